/*
 * Specialises the collected product list for single items. It fills the shared items list through
 * a multi-type adapter with a product row and an empty-state row, and shows suggestions of the
 * single-item collect type. It also sends click-tracking events under the "单品" label. Tapping an
 * item opens DetailImageActivity with every collected item of the list, serialised to JSON.
 */
package cn.fenreria.ui.personal.collect;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.DetailImageBean;
import cn.fenreria.entity.request.SuggestParam;
import cn.fenreria.entity.result.CollectClassOneResult;
import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.footmark.YG;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.provider.CollectItemProductViewBinder;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.ui.scroll.DetailImageActivity;
import cn.fenreria.view.SuggestHelper;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class CollectSingleProductFragment extends CollectProductListFragment implements OnRecyclerItemClickListener{
    SuggestHelper suggestHelper;

    @Override
    public void setSelectGame(GameTypeResult gameTypeResult) {
        super.setSelectGame(gameTypeResult);
    }

    @Override
    public void initData() {
        // The adapter wraps the inherited items list itself, so rows change when the parent
        // changes that list. Only CollectClassOne entries and DataEmpty1 placeholders have
        // binders, and the fragment is passed twice to the product binder.
        multiTypeAdapter = new MultiTypeAdapter(items);
        multiTypeAdapter.register(CollectClassOneResult.CollectClassOne.class, new CollectItemProductViewBinder(this,this,getContext()));
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(multiTypeAdapter);

        // Created only here, so a loadSuggest(true) that runs before initData shows the block but
        // skips the fetch.
        suggestHelper = new SuggestHelper(this,suggestRecyclerView,suggestTitleView);
    }

    @Override
    protected void loadSuggest(boolean isShow) {
        // Showing the block also asks for fresh suggestions each time. Hiding it fetches nothing.
        if (isShow){
            layoutSuggest.setVisibility(View.VISIBLE);
            if (suggestHelper != null){
                suggestHelper.getDataList(SuggestParam.EnumSuggestType.T_COLLECT_SINGLE.type);
            }
        }else {
            layoutSuggest.setVisibility(View.GONE);
        }
    }

    @Override
    protected void searchTrack() {

    }

    @Override
    protected void gameTrack(GameTypeResult gameTypeResult) {
        // The game name is put into the event label, so a game named "X" is recorded as "游戏切换(X)".
        YG.btnClickTrack(getContext(),"单品",String.format("游戏切换(%s)",gameTypeResult.getAppName()));
    }

    @Override
    protected void priceTrack() {
        YG.btnClickTrack(getContext(),"单品","价格");
    }

    @Override
    protected void filterTrack() {
        YG.btnClickTrack(getContext(),"单品","筛选");
    }

    public static CollectSingleProductFragment newInstance(int type){
        CollectSingleProductFragment fragment = new CollectSingleProductFragment();
        Bundle bundle = new Bundle();
        // The type is stored under the "TYPE" argument key.
        bundle.putInt("TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onItemClicked(int position) {
        // Negative positions, such as RecyclerView.NO_POSITION (-1), open nothing.
        if (position < 0) return;
        // 打开详情图页面
        Intent intent = new Intent(getActivity(), DetailImageActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("detailImages", new Gson().toJson(makeScrollData(position)));
        intent.putExtra("referrer", "单品收藏");
        startActivity(intent);
    }

    /**
     * Builds one bean for each CollectClassOne in items, in order, and skips other entries such as
     * DataEmpty1. Only the bean whose items index equals position gets the cart flag and the
     * position. For items [A, B, C] and position 1, B's bean carries is_add_to_cart and position
     * 1. Each skipped entry ahead of a bean moves that bean one slot lower in the returned list
     * than in items, while position stays the items index.
     */
    public List<DetailImageBean> makeScrollData(int position){
        List<DetailImageBean> list = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if(items.get(i) instanceof CollectClassOneResult.CollectClassOne){
                CollectClassOneResult.CollectClassOne item = (CollectClassOneResult.CollectClassOne)items.get(i);
                DetailImageBean bean = new DetailImageBean();
                bean.setApp_id(item.getApp_id());
                bean.setTrade_id(item.getTrade_id());
                bean.setProduct_id(item.getProduct_id());
                if(position == i){
                    bean.setIs_add_to_cart(item.getIs_add_shopping_cart());
                    bean.setPosition(position);
                }
                list.add(bean);
            }
        }
        return list;
    }

    @Override
    public void onEdit(CollectClassOneResult.CollectClassOne content) {

    }

    @Override
    public String getPageTitle() {
        return "单品";
    }

    @Override
    protected String getTip() {
        return "暂无单品收藏";
    }

    @Override
    protected String getSearchHint() {
        return "请输入饰品关键词";
    }
}

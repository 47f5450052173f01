/*
 * Shows the user's category favorites as a list, building on CollectProductListFragment, which
 * supplies the item list, the recycler views, favoriteApi and the inherited reload call
 * resetRequest. initData wires the adapter and creates the SuggestHelper that loadSuggest later
 * asks for collect-class suggestions. Row actions arrive through onEdit and onTopFavorite: editing
 * opens a remark dialog whose save button leads to postRemark, and pinning calls the API and
 * reloads the list on success. Game switches and price taps are tracked under the category label,
 * while search and filter taps report nothing.
 */
package cn.fenreria.ui.personal.collect;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.request.FavoriteRemark;
import cn.fenreria.entity.request.SuggestParam;
import cn.fenreria.entity.result.CollectClassOneResult;
import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.footmark.YG;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.ProductCollectedViewBinder;
import cn.fenreria.ui.dialog.DialogButton;
import cn.fenreria.ui.dialog.TemplateDialog4;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.view.SuggestHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.drakeet.multitype.MultiTypeAdapter;

public class CollectClassFragment extends CollectProductListFragment {
    /**
     * Binds each favorite row; it is given this fragment and the page's filter value in initData.
     */
    private ProductCollectedViewBinder binder;

    SuggestHelper suggestHelper;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void initData() {
        // The adapter renders the inherited items list, so each item class placed there must be
        // registered before the adapter is attached.
        multiTypeAdapter = new MultiTypeAdapter(items);


        binder = new ProductCollectedViewBinder(this);

        // The inherited filter value is fixed at 1 on this page and handed to the binder, so rows
        // are drawn with the same setting.
        filterAllOrNotice = 1;
        binder.setFilterCustom(filterAllOrNotice);
        multiTypeAdapter.register(CollectClassOneResult.CollectClassOne.class, binder);
        // A DataEmpty1 placed in items is drawn by the empty-state binder.
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());


        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(multiTypeAdapter);

        // Created here so loadSuggest can use it; loadSuggest checks for null in case it runs
        // before initData.
        suggestHelper = new SuggestHelper(this, suggestRecyclerView, suggestTitleView);

    }

    @Override
    protected void loadSuggest(boolean init) {
        // When init is true the suggest block is shown and collect-class suggestions are
        // requested; otherwise the block is hidden and nothing is fetched.
        if (init) {
            layoutSuggest.setVisibility(View.VISIBLE);
            if (suggestHelper != null) {
                suggestHelper.getDataList(SuggestParam.EnumSuggestType.T_COLLECT_CLASS.type);
            }

        } else {
            layoutSuggest.setVisibility(View.GONE);
        }
    }

    /**
     * The type goes into the arguments under "TYPE" rather than a constructor parameter, because
     * arguments are restored when Android recreates the fragment.
     */
    public static CollectClassFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("TYPE", type);
        CollectClassFragment fragment = new CollectClassFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getTip() {
        // Text shown when the favorites list is empty.
        return "暂无品类收藏";
    }

    @Override
    protected String getSearchHint() {
        return "请输入饰品关键词";
    }

    @Override
    protected void gameTrack(GameTypeResult gameItem) {
        YG.btnClickTrack(getContext(), "品类", String.format("游戏切换(%s)", gameItem.getAppName()));
    }

    @Override
    protected void priceTrack() {
        YG.btnClickTrack(getContext(), "品类", "价格");
    }

    /**
     * Search and filter taps are deliberately left untracked on this page.
     */
    @Override
    protected void searchTrack() {
    }

    @Override
    protected void filterTrack() {
    }

    @Override
    public String getPageTitle() {
        return "品类";
    }

    @Override
    public void onEdit(CollectClassOneResult.CollectClassOne item) {
        // The dialog instance comes from the child fragment manager and is configured afresh on
        // every call, so a reused instance shows this item's remark and buttons.
        TemplateDialog4 templateDialog4 = CommonUtil.findFragment(getChildFragmentManager(), TemplateDialog4.class);
        templateDialog4.setTitleText("添加备注");
        templateDialog4.setHintText("添加仅你自己可看的描述，不超过40个字符");
        // The 40-character cap matches the limit stated in the hint text.
        templateDialog4.setMaxLen(40);
        templateDialog4.setContent(item.remark);
        templateDialog4.setLeftButtonItem(new DialogButton("关闭"));
        templateDialog4.setRightButtonItem(new DialogButton("保存") {
            @Override
            public void onClick(DialogFragment dialogFragment, View view) {
                String remark = templateDialog4.getInputText();
                // Empty input shows a toast and returns before super.onClick, so the default
                // button handling and the request are both skipped.
                if (TextUtils.isEmpty(remark)) {
                    ToastHelper.showToast(CollectClassFragment.this.getContext(), "内容不能为空");
                    return;
                }
                super.onClick(dialogFragment, view);
                postRemark(item, remark);
            }
        });
        templateDialog4.show(getChildFragmentManager());
    }

    /**
     * Sends the favorite id and the new remark; on success only this row's remark is changed
     * locally and refreshed through updateAdapter instead of reloading the list, and the server
     * message is toasted whether or not it succeeded.
     */
    private void postRemark(CollectClassOneResult.CollectClassOne item, String remark) {
        FavoriteRemark favoriteRemark = new FavoriteRemark();
        favoriteRemark.favoriteId = item.getFavorite_id();
        favoriteRemark.remark = remark;


        AppObserver2<BaseResult> observer = new AppObserver2<BaseResult>(this) {

            @Override
            public void onResponse(BaseResult baseResult) {
                if (baseResult.isSuccess()) {
                    item.remark = remark;
                    updateAdapter(item);
                }

                ToastHelper.showToast(CollectClassFragment.this.getContext(), baseResult.getMessage());
            }
        };

        // doFinally closes the soft keyboard once the request ends, on success or error.
        favoriteApi.remarkModify(favoriteRemark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> CommonUtil.closeSoft(getActivity()))
                .subscribe(observer);
    }

    @Override
    public void onTopFavorite(CollectClassOneResult.CollectClassOne pin) {
        super.onTopFavorite(pin);
        FavoriteRemark favoriteRemark = new FavoriteRemark();
        favoriteRemark.favoriteId = pin.getFavorite_id();

        AppObserver2<BaseResult> observer2 = new AppObserver2<BaseResult>(this) {

            @Override
            public void onResponse(BaseResult baseResult) {
                if (baseResult.isSuccess()) {
                    resetRequest();
                }

                ToastHelper.showToast(CollectClassFragment.this.getContext(), baseResult.getMessage());
            }
        };

        favoriteApi.pinToTop(favoriteRemark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer2);
    }
}

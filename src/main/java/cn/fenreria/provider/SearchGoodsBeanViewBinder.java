/*
 * Binds a SearchProductResult to one row that shows a "N个相关结果" result count above a two-column
 * grid of goods. Each holder owns its own Items list and MultiTypeAdapter, with a
 * MallGoodsBeanViewBinder registered for GoodsBean. onBindViewHolder replaces that list with the
 * result's rows. All holders share one RecycledViewPool, so grid cells can be reused across rows.
 * The count header is shown only for the row at adapter position 0.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.GoodsBean;
import cn.fenreria.entity.result.SearchProductResult;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.ScreenUtils;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 接收GoodsBean 数据,  外面包装一层，显示搜索结果多少个数据
 */
public class SearchGoodsBeanViewBinder extends ItemViewBinder<SearchProductResult, SearchGoodsBeanViewBinder.ViewHolder> {
    /**
     * mPool 是用来缓存GridLayoutManager的子ViewHolder的
     */
    private RecyclerView.RecycledViewPool mPool = new RecyclerView.RecycledViewPool();
    private int appId;

    public void setAppId(int appId){
        this.appId = appId;
    }

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_search_goods_bean, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SearchProductResult result) {
        // Both branches set the visibility because holders are recycled. A holder first bound at
        // position 0 and later reused at position 3 would otherwise keep its header visible.
        if(getPosition(holder) == 0){
            holder.linearLayout.setVisibility(View.VISIBLE);
        }else {holder.linearLayout.setVisibility(View.GONE);}
        // The total is concatenated into the label, so a total of 25 shows "25个相关结果".
        CommonUtil.setTextViewContent(holder.sGoodsResultTv,result.getTotal() + "个相关结果");
        holder.setData(result.getRows());
    }

    /**
     * Non-static inner class so every holder can attach the binder's single mPool to its grid.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_search_goods_title_ll)
        RelativeLayout linearLayout;
        @BindView(R.id.item_search_goods_result_tv)
        TextView sGoodsResultTv;
        @BindView(R.id.item_search_goods_recycler)
        RecyclerView sGoodsRecycler;

        private Items items;
        private MultiTypeAdapter multiTypeAdapter;
        private MallGoodsBeanViewBinder viewBinder;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            items = new Items();
            multiTypeAdapter = new MultiTypeAdapter(items);
            // The goods binder is given the same adapter it is registered on, so it can act on
            // that adapter.
            viewBinder = new MallGoodsBeanViewBinder(multiTypeAdapter);
            multiTypeAdapter.register(GoodsBean.class, viewBinder);
            // Two columns, spaced by a GridItemDecoration whose 10 is converted from dp to pixels
            // for the current screen.
            sGoodsRecycler.setLayoutManager(new GridLayoutManager(itemView.getContext(), 2));
            sGoodsRecycler.addItemDecoration(new GridItemDecoration(ScreenUtils.dpToPx(10), true));
            sGoodsRecycler.setAdapter(multiTypeAdapter);
            // Shared pool: grid cells scrolled out of one row can be reused by another row's grid
            // instead of being inflated again.
            sGoodsRecycler.setRecycledViewPool(mPool);
        }

        /**
         * Clearing before adding keeps goods from a previous bind out of a recycled holder. A null
         * list leaves the grid empty. notifyDataSetChanged then redraws every cell.
         */
        private void setData(List<GoodsBean> list) {
            items.clear();
            if (list != null) {
                items.addAll(list);
            }
            multiTypeAdapter.notifyDataSetChanged();
        }
    }
}

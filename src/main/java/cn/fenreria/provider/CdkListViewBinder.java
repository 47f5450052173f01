/*
 * Supplies the multitype adapter with CDK list rows. It inflates the item layout, then fills the
 * icon, the name and a min/max price pair from each RowsBean. Taps are reported by position to the
 * listener given at construction, which may be null. The ViewHolder fills its view fields through
 * ButterKnife in its constructor, and the matching ViewHolder_ViewBinding class does the lookup.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.result.CdkListResultBean;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

/**
 * CDK列表
 */
public class CdkListViewBinder extends ItemViewBinder<CdkListResultBean.RowsBean, CdkListViewBinder.ViewHolder> {

    private OnRecyclerItemClickListener itemClickListener;

    public CdkListViewBinder(OnRecyclerItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // The parent is passed for layout params only and the view is not attached, because the
        // RecyclerView adds the row itself.
        View view = inflater.inflate(R.layout.cdk_list_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull CdkListResultBean.RowsBean rowsBean) {
        Context context = viewHolder.itemView.getContext();
        ImageUtil.loadImageWithFitXY(viewHolder.ivIcon,rowsBean.getIcon_url());
        CommonUtil.setTextInvisible(viewHolder.iNameTv,rowsBean.getName());
        // The bottom label shows the formatted min_price and the top label the formatted
        // max_price, so the pair reads as a price range.
        CommonUtil.setTextInvisible(viewHolder.priceBottomTv, MoneyFormatUtils.formatAmount(rowsBean.getMin_price()));
        CommonUtil.setTextInvisible(viewHolder.priceTopTv, MoneyFormatUtils.formatAmount(rowsBean.getMax_price()));

        // A new listener is set on every bind, so a recycled row never keeps the listener of the
        // item it showed before.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not at bind time, so it follows the
                // row's current layout place even after rows are inserted above it.
                if (itemClickListener != null)
                    itemClickListener.onItemClicked(viewHolder.getLayoutPosition());
                // Tracking runs after the listener, and every Throwable it raises is swallowed so
                // it cannot break the click.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            }
        });
    }

    /**
     * Fields stay package-private so the binding class can assign them. The view field holds the
     * same object as itemView.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        @BindView(R.id.item_goods_image)
        ImageView ivIcon;
        @BindView(R.id.item_goods_name_tv)
        TextView iNameTv;
        @BindView(R.id.goods_price_bottom_tv)
        TextView priceBottomTv;
        @BindView(R.id.goods_price_top_tv)
        TextView priceTopTv;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }

}

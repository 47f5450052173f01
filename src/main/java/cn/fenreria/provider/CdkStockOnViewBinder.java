/*
 * Renders each CdkSellerStockResult.RowsBean as a row in a multitype list and lets the user pick
 * rows. onCreateViewHolder inflates the row layout, and ButterKnife fills the holder's fields.
 * onBindViewHolder copies the bean's name, icon, package name, status, delivery name, prices and
 * remaining count into those views and attaches two click handlers. Tapping the row flips the
 * bean's own selected flag and then calls the bottom-update listener, except for rows whose status
 * is 1, which only get a toast. Tapping the detail icon passes the holder's current position to
 * the item-click listener.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.result.CdkSellerStockResult;
import cn.fenreria.interfaze.OnBottomUpdateListener;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.view.SimpleRoundImageView;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class CdkStockOnViewBinder extends ItemViewBinder<CdkSellerStockResult.RowsBean, CdkStockOnViewBinder.ViewHolder> {

    /**
     * Notified after each selection change; it may be null, in which case toggling still works
     * without the notification.
     */
    private OnBottomUpdateListener updateListener;
    /**
     * Receives the list position when the detail icon is tapped.
     */
    private OnRecyclerItemClickListener itemClickListener;

    public CdkStockOnViewBinder(OnBottomUpdateListener updateListener, OnRecyclerItemClickListener itemClickListener) {
        this.updateListener = updateListener;
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout's own layout params are kept.
        View view = inflater.inflate(R.layout.item_cdk_stock_on, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, CdkSellerStockResult.RowsBean rowsBean) {

        holder.tvName.setText(rowsBean.getName());
        ImageUtil.loadImage(holder.ivBack,rowsBean.getIcon_url());
        holder.tvVersion.setText(rowsBean.getPackage_name());

        // Status 1 shows the "on sale" label, and every other status clears it, which also wipes
        // text left over from a recycled row.
        if (rowsBean.getStatus() == 1) {
            holder.tvState.setText("在售中");
        } else {
            holder.tvState.setText("");
        }

        // The marker shows only when nothing remains: remain_num 0 gives VISIBLE and 3 gives
        // INVISIBLE. INVISIBLE keeps its space in the layout, unlike GONE.
        if (rowsBean.getRemain_num() == 0) {
            holder.ivState.setVisibility(View.VISIBLE);
        }else{
            holder.ivState.setVisibility(View.INVISIBLE);
        }
        holder.tvSend.setText(rowsBean.getDelivery_name());
        holder.tvPrice.setText(MoneyFormatUtils.formatAmount(rowsBean.getUnit_price()));
        // Only the fee gets a prefix, a handling fee label with the yuan sign; the unit price is
        // shown bare.
        holder.tvFee.setText("手续费:¥" + MoneyFormatUtils.formatAmount(rowsBean.getFee_money()));

        // The overlay and viewRight are always in opposite states, and setting both from the bean
        // on each bind keeps a recycled row from showing another row's selection.
        if (rowsBean.isSelected()) {
            holder.frameSelect.setVisibility(View.VISIBLE);
            holder.viewRight.setVisibility(View.GONE);
        } else {
            holder.frameSelect.setVisibility(View.GONE);
            holder.viewRight.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rows with status 1 cannot be selected: the tap only shows a toast saying the
                // item is already listed, and the listener is not called.
                if (rowsBean.getStatus() == 1) {
                    ToastHelper.showToast(holder.frameSelect.getContext(), "该物品已上架");
                } else {
                    // The flag lives on the bean rather than the holder, so it survives scrolling
                    // and is reapplied by the next bind.
                    if (rowsBean.isSelected()) {
                        rowsBean.setSelected(false);
                        holder.frameSelect.setVisibility(View.GONE);
                        holder.viewRight.setVisibility(View.VISIBLE);
                    } else {
                        rowsBean.setSelected(true);
                        holder.frameSelect.setVisibility(View.VISIBLE);
                        holder.viewRight.setVisibility(View.GONE);
                    }
                    // Called after the flag changes, so the listener sees the new selection.
                    if (updateListener != null) {
                        updateListener.updateBottom();
                    }
                }

                // Any Throwable from click tracking is discarded so it cannot break the click
                // handling above.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {}
            }
        });

        holder.iv_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getLayoutPosition is read at tap time, so a holder rebound to another row
                // reports its current slot rather than the one it had when the listener was set.
                itemClickListener.onItemClicked(holder.getLayoutPosition());

                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {}
            }
        });

        // Concatenating with an empty string turns the count into text, so 5 becomes "5" and
        // setText does not treat it as a string resource id.
        holder.tvStock.setText(rowsBean.getRemain_num()+"");
    }

    /**
     * Holds the row's views; the fields stay package-visible so the companion binding class can
     * assign them directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        View view;

        @BindView(R.id.frame_select)
        RelativeLayout frameSelect;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.iv_back)
        SimpleRoundImageView ivBack;
        @BindView(R.id.tv_version)
        TextView tvVersion;
        @BindView(R.id.tv_send)
        TextView tvSend;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_fee)
        TextView tvFee;
        @BindView(R.id.tv_stock)
        TextView tvStock;
        @BindView(R.id.iv_detail)
        ImageView iv_detail;
        @BindView(R.id.view_right)
        View viewRight;
        @BindView(R.id.iv_state)
        ImageView ivState;

        ViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            // Runs after super so itemView is set; it fills every @BindView field or throws if a
            // view is absent from the row.
            ButterKnife.bind(this, itemView);
        }
    }


}

/*
 * Renders each CdkSellerStockResult.RowsBean as a selectable row, like CdkStockOnViewBinder but
 * without any status restriction on selection. The holder is created from the item_cdk_stock_on
 * layout and filled by ButterKnife. onBindViewHolder writes the bean's fields into the views and
 * wires the row tap to toggle the bean's selected flag and notify the bottom-update listener. The
 * detail icon forwards the holder's current position to the item-click listener.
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
import cn.fenreria.view.SimpleRoundImageView;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class CdkStockSellViewBinder extends ItemViewBinder<CdkSellerStockResult.RowsBean, CdkStockSellViewBinder.ViewHolder> {

    /**
     * Told after every selection toggle; a null listener just skips the notification.
     */
    private OnBottomUpdateListener updateListener;
    /**
     * Gets the holder's position on a detail-icon tap.
     */
    private OnRecyclerItemClickListener itemClickListener;

    public CdkStockSellViewBinder(OnBottomUpdateListener updateListener, OnRecyclerItemClickListener itemClickListener) {
        this.updateListener = updateListener;
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup viewGroup) {
        // Uses the same row layout id as CdkStockOnViewBinder, so both binders expect the same
        // twelve view ids.
        View view = inflater.inflate(R.layout.item_cdk_stock_on, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, CdkSellerStockResult.RowsBean rowsBean) {

        holder.tvName.setText(rowsBean.getName());
        ImageUtil.loadImage(holder.ivBack,rowsBean.getIcon_url());
        holder.tvVersion.setText(rowsBean.getPackage_name());

        // Both branches are needed because holders are reused: a row with remain_num 0 shows the
        // marker, and without the else a later row with 4 left would keep showing it.
        if (rowsBean.getRemain_num() == 0) {
            holder.ivState.setVisibility(View.VISIBLE);
        } else {
            holder.ivState.setVisibility(View.INVISIBLE);
        }

        // Any status other than 1 blanks the label, so stale text from a reused holder is
        // overwritten.
        if (rowsBean.getStatus() == 1) {
            holder.tvState.setText("在售中");
        } else {
            holder.tvState.setText("");
        }

        holder.tvSend.setText(rowsBean.getDelivery_name());
        holder.tvPrice.setText(MoneyFormatUtils.formatAmount(rowsBean.getUnit_price()));
        // Both amounts go through formatAmount; only the fee gets the handling fee label and yuan
        // sign.
        holder.tvFee.setText("手续费:¥" + MoneyFormatUtils.formatAmount(rowsBean.getFee_money()));

        // frameSelect and viewRight mirror the bean's flag in opposite states.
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

                // Every tap toggles whatever the status: a selected row becomes unselected and
                // shows viewRight again. The new state is stored on the bean, so later binds
                // restore it.
                if (rowsBean.isSelected()) {
                    rowsBean.setSelected(false);
                    holder.frameSelect.setVisibility(View.GONE);
                    holder.viewRight.setVisibility(View.VISIBLE);
                } else {
                    rowsBean.setSelected(true);
                    holder.frameSelect.setVisibility(View.VISIBLE);
                    holder.viewRight.setVisibility(View.GONE);
                }
                // Runs on each tap after the flag flips, so the listener reads the updated
                // selection.
                if (updateListener != null) {
                    updateListener.updateBottom();
                }

                // Failures in click tracking are swallowed so they cannot affect the toggle.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {}
            }
        });

        holder.iv_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is looked up when tapped, not when bound, so it follows the holder
                // as rows move.
                itemClickListener.onItemClicked(holder.getLayoutPosition());

                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {}

            }
        });

        // The empty-string concatenation turns the count into text, so 12 becomes "12" and setText
        // does not read it as a resource id.
        holder.tvStock.setText(rowsBean.getRemain_num()+"");
    }

    /**
     * Field names match those that CdkStockSellViewBinder$ViewHolder_ViewBinding assigns directly.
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
            // Called after super so the binding can look views up under itemView; an absent id
            // throws here.
            ButterKnife.bind(this, itemView);
        }
    }


}

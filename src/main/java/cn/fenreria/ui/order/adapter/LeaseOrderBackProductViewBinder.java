/*
 * Binds a returned product row: the stock image block, the market name and a selection overlay.
 * The row reports two kinds of taps, on the name and on the selection frame, as adapter positions
 * to the hook methods. Those hooks do nothing here, so the caller reacts to taps by overriding
 * them.
 */
package cn.fenreria.ui.order.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemLeaseOrderBackProductBinding;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.WidgetUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class LeaseOrderBackProductViewBinder extends ItemViewBinder<SteamGoodsResult.RowsBean, LeaseOrderBackProductViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemLeaseOrderBackProductBinding viewBinding = ItemLeaseOrderBackProductBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }


    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SteamGoodsResult.RowsBean rowsBean) {
        holder.update(rowsBean);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemLeaseOrderBackProductBinding viewBinding;

        public ViewHolder(@NonNull ItemLeaseOrderBackProductBinding itemView) {
            super(itemView.getRoot());
            viewBinding = itemView;
        }

        public void update(SteamGoodsResult.RowsBean rowsBean) {
            WidgetUtil.updateStockBean(viewBinding.imageLayout, rowsBean);
            CommonUtil.setTextViewContent(viewBinding.tvName, rowsBean.getMarket_name());

            // The position is read with getAdapterPosition when the tap happens, not at bind time,
            // so it matches the item's current place in the list. It can be
            // RecyclerView.NO_POSITION (-1) while a layout is pending. Any Throwable from the
            // tracking call is swallowed, so the hook has already run and still counts.
            viewBinding.tvName.setOnClickListener(v -> {
                onLinkClick(getAdapterPosition());
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable t){}
            });

            // Both branches are needed because holders are recycled: a row bound after a selected
            // item would otherwise keep that item's visible overlay.
            if (rowsBean.isSelected()) {
                viewBinding.frameSelect.setVisibility(View.VISIBLE);
            } else {
                viewBinding.frameSelect.setVisibility(View.GONE);
            }

            viewBinding.frameSelectLayout.setOnClickListener(v -> {
                onItemClick(getAdapterPosition());
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable t){}
            });
        }
    }

    /**
     * Receives the adapter position of a tap on the selection frame. The body is empty, so a tap
     * does nothing unless a subclass overrides this.
     */
    public void onItemClick(int position) {

    }

    /**
     * Receives the adapter position of a tap on the product name. It is empty here, just like
     * onItemClick.
     */
    public void onLinkClick(int position) {

    }
}

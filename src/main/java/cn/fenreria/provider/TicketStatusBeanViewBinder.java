/*
 * Shows each TicketStatusBean as a one-line row and keeps a single selection across the list.
 * Clicking a row clears the flag on every item in the adapter, sets it on the clicked one, reports
 * the row position to the IDialogListener, and refreshes the whole list. Each rebind then copies
 * the item's flag into the TextView's selected state.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.TicketStatusBean;
import cn.fenreria.interfaze.IDialogListener;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class TicketStatusBeanViewBinder extends ItemViewBinder<TicketStatusBean, TicketStatusBeanViewBinder.ViewHolder> {

    /**
     * Receives the position of the clicked row; it must be non-null, because the click handler
     * calls it without a check.
     */
    private IDialogListener iDialogListener;

    public TicketStatusBeanViewBinder(IDialogListener iDialogListener) {
        this.iDialogListener = iDialogListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_voucher_status, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TicketStatusBean ticketStatusBean) {
        Context context = holder.itemView.getContext();
        CommonUtil.setTextViewContent(holder.statusNameTv, ticketStatusBean.getStatus());
        holder.itemView.setOnClickListener(view -> {
            // The double cast turns the adapter's item list into a typed list, which holds only
            // while every item in this adapter is a TicketStatusBean.
            for (TicketStatusBean bean : (List<TicketStatusBean>) (List) getAdapter().getItems()) {
                bean.setSelected(false);
            }
            ticketStatusBean.setSelected(true);
            iDialogListener.callBack(getPosition(holder));
            // A full refresh is needed because the row that was selected before, wherever it sits,
            // must rebind to show its cleared flag.
            getAdapter().notifyDataSetChanged();
            // Click tracking runs last, and any Throwable it throws is swallowed, so it cannot
            // undo or interrupt the selection.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {}
        });

        holder.statusNameTv.setSelected(ticketStatusBean.isSelected());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ticket_status_name_tv)
        TextView statusNameTv;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

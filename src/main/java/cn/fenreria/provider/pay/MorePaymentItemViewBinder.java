/*
 * Binds MorePaymentItem rows to the show_more_pay_item layout and sends each tap on a row to the
 * binder's onClick with the row's adapter position. The item reaches update but nothing is drawn
 * from it, so the row shows only the layout's own content. onClick is empty here, so any action on
 * a tap must come from a subclass that overrides it.
 */
package cn.fenreria.provider.pay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.pay.MorePaymentItem;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class MorePaymentItemViewBinder extends ItemViewBinder<MorePaymentItem, MorePaymentItemViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(this, inflater.inflate(R.layout.show_more_pay_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MorePaymentItem item) {
        holder.update(item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(MorePaymentItemViewBinder itemViewHolder, View view) {
            super(view);
            // The listener is set once per holder, so a recycled view keeps it. getAdapterPosition
            // is read at tap time and gives the row's current position, which is
            // RecyclerView.NO_POSITION (-1) when the item has just been removed.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemViewHolder.onClick(v, getAdapterPosition());
                    try {
                        // Any Throwable from the tracking call is dropped, so tracking cannot
                        // disturb the click, whose callback has already run.
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            });
        }

        public void update(MorePaymentItem item) {

        }
    }

    public void onClick(View v, int adapterPosition) {

    }
}

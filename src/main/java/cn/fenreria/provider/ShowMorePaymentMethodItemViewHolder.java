/*
 * Binds String items to the show_more_pay_item layout and reports taps on a row back to the
 * binder. The bound string is not displayed, because update has an empty body. Each tap calls the
 * binder's onClick with the row's adapter position, and then the click tracker runs.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class ShowMorePaymentMethodItemViewHolder extends ItemViewBinder<String, ShowMorePaymentMethodItemViewHolder.ViewHolder> {

    @NonNull
    @Override
    protected ShowMorePaymentMethodItemViewHolder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.show_more_pay_item, parent, false);
        return new ViewHolder(this, view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ShowMorePaymentMethodItemViewHolder.ViewHolder viewHolder, @NonNull String item) {
        viewHolder.update(item);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(ShowMorePaymentMethodItemViewHolder itemViewHolder, @NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the item was
                    // removed before the layout updated, so onClick can receive -1.
                    itemViewHolder.onClick(v, getAdapterPosition());
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable throwable) {
                    }
                }
            });
        }

        public void update(String historyBean) {
        }

    }

    /**
     * Empty here, so a tap has no effect beyond tracking unless a subclass overrides this method.
     */
    public void onClick(View view, int adapterPosition) {

    }


}

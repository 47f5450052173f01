/*
 * Shows OrderScreen options as single-choice tabs, where each row view is itself a TextView whose
 * selected state mirrors the bean's flag. A click clears the flag on every item in the adapter,
 * sets it on the clicked bean and redraws all rows. It then reports the bean and its layout
 * position to the listener.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.result.OrderScreen;
import cn.fenreria.interfaze.OrderScreenListener;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class OrderScreenViewBinder extends ItemViewBinder<OrderScreen, OrderScreenViewBinder.ViewHolder> {
    private OrderScreenListener listener;

    public OrderScreenViewBinder(OrderScreenListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_screen_inner, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull OrderScreen screenTabBean) {
        // The layout's root view must be a TextView for this cast.
        TextView tvTabName = (TextView) holder.itemView;
        tvTabName.setText(screenTabBean.getLabel());
        tvTabName.setOnClickListener(v -> {
            // The adapter's items are treated as OrderScreen beans, so it must hold only this
            // type.
            List<OrderScreen> screenList = (List<OrderScreen>) getAdapter().getItems();
            for (OrderScreen bean : screenList) {
                bean.setSelected(false);
            }
            screenTabBean.setSelected(true);
            // Every row is rebound so the previously selected tab also loses its selected look.
            getAdapter().notifyDataSetChanged();
            // The listener may be null; the selection still changes without it.
            if (listener != null) {
                listener.orderScreenResult(screenTabBean, holder.getLayoutPosition());
            }
        });
        // Applied on every bind so recycled views show the bean's current state.
        tvTabName.setSelected(screenTabBean.isSelected());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}

/*
 * Binds an OrderCountBean.Item as a tappable cell with a title, a label and a count badge.
 * onBindViewHolder passes the item to ViewHolder.update. A tap calls the empty onItemClick hook
 * with the bound item, and a subclass overrides that hook to act on it.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemOrderCountBinding;
import cn.fenreria.entity.result.OrderCountBean;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class OrderCountViewBinder extends ItemViewBinder<OrderCountBean.Item, OrderCountViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemOrderCountBinding viewBinding = ItemOrderCountBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull OrderCountBean.Item item) {
        holder.update(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemOrderCountBinding viewBinding;

        ViewHolder(ItemOrderCountBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(OrderCountBean.Item item) {
            CommonUtil.setText(viewBinding.titleView0, item.title);
            CommonUtil.setText(viewBinding.titleView1, item.label);

            // The badge is shown only for positive values, but its text is still written, so a
            // value of 0 hides the badge while its text becomes "0".
            viewBinding.countView.setVisibility(item.value > 0 ? View.VISIBLE : View.GONE);
            // Concatenating with "" turns the int into its decimal string, which avoids
            // setText(int), because that overload treats its argument as a resource id.
            viewBinding.countView.setText("" + item.value);

            viewBinding.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(item);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable ignored) {
                    }
                }
            });
        }
    }

    /**
     * Empty here; override it to handle taps. The item passed in is the one captured at bind time.
     */
    public void onItemClick(OrderCountBean.Item item) {
    }
}

/*
 * Shows a ValueSelectItem as a row with its key and value text and reports taps on the value view
 * through onValueSelectClick.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.PayItemValueSelectBinding;
import cn.fenreria.entity.pay.ValueSelectItem;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class ValueSelectItemViewBinder extends ItemViewBinder<ValueSelectItem, ValueSelectItemViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        PayItemValueSelectBinding viewBinding = PayItemValueSelectBinding.inflate(inflater,viewGroup,false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull ValueSelectItem valueSelectItem) {
        viewHolder.update(valueSelectItem);
    }

    /**
     * Called with the item of the tapped row; the body is empty, so only an overriding subclass
     * reacts.
     */
    public void onValueSelectClick(ValueSelectItem item){
    }

    /**
     * Non-static so its click listener can call the binder's onValueSelectClick.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder {
        private final PayItemValueSelectBinding viewBinding;

        public ViewHolder(PayItemValueSelectBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(ValueSelectItem item) {
            CommonUtil.setText(viewBinding.maxLeaseDaysView,item.key);
            CommonUtil.setText(viewBinding.rentalDayView,item.value);

            // A new listener is set on every bind and replaces the old one, so a reused row
            // reports the item it currently shows.
            viewBinding.rentalDayView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onValueSelectClick(item);
                    // Tracking runs after the callback, and any Throwable it raises is swallowed.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable e) {}
                }
            });
        }
    }
}

/*
 * Renders a key/value row in a multitype list. update writes the item's key into maxLeaseDaysView
 * and its value into rentalDayView. It attaches a click handler only to the value view. A tap
 * there calls the onValueSelectClick hook with the bound item, then reports the click to
 * ASMProbeHelp.
 */
package cn.fenreria.provider.pay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.PayItemValueSelectBinding;
import cn.fenreria.entity.pay.ValueSelectItem;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 值选择item
 */
public class ValueSelectItemViewBinder extends ItemViewBinder<ValueSelectItem, ValueSelectItemViewBinder.ViewHolder> {


    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup viewGroup) {
        PayItemValueSelectBinding viewBinding = PayItemValueSelectBinding.inflate(inflater, viewGroup, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, ValueSelectItem valueSelectItem) {
        viewHolder.update(valueSelectItem);
    }

    /**
     * Empty hook meant to be overridden; it receives the item bound to the row whose value view
     * was tapped.
     */
    public void onValueSelectClick(ValueSelectItem item) {
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        private final PayItemValueSelectBinding viewBinding;

        public ViewHolder(PayItemValueSelectBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(ValueSelectItem item) {
            CommonUtil.setText(viewBinding.maxLeaseDaysView, item.key);
            CommonUtil.setText(viewBinding.rentalDayView, item.value);
            // A fresh listener is set on every bind and replaces the previous one, so the item it
            // captures is always the one from the latest bind, even after the holder is recycled.
            viewBinding.rentalDayView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onValueSelectClick(item);
                    // Tracking errors are swallowed so they cannot interrupt the selection
                    // callback that already ran.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            });
        }
    }
}

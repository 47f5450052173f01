/*
 * Binds a lease-day selection row whose day field works in one of two modes, chosen by the item's
 * superLong flag. In free-entry mode the field is editable, and typed numbers are written back
 * into the bound item through a text watcher. In picker mode the field is not focusable, and a tap
 * calls onValueSelectClick, which subclasses override to open a picker. Each bind first detaches
 * the previous listener and watcher, because the holder is reused for other items.
 */
package cn.fenreria.provider;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.PayItemLeaseDaySelectBinding;
import cn.fenreria.entity.pay.LeaseDaySelectItem;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class LeaseDaySelectItemViewBinder extends ItemViewBinder<LeaseDaySelectItem,
        LeaseDaySelectItemViewBinder.ViewHolder> {


    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        PayItemLeaseDaySelectBinding viewBinding = PayItemLeaseDaySelectBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }


    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LeaseDaySelectItem item) {
        holder.update(item);
    }

    /**
     * Does nothing here; subclasses override it. It is only called from the picker-mode click, and
     * not when isFree is 2.
     */
    public void onValueSelectClick(LeaseDaySelectItem selectItem) {
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Each holder has one watcher. It reads the holder's current item when the text changes,
         * so after a rebind it writes to the newly bound item.
         */
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimmed text is parsed to the selected day count. Empty text, or text that does
                // not parse (for example "12a" or a number too large for an int), leaves the
                // item's previous selection unchanged because the exception is swallowed.
                String s = editable.toString().trim();
                if (!TextUtils.isEmpty(s)&& item!=null) {
                    try {
                        item.setSelectLeaseDays(Integer.parseInt(s));
                    } catch (Exception ignored) {
                    }
                }
            }
        };
        private final PayItemLeaseDaySelectBinding viewBinding;
        private LeaseDaySelectItem item;

        public ViewHolder(PayItemLeaseDaySelectBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(LeaseDaySelectItem item) {
            // Storing the item first lets the watcher and click listener act on this item.
            this.item = item;
            CommonUtil.setText(viewBinding.maxLeaseDaysView, item.key);
            CommonUtil.setText(viewBinding.rentalDayView, item.value);
            // showDays is a one-shot override of the displayed value. It is applied with the
            // cursor at the end, then cleared so later rebinds show item.value again.
            if (!TextUtils.isEmpty(item.showDays)) {
                viewBinding.rentalDayView.setText(item.showDays);
                viewBinding.rentalDayView.setSelection(item.showDays.length());
                item.showDays = null;
            }
            // Clearing the old listener and watcher before choosing a mode stops a recycled row
            // from keeping the other mode's behaviour or stacking duplicate watchers.
            viewBinding.rentalDayView.setOnClickListener(null);
            viewBinding.rentalDayView.removeTextChangedListener(textWatcher);
            // Only superLong == 1 allows typing. Any other value turns the field into a tap
            // target.
            if (item.getSuperLong() == 1) {
                viewBinding.rentalDayView.setFocusable(true);
                viewBinding.rentalDayView.setFocusableInTouchMode(true);
                viewBinding.rentalDayView.addTextChangedListener(textWatcher);
            } else {
                viewBinding.rentalDayView.setFocusable(false);
                viewBinding.rentalDayView.setFocusableInTouchMode(false);
                viewBinding.rentalDayView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // An isFree value of 2 blocks the selection hook, but the click is still
                        // tracked below.
                        if(item.isFree != 2) {
                            onValueSelectClick(item);
                        }
                        // Click tracking is wrapped so that any failure in it cannot break the
                        // click.
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable e) {
                        }
                    }
                });
            }
        }
    }
}

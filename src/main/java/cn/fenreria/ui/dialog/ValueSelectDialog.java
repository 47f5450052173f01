/*
 * A bottom dialog with a non-cyclic wheel picker over valueList that passes the chosen element to
 * OnValueSelectListener when OK is pressed. The wheel shows each element as it is, or the string
 * returned by an optional OnValueStringSelectListener. selectValue starts at initIndex and follows
 * each wheel selection. Start index, centre text colour and line spacing can be set before the
 * body exists; they are stored and applied in createBody, and applied at once when the view
 * already exists.
 */
package cn.fenreria.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import cn.fenreria.databinding.DialogValueSelectBinding;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

import java.util.List;

public class ValueSelectDialog<T> extends FrameBottomDialogFragment {

    private final List<T> valueList;
    private final OnValueSelectListener<T> onValueSelectListener;

    /**
     * -1 marks the colour and spacing as unset, so the wheel keeps its own defaults.
     */
    private int initIndex = 0;
    private int textColorCenter = -1;
    private float lineSpacingMultiplier = -1;

    private T selectValue;

    private DialogValueSelectBinding viewBinding;

    private OnValueStringSelectListener<T> onValueStringSelectListener;

    public interface OnValueSelectListener<T> {
        void onValueSelect(T value);
    }

    public interface OnValueStringSelectListener<T> {
        String onValueStringSelect(T value);
    }

    public ValueSelectDialog(List<T> valueList, OnValueSelectListener<T> onValueSelectListener) {
        this.valueList = valueList;
        this.onValueSelectListener = onValueSelectListener;
    }

    public void setOnValueStringSelectListener(OnValueStringSelectListener<T> onValueStringSelectListener) {
        this.onValueStringSelectListener = onValueStringSelectListener;
    }

    private final WheelAdapter<?> wheelAdapter = new WheelAdapter() {
        @Override
        public int getItemsCount() {
            if (valueList != null) return valueList.size();
            return 0;
        }

        // Returns the mapped string when a string listener is set, otherwise the raw element; with
        // no list it returns null.
        @Override
        public Object getItem(int index) {
            if (valueList != null) {
                if (onValueStringSelectListener != null) {
                    return onValueStringSelectListener.onValueStringSelect(valueList.get(index));
                }
                return valueList.get(index);
            }
            return null;
        }

        @Override
        public int indexOf(Object o) {
            // Falls back to 0 when there is no list or no object.
            if (valueList != null && o != null) {
                return valueList.indexOf(o);
            }
            return 0;
        }
    };

    @Override
    public View createBody(LayoutInflater inflater, ViewGroup container) {
        viewBinding = DialogValueSelectBinding.inflate(inflater, container, false);
        viewBinding.valueWheel.setCyclic(false);
        setTextColorCenter();
        setLineSpacingMultiplier();
        // Set before any scrolling so that OK returns the start item; valueList must be non-null
        // and must contain initIndex here, or get throws.
        selectValue = valueList.get(initIndex);
        viewBinding.valueWheel.setAdapter(wheelAdapter);
        viewBinding.valueWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Indexes map one-to-one onto valueList, because the adapter reports
                // valueList.size() items.
                selectValue = valueList.get(index);
            }
        });
        viewBinding.valueWheel.setCurrentItem(initIndex);
        setOkButton(new DialogButton("确定") {
            @Override
            public void onClick(DialogFragment dialog, View v) {
                super.onClick(dialog, v);
                if (onValueSelectListener != null) onValueSelectListener.onValueSelect(selectValue);
            }
        });

        return viewBinding.getRoot();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        setLineSpacingMultiplier();
    }

    private void setLineSpacingMultiplier() {
        if (viewBinding != null && lineSpacingMultiplier != -1) {
            viewBinding.valueWheel.setLineSpacingMultiplier(lineSpacingMultiplier);
        }
    }

    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        setTextColorCenter();
    }

    private void setTextColorCenter() {
        if (viewBinding != null && textColorCenter != -1) {
            viewBinding.valueWheel.setTextColorCenter(this.textColorCenter);
        }
    }

    public void setInitIndex(int index) {
        // An index at or past the end of the list is ignored, keeping the previous start index.
        if (index >= valueList.size()) return;

        initIndex = index;
        // Before the view exists the index is only stored, and createBody applies it later.
        if (viewBinding == null) return;
        viewBinding.valueWheel.setCurrentItem(initIndex);
        selectValue = valueList.get(initIndex);
    }

    public void setInitValue(T value) {
        if (valueList == null) return;

        for (int i = 0; i < valueList.size(); i++) {
            // Elements are matched by reference (==), not equals; if no element matches, the start
            // index stays unchanged.
            if (value == valueList.get(i)) {
                setInitIndex(i);
                return;
            }
        }
    }

}

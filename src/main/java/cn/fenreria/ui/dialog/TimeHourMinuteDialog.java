/*
 * A bottom dialog fragment with two non-cyclic wheels, one for hours and one for minutes, that
 * passes the chosen strings to a listener when OK is pressed. The wheels read their lists through
 * two WheelAdapters. The selected values change when a wheel fires a selection event, or when a
 * setInit* method runs after the view exists. Index, color and spacing values set before
 * createBody are stored and applied when the view is built, and after that each setter applies at
 * once. If neither a selection event nor a setInit* call after creation sets a value, null is
 * passed for it.
 */
package cn.fenreria.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.fenreria.databinding.DialogTimeHourMinuteBinding;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TimeHourMinuteDialog extends FrameBottomDialogFragment {
    /**
     * Index applied to the wheel in createBody; it defaults to the first item.
     */
    private int initHourIndex = 0;
    private int initMinuteIndex = 0;
    /**
     * -1 means unset for both fields, so a color or multiplier whose value is -1 is never applied.
     */
    private int textColorCenter = -1;
    private float lineSpacingMultiplier = -1;

    /**
     * Stays null until a wheel selection event or a setInit* call made after the view exists, and
     * is passed to the listener as it is.
     */
    private String selectHourValue;
    private String selectMinuteValue;

    private final List<String> valueHourList;
    private final List<String> valueMinuteList;

    private final OnValueSelectListener onValueSelectListener;

    private DialogTimeHourMinuteBinding viewBinding;
    /**
     * Returns 0 items or null when there is no list; getItem with an index out of range throws
     * from List.get.
     */
    private final WheelAdapter wheelHourAdapter = new WheelAdapter() {
        @Override
        public int getItemsCount() {
            if (valueHourList != null) {
                return valueHourList.size();
            } else {
                return 0;
            }
        }

        @Override
        public Object getItem(int index) {
            if (valueHourList != null) {
                return valueHourList.get(index);
            } else {
                return null;
            }
        }

        @Override
        public int indexOf(Object o) {
            // A null list or value gives 0, but a value that is not found gives -1 from
            // List.indexOf.
            if (valueHourList != null && o != null) {
                return valueHourList.indexOf(o);
            } else {
                return 0;
            }
        }
    };
    private final WheelAdapter wheelMinuteAdapter = new WheelAdapter() {
        @Override
        public int getItemsCount() {
            if (valueMinuteList != null) {
                return valueMinuteList.size();
            } else {
                return 0;
            }
        }

        @Override
        public Object getItem(int index) {
            if (valueMinuteList != null) {
                return valueMinuteList.get(index);
            } else {
                return null;
            }
        }

        @Override
        public int indexOf(Object o) {
            if (valueMinuteList != null && o != null) {
                return valueMinuteList.indexOf(o);
            } else {
                return 0;
            }
        }
    };

    public interface OnValueSelectListener {
        /**
         * 时间选择
         *
         * @param selectHourValue   选中的时
         * @param selectMinuteValue 选中的分
         */
        void onValueSelect(String selectHourValue, String selectMinuteValue);
    }

    /**
     * Default lists: hours "0" to "23" without padding and minutes "00" to "59".
     */
    public TimeHourMinuteDialog(OnValueSelectListener onValueSelectListener) {
        this(defaultHour(), defaultMinute(), onValueSelectListener);
    }

    public TimeHourMinuteDialog(List<String> valueHourList, List<String> valueMinuteList, OnValueSelectListener onValueSelectListener) {
        this.valueHourList = valueHourList;
        this.valueMinuteList = valueMinuteList;
        this.onValueSelectListener = onValueSelectListener;
    }

    @Override
    public View createBody(LayoutInflater inflater, @Nullable ViewGroup container) {
        viewBinding = DialogTimeHourMinuteBinding.inflate(inflater, container, false);

        viewBinding.wheelHourView.setCyclic(false);
        viewBinding.wheelHourView.setAdapter(wheelHourAdapter);
        // The index stored earlier by setInitHourIndex or setInitHourValue takes effect here.
        viewBinding.wheelHourView.setCurrentItem(initHourIndex);

        viewBinding.wheelMinuteView.setCyclic(false);
        viewBinding.wheelMinuteView.setAdapter(wheelMinuteAdapter);
        viewBinding.wheelMinuteView.setCurrentItem(initMinuteIndex);

        // Applies any color or spacing that was set before the view existed.
        setTextColorCenter();
        setLineSpacingMultiplier();

        // Only these callbacks record what the user scrolls to; the OK button reads the last
        // recorded values.
        viewBinding.wheelHourView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectHourValue = (String) wheelHourAdapter.getItem(index);
            }
        });
        viewBinding.wheelMinuteView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectMinuteValue = (String) wheelMinuteAdapter.getItem(index);
            }
        });

        setOkButton(new DialogButton("确定") {
            @Override
            public void onClick(DialogFragment dialog, View view) {
                super.onClick(dialog, view);
                // Both values may be null as described above, and the listener may be null.
                if (onValueSelectListener != null)
                    onValueSelectListener.onValueSelect(selectHourValue, selectMinuteValue);
            }
        });

        return viewBinding.getRoot();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        // Applies at once if the view exists; otherwise createBody applies the stored value.
        setLineSpacingMultiplier();
    }

    private void setLineSpacingMultiplier() {
        if (viewBinding != null && lineSpacingMultiplier != -1) {
            viewBinding.wheelHourView.setLineSpacingMultiplier(lineSpacingMultiplier);
            viewBinding.wheelMinuteView.setLineSpacingMultiplier(lineSpacingMultiplier);
        }
    }

    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        setTextColorCenter();
    }

    private void setTextColorCenter() {
        if (viewBinding != null && textColorCenter != -1) {
            viewBinding.wheelHourView.setTextColorCenter(textColorCenter);
            viewBinding.wheelMinuteView.setTextColorCenter(textColorCenter);
        }
    }

    /**
     * 设置初始值
     *
     * @param initHourIndex 初始值索引
     */
    public void setInitHourIndex(int initHourIndex) {
        if (Objects.isNull(valueHourList)) return;
        // An index at or past the list size is ignored, and the previous index is kept.
        if (initHourIndex >= valueHourList.size()) return;
        this.initHourIndex = initHourIndex;
        // Before the view exists only the index is stored, and selectHourValue stays unchanged.
        if (viewBinding != null) {
            viewBinding.wheelHourView.setCurrentItem(initHourIndex);
            this.selectHourValue = valueHourList.get(initHourIndex);
        }
    }

    /**
     * 设置初始值
     *
     * @param initMinuteIndex 初始值索引
     */
    public void setInitMinuteIndex(int initMinuteIndex) {
        if (Objects.isNull(valueMinuteList)) return;
        if (initMinuteIndex >= valueMinuteList.size()) return;
        this.initMinuteIndex = initMinuteIndex;
        if (viewBinding != null) {
            viewBinding.wheelMinuteView.setCurrentItem(initMinuteIndex);
            this.selectMinuteValue = valueMinuteList.get(initMinuteIndex);
        }
    }

    /**
     * 设置初始值
     *
     * @param initHourValue 初始值
     */
    public void setInitHourValue(String initHourValue) {
        if (Objects.isNull(valueHourList)) return;
        if (valueHourList != null) {
            // Linear search for the first equal entry; with the default lists "8" matches hour
            // index 8, but "08" matches no hour because hours are not padded.
            for (int i = 0; i < valueHourList.size(); i++) {
                if (Objects.equals(initHourValue, valueHourList.get(i))) {
                    setInitHourIndex(i);
                    return;
                }
            }
        }
    }

    /**
     * 设置初始值
     *
     * @param initMinuteValue 初始值
     */
    public void setInitMinuteValue(String initMinuteValue) {
        if (Objects.isNull(valueMinuteList)) return;
        if (valueMinuteList != null) {
            // Example: with the default minutes, "05" is found at index 5, while "5" is not found
            // and nothing changes.
            for (int i = 0; i < valueMinuteList.size(); i++) {
                if (Objects.equals(initMinuteValue, valueMinuteList.get(i))) {
                    setInitMinuteIndex(i);
                    return;
                }
            }
        }
    }

    public static List<String> defaultHour() {
        List<String> data = new ArrayList<String>();
        for (int i = 0; i < 24; i++) {
            // Hours are plain numbers, from "0" to "23".
            data.add("" + i);
        }
        return data;
    }

    public static List<String> defaultMinute() {
        List<String> data = new ArrayList<String>();
        for (int i = 0; i < 60; i++) {
            // Minutes are padded to two digits: 5 becomes "05" and 42 stays "42".
            if(i < 10) {
                data.add("0" + i);
            } else {
                data.add("" + i);
            }
        }
        return data;
    }
}

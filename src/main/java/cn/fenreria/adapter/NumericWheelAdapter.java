package cn.fenreria.adapter;

import com.contrarywind.adapter.WheelAdapter;

/**
 * The numbers min..max of a wheel, each multiplied by interval: (0, 23, 1) gives the hours 0..23,
 * (0, 5, 10) the minutes 0, 10, ..., 50.
 */
public class NumericWheelAdapter implements WheelAdapter<Object> {

    private final int minValue;
    private final int maxValue;
    private final int interval;

    public NumericWheelAdapter(int minValue, int maxValue, int interval) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.interval = interval;
    }

    @Override
    public int getItemsCount() {
        return maxValue - minValue + 1;
    }

    /**
     * The Integer at index, or 0 outside the range.
     */
    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return (minValue + index) * interval;
        }
        return 0;
    }

    @Override
    public int indexOf(Object o) {
        if (!(o instanceof Integer) || interval == 0) {
            return -1;
        }
        return (Integer) o / interval - minValue;
    }
}

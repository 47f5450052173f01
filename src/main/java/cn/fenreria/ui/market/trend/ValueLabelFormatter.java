package cn.fenreria.ui.market.trend;

import cn.fenreria.mvp.trend.PriceTrend;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Locale;

/**
 * X axis labels of the price trend chart. An x value is a month weight plus the day times
 * PriceTrend.SPACE (see PriceTrendPresenter), so it is turned back into "MM-dd". For example 320
 * (February weight 310 + day 1) gives "02-01".
 */
public class ValueLabelFormatter extends ValueFormatter {

    private final int[] monthWeight = PriceTrend.getMonth_Weight();

    @Override
    public String getFormattedValue(float value) {
        int x = Math.round(value);
        // A day is never 0, so the value sitting exactly on the next month's weight is the last
        // day of the month before.
        int month = 0;
        for (int i = monthWeight.length - 1; i >= 0; i--) {
            if (x > monthWeight[i]) {
                month = i;
                break;
            }
        }
        int day = Math.round((x - monthWeight[month]) / (float) PriceTrend.SPACE);
        if (day < 1) {
            day = 1;
        }
        return String.format(Locale.getDefault(), "%02d-%02d", month + 1, day);
    }
}

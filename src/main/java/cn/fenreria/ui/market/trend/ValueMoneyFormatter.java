package cn.fenreria.ui.market.trend;

import cn.fenreria.util.MoneyFormatUtils;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Y axis labels of the price trend chart: the price as money text, e.g. "¥12.5".
 */
public class ValueMoneyFormatter extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        return "¥" + MoneyFormatUtils.formatAmount(value);
    }
}

package cn.fenreria.ui.market.trend;

import cn.fenreria.mvp.trend.PriceTrend;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * X axis of the price trend chart. When the visible range spans at least two month starts, the
 * labels sit on the first day of each month; a narrower range keeps the regular spacing.
 */
public class PriceXAxisRenderer extends XAxisRenderer {

    private final int[] monthWeight = PriceTrend.getMonth_Weight();

    public PriceXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    @Override
    protected void computeAxisValues(float min, float max) {
        float lo = Math.min(min, max);
        float hi = Math.max(min, max);
        List<Float> starts = new ArrayList<>();
        for (int weight : monthWeight) {
            // Day 1 of the month.
            float x = weight + PriceTrend.SPACE;
            if (x >= lo && x <= hi) {
                starts.add(x);
            }
        }
        if (starts.size() < 2) {
            super.computeAxisValues(min, max);
            return;
        }
        float[] entries = new float[starts.size()];
        float[] centered = new float[starts.size()];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = starts.get(i);
            centered[i] = entries[i];
        }
        mAxis.mEntries = entries;
        mAxis.mCenteredEntries = centered;
        mAxis.mEntryCount = entries.length;
        mAxis.mDecimals = 0;
    }
}

package cn.fenreria.ui.personal.wallet;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Pie renderer of the income/expense analysis chart. It draws the slices, the leader lines and the
 * multi-line value texts as PieChartRenderer does.
 */
public class PieChartCustomRenderer extends PieChartRenderer {

    public PieChartCustomRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }
}

/*
 * Marker for an MPAndroidChart bar chart. It shows the highlighted entry's amount with a ¥ sign
 * and the entry's data object as a label. It also sets the height of a vertical line from the
 * entry's value relative to the chart maximum. getOffset places the marker centred above the
 * touched point.
 */
package cn.fenreria.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.fenreria.R;
import cn.fenreria.interfaze.CommonCallBack;
import cn.fenreria.util.MoneyFormatUtils;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class BarChartMarkerView extends MarkerView {

    private TextView tvContent;
    private TextView tvDate;

    private View line;
    private BarDataSet barDataSet;
    private CommonCallBack<Integer> callBack;

    public void setBarDataSet(BarDataSet barDataSet) {
        this.barDataSet = barDataSet;
    }

    public void setCallBack(CommonCallBack<Integer> callBack) {
        this.callBack = callBack;
    }

    public BarChartMarkerView(Context context) {
        super(context, R.layout.marker_bar_chart);
        tvContent = findViewById(R.id.tvContent);
        tvDate = (TextView) findViewById(R.id.tvDate);
        line =  findViewById(R.id.vLine);

    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // A zero maximum would make the ratio below divide by zero, so the line gets half the
        // chart height plus 10 instead.
        if(getChartView().getYMax() == 0){
            ViewGroup.LayoutParams layoutParams=line.getLayoutParams();
            layoutParams.height =getChartView().getMeasuredHeight()/2+10;
        }else{
            ViewGroup.LayoutParams layoutParams=line.getLayoutParams();
            // Smaller values get a longer line; y 50 with yMax 100 and height 400 gives (1 - 0.5)
            // × 200 + 10 = 110.
            layoutParams.height =  (int)((1-e.getY()/getChartView().getYMax())*getChartView().getMeasuredHeight()/2f)+10;
        }

        tvContent.setText("￥" + MoneyFormatUtils.formatAmount(e.getY()));
        // Each entry is expected to carry a non-null data object, whose toString() is shown as the
        // label.
        tvDate.setText(e.getData().toString());

        // The superclass measures and lays out the marker, so it runs after the texts and line
        // height are set.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifts left by half the width and up by the full height, so the marker sits centred
        // directly above the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}

/*
 * Extends the charting library's bar/line touch listener so a long press selects the data point
 * under the finger and later finger movement scrubs that selection. onLongPress and onTouch track
 * the selection through the shared showSelected and moving flags. Every highlight change goes
 * through triggerHighlight to triggerHighlightByChart, which turns chart dragging off while a
 * value is highlighted and back on when it is cleared. Multi-finger touches and single taps clear
 * the highlight, and each touch event is still passed to the base listener afterwards.
 */
package cn.fenreria.stockchart.chart;

import android.graphics.Matrix;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import cn.fenreria.stockchart.enums.SelectType;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;

public class BaseBarLineChartTouchListener extends BarLineChartTouchListener {

    boolean isTapShow;

    public BaseBarLineChartTouchListener(BarLineChartBase<? extends BarLineScatterCandleBubbleData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>> chart, Matrix touchMatrix, float dragTriggerDist) {
        super(chart, touchMatrix, dragTriggerDist);
    }

    boolean showSelected = false;  //长按后显示选中状态
    /**
     * With the default SELECT_BOTH a long press can highlight; SELECT_NONE and SELECT_TOUCHE both
     * make onLongPress skip highlighting.
     */
    SelectType selectModel = SelectType.SELECT_BOTH;
    boolean moving = false;
    private Handler handler = new Handler();

    public void setSelectModel(SelectType selectType){
        this.selectModel = selectType;
    }

    private Runnable valueChooseRunnable = new Runnable() {
        @Override
        public void run() {
            stopHighLight();
        }
    };

    /**
     * Resets both flags and clears the highlight, which also re-enables dragging through
     * triggerHighlightByChart.
     */
    public void stopHighLight(){
        moving = false;
        showSelected = false;
        triggerHighlight(null, false);
    }

    @Override
    public void onLongPress(MotionEvent me) {
        super.onLongPress(me);
        // A long press that fires while the base listener is already panning or zooming must not
        // start a selection, so those touch modes return early.
        int currentTouchMode = getTouchMode();
        if (currentTouchMode == DRAG || currentTouchMode == Y_ZOOM
                || currentTouchMode == X_ZOOM){
            return;
        }
        if (selectModel == SelectType.SELECT_BOTH || selectModel == SelectType.SELECT_LONG_PRESS) {
            showSelected = true;
            triggerHighlight(me, true);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A second finger means a pinch, so any selection is dropped and dragging is re-enabled
        // before the base listener handles the zoom.
        if (event.getPointerCount() > 1){
            showSelected = false;
            triggerHighlight(event, false);
        }

        // getAction is not masked here, so pointer-indexed actions such as a secondary finger
        // lifting match none of these cases.
        switch (event.getAction()){
            case MotionEvent.ACTION_UP:
                Log.i(">>", "ACTION_UP");
                // Each finger lift flips showSelected, so the flag's value after a gesture depends
                // on whether a long press set it earlier.
                if (showSelected){
                    showSelected = false;
                }else {
                    showSelected = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // While showSelected is set, moves update the highlight; otherwise any move clears
                // it so the chart pans normally.
                if (showSelected){
                    moving = true;
                    Log.i(">>", "ACTION_MOVE");
                    onActionMove(v, event);
                }else{
                    triggerHighlight(event, false);
                }
                Log.i(">>", "ACTION_CANCEL");
                break;
            case MotionEvent.ACTION_CANCEL:
                Log.i(">>", "ACTION_CANCEL");
                break;
        }

        return super.onTouch(v, event);
    }

    public void onActionMove(View v, MotionEvent event){
        highlightByMove(event);
        Chart chart = this.mChart;
    }

    public void highlightByMove(MotionEvent event){
        // Moves only re-highlight when the chart already holds a highlighted value, so scrubbing
        // continues an existing selection and never starts one.
        boolean valuesToHighlight = mChart.valuesToHighlight();
        Log.i(">>>highlightByMove", "" + valuesToHighlight);
        if (valuesToHighlight){
            triggerHighlight(event, true);
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        Log.i(">>", "onSingleTapUp");
        // A tap clears the highlight and re-enables dragging before the base listener handles the
        // tap.
        triggerHighlight(e, false);
        return  super.onSingleTapUp(e);
    }

    public void triggerHighlight(MotionEvent event, boolean isHighlight){
        triggerHighlightByChart((BarLineChartBase) mChart, event, isHighlight);
    }

    void triggerHighlightByChart(BarLineChartBase chart, MotionEvent event, boolean isHighlight){
        // Highlighting needs a real touch point, so a null event leaves the current highlight and
        // drag state unchanged.
        if (isHighlight) {
            if (event == null){
                return;
            }

            // Touches left or right of the chart's content area are ignored, so the previous
            // highlight stays in place.
            if (!chart.getViewPortHandler().isInBoundsLeft(event.getX())){
                Log.i(">>>isInBoundsLeft", "" + event.getX());
                return;
            }

            if (!chart.getViewPortHandler().isInBoundsRight(event.getX())){
                Log.i(">>>isInBoundsRight", "" + event.getX());
                return;
            }


            Highlight h = chart.getHighlightByTouchPoint(event.getX(), event.getY());
            // Dragging is turned off while a value is highlighted so finger movement moves the
            // selection instead of panning the chart.
            chart.setDragEnabled(false);
            chart.highlightValue(h,true);
        }else {
            // Passing null with the callback flag set clears the highlight and lets the chart's
            // value-selection listener see the deselection.
            chart.setDragEnabled(true);
            chart.highlightValue(null,true);
        }
    }
}

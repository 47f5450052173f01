/*
 * Popup shown over a highlighted point of the trend chart, with the point's date and its value as
 * text from an OnValueListener. refreshContent finds the StreamChartItem behind the highlighted
 * entry and fills the two text views. getOffset places the popup centered above the point, and
 * draw shifts it sideways when it would cross a canvas edge.
 */
package cn.fenreria.ui.market;

import android.content.Context;
import android.graphics.Canvas;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemSteamTrendInfoMarkerBinding;
import cn.fenreria.entity.result.StreamChartItem;
import cn.fenreria.util.CommonUtil;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SteamTrendInfoMarkView extends MarkerView {

    private OnValueListener onValueListener;

    /**
     * Turns a y value into the popup's value text; SteamTrendActivity implements it and passes
     * itself in.
     */
    public interface OnValueListener {
        String getValue(float yValue);
    }

    /**
     * Kept between refreshes; with several data sets the last one's lookup wins.
     */
    private int index = 0;
    private ItemSteamTrendInfoMarkerBinding viewBinding;

    private LineData lineData;
    private List<StreamChartItem> dataList;
    private int paddingX;
    private int paddingY;

    private final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public SteamTrendInfoMarkView(Context context, LineData lineData, List<StreamChartItem> dataList, OnValueListener onValueListener) {
        super(context, R.layout.item_steam_trend_info_marker);

        // MarkerView inflates the layout as its first child, which is bound here for the two text
        // views.
        viewBinding = ItemSteamTrendInfoMarkerBinding.bind(getChildAt(0));
        this.lineData = lineData;
        this.dataList = dataList;

        paddingX = 0;
        paddingY = 0;

        this.onValueListener = onValueListener;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (dataList != null) {
            List<ILineDataSet> iLineDataSets = lineData.getDataSets();

            for (ILineDataSet iLineDataSet : iLineDataSets) {
                // Finds the entry nearest the highlighted x. Entries were built with x equal to
                // list position, so this is also the dataList index.
                index = iLineDataSet.getEntryIndex(e.getX(), 0, DataSet.Rounding.CLOSEST);
            }

            StreamChartItem streamChartItem = dataList.get(index);
            // x holds seconds, scaled by 1000L to milliseconds for Date.
            CommonUtil.setText(viewBinding.dateView, this.simpleDateFormat.format(new Date(streamChartItem.x * 1000L)));
            CommonUtil.setText(viewBinding.valueView, onValueListener.getValue(streamChartItem.y));
        }

        super.refreshContent(e, highlight);
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        // Half-widths use integer division. With width 200, a point at x 50 gives 50 - 100 < 0, so
        // posX becomes 150 and, after getOffset's -100, the popup's left edge sits on the point.
        // The right-edge branch mirrors this.
        if ((posX - getWidth() / 2) < 0) { //视图超出图表左侧需要处理右移
            posX += getWidth() / 2 - paddingX;
        } else if ((getWidth() / 2 + posX) > canvas.getWidth()) { //如果右侧超出了画布，将Marker左移半个自身宽度
            posX -= getWidth() / 2 - paddingX;
        }

        super.draw(canvas, posX, posY);
    }

    /**
     * Moves the popup left by half its width and up by its full height, so by default it sits
     * centered just above the touched point.
     */
    @Override
    public MPPointF getOffset() {
        //  偏移,居中
        return new MPPointF(-getWidth() / 2, -getHeight() + paddingY);
    }

}

/*
 * A chart marker that shows the highlighted entry's price, headed by its MM/dd date when a
 * matching raw item exists, and places itself centered above the point. Entries are matched to raw
 * items by using their x value as a list index.
 */
package cn.fenreria.view;

import android.content.Context;
import android.widget.TextView;

import cn.fenreria.R;
import cn.fenreria.entity.result.CartChartPriceResult;
import cn.fenreria.util.MoneyFormatUtils;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class PriceMarkerView extends MarkerView {
    private final TextView textView;
    private int offsetY = 0;
    /**
     * Optional; a null or too short list just drops the date line.
     */
    private ArrayList<CartChartPriceResult.Item> rawDataList = null;
    private final SimpleDateFormat showDateFormat = new SimpleDateFormat("MM/dd");

    public PriceMarkerView(Context context, int layoutResource) {
        this(context, layoutResource, null);
    }

    public PriceMarkerView(Context context, int layoutResource, ArrayList<CartChartPriceResult.Item> rawData) {
        super(context, R.layout.marker_cart_price);
        rawDataList = rawData;
        offsetY = context.getResources().getDimensionPixelSize(R.dimen.dp_5);
        textView = findViewById(R.id.textView);
    }

    public void updateUi() {
        textView.setBackgroundResource(R.drawable.cart_price_bg_blue);
        findViewById(R.id.pointView).setBackgroundResource(R.drawable.rc10_10a1ff_bg);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // x is truncated to an index: an entry at x 3.0 reads item 3.
        int index = (int) e.getX();
        String date = "";
        if (rawDataList != null && rawDataList.size() > index) {
            CartChartPriceResult.Item item = rawDataList.get(index);
            // priceDateTime holds seconds; the long multiply gives epoch milliseconds without int
            // overflow.
            date = getDate(item.priceDateTime * 1000L) + "\n";
        }

        textView.setText(date + "¥" + MoneyFormatUtils.formatAmount(e.getY()));
        super.refreshContent(e, highlight);
    }

    private String getDate(long milliSeconds) {
        try {
            return showDateFormat.format(new Date(milliSeconds));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * With width 120, height 60 and offsetY 10 the offset is (-60, -50): centered horizontally,
     * with the bottom edge offsetY pixels below the point.
     */
    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2), -getHeight() + offsetY);
    }
}

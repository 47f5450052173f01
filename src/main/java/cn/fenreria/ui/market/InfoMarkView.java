/*
 * Chart marker that, for a touched line-chart point, shows the date, ROI percentage and income
 * from the parallel lists in roiData at the matched entry index. refreshContent fills the bound
 * views before each draw. getOffset places the marker centred above the point. draw shifts it
 * inward when it would spill past the left or right edge of the canvas.
 */
package cn.fenreria.ui.market;

import android.content.Context;
import android.graphics.Canvas;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemInfoMarkerBinding;
import cn.fenreria.entity.result.CaseItemResult;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.DateUtil;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

public class InfoMarkView extends MarkerView {

    private ItemInfoMarkerBinding viewBinding;

    private CaseItemResult.RoiData roiData;
    private LineData lineData;

    /**
     * Kept between refreshContent calls and used to index both roiList and incomeList, so the two
     * lists are read in step.
     */
    private int index = 0;

    public InfoMarkView(Context context, LineData lineData, CaseItemResult.RoiData roiData) {
        super(context, R.layout.item_info_marker);
        viewBinding = ItemInfoMarkerBinding.bind(getChildAt(0));

        this.lineData = lineData;
        this.roiData = roiData;

        paddingX = getResources().getDimensionPixelSize(R.dimen.dp_5);
        paddingY = getResources().getDimensionPixelSize(R.dimen.dp_7);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (roiData != null) {
            List<ILineDataSet> sets = lineData.getDataSets();
            // Each data set overwrites index, so with several sets the last set's closest entry
            // decides what is shown.
            for(ILineDataSet set : sets){
                index = set.getEntryIndex(e.getX(), 0, DataSet.Rounding.CLOSEST);
            }

            CaseItemResult.ValueInfoItem roiItem = roiData.roiList.get(index);
            CaseItemResult.ValueInfoItem incomeItem = roiData.incomeList.get(index);

            // date is multiplied by 1000, so it is treated as seconds and turned into
            // milliseconds.
            CommonUtil.setText(viewBinding.dateView, DateUtil.getDefaultDate(1000L * roiItem.date));
            CommonUtil.setText(viewBinding.roiView, roiItem.getValue() + "%");
            CommonUtil.setText(viewBinding.incomeView, incomeItem.getValue() + "");
        }
        super.refreshContent(e, highlight);
    }

    private int paddingX;
    private int paddingY;

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        float o_x = posX - getWidth()/2;
        // Shifts by a fixed amount rather than clamping to the edge. With width 200, paddingX 10
        // and posX 50, o_x is -50, posX becomes 140, and after the -100 offset the marker starts
        // at 40.
        if (o_x < 0) {
            posX += (getWidth()/2 - paddingX);
        } else {
            float w = canvas.getWidth();
            float np = getWidth()/2 + posX;
            // Mirror case for the right edge: the marker moves left by half its width minus
            // paddingX.
            if (np > w) {
                posX -= (getWidth()/2 - paddingX);
            }
        }
        super.draw(canvas, posX, posY);
    }

    @Override
    public MPPointF getOffset() {
        // The negative half width centres the marker on the point. With -height + paddingY its
        // bottom edge sits paddingY pixels below the point.
        return new MPPointF(-getWidth()/2, -getHeight() + paddingY);
    }
}

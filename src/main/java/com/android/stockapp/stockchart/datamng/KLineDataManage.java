/*
 * Converts a list of K-line data models into chart-ready datasets: x-axis date labels, one
 * candlestick set, and two line sets built from each model's getLsa and getLla values.
 * setKLineData rebuilds all of this shared state on each call and replaces candleDataSet with a
 * new object, so callers should fetch the getters again afterwards. The visibility methods act on
 * lineData at fixed LEASE_ORDER positions, so they do nothing until setKLineData has filled the
 * list.
 */
package com.android.stockapp.stockchart.datamng;

import android.content.Context;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import com.android.stockapp.R;
import com.android.stockapp.stockchart.model.KLineDataModel;
import com.android.stockapp.stockchart.util.DataTimeUtil;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class KLineDataManage {
    /**
     * Holds the models from the last setKLineData call. resetKLineData clears only this list and
     * leaves xVal, candleDataSet and lineData as they were.
     */
    protected ArrayList<KLineDataModel> kDatas = new ArrayList<>();
    // 折线数据集合（短租，长租）
    protected List<ILineDataSet> lineData = new ArrayList<>();
    // K线x轴数据
    protected ArrayList<String> xVal = new ArrayList<>();
    //K线数据源
    protected CandleDataSet candleDataSet;
    /**
     * Used to resolve color resources when datasets are built, so it must be non-null before
     * setKLineData runs.
     */
    private Context mContext = null;

    private float leaseMax;
    private float leaseMin = 0.00f;

    /**
     * 折线顺序
     */
    public enum LEASE_ORDER {
        /**
         * Each ordinal doubles as an index into lineData: SHOR is 0 and LONG is 1. Reordering the
         * constants would swap which dataset each visibility method touches.
         */
        SHOR,
        LONG
    }

    /**
     * Chooses which of the two lines start visible when setKLineData builds them.
     */
    public enum SHOW_LEASE_ORDER{
        ALL,
        SHOR,
        LONG,
        NONE
    }

    public KLineDataManage(Context context) {
        super();
        mContext = context;
    }

    public void resetKLineData(){
        kDatas.clear();
    }

    /**
     * Returns the live field rather than a copy, and the lock covers only the return itself.
     */
    public synchronized ArrayList<KLineDataModel> getKLineDatas() {
        return kDatas;
    }

    public ArrayList<String> getxVals() {
        return xVal;
    }

    public CandleDataSet getCandleDataSet() {
        return candleDataSet;
    }

    public List<ILineDataSet> getLineData() {
        return lineData;
    }

    /**
     * 传入数据转换成数据集合
     * 设置数据
     *
     * @param mKlineDatas kline数据源集合
     */
    public void setKLineData(List<KLineDataModel> mKlineDatas, SHOW_LEASE_ORDER mO) {
        // Null or empty input returns early and keeps the previous datasets and labels unchanged.
        if (mKlineDatas == null || mKlineDatas.size() == 0) {
            return;
        }
        // Cleared before refilling so that repeated calls replace the data instead of appending to
        // it.
        xVal.clear();
        kDatas.clear();
        kDatas.addAll(mKlineDatas);

        //K线数据组装
        ArrayList<CandleEntry> vals1 = new ArrayList<>();

        ArrayList<Entry> leaseShorLine = new ArrayList<>();
        ArrayList<Entry> leaseLongLine = new ArrayList<>();
        // The loop index i becomes the x value of every entry, so x runs from 0 to n-1 and
        // xVal.get(i) is the label for entry i.
        for (int i = 0; i < kDatas.size(); i++) {
            // The 1000L literal forces long arithmetic, so a seconds value of 2,000,000,000
            // becomes 2,000,000,000,000 ms without int overflow.
            xVal.add(DataTimeUtil.secToDateStyle2(getKLineDatas().get(i).getT() * 1000L));
            // CandleEntry takes its arguments in the order x, high, low, open, close.
            vals1.add(new CandleEntry(i, getKLineDatas().get(i).getH(), getKLineDatas().get(i).getL(), getKLineDatas().get(i).getO(), getKLineDatas().get(i).getC()));
            if(getKLineDatas().get(i).getO()!=getKLineDatas().get(i).getC()){
                getKLineDatas().get(i).getO();
                getKLineDatas().get(i).getC();
            }
            leaseShorLine.add(new Entry(i, getKLineDatas().get(i).getLsa()));
            leaseLongLine.add(new Entry(i, getKLineDatas().get(i).getLla()));
        }

        // This builds a new object each call, so any reference obtained earlier still points to
        // the old data.
        candleDataSet = setACandle(vals1);

        //折线数据（短租，长租）
        lineData.clear();
        // mO must be non-null, because switching on a null enum throws NullPointerException. The
        // default branch shows both lines.
        boolean l_isShow = false;
        boolean s_isShow = false;
        switch (mO){
            case ALL:
                l_isShow = true;
                s_isShow = true;
                break;
            case LONG:
                l_isShow = true;
                s_isShow = false;
                break;
            case SHOR:
                l_isShow = false;
                s_isShow = true;
                break;
            case NONE:
                l_isShow = false;
                s_isShow = false;
                break;
            default:
                l_isShow = true;
                s_isShow = true;
        }
        // The list was just cleared, so SHOR must be added at index 0 before LONG at index 1.
        // add(index) throws if the index exceeds the current size.
        lineData.add(LEASE_ORDER.SHOR.ordinal(), setALine(R.color.minute_blue, leaseShorLine, "租赁短租", s_isShow));
        lineData.add(LEASE_ORDER.LONG.ordinal(), setALine(R.color.minute_yellow, leaseLongLine, "租赁长租", l_isShow));
    }

    /**
     * Highlighting is disabled on both lines, so only the candle set reacts to selection. The
     * first setVisible(true) is overridden by the later setVisible(isShow), and the lines are
     * plotted against the right axis.
     */
    private LineDataSet setALine(int color, ArrayList<Entry> vals1, String LineName, boolean isShow) {
        LineDataSet lineDateSet = new LineDataSet(vals1, LineName);
        lineDateSet.setDrawHorizontalHighlightIndicator(false);
        lineDateSet.setHighlightEnabled(false);
        lineDateSet.setHighLightColor(ContextCompat.getColor(mContext, R.color.highLight_Color));
        lineDateSet.setDrawValues(false);
        lineDateSet.setColor(ContextCompat.getColor(mContext, color));
        lineDateSet.setVisible(true);
        lineDateSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineDateSet.setLineWidth(0.8f);
        lineDateSet.setDrawCircles(false);
        lineDateSet.setVisible(isShow);
        lineDateSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        return lineDateSet;
    }

    /**
     * Candles plot against the left axis with filled bodies. Neutral candles, where open equals
     * close, use the up color. The highlight line is dashed, with 10 units drawn and 5 units
     * skipped.
     */
    private CandleDataSet setACandle(ArrayList<CandleEntry> vals) {
        CandleDataSet set1 = new CandleDataSet(vals, "蜡烛线");
        set1.setDrawHorizontalHighlightIndicator(true);
        set1.setHighlightEnabled(true);
        set1.setHighLightColor(ContextCompat.getColor(mContext, R.color.highLight_Color));
        set1.enableDashedHighlightLine(10f, 5f, 0f);
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setDecreasingColor(ContextCompat.getColor(mContext, R.color.down_color));
        set1.setDecreasingPaintStyle(Paint.Style.FILL);
        set1.setIncreasingColor(ContextCompat.getColor(mContext, R.color.up_color));
        set1.setIncreasingPaintStyle(Paint.Style.FILL);
        set1.setNeutralColor(ContextCompat.getColor(mContext, R.color.up_color));
        set1.setShadowColorSameAsCandle(true);
        set1.setValueTextSize(10f);
        set1.setDrawValues(false);
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        return set1;
    }

    /**
     * 开启短租线，隐藏长租线
     */
    public void openLeaseLine(){
        // After setKLineData the list holds exactly two sets, so both ordinal indices are valid.
        // Before that first call the list is empty and the method does nothing.
        if(getLineData()!=null && getLineData().size()>0){
            ILineDataSet sl = getLineData().get(LEASE_ORDER.SHOR.ordinal());
            ILineDataSet ll = getLineData().get(LEASE_ORDER.LONG.ordinal());
            sl.setVisible(true);
            ll.setVisible(false);
        }
    }

    /**
     * 关闭短租/长租线
     */
    public void closeLeaseLine(){
        // Uses the same guard as openLeaseLine, but hides both lines.
        if(getLineData()!=null && getLineData().size()>0){
            ILineDataSet sl = getLineData().get(LEASE_ORDER.SHOR.ordinal());
            ILineDataSet ll = getLineData().get(LEASE_ORDER.LONG.ordinal());
            sl.setVisible(false);
            ll.setVisible(false);
        }
    }

    /**
     * 设置短租线显示隐藏
     */
    public void setLeaseShortVisible(boolean visible){
        // Changes only the line at the SHOR index and leaves the long line as it is.
        if(getLineData()!=null && getLineData().size()>0){
            ILineDataSet sl = getLineData().get(LEASE_ORDER.SHOR.ordinal());
            sl.setVisible(visible);
        }
    }

    /**
     * 设置长租线显示隐藏
     */
    public void setLeaseLongVisible(boolean visible){
        // Changes only the line at the LONG index and leaves the short line as it is.
        if(getLineData()!=null && getLineData().size()>0){
            ILineDataSet ll = getLineData().get(LEASE_ORDER.LONG.ordinal());
            ll.setVisible(visible);
        }
    }
}

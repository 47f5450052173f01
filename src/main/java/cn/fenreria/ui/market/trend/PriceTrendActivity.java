/*
 * Screen that compares price lines on one LineChart, with six check boxes (three price kinds and
 * three years) and a list of chosen goods. onCreateScaffold builds the chart and the list, then
 * asks the presenter for options. The presenter then drives the view through the IPriceTrendView
 * methods, which add or remove lines, refresh the chart or list, and uncheck boxes. Every line
 * lives in the single lineData shared with the marker and is identified by its label,
 * labelPrefix+type; that label is how duplicates are rejected and deletions are found. Adding
 * goods starts a picker activity for a result, and the returned JSON is parsed into a GoodsBean
 * and passed to the presenter.
 */
package cn.fenreria.ui.market.trend;

import android.app.Activity;
import android.content.Intent;
import android.graphics.DashPathEffect;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.constant.PageType;
import cn.fenreria.databinding.ActivityPriceTrendBinding;
import cn.fenreria.databinding.TitleCommonBinding;
import cn.fenreria.entity.GoodsBean;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.footmark.YG;
import cn.fenreria.mvp.base.BaseActivity;
import cn.fenreria.mvp.trend.PriceTrend;
import cn.fenreria.presenter.PriceTrendPresenter;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.provider.PriceTrendGoodsBeanViewBinder;
import cn.fenreria.ui.fishpond.FishPondEliteClassifyActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ReflectUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.Gson;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class PriceTrendActivity extends BaseActivity<PriceTrend.IPriceTrendView, PriceTrend.IPriceTrendPresenter> implements PriceTrend.IPriceTrendView {
    /**
     * Request code for the goods picker, matched in onActivityResult.
     */
    private final int CHOOSE_REQ_CODE = 1;

    private TitleCommonBinding titleViewBing;
    private ActivityPriceTrendBinding viewBinding;

    private MultiTypeAdapter adapter;

    /**
     * One LineData for the whole screen, also held by PriceMarkView. Sets are added and removed in
     * place and never replaced by a new object.
     */
    private LineData lineData = new LineData();

    private int appId;
    private int productId;

    @Override
    protected PriceTrend.IPriceTrendPresenter createPresenter() {
        return new PriceTrendPresenter();
    }

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);

        // Both ids default to 0 when missing. appId is forwarded to the picker, and productId
        // selects the options loaded below.
        appId = getIntent().getIntExtra("app_id", 0);
        productId = getIntent().getIntExtra("product_id", 0);

        titleViewBing = TitleCommonBinding.inflate(getLayoutInflater());
        setTitleBar(titleViewBing);

        titleViewBing.titleView.setText("价格对比图");

        setSupportToolBar(titleViewBing.toolbar);
        viewBinding = ActivityPriceTrendBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);

        initLineView();
        initRecyclerView();

        // Called last because presenter callbacks write into the chart, the adapter and the check
        // boxes, which must already exist.
        presenter.getPriceTrendOptions(productId);
    }

    /**
     * Size of the check-box icon layers; set in initCheckBox and 0 until then, so
     * getStateListDrawable must not run earlier.
     */
    private int width;
    private int height;

    /**
     * The checked state shows a layer of the line colour with the hook icon, and layer 1 is inset
     * 2 px from the left. Any other state shows the circle shape. The empty state set matches
     * everything, so it must be added after the checked state, because StateListDrawable uses the
     * first match.
     */
    private StateListDrawable getStateListDrawable(int argb, int resid ){
        StateListDrawable drawable = new StateListDrawable();

        LayerDrawable checked = ImageUtil.generateLayerDrawable(argb, ContextCompat.getDrawable(this, resid), width, height);
        checked.setLayerInset(1,2,0,0,0);
        drawable.addState(new int[]{android.R.attr.state_checked},checked);
        drawable.addState(new int[]{},ContextCompat.getDrawable(this, R.drawable.shape_circle_10a1ff));
        return drawable;
    }

    private void initRecyclerView(){
        // The adapter works directly on the presenter's item list, so the presenter's changes
        // appear after a notify.
        adapter = new MultiTypeAdapter(presenter.getItems());
        NomoreDataViewBinder.NomoreParam param = new NomoreDataViewBinder.NomoreParam();
        param.textSize = 12;
        param.textColor = AppThemeUtils.getColor(this,R.attr.textColor1);
        // Tapping the footer logs a click event and opens the goods picker for a result; the
        // debouncing listener ignores rapid repeat taps.
        param.onClickListener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                YG.btnClickTrack(PriceTrendActivity.this,"饰品列表页-价格走势-价格对比图","更多饰品对比");

                Intent intent = new Intent(PriceTrendActivity.this,FishPondEliteClassifyActivity.class);
                intent.putExtra("app_id",appId);
                intent.putExtra("page_type",PageType.DECORATION_LIST_PRICE);
                intent.putExtra("TITLE","选择你要添加的饰品");
                intent.putExtra("show_reset",false);
                startActivityForResult(intent,CHOOSE_REQ_CODE);
            }
        };
        adapter.register(NoMoreData.class,new NomoreDataViewBinder(param));

        PriceTrendGoodsBeanViewBinder binder = new PriceTrendGoodsBeanViewBinder();
        // Delete and check actions are forwarded to the presenter by adapter position. The item's
        // boolean result from checkChooseGoods comes straight from the presenter, and refresh
        // redraws the whole list.
        binder.setCallback(new PriceTrendGoodsBeanViewBinder.Callback() {
            @Override
            public void delGoodsBean(int position) {
                presenter.delChooseItem(position);
            }

            @Override
            public boolean checkChooseGoods(int position, boolean isChecked) {
                return presenter.checkGoodsChooseItem(position,isChecked);
            }

            @Override
            public void refresh() {
                adapter.notifyDataSetChanged();
            }
        });
        adapter.register(PriceTrend.PriceTrendGoodsBean.class,binder);
        viewBinding.recyclerView.setAdapter(adapter);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.notifyDataSetChanged();
    }

    private void initCheckBox(){
        width = getResources().getDimensionPixelSize(R.dimen.dp_14);
        height = width;

        CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Buttons map to presenter slots: dotted=price 2, solid=price 1, effect=price 0,
                // and year before last/last/this = year 0/1/2. These price numbers match the line
                // types in addLineChart and the cases in cancelChooseItem.
                PriceTrend.ChooseItem item = buttonView == viewBinding.dottedLine ? presenter.getPriceChoose(2) :
                        buttonView == viewBinding.solidLine ? presenter.getPriceChoose(1) :
                        buttonView == viewBinding.effectLine ? presenter.getPriceChoose(0) :
                        buttonView == viewBinding.yearBeforeLast ? presenter.getYearChoose(0) :
                        buttonView == viewBinding.yearLast ? presenter.getYearChoose(1) :
                        buttonView == viewBinding.yearThis ? presenter.getYearChoose(2) : null;

                // The presenter returns false to reject a change, and the box is flipped back to
                // its previous state.
                if(!presenter.checkChooseItem(item,isChecked)){
                    buttonView.setChecked(!isChecked);
                }

                // Click tracking is wrapped so any failure inside it cannot break the toggle.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(buttonView,false);
                }catch (Throwable throwable){}
            }
        };

        // The listener is attached before setChecked(true), so the initial check goes through the
        // presenter like a user tap. The three price boxes and "this year" start checked, while
        // the two earlier years start unchecked. A null choose item leaves that box without an
        // icon or listener.
        PriceTrend.ChooseItem priceChoose = presenter.getPriceChoose(2);
        if(priceChoose!=null){
            viewBinding.dottedLine.setButtonDrawable(getStateListDrawable(priceChoose.getArgb(), R.drawable.icon_hook));
            viewBinding.dottedLine.setOnCheckedChangeListener(listener);
            viewBinding.dottedLine.setChecked(true);
        }

        priceChoose = presenter.getPriceChoose(1);
        if(priceChoose!=null){
            viewBinding.solidLine.setButtonDrawable(getStateListDrawable(priceChoose.getArgb(), R.drawable.icon_hook));
            viewBinding.solidLine.setOnCheckedChangeListener(listener);
            viewBinding.solidLine.setChecked(true);
        }

        priceChoose = presenter.getPriceChoose(0);
        if(priceChoose!=null){
            viewBinding.effectLine.setButtonDrawable(getStateListDrawable(priceChoose.getArgb(), R.drawable.icon_hook));
            viewBinding.effectLine.setOnCheckedChangeListener(listener);
            viewBinding.effectLine.setChecked(true);
        }

        priceChoose = presenter.getYearChoose(0);
        if(priceChoose!=null){
            viewBinding.yearBeforeLast.setButtonDrawable(getStateListDrawable(priceChoose.getArgb(), R.drawable.icon_hook));
            viewBinding.yearBeforeLast.setOnCheckedChangeListener(listener);
            // The presenter's label replaces the layout text only when it is non-empty.
            if(!TextUtils.isEmpty(priceChoose.getLabel())){
                viewBinding.yearBeforeLast.setText(priceChoose.getLabel());
            }
        }

        priceChoose = presenter.getYearChoose(1);
        if(priceChoose!=null){
            viewBinding.yearLast.setButtonDrawable(getStateListDrawable(priceChoose.getArgb(), R.drawable.icon_hook));
            viewBinding.yearLast.setOnCheckedChangeListener(listener);
            if(!TextUtils.isEmpty(priceChoose.getLabel())){
                viewBinding.yearLast.setText(priceChoose.getLabel());
            }
        }

        priceChoose = presenter.getYearChoose(2);
        if(priceChoose!=null){
            viewBinding.yearThis.setButtonDrawable(getStateListDrawable(priceChoose.getArgb(), R.drawable.icon_hook));
            viewBinding.yearThis.setOnCheckedChangeListener(listener);
            viewBinding.yearThis.setChecked(true);
            if(!TextUtils.isEmpty(priceChoose.getLabel())){
                viewBinding.yearThis.setText(priceChoose.getLabel());
            }
        }

    }

    @Override
    public void initView() {
        initCheckBox();
    }

    private void initLineView(){
        // The marker receives the same lineData, so it reads the lines currently shown.
        viewBinding.lineChart.setMarker(new PriceMarkView(lineData,this));

        viewBinding.lineChart.getDescription().setEnabled(false);
        viewBinding.lineChart.setAutoScaleMinMaxEnabled(true);
        viewBinding.lineChart.setNoDataText("暂无数据");
        viewBinding.lineChart.setNoDataTextColor(AppThemeUtils.getColor(this,R.attr.textColor2));

        XAxis xAxis = viewBinding.lineChart.getXAxis();
        // y轴不缩放
        viewBinding.lineChart.setScaleYEnabled(false);
        // The custom renderer draws the x labels using the left axis transformer.
        viewBinding.lineChart.setXAxisRenderer(new PriceXAxisRenderer(viewBinding.lineChart.getViewPortHandler(), xAxis,
                viewBinding.lineChart.getTransformer(YAxis.AxisDependency.LEFT)));

        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineColor(AppThemeUtils.getColor(this,R.attr.lineColor0));
        xAxis.setAxisLineWidth(1f);
        xAxis.setTextSize(10);
        xAxis.setTextColor(AppThemeUtils.getColor(this,R.attr.textColor0));
        xAxis.setDrawAxisLine(true);
        // Keeps x labels at least 10 x units apart when zoomed in.
        xAxis.setGranularity(10);
        xAxis.setGranularityEnabled(true);

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        xAxis.setValueFormatter(new ValueLabelFormatter());
        YAxis rightYAxis = viewBinding.lineChart.getAxisRight();
        rightYAxis.setEnabled(false);

        YAxis leftYAxis = viewBinding.lineChart.getAxisLeft();
        leftYAxis.setDrawGridLines(false);
        leftYAxis.setValueFormatter(new ValueMoneyFormatter());
        leftYAxis.setAxisLineColor(AppThemeUtils.getColor(this,R.attr.lineColor0));
        leftYAxis.setTextColor(AppThemeUtils.getColor(this,R.attr.textColor0));
        leftYAxis.setMinWidth(18);
        // A granularity of 0.01 stops the y labels from being finer than one cent.
        leftYAxis.setGranularity(0.01f);

        viewBinding.lineChart.getLegend().setEnabled(false);
    }

    @Override
    public void addLineChart(int type, int argb, List<Entry> entries, String labelPrefix) {
        // Empty or null entry lists add nothing and leave the chart untouched.
        if(entries==null || entries.size()==0){
            return;
        }

        // Labels are labelPrefix+type. If a set with that label exists, the call is ignored, so
        // repeated callbacks do not draw a line twice. For example, a prefix of "x_y_" with type 2
        // gives "x_y_2", which the marker reads as price slot 2.
        for(int index = 0;lineData.getDataSets()!=null && index<lineData.getDataSets().size();index++){
            ILineDataSet dataSet = lineData.getDataSets().get(index);
            if(dataSet.getLabel().equals(labelPrefix+type)){
                return;
            }
        }

        // The highlight is cleared before the data changes, so the marker does not point at an
        // entry that moves.
        viewBinding.lineChart.highlightValue(null);

        LineDataSet dataSet = new LineDataSet(entries, labelPrefix+type);
        dataSet.setDrawCircles(false);
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataSet.setDrawValues(false);
        dataSet.setLineWidth(1.33f);

        switch (type){
            case 2:
                // dottedLine style
                dataSet.enableDashedLine(2, 2, 0);
                break;
            case 1:
                // A gap of 0 gives a continuous line.
                dataSet.enableDashedLine(10, 0, 0);
                // solidLine style
                break;
            case 0:
                // effectLine style
                // 设置折线的曲线虚虚的 类型为DashPathEffect 正常的曲线都是实心的，这里设置虚线
                ReflectUtil.setFieldValue(dataSet,"mDashPathEffect",new DashPathEffect(new float[]{20, 8, 4, 8 , 20, 4}, 0));
                break;
        }


        dataSet.setColor(argb);
        lineData.addDataSet(dataSet);

        // Reassigns the data and replays the animation so the new line shows.
        refreshLine();
    }

    @Override
    public void highlightValue() {
        // Ignores calls that arrive before the views are inflated.
        if(viewBinding==null) return;
        viewBinding.lineChart.highlightValue(null);
    }

    private void refreshLine(){
        // An empty LineData is swapped for null so the chart shows its no-data text instead of
        // empty axes.
        if(lineData.getDataSets()==null || lineData.getDataSets().size()==0){
            viewBinding.lineChart.setData(null);
        }else{
            viewBinding.lineChart.setData(lineData);
        }

        // Posted so the 70-unit minimum visible x range is applied after the chart has processed
        // the new data.
        viewBinding.lineChart.post(()->{
            viewBinding.lineChart.setVisibleXRangeMinimum(70f);
        });

        // The x animation replays on every refresh, including after deletions.
        viewBinding.lineChart.animateX(1000, Easing.EaseInQuad);
    }

    @Override
    public void delLineChart(String label) {
        if(TextUtils.isEmpty(label)){
            return;
        }

        List<ILineDataSet> dataSets = lineData.getDataSets();
        if(dataSets==null || dataSets.size()<=0){
            return;
        }

        // Only the first set with this label is removed. Returning straight after the removal
        // avoids continuing the loop over the changed list.
        for (int index = 0;index<dataSets.size();index++){
            ILineDataSet set = dataSets.get(index);
            if(label.equals(set.getLabel())){
                dataSets.remove(set);
                viewBinding.lineChart.highlightValue(null);
                refreshLine();
                return;
            }
        }
    }

    @Override
    public void refreshLineChart() {
        refreshLine();
    }

    @Override
    public void delAllLineChart() {
        // Clears without calling refreshLine, so the chart keeps its old lines until
        // refreshLineChart or another add or delete redraws it.
        List<ILineDataSet> dataSets = lineData.getDataSets();
        if(dataSets==null || dataSets.size()<=0){
            return;
        }

        dataSets.clear();
    }

    @Override
    public void refreshRecyclerView() {
        // Posted so the notify runs later on the UI thread rather than during the caller's work.
        viewBinding.recyclerView.post(()->{adapter.notifyDataSetChanged();});
    }

    @Override
    public void cancelChooseItem(PriceTrend.ChooseItem item) {
        if(item == null){
            return;
        }

        // Unchecking a box fires its listener, so the presenter is told about the change. Goods
        // items have no box and are not changed here.
        switch (item.getType()){
            case TYPE_PRICE:
                switch (item.getIntId()){
                    case 0:
                        viewBinding.effectLine.setChecked(false);
                        break;
                    case 1:
                        viewBinding.solidLine.setChecked(false);
                        break;
                    case 2:
                        viewBinding.dottedLine.setChecked(false);
                        break;
                }
                break;
            case TYPE_YEAR:
                switch (item.getIntId()){
                    case 0:
                        viewBinding.yearBeforeLast.setChecked(false);
                        break;
                    case 1:
                        viewBinding.yearLast.setChecked(false);
                        break;
                    case 2:
                        viewBinding.yearThis.setChecked(false);
                        break;
                }
            case TYPE_GOODS:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result from the picker is used. Its "data" extra holds a GoodsBean as JSON,
        // and an empty extra is ignored.
        if(requestCode == CHOOSE_REQ_CODE && resultCode == Activity.RESULT_OK && data!=null){
            // 添加饰品
            String stringExtra = data.getStringExtra("data");
            if(TextUtils.isEmpty(stringExtra)){
                return;
            }

            GoodsBean o = new Gson().fromJson(stringExtra, GoodsBean.class);
            presenter.addGoodsBean(o,true);
        }
    }
}

/*
 * Shows online player counts and a trend chart on a screen built on SteamTrendActivity.
 * onCreateScaffold inflates the layout, sets up the title bar and chart, then calls requestData,
 * which shows a loading layout and asks TrendViewModel for data. The observer registered in
 * initViewModel stores the returned OnlineInfo, fills the count and rate views, and loads the
 * chart. The chart reads its points and labels back through getDataList, getXAxisLabel and
 * getValue.
 */
package cn.fenreria.ui.market;

import android.os.Bundle;
import android.widget.TextView;

import cn.fenreria.R;
import cn.fenreria.databinding.ActivityOnlineBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.entity.result.OnlineInfo;
import cn.fenreria.entity.result.StreamChartItem;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.vm.TrendViewModel;

import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class OnlineTrendActivity extends SteamTrendActivity {


    private ActivityOnlineBinding viewBinding;
    private CommonTitleLayoutBinding titleLayoutBinding;
    private TrendViewModel trendViewModel;
    /**
     * Holds the last successful result. It stays null until then, so getDataList returns null
     * before any data arrives.
     */
    private OnlineInfo onlineInfo;

    @Override
    protected void setImmersionBar() {
        // Reads viewBinding.statusBarView, so this needs the binding inflated in onCreateScaffold.
        // Dark status bar text is used only when the app is not in dark theme.
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarView(viewBinding.statusBarView)
                .statusBarDarkFont(!UserInfoManager.getInstance().isDarkTheme(), 0.2f)
                .init();
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        trendViewModel =getBaseViewModel(TrendViewModel.class);
        // Removing earlier observers first keeps a repeated initViewModel call from adding a
        // second observer for this owner.
        trendViewModel.onlineLiveData.removeObservers(this);
        trendViewModel.onlineLiveData.observe(this,result -> {
            // A null result shows the network error layout, and an unsuccessful one shows the
            // server error layout.
            if(result ==null){
                showNetworkExceptionLayout();
                return;
            }
            if(result.isSuccess()){
                showContentLayout();
                this.onlineInfo =result.getData();
                // A success with null data shows the content layout but leaves the views unfilled
                // and skips the chart.
                if(this.onlineInfo !=null){
                    CommonUtil.setText(viewBinding.yestPeakNumberView,MoneyFormatUtils.formatThousandAmount(onlineInfo.yestPeakNumber));
                    CommonUtil.setText(viewBinding.currentNumberView,MoneyFormatUtils.formatThousandAmount(onlineInfo.currentNumber));
                    CommonUtil.setText(viewBinding.sameTimeNumberView,"较昨日同时段人数 : "+ MoneyFormatUtils.formatThousandAmount(onlineInfo.sameTimeNumber));
                    CommonUtil.setText(viewBinding.sameTimeNumberWeekView,"较上周同时段人数 : "+ MoneyFormatUtils.formatThousandAmount(onlineInfo.sameTimeNumberWeek));
                    CommonUtil.setText(viewBinding.monthPeakView,MoneyFormatUtils.formatThousandAmount(onlineInfo.monthPeak));
                    CommonUtil.setText(viewBinding.month3PeakView,MoneyFormatUtils.formatThousandAmount(onlineInfo.month3Peak));
                    //昨日环比
                    updateView(viewBinding.rateView, onlineInfo.rate, onlineInfo.rateColor);
                    updateView(viewBinding.rateWeekView, onlineInfo.rateWeek, onlineInfo.rateWeekColor);
                    // Runs after onlineInfo is assigned, so getDataList hands the chart the new
                    // chartData.
                    loadData(viewBinding.chart,context);
                }
            }else {
                showServerExceptionLayout();
            }
        });
    }

    private void updateView(TextView view, String value, String color) {
        CommonUtil.setText(view, value);
        view.setTextColor(CommonUtil.parseColor(color));
    }

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        viewBinding =ActivityOnlineBinding.inflate(getLayoutInflater());
        titleLayoutBinding =viewBinding.commonTitleLayout;

        titleLayoutBinding.toolbar.setBackgroundResource(R.color.transparent);
        titleLayoutBinding.toolbarTitle.setText("在线人数");
        setSupportToolBar(titleLayoutBinding.toolbar);

        setContentLayout(viewBinding);
        // The chart is configured before requestData, so it is ready when the observer loads data.
        setupChart(viewBinding.chart);
        requestData();
    }

    @Override
    public List<StreamChartItem> getDataList() {
       return onlineInfo !=null? onlineInfo.chartData :null;
    }

    @Override
    public String getXAxisLabel(float value) {
        // Integer division truncates. For example, 1234567 gives 123 and the label "123万", while
        // any value below 10000 gives "0万".
        return ((int)value)/10000+"万";
    }

    @Override
    public void requestData() {
        super.requestData();
        showLoadingLayout();
        trendViewModel.getOnlineData();
    }

    @Override
    public String getValue(float value) {
        // The cast drops the fraction before formatting, so 1234.9 is formatted as 1234.
        return MoneyFormatUtils.formatThousandAmount((int)value);
    }
}

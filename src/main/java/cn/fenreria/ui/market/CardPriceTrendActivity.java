/*
 * Shows a Steam card price trend: the current price plus a chart drawn through the parent's
 * setupChart and loadData. onCreateScaffold inflates the layout, sets the transparent toolbar,
 * prepares the chart and calls requestData, which shows the loading layout and asks TrendViewModel
 * for prices. The observer registered in initViewModel picks the network-error, server-error or
 * content layout, stores the response in priceInfo and draws from it. The chart then pulls its
 * points through getDataList and formats its axes with getXAxisLabel and getValue.
 */
package cn.fenreria.ui.market;

import android.os.Bundle;

import cn.fenreria.R;
import cn.fenreria.databinding.ActivityCardPriceBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.entity.result.SteamCardPriceInfo;
import cn.fenreria.entity.result.StreamChartItem;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.vm.TrendViewModel;

import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class CardPriceTrendActivity extends SteamTrendActivity {

    private ActivityCardPriceBinding viewBinding;
    private CommonTitleLayoutBinding titleLayoutBinding;

    private TrendViewModel trendViewModel;

    private SteamCardPriceInfo priceInfo;

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarView(viewBinding.statusBarView)
                .statusBarDarkFont(!UserInfoManager.getInstance().isDarkTheme(), 0.2F)
                .init();
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        trendViewModel = getBaseViewModel(TrendViewModel.class);
        // Removing earlier observers first keeps repeated calls from stacking up duplicate
        // handlers for the same result.
        trendViewModel.priceLiveData.removeObservers(this);
        trendViewModel.priceLiveData.observe(this, result -> {
            // A null result is treated as a network failure; a non-success result is treated as a
            // server error.
            if (result == null) {
                showNetworkExceptionLayout();
                return;
            }
            if (result.isSuccess()) {
                showContentLayout();
                priceInfo = result.getData();
                // A success with no data shows the content layout but leaves the price and chart
                // untouched.
                if (priceInfo == null) return;
                CommonUtil.setText(viewBinding.currentPriceView, priceInfo.currentPrice);
                loadData(viewBinding.chart, this.context);
            } else {
                showServerExceptionLayout();
            }
        });
    }

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        viewBinding = ActivityCardPriceBinding.inflate(getLayoutInflater());
        titleLayoutBinding = viewBinding.commonTitleLayout;
        titleLayoutBinding.toolbar.setBackgroundResource(R.color.transparent);
        titleLayoutBinding.toolbarTitle.setText("Steam卡价");
        setSupportToolBar(titleLayoutBinding.toolbar);
        setContentLayout(viewBinding);

        setupChart(viewBinding.chart);

        requestData();
    }

    @Override
    public List<StreamChartItem> getDataList() {
        // Stays null until the first successful response with data, so the chart has no points
        // before then.
        return priceInfo != null ? priceInfo.chartData : null;
    }

    @Override
    public String getXAxisLabel(float value) {
        // Truncates toward zero, so an axis value of 12.7 becomes "12".
        return "" + (int) value;
    }

    @Override
    public void requestData() {
        super.requestData();
        showLoadingLayout();
        // Uses trendViewModel, which initViewModel assigns; the result arrives through the
        // priceLiveData observer.
        trendViewModel.getPriceData();
    }

    @Override
    public String getValue(float value) {
        // Prefixes the yuan sign to the amount formatted by MoneyFormatUtils.
        return "¥" + MoneyFormatUtils.formatAmount(value);
    }
}

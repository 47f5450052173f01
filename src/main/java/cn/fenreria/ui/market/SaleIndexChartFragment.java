/*
 * Shows price charts for one product and fetches their data through SectorIndexViewModel, building
 * on the inherited sector chart screen. One shared IndexProductChartParam holds the product id,
 * period, line type and style; each trigger changes it in place and then starts a new load. The
 * observer on the view model copies the result into the inherited chart fields, rebuilds the style
 * bar and draws either the day line or the K-line. When the user zooms out to the minimum scale,
 * the screen moves to the next period on its own, and filterIndex decides whether an empty reply
 * is drawn or handed back to the period popup.
 */
package cn.fenreria.ui.market;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.request.IndexProductChartParam;
import cn.fenreria.entity.result.PaintBean;
import cn.fenreria.provider.CsgoStyleViewBinder;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.sector.SectorIndexChartFragment;
import cn.fenreria.util.CollectionUtil;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.WrapContentLinearLayoutManager;
import cn.fenreria.vm.index.SectorIndexViewModel;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SaleIndexChartFragment extends SectorIndexChartFragment {
    /**
     * The single request object for every load; its fields are changed in place and the same
     * instance is passed to the view model each time.
     */
    private IndexProductChartParam indexProductChartParam = new IndexProductChartParam();
    private MultiTypeAdapter multiTypeAdapter;
    private final Items items = new Items();
    SectorIndexViewModel sectorIndexViewModel;
    boolean isChangePid;
    //0 - 默认，1 - 缩小到最小后切换到下一个时间范围
    int filterIndex = 0;
    /**
     * The page type is stored in the arguments Bundle under "pageType", so it survives when the
     * fragment is recreated.
     */
    public static SaleIndexChartFragment newInstance(int pageType) {
        SaleIndexChartFragment fragment = new SaleIndexChartFragment();
        Bundle args = new Bundle();
        args.putInt("pageType", pageType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreateScaffoldView(View view, LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        super.onCreateScaffoldView(view, inflater, viewGroup, savedInstanceState);

        // Day line (1) is the default mode until loadChartKLine switches it to 2.
        indexProductChartParam.line_type = 1;
        viewBinding.emptyTipsTv.setText("暂无数据，请切换其他时间看看");
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        sectorIndexViewModel = getBaseViewModel(SectorIndexViewModel.class);
        // Old observers are removed before adding a new one, so running initViewModel again does
        // not attach a second handler to the same LiveData.
        sectorIndexViewModel.indexProductChartData.removeObservers(this);
        sectorIndexViewModel.indexProductChartData.observe(this, result -> {
            // A null result or payload is ignored and the chart on screen stays as it was.
            if (result == null || result.getData() == null) return;
            indexDatelineKList = result.getData().product_kline;
            indexDatelineDayList = result.getData().product_chart;
            // Marks both data sets as new and sets scaleMinChanged and singleTapped to 0, so the
            // inherited chart state starts over for this reply.
            isNewData = true;
            isNewData2 = true;
            scaleMinChanged = 0;
            singleTapped = 0;
            styleListData(result.getData().style_list);
            // After an automatic period step (filterIndex 1), an empty day list is not drawn;
            // preRecover gets the period that was just requested instead. The check uses the day
            // list even in K-line mode.
            if(filterIndex > 0 && CollectionUtil.isEmpty(indexDatelineDayList)) {
                filterPeriodPopup.preRecover(indexProductChartParam.period);
            } else {
                // The popup is refreshed only after an automatic step in day-line mode, so it
                // shows the period that onScaleMin picked.
                if (filterIndex > 0 &&
                indexProductChartParam.line_type == 1) {
                    filterPeriodPopup.notifyData();
                }
                notifyDrawChart();
            }
        });

        sectorIndexViewModel.openChartChange.removeObservers(this);
        sectorIndexViewModel.openChartChange.observe(this, aBoolean -> {
            // Drawing happens only when the flag turns true; false just stores it.
            isDrawChart = aBoolean;
            if (isDrawChart) {
                notifyDrawChart();
            }
        });
    }

    @Override
    public void onSelectedItemClick(SelectDropdownMenuDialog.SelectItem item) {
        // Any manual pick switches the query icon to its selected drawable.
        viewBinding.queryIconImageView.setImageDrawable(
                ContextCompat.getDrawable(getContext(), R.drawable.sector_index_chart_query_select_icon));
        indexProductChartParam.period = item.getValue();
        filterPeriodPopup.dismiss();
        loadingChartData();
    }

    @Override
    protected void showFilterPeriod() {
        // A manual open resets filterIndex, so a later empty reply is drawn with the empty tips
        // instead of being recovered.
        filterIndex = 0;
        filterPeriodPopup.showAsDropDown(viewBinding.queryIconImageView, -ScreenUtils.dpToPx(20), 0);
    }

    @Override
    protected void onScaleMin(float dx) {
        // A null return ends the chain, and the toast then reports that the longest range is
        // already shown.
        SelectDropdownMenuDialog.SelectItem selectItem = filterPeriodPopup.getItemNextValue(indexProductChartParam.period);
        if (selectItem != null) {
            filterIndex = 1;
            indexProductChartParam.period = selectItem.getValue();
            filterPeriodPopup.selectItem(selectItem);
            loadingChartData();
        }   else {
            ToastHelper.showToast(getContext(), "已显示最长时间范围走势图");
        }
    }

    @Override
    public void onScaleXChanged(float scaleX, float oldScaleX) {
        // Only zooming in clears filterIndex; zooming out keeps its current value.
        if (scaleX > oldScaleX) {
            //放大操作
            filterIndex = 0;
        }
    }

    @Override
    protected void notifyDrawChart() {
        // Line types other than 1 and 2 draw nothing.
        if (indexProductChartParam.line_type == 1) {
            initLineDayChart();
        } else if (indexProductChartParam.line_type == 2) {
            initKLineChart();
        } //只处理日线和K线
    }

    void styleListData(List<PaintBean> styleList) {
        // In K-line mode the style bar is hidden and items stays unchanged.
        if (indexProductChartParam.line_type == 2) {
            viewBinding.styleLayout.setVisibility(View.GONE);
            return;
        }

        // The list is rebuilt only after a product change that comes with a non-empty style list.
        // The first style is marked selected, while style_type stays null from setChartData. If
        // the new product returns no styles, the flag stays set and the old items remain.
        if (isChangePid && CollectionUtil.unEmpty(styleList)) {
            items.clear();
            items.addAll(styleList);
            styleList.get(0).isSelected = true;
            multiTypeAdapter.notifyDataSetChanged();
            isChangePid = false;
        }

        setStyleListVisible();
    }

    @Override
    protected void setStyleListVisible() {
        // Visibility follows the shared items, not the list in the latest reply.
        if (CollectionUtil.isEmpty(items)) {
            viewBinding.styleLayout.setVisibility(View.GONE);
        } else {
            viewBinding.styleLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setChartData(int product_id) {
        // Reloading the same id leaves isChangePid false, so the style bar is not rebuilt.
        if (indexProductChartParam.product_id != product_id) {
            isChangePid = true;
        }
        indexProductChartParam.product_id = product_id;
        // Clears any chosen style, so the request asks for no particular style.
        indexProductChartParam.style_type = null;
        // Before the fragment is added, only the parameters are stored and no load starts.
        if (isAdded()) {
            loadingChartData();
        }
    }

    @Override
    protected void initData() {
        // The adapter wraps the shared items list, so clear, addAll and notifyDataSetChanged
        // elsewhere refresh this bar.
        multiTypeAdapter = new MultiTypeAdapter(items);
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        viewBinding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        CsgoStyleViewBinder.StyleConfig config = new CsgoStyleViewBinder.StyleConfig();
        config.normalColorId = ContextCompat.getColor(getContext(), R.color.c868686);
        config.selectColorId = ContextCompat.getColor(getContext(), R.color.c10A1FF);
        viewBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a dp_13 left gap before every style chip except the first.
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.left = view.getResources().getDimensionPixelSize(R.dimen.dp_13);
                }
            }
        });
        multiTypeAdapter.register(PaintBean.class, new CsgoStyleViewBinder(config) {
            @Override
            public void onItemClick(PaintBean data) {
                // A click on the chip that is already selected does nothing; otherwise exactly one
                // chip ends up selected. The cast relies on items holding only PaintBean, which
                // styleListData ensures.
                if (data.isSelected) return;
                for (Object item : items) {
                    ((PaintBean) item).isSelected = false;
                }
                data.isSelected = true;
                // The chosen paintType goes into the request, and the reload then asks for that
                // style.
                indexProductChartParam.style_type = data.paintType;
                multiTypeAdapter.notifyDataSetChanged();
                loadingChartData();
            }
        });
    }

    @Override
    protected void loadChartLine() {
        // line_type is set before the request, so the observer's notifyDrawChart draws the
        // matching chart.
        indexProductChartParam.line_type = 1;
        loadSaleChartData();
    }

    @Override
    protected void loadChartKLine() {
        indexProductChartParam.line_type = 2;
        loadSaleChartData();
    }

    void loadSaleChartData() {
        sectorIndexViewModel.indexProductChart(indexProductChartParam);
    }



    @Override
    public String getPageTitle() {
        return "品类k线图";
    }

}

/*
 * Shows a paginated grid of leasable or leased inventory rows in a RecyclerView backed by one
 * shared items list, while subclasses supply the row binder, paging and network calls. On creation
 * it inflates the layout and observes a StockSteamViewModel shared at activity scope. On a
 * relevant change it either reloads at once when resumed, or calls setRefresh and resetLazyLoad
 * when it is not. Loading goes through getData, which stops at the login screen or an illegal
 * state before calling the subclass loadData; results come back through deal or onErrorFinish.
 * Selection helpers read and write the selected flags of rows in items, capping bulk selection at
 * 1000 pieces, and onBottomUpdateListener is told to refresh the bottom bar.
 */
package cn.fenreria.ui.sale;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.PageType;
import cn.fenreria.databinding.FragmentStockLeaseBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.interfaze.OnBottomUpdateListener;
import cn.fenreria.network.ServerCodeFilterHelper;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.filter.ClassifySelectActivity1;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.scroll.WebBrowserBean;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.vm.sale.StockSteamViewModel;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Subclasses must implement isLegal, isChanged, changeAdapter, loadData, loadMore and getPageNo;
 * the other hooks have empty or default bodies they may override.
 */
public abstract class StockRentTypeFragment extends SmartFragment {
    private static final String TypeKey = "type";

    protected FragmentStockLeaseBinding contentBinding;
    /**
     * Holds goods rows (plain RowsBean and merged RowsBeanS, which the selection code treats as
     * RowsBean too) plus DataEmpty1 and NoMoreData placeholders; the adapter wraps this same list,
     * so each change must be followed by a notify call.
     */
    protected final List<Object> items = new ArrayList<>();
    protected final MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(items);

    /**
     * Number of grid columns, set to 2 or 3 by onLazyLoad and changeSpan; it is 0 until then, and
     * GridLayoutManager rejects a span below 1, so initAdapter must not run first.
     */
    protected int spanCount = 0;

    private StockSteamViewModel stockSteamViewModel;

    protected OnBottomUpdateListener onBottomUpdateListener;

    /**
     * Returned by hasError; nothing in this class assigns it, so it stays null here.
     */
    protected String errMsg = null;

    /**
     * 点击Item，跳转到饰品详情滑动页
     */
    protected DebouncingOnClickListener itemClick = new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            // Collects only RowsBean entries, skipping placeholders, so the detail pager can swipe
            // through every loaded goods row.
            ArrayList<WebBrowserBean> beans = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof SteamGoodsResult.RowsBean) {
                    WebBrowserBean webBrowserBean = new WebBrowserBean();
                    SteamGoodsResult.RowsBean rowsBean = (SteamGoodsResult.RowsBean) items.get(i);
                    webBrowserBean.app_id = rowsBean.getApp_id();
                    webBrowserBean.product_id = rowsBean.getProduct_id();
                    webBrowserBean.url = rowsBean.getProduct_detail_url();
                    beans.add(webBrowserBean);
                }
            }
            Intent intent = new Intent(getActivity(), InventoryDecorationScrollActivity.class);
            // The clicked view's tag is the start position in that list; a missing or non-Integer
            // tag falls back to 0.
            if (v.getTag() != null && v.getTag() instanceof Integer) {
                intent.putExtra("position", ((Integer) v.getTag()).intValue());
            } else {
                intent.putExtra("position", 0);
            }
            intent.putExtra("detailUrls", new Gson().toJson(beans));
            // Passed as an enum ordinal, so reordering the IntoType constants changes what the
            // receiving activity reads.
            intent.putExtra("KEY_INTO_TYPE", InventoryDecorationScrollActivity.IntoType.LEASE.ordinal());
            startActivity(intent);
        }
    };

    /**
     * Both show and deal call updateBottom on this listener when it is non-null.
     */
    public void setOnBottomUpdateListener(OnBottomUpdateListener onBottomUpdateListener) {
        this.onBottomUpdateListener = onBottomUpdateListener;
    }

    @Override
    protected void onCreateScaffoldView(View contentView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(contentView, inflater, container, savedInstanceState);
        FragmentStockLeaseBinding result = FragmentStockLeaseBinding.inflate(inflater, container, false);
        this.contentBinding = result;
        setContentLayout(result);
        // The activity is the owner, so every fragment in the same activity gets the same
        // StockSteamViewModel instance and sees the same stock changes.
        ViewModelProvider viewModelProvider = new ViewModelProvider(getActivity(), new ViewModelProvider.NewInstanceFactory());
        stockSteamViewModel = viewModelProvider.get(StockSteamViewModel.class);
        // With the fragment as lifecycle owner, LiveData delivers changes only while the fragment
        // is at least started.
        stockSteamViewModel.getStockSteamData().observe(this, new Observer<StockSteamViewModel.StockSteamData>() {
            @Override
            public void onChanged(StockSteamViewModel.StockSteamData stockSteamData) {
                // A change is acted on only if the subclass says it concerns this page, the page
                // state is legal, and isLoad inherited from SmartFragment is true; a page that is
                // not resumed marks refresh and resets lazy loading instead of fetching.
                if (!isChanged(stockSteamData)) return;
                if (!isLegal()) return;
                if(!isLoad()) return;
                if (isResumed()) {
                    refreshData();
                } else {
                    setRefresh();
                    resetLazyLoad();
                }
            }
        });
        // Runs after contentBinding is assigned, because initView uses it.
        initView();
    }

    @Override
    public void show() {
        if (onBottomUpdateListener != null) {
            onBottomUpdateListener.updateBottom();
        }
    }

    @Override
    public void hide() {
        // Leaving the page clears every selection, so a hidden tab does not keep items selected.
        setAllItem(false);
    }

    /**
     * Used as a key in onDestroy to drop the filter data kept by ClassifySelectActivity1 for this
     * page.
     */
    public int getPageType() {
        return PageType.LEASE_CHU_ZU;
    }

    protected abstract boolean isLegal();

    protected abstract boolean isChanged(StockSteamViewModel.StockSteamData stockSteamData);

    @Override
    protected void requestData() {
        refreshData();
    }

    protected abstract void changeAdapter();

    protected abstract void loadData();

    protected abstract void loadMore();

    protected abstract int getPageNo();

    @Override
    public void onLazyLoad() {
        // The loading layout shows only when nothing is cached; otherwise the old rows stay
        // visible while data is fetched again.
        if (items.isEmpty()) {
            showLoadingLayout();
        } else {
            showContentLayout();
        }
        // When the stored flag is true the grid has 2 columns, otherwise 3.
        String stockTipText = UserInfoManager.getInstance().getStockIsTwo("STOCK_RENT_KEY")?"2":"3";
        spanCount = Integer.parseInt(stockTipText);
        // The adapter and layout manager are built before getData, so the grid exists when results
        // arrive.
        initAdapter();

        getData();
    }

    /**
     * 控制页面的参数
     */
    public void setFilterParam(FilterParam filterParam) {
    }

    /**
     * 获取搜索关键字
     */
    public String getSearchKey() {
        return "";
    }

    public void setSearchKey(String key) {
    }

    private void initView() {
        // Pull-up calls loadMore directly, without the login and isLegal checks that pull-down
        // passes through via refreshData and getData.
        contentBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadMore();
        });

        contentBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshData();
        });

        // Placeholder binders are registered once here; the goods row binder is registered on each
        // initAdapter through changeAdapter.
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        multiTypeAdapter.register(NoMoreData.class, new NomoreDataViewBinder());
        GridItemDecoration gridItemDecoration = new GridItemDecoration(ScreenUtils.dpToPx(10), ScreenUtils.dpToPx(16), true);
        contentBinding.recyclerView.addItemDecoration(gridItemDecoration);
    }

    /**
     * A checked switch gives 3 columns and an unchecked one gives 2; the whole layout is rebuilt
     * and every row is bound again at the new width.
     */
    public void changeSpan(boolean isChecked) {
        if (isChecked) {
            spanCount = 3;
        } else {
            spanCount = 2;
        }

        initAdapter();
        multiTypeAdapter.notifyDataSetChanged();
    }

    protected void initAdapter() {
        // RowsBean is unregistered first, so changeAdapter starts from no binder for that class on
        // each call.
        multiTypeAdapter.getTypePool().unregister(SteamGoodsResult.RowsBean.class);
        changeAdapter();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Goods rows take one column; every other entry spans the full width. With 3
                // columns, four rows followed by NoMoreData give a full line, a line with one row,
                // and then the footer on its own line.
                return items.get(position) instanceof SteamGoodsResult.RowsBean ? 1 : spanCount;
            }
        });

        contentBinding.recyclerView.setLayoutManager(gridLayoutManager);
        contentBinding.recyclerView.setAdapter(multiTypeAdapter);
    }

    /**
     * The setRefresh hook runs first (empty here), then the same gated path as the first load.
     */
    public void refreshData() {
        setRefresh();
        getData();
    }

    public void setRefresh() {

    }

    /**
     * Replaces all content with a single DataEmpty1 carrying getEmptyString and turns off
     * load-more; the binding null check lets this run before the view exists.
     */
    public void resetData() {
        setRefresh();
        items.clear();
        DataEmpty1 dataEmpty = new DataEmpty1(getEmptyString());
        items.add(dataEmpty);
        multiTypeAdapter.notifyDataSetChanged();

        if (contentBinding != null)
            contentBinding.smartRefreshLayout.setEnableLoadMore(false);
    }

    protected String getEmptyString() {
        return "";
    }

    private void getData() {
        // When the user is logged out it opens the login screen and ends both refresh animations
        // so the spinner does not hang.
        if (UserInfoManager.getInstance().isUnLogin()) {
            showContentLayout();
            goActivity(LoginActivity.class);
            contentBinding.smartRefreshLayout.finishRefresh();
            contentBinding.smartRefreshLayout.finishLoadMore();
            return;
        }
        // An illegal state also ends both animations, but without any message; loadData runs only
        // when both checks pass.
        if (!isLegal()) {
            contentBinding.smartRefreshLayout.finishRefresh();
            contentBinding.smartRefreshLayout.finishLoadMore();
            return;
        }
        loadData();
    }

    /**
     * 获取所有出售商品总价格
     */
    protected String getTotal() {
        return "";
    }

    /**
     * 是否显示总价格布局
     */
    protected boolean showTotal() {
        return false;
    }

    /**
     * 获取广告位
     */
    protected String getADString() {
        return "";
    }

    /**
     * getSort returns -1 and refreshSort does nothing unless overridden; neither is called within
     * this class.
     */
    protected int getSort() {
        return -1;
    }

    public void refreshSort(int key) {
    }

    @Override
    public void onDestroy() {
        // Drops the filter data stored for this page type and the CSGO code before the fragment is
        // torn down.
        ClassifySelectActivity1.removeMapData(getPageType(), GameAppEnum.CSGO.getCode());
        super.onDestroy();
    }

    /**
     * 通过租赁状态和Steam状态判断 是否可转移出售
     *
     * @return T:可以转移出售，F不可以
     */
    public boolean couldTransferInChooseCellData() {
        // Returns true once a selected row has status_value 1 and resale_status 0; selected rows
        // with (1, 1) then (1, 0) give true on the second. A DataEmpty1 reached before any such
        // row returns false.
        boolean isTrue = false;
        for (Object item : items) {
            if (item instanceof DataEmpty1) return false;
            if (!(item instanceof SteamGoodsResult.RowsBean)) continue;
            SteamGoodsResult.RowsBean rowsBean = (SteamGoodsResult.RowsBean) item;

            if (rowsBean.isSelected()) {
                if (rowsBean.status_value != 1 || rowsBean.resale_status != 0) {
                    continue;
                }
                isTrue = true;
                break;
            }
        }

        return isTrue;
    }

    public boolean couldChangePriceInChooseCellData() {
        // Same scan as above, except that a selected row qualifies when price_revise_btn is 1.
        boolean isTrue = false;
        for (Object item : items) {
            if (item instanceof DataEmpty1) return false;
            if (!(item instanceof SteamGoodsResult.RowsBean)) continue;
            SteamGoodsResult.RowsBean rowsBean = (SteamGoodsResult.RowsBean) item;

            if (rowsBean.isSelected() && rowsBean.price_revise_btn == 1) {
                isTrue = true;
                break;
            }
        }

        return isTrue;
    }

    /**
     * 获取已选择的Item个数
     */
    public int getSelectNumber() {
        int num = 0;
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                // Merged rows are checked before RowsBean because they also match RowsBean; they
                // add the size of their chosen sub-list. A selected merged row with 5 of 8 chosen
                // plus two selected plain rows gives 7.
                if (items.get(i) instanceof SteamGoodsResult.RowsBeanS) {
                    SteamGoodsResult.RowsBeanS rowsBeanS = (SteamGoodsResult.RowsBeanS) items.get(i);
                    if (rowsBeanS.isSelected()) {
                        int selectNum = rowsBeanS.getSelectMergeRowsBeanSize();
                        num += selectNum;
                    }
                } else if (items.get(i) instanceof SteamGoodsResult.RowsBean) {
                    if (((SteamGoodsResult.RowsBean) items.get(i)).isSelected()) {
                        num++;
                    }
                }
            }
        }
        return num;
    }

    /**
     * 获取已选择的Item
     */
    public List<SteamGoodsResult.RowsBean> getSelectData() {
        List<SteamGoodsResult.RowsBean> list = new ArrayList<>();
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                // Flattens the result the same way: a merged row contributes its chosen sub-list
                // and a plain row contributes itself.
                if (items.get(i) instanceof SteamGoodsResult.RowsBeanS) {
                    SteamGoodsResult.RowsBeanS rowsBeanS = (SteamGoodsResult.RowsBeanS) items.get(i);
                    if (rowsBeanS.isSelected()) {
                        list.addAll(rowsBeanS.getSelectMergeRowsBeanList());
                    }
                } else if (items.get(i) instanceof SteamGoodsResult.RowsBean) {
                    if (((SteamGoodsResult.RowsBean) items.get(i)).isSelected()) {
                        list.add(((SteamGoodsResult.RowsBean) items.get(i)));
                    }
                }
            }
        }
        return list;
    }

    /**
     * 获取错误信息
     */
    public String hasError() {
        return errMsg;
    }

    /**
     * 获取所有可选择的Item个数
     */
    public int getAllCanselectNumber() {
        int num = 0;
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (!(items.get(i) instanceof SteamGoodsResult.RowsBeanS)) {
                    if (items.get(i) instanceof SteamGoodsResult.RowsBean) {
                        SteamGoodsResult.RowsBean rowsBean = (SteamGoodsResult.RowsBean) items.get(i);
                        // A leased-out row counts when its price can be revised and subletting is
                        // not 1, or when status_value is 1 and resale_status is 0. A row with
                        // price_revise_btn 1, subletting 1, status_value 1 and resale_status 0
                        // fails the first test but passes the second.
                        if (rowsBean.leaseOut) {
                            if ((rowsBean.price_revise_btn == 1 && rowsBean.subletting != 1) ||
                                    (rowsBean.status_value == 1 && rowsBean.resale_status == 0)) {
                                ++num;
                            }
                        } else if (!((SteamGoodsResult.RowsBean) items.get(i)).isLeaseing()) {
                            ++num;
                        }

                    }
                } else {
                    SteamGoodsResult.RowsBeanS rowsBeanS = (SteamGoodsResult.RowsBeanS) items.get(i);

                    // A merged row that is not leasing counts all pieces in its list, not only the
                    // chosen ones.
                    if (!rowsBeanS.isLeaseing()) {
                        num += rowsBeanS.getRowsBeanList().size();
                    }
                }
            }
        }
        return num;
    }

    /**
     * 设置所有item为选择状态，最多选中1000件
     */
    private void setAllItemSelect(boolean selected) {
        // Walks items in order and counts selected pieces in selectSize against the 1000 cap.
        int selectSize = 0;
        for (Object object : items) {
            if (object instanceof SteamGoodsResult.RowsBean) {
                SteamGoodsResult.RowsBean item = (SteamGoodsResult.RowsBean) object;
                // Leased-out rows follow the same rule as getAllCanselectNumber, and their count
                // is checked against the cap as well.
                if (item.leaseOut) {
                    if ((item.price_revise_btn == 1 && item.subletting != 1) ||
                            (item.status_value == 1 && item.resale_status == 0)) {
                        if (selectSize >= 1000 && selected) {
                            selected = false;
                            ToastHelper.showToast(getContext(), String.format("最多同时选中%d件饰品", 1000));
                        }
                        item.setSelected(selected);
                        if (selected) {
                            ++selectSize;
                        }

                    }
                } else {
                    if (!item.isLeaseing()) {
                        // When the count reaches 1000, selected turns false and the toast
                        // shows once. From then on this row and every later non-leased row are
                        // deselected.
                        if (selectSize >= 1000 && selected) {
                            selected = false;
                            ToastHelper.showToast(getContext(), String.format("最多同时选中%d件饰品", 1000));
                        }
                        item.setSelected(selected);
                        if (selected) {
                            ++selectSize;
                        }
                        // A merged row has just been counted as one piece; the decrement undoes
                        // that so its pieces are counted instead, up to the remaining budget.
                        // Example: at 995 a merged row of 8 goes to 996, back to 995 and gets a
                        // budget of 5; it takes its first 5 pieces and selectSize becomes 1000, so
                        // the next row turns selection off and shows the toast.
                        if (item instanceof SteamGoodsResult.RowsBeanS) {
                            SteamGoodsResult.RowsBeanS rowsBeanS = (SteamGoodsResult.RowsBeanS) item;
                            if (selected) {
                                if (rowsBeanS.getRowsBeanList().size() > 0) {
                                    --selectSize;
                                    int selectSize2 = 1000 - selectSize;
                                    boolean isAllSelect = selectRowsBeanS(rowsBeanS, selectSize2);
                                    if (isAllSelect) {
                                        selectSize += rowsBeanS.getRowsBeanList().size();
                                    } else {
                                        selectSize = 1000;
                                    }
                                }
                            } else {
                                // Deselecting a merged row also empties its chosen sub-list.
                                item.getSelectMergeRowsBeanList().clear();
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * 选择合并Item里的个数
     *
     * @return 是否全部选中
     */
    private boolean selectRowsBeanS(SteamGoodsResult.RowsBeanS rowsBeanS, int selectSize) {
        // The budget is at least 1 here, because reaching 1000 turns selected off first. A budget
        // of at least the list size takes the whole list and returns true; a smaller budget takes
        // that many leading pieces and returns false.
        boolean isAllSelect = false;
        int size = rowsBeanS.getRowsBeanList().size();
        if (selectSize >= size) {
            rowsBeanS.addSelectMergeRowsBeanList(rowsBeanS.getRowsBeanList().subList(0, rowsBeanS.getRowsBeanList().size()));
            isAllSelect = true;
        } else {
            rowsBeanS.addSelectMergeRowsBeanList(rowsBeanS.getRowsBeanList().subList(0, selectSize));
        }
        return isAllSelect;
    }

    /**
     * 设置所有Item的选中状态
     */
    public void setAllItem(boolean isSelect) {
        // Changes the flags in place and then rebinds every row so the checkmarks update.
        setAllItemSelect(isSelect);
        if (multiTypeAdapter != null) {
            multiTypeAdapter.notifyDataSetChanged();
        }
    }

    public void deal(BaseResult<SteamGoodsResult> result) {
        showContentLayout();
        SteamGoodsResult data = result.getData();
        // CommonUtil.dealDataWitPage gets the page number, rows, empty text, refresh layout and
        // hasMore flag; when data is null the rows are null and hasMore is false.
        CommonUtil.dealDataWitPage(getPageNo(),items, data == null ? null : data.getRows(), getEmptyString(), contentBinding.smartRefreshLayout, data != null && data.hasMore());
        multiTypeAdapter.notifyDataSetChanged();

        if (onBottomUpdateListener != null) {
            // The bottom bar is updated after each result so selection counts and totals match the
            // new list.
            onBottomUpdateListener.updateBottom();
        }
    }

    protected void expandRequest(){
        // autoRefresh fires the refresh listener set in initView, which runs refreshData;
        // mergeRequest below does the same.
        if (contentBinding!=null) contentBinding.smartRefreshLayout.autoRefresh();
    }

    protected void mergeRequest(){
        if (contentBinding!=null) contentBinding.smartRefreshLayout.autoRefresh();
    }

    protected void onErrorFinish(Throwable throwable){
        // An HTTP 429 shows its own message string; any other error passes null to
        // showNetworkExceptionLayout.
        boolean isErrorShow = ServerCodeFilterHelper.isHttpException429(throwable);
        showNetworkExceptionLayout(isErrorShow?getContext().getString(R.string.networkError429):null);
        contentBinding.smartRefreshLayout.finishRefresh();
        contentBinding.smartRefreshLayout.finishLoadMore();
    }

    protected void leaseOff(List<SteamGoodsResult.RowsBean> beans){
    }

    /**
     * Default when not overridden; leaseOff above does nothing by default.
     */
    protected int getLeaseResalePermission(){
        return -1;
    }

    protected interface OnRefreshTopTitleInteface {
        void refreshData(String leftTitle, String rightTitle, String leftSubtitle, boolean showProgress);
    }

    protected interface OnMenuListInterface {
        void menuList(List<SelectDropdownMenuDialog.SelectItem> list);
    }
}

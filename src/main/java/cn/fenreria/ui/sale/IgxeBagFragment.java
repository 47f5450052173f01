/*
 * Shows the user's bag items as a paged, selectable grid, sends selected items back to the user's
 * Steam account, then polls the resulting trade offers. A single shared IgxeGoodsRequest carries
 * page, sort rule and app id. Refresh, load-more, the sort menu and the activity-scoped
 * StockSteamViewModel each change it before calling getDataList. The bottom button runs
 * beforeFetch, then getCookie or doFetch to get a usable Steam session, and then the send-back
 * request. A successful send starts startTime, which calls fetchAcceptOffer at once and every 6
 * seconds until the server reports a stop.
 */
package cn.fenreria.ui.sale;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.constant.AppUrl;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.database.KeywordItem;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.databinding.ContentIgxeBagBinding;
import cn.fenreria.dialog.OneKeySelfDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.GetIgxeBackRequest;
import cn.fenreria.entity.request.IgxeGoodsRequest;
import cn.fenreria.entity.result.CookieResultBean;
import cn.fenreria.entity.result.FetchOfferBean;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.event.IgxeBagEvent;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.interfaze.OnBottomUpdateListener;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.IgBagHeadViewBinder;
import cn.fenreria.provider.IgBagThreeGoodsBeanViewBinder;
import cn.fenreria.provider.IgBagTwoGoodsBeanViewBinder;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.ui.account.BindSteamWebActivity;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.dialog.TemplateDialog8;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.order.dialog.OrderLinkDialog;
import cn.fenreria.ui.scroll.WebBrowserBean;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.LogUtil;
import cn.fenreria.util.OnekeyGetUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.SteamSessionCheckUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.vm.sale.StockSteamViewModel;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.belbeto.steam.util.SteamOkhttpUtil;
import com.belbeto.steam.vo.IsUpdateSession;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Views, APIs, listeners, the EventBus registration and the OneKeySelfDialog are all set up in
 * onCreateScaffoldView. onDestroy releases the polling timer and the EventBus registration, so
 * each of these is held for the fragment's whole lifetime.
 */
public class IgxeBagFragment extends SmartFragment {
    private CommonTitleLayoutBinding titleViewBinding;
    private ContentIgxeBagBinding viewBinding;
    private ProductApi productApi;
    /**
     * Mutated in place and reused for every list request. Page number, sort rule, app id and
     * isPage are whatever they were last set to when getIgxeGoods is called.
     */
    private IgxeGoodsRequest steamGoodsRequest = new IgxeGoodsRequest();
    /**
     * One-based page counter. It is reset to 1 by refresh, sort change and app change, and raised
     * by load-more. A successful response while it is 1 clears dataList before new rows are added.
     */
    private int pageNo = 1;
    /**
     * Mixed list backing the adapter: RowsBean items plus the empty, no-more and String header
     * items placed by CommonUtil.dealData. Every count and selection helper scans only its
     * RowsBean entries.
     */
    private Items dataList = new Items();
    /**
     * Used both as the GridLayoutManager column count and, after each response, to choose the row
     * binder. With 2, every row gets span count 0 and is drawn by the two-column binder.
     */
    private int spanCount = 2;
    /**
     * Picks the source label sent by searchTrack: 1 gives the history label, anything else the
     * manual-input label. It is put back to 0 after each report.
     */
    private int searchType = 0;
    private MultiTypeAdapter adapter;
    private AppObserver2<BaseResult<SteamGoodsResult>> appObserver;
    private SelectDropdownMenuDialog selectDropdownMenuDialog;
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList;
    private SelectDropdownMenuDialog.SelectItem currentSelectItem;
    /**
     * When true, the next fetchAcceptOffer response opens selfDialog and clears the flag, so later
     * polls only update a dialog that is already open. The send button sets it back to true.
     */
    private boolean isShowDialog = true;
    /**
     * 0 means no game has been chosen yet; isLegal blocks reloads from the ViewModel until a
     * non-zero id arrives.
     */
    protected int appId;
    private StockSteamViewModel stockSteamViewModel;
    /**
     * 1 passes server rows through unchanged in mergeList; any other value merges rows by market
     * hash name. The value is also sent as isPage on every list request.
     */
    private int displayModel = 1;
    private UserApi userApi;

    /**
     * Selecting a sort entry in the dropdown reloads from page 1 through selectMenu; hide and show
     * only defer to the base class.
     */
    private final DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem data) {
            selectMenu(data, true);
        }

        @Override
        public void onHide() {
            super.onHide();

        }

        @Override
        public void onShow() {
            super.onShow();

        }
    };

    /**
     * Marks only the chosen entry as selected, by identity, and redraws the dropdown. The request
     * changes only when the value differs from the current one, so picking the same sort again
     * just refreshes the checkmarks.
     */
    private void selectMenu(SelectDropdownMenuDialog.SelectItem data, boolean isResetLoad) {
        for (SelectDropdownMenuDialog.SelectItem item : menuList) {
            if (item != data) {
                item.setSelected(false);
            } else {
                item.setSelected(true);
            }
        }
        selectDropdownMenuDialog.notifyDataSetChanged();
        // The null check covers the first call from onCreateScaffoldView. That call passes
        // isResetLoad false, so the default sort rule is stored without firing a request.
        if (currentSelectItem == null || currentSelectItem.getValue() != data.getValue()) {
            currentSelectItem = data;
            steamGoodsRequest.setSort_rule(data.getValue());
            if (isResetLoad) {
                pageNo = 1;
                steamGoodsRequest.setPage_no(pageNo);
                getDataList(getContext());
            }

        }
    }

    /**
     * Recomputes the bottom bar from dataList. It is called after every list request, on show, and
     * after each select-all or cancel tap.
     */
    private final OnBottomUpdateListener onBottomUpdateListener = new OnBottomUpdateListener() {
        @Override
        public void updateBottom() {
            // The bar is shown only while at least one item, counting merged children, is
            // selected.
            if (viewBinding.linearBottom == null) return;
            if (getSelectNumber() > 0) {
                viewBinding.linearBottom.setVisibility(View.VISIBLE);
            } else {
                viewBinding.linearBottom.setVisibility(View.GONE);
            }
            // The all-check state compares the selected count with the total count, including rows
            // that fail checkSale. An empty list gives 0 == 0, so it shows as checked while the
            // bar is hidden.
            if (getSelectNumber() == getAllNumber()) {
                viewBinding.tvAllCheck.setSelected(true);
            } else {
                viewBinding.tvAllCheck.setSelected(false);
            }
            // The selected count is shown in blue over the selectable count. For example, 3
            // selected out of 8 selectable renders "(3/8)".
            String str = "(<font color='#27AAFF'>" + getSelectNumber() + "</font>/" + getAllCanselectNumber() + ")";
            viewBinding.tvNumber.setText(Html.fromHtml(str));

        }
    };

    /**
     * Opens the detail scroller over every RowsBean in dataList, in list order. Non-row items such
     * as headers or footers are left out of the bean list.
     */
    private final OnRecyclerItemClickListener onRecyclerItemClickListener = new OnRecyclerItemClickListener() {
        @Override
        public void onItemClicked(int position) {
            //拿到所有的DetailUrl
            ArrayList<WebBrowserBean> scFindGoodsDetailBeans = new ArrayList<>();
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i) instanceof SteamGoodsResult.RowsBean) {
                    WebBrowserBean scFindGoodsDetailBean = new WebBrowserBean();
                    SteamGoodsResult.RowsBean rowsBean = (SteamGoodsResult.RowsBean) dataList.get(i);
                    scFindGoodsDetailBean.app_id = rowsBean.getApp_id();
                    scFindGoodsDetailBean.product_id = rowsBean.getProduct_id();
                    scFindGoodsDetailBean.url = rowsBean.getProduct_detail_url();
                    scFindGoodsDetailBeans.add(scFindGoodsDetailBean);
                }
            }
            // The position is shifted back by one only when the first list entry is a
            // SteamGoodsResult, and clamped at 0. For example, 0 stays 0 and 5 becomes 4.
            if(CommonUtil.unEmpty(dataList) && dataList.get(0) instanceof SteamGoodsResult){
                position = position -1;
                if(position == -1)  position = 0;
            }
            Intent intent = new Intent(getActivity(), InventoryDecorationScrollActivity.class);
            intent.putExtra("position", position);
            // The whole detail list travels as a single JSON string extra, so its size grows with
            // the number of rows loaded so far.
            intent.putExtra("detailUrls", new Gson().toJson(scFindGoodsDetailBeans));
            startActivity(intent);

        }
    };

    /**
     * 底部全选、取消
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Toggles against the selectable count. With 5 selectable and 5 selected, a tap clears
            // them all; with 5 selectable and 3 selected, a tap selects all 5 (setAllItem only
            // touches rows passing checkSale).
            if (view == viewBinding.tvAllCheck) {//全选
                if (getAllCanselectNumber() == getSelectNumber()) {
                    setAllItem(false);
                } else {
                    setAllItem(true);
                }
                onBottomUpdateListener.updateBottom();

            } else if (view == viewBinding.tvCancle) {//取消
                setAllItem(false);
                onBottomUpdateListener.updateBottom();
            } else if (view == viewBinding.tvUp) {
                // Setting the flag here makes the first polling response after this tap open the
                // offer dialog.
                isShowDialog = true;
                ArrayList<SteamGoodsResult.RowsBean> selectData = getSelectData();
                // With nothing selected the tap does nothing. doFetch later reads the first
                // selected row's app id, so it needs at least one selected row.
                if (selectData.size() >= 1) {
                    fetchBack();
                }
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable t) {}
        }
    };

    @Override
    protected void onCreateScaffoldView(View contentView, LayoutInflater inflater, ViewGroup scaffoldLayout, Bundle savedInstanceState) {
        super.onCreateScaffoldView(contentView, inflater, scaffoldLayout, savedInstanceState);
        titleViewBinding = CommonTitleLayoutBinding.inflate(inflater, scaffoldLayout, false);
        viewBinding = ContentIgxeBagBinding.inflate(inflater, scaffoldLayout, false);
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);

        productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        titleViewBinding.toolbarTitle.setText(getPageTitle());
        setSupportToolBar(titleViewBinding.toolbar);

        // Starts with the all-games code in the request while the appId field stays 0, so isLegal
        // is false until the ViewModel supplies an id.
        steamGoodsRequest.setApp_id(GameAppEnum.ALL.getCode());
        // Paired with the unregister in onDestroy; registering twice without it would make
        // EventBus reject the subscriber.
        EventBus.getDefault().register(this);
        selfDialog = new OneKeySelfDialog(getActivity());
        onekeyGetUtil = new OnekeyGetUtil(getActivity());
        // Pull-to-refresh reloads from page 1, which replaces dataList when the response arrives.
        viewBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                steamGoodsRequest.setPage_no(pageNo);
                getDataList(getContext());
            }
        });
        // Load-more requests the next page. Its rows are appended, because only page 1 clears the
        // list.
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNo += 1;
                steamGoodsRequest.setPage_no(pageNo);
                getDataList(getContext());
            }
        });
        adapter = new MultiTypeAdapter(dataList);

        IgBagTwoGoodsBeanViewBinder igBagTwoGoodsBeanViewBinder = new IgBagTwoGoodsBeanViewBinder(onBottomUpdateListener, onRecyclerItemClickListener);
        // Each RowsBean is drawn by one of two binders. The linker returns index 0 (two-column
        // binder) when the row's span count is 0, and index 1 (three-column binder) otherwise.
        adapter.register(SteamGoodsResult.RowsBean.class)
                .to(igBagTwoGoodsBeanViewBinder, new IgBagThreeGoodsBeanViewBinder(getActivity(), onBottomUpdateListener, onRecyclerItemClickListener))
                .withLinker((position, data) -> data.getSpanCount() == 0 ? 0 : 1);
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        adapter.register(NoMoreData.class, new NomoreDataViewBinder());
        adapter.register(String.class, new IgBagHeadViewBinder());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        // Rows take one column each; every other item spans the full width, so headers and footers
        // sit on their own line.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                Object object = dataList.get(position);
                if (object instanceof SteamGoodsResult.RowsBean)
                    return 1;
                else {
                    return spanCount;
                }
            }
        });
        viewBinding.saleRecyclerView.setLayoutManager(gridLayoutManager);
        // 在RecyclerView间插入每项10dp的间隔
        GridItemDecoration gridItemDecoration = new GridItemDecoration(ScreenUtils.dpToPx(10), true);
// 添加 ItemDecoration 到 RecyclerView
        viewBinding.saleRecyclerView.addItemDecoration(gridItemDecoration);
        viewBinding.saleRecyclerView.setAdapter(adapter);

        // The dropdown gets three entries, and the first is applied as the default sort without a
        // request.
        menuList = SelectDropdownMenuDialog.createMenuList(3);
        selectDropdownMenuDialog = new SelectDropdownMenuDialog(getContext(), onActionListener, menuList);
        selectMenu(menuList.get(0), false);
        // Scoped to the activity, so the app id selected elsewhere in the same activity reaches
        // this fragment.
        stockSteamViewModel = new ViewModelProvider(getActivity(), new ViewModelProvider.NewInstanceFactory()).get(StockSteamViewModel.class);
        stockSteamViewModel.getStockSteamData().observe(this, new Observer<StockSteamViewModel.StockSteamData>() {
            @Override
            public void onChanged(StockSteamViewModel.StockSteamData data) {
                // The same id as the current one is ignored, so repeated emissions cause no extra
                // requests.
                if (appId == data.getAppId()) {
                    return;
                }
                // The id is always stored, but a reload happens only for a non-zero id and only
                // after the first load has already happened. Before that, the lazy load picks up
                // the stored id.
                setAppId(data.getAppId());
                if (!isLegal()) return;
                if (!isLoad()) return;
                pageNo = 1;
                steamGoodsRequest.setPage_no(pageNo);
                //界面不可见时不立即请求，等待懒加载
                if (isResumed()) {
                    getDataList(getContext());
                } else {
                    resetLazyLoad();
                }
            }
        });

        viewBinding.tvAllCheck.setOnClickListener(onClickListener);
        viewBinding.tvCancle.setOnClickListener(onClickListener);
        viewBinding.tvUp.setOnClickListener(onClickListener);
    }

    /**
     * Any non-zero id counts as a chosen game.
     */
    private boolean isLegal() {
        return appId != 0;
    }

    /**
     * Keeps the field and the request's app_id in step, so later page requests use the new game.
     */
    public void setAppId(int appId) {
        this.appId = appId;
        steamGoodsRequest.setApp_id(appId);
    }


    /**
     * 搜索结果事件
     *
     * @param isHaveResult
     */
    private void searchTrack(boolean isHaveResult) {
        // Nothing is reported unless the request carries a search term.
        if (TextUtils.isEmpty(steamGoodsRequest.getMarket_name())) return;
        String keySourceStr = "";
        switch (searchType) {
            case 1: {
                keySourceStr = "历史搜索";
                break;
            }
            default: {
                keySourceStr = "手动输入";
                break;
            }
        }
        YG.searchTrack(getContext(), steamGoodsRequest.getMarket_name(), isHaveResult, keySourceStr, "IG背包");
        // Reset after each report, so a later result defaults to the manual-input label.
        searchType = 0;
    }


    /**
     * Counts each selected row plus the rows merged into it. A selected row holding 2 merged
     * children adds 3; an unselected one adds nothing, whatever it holds.
     */
    public int getSelectNumber() {
        int number = 0;
        if (CommonUtil.unEmpty(dataList)) {
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i) instanceof SteamGoodsResult.RowsBean) {
                    SteamGoodsResult.RowsBean rowsBean = (SteamGoodsResult.RowsBean) dataList.get(i);
                    if (rowsBean.isSelected()) {
                        number++;

                        number += rowsBean.getMergeRowsBeanSize();
                    }

                }
            }
        }

        return number;
    }

    /**
     * Same counting as getSelectNumber, but it counts rows passing checkSale whether or not they
     * are selected.
     */
    public int getAllCanselectNumber() {
        int number = 0;
        if (CommonUtil.unEmpty(dataList)) {
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i) instanceof SteamGoodsResult.RowsBean) {
                    SteamGoodsResult.RowsBean rowsBean = (SteamGoodsResult.RowsBean) dataList.get(i);
                    if (rowsBean.checkSale()) {
                        number++;
                        number += rowsBean.getMergeRowsBeanSize();
                    }

                }
            }
        }

        return number;
    }

    /**
     * Counts every row and its merged children, sellable or not; updateBottom uses it for the
     * all-check state.
     */
    public int getAllNumber() {
        int number = 0;
        if (CommonUtil.unEmpty(dataList)) {
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i) instanceof SteamGoodsResult.RowsBean) {
                    SteamGoodsResult.RowsBean rowsBean = (SteamGoodsResult.RowsBean) dataList.get(i);
                    number++;
                    number += rowsBean.getMergeRowsBeanSize();
                }
            }
        }

        return number;
    }

    /**
     * Public entry so other components can refresh the bottom bar.
     */
    public void updateBottom() {
        onBottomUpdateListener.updateBottom();
    }


    /**
     * The bar is recomputed on show because hide clears selections without refreshing it.
     */
    @Override
    public void show() {
        super.show();
        onBottomUpdateListener.updateBottom();
    }

    /**
     * The first lazy load shows the loading layout and fetches with the current pageNo and app id.
     */
    @Override
    public void onLazyLoad() {
        requestData();
    }

    /**
     * On hide, only rows passing checkSale are deselected, and the adapter is notified.
     */
    @Override
    public void hide() {
        super.hide();
        // 隐藏的时候取消所有的选中
        setAllItem(false);
    }


    /**
     * Groups rows with the same market hash name under the first one seen. For example, A, B, A
     * becomes A (holding the second A) and B. Order of first occurrence is kept, and each row is
     * compared against every group already built.
     */
    private List<SteamGoodsResult.RowsBean> mergeList(List<SteamGoodsResult.RowsBean> baseList) {
        if (displayModel == 1) {
            return baseList;
        }
        List<SteamGoodsResult.RowsBean> resultList = new ArrayList<>();
        if (CommonUtil.unEmpty(baseList)) {
            for (SteamGoodsResult.RowsBean data : baseList) {
                SteamGoodsResult.RowsBean parent = null;
                for (SteamGoodsResult.RowsBean result : resultList) {
                    if (TextUtils.equals(data.getMarket_hash_name(), result.getMarket_hash_name())) {
                        parent = result;
                        break;
                    }
                }
                if (parent != null) {
                    parent.addMergeRowsBean(data);
                } else {
                    resultList.add(data);
                }
            }
        }
        return resultList;
    }


    /**
     * Shows the loading layout first; onResponse switches back to content whatever the result.
     */
    @Override
    public void requestData() {
        super.requestData();
        showLoadingLayout();
        getDataList(getContext());

    }

    /**
     * Refresh and load-more are enabled before each request. CommonUtil.dealData is then given the
     * layout along with hasMore.
     */
    private void getDataList(Context context) {
        if (viewBinding.smartRefreshLayout != null) {
            viewBinding.smartRefreshLayout.setEnableRefresh(true);
            viewBinding.smartRefreshLayout.setEnableLoadMore(true);
        }
        // Created once and reused for every later page request, so its callbacks read the current
        // pageNo rather than the page that was requested.
        if (appObserver == null) {
            appObserver = new AppObserver2<BaseResult<SteamGoodsResult>>(this) {
                @Override
                public void onResponse(BaseResult<SteamGoodsResult> httpResult) {
                    // Both finish calls run whichever gesture started the request, so neither
                    // indicator stays spinning.
                    viewBinding.smartRefreshLayout.finishRefresh();
                    viewBinding.smartRefreshLayout.finishLoadMore();
                    showContentLayout();
                    if (httpResult.isSuccess()) {
                        // Clearing here, inside the success branch, means a failed page-1 request
                        // keeps the old rows on screen.
                        if (pageNo == 1) {
                            dataList.clear();
                        }
                        SteamGoodsResult data = httpResult.getData();
                        if (data != null) {
                            // Merging happens per page, so rows with the same name that arrive on
                            // different pages are not combined.
                            List<SteamGoodsResult.RowsBean> rows = mergeList(data.getRows());
                            CommonUtil.dealData(dataList, rows, "背包暂无饰品", viewBinding.smartRefreshLayout, data.hasMore());
                            // The search report uses the raw server rows, not the merged list.
                            if (CommonUtil.unEmpty(data.getRows())) {
                                searchTrack(true);
                            } else {
                                searchTrack(false);
                            }
                        }
                        // Tags every row, old and new, for the binder linker: 3 columns selects
                        // the three-column binder, anything else the two-column one.
                        for (Object obj : dataList) {
                            if (obj instanceof SteamGoodsResult.RowsBean) {
                                SteamGoodsResult.RowsBean rowsBean = (SteamGoodsResult.RowsBean) obj;
                                if (spanCount == 3) {
                                    rowsBean.setSpanCount(1);
                                } else {
                                    rowsBean.setSpanCount(0);
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                        // A single row with a non-empty onFetchStr is enough to start polling.
                        // startTime is called only when no timer exists or the last one was
                        // disposed, so a running timer is not restarted.
                        boolean ifNeedFetch = false;
                        for (Object o : dataList) {
                            if (o instanceof SteamGoodsResult.RowsBean) {
                                if (!TextUtils.isEmpty(((SteamGoodsResult.RowsBean) o).onFetchStr)) {
                                    ifNeedFetch = true;
                                    break;
                                }
                            }
                        }
                        if (ifNeedFetch) {
                            if (disposableTimer == null) {
                                startTime();
                            } else {
                                if (disposableTimer != null && disposableTimer.isDisposed()) {
                                    startTime();
                                }
                            }
                        }
                    } else {
                        ToastHelper.showToast(IgxeBagFragment.this.getContext(), httpResult.getMessage());
                    }

                }
            };
        }
        // The display mode is copied into the request just before sending. The bottom bar refresh
        // in doFinally runs after success and failure alike.
        steamGoodsRequest.isPage = displayModel;
        productApi.getIgxeGoods(steamGoodsRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    onBottomUpdateListener.updateBottom();
                })
                .subscribe(appObserver);
    }


    @Override
    public String getPageTitle() {
        return "IG背包";
    }

    /**
     * The timer is disposed explicitly because its interval subscription is not tied to the view
     * lifecycle.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposableTimer != null) {
            try {
                disposableTimer.dispose();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        EventBus.getDefault().unregister(this);

    }


    AppObserver2<BaseResult<FetchOfferBean>> appObserverState;
    /**
     * Holds the active polling subscription. Null or disposed means no poll is running, which is
     * what the callers check before calling startTime.
     */
    Disposable disposableTimer;
    OneKeySelfDialog selfDialog;
    OnekeyGetUtil onekeyGetUtil;


    /**
     * Only called from the send button, after it has confirmed a non-empty selection.
     */
    private void fetchBack() {
        beforeFetch();
    }

    /**
     * Shows the progress dialog and then picks a session path. It goes straight on when the
     * accelerate setting is on, SteamOkhttpUtil.proxyResult is set and the API level is N or
     * higher; otherwise it first asks the user to enable an accelerator.
     */
    public void beforeFetch() {
        showProgressBar("正在取回");

        if (UserInfoManager.getInstance().getSteamAccelerate() && SteamOkhttpUtil.proxyResult != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (UserInfoManager.getInstance().getSessionInfo() != null) {
                // A stored session is reused only when its bot id equals the user's Steam uid. Any
                // other session, or none at all, is replaced through getCookie.
                if (UserInfoManager.getInstance().getSessionInfo().getBotId().equals(UserInfoManager.getInstance().getSteamUid())) {
                    doFetch();
                } else {
                    getCookie();
                }
            } else {
                getCookie();
            }
        } else {
            // Cancelling dismisses the progress dialog opened at the start of beforeFetch, so no
            // spinner is left on screen.
            ButtonItem cancelItem = new ButtonItem("取消") {
                @Override
                public void onClick(Dialog dialog, View view) {
                    super.onClick(dialog, view);
                    dismissProgress();
                }
            };
            // Continue re-shows the progress dialog, because tapping the dialog may have dismissed
            // it, and then applies the same session choice as the direct path.
            ButtonItem continueItem = new ButtonItem("继续") {
                @Override
                public void onClick(Dialog dialog, View view) {
                    super.onClick(dialog, view);
                    showProgressBar("正在取回");
                    if (UserInfoManager.getInstance().getSessionInfo() != null) {
                        if (UserInfoManager.getInstance().getSessionInfo().getBotId().equals(UserInfoManager.getInstance().getSteamUid())) {
                            doFetch();
                        } else {
                            getCookie();
                        }
                    } else {
                        getCookie();
                    }


                }
            };
            SimpleDialog.with(getActivity()).setTitle("温馨提示")
                    .setMessage("收货前请先开启加速器,确保可以正常访问Steam")
                    .setLeftItem(cancelItem)
                    .setRightItem(continueItem)
                    .show();
        }


    }

    /**
     * 获取Steam会话Cookie
     */
    private void getCookie() {
        // The stored session is cleared first. As a result, the check in doFinally finds a session
        // only if this response saved one; a failed or empty response leads to loginSteam.
        UserInfoManager.getInstance().removeSessionInfo();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("steam_uid", UserInfoManager.getInstance().getSteamUid());
        AppObserver2<BaseResult<CookieResultBean>> appObserver2 = new AppObserver2<BaseResult<CookieResultBean>>(this) {
            @Override
            public void onResponse(BaseResult<CookieResultBean> httpResult) {
                if (!httpResult.isSuccess()) {
                    return;
                }
                if (httpResult.getData() == null) return;
                Map<String, String> cookies = httpResult.getData().getCookies();
                if (cookies != null) {
                    Set<String> keys = cookies.keySet();
                    // Only the cookie entry keyed by the user's own Steam uid is parsed and saved;
                    // other keys are ignored.
                    for (String key : keys) {
                        if (UserInfoManager.getInstance().getSteamUid().equals(key)) {
                            String value = cookies.get(key);
                            UserInfoManager.getInstance().saveSessionInfo(CommonUtil.parseJson(value));
                            return;
                        }
                    }
                }
            }
        };
        // doFinally runs after onResponse on success and also after an error. It chooses doFetch
        // when a session was saved and the Steam login page otherwise.
        productApi.getCookie(jsonObject)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (UserInfoManager.getInstance().getSessionInfo() != null) {
                        doFetch();
                    } else {
                        loginSteam();
                    }
                })
                .subscribe(appObserver2);
    }

    /**
     * Posted to the main looper because doFetch calls it from its filter, which runs on an io
     * thread. Both buttons dismiss the progress dialog; the link also opens the family-care help
     * page.
     */
    private void showFamilyDialog() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            ButtonItem rightItem = new ButtonItem("好的", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissProgress();
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable t) {}
                }
            });
            ButtonItem linkItem = new ButtonItem("如何解除家庭监护", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissProgress();
                    Intent intent = new Intent(getContext(), WebBrowserActivity.class);
                    intent.putExtra("extra_url", AppUrl.FAMILY_CARE);
                    startActivity(intent);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable t) {}
                }
            });
            TemplateDialog8
                    .with(getContext())
                    .setCancelable(false)
                    .setMessage("操作失败，您的Steam账户处于家庭监护，请解除家庭监护后再操作。")
                    .setRightItem(rightItem)
                    .setLinkItem(linkItem)
                    .show();
        });
    }

    /**
     * Requires a non-null stored session, since Observable.just does not accept null. Both callers
     * check this before calling. The filter and the send-back request run off the main thread.
     */
    public void doFetch() {
        Observable.just(UserInfoManager.getInstance().getSessionInfo())
                .subscribeOn(Schedulers.io())
                .filter(sessionInfo -> {
                    // The session check can call back into loginSteam. A null result or a failed
                    // update stops the chain, and doFinally then only dismisses the progress
                    // dialog.
                    IsUpdateSession isUpdateSession = SteamSessionCheckUtil.noticeCountSessionWrap(new SteamSessionCheckUtil.LogonCallBack() {
                        @Override
                        public void logonSteam() {
                            IgxeBagFragment.this.loginSteam();
                        }
                    });
                    if (isUpdateSession != null) {
                        if (isUpdateSession.isUpdate() && isUpdateSession.getCode() != 200) {
                            // A 403 whose message contains the parental marker shows the
                            // family-care dialog; any other non-200 code shows a long toast with
                            // the code appended.
                            if (isUpdateSession.getCode() == 403 && isUpdateSession.getMsg().contains("parental_main_content")) {
                                showFamilyDialog();
                            } else {
                                toastLong("steam访问异常，请稍后再试" + isUpdateSession.getCode());
                            }
                            return false;
                        } else {
                            LogUtil.show(isUpdateSession.getMsg());
                            // On a passing check, the refreshed session is saved before the
                            // send-back request is built.
                            UserInfoManager.getInstance().saveSessionInfo(isUpdateSession.getSessionInfo());
                            return true;
                        }
                    }
                    return false;
                })
                .flatMap(sessionInfo -> {
                    // Only the ids of selected top-level rows are sent, and all of them share the
                    // first selected row's app id.
                    ArrayList<SteamGoodsResult.RowsBean> selectData = getSelectData();
                    int[] ids = new int[selectData.size()];
                    for (int i = 0; i < selectData.size(); i++) {
                        ids[i] = selectData.get(i).getId();
                    }
                    GetIgxeBackRequest getIgxeBackRequest = new GetIgxeBackRequest(ids, selectData.get(0).getApp_id());
                    return HttpUtil.getInstance().createApi(UserApi.class).getIgxeBack(getIgxeBackRequest);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    dismissProgress();
                })
                .subscribe(httpResult -> {
                    if (httpResult != null) {
                        // Code 1 starts polling unless a live timer already exists.
                        if (httpResult.getCode() == 1) {
                            if (disposableTimer == null) {
                                startTime();
                            } else {
                                if (disposableTimer != null && disposableTimer.isDisposed()) {
                                    startTime();
                                }
                            }
                        } else if (httpResult.getCode() == 450003) {//这个是冷却期
                            // This dialog cannot be cancelled. It shows the server's message and
                            // links to the explanation page.
                            ButtonItem rightItem = new ButtonItem("知道了");
                            ButtonItem linkItem = new ButtonItem("什么是冷却期>", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(getActivity(), WebBrowserActivity.class);
                                    intent.putExtra("extra_url", AppUrl.LOCK_STR);
                                    startActivity(intent);
                                    try {
                                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                                    } catch (Throwable t) {}
                                }
                            });
                            OrderLinkDialog
                                    .with(getActivity())
                                    .setCancelable(false)
                                    .setMessage(httpResult.getMessage())
                                    .setRightItem(rightItem)
                                    .setLinkItem(linkItem)
                                    .show();
                        } else {
                            ToastHelper.showToast(getActivity(), httpResult.getMessage());
                        }
                    }

                }, throwable -> {
                    // Errors are only logged. The progress dialog is still dismissed by doFinally.
                    LogUtil.show(throwable.getMessage());
                });
    }

    /**
     * Posts to the main looper and uses the application context, so it works from io threads. An
     * empty text shows nothing.
     */
    public void toastLong(Object con){
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if(!TextUtils.isEmpty(con.toString())){
                Toast.makeText(MyApplication.getContext(), con.toString(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Any earlier timer is disposed, then one check runs at once. After that the check repeats
     * every 6 seconds on the main thread: at 0, 6, 12 seconds and so on.
     */
    public void startTime() {
        if (disposableTimer != null && !disposableTimer.isDisposed()) {
            disposableTimer.dispose();
        }
        fetchAcceptOffer();
        // 创建一个每间隔6秒触发一次的 Observable
        Observable<Long> observable = Observable.interval(6, TimeUnit.SECONDS);

        // 订阅这个 Observable
        observable.subscribeOn(Schedulers.io())//在io线程订阅，避免阻塞主线程
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The new subscription replaces any still-live timer. If the activity is
                        // finishing or the fragment is being removed, the subscription is dropped
                        // at once instead of stored.
                        if (disposableTimer != null && !disposableTimer.isDisposed()) {
                            disposableTimer.dispose();
                        }
                        if (getActivity().isFinishing() || isRemoving()) {
                            if (disposable != null) {
                                try {
                                    disposable.dispose();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            disposableTimer = disposable;
                        }
                    }

                    @Override
                    public void onNext(Long aLong) {
                        fetchAcceptOffer();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Updated by onHiddenChanged; fetchAcceptOffer shows error toasts only while it is true.
     */
    private boolean isHidden = false;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.isHidden = hidden;
    }

    /**
     * The observer is built once and reused for every poll. Each call sends one offer-check
     * request, and results arrive on the main thread.
     */
    public void fetchAcceptOffer() {
        if (appObserverState == null) {
            appObserverState = new AppObserver2<BaseResult<FetchOfferBean>>(this) {
                @Override
                protected void onException(String msg) {
                    super.onException(msg);
                    // Exception messages are toasted only while the fragment is hidden; the base
                    // class handles the rest.
                    if (isHidden) {
                        new Handler(Looper.getMainLooper()).post(() -> {
                            ToastHelper.showToast(IgxeBagFragment.this.getContext(), msg);
                        });
                    }
                }


                @Override
                public void onResponse(BaseResult<FetchOfferBean> httpResult) {
                    if (httpResult.getData() != null && httpResult.getData().getStop() == 1) {//根据stop为1，判断出当前为停止状态
                        // Once stop is reported, status 1 reloads the list after 3 seconds, and
                        // status 2 or 3 shows a failure toast. In every stop case the offer dialog
                        // is closed and the polling timer disposed.
                        if (httpResult.getData().getStop_status() == 1) {
                            //更新状态 --刷新页面
                            new Handler().postDelayed(() -> {
                                getDataList(IgxeBagFragment.this.getContext());
                            }, 3000);
                        } else if (httpResult.getData().getStop_status() == 2) {
                            toastLong("部分物品取回失败，请稍后再试");
                        } else if (httpResult.getData().getStop_status() == 3) {
                            toastLong("收货失败，请稍后再试");
                        }
                        if (selfDialog != null && selfDialog.isShowing()) {
                            selfDialog.dismiss();
                        }
                        if (disposableTimer != null && !disposableTimer.isDisposed()) {
                            disposableTimer.dispose();
                        }
                    }

                    // The dialog opens on the first response after the flag is set, even if that
                    // response carries no offers.
                    if (isShowDialog) {
                        isShowDialog = false;
                        if (!selfDialog.isShowing()) {
                            selfDialog.show();
                        }
                    }
                    if (selfDialog.isShowing()) {
                        // A null data object or a failed update is swallowed, so a bad poll
                        // response does not break later polls.
                        try {
                            selfDialog.updateData(httpResult.getData().getOffer_list());
                        } catch (Exception e) {
                        }
                    }
                    // Only offers not yet finished (trade_over 0) that carry a trade offer id are
                    // passed on. For example, of three offers where one is finished and one has no
                    // id, only one goes to getTradeSelf.
                    if (httpResult.getData() != null && CommonUtil.unEmpty(httpResult.getData().getOffer_list())) {
                        ArrayList<FetchOfferBean.OfferListBean> confirmList = new ArrayList<>();
                        for (FetchOfferBean.OfferListBean offer : httpResult.getData().getOffer_list()) {
                            if (offer.getTrade_over() == 0 && !TextUtils.isEmpty(offer.getTrade_offer_id())) {
                                confirmList.add(offer);
                            }
                        }
                        if (CommonUtil.unEmpty(confirmList)) {
                            onekeyGetUtil.getTradeSelf(confirmList, httpResult.getData().getPartner_steamid(), UserInfoManager.getInstance().getSteamUid());
                        }
                    }
                }
            };
        }
        userApi.userFetchOfferCheck().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserverState);
    }

    public void showProgressBar(String text) {
        ProgressDialogHelper.show(getContext(), text);
    }

    public void dismissProgress() {
        ProgressDialogHelper.dismiss();
    }


    /**
     * Returns selected rows in list order. Children merged into a row are not listed separately.
     */
    private ArrayList<SteamGoodsResult.RowsBean> getSelectData() {
        ArrayList<SteamGoodsResult.RowsBean> list = new ArrayList<>();
        if (CommonUtil.unEmpty(dataList)) {
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i) instanceof SteamGoodsResult.RowsBean && ((SteamGoodsResult.RowsBean) dataList.get(i)).isSelected()) {
                    list.add(((SteamGoodsResult.RowsBean) dataList.get(i)));
                }
            }
        }
        return list;

    }

    /**
     * Posted to the main looper because the session check in doFetch may call it from an io
     * thread. It clears the progress and offer dialogs before opening the Steam login page for a
     * result.
     */
    public void loginSteam() {
        Handler threadPoolHandler = new Handler(Looper.getMainLooper());
        threadPoolHandler.post(() -> {
            dismissProgress();
            if (selfDialog != null && selfDialog.isShowing()) {
                selfDialog.dismiss();
            }
            Bundle bundle = new Bundle();
            bundle.putString("extra_url", "https://steamcommunity.com/login/home");
            bundle.putString("from_page", "deliver");
            Intent intent = new Intent(getActivity(), BindSteamWebActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 200);
        });
    }

    /**
     * Rows failing checkSale keep their current state, so only sellable rows are changed.
     */
    private void setAllItem(boolean isAll) {
        for (Object object : dataList) {
            if (object instanceof SteamGoodsResult.RowsBean) {
                SteamGoodsResult.RowsBean rowsBean = (SteamGoodsResult.RowsBean) object;
                if (rowsBean.checkSale()) {
                    rowsBean.setSelected(isAll);
                }
            }
        }
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeywordSearch(KeywordItem keywordItem) {
    }

    @Subscribe
    public void onFilterParam(FilterParam filterParam) {
    }


    /**
     * Runs the same fetch flow as the send button, but only while the fragment is visible, and it
     * leaves isShowDialog as it is.
     */
    @Subscribe
    public void onIgxeBagEvent(IgxeBagEvent igxeBagEvent) {
        if (isVisible())
            beforeFetch();
    }

}

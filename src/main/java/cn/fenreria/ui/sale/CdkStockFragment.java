/*
 * Shows the seller's CDK stock as a paged, filterable list and lets the user select rows and put
 * them on sale. initData builds one CdkSellerStock request object. The search box, both dropdown
 * menus, pull-to-refresh, load-more and the two EventBus handlers each change that object and then
 * call requestData. requestData clears the list when pageNo is 1 and appends otherwise. Selection
 * state lives on the RowsBean items themselves: the counting helpers and updateBottom derive the
 * bottom bar from them, and upStock sends the selected sale ids, reloads page 1 and posts
 * CdkUpdateSellEvent. requestData relies on items and adapter from initView, and the listeners set
 * in initView use sellerStock from initData, so both must have run before any request or user
 * action.
 */
package cn.fenreria.ui.sale;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseFragment;
import cn.fenreria.database.KeywordItem;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.CdkSellerStock;
import cn.fenreria.entity.request.CdkStockUp;
import cn.fenreria.entity.result.CdkSellerStockResult;
import cn.fenreria.event.CdkUpdateSellEvent;
import cn.fenreria.event.CdkUpdateStockEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.CdkApi;
import cn.fenreria.interfaze.BottomUpdateListener;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.network.AppObserver;
import cn.fenreria.provider.CdkStockOnViewBinder;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.NomoreDataGreyViewBinder;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.KeywordSearchActivity;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.dialog.AppDialog;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.market.HomeCaptureExtActivity;
import cn.fenreria.ui.scroll.CdkDetailBean;
import cn.fenreria.ui.scroll.CdkDetailScrollActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.google.gson.Gson;
import com.hss01248.pagestate.PageListener;
import com.hss01248.pagestate.PageManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Objects;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Passed to CdkStockOnViewBinder as both of its listener arguments, and also subscribed to
 * EventBus from initData until onDestroy.
 */
public class CdkStockFragment extends BaseFragment implements BottomUpdateListener, OnRecyclerItemClickListener {

    @BindView(R.id.sale_recyclerView)
    RecyclerView saleRecyclerView;
    @BindView(R.id.mall_screen_iv)
    ImageView mallScreenIv;
    @BindView(R.id.mall_search_edt)
    TextView mallSearchEdt;
    @BindView(R.id.linear_header)
    LinearLayout linearHeader;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.steam_price_tv)
    TextView steamPriceTv;
    @BindView(R.id.clearSearchView)
    ImageView clearSearchView;
    @BindView(R.id.scanView)
    ImageView scanView;
    @BindView(R.id.tv_all_check)
    TextView tvAllCheck;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.linear_bottom)
    LinearLayout linearBottom;

    private MultiTypeAdapter adapter;
    /**
     * Backing list of the adapter; it mixes RowsBean rows with NoMoreData and DataEmpty1 marker
     * entries, which is why every helper below filters with instanceof before casting.
     */
    Items items;
    private CdkApi cdkApi;
    private String searchKey;
    /**
     * Current page; every reset writes it together with sellerStock.page_no, and the response
     * handler reads this field, not the response page, to decide between clearing and appending.
     */
    public int pageNo = 1;
    /**
     * Single request object reused for every query, so the search name, sort, status and shortage
     * values stay in force across refreshes and paging.
     */
    CdkSellerStock sellerStock;
    /**
     * Set only when the status filter changes; the next successful response scrolls to the top and
     * clears it, so ordinary refreshes keep the scroll position.
     */
    boolean scrollTop = false;

    /**
     * Sort menu entries; currentSelectItem lets a reselection of the same value skip the reload.
     */
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList;
    private SelectDropdownMenuDialog.SelectItem currentSelectItem;
    private SelectDropdownMenuDialog selectDropdownMenuDialog;

    /**
     * Status filter menu, handled the same way as the sort menu but through resetMenuSelectState.
     */
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuListState;
    private SelectDropdownMenuDialog.SelectItem currentSelectItemState;
    private SelectDropdownMenuDialog selectDropdownMenuDialogState;
    PageManager pageStateManager;
    CdkStockOnViewBinder onViewBinder;


    /**
     * Sort menu callbacks: a selection re-queries, and showing or hiding the menu swaps the arrow
     * drawable at the right of steamPriceTv.
     */
    private DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem selectItem) {
            resetMenuSelect(selectItem, true);
        }

        @Override
        public void onHide() {
            super.onHide();
            // setCompoundDrawables draws using the drawable's own bounds, so the bounds are set to
            // its minimum size first; without them the icon would not appear.
            Drawable nav_up = getActivity().getResources().getDrawable(R.drawable.zs_xl);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            steamPriceTv.setCompoundDrawables(null, null, nav_up, null);
        }

        @Override
        public void onShow() {
            super.onShow();
            Drawable nav_up = getActivity().getResources().getDrawable(R.drawable.wdsp_xsl);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            steamPriceTv.setCompoundDrawables(null, null, nav_up, null);
        }
    };

    /**
     * Status menu callbacks; only a selection has an effect, by re-querying through
     * resetMenuSelectState.
     */
    private DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListenerState = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem selectItem) {
            resetMenuSelectState(selectItem, true);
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

    @Override
    public void initData() {
        super.initData();
        // EventBus throws if the same subscriber registers twice, so registration is guarded in
        // case initData runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Defaults for the first query: page 1, 60 rows per page, sort 4 and status 2. These are
        // the values the menus overwrite later.
        sellerStock = new CdkSellerStock();
        sellerStock.page_no = pageNo;
        sellerStock.page_size = 60;
        sellerStock.sort = 4;
        sellerStock.status = 2;

        cdkApi = HttpUtil.getInstance().createApi(CdkApi.class);
        // Shows the loading state only when initView has already created the manager;
        // requestData's doFinally switches it back to content.
        if (pageStateManager != null) {
            pageStateManager.showLoading();
        }
        requestData(sellerStock);

    }

    @Override
    public void initView() {
        super.initView();
        // The adapter draws stock rows through onViewBinder and the two marker types through their
        // own binders, matching what requestData puts in items.
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        onViewBinder = new CdkStockOnViewBinder(this, this);
        adapter.register(CdkSellerStockResult.RowsBean.class, onViewBinder);
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        adapter.register(NoMoreData.class, new NomoreDataGreyViewBinder());

        saleRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        smartRefreshLayout.setEnableRefresh(true);
        // Load-more stays off until a response reports more pages (is_more other than 0) or a
        // pull-to-refresh turns it on.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 so the response handler replaces the list instead
                // of appending.
                pageNo = 1;
                sellerStock.page_no = pageNo;
                smartRefreshLayout.setEnableLoadMore(true);
                smartRefreshLayout.setEnableRefresh(true);
                requestData(sellerStock);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before the request; requestData then appends because pageNo is
                // no longer 1.
                pageNo++;
                sellerStock.page_no = pageNo;
                requestData(sellerStock);
            }
        });
        saleRecyclerView.setAdapter(adapter);

        pageStateManager = PageManager.generate(smartRefreshLayout, true, new PageListener() {
            @Override
            public void onRetry(View view) {
            }
        });

        mallScreenIv.setVisibility(View.INVISIBLE);
        // Builds the sort and status menus from SelectDropdownMenuDialog's presets; each dialog
        // reports back through its own listener.
        menuList = SelectDropdownMenuDialog.createMenuList(15);
        selectDropdownMenuDialog = new SelectDropdownMenuDialog(getContext(), onActionListener, menuList);

        menuListState = SelectDropdownMenuDialog.createMenuList(17);
        selectDropdownMenuDialogState = new SelectDropdownMenuDialog(getContext(), onActionListenerState, menuListState);

        mallSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs for every change, including setText from the clear button and from
                // onKeywordSearch. Each change stores the trimmed text as the name filter and
                // reloads page 1, and the clear icon is shown only while the text is non-empty.
                searchKey = s.toString().trim();
                if (TextUtils.isEmpty(searchKey)) {
                    clearSearchView.setVisibility(View.INVISIBLE);
                } else {
                    clearSearchView.setVisibility(View.VISIBLE);
                }
                sellerStock.name = searchKey;
                pageNo = 1;
                sellerStock.page_no = pageNo;
                requestData(sellerStock);
            }
        });
    }

    /**
     * Marks only the clicked entry as selected, by identity, and redraws the dialog before the
     * early return, so the menu shows the click even when nothing reloads. Choosing an entry whose
     * value equals the current one stops there. Otherwise the value is copied into status, except
     * for the out-of-stock entry, which sets shortage to 1 and status to 0; every other entry
     * resets shortage to 0. For example, switching from the all entry to out-of-stock sends
     * shortage 1, status 0, page 1 and sets scrollTop.
     */
    private void resetMenuSelectState(SelectDropdownMenuDialog.SelectItem selectItem, boolean refresh) {
        if (menuListState != null) {
            for (SelectDropdownMenuDialog.SelectItem item : menuListState) {
                if (item != selectItem) {
                    item.setSelected(false);
                } else {
                    item.setSelected(true);
                }
            }
        }
        selectDropdownMenuDialogState.notifyDataSetChanged();
        if (currentSelectItemState != null && currentSelectItemState.getValue() == selectItem.getValue()) {
            return;
        }
        currentSelectItemState = selectItem;
        sellerStock.status = selectItem.getValue();
        if (selectItem.getTitle() == "缺货") {
            sellerStock.shortage = 1;
            sellerStock.status = 0;
        } else {
            sellerStock.shortage = 0;
        }

        // The filter icon uses its highlighted image for any entry other than the all entry.
        if (selectItem.getTitle() != "全部") {
            mallScreenIv.setImageResource(R.drawable.saixuan_selected);
        } else {
            mallScreenIv.setImageResource(R.drawable.saixuan_unselect);
        }
        if (refresh) {
            scrollTop = true;
            pageNo = 1;
            sellerStock.page_no = pageNo;
            requestData(sellerStock);
        }
    }

    /**
     * Same pattern as resetMenuSelectState for the sort menu: mark the clicked entry, return early
     * on an unchanged value, otherwise show its title as the sort label, store its value as sort
     * and reload page 1. No scroll-to-top is requested here.
     */
    private void resetMenuSelect(SelectDropdownMenuDialog.SelectItem selectItem, boolean refresh) {
        if (menuList != null) {
            for (SelectDropdownMenuDialog.SelectItem item : menuList) {
                if (item != selectItem) {
                    item.setSelected(false);
                } else {
                    item.setSelected(true);
                }
            }
        }
        selectDropdownMenuDialog.notifyDataSetChanged();
        if (currentSelectItem != null && currentSelectItem.getValue() == selectItem.getValue()) {
            return;
        }
        currentSelectItem = selectItem;
        steamPriceTv.setText(selectItem.getTitle());
        sellerStock.sort = selectItem.getValue();
        if (refresh) {
            pageNo = 1;
            sellerStock.page_no = pageNo;
            requestData(sellerStock);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_cdk_stock_on;
    }

    @OnClick({R.id.scanView, R.id.clearSearchView, R.id.mall_screen_iv, R.id.mall_search_edt, R.id.steam_price_tv, R.id.tv_all_check, R.id.tv_cancle, R.id.tv_up, 2131233497})
    public void onViewClicked(View view) {
        // Dispatches header and bottom-bar clicks; the search field opens a separate search screen
        // instead of taking input here.
        switch (view.getId()) {
            //筛选
            case R.id.mall_screen_iv: {
                if (selectDropdownMenuDialogState != null) {
                    selectDropdownMenuDialogState.show(linearHeader);
                }
                break;
            }
            case R.id.scanView: {
                // Logged-out users go to login first; otherwise the camera permission is requested
                // and the scanner opens only when it is granted.
                if (UserInfoManager.getInstance().isUnLogin()) {
                    goActivity(LoginActivity.class);
                    return;
                }
                Activity activity = Objects.requireNonNull(getActivity());
                new RxPermissions(activity).requestEach("android.permission.CAMERA").observeOn(AndroidSchedulers.mainThread()).subscribe(permission -> {
                    if (permission.granted) {
                        goActivity(HomeCaptureExtActivity.class);
                    } else {
                        ToastHelper.showToast(getActivity(), "需要摄像头权限才能扫一扫");
                    }
                });
                break;
            }
            //搜索
            case R.id.mall_search_edt: {
                Context context = getContext();
                Intent intent = new Intent(context, KeywordSearchActivity.class);
                // The page type 3007 is the same value onKeywordSearch accepts, so only keywords
                // coming back from this search are applied here.
                intent.putExtra("PAGE_TYPE", 3007);
                startActivity(intent);
                break;
            }
            case R.id.steam_price_tv: {
                if (selectDropdownMenuDialog != null) {
                    selectDropdownMenuDialog.show(linearHeader);
                }
                break;
            }
            case R.id.clearSearchView: {
                mallSearchEdt.setText("");
                break;
            }
            case R.id.tv_all_check: {
                // getAllSelectNumber counts rows whose status is not 1, and getAllCanSelectNumber
                // counts those that are also selected. Equal counts mean every eligible row is
                // selected, so the click clears all; otherwise it selects all. Example: 5 rows,
                // one with status 1, 3 selected gives 4 and 3, so all four eligible rows become
                // selected.
                if (getAllSelectNumber() == getAllCanSelectNumber()) {
                    resectSelect();
                    updateBottom();
                } else {
                    setAllSelect();
                    updateBottom();
                }
                break;
            }
            case R.id.tv_cancle: {
                resectSelect();
                updateBottom();
                break;
            }
            case R.id.tv_up: {
                // The on-sale request goes out only from the confirm button; cancel just closes
                // the dialog.
                ButtonItem rightItem =
                        new ButtonItem("确认", v -> {
                            upStock();
                        });
                ButtonItem leftItem =
                        new ButtonItem("取消", v -> {
                        });
                SimpleDialog.with(getContext())
                        .setMessage("是否确认上架该商品")
                        .setTextCenter(true)
                        .setRightItem(rightItem)
                        .setLeftItem(leftItem)
                        .show();
                break;
            }
        }
    }

    /**
     * Sends the sale ids of every selected row, as returned by getSelectDatas, in one on-sale
     * request.
     */
    private void upStock() {
        AppObserver<BaseResult> appObserver = new AppObserver<BaseResult>(getActivity()) {
            @Override
            public void onResponse(BaseResult response) {
                // On success the bar is hidden and page 1 reloads. updateBottom runs here on the
                // old rows, and again when the page-1 response arrives. CdkUpdateSellEvent is
                // posted for other EventBus subscribers.
                if (response.isSuccess()) {
                    linearBottom.setVisibility(View.GONE);
                    pageNo = 1;
                    sellerStock.page_no = pageNo;
                    requestData(sellerStock);
                    updateBottom();
                    EventBus.getDefault().post(new CdkUpdateSellEvent());
                }
                // The server message is shown whether or not the call succeeded, as long as it is
                // non-empty.
                if (!TextUtils.isEmpty(response.getMessage())) {
                    ToastHelper.showToast(getActivity(), response.getMessage());
                }
            }
        };

        ArrayList<CdkSellerStockResult.RowsBean> rows = getSelectDatas();
        ArrayList<Integer> ids = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            ids.add(Integer.valueOf(rows.get(i).getSale_id()));
        }
        CdkStockUp sell = new CdkStockUp();
        sell.sale_ids = ids;

        cdkApi.cdkStockOnSale(sell)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);
    }

    /**
     * Counts stock rows regardless of status or selection, skipping markers. It is the denominator
     * shown in tvNumber.
     */
    public int getAllNumber() {
        int number = 0;
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof CdkSellerStockResult.RowsBean) {
                    number++;
                }
            }
            return number;
        } else {
            return 0;
        }
    }

    /**
     * Selects every row except those with status 1; rows with status 1 keep whatever selection
     * they had.
     */
    public void setAllSelect() {
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof CdkSellerStockResult.RowsBean) {
                    if (((CdkSellerStockResult.RowsBean) items.get(i)).getStatus() == 1) {
                        continue;
                    }
                    ((CdkSellerStockResult.RowsBean) items.get(i)).setSelected(true);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Clears selection on every stock row. The adapter null check allows a call before initView
     * has created it.
     */
    public void resectSelect() {
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof CdkSellerStockResult.RowsBean) {
                    ((CdkSellerStockResult.RowsBean) items.get(i)).setSelected(false);
                }
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Counts rows that are selected and whose status is not 1, so a selected row with status 1 is
     * not included.
     */
    public int getAllCanSelectNumber() {
        int number = 0;
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof CdkSellerStockResult.RowsBean && ((CdkSellerStockResult.RowsBean) items.get(i)).isSelected()) {
                    if (((CdkSellerStockResult.RowsBean) items.get(i)).getStatus() == 1) {
                        continue;
                    }
                    number++;
                }
            }
            return number;
        } else {
            return 0;
        }
    }

    /**
     * Counts every row whose status is not 1, selected or not. It is compared with
     * getAllCanSelectNumber to decide whether everything eligible is selected.
     */
    public int getAllSelectNumber() {
        int number = 0;
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof CdkSellerStockResult.RowsBean) {
                    if (((CdkSellerStockResult.RowsBean) items.get(i)).getStatus() == 1) {
                        continue;
                    }
                    number++;
                }
            }
            return number;
        } else {
            return 0;
        }
    }

    /**
     * Returns every selected row in list order without checking status, so upStock sends exactly
     * these.
     */
    public ArrayList<CdkSellerStockResult.RowsBean> getSelectDatas() {
        ArrayList<CdkSellerStockResult.RowsBean> selects = new ArrayList<>();
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof CdkSellerStockResult.RowsBean && ((CdkSellerStockResult.RowsBean) items.get(i)).isSelected()) {
                    selects.add(((CdkSellerStockResult.RowsBean) items.get(i)));
                }
            }
        }
        return selects;
    }

    @Subscribe
    @Override
    public void updateBottom() {
        // Skipped when the fragment is not attached, since the views may not be available then.
        if (isAdded()) {
            // The bar appears only while at least one eligible row is selected. The all-check is
            // marked when the selected-eligible count equals the eligible count, which also holds
            // at 0 and 0 on an empty list. The counter reads selected-eligible over all rows, for
            // example "(3/5)".
            if (getAllCanSelectNumber() > 0) {
                linearBottom.setVisibility(View.VISIBLE);
            } else {
                linearBottom.setVisibility(View.GONE);
            }
            if (getAllCanSelectNumber() == getAllSelectNumber()) {
                tvAllCheck.setSelected(true);
            } else {
                tvAllCheck.setSelected(false);
            }
            String number = "(" + getAllCanSelectNumber() + "/" + getAllNumber() + ")";
            tvNumber.setText(number);
        }
    }

    /**
     * Fetches one page with the current filters; the observer decides from pageNo whether to
     * replace or extend items.
     */
    private void requestData(CdkSellerStock sellerStock) {
        AppObserver<BaseResult<CdkSellerStockResult>> appObserver = new AppObserver<BaseResult<CdkSellerStockResult>>(getActivity()) {
            @Override
            public void onResponse(BaseResult<CdkSellerStockResult> response) {
                if (response.isSuccess()) {
                    // Page 1 clears the list and recomputes the bottom bar from the new rows;
                    // later pages only append.
                    if (pageNo == 1) {
                        items.clear();
                        items.addAll(response.getData().getRows());
                        updateBottom();
                    } else {
                        items.addAll(response.getData().getRows());
                    }
                    // When the server reports no more pages, load-more is turned off and a
                    // NoMoreData footer is appended, but only if the list has entries, so an empty
                    // result gets no footer.
                    if (response.getData().getPage().getIs_more() == 0) {
                        smartRefreshLayout.setEnableLoadMore(false);
                        if (items.size() > 0) {
                            items.add(new NoMoreData("没有更多数据"));
                        }
                    } else {
                        smartRefreshLayout.setEnableLoadMore(true);
                    }
                    // A first page with zero rows adds the DataEmpty1 placeholder. For example, a
                    // page-1 response with no rows and is_more 0 leaves items holding only that
                    // placeholder.
                    if (response.getData().getPage().getPage_no() == 1 && response.getData().getRows().size() == 0) {
                        items.add(new DataEmpty1("暂无数据"));
                    }
                    adapter.notifyDataSetChanged();
                    if (scrollTop) {
                        if (saleRecyclerView != null) {
                            saleRecyclerView.scrollToPosition(0);
                        }
                        scrollTop = false;
                    }
                }
            }
        };

        cdkApi.cdkSellerStock(sellerStock)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .doFinally(() -> {
                    if (pageStateManager != null) {
                        pageStateManager.showContent();
                    }
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.finishLoadMore();
                        smartRefreshLayout.finishRefresh();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);

        // Registers this request's disposable with the base fragment through addDisposable.
        addDisposable(appObserver.getDisposable());
    }

    /**
     * Another screen changed stock, so the list reloads from page 1 with the current filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCdkUpdate(CdkUpdateStockEvent event) {
        this.pageNo = 1;
        sellerStock.page_no = 1;
        requestData(sellerStock);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeywordSearch(KeywordItem keywordItem) {
        // Accepts only keywords tagged with this screen's page type. Setting the text fires the
        // TextWatcher, which performs the query.
        if (keywordItem.type == 3007) {
            mallSearchEdt.setText(keywordItem.keyword);
        }
    }

    @Override
    public void onFragmentShow() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClicked(final int position) {
        // Collects the goods id of every stock row in list order, skipping markers, and passes
        // them to the detail screen as JSON together with the clicked position.
        ArrayList<CdkDetailBean> goods = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof CdkSellerStockResult.RowsBean) {
                CdkDetailBean cdkDetailBean = new CdkDetailBean();
                cdkDetailBean.goods_id = ((CdkSellerStockResult.RowsBean) items.get(i)).getGoods_id();
                goods.add(cdkDetailBean);
            }
        }
        Intent intent = new Intent(getActivity(), CdkDetailScrollActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("goods", new Gson().toJson(goods));
        intent.putExtra("ref", "Cdk库存");
        startActivity(intent);
    }

}

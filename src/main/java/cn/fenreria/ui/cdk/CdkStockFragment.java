/*
 * Lists the seller's CDK stock as a paged, pull-to-refresh list and lets the user select rows and
 * put them on sale. One shared CdkSellerStock request object holds the current query: sort,
 * status, shortage, name and page. The sort menu, the status menu and the search text each change
 * it and resend it through requestData, which fills the Items list shown by the MultiTypeAdapter.
 * Selection is stored on the row beans, and the counting helpers and updateBottom work out the
 * bottom bar from it. Listing runs an Alipay account check, a confirm dialog and upStock, then
 * reloads page 1 and posts an event; incoming EventBus events also trigger reloads and keyword
 * searches.
 */
package cn.fenreria.ui.cdk;

import android.app.Dialog;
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
import cn.fenreria.constant.PageType;
import cn.fenreria.database.KeywordItem;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.CdkSellerStock;
import cn.fenreria.entity.request.CdkStockUp;
import cn.fenreria.entity.result.CdkSellerStockResult;
import cn.fenreria.entity.result.WalletAlipayIgxeAccountResult;
import cn.fenreria.event.CdkUpdateSellEvent;
import cn.fenreria.event.CdkUpdateStockEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.CdkApi;
import cn.fenreria.http.api.WalletApi;
import cn.fenreria.interfaze.CommonCallBack;
import cn.fenreria.interfaze.OnBottomUpdateListener;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.network.AppObserver;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.CdkStockOnViewBinder;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.KeywordSearchActivity;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.PermissionHelper;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.market.HomeCaptureExtActivity;
import cn.fenreria.ui.personal.other.trade.SceneAlipayActivity;
import cn.fenreria.ui.scroll.CdkDetailBean;
import cn.fenreria.ui.scroll.CdkDetailScrollActivity;
import cn.fenreria.util.AppThemeUtils;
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
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as both the bottom-bar update listener and the row click listener for the row binder,
 * which receives this fragment for both roles in initView.
 */
public class CdkStockFragment extends BaseFragment implements OnBottomUpdateListener, OnRecyclerItemClickListener {
    @BindView(R.id.mall_search_edt)
    TextView mallSearchEdt;
    @BindView(R.id.mall_screen_iv)
    ImageView mallScreenIv;
    @BindView(R.id.clearSearchView)
    ImageView clearSearchView;
    @BindView(R.id.linear_header)
    LinearLayout linearHeader;
    @BindView(R.id.steam_price_tv)
    TextView steamPriceTv;
    @BindView(R.id.sale_recyclerView)
    RecyclerView saleRecyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.linear_bottom)
    LinearLayout linearBottom;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.scanView)
    ImageView scanView;
    @BindView(R.id.tv_all_check)
    TextView tvAllCheck;
    /**
     * Backing list for the adapter: stock row beans first, then any footer items (NoMoreData or
     * DataEmpty1) that requestData appends after them.
     */
    Items items;
    private MultiTypeAdapter adapter;
    PageManager pageStateManager;
    /**
     * Page to request next. requestData copies it into the request, every reload sets it to 1,
     * load-more increments it and a failed request steps it back.
     */
    public int pageNo = 1;
    /**
     * The single request object for every list call; filters written here persist into later
     * pages, refreshes and searches until something overwrites them.
     */
    CdkSellerStock sellerStock;
    private CdkApi cdkApi;
    private String searchKey;
    private SelectDropdownMenuDialog.SelectItem currentSelectItem;
    private SelectDropdownMenuDialog selectDropdownMenuDialog;
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList;


    /**
     * Status-filter counterparts of the sort-menu fields above.
     */
    private SelectDropdownMenuDialog.SelectItem currentSelectItemState;
    private SelectDropdownMenuDialog selectDropdownMenuDialogState;
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuListState;

    CdkStockOnViewBinder onViewBinder;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_cdk_stock_on;
    }

    @Override
    public void onFragmentShow() {

    }

    @Override
    public void initData() {
        super.initData();
        // Guarded because EventBus throws if the same subscriber registers twice, so a repeated
        // initData would fail without it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Initial query of 60 rows per page with sort 4 and status 2; the sort and status menus
        // later replace sort and status with the chosen item's value.
        sellerStock = new CdkSellerStock();
        sellerStock.page_no = pageNo;
        sellerStock.page_size = 60;
        sellerStock.sort = 4;
        sellerStock.status = 2;

        cdkApi = HttpUtil.getInstance().createApi(CdkApi.class);
        // pageStateManager is created in initView, so the loading view is shown only if that has
        // already run.
        if (pageStateManager != null) {
            pageStateManager.showLoading();
        }
        requestData(sellerStock);
    }

    /**
     * Set only when the status filter changes; the next successful response scrolls the list back
     * to the top and clears the flag.
     */
    boolean scrollTop = false;

    @Override
    public void initView() {
        super.initView();

        items = new Items();
        adapter = new MultiTypeAdapter(items);
        // Rows, the empty placeholder and the no-more footer each get their own binder, so one
        // Items list can mix all three types.
        onViewBinder = new CdkStockOnViewBinder(this, this);
        DataEmptyViewBinder1 dataEmptyViewBinder = new DataEmptyViewBinder1();
        NomoreDataViewBinder noMoreDataBinder = new NomoreDataViewBinder();

        adapter.register(CdkSellerStockResult.RowsBean.class, onViewBinder);
        adapter.register(DataEmpty1.class, dataEmptyViewBinder);
        adapter.register(NoMoreData.class, noMoreDataBinder);
        saleRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        smartRefreshLayout.setEnableRefresh(true);
        // Load-more starts off; requestData turns it on only when the server reports more pages.
        smartRefreshLayout.setEnableLoadMore(false);
        //下拉刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1 and re-enables load-more, which the
                // response may switch off again.
                pageNo = 1;
                smartRefreshLayout.setEnableLoadMore(true);
                smartRefreshLayout.setEnableRefresh(true);
                requestData(sellerStock);
            }
        });
        //加载更多
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances before requesting; if the call fails, requestData's error handler steps
                // pageNo back so the next attempt asks for the same page.
                pageNo += 1;
                requestData(sellerStock);
            }
        });
        saleRecyclerView.setAdapter(adapter);

        // Wraps the refresh layout with loading and content states; the retry callback is empty.
        pageStateManager = PageManager.generate(smartRefreshLayout, true, new PageListener() {
            @Override
            public void onRetry(View view) {
            }
        });

        mallScreenIv.setVisibility(View.INVISIBLE);

        // Two separate dropdowns, both shown under linearHeader: the first drives
        // sellerStock.sort, the second drives status and shortage.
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

            // Every text change, including setText from the clear button or from a keyword search
            // result, sends a new request from page 1. An empty trimmed string is sent as the
            // name.
            @Override
            public void afterTextChanged(Editable s) {
                searchKey = s.toString().trim();
                if (TextUtils.isEmpty(searchKey)) {
                    clearSearchView.setVisibility(View.INVISIBLE);
                } else {
                    clearSearchView.setVisibility(View.VISIBLE);
                }
                // Writing the name into the shared request keeps it in force for later sort,
                // status and paging requests.
                sellerStock.name = searchKey;
                pageNo = 1;
                requestData(sellerStock);
            }
        });

    }

    /**
     * Sort menu callbacks: a pick goes through resetMenuSelect, while showing or hiding the menu
     * restyles the sort header text and arrow.
     */
    private DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem item) {
            resetMenuSelect(item, true);
        }

        @Override
        public void onHide() {
            super.onHide();
            steamPriceTv.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
            Drawable drawableup0 = AppThemeUtils.getAttrDrawable(getContext(), R.attr.dropdownMenuArrow);
            // setCompoundDrawables draws with the drawable's current bounds, which start empty, so
            // bounds are set from its size first or the arrow would not appear.
            drawableup0.setBounds(0, 0, drawableup0.getMinimumWidth(), drawableup0.getMinimumHeight());
            steamPriceTv.setCompoundDrawables(null, null, drawableup0, null);
        }

        @Override
        public void onShow() {
            super.onShow();
            steamPriceTv.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor1));
            Drawable drawableup = getActivity().getResources().getDrawable(R.drawable.wdsp_xsl);
            drawableup.setBounds(0, 0, drawableup.getMinimumWidth(), drawableup.getMinimumHeight());
            steamPriceTv.setCompoundDrawables(null, null, drawableup, null);
        }
    };

    /**
     * Status menu callbacks; only onSelect does work, while show and hide defer to the base
     * listener.
     */
    private DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListenerState = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem item) {
            resetMenuSelectState(item, true);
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
     * Marks the picked item, compared by identity, as the only selected entry. It changes the
     * query only when the value differs from the current pick, so choosing the same status again
     * sends nothing. With refresh true it reloads from page 1 and asks for a scroll to the top.
     */
    private void resetMenuSelectState(SelectDropdownMenuDialog.SelectItem item, boolean refresh) {
        if (menuListState != null) {
            for (SelectDropdownMenuDialog.SelectItem selectItem : menuListState) {
                if (selectItem != item) {
                    selectItem.setSelected(false);
                } else {
                    selectItem.setSelected(true);
                }
            }
        }
        selectDropdownMenuDialogState.notifyDataSetChanged();

        // The first pick always applies because currentSelectItemState starts null; after that the
        // check is by value, not by identity.
        if (currentSelectItemState == null || currentSelectItemState.getValue() != item.getValue()) {
            currentSelectItemState = item;
            sellerStock.status = item.getValue();
            // The item titled 缺货 becomes shortage = 1 with status forced to 0, replacing the value
            // just copied; every other item clears shortage. For example, picking it after a
            // status-2 item sends status 0, shortage 1.
            if ("缺货".equals(item.getTitle())) {
                sellerStock.shortage = 1;
                sellerStock.status = 0;
            } else {
                sellerStock.shortage = 0;
            }
            // The filter icon takes its selected look only for the item titled 全部 and its
            // unselected look for any other item.
            if (item.getTitle().equals("全部")) {
                mallScreenIv.setImageResource(R.drawable.saixuan_selected);
            } else {
                mallScreenIv.setImageResource(R.drawable.saixuan_unselect);
            }
            // 点击事件需要update
            if (refresh) {
                scrollTop = true;
                pageNo = 1;
                requestData(sellerStock);
            }
        }

    }

    /**
     * Same selection pattern for the sort menu: the chosen title becomes the header text and its
     * value becomes sellerStock.sort. Unlike the status path, it does not ask for a scroll to the
     * top.
     */
    private void resetMenuSelect(SelectDropdownMenuDialog.SelectItem item, boolean refresh) {
        if (menuList != null) {
            for (SelectDropdownMenuDialog.SelectItem selectItem : menuList) {
                if (selectItem != item) {
                    selectItem.setSelected(false);
                } else {
                    selectItem.setSelected(true);
                }
            }
        }


        selectDropdownMenuDialog.notifyDataSetChanged();

        if (currentSelectItem == null || currentSelectItem.getValue() != item.getValue()) {
            currentSelectItem = item;
            steamPriceTv.setText(item.getTitle());
            sellerStock.sort = item.getValue();
            // 点击事件需要update
            if (refresh) {
                pageNo = 1;
                requestData(sellerStock);
            }
        }

    }

    /**
     * One click handler for the header, search, bottom-bar and scan views bound by ButterKnife;
     * ids without a case are ignored.
     */
    @OnClick({R.id.mall_search_edt, R.id.steam_price_tv, R.id.mall_screen_iv, R.id.tv_all_check, R.id.tv_cancle, R.id.tv_up, R.id.clearSearchView, R.id.scanView, R.id.back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.steam_price_tv:
                if (selectDropdownMenuDialog != null) {
                    selectDropdownMenuDialog.show(linearHeader);
                }
                break;
            case R.id.mall_screen_iv:
                if (selectDropdownMenuDialogState != null) {
                    selectDropdownMenuDialogState.show(linearHeader);
                }
                break;
            case R.id.clearSearchView:
                // Emptying the text fires the TextWatcher, which hides this button and reloads
                // page 1 with an empty name.
                mallSearchEdt.setText("");
                break;
            case R.id.tv_all_check:
                // getAllSelectNumber counts rows whose status is not 1, and getAllCanSelectNumber
                // counts those of them that are selected. If all such rows are already selected,
                // the tap clears selection; otherwise it selects them all. For example, 3 eligible
                // rows with 3 selected clears, but with 1 selected it selects all three. With no
                // eligible rows both counts are 0, so it clears.
                if (getAllSelectNumber() == getAllCanSelectNumber()) {
                    resectSelect();
                    updateBottom();
                } else {
                    setAllSelect();
                    updateBottom();
                }
                break;
            case R.id.tv_cancle:
                // Cancel clears selection on every row, status 1 included, so updateBottom then
                // hides the bar.
                resectSelect();
                updateBottom();
                break;
            case R.id.tv_up:
                // Listing depends on the account check. The confirm dialog appears only when the
                // check calls back, which happens when no bind warning comes back or the request
                // fails; a warning shows its own dialog instead.
                queyAlipayIgxeAccount(result -> {
                    ButtonItem buttonItem1 = new ButtonItem("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Confirm sends the selected rows' sale ids; the left button's
                            // listener does nothing.
                            upStock();
                        }
                    });
                    ButtonItem buttonItem2 = new ButtonItem("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                    SimpleDialog.with(getContext())
                            .setMessage("是否确认上架该商品？")
                            .setRightItem(buttonItem1)
                            .setLeftItem(buttonItem2)
                            .show();
                });

                break;
            case R.id.mall_search_edt:
                // Search input happens on a separate screen; mallSearchEdt is filled only by a
                // KeywordItem event with this page type, in onKeywordSearch.
                Intent intent = new Intent(getContext(), KeywordSearchActivity.class);
                intent.putExtra("PAGE_TYPE", PageType.SELL_CDK_STOCK);
                startActivity(intent);
                break;
            case R.id.scanView:
                // A logged-out user is sent to login and the camera permission is not requested.
                if (UserInfoManager.getInstance().isUnLogin()) {
                    goActivity(LoginActivity.class);
                    break;
                }
                Consumer<Permission> permissionCallback = new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            goActivity(HomeCaptureExtActivity.class);
                        } else {
                            ToastHelper.showToast(getActivity(), "需要摄像头权限才能扫一扫");
                        }
                    }
                };
                // The scanner opens only when camera permission is granted; a denial shows a
                // toast.
                new PermissionHelper(getActivity()).requestCameraPermission(permissionCallback);
                break;
        }
    }

    /**
     * Built on the first account check and resubscribed on every later one, so the callback
     * captured at creation is the one all later responses call.
     */
    private AppObserver2<BaseResult<WalletAlipayIgxeAccountResult>> appObserver2;

    /**
     * Asks the wallet API for the account binding on the io scheduler and handles the answer on
     * the main thread.
     */
    private void queyAlipayIgxeAccount(CommonCallBack<WalletAlipayIgxeAccountResult> callBack) {
        if (appObserver2 == null) {
            appObserver2 = new AppObserver2<BaseResult<WalletAlipayIgxeAccountResult>>(this) {
                @Override
                public void onResponse(BaseResult<WalletAlipayIgxeAccountResult> data) {
                    // No data or an empty bindWarn means nothing blocks listing, so the caller
                    // proceeds with a null result.
                    if (data.getData() == null || TextUtils.isEmpty(data.getData().bindWarn)) {
                        if (callBack != null) {
                            callBack.callBack(null);
                        }
                        return;
                    }
                    // A non-empty bindWarn is shown with a button that opens SceneAlipayActivity;
                    // the callback is not called, so the listing flow ends here.
                    SimpleDialog.with(getContext())
                            .setMessage(data.getData().bindWarn)
                            .setLeftItemText("取消")
                            .setRightItem(new ButtonItem("指定收款账户") {
                                @Override
                                public void onClick(Dialog dialog, View view) {
                                    super.onClick(dialog, view);
                                    goActivity(SceneAlipayActivity.class);
                                }
                            })
                            .show();
                }

                @Override
                public void onError(Throwable e) {
                    // Errors also call the callback, so a failed check still lets the confirm
                    // dialog appear.
                    super.onError(e);
                    if (callBack != null) {
                        callBack.callBack(null);
                    }
                }
            };
        }

        HttpUtil.getInstance().createApi(WalletApi.class).queyAlipayIgxeAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver2);
    }

    /**
     * Puts every selected row on sale in one request built from their sale ids, in list order.
     */
    private void upStock() {
        AppObserver<BaseResult> uploadObservable = new AppObserver<BaseResult>(getActivity()) {
            @Override
            public void onResponse(BaseResult bean) {
                // On success the bar is hidden, page 1 is reloaded and CdkUpdateSellEvent is
                // posted. updateBottom here still sees the current rows; requestData calls it
                // again once page 1 arrives. The server message is shown whether or not the call
                // succeeded.
                if (bean.isSuccess()) {
                    linearBottom.setVisibility(View.GONE);
                    pageNo = 1;
                    requestData(sellerStock);
                    updateBottom();
                    EventBus.getDefault().post(new CdkUpdateSellEvent());
                }
                if (!TextUtils.isEmpty(bean.getMessage())) {
                    ToastHelper.showToast(getActivity(), bean.getMessage());
                }
            }
        };

        // getSelectDatas does not filter by status, so any selected row's sale id is sent.
        ArrayList<CdkSellerStockResult.RowsBean> mSelectDatas = getSelectDatas();
        ArrayList<Integer> integers = new ArrayList<>();
        for (int i = 0; i < mSelectDatas.size(); i++) {
            integers.add(mSelectDatas.get(i).getSale_id());
        }
        CdkStockUp cdkStockUp = new CdkStockUp();
        cdkStockUp.sale_ids = integers;
        cdkApi.cdkStockOnSale(cdkStockUp)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uploadObservable);
    }

    /**
     * Counts every row bean, footers excluded; it is the denominator of the bottom counter.
     */
    public int getAllNumber() {
        int number = 0;
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                Object item = items.get(i);
                if (item instanceof CdkSellerStockResult.RowsBean) {
                    number++;
                }
            }
        }

        return number;
    }

    /**
     * Selects every row whose status is not 1; status-1 rows keep whatever selection they already
     * have.
     */
    public void setAllSelect() {
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof CdkSellerStockResult.RowsBean) {
                    if (((CdkSellerStockResult.RowsBean) items.get(i)).getStatus() != 1) {
                        ((CdkSellerStockResult.RowsBean) items.get(i)).setSelected(true);
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Clears selection on every row; the adapter null check lets this run before initView has
     * created it.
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
     * Counts rows that are selected and whose status is not 1; a selected status-1 row is not
     * counted.
     */
    public int getAllCanSelectNumber() {
        int number = 0;
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof CdkSellerStockResult.RowsBean) {
                    if (((CdkSellerStockResult.RowsBean) items.get(i)).isSelected()) {
                        if (((CdkSellerStockResult.RowsBean) items.get(i)).getStatus() != 1) {
                            number++;
                        }
                    }
                }
            }
        }

        return number;
    }

    /**
     * Counts rows whose status is not 1, selected or not, which are exactly the rows setAllSelect
     * selects.
     */
    public int getAllSelectNumber() {
        int number = 0;
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof CdkSellerStockResult.RowsBean) {
                    if (((CdkSellerStockResult.RowsBean) items.get(i)).getStatus() != 1) {
                        number++;
                    }
                }
            }
        }

        return number;
    }

    /**
     * Collects the selected rows in display order.
     */
    public ArrayList<CdkSellerStockResult.RowsBean> getSelectDatas() {
        ArrayList<CdkSellerStockResult.RowsBean> newItems = new ArrayList<>();
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof CdkSellerStockResult.RowsBean) {
                    if (((CdkSellerStockResult.RowsBean) items.get(i)).isSelected()) {
                        newItems.add(((CdkSellerStockResult.RowsBean) items.get(i)));
                    }
                }
            }
        }
        return newItems;
    }

    @Override
    @Subscribe
    public void updateBottom() {
        // isAdded keeps this from touching views after the fragment is detached, since EventBus or
        // a response can call it at any time.
        if (isAdded()) {
            // The bar shows while at least one non-status-1 row is selected.
            if (getAllCanSelectNumber() > 0) {
                linearBottom.setVisibility(View.VISIBLE);
            } else {
                linearBottom.setVisibility(View.GONE);
            }
            // The all-check turns on when every eligible row is selected, and also when there are
            // none, since both counts are then 0.
            if (getAllCanSelectNumber() == getAllSelectNumber()) {
                tvAllCheck.setSelected(true);
            } else {
                tvAllCheck.setSelected(false);
            }
            // Selected over all rows: e.g. 2 selected among 7 rows, one of them status 1, reads
            // "(2/7)".
            String number = "(" + getAllCanSelectNumber() + "/" + getAllNumber() + ")";
            tvNumber.setText(number);
        }
    }

    /**
     * Sends sellerStock with the current pageNo. The response handler reads pageNo again when the
     * answer arrives, so replace versus append follows the field's value then, not the page that
     * was sent.
     */
    private void requestData(CdkSellerStock param) {
        param.page_no = pageNo;
        AppObserver<BaseResult<CdkSellerStockResult>> observable = new AppObserver<BaseResult<CdkSellerStockResult>>(getActivity()) {
            @Override
            public void onResponse(BaseResult<CdkSellerStockResult> bean) {
                if (bean.isSuccess()) {
                    // Page 1 replaces the list and recomputes the bottom bar from the new rows;
                    // later pages append and leave the bar unchanged.
                    if (pageNo == 1) {
                        items.clear();
                        CdkSellerStockResult data = bean.getData();
                        items.addAll(data.getRows());
                        updateBottom();
                    } else {
                        CdkSellerStockResult data = bean.getData();
                        items.addAll(data.getRows());
                    }
                    // is_more 0 ends paging: load-more is switched off and a NoMoreData footer is
                    // added if the list has anything. An empty first page therefore gets no footer
                    // here but gets the DataEmpty1 placeholder below.
                    if (bean.getData().getPage().getIs_more() == 0) {
                        smartRefreshLayout.setEnableLoadMore(false);
                        if (items.size() > 0) {
                            items.add(new NoMoreData("没有更多数据"));
                        }
                    } else {
                        smartRefreshLayout.setEnableLoadMore(true);
                    }
                    // The placeholder depends on the server's page_no and this response's rows,
                    // not on the local pageNo.
                    if (bean.getData().getPage().getPage_no() == 1) {
                        if (bean.getData().getRows().size() == 0) {
                            items.add(new DataEmpty1("暂无数据"));
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // The flag is cleared only after a successful response, so a failed status
                    // reload leaves it set for the next one.
                    if (scrollTop) {
                        if (saleRecyclerView != null) {
                            saleRecyclerView.scrollToPosition(0);
                        }
                        scrollTop = false;
                    }
                }
            }
        };

        cdkApi.cdkSellerStock(param)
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
                .doOnError(e -> {
                    // Only pages after the first are stepped back; a failed page 1 keeps pageNo at
                    // 1.
                    if (pageNo > 1) pageNo--;
                })
                .subscribe(observable);

        addDisposable(observable.getDisposable());

    }

    // cdk库存更新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCdkUpdate(CdkUpdateStockEvent event) {
        pageNo = 1;
        requestData(sellerStock);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeywordSearch(KeywordItem keyword) {
        // Only keywords tagged SELL_CDK_STOCK apply; setting the text fires the TextWatcher, which
        // sends the search request.
        if (keyword.type == PageType.SELL_CDK_STOCK) {
            mallSearchEdt.setText(keyword.keyword);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClicked(int position) {
        ArrayList<CdkDetailBean> list = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof CdkSellerStockResult.RowsBean) {
                CdkDetailBean cdkDetailBean = new CdkDetailBean();
                cdkDetailBean.goods_id = ((CdkSellerStockResult.RowsBean) items.get(i)).getGoods_id();
                list.add(cdkDetailBean);
            }
        }
        Intent intent = new Intent(getActivity(), CdkDetailScrollActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("goods", (new Gson().toJson(list)));
        intent.putExtra("ref", "Cdk库存");
        startActivity(intent);
    }
}

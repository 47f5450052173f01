/*
 * Shows a paged list of lease offers for one product and lets the user filter it, open offer
 * details, or start a lease. One reused GoodsSaleRequest carries the state for every load: page
 * number, sort, wear range and delivery mode. Each filter change updates that request and calls
 * getDataList, which posts it through LeaseApi. The response refills the shared item list and, on
 * first fill, the two dropdown menus. Tapping an offer's lease button goes either to the
 * price-change screen or through the agreement and submit check in leaseCheck.
 */
package cn.fenreria.ui.market;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.databinding.FragmentLeaseBinding;
import cn.fenreria.databinding.ToolbarLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.DetailImageBean;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.GoodsSaleRequest;
import cn.fenreria.entity.request.QueryGoodsInfoParam;
import cn.fenreria.entity.result.GoodsLeaseItem;
import cn.fenreria.entity.result.LeaseRentalList;
import cn.fenreria.entity.result.SortBean;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.entity.result.WearListBean;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.LeaseApi;
import cn.fenreria.interfaze.OnDecorationItemClickListener;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.DecorationLeaseViewBinder;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.lease.LeasePaymentActivity;
import cn.fenreria.ui.personal.setting.RealNameAuthActivity;
import cn.fenreria.ui.sale.DecorationPriceRentActivity;
import cn.fenreria.ui.scroll.DetailImageActivity;
import cn.fenreria.util.AnnualCreditLeaseCheckErrorHelper;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.NetWorkUtils;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * The content binding is created in onCreateScaffold, and both dropdown dialogs hold listeners
 * that read it, so every listener assumes onCreateScaffold has already run.
 */
public class LeaseListActivity extends SmartActivity {

    private ToolbarLayoutBinding titleBinding;
    private FragmentLeaseBinding contentBinding;
    /**
     * Backing list handed to the price dialog; updateFilterListData clears and refills this same
     * object rather than replacing it, then notifies the dialog.
     */
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList0 = new ArrayList<>();
    /**
     * Backing list for the wear-range dialog, refilled in place the same way as menuList0.
     */
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList2 = new ArrayList<>();
    private SelectDropdownMenuDialog filterPriceDialog;
    private SelectDropdownMenuDialog wearListDialog;
    /**
     * Last price option applied to the request, so picking the same value again does not reload.
     * It is reset to null whenever the menu is rebuilt.
     */
    private SelectDropdownMenuDialog.SelectItem currentPriceSelectItem;
    private SelectDropdownMenuDialog.SelectItem currentWearItem;
    private LeaseApi leaseApi;
    /**
     * Single request reused for every load, so sort, wear range and buy method stay set across
     * refresh and paging until changed.
     */
    private final GoodsSaleRequest mSaleRequest = new GoodsSaleRequest();
    private final Items items = new Items();
    private final MultiTypeAdapter adapter = new MultiTypeAdapter(items);
    /**
     * Delivery mode reported by the latest list response; it is only the value the toggle switches
     * to.
     */
    private int sendMode = 0;
    /**
     * Delivery mode actually sent as buy_method; 0 means the toggle is off.
     */
    private int actualSendMode = 0;
    private int appId;
    private int productId;


    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        // Missing extras default to 0, and getDataList sends these ids on every request.
        appId = getIntent().getIntExtra("app_id", 0);
        productId = getIntent().getIntExtra("product_id", 0);
        String productName = getIntent().getStringExtra("product_name");
        titleBinding = ToolbarLayoutBinding.inflate(getLayoutInflater());
        titleBinding.toolbarRightTv.setVisibility(View.VISIBLE);
        titleBinding.toolbarRightTv.setText("市场");
        if (!TextUtils.isEmpty(productName)) {
            titleBinding.toolbarTitle.setText(productName);
        }
        titleBinding.toolbarRightTv.setOnClickListener(onClickListener);
        setTitleBar(titleBinding);
        setSupportToolBar(titleBinding.toolbar);

        contentBinding = FragmentLeaseBinding.inflate(getLayoutInflater());
        // The screen icon from the shared lease layout is hidden here. The auto-send view's right
        // margin is changed only when its parent is a LinearLayout, since other parent types use
        // different LayoutParams.
        contentBinding.mallScreenIv.setVisibility(View.GONE);
        if (contentBinding.autoSendView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) (contentBinding.autoSendView.getLayoutParams())).rightMargin = getResources().getDimensionPixelSize(R.dimen.dp_8);
        }
        setContentLayout(contentBinding);

        // The placeholder menu stays in place until updateFilterListData replaces its contents
        // with server sort options.
        menuList0 = SelectDropdownMenuDialog.createMenuList(99);
        filterPriceDialog = new SelectDropdownMenuDialog(this, onActionListener0, menuList0);
        // Not focusable, so the dropdown does not take focus from the activity while open.
        filterPriceDialog.setFocusable(false);

        menuList2 = SelectDropdownMenuDialog.createMenuList(99);
        wearListDialog = new SelectDropdownMenuDialog(this, onActionListener2, menuList2);
        wearListDialog.setFocusable(false);
        // Offers are routed by priceReviseBtn. With 1, the single offer is handed to
        // DecorationPriceRentActivity to load rows. With 2, the pending revision is loaded by
        // priceReviseId. Any other value goes to the lease check.
        DecorationLeaseViewBinder decorationLeaseViewBinder = new DecorationLeaseViewBinder(onDecorationItemClickListener) {
            @Override
            public void onLease(GoodsLeaseItem goodsLeaseItem) {
                super.onLease(goodsLeaseItem);
                if (goodsLeaseItem.priceReviseBtn == 1) {
                    ArrayList<GoodsLeaseItem> list = new ArrayList<>();
                    list.add(goodsLeaseItem);
                    DecorationPriceRentActivity.setGoods(LeaseListActivity.this, list, new DecorationPriceRentActivity.OnChangeDataListener() {
                        @Override
                        public void onChangeData(SteamGoodsResult steamGoodsResult) {
                            // An empty result stops here with a toast instead of opening the edit
                            // screen with no rows.
                            if (CommonUtil.isEmpty(steamGoodsResult.getRows())) {
                                ToastHelper.showToast(MyApplication.getContext(), "数据错误");
                                return;
                            }
                            // The rows are handed over through the static setDatas before the
                            // activity starts, and the intent itself carries only the is_change
                            // flag.
                            DecorationPriceRentActivity.setDatas(steamGoodsResult.getRows());
                            Intent intent = new Intent(LeaseListActivity.this, DecorationPriceRentActivity.class);
                            intent.putExtra("is_change", true);
                            startActivity(intent);
                        }
                    });
                } else if (goodsLeaseItem.priceReviseBtn == 2) {
                    DecorationPriceRentActivity.getContinueChangeData(LeaseListActivity.this, goodsLeaseItem.priceReviseId, new DecorationPriceRentActivity.OnContinueChangeDataListener() {
                        @Override
                        public void onContinueChangeData(SteamGoodsResult steamGoodsResult) {
                            if (CommonUtil.isEmpty(steamGoodsResult.getRows())) {
                                ToastHelper.showToast(MyApplication.getContext(), "数据错误");
                                return;
                            }
                            DecorationPriceRentActivity.setDatas(steamGoodsResult.getRows());
                            Intent intent = new Intent(LeaseListActivity.this, DecorationPriceRentActivity.class);
                            intent.putExtra("is_change", true);
                            startActivity(intent);
                        }
                    });
                } else {
                    // The plain lease path goes through the agreement prompt and the server-side
                    // submit check.
                    leaseCheck(goodsLeaseItem);
                }
            }
        };
        adapter.register(GoodsLeaseItem.class, decorationLeaseViewBinder);

        adapter.register(NoMoreData.class, new NomoreDataViewBinder());
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        contentBinding.saleRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        contentBinding.saleRecyclerView.setAdapter(adapter);

        contentBinding.tvOrderPrice.setOnClickListener(onClickListener);
        contentBinding.tvWearList.setOnClickListener(onClickListener);
        contentBinding.autoSendView.setOnClickListener(onClickListener);

        // Load-more advances the page before fetching, so the response appends; for example, page
        // 2 becomes 3 and items are kept.
        contentBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mSaleRequest.setPage_no(mSaleRequest.getPage_no() + 1);
            getDataList();
        });
        // Pull-to-refresh goes back to page 1, which makes the response handler clear items before
        // adding rows.
        contentBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mSaleRequest.setPage_no(1);
            getDataList();
        });
        // Initial sort value used until the user picks from the price menu.
        mSaleRequest.setSort(10);
        getDataList();
    }

    /**
     * Butterknife's debouncing listener drops rapid repeat taps, which keeps double taps from
     * starting two screens or two loads.
     */
    private final DebouncingOnClickListener onClickListener = new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            // Guards against clicks arriving before the bindings exist.
            if (titleBinding == null) return;
            if (v == titleBinding.toolbarRightTv) {
                Intent normalIntent = new Intent(LeaseListActivity.this, DecorationDetailActivity.class);
                normalIntent.putExtra("app_id", appId);
                normalIntent.putExtra("product_id", productId);
                normalIntent.putExtra("tab_key", "在租");
                normalIntent.putExtra("referrer", "低价好物页");
                startActivity(normalIntent);
            } else if (v == contentBinding.tvOrderPrice) {
                // Opening one dropdown cancels the other, so only one menu is shown under the
                // filter bar at a time.
                wearListDialog.cancel();
                if (filterPriceDialog != null) {
                    filterPriceDialog.show(contentBinding.tvOrderPrice);
                }
            } else if (v == contentBinding.tvWearList) {
                filterPriceDialog.cancel();
                if (wearListDialog != null) {
                    wearListDialog.show(contentBinding.tvWearList);
                }
            } else if (v == contentBinding.autoSendView) {
                // The toggle switches between off (0) and the server's sendMode. For example, with
                // sendMode 3 the first tap sends buy_method 3 and the second sends 0. While
                // sendMode is 0, the icon changes but the value sent stays 0.
                if (actualSendMode == 0) {
                    actualSendMode = sendMode;
                    contentBinding.autoSendView.setImageResource(R.drawable.auto_send_select);
                } else {
                    actualSendMode = 0;
                    contentBinding.autoSendView.setImageResource(AppThemeUtils.getAttrId(LeaseListActivity.this, R.attr.autoSend));
                }
                // Any filter change restarts paging at page 1 so the list is replaced, not
                // appended.
                mSaleRequest.setPage_no(1);
                mSaleRequest.setBuy_method(actualSendMode);
                getDataList();
            }
        }
    };

    private final OnDecorationItemClickListener onDecorationItemClickListener = new OnDecorationItemClickListener() {
        @Override
        public void onItemClicked(int position) {
            // The detail pager gets every lease offer in the list, serialized with Gson, plus the
            // tapped position to start from.
            Intent intent = new Intent(LeaseListActivity.this, DetailImageActivity.class);
            intent.putExtra("position", position);
            intent.putExtra("detailImages", new Gson().toJson(makeScrollData(position)));
            intent.putExtra("referrer", "低价好物-列表");
            startActivity(intent);
        }

        @Override
        public void goUpdatePrice(long id, int position) {

        }

        @Override
        public void goBuy(int position) {

        }
    };

    /**
     * Rebuilds the filter menus from a list response. Each menu is replaced only while unEmpty
     * does not report its backing list as filled. A null or empty server list hides that filter
     * button instead.
     */
    private void updateFilterListData(List<SortBean> sortList, List<WearListBean> wearListBeans) {
        if (!CommonUtil.unEmpty(menuList0) && filterPriceDialog != null) {
            if (CommonUtil.unEmpty(sortList)) {
                menuList0.clear();
                menuList0.addAll(SelectDropdownMenuDialog.createPriceMenuList(sortList));
                if (CommonUtil.unEmpty(menuList0)) {
                    // The button caption shows the first server option, but no selection is
                    // applied yet.
                    contentBinding.tvOrderPrice.setText(menuList0.get(0).getTitle());
                }
                // The stored selection is cleared so the next pick is treated as new and always
                // reloads.
                currentPriceSelectItem = null;
                filterPriceDialog.notifyDataSetChanged();
            } else {
                contentBinding.tvOrderPrice.setVisibility(View.GONE);
            }
        }

        if (!CommonUtil.unEmpty(menuList2) && wearListDialog != null) {
            if (CommonUtil.unEmpty(wearListBeans)) {
                contentBinding.tvWearList.setVisibility(View.VISIBLE);
                // The wear button is reset to its generic caption, because no range is chosen
                // after a rebuild.
                contentBinding.tvWearList.setText("磨损区间");
                menuList2.clear();
                menuList2.addAll(SelectDropdownMenuDialog.createWearList(wearListBeans));
                currentWearItem = null;
                wearListDialog.notifyDataSetChanged();
            } else {
                contentBinding.tvWearList.setVisibility(View.GONE);
            }
        }
    }

    private final DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener0 = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem item) {
            // Exactly one option is marked selected: the one the dialog returned.
            if (menuList0 != null) {
                for (SelectDropdownMenuDialog.SelectItem i : menuList0) {
                    i.setSelected(i == item);
                }
            }
            filterPriceDialog.notifyDataSetChanged();
            // Values are compared, so choosing the option already applied only refreshes the
            // checkmarks and skips the network call.
            if (currentPriceSelectItem != null && currentPriceSelectItem.getValue() == item.getValue()) {
                return;
            }
            currentPriceSelectItem = item;
            contentBinding.tvOrderPrice.setText(item.getTitle());

            mSaleRequest.setPage_no(1);
            // The option's value becomes the sort code, and paging restarts so the new order
            // replaces the list.
            mSaleRequest.setSort(item.getValue());
            getDataList();
        }

        @Override
        public void onHide() {
            super.onHide();
            // The closed state restores the normal text colour and the theme's arrow; onShow
            // switches both to the open look.
            contentBinding.tvOrderPrice.setTextColor(AppThemeUtils.getColor(LeaseListActivity.this, R.attr.textColor0));
            setDrawableRight(contentBinding.tvOrderPrice, AppThemeUtils.getAttrId(LeaseListActivity.this, R.attr.dropdownMenuArrow));
        }

        @Override
        public void onShow() {
            super.onShow();
            contentBinding.tvOrderPrice.setTextColor(AppThemeUtils.getColor(LeaseListActivity.this, R.attr.textColor1));
            setDrawableRight(contentBinding.tvOrderPrice, R.drawable.wdsp_xsl);
        }
    };

    private final DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener2 = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem item) {
            // The custom option is only marked and remembered. It changes no caption and sends no
            // request, so the range is not applied from this listener.
            if (item.getTitle().equals("自定义")) {
                for (SelectDropdownMenuDialog.SelectItem i : menuList2) {
                    i.setSelected(false);
                }
                item.setSelected(true);
                currentWearItem = item;
                wearListDialog.notifyDataSetChanged();
            } else {
                if (menuList2 != null) {
                    for (SelectDropdownMenuDialog.SelectItem i : menuList2) {
                        i.setSelected(i == item);
                    }
                }
                wearListDialog.notifyDataSetChanged();
                // Re-picking the current range is skipped, as with the price menu.
                if (currentWearItem != null && currentWearItem.getValue() == item.getValue()) {
                    return;
                }
                currentWearItem = item;
                // The "all" option shows the generic caption rather than its own title.
                if (item.getTitle().equals("全部")) {
                    contentBinding.tvWearList.setText("磨损区间");
                } else {
                    contentBinding.tvWearList.setText(item.getTitle());
                }
                // Start and end are taken from the chosen option; for "all" they are whatever that
                // option carries.
                mSaleRequest.setExterior_start(currentWearItem.start);
                mSaleRequest.setExterior_end(currentWearItem.end);
                mSaleRequest.setPage_no(1);
                getDataList();
            }
        }

        @Override
        public void onHide() {
            super.onHide();
            contentBinding.tvWearList.setTextColor(AppThemeUtils.getColor(LeaseListActivity.this, R.attr.textColor0));
            setDrawableRight(contentBinding.tvWearList, AppThemeUtils.getAttrId(LeaseListActivity.this, R.attr.dropdownMenuArrow));
        }

        @Override
        public void onShow() {
            super.onShow();
            contentBinding.tvWearList.setTextColor(AppThemeUtils.getColor(LeaseListActivity.this, R.attr.textColor1));
            setDrawableRight(contentBinding.tvWearList, R.drawable.wdsp_xsl);
        }
    };


    /**
     * Sets a drawable to the right of the text with a 4 dp gap. Ids of 0 or below are skipped, so
     * an unresolved theme attribute leaves the current icon.
     */
    private void setDrawableRight(TextView textView, int id) {
        if (textView != null && (id > 0)) {
            Drawable drawable = getResources().getDrawable(id);
            textView.setCompoundDrawablePadding(ScreenUtils.dpToPx(4));
            // setCompoundDrawables does not size the drawable itself, so bounds are set to its
            // minimum size first or it would not be drawn.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * Posts the shared request and renders the result. The paging and filter fields must already
     * be set by the caller, and this method fills in the fixed fields.
     */
    private void getDataList() {
        // These fields are rewritten before every call, so they cannot be left out by any caller.
        mSaleRequest.setCustom(5);
        mSaleRequest.setApp_id(appId);
        mSaleRequest.setProduct_id(productId);
        AppObserver2<BaseResult<LeaseRentalList>> observer = new AppObserver2<BaseResult<LeaseRentalList>>(this) {
            @Override
            public void onResponse(BaseResult<LeaseRentalList> response) {
                if (contentBinding != null) {
                    // The refresh or load-more spinner is stopped first on both success and
                    // failure paths.
                    CommonUtil.finishLoad(contentBinding.smartRefreshLayout);
                }
                if (response.isSuccess()) {
                    LeaseRentalList data = response.getData();

                    showContentLayout();
                    if (data != null) {
                        // The latest sendMode is stored for the auto-send toggle, and the filter
                        // menus are filled from this response.
                        sendMode = data.sendMode;
                        updateFilterListData(data.sortList, data.wearList);
                    }
                    // Only a page-1 response replaces the list. Later pages add to what is already
                    // shown.
                    if (mSaleRequest.getPage_no() == 1) {
                        items.clear();
                    }
                    if (data != null) {
                        // dealData adds the rows, or an empty-state item with the given text, and
                        // uses hasMore to decide the end of paging. A null data object leaves the
                        // items as they are.
                        CommonUtil.dealData(items, data.rows, "暂无租赁", contentBinding == null ? null : contentBinding.smartRefreshLayout, data.hasMore());
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // A server-reported failure shows the server-error layout and its message,
                    // while a transport error shows the network layout in onError.
                    showServerExceptionLayout();
                    ToastHelper.showToast(LeaseListActivity.this, response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (contentBinding != null) {
                    CommonUtil.finishLoad(contentBinding.smartRefreshLayout);
                }
                super.onError(e);
                showNetworkExceptionLayout();
            }
        };

        // The API proxy is created once and reused; leaseCheck depends on this having run, which
        // onCreateScaffold makes sure of by loading at startup.
        if (leaseApi == null) {
            leaseApi = HttpUtil.getInstance().createApi(LeaseApi.class);
        }
        leaseApi.leaseSaleList(mSaleRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * Runs only after openTreadAgreement calls back. It then shows a progress dialog and asks the
     * server whether this offer can be leased. The response code decides the next screen.
     */
    private void leaseCheck(GoodsLeaseItem item) {
        CommonUtil.openTreadAgreement(this, item.appId, 12, getSupportFragmentManager(), () -> {
            AppObserver2<BaseResult<Object>> observer = new AppObserver2<BaseResult<Object>>(this) {
                @Override
                public void onResponse(BaseResult<Object> response) {
                    if (response.isSuccess() == true) {
                        Intent intent = new Intent(LeaseListActivity.this, LeasePaymentActivity.class);
                        intent.putExtra("referrer", "饰品列表页");
                        intent.putExtra("TRADE_ID", item.id);
                        intent.putExtra("IS_LEASE_MODE", item.leaseMode);
                        startActivity(intent);
                    } else if (response.getCode() == IgxeErrorCode.NEED_REAL_NAME_AUTH) {
                        Intent intent = new Intent(LeaseListActivity.this, RealNameAuthActivity.class);
                        startActivity(intent);
                    } else if (response.getCode() == 410019) {
                        // For this response code, a bot id is read from the response data and
                        // passed on with the server message to the cookie-invalid handler.
                        String botSteamUId = CommonUtil.getBotSteamUId(response.getData());

                        CommonUtil.handleLeaseCookieInvalid(LeaseListActivity.this, response.getMessage(), botSteamUId);
                    } else if (!AnnualCreditLeaseCheckErrorHelper.handle(LeaseListActivity.this, response)) {
                        toastMsg(response.getMessage());
                    }
                }
            };

            ProgressDialogHelper.show(this, "加载中");
            QueryGoodsInfoParam auctionGoods = new QueryGoodsInfoParam(item.id);
            // The request reports 1 when any VPN connection is active and 0 otherwise.
            auctionGoods.vpnSatus = NetWorkUtils.isAnyVpnConnected(LeaseListActivity.this) ? 1 : 0;
            leaseApi.leaseSubmitCheck(auctionGoods)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(ProgressDialogHelper::dismiss)
                    .subscribe(observer);
        });
    }

    /**
     * Builds one detail bean per lease offer in the list and skips the no-more and empty-state
     * rows. Only the bean whose list index equals position gets the position and the add-to-cart
     * flag. For example, with items [A, B, NoMoreData] and position 1, two beans are returned and
     * B's carries position 1.
     */
    public List<DetailImageBean> makeScrollData(int position) {
        List<DetailImageBean> beanList = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof GoodsLeaseItem) {
                GoodsLeaseItem item = (GoodsLeaseItem) items.get(i);
                DetailImageBean detailImageBean = new DetailImageBean();
                detailImageBean.setApp_id(appId);
                detailImageBean.setTrade_id(item.id);
                detailImageBean.setProduct_id(item.productId);
                detailImageBean.setShareByImg(item.shareByImg);
                detailImageBean.setDetailUrl(item.detailUrl);
                detailImageBean.setPriceReviseBtn(item.priceReviseBtn);
                // position is an index into items, not into the returned list, so the two differ
                // only when non-offer rows come before offers.
                if (position == i) {
                    detailImageBean.setIs_add_to_cart(0);
                    detailImageBean.setPosition(position);
                }
                beanList.add(detailImageBean);
            }
        }
        return beanList;
    }
}

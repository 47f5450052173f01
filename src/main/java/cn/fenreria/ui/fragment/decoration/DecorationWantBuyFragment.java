/*
 * Shows a paged list of buy requests for one product, filtered by wear range and style, and lets a
 * logged-in user supply items to a chosen request. Every list load goes through getDataList, which
 * sends the shared goodsWantBuyParam (page, product, wear bounds, style) and, on success, fills
 * the shared items list behind multiTypeAdapter. Refresh, load-more, filter picks, product changes
 * and two bus events differ only in how they set pageNo and the filters first. The wear and style
 * menus are filled from a response only while they are empty, and setProductId empties them.
 * onCreateScaffoldView must run before any load, since it builds the binding, dialogs and adapter
 * that loads and filter handlers use.
 */
package cn.fenreria.ui.fragment.decoration;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.databinding.FragmentDecorationWantbuyBinding;
import cn.fenreria.databinding.ItemBannerMsgBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.GoodsWantBuyParam;
import cn.fenreria.entity.result.ByPurchaseBean;
import cn.fenreria.entity.result.DecorationListWantBuy;
import cn.fenreria.entity.result.WantBuyPurchaseResultBean;
import cn.fenreria.entity.result.WantBuyResultBean;
import cn.fenreria.entity.result.WearItem;
import cn.fenreria.event.PurchaseUpdateListEvent;
import cn.fenreria.event.WantBuyListRefreshEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.PurchaseApi;
import cn.fenreria.interfaze.WantBuyHasTradesListener;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.network.ServerCodeFilterHelper;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.DecorationWantBuyViewBinder;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.dialog.LeaseAgreementDialog;
import cn.fenreria.ui.fragment.wantbuy.WantBuySupplyActivity;
import cn.fenreria.ui.market.SaleBannerMoreFragment;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.TradeAgreementHelper;
import cn.fenreria.util.UserInfoManager;

import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 饰品 --> 求购
 */
public class DecorationWantBuyFragment extends SaleBannerMoreFragment implements WantBuyHasTradesListener {

    private FragmentDecorationWantbuyBinding viewBinding;
    private MultiTypeAdapter multiTypeAdapter;
    private PurchaseApi purchaseApi;
    /**
     * Page number, starting at 1; every path that restarts the list sets it back to 1, and a
     * response while it is 1 clears items before adding rows.
     */
    private int pageNo = 1;
    /**
     * Product whose buy requests are listed; getDataList copies it into the request on every call.
     */
    private int productId = 0;
    private int appId;

    /**
     * One request object reused for all loads, so wear and style values set by earlier picks stay
     * in effect for later page loads.
     */
    private final GoodsWantBuyParam goodsWantBuyParam = new GoodsWantBuyParam();
    /**
     * Backing list shared with multiTypeAdapter; it holds WantBuyResultBean rows plus the empty
     * and no-more markers registered in initData.
     */
    private final Items items = new Items();


    private SelectDropdownMenuDialog wearListDialog;
    private SelectDropdownMenuDialog styleListDialog;
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList0 = new ArrayList<>(); //磨损区间
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList1 = new ArrayList<>(); //款式
    /**
     * Current wear pick. It becomes null on a product change, defaults to the first menu entry
     * when the menu is refilled, and is compared by value so that picking it again skips a reload.
     */
    private SelectDropdownMenuDialog.SelectItem currentWearItem;
    private SelectDropdownMenuDialog.SelectItem currentStyleItem;

    public static DecorationWantBuyFragment newInstance(FragmentManager fragmentManager, int appId, int productId) {
        // Reuses the fragment instance the manager already holds for this class and overwrites its
        // productId and appId arguments, which initData and the row binder later read.
        DecorationWantBuyFragment fragment = CommonUtil.findFragment(fragmentManager, DecorationWantBuyFragment.class);
        Bundle arguments = fragment.getArguments();
        arguments.putInt("productId", productId);
        arguments.putInt("appId", appId);
        fragment.setArguments(arguments);
        return fragment;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    /**
     * Switches the list to another product. It restarts at page 1 and empties both filter menus so
     * the next response rebuilds them for the new product. It also resets the wear and style
     * request values to "-1" and restores the button labels.
     */
    public void setProductId(int productId) {
        this.productId = productId;
        if (getArguments() != null) {
            getArguments().putInt("productId", productId);
        }

        pageNo = 1;
        goodsWantBuyParam.setPageNo(pageNo);
        goodsWantBuyParam.setProductId(productId);

        //磨损，款式清空
        if (menuList0 != null) {
            menuList0.clear();
        }
        if (menuList1 != null) {
            menuList1.clear();
        }
        currentWearItem = null;
        currentStyleItem = null;
        goodsWantBuyParam.setExteriorStart("-1");
        goodsWantBuyParam.setExteriorEnd("-1");
        goodsWantBuyParam.styleType = "-1";
        // The binding is null until onCreateScaffoldView has run, so the labels are reset only
        // once the view exists.
        if (viewBinding != null) {
            viewBinding.wearView.setText("磨损区间");
            viewBinding.styleView.setText("款式");
        }

        // Loads at once only when isLoad() returns true.
        if (isLoad()) {
            getDataList();
        }
    }

    @Override
    public ItemBannerMsgBinding getBannerView() {
        return viewBinding.bannerMsgView;
    }

    @Override
    public void onLazyLoad() {
        requestData();
    }

    @Override
    protected void onCreateScaffoldView(View errorView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(errorView, inflater, container, savedInstanceState);
        this.viewBinding = FragmentDecorationWantbuyBinding.inflate(inflater, container, false);
        setContentLayout(viewBinding);

        // 磨损区间 下拉
        menuList0 = SelectDropdownMenuDialog.createMenuList(99);
        wearListDialog = new SelectDropdownMenuDialog(getActivity(), onActionListener0, menuList0);
        wearListDialog.setFocusable(false); // 不要焦点

        // 款式 下拉
        menuList1 = SelectDropdownMenuDialog.createMenuList(99);
        styleListDialog = new SelectDropdownMenuDialog(getActivity(), onActionListener1, menuList1);
        styleListDialog.setFocusable(false); // 不要焦点

        // initData must run before initView, because initView attaches multiTypeAdapter and
        // initData creates it.
        initData();
        initView();
    }

    @Override
    public void initView() {
        super.initView();

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh goes back to page 1, so the response replaces the rows instead of appending.
            pageNo = 1;
            goodsWantBuyParam.setPageNo(pageNo);
            getDataList();
        });
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more increments before sending, e.g. pageNo 1 becomes 2, and the response
            // appends because pageNo is no longer 1.
            goodsWantBuyParam.setPageNo(++pageNo);
            getDataList();
        });

        viewBinding.wearView.setOnClickListener(onClickListener);
        viewBinding.styleView.setOnClickListener(onClickListener);
    }

    private void initData() {
        // Reads the productId that newInstance stored; getArguments() is dereferenced here without
        // a null check.
        productId = getArguments().getInt("productId", 0);
        purchaseApi = HttpUtil.getInstance().createApi(PurchaseApi.class);

        multiTypeAdapter = new MultiTypeAdapter(items);
        // The row binder receives this fragment, which implements WantBuyHasTradesListener,
        // together with the appId argument.
        multiTypeAdapter.register(WantBuyResultBean.class, new DecorationWantBuyViewBinder(this, getArguments().getInt("appId", 0)));
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        multiTypeAdapter.register(NoMoreData.class, new NomoreDataViewBinder());
        // The guard prevents a second registration, which EventBus rejects with an exception, if
        // initData runs again for a recreated view; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void requestData() {
        super.requestData();
        showLoadingLayout();
        getDataList();
    }

    private void getDataList() {
        // productId is reapplied on each call, so a value set by initData or setProductId reaches
        // the request.
        goodsWantBuyParam.setProductId(productId);

        // Creates the API here when getDataList is called before initData has created it.
        if (purchaseApi == null) {
            purchaseApi = HttpUtil.getInstance().createApi(PurchaseApi.class);
        }
        AppObserver2<BaseResult<DecorationListWantBuy>> observer = new AppObserver2<BaseResult<DecorationListWantBuy>>(this) {
            @Override
            public void onResponse(BaseResult<DecorationListWantBuy> result) {
                // Ends the refresh or load-more animation on success and on failure alike.
                CommonUtil.finishLoad(viewBinding.smartRefreshLayout);
                if (result.isSuccess()) {
                    showContentLayout();
                    // Only page 1 discards the old rows; later pages are appended.
                    if (pageNo == 1) items.clear();
                    DecorationListWantBuy data = result.getData();
                    if (data != null) {

                        // Filter menus are filled from whichever response first finds them empty;
                        // later pages leave them unchanged.
                        updateFilterListData(data.wearList, data.styleList);

                        CommonUtil.dealData(items, data.getProduct(), "暂无求购", viewBinding.smartRefreshLayout, data.hasMore());
                    }
                    multiTypeAdapter.notifyDataSetChanged();
                } else {
                    showServerExceptionLayout();
                    toastMsg(result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                CommonUtil.finishLoad(viewBinding.smartRefreshLayout);
                // An HTTP 429 gets its own message; any other error passes null to the
                // network-error layout.
                showNetworkExceptionLayout(ServerCodeFilterHelper.isHttpException429(e) ? getContext().getString(R.string.networkError429) : null);
            }
        };
        purchaseApi.getDecorationPurchaList(goodsWantBuyParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 更新款式与磨损区间
     */
    private void updateFilterListData(List<WearItem> wearList, List<ByPurchaseBean.Style> style) {

        // Each menu is filled only while it is empty and its dialog exists, so after the first
        // fill it changes only after setProductId clears it.
        if (CommonUtil.isEmpty(menuList0) && wearListDialog != null) {

            if (CommonUtil.unEmpty(wearList)) {

                menuList0.clear();
                menuList0.addAll(SelectDropdownMenuDialog.createWearItemList(wearList));

                viewBinding.wearView.setVisibility(View.VISIBLE);

                if (CommonUtil.unEmpty(menuList0)) {
                    if (currentWearItem == null) {
                        // Defaults the wear pick to the first entry without touching the request,
                        // so the request keeps its existing wear bounds.
                        currentWearItem = menuList0.get(0);
                    }
                }
                wearListDialog.notifyDataSetChanged();
            } else {
                // Without wear data the button is hidden, and because the menu stays empty a later
                // response can still fill it and show the button.
                viewBinding.wearView.setVisibility(View.GONE); //隐藏磨损
            }
        }

        if (CommonUtil.isEmpty(menuList1) && styleListDialog != null) {

            if (CommonUtil.unEmpty(style)) {
                menuList1.clear();
                menuList1.addAll(SelectDropdownMenuDialog.createStyleList(style));
                // Marks only the first style as selected, matching the default pick set below; the
                // wear menu gets no such marking here.
                for (int i = 0; i < menuList1.size(); i++) {
                    menuList1.get(i).setSelected(i == 0);
                }

                viewBinding.styleView.setVisibility(View.VISIBLE);

                if (CommonUtil.unEmpty(menuList1)) {
                    if (currentStyleItem == null) {
                        currentStyleItem = menuList1.get(0);
                    }
                }
                styleListDialog.notifyDataSetChanged();
            } else {
                viewBinding.styleView.setVisibility(View.GONE); //隐藏款式
            }
        }

        //都没有 磨损和款式容器也不显示
        if (viewBinding.wearView.getVisibility() == View.GONE && viewBinding.styleView.getVisibility() == View.GONE) {
            viewBinding.linearTempCsgo.setVisibility(View.GONE); //筛选容器
        } else {
            viewBinding.linearTempCsgo.setVisibility(View.VISIBLE); //筛选容器
        }
    }

    @Override
    public void getTrades(WantBuyResultBean bean) {
        if (!UserInfoManager.getInstance().isUnLogin()) {
            LeaseAgreementDialog.OnAgreementSelect onAgreementSelect = () -> {
                getPurchaseTrades(bean.getId(), bean);
            };
            TradeAgreementHelper helper = new TradeAgreementHelper(getContext(), 8, getChildFragmentManager(), onAgreementSelect);
            helper.checkAgreement(bean.getApp_id());
        } else {
            if (UserInfoManager.getInstance().isUnLogin()) {
                goActivity(LoginActivity.class);
            }
        }
    }

    /**
     * Asks the server which of the user's inventory items can fill request tradeId.
     * WantBuySupplyActivity opens only when that inventory is non-empty; an empty inventory just
     * closes the progress dialog.
     */
    public void getPurchaseTrades(long tradeId, WantBuyResultBean bean) {
        ProgressDialogHelper.show(getContext(), "正在供应");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("pur_id", tradeId);
        AppObserver2<BaseResult<WantBuyPurchaseResultBean>> observer = new AppObserver2<BaseResult<WantBuyPurchaseResultBean>>(this) {
            @Override
            public void onResponse(BaseResult<WantBuyPurchaseResultBean> result) {
                if (result.isSuccess()) {
                    if (result.getData().getInventory().size() > 0) {
                        Intent intent = new Intent(getActivity(), WantBuySupplyActivity.class);
                        intent.putExtra("referrer" ,"饰品列表页");
                        // The whole result reaches the activity through this static field, not
                        // through the intent extras.
                        WantBuySupplyActivity.result = result;
                        intent.putExtra("app_name", bean.getName());
                        intent.putExtra("pur_id", tradeId);
                        startActivity(intent);
                    }
                } else {
                    ToastHelper.showToast(getContext(), result.getMessage());
                }
            }
        };
        // doFinally dismisses the progress dialog shown above whether the call succeeds or fails.
        purchaseApi.getPurchaseTrades(jsonObject)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .doFinally(ProgressDialogHelper::dismiss)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Subscribe
    public void updataList(WantBuyListRefreshEvent event) {
        pageNo = 1;
        goodsWantBuyParam.setPageNo(pageNo);
        getDataList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PurchaseUpdateListEvent(PurchaseUpdateListEvent event) {
        pageNo = 1;
        goodsWantBuyParam.setPageNo(pageNo);
        getDataList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData, so the bus stops delivering to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String getPageTitle() {
        return "商品列表-求购";
    }

    @Override
    public String getTab() {
        return "求购";
    }

    // ************************************* 监听事件  **********************************

    private final DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener0 = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem selectItem) {
            // The custom entry is only marked as selected and stored as the current pick; it
            // changes neither the request nor the list.
            if (selectItem.getTitle().equals("自定义")) {
                //选中
                for (SelectDropdownMenuDialog.SelectItem item : menuList0) {
                    item.setSelected(false);
                }
                selectItem.setSelected(true);
                currentWearItem = selectItem;
                wearListDialog.notifyDataSetChanged();
            } else {
                if (menuList0 != null) {
                    for (SelectDropdownMenuDialog.SelectItem item : menuList0) {
                        item.setSelected(item == selectItem);
                    }
                }

                wearListDialog.notifyDataSetChanged();

                // Reloads only when the value differs from the current pick. Picking the current
                // entry again just redraws the check marks.
                if (currentWearItem == null || currentWearItem.getValue() != selectItem.getValue()) {
                    currentWearItem = selectItem;

                    // The all entry restores the default label instead of showing its own title.
                    if (selectItem.getTitle().equals("全部")) {
                        viewBinding.wearView.setText("磨损区间");
                    } else {
                        viewBinding.wearView.setText(selectItem.getTitle());
                    }

                    // Blank bounds are turned into null before they are copied into the request.
                    if (TextUtils.equals(currentWearItem.wearStart, "")) {
                        currentWearItem.wearStart = null;
                    }
                    if (TextUtils.equals(currentWearItem.wearEnd, "")) {
                        currentWearItem.wearEnd = null;
                    }

                    goodsWantBuyParam.setExteriorStart(currentWearItem.wearStart);
                    goodsWantBuyParam.setExteriorEnd(currentWearItem.wearEnd);

                    pageNo = 1;
                    goodsWantBuyParam.setPageNo(1);
                    getDataList();
                }
            }
        }

        @Override
        public void onHide() {
            // Restores the idle text colour and arrow when the dropdown closes; onShow switches to
            // the active colour and the open arrow.
            super.onHide();
            viewBinding.wearView.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
            CommonUtil.setTextViewRightDrawable(viewBinding.wearView, AppThemeUtils.getAttrId(getContext(), R.attr.dropdownMenuArrow));
        }

        @Override
        public void onShow() {
            super.onShow();
            viewBinding.wearView.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor1));
            CommonUtil.setTextViewRightDrawable(viewBinding.wearView, R.drawable.wdsp_xsl);
        }
    };

    private final DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener1 = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem selectItem) {
            if (menuList1 != null) {
                for (SelectDropdownMenuDialog.SelectItem item : menuList1) {
                    item.setSelected(item == selectItem);
                }
            }

            styleListDialog.notifyDataSetChanged();
            // A repeat pick of the current value only updates the check marks. A new pick restarts
            // at page 1 and reloads the list.
            if (currentStyleItem == null || currentStyleItem.getValue() != selectItem.getValue()) {
                currentStyleItem = selectItem;

                if (selectItem.getTitle().equals("全部")) {
                    viewBinding.styleView.setText("款式");
                } else {
                    viewBinding.styleView.setText(selectItem.getTitle());
                }

                pageNo = 1;
                goodsWantBuyParam.setPageNo(1);
                // styleType is sent as the value's text, e.g. value 2 becomes "2".
                goodsWantBuyParam.styleType = "" + selectItem.getValue();
                getDataList();
            }
        }

        @Override
        public void onHide() {
            super.onHide();
            viewBinding.styleView.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
            CommonUtil.setTextViewRightDrawable(viewBinding.styleView, AppThemeUtils.getAttrId(getContext(), R.attr.dropdownMenuArrow));
        }

        @Override
        public void onShow() {
            super.onShow();
            viewBinding.styleView.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor1));
            CommonUtil.setTextViewRightDrawable(viewBinding.styleView, R.drawable.wdsp_xsl);
        }
    };

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == viewBinding.wearView) {
                // Hides the wear dialog first, then shows it anchored under the tapped wear
                // button.
                wearListDialog.cancel(); //先隐藏,再显示
                if (wearListDialog != null) {
                    wearListDialog.show(viewBinding.wearView);
                }
            } else if (v == viewBinding.styleView) {
                // Same hide-then-show order for the style dialog, anchored under the style button.
                styleListDialog.cancel(); //先隐藏,再显示
                if (styleListDialog != null) {
                    styleListDialog.show(viewBinding.styleView);
                }
            }
        }
    };

}

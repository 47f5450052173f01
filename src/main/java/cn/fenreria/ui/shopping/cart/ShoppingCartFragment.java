/*
 * Shows the signed-in user's shopping cart grouped by game and lets the user either settle (check
 * out) the selected items or delete them, depending on the current mode. Each load in
 * requestShoppingCart stores the response in shoppingCartResult and rebuilds the adapter's items
 * from it. Per-row check states recorded in selectMap are re-applied to the fresh beans, and
 * selection also lives on the beans themselves. Row views report checks, deletes and favorite
 * requests through EventBus, and quantity and price-chart taps through a listener. After any
 * change, setCommitOrClear recomputes the button label, payCount and the total price from the
 * selected beans. initData must run before the first request, because the response callbacks write
 * into items, mAdapter and the bound views.
 */
package cn.fenreria.ui.shopping.cart;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.databinding.FragmentShoppingCartBodyBinding;
import cn.fenreria.databinding.FragmentShoppingCartTitleBinding;
import cn.fenreria.dialog.OfferRemindDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.ShoppingCartBean;
import cn.fenreria.entity.ShoppingCartList;
import cn.fenreria.entity.request.AddFavoriteBatchBean;
import cn.fenreria.entity.request.AddFavoriteBean;
import cn.fenreria.entity.request.AddSameProduct;
import cn.fenreria.entity.request.CartIdParam;
import cn.fenreria.entity.request.DeleteCartRequestBean;
import cn.fenreria.entity.request.VoucherCountParam;
import cn.fenreria.entity.result.AddSameProductResult;
import cn.fenreria.entity.result.ObtarenTradeInfo;
import cn.fenreria.entity.result.DeliverResult;
import cn.fenreria.entity.result.FavoriteResultBean;
import cn.fenreria.entity.result.ShoppingCartResult;
import cn.fenreria.entity.result.VoucherCountInfo;
import cn.fenreria.event.RefreshShoppingCartCountEvent;
import cn.fenreria.event.RefreshShoppingCartEvent;
import cn.fenreria.event.ShoppingCartBeanEvent;
import cn.fenreria.event.ShoppingCartEvent;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.CartApi;
import cn.fenreria.http.api.FavoriteApi;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.http.api.VoucherApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.GoodsItemViewHolder;
import cn.fenreria.provider.ShoppingCartGameTypeViewBinder;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.dialog.PriceChartDialog;
import cn.fenreria.ui.personal.deal.order.BuyOrderListActivity;
import cn.fenreria.ui.personal.service.TicketActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ArithUtil;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.TradeAgreementHelper;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.view.SuggestHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShoppingCartFragment extends SmartFragment {
    /**
     * Multi-type adapter over items. Cart groups are drawn by ShoppingCartGameTypeViewBinder and
     * the empty placeholder by DataEmptyViewBinder1.
     */
    private MultiTypeAdapter mAdapter;
    private FragmentShoppingCartTitleBinding titleBinding;
    private FragmentShoppingCartBodyBinding viewBinding;
    private CartApi cartApi;
    private FavoriteApi favoriteApi;
    private UserApi userApi;
    private VoucherApi voucherApi;
    /**
     * Backing list of the adapter. It holds either every group from the last successful response,
     * in the same order as shoppingCartResult.getCarts(), or a single DataEmpty1 placeholder.
     */
    private Items items;
    /**
     * Created once in initData and reused, so the deliver check in requestShoppingCart can skip
     * showing it while it is already visible.
     */
    private OfferRemindDialog offerRemindDialog;
    // true 为结算模式，false 为编辑（删除）模式
    private boolean isEdit = true;
    /**
     * Copied onto each group's isEdit flag in allSelected. setEditAndComplete sets it to true when
     * entering delete mode and false when returning to settle mode, and it must be set before
     * allSelected runs.
     */
    private boolean isShowAllSelect = false;
    /**
     * Last successful cart response. Its beans are mutated in place for selection, mode and
     * quantity. All selection, price and delete helpers walk this object rather than items.
     */
    private ShoppingCartResult shoppingCartResult;
    //记录各交易的选中状态
    private final HashMap<Long, Boolean> selectMap = new HashMap<>();
    //是否显示返回按钮
    private boolean isShowBack = false;
    /**
     * Last ShoppingCartBeanEvent received. deleteByIdArr reads its positions after a single-row
     * delete succeeds, so it must be the event that started that delete.
     */
    private ShoppingCartBeanEvent cartBeanEvent;

    /**
     * initData reads isShowBack only once, so this must be called before onActivityCreated for the
     * back button to appear.
     */
    public void setShowBack(boolean showBack) {
        isShowBack = showBack;
    }

    @Override
    protected void onCreateScaffoldView(View view, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(view, inflater, container, savedInstanceState);
        EventBus.getDefault().register(this);
        titleBinding = FragmentShoppingCartTitleBinding.inflate(inflater, container, false);
        viewBinding = FragmentShoppingCartBodyBinding.inflate(inflater, container, false);
        setTitleBar(titleBinding);
        setContentLayout(viewBinding);
        cartApi = HttpUtil.getInstance().createApi(CartApi.class);
        favoriteApi = HttpUtil.getInstance().createApi(FavoriteApi.class);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        voucherApi = HttpUtil.getInstance().createApi(VoucherApi.class);

        new SuggestHelper(this,viewBinding.suggestRecyclerView,viewBinding.suggestTitleView).getDataList(2);
    }

    @Override
    public void requestData() {
        super.requestData();
        showLoadingLayout();
        requestShoppingCart();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // initData runs first because requestData's callbacks use items, mAdapter and the
        // bottom-bar views it sets up.
        super.onActivityCreated(savedInstanceState);
        initData();//初始化数据
        requestData();
        requestVoucherCount();
        upLoadPage();
    }

    /**
     * Builds the adapter, divider and listeners. It is called once from onActivityCreated, and
     * calling it again would replace items and the adapter and add a second divider decoration.
     */
    private void initData() {
        items = new Items();
        mAdapter = new MultiTypeAdapter(items);
        ShoppingCartGameTypeViewBinder shoppingCartGameTypeViewBinder = new ShoppingCartGameTypeViewBinder();
        // Routes the per-item plus, minus, delete-group and price-chart taps from the group binder
        // back to onSampleGoodsOperateListener below.
        shoppingCartGameTypeViewBinder.setSampleData(true, onSampleGoodsOperateListener);
        mAdapter.register(ShoppingCartList.class, shoppingCartGameTypeViewBinder);
        mAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        // requireNonNull makes setup throw at once if the divider drawable cannot be resolved,
        // instead of passing null to the decoration.
        dividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(getActivity(), R.drawable.shape_shopping_cart_divider_10)));
        viewBinding.recyclerView.addItemDecoration(dividerItemDecoration);
        viewBinding.recyclerView.setAdapter(mAdapter);

        offerRemindDialog = new OfferRemindDialog(getContext());
        // Load-more is off; a pull-to-refresh reloads both the cart and the voucher banner.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            requestShoppingCart();
            requestVoucherCount();
        });

        // throttleFirst passes the first tap and drops any further taps within the next 3 seconds,
        // so quick repeated taps do not start several agreement checks or payment screens.
        // commitPay is only handed to TradeAgreementHelper as its callback.
        RxView.clicks(viewBinding.commitTv).throttleFirst(3, TimeUnit.SECONDS).subscribe(object -> {
            TradeAgreementHelper helper = new TradeAgreementHelper(getContext(), 1, getChildFragmentManager(), () ->
                    commitPay());
            helper.checkAgreement(getAppId());
        });

        if (isShowBack) {
            titleBinding.backView.setVisibility(View.VISIBLE);
        }

        titleBinding.backView.setOnClickListener(onClickListener);
        titleBinding.linearFoot.setOnClickListener(onClickListener);
        titleBinding.linearEdit.setOnClickListener(onClickListener);
        viewBinding.checkedAllTv.setOnClickListener(onClickListener);
        viewBinding.clearNoGoodsTv.setOnClickListener(onClickListener);
        viewBinding.voucherCloseView.setOnClickListener(onClickListener);
        viewBinding.voucherLayout.setOnClickListener(onClickListener);
    }

    /**
     * Returns the app id of the first cart group in items, or 0 when there is none, for example
     * when only the empty placeholder is shown. With groups for app ids 10 and 20 it returns 10.
     */
    private int getAppId() {
        if (items != null) {
            for (Object object : items) {
                if (object instanceof ShoppingCartList) {
                    return ((ShoppingCartList) object).getApp_id();
                }
            }
        }
        return 0;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            isEdit = false;
            setEditAndComplete();
            requestShoppingCart();
            requestVoucherCount();
            viewBinding.checkedAllTv.setSelected(false);
        }
    }


    private void requestVoucherCount() {
        // Hiding the banner first means it reappears only when a fresh response reports a positive
        // count. A failed or zero-count response leaves it hidden.
        viewBinding.voucherLayout.setVisibility(View.GONE);
        AppObserver2<BaseResult<VoucherCountInfo>> voucherObserver = new AppObserver2<BaseResult<VoucherCountInfo>>(this) {
            @Override
            public void onResponse(BaseResult<VoucherCountInfo> baseResult) {
                if (baseResult.isSuccess() && baseResult.getData() != null && baseResult.getData().count > 0) {
                    viewBinding.voucherCountView.setText("有" + baseResult.getData().count + "张代金券待使用哦~");
                    viewBinding.voucherLayout.setVisibility(View.VISIBLE);
                }
            }
        };
        voucherApi.getVoucherCount(new VoucherCountParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(voucherObserver);
    }

    /**
     * Loads the whole cart. For logged-in users it also asks whether an order is waiting for
     * delivery.
     */
    private void requestShoppingCart() {
        AppObserver2<BaseResult<ShoppingCartResult>> observer = new AppObserver2<BaseResult<ShoppingCartResult>>(this) {
            @Override
            public void onResponse(BaseResult<ShoppingCartResult> baseResult) {
                showContentLayout();
                if (baseResult.isSuccess()) {
                    ShoppingCartResult result = baseResult.getData();
                    // Stored before the list is rebuilt so that the helpers called later in this
                    // callback, such as setCommitOrClear, see the new beans.
                    shoppingCartResult = result;
                    items.clear();
                    viewBinding.checkedAllTv.setSelected(false);
                    List<ShoppingCartList> listDTOS = result.getCarts();
                    if (CommonUtil.unEmpty(listDTOS)) {
                        for (int i = 0; i < listDTOS.size(); i++) {
                            List<ShoppingCartBean> child = listDTOS.get(i).getChild();
                            if (CommonUtil.unEmpty(child)) {
                                for (ShoppingCartBean shoppingCartBean : child) {
                                    // Freshly parsed beans take the fragment's current mode, so a
                                    // reload does not reset the row layout.
                                    shoppingCartBean.setEdit(isEdit);
                                    // A bean with sold_trade above 0 is forced unselected and its
                                    // entry removed from selectMap, so a check made before the
                                    // item sold is not restored.
                                    if (shoppingCartBean.getSold_trade() > 0) {
                                        shoppingCartBean.setSelected(false);
                                        selectMap.remove(shoppingCartBean.getTrade_id().get(0));
                                    }
                                    // Restores the user's earlier check by first trade id. Beans
                                    // with no entry keep whatever selection the response gave
                                    // them. For example, selectMap {5001 → true} makes a bean with
                                    // trade ids [5001, 5002] selected.
                                    Boolean isSelected = selectMap.get(shoppingCartBean.getTrade_id().get(0));
                                    if (isSelected != null) {
                                        shoppingCartBean.setSelected(isSelected);
                                    }
                                }
                            }
                        }

                        items.addAll(result.getCarts());
                        viewBinding.linearBottom.setVisibility(View.VISIBLE);
                        titleBinding.editTv.setVisibility(View.VISIBLE);
                        TypedValue typedValue = new TypedValue();
                        getActivity().getTheme().resolveAttribute(R.attr.actionBarSize, typedValue, true);
                    } else {
                        // An empty or missing group list shows the placeholder and hides the
                        // bottom bar and the edit icon, so settle and delete cannot be reached
                        // with nothing to act on.
                        items.add(new DataEmpty1(getString(R.string.shopping_cart_tips)));
                        viewBinding.linearBottom.setVisibility(View.GONE);
                        titleBinding.editTv.setVisibility(View.GONE);
                    }
                    // Order matters: the count event is posted, then the list redraws, then
                    // setCommitOrClear recomputes the button and total from the beans just stored.
                    setCartCount();
                    mAdapter.notifyDataSetChanged();
                    setCommitOrClear();
                } else {
                    // Failures show the server message as a toast, except for this one error code,
                    // which is shown silently.
                    if (baseResult.getCode() != IgxeErrorCode.ERROR_STEAM_41001){
                        ToastHelper.showToast(getContext(), baseResult.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Only transport errors reach this point. They swap in the network-exception
                // layout, while the doFinally below ends the refresh animation on both success and
                // error.
                super.onError(e);
                showNetworkExceptionLayout();
            }
        };
        cartApi.getAllShopping(new CartIdParam())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        viewBinding.smartRefreshLayout.finishRefresh();
                    }
                })
                .subscribe(observer);

        // This check runs only for logged-in users. A status above 0 shows the reminder dialog if
        // it is not already up, and its confirm button dismisses it and opens the buy-order list.
        if (!UserInfoManager.getInstance().isUnLogin()){
            AppObserver2<BaseResult<DeliverResult>> deliverObserver = new AppObserver2<BaseResult<DeliverResult>>(this) {
                @Override
                public void onResponse(BaseResult<DeliverResult> baseResult) {
                    if (baseResult.isSuccess()) {
                        DeliverResult deliverResult = baseResult.getData();
                        if (deliverResult != null && deliverResult.getStatu() > 0){
                            if (offerRemindDialog != null && !offerRemindDialog.isShowing()) {
                                offerRemindDialog.show();
                                // Called after show(), so the dialog's views exist when the text
                                // is set.
                                offerRemindDialog.initSpeedText(4);
                                offerRemindDialog.setConfirmListener(v -> {
                                    offerRemindDialog.dismiss();
                                    Intent intent = new Intent(getContext(), BuyOrderListActivity.class);
                                    startActivity(intent);
                                });
                            }
                        }
                    } else {
                        ToastHelper.showToast(getContext(), baseResult.getMessage());
                    }
                }
            };
            userApi.checkSendOrder().subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(deliverObserver);
        }
    }

    /**
     * Posts RefreshShoppingCartCountEvent with no payload. It is called after each reload, after
     * commitPay, after clearing sold items and after a local single-row delete.
     */
    private void setCartCount() {
        //刷新购物车数量
        EventBus.getDefault().post(new RefreshShoppingCartCountEvent());
    }

    /**
     * Set in onPause so that onResume reloads only after a real pause. The first resume is skipped
     * because onActivityCreated already loads the data.
     */
    private boolean isPause = false;

    @Override
    public void onResume() {
        super.onResume();
        if (isPause) {
            isPause = false;
            // Reloads on return only for logged-in users; a logged-out user keeps whatever was
            // last shown.
            if (!UserInfoManager.getInstance().isUnLogin()) {
                requestShoppingCart();
                requestVoucherCount();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreateScaffoldView; without it the bus would keep
        // delivering events to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }


    //是否为相同游戏
    private boolean isSameGame(List<ShoppingCartBean> allSelected) {
        int appId = 0;
        for (ShoppingCartBean shoppingCartBean : allSelected) {
            if (appId == 0) {
                appId = shoppingCartBean.getApp_id();
            } else {
                if (appId != shoppingCartBean.getApp_id()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * In settle mode it checks the quantity limit and the same-game rule, flattens the trade ids
     * and opens the payment screen. In delete mode it deletes every cart id of the selected beans
     * and reloads afterwards.
     */
    private void commitPay() {//结算或删除
        YG.btnClickTrack(getContext(), getPageTitle(), isEdit ? "结算" : "删除");
        List<ShoppingCartBean> allSelected = getAllSelected();
        if (CommonUtil.unEmpty(allSelected)) {
            List<Integer> ids = new ArrayList<>();
            List<Long> tradeIds = new ArrayList<>();
            if (isEdit) {
                //单次最多购买100件
                if (payCount > 100) {
                    ToastHelper.showToast(getContext(), "单次购买上限为100件");
                    return;
                }
                if (!isSameGame(allSelected)) {
                    ToastHelper.showToast(getContext(), "不同游戏饰品,不支持合并购买");
                    return;
                }
                // A bean can carry several cart ids and trade ids, one per unit added by
                // addSameProduct, and all of them are flattened into the lists.
                for (ShoppingCartBean shoppingCartBean : allSelected) {
                    ids.addAll(shoppingCartBean.getId());
                    tradeIds.addAll(shoppingCartBean.getTrade_id());
                }
                float priceNumber = 0;
                // getAllPrice returns a formatted string. If it cannot be parsed as a float,
                // priceNumber stays 0 and checkout continues.
                try {
                    priceNumber = Float.parseFloat(getAllPrice());
                } catch (Exception ignore) {
                }
                settleAccountTrack(tradeIds, payCount, priceNumber);
                settlement();
            } else {
                for (ShoppingCartBean shoppingCartBean : allSelected) {
                    ids.addAll(shoppingCartBean.getId());
                }
                // isSingle is false, so a successful delete reloads the whole cart instead of
                // patching one row.
                deleteByIdArr(ids, false);
            }
        } else {
            if (isEdit) {
                ToastHelper.showToast(getContext(), "请选择需要结算的饰品");
            } else {
                ToastHelper.showToast(getContext(), "请选择需要删除的饰品");
            }
        }
        //刷新购物车数量
        setCartCount();
    }

    private void settleAccountTrack(List<Long> tradeIds, int payCount, float priceNumber) {
        AppObserver2<BaseResult<ObtarenTradeInfo>> observer = new AppObserver2<BaseResult<ObtarenTradeInfo>>(this) {
            @Override
            public void onResponse(BaseResult<ObtarenTradeInfo> baseResult) {
                YG.settleAccountTrack(getContext(), baseResult, payCount, priceNumber);
            }
        };
        YG.getTradList(observer, tradeIds);
    }

    /**
     * Toggles between settle mode (isEdit true) and delete mode. Both branches clear every bean's
     * selection and redraw, but neither updates the commit button, so callers follow it with
     * setCommitOrClear. Delete mode hides the price row and shows the clear-sold button.
     */
    private void setEditAndComplete() {
        if (isEdit) {
            isShowAllSelect = true;
            isEdit = false;
            titleBinding.editTv.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.buyCart2));
            viewBinding.priceLl.setVisibility(View.GONE);
            viewBinding.clearNoGoodsTv.setVisibility(View.VISIBLE);
            //清空选中数据
            allSelected(false);
            viewBinding.checkedAllTv.setSelected(false);
            mAdapter.notifyDataSetChanged();
        } else {
            isShowAllSelect = false;
            isEdit = true;
            titleBinding.editTv.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.buyCart1));
            viewBinding.priceLl.setVisibility(View.VISIBLE);
            viewBinding.clearNoGoodsTv.setVisibility(View.GONE);
            allSelected(false);
            viewBinding.checkedAllTv.setSelected(false);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens the payment screen with the selected beans grouped by game under the "list" key. When
     * nothing is selected it does nothing.
     */
    private void settlement() {
        ArrayList<ShoppingCartList> list = getAllSelectedShoppingList();
        if (CommonUtil.unEmpty(list)) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("list", list);
            Intent intent = new Intent(getContext(), ShoppingCartPaymentActivity.class);
            intent.putExtra("referrer", "购物车结算");
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Returns true when every bean is selected, and also when there is no cart data at all. In
     * settle mode an unselected sold bean is ignored. With bean A selected and sold bean B
     * unselected, the result is true in settle mode and false in delete mode.
     */
    private boolean isAllSelected() {
        if (shoppingCartResult != null && CommonUtil.unEmpty(shoppingCartResult.getCarts())) {
            List<ShoppingCartList> list = shoppingCartResult.getCarts();
            for (ShoppingCartList shoppingCartList : list) {
                if (CommonUtil.unEmpty(shoppingCartList.getChild())) {
                    for (ShoppingCartBean shoppingCartBean : shoppingCartList.getChild()) {
                        if (!shoppingCartBean.isSelected()) {
                            //结算模式下已售出的饰品不可选，不影响全选结果
                            if (!(shoppingCartBean.getSold_trade() > 0 && isEdit)) {
                                return false;
                            }
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Collects beans whose sold_trade is above 0 and not equal to 2. Values 1 and 3 are included,
     * while 0 and 2 are not.
     */
    private List<ShoppingCartBean> allNoGoods() {
        List<ShoppingCartBean> list = new ArrayList<>();
        if (shoppingCartResult != null && CommonUtil.unEmpty(shoppingCartResult.getCarts())) {
            List<ShoppingCartList> listDTOS = shoppingCartResult.getCarts();
            for (ShoppingCartList shoppingCartList : listDTOS) {
                if (CommonUtil.unEmpty(shoppingCartList.getChild())) {
                    List<ShoppingCartBean> child = shoppingCartList.getChild();
                    for (ShoppingCartBean shoppingCartBean : child) {
                        if (shoppingCartBean.getSold_trade() > 0 && shoppingCartBean.getSold_trade() != 2) {
                            list.add(shoppingCartBean);
                        }
                    }
                }
            }
        }
        return list;
    }

    /**
     * Kept so that a dialog left open from an earlier tap is dismissed before the next one is
     * shown.
     */
    private PriceChartDialog priceChartDialog;

    /**
     * Passed to the group binder in initData. Plus and minus change one unit of a row, and
     * onDelList removes a whole game group with a full reload.
     */
    private final GoodsItemViewHolder.OnSampleGoodsOperateListener onSampleGoodsOperateListener = new GoodsItemViewHolder.OnSampleGoodsOperateListener() {
        @Override
        public void onAdd(ShoppingCartBean item) {
            addSameProduct(item);
        }

        @Override
        public void onSub(ShoppingCartBean item) {
            delSameProduct(item);
        }

        @Override
        public void onDelList(ShoppingCartList shoppingCartList) {
            if (shoppingCartList != null) {
                List<Integer> ids = new ArrayList<>();
                List<ShoppingCartBean> child = shoppingCartList.getChild();
                for (ShoppingCartBean shoppingCartBean : child
                ) {
                    ids.addAll(shoppingCartBean.getId());
                }
                deleteByIdArr(ids, false);
            }
        }

        @Override
        public void onShowPriceChartDialog(ShoppingCartBean item) {
            // isSingleClick guards against double taps. The dialog is looked up or created in the
            // child fragment manager and loads its chart for the bean's first cart id.
            if (CommonUtil.isSingleClick()) {
                if (priceChartDialog != null) {
                    priceChartDialog.dismiss();
                }
                priceChartDialog = CommonUtil.findFragment(getChildFragmentManager(), PriceChartDialog.class);
                priceChartDialog.show(getChildFragmentManager());
                priceChartDialog.getChartList(item.getId().get(0), ShoppingCartFragment.this);
            }
        }
    };

    /**
     * Asks the server for one more unit of the same product. On success it appends the returned
     * trade id and cart id and recomputes amount = qty × unit price. For example, qty 2 at 3.50
     * becomes qty 3 with an amount of 10.50.
     */
    private void addSameProduct(ShoppingCartBean item) {
        AppObserver2<BaseResult<AddSameProductResult>> observer = new AppObserver2<BaseResult<AddSameProductResult>>(this) {
            @Override
            public void onResponse(BaseResult<AddSameProductResult> baseResult) {
                if (baseResult.isSuccess()) {
                    AddSameProductResult result = baseResult.getData();
                    item.getTrade_id().add(result.tradeId);
                    item.getId().add(result.cartId);
                    item.qty += 1;
                    item.setAmount(ArithUtil.mul(item.qty + "", item.getUnit_price().toString()));
                    mAdapter.notifyDataSetChanged();
                    setCommitOrClear();
                } else {
                    ToastHelper.showToast(getContext(), baseResult.getMessage());
                }
            }
        };
        // Sends all of the bean's current cart ids. The doFinally refreshes the total price text
        // whether the request succeeds or fails.
        cartApi.addSameProduct(new AddSameProduct(item.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> viewBinding.priceTv.setText(getAllPrice()))
                .subscribe(observer);
    }

    private void delSameProduct(ShoppingCartBean item) {
        // Only acts when the bean has more than one cart id, so the quantity cannot drop below 1
        // this way; the last unit is removed only by a delete.
        if (item.getId().size() > 1) {
            AppObserver2<BaseResult<Object>> observer = new AppObserver2<BaseResult<Object>>(this) {
                @Override
                public void onResponse(BaseResult<Object> baseResult) {
                    if (baseResult.isSuccess()) {
                        // Drops the first cart id and trade id, matching the id sent in the
                        // request below. qty 3 at 2.00 becomes qty 2 with an amount of 4.00.
                        item.getId().remove(0);
                        item.getTrade_id().remove(0);
                        item.qty -= 1;
                        item.setAmount(ArithUtil.mul(item.qty + "", item.getUnit_price().toString()));
                        mAdapter.notifyDataSetChanged();
                    } else {
                        ToastHelper.showToast(getContext(), baseResult.getMessage());
                    }
                }
            };
            List<Integer> ids = new ArrayList<>();
            ids.add(item.getId().get(0));
            delGoodsByIds(ids, observer);
        }
    }

    /**
     * Applies the current mode flags to every group and bean and sets every bean's selection to
     * the argument. In settle mode, sold beans are always set unselected. selectMap is left
     * unchanged.
     */
    private void allSelected(boolean isAllSelected) {
        if (shoppingCartResult != null && CommonUtil.unEmpty(shoppingCartResult.getCarts())) {
            List<ShoppingCartList> listDTOS = shoppingCartResult.getCarts();
            for (ShoppingCartList shoppingCartList : listDTOS) {
                shoppingCartList.isEdit = isShowAllSelect;
                if (CommonUtil.unEmpty(shoppingCartList.getChild())) {
                    List<ShoppingCartBean> child = shoppingCartList.getChild();
                    for (ShoppingCartBean shoppingCartBean : child) {
                        shoppingCartBean.setEdit(isEdit);
                        if (isEdit) {
                            if (shoppingCartBean.getSold_trade() > 0) {
                                shoppingCartBean.setSelected(false);
                            } else {
                                shoppingCartBean.setSelected(isAllSelected);
                            }
                        } else {
                            shoppingCartBean.setSelected(isAllSelected);
                        }
                    }
                }
            }
        }
    }

    /**
     * In settle mode it returns selected beans whose sold_trade is exactly 0. In delete mode it
     * returns every selected bean, sold or not.
     */
    private List<ShoppingCartBean> getAllSelected() {
        List<ShoppingCartBean> list = new ArrayList<>();
        if (shoppingCartResult != null && CommonUtil.unEmpty(shoppingCartResult.getCarts())) {
            List<ShoppingCartList> listDTOS = shoppingCartResult.getCarts();
            for (ShoppingCartList shoppingCartList : listDTOS) {
                if (CommonUtil.unEmpty(shoppingCartList.getChild())) {
                    List<ShoppingCartBean> child = shoppingCartList.getChild();
                    for (ShoppingCartBean shoppingCartBean : child) {
                        if (shoppingCartBean.isSelected()) {
                            if (isEdit) {
                                if (shoppingCartBean.getSold_trade() == 0) {
                                    list.add(shoppingCartBean);
                                }
                            } else {
                                list.add(shoppingCartBean);
                            }
                        }
                    }
                }
            }
        }
        return list;
    }

    /**
     * For each game group, builds a new group holding only its selected beans and copies the icon,
     * app id, id string and level. Groups with no selection are left out. The beans themselves are
     * the same objects as in shoppingCartResult. The selection check here is only isSelected, with
     * no sold_trade test.
     */
    private ArrayList<ShoppingCartList> getAllSelectedShoppingList() {
        ArrayList<ShoppingCartList> list = new ArrayList<>();
        if (shoppingCartResult != null && CommonUtil.unEmpty(shoppingCartResult.getCarts())) {
            List<ShoppingCartList> listDTOS = shoppingCartResult.getCarts();
            for (ShoppingCartList shoppingCartList : listDTOS) {
                if (CommonUtil.unEmpty(shoppingCartList.getChild())) {
                    ShoppingCartList selectedCartList = new ShoppingCartList();
                    List<ShoppingCartBean> selectedBeans = new ArrayList<>();
                    List<ShoppingCartBean> child = shoppingCartList.getChild();
                    if (CommonUtil.unEmpty(child)) {
                        for (ShoppingCartBean shoppingCartBean : child) {
                            if (shoppingCartBean.isSelected()) {
                                selectedBeans.add(shoppingCartBean);
                            }
                        }
                        if (CommonUtil.unEmpty(selectedBeans)) {
                            selectedCartList.setChild(selectedBeans);
                            selectedCartList.setApp_icon_url(shoppingCartList.getApp_icon_url());
                            selectedCartList.setApp_id(shoppingCartList.getApp_id());
                            selectedCartList.setApp_id_str(shoppingCartList.getApp_id_str());
                            selectedCartList.setLevel(shoppingCartList.getLevel());
                            list.add(selectedCartList);
                        }
                    }
                }
            }
        }
        return list;
    }

    private String getAllPrice() {
        // Starts at 0.00 and adds the amount of every selected bean, skipping null amounts, then
        // rounds half-up to two places. For example, 1.255 + 2.00 = 3.255 becomes 3.26 before
        // formatting.
        BigDecimal allPrice = BigDecimal.ZERO.setScale(2, BigDecimal.ROUND_HALF_UP);
        if (shoppingCartResult != null && CommonUtil.unEmpty(shoppingCartResult.getCarts())) {
            List<ShoppingCartList> listDTOS = shoppingCartResult.getCarts();
            for (ShoppingCartList shoppingCartList : listDTOS) {
                if (CommonUtil.unEmpty(shoppingCartList.getChild())) {
                    List<ShoppingCartBean> child = shoppingCartList.getChild();
                    for (ShoppingCartBean shoppingCartBean : child) {
                        if (shoppingCartBean.isSelected()) {
                            BigDecimal amount = shoppingCartBean.getAmount();
                            if (amount != null) {
                                allPrice = allPrice.add(amount);
                            }
                        }
                    }
                }
            }
        }
        return MoneyFormatUtils.removeZeroAmount(allPrice.setScale(2, BigDecimal.ROUND_HALF_UP));
    }

    /**
     * Written only in settle mode by setCommitOrClear and read by commitPay for the 100-unit
     * limit.
     */
    private int payCount = 0;

    /**
     * Recomputes the commit button from getAllSelected: the unit count is the sum of qty, so beans
     * with qty 2 and 3 give a label of (5). It also refreshes the total price text.
     */
    private void setCommitOrClear() {
        List<ShoppingCartBean> list = getAllSelected();
        if (isEdit) {
            if (CommonUtil.unEmpty(list)) {
                // In settle mode the button background depends on whether anything is selected; in
                // delete mode below it uses a single background.
                viewBinding.commitTv.setBackgroundResource(R.drawable.rc3_0f8bfffl_ffffffck_bn);
            } else {
                viewBinding.commitTv.setBackgroundResource(R.drawable.rc3_c2c2c2fl_bg);
            }
            int itemCount = 0;
            for (int i = 0; i < list.size(); i++) {
                ShoppingCartBean shoppingCartBean = list.get(i);
                itemCount += shoppingCartBean.getQty();
            }
            payCount = itemCount;
            viewBinding.commitTv.setText("结算(" + itemCount + ")");
        } else {
            viewBinding.commitTv.setBackgroundResource(R.drawable.rc40_d00000fl_ffffffck_bn);
            int itemCount = 0;
            for (int i = 0; i < list.size(); i++) {
                ShoppingCartBean shoppingCartBean = list.get(i);
                itemCount += shoppingCartBean.getQty();
            }
            viewBinding.commitTv.setText("删除(" + itemCount + ")");
        }
        viewBinding.priceTv.setText(getAllPrice());
    }


    /**
     * One listener shared by every clickable view set up in initData, dispatching by view
     * identity.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == titleBinding.backView) {
                getActivity().finish();
            } else if (view == titleBinding.linearFoot) {
                Intent intent = new Intent(getContext(), CartFootMarkActivity.class);
                startActivity(intent);
            } else if (view == titleBinding.linearEdit) {
                // setEditAndComplete leaves the button label stale, so setCommitOrClear must run
                // right after it.
                setEditAndComplete();
                setCommitOrClear();
                YG.btnClickTrack(getContext(), getPageTitle(), "设置");
            } else if (view == viewBinding.checkedAllTv) {
                // Acts as a toggle: when everything selectable is already selected it clears all,
                // otherwise it selects all. The sold-item rules come from isAllSelected and
                // allSelected.
                if (isAllSelected()) {
                    allSelected(false);
                    viewBinding.checkedAllTv.setSelected(false);
                } else {
                    allSelected(true);
                    viewBinding.checkedAllTv.setSelected(true);
                }
                setCommitOrClear();
                mAdapter.notifyDataSetChanged();
                YG.btnClickTrack(getContext(), getPageTitle(), "全选(" + isAllSelected() + ")");
            } else if (view == viewBinding.clearNoGoodsTv) {
                // Deletes every cart id of the sold items found by allNoGoods, then does a full
                // reload. When there are none, no request is made.
                List<ShoppingCartBean> allNoGoods = allNoGoods();
                if (CommonUtil.unEmpty(allNoGoods)) {
                    List<Integer> ids = new ArrayList<>();
                    for (ShoppingCartBean shoppingCartBean : allNoGoods
                    ) {
                        ids.addAll(shoppingCartBean.getId());
                    }
                    deleteByIdArr(ids, false);
                }
                YG.btnClickTrack(getContext(), getPageTitle(), "清理");
                setCartCount();
            } else if (view == viewBinding.voucherCloseView) {
                viewBinding.voucherLayout.setVisibility(View.GONE);
            } else if (view == viewBinding.voucherLayout) {
                // The voucher banner opens the voucher list for logged-in users and the login
                // screen otherwise.
                if (!UserInfoManager.getInstance().isUnLogin()) {
                    Intent intent = new Intent(getContext(), TicketActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                }
            }
            // Any Throwable from the click probe is swallowed so it cannot interrupt the click
            // handling above.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {
                // ignore
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callChecked(ShoppingCartEvent event) {
        selectMap.put(event.tradeId, event.isChecked());
        if (isAllSelected()) {
            viewBinding.checkedAllTv.setSelected(true);
        } else {
            viewBinding.checkedAllTv.setSelected(false);
        }
        setCommitOrClear();
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void cartDeleteOrCollect(ShoppingCartBeanEvent cartBeanEvent) {
        this.cartBeanEvent = cartBeanEvent;
        if (cartBeanEvent.getType() == 1) {
            AddFavoriteBean addFavoriteBean = new AddFavoriteBean();
            if (shoppingCartResult != null && CommonUtil.unEmpty(shoppingCartResult.getCarts())) {
                List<ShoppingCartList> listDTOS = shoppingCartResult.getCarts();
                List<ShoppingCartBean> listBeans = listDTOS.get(cartBeanEvent.getParentPosition()).getChild();
                if (listBeans != null && listBeans.get(cartBeanEvent.getPosition()) != null) {
                    listBeans.get(cartBeanEvent.getPosition()).setReset(1);
                    // An is_standard of 0 makes a favorite of type 2 keyed by the first trade id;
                    // any other value makes type 1 keyed by the product id. The row is also marked
                    // with setReset(1).
                    if (listBeans.get(cartBeanEvent.getPosition()).getIs_standard() == 0) {
                        addFavoriteBean.setType(2);
                        addFavoriteBean.setItem_id(listBeans.get(cartBeanEvent.getPosition()).getTrade_id().get(0));
                    } else {
                        addFavoriteBean.setType(1);
                        addFavoriteBean.setItem_id(listBeans.get(cartBeanEvent.getPosition()).getProduct_id());
                    }
                }
            }
            // The request is sent only when the branch above set a non-zero type, which it skips
            // when there is no cart data or the row is missing.
            if (addFavoriteBean.getType() != 0) {
                addFavorite(addFavoriteBean);
            }
        } else if (cartBeanEvent.getType() == 2) {
            if (shoppingCartResult != null && CommonUtil.unEmpty(shoppingCartResult.getCarts())) {
                List<Integer> ids = new ArrayList<>();
                List<ShoppingCartList> listDTOS = shoppingCartResult.getCarts();
                List<ShoppingCartBean> listBeans = listDTOS.get(cartBeanEvent.getParentPosition()).getChild();
                if (listBeans != null && listBeans.size() > 0 && listBeans.get(cartBeanEvent.getPosition()) != null) {
                    ProgressDialogHelper.show(getContext(), "正在删除，请等待...");
                    ids.addAll(listBeans.get(cartBeanEvent.getPosition()).getId());
                    // Passing true makes the success callback remove just this row locally, using
                    // the positions in the stored cartBeanEvent.
                    deleteByIdArr(ids, true);
                }
            }
        }
        // Runs right away, before the favorite or delete request has answered.
        setCommitOrClear();
    }

    /**
     * Deletes the given cart ids. With isSingle false it reloads the whole cart; with true it
     * removes the row named by cartBeanEvent from both data lists without a reload. After any
     * successful delete it calls setEditAndComplete, which flips the mode, so a delete made in
     * delete mode lands back in settle mode.
     */
    private void deleteByIdArr(List<Integer> ids, boolean isSingle) {
        ProgressDialogHelper.show(getContext(), "正在删除，请等待...");
        AppObserver2<BaseResult<Object>> observer = new AppObserver2<BaseResult<Object>>(this) {
            @Override
            public void onResponse(BaseResult<Object> baseResult) {
                if (baseResult.isSuccess()) {
                    ToastHelper.showToast(getContext(), "删除成功");
                    if (!isSingle) {
                        requestShoppingCart();
                    } else {
                        if (cartBeanEvent != null) {
                            if (shoppingCartResult != null && CommonUtil.unEmpty(shoppingCartResult.getCarts())) {
                                int parentPosition = cartBeanEvent.getParentPosition();
                                List<ShoppingCartList> cartList = shoppingCartResult.getCarts();
                                if (parentPosition < cartList.size()) {
                                    List<ShoppingCartBean> list = cartList.get(parentPosition).getChild();
                                    if (list != null && list.get(cartBeanEvent.getPosition()) != null) {
                                        // Removes the row from the group's child list, which is
                                        // shared with shoppingCartResult, so the price and
                                        // selection helpers stop seeing it.
                                        list.remove(cartBeanEvent.getPosition());
                                        // When the group is now empty, the group is removed at the
                                        // same index from both items and the cart list. This
                                        // relies on items having been filled with the carts in the
                                        // same order.
                                        if (!CommonUtil.unEmpty(list)) {
                                            items.remove(parentPosition);
                                            cartList.remove(parentPosition);
                                        }
                                        // When no group is left, this shows the placeholder and
                                        // hides the bottom bar and edit icon, as an empty reload
                                        // would.
                                        if (!CommonUtil.unEmpty(items)) {
                                            items.add(new DataEmpty1(getString(R.string.shopping_cart_tips)));
                                            viewBinding.linearBottom.setVisibility(View.GONE);
                                            titleBinding.editTv.setVisibility(View.GONE);
                                        }
                                        mAdapter.notifyDataSetChanged();
                                        setCartCount();
                                    }
                                }
                            }
                        }
                    }
                    setEditAndComplete();
                } else {
                    ToastHelper.showToast(getContext(), baseResult.getMessage());
                }
            }
        };
        delGoodsByIds(ids, observer);
    }

    /**
     * Converts the id list to the array the request bean takes. The doFinally dismisses the
     * progress dialog and refreshes the total price after success and after failure.
     */
    private void delGoodsByIds(List<Integer> ids, AppObserver2<BaseResult<Object>> observer) {
        Integer[] _ids = new Integer[ids.size()];
        ids.toArray(_ids);
        DeleteCartRequestBean deleteCartRequestBean = new DeleteCartRequestBean();
        deleteCartRequestBean.setIds(_ids);
        cartApi.deleteShoppingCartById(deleteCartRequestBean)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    ProgressDialogHelper.dismiss();
                    viewBinding.priceTv.setText(getAllPrice());
                })
                .subscribe(observer);
    }

    /**
     * Shows progress, then toasts the server message whether or not the request succeeded. On
     * success the list redraws so the row's reset mark set in cartDeleteOrCollect is shown.
     */
    private void addFavorite(AddFavoriteBean addFavoriteBean) {
        ProgressDialogHelper.show(getContext(),"处理中...");
        AppObserver2<BaseResult<FavoriteResultBean>> observer = new AppObserver2<BaseResult<FavoriteResultBean>>(this) {
            @Override
            public void onResponse(BaseResult<FavoriteResultBean> baseResult) {
                if (baseResult.isSuccess()) {
                    mAdapter.notifyDataSetChanged();
                }
                ToastHelper.showToast(getContext(),baseResult.getMessage());
            }
        };
        favoriteApi.addFavorite(addFavoriteBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(observer);
    }

    /**
     * Same flow as addFavorite, but sends the batch request bean.
     */
    private void addFavoriteBatch(AddFavoriteBatchBean addFavoriteBatchBean) {
        ProgressDialogHelper.show(getContext(),"处理中...");
        AppObserver2<BaseResult<FavoriteResultBean>> observer = new AppObserver2<BaseResult<FavoriteResultBean>>(this) {
            @Override
            public void onResponse(BaseResult<FavoriteResultBean> baseResult) {
                if (baseResult.isSuccess()) {
                    mAdapter.notifyDataSetChanged();
                }
                ToastHelper.showToast(getContext(),baseResult.getMessage());
            }
        };
        favoriteApi.addFavoriteBatch(addFavoriteBatchBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(observer);
    }

    @Subscribe
    public void refreshShoppingCart(RefreshShoppingCartEvent refreshShoppingCartEvent) {
        requestShoppingCart();
    }

    @Override
    public String getPageTitle() {
        return "购物车";
    }
}

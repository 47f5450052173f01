/*
 * Runs the checkout screen for buying one CDK listing, which arrives as JSON in the intent. It
 * shows a RecyclerView of mixed rows: the goods, an optional receiving Steam account, a voucher,
 * the goods total, an SVIP discount, the amount to pay, the payment methods and a footer. Separate
 * requests fetch the SVIP discount, the usable vouchers and the payment methods, and each writes
 * to shared fields before rebuilding or refreshing rows. The payable amount is recomputed from
 * unit price, quantity, voucher and VIP reduction. Voucher picks arrive as EventBus events, and
 * payment outcomes come back through onPayResultListener, which opens the order detail page, a
 * failure screen or dialogs.
 */
package cn.fenreria.ui.cdk;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.databinding.ActivityCdkPaymentBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.pay.ActualAmountItem;
import cn.fenreria.entity.pay.GoodsAmountItem;
import cn.fenreria.entity.pay.MorePaymentItem;
import cn.fenreria.entity.pay.PaymentFooterItem;
import cn.fenreria.entity.pay.PaymentTitleItem;
import cn.fenreria.entity.pay.VipPreferential;
import cn.fenreria.entity.pay.VouchersItem;
import cn.fenreria.entity.request.BalanceQuestionParam;
import cn.fenreria.entity.request.CdkPaymentRequestBean;
import cn.fenreria.entity.request.OrderPreferentialParam;
import cn.fenreria.entity.request.VoucherRequestBean;
import cn.fenreria.entity.result.ActionMark;
import cn.fenreria.entity.result.CdkSelectResult;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.PaymentMethodItem;
import cn.fenreria.entity.result.PaymentMethodResultV1;
import cn.fenreria.entity.result.SteamRobotName;
import cn.fenreria.entity.result.VoucherResult;
import cn.fenreria.event.CdkJsCallbackEvent;
import cn.fenreria.event.RefreshShoppingCartEvent;
import cn.fenreria.footmark.FootmarkManger;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.SvipApi;
import cn.fenreria.http.api.VoucherApi;
import cn.fenreria.interfaze.IpaymentListenter;
import cn.fenreria.interfaze.OnSelectClickListener;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.pay.CdkPayHelper3;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.pay.PayHelper;
import cn.fenreria.provider.SteamStockBotViewBinder;
import cn.fenreria.provider.pay.ActualAmountItemViewBinder;
import cn.fenreria.provider.pay.CDKGoodsItemViewBinder;
import cn.fenreria.provider.pay.GoodsAmountItemViewBinder;
import cn.fenreria.provider.pay.MorePaymentItemViewBinder;
import cn.fenreria.provider.pay.PaymentFooterItemViewBinder;
import cn.fenreria.provider.pay.PaymentMethodItemViewBinder;
import cn.fenreria.provider.pay.PaymentSteamBotItemViewBinder;
import cn.fenreria.provider.pay.PaymentTitleItemViewBinder;
import cn.fenreria.provider.pay.PaymentVouchersItemViewBinder;
import cn.fenreria.provider.pay.VipPreferentialItemViewBinder;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.ShoppingCartSteamBotDialog;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.order.OrderCdkBuyerDetailsActivity;
import cn.fenreria.ui.personal.setting.AccountSteamActivity;
import cn.fenreria.ui.personal.setting.RealNameAuthActivity;
import cn.fenreria.ui.personal.svip.SvipMemberActivity;
import cn.fenreria.ui.personal.svip.SvipMoreDiscountActivity;
import cn.fenreria.ui.shopping.cart.PayFailActivity;
import cn.fenreria.ui.shopping.cart.VoucherDialogActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.DialogUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.vm.AppData;
import cn.fenreria.vm.AppViewModel;
import cn.fenreria.vm.ApplicationProvider;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CdkPaymentActivity extends SmartActivity {

    private CommonTitleLayoutBinding titleViewBinding;
    private ActivityCdkPaymentBinding viewBinding;

    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Backing list for the adapter. updateList rebuilds it, and steamInfo and updateChangeList
     * find rows in it by their type, so positions are never cached.
     */
    private final Items items = new Items();
    /**
     * Methods from the last successful method request. updateList copies them into rows and drops
     * those with method code 4 while isShowWeChatPayMethod is false.
     */
    private final ArrayList<PaymentMethodItem> paymentMethodList = new ArrayList<>();
    /**
     * These row objects are created once and changed in place, so updateChangeList can find them
     * by class after any rebuild.
     */
    private final VouchersItem vouchersItem = new VouchersItem();
    private final GoodsAmountItem goodsAmountItem = new GoodsAmountItem();
    /**
     * Null until the discount request succeeds, and set back to null at the start of every new
     * request. While null, updateActualAmountView subtracts no VIP saving and updateList leaves
     * out the VIP row.
     */
    private VipPreferential vipPreferential = null;
    /**
     * Copied from hideVoucher() of the discount response. When true, updateList hides both the
     * voucher row and the VIP row.
     */
    public boolean steamVoucherHide = false;
    private final ActualAmountItem actualAmountItem = new ActualAmountItem();
    private final PaymentTitleItem paymentTitleItem = new PaymentTitleItem();
    private final MorePaymentItem morePaymentItem = new MorePaymentItem();
    private final PaymentFooterItem paymentFooterItem = new PaymentFooterItem();

    /**
     * Local copy of the bound Steam accounts. The selection listener changes each entry's selected
     * flag and showSteamBotDialog changes its limit text, so the list is replaced only by a
     * non-empty clone from app data.
     */
    private final ArrayList<SteamRobotName> steamBotList = new ArrayList<>();
    /**
     * The listing being bought, parsed from the "selectitem" extra. Amount, voucher and payment
     * code reads it directly, and its productCountNum holds the chosen quantity.
     */
    private CdkSelectResult.RowsBean rowsBean;
    /**
     * Kept so updateActualAmountView can push each newly computed payable amount into the method
     * result.
     */
    private PaymentMethodResultV1 payMethods;

    /**
     * Holds the selected paymentMethodItem that confirmPayment reads, and sends payment requests
     * whose outcomes reach onPayResultListener.
     */
    private CdkPayHelper3 payHelper;

    private VoucherApi voucherApi;
    private SvipApi svipApi;

    private AppViewModel appViewModel;
    /**
     * Stays null until an account is picked. While null, updateList shows an empty placeholder row
     * and the pay button refuses Steam orders.
     */
    private SteamRobotName selectSteamBotItem;
    /**
     * Handles picks from the account dialog in three cases. Position -1 with no item opens account
     * binding. An item whose cookieStatusStr is non-empty shows a toast saying the login has
     * expired and opens the account screen for that uid. Any other item becomes the selection.
     */
    private final OnSelectClickListener<SteamRobotName> onSteamBotClickListener = new OnSelectClickListener<SteamRobotName>() {
        @Override
        public void onSelect(int position, SteamRobotName item) {
            if (position == -1 && Objects.isNull(item)){
                Intent intent = new Intent(CdkPaymentActivity.this, AccountSteamActivity.class);
                startActivity(intent);
                return;
            }
            if (item!=null && !TextUtils.isEmpty(item.cookieStatusStr())){
                ToastHelper.showToast(CdkPaymentActivity.this, "登录信息失效，请重新登录");
                Bundle bundle = new Bundle();
                bundle.putString("SEMAM_ID", item.getStockSteamUid());
                Intent intent = new Intent(CdkPaymentActivity.this, AccountSteamActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                return;
            }
            // Matching is by Steam uid, so the chosen entry in steamBotList, not the dialog's own
            // object, becomes selectSteamBotItem. Every other entry is cleared so only one stays
            // selected.
            for (SteamRobotName steamRobotName : steamBotList){
                if (TextUtils.equals(steamRobotName.getStockSteamUid(), item.getStockSteamUid())){
                    steamRobotName.setSelected(true);
                    selectSteamBotItem = steamRobotName;
                    steamInfo();
                }else {
                    steamRobotName.setSelected(false);
                }
            }
        }
    };

    /**
     * Both bindings must be inflated and attached before initData, which wires the pay button and
     * the RecyclerView from viewBinding.
     */
    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);

        titleViewBinding = CommonTitleLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityCdkPaymentBinding.inflate(getLayoutInflater());

        this.setTitleBar(titleViewBinding);
        this.setContentLayout(viewBinding);
        titleViewBinding.toolbarTitle.setText("确认支付");
        setSupportToolBar(titleViewBinding.toolbar);
        initData();
    }

    /**
     * Refreshes voucher count and best amount only while no voucher is chosen. Once voucherId is
     * positive, the chosen voucher is kept and the list is not fetched again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (this.vouchersItem.voucherId<=0) checkVoucher();
    }

    /**
     * Order matters here. The APIs and payHelper are created before any request is sent, and the
     * quantity is set before the goods total is computed.
     */
    private void initData() {

        voucherApi = HttpUtil.getInstance().createApi(VoucherApi.class);
        svipApi = HttpUtil.getInstance().createApi(SvipApi.class);
        String selectitem = getIntent().getStringExtra("selectitem");
        rowsBean = new Gson().fromJson(selectitem,CdkSelectResult.RowsBean.class);
        payHelper = new CdkPayHelper3(this, this, onPayResultListener);

        // throttleFirst drops extra taps within one second, so a fast double tap cannot send two
        // payments. The auth check runs first, then Steam orders must have a receiving account.
        this.addDisposable(RxView.clicks(viewBinding.confirmPaymentCommitBtn)
                .throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                    //点击支付
                    if (CommonUtil.checkUserAuth(this)) {
                        //Steam业务需先选择收货账号
                        if (rowsBean.isSteamBusiness() && Objects.isNull(selectSteamBotItem)){
                            ToastHelper.showToast(MyApplication.getContext(),"请选择一个收货账号");
                            return;
                        }
                        confirmPayment();
                    }
                }));

        // Needed so getVoucherResult gets VoucherDialogActivity's choice; onDestroy unregisters
        // it.
        EventBus.getDefault().register(this);

        // The quantity always starts at 1 whatever the JSON held, so the first total equals the
        // unit price, e.g. 12.50 × 1 = 12.50.
        this.rowsBean.productCountNum = 1;
        this.goodsAmountItem.setGoodsTotalMount(this.rowsBean.getUnit_price().multiply(BigDecimal.valueOf(rowsBean.productCountNum)));

        // The discount response arrives on the main thread, so its updateList runs after this
        // method has finished and created the adapter.
        updateSvipPreferential(this.vouchersItem.voucherId, rowsBean);
        checkPayMethods();

        // Seeds the account list from shared app data; the observer below keeps it current. An
        // empty clone is ignored in both places, so a previous list survives an empty update.
        appViewModel = ApplicationProvider.INSTANCE.getApplicationViewModel(AppViewModel.class);
        List<SteamRobotName> temp = appViewModel.appData.cloneSteamBotList();
        if (CommonUtil.unEmpty(temp)){
            this.steamBotList.clear();
            this.steamBotList.addAll(temp);
        }
        appViewModel.appDataObserver.observe(this, new Observer<AppData>() {
            @Override
            public void onChanged(AppData appData) {
                // Each change gives a fresh clone, so the local selected flags are lost only when
                // a non-empty list replaces the old one.
                List<SteamRobotName> temp = appData.cloneSteamBotList();
                if (CommonUtil.unEmpty(temp)){
                    steamBotList.clear();
                    steamBotList.addAll(temp);
                }
            }
        });

        multiTypeAdapter = new MultiTypeAdapter(items);
        //商品item
        multiTypeAdapter.register(CdkSelectResult.RowsBean.class, new CDKGoodsItemViewBinder() {
            // A new quantity changes the goods total, so the discount is fetched again, amounts
            // are recomputed, and vouchers are checked again because their eligibility depends on
            // the total.
            @Override
            public void onChanged(int productCountNum) {
                super.onChanged(productCountNum);
                updateSvipPreferential(vouchersItem.voucherId, rowsBean);
                updateActualAmountView();
                CdkPaymentActivity.this.checkVoucher();

            }
        });
        //steambot
        multiTypeAdapter.register(SteamRobotName.class, new PaymentSteamBotItemViewBinder(){
            @Override
            public void onItemClick() {
                super.onItemClick();
                showSteamBotDialog();
            }
        });
        //更换代金券
        multiTypeAdapter.register(VouchersItem.class, new PaymentVouchersItemViewBinder() {
            @Override
            public void onItemClick(VouchersItem item) {
                super.onItemClick(item);
                Intent intent = new Intent(CdkPaymentActivity.this, VoucherDialogActivity.class);
                intent.putExtra("id", vouchersItem.voucherId);
                intent.putExtra("bean", getVoucherRequestBean());
                intent.putExtra("send_type", rowsBean.getSend_type());
                startActivity(intent);
            }

        });

        multiTypeAdapter.register(GoodsAmountItem.class, new GoodsAmountItemViewBinder());
        // svipSkip 2 opens the extra-discount page. svipSkip 1 logs an action mark with user id,
        // VIP saving and goods total, then opens the membership page.
        multiTypeAdapter.register(VipPreferential.class, new VipPreferentialItemViewBinder(){
            @Override
            public void onItemClick(VipPreferential item) {
                super.onItemClick(item);
                if (item.svipSkip == 2) {
                    Intent intent = new Intent(CdkPaymentActivity.this, SvipMoreDiscountActivity.class);
                    startActivity(intent);
                }else if (item.svipSkip == 1) {
                    // If any step fails, e.g. a user id that is not numeric, only a log line is
                    // written, and the membership page still opens below.
                    try {
                        UserInfoManager instance = UserInfoManager.getInstance();
                        int id = Integer.parseInt(instance.getLoginResult().getUserId());
                        float vipSave = 0;
                        if (vipPreferential != null){
                            vipSave = vipPreferential.getBonus().floatValue();
                        }
                        BigDecimal goodsTotalMount = goodsAmountItem.getGoodsTotalMount();
                        FootmarkManger manger = FootmarkManger.getInstance();
                        ActionMark actionMark = ActionMark.create7(id, vipSave, goodsTotalMount.floatValue());
                        manger.addActionMark(actionMark);
                    }catch (Exception e){
                        Log.e("IGXE", "获取用户ID异常--->" + e.toString());
                    }
                    Intent intent = new Intent();
                    intent.setClass(CdkPaymentActivity.this, SvipMemberActivity.class);
                    startActivity(intent);
                }
            }
        });
        multiTypeAdapter.register(ActualAmountItem.class, new ActualAmountItemViewBinder());
        multiTypeAdapter.register(PaymentTitleItem.class, new PaymentTitleItemViewBinder());
        // A tap counts only when payHelper accepts the method. Selection is then made exclusive by
        // object identity, and a full refresh redraws every method row.
        multiTypeAdapter.register(PaymentMethodItem.class, new PaymentMethodItemViewBinder() {
            @Override
            public void onClick(int position, PaymentMethodItem item) {
                super.onClick(position, item);
                if (payHelper.checkPaymentMethod(item)) {
                    for (Object o : items) {
                        if (o instanceof PaymentMethodItem) {
                            PaymentMethodItem paymentMethodItem = (PaymentMethodItem) o;
                            paymentMethodItem.isSelect = paymentMethodItem == item;
                        }
                    }
                    multiTypeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onBalanceClick(PaymentMethodItem item) {
                super.onBalanceClick(item);
                BalanceQuestionParam balanceQuestionParam = new BalanceQuestionParam();
                balanceQuestionParam.pagePrice = actualAmountItem.getActualAmountDecimal().toString();
                balanceQuestionParam.type = payHelper.getPayScene();
                PayHelper.openBalance(getSupportFragmentManager(),balanceQuestionParam);
            }
        });
        // Sets the flag to show every method, and the rebuild removes this row.
        multiTypeAdapter.register(MorePaymentItem.class, new MorePaymentItemViewBinder() {
            @Override
            public void onClick(View v, int position) {
                super.onClick(v, position);
                isShowWeChatPayMethod = true;
                updateList();
            }
        });
        multiTypeAdapter.register(PaymentFooterItem.class, new PaymentFooterItemViewBinder());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
    }

    /**
     * Swaps the first account row, whether placeholder or earlier pick, for the current selection
     * in place and redraws only that position. It does nothing when the list is empty or has no
     * account row.
     */
    void steamInfo(){
        if (!CommonUtil.unEmpty(items)){
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            Object object = items.get(i);
            if (object instanceof SteamRobotName){
                items.remove(i);
                items.add(i, selectSteamBotItem);
                multiTypeAdapter.notifyItemChanged(i);
                return;
            }
        }
    }

    private boolean checkSteamLimit(SteamRobotName item){
        if (item.getSteamLimit().contains("交易限制")){
            return true;
        }
        return false;
    }

    /**
     * With no bound accounts it prompts the user to bind one. Otherwise it reuses or creates the
     * dialog fragment, sets the listener and mode, and shows it. Then it copies each account's
     * latest limit text from fresh app data, matched by uid, into the local list and syncs that
     * list into the dialog.
     */
    private void showSteamBotDialog(){
        if (CommonUtil.isEmpty(steamBotList)){
            SimpleDialog.with(this)
                    .setMessage("你还未绑定Steam账号，请先绑定要收货的Steam账号")
                    .setRightItem(new ButtonItem("前往绑定", new ButtonItem.ButtonItemClick() {
                        @Override
                        public void onClick(Dialog dialog, View view) {
                            dialog.dismiss();
                            Intent intent = new Intent(CdkPaymentActivity.this, AccountSteamActivity.class);
                            startActivity(intent);
                        }
                    }))
                    .show();
            return;
        }
        ShoppingCartSteamBotDialog dialog = CommonUtil.findFragment(getSupportFragmentManager(), ShoppingCartSteamBotDialog.class);
        dialog.setOnSteamBotClickListener(onSteamBotClickListener);
        dialog.setType(SteamStockBotViewBinder.SteamStockBotEnum.STEAM_BUY.getCode());
        dialog.show(getSupportFragmentManager());
        // Only steamLimit is copied, so the local entries keep their selected flags.
        List<SteamRobotName> temp = this.appViewModel.appData.cloneSteamBotList();
        for (SteamRobotName currentItem : steamBotList){
            for (SteamRobotName newItem: temp){
                if (TextUtils.equals(currentItem.getStockSteamUid(), newItem.getStockSteamUid())){
                    currentItem.setSteamLimit(newItem.getSteamLimit());
                }
            }
        }
        dialog.syncSteamBotList(steamBotList);
    }

    /**
     * Rebuilds the rows in a fixed order. Example: a non-Steam listing, nothing hidden, a VIP
     * result, three methods of which one has code 4, and the flag false gives 10 rows: goods,
     * voucher, goods total, VIP, payable amount, title, two methods, "more", footer.
     */
    private void updateList() {
        items.clear();
        if (rowsBean!=null){
            items.add(rowsBean);//商品信息选择
        }
        // Steam orders always get an account row: the picked account, or an empty SteamRobotName
        // that the binder shows as the prompt to choose one.
        if (rowsBean!=null && rowsBean.isSteamBusiness()){
            if (Objects.nonNull(selectSteamBotItem)){
                items.add(selectSteamBotItem);               //steam信息选择
            }else {
                items.add(new SteamRobotName());
            }
        }
        if (!this.steamVoucherHide){
            items.add(this.vouchersItem);
        }

        items.add(this.goodsAmountItem);
        if (this.vipPreferential!=null && !this.steamVoucherHide){
            items.add(this.vipPreferential);
        }
        items.add(this.actualAmountItem);
        if (CommonUtil.unEmpty(paymentMethodList)) {
            items.add(this.paymentTitleItem);
            for (int i = 0; i < paymentMethodList.size(); i++) {
                PaymentMethodItem paymentMethodItem = paymentMethodList.get(i);
                if (!isShowWeChatPayMethod) {
                    if (paymentMethodItem.method != 4) {
                        items.add(paymentMethodItem);
                    }
                } else {
                    items.add(paymentMethodItem);
                }
            }
        }
        if (!isShowWeChatPayMethod) {
            items.add(this.morePaymentItem);
        }
        items.add(this.paymentFooterItem);
        multiTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Starts true, so updateList lists every method, including code 4, and leaves out the "more"
     * row.
     */
    private boolean isShowWeChatPayMethod = true;

    /**
     * -99 means no method chosen, and getPayParam rejects it with a toast. Method 3 opens the
     * helper's password dialog first and pays with the entered password; every other method pays
     * with an empty one.
     */
    private void confirmPayment() {
        int paymentMethod = -99;
        PaymentMethodItem paymentMethodItem = payHelper.paymentMethodItem;
        if (paymentMethodItem != null) {
            paymentMethod = paymentMethodItem.method;
        }
        if (paymentMethod == 3) {//该支付方式需要输入密码
            final int payMethod = paymentMethod;
            payHelper.openPasswordDialog(payHelper.paymentMethodItem, this.actualAmountItem.getActualAmountDecimal(), new IpaymentListenter() {
                @Override
                public void inputPassword(String str) {
                    //确认支付
                    getPayParam(payMethod, str);
                }
            });
        } else {
            //确认支付
            getPayParam(paymentMethod, "");
        }
    }

    /**
     * Builds the order request from the listing and current state: sale id, method, unit price as
     * a float, chosen voucher id, quantity, client type 2 and password. Steam orders add the
     * package id as versionId and the receiving uid when one is picked.
     */
    private void getPayParam(int paymentMethod, String password) {
        if (paymentMethod == -99) {
            ToastHelper.showToast(this, "请先选择支付方式");
            return;
        }
        CdkPaymentRequestBean paymentRequestBean = new CdkPaymentRequestBean();
        paymentRequestBean.setSale_id(rowsBean.getSale_id());
        paymentRequestBean.setPay_method(paymentMethod);
        paymentRequestBean.setUnit_price(rowsBean.getUnit_price().floatValue());
        paymentRequestBean.voucherId = this.vouchersItem.voucherId;
        paymentRequestBean.setQuantity(rowsBean.productCountNum);
        paymentRequestBean.setClient_type(2);
        paymentRequestBean.password = password;
        if (rowsBean.isSteamBusiness()){
            paymentRequestBean.versionId = rowsBean.getPackage_id();
            if (Objects.nonNull(selectSteamBotItem)){
                paymentRequestBean.fetchSteamUid = selectSteamBotItem.getStockSteamUid();
            }
        }
        this.payHelper.getCdkPayParam(paymentRequestBean);
    }

    /**
     * Fetches vouchers for the current total and records how many are usable and the largest
     * usable amount. Example: amounts 5 (usable), 10 (not usable) and 8 (usable) give a count of 2
     * and a best amount of 8.
     */
    private void checkVoucher() {

        AppObserver2<BaseResult<List<VoucherResult>>> appObserver2 = new AppObserver2<BaseResult<List<VoucherResult>>>(this) {
            @Override
            public void onResponse(BaseResult<List<VoucherResult>> response) {
                if (response.isSuccess()) {
                    List<VoucherResult> data = response.getData();
                    int voucherCount = 0;
                    float maxVoucher = 0;
                    if (CommonUtil.unEmpty(data)) {
                        //循环遍历-》得出最大体现额度：theoryVoucher-》得出可用代金券数量：voucherCount
                        for (VoucherResult item : data) {
                            if (item.getCan_use() == 1) {//1 可使用
                                voucherCount = voucherCount + 1;
                                if (maxVoucher < item.getAmount()) {
                                    maxVoucher = item.getAmount();
                                }
                            }
                        }
                    }

                    // Concatenating with "" gives the float's short decimal text, so the
                    // BigDecimal gets "8.0" and not the float's exact binary expansion.
                    vouchersItem.setTheoryVoucherDecimal(new BigDecimal("" + maxVoucher));
                    vouchersItem.voucherCount = voucherCount;
                }

            }
        };

        VoucherRequestBean requestBean = getVoucherRequestBean();

        // doFinally refreshes the voucher row after success, failure or error alike, so it never
        // keeps showing a loading state.
        voucherApi.getVoucher(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        updateChangeList(VouchersItem.class);
                    }
                })
                .subscribe(appObserver2);

    }

    /**
     * Asks the server for the SVIP reduction for this listing, quantity and voucher. The field is
     * cleared before the call, so amounts computed before the reply include no old VIP saving. On
     * success the reply is stored, the hide flag is updated and the list is rebuilt. doFinally
     * then recomputes amounts whatever the outcome.
     */
    private void updateSvipPreferential(int voucherId, CdkSelectResult.RowsBean beanList) {
        this.vipPreferential = null;
        OrderPreferentialParam preferentialParam = new OrderPreferentialParam();
        // The quantity is sent as leaseDays; useRange 5 matches the value getVoucherRequestBean
        // sends.
        preferentialParam.leaseDays = beanList.productCountNum;
        preferentialParam.useRange = 5;
        preferentialParam.voucherId = voucherId;
        if (Objects.nonNull(beanList)&&beanList.isSteamBusiness()){
            preferentialParam.versionId = beanList.getPackage_id();
        }
        preferentialParam.tradeIds.add(Long.valueOf(beanList.getSale_id()));

        AppObserver2<BaseResult<VipPreferential>> appObserver2 = new AppObserver2<BaseResult<VipPreferential>>(this) {
            @Override
            public void onResponse(BaseResult<VipPreferential> response) {
                if (response.isSuccess()) {
                    vipPreferential = response.getData();
                    steamVoucherHide = vipPreferential.hideVoucher();
                    updateList();
                }
            }
        };

        Action action = new Action() {
            @Override
            public void run() throws Exception {
                updateActualAmountView();
            }
        };

        svipApi.getPayPreferential(preferentialParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(action)
                .subscribe(appObserver2);
    }

    /**
     * Requests methods for the goods total before any discount, with sale id -1 when there is no
     * listing. On a non-empty reply it sets up the helper, replaces the list, recomputes amounts
     * (which also updates payMethods) and rebuilds.
     */
    private void checkPayMethods() {
        long saleId = -1;
        if (rowsBean != null) {
            saleId = rowsBean.getSale_id();
        }
        BigDecimal paymentAmount = goodsAmountItem.getGoodsTotalMount();
        AppObserver2<BaseResult<PaymentMethodResultV1>> appObserver2 = new AppObserver2<BaseResult<PaymentMethodResultV1>>(this) {
            @Override
            public void onResponse(BaseResult<PaymentMethodResultV1> response) {
                if (response.isSuccess()) {
                    if (response.getData() != null && CommonUtil.unEmpty(response.getData().methods)) {
                        //初始化支付通道
                        payHelper.initPaymentMethodResult(paymentAmount, response.getData());
                        payMethods = response.getData();
                        paymentMethodList.clear();
                        if (CommonUtil.unEmpty(payMethods.methods)) {
                            paymentMethodList.addAll(payMethods.methods);
                            updateActualAmountView();
                            updateList();
                        }
                    }
                }

            }
        };
        payHelper.getPayMethodListV1(saleId, paymentAmount.toString(), appObserver2);
    }

    //更新实付金额界面
    private void updateActualAmountView() {

        this.goodsAmountItem.setGoodsTotalMount(this.rowsBean.getUnit_price().multiply(BigDecimal.valueOf(rowsBean.productCountNum)));
        BigDecimal amount = this.goodsAmountItem.getGoodsTotalMount();
        if (vouchersItem.getVoucherDecimal() != null) {
            amount = amount.subtract(vouchersItem.getVoucherDecimal());
        }
        if (this.vipPreferential!=null){
            amount = amount.subtract(this.vipPreferential.getVipSale());
        }
        BigDecimal actualPayment = amount.setScale(2, BigDecimal.ROUND_HALF_UP);
        this.actualAmountItem.setActualAmountDecimal(actualPayment);
        // The payable amount must be set before this call, because the method result reads it from
        // actualAmountItem.
        if (payMethods != null) {
            payMethods.updateActualPayment(this.actualAmountItem.getActualAmountDecimal());
        }
        updateChangeList(GoodsAmountItem.class, ActualAmountItem.class);
    }

    /**
     * Refreshes only rows whose object is an instance of any given class. The break stops a row
     * that matches two classes from being notified twice.
     */
    private void updateChangeList(Class<?>... clsArr) {
        for (int i = 0; i < items.size(); i++) {
            Object currentItem = items.get(i);
            for (Class<?> cls : clsArr) {
                if (cls.isInstance(currentItem)) {
                    multiTypeAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * Applies the voucher picked in VoucherDialogActivity. An id below 1 means no voucher and a
     * zero deduction.
     */
    @Subscribe
    public void getVoucherResult(VoucherResult voucherResult) {
        vouchersItem.voucherId = voucherResult.getId();
        vouchersItem.isAlipay = voucherResult.getIs_alipay();
        if (vouchersItem.voucherId < 1) {
            vouchersItem.setVoucherDecimal(new BigDecimal("0"));
        } else {
            float subtractAmount = voucherResult.getAmount();
            float subtractMinAmount = voucherResult.getFilter_amount();
            //当商品购买金额至少大于{subtractMinAmount}时，才可以获得抵扣金额{subtractAmount}。否则不能抵扣
            if (goodsAmountItem.getGoodsTotalMount().floatValue() >= subtractMinAmount) {
                vouchersItem.setVoucherDecimal(new BigDecimal(Float.toString(subtractAmount)));
            } else {
                ToastHelper.showToast(this, "不适用付款的范围");
                vouchersItem.voucherId = 0;
                vouchersItem.setVoucherDecimal(new BigDecimal("0"));
            }
        }
        // No direct amount update is made here; the discount request's doFinally recomputes the
        // payable amount with the new voucher.
        updateList();
        updateSvipPreferential(vouchersItem.voucherId,rowsBean);
    }

    /**
     * Voucher query for the current state: total = unit price × quantity as a float, the goods id
     * as trade id and the sale id as obj_id. Steam orders add send type and package version.
     */
    private VoucherRequestBean getVoucherRequestBean() {
        VoucherRequestBean requestBean = new VoucherRequestBean();
        requestBean.useRange = 5;
        BigDecimal amount = new BigDecimal("" + rowsBean.productCountNum);
        requestBean.setAmount(rowsBean.getUnit_price().multiply(amount).floatValue());
        requestBean.addTradeId(rowsBean.goodsId);
        requestBean.obj_id = rowsBean.getSale_id();
        if (rowsBean.isSteamBusiness()){
            requestBean.sendType = rowsBean.getSend_type();
            requestBean.versionId = rowsBean.getPackage_id();
        }
        return requestBean;
    }

    /**
     * Unregistering stops voucher events from reaching a finished screen, and payHelper is told to
     * release its own resources.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        this.payHelper.onDestroy();
    }

    /**
     * Both result callbacks first forward the raw result through setResultText, then act on its
     * code.
     */
    private final OnPayResultListener onPayResultListener = new OnPayResultListener() {
        @Override
        public void onThirdPayResult(BaseResult<PayResultV2> result) {
            setResultText(result);
            // Code 1 carries a status: 0 opens the failure screen, 1 opens the CDK order detail
            // page for the returned order, and 2 shows a retry toast with an image. Code 1 with no
            // data shows only the message.
            switch (result.getCode()) {
                case 1:
                    if (result.getData()==null){
                        ToastHelper.showToast(CdkPaymentActivity.this, result.getMessage());
                        return;
                    }
                    int status = result.getData().status;
                    switch (status) {
                        case 0://支付失败
                            Intent failIntent = new Intent(CdkPaymentActivity.this, PayFailActivity.class);
                            startActivity(failIntent);
                            finish();
                            break;
                        case 1://支付成功
                            Intent intent = new Intent(CdkPaymentActivity.this, OrderCdkBuyerDetailsActivity.class);
                            intent.putExtra("show_type", 1);
                            intent.putExtra("order_id", result.getData().orderId);
                            intent.putExtra("isFromPay", true);
                            startActivity(intent);
                            finish();
                            break;
                        case 2:
                            DialogUtil.showMsgWithImageToast(CdkPaymentActivity.this, "支付失败,请重试", R.drawable.zfsb);
                            break;
                        default:
                            ToastHelper.showToast(CdkPaymentActivity.this, result.getMessage());
                            break;
                    }
                    break;

                // On confirm, a shopping-cart refresh event is posted and the screen closes. Both
                // buttons report the click to the tracking helper, and any error from it is
                // ignored.
                case 440004:
                    //"温馨提示"
                    DialogUtil.showDialog(CdkPaymentActivity.this, "温馨提示", CdkPaymentActivity.this.getString(R.string.pay_un_tips_str), "确定", "取消", (dialog, which) -> {
                        EventBus.getDefault().post(new RefreshShoppingCartEvent());
                        dialog.dismiss();
                        finish();
                        try {
                            ASMProbeHelp.getInstance().trackDialog(dialog, which, false);
                        } catch (Throwable e) {
                        }
                    }, (dialog, which) -> {
                        try {
                            ASMProbeHelp.getInstance().trackDialog(dialog, which, false);
                        } catch (Throwable e) {
                        }
                    });
                    break;
                default:
                    ToastHelper.showToast(CdkPaymentActivity.this, result.getMessage());
                    break;

            }

        }

        @Override
        public void onNetworkError(Throwable e, String message) {
            ToastHelper.showToast(CdkPaymentActivity.this, message);
        }

        // Used when the helper returns pay parameters, not a third-party outcome. A null result is
        // ignored.
        @Override
        public void onPayResult(BaseResult<CommonPayParam> result) {
            if (result == null) {
                return;
            }
            setResultText(result);
            switch (result.getCode()) {
                case 1:
                    //"支付成功"
                    Intent intent = new Intent(CdkPaymentActivity.this, OrderCdkBuyerDetailsActivity.class);
                    intent.putExtra("show_type", 1);
                    intent.putExtra("order_id", result.getData().orderId);
                    intent.putExtra("isFromPay", true);
                    startActivity(intent);
                    finish();
                    break;
                // These three Steam codes take no action here, so no toast is shown for them.
                case IgxeErrorCode.ERROR_STEAM_41015:
                case IgxeErrorCode.ERROR_STEAM_41019:
                case IgxeErrorCode.ERROR_STEAM_41014:
                    break;
                case 440004:
                    ButtonItem confirmButtonItem = new ButtonItem("确定") {
                        @Override
                        public void onClick(Dialog dialog, View v) {
                            super.onClick(dialog, v);
                            finish();
                        }
                    };

                    ButtonItem cancel = new ButtonItem("取消");
                    SimpleDialog.with(CdkPaymentActivity.this)
                            .setTitle("温馨提示")
                            .setMessage(CdkPaymentActivity.this.getString(R.string.pay_un_tips_str))
                            .setLeftItem(cancel)
                            .setRightItem(confirmButtonItem)
                            .show();
                    break;
                // Shows the server's message and offers real-name authentication; the screen stays
                // open.
                case IgxeErrorCode.CODE490002:
                    confirmButtonItem = new ButtonItem("确定") {
                        @Override
                        public void onClick(Dialog dialog, View v) {
                            super.onClick(dialog, v);
                            Intent intent = new Intent(CdkPaymentActivity.this, RealNameAuthActivity.class);
                            startActivity(intent);
                        }
                    };

                    cancel = new ButtonItem("取消");
                    SimpleDialog.with(CdkPaymentActivity.this)
                            .setMessage(result.getMessage())
                            .setLeftItem(cancel)
                            .setRightItem(confirmButtonItem)
                            .show();
                    break;
                default:
                    ToastHelper.showToast(CdkPaymentActivity.this, result.getMessage());
                    break;
            }

        }

    };

    /**
     * Serializes the whole result with Gson and posts it on EventBus as a CdkJsCallbackEvent for
     * any subscriber.
     */
    private void setResultText(BaseResult<?> result) {
        CdkJsCallbackEvent event = new CdkJsCallbackEvent();
        event.jsonParam = new Gson().toJson(result);
        EventBus.getDefault().post(event);
    }
}

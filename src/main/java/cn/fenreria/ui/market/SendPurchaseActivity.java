/*
 * Publishes a new buy request for one product, or overwrites an existing one, and then pays for
 * it. onPaymentConfirm first sends the request details to the server for a check. A clean check
 * leads to paymentConfirm, which picks quick balance pay, balance pay with a password, or another
 * payment method. A code 800015 reply means a request already exists; it opens a confirm dialog,
 * and confirming goes through editPaymentConfirm and editPostPurchaseUpdate instead. Both paths
 * end in the same success dialog. The pay helper, the current parameter objects and purId are
 * shared state that the asynchronous callbacks read back later.
 */
package cn.fenreria.ui.market;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.constant.PayResultStatus;
import cn.fenreria.constant.PaySceneV2;
import cn.fenreria.constant.QuickPayType;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.PurchaseEditInfoParam;
import cn.fenreria.entity.request.PurchasePublishParam;
import cn.fenreria.entity.request.PurchaseUpdateInfoParam;
import cn.fenreria.entity.result.ByPurchaseBean;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.PaymentMethodItem;
import cn.fenreria.entity.result.SteamRobotName;
import cn.fenreria.event.PurchaseUpdateListEvent;
import cn.fenreria.interfaze.IpaymentListenter;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.pay.PurchasePayHelper;
import cn.fenreria.ui.dialog.BalancePayDialog;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.DialogButton;
import cn.fenreria.ui.dialog.OnPaymentMethodSelectListener;
import cn.fenreria.ui.dialog.PurchasePaymentDialog;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.dialog.TemplateDialog6Password;
import cn.fenreria.ui.dialog.TemplateDialog71;
import cn.fenreria.ui.personal.deal.PurchaseListActivity;
import cn.fenreria.ui.shopping.cart.PayFailActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.vm.AppViewModel;
import cn.fenreria.vm.ApplicationProvider;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class SendPurchaseActivity extends PurchaseActivity {

    /**
     * Created in onCreateScaffold and released in onDestroy; every publish and pay call goes
     * through it.
     */
    private PurchasePayHelper purchasePayHelper;
    /**
     * Rebuilt on each publish step. The BALANCE_NOT_ENOUGH retry reads its pay amount back from
     * here, so it must hold the latest submitted request.
     */
    private PurchasePublishParam purchasePublishParam;
    /**
     * Value that purId falls back to when the user cancels overwriting; nothing in this class
     * assigns it.
     */
    private int prePurId;
    /**
     * Id of the existing buy request returned with code 800015; the edit and update parameters
     * send it to the server.
     */
    private int purId;

    /**
     * Filled asynchronously by the white-list check, so it holds its default false until that
     * callback runs.
     */
    protected boolean isWhiteList;
    /**
     * Kept as a field so onEditPayResultListener can read back the pay method and password of the
     * object it handed to the payment dialog.
     */
    private PurchaseEditInfoParam purchaseEditInfoParam;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        // The parent must set up its state first. The pay helper is built before checkIsWhiteList
        // because that call uses it. onPayResultListener is a field initializer, so it already
        // exists when it is passed here.
        super.onCreateScaffold(savedInstanceState);
        refreshData();
        purchasePayHelper = new PurchasePayHelper(this, PaySceneV2.PURCHASE, this, onPayResultListener);
        checkIsWhiteList();
    }

    /**
     * A productId of 0 means no product is known, and nothing is requested.
     */
    private void refreshData() {
        if (productId != 0) {
            getRequestPurchase(productId);
        }
    }

    /**
     * Runs the request on the IO scheduler and delivers the reply on the main thread, so the
     * observer may touch views.
     */
    private void getRequestPurchase(int product_id) {
        ByPurchaseObserver byPurchaseObserver = new ByPurchaseObserver(this);
        JsonObject params = new JsonObject();
        params.addProperty("product_id", product_id);
        purchaseApi.byPurchase(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(byPurchaseObserver);
    }

    /**
     * Stores the server's purchase info and refreshes the screen. Failed replies or replies with
     * null data are ignored here.
     */
    class ByPurchaseObserver extends AppObserver2<BaseResult<ByPurchaseBean>> {

        public ByPurchaseObserver(SendPurchaseActivity activity) {
            super(activity);
        }

        @Override
        public void onResponse(BaseResult<ByPurchaseBean> stringBaseResult) {
            if (stringBaseResult.isSuccess() && stringBaseResult.getData() != null) {
                byPurchaseBean = stringBaseResult.getData();
                updatePurchaseInfo(stringBaseResult.getData());
            }
        }
    }

    /**
     * The helper reports asynchronously; the lambda only records the answer in the field.
     */
    private void checkIsWhiteList() {
        purchasePayHelper.checkWhiteList(isWhiteList -> this.isWhiteList = isWhiteList);
    }

    /**
     * Entry point when the user confirms. The server check in coverCheck always comes before any
     * payment.
     */
    @Override
    protected void onPaymentConfirm(float showPrice) {
        coverCheck(showPrice);
    }

    /**
     * <p>输入余额支付密码后提交求购
     */
    protected void openPasswordPaymentDialog(PaymentMethodItem balanceItem, String amount) {
        // The password from the dialog is submitted right away with the balance item's method.
        TemplateDialog6Password password = new TemplateDialog6Password(this, new IpaymentListenter() {
            @Override
            public void inputPassword(String password) {
                initCommitPay(amount, balanceItem.method, password);
            }
        });
        // With amount "0" the dialog gets no balance item or amount; paymentConfirm always passes
        // "0".
        if (!Objects.equals(amount, "0")) {
            password.setBalanceItemAndActualAmount(balanceItem, amount);
        }
        password.show();
    }

    /**
     * Starts a new parameter object each time, so nothing from an earlier attempt survives. It
     * also replaces the field that the pay listener reads.
     */
    private PurchasePublishParam getPurchasePublishParam(String amount) {
        purchasePublishParam = new PurchasePublishParam();
        purchasePublishParam.setPayAmount(amount);
        purchasePublishParam.setUnitPrice(purchaseUnitPrice);
        purchasePublishParam.setNumber(purchaseNum);
        purchasePublishParam.setProductId(productId);
        // An empty paint type is sent as "0". If style is null, no style type is set at all; wear
        // and bot follow the same rule.
        if (style != null) {
            if (TextUtils.isEmpty(style.paintType)) {
                purchasePublishParam.setStyleType("0");
            } else {
                purchasePublishParam.setStyleType(style.paintType);
            }
        }
        if (wear != null) {
            purchasePublishParam.exteriorStart = wear.start;
            purchasePublishParam.exteriorEnd = wear.end;
        }
        if (selectSteamBotItem != null) {
            purchasePublishParam.setSteamUid(selectSteamBotItem.getStockSteamUid());
        }
        return purchasePublishParam;
    }

    /**
     * Normal, non-quick submission; the helper returns its result to onPayResultListener.
     */
    private void initCommitPay(String amount, int pay_method, String password) {
        purchasePublishParam = getPurchasePublishParam(amount);
        // The BALANCE_NOT_ENOUGH retry passes "", so no password is set on that path.
        if (!TextUtils.isEmpty(password)) {
            purchasePublishParam.setPassword(password);
        }
        purchasePublishParam.setPayMethod(pay_method);
        purchasePayHelper.getPurchasePublishPayParam(purchasePublishParam);
    }

    /**
     * Quick pay used when the price is within the check amount; no password dialog is shown.
     */
    private void initAutoCommitPay(String amount, int pay_method, BigDecimal payAmount) {
        purchasePublishParam = getPurchasePublishParam(amount);
        //这个地方自动抽验模式默认余额支付
        purchasePublishParam.setPayMethod(pay_method);
        // Marks the request as quick pay. The common pay parameters are then built from the key
        // store manager, the QUICK type and the real payment amount.
        purchasePublishParam.quickPay = QuickPayType.QUICK.getValue();

        AppViewModel appViewModel = ApplicationProvider.INSTANCE.getApplicationViewModel(AppViewModel.class);

        purchasePublishParam.setCommonPayParam(appViewModel.rsaKeyStoreManager, QuickPayType.QUICK, payAmount, purchasePayHelper);

        purchasePayHelper.getPurchasePublishPayParam(purchasePublishParam);
    }

    /**
     * Handles results of new-request payments. The BALANCE_NOT_ENOUGH retry loops back through
     * initCommitPay, so it can reach this listener again.
     */
    private final OnPayResultListener onPayResultListener = new OnPayResultListener() {
        @Override
        public void onPayResult(BaseResult<CommonPayParam> result) {
            if (result == null) return;
            // Code 1 means paid by balance; any code other than the two handled ones is shown as a
            // toast with the server message.
            switch (result.getCode()) {
                case 1: //支付余额支付成功
                    paymentResult();
                    break;
                case IgxeErrorCode.BALANCE_NOT_ENOUGH:
                    OnPaymentMethodSelectListener selectListener = new OnPaymentMethodSelectListener() {
                        @Override
                        public void onSelect(int payMethod) {
                            // Resubmits the same amount with the method the user picked and no
                            // password.
                            initCommitPay(purchasePublishParam.getPayAmount(),payMethod, "");
                        }
                    };
                    BalancePayDialog dialog = new BalancePayDialog(SendPurchaseActivity.this, result.getData(), selectListener);
                    // Reloads the product's purchase data when the dialog closes, whether or not a
                    // method was picked.
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            refreshData();
                        }
                    });
                    dialog.show(getSupportFragmentManager());
                    break;
                default:
                    ToastHelper.showToast(SendPurchaseActivity.this, result.getMessage());
                    break;
            }
        }

        // Result of an external payment. PROCESSING and FAIL both open PayFailActivity, and any
        // other status does nothing.
        @Override
        public void onThirdPayResult(BaseResult<PayResultV2> result) {
            if (result.isSuccess()) {
                PayResultV2 data = result.getData();
                if (data == null) {
                    ToastHelper.showToast(SendPurchaseActivity.this, "数据异常");
                    return;
                }
                switch (result.getData().status) {
                    case PayResultStatus.PROCESSING:
                    case PayResultStatus.FAIL:
                        Intent intent = new Intent(SendPurchaseActivity.this, PayFailActivity.class);
                        startActivity(intent);
                        break;
                    case PayResultStatus.SUCCESS:
                        ToastHelper.showToast(SendPurchaseActivity.this, result.getMessage());
                        paymentResult();  //支付成功
                        break;
                }
            } else {
                ToastHelper.showToast(SendPurchaseActivity.this, result.getMessage());
            }
        }


        @Override
        public void onNetworkError(Throwable e, String errorDesc) {
            ToastHelper.showToast(SendPurchaseActivity.this, errorDesc);
        }
    };

    /**
     * Non-cancelable success dialog, so the user must pick one of the two buttons. Both buttons
     * post a PurchaseUpdateListEvent and finish this activity.
     */
    void paymentResult() {
        SimpleDialog.with(SendPurchaseActivity.this)
                .setTitle("")
                .setCancelable(false)
                .setMessage("发布求购成功")
                .setLeftItem(new ButtonItem("返回", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Posted before finish, with argument 0 for the "back" button and 1 for
                        // "view request".
                        EventBus.getDefault().post(new PurchaseUpdateListEvent(0));
                        finish();
                        // Errors from the click-tracking call are swallowed so they cannot surface
                        // from the button's click handler.
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable e) {
                        }
                    }
                }))
                .setRightItem(new ButtonItem("查看求购", new ButtonItem.ButtonItemClick() {
                    // Opens the purchase list on tab 0 for the current appId, then closes this
                    // screen.
                    @Override
                    public void onClick(Dialog dialog, View view) {
                        dialog.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putInt("app_id", appId);
                        bundle.putInt("tab", 0);

                        Intent intent = new Intent(SendPurchaseActivity.this, PurchaseListActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);

                        EventBus.getDefault().post(new PurchaseUpdateListEvent(1));
                        finish();
                    }
                })).show();
    }

    /**
     * Releases the pay helper after the parent's cleanup.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        purchasePayHelper.onDestroy();
    }

    /**
     * Server-side check before paying. Success goes on to paymentConfirm, 800015 offers to
     * overwrite the existing request, and anything else shows the server message.
     */
    private void coverCheck(float showPrice) {
        // Runs through doFinally, so the progress dialog closes after a response or an error
        // alike.
        Action action = () -> ProgressDialogHelper.dismiss();
        ProgressDialogHelper.show(MyApplication.getContext(), "正在求购");
        AppObserver2 observer = new AppObserver2<BaseResult<CommonPayParam>>(SendPurchaseActivity.this) {
            @Override
            public void onResponse(BaseResult<CommonPayParam> baseResult) {
                if (baseResult.isSuccess()) {
                    paymentConfirm(showPrice);
                } else if (baseResult.getCode() == 800015) {
                    //问询是否覆盖原有发布求购
                    CommonPayParam commonPayParam = baseResult.getData();
                    // The returned id is remembered so that a confirmed overwrite updates that
                    // request.
                    purId = commonPayParam.id;
                    openCoverConfirm(commonPayParam, showPrice);
                } else {
                    ToastHelper.showToast(SendPurchaseActivity.this, baseResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                ToastHelper.showToast(MyApplication.getContext(), R.string.networkError);
            }
        };
        // Builds the check request with the same field rules as getPurchasePublishParam, but with
        // no pay amount.
        purchasePublishParam = new PurchasePublishParam();
        purchasePublishParam.setUnitPrice(purchaseUnitPrice);
        purchasePublishParam.setNumber(purchaseNum);
        purchasePublishParam.setProductId(productId);
        if (style != null) {
            if (TextUtils.isEmpty(style.paintType)) {
                purchasePublishParam.setStyleType("0");
            } else {
                purchasePublishParam.setStyleType(style.paintType);
            }
        }
        if (wear != null) {
            purchasePublishParam.exteriorStart = wear.start;
            purchasePublishParam.exteriorEnd = wear.end;
        }
        if (selectSteamBotItem != null) {
            purchasePublishParam.setSteamUid(selectSteamBotItem.getStockSteamUid());
        }
        // The progress dialog uses the application context, and doFinally dismisses it once the
        // stream ends.
        purchaseApi.getPurchasePublishCheck(purchasePublishParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(action)
                .subscribe(observer);

    }

    /**
     * Chooses how to pay by comparing balance, total and check amount. Example: balance 100, total
     * 80, check amount 50 gives 20 ≥ 0 and 80 − 50 = 30 > 0, so the password dialog opens. With
     * check amount 100, quick pay is used. With balance 50 the result is −30, so the payment
     * dialog opens.
     */
    public void paymentConfirm(float showPrice) {
        BigDecimal totalPrice = getUnitPriceBigDecimal();
        /*可用余额*/
        BigDecimal usableBalance = bean.purBalance == null ? new BigDecimal("0") : bean.purBalance;
        // A null purBalance counts as zero, so the comparison still works when there is no
        // balance.
        BigDecimal subtract = usableBalance.subtract(totalPrice);
        if (subtract.floatValue() >= 0) {
            /*未超出校验额度时走快捷支付*/
            if (totalPrice.subtract(bean.getCheckAmount()).floatValue() <= 0) {
                // Method 3 is the balance method, the same one the balance item below uses.
                initAutoCommitPay("0", 3, this.getPaymentAmountBigDecimal());
            } else {
                PaymentMethodItem balanceItem = new PaymentMethodItem(3, "余额", R.drawable.available_balance);
                balanceItem.balance = usableBalance.toString();
                openPasswordPaymentDialog(balanceItem, "0");
            }
        } else {
            /*更换支付方式*/
            String payAmount = this.getPaymentAmountBigDecimal().toString();
            // Reuses a PurchasePaymentDialog found in the fragment manager and fills it with the
            // new-request listener and parameters.
            PurchasePaymentDialog dialog = CommonUtil.findFragment(getSupportFragmentManager(), PurchasePaymentDialog.class);
            dialog.setSendPurchaseData(onPayResultListener, getPurchasePublishParam(payAmount));
            dialog.setSteamRobotName(selectSteamBotItem);
            dialog.show(getSupportFragmentManager());
        }
    }


    /**
     * Shows the style, wear, price, quantity and Steam account of the overwrite. For price,
     * quantity and account, the fourth Item argument is true when the new value matches the
     * existing request; when it differs, the existing request's value is shown instead.
     */
    private void openCoverConfirm(CommonPayParam commonPayParam, float price) {
        TemplateDialog71 dialog = new TemplateDialog71();

        DialogButton leftButton = new DialogButton("取消") {
            @Override
            public void onClick(DialogFragment dialog, View v) {
                super.onClick(dialog, v);
                // Cancelling resets purId to prePurId, so the next publish no longer targets the
                // existing request.
                purId = prePurId;
            }
        };
        DialogButton rightButton = new DialogButton("覆盖") {
            @Override
            public void onClick(DialogFragment dialog, View v) {
                super.onClick(dialog, v);
                editPaymentConfirm(price);
            }
        };
        dialog.setTitleText("该饰品已有发布求购，是否覆盖原有求购信息");
        dialog.setLeftButtonItem(leftButton);
        dialog.setRightButtonItem(rightButton);

        if (style != null) {
            dialog.addItem(new TemplateDialog71.Item("饰品款式", style.paintShortTitle, "", true, true));
        }
        if (wear != null) {
            dialog.addItem(new TemplateDialog71.Item("磨损区间", wear.label, "", true, true));
        }
        // The price string is parsed to a float first. For example "12.50" equals an existing
        // 12.5.
        if (Float.compare(Float.valueOf(purchaseUnitPrice), commonPayParam.unit_price) == 0) {
            dialog.addItem(new TemplateDialog71.Item("求购单价", purchaseUnitPrice, "元", true, true));
        } else {
            dialog.addItem(new TemplateDialog71.Item("求购单价", String.valueOf(commonPayParam.unit_price), "元", false, true));
        }
        // Quantities are compared as ints against the existing total_num.
        if (purchaseNum == commonPayParam.total_num) {
            dialog.addItem(new TemplateDialog71.Item("求购数量", String.valueOf(purchaseNum), "", true, true));
        } else {
            dialog.addItem(new TemplateDialog71.Item("求购数量", String.valueOf(commonPayParam.total_num), "", false, true));

        }
        // The account row appears only when a bot is selected and the existing request has a Steam
        // id.
        if (selectSteamBotItem != null && commonPayParam.purchase_steam_id != null) {
            if (selectSteamBotItem.getStockSteamUid().equals(commonPayParam.purchase_steam_id)) {
                String name = selectSteamBotItem.getSteamUserName();
                dialog.addItem(new TemplateDialog71.Item("收货Steam账号", name, "", true, true));
            } else {
                String name = "";
                // Looks up the existing request's account name in steamBotList. The last match
                // wins, and the name stays empty if none matches.
                for (SteamRobotName steamRobotName : steamBotList) {
                    if (TextUtils.equals(steamRobotName.getStockSteamUid(), commonPayParam.purchase_steam_id)) {
                        name = steamRobotName.getSteamUserName();
                    }
                }
                dialog.addItem(new TemplateDialog71.Item("收货Steam账号", name, "", false, true));

            }
        }

        dialog.show(getSupportFragmentManager());
    }

    /**
     * Overwrite path. If the balance covers the total, it updates directly with method 3 and no
     * password; a server code 800004 then asks for the password. Otherwise it opens the payment
     * dialog with the edit listener.
     */
    protected void editPaymentConfirm(float showPrice) {
        BigDecimal totalPrice = getUnitPriceBigDecimal();
        /*可用余额*/
        BigDecimal usableBalance = bean.purBalance == null ? new BigDecimal("0") : bean.purBalance;
        BigDecimal subtract = usableBalance.subtract(totalPrice);
        // Same balance test as paymentConfirm, but there is no quick-pay branch here.
        if (subtract.floatValue() >= 0) {
            editPostPurchaseUpdate(3, "");
        } else {
            /*更换支付方式*/
            String payAmount = this.getPaymentAmountBigDecimal().toString();
            PurchasePaymentDialog dialog = CommonUtil.findFragment(getSupportFragmentManager(), PurchasePaymentDialog.class);
            dialog.setUpdatePurchaseData(onEditPayResultListener, getPurchaseEditInfoParam(payAmount));
            dialog.show(getSupportFragmentManager());
        }
    }

    /**
     * A single instance reused by every update. Style, wear and bot values are only overwritten
     * when present, so earlier values can remain.
     */
    private final PurchaseUpdateInfoParam purchaseUpdateInfoParam = new PurchaseUpdateInfoParam();

    /**
     * Stored in the field as well as returned, for onEditPayResultListener to read back later.
     */
    private PurchaseEditInfoParam getPurchaseEditInfoParam(String amount) {
        purchaseEditInfoParam = new PurchaseEditInfoParam();
        purchaseEditInfoParam.purId = purId;
        purchaseEditInfoParam.unitPrice = purchaseUnitPrice;
        purchaseEditInfoParam.payAmount = amount;
        if (selectSteamBotItem != null) {
            purchaseEditInfoParam.setSteamUid(selectSteamBotItem.getStockSteamUid());
        }
        return purchaseEditInfoParam;
    }

    /**
     * Handles payment results on the overwrite path. Each success calls editPostPurchaseUpdate
     * with the method and password kept in purchaseEditInfoParam.
     */
    private final OnPayResultListener onEditPayResultListener= new OnPayResultListener() {
        @Override
        public void onPayResult(BaseResult<CommonPayParam> result) {
            if (result == null) return;
            // Any code other than 1 is shown as a toast with the server message, and no update is
            // sent.
            if (result.getCode() != 1) {
                ToastHelper.showToast(SendPurchaseActivity.this, result.getMessage());
            } else {
                editPostPurchaseUpdate(purchaseEditInfoParam.payMethod,purchaseEditInfoParam.getPassword());
            }
        }

        @Override
        public void onThirdPayResult(BaseResult<PayResultV2> result) {
            if (result.isSuccess()) {
                PayResultV2 data = result.getData();
                if (data == null) {
                    ToastHelper.showToast(SendPurchaseActivity.this, "数据异常");
                    return;
                }
                // PROCESSING and FAIL open PayFailActivity; SUCCESS sends the update. Other
                // statuses do nothing.
                switch (result.getData().status) {
                    case PayResultStatus.PROCESSING:
                    case PayResultStatus.FAIL:
                        Intent intent = new Intent(SendPurchaseActivity.this, PayFailActivity.class);
                        startActivity(intent);
                        break;
                    case PayResultStatus.SUCCESS:
                        ToastHelper.showToast(SendPurchaseActivity.this, result.getMessage());
                        editPostPurchaseUpdate(purchaseEditInfoParam.payMethod,purchaseEditInfoParam.getPassword());
                        break;
                }
            } else {
                ToastHelper.showToast(SendPurchaseActivity.this, result.getMessage());
            }
        }

        @Override
        public void onNetworkError(Throwable e, String errorDesc) {
            ToastHelper.showToast(SendPurchaseActivity.this, errorDesc);
        }
    };


    /**
     * Sends the overwrite. Code 1 shows the success dialog, 800004 asks for the password and calls
     * this method again with it, and anything else shows the message.
     */
    private void editPostPurchaseUpdate(int payMethod, String editPassword) {
        AppObserver2<BaseResult<Object>> observer = new AppObserver2<BaseResult<Object>>(SendPurchaseActivity.this) {
            @Override
            public void onResponse(BaseResult<Object> baseResult) {
                switch (baseResult.getCode()) {
                    case 1:
                        paymentResult();
                        break;
                    // The pay method is kept, so the retry after entering the password uses the
                    // same method.
                    case IgxeErrorCode.CODE800004:
                        editOpenPasswordPaymentDialog(payMethod);
                        break;
                    default:
                        ToastHelper.showToast(SendPurchaseActivity.this, baseResult.getMessage());
                        break;
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastHelper.showToast(SendPurchaseActivity.this, "网路异常,稍后再试!");
            }
        };
        // The existing request's id, taken from the 800015 reply in coverCheck.
        purchaseUpdateInfoParam.purId = purId;
        purchaseUpdateInfoParam.unitPrice = purchaseUnitPrice;
        purchaseUpdateInfoParam.number = purchaseNum;
        purchaseUpdateInfoParam.payMethod = payMethod;
        purchaseUpdateInfoParam.setPassword(editPassword);
        // An empty paint type is sent as "0", matching the rule used for new requests.
        if (style != null) {
            if (TextUtils.isEmpty(style.paintType)) {
                purchaseUpdateInfoParam.styleType = "0";
            } else {
                purchaseUpdateInfoParam.styleType = style.paintType;
            }
        }
        if (wear != null) {
            purchaseUpdateInfoParam.exteriorStart = wear.start;
            purchaseUpdateInfoParam.exteriorEnd = wear.end;

        }
        if (selectSteamBotItem != null) {
            purchaseUpdateInfoParam.steamUid = selectSteamBotItem.getStockSteamUid();
        }

        purchaseApi.postPurchaseUpdate(purchaseUpdateInfoParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /*修改求购花钱时候输入的密码*/
    protected void editOpenPasswordPaymentDialog(int payMethod) {
        // The entered password goes straight back into editPostPurchaseUpdate with the method it
        // was asked for.
        TemplateDialog6Password password = new TemplateDialog6Password(this, new IpaymentListenter() {
            @Override
            public void inputPassword(String password) {
                editPostPurchaseUpdate(payMethod, password);
            }
        });
        password.show();
    }

}

/*
 * Loads an existing purchase request by the id passed in the launching intent, lets the user
 * change it through the inherited purchase form, and submits the change. When the parent calls
 * onPaymentConfirm, coverCheck asks the server whether the edit collides with another request.
 * Code 800015 switches purId to the other request, and the user can then cover it or cancel. On
 * success or "覆盖", paymentConfirm shows a summary whose confirm button picks one of three routes:
 * direct submit, quick-pay submit, or a PurchasePaymentDialog whose outcome comes back through
 * onPayResultListener and resubmits. Each submit fills the single shared purchaseUpdateInfoParam,
 * and purchasePayHelper lives from onCreateScaffold until onDestroy.
 */
package cn.fenreria.ui.market;

import android.app.Dialog;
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
import cn.fenreria.entity.WantBuyItem;
import cn.fenreria.entity.request.PurchaseEditInfoParam;
import cn.fenreria.entity.request.PurchaseInfoParam;
import cn.fenreria.entity.request.PurchasePublishParam;
import cn.fenreria.entity.request.PurchaseUpdateInfoParam;
import cn.fenreria.entity.result.ByPurchaseBean;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.SteamRobotName;
import cn.fenreria.event.PurchaseUpdateIngEvent;
import cn.fenreria.event.PurchaseUpdateListEvent;
import cn.fenreria.interfaze.IpaymentListenter;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.pay.PurchasePayHelper;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.DialogButton;
import cn.fenreria.ui.dialog.PurchasePaymentDialog;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.dialog.TemplateDialog6Password;
import cn.fenreria.ui.dialog.TemplateDialog71;
import cn.fenreria.ui.shopping.cart.PayFailActivity;
import cn.fenreria.util.BeanUtil;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.vm.AppViewModel;
import cn.fenreria.vm.ApplicationProvider;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改求购
 */
public class EditPurchaseActivity extends PurchaseActivity {
    /**
     * Id of the request being edited, read from the "pur_id" extra; 0 means nothing is loaded.
     * coverCheck may replace it with a conflicting request's id, which later submits then target
     * unless the cover dialog's cancel restores prePurId.
     */
    private int purId;
    /**
     * Set to true by openCoverConfirm when the conflict dialog opens.
     */
    private boolean cover;

    /**
     * One request object reused by postPurchaseUpdate, postAutoPurchaseUpdate and
     * onPayResultListener. Each submit overwrites only the fields its path sets, so values such as
     * quickPay, password, pagePrice and timestamp stay from an earlier attempt in the same screen.
     */
    private final PurchaseUpdateInfoParam purchaseUpdateInfoParam = new PurchaseUpdateInfoParam();
    /**
     * Rebuilt by getPurchaseEditInfoParam just before the payment dialog opens;
     * onPayResultListener reads pagePrice, timestamp, quickPay, payMethod and password from it, so
     * those callbacks depend on that route having run first.
     */
    private PurchaseEditInfoParam purchaseEditInfoParam;
    private PurchasePayHelper purchasePayHelper;
    /**
     * Filled asynchronously by checkIsWhiteList; it stays false until the helper's callback
     * arrives.
     */
    protected boolean isWhiteList; // 是否是白名单
    /**
     * Holds purId from before coverCheck swapped in the conflicting id, so cancelling the cover
     * dialog can put it back.
     */
    private int prePurId; // 上次打开的求购标识

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        // A missing extra yields 0, which refreshData treats as nothing to load.
        purId = getIntent().getIntExtra("pur_id", 0);

        refreshData();
        purchasePayHelper = new PurchasePayHelper(this, PaySceneV2.PURCHASE,
                this, onPayResultListener);
        // Must follow the helper's creation because the check goes through purchasePayHelper.
        checkIsWhiteList();
    }

    @Override
    protected void onPaymentConfirm(float payMoney) {
        super.onPaymentConfirm(payMoney);
        // 修改求购时检测是否有相同求购，以判断是否需要覆盖
        coverCheck(payMoney);
    }

    /**
     * Skips the network call when no id was supplied.
     */
    private void refreshData() {
        if (purId == 0) return;
        getRequestPurchase(purId);
    }


    /**
     * Fetches the edit info on an IO thread and handles it on the main thread. With a successful,
     * non-null result it stores the data in the inherited byPurchaseBean, fills the form through
     * updatePurchaseInfo, and then installs the wear click rule. A failure or null data leaves the
     * form as it was in this override.
     */
    private void getRequestPurchase(int purId) {
        AppObserver2<BaseResult<ByPurchaseBean>> observer = new AppObserver2<BaseResult<ByPurchaseBean>>(this) {
            @Override
            public void onResponse(BaseResult<ByPurchaseBean> response) {
                if (response.isSuccess()) {
                    if (response.getData() != null) {
                        ByPurchaseBean rawPurData = response.getData();
                        byPurchaseBean = rawPurData;
                        updatePurchaseInfo(rawPurData);

                        // The listener is set only after data arrives and captures rawPurData, so
                        // the 50 limit uses the loaded minimum price: "49.9" shows the toast,
                        // while "50" opens the wear dialog. A minPrice that cannot be parsed makes
                        // parseDouble throw inside the click.
                        viewBinding.wearLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //当最小求购价小于50元时，磨损区间改为不可点击，并弹出Toast提示该饰品暂不支持修改磨损区间
                                if (Double.parseDouble(rawPurData.getMinPrice()) < 50.0) {
                                    ToastHelper.showToast(EditPurchaseActivity.this, "该饰品暂不支持修改磨损区间");
                                } else {
                                    showWearDialog();
                                }
                                // Click tracking is wrapped so any failure in it is swallowed and
                                // cannot disturb the click handling above.
                                try {
                                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                                } catch (Throwable e) {
                                }
                            }
                        });
                    }
                }
            }
        };

        // The edit info is requested only by id; the form values come entirely from the response.
        PurchaseInfoParam purchaseInfoParam = new PurchaseInfoParam(purId);
        purchaseApi.getPurchaseEditInfo(purchaseInfoParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    private void checkIsWhiteList() {
        // The lambda parameter shadows the field, hence the explicit this when storing the
        // helper's answer.
        purchasePayHelper.checkWhiteList(isWhiteList -> this.isWhiteList = isWhiteList);
    }

    /**
     * Builds a summary dialog whose confirm button submits with pay method 3 and an empty
     * password. Style and wear rows appear only when they are set and not "不限"; price, count and
     * the selected Steam account follow.
     */
    private void openPurchaseConfirm() {
        TemplateDialog71 templateDialog7 = new TemplateDialog71();

        DialogButton cancel = new DialogButton("取消");
        DialogButton confirm = new DialogButton("确认") {
            @Override
            public void onClick(DialogFragment dialog, View v) {
                super.onClick(dialog, v);
                postPurchaseUpdate(3, "");
            }
        };

        templateDialog7.setTitleText("求购确认");
        templateDialog7.setLeftButtonItem(cancel);
        templateDialog7.setRightButtonItem(confirm);
        if (style != null && !style.paintTitle.equals("不限")) {
            templateDialog7.addItem(new TemplateDialog71.Item("饰品款式", style.paintShortTitle));
        }
        if (wear != null && !wear.label.equals("不限")) {
            templateDialog7.addItem(new TemplateDialog71.Item("磨损区间", wear.label));
        }

        templateDialog7.addItem(new TemplateDialog71.Item("求购单价", purchaseUnitPrice, "元"));
        // Appending "" turns the int count into the string the row expects.
        templateDialog7.addItem(new TemplateDialog71.Item("求购数量", purchaseNum + "", "件"));
        if (selectSteamBotItem != null) {
            templateDialog7.addItem(new TemplateDialog71.Item("收货Steam账号", selectSteamBotItem.getSteamUserName()));
        }
        templateDialog7.show(getSupportFragmentManager());
    }

    /**
     * Asks for the safety password and resubmits with the same payType. handPayResult reopens this
     * dialog whenever the server answers CODE800004, so the prompt repeats until another code
     * comes back.
     */
    protected void openPasswordPaymentDialog(int payType) {
        TemplateDialog6Password password6Dialog = new TemplateDialog6Password(EditPurchaseActivity.this, new IpaymentListenter() {
            @Override
            public void inputPassword(String password) {
                postPurchaseUpdate(payType, password);
            }
        });
        password6Dialog.show();
    }


    /**
     * Replaces the shared purchaseEditInfoParam with a new one on every call, carrying the id,
     * unit price and the given amount string. The Steam uid is set only when an account is
     * selected.
     */
    private PurchaseEditInfoParam getPurchaseEditInfoParam(String banlancePrice) {
        purchaseEditInfoParam = new PurchaseEditInfoParam();
        purchaseEditInfoParam.purId = purId;
        purchaseEditInfoParam.unitPrice = purchaseUnitPrice;
        purchaseEditInfoParam.payAmount = banlancePrice;
        if (selectSteamBotItem != null) {
            purchaseEditInfoParam.setSteamUid(selectSteamBotItem.getStockSteamUid());
        }
        return purchaseEditInfoParam;
    }

    /**
     * 输入密码支付的请求结果回调
     *
     * @param payType 支付方式
     */
    private AppObserver2<BaseResult<Object>> handPayResult(int payType) {
        // Handles the update result. Code 1 shows the server message, posts a
        // PurchaseUpdateIngEvent and finishes. CODE800004 asks for the password again with the
        // same payType. Any other code only shows the message.
        return new AppObserver2<BaseResult<Object>>(this) {
            @Override
            public void onResponse(BaseResult<Object> response) {
                int code = response.getCode();
                switch (code) {
                    case 1: {
                        ToastHelper.showToast(EditPurchaseActivity.this, response.getMessage());
                        // The response data is cast to Map and converted to a WantBuyItem for the
                        // event, so a payload that is not a map would fail the cast.
                        EventBus.getDefault().post(new PurchaseUpdateIngEvent(BeanUtil.byJsonMapToBean((Map) response.getData(), WantBuyItem.class)));
                        finish();
                        break;
                    }
                    case IgxeErrorCode.CODE800004: {
                        openPasswordPaymentDialog(payType);
                        break;
                    }
                    default: {
                        ToastHelper.showToast(EditPurchaseActivity.this, response.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base handler runs first; the fixed network toast follows it.
                super.onError(e);
                ToastHelper.showToast(EditPurchaseActivity.this, "网路异常,稍后再试!");
            }
        };
    }


    /**
     * 余额支付
     *
     * @param safetyPassword 安全密码
     */
    private void postPurchaseUpdate(int payType, String safetyPassword) {

        // Copies the current form into the shared request; the password is set here on every call,
        // so an empty string replaces any earlier one.
        purchaseUpdateInfoParam.purId = purId;
        purchaseUpdateInfoParam.unitPrice = purchaseUnitPrice;
        purchaseUpdateInfoParam.number = purchaseNum;
        purchaseUpdateInfoParam.payMethod = payType;
        purchaseUpdateInfoParam.setPassword(safetyPassword);
        if (style != null) {
            // A style with an empty paintType is sent as "0"; with no style at all, styleType
            // keeps whatever the shared request already held.
            if (TextUtils.isEmpty(style.paintType)) {
                purchaseUpdateInfoParam.styleType = "0";
            } else {
                purchaseUpdateInfoParam.styleType = style.paintType;
            }
        }
        // Wear bounds and, below, the Steam uid are written only when selected, otherwise earlier
        // values in the shared request remain.
        if (wear != null) {
            purchaseUpdateInfoParam.exteriorStart = wear.start;
            purchaseUpdateInfoParam.exteriorEnd = wear.end;
        }

        if (selectSteamBotItem != null) {
            purchaseUpdateInfoParam.steamUid = selectSteamBotItem.getStockSteamUid();
        }

        // The observer gets the same payType so a password retry from handPayResult resubmits with
        // the same method.
        purchaseApi.postPurchaseUpdate(purchaseUpdateInfoParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(handPayResult(payType));
    }

    /**
     * Fills the request like postPurchaseUpdate but marks it as quick pay and attaches common pay
     * parameters for the given amount. No password is set here, so the shared request keeps any
     * password from an earlier postPurchaseUpdate.
     */
    private void postAutoPurchaseUpdate(int payType, BigDecimal banlancePrice) {

        purchaseUpdateInfoParam.purId = purId;
        purchaseUpdateInfoParam.unitPrice = purchaseUnitPrice;
        purchaseUpdateInfoParam.number = purchaseNum;
        purchaseUpdateInfoParam.payMethod = payType;
        purchaseUpdateInfoParam.quickPay = QuickPayType.QUICK.getValue();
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

        // The key-store manager comes from the application-wide view model and is passed into
        // setCommonPayParam with the helper and amount.
        AppViewModel appViewModel = ApplicationProvider.INSTANCE.getApplicationViewModel(AppViewModel.class);
        purchaseUpdateInfoParam.setCommonPayParam(appViewModel.rsaKeyStoreManager, QuickPayType.QUICK, banlancePrice, purchasePayHelper);

        purchaseApi.postPurchaseUpdate(purchaseUpdateInfoParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(handPayResult(payType));
    }

    /**
     * Success dialog that cannot be cancelled, so one of its two buttons must close the screen.
     * "返回" posts a PurchaseUpdateListEvent with no argument; "查看求购" dismisses the dialog and posts
     * one with 1. Both finish the activity.
     */
    void paymentResult() {
        SimpleDialog.with(this)
                .setTitle("")
                .setCancelable(false)
                .setMessage("发布求购成功")
                .setLeftItem(new ButtonItem("返回", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new PurchaseUpdateListEvent());
                        finish();
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable e) {
                        }
                    }
                }))
                .setRightItem(new ButtonItem("查看求购", new ButtonItem.ButtonItemClick() {
                    @Override
                    public void onClick(Dialog dialog, View v) {
                        dialog.dismiss();
                        EventBus.getDefault().post(new PurchaseUpdateListEvent(1));
                        finish();
                    }
                }))
                .show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the pay helper created in onCreateScaffold.
        purchasePayHelper.onDestroy();
    }

    /**
     * Shows a progress dialog and posts a publish check built from the current form and purId.
     * doFinally dismisses the progress dialog once the stream ends. Success continues to
     * paymentConfirm; code 800015 means another request conflicts and opens the cover dialog;
     * other failures show the server message.
     */
    private void coverCheck(float payMoney) {
        Action action = () -> ProgressDialogHelper.dismiss();
        // The progress dialog uses the application context rather than this activity.
        ProgressDialogHelper.show(MyApplication.getContext(), "正在求购");
        AppObserver2 observer = new AppObserver2<BaseResult<CommonPayParam>>(this) {
            @Override
            public void onResponse(BaseResult<CommonPayParam> response) {
                if (response.isSuccess()) {
                    paymentConfirm(payMoney);
                } else {
                    if (response.getCode() == 800015) {
                        CommonPayParam data = response.getData();
                        // 记下当前求购，取消覆盖时恢复
                        prePurId = purId;
                        // From here purId names the conflicting request, so covering edits that
                        // one; the cancel button restores prePurId.
                        purId = data.id;
                        openCoverConfirm(data, payMoney);
                    } else
                        ToastHelper.showToast(EditPurchaseActivity.this, response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastHelper.showToast(MyApplication.getContext(), R.string.networkError);
            }
        };

        // Uses the same form values and the same "0" style default as the update requests, plus
        // productId and the current purId.
        PurchasePublishParam param = new PurchasePublishParam();
        param.setUnitPrice(purchaseUnitPrice);
        param.setNumber(purchaseNum);
        param.setProductId(productId);
        param.setPurchaseId(purId);
        if (style != null) {
            if (TextUtils.isEmpty(style.paintType)) {
                param.setStyleType("0");
            } else {
                param.setStyleType(style.paintType);
            }
        }
        if (wear != null) {
            param.exteriorStart = wear.start;
            param.exteriorEnd = wear.end;
        }

        if (selectSteamBotItem != null) {
            param.setSteamUid(selectSteamBotItem.getStockSteamUid());
        }

        // doFinally is placed before subscribe so the progress dialog closes after success, error
        // or disposal alike.
        purchaseApi.getPurchasePublishCheck(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(action)
                .subscribe(observer);
    }

    public void paymentConfirm(float payMoney) {
        // Both amounts are captured when the dialog is built, so the confirm button compares
        // against the balance as it was at that moment.
        BigDecimal multiply = getUnitPriceBigDecimal();
        BigDecimal finalPurBalance = bean.purBalance;
        // A missing purchase balance counts as zero, which sends the confirm button past the
        // direct-submit route.
        if (finalPurBalance == null) {
            finalPurBalance = new BigDecimal("0");
        }

        // Rows match openPurchaseConfirm; only the confirm button differs.
        TemplateDialog71 templateDialog7 = new TemplateDialog71();
        templateDialog7.setTitleText("求购确认");
        DialogButton cancleButton = new DialogButton("取消");
        DialogButton confirm = getDialogButton(finalPurBalance, multiply);
        templateDialog7.setLeftButtonItem(cancleButton);
        templateDialog7.setRightButtonItem(confirm);
        if (style != null && !style.paintTitle.equals("不限")) {
            templateDialog7.addItem(new TemplateDialog71.Item("饰品款式", style.paintShortTitle));
        }
        if (wear != null && !wear.label.equals("不限")) {
            templateDialog7.addItem(new TemplateDialog71.Item("磨损区间", wear.label));
        }

        templateDialog7.addItem(new TemplateDialog71.Item("求购单价", purchaseUnitPrice, "元"));
        templateDialog7.addItem(new TemplateDialog71.Item("求购数量", purchaseNum + "", "件"));
        if (selectSteamBotItem != null) {
            templateDialog7.addItem(new TemplateDialog71.Item("收货Steam账号", selectSteamBotItem.getSteamUserName()));
        }

        templateDialog7.show(getSupportFragmentManager());
    }

    /**
     * Chooses how to pay when the user confirms. Example: balance 100 and amount 80 give 20, which
     * is at least 0, so the request is submitted directly. Balance 50, amount 80 and check amount
     * 200 take the quick-pay route because 80 is at most 200. Balance 50, amount 300 and check
     * amount 200 open the payment dialog.
     */
    private DialogButton getDialogButton(BigDecimal finalPurBalance, BigDecimal multiply) {
        return new DialogButton("确认") {
            @Override
            public void onClick(DialogFragment dialog, View v) {
                super.onClick(dialog, v);
                if (finalPurBalance.subtract(multiply).floatValue() >= 0) {
                    // 求购余额足够时直接提交
                    postPurchaseUpdate(3, "");
                } else {
                    // The check amount is read from bean at click time, unlike the balance and
                    // amount captured when the dialog was built. Both sides are compared as
                    // floats.
                    if (multiply.floatValue() <= bean.getCheckAmount().floatValue()) {
                        postAutoPurchaseUpdate(3, getPaymentAmountBigDecimal());
                    } else {
                        String payAmount = getPaymentAmountBigDecimal().toString();
                        // The payment dialog receives the listener and a freshly rebuilt edit
                        // param, so onPayResultListener later reads values from this click.
                        PurchasePaymentDialog purchasePaymentDialog = CommonUtil.findFragment(getSupportFragmentManager(), PurchasePaymentDialog.class);
                        purchasePaymentDialog.setUpdatePurchaseData(onPayResultListener, getPurchaseEditInfoParam(payAmount));
                        purchasePaymentDialog.show(getSupportFragmentManager());
                    }
                }

            }
        };
    }

    /**
     * Shows the conflicting request albm next to the current form; each row's first flag is true
     * when both match and false when they differ. Cancel restores the previous purId; "覆盖" goes on
     * to paymentConfirm with purId still set to the conflicting request.
     */
    private void openCoverConfirm(CommonPayParam albm, float payMoney) {
        this.cover = true;
        TemplateDialog71 templateDialog7 = new TemplateDialog71();

        DialogButton cancel = new DialogButton("取消") {
            @Override
            public void onClick(DialogFragment dialog, View v) {
                super.onClick(dialog, v);
                EditPurchaseActivity.this.purId = EditPurchaseActivity.this.prePurId;
            }
        };
        DialogButton confirm = new DialogButton("覆盖") {
            @Override
            public void onClick(DialogFragment dialog, View v) {
                super.onClick(dialog, v);
                paymentConfirm(payMoney);
            }
        };

        templateDialog7.setTitleText("该饰品已有发布求购，是否覆盖原有求购信息");
        templateDialog7.setLeftButtonItem(cancel);
        templateDialog7.setRightButtonItem(confirm);

        if (style != null) {
            templateDialog7.addItem(new TemplateDialog71.Item("饰品款式", style.paintShortTitle,
                    "", true, true));
        }
        if (wear != null) {
            templateDialog7.addItem(new TemplateDialog71.Item("磨损区间", wear.label,
                    "", true, true));
        }
        // The unit price string is parsed with Float.valueOf, so a non-numeric value throws.
        // "12.5" against 12.5f counts as equal and shows the user's value; otherwise the existing
        // request's price is shown.
        if (Float.compare(Float.valueOf(purchaseUnitPrice), albm.unit_price) == 0) {
            templateDialog7.addItem(new TemplateDialog71.Item("求购单价", purchaseUnitPrice, "元", true, true));
        } else {
            templateDialog7.addItem(new TemplateDialog71.Item("求购单价", String.valueOf(albm.unit_price)
                    , "元",
                    false, true));
        }
        // Equal counts show the user's number; different counts show the existing request's total.
        if (purchaseNum == albm.total_num) {
            templateDialog7.addItem(new TemplateDialog71.Item("求购数量", String.valueOf(purchaseNum),
                    "", true, true));
        } else {
            templateDialog7.addItem(new TemplateDialog71.Item("求购数量", String.valueOf(albm.total_num),
                    "", false, true));
        }

        // The Steam row appears only when an account is selected and the conflict names one. When
        // the ids differ, the name is looked up in steamBotList, the last match wins, and an empty
        // name is shown if none matches.
        if (selectSteamBotItem != null) {
            if (albm.purchase_steam_id != null) {
                if (selectSteamBotItem.getStockSteamUid().equals(albm.purchase_steam_id)) {
                    String steamUserName = selectSteamBotItem.getSteamUserName();
                    templateDialog7.addItem(new TemplateDialog71.Item("收货Steam账号", steamUserName, "", true, true));
                } else {
                    String steamUserName = "";
                    for (SteamRobotName name : steamBotList) {
                        if (TextUtils.equals(name.getStockSteamUid(), albm.purchase_steam_id)) {
                            steamUserName = name.getSteamUserName();
                        }
                    }
                    templateDialog7.addItem(new TemplateDialog71.Item("收货Steam账号", steamUserName, "", false, true));
                }
            }
        }

        templateDialog7.show(getSupportFragmentManager());
    }

    /**
     * Receives results from the payment dialog and helper and, on success, resubmits the update
     * with values taken from purchaseEditInfoParam.
     */
    private final OnPayResultListener onPayResultListener = new OnPayResultListener() {
        @Override
        public void onPayResult(BaseResult<CommonPayParam> baseResult) {
            // A null result is ignored; any code other than 1 only shows its message.
            if (baseResult == null) return;

            if (baseResult.getCode() != 1) {
                ToastHelper.showToast(EditPurchaseActivity.this, baseResult.getMessage());
            }else{
                // Carries the payment dialog's price, timestamp and quick-pay flag into the shared
                // request before resubmitting with its pay method and password.
                purchaseUpdateInfoParam.pagePrice = purchaseEditInfoParam.pagePrice;
                purchaseUpdateInfoParam.timestamp = purchaseEditInfoParam.timestamp;
                purchaseUpdateInfoParam.quickPay = purchaseEditInfoParam.quickPay;
                postPurchaseUpdate(purchaseEditInfoParam.payMethod, purchaseEditInfoParam.getPassword());
            }
        }

        @Override
        public void onThirdPayResult(BaseResult<PayResultV2> baseResult) {
            // Handles third-party payment results. A successful result with null data shows
            // "数据异常". SUCCESS resubmits exactly like onPayResult, PROCESSING and FAIL open
            // PayFailActivity, and any other status does nothing.
            if (baseResult.isSuccess()) {
                PayResultV2 data = baseResult.getData();

                if (data == null) {
                    ToastHelper.showToast(EditPurchaseActivity.this, "数据异常");
                    return;
                }

                switch (data.status) {
                    case PayResultStatus.SUCCESS:
                        ToastHelper.showToast(EditPurchaseActivity.this, baseResult.getMessage());
                        purchaseUpdateInfoParam.pagePrice = purchaseEditInfoParam.pagePrice;
                        purchaseUpdateInfoParam.timestamp = purchaseEditInfoParam.timestamp;
                        purchaseUpdateInfoParam.quickPay = purchaseEditInfoParam.quickPay;
                        postPurchaseUpdate(purchaseEditInfoParam.payMethod, purchaseEditInfoParam.getPassword());
                        break;
                    case PayResultStatus.PROCESSING:
                    case PayResultStatus.FAIL:
                        Intent intent = new Intent(EditPurchaseActivity.this, PayFailActivity.class);
                        startActivity(intent);
                        break;
                }
            } else {
                ToastHelper.showToast(EditPurchaseActivity.this, baseResult.getMessage());
            }
        }

        @Override
        public void onNetworkError(Throwable error, String message) {
            // Network failures during payment only show the helper's message; purId and the shared
            // request are left unchanged.
            ToastHelper.showToast(EditPurchaseActivity.this, message);
        }
    };
}

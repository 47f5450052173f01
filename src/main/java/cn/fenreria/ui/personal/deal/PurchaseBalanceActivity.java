/*
 * Screen for moving money out of the purchase-request balance and for topping it up. The money can
 * go back along the original payment route or into the wallet balance. requestData loads a
 * PurchaseAccount, whose amounts fill the hint text and, through getMax, set the input filter's
 * upper bound. The field way picks the lower bound, the wording and which endpoint accountWithDraw
 * calls. Confirming runs dealWithDraw, then a confirmation dialog, then the request; a success
 * reloads the account and posts PurchaseUpdateEvent with pageType. The reminder checkbox drives
 * showDialog and setWarn, and setSwitchCheck changes it without firing its listener.
 */
package cn.fenreria.ui.personal.deal;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.DialogFragment;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.constant.PayResultStatus;
import cn.fenreria.databinding.ActivityPurchaseBalanceBinding;
import cn.fenreria.databinding.CommonTitleRightTextBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.PurchaseWithdrawParams;
import cn.fenreria.entity.result.BalanceWarn;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.PurchaseAccount;
import cn.fenreria.entity.result.TemplateDialog7Data;
import cn.fenreria.entity.result.WithdrawFree;
import cn.fenreria.event.PurchaseUpdateEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.PurchaseApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.DialogButton;
import cn.fenreria.ui.dialog.PurchaseBalancePaymentDialog;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.dialog.TemplateDialog41;
import cn.fenreria.ui.dialog.TemplateDialog7;
import cn.fenreria.ui.shopping.cart.PayFailActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.InputFilterMinMax;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.MoneyValueFilter;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

/**
 * Clicks, network callbacks and dialog buttons all share the mutable fields below (way, min, max,
 * purchaseAccount), so each handler reads whatever the latest refresh left there.
 */
public class PurchaseBalanceActivity extends SmartActivity {

    /**
     * Codes held in way; refreshUI, getMax, updateData and accountWithDraw each branch on these
     * two values only.
     */
    public static final int WAY_ORIGINAL = 1;
    public static final int WAY_BALANCE = 2;
    private ActivityPurchaseBalanceBinding viewBinding;
    /**
     * Text captured by dealWithDraw; the confirmation button reads this field later, so it sends
     * exactly what was validated.
     */
    private String input;
    /**
     * One filter instance is attached to the edit box and reconfigured in place by refreshUI and
     * updateData when the bounds change.
     */
    private InputFilterMinMax filterMinMax;
    private int way = WAY_ORIGINAL;
    /**
     * Current lower bound; refreshUI swaps it between minOriginal and minBalance, and getMax
     * compares against it.
     */
    private BigDecimal min = new BigDecimal("10");
    private final BigDecimal minOriginal = new BigDecimal("10");
    private final BigDecimal minBalance = new BigDecimal("0.01");
    /**
     * Both templates take the formatted bound via %s and are shared by the input filter and the
     * toasts in dealWithDraw.
     */
    private final String minMsg = "最小金额不得低于%s元";
    private final String maxMsg = "最大金额不得超过%s元";
    private final BigDecimal maxFinal = new BigDecimal("50000");
    /**
     * Last upper bound computed by getMax; dealWithDraw compares against this cached value rather
     * than recomputing it.
     */
    private BigDecimal max = maxFinal;
    private PurchaseApi purchaseApi;
    /**
     * Built once on the first requestData call and reused for every later reload.
     */
    private AppObserver2<BaseResult<PurchaseAccount>> appObserver;
    private AppObserver2<BaseResult> withdrawObserver;
    private TemplateDialog41 dialog41;
    private PurchaseAccount purchaseAccount;
    private ProgressDialog progressDialog;
    private AppObserver2<BaseResult<WithdrawFree>> freeObserver;
    private AppObserver2<BaseResult<BalanceWarn>> warnObserver;
    /**
     * Read from the "page_type" extra (default 0) and forwarded unchanged in every
     * PurchaseUpdateEvent posted here.
     */
    int pageType;

    /**
     * Builds the title bar with a link to the record screen, sets up the content and filter,
     * selects the original-route way and starts the first account load.
     */
    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        CommonTitleRightTextBinding scaffoldTiteViewBinding = CommonTitleRightTextBinding.inflate(getLayoutInflater());
        setTitleBar(scaffoldTiteViewBinding);
        setSupportToolBar(scaffoldTiteViewBinding.toolbar);
        scaffoldTiteViewBinding.toolbarTitle.setText("求购金额");

        scaffoldTiteViewBinding.toolbarRightIb.setText("记录");
        scaffoldTiteViewBinding.toolbarRightIb.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                startActivity(new Intent(v.getContext(), PurchaseBalanceRecordActivity.class));
            }
        });

        pageType = getIntent().getIntExtra("page_type", 0);


        this.viewBinding = ActivityPurchaseBalanceBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);

        //输入框限制
        filterMinMax = new InputFilterMinMax(min.toString(), maxFinal.toString());
        filterMinMax.setMsg(minMsg, maxMsg);
        viewBinding.edit.setFilters(new InputFilter[]{filterMinMax});
        //默认原路退
        way = WAY_ORIGINAL;
        min = minOriginal;
        // refreshUI runs before any data arrives: purchaseAccount is null, so getMax falls back to
        // 50000 and the balance hint stays unset until updateData.
        refreshUI();
        requestData();

        viewBinding.tvConf.setOnClickListener(onClickListener);
        viewBinding.tvWayOriginal.setOnClickListener(onClickListener);
        viewBinding.tvWayBalance.setOnClickListener(onClickListener);
        viewBinding.tvInto.setOnClickListener(onClickListener);

        viewBinding.checkbox.setOnCheckedChangeListener(onCheckedChangeListener);
        // Created after requestData is started; showProgressBar does nothing while this is null.
        progressDialog = new ProgressDialog(this, R.style.ProgressDialogTheme);
        progressDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * The reminder-threshold dialog is built on first use and then reused; only its content is
     * cleared on each later opening.
     */
    private void showDialog() {
        if (dialog41 == null) {
            dialog41 = new TemplateDialog41();
            dialog41.setCancelable(false);
            dialog41.setTitleBold(true);
            dialog41.setTitleText("设置金额提醒");
            dialog41.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Zero decimal digits together with a number input type limit the threshold to whole
            // amounts.
            dialog41.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(0)});
            dialog41.setHintText("请输入阈值金额");
            dialog41.setTipText("注：当“求购冻结金额”低于该值时，将通过“短信”、“推送”提醒您。");
            dialog41.setLeftButtonItem(new DialogButton("取消") {
                @Override
                public void onClick(DialogFragment dialog, View v) {
                    // The dialog only opens after the box was switched on, so flipping it here
                    // switches it back off without sending any request.
                    setSwitchCheck(!(viewBinding.checkbox.isChecked()));
                    super.onClick(dialog, v);
                }
            });
            dialog41.setRightButtonItem(new DialogButton("确定") {
                @Override
                public void onClick(DialogFragment dialog, View v) {
                    String inputText = dialog41.getInputText();
                    if (TextUtils.isEmpty(inputText)) {
                        ToastHelper.showToast(v.getContext(), "请先输入阈值金额");
                        return;
                    }
                    BigDecimal value = new BigDecimal(inputText);
                    // Checks run in order: empty, below 50, above the frozen amount. For example,
                    // with pur_balance "120", an input of 150 is rejected and 80 is accepted.
                    if (value.compareTo(new BigDecimal(50)) < 0) {
                        ToastHelper.showToast(v.getContext(), "50元以下不支持提醒功能");
                        return;
                    }
                    // The upper check is skipped when the account has not loaded or has no frozen
                    // amount, so any value of 50 or more passes.
                    if (purchaseAccount != null && !TextUtils.isEmpty(purchaseAccount.pur_balance)) {
                        BigDecimal freeze = new BigDecimal(purchaseAccount.pur_balance);
                        if (value.compareTo(freeze) > 0) {
                            ToastHelper.showToast(v.getContext(), "阈值金额不可大于当前求购冻结金额");
                            return;
                        }
                    }
                    // The base button handler and the request run only after every check has
                    // passed.
                    super.onClick(dialog, v);
                    setWarn(false, dialog41.getInputText());
                }
            });
        }
        dialog41.setContent("");
        dialog41.show(getSupportFragmentManager());
    }

    /**
     * close=true calls the parameterless purchaseWarn endpoint; otherwise the threshold is sent as
     * a JSON body {"amount": amount}.
     */
    private void setWarn(boolean close, String amount) {
        if (warnObserver == null) {
            warnObserver = new AppObserver2<BaseResult<BalanceWarn>>(this) {
                @Override
                public void onResponse(BaseResult<BalanceWarn> result) {
                    // A failed response flips the switch back, undoing the change the user made.
                    if (!result.isSuccess()) {
                        setSwitchCheck(!(viewBinding.checkbox.isChecked()));
                    }

                    // The account is reloaded only when the switch ends up on. That reload also
                    // resyncs the switch from isWarnOpen.
                    if (viewBinding.checkbox.isChecked()) {
                        requestData();
                    }
                    toastMsg(result.getMessage());
                }
            };
        }

        Observable<BaseResult<BalanceWarn>> observable;
        if (close) {
            observable = HttpUtil.getInstance().createApi(PurchaseApi.class).purchaseWarn();
        } else {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("amount", amount);
            observable = HttpUtil.getInstance().createApi(PurchaseApi.class).purchaseWarn(jsonObject);
        }
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(warnObserver);
    }

    /**
     * Detaching the listener around setChecked stops a programmatic change from opening the dialog
     * or sending a request.
     */
    private void setSwitchCheck(boolean check) {
        viewBinding.checkbox.setOnCheckedChangeListener(null);
        viewBinding.checkbox.setChecked(check);
        viewBinding.checkbox.setOnCheckedChangeListener(onCheckedChangeListener);
    }


    private void showProgressBar(String msg) {
        // A dialog that is already showing is left alone, so nested calls such as accountWithDraw
        // followed by purchaseAccountRefund show it only once.
        if (progressDialog == null || progressDialog.isShowing()) return;
        // An empty message keeps whatever text the dialog already had.
        if (!TextUtils.isEmpty(msg)) {
            progressDialog.setMessage(msg);
        }
        progressDialog.show();
    }

    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Clears the input on every switch of way, because the bounds change. Then it applies that
     * way's bounds, tab highlight and texts.
     */
    private void refreshUI() {
        viewBinding.edit.setText("");
        if (way == WAY_ORIGINAL) {
            // min must be set before getMax runs, because getMax only accepts an account amount
            // that is at least min.
            min = minOriginal;
            filterMinMax.setDigits(2);
            filterMinMax.setMin(min);
            filterMinMax.setMax(getMax());
            viewBinding.edit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            viewBinding.tvWayOriginal.setSelected(true);
            viewBinding.tvWayOriginal.setTextColor(AppThemeUtils.getColor(this, R.attr.textColor1));

            viewBinding.tvWayBalance.setSelected(false);
            viewBinding.tvWayBalance.setTextColor(AppThemeUtils.getColor(this, R.attr.textColor2));
            // Before the first load the hint keeps its previous text; updateData fills it once the
            // account arrives.
            if (purchaseAccount != null) {
                viewBinding.tvBalanceHint.setText(String.format("当前可“原路退款支付宝”金额为：￥%s", purchaseAccount.refundable_amount));
            }

            viewBinding.tvContent.setText("1.通过“支付宝”支付的求购金额，可原路退回至支付宝(0手续费)。\n" +
                    "2.单笔退款金额限额为10-50000元。\n" +
                    "3.受支付宝的退款时效机制影响，支付超过1年的金额将退款至您的IGXE余额钱包。");
        } else if (way == WAY_BALANCE) {
            min = minBalance;
            filterMinMax.setDigits(2);
            filterMinMax.setMin(min);
            filterMinMax.setMax(getMax());
            viewBinding.edit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            viewBinding.tvWayOriginal.setSelected(false);
            viewBinding.tvWayOriginal.setTextColor(AppThemeUtils.getColor(this, R.attr.textColor2));

            viewBinding.tvWayBalance.setSelected(true);
            viewBinding.tvWayBalance.setTextColor(AppThemeUtils.getColor(this, R.attr.textColor1));
            if (purchaseAccount != null) {
                viewBinding.tvBalanceHint.setText(String.format("当前可转入“余额”金额为：￥%s", purchaseAccount.free_out_amount));
            }

            viewBinding.tvContent.setText("1.通过“余额”支付的求购金额，可原路转出到余额（0手续费）。\n" +
                    "2.单笔转出金额上限为50000元。");
        }
    }

    /**
     * Lazily creates the API and observer, then fetches the account on the io scheduler and
     * handles it on the main thread. A success shows the content and hands the data to updateData.
     */
    @Override
    public void requestData() {
        if (purchaseApi == null) {
            purchaseApi = HttpUtil.getInstance().createApi(PurchaseApi.class);
        }
        if (appObserver == null) {
            appObserver = new AppObserver2<BaseResult<PurchaseAccount>>(this) {
                @Override
                public void onResponse(BaseResult<PurchaseAccount> result) {
                    if (result.isSuccess()) {
                        showContentLayout();
                        updateData(result.getData());
                    } else {
                        toastMsg(result.getMessage());
                    }
                }
            };
        }
        purchaseApi.purchaseAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);
    }

    /**
     * Returns the account amount for the current way, capped at 50000, and caches it in max.
     * Example: refundable_amount "300" gives 300, "80000" gives 50000, and "5" (below min 10)
     * falls back to 50000.
     */
    private BigDecimal getMax() {

        // Before the account has loaded, only the fixed 50000 cap applies.
        if (purchaseAccount == null) {
            max = maxFinal;
            return max;
        }

        String amount = "";
        if (way == WAY_ORIGINAL) {
            amount = purchaseAccount.refundable_amount;
        } else if (way == WAY_BALANCE) {
            amount = purchaseAccount.free_out_amount;
        }
        BigDecimal value = maxFinal;
        if (!TextUtils.isEmpty(amount)) {
            BigDecimal item = new BigDecimal(amount);
            if (item.compareTo(min) >= 0) {
                value = item.min(maxFinal);
            }
        }

        max = value;
        return value;
    }

    /**
     * Stores the new account, clears the input and syncs the reminder switch without triggering
     * the dialog or a request.
     */
    private void updateData(PurchaseAccount purchaseAccount) {
        this.purchaseAccount = purchaseAccount;
        viewBinding.edit.setText("");
        setSwitchCheck(purchaseAccount.isWarnOpen());
        if (way == WAY_ORIGINAL) {
            viewBinding.tvBalanceHint.setText(String.format("当前可“原路退款支付宝”金额为：￥%s", purchaseAccount.refundable_amount));
        } else if (way == WAY_BALANCE) {
            viewBinding.tvBalanceHint.setText(String.format("当前可转入“提款余额”金额为：￥%s", purchaseAccount.free_out_amount));
        }
        // The filter's upper bound is recomputed here because the refundable and transferable
        // amounts may have changed.
        filterMinMax.setMax(getMax());
        CommonUtil.setText(viewBinding.tvFrozen, purchaseAccount.pur_balance);
    }


    /**
     * Validates the typed amount, then asks for confirmation before any request is sent. Checks
     * run in order: empty input, account missing or frozen amount not above zero, below min, above
     * max.
     */
    private void dealWithDraw() {
        input = viewBinding.edit.getText().toString();
        if (TextUtils.isEmpty(input)) {
            ToastHelper.showToast(this, "请输入转出金额");
            return;
        }
        if (purchaseAccount == null || TextUtils.isEmpty(purchaseAccount.pur_balance) || new BigDecimal(purchaseAccount.pur_balance).compareTo(new BigDecimal(0)) <= 0) {
            ToastHelper.showToast(this, "暂无可转出余额");
            return;
        }

        TemplateDialog7Data templateData = new TemplateDialog7Data();
        BigDecimal bigDecimal = new BigDecimal(input);
        // Example: in the balance way with free_out_amount "200", min is 0.01 and max is 200. So
        // "250" shows the max message with 200 formatted, and "0" shows the min message.
        if (bigDecimal.compareTo(min) < 0) {
            ToastHelper.showToast(this, String.format(minMsg, MoneyFormatUtils.formatAmount(min)));
            return;
        }

        if (bigDecimal.compareTo(max) > 0) {
            ToastHelper.showToast(this, String.format(maxMsg, MoneyFormatUtils.formatAmount(max)));
            return;
        }

        // The confirmation dialog shows the formatted amount, while the raw input string is what
        // the request sends.
        templateData.value1 = MoneyFormatUtils.formatAmount(input);
        TemplateDialog7 dialog7 = TemplateDialog7.create(3, templateData);

        DialogButton left = new DialogButton("取消");
        DialogButton right = new DialogButton("确定") {
            @Override
            public void onClick(DialogFragment dialog, View v) {
                super.onClick(dialog, v);
                accountWithDraw(input);
            }
        };

        dialog7.setTitleText("金额确认");
        dialog7.setLeftButtonItem(left);
        dialog7.setRightButtonItem(right);
        dialog7.show(getSupportFragmentManager());
    }

    /**
     * Sends an original-route refund. integer is null on the first try, leaving refund_type unset;
     * the two choices in the follow-up dialog resend the same amount with 1 or 2.
     */
    void purchaseAccountRefund(String amount, Integer integer) {
        showProgressBar("请求中...");
        // A new observer is built on every call because it captures this call's amount for the
        // retry buttons.
        AppObserver2<BaseResult> observer = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult result) {
                if (result.isSuccess()) {
                    if (result.isSuccess()) {
                        requestData();
                        EventBus.getDefault().post(new PurchaseUpdateEvent(pageType));
                    }
                    // The success toast is skipped whenever isFilter() returns true.
                    if (!isFilter()) {
                        toastMsg(result.getMessage());
                    }
                } else {
                    // Only this error code opens the two-choice dialog; any other failure just
                    // shows the server message as a toast.
                    if (result.getCode() == IgxeErrorCode.CODE800010) {
                        SimpleDialog.with(PurchaseBalanceActivity.this)
                                .setTitle("温馨提示")
                                .setMessage(result.getMessage())
                                .setLeftItem(new ButtonItem("不用了", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        purchaseAccountRefund(amount, 1);
                                        try {
                                            // Click-tracking call; any Throwable it raises is
                                            // swallowed so the button action is unaffected.
                                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                                        } catch (Throwable e) {
                                        }
                                    }
                                }))
                                .setRightItem(new ButtonItem("继续处理", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        purchaseAccountRefund(amount, 2);
                                        try {
                                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                                        } catch (Throwable e) {
                                        }
                                    }
                                }))
                                .show();
                    } else {
                        ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                    }

                }
            }
        };

        // purchaseApi is used directly here and in accountWithDraw; it is created by requestData,
        // which onCreateScaffold calls before any button can be tapped.
        PurchaseWithdrawParams params = new PurchaseWithdrawParams();
        params.amount = amount;
        if (integer != null) {
            params.refund_type = integer;
        }
        // doFinally hides the progress dialog whether the request succeeds or errors.
        purchaseApi.purchaseAccountRefund(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::dismissProgress)
                .subscribe(observer);
    }

    /**
     * Sends the confirmed amount through the endpoint that matches the current way: a withdrawal
     * to the balance, or an original-route refund through purchaseAccountRefund.
     */
    private void accountWithDraw(String inputStr) {
        if (withdrawObserver == null) {
            withdrawObserver = new AppObserver2<BaseResult>(this) {
                @Override
                public void onResponse(BaseResult result) {
                    if (result.isSuccess()) {
                        requestData();
                        EventBus.getDefault().post(new PurchaseUpdateEvent(pageType));
                    }
                    if (!isFilter()) {
                        toastMsg(result.getMessage());
                    }
                }
            };
        }

        // Shown before branching; for the refund path the second show call inside
        // purchaseAccountRefund does nothing, and that call's doFinally hides the dialog.
        showProgressBar("请求中...");
        PurchaseWithdrawParams params = new PurchaseWithdrawParams();
        params.amount = inputStr;

        if (way == WAY_BALANCE) {
            purchaseApi.purchaseAccountWithdraw(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(this::dismissProgress)
                    .subscribe(withdrawObserver);
        } else if (way == WAY_ORIGINAL) {
            purchaseAccountRefund(inputStr, null);
        }
    }


    /**
     * Passed to the top-up dialog. Each success path reloads the account, so the frozen amount and
     * limits reflect the new money.
     */
    private final OnPayResultListener onPayResultListener = new OnPayResultListener() {
        @Override
        public void onNetworkError(Throwable e, String msg) {
            ToastHelper.showToast(PurchaseBalanceActivity.this, msg);
        }

        @Override
        public void onPayResult(BaseResult<CommonPayParam> result) {
            if (result == null) {
                return;
            }
            // Here a code of 1 counts as success; any other code only shows the message.
            if (result.getCode() != 1) {
                ToastHelper.showToast(PurchaseBalanceActivity.this, result.getMessage());
            } else {
                ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                requestData();
            }
        }

        @Override
        public void onThirdPayResult(BaseResult<PayResultV2> result) {
            if (result.isSuccess()) {
                PayResultV2 data = result.getData();
                if (data == null) {
                    ToastHelper.showToast(PurchaseBalanceActivity.this, "数据异常");
                    return;
                }
                // Both PROCESSING and FAIL open the failure screen, SUCCESS reloads, and any other
                // status does nothing.
                switch (data.status) {
                    case PayResultStatus.PROCESSING:
                    case PayResultStatus.FAIL:
                        Intent intent = new Intent(PurchaseBalanceActivity.this, PayFailActivity.class);
                        startActivity(intent);
                        break;
                    case PayResultStatus.SUCCESS:
                        ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                        requestData();
                        break;
                }
            } else {
                ToastHelper.showToast(PurchaseBalanceActivity.this, result.getMessage());
            }
        }
    };

    /**
     * Switching on only opens the threshold dialog, and the request waits for its confirmation;
     * switching off sends the close request at once.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                showDialog();
            } else {
                setWarn(true, "");
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(buttonView, false);
            } catch (Throwable e) {
            }
        }
    };

    /**
     * Debounced handler for the four content buttons.
     */
    private final DebouncingOnClickListener onClickListener = new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
            // Guards against clicks that arrive before the content binding exists.
            if (viewBinding == null) return;
            if (view == viewBinding.tvConf) {
                dealWithDraw();
            } else if (view == viewBinding.tvWayOriginal) {
                // Re-tapping the selected way does nothing, so the typed amount is not cleared.
                if (way != WAY_ORIGINAL) {
                    way = WAY_ORIGINAL;
                    refreshUI();
                }
            } else if (view == viewBinding.tvWayBalance) {
                if (way != WAY_BALANCE) {
                    way = WAY_BALANCE;
                    refreshUI();
                }
            } else if (view == viewBinding.tvInto) {
                // The top-up dialog is obtained through CommonUtil.findFragment, given the pay
                // listener before it is shown, and its results come back through
                // onPayResultListener.
                PurchaseBalancePaymentDialog dialog = CommonUtil.findFragment(getSupportFragmentManager(), PurchaseBalancePaymentDialog.class);
                dialog.setData(onPayResultListener);
                dialog.show(getSupportFragmentManager());
            }
        }
    };
}

/*
 * Builds and shows the payment dialogs for one lease order in a FragmentActivity: renewal (relet),
 * buyout, rent payment, rent prepayment, punctual and amortized installment payment. For a
 * renewal, a relet dialog first records a day count and an insurance choice in two shared fields,
 * then its confirm button prices the renewal and opens a LeasePaymentDialog with that amount.
 * Every payment dialog reports back through one OnPayResultListener, and a successful payment
 * reaches the caller's OnLeasePaymentResultListener on the main thread after a 500 ms delay. The
 * relet dialogs must be shown before their confirm button runs, since it reads the fields they
 * reset.
 */
package cn.fenreria.ui.order;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import cn.fenreria.app.MyApplication;
import cn.fenreria.constant.PayResultStatus;
import cn.fenreria.constant.PaySceneV2;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.LeaseOrderDetails;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.SteamRobotName;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.ui.dialog.DialogButton;
import cn.fenreria.ui.dialog.LeaseOverdueReletDialog;
import cn.fenreria.ui.dialog.LeasePaymentDialog;
import cn.fenreria.ui.dialog.LeaseReletDialog;
import cn.fenreria.ui.dialog.ValueSelectDialog;
import cn.fenreria.ui.shopping.cart.PayFailActivity;
import cn.fenreria.util.ArithUtil;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;

import java.math.BigDecimal;

public class LeasePaymentDialogHelper {

    /**
     * Set to 1 when the relet dialog's insurance option is ticked and 0 otherwise; it is reset on
     * each relet opening and passed unchanged into the payment dialog.
     */
    private int optService = 0;
    /**
     * Day count chosen in the relet dialog; 0 means nothing has been chosen yet, and the confirm
     * button refuses that value.
     */
    private int selectLeaseDay;
    private OnLeasePaymentResultListener onLeasePaymentResultListener;

    private final FragmentActivity activity;
    private final LeaseOrderDetails leaseOrderDetails;

    private final ValueSelectDialog.OnValueSelectListener<Integer> onValueSelectListener = new ValueSelectDialog.OnValueSelectListener<Integer>() {
        @Override
        public void onValueSelect(Integer value) {
            selectLeaseDay = value;
        }
    };

    /**
     * Confirm button shared by both relet dialogs; it prices the renewal and passes the total to
     * the private openLeaseReletDialog(BigDecimal).
     */
    private final DialogButton selectDayButton = new DialogButton("确定") {
        @Override
        public void onClick(DialogFragment dialog, View view) {
            // Checked before super.onClick, so without a chosen day the base button handling never
            // runs and only a toast appears.
            if (selectLeaseDay == 0) {
                ToastHelper.showToast(MyApplication.getContext(), "租赁天数未选择");
                return;
            }
            super.onClick(dialog, view);
            //续租金额
            BigDecimal amount = ArithUtil.mul(leaseOrderDetails.getRenewal_price(), selectLeaseDay + "");
            // For orders with vipGrade above 0, the relet dialog's own computed amount replaces
            // the price-by-days figure; an empty value means that computation has not finished, so
            // the flow stops here. new BigDecimal throws NumberFormatException if the string is
            // not numeric.
            if (dialog instanceof LeaseReletDialog && leaseOrderDetails.vipGrade > 0) {
                LeaseReletDialog leaseReletDialog = (LeaseReletDialog) dialog;
                if (TextUtils.isEmpty(leaseReletDialog.getBeenPayAmount())) {
                    ToastHelper.showToast(MyApplication.getContext(), "月卡支付租金未计算完成");
                    return;
                }
                amount = new BigDecimal(leaseReletDialog.getBeenPayAmount());
            }

            //租赁内购险服务费
            if (optService == 1) {
                // The premium for the chosen days is added on top; e.g. a base of 7.50 plus a
                // premium amount of 1.20 gives 8.70.
                amount = amount.add(ArithUtil.mul(leaseOrderDetails.inSureData.dailyPremium, selectLeaseDay + ""));
            }
            //打开续租专用支付弹窗
            openLeaseReletDialog(amount);
        }
    };

    /**
     * Single listener handed to every payment dialog this helper opens, so all payment kinds end
     * in the same success handling.
     */
    private final OnPayResultListener onPayResultListener = new OnPayResultListener() {
        @Override
        public void onThirdPayResult(BaseResult<PayResultV2> result) {
            getPayResult(result);
        }

        @Override
        public void onNetworkError(Throwable t, String errorMsg) {

        }

        @Override
        public void onPayResult(BaseResult<CommonPayParam> result) {
            if (result == null) return;

            // Only code 1 counts as success; any other code just shows the server message.
            if (result.getCode() != 1) {
                ToastHelper.showToast(activity, result.getMessage());
            } else {
                CommonPayParam data = result.getData();
                // The success callback needs data, but the message toast is shown whether or not
                // data is present.
                if (data != null) {
                    onSuccess(data.extraData);
                }
                ToastHelper.showToast(activity, result.getMessage());
            }
        }
    };

    /**
     * Leaves leaseOrderDetails null, which only openLeasePunctualDialog and
     * openLeaseAmortizeRecord tolerate, since every other opener reads it.
     */
    public LeasePaymentDialogHelper(FragmentActivity activity) {
        this(activity, null);
    }

    public LeasePaymentDialogHelper(FragmentActivity activity, LeaseOrderDetails leaseOrderDetails) {
        this.activity = activity;
        this.leaseOrderDetails = leaseOrderDetails;
    }

    public void setOnLeasePaymentResultListener(OnLeasePaymentResultListener onLeasePaymentResultListener) {
        this.onLeasePaymentResultListener = onLeasePaymentResultListener;
    }

    /**
     * Resets both fields first so a previous renewal's selection cannot carry into this one.
     */
    public void openLeaseRelet() {
        selectLeaseDay = 0;
        optService = 0;
        LeaseReletDialog leaseReletDialog = new LeaseReletDialog(onValueSelectListener, leaseOrderDetails, selectDayButton);
        leaseReletDialog.setOnOptionSelectListener(new LeaseReletDialog.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(boolean isSelect) {
                optService = isSelect ? 1 : 0;
            }
        });
        leaseReletDialog.show(activity.getSupportFragmentManager());
    }

    /**
     * Same flow as openLeaseRelet but with the overdue dialog subclass, sharing the same confirm
     * button and therefore the same pricing.
     */
    public void openLeaseReletDialog() {
        selectLeaseDay = 0;
        optService = 0;
        LeaseReletDialog leaseReletDialog = new LeaseOverdueReletDialog(onValueSelectListener, leaseOrderDetails, selectDayButton);
        leaseReletDialog.setOnOptionSelectListener(new LeaseReletDialog.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(boolean isSelect) {
                optService = isSelect ? 1 : 0;
            }
        });
        leaseReletDialog.show(activity.getSupportFragmentManager());
    }

    /**
     * Copies the order's Steam uid, wrapped in a new SteamRobotName, and its app id onto the
     * payment dialog; only the buyout and renewal dialogs receive these.
     */
    private void syncParam(LeasePaymentDialog leasePaymentDialog, LeaseOrderDetails leaseOrderDetails) {
        SteamRobotName steamRobotName = new SteamRobotName();
        steamRobotName.setStockSteamUid(leaseOrderDetails.getSteam_uid());
        leasePaymentDialog.setSteamRobotName(steamRobotName);
        leasePaymentDialog.setAppId(leaseOrderDetails.getApp_id());
    }

    public void openLeaseBuyDialog(BigDecimal amount) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("▎注：买断金额=饰品押金+已租天数的租金+违约金；买断后你支付宝冻结押金将全部解冻。");
        // Colors only the leading bar character, range 0 to 1, blue.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#10A1FF")), 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        String tag = 23 + "";
        // The tag string identifies this dialog in the fragment manager; each payment kind uses
        // its own tag.
        LeasePaymentDialog findFragment = CommonUtil.findFragment(activity.getSupportFragmentManager(), tag, LeasePaymentDialog.class);
        findFragment.setTitle("饰品买断");
        findFragment.setTipSpan(spannableStringBuilder);
        // Passes the current selectLeaseDay and optService, which hold whatever the last relet
        // dialog left, or 0 if none was opened.
        findFragment.setLeaseOrderDetails(PaySceneV2.LEASE_BUY, selectLeaseDay,
                optService, leaseOrderDetails, amount.toString(), onPayResultListener);
        syncParam(findFragment, leaseOrderDetails);
        findFragment.show(activity.getSupportFragmentManager());
    }

    private void openLeaseReletDialog(BigDecimal amount) {
        String tag = 22 + "";
        LeasePaymentDialog findFragment = CommonUtil.findFragment(activity.getSupportFragmentManager(), tag, LeasePaymentDialog.class);
        findFragment.setTitle("饰品续租");
        findFragment.setLeaseOrderDetails(PaySceneV2.LEASE_RELET, selectLeaseDay,
                optService, leaseOrderDetails, amount.toString(), onPayResultListener);
        syncParam(findFragment, leaseOrderDetails);
        findFragment.show(activity.getSupportFragmentManager());
    }

    /**
     * 打开支付租金弹窗
     */
    public void openLeaseRentPayDialog() {
        String tag = 35 + "";
        LeasePaymentDialog findFragment = CommonUtil.findFragment(activity.getSupportFragmentManager(), tag, LeasePaymentDialog.class);
        // The tip is set only when the order carries rent-pay tips; the bar prefix gets the same
        // blue span as the buyout tip.
        if (!TextUtils.isEmpty(leaseOrderDetails.rentPayTips)) {
            String tip = "▎" + leaseOrderDetails.rentPayTips;
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(tip);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#10A1FF")), 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            findFragment.setTipSpan(spannableStringBuilder);
        }
        findFragment.setLeaseRentPayData(leaseOrderDetails, onPayResultListener);
        findFragment.show(activity.getSupportFragmentManager());
    }

    /**
     * 打开预付租金弹窗
     */
    public void openLeaseRentPrePayDialog() {
        // Same rent-pay setup as above, but with a different tag and the prepay data setter.
        String tag = 50 + "_1";
        LeasePaymentDialog findFragment = CommonUtil.findFragment(activity.getSupportFragmentManager(), tag, LeasePaymentDialog.class);
        if (!TextUtils.isEmpty(leaseOrderDetails.rentPayTips)) {
            String tip = "▎" + leaseOrderDetails.rentPayTips;
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(tip);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#10A1FF")), 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            findFragment.setTipSpan(spannableStringBuilder);
        }
        findFragment.setLeaseRentPrePayData(leaseOrderDetails, onPayResultListener);
        findFragment.show(activity.getSupportFragmentManager());
    }

    public void openLeasePunctualDialog(String leasePunctualParams) {
        String tag = 37 + "";
        LeasePaymentDialog findFragment = CommonUtil.findFragment(activity.getSupportFragmentManager(), tag, LeasePaymentDialog.class);
        // The same number used to build the tag is also passed as the first argument.
        findFragment.setLeasePunctualData(37, leasePunctualParams, onPayResultListener);
        findFragment.show(activity.getSupportFragmentManager());
    }

    /**
     * 组装租金单分期还款数据
     */
    public void openLeaseAmortizeRecord(BigDecimal amount, Long amortizeId, int periodNum) {
        String tag = 38 + "";
        LeasePaymentDialog findFragment = CommonUtil.findFragment(activity.getSupportFragmentManager(), tag, LeasePaymentDialog.class);
        findFragment.setLeaseAmortizeRecordData(38, amount, amortizeId, periodNum, onPayResultListener);
        findFragment.show(activity.getSupportFragmentManager());
    }

    /**
     * Posting with a 500 ms delay on the main looper lets the callback run on the UI thread even
     * when the result arrives elsewhere; without a registered listener nothing is posted.
     */
    private void onSuccess(String string) {
        if (onLeasePaymentResultListener != null) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    onLeasePaymentResultListener.onSuccess(string);
                }
            }, 500);
        }
    }

    /**
     * Handles third-party pay results: a failed response only shows its message, a successful one
     * is routed by status, and null data is ignored.
     */
    private void getPayResult(BaseResult<PayResultV2> result) {
        if (result.isSuccess()) {
            if (result.getData() != null) {
                switch (result.getData().status) {
                    case PayResultStatus.SUCCESS:
                        PayResultV2 data = result.getData();
                        if (data != null) {
                            onSuccess(data.extraData);
                        }
                        ToastHelper.showToast(activity, result.getMessage());
                        break;
                    // Processing and failed payments both open PayFailActivity; any status other
                    // than the three listed does nothing.
                    case PayResultStatus.PROCESSING:
                    case PayResultStatus.FAIL:
                        Intent intent = new Intent(activity, PayFailActivity.class);
                        activity.startActivity(intent);
                        break;
                }
            }
        } else {
            ToastHelper.showToast(activity, result.getMessage());
        }
    }

    /**
     * Receives the extra data string from a successful payment.
     */
    public interface OnLeasePaymentResultListener {
        void onSuccess(String orderNo);
    }
}

/*
 * Shows a loading dialog while an inherited polling step checks a delivery URL, then reports the
 * outcome. waitDeliver opens the dialog and starts loopTime. tradeDone closes the dialog, fills in
 * a default result message and passes the total and success counts to the registered
 * TradeCallBack. succSize, total, message and userType are inherited from AutoServerTradeoffer.
 */
package cn.fenreria.ui.order.helper;

import android.text.TextUtils;

import cn.fenreria.base.SmartActivity;
import cn.fenreria.dialog.OrderProductDialog;
import cn.fenreria.ui.personal.deal.order.TradeCallBack;
import cn.fenreria.ui.personal.deal.order.helper.AutoServerTradeoffer;

/**
 * 功能:租赁云发货
 */
public class AutoLeaseTradeofferHelper extends AutoServerTradeoffer {

    private OrderProductDialog offerDialog;
    private SmartActivity activity;
    private TradeCallBack tradeCallBack;

    public void setTradeCallBack(TradeCallBack tradeCallBack) {
        this.tradeCallBack = tradeCallBack;
    }

    public AutoLeaseTradeofferHelper(SmartActivity activity) {
        super(activity);
        this.activity = activity;
        this.offerDialog = new OrderProductDialog(activity);
    }


    @Override
    public void tradeDone() {
        dismissDialog();
        finishDeliver(succSize, total);
    }

    public void finishDeliver(int successSize, int totalSize) {

        // A message that is already set is kept; only an empty one gets a default. When nothing
        // succeeded, userType 1 gets the pending-offer text and any other type gets the failure
        // text.
        if (TextUtils.isEmpty(message) && succSize <= 0) {
            if (userType == 1) {
                message = "报价发送中，若30分钟内未成功发送报价，订单将自动取消。";
            } else {
                message = "发送报价失败";
            }
        } else if (TextUtils.isEmpty(message) && succSize > 0) {
            message = "发送报价成功";
        }


        // With no callback registered, the counts are not reported anywhere.
        if (tradeCallBack != null) {
            tradeCallBack.notifyTradeState(total, succSize);
        }

    }


    private void dismissDialog() {
        // Dialog calls are skipped once the activity is finishing, so no window is touched on a
        // closing activity.
        if (!activity.isFinishing()) {
            if (offerDialog != null && offerDialog.isShowing()) {
                offerDialog.dismiss();
            }
        }
    }


    public OrderProductDialog loadingDialog() {
        return offerDialog;
    }

    private void showDialog() {
        // After the dismiss, isShowing is false, so the dialog is shown again unless the activity
        // is finishing.
        dismissDialog();
        if (!activity.isFinishing()) {
            if (offerDialog != null && !offerDialog.isShowing()) {
                offerDialog.show();
            }
        }
    }

    public void waitDeliver(String url) {
        showDialog();
        loopTime(url, 2);
    }


}

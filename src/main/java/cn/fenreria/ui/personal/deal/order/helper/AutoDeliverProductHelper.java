/*
 * Shows a progress dialog while AutoServerTradeoffer polls for the automatic delivery result of
 * one order. Each unfinished poll updates the dialog with the current success count. When polling
 * ends, tradeDone closes the dialog and reports the final success and total counts to the
 * TradeCallBack. Call setTradeCallBack before waitDeliver to receive that report.
 */
package cn.fenreria.ui.personal.deal.order.helper;

import android.app.Activity;

import cn.fenreria.base.SmartFragment;
import cn.fenreria.dialog.OrderProductDialog;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.personal.deal.order.TradeCallBack;

import com.rallerel.island.frame.basic.OnSubscribeListener;

public class AutoDeliverProductHelper extends AutoServerTradeoffer {

    SimpleDialog simpleDialog;
    private Activity activity;
    private OrderProductDialog patchDeliverDialog;
    private TradeCallBack tradeCallBack;


    /**
     * Uses the fragment both for its activity and as the OnSubscribeListener handed to the poller.
     */
    public AutoDeliverProductHelper(SmartFragment fragment) {
        this(fragment.getActivity(), fragment);
    }

    public AutoDeliverProductHelper(Activity activity, OnSubscribeListener onSubscribeListener) {
        super(onSubscribeListener);
        this.activity = activity;
        patchDeliverDialog = new OrderProductDialog(activity);
    }

    public OrderProductDialog loadingDialog() {
        return patchDeliverDialog;
    }

    public void setTradeCallBack(TradeCallBack callBack) {
        this.tradeCallBack = callBack;
    }

    /**
     * Called for each successful poll whose status is not 1, to show the running success count.
     */
    @Override
    public void trading() {
        patchDeliverDialog.setMessage(succSize);
    }

    /**
     * Runs when polling ends; the counts come from the last successful response.
     */
    @Override
    public void tradeDone() {
        dismissDialog();
        finishDeliver(succSize, total);
    }

    /**
     * 显示进度弹窗并轮询自动发货结果
     */
    public void waitDeliver(String buffOrderNumber, int total) {
        // Seeds total for the final report; a successful poll overwrites it with the server's
        // total.
        this.total = total;
        showDialog();
        //轮询查结果
        loopTime(buffOrderNumber, 1);
    }

    public void finishDeliver(int success, int total) {
        if (tradeCallBack != null) {
            tradeCallBack.notifyTradeState(total, success);
        }
    }

    /**
     * Does nothing while the activity is finishing.
     */
    private void showDialog() {

        dismissDialog();
        if (!activity.isFinishing()  && patchDeliverDialog != null && !patchDeliverDialog.isShowing()){
            patchDeliverDialog.show();
        }

    }

    private void dismissDialog() {
        if (!activity.isFinishing()  && patchDeliverDialog != null && patchDeliverDialog.isShowing()){
            patchDeliverDialog.dismiss();
        }
    }
}

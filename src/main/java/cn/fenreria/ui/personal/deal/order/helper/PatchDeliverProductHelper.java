/*
 * Sends a delivery request for each order in a list, one after another on a background thread,
 * while a progress dialog shows how many have succeeded. When every order has been tried, it
 * dismisses the dialog and reports the success count and the list size to the TradeCallBack.
 * Dialog updates are posted to the main thread because the loop itself runs off it.
 */
package cn.fenreria.ui.personal.deal.order.helper;

import android.app.Activity;

import cn.fenreria.app.MyApplication;
import cn.fenreria.dialog.OrderProductDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.SellerDeliveryParam;
import cn.fenreria.entity.result.OrderDetails;
import cn.fenreria.ui.personal.deal.order.TradeCallBack;
import cn.fenreria.util.CollectionUtil;
import cn.fenreria.util.ObjectUtil;
import cn.fenreria.util.ThreadUtil;
import cn.fenreria.util.ToastHelper;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PatchDeliverProductHelper {

    /**
     * The activity that owns the dialog; its finishing state decides whether the dialog may be
     * dismissed.
     */
    Activity context;
    OrderProductDialog patchDeliverDialog;
    private TradeCallBack callBack;

    final Object lock = new Object();

    public PatchDeliverProductHelper(Activity activity) {
        this.context = activity;
        patchDeliverDialog = new OrderProductDialog(this.context);
    }

    public void setTradeCallBack(TradeCallBack callBack) {
        this.callBack = callBack;
    }

    public OrderProductDialog loadingDialog() {
        return patchDeliverDialog;
    }

    //逐个订单发送发货请求
    public synchronized void loopTradeOffer(List<OrderDetails> orderDetailsList, int userType) {
        // The method's lock covers only submitting the task: it returns right away and the orders
        // are sent afterwards. When CollectionUtil.isEmpty reports the list empty, a toast is
        // shown and nothing is sent.
        if (CollectionUtil.isEmpty(orderDetailsList)) {
            ToastHelper.showToast(MyApplication.getContext(), "无报价数据");
            return;
        }

        // A new single-thread executor per call runs the whole loop as one task; shutdown below
        // lets that task finish and then ends the thread.
        ExecutorService executorService = Executors.newSingleThreadExecutor();

        executorService.execute(new Runnable() {
            @Override
            public void run() {
                // Success counter, touched only on the worker thread.
                int completeSize = 0;
                ServerTradeOfferHelper serverTradeOfferHelper = new ServerTradeOfferHelper(context);
                // Example: with three orders where the second fails, the dialog moves to 1 and
                // then 2, and the callback gets (3 total, 2 succeeded).
                final int totalSize = orderDetailsList.size();

                ThreadUtil.runMainThread(() -> {
                    patchDeliverDialog.setMessage("报价发送中", orderDetailsList.size(), 0);
                    patchDeliverDialog.show();
                });

                for (OrderDetails orderDetails : orderDetailsList) {
                    SellerDeliveryParam sellerDeliveryParam = new SellerDeliveryParam();
                    sellerDeliveryParam.sellerOrdeId = orderDetails.getId();
                    // Every order goes out with riskDeliver 0 and the caller's userType as
                    // bizType.
                    sellerDeliveryParam.riskDeliver = 0;
                    sellerDeliveryParam.bizType = userType;
                    // Blocks until the server answers; a null result means the request threw, and
                    // it counts as a failure just like an unsuccessful result.
                    BaseResult baseResult = serverTradeOfferHelper.sellerDeliveryBlocking(sellerDeliveryParam);

                    if (ObjectUtil.isNotNull(baseResult)) {
                        if (baseResult.isSuccess()) {
                            completeSize++;
                            // Copied to a final local because the lambda needs an effectively
                            // final value of the count at this moment.
                            int finalCompleteSize = completeSize;
                            ThreadUtil.runMainThread(() -> patchDeliverDialog.setMessage(finalCompleteSize));
                        }
                    }
                }

                int finalCompleteSize = completeSize;
                ThreadUtil.runMainThread(() -> {
                    dismissDialog(patchDeliverDialog);
                    finishDeliver(finalCompleteSize, totalSize);
                });
            }
        });

        executorService.shutdown();
    }

    /**
     * Reorders the arguments to match the callback's (total, succSize) signature.
     */
    void finishDeliver(int success, int total) {
        if (callBack != null) {
            callBack.notifyTradeState(total, success);
        }
    }


    /**
     * Skips dismissal while the activity is finishing; any exception from dismiss is printed and
     * swallowed, so finishDeliver still runs afterwards.
     */
    private void dismissDialog(OrderProductDialog dialog) {
        try {
            if (!context.isFinishing() && dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

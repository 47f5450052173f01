/*
 * Loads the annual-credit product data for a screen and runs the cancel-order flow, posting
 * results through LiveData. Cancelling can take more than one round trip: the first request goes
 * out with confirm 0, and two specific error codes open a dialog instead of finishing. The
 * CODE600021 dialog asks the user to confirm, and on 确定 it repeats the request with confirm 1. The
 * CODE600020 dialog explains a fee, and on 去支付 it posts a WrapCancelOrderResult carrying the order
 * id and pay amount for the view to act on. A successful cancel shows the server message as a
 * toast and posts a wrapper holding the server's code.
 */
package cn.fenreria.vm;

import androidx.lifecycle.MutableLiveData;

import cn.fenreria.app.MyApplication;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.CancelOrderConfirmParam;
import cn.fenreria.entity.result.AnnualCreditOrderCancelResult;
import cn.fenreria.entity.result.AnnualCreditProduct;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.LeaseApi;
import cn.fenreria.network.AppObserver3;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import com.rallerel.island.frame.BaseView;
import com.rallerel.island.frame.LayoutState;
import com.rallerel.island.frame.ScaffoldViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AnnualCreditViewModel extends ScaffoldViewModel {
    private final LeaseApi leaseApi = HttpUtil.getInstance().createApi(LeaseApi.class);
    /**
     * Set only when the response is successful.
     */
    public MutableLiveData<BaseResult<AnnualCreditProduct>> dataLiveData = new MutableLiveData<>();
    /**
     * Receives both the success wrapper and the pay wrapper; the view tells them apart with
     * isSuccess and isPay.
     */
    public MutableLiveData<WrapCancelOrderResult> cancelOrderResultLiveData = new MutableLiveData<>();

    public void leaseAnnualCreditProducts(BaseView baseView) {
        AppObserver3<BaseResult<AnnualCreditProduct>> observer = new AppObserver3<BaseResult<AnnualCreditProduct>>(baseView) {

            @Override
            public boolean onResponse(BaseResult<AnnualCreditProduct> annualCreditProductBaseResult) {
                // On success, the layout switches to content and true is returned to AppObserver3.
                // A failed result returns false and sets no layout state here.
                if (annualCreditProductBaseResult.isSuccess()) {
                    dataLiveData.setValue(annualCreditProductBaseResult);
                    bodyLiveData.setValue(LayoutState.CONTENT);
                    return true;
                }
                return false;
            }
        };

        leaseApi.annualCreditProducts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void cancelOrder(BaseView baseView, int orderId) {
        // The first attempt always goes out unconfirmed; the confirmed call comes only from the
        // dialog below.
        cancelOrder(baseView, orderId, 0);
    }

    public void cancelOrder(BaseView baseView, int orderId, int confirm) {
        // Dismissed in doFinally, so each request, the confirmed retry included, shows and closes
        // its own progress dialog.
        ProgressDialogHelper.show(baseView.getViewActivity(), "处理中...");
        AppObserver3<BaseResult<AnnualCreditOrderCancelResult>> observer = new AppObserver3<BaseResult<AnnualCreditOrderCancelResult>>(baseView) {
            @Override
            public boolean onResponse(BaseResult<AnnualCreditOrderCancelResult> result) {
                // Tells AppObserver3 whether the response was handled here. Only success and the
                // two dialog codes return true; any other failure returns false.
                boolean handle = false;
                if (result.isSuccess()) {
                    ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                    // Only the code is wrapped, so the order id and pay amount stay at their
                    // defaults, 0 and null.
                    cancelOrderResultLiveData.setValue(new WrapCancelOrderResult(result.getCode()));
                    handle = true;
                } else if (result.getCode() == IgxeErrorCode.CODE600021) {
                    SimpleDialog.with(baseView.getViewActivity())
                            .setTitle("提示")
                            .setMessage(result.getMessage())
                            .setLeftItem(new ButtonItem("再想想"))
                            .setRightItem(new ButtonItem("确定", view -> {
                                        // Sends the same order again with confirm 1; the left
                                        // button sends nothing.
                                        cancelOrder(baseView, orderId, 1);
                                    })
                            )
                            .show();
                    handle = true;
                } else if (result.getCode() == IgxeErrorCode.CODE600020) {
                    SimpleDialog.with(baseView.getViewActivity())
                            .setTitle("公证费用说明")
                            .setMessage(result.getMessage())
                            .setLeftItem(new ButtonItem("知道了"))
                            .setRightItem(new ButtonItem("去支付", view -> {
                                        // Built only when the user taps the pay button, not when
                                        // the response arrives, so closing with 知道了 posts nothing.
                                        WrapCancelOrderResult wrapCancelOrderResult1 = new WrapCancelOrderResult(600020);
                                        // The pay amount stays null when the response carries no
                                        // data.
                                        if(result.getData() != null) {
                                            wrapCancelOrderResult1.setPayAmount(result.getData().payAmount);
                                        }
                                        wrapCancelOrderResult1.setOrderId(orderId);
                                        cancelOrderResultLiveData.setValue(wrapCancelOrderResult1);
                                    })
                            )
                            .show();
                    handle = true;
                }

                return handle;
            }

            @Override
            public void onError(Throwable e) {
                // The base error handling runs first, and a fixed toast is shown after it.
                super.onError(e);
                ToastHelper.showToast(MyApplication.getContext(), "取消订单数据异常");
            }
        };

        // confirm is 0 for the first try, and 1 only after the user agrees in the CODE600021
        // dialog.
        CancelOrderConfirmParam param = new CancelOrderConfirmParam();
        param.orderId = orderId;
        param.confirm = confirm;
        leaseApi.annualCreditOrderCancel(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    ProgressDialogHelper.dismiss();
                })
                .subscribe(observer);
    }

    /**
     * A non-static inner class, so each instance keeps a reference to the enclosing view model.
     */
    public class WrapCancelOrderResult {
        private int orderId;
        private String payAmount;
        private int code;

        public WrapCancelOrderResult(int code) {
            this.code = code;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        /**
         * True only when the stored code is exactly 1.
         */
        public boolean isSuccess() {
            return code == 1;
        }

        /**
         * True for the fee-payment wrapper posted from the 去支付 button.
         */
        public boolean isPay() {
            return code == IgxeErrorCode.CODE600020;
        }
    }
}

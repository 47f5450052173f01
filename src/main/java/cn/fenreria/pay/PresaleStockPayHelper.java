/*
 * Pays the presale deposit under scene code 41 when goods are listed or repriced. After a method
 * is picked from the base class's list, the caller's SteamGoodsHangRequestBean is updated in place
 * with the method and, if required, a password. It is then sent to the sell or sell-change
 * endpoint, and the result goes to the base pay result observer.
 */
package cn.fenreria.pay;

import android.app.Activity;

import cn.fenreria.entity.request.SteamGoodsHangRequestBean;
import cn.fenreria.entity.result.PaymentMethodItem;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.PresaleApi;
import cn.fenreria.ui.dialog.OnPaymentMethodSelectListener;
import cn.fenreria.util.ProgressDialogHelper;

import com.rallerel.island.frame.basic.OnSubscribeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 预售上架、改价时支付保证金
 */
public class PresaleStockPayHelper extends CommonPayHelper {

    private final PresaleApi presaleApi;

    public PresaleStockPayHelper(Activity activity, OnSubscribeListener onSubscribeListener, OnPayResultListener payResultListener) {
        super(activity, 41, onSubscribeListener, payResultListener);
        presaleApi = HttpUtil.getInstance().createApi(PresaleApi.class);
    }

    /**
     * 选择支付方式后支付预售保证金，isChange 为 true 时改价，否则上架
     */
    public void getPresaleCashDepositMethodList(String payment, SteamGoodsHangRequestBean hangRequestBean, boolean isChange) {
        ProgressDialogHelper.show(context, "处理中...");
        getPayMethodList(payment, "支付预售保证金", new OnPaymentMethodSelectListener() {
            @Override
            public void onSelectItem(PaymentMethodItem paymentMethodItem) {
                OnPaymentMethodSelectListener.super.onSelectItem(paymentMethodItem);
                // Resets any password left on the bean so that only one entered for this payment
                // is sent.
                hangRequestBean.setPassword(null);
                hangRequestBean.payMethod = paymentMethodItem.payMethod;
                getPresaleCashDepositPayPram(paymentMethodItem, payment, hangRequestBean, isChange);
            }
        });
    }

    private void getPresaleCashDepositPayPram(PaymentMethodItem item, String payment, SteamGoodsHangRequestBean bean, boolean isChange) {
        // A true result from isNeedPassword defers to its callback, which sets the password and
        // re-enters this method; the request is posted only when isNeedPassword returns false.
        if (!isNeedPassword(item, payment, bean, password -> {
            bean.setPassword(password);
            getPresaleCashDepositPayPram(item, payment, bean, isChange);
        })) {
            // isChange false posts presaleSteamSell and true posts presaleSteamSellChange; both
            // report through the base pay result observer.
            ProgressDialogHelper.show(context, "付款中...");
            (!isChange ? presaleApi.presaleSteamSell(bean) : presaleApi.presaleSteamSellChange(bean))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(ProgressDialogHelper::dismiss)
                    .subscribe(getPayResultObserver());
        }

    }
}

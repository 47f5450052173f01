/*
 * Handles partner payments in the PARTNER_PAY scene: it fetches partner pay info, submits a
 * partner payment, and checks the pay methods held in paymentMethodResultV1 to see whether the
 * balance covers an amount. Requests run on the io scheduler and report on the main thread. The
 * payment reply goes to the base class's pay result observer.
 */
package cn.fenreria.pay;

import android.app.Activity;

import cn.fenreria.constant.PaySceneV2;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.PartnerPayParam;
import cn.fenreria.entity.result.PartnerPayInfoResult;
import cn.fenreria.entity.result.PaymentMethodItem;
import cn.fenreria.entity.result.PaymentMethodResultV1;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.WalletApi;
import cn.fenreria.util.ProgressDialogHelper;

import com.rallerel.island.frame.basic.OnSubscribeListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;

/**
 * 合伙人付款
 */
public class PartnerPayHelper extends CommonPayHelper{
    private final WalletApi walletApi;

    public PartnerPayHelper(Activity activity, OnSubscribeListener onSubscribeListener, OnPayResultListener onPayResultListener) {
        super(activity, PaySceneV2.PARTNER_PAY, onSubscribeListener,onPayResultListener);
        walletApi = HttpUtil.getInstance().createApi(WalletApi.class);
    }

    /**
     * Returns the request unsubscribed, so nothing is sent until the caller subscribes.
     */
    public Observable<BaseResult<PartnerPayInfoResult>> getPartnerPayInfo(String product){
        return walletApi.getUserPartnerPay(product)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void partnerPay(PartnerPayParam bean){
        ProgressDialogHelper.show(context, "支付中");
        // doFinally closes the dialog opened above on success, error or disposal.
        walletApi.userPartnerPay(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(getPayResultObserver());
    }

    @Override
    public void getPayMethodListV1(String type, Observer<BaseResult<PaymentMethodResultV1>> observer) {
        super.getPayMethodListV1(type, observer);
    }

    /**
     * Checks only the first item with method code 3. Its balance "10.00" gives true against 9.99
     * or 10, and false against 10.01. Each of these gives false: no methods result, a null amount,
     * no such item, or a balance that new BigDecimal rejects.
     */
    public boolean canBalancePay(BigDecimal amount){
        boolean flag =false;
        if (paymentMethodResultV1 == null ||amount == null) return flag;

        // 只比较第一个余额支付方式
        for (PaymentMethodItem item : paymentMethodResultV1.methods) {
            if (item.method== 3){
                try {
                    BigDecimal balance = new BigDecimal(item.balance);
                    flag = balance.compareTo(amount) >= 0;
                }catch (Exception e){
                    flag = false;
                }
                break;
            }
        }
        return flag;
    }

}

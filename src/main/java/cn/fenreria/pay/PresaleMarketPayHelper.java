/*
 * Pays for a presale market order under scene code 42. getPaymentMethodList records the trade id
 * and opens the base class's method picker with a Steam bot choice. The selection listener copies
 * method, bot uid and unit price into the single reused presaleBuyParam and calls getPayPram,
 * which asks for a password when needed and then posts presaleOrderPay. The last picker dialog is
 * kept so that dismissDialog and onDestroy can close it.
 */
package cn.fenreria.pay;

import android.app.Activity;
import android.app.Dialog;

import androidx.fragment.app.FragmentManager;

import cn.fenreria.entity.request.PresaleBuyParam;
import cn.fenreria.entity.result.GoodsSaleItem;
import cn.fenreria.entity.result.PaymentMethodItem;
import cn.fenreria.entity.result.SteamRobotName;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.PresaleApi;
import cn.fenreria.ui.dialog.OnPaymentMethodSelectListener2;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import com.rallerel.island.frame.basic.OnSubscribeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;

public class PresaleMarketPayHelper extends CommonPayHelper {

    /**
     * One instance serves every payment from this helper, so each selection overwrites its fields
     * instead of building a new object.
     */
    private final PresaleBuyParam presaleBuyParam = new PresaleBuyParam();
    private Dialog dialog;
    private final PresaleApi presaleApi;
    private final FragmentManager fragmentManager;
    private final OnPaymentMethodSelectListener2 onPaymentMethodSelectListener = new OnPaymentMethodSelectListener2() {
        @Override
        public void onSelectItem(Dialog dialog, PaymentMethodItem paymentMethodItem, SteamRobotName steamRobotName, String unitPrice) {
            PresaleMarketPayHelper.this.dialog = dialog;
            // The picker is dismissed even when no method was chosen, so the null case ends the
            // flow with only a toast.
            dialog.dismiss();
            if (paymentMethodItem == null) {
                ToastHelper.showToast(context, "请先选择支付方式");
                return;
            }
            // Clears any password from an earlier payment so it is not sent again with this one.
            presaleBuyParam.setPassword(null);
            presaleBuyParam.payMethod = paymentMethodItem.payMethod;

            // Without a robot, fetchSteamUid is cleared so an earlier selection is not reused.
            if (steamRobotName != null) {
                presaleBuyParam.fetchSteamUid = steamRobotName.getStockSteamUid();
            } else {
                presaleBuyParam.fetchSteamUid = null;
            }
            presaleBuyParam.unitPrice = unitPrice;
            getPayPram(paymentMethodItem, unitPrice, presaleBuyParam);
        }
    };

    public PresaleMarketPayHelper(Activity activity, OnSubscribeListener onSubscribeListener, OnPayResultListener payResultListener, FragmentManager fragmentManager) {
        super(activity, 42, onSubscribeListener, payResultListener);
        this.fragmentManager = fragmentManager;
        presaleApi = HttpUtil.getInstance().createApi(PresaleApi.class);
    }

    public void getPaymentMethodList(long trandId, String payAmount) {
        presaleBuyParam.tradeId = trandId;
        ProgressDialogHelper.show(context, "处理中...");
        getPayMethodListWithSteamBot(fragmentManager, payAmount, onPaymentMethodSelectListener);
    }

    public void getPaymentMethodList(GoodsSaleItem item) {
        BigDecimal bigDecimal = item.getUnitPrice();
        // A missing unit price becomes "0"; a price of 12.50 is passed on as "12.50", since
        // BigDecimal.toString keeps the scale.
        bigDecimal = bigDecimal == null ? new BigDecimal("0") : bigDecimal;
        getPaymentMethodList(item.getTradeId(), bigDecimal.toString());
    }

    private void getPayPram(PaymentMethodItem item, String unitPrice, PresaleBuyParam bean) {

        // When isNeedPassword returns true nothing is sent here; its callback stores the entered
        // password and calls this method again, which posts the order once isNeedPassword returns
        // false.
        if (!isNeedPassword(item, unitPrice, bean, password -> {
            bean.setPassword(password);
            getPayPram(item, unitPrice, bean);
        })) {
            ProgressDialogHelper.show(context, "付款中...");
            presaleApi.presaleOrderPay(bean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(ProgressDialogHelper::dismiss)
                    .subscribe(getPayResultObserver());
        }

    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup so that a still-visible picker dialog closes with the
        // screen.
        dismissDialog();
    }
}

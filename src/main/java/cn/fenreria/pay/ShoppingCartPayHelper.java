/*
 * Handles cart checkout payments. getPayParam runs a wallet permission check and, on success,
 * requests the cart pay parameters; their answer goes to the inherited pay-result observer and
 * from there to the OnPayResultListener passed in. checkActualAmount is a local guard that returns
 * false for amounts of 200000 or more and opens a chain of two warning dialogs ending in a
 * customer-service link. cartTradeCheck is a plain request whose answer goes to the caller's
 * observer.
 */
package cn.fenreria.pay;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.fenreria.R;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.CartTradeCheckRequest;
import cn.fenreria.entity.request.PaymentRequestBean;
import cn.fenreria.entity.request.WalletPermission;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.WalletPermissionResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.WalletApi;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.util.CustomerUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import com.rallerel.island.frame.basic.OnSubscribeListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;

public class ShoppingCartPayHelper extends CommonPayHelper {

    /**
     * This class keeps its own WalletApi instance, created in the constructor and used only for
     * the permission check.
     */
    private final WalletApi walletApi;

    public ShoppingCartPayHelper(Activity context, int quickPayType, OnSubscribeListener onSubscribeListener, OnPayResultListener onPayResultListener) {
        super(context, quickPayType, onSubscribeListener,onPayResultListener);
        walletApi = HttpUtil.getInstance().createApi(WalletApi.class);
    }


    public void getPayParam(WalletPermission param, PaymentRequestBean pamabean) {
        ProgressDialogHelper.show(context, "付款中");

        // A failed check shows the server's message and stops the chain, so no pay parameters are
        // requested and the observer just completes.
        Predicate<BaseResult<WalletPermissionResult>> filter = new Predicate<BaseResult<WalletPermissionResult>>() {
            @Override
            public boolean test(BaseResult<WalletPermissionResult> walletCheckResultBaseResult) throws Exception {
                boolean success = walletCheckResultBaseResult.isSuccess();
                if (!success)
                    ToastHelper.showToast(context, walletCheckResultBaseResult.getMessage());
                return success;
            }
        };

        Function<BaseResult<WalletPermissionResult>, Observable<BaseResult<CommonPayParam>>> mapper = new Function<BaseResult<WalletPermissionResult>, Observable<BaseResult<CommonPayParam>>>() {
            @Override
            public Observable<BaseResult<CommonPayParam>> apply(BaseResult<WalletPermissionResult> walletCheckResultBaseResult) throws Exception {
                return cartApi.getPayParam(pamabean);
            }
        };

        // Same thread hops as the flash pay helper: the filter runs on main for the toast, the
        // second request goes out from io, and the result and dialog dismissal happen on main.
        walletApi.checkWalletPermission(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(filter)
                .observeOn(Schedulers.io())
                .flatMap(mapper)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(getPayResultObserver());
    }


    /**
     * Compares as a float: 199999.99 returns true, while 200000.00 shows the first warning and
     * returns false to the caller.
     */
    public boolean checkActualAmount(BigDecimal totalOrderAmount) {
        if (totalOrderAmount.floatValue() >= 200000) {
            showWarnTip1();
            return false;
        }
        return true;
    }


    private void showWarnTip1() {
        // Cancel just closes; "我知道了" closes this dialog and opens the second one.
        ButtonItem cancelButtonItem = new ButtonItem("取消");
        ButtonItem confirmBtnItem = new ButtonItem("我知道了") {
            @Override
            public void onClick(Dialog dialog, View v) {
                super.onClick(dialog, v);
                showWarnTip2();
            }
        };

        SimpleDialog.with(context)
                .setTitle("支付安全提示")
                .setMessage("检测到本单支付金额超过正常交易额度，为保障支付安全，请联系官方客服介入本次交易。")
                .setLeftItem(cancelButtonItem)
                .setRightItem(confirmBtnItem)
                .show();
    }

    private void showWarnTip2() {
        ButtonItem cancelButtonItem = new ButtonItem("取消");
        // The button closes the dialog and opens customer service through CustomerUtil.
        ButtonItem confirmBtnItem = new ButtonItem("联系客服") {
            public void onClick(Dialog dialog, View v) {
                super.onClick(dialog, v);
                CustomerUtil.jump(context);
            }
        };

        String text = "支付时请核实官方唯一支付宝收款账户:\nExample Pay Co";

        SpannableString spannableString = new SpannableString(text);
        // Characters 18 to 33 cover the line break and the account name after it, and 33 is the
        // text length, so the whole second line becomes red and bold.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.cD00000));
        spannableString.setSpan(foregroundColorSpan, 18, 33, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 18, 33, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        SimpleDialog.with(context)
                .setTitle("支付账号确认")
                .setMessage(spannableString)
                .setLeftItem(cancelButtonItem)
                .setRightItem(confirmBtnItem)
                .show();
    }


    /**
     * No progress dialog is shown; the caller's observer receives the answer on the main thread.
     */
    public void cartTradeCheck(CartTradeCheckRequest request, Observer<BaseResult<Object>> observer) {
        cartApi.cartTradeCheck(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}

/*
 * Shows a bottom dialog where the user types an SMS code to confirm a bank card payment for one
 * order. The values given to setData are read when the body is built (amount, phone, card text,
 * hint) and again when a button sends a request (the order number). Building the body starts a
 * 60-second countdown that keeps the resend view disabled; a successful resend restarts it, and
 * onDestroyView cancels it. Confirming sends the code and order number through CartApi on an IO
 * thread and handles the answer on the main thread, calling the listener and closing on success or
 * showing the server message otherwise.
 */
package cn.fenreria.ui.dialog;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import cn.fenreria.databinding.DialogBankCardPaymentBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.BankCardPayParam;
import cn.fenreria.entity.request.ResendSmsParam;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.CartApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.rallerel.island.frame.basic.OnSubscribeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 银行卡付款短信验证框
 */
public class BankCardPaymentDialog extends FrameBottomDialogFragment {

    /**
     * One API proxy is created per dialog instance, when the field is initialised, and is shared
     * by the pay and resend requests.
     */
    private final CartApi cartApi = HttpUtil.getInstance().createApi(CartApi.class);

    private DialogBankCardPaymentBinding viewBinding;
    private OnBankCardPayListener onBankCardPayListener;
    private OnSubscribeListener onSubscribeListener;
    private CommonPayParam commonPayParam;

    /**
     * Kept so the countdown can be cancelled before a restart and when the view is destroyed.
     */
    private CountDownTimer countDownTimer;

    /**
     * Must run before createBody for the amount, phone and card labels to be filled, since
     * createBody reads commonPayParam only once.
     */
    public void setData(OnBankCardPayListener onBankCardPayListener, OnSubscribeListener onSubscribeListener, CommonPayParam commonPayParam) {
        this.onBankCardPayListener = onBankCardPayListener;
        this.onSubscribeListener = onSubscribeListener;
        this.commonPayParam = commonPayParam;
    }

    @Override
    public View createBody(LayoutInflater inflater, ViewGroup container) {
        viewBinding = DialogBankCardPaymentBinding.inflate(inflater, container, false);

        viewBinding.noReceivedSmsView.setOnClickListener(onClickListener);
        viewBinding.resendAgainView.setOnClickListener(onClickListener);

        setTitleText("短信验证码");
        setOkButton(new DialogButton("确认付款") {
            @Override
            public void onClick(DialogFragment dialogFragment, View view) {
                // Only emptiness is checked here; any non-empty text is sent as typed, and the
                // server's answer decides whether it was right.
                String smsCode = viewBinding.smsCodeView.getText().toString();
                if (TextUtils.isEmpty(smsCode)) {
                    ToastHelper.showToast(getContext(), "短信验证码不能为空");
                    return;
                }

                BankCardPayParam param = new BankCardPayParam();
                param.checkCode = smsCode;
                param.orderNumber = commonPayParam.orderNumber;
                // The keyboard is hidden before the request starts.
                CommonUtil.hideKeyboard(getDialog());
                bankCardPay(param);
            }
        });

        // Without payment data the labels keep their layout defaults.
        if (commonPayParam != null) {
            CommonUtil.setText(viewBinding.amountView, "¥" + MoneyFormatUtils.formatAmount(commonPayParam.payAmount));
            CommonUtil.setText(viewBinding.phoneNoView, commonPayParam.phone);
            CommonUtil.setText(viewBinding.bankCardDescView, commonPayParam.bankDesc);
            viewBinding.smsCodeView.setHint("已发送至: " + commonPayParam.bankPhone);
        }

        // The countdown starts as soon as the body is built, matching the hint that a code was
        // already sent.
        startTimer();
        return viewBinding.getRoot();
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == viewBinding.noReceivedSmsView) {
                openSmsTipDialog();
            } else if (view == viewBinding.resendAgainView) {
                resendSmdCode();
            }
            // Any failure in click tracking is swallowed, so it cannot undo or interrupt the
            // handling above.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {
            }
        }
    };

    public interface OnBankCardPayListener {
        void onSuccess();
    }

    private void bankCardPay(BankCardPayParam param) {
        // The progress dialog is closed in the failure and exception branches below; the success
        // branch calls the listener and closes this dialog instead.
        ProgressDialogHelper.show(getContext(), "处理中...");

        AppObserver2<BaseResult<Object>> observer = new AppObserver2<BaseResult<Object>>(onSubscribeListener) {
            @Override
            public void onResponse(BaseResult<Object> result) {
                Log.e("IGXE", "----------------------->" + Thread.currentThread());
                if (result.isSuccess()) {
                    onBankCardPayListener.onSuccess();
                    BankCardPaymentDialog.this.dismiss();
                } else {
                    ProgressDialogHelper.dismiss();
                    ToastHelper.showToast(getContext(), result.getMessage());
                }
            }

            @Override
            protected void onException(String message) {
                super.onException(message);
                ProgressDialogHelper.dismiss();
                ToastHelper.showToast(getContext(), message);
            }
        };

        // The request runs on an IO thread and the observer on the main thread, so views and
        // toasts can be touched directly in the callbacks.
        cartApi.cartBankPay(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here stops onTick and onFinish from writing to the binding after the view is
        // gone.
        cancelTimer();
    }

    private void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void startTimer() {
        // Cancelling first means only one timer writes to the resend view when it is restarted
        // after a resend.
        cancelTimer();

        // Runs 60 s with a tick every 500 ms; integer division truncates, so 59,500 ms left shows
        // 重新获取59 and the number changes about once per second.
        countDownTimer = new CountDownTimer(60 * 1000L, 500L) {
            @Override
            public void onTick(long millisUntilFinished) {
                viewBinding.resendAgainView.setText(String.format("重新获取%s", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                viewBinding.resendAgainView.setText("获取验证码");
                viewBinding.resendAgainView.setEnabled(true);
            }
        };

        // Stays disabled until onFinish, so the resend view takes no clicks while the countdown
        // runs.
        viewBinding.resendAgainView.setEnabled(false);
        countDownTimer.start();
    }

    /**
     * Asks the server to send a fresh code for the same order; the returned message is shown
     * either way, and the countdown restarts only on success.
     */
    private void resendSmdCode() {
        ProgressDialogHelper.show(getContext(), "处理中...");

        AppObserver2<BaseResult<Object>> observer = new AppObserver2<BaseResult<Object>>(onSubscribeListener) {
            @Override
            public void onResponse(BaseResult<Object> result) {
                ToastHelper.showToast(getContext(), result.getMessage());

                if (result.isSuccess()) {
                    startTimer();
                }
            }
        };

        ResendSmsParam param = new ResendSmsParam();
        param.orderNumber = commonPayParam.orderNumber;
        // doFinally closes the progress dialog on success, error or disposal alike.
        cartApi.bankResendSms(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(observer);
    }

    private void openSmsTipDialog() {
        SimpleDialog.with(getContext())
                .setTitle("没收到验证码")
                .setMessage("验证码发送至你银行卡预留的手机号\n\n1.请确认当前手机卡是否为银行预留手机号。\n2.请检查短信是否被手机拦截。\n3.若预留手机号已停用，请联系银行客服进行更换。\n4.若您已更换预留手机号，请解绑后重新绑定该银行卡再使用。")
                .setRightItem(new ButtonItem("知道了"))
                .show();
    }

}

/*
 * Shows the outcome of a payment and, when the payment produced orders, drives sending trade
 * offers for them. initData reads the pay type, total and PayResult from the extras, and it
 * creates the OfferDialog and OfferPresenter only when orders exist. initView then renders the
 * result: type 1 shows success and starts delivery, type 2 only sets the lottery link, and any
 * other type shows failure with the amount moved to the balance. The presenter reports back
 * through the PayCompleteView callbacks, and offerPending, shared with the 5-second timer, decides
 * whether the offer dialog still appears. Any button click posts CloseActivityEvent and finishes.
 */
package cn.fenreria.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.contract.PayCompleteView;
import cn.fenreria.dialog.OfferDialog;
import cn.fenreria.entity.result.PayResult;
import cn.fenreria.event.CloseActivityEvent;
import cn.fenreria.presenter.OfferPresenter;
import cn.fenreria.ui.account.BindSteamWebActivity;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.personal.deal.MyOrderActivity;
import cn.fenreria.ui.activity.mine.wallet.WalletCopyActivity;
import cn.fenreria.util.CommonUtils;
import cn.fenreria.util.ImageLoader3;
import cn.fenreria.util.LogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class PayCompleteActivity extends BaseActivity implements OfferDialog.OfferDialogListener, PayCompleteView {
    @BindView(R.id.pay_result_title_tv)
    TextView mTitleTv;
    @BindView(R.id.pay_result_fail_content_tv)
    TextView mFailContentTv;
    @BindView(R.id.pay_result_order_or_wallet_tv)
    TextView mOrderOrWalletTv;
    @BindView(R.id.pay_result_go_shopping_tv)
    TextView mGoShoppingTv;
    @BindView(R.id.pay_result_go_shopping_bottom)
    TextView mShoppingBottom;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.pay_result_image)
    ImageView mImage;
    /**
     * From the "type" extra: 1 is success, 2 is the second branch, and any other value is failure.
     * Values below 3 send the order/wallet link to the order list.
     */
    private int payType;
    private float totalAmount;
    private PayResult payResult;

    private OfferDialog offerDialog;
    private OfferPresenter deliverPresenter;
    private Disposable sendTimer;
    /**
     * True from the start of the send timer until success or failure arrives. The delayed callback
     * checks it so the dialog does not appear after an outcome is known.
     */
    boolean offerPending;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_complete;
    }

    @Override
    public void initData() {

        // With no extras there is nothing to show, so the screen closes. The return stops the code
        // below from reading a null bundle.
        if (getIntent() == null || getIntent().getExtras() == null) {
            finish();
            return;
        }

        Bundle bundle = getIntent().getExtras();
        payType = bundle.getInt("type");
        totalAmount = bundle.getFloat("total");
        payResult = bundle.getParcelable("bean");

        // The dialog and presenter are created only when the result lists orders; otherwise both
        // stay null.
        if (payResult != null && CommonUtils.isNotEmpty(payResult.getOrders())) {
            offerDialog = new OfferDialog(this);
            offerDialog.setOfferDialogListener(this);

            deliverPresenter = new OfferPresenter(this, payResult.getOrders());
        }
    }

    @Override
    public void initView() {
        toolbarTitle.setText("购买结果");
        setToolBar(toolbar, true, false, false);
        showPayResult();
    }

    private void showPayResult() {
        if (payType == 1) {
            mTitleTv.setText(getString(R.string.pay_success));
            ImageLoader3.load(this, mImage, R.drawable.igxe_doll);
            mOrderOrWalletTv.setText(getString(R.string.see_my_order_str));
            // The lottery link is shown only when getBtn_luck_dram is above 0; otherwise it is
            // removed from the layout.
            if (payResult.getBtn_luck_dram() > 0) {
                CommonUtils.showText(mGoShoppingTv, "恭喜中奖");
            } else {
                mGoShoppingTv.setVisibility(View.GONE);
            }

            // Starts delivery; the presenter's progress comes back through the callbacks below.
            deliverPresenter.deliver();
        } else if (payType == 2) {
            if (payResult.getBtn_luck_dram() > 0) {
                CommonUtils.showText(mGoShoppingTv, "恭喜中奖");
            } else {
                mGoShoppingTv.setVisibility(View.GONE);
            }
        } else {
            ImageLoader3.load(this, mImage, R.drawable.failed_igxe_doll);
            // For a total of 12.5, the text starts with "支付金额¥12.5已". The span runs from index 4,
            // just after the four characters "支付金额", up to the first "已", so only "¥12.5" is
            // coloured.
            String hint = "支付金额" + "\u00a5" + totalAmount + "已自动转入ACME余额";
            SpannableString spannableString = new SpannableString(hint);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_10a1ff)), 4,
                    hint.indexOf("已"), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mFailContentTv.setText(spannableString);
            mTitleTv.setText(getString(R.string.pay_failure));
            mOrderOrWalletTv.setText(getString(R.string.see_my_order_str));
        }
    }

    @OnClick({R.id.pay_result_go_shopping_tv, R.id.pay_result_order_or_wallet_tv, R.id.pay_result_go_shopping_bottom})
    public void onViewClicked(View view) {
        // The bottom shopping text has no case, so clicking it only posts the close event and
        // finishes.
        switch (view.getId()) {
            case R.id.pay_result_go_shopping_tv:
                Intent intent = new Intent(PayCompleteActivity.this, WebBrowserActivity.class);
                // Opens the lottery address from the pay result in the in-app browser.
                intent.putExtra("extra_url", payResult.getLuck_dram_url());
                goActivity(intent);
                break;
            case R.id.pay_result_order_or_wallet_tv:
                // Pay types 1 and 2 lead to the order list; type 3 and above lead to the wallet.
                if (payType < 3) {
                    goActivity(MyOrderActivity.class);
                } else {
                    goActivity(WalletCopyActivity.class);
                }
                break;
        }
        // Posted after every click, so screens listening for it can close too, and then this
        // screen finishes.
        EventBus.getDefault().post(new CloseActivityEvent());
        finish();
    }

    @Override
    public void onOfferStatusChanged(int offerStatus) {
        // Status 6 closes the dialog if it is open, stops delivery and moves on to the order list.
        // Other statuses are only logged.
        if (offerStatus == 6) {
            if (offerDialog != null && offerDialog.isShowing()) offerDialog.dismiss();
            deliverPresenter.cancelDeliver();
            skipActivity(MyOrderActivity.class);
        } else {
            LogUtil.log("Send Loading...");
        }
    }

    @Override
    public void onSendOfferStart() {
        showProgressBar("发送报价中...");
    }

    @Override
    public void startSendOfferTimer() {
        // Ignores a late callback once the screen is closing, so no timer or dialog is started
        // then.
        if (isFinishing() || isDestroyed()) return;
        // Set before the timer starts, so that only a success or failure arriving within 5 seconds
        // keeps the dialog from opening.
        offerPending = true;

        showProgressBar("发送报价中...");

        // 5秒后仍在发送报价时，显示报价对话框。
        sendTimer = Observable.timer(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showOfferDialogAfterDelay);
        addHttpRequest(sendTimer);
    }

    /**
     * Runs on the main thread when the 5-second timer fires. If success or failure already cleared
     * offerPending it does nothing; otherwise it replaces the progress dialog with the offer
     * dialog at status 6.
     */
    private void showOfferDialogAfterDelay(Long aLong) throws Exception {
        if (!offerPending) return;

        dismissProgress();
        offerDialog.show();
        offerDialog.setOfferStatus(6);
    }

    @Override
    public void onSendOfferFailed(String resultMsg) {
        // Cleared before the finishing check, so a pending timer will not open the dialog even if
        // the screen is closing.
        offerPending = false;
        if (isFinishing() || isDestroyed()) return;
        if (offerDialog != null) offerDialog.dismiss();
        // Switches the screen to the failed-send state: failure image, title and tip, with the
        // lottery link hidden.
        ImageLoader3.load(this, mImage, R.drawable.failed_igxe_doll);
        mTitleTv.setText(getString(R.string.pay_send_failure));
        mFailContentTv.setText(R.string.buy_failure_str_tips);
        mOrderOrWalletTv.setText(getString(R.string.see_my_order_str));
        mGoShoppingTv.setVisibility(View.GONE);
        dismissProgress();
    }

    @Override
    public void onSendOfferSuccess() {
        if (isFinishing() || isDestroyed()) return;
        if (sendTimer != null && !sendTimer.isDisposed()) sendTimer.isDisposed();
        // Cleared so that, if the timer still fires, its callback returns without opening the
        // dialog.
        offerPending = false;
        toastLong("报价已发送，请等待卖家回应报价。");

        mTitleTv.setText(getString(R.string.pay_success));
        ImageLoader3.load(this, mImage, R.drawable.igxe_doll);
        mFailContentTv.setText(R.string.buy_success_str_tips);
        mOrderOrWalletTv.setText(getString(R.string.see_my_order_str));
        if (offerDialog != null) offerDialog.dismiss();
        dismissProgress();
    }

    @Override
    public void onBindSteamRequired() {
        Bundle bundle = new Bundle();
        // Opens the binding page with a login address and the "deliver" origin. Request code 200
        // ties its result to onActivityResult.
        bundle.putString("extra_url", "https://steamcommunity.com/login/home/?goto=");
        bundle.putString("from_page", "deliver");

        Intent intent = new Intent(this, BindSteamWebActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 200);

        dismissProgress();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK continues with deliverAfterSteamBound, RESULT_CANCELED retries deliver, and
        // any other result code is ignored.
        if (requestCode == 200) {
            if (resultCode == RESULT_OK) {
                deliverPresenter.deliverAfterSteamBound();
            } else if (resultCode == RESULT_CANCELED) {
                deliverPresenter.deliver();
            }
        }
    }

    @Override
    public void showProgressBar(String progressStr) {
        // The dialog is shown only if progressDialog exists and is not already showing. While it
        // is showing, a new message is not applied, so a second "发送报价中..." call keeps the first
        // text.
        if (isFinishing()) return;

        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage(progressStr);
            progressDialog.setCanceledOnTouchOutside(true);
            progressDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the offer dialog when one was created, which happens only when the result had
        // orders.
        if (offerDialog != null) offerDialog.release();
    }
}

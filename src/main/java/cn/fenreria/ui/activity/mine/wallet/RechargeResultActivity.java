/*
 * Shows the result of a wallet recharge or payment from the extras the screen was started with.
 * When a payment result is present, it then moves on to PayCompleteActivity. initData copies the
 * pay method, RechargeResult state, amount, order number, PayResult bean and result code into
 * fields. initView turns those fields into status text, amount, time and a payment-method icon, so
 * it shows real values only if initData has already run. onResume schedules goToPayComplete one
 * second later, which closes this screen, posts a CartRefreshEvent and passes the amount and a
 * type on.
 */
package cn.fenreria.ui.activity.mine.wallet;

import android.os.Bundle;
import android.os.Handler;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.event.CartRefreshEvent;
import cn.fenreria.entity.result.PayResult;
import cn.fenreria.entity.result.RechargeResult;
import cn.fenreria.ui.activity.PayCompleteActivity;
import cn.fenreria.util.CommonUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * ============================================================
 * <p>
 * 充值结果页面
 * <p>
 * ============================================================
 **/
public class RechargeResultActivity extends BaseActivity {

    @BindView(R.id.help_tv)
    TextView helpTv;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_ib)
    ImageButton toolbarRightIb;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.success_iv)
    ImageView successIv;
    @BindView(R.id.failed_iv)
    ImageView failedIv;
    @BindView(R.id.status_tv1)
    TextView statusTv1;
    @BindView(R.id.status_tv2)
    TextView statusTv2;
    @BindView(R.id.success_ll)
    LinearLayout successLl;
    @BindView(R.id.failed_tv)
    TextView failedTv;

    @BindView(R.id.money_tv)
    TextView moneyTv;
    @BindView(R.id.order_num_tv)
    TextView orderNumTv;
    @BindView(R.id.pay_method_tv)
    TextView payMethodTv;
    @BindView(R.id.pay_method_img)
    ImageView payMethodImg;
    @BindView(R.id.time_tv)
    TextView timeTv;

    /**
     * Channel code from the "pay_method" extra, 0 when absent; initView handles only 4 and 1, and
     * any other value leaves the method text and icon as laid out.
     */
    private int payMethod;

    /**
     * Stays 0 when no RechargeResult arrived, which shows the same "处理中" status as a real state of
     * 0.
     */
    private int rechargeState;
    private int rechargeType;
    private String amount;
    private String orderNumber;
    private PayResult payResult;
    /**
     * From the "code" extra, -2 when the bundle lacks it; only -1 changes what goToPayComplete
     * sends.
     */
    private int resultCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_result;
    }

    @Override
    public void initData() {
        toolbarTitle.setText("充值结果");
        setToolBar(toolbar, true, false, false);
        Bundle bundle = getIntent().getExtras();
        payMethod = getIntent().getIntExtra("pay_method", 0);

        if (bundle != null) {
            RechargeResult result = bundle.getParcelable("data");
            payResult = bundle.getParcelable("bean");
            resultCode = bundle.getInt("code", -2);

            if (result != null) {
                rechargeState = result.getState();
                rechargeType = result.getType();
                // Amount and order number are read only when a RechargeResult is present;
                // otherwise both stay null.
                amount = bundle.getString("amount");
                orderNumber = bundle.getString("orderNumber");
            }
        }
    }

    @Override
    public void initView() {
        moneyTv.setText("¥" + amount);
        orderNumTv.setText(orderNumber);
        // Example: state 2 shows its text with the success layout still visible, while a state
        // outside 0 to 2, such as -1, hides successLl and shows failedTv.
        if (rechargeState == 1)
            statusTv2.setText("充值成功");
        else if (rechargeState == 0)
            statusTv2.setText("处理中");
        else if (rechargeState == 2)
            statusTv2.setText("支付成功");
        else {
            statusTv2.setText("支付失败");
            successLl.setVisibility(View.GONE);
            failedTv.setVisibility(View.VISIBLE);
        }


        // The time shown is when this screen is drawn, not a time carried in the extras.
        timeTv.setText(CommonUtils.formatTime(System.currentTimeMillis(), ""));

        // 4：微信支付，1：支付宝
        switch (payMethod) {
            case 4:
                payMethodTv.setText("微信支付");
                payMethodImg.setImageResource(R.drawable.wechat);
                break;
            case 1:
                payMethodTv.setText("支付宝");
                payMethodImg.setImageResource(R.drawable.alipay);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without a PayResult bean the screen stays open; with one, it leaves after about a second
        // on screen.
        if (payResult != null) {  // 支付
            new Handler().postDelayed(() -> goToPayComplete(), 1000);
        }
    }

    private void goToPayComplete() {
        // finish() only marks this activity to close, so the rest of the method still runs and the
        // event and next screen are still sent.
        finish();

        EventBus.getDefault().post(new CartRefreshEvent());

        Bundle bundle = new Bundle();
        // The amount string becomes the "total" float, for example "12.50" becomes 12.5f.
        bundle.putFloat("total", Float.parseFloat(amount));
        // A code of -1 gives type 3 without the bean. Otherwise a non-empty order list gives type
        // 1 (its offers are sent) and an empty list gives type 2, both with the bean.
        if (resultCode == -1) {
            bundle.putInt("type", 3);
        } else if (CommonUtils.isNotEmpty(payResult.getOrders())) {
            bundle.putParcelable("bean", payResult);
            bundle.putInt("type", 1);
        } else {
            bundle.putParcelable("bean", payResult);
            bundle.putInt("type", 2);
        }
        skipActivity(PayCompleteActivity.class, bundle);
    }

}

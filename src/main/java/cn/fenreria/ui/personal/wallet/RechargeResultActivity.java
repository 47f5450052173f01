/*
 * Shows the result of a recharge using only the launching intent's extras, with no network call.
 * initData reads the title and payment method. When a RechargeResult parcel is present, it also
 * reads the parcel's state along with the amount and order number. initView then renders those
 * fields, so it relies on initData having run first. The state picks a status text or swaps the
 * success views for failure views, and tapping help hands off to CustomerUtil.jump.
 */
package cn.fenreria.ui.personal.wallet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.entity.result.RechargeResult;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.CustomerUtil;

import io.reactivex.disposables.Disposable;

public class RechargeResultActivity extends BaseActivity {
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
    @BindView(R.id.status_tv2)
    TextView statusTv2;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.help_tv)
    TextView helpTv;

    @BindView(R.id.pay_method_img)
    ImageView payMethodImg;

    private Disposable mDisposable;
    /**
     * Payment method code from the pay_method extra. It is 0 when absent, which matches no case in
     * initView.
     */
    private int pay_method;
    /**
     * Recharge state taken from the RechargeResult parcel. It stays 0 when no parcel was passed,
     * and initView shows that as 处理中.
     */
    private int state;
    private String orderNumber;
    private String amount;

    @Override
    public void initData() {
        setToolBar(toolbar, true, false, false);//只有退一步按钮
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A missing or empty title extra falls back to 充值结果.
            if (TextUtils.isEmpty(extras.getString("title"))) {
                toolbarTitle.setText("充值结果");
            } else {
                toolbarTitle.setText(extras.getString("title"));
            }
            pay_method = extras.getInt("pay_method", 0);

            RechargeResult result = extras.getParcelable("data");
            // amount and orderNumber are read only inside this branch. Without a data parcel they
            // stay null even if those extras were sent.
            if (result != null) {
                state = result.getState();
                amount = extras.getString("amount");
                orderNumber = extras.getString("orderNumber");
            }
        }
    }

    @Override
    public void initView() {
        moneyTv.setText("¥" + amount);
        orderNumTv.setText(orderNumber);
        // States 0, 1 and 2 only change the second status line. Any other value, for example -1 or
        // 3, sets both status lines to 支付失败 and hides the success icon and block in favour of the
        // failure icon and text.
        switch (state) {
            case 1:
                statusTv2.setText("充值成功");
                break;
            case 0:
                statusTv2.setText("处理中");
                break;
            case 2:
                statusTv2.setText("支付成功");
                break;
            default:
                statusTv1.setText("支付失败");
                statusTv2.setText("支付失败");
                successIv.setVisibility(View.GONE);
                successLl.setVisibility(View.GONE);
                failedIv.setVisibility(View.VISIBLE);
                failedTv.setVisibility(View.VISIBLE);
                break;
        }
        // The time shown is the moment the screen is built, not a time carried in the extras.
        timeTv.setText(CommonUtil.timeStamp2Date(System.currentTimeMillis(), ""));
        // In this screen, code 1 maps to Alipay and 4 to WeChat Pay. Other codes leave the
        // layout's method label and icon unchanged.
        switch (pay_method) {
            case 1:
                payMethodTv.setText("支付宝");
                payMethodImg.setImageResource(R.drawable.alipay);
                break;
            case 4:
                payMethodTv.setText("微信支付");
                payMethodImg.setImageResource(R.drawable.wechat);
                break;
        }
    }


    @OnClick(R.id.help_tv)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.help_tv)
            CustomerUtil.jump(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Disposes mDisposable only when it is set and not already disposed, so repeated calls are
     * harmless.
     */
    private void disposable() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_recharge_result;
    }
}

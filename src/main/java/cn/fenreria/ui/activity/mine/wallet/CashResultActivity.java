/*
 * Shows the details of one withdrawal. All the data comes from Intent extras, and the screen makes
 * no network call. initData sets the title and toolbar, then initView reads the extras and writes
 * them into the bound text and image views.
 */
package cn.fenreria.ui.activity.mine.wallet;

import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.util.CommonUtils;

public class CashResultActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_ib)
    ImageButton toolbarRightIb;
    @BindView(R.id.failed_iv)
    ImageView failedIv;
    @BindView(R.id.status_tv1)
    TextView statusTv1;
    @BindView(R.id.order_num_tv)
    TextView orderNumTv;
    @BindView(R.id.cash_method_tv)
    TextView cashMethodTv;
    @BindView(R.id.status_tv2)
    TextView statusTv2;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.money_tv)
    TextView moneyTv;
    @BindView(R.id.service_charge_tv)
    TextView serviceChargeTv;
    @BindView(R.id.to_account_tv)
    TextView toAccountTv;
    @BindView(R.id.help_tv)
    TextView helpTv;
    @BindView(R.id.success_iv)
    ImageView successIv;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.success_tv)
    TextView successTv;
    @BindView(R.id.cash_account_tv)
    TextView cashAccountTv;
    @BindView(R.id.failed_tv)
    TextView failedTv;
    @BindView(R.id.cash_method_img)
    ImageView cashMethodImg;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cash_result;
    }

    @Override
    public void initData() {
        toolbarTitle.setText("提现结果");
        setToolBar(toolbar, true, false, false);
    }

    @Override
    public void initView() {
        // Missing numeric extras default to 0, so the screen shows "¥0.0" and order number 0
        // rather than failing.
        double actualMoney = getIntent().getDoubleExtra("actual_money", 0.0);
        double cashAmount = getIntent().getDoubleExtra("cash_amount", 0.0);
        double feeMoney = getIntent().getDoubleExtra("fee_money", 0.0);
        int withdrawId = getIntent().getIntExtra("withdraw_id", 0);
        String applyDate = getIntent().getStringExtra("apply_date");
        String statusAlias = getIntent().getStringExtra("status_alias");
        String payMethodAlias = getIntent().getStringExtra("pay_method_alias");
        String accountName = getIntent().getStringExtra("account_name");
        String aliAccount = getIntent().getStringExtra("ali_account");
        String bankAccount = getIntent().getStringExtra("bank_account");

        // The account holder's name is shown in successTv.
        successTv.setText(accountName);
        // If both accounts are present, the bank branch below runs second and overwrites the
        // masked Alipay account. If neither is present, cashAccountTv keeps its layout text.
        if (!TextUtils.isEmpty(aliAccount)) {
            cashAccountTv.setText("（" + CommonUtils.maskAccount(aliAccount) + "）");
        }
        if (!TextUtils.isEmpty(bankAccount)) {
            // The bank value is printed as given, after four asterisks, so only the digits the
            // caller passes in are shown.
            cashAccountTv.setText("（****" + bankAccount + "）");
        }
        orderNumTv.setText(String.valueOf(withdrawId));
        // This icon is set to the Alipay drawable whatever payMethodAlias says.
        cashMethodImg.setImageResource(R.drawable.alipay);
        cashMethodTv.setText(payMethodAlias);
        statusTv2.setText(statusAlias);
        timeTv.setText(applyDate);
        // Joining a string and a double uses Double.toString. For example, 100 prints as "¥100.0"
        // and 99.5 as "¥99.5", with no rounding to two decimals.
        moneyTv.setText("¥" + cashAmount);
        serviceChargeTv.setText("¥" + feeMoney);
        toAccountTv.setText("¥" + actualMoney);
    }


}

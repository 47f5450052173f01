/*
 * Shows the outcome of a cash withdrawal using only values passed in the launching Intent's
 * extras, with no network call. initData sets the toolbar title and the toolbar. initView then
 * reads the amounts, id, date, status and account details and writes them into the bound views.
 * Both methods dereference the view fields, so binding must already have happened when either
 * runs.
 */
package cn.fenreria.ui.personal.wallet;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.util.CommonUtil;

public class CashResultActivity extends BaseActivity {
   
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
    @BindView(R.id.success_tv)
    TextView successTv;
    @BindView(R.id.failed_tv)
    TextView failedTv;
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
    @BindView(R.id.cash_method_img)
    ImageView cashMethodImg;
    @BindView(R.id.cash_account_tv)
    TextView cashAccountTv;
   
    @Override
    public void initData() {
        toolbarTitle.setText("提现结果");
        setToolBar(toolbar, true, false, false);
    }
    
    @Override
    public void initView() {
    
        // Missing numeric extras fall back to 0, so an absent amount prints as ¥0.0 further down.
        // Missing string extras come back as null.
        double actual_money = getIntent().getDoubleExtra("actual_money", 0);
        double cash_amount = getIntent().getDoubleExtra("cash_amount", 0);
        double fee_money = getIntent().getDoubleExtra("fee_money", 0);
        int withdraw_id= getIntent().getIntExtra("withdraw_id", 0);
        String apply_date= getIntent().getStringExtra("apply_date");
        String status_alias= getIntent().getStringExtra("status_alias");
        int pay_method_alias= getIntent().getIntExtra("pay_method_alias", 0);
        String account_name= getIntent().getStringExtra("account_name");
        String bank_name= getIntent().getStringExtra("bank_name");

        String ali_account= getIntent().getStringExtra("ali_account");
        String bank_account= getIntent().getStringExtra("bank_account");
        
        // Only codes 1 and 4 are handled. Any other value leaves the method label, icon, account
        // text and successTv as the layout defines them.
        switch (pay_method_alias){
            case 1:
                cashMethodTv.setText("支付宝");
                successTv.setText(account_name);
                cashMethodImg.setImageResource(R.drawable.alipay);
                // An Alipay account containing @ is passed through CommonUtil.setOldEmail, and
                // anything else through setOldPhone. Either result is wrapped in full-width
                // parentheses.
                if (ali_account.contains("@")) {
                    cashAccountTv.setText("（" + CommonUtil.setOldEmail(ali_account) + "）");
    
                } else {
                    cashAccountTv.setText("（" + CommonUtil.setOldPhone(ali_account) + "）");
                }
               break;
            case 4:
                cashMethodTv.setText("银联");
                successTv.setText(bank_name);
                cashMethodImg.setImageResource(R.drawable.mine_tx_yl);
                // The bank account is shown exactly as passed in, with no helper call and no
                // parentheses, unlike the Alipay branch.
                cashAccountTv.setText(bank_account);
                break;
        }
        
        orderNumTv.setText(String.valueOf(withdraw_id));
        statusTv2.setText(status_alias);
        timeTv.setText(apply_date);
        // Doubles are concatenated directly, so 100 prints as ¥100.0 and 12.5 as ¥12.5, with no
        // fixed two-decimal formatting.
        moneyTv.setText("¥"+cash_amount);
        serviceChargeTv.setText("¥"+fee_money);
        toAccountTv.setText("¥"+actual_money);
    }
    
    @Override
    public String getPageTitle() {
        return "提款";
    }
    
    @Override
    public int getLayoutResId() {
        return R.layout.activity_cash_result;
    }
}

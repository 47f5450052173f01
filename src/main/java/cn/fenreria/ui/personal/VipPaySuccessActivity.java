/*
 * Shows the outcome of a VIP payment from a JSON string in the "INFO" extra, parsed with Gson into
 * PayResultV2. The card name, expiry and voucher texts are written into the layout, and the
 * withdraw-voucher row is shown only when its text is present. One button opens
 * QuickFunctionActivity on the personal page and closes this screen; the other just closes it.
 */
package cn.fenreria.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import cn.fenreria.R;
import cn.fenreria.constant.PageType;
import cn.fenreria.databinding.ActivityVipPaySuccessBinding;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.ui.quick.function.QuickFunctionActivity;
import cn.fenreria.util.CommonUtil;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

public class VipPaySuccessActivity extends AppCompatActivity {

    private ActivityVipPaySuccessBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityVipPaySuccessBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        ImmersionBar.with(this).statusBarColor(R.color.bgColor).autoDarkModeEnable(true).init();

        String jsonInfo = getIntent().getStringExtra("INFO");
        // A missing or empty extra skips all filling, so the layout's defaults stay visible.
        if (!TextUtils.isEmpty(jsonInfo)) {
            PayResultV2 payResult = new Gson().fromJson(jsonInfo, PayResultV2.class);
            CommonUtil.setTextInvisible(viewBinding.nameView, payResult.cardTypeText);
            CommonUtil.setTextInvisible(viewBinding.dateView, payResult.dateExpiration);
            // Unlike the other fields, the withdraw voucher row and its tip are hidden completely
            // when the text is empty.
            if (TextUtils.isEmpty(payResult.withdrawVoucherText)) {
                viewBinding.ticketView0.setVisibility(View.GONE);
                viewBinding.ticketTipView0.setVisibility(View.GONE);
            } else {
                viewBinding.ticketView0.setVisibility(View.VISIBLE);
                viewBinding.ticketTipView0.setVisibility(View.VISIBLE);
                CommonUtil.setTextInvisible(viewBinding.ticketView0, payResult.withdrawVoucherText);
            }
            CommonUtil.setTextInvisible(viewBinding.ticketTipView1, payResult.sendVoucherText);
        }

        viewBinding.checkView.setOnClickListener(onClickListener);
        viewBinding.goOnView.setOnClickListener(onClickListener);
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == viewBinding.checkView) {
                // The page-type extra tells the opened screen which page to show, and finish()
                // keeps this result screen out of the back stack.
                Intent intent = new Intent(VipPaySuccessActivity.this, QuickFunctionActivity.class);
                intent.putExtra("PAGE_TYPE", PageType.PERSONAL);
                startActivity(intent);
                finish();
            } else if (v == viewBinding.goOnView) {
                finish();
            }
        }
    };
}

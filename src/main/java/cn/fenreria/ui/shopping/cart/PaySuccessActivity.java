/*
 * Shows the outcome of a purchase using extras from the caller: a type code, the amount paid, a
 * JSON-encoded payment result and, for type 1, a delivery result. onCreateScaffold reads these and
 * calls setUi, which picks the image, title and tip text for delivery failure, delivery success,
 * plain success or payment failure. Without extras the page finishes at once. One shared click
 * listener opens the lottery page, opens the order list or just closes the page, then reports the
 * click to a tracking helper.
 */
package cn.fenreria.ui.shopping.cart;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.databinding.PaySuccessLayoutBinding;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.personal.deal.order.BuyOrderListActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;

public class PaySuccessActivity extends SmartActivity {

    private PaySuccessLayoutBinding viewBinding;

    private CommonTitleLayoutBinding titleViewBinding;

    private float total;
    /**
     * Parsed from the bean extra with Gson; both success branches read btnLuckDram from it, and
     * the draw button reads luckDramUrl.
     */
    private PayResultV2 payResult;
    /**
     * 发货结果（mType 为 1 时）：0失败，1成功
     */
    private int deliverResult;

    /**
     * 1、2 为支付成功，其他为支付失败
     */
    private int mType;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        titleViewBinding = CommonTitleLayoutBinding.inflate(getLayoutInflater());
        viewBinding = PaySuccessLayoutBinding.inflate(getLayoutInflater());

        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);
        setSupportToolBar(titleViewBinding.toolbar);

        // Missing extras close the page, but finish() does not return early, so the click
        // listeners below are still attached.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            mType = bundle.getInt("type");
            total = bundle.getFloat("total");
            payResult = new Gson().fromJson(bundle.getString("bean"), PayResultV2.class);
            deliverResult = bundle.getInt("deliver_result");
            setUi();
        } else {
            finish();
        }
        viewBinding.payResultGoShoppingTv.setOnClickListener(onClickListener);
        viewBinding.payResultOrderOrWalletTv.setOnClickListener(onClickListener);
        viewBinding.payResultGoShoppingBottom.setOnClickListener(onClickListener);
    }

    private void setUi() {
        titleViewBinding.toolbarTitle.setText("购买结果");
        if (mType == 1) {
            // With type 1 the delivery result picks the layout; any value other than 0 or 1
            // changes only the title.
            if (deliverResult == 0) {
                //失败
                ImageUtil.loadImageWithCenterInside(viewBinding.payResultImage, R.drawable.failed_igxe_doll);
                viewBinding.payResultTitleTv.setText(getString(R.string.pay_send_failure));
                viewBinding.payResultFailContentTv.setText(R.string.buy_failure_str_tips);
                viewBinding.payResultOrderOrWalletTv.setText(getString(R.string.see_my_order_str));
                viewBinding.payResultGoShoppingTv.setVisibility(View.GONE);
            } else if (deliverResult == 1) {
                //成功
                if (payResult.btnLuckDram > 0) {
                    CommonUtil.setTextViewContentGone(viewBinding.payResultGoShoppingTv, "恭喜中奖");
                } else {
                    viewBinding.payResultGoShoppingTv.setVisibility(View.GONE);
                }
                viewBinding.payResultTitleTv.setText(getString(R.string.pay_success));
                ImageUtil.loadImageWithCenterInside(viewBinding.payResultImage, R.drawable.igxe_doll);
                viewBinding.payResultFailContentTv.setText(R.string.buy_success_str_tips);
                viewBinding.payResultOrderOrWalletTv.setText(getString(R.string.see_my_order_str));
            }
        } else if (mType == 2) {
            // Type 2 sets only the title and the draw button; the image and tip text stay as the
            // layout defines them.
            viewBinding.payResultTitleTv.setText(getString(R.string.pay_success));
            if (payResult.btnLuckDram > 0) {
                CommonUtil.setTextViewContentGone(viewBinding.payResultGoShoppingTv, "恭喜中奖");
            } else {
                viewBinding.payResultGoShoppingTv.setVisibility(View.GONE);
            }
        } else {
            //失败
            ImageUtil.loadImageWithCenterInside(viewBinding.payResultImage, R.drawable.failed_igxe_doll);
            // For a total of 12.5 the text is "支付金额¥12.5已…". The colour span starts at index 4,
            // the ¥ right after the four-character prefix, and ends before 已, so only "¥12.5" is
            // highlighted.
            String tip = "支付金额¥" + total + "已自动转入ACME余额";
            SpannableString spannableString = new SpannableString(tip);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.c10A1FF)), 4, tip.indexOf("已"), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            viewBinding.payResultFailContentTv.setText(spannableString);
            viewBinding.payResultTitleTv.setText(getString(R.string.pay_failure));
            viewBinding.payResultOrderOrWalletTv.setText(getString(R.string.see_my_order_str));
        }
    }

    private final View.OnClickListener onClickListener = v -> {
        // Views are matched by identity against the three bound views; any other view only reaches
        // the tracking call.
        if (v == viewBinding.payResultGoShoppingTv) {
            //进入抽奖页面
            Intent intent = new Intent(this, WebBrowserActivity.class);
            intent.putExtra("extra_url", payResult.luckDramUrl);
            startActivity(intent);
            // Each navigation finishes this page, so going back does not return to the result
            // screen.
            finish();
        } else if (v == viewBinding.payResultOrderOrWalletTv) {
            Intent intent = new Intent(this, BuyOrderListActivity.class);
            startActivity(intent);
            finish();
        } else if (v == viewBinding.payResultGoShoppingBottom) {
            finish();
        }
        // Any Throwable from tracking is swallowed, so it cannot affect the click.
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(v,false);
        } catch (Throwable ignored) {
        }
    };
}

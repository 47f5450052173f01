/*
 * Lets the user move money between a withdrawable balance and a spendable balance. initData reads
 * the balances and the limit for each direction from the launching intent, and initView shows them
 * and wires the handlers. The next-step handler checks the typed amount against the limit for the
 * current direction, then opens a verification screen with the amount and the direction.
 * transferType is the shared state: both switch handlers flip it between 1 and 2 along with the
 * labels, the max hint and the arrow rotation, and the max and next-step handlers read it to
 * choose which limit applies.
 */
package cn.fenreria.ui.activity.mine.wallet;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.util.CommonUtils;
import cn.fenreria.util.MoneyFormatter;
import cn.fenreria.util.DensityUtil;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class ConsumptionActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_right_ib)
    ImageButton toolbarRightIb;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.consumption_withdrawal_tv)
    TextView withdrawalTv;
    @BindView(R.id.consumption_amount_tv)
    TextView consumptionAmountTv;
    @BindView(R.id.transfer_amount_et)
    EditText transferAmountEt;
    @BindView(R.id.consumption_next_step_btn)
    Button nextStepBtn;
    @BindView(R.id.title_tv_two)
    TextView titleTvTwo;
    @BindView(R.id.title_tv_one)
    TextView titleTvOne;
    @BindView(R.id.iv_transfer)
    ImageView ivTransfer;
    @BindView(R.id.tv_max)
    TextView tvMax;
    @BindView(R.id.tv_all)
    TextView tvAll;

    /**
     * Balances and the largest amount allowed in each direction, all filled from intent extras in
     * initData. They stay null until then, and the comparisons below unbox them, so they must be
     * set before any click handler runs.
     */
    Float withdrawBalance;
    Float consumptionBalance;
    Float consumptionUseAmount;
    Float withdrawUseAmount;
    // 1: 转入提现, 2: 转入消费
    int transferType = 2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_consumption;
    }

    @Override
    public void initView() {
        setToolBar(toolbar, true, false, true);
        toolbarTitle.setText("余额互转");
        toolbarRightTv.setText("切换");
        titleTvOne.setText("转入可消费金额：");
        titleTvTwo.setText(Html.fromHtml(getString(R.string.money_transfer_consumption)));
        tvMax.setText("");
        transferType = 2;
        // The tag holds the arrow's current angle, 0 or 180. The switch handlers cast it to int,
        // so an Integer must be stored here before any switch click.
        ivTransfer.setTag(0);
        // Shows the balances read in initData, formatted by MoneyFormatter.
        consumptionAmountTv.setText(MoneyFormatter.formatText(String.valueOf(consumptionBalance)));
        withdrawalTv.setText(MoneyFormatter.formatText(String.valueOf(withdrawBalance)));
        nextStepBtn.setOnClickListener(this::onNextStepClicked);
        tvAll.setOnClickListener(this::onMaxClicked);
        transferAmountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 保留小数两位操作
                String temp = s.toString();
                // Keeps at most two decimals. When there is no dot, or the dot is the first
                // character (posDot 0), the text is left as it is.
                int posDot = temp.indexOf(".");
                if(posDot <= 0)
                    return;
                else {
                    // 只允许小数点后面输入两位
                    if (temp.length() - posDot - 1 > 2) {
                        // Deletes the one character after the second decimal. Changing the
                        // Editable here fires the watcher again, so a longer tail is cut one
                        // character per pass: pasting "1.2345" gives "1.235", then "1.23".
                        s.delete(posDot + 3, posDot + 4);
                    }
                }
            }
        });
        // throttleFirst passes the first click and drops any further clicks within the next
        // second, so one tap gives one flip and one rotation.
        addHttpRequest(RxView.clicks(toolbarRightTv)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(this::onToolbarSwitchClicked));
        addHttpRequest(RxView.clicks(ivTransfer)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(this::onIconSwitchClicked)
        );
    }

    /**
     * Checks run in order, and the first one that fails shows a toast and stops: zero limit for
     * the current direction, empty input, a value equal to zero, then a bad format (a leading ".",
     * or a leading "0" not followed by "."). For example, "0" fails the zero check, "05" and ".5"
     * fail the format check, and "0.5" goes on to the limit checks.
     */
    private void onNextStepClicked(View view){
        String withdrawAmount = CommonUtils.getText(transferAmountEt);
        if (transferType == 1 && withdrawUseAmount == 0) {
            toast("您当前没有可以转入提现的额度");
        } else if (transferType == 2 && consumptionUseAmount == 0) {
            toast("您当前没有可以转入提现的额度");
        } else if (TextUtils.isEmpty(withdrawAmount)) {
            toast("请先输入转入金额");
        } else if (!withdrawAmount.startsWith(".") && Float.parseFloat(withdrawAmount) == 0) {
            toast("转入金额需大于0");
        } else if (withdrawAmount.startsWith(".") || (withdrawAmount.startsWith("0") && !withdrawAmount.startsWith("0."))) {
            toast("金额格式错误");
        } else {
            if (transferType == 1) {
                // Into withdrawable is bounded by withdrawUseAmount and by a fixed 10000 per
                // transfer. Into spendable is bounded only by consumptionUseAmount.
                if (Float.parseFloat(withdrawAmount) > withdrawUseAmount) {
                    toast("您当前最多可提现金额为\u00a5" + MoneyFormatter.format(withdrawUseAmount));
                } else if (Float.parseFloat(withdrawAmount) > 10000) {
                    toast("转入提现单笔最多10,000元(不限制提现次数)");
                } else {
                    // Same two keys as the spendable branch below, sent to the withdraw
                    // verification screen.
                    Bundle bundle = new Bundle();
                    bundle.putString("withdraw_money", withdrawAmount);
                    bundle.putInt("transferType", transferType);
                    goActivity(WithdrawVerifyActivity.class, bundle);
                }
            } else if (transferType == 2) {
                if (Float.parseFloat(withdrawAmount) > consumptionUseAmount) {
                    toast("当前最多可转入消费金额为\u00a5" + MoneyFormatter.format(consumptionUseAmount));
                } else {
                    // ConsumptionVerifyActivity reads these two keys in its initData, so renaming
                    // either key means changing both screens.
                    Bundle bundle = new Bundle();
                    bundle.putString("withdraw_money", withdrawAmount);
                    bundle.putInt("transferType", transferType);
                    goActivity(ConsumptionVerifyActivity.class, bundle);
                }
            }
        }
    }

    /**
     * Puts the full limit for the current direction into the input, formatted by MoneyFormatter,
     * then moves the cursor to the end so further typing appends. The set text also passes through
     * the two-decimal watcher.
     */
    private void onMaxClicked(View view){
        if (transferType == 1) {
            transferAmountEt.setText(MoneyFormatter.format(withdrawUseAmount));
            transferAmountEt.setSelection(CommonUtils.getText(transferAmountEt).length());
        } else if (transferType == 2) {
            transferAmountEt.setText(MoneyFormatter.format(consumptionUseAmount));
            transferAmountEt.setSelection(CommonUtils.getText(transferAmountEt).length());
        }
    }

    /**
     * Flips transferType between 2 and 1, clears the typed amount and swaps the labels. Only the
     * into-withdrawable direction shows a max hint; switching back clears it.
     */
    private void onToolbarSwitchClicked(Object o) throws Exception{
        if (transferType == 1) {
            titleTvOne.setText("转入可消费金额：");
            titleTvTwo.setText(Html.fromHtml(getString(R.string.money_transfer_consumption)));
            transferAmountEt.setText("");
            tvMax.setText("");
            transferType = 2;
            // From tag 0 the arrow turns 0→180 and stores 180. From 180 it turns 180→360 and
            // stores 0, since 360 looks the same as 0. Each click therefore adds half a turn in
            // the same direction.
            if ((int)ivTransfer.getTag() == 0) {
                ObjectAnimator animator2 = ObjectAnimator.ofFloat(ivTransfer, "rotation",
                        0f, 180f);
                //设置旋转中心点
                ivTransfer.setPivotX(ivTransfer.getWidth() / 2);
                // The pivot is the horizontal centre and 4 dp above the vertical centre, and it is
                // set before the animation starts.
                ivTransfer.setPivotY(ivTransfer.getHeight() / 2 - DensityUtil.dpToPx(4));
                animator2.start();
                ivTransfer.setTag(180);
            } else {
                ObjectAnimator animator = ObjectAnimator.ofFloat(ivTransfer, "rotation",
                        180f, 360f);
                //设置旋转中心点
                ivTransfer.setPivotX(ivTransfer.getWidth() / 2);
                ivTransfer.setPivotY(ivTransfer.getHeight() / 2 - DensityUtil.dpToPx(4));
                animator.start();
                ivTransfer.setTag(0);
            }
        } else if (transferType == 2) {
            titleTvOne.setText("转入可提现金额：");
            titleTvTwo.setText(Html.fromHtml(getString(R.string.money_transfer_withdraw)));
            transferAmountEt.setText("");
            tvMax.setText("(当前最多可转入提现\u00a5" +MoneyFormatter.format(withdrawUseAmount) + ")");
            transferType = 1;
            if ((int)ivTransfer.getTag() == 0) {
                ObjectAnimator animator2 = ObjectAnimator.ofFloat(ivTransfer, "rotation",
                        0f, 180f);
                //设置旋转中心点
                ivTransfer.setPivotX(ivTransfer.getWidth() / 2);
                ivTransfer.setPivotY(ivTransfer.getHeight() / 2 - DensityUtil.dpToPx(4));
                animator2.start();
                ivTransfer.setTag(180);
            } else {
                ObjectAnimator animator = ObjectAnimator.ofFloat(ivTransfer, "rotation",
                        180f, 360f);
                //设置旋转中心点
                ivTransfer.setPivotX(ivTransfer.getWidth() / 2);
                ivTransfer.setPivotY(ivTransfer.getHeight() / 2 - DensityUtil.dpToPx(4));
                animator.start();
                ivTransfer.setTag(0);
            }
        }
    }

    /**
     * Does the same switch as onToolbarSwitchClicked for the arrow icon. The two methods must
     * change together, or the two controls would leave different labels and rotation states.
     */
    private void onIconSwitchClicked(Object o) throws Exception {
        if (transferType == 1) {
            titleTvOne.setText("转入可消费金额：");
            titleTvTwo.setText(Html.fromHtml(getString(R.string.money_transfer_consumption)));
            transferAmountEt.setText("");
            tvMax.setText("");
            transferType = 2;
            if ((int) ivTransfer.getTag() == 0) {
                ObjectAnimator animator2 = ObjectAnimator.ofFloat(ivTransfer, "rotation",
                        0f, 180f);
                //设置旋转中心点
                ivTransfer.setPivotX(ivTransfer.getWidth() / 2);
                ivTransfer.setPivotY(ivTransfer.getHeight() / 2 - DensityUtil.dpToPx(4));
                animator2.start();
                ivTransfer.setTag(180);
            } else {
                ObjectAnimator animator = ObjectAnimator.ofFloat(ivTransfer, "rotation",
                        180f, 360f);
                //设置旋转中心点
                ivTransfer.setPivotX(ivTransfer.getWidth() / 2);
                ivTransfer.setPivotY(ivTransfer.getHeight() / 2 - DensityUtil.dpToPx(4));
                animator.start();
                ivTransfer.setTag(0);
            }
        } else if (transferType == 2) {
            titleTvOne.setText("转入可提现金额：");
            titleTvTwo.setText(Html.fromHtml(getString(R.string.money_transfer_withdraw)));
            tvMax.setText("(当前最多可转入提现\u00a5" + MoneyFormatter.format(withdrawUseAmount) + ")");
            transferAmountEt.setText("");
            transferType = 1;
            if ((int) ivTransfer.getTag() == 0) {
                ObjectAnimator animator2 = ObjectAnimator.ofFloat(ivTransfer, "rotation",
                        0f, 180f);
                //设置旋转中心点
                ivTransfer.setPivotX(ivTransfer.getWidth() / 2);
                ivTransfer.setPivotY(ivTransfer.getHeight() / 2 - DensityUtil.dpToPx(4));
                animator2.start();
                ivTransfer.setTag(180);
            } else {
                ObjectAnimator animator = ObjectAnimator.ofFloat(ivTransfer, "rotation",
                        180f, 360f);
                //设置旋转中心点
                ivTransfer.setPivotX(ivTransfer.getWidth() / 2);
                ivTransfer.setPivotY(ivTransfer.getHeight() / 2 - DensityUtil.dpToPx(4));
                animator.start();
                ivTransfer.setTag(0);
            }
        }
    }

    /**
     * Bundle.getFloat returns 0 for a missing key, which onNextStepClicked treats as having no
     * limit to transfer in that direction.
     */
    @Override
    public void initData() {
        super.initData();
        if (getIntent() != null) {
            withdrawBalance = getIntent().getExtras().getFloat("withdraw_balance");
            consumptionBalance = getIntent().getExtras().getFloat("consumption_balance");
            consumptionUseAmount = getIntent().getExtras().getFloat("consumption_use_amount");
            withdrawUseAmount = getIntent().getExtras().getFloat("withdraw_use_amount");
        }
    }
}

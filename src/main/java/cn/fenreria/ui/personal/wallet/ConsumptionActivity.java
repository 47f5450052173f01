/*
 * Moves money between two wallet balances in either direction and validates the amount before
 * passing it to a verification screen. Balances and per-direction limits arrive as intent extras
 * in initData and are read by the handlers set up in initView. transferType selects the direction
 * and is flipped by tapping either the toolbar text or the arrow image, which also clears the
 * input and rotates the arrow. The next button checks emptiness, zero, format and the current
 * direction's limit, then opens WithdrawVerifyActivity or ConsumptionVerifyActivity with the
 * amount string and transferType.
 */
package cn.fenreria.ui.personal.wallet;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.util.DensityUtil;
import cn.fenreria.util.ListUtils;
import cn.fenreria.util.MoneyFormatter;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class ConsumptionActivity extends BaseActivity {
    /**
     * The two balances are only displayed; the two use amounts are the ceilings checked on submit
     * and filled in by the all-amount button.
     */
    Float withdrawBalance;
    Float consumptionBalance;
    Float withdrawUseAmount;
    Float consumptionUseAmount;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_rightTv)
    TextView toolbarRightTv;

    @BindView(R.id.title_tv_one)
    TextView titleTvOne;
    @BindView(R.id.title_tv_two)
    TextView titleTvTwo;
    @BindView(R.id.iv_transfer)
    ImageView ivTransfer;
    @BindView(R.id.consumptionAmountTv)
    TextView consumptionAmountTv;
    @BindView(R.id.withdrawalTv)
    TextView withdrawalTv;
    @BindView(R.id.transferAmountEt)
    EditText transferAmountEt;
    @BindView(R.id.tv_max)
    TextView tvMax;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.nextStepBtn)
    Button nextStepBtn;

    int transferType=2;//1表示消耗金额到提现  //2表示提现账号到消费金额
    @BindView(R.id.toolbar_rightIb)
    ImageButton toolbarRightIb;

    @Override
    public void initData() {
        super.initData();

        // Bundle.getFloat returns 0 for an absent key, so a missing limit makes the matching
        // direction report that nothing is available.
        if (getIntent() != null) {
            withdrawBalance = getIntent().getExtras().getFloat("withdraw_balance");
            consumptionBalance = getIntent().getExtras().getFloat("consumption_balance");
            consumptionUseAmount = getIntent().getExtras().getFloat("consumption_use_amount");
            withdrawUseAmount = getIntent().getExtras().getFloat("withdraw_use_amount");
        }


    }

    @Override
    public void initView() {
        this.setToolBar(toolbar, true, false, true);
        toolbarTitle.setText("余额互转");
        toolbarRightTv.setText("切换");
        titleTvOne.setText("转入可消费金额：");
        titleTvTwo.setText(Html.fromHtml(getString(R.string.withdraw_to_consumption_tip)));

        tvMax.setText("");
        // The screen opens in direction 2 with the arrow tag at 0 degrees, matching the titles set
        // just above.
        transferType=2;
        ivTransfer.setTag(0);
        consumptionAmountTv.setText(MoneyFormatter.format(String.valueOf(consumptionBalance)));//消费金额
        withdrawalTv.setText(MoneyFormatter.format(String.valueOf(withdrawBalance)));

        nextStepBtn.setOnClickListener(view -> {
            String withdraw = ListUtils.getText(transferAmountEt);
            // A zero limit for the current direction stops the flow before the amount is examined.
            if (transferType==1&&withdrawUseAmount==0){
                toast("您当前没有可以转入提现的额度");
                return;
            }
            if (transferType==2&&consumptionUseAmount==0){
                toast("您当前没有可以转入提现的额度");
                return;
            }
            // Format checks, with && binding tighter than ||: "" is empty; "0" and "0.00" parse to
            // zero; ".5" skips the zero test and fails on its leading dot; "05" starts with 0 but
            // not "0." and fails; "0.5" and "12" pass.
            if (TextUtils.isEmpty(withdraw)) {
                toast("请先输入转入金额");
            } else if (!withdraw.startsWith(".") && Float.parseFloat(withdraw) == 0) {
                toast("转入金额需大于0");
            }else if (withdraw.startsWith(".")||withdraw.startsWith("0")&&!withdraw.startsWith("0.")){
                toast("金额格式错误");
            } else {
                if (transferType==1){// 消耗金额到提现
                    // Direction 1 enforces the user's limit and then a fixed 10000 per-transfer
                    // cap; with a limit of 20000, entering 15000 passes the first check and is
                    // refused by the second.
                    if (Float.parseFloat(withdraw) > withdrawUseAmount) {
                        toast("您当前最多可提现金额为¥"+MoneyFormatter.format(withdrawUseAmount));
                        return;
                    }
                    if (Float.parseFloat(withdraw)>10000) {
                        toast("转入提现单笔最多10,000元(不限制提现次数)");
                        return;
                    }
                    // The amount travels as the typed string, not the parsed float, together with
                    // the direction.
                    Bundle bundle = new Bundle();
                    bundle.putString("withdraw_money", withdraw);
                    bundle.putInt("transferType",transferType);
                    goActivity(WithdrawVerifyActivity.class, bundle);
                }else if (transferType==2){// 提现账号到消费金额
                    if (Float.parseFloat(withdraw) > consumptionUseAmount) {
                        toast("当前最多可转入消费金额为¥"+MoneyFormatter.format(consumptionUseAmount));
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("withdraw_money", withdraw);
                    bundle.putInt("transferType",transferType);
                    goActivity(ConsumptionVerifyActivity.class, bundle);
                }
            }
        });

        // Fills in the full limit for the current direction and moves the cursor to the end so
        // further typing appends.
        tvAll.setOnClickListener(view -> {
            if (transferType==1){
                transferAmountEt.setText(MoneyFormatter.format(withdrawUseAmount));
                transferAmountEt.setSelection(ListUtils.getText(transferAmountEt).length());
            }else if (transferType==2){
                transferAmountEt.setText(MoneyFormatter.format(consumptionUseAmount));
                transferAmountEt.setSelection(ListUtils.getText(transferAmountEt).length());
            }
        });

        transferAmountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //判断金额输入规范性
                String tempContent = s.toString();
                // Keeps at most two digits after the point by deleting the third. Example:
                // "12.345" gives posDot 2 and 3 decimals, so index 5 is removed, leaving "12.34".
                // A posDot of 0 or -1 returns early, leaving leading-dot input to the next
                // button's format check.
                int posDot = tempContent.indexOf(".");
                //没有小数点或以小数点开头
                if (posDot <= 0) return;
                if (tempContent.length() - posDot - 1 > 2) {
                    s.delete(posDot + 3, posDot + 4);
                }
            }
        });

        // Only the first tap per second is taken, so the flip and rotation cannot fire twice in a
        // row; the subscription is handed to addHttpRequest.
        this.addHttpRequest(RxView.clicks(toolbarRightTv).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // Switching clears the typed amount because each direction has its own limit, and
            // shows the limit hint only when entering direction 1.
            if (transferType==1){
                titleTvOne.setText("转入可消费金额：");
                titleTvTwo.setText(Html.fromHtml(getString(R.string.withdraw_to_consumption_tip)));
                transferAmountEt.setText("");
                tvMax.setText("");
                transferType=2;
                // The view tag records the arrow's resting angle: from 0 it animates to 180 and
                // the tag becomes 180; from 180 it animates to 360, which looks like 0, and the
                // tag returns to 0, so each switch adds another half turn clockwise.
                if ((int)ivTransfer.getTag()==0){
                    ObjectAnimator animator = ObjectAnimator.ofFloat(ivTransfer, "rotation", 0f, 180f);
                    // The pivot is the image centre raised by 4 dp, converted to pixels by
                    // DensityUtil.dp2px.
                    ivTransfer.setPivotX(ivTransfer.getWidth()/2);
                    ivTransfer.setPivotY(ivTransfer.getHeight()/2-DensityUtil.dp2px(4));
                    animator.start();
                    ivTransfer.setTag(180);
                }else {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(ivTransfer, "rotation", 180f, 360f);
                    ivTransfer.setPivotX(ivTransfer.getWidth()/2);
                    ivTransfer.setPivotY(ivTransfer.getHeight()/2-DensityUtil.dp2px(4));
                    animator.start();
                    ivTransfer.setTag(0);
                }
            }else if(transferType==2){
                titleTvOne.setText("转入可提现金额：");
                titleTvTwo.setText(Html.fromHtml(getString(R.string.consumption_to_wilhdraw_tip)));
                transferAmountEt.setText("");
                tvMax.setText("(当前最多可转入提现¥"+MoneyFormatter.format(withdrawUseAmount)+")");
                transferType=1;
                if ((int)ivTransfer.getTag()==0){
                    ObjectAnimator animator = ObjectAnimator.ofFloat(ivTransfer, "rotation", 0f, 180f);
                    ivTransfer.setPivotX(ivTransfer.getWidth()/2);
                    ivTransfer.setPivotY(ivTransfer.getHeight()/2-DensityUtil.dp2px(4));
                    animator.start();
                    ivTransfer.setTag(180);
                }else {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(ivTransfer, "rotation", 180f, 360f);
                    ivTransfer.setPivotX(ivTransfer.getWidth()/2);
                    ivTransfer.setPivotY(ivTransfer.getHeight()/2-DensityUtil.dp2px(4));
                    animator.start();
                    ivTransfer.setTag(0);
                }
            }
        }));

        // Tapping the arrow performs the same switch as the toolbar text under its own one-second
        // throttle; a change to one handler needs repeating in the other.
        this.addHttpRequest(RxView.clicks(ivTransfer).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            if (transferType==1){
                titleTvOne.setText("转入可消费金额：");
                titleTvTwo.setText(Html.fromHtml(getString(R.string.withdraw_to_consumption_tip)));
                transferAmountEt.setText("");
                tvMax.setText("");
                transferType=2;
                if ((int)ivTransfer.getTag()==0){
                    ObjectAnimator animator = ObjectAnimator.ofFloat(ivTransfer, "rotation", 0f, 180f);
                    ivTransfer.setPivotX(ivTransfer.getWidth()/2);
                    ivTransfer.setPivotY(ivTransfer.getHeight()/2-DensityUtil.dp2px(4));
                    animator.start();
                    ivTransfer.setTag(180);
                }else {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(ivTransfer, "rotation", 180f, 360f);
                    ivTransfer.setPivotX(ivTransfer.getWidth()/2);
                    ivTransfer.setPivotY(ivTransfer.getHeight()/2-DensityUtil.dp2px(4));
                    animator.start();
                    ivTransfer.setTag(0);
                }
            }else if(transferType==2){
                titleTvOne.setText("转入可提现金额：");
                titleTvTwo.setText(Html.fromHtml(getString(R.string.consumption_to_wilhdraw_tip)));
                tvMax.setText("(当前最多可转入提现¥"+MoneyFormatter.format(withdrawUseAmount)+")");
                transferAmountEt.setText("");
                transferType=1;
                if ((int)ivTransfer.getTag()==0){
                    ObjectAnimator animator = ObjectAnimator.ofFloat(ivTransfer, "rotation", 0f, 180f);
                    ivTransfer.setPivotX(ivTransfer.getWidth()/2);
                    ivTransfer.setPivotY(ivTransfer.getHeight()/2-DensityUtil.dp2px(4));
                    animator.start();
                    ivTransfer.setTag(180);
                }else {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(ivTransfer, "rotation", 180f, 360f);
                    ivTransfer.setPivotX(ivTransfer.getWidth()/2);
                    ivTransfer.setPivotY(ivTransfer.getHeight()/2-DensityUtil.dp2px(4));
                    animator.start();
                    ivTransfer.setTag(0);
                }
            }
        }));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_consumption;
    }

}

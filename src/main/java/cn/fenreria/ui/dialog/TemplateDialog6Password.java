/*
 * Shows a bottom-aligned six-digit payment password dialog with its own number pad. Digit and
 * delete taps go through one shared click listener into addNum and delNum, which edit the numList
 * slots and mirror them into the six TextViews. When the sixth slot fills, the digits are joined,
 * passed through encryptInput and delivered to the IpaymentListenter, and the dialog dismisses
 * unless setDefaultDismiss(false) was called. The balance, amount and quick-pay setters must run
 * before onCreate to shape the first layout; setQuickPay also updates a view that already exists.
 * Subclasses can override initView, encryptInput and jumpLink.
 */
package cn.fenreria.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import cn.fenreria.constant.MyConstant;
import cn.fenreria.databinding.DialogTemplate6PasswordBinding;
import cn.fenreria.entity.result.PaymentMethodItem;
import cn.fenreria.interfaze.IpaymentListenter;
import cn.fenreria.ui.personal.info.password.PayPasswordActivity;
import cn.fenreria.ui.personal.setting.QuickPayActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.RSAUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.math.BigDecimal;

/**
 * desc   : 密码弹框模板
 */
public class TemplateDialog6Password extends AppDialog {
    /**
     * One display view per digit slot, assigned in initView; index i shows numList[i].
     */
    private final TextView[] textViewList = new TextView[6];
    protected DialogTemplate6PasswordBinding viewBinding;
    /**
     * Slots start as null and become "" after a delete; TextUtils.isEmpty treats both as empty.
     * Filled slots always form a prefix, because addNum fills the first empty slot and delNum
     * clears the last filled one.
     */
    private final String[] numList = new String[6];
    private IpaymentListenter listenter;
    private String title;
    private String tip;
    private PaymentMethodItem balanceItem;//余额
    private BigDecimal actualAmount;//实际支付金额
    /**
     * The field defaults to 0, which is View.VISIBLE, so the quick-pay entry shows unless
     * setQuickPay passes another visibility.
     */
    private int visibility;//是否显示快捷支付按钮  0显示 View.GONE 不显示
    /**
     * When false, the dialog stays open after the password is delivered, with all six slots still
     * filled.
     */
    private boolean isDefaultDismiss = true;

    /**
     * The public constructors delegate here; the two-argument form uses the title "密码验证".
     */
    private TemplateDialog6Password(Context context, String title, IpaymentListenter listenter) {
        super(context);
        this.title = title;
        this.listenter = listenter;
    }

    public TemplateDialog6Password(Context context, IpaymentListenter listenter) {
        this(context, "密码验证", listenter);
    }

    // 设置余额项和实际支付金额
    public void setBalanceItemAndActualAmount(PaymentMethodItem item, BigDecimal amount) {
        this.balanceItem = item;
        this.actualAmount = amount;
    }

    /**
     * A null or unparsable string is caught and stored as zero, which onCreate treats the same as
     * no amount because it requires a positive value.
     */
    public void setBalanceItemAndActualAmount(PaymentMethodItem item, String amountStr) {
        try {
            BigDecimal amount = new BigDecimal(amountStr);
            setBalanceItemAndActualAmount(item, amount);
        } catch (Exception e) {
            setBalanceItemAndActualAmount(item, new BigDecimal("0"));
        }

    }

    public void setDefaultDismiss(boolean defaultDismiss) {
        isDefaultDismiss = defaultDismiss;
    }

    @Override
    protected void setAttributes(WindowManager.LayoutParams layoutParams) {
        super.setAttributes(layoutParams);
        // Anchors the window to the bottom of the screen.
        layoutParams.gravity = Gravity.BOTTOM;
    }

    public TemplateDialog6Password(Context context, String title, String tip, IpaymentListenter listenter) {
        this(context, title, listenter);
        this.tip = tip;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogTemplate6PasswordBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        // Only a positive amount shows the amount row and switches the title; 0.01 shows it, 0
        // does not. This runs before initView, which applies the title, so the new title is what
        // appears.
        if (this.actualAmount != null && this.actualAmount.floatValue() > 0.0F) {
            this.title = "余额支付";
            viewBinding.actualAmountLayout.setVisibility(View.VISIBLE);
            viewBinding.actualAmountView.setText(MoneyFormatUtils.formatAmount(this.actualAmount));
        }

        // The balance row appears only when a balance item was set and its method equals 3.
        if (this.balanceItem != null && this.balanceItem.method == 3) {
            viewBinding.balanceLayout.setVisibility(View.VISIBLE);
            viewBinding.balanceView.setText("¥ " + MoneyFormatUtils.formatAmount(this.balanceItem.balance));
        }

        // Applies any visibility stored by setQuickPay before the view existed.
        viewBinding.quickPayView.setVisibility(visibility);

        initView();
    }

    public void setQuickPay(int visibility) {
        this.visibility = visibility;
        // Before onCreate viewBinding is null, so the value is only stored here and applied in
        // onCreate.
        if (viewBinding != null) {
            viewBinding.quickPayView.setVisibility(visibility);
        }
    }

    /**
     * One listener serves every button and picks the action by comparing the clicked view's
     * identity with each bound view.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == viewBinding.closeView) {
                dismiss();
            } else if (v == viewBinding.rightText) {
                jumpLink();
            } else if (v == viewBinding.quickPayView) {
                Intent intent = new Intent(getContext(), QuickPayActivity.class);
                getContext().startActivity(intent);
            } else if (v == viewBinding.num0View) {
                addNum("0");
            } else if (v == viewBinding.num1View) {
                addNum("1");
            } else if (v == viewBinding.num2View) {
                addNum("2");
            } else if (v == viewBinding.num3View) {
                addNum("3");
            } else if (v == viewBinding.num4View) {
                addNum("4");
            } else if (v == viewBinding.num5View) {
                addNum("5");
            } else if (v == viewBinding.num6View) {
                addNum("6");
            } else if (v == viewBinding.num7View) {
                addNum("7");
            } else if (v == viewBinding.num8View) {
                addNum("8");
            } else if (v == viewBinding.num9View) {
                addNum("9");
            } else if (v == viewBinding.delView) {
                delNum();
            }
            // The tracking call is wrapped so that anything it throws cannot break click handling.
            try{ASMProbeHelp.getInstance().trackViewOnClick(v,false);}catch (Throwable e){}
        }
    };

    protected void initView() {
        if (!TextUtils.isEmpty(this.tip)) {
            viewBinding.tipText.setText(this.tip);
        }

        // Any value other than 1 only relabels the link; a tap on it still goes to jumpLink.
        if (MyConstant.isSetPassword != 1) {
            viewBinding.rightText.setText("设置支付密码");
        }

        CommonUtil.setText(viewBinding.titleView, this.title);
        viewBinding.rightText.setOnClickListener(onClickListener);
        viewBinding.closeView.setOnClickListener(onClickListener);

        textViewList[0] = viewBinding.dialogPaymentOne;
        textViewList[1] = viewBinding.dialogPaymentTwo;
        textViewList[2] = viewBinding.dialogPaymentThree;
        textViewList[3] = viewBinding.dialogPaymentFour;
        textViewList[4] = viewBinding.dialogPaymentFive;
        textViewList[5] = viewBinding.dialogPaymentSix;
        viewBinding.num0View.setOnClickListener(onClickListener);
        viewBinding.num1View.setOnClickListener(onClickListener);
        viewBinding.num2View.setOnClickListener(onClickListener);
        viewBinding.num3View.setOnClickListener(onClickListener);
        viewBinding.num4View.setOnClickListener(onClickListener);
        viewBinding.num5View.setOnClickListener(onClickListener);
        viewBinding.num6View.setOnClickListener(onClickListener);
        viewBinding.num7View.setOnClickListener(onClickListener);
        viewBinding.num8View.setOnClickListener(onClickListener);
        viewBinding.num9View.setOnClickListener(onClickListener);
        viewBinding.delView.setOnClickListener(onClickListener);
        viewBinding.quickPayView.setOnClickListener(onClickListener);
    }


    //添加数字
    private void addNum(String pass) {
        boolean isFilled = false;
        for (int index = 0; index < numList.length; index++) {
            // Skips filled slots and writes the digit into the first empty one; with slots "1","2"
            // filled, pressing 5 fills index 2. When all six are already full, no slot changes and
            // isFilled stays false, so nothing is delivered again.
            if (!TextUtils.isEmpty(numList[index])) continue;
            //填入第一个空位
            numList[index] = pass;
            // The password counts as complete only when this digit landed in the last slot.
            if (index == numList.length - 1) {
                //最后一位已填满
                isFilled = true;
            }
            break;
        }

        updatePsdView();

        if (isFilled && listenter != null) {
            StringBuilder builder = new StringBuilder();
            // Every slot is non-empty at this point because filled slots form a prefix, so the
            // joined string has exactly six digits.
            for (String s : numList) {
                builder.append(s);
            }
            String password = builder.toString();
            // The listener receives the encrypted value, not the raw digits.
            password = encryptInput(password);
            listenter.inputPassword(password);
            if (isDefaultDismiss) {
                dismiss();
            }
        }
    }

    //删除数字
    private void delNum() {
        // Clears the highest filled slot; with every slot empty, nothing changes.
        for (int index = numList.length - 1; index > -1; index--) {
            if (!TextUtils.isEmpty(numList[index])) {
                numList[index] = "";
                break;
            }
        }
        updatePsdView();
    }

    //更新添加的密码
    private void updatePsdView() {
        for (int index = 0; index < textViewList.length; index++) {
            String num = numList[index];
            // Turns slots that were never filled into blank text instead of passing null.
            if (num == null) {
                num = "";
            }
            textViewList[index].setText(num);
        }
    }

    //处理数据加密
    protected String encryptInput(String password) {
        // Subclasses can override this to change how the joined digits are encoded before
        // delivery.
        return RSAUtil.getAppDefaultEncrypt(password);
    }

    //跳转支付密码页
    protected void jumpLink() {
        // Opens the pay-password page; subclasses can override this to send the link somewhere
        // else.
        Intent intent = new Intent(getContext(), PayPasswordActivity.class);
        getContext().startActivity(intent);
    }
}

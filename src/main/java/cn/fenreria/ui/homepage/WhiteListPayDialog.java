/*
 * Shows a modal dialog where the user picks one of the pay methods a server result allows, then
 * types a six-digit payment password into six single-character boxes. onCreate binds the views,
 * wires the boxes and builds four pay-method items keyed by type code. showPayMethods then puts
 * the allowed items into the list and preselects the first. Typing moves focus forward box by box,
 * the delete key moves it back, and each digit is stored in payCodes. The pay button joins the six
 * digits and hands them, with selectedPayType, to the PayPasswordCallback, so setCallback must be
 * called for anything to be submitted; dismiss clears the boxes for the next showing.
 */
package cn.fenreria.ui.homepage;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.PayMethods;
import cn.fenreria.event.GoMineEvent;
import cn.fenreria.ui.MainActivity;
import cn.fenreria.ui.shopping.cart.PayMethodItem;
import cn.fenreria.util.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class WhiteListPayDialog extends Dialog implements PayMethodsCallback {
    /**
     * Context given at construction; only used to start MainActivity from the go-mine link.
     */
    private Context context;

    @BindView(R.id.close_ib)
    ImageButton closeIb;
    @BindView(R.id.pay_btn)
    Button payBtn;
    @BindView(R.id.dialog_pay_title)
    TextView dialogPayTitle;
    @BindView(R.id.password_title)
    TextView passwordTitle;
    @BindView(R.id.pay_code_one)
    EditText payCodeOne;
    @BindView(R.id.pay_code_two)
    EditText payCodeTwo;
    @BindView(R.id.pay_code_three)
    EditText payCodeThree;
    @BindView(R.id.pay_code_four)
    EditText payCodeFour;
    @BindView(R.id.pay_code_five)
    EditText payCodeFive;
    @BindView(R.id.pay_code_six)
    EditText payCodeSix;
    @BindView(R.id.dialog_payment_password_ll)
    LinearLayout dialogPaymentPasswordLl;
    @BindView(R.id.go_mine_tv)
    TextView goMineTv;
    @BindView(R.id.go_mine_ll)
    LinearLayout goMineLl;
    @BindView(R.id.pay_list_layout)
    LinearLayout payListLayout;
    
    /**
     * Pay-method items by type code, filled once in onCreate; showPayMethods looks items up here,
     * so a code from the server with no entry here is skipped.
     */
    private HashMap<Integer, PayMethodItem> payMethodItems = new HashMap<>();
    /**
     * The six boxes in order, so index i holds digit i of the password and index + 1 is the next
     * box.
     */
    private List<EditText> payCodeInputs;
    /**
     * One digit per box, null until typed; submitPassword treats any null or empty slot as an
     * incomplete password.
     */
    private String[] payCodes;
    /**
     * Type code passed to onPasswordSubmitted; stays -99 until showPayMethods preselects a method
     * or the user taps one.
     */
    private int selectedPayType = -99;
    
    /**
     * Lets the host receive the typed password or an error message; both methods are called only
     * from submitPassword.
     */
    public interface PayPasswordCallback {
        void onPasswordSubmitted(int payType, String password);
        void onError(String message);
    }
    
    private PayPasswordCallback callback;
    
    /**
     * Must be set before the pay button is tapped; with no callback, submitPassword neither
     * reports anything nor closes the dialog.
     */
    public void setCallback(PayPasswordCallback callback) {
        this.callback = callback;
    }
    
    public WhiteListPayDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before setContentView, since window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_white_list_pay);
        // Fills the @BindView fields from the layout; initCodeViews below reads those fields, so
        // binding must come first.
        ButterKnife.bind(this);
        
        // With both off, back presses and outside taps do not close the dialog; only the close
        // button, a successful submit or an explicit dismiss does.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        
        // 初始化输入框
        initCodeViews();
        
        // 初始化支付方式按钮
        PayMethodItem wechatPayItem = new PayMethodItem(getContext(), R.drawable.icon_pay_method_wechat, "微信支付");
        // All four items share one listener, which tells them apart by comparing itemView.
        wechatPayItem.setOnClickListener(payMethodClickListener);
        // The key is the pay-type code the server sends in methods; the same code becomes
        // selectedPayType when this item is chosen.
        payMethodItems.put(4, wechatPayItem);

        PayMethodItem alipayMethodItem = new PayMethodItem(getContext(), R.drawable.icon_pay_method_alipay, "支付宝支付");
        alipayMethodItem.setOnClickListener(payMethodClickListener);
        payMethodItems.put(1, alipayMethodItem);

        PayMethodItem jdPayMethodItem = new PayMethodItem(getContext(), R.drawable.icon_pay_method_jd, "京东支付");
        jdPayMethodItem.setOnClickListener(payMethodClickListener);
        payMethodItems.put(16, jdPayMethodItem);

        PayMethodItem jdSubMethodItem = new PayMethodItem(getContext(), R.drawable.icon_pay_method_jd_sub, "京东白条支付");
        jdSubMethodItem.setOnClickListener(payMethodClickListener);
        payMethodItems.put(17, jdSubMethodItem);
    }
    
    @Override
    public void showPayMethods(BaseResult<PayMethods> value) {
        // Only a successful result with a non-empty method list touches the layout; otherwise the
        // list and the selection stay as they were.
        if (value.isSuccess()) {
            if (value.getData() != null) {
                if (ListUtils.isNotEmpty(value.getData().methods)) {
                    // 清空原有支付方式
                    payListLayout.removeAllViews();
                    // 动态添加可用支付方式
                    for (int i = 0; i < value.getData().methods.size(); i++) {
                        int payType = value.getData().methods.get(i);
                        PayMethodItem item = payMethodItems.get(payType);
                        if (item != null) {
                            // 将支付方式添加到布局
                            payListLayout.addView(item.itemView);
                            
                            // The tip text for each method comes from the title object, looked up
                            // by the same code.
                            if (value.getData().title != null) {
                                item.setActiveTip(value.getData().title.getActiveTip(payType));
                            }
                            // Preselection happens only when the code at index 0 has a known item;
                            // for example methods [99, 1] with no entry for 99 adds only item 1
                            // and leaves selectedPayType unchanged.
                            if (i == 0) {
                                selectedPayType = payType;
                                item.setItemSelected(true);
                            }
                        }
                    }
                }
            }
        }
    }
    
    
    /**
     * 设置输入框的输入与删除监听
     */
    private void setupCodeInputs() {
        for (int i = 0; i < payCodeInputs.size(); i++) {
            // The index tag lets the key listener below find the box's position from the View
            // alone.
            payCodeInputs.get(i).setTag(i);
            // Effectively final copy of i for the anonymous watcher.
            int position = i;
            payCodeInputs.get(i).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}
                
                @Override
                public void afterTextChanged(Editable s) {
                    String code = s.toString().trim();
                    // Acts only when the box holds exactly one non-blank character; empty text, as
                    // after a clear, leaves payCodes unchanged.
                    if (!TextUtils.isEmpty(code) && code.length() == 1) {
                        payCodes[position] = code;
                        // Positions 0 to 4 pass focus to position + 1 and lock the current box so
                        // it cannot be retyped; position 5 locks all six.
                        if (position < 5) {
                            // 移动到下一个输入框
                            focusCodeInput(payCodeInputs.get(position + 1));
                            payCodeInputs.get(position).setFocusable(false);
                            payCodeInputs.get(position).setFocusableInTouchMode(false);
                        } else {
                            // 最后一个输入框，取消所有输入框焦点
                            disableCodeFocus();
                        }
                    }
                }
            });
            
            payCodeInputs.get(i).setOnKeyListener((v, keyCode, event) -> {
                // Reacts on key release of delete; returning false leaves the event to the
                // EditText's default handling.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_UP) {
                    if (v.getTag() instanceof Integer) {
                        int position2 = (int) v.getTag();
                        // Box 0 has no previous box, so delete there only edits that box.
                        if (position2 > 0) {
                            // 移动到上一个输入框
                            EditText lastEditText = payCodeInputs.get(position2 - 1);
                            focusCodeInput(lastEditText);
                            payCodeInputs.get(position2).setFocusable(false);
                            payCodeInputs.get(position2).setFocusableInTouchMode(false);
                            // Clearing the previous box lets the user retype that digit; its
                            // watcher ignores the empty text.
                            lastEditText.setText("");
                        }
                    }
                }
                return false;
            });
        }
        
        // Keeps the soft keyboard up while the dialog is shown.
        Objects.requireNonNull(getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
    
    @Override
    public void dismiss() {
        // Resetting after super.dismiss() leaves the boxes empty and box 0 focused for the next
        // show of this same instance.
        super.dismiss();
        resetCodeInputs();
    }
    
    @OnClick({R.id.pay_btn, R.id.close_ib, R.id.go_mine_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Reached through the three click listeners set by the view binding.
            case R.id.pay_btn:
                // 提交密码
                submitPassword();
                break;
            case R.id.close_ib:
                // 关闭对话框
                cancel();
                break;
            case R.id.go_mine_tv:
                // 发送事件并打开主界面
                EventBus.getDefault().post(new GoMineEvent());
                Intent intent = new Intent(context, MainActivity.class);
                context.startActivity(intent);
                break;
            default:
                break;
        }
    }
    
    /**
     * 支付方式点击事件监听器
     */
    private View.OnClickListener payMethodClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Deselects every item and reselects only the one whose itemView was tapped, so at
            // most one item stays selected.
            for (Integer payType : payMethodItems.keySet()) {
                PayMethodItem item = payMethodItems.get(payType);
                item.setItemSelected(false);
                if (v == item.itemView) {
                    item.setItemSelected(true);
                    selectedPayType = payType;
                }
            }
        }
    };
    
    /**
     * 初始化输入框
     */
    private void initCodeViews() {
        // The order of these adds is the digit order of the submitted password.
        payCodeInputs = new ArrayList<>(6);
        payCodeInputs.add(payCodeOne);
        payCodeInputs.add(payCodeTwo);
        payCodeInputs.add(payCodeThree);
        payCodeInputs.add(payCodeFour);
        payCodeInputs.add(payCodeFive);
        payCodeInputs.add(payCodeSix);
        
        // Only box 0 starts focusable, so input begins there and reaches later boxes only through
        // the watcher.
        payCodeTwo.setFocusable(false);
        payCodeThree.setFocusable(false);
        payCodeFour.setFocusable(false);
        payCodeFive.setFocusable(false);
        payCodeSix.setFocusable(false);
        
        // Watchers are added after payCodeInputs is complete because they index into it by
        // position.
        payCodes = new String[6];
        setupCodeInputs();
    }
    
    /**
     * 重置输入框
     */
    private void resetCodeInputs() {
        for (EditText editText : payCodeInputs) {
            editText.setText("");
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
        }
        // A fresh array drops digits from the previous entry, so a reopened dialog cannot submit
        // them.
        payCodes = new String[6];
        
        // 只聚焦第一个输入框，其他的保持禁用状态
        focusCodeInput(payCodeOne);
    }
    
    /**
     * 禁用所有输入框焦点
     */
    private void disableCodeFocus() {
        for (EditText editText : payCodeInputs) {
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
        }
    }
    
    /**
     * 聚焦输入框
     */
    private void focusCodeInput(EditText editText) {
        // The box is enabled and made focusable first because requestFocus does nothing on a
        // non-focusable view.
        editText.setEnabled(true);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        Objects.requireNonNull(getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
    
    /**
     * 提交密码
     */
    private void submitPassword() {
        StringBuilder passwordBuilder = new StringBuilder();
        boolean isComplete = true;
        
        // Stops at the first empty slot; for example, digits in boxes 1 to 5 and none in box 6
        // gives isComplete false.
        for (String code : payCodes) {
            if (TextUtils.isEmpty(code)) {
                isComplete = false;
                break;
            }
            passwordBuilder.append(code);
        }
        
        if (isComplete) {
            if (callback != null) {
                callback.onPasswordSubmitted(selectedPayType, passwordBuilder.toString());
                // The dialog closes only after a successful hand-off; an incomplete code leaves it
                // open for correction.
                cancel();
            }
        } else {
            // 显示错误提示
            if (callback != null) {
                callback.onError("请输入6位支付密码");
            }
        }
    }
}

/*
 * Asks for a six-digit payment password through a single hidden input field, shown as six separate
 * digit boxes. Each change to the field copies its characters, one per box, into the six boxes.
 * When exactly six characters are present, the password goes to the listener and the dialog
 * closes. show() clears the field and reopens the keyboard each time, and dismiss() hides the
 * keyboard first. The manage row opens PayPasswordActivity.
 */
package cn.fenreria.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import cn.fenreria.databinding.DialogWhitelistPaymentBinding;
import cn.fenreria.interfaze.IpaymentListenter;
import cn.fenreria.ui.personal.info.password.PayPasswordActivity;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付弹窗
 * 输入支付密码dialog
 */
public class WhitelistPaymentDialog extends AppDialog {
    private DialogWhitelistPaymentBinding viewBinding;
    private IpaymentListenter listenter;
    private List<TextView> textViewList;
    private String psdText;
    private Activity activity;
    private String title;


    /**
     * Public entry point that always uses the default title. The private constructor below is the
     * one that takes a title.
     */
    public WhitelistPaymentDialog(Activity activity, IpaymentListenter listenter) {
        this(activity, "安全验证", listenter);
    }

    private WhitelistPaymentDialog(Activity activity, String title, IpaymentListenter listenter) {
        super(activity);
        // Kept so that dismiss() can hide the soft keyboard through the activity.
        this.activity = activity;
        this.title = title;
        this.listenter = listenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogWhitelistPaymentBinding.inflate(this.getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initView();
    }

    private void initView() {
        viewBinding.dialogPaymentCloseFrame.setOnClickListener(onClickListener);

        viewBinding.linearManage.setOnClickListener(onClickListener);
        // The order of the list is the digit position: index 0 shows the first character.
        textViewList = new ArrayList<>(6);
        textViewList.add(viewBinding.dialogPaymentOne);
        textViewList.add(viewBinding.dialogPaymentTwo);
        textViewList.add(viewBinding.dialogPaymentThree);
        textViewList.add(viewBinding.dialogPaymentFour);
        textViewList.add(viewBinding.dialogPaymentFive);
        textViewList.add(viewBinding.dialogPaymentSix);

        // A null or empty title leaves the title text from the layout as it is.
        if (!TextUtils.isEmpty(title)) viewBinding.titleView.setText(title);

        viewBinding.psdView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so spaces at either end never count toward the six characters.
                psdText = s.toString().trim();
                String text;
                // Example: for "123", boxes 0 to 2 show "1", "2" and "3", and boxes 3 to 5 are
                // cleared. Characters after the sixth are never shown.
                for (int i = 0; i < textViewList.size(); i++) {
                    if (i < psdText.length()) {
                        text = String.valueOf(psdText.charAt(i));
                    } else {
                        text = "";
                    }
                    textViewList.get(i).setText(text);
                }

                // Fires only at a length of exactly 6. With no listener the dialog stays open with
                // all six boxes filled.
                if (psdText.length() == 6) {   //密码输入完毕
                    if (listenter != null) {
                        listenter.inputPassword(psdText);
                        dismiss();
                    }
                }
            }
        });
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {   //弹窗事件监听
        @Override
        public void onClick(View v) {
            if (v == viewBinding.dialogPaymentCloseFrame) {    //关闭dialog
                dismiss();
            } else if (v == viewBinding.psdView) {     //点击弹开输入法
                CommonUtil.openEditText(viewBinding.psdView);
            } else if (v == viewBinding.linearManage) { //管理
                Intent intent = new Intent(getContext(), PayPasswordActivity.class);
                getContext().startActivity(intent);
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
                // do nothing
            }
        }
    };

    private void resetDialog() {
        // Clearing the field runs afterTextChanged, which empties all six boxes.
        viewBinding.psdView.setText("");
        psdText = "";
        CommonUtil.openEditText(viewBinding.psdView);
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden before the window goes away.
        CommonUtil.closeSoft(activity);
        super.dismiss();
    }

    @Override
    public void show() {
        // super.show() comes first because onCreate, which creates viewBinding, runs during the
        // first show. Resetting earlier would use a null binding.
        super.show();
        resetDialog();
    }

}

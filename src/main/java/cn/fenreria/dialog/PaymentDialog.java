/*
 * Shows a six-digit payment password dialog. Typed text goes into the EditText psdView, and a
 * TextWatcher copies each character into six code cells. Once exactly six characters are present,
 * the watcher passes the password to the PasswordInputListener. Views are bound in onCreate, so
 * psdView and the cells are null until the first show; show() and reset() rely on that to decide
 * when clearing is possible. Clicks on the close button, the password row and the manage row all
 * arrive at onViewClicked.
 */
package cn.fenreria.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.callback.PasswordCallback;
import cn.fenreria.listener.PasswordInputListener;
import cn.fenreria.ui.personal.setting.AccountPasswordActivity;
import cn.fenreria.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PaymentDialog extends Dialog {

    @BindView(R.id.dialog_payment_close_iv)
    FrameLayout dialogPaymentCloseIv;
    @BindView(R.id.pay_code_one)
    TextView payCodeOne;
    @BindView(R.id.pay_code_two)
    TextView payCodeTwo;
    @BindView(R.id.pay_code_three)
    TextView payCodeThree;
    @BindView(R.id.pay_code_four)
    TextView payCodeFour;
    @BindView(R.id.pay_code_five)
    TextView payCodeFive;
    @BindView(R.id.pay_code_six)
    TextView payCodeSix;
    @BindView(R.id.psd_view)
    EditText psdView;
    @BindView(R.id.dialog_payment_password_ll)
    LinearLayout dialogPaymentPasswordLl;
    @BindView(R.id.linear_manage)
    LinearLayout linearManage;


    /**
     * Ordered list of the six cells, so index i shows the i-th typed character; it stays null
     * until onCreate fills it.
     */
    private List<TextView> payCodeViews;
    /**
     * Trimmed contents of psdView, refreshed on every edit and set back to "" by resetPassword.
     */
    private String password;
    /**
     * May be null, and then a complete six-character entry triggers nothing.
     */
    private PasswordInputListener listener;


    public PaymentDialog(@NonNull Context context, PasswordInputListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_payment_password);
        // Must follow setContentView, because binding looks views up in the inflated layout; every
        // bound field is null before this call.
        ButterKnife.bind(this);

        setCanceledOnTouchOutside(false);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Sets the width to 80% of the first value from ScreenUtils.getScreenSize, truncated by
        // the cast. For 1080 the width is 864.
        lp.width = (int) (ScreenUtils.getScreenSize()[0] * 0.8); // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        dialogWindow.setAttributes(lp);

        // Replaces the window's default background so only the layout's own drawing shows around
        // the content.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        payCodeViews = new ArrayList<>(6);
        payCodeViews.add(payCodeOne);
        payCodeViews.add(payCodeTwo);
        payCodeViews.add(payCodeThree);
        payCodeViews.add(payCodeFour);
        payCodeViews.add(payCodeFive);
        payCodeViews.add(payCodeSix);


        psdView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Leading and trailing whitespace is dropped before counting, so spaces neither
                // fill cells nor count toward the six.
                password = s.toString().trim();

                // Show one entered digit in each code cell
                for (int i = 0; i < payCodeViews.size(); i++) {
                    String textValue = "";
                    // Cells past the typed length get "", so deleting a character blanks its cell.
                    // For "123", cells 1 to 3 show 1, 2 and 3 and cells 4 to 6 are empty.
                    if (i < password.length()) {
                        textValue = String.valueOf(password.charAt(i));
                    }
                    payCodeViews.get(i).setText(textValue);
                }

                // Fires on every edit that leaves exactly six characters. A seventh character, if
                // the field accepts one, gives no callback.
                if (password.length() == 6) {
                    if (PaymentDialog.this.listener != null) {
                        PaymentDialog.this.listener.onPasswordInput(password);
                    }

                }
            }
        });
    }


    @OnClick({R.id.dialog_payment_close_iv, R.id.dialog_payment_password_ll, R.id.linear_manage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_payment_close_iv:
                dismiss();

                break;
            case R.id.dialog_payment_password_ll:
                // Tapping the password row asks the window to keep the soft keyboard visible.
                Objects.requireNonNull(getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                break;
            case R.id.linear_manage:

                // Opens the account password screen with the dialog's own context.
                Intent intent = new Intent(getContext(), AccountPasswordActivity.class);
                getContext().startActivity(intent);
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        // Must come after super.show(), because the first show runs onCreate and binds psdView;
        // clearing earlier would hit a null field.
        resetPassword();
    }

    private void resetPassword() {
        // Setting the text fires afterTextChanged, which blanks all six cells and sets password to
        // "" before the next line runs.
        psdView.setText("");
        password = "";

    }

    /**
     * For a host screen that takes the typed password through PasswordCallback.
     */
    public PaymentDialog(@NonNull Context context) {
        // If the context implements PasswordCallback, its submitPayment becomes the listener;
        // otherwise the listener is null and completed entries are ignored.
        this(context, context instanceof PasswordCallback ? ((PasswordCallback) context)::submitPayment : null);
    }

    /**
     * Clears the typed password; a dialog never shown has nothing typed yet.
     */
    public void reset() {
        // psdView is bound only when onCreate runs on first show, so this check keeps setText from
        // being called on null.
        if (psdView != null) {
            resetPassword();
        }
    }
}//end class

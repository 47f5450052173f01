/*
 * A verification-code variant of the password dialog that reuses the parent's six input cells for
 * a numeric code. initView hides the password tip and quick-pay views and switches every cell to
 * number input at 14sp. It also shows the optional right-hand text in a highlight color.
 * encryptInput returns the code as typed, and jumpLink is left empty so the parent's link action
 * does nothing.
 */
package cn.fenreria.ui.dialog;

import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.fenreria.R;
import cn.fenreria.interfaze.IpaymentListenter;

/**
 * 交易验证码弹框
 */
public class TemplateDialog6VCode extends TemplateDialog6Password{
   /**
    * Applied only in initView, and only when non-empty; otherwise the parent's right text stays as
    * it was.
    */
   String rightTxt;
    public TemplateDialog6VCode(AppCompatActivity context, String title, String content, String rightTxt, IpaymentListenter iniPayListener) {
        super(context, title, content, iniPayListener);
        this.rightTxt = rightTxt;
    }

    @Override
    protected void initView() {
        super.initView();

        if (!TextUtils.isEmpty(rightTxt)) {
            viewBinding.rightText.setText(rightTxt);
            viewBinding.rightText.setTextColor(viewBinding.rightText.getResources().getColor(R.color.c10A1FF));
        }

        // INVISIBLE rather than GONE keeps the hidden views' space, so the layout does not shift.
        viewBinding.tipInputPayPwdView.setVisibility(View.INVISIBLE);
        viewBinding.quickPayView.setVisibility(View.INVISIBLE);
        // Each cell gets the same number input type and 14sp size; a change here must be repeated
        // for all six.
        viewBinding.dialogPaymentOne.setInputType(InputType.TYPE_CLASS_NUMBER);
        viewBinding.dialogPaymentOne.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        viewBinding.dialogPaymentTwo.setInputType(InputType.TYPE_CLASS_NUMBER);
        viewBinding.dialogPaymentTwo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        viewBinding.dialogPaymentThree.setInputType(InputType.TYPE_CLASS_NUMBER);
        viewBinding.dialogPaymentThree.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        viewBinding.dialogPaymentFour.setInputType(InputType.TYPE_CLASS_NUMBER);
        viewBinding.dialogPaymentFour.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        viewBinding.dialogPaymentFive.setInputType(InputType.TYPE_CLASS_NUMBER);
        viewBinding.dialogPaymentFive.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        viewBinding.dialogPaymentSix.setInputType(InputType.TYPE_CLASS_NUMBER);
        viewBinding.dialogPaymentSix.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    }


    /**
     * Exposes the right text view so callers can change it after the dialog is built; it needs the
     * binding to exist.
     */
    public TextView getRightTv() {
        return viewBinding.rightText;
    }

    @Override
    public void jumpLink() {
    }

    /**
     * Overrides the parent's encryption so the entered code reaches the listener unchanged.
     */
    @Override
    protected String encryptInput(String input) {
        //不需要加密
        return input;
    }
}

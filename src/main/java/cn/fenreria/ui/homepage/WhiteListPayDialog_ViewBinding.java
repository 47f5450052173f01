/*
 * Connects WhiteListPayDialog's @BindView fields and its onViewClicked handler to the views under
 * a given root view, and undoes that on unbind. The constructor looks up each required id, casts
 * it to the field's type and assigns it. Three of those views also get a click listener that
 * forwards to onViewClicked. unbind nulls the fields and removes those listeners, and it may run
 * only once per binding.
 */
package cn.fenreria.ui.homepage;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class WhiteListPayDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; the null check there relies on this.
     */
    private WhiteListPayDialog target;

    /**
     * The clickable views are kept so unbind can detach their listeners.
     */
    private View closeIbView;
    private View payBtnView;
    private View goMineTvView;

    @UiThread
    public WhiteListPayDialog_ViewBinding(WhiteListPayDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with this description if the id is missing from source, so a
        // layout that drops one of these ids breaks binding at once.
        view = Utils.findRequiredView(source, R.id.close_ib, "field 'closeIb' and method 'onViewClicked'");
        target.closeIb = Utils.castView(view, R.id.close_ib, "field 'closeIb'", ImageButton.class);
        closeIbView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks before passing one on to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_btn, "field 'payBtn' and method 'onViewClicked'");
        target.payBtn = Utils.castView(view, R.id.pay_btn, "field 'payBtn'", Button.class);
        payBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without click handling are looked up and cast in one step.
        target.dialogPayTitle = Utils.findRequiredViewAsType(source, R.id.dialog_pay_title, "field 'dialogPayTitle'", TextView.class);
        target.passwordTitle = Utils.findRequiredViewAsType(source, R.id.password_title, "field 'passwordTitle'", TextView.class);
        target.payCodeOne = Utils.findRequiredViewAsType(source, R.id.pay_code_one, "field 'payCodeOne'", EditText.class);
        target.payCodeTwo = Utils.findRequiredViewAsType(source, R.id.pay_code_two, "field 'payCodeTwo'", EditText.class);
        target.payCodeThree = Utils.findRequiredViewAsType(source, R.id.pay_code_three, "field 'payCodeThree'", EditText.class);
        target.payCodeFour = Utils.findRequiredViewAsType(source, R.id.pay_code_four, "field 'payCodeFour'", EditText.class);
        target.payCodeFive = Utils.findRequiredViewAsType(source, R.id.pay_code_five, "field 'payCodeFive'", EditText.class);
        target.payCodeSix = Utils.findRequiredViewAsType(source, R.id.pay_code_six, "field 'payCodeSix'", EditText.class);
        target.dialogPaymentPasswordLl = Utils.findRequiredViewAsType(source, R.id.dialog_payment_password_ll, "field 'dialogPaymentPasswordLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.go_mine_tv, "field 'goMineTv' and method 'onViewClicked'");
        target.goMineTv = Utils.castView(view, R.id.go_mine_tv, "field 'goMineTv'", TextView.class);
        goMineTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.goMineLl = Utils.findRequiredViewAsType(source, R.id.go_mine_ll, "field 'goMineLl'", LinearLayout.class);
        target.payListLayout = Utils.findRequiredViewAsType(source, R.id.pay_list_layout, "field 'payListLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the fields be cleared after this.target is set to null.
        WhiteListPayDialog target = this.target;
        if (target == null) {
            // A second unbind call on the same binding ends here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.closeIb = null;
        target.payBtn = null;
        target.dialogPayTitle = null;
        target.passwordTitle = null;
        target.payCodeOne = null;
        target.payCodeTwo = null;
        target.payCodeThree = null;
        target.payCodeFour = null;
        target.payCodeFive = null;
        target.payCodeSix = null;
        target.dialogPaymentPasswordLl = null;
        target.goMineTv = null;
        target.goMineLl = null;
        target.payListLayout = null;

        // Detaching the listeners drops their references to the dialog.
        closeIbView.setOnClickListener(null);
        closeIbView = null;
        payBtnView.setOnClickListener(null);
        payBtnView = null;
        goMineTvView.setOnClickListener(null);
        goMineTvView = null;
    }

}

/*
 * Collects a pay method choice and a six-character pay password, then passes both to a
 * PasswordConfirmListener. The constructor builds the method adapter over payMethods.
 * loadPayMethods fills it and preselects the first entry, row taps move the selection, and both
 * record the choice as a payCode in selectedMethodId. onCreate binds the views and starts a
 * watcher on psdView, whose text is copied one character per box into six TextViews. The pay
 * button checks the password length, calls the listener and dismisses; a link opens
 * AccountSecurityActivity from the stored activity.
 */
package cn.fenreria.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.PayMethods;
import cn.fenreria.provider.PayMethodItemViewHolder;
import cn.fenreria.ui.personal.setting.AccountSecurityActivity;
import cn.fenreria.ui.shopping.cart.PayMethodItem;
import cn.fenreria.util.ListUtils;
import cn.fenreria.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class WhiteListPayDialog extends BaseDialog {
    @BindView(R.id.close_ib)
    ImageView closeIb;
    @BindView(R.id.pay_btn)
    Button payBtn;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.dialog_pay_title)
    TextView dialogPayTitle;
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
    @BindView(R.id.get_set_view)
    TextView getSetView;
    @BindView(R.id.go_mine_ll)
    LinearLayout goMineLl;

    private MultiTypeAdapter adapter;
    private ArrayList<PayMethodItem> payMethods = new ArrayList<>();
    /**
     * The six digit boxes in display order; index i shows password character i.
     */
    private List<TextView> payCodeViews;
    private PasswordConfirmListener confirmListener;
    /**
     * Kept as an Activity so that it can both start the settings screen and serve as the context
     * for failure toasts.
     */
    private Activity activity;
    /**
     * Trimmed contents of psdView, updated on each edit; null until the first edit.
     */
    private String password;
    /**
     * Holds -99 until a method is loaded or tapped or setSelectedMethodId is called; confirmPay
     * passes whatever value it holds, including -99.
     */
    private int selectedMethodId = -99;

    public WhiteListPayDialog(@NonNull Activity activity, PasswordConfirmListener confirmListener) {
        super(activity);
        this.activity = activity;
        this.confirmListener = confirmListener;
        adapter = new MultiTypeAdapter(payMethods);
        this.adapter.register(PayMethodItem.class, new PayMethodItemViewHolder() {
            @Override
            public void onClick(View view, int adapterPosition) {
                super.onClick(view, adapterPosition);
                if (adapterPosition < 0 || adapterPosition >= payMethods.size()) return;
                for (int i = 0; i < payMethods.size(); i++) {
                    PayMethodItem item = payMethods.get(i);
                    if (i == adapterPosition) {
                        item.selected = true;
                        // Stores the code rather than the row, so the listener receives the
                        // payCode directly.
                        selectedMethodId = item.payCode;
                    } else {
                        item.selected = false;
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        // onCreate later sets cancelable to false, so this value holds only until the dialog is
        // first created.
        setCancelable(true);
    }

    private void confirmPay() {
        // Rejects null, empty or shorter than six characters, while a longer string passes. For
        // example, "12345" shows the toast and keeps the dialog open, and "123456" goes through.
        if (TextUtils.isEmpty(password) || password.length() < 6) {
            ToastUtils.show(getContext(), "请输入6位支付密码");
        } else {
            // With no listener the password passes the check, but nothing is called and the dialog
            // stays open.
            if (confirmListener != null) {
                confirmListener.onConfirm(selectedMethodId, password);
                dismiss();
            }
        }
    }

    private void initPasswordInput() {
        // The order of these adds decides which box shows which character.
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
                // trim removes leading and trailing spaces before confirmPay checks the length.
                password = s.toString().trim();
                // Example: typing "1234" fills boxes 0 to 3 with 1, 2, 3 and 4 and clears boxes 4
                // and 5. Characters after the sixth appear in no box.
                for (int i = 0; i < payCodeViews.size(); i++) {
                    String text = "";
                    if (i < password.length()) {
                        text = String.valueOf(password.charAt(i));
                    }
                    payCodeViews.get(i).setText(text);
                }
            }
        });
    }

    /**
     * Overrides the current code; a later loadPayMethods or row tap replaces it again.
     */
    public void setSelectedMethodId(int selectedMethodId) {
        this.selectedMethodId = selectedMethodId;
    }

    /**
     * Adds a row for each code that PayMethodItem.create accepts and preselects the first, storing
     * its payCode. On success, null data or an empty methods list returns silently and the dialog
     * stays open.
     */
    public void loadPayMethods(BaseResult<PayMethods> result) {
        if (result != null && result.isSuccess()) {
            if (result.getData() == null) {
                return;
            }
            if (!ListUtils.isNotEmpty(result.getData().methods)) {
                return;
            }
            PayMethods.Title title = result.getData().title;

            List<Integer> methods = result.getData().methods;
            for (int i = 0; i < methods.size(); i++) {
                PayMethodItem payMethodItem = PayMethodItem.create(methods.get(i), title);
                if (payMethodItem != null) {
                    payMethods.add(payMethodItem);
                }
            }
            if (ListUtils.isNotEmpty(payMethods)) {
                PayMethodItem item = payMethods.get(0);
                item.selected = true;
                selectedMethodId = item.payCode;
            }
            adapter.notifyDataSetChanged();
        } else {
            // On failure any server message is shown and the dialog closes.
            if (result != null) {
                ToastUtils.show(activity, result.getMessage());
            }
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_white_list);
        ButterKnife.bind(this);

        setCancelable(false);
        setCanceledOnTouchOutside(false);
        //支付方式展示
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Must run after ButterKnife.bind, because it reads the six box fields and psdView that
        // bind fills in.
        initPasswordInput();
    }

    /**
     * Pay checks and confirms; close dismisses without calling the listener; the settings link
     * starts AccountSecurityActivity and leaves the dialog open.
     */
    @OnClick({R.id.dialog_payment_password_ll, R.id.pay_btn, R.id.close_ib, R.id.get_set_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pay_btn:
                confirmPay();
                break;
            case R.id.close_ib:
                dismiss();
                break;
            case R.id.get_set_view:
                Intent intent = new Intent(activity, AccountSecurityActivity.class);
                activity.startActivity(intent);
                break;
        }
    }

    public void setOnConfirmPayListener(PasswordConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface PasswordConfirmListener {
        void onConfirm(int payCode, String password);
    }

    /**
     * Hears the chosen pay method and the password, through either of its two methods.
     */
    public interface OnWhiteListPaySelected extends PasswordConfirmListener {
        default void onPaySelected(int payMethod, String password) {
        }

        default void onSelected(int payMethod, String password) {
        }

        /**
         * Calls both hooks in this order, so an implementation that overrides both gets each one
         * once per confirm.
         */
        @Override
        default void onConfirm(int payCode, String password) {
            onPaySelected(payCode, password);
            onSelected(payCode, password);
        }
    }
}

/*
 * Shows a non-cancelable dialog with an amount and a single-choice list of pay methods, and
 * reports the chosen method's code to a PayListener when the pay button is tapped. The constructor
 * builds the adapter over the payMethods list before any views exist. loadPayMethods fills that
 * list from a server result and preselects the first entry, and onCreate later binds the views and
 * attaches the same adapter. Row taps and loading both write selectedMethod, which the pay button
 * reads.
 */
package cn.fenreria.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import cn.fenreria.ui.shopping.cart.PayMethodItem;
import cn.fenreria.util.ListUtils;
import cn.fenreria.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class NormalPayDialog extends BaseDialog {
    @BindView(R.id.close_ib)
    ImageView closeIb;
    @BindView(R.id.pay_money_tv)
    TextView payMoneyTv;
    @BindView(R.id.pay_btn)
    Button payBtn;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private MultiTypeAdapter adapter;
    /**
     * Backing list for the adapter; this one instance is changed in place, so the adapter sees
     * each change once it is notified.
     */
    private ArrayList<PayMethodItem> payMethods = new ArrayList<>();
    private PayListener payListener;
    /**
     * Null until a method is loaded or tapped; while it is null the pay button sends nothing.
     */
    private PayMethodItem selectedMethod;
    private String payMoney;

    public NormalPayDialog(@NonNull Context context, String money, PayListener payListener) {
        super(context);
        this.payListener = payListener;
        this.payMoney = money;
        adapter = new MultiTypeAdapter(payMethods);
        this.adapter.register(PayMethodItem.class, new PayMethodItemViewHolder() {
            @Override
            public void onClick(View view, int adapterPosition) {
                super.onClick(view, adapterPosition);
                // Negative or too-large positions are ignored, which leaves the current choice as
                // it is.
                if (adapterPosition < 0 || adapterPosition >= payMethods.size()) return;
                // Makes the choice exclusive: tapping index 2 of 3 sets selected only on index 2,
                // clears indexes 0 and 1, and points selectedMethod at index 2.
                for (int i = 0; i < payMethods.size(); i++) {
                    PayMethodItem item = payMethods.get(i);
                    if (i == adapterPosition) {
                        item.selected = true;
                        selectedMethod = item;
                    } else {
                        item.selected = false;
                    }
                }
                // A full refresh redraws every row, because any row's selected flag may have
                // changed.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Turns the server's list of method codes into rows. On success, null data or an empty methods
     * list returns with no change and leaves the dialog open, and codes for which
     * PayMethodItem.create returns null are skipped. A null or failed result dismisses the dialog,
     * and the server message is toasted only when the result itself is non-null.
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
            // Preselecting index 0 lets pay work without a tap; if every code was skipped,
            // selectedMethod keeps its earlier value.
            if (ListUtils.isNotEmpty(payMethods)) {
                PayMethodItem item = payMethods.get(0);
                item.selected = true;
                selectedMethod = item;
            }
            adapter.notifyDataSetChanged();
        } else {
            if (result != null) {
                ToastUtils.show(context, result.getMessage());
            }
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_payment_method);
        ButterKnife.bind(this);

        // Back presses and outside taps do nothing, so only the two buttons close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        ListUtils.setText(payMoneyTv, this.payMoney);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Close cancels the dialog. Pay cancels it and then calls the listener with the selected
     * payCode, or calls nothing if no method is selected.
     */
    @OnClick({R.id.close_ib, R.id.pay_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_ib:
                cancel();
                break;
            case R.id.pay_btn:
                cancel();
                if (selectedMethod != null) {
                    payListener.onPay(selectedMethod.payCode);
                }

                break;

        }
    }

    public void setOnPayListener(PayListener payListener) {
        this.payListener = payListener;
    }

    public interface PayListener {
        void onPay(int payCode);
    }

    /**
     * Callers can implement only onSelected; the default onPay forwards the payCode to it.
     */
    public interface OnNormalPaySelected extends PayListener {
        void onSelected(int payMethod);

        @Override
        default void onPay(int payCode) {
            onSelected(payCode);
        }
    }

}

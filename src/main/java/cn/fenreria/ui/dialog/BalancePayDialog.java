/*
 * Shows a non-cancelable insufficient-balance dialog that lists alternative payment methods from a
 * BalanceNotEnough result and reports the chosen one. createBody builds the highlighted tip text,
 * the two buttons and a single-selection list backed by payMethodList. The first method starts
 * selected and a row tap moves the selection. The confirm button passes
 * currentPayMethodItem.method to OnPaymentMethodSelectListener before dismissing, and onDismiss
 * forwards to an optional external listener.
 */
package cn.fenreria.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.databinding.DialogBalancePayBinding;
import cn.fenreria.entity.result.BalanceNotEnough;
import cn.fenreria.entity.result.PaymentMethodItem;
import cn.fenreria.provider.PaymentMethodDialogItemViewHolder;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDivider;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

public class BalancePayDialog extends FrameCenterDialogFragment {

    /**
     * This is the adapter's own list; each row's isSelect flag and currentPayMethodItem must
     * change together.
     */
    private final ArrayList<PaymentMethodItem> payMethodList = new ArrayList<>();
    private DialogInterface.OnDismissListener onDismissListener;
    private DialogBalancePayBinding viewBinding;

    private MultiTypeAdapter multiTypeAdapter;
    private final BalanceNotEnough balanceNotEnough;
    /**
     * Stays null when the result carries no methods; confirm then does nothing beyond its default
     * click.
     */
    private PaymentMethodItem currentPayMethodItem;
    private OnPaymentMethodSelectListener onPayMethodSelectListener;

    public BalancePayDialog(Activity activity, BalanceNotEnough balanceNotEnough, OnPaymentMethodSelectListener onPayMethodSelectListener) {
        this.balanceNotEnough = balanceNotEnough;
        this.onPayMethodSelectListener = onPayMethodSelectListener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    public View createBody(LayoutInflater inflater, ViewGroup parent) {
        // Back presses and outside taps cannot close the dialog; only its buttons act.
        this.setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);

        setTitleText("余额不足");
        viewBinding = DialogBalancePayBinding.inflate(inflater, parent, false);

        // Highlights the subs parts of message in the given color through CommonUtil.setSpan.
        CommonUtil.setSpan(viewBinding.tipView, balanceNotEnough.message, balanceNotEnough.subs, R.color.c10A1FF);

        setLeftButtonItem(new DialogButton("取消"));
        setRightButtonItem(new DialogButton("确定") {
            @Override
            public void onClick(DialogFragment dialog, View view) {
                super.onClick(dialog, view);
                // With no selected method, this handler does not dismiss the dialog.
                if (currentPayMethodItem != null) {
                    onPayMethodSelectListener.onSelect(currentPayMethodItem.method);
                    BalancePayDialog.this.dismiss();
                }
            }
        });

        multiTypeAdapter = new MultiTypeAdapter(payMethodList);
        multiTypeAdapter.register(PaymentMethodItem.class, new PaymentMethodDialogItemViewHolder() {
            @Override
            public void onClick(View view, int position) {
                super.onClick(view, position);
                // Taps at out-of-range positions are ignored. For example, with three methods,
                // tapping position 1 clears isSelect on items 0 and 2, sets it on item 1 and makes
                // item 1 current.
                if (position >= 0 && position < payMethodList.size()) {
                    for (int i = 0; i < payMethodList.size(); i++) {
                        PaymentMethodItem paymentMethodItem = payMethodList.get(i);
                        if (i == position) {
                            paymentMethodItem.isSelect = true;
                            currentPayMethodItem = paymentMethodItem;
                        } else {
                            paymentMethodItem.isSelect = false;
                        }
                    }
                    // A full refresh, since every row's selection flag may have changed.
                    multiTypeAdapter.notifyDataSetChanged();
                }

            }
        });

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(getContext(), R.drawable.divider10_00ffffff)));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);

        if (balanceNotEnough != null && CommonUtil.unEmpty(balanceNotEnough.methods)) {
            for (PaymentMethodItem paymentMethod : balanceNotEnough.methods) {
                // Each method is init()-ed before it is listed. The first one then starts
                // selected, so confirm works without any tap.
                paymentMethod.init();
                payMethodList.add(paymentMethod);
            }
            currentPayMethodItem = payMethodList.get(0);
            currentPayMethodItem.isSelect = true;
            multiTypeAdapter.notifyDataSetChanged();
        }

        return viewBinding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after super.onDismiss; with a null listener nothing more happens.
        if(onDismissListener != null){
            onDismissListener.onDismiss(dialog);
        }
    }
}

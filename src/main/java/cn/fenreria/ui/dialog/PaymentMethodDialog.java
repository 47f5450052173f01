/*
 * Presents a bottom-anchored list of payment methods with the amount to pay, and reports the
 * chosen payMethod code to an OnPayMethodSelectListener. payMethodList is shared by the
 * MultiTypeAdapter, the item click handler and updatePayLayout. updatePayLayout refills the list
 * from a result and preselects an item, item clicks move the selection, and the pay button reports
 * currentPayMethodItem and cancels. When isAlipay is 1 and the dialog is not whitelisted, only
 * methods 1 and 18 can be picked.
 */
package cn.fenreria.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.databinding.DialogPaymentMethodBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.PaymentMethodItem;
import cn.fenreria.entity.result.PaymentMethodResult;
import cn.fenreria.provider.PaymentMethodDialogItemViewHolder;
import cn.fenreria.ui.market.OnUpdatePayLayoutListener;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

public class PaymentMethodDialog extends AppDialog implements OnUpdatePayLayoutListener {

    /**
     * This is kept as an Activity for the toast that updatePayLayout shows on a failed result.
     */
    private Activity context;
    private String paymentAmount;
    private DialogPaymentMethodBinding viewBinding;
    private ArrayList<PaymentMethodItem> payMethodList = new ArrayList<>();
    private PaymentMethodItem currentPayMethodItem;

    private MultiTypeAdapter multiTypeAdapter;

    /**
     * A value of 1 makes updatePayLayout prefer methods 1 or 18, and, unless isWhitelist is true,
     * blocks taps on any other method.
     */
    private int isAlipay = 0;
    private boolean isWhitelist = false;

    private OnPayMethodSelectListener onPayMethodSelectListener;

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The pay button does nothing until an item is selected; the listener is called
            // without a null check, so it must be set through the constructor or setOnPayListener.
            if (v == viewBinding.dialogPayBtn) {
                if (currentPayMethodItem != null) {
                    onPayMethodSelectListener.onSelect(currentPayMethodItem.payMethod);
                    PaymentMethodDialog.this.cancel();
                }
            } else if (v == viewBinding.dialogPayCloseIb) {
                PaymentMethodDialog.this.cancel();
            }
            // The click is passed to ASMProbeHelp after it is handled, and any Throwable from that
            // call is swallowed.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v,false);
            }catch (Throwable e){
            }
        }
    };

    public PaymentMethodDialog(Activity context, String paymentAmount, OnPayMethodSelectListener onPayMethodSelectListener) {
        super(context);

        this.context = context;
        this.onPayMethodSelectListener = onPayMethodSelectListener;
        this.paymentAmount = paymentAmount;
        // The adapter wraps payMethodList itself, so updatePayLayout refreshes the list by
        // clearing and refilling this same instance before notifying.
        this.multiTypeAdapter = new MultiTypeAdapter(payMethodList);
        this.multiTypeAdapter.register(PaymentMethodItem.class, new PaymentMethodDialogItemViewHolder() {
            @Override
            public void onClick(View view, int pos) {
                super.onClick(view, pos);
                if (pos < 0 || pos >= payMethodList.size()) return;

                // 已选择支付宝专享券时，不能切换到其他支付方式
                if (!isWhitelist && isAlipay == 1) {
                    PaymentMethodItem payMethodItem = payMethodList.get(pos);
                    if (payMethodItem.payMethod != 1 && payMethodItem.payMethod != 18) {
                        ToastHelper.showToast(getContext(), "已选择支付宝专享券，若要切换支付方式，请先取消使用该券。");
                        return;
                    }
                }

                // Exactly one item ends up selected; for example, tapping position 2 of four marks
                // only index 2 and makes it currentPayMethodItem.
                for (int i = 0; i < payMethodList.size(); i++) {
                    PaymentMethodItem payMethodItem = payMethodList.get(i);
                    if (i == pos) {
                        payMethodItem.isSelect = true;
                        currentPayMethodItem = payMethodItem;
                    } else {
                        payMethodItem.isSelect = false;
                    }
                }

                multiTypeAdapter.notifyDataSetChanged();
            }
        });
    }

    public void setIsAlipay(int isAlipay) {
        this.isAlipay = isAlipay;
    }

    public void setWhitelist(boolean whitelist) {
        isWhitelist = whitelist;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogPaymentMethodBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        // The back key and outside touches cannot close the dialog, so it closes only through the
        // close button, the pay button or a failed updatePayLayout.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        CommonUtil.setTextViewContent(viewBinding.payMoneyTv, paymentAmount);

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);

        viewBinding.dialogPayBtn.setOnClickListener(onClickListener);
        viewBinding.dialogPayCloseIb.setOnClickListener(onClickListener);
    }

    @Override
    protected void setAttributes(WindowManager.LayoutParams lp) {
        super.setAttributes(lp);
        lp.gravity = Gravity.BOTTOM;
    }

    public void setOnPayListener(OnPayMethodSelectListener onPayMethodSelectListener) {
        this.onPayMethodSelectListener = onPayMethodSelectListener;
    }

    @Override
    public void updatePayLayout(BaseResult<PaymentMethodResult> baseResult) {
        // A null or failed result dismisses the dialog, and a failure also shows the result's
        // message.
        if (baseResult == null || !baseResult.isSuccess()) {
            if (baseResult != null) {
                ToastHelper.showToast(context, baseResult.getMessage());
            }
            dismiss();
            return;
        }

        // A success with no data or an empty methods list returns without touching the list or the
        // selection.
        if (baseResult == null || baseResult.getData() == null || !CommonUtil.unEmpty(baseResult.getData().methods))
            return;

        PaymentMethodResult paymentMethodResult = baseResult.getData();
        if (paymentMethodResult != null) {
            ArrayList<PaymentMethodItem> paymentMethodItems = paymentMethodResult.getPayMethodList();
            paymentMethodResult.updateActualPayment(paymentAmount);

            // The list is replaced only when getPayMethodList yields items; otherwise the earlier
            // items stay.
            if (CommonUtil.unEmpty(paymentMethodItems)) {
                payMethodList.clear();
                payMethodList.addAll(paymentMethodItems);
            }
        }
        if (CommonUtil.unEmpty(payMethodList)) {
            boolean isSelected = false;
            // With isAlipay 1, the first item with method 1 or 18 is preselected; if there is
            // none, or isAlipay is anything else, the first item is preselected.
            if (isAlipay == 1) {
                for (PaymentMethodItem item : payMethodList) {
                    if (item.payMethod == 1 || item.payMethod == 18) {
                        currentPayMethodItem = item;
                        isSelected = true;
                        break;
                    }
                }
            }

            if (!isSelected) {
                currentPayMethodItem = payMethodList.get(0);
            }
            currentPayMethodItem.isSelect = true;
        }

        multiTypeAdapter.notifyDataSetChanged();
    }
}

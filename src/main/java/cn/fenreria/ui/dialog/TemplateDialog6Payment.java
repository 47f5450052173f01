/*
 * A bottom dialog that lists payment methods, lets the user pick one under balance and coupon
 * rules, and reports the pick when payment is confirmed. The constructor registers list binders,
 * and init supplies the amount and the listener. updatePayLayout takes the server result, clears
 * the selection and calls updateList, which rebuilds the list and picks a default. A click on a
 * method item checks the balance and coupon rules before moving the selection, and okButton passes
 * the selected method to the listener and dismisses. setIsAlipay and setWhitelist must be called
 * before updatePayLayout to affect the default choice.
 */
package cn.fenreria.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.databinding.DialogTemplate6PaymentBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.pay.MorePaymentItem;
import cn.fenreria.entity.request.BalanceQuestionParam;
import cn.fenreria.entity.result.PaymentMethodItem;
import cn.fenreria.entity.result.PaymentMethodResult;
import cn.fenreria.pay.PayHelper;
import cn.fenreria.provider.pay.MorePaymentItemViewBinder;
import cn.fenreria.provider.pay.PaymentMethodItemViewBinder;
import cn.fenreria.ui.market.OnUpdatePayLayoutListener;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ToastHelper;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 支付弹窗
 */
public class TemplateDialog6Payment extends FrameBottomDialog implements OnUpdatePayLayoutListener{

    private DialogTemplate6PaymentBinding viewBinding;
    /**
     * Backing list of multiTypeAdapter, so clearing or refilling it must be followed by a notify
     * call; updateList fills it from the server's method list.
     */
    private final ArrayList<Object> items = new ArrayList<>();
    private MultiTypeAdapter multiTypeAdapter;

    /**
     * Stays null until a successful updatePayLayout; while null, the balance check in onClick is
     * skipped and updateList leaves the list empty.
     */
    private PaymentMethodResult payMethods;
    private final MorePaymentItem morePaymentItem = new MorePaymentItem();
    private OnPaymentMethodSelectListener onPayMethodSelectListener;

    /**
     * 存储实际支付金额
     */
    private String paymentAmount;
    /**
     * The selection that okButton reports; null means confirming does nothing, and updateList
     * re-picks a default only while it is null.
     */
    private PaymentMethodItem currentPayMethodItem;
    /**
     * 是否使用了支付宝专享券，为1时只能选择指定的支付方式
     */
    private int isAlipay = 0;

    /**
     * 白名单用户不受专享券支付方式的限制
     */
    private boolean isWhitelist = false;

    /**
     * 用于余额说明的请求参数
     */
    private int payType;

    //提示文字
    private String tipText;

    /**
     * payType and fragmentManager are captured by the binder below and used only to open the
     * balance explanation.
     */
    public TemplateDialog6Payment(Context context, int payType, FragmentManager fragmentManager) {
        super(context);
        this.payType = payType;
        multiTypeAdapter = new MultiTypeAdapter(items);

        multiTypeAdapter.register(PaymentMethodItem.class, new PaymentMethodItemViewBinder() {
            @Override
            public void onBalanceClick(PaymentMethodItem item) {
                super.onBalanceClick(item);
                BalanceQuestionParam balanceQuestionParam = new BalanceQuestionParam();
                // Reads paymentAmount when the click happens, so the value given to init is the
                // one sent.
                balanceQuestionParam.pagePrice = paymentAmount;
                balanceQuestionParam.type = payType;
                PayHelper.openBalance(fragmentManager,balanceQuestionParam);
            }

            @Override
            public void onClick(int position, PaymentMethodItem item) {
                super.onClick(position, item);
                int method = item.method;
                // 3: 余额支付
                if (method == 3 && payMethods != null && !payMethods.isBalanceEnough) {
                    ToastHelper.showToast(TemplateDialog6Payment.this.getContext(),"可用余额不足");
                    return;
                }
                //使用支付宝专享券后只能选择方式1或18
                if (!isWhitelist && isAlipay == 1) {
                    if (!(method == 1 || method == 18)) {
                        ToastHelper.showToast(TemplateDialog6Payment.this.getContext(),"已选择支付宝专享券，若要切换支付方式，请先取消使用该券。");
                        return;
                    }
                }
                currentPayMethodItem = item;
                updateConfirmPaymentView(currentPayMethodItem);
                // Compares by reference so exactly the clicked instance ends up selected and every
                // other method item is cleared.
                for (Object listItem : items) {
                    if (listItem instanceof PaymentMethodItem) {
                        if (listItem == item) {
                            ((PaymentMethodItem) listItem).isSelect = true;
                        } else {
                            ((PaymentMethodItem) listItem).isSelect = false;
                        }
                    }
                }
                multiTypeAdapter.notifyDataSetChanged();
            }
        });

        multiTypeAdapter.register(MorePaymentItem.class, new MorePaymentItemViewBinder(){
            @Override
            public void onClick(View view, int position) {
                super.onClick(view, position);
                // Rebuilds the list; because a selection already exists, this refreshes the rows
                // without choosing a new default.
                updateList();
            }
        });
    }

    /**
     * Must run before the dialog body is created, since createBody reads paymentAmount for the
     * amount label; it also sets the listener that okButton requires.
     */
    public void init(String paymentAmount, OnPaymentMethodSelectListener onPayMethodSelectListener){
        this.onPayMethodSelectListener = onPayMethodSelectListener;
        this.paymentAmount = paymentAmount;
    }

    private void updateList(){
        this.items.clear();
        if (this.payMethods != null) {
            ArrayList<PaymentMethodItem> payMethodList = this.payMethods.getPayMethodList();
            // The amount is passed to the result before its items are shown, so the rows reflect
            // the current payable amount.
            this.payMethods.updateActualPayment(paymentAmount);
            if (CommonUtil.unEmpty(payMethodList)) {
                items.addAll(payMethodList);
            }
            // A default is picked only when nothing is selected, as after updatePayLayout. Order:
            // balance (3) if enough and the coupon doesn't rule it out, then 1 or 18 when the
            // coupon applies, then the first non-balance method.
            if (currentPayMethodItem == null) {
                // 余额足够时默认选中余额支付
                if (payMethods.isBalanceEnough && (isWhitelist || isAlipay != 1)) {
                    for (PaymentMethodItem item : payMethodList) {
                        if (item.method == 3) {
                            currentPayMethodItem = item;
                            break;
                        }
                    }
                }

                if (isAlipay == 1 && currentPayMethodItem == null) {
                    for (PaymentMethodItem item : payMethodList) {
                        if (item.method==1 || item.method==18) {
                            currentPayMethodItem = item;
                            break;
                        }
                    }
                }

                // Last fallback never picks balance (3); if every method is 3 and the earlier
                // steps chose nothing, the selection stays null.
                if (currentPayMethodItem == null) {
                    for (PaymentMethodItem item : payMethodList) {
                        if (item.method != 3) {
                            currentPayMethodItem = item;
                            break;
                        }
                    }
                }
                if (currentPayMethodItem != null) {
                    currentPayMethodItem.isSelect = true;
                }
                // Runs even with a null selection, which shows the plain "确认支付" label.
                updateConfirmPaymentView(currentPayMethodItem);
            }
            multiTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Kept in a field so createBody can apply it if the view does not exist yet; an empty string
     * leaves the tip hidden.
     */
    public void setTipText(String tipText) {
        this.tipText = tipText;
        actualSetTipText(tipText);
    }

    /**
     * Not stored, so this only shows anything after createBody has built the binding.
     */
    public void setTipText(Spannable tipSpannable) {
        if (viewBinding != null && tipSpannable != null) {
            this.viewBinding.tipView.setText(tipSpannable);
            this.viewBinding.tipView.setVisibility(View.VISIBLE);
        }
    }

    private void actualSetTipText(String tipText) {
        if (viewBinding != null && !TextUtils.isEmpty(tipText)) {
            this.viewBinding.tipView.setText(tipText);
            this.viewBinding.tipView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With no selection, a click neither notifies the listener nor dismisses the dialog;
     * onPayMethodSelectListener must have been set through init or setOnPayListener.
     */
    private final ButtonItem okButton = new ButtonItem("确认支付") {
        @Override
        public void onClick(Dialog dialog, View view) {
            super.onClick(dialog, view);
            if (currentPayMethodItem != null) {
                onPayMethodSelectListener.onSelect(currentPayMethodItem.method);
                onPayMethodSelectListener.onSelectItem(currentPayMethodItem);
                dismiss();
            }
        }
    };

    public void setIsAlipay(int isAlipay) {
        this.isAlipay = isAlipay;
    }

    public void setWhitelist(boolean whitelist) {
        isWhitelist = whitelist;
    }

    @Override
    public View createBody(LayoutInflater inflater, ViewGroup parent) {

        viewBinding = DialogTemplate6PaymentBinding.inflate(getLayoutInflater());
        // Back press and outside taps cannot close it, so it ends only through okButton or through
        // dismiss calls such as the failure path in updatePayLayout.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // The amount label is filled once here, so changing paymentAmount later does not update
        // it.
        CommonUtil.setTextViewContent(viewBinding.payMoneyTv, MoneyFormatUtils.formatAmount(paymentAmount));
        // Falls back to the default title only when the caller set none.
        if (TextUtils.isEmpty(titleText)) setTitleText("确认支付");
        this.viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        setOkButton(okButton);
        actualSetTipText(tipText);
        return viewBinding.getRoot();
    }

    public void setOnPayListener(OnPaymentMethodSelectListener onPayMethodSelectListener){
        this.onPayMethodSelectListener = onPayMethodSelectListener;
    }

    @Override
    public void updatePayLayout(BaseResult<PaymentMethodResult> result) {
        // A null or failed result closes the dialog; the server message is toasted only when a
        // result object exists.
        if (result == null || !result.isSuccess()) {
            if (result != null) {
                ToastHelper.showToast(getContext(),result.getMessage());
            }
            dismiss();
            return;
        }
        // Empty or missing data keeps the current list and selection untouched.
        if (result.getData() == null || !CommonUtil.unEmpty(result.getData().methods)) return;

        this.payMethods = result.getData();
        // Clearing the selection makes updateList choose a fresh default from the new methods.
        currentPayMethodItem = null;

        updateList();
    }

    private void updateConfirmPaymentView(PaymentMethodItem item){
        // Example: a selected item with isAutoPay == 1 shows "免密支付"; any other value or no
        // selection shows "确认支付".
        boolean isFree = item != null && item.isAutoPay == 1;
        String text = isFree ? "免密支付" : "确认支付";
        setConfirmViewText(text);
    }

    /** The older callers' form: the screen's own fragment manager, no balance-question scene. */
    public TemplateDialog6Payment(Context context) {
        // The context must be a FragmentActivity or the cast throws; payType 0 is sent with
        // balance questions.
        this(context, 0, ((androidx.fragment.app.FragmentActivity) context).getSupportFragmentManager());
    }

}

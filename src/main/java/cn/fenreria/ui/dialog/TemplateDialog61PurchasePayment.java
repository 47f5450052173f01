/*
 * Bottom dialog that confirms a purchase payment: it shows the amount due for a chosen quantity,
 * lists payment methods, and hands the amount text and the selected method to a listener. init
 * must run before createBody, because init creates the adapter that createBody attaches.
 * updatePayLayout fills the method list and picks a default. Row taps, the plus control and long
 * presses then change the selection or the quantity. Each quantity change recomputes the amount
 * through getActualPayment and pushes it to both the amount text and the method list.
 */
package cn.fenreria.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.databinding.DialogTemplate61PurchasePaymentBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.PaymentMethodItem;
import cn.fenreria.entity.result.PaymentMethodResult;
import cn.fenreria.provider.PaymentMethodDialogItemViewHolder;
import cn.fenreria.ui.market.OnUpdatePayLayoutListener;
import cn.fenreria.util.ArithUtil;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 求购-确认支付
 */
public class TemplateDialog61PurchasePayment extends FrameBottomDialog implements OnUpdatePayLayoutListener {

    private DialogTemplate61PurchasePaymentBinding viewBinding;

    /**
     * The adapter holds this same instance, so the list is cleared and refilled in place rather
     * than reassigned.
     */
    private final ArrayList<PaymentMethodItem> payMethodList = new ArrayList<>();
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Null until a row is tapped or updatePayLayout picks one. While it is null, the confirm
     * button does nothing.
     */
    private PaymentMethodItem currentPayMethodItem;
    private PaymentMethodResult payMethods;
    private String unitPrice;
    /**
     * quantity starts at 1, and addPurchase keeps it at or below maxQuantity. The plus control is
     * shown only when maxQuantity is above 1.
     */
    private int quantity = 1, maxQuantity = 0;
    private OnPaymentAmountAndMethodSelectListener onPayMethodSelectListener;
    private int isAlipay = 0;// 1 表示已选择支付宝专享券
    private boolean isWhitelist = false;// 是否白名单用户
    private String tipText;     // 提示信息

    private BigDecimal purBalance;// 从应付金额中扣除的抵扣金额


    public TemplateDialog61PurchasePayment(Context context) {
        super(context);
    }

    public void init(String unitPrice, int maxQuantity, BigDecimal purBalance, OnPaymentAmountAndMethodSelectListener onPayMethodSelectListener) {
        this.unitPrice = unitPrice;
        this.maxQuantity = maxQuantity;
        this.purBalance = purBalance;
        this.onPayMethodSelectListener = onPayMethodSelectListener;

        multiTypeAdapter = new MultiTypeAdapter(payMethodList);

        multiTypeAdapter.register(PaymentMethodItem.class, new PaymentMethodDialogItemViewHolder() {
            @Override
            public void onClick(View v, int position) {
                super.onClick(v, position);
                if (position < 0 || position >= payMethodList.size())
                    return;

                // Two refusals come before any change, and both leave the old selection intact:
                // balance (method 3) when payMethods reports it is not enough, and, for
                // non-whitelisted users with isAlipay at 1, any method other than 1 or 18.
                PaymentMethodItem payMethodItem = payMethodList.get(position);

                // 控制余额支付的点击事件
                if (payMethodItem.payMethod == 3 && payMethods != null && !payMethods.isBalanceEnough) {
                    ToastHelper.showToast(getContext(), "可用余额不足");
                    return;
                }
                if(!isWhitelist) {
                    if (isAlipay == 1 && payMethodItem.payMethod != 1 && payMethodItem.payMethod != 18) {
                        ToastHelper.showToast(getContext(), "已选择支付宝专享券，若要切换支付方式，请先取消使用该券。");
                        return;
                    }
                }

                // Exactly one row ends up selected: the tapped row becomes currentPayMethodItem,
                // all other rows are cleared, and the whole list is redrawn.
                for (int i = 0; i < payMethodList.size(); i++) {
                    PaymentMethodItem item = payMethodList.get(i);
                    if (i == position) {
                        item.isSelect = true;
                        currentPayMethodItem = item;
                        updateConfirmPaymentView(currentPayMethodItem);
                    } else {
                        item.isSelect = false;
                    }
                }

                updateConfirmPaymentView(currentPayMethodItem);

                multiTypeAdapter.notifyDataSetChanged();
            }
        });

    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
        // Also stored so that createBody can apply it if this runs before the view exists.
        actualSetTipText(this.tipText);
    }

    private void actualSetTipText(String tipText) {
        // An empty text leaves the tip view as it was; it does not hide it.
        if (viewBinding == null || TextUtils.isEmpty(tipText))
            return;
        viewBinding.tipView.setText(tipText);
        viewBinding.tipView.setVisibility(View.VISIBLE);
    }

    private BigDecimal getActualPayment() {
        try {
            // The amount due is ArithUtil.mul of unitPrice and quantity, minus purBalance. For
            // example, if mul yields 25.00 for 12.50 and 2, and purBalance is 5, the result is
            // 20.00.
            BigDecimal unitPriceVal = ArithUtil.mul(unitPrice, "" + quantity);
            // The null deduction is replaced by zero in the field itself, so later calls also see
            // zero.
            if (purBalance == null)
                purBalance = new BigDecimal("0");
            BigDecimal payMoney = unitPriceVal.subtract(purBalance);
            return payMoney;
        } catch (Exception e) {
        }
        // Any exception thrown while calculating yields an amount of zero.
        return new BigDecimal("0");
    }

    private void updatePaymentAmount(BigDecimal payMoney) {
        CommonUtil.setText(viewBinding.purchaseQuantityView, "x" + quantity);
        // unitPriceView shows the total due. The confirm button reads this text back as the amount
        // it passes to the listener.
        CommonUtil.setTextViewContent(viewBinding.unitPriceView, payMoney.toString());
    }

    private void updatePayMethodList(BigDecimal payMoney) {
        // Before updatePayLayout has stored a result, there is nothing to update.
        if (payMethods != null) {
            payMethods.updateActualPayment(payMoney.toString());
            multiTypeAdapter.notifyDataSetChanged();
        }
    }

    public void setIsAlipay(int isAlipay) {
        this.isAlipay = isAlipay;
    }

    public void setWhitelist(boolean isWhitelist){
        this.isWhitelist = isWhitelist;
    }

    @Override
    public View createBody(LayoutInflater inflater, ViewGroup container) {
        viewBinding = DialogTemplate61PurchasePaymentBinding.inflate(getLayoutInflater());
        // Neither back nor an outside touch closes the dialog. It ends through confirm or a
        // dismiss call, such as the one made on a failed method request.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        BigDecimal payMoney = getActualPayment();

        updatePaymentAmount(payMoney);

        setTitleText("确认支付");

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(getContext(), R.drawable.divider10_00ffffff)));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);

        setOkButton(okButton);

        actualSetTipText(tipText);

        if (maxQuantity > 1) {
            viewBinding.addPurchaseQuantityView.setVisibility(View.VISIBLE);
            viewBinding.purchaseQuantityView.setVisibility(View.VISIBLE);

            viewBinding.addPurchaseQuantityView.setOnClickListener(onClickListener);
            // The touch listener repeats adds while the control is held, and the click listener
            // adds one per tap.
            viewBinding.addPurchaseQuantityView.setOnTouchListener(onTouchListener);
        } else {
            viewBinding.addPurchaseQuantityView.setVisibility(View.GONE);
            viewBinding.purchaseQuantityView.setVisibility(View.GONE);
        }

        // Usually runs with no selection yet, so the button starts with the standard label.
        updateConfirmPaymentView(currentPayMethodItem);

        return viewBinding.getRoot();
    }

    private final ButtonItem okButton = new ButtonItem("确认支付") {
        @Override
        public void onClick(Dialog dialog, View button) {
            super.onClick(dialog, button);
            // With no method selected, the tap is ignored and the dialog stays open.
            if (currentPayMethodItem != null) {
                onPayMethodSelectListener.onSelectPayMethod(viewBinding.unitPriceView.getText().toString(), currentPayMethodItem);
                dismiss();
            }
        }
    };

    private void addPurchase() {
        if (isCanAdd) {
            quantity++;
            // quantity is raised first and then clamped. With maxQuantity 3, a fourth add gives 4,
            // resets it to 3, shows the toast and sets isCanAdd false. After that this method does
            // nothing, since only the field initializer sets isCanAdd true.
            if (quantity > maxQuantity) {
                quantity = maxQuantity;
                ToastHelper.showToast(getContext(), "支付金额不可超过求购数量");
                isCanAdd = false;
            }

            BigDecimal payMoney = getActualPayment();

            updatePaymentAmount(payMoney);
            updatePayMethodList(payMoney);
        }
    }

    private boolean isCanAdd = true;

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == viewBinding.addPurchaseQuantityView) {
                addPurchase();
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v,false);
            } catch (Throwable e) {
            }
        }
    };

    private boolean isAutoAdd = false;

    private Disposable autoAddDisposable;

    private final View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    onTouchAutoAdd();
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Releasing or cancelling stops the timer and clears isAutoAdd, so the next
                    // press can start a new timer.
                    if (autoAddDisposable != null) {
                        autoAddDisposable.dispose();
                        autoAddDisposable = null;
                    }
                    isAutoAdd = false;
                    break;
            }

            // Returning false lets the view still handle the touch, so a release also fires the
            // click listener. A press shorter than 500 ms therefore adds one, through the click
            // alone.
            return false;
        }
    };

    private void onTouchAutoAdd() {
        // Prevents a second DOWN from starting another timer while one is running. Ticks are moved
        // to the main thread because addPurchase updates views.
        if (isAutoAdd) return;
        // 长按数量自动+
        isAutoAdd = true;
        // 500ms 后开始，之后每 100ms 加一次
        Observable.interval(500, 100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that ACTION_UP or ACTION_CANCEL can dispose it.
                        autoAddDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        addPurchase();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    public void setOnPayListener(OnPaymentAmountAndMethodSelectListener onPayMethodSelectListener) {
        // Replaces the listener given to init.
        this.onPayMethodSelectListener = onPayMethodSelectListener;
    }

    @Override
    public void updatePayLayout(BaseResult<PaymentMethodResult> paymentMethodResult) {
        // A null or failed result dismisses the dialog, showing the result's message first when a
        // result exists.
        if (paymentMethodResult == null || !paymentMethodResult.isSuccess()) {
            if (paymentMethodResult != null)
                ToastHelper.showToast(getContext(), paymentMethodResult.getMessage());
            dismiss();
            return;
        }

        // With no data or no methods, the current list and selection stay unchanged.
        if (paymentMethodResult.getData() == null || !CommonUtil.unEmpty(paymentMethodResult.getData().methods))
            return;

        payMethods = paymentMethodResult.getData();
        if (payMethods == null)
            return;

        ArrayList<PaymentMethodItem> items = payMethods.getPayMethodList();

        BigDecimal payMoney = getActualPayment();
        // The new result gets the current amount, just as updatePayMethodList gives it on each
        // later quantity change.
        payMethods.updateActualPayment(payMoney.toString());


        // The rows are replaced only when the result yields items. Otherwise the previous rows
        // stay, and the selection below is chosen among them.
        if (CommonUtil.unEmpty(items)) {
            payMethodList.clear();
            payMethodList.addAll(items);
        }

        // The selection is recomputed on every update. Priority is balance (3) if enough and the
        // Alipay coupon doesn't rule it out, then coupon methods 1 or 18, then the first item.
        currentPayMethodItem = null;

        if (CommonUtil.unEmpty(payMethodList)) {
            // 查找余额支付是否可用，如果可用优先使用余额支付
            if (payMethods.isBalanceEnough && (isWhitelist || isAlipay != 1)) {
                for (PaymentMethodItem payMethodItem : payMethodList) {
                    if (payMethodItem.payMethod == 3) {
                        currentPayMethodItem = payMethodItem;
                        break;
                    }
                }
            }

            // 已选择支付宝专享券
            if (isAlipay == 1 && currentPayMethodItem == null) {
                for (PaymentMethodItem payMethodItem : payMethodList) {
                    // 查找 payMethod 为 1 或 18 的支付方式
                    if (payMethodItem.payMethod == 1 || payMethodItem.payMethod == 18) {
                        currentPayMethodItem = payMethodItem;
                        break;
                    }
                }
            }

            if (currentPayMethodItem == null)
                currentPayMethodItem = payMethodList.get(0);

            // Only the chosen item is flagged here. Other rows keep whatever isSelect value they
            // arrived with.
            currentPayMethodItem.isSelect = true;

            updateConfirmPaymentView(currentPayMethodItem);
        }

        multiTypeAdapter.notifyDataSetChanged();
    }

    // 选中的渠道：免密
    private void updateConfirmPaymentView(PaymentMethodItem currentPayMethodItem) {
        // Only an isAutoPay value of 1 switches the label. A null item gives the standard label.
        boolean isNopwdPayment = currentPayMethodItem != null && currentPayMethodItem.isAutoPay == 1;
        String confirmText = isNopwdPayment ? "免密支付" : "确认支付";

        setConfirmViewText(confirmText);
    }
}

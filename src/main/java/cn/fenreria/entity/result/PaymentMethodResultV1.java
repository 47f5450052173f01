/*
 * Payment options that arrive as ready-made PaymentMethodItem objects, plus combined-payment items
 * whose selected balances reduce what the other methods must cover. updateActualPayment walks the
 * regular and combined items together and sets each one's auto-pay flag, balance color and
 * bank-card error from the amount. When combined items exist, updateItemPrice first computes the
 * remainder into itemPrice and copies it, with combinedTips, into the regular items. Methods 1 and
 * 18 then test that remainder against the auto-pay limit. Null limits and balance read as zero
 * through their getters.
 */
package cn.fenreria.entity.result;

import android.util.Log;

import cn.fenreria.R;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.vm.AppViewModel;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PaymentMethodResultV1 {

    /**
     * 自动支付最大限额
     */
    @SerializedName(value = "auto_pay_max")
    private BigDecimal autoPayMax;

    /**
     * 余额自动支付最大限额
     */
    @SerializedName(value = "balance_auto_pay_max")
    private BigDecimal balanceAutoPayMax;

    @SerializedName(value = "balance")
    private BigDecimal balance;

    @SerializedName(value = "methods")
    public List<PaymentMethodItem> methods;

    public boolean isBalanceEnough = false;


    @SerializedName(value = "alipay_igxe_balance")
    public String alipayIgxeBalance;

    @SerializedName(value = "bank_bind_err")
    public String bankBindErr;

    /**
     * 显示充值入口
     */
    @SerializedName(value = "show_recharge")
    public int showRecharge;

    @SerializedName(value = "desc")
    public String desc;

    @SerializedName(value = "combined_tips")
    public String combinedTips;

    @SerializedName(value = "combined_methods")
    public List<CombinedPaymentMethodItem> combinedMethods;

    /**
     * Reset only inside updateItemPrice, so when combinedMethods is empty it keeps the value from
     * an earlier call.
     */
    private BigDecimal itemPrice;

    /**
     * A zero limit means updateItemPayType can never mark an item as auto-pay.
     */
    public BigDecimal getAutoPayMax() {
        if (this.autoPayMax == null) {
            this.autoPayMax = new BigDecimal("0");
        }
        return this.autoPayMax;
    }

    public void setAutoPayMax(BigDecimal autoPayMax) {
        this.autoPayMax = autoPayMax;
    }

    public BigDecimal getBalanceAutoPayMax() {
        if (this.balanceAutoPayMax == null) {
            this.balanceAutoPayMax = new BigDecimal("0");
        }
        return this.balanceAutoPayMax;
    }

    public void setBalanceAutoPayMax(BigDecimal autoPayMax) {
        this.balanceAutoPayMax = autoPayMax;
    }

    private BigDecimal getBalance() {
        if (this.balance == null) {
            this.balance = new BigDecimal("0");
        }
        return this.balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    /**
     * If the text does not parse, the error is only logged and no item is updated.
     */
    public void updateActualPayment(String actualPayment) {
        try {
            updateActualPayment(new BigDecimal(actualPayment));
        } catch (Exception e) {
            Log.e("IGXE", "-------------->" + e);
        }
    }

    public void updateActualPayment(BigDecimal yourAmounts) {
        // Combined items are added to this list as PaymentMethodItem instances, so they pass
        // through the same switch on method.
        List<PaymentMethodItem> tmpMethods = new ArrayList<>();
        if (CommonUtil.unEmpty(this.methods)) tmpMethods.addAll(this.methods);
        if (CommonUtil.unEmpty(this.combinedMethods)) {
            // This must run before the loop, because methods 1 and 18 read the itemPrice it sets.
            updateItemPrice(yourAmounts);
            tmpMethods.addAll(combinedMethods);
        }
        for (PaymentMethodItem item : tmpMethods) {
            switch (item.method) {
                case 3:
                case 20:
                    // Balance methods compare the full amount, not the remainder, and use the
                    // separate balance limit.
                    updateBalanceItemColor(item, yourAmounts);
                    updateItemPayType(item, yourAmounts, getBalanceAutoPayMax());
                    //密钥无效时，方式3不能设置为自动支付
                    if (item.method == 3 && !AppViewModel.isKeyValid)
                        item.isAutoPay = 0;
                    break;
                case 1:
                case 18:
                    // Example: amount 100 with selected combined balances totaling 30 gives
                    // itemPrice 70, and 70 is then checked against autoPayMax.
                    BigDecimal actualPayment = itemPrice == null ? yourAmounts : itemPrice;
                    updateItemPayType(item, actualPayment, getAutoPayMax());
                    break;
                case -2: //银行卡支付
                    item.bankBindErr = bankBindErr;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Sums the balance text of selected combined items, skipping any that fail to parse. Example:
     * amount 100 with selections "30" and "20" gives 50. A total of 120 gives -20, which is
     * clamped to 0. With nothing selected, itemPrice stays null. methods is iterated without a
     * null check.
     */
    private void updateItemPrice(BigDecimal yourAmounts) {
        BigDecimal totalPrice = null;
        for (CombinedPaymentMethodItem item : combinedMethods) {
            if (item.isSelect) {
                try {
                    BigDecimal price = new BigDecimal(item.balance);
                    totalPrice = totalPrice == null ? price : totalPrice.add(price);
                } catch (Exception e) {
                    continue;
                }
            }
        }
        itemPrice = null;
        if (totalPrice != null) {
            BigDecimal itemPrice = yourAmounts.subtract(totalPrice);
            // The sign test goes through floatValue, so any non-positive remainder becomes zero.
            this.itemPrice = itemPrice.floatValue() <= 0 ? new BigDecimal("0") : itemPrice;
        }
        for (PaymentMethodItem methodItem : methods) {
            methodItem.itemPrice = itemPrice;
            methodItem.combinedTips = combinedTips;
        }
    }

    /**
     * The flag is cleared first, and it is set to 1 only when 0 < amount <= limit. Example: with
     * limit 500, an amount of 500 gives 1, while 0 or 501 gives 0.
     */
    private void updateItemPayType(PaymentMethodItem item, BigDecimal actualPayment, BigDecimal maxValue) {
        item.isAutoPay = 0;
        if (actualPayment == null || maxValue == null) return;
        try {
            if (actualPayment.compareTo(new BigDecimal("0")) > 0 && maxValue.compareTo(new BigDecimal("0")) > 0 && actualPayment.compareTo(maxValue) <= 0) {
                item.isAutoPay = 1;
            }
        } catch (Exception e) {
            Log.e("IGXE", "updateAutoPay------------------------>" + e);
        }
    }

    private void updateBalanceItemColor(PaymentMethodItem item, BigDecimal yourAmounts) {
        // A null amount returns before the color reset, so the item keeps its earlier color.
        if (yourAmounts == null) return;
        item.balanceColorAttr = R.attr.textColor2;
        try {
            // A balance equal to the amount counts as enough.
            if (getBalance().compareTo(yourAmounts) >= 0) {
                isBalanceEnough = true;
                item.balanceColorAttr = R.attr.textColor1;
            } else {
                isBalanceEnough = false;
                item.balanceColorAttr = R.attr.textColor2;
            }

        } catch (Exception e) {
            Log.e("IGXE", "updateBalanceColor------------------------>" + e);
        }

    }

}

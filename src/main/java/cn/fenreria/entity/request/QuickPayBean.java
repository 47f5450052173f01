/*
 * Payment fields shared by the request bodies that extend it, and the step that fills them before
 * a payment is sent. setCommonPayParam takes the quick-pay type, the amount and a CommonPayHelper,
 * stamps a timestamp, signs for the quick type and copies the selected combined methods, bank id
 * and app id; the dialog overload only gathers those arguments.
 */
package cn.fenreria.entity.request;

import cn.fenreria.auth.RsaKeyStoreManager;
import cn.fenreria.constant.QuickPayType;
import cn.fenreria.entity.result.PaymentMethodItem;
import cn.fenreria.pay.CommonPayHelper;
import cn.fenreria.ui.dialog.CommonPaymentDialog;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class QuickPayBean {
    @SerializedName("bank_id")
    public String bankId;
    /**
     * 快捷支付类型 0:仅验证码 1仅密码 2密码和验证码  -1无法确定类型
     */
    @SerializedName("quick_pay")
    public int quickPay = 0;
    @SerializedName("timestamp")
    public String timestamp;
    //签名后内容。签名原文：quick_pay + page_price + timestamp
    @SerializedName("pay_password")
    public String payPassword;
    @SerializedName("page_price")
    public String pagePrice;
    @SerializedName("password")
    public String password;


    @SerializedName("app_id")
    public Integer appId;

    /**
     * Writes the same value into password and payPassword, so both keys carry the signature.
     */
    public void setPassword(String password) {
        this.password = password;
        this.payPassword = password;
    }

    public String getPassword() {
        return password;
    }

    @SerializedName("combined_pay_methods")
    public List<CombinedPayItem> combinedPayMethod;      // 组合支付请求方式


    public void setCommonPayParam(RsaKeyStoreManager manager, QuickPayType payType, BigDecimal pagePriceDecimal, CommonPayHelper payHelper){
        this.quickPay = payType.getValue();
        // Seconds since the epoch as text; for instance 12345 ms gives "12".
        this.timestamp = System.currentTimeMillis()/1000+"";
        this.pagePrice = pagePriceDecimal.toString();

        // pagePrice and timestamp are set first because the signed text reads them, e.g. QUICK's
        // value, "20.50" and "12" joined by colons.
        if (payType == QuickPayType.QUICK) {
            this.setPassword(
                    manager.sign(QuickPayType.QUICK.getValue() + ":" + pagePrice + ":" + timestamp));
        }

        if (payHelper.paymentMethodResultV1 != null && payHelper.paymentMethodResultV1.combinedMethods != null) {
            // Reuses and clears the list so repeated calls don't pile up entries; with none
            // selected it ends up empty, not null.
            if (combinedPayMethod == null) {
                combinedPayMethod = new ArrayList<>();
            } else {
                combinedPayMethod.clear();
            }

            for (PaymentMethodItem item : payHelper.paymentMethodResultV1.combinedMethods) {
                if (item.isSelect) {
                    CombinedPayItem payItem = new CombinedPayItem();
                    payItem.payMethod = item.method;
                    payItem.payAmount = item.balance;
                    combinedPayMethod.add(payItem);
                }
            }
        }

        if (Objects.nonNull(payHelper.paymentMethodItem)) {
            this.bankId = payHelper.paymentMethodItem.bankId;
        }

        // bankId and appId are overwritten only when the helper has a value, so earlier values
        // survive otherwise.
        if (payHelper.appId != null) {
            this.appId = payHelper.appId;
        }
    }

    public void setCommonPayParam(CommonPaymentDialog<?> dialog) {
        setCommonPayParam(dialog.appViewModel1.rsaKeyStoreManager, ((CommonPayHelper) dialog.getPayHelper()).quickPayType, dialog.actualAmountItem.getActualAmountDecimal(), dialog.getPayHelper());
    }
}

/*
 * Describes a voucher query for a set of trades, a product or an object id, with the amount held
 * as text plus use type, use range, send type and version fields. The amount can be set from a
 * float through MoneyFormatUtils or directly as a string, and read back as text or as a
 * BigDecimal.
 */
package cn.fenreria.entity.request;

import cn.fenreria.util.MoneyFormatUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class VoucherRequestBean implements Serializable {
    /**
     * Public voucher type codes 1 through 6, offered to callers.
     */
    public static final int V_TYPE_1 = 1;
    public static final int V_TYPE_2 = 2;
    public static final int V_TYPE_3 = 3;
    public static final int V_TYPE_4 = 4;
    public static final int V_TYPE_5 = 5;
    public static final int V_TYPE_6 = 6;
    private String amount;

    private int use_type = 1;
    @SerializedName("use_range")
    public int useRange = 1;
    @SerializedName("send_type")
    public Integer sendType;
    @SerializedName("version_id")
    public Integer versionId;
    public long obj_id;

    private List<Long> trade_ids;
    public int product_id;

    public int getUse_type() {
        return use_type;
    }

    public void setUse_type(int use_type) {
        this.use_type = use_type;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * Returns zero instead of throwing when amount is null or unparseable, while 8.80 parses to
     * 8.80.
     */
    public BigDecimal getAmountBigDecimal() {
        try {
            return new BigDecimal(amount);
        } catch (Exception e) {
            return new BigDecimal("0");
        }
    }

    /**
     * If formatting throws, the stack trace is printed and amount keeps its previous value.
     */
    public void setAmount(float amount) {
        try {
            this.amount = MoneyFormatUtils.formatAmount(amount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public List<Long> getTrade_ids() {
        return trade_ids;
    }
    public void setProductId(int productId){
        this.product_id = productId;
    }

    public void setTrade_ids(List<Long> trade_ids) {
        this.trade_ids = trade_ids;
    }

    /**
     * Skips ids that are already present, so adding 42 twice leaves [42]. The contains check scans
     * the whole list on each call.
     */
    public void addTradeId(long tradeId) {
        if (trade_ids == null) trade_ids = new ArrayList<>();
        if (!trade_ids.contains(tradeId)) trade_ids.add(tradeId);
    }
}

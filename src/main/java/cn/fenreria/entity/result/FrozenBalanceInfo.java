/*
 * Amounts of frozen funds that can be advanced, kept as the decimal strings sent (for example
 * 703.34 and 200.00), plus a description text to display.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

/**
 * 可预支冻结款项资金
 */
public class FrozenBalanceInfo {

    /**
     * can_advanced_amount : 703.34
     * desc : 说明：查看基准货值较持有货值的价值比值，如买入皮肤30个，只有20个提供基准货值，则比例为2/3，下方数值即会显示为63%
     * settling_amount : 200.00
     */
    @SerializedName("can_advanced_amount")
    public String canAdvancedAmount;
    @SerializedName("settling_amount")
    public String settlingAmount;
    @SerializedName("desc")
    public String desc;
}

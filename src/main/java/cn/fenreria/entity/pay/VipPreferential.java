/*
 * Maps VIP discount data from JSON. It gives the discount to apply, or zero when the skip flag is
 * set. It can also take three fields from another instance.
 */
package cn.fenreria.entity.pay;

import cn.fenreria.R;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class VipPreferential {
    @SerializedName("svip_category_id")
    public int svipCategoryId;
    @SerializedName("svip_skip")
    public int svipSkip;//是否跳过vip优惠(0否1是)
    @SerializedName("svip_prompt")
    public String svipPrompt;//用户权益提示
    @SerializedName("bonus")
    public BigDecimal bonus;
    @SerializedName("hide_voucher")
    public int hideVoucher;//判断代金券是否显示 0 显示 1隐藏
    @SerializedName("bonus_text")
    public String bonusText;
    public int bgRes = R.drawable.transparent_bg;

    public boolean hideVoucher() {
        return hideVoucher == 1;
    }

    /**
     * Copies only bonus, svipSkip and svipPrompt. The category, voucher flag, bonus text and bgRes
     * keep their values. A null argument throws NullPointerException.
     */
    public void copy(VipPreferential vipPreferential) {
        this.bonus = vipPreferential.bonus;
        this.svipSkip = vipPreferential.svipSkip;
        this.svipPrompt = vipPreferential.svipPrompt;
    }

    /**
     * Only svipSkip 0 applies the bonus. Any other value, not just 1, gives zero.
     */
    public BigDecimal getVipSale() {
        if (svipSkip == 0) {
            return getBonus();
        }
        return new BigDecimal("0");
    }

    public BigDecimal getBonus() {
        // A missing bonus in JSON leaves null. Here it is replaced by a stored zero, so later
        // reads of the field also see zero.
        if (bonus == null) {
            bonus = new BigDecimal("0");
        }
        return bonus;
    }
}

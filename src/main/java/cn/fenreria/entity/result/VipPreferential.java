/*
 * Gson-mapped VIP offer data: a bonus amount kept as BigDecimal, an integer svip_skip value and a
 * prompt text.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class VipPreferential {

    @SerializedName("bonus")
    public BigDecimal bonus;

    @SerializedName("svip_skip")
    public int svipSkip;
    @SerializedName("svip_prompt")
    public String svipPrompt;
}

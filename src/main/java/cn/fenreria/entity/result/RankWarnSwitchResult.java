/*
 * Wraps one integer switch that Gson reads from the rank_warn JSON key.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class RankWarnSwitchResult {


    /**
     * rank_warn : 1
     */

    @SerializedName("rank_warn")
    public int rankWarn; // 1 打开, 0 关闭
}

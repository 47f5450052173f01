/*
 * Gson-mapped bot offer quota: basic and given allowances with their used counts, tip texts, a
 * server-side surplus count, and VIP and question flags. Two helpers derive totals from the four
 * counts.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class BotOfferInfo {

    @SerializedName("basic_count")
    public int basicCount;
    @SerializedName("give_count")
    public int giveCount;
    @SerializedName("basic_use_count")
    public int baseUseCount;
    @SerializedName("give_use_count")
    public int giveUseCount;
    @SerializedName("give_tips")
    public String giveTips;
    @SerializedName("tips")
    public String tips;
    @SerializedName("surplus_count")
    public int surplusCount;
    @SerializedName("is_vip")
    public int isVip;
    @SerializedName("show_question")
    public int showQuestion;

    public int getTotalCount(){
        return basicCount + giveCount;
    }

    /**
     * Subtracts both used counts from both allowances and clamps the result at 0. For example, 10
     * + 2 - 8 - 5 = -1, so it returns 0. It never reads surplusCount.
     */
    public int getTotalSurplus(){
        int surplus = basicCount + giveCount - baseUseCount - giveUseCount;
        return surplus < 0 ? 0 : surplus;
    }
}

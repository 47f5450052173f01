/*
 * Holds counts and ids of purchase records shown in a list; showList binds from the show_list key.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PurchaseShowResult {

    @SerializedName("total_count")
    public int total_count;//列表求购记录总数
    @SerializedName("show_count")
    public int show_count;//求购展示个数
    @SerializedName("show_list")
    public List<Integer> showList;//显示求购list
}

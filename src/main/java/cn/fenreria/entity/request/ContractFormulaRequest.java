package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * type_id starts at 2, so callers must set 0 or 1 to get the other two lists.
 */
public class ContractFormulaRequest {
    /**
     * 0.sort(int): 排序规则（默认0）
     * 0时间倒序 1时间顺序 100 价格倒序 101 价格顺序
     */
    @SerializedName("sort")
    public int sort = 0;

    /**
     * 50.type_id: 0 我的策略、1免费策略、2策略码
     */
    @SerializedName("type_id")
    public int type_id = 2;

    /**
     * 52.name: 搜索框
     */
    @SerializedName("name")
    public String name;
}

package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

/**
 * 消息 购物车 总角标
 */

public class QuickFunctionMessage {

    /**
     * total_count : 5
     * msg_count : 2
     * cart_count : 3
     */

    public String realTotalCount;              // 本地根据tracCount 和 黄点情况 算出来的总数。每次接口返回设置。

    /**
     * Parsed as an int, while msg_count and cart_count stay strings that callers must convert
     * themselves.
     */
    @SerializedName("total_count")
    public int totalCount;
    @SerializedName("msg_count")
    public String msgCount;
    @SerializedName("cart_count")
    public String cartCount;

}

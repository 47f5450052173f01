/*
 * Gson model of a token list; each row holds a code and its create_time, both as Strings.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 说明：令牌列表
 */
public class SteamTokens {
    @SerializedName(value = "rows")
    public List<Item> rows;

    public static class Item {
        @SerializedName(value = "code")
        public String code;
        @SerializedName(value = "create_time")
        public String createTime;
    }
}

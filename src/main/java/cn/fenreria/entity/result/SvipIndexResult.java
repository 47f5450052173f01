/*
 * Gson model of the membership home data: category tabs, the user's held memberships, a protocol
 * link, and the user's avatar, nickname and membership mark. In CategoryList, name and id have no
 * annotation, so Gson reads them from keys of the same name.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SvipIndexResult {
    @SerializedName("category_list")
    public List<CategoryList> categoryList;
    @SerializedName("svip_list")
    public List<SvipList> svipList;
    @SerializedName("protocol_url")
    public String protocolUrl;
    @SerializedName("avatar")
    public String avatar;
    /**
     * The Java name differs in case from the key "nickname". Renaming the field is harmless, but
     * the annotation string must stay as it is.
     */
    @SerializedName("nickname")
    public String nickName;
    @SerializedName("vip_mark")
    public int vipMark;
    public static class CategoryList {
        public String name;
        @SerializedName("icon_url")
        public String iconUrl;
        public int id;
    }
    public static class SvipList {
        @SerializedName("icon_url")
        public String iconUrl;
        @SerializedName("expire_text")
        public String expireText;
        @SerializedName("expire_date")
        public String expireDate;
        @SerializedName("category_id")
        public int categoryId;
    }
}

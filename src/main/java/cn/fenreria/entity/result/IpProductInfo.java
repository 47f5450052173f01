/*
 * Describes the IP product page: ownership flag, user info, area choices, purchasable products,
 * renewal Subs, privilege lists and icons, with separate normal-user and VIP variants where both
 * exist. Gson maps keys to fields via @SerializedName, except for Item's renewalId and isSelect,
 * which carry none. Prices and durations stay Strings, so they display as sent and need parsing
 * before any calculation.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IpProductInfo {

    /**
     * The initializer runs because Gson builds the object through its implicit no-argument
     * constructor, so 0 stays in place when the response omits has_ip.
     */
    @SerializedName("has_ip")
    public int hasIp = 0;//状态:0,未拥有,1:已拥有

    /**
     * 会员头像
     */
    @SerializedName("avatar")
    public String avatar;

    /**
     * 会员名称
     */
    @SerializedName("user_name")
    public String userName;

    /**
     * 描述
     */
    @SerializedName("desc")
    public String desc;

    /**
     * 普通用户提示
     */
    @SerializedName("tips")
    public String tips;

    /**
     * 候选IP地区列表
     */
    @SerializedName("area_list")
    public List<AreaItem> areaList;

    /**
     * 购买按钮：1.不可操作（提示，普通用户提示内）2.购买
     */
    @SerializedName("open_btn")
    public int openBtn;

    /**
     * 底部提示
     */
    @SerializedName("note")
    public String note;

    /**
     * 产品展示
     */
    @SerializedName("products")
    public List<Item> products;

    /**
     * VIP用户提示
     */
    @SerializedName("vip_note")
    public String vipNote;

    /**
     * 续费产品列表
     */
    @SerializedName("subs")
    public List<Subs> subs;

    /**
     * 特权图标宽
     */
    @SerializedName("assistant_width")
    public int assistantWidth;

    /**
     * 特权图标高
     */
    @SerializedName("assistant_height")
    public int assistantHeight;

    /**
     * 代售侠信息提示
     */
    @SerializedName("seller_helper_message")
    public String sellerHelperMessage;

    /**
     * 特权图标URL
     */
    @SerializedName("assistant_img")
    public String assistantImg;

    /**
     * 特权会员图标宽
     */
    @SerializedName("assistant_vip_width")
    public int assistantVipWidth;

    /**
     * 特权会员图标高
     */
    @SerializedName("assistant_vip_height")
    public int assistantVipHeight;

    /**
     * 特权会员图标URL
     */
    @SerializedName("assistant_vip_img")
    public String assistantVipImg;

    /**
     * 视频预览URL
     */
    @SerializedName("preview_url")
    public String previewUrl;

    /**
     * 普通用户的特权列表
     */
    @SerializedName("privilege_list")
    public List<PrivilegeItem> privilegeList;

    /**
     * VIP用户的特权列表
     */
    @SerializedName("vip_privilege_list")
    public List<PrivilegeItem> vipPrivilegeList;

    /**
     * VIP的IP描述
     */
    @SerializedName("vip_desc_list")
    public List<String> vipDescList;

    /**
     * 会员的IP描述
     */
    @SerializedName("free_desc_list")
    public List<String> freeDescList;

    /**
     * 是否有打折
     */
    @SerializedName("is_discount")
    public int isDiscount;

    /**
     * A purchasable product; its is_discount flag is per product, separate from the page-level
     * isDiscount, and disable separates usable entries from disabled ones.
     */
    public static class Item {

        /**
         * 产品ID
         */
        @SerializedName("id")
        public int id;

        /**
         * 描述
         */
        @SerializedName("description")
        public String description;

        /**
         * 价格
         */
        @SerializedName("unit_price")
        public String unitPrice;

        /**
         * 折扣，如果无需显示，为空
         */
        @SerializedName("discount")
        public String discount;

        /**
         * 时长
         */
        @SerializedName("duration")
        public String duration;

        /**
         * 名称
         */
        @SerializedName("name")
        public String name;

        /**
         * Like the other prices this is a String, so comparing products by monthly price means
         * parsing it first.
         */
        @SerializedName("month_price")
        public String monthPrice;

        /**
         * 原价
         */
        @SerializedName("original_price")
        public String originalPrice;

        /**
         * 状态，0.可用，1：禁用
         */
        @SerializedName("disable")
        public int disable;

        /**
         * 是否有打折
         */
        @SerializedName("is_discount")
        public int isDiscount;


        public String renewalId;

        public boolean isSelect;//是否被选中

        /**
         * Sets isSelect to false before Gson fills the annotated fields, so every parsed product
         * starts unselected unless the JSON holds an isSelect key.
         */
        public Item(){
            this.isSelect = false;
        }
    }


    public static class AreaItem {

        /**
         * 名称
         */
        @SerializedName("name")
        public String name;

        /**
         * 地区ID
         */
        @SerializedName("area_id")
        public int areaId;

        /**
         * 状态
         */
        @SerializedName("status")
        public int status;
    }

    /**
     * One row of a privilege list; the same type serves both privilegeList and vipPrivilegeList.
     */
    public static class PrivilegeItem {

        /**
         * 图标
         */
        @SerializedName("icon")
        public String icon;

        /**
         * 标题
         */
        @SerializedName("title")
        public String title;

        /**
         * 描述
         */
        @SerializedName("desc")
        public String desc;
    }
}

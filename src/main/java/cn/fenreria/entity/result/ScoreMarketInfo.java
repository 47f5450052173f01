/*
 * Models a points balance and a list of categories, each with a name, a sort value and a list of
 * redeemable items, all read by Gson. Item fields are plain data except isShow, which has no
 * annotation and defaults to false, and alipayVocher, which turns the is_alipay code into a
 * boolean.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScoreMarketInfo {
    @SerializedName("points")
    public int points;

    @SerializedName("category_list")
    public List<Category> categoryList;

    public static class Category {
        @SerializedName("category_id")
        public int categoryId;

        @SerializedName("name")
        public String name;

        /**
         * The sort value is kept as sent; nothing here orders the categories by it.
         */
        @SerializedName("sort")
        public int sort;

        @SerializedName("list")
        public List<Item> list;

        public static class Item {
            @SerializedName("id")
            public int id;

            @SerializedName("product_name")
            public String productName;

            @SerializedName("name")
            public String name;

            @SerializedName("points")
            public int points; // 需要兑换的积分

            @SerializedName("amount")
            public double amount;       // 实际充值的面值

            @SerializedName("description")
            public String description;  // 商品描述

            @SerializedName("duration")
            public String duration;    // 当商品是一个会员的时候生效，可用"12个月，365天"来表示

            @SerializedName("image")
            public String image; // 图片

            @SerializedName("is_top")
            public int isTop;   // 是否置顶，0：否，1：是

            /**
             * Unlike the int flags isTop and isAlipay, btn_status is a JSON boolean, so a numeric
             * 0 or 1 under this key fails to parse.
             */
            @SerializedName("btn_status")
            public boolean btnStatus; // true: 显示 false: 不显示

            @SerializedName("name_prefix")
            public String namePrefix; // 商品衍生信息-前缀(如，天数)

            @SerializedName("name_prefix_color")
            public String namePrefixColor;

            @SerializedName("name_suffix")
            public String nameSuffix; // 商品衍生信息-后缀(如，XXX消费金)

            @SerializedName("hot_degree")
            public double hotDegree; // hot_degree 热度

            @SerializedName("category_id")
            public int categoryId; // 所属分类

            @SerializedName("app_id")
            public int appId; // 商品所属游戏

            @SerializedName("is_alipay")
            public int isAlipay; // 是否是支付宝充值码， 1 是 0 不是

            /**
             * Has no annotation, so it stays false unless the JSON has an isShow key or code sets
             * it.
             */
            public boolean isShow = false;


            public boolean alipayVocher() {
                // Only exactly 1 counts; 0, a missing key or any other value gives false.
                return isAlipay == 1;
            }
        }
    }
}

/*
 * List of point-mall goods, each Item mapped by Gson from snake_case keys to camelCase fields.
 * Items are Serializable so they can be passed on as Java-serialized objects. Each item also
 * carries one display flag, isShow, which has no key annotation and starts as false.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CompetitionQaMallPointResult {

    @SerializedName("rows")
    public List<Item> rows;

    /**
     * Serializable, so an Item can be stored or passed as a Java-serialized object; all its fields
     * are primitives or Strings, which serialize without extra work.
     */
    public static class Item implements Serializable {
        /**
         * 数量
         */
        @SerializedName("amount")
        public String amount;
        /**
         * 是否可购买
         */
        @SerializedName("btn_status")
        public boolean btnStatus;
        /**
         * Category id and type are plain ints, so an absent key reads as 0.
         */
        @SerializedName("category_id")
        public int categoryId;
        @SerializedName("category_type")
        public int categoryType;

        /**
         * 备注信息
         */
        @SerializedName("description")
        public String description;
        /**
         * 有效期
         */
        @SerializedName("duration")
        public String duration;

        /**
         * 热度
         */
        @SerializedName("hot_degree")
        public double hotDegree;
        /**
         * 商品ID
         */
        @SerializedName("id")
        public int id;

        /**
         * 商品图标
         */
        @SerializedName("image")
        public String image;
        /**
         * Raw flag behind alipayVocher; only the value 1 counts as true.
         */
        @SerializedName("is_alipay")
        public int isAlipay;

        /**
         * 是否置顶
         */
        @SerializedName("is_top")
        public int isTop;

        /**
         * This annotation still applies to the name field below; the Javadoc between them doesn't
         * detach it.
         */
        @SerializedName("name")

        /**
         * 商品名称
         */
        public String name;
        /**
         * 商品别名 代金券...
         */
        @SerializedName("name_prefix")
        public String namePrefix;

        /**
         * The prefix colour is kept as raw text, and nothing here parses it.
         */
        @SerializedName("name_prefix_color")
        public String namePrefixColor;

        @SerializedName("name_suffix")
        public String nameSuffix;

        /**
         * Plain int, so an absent key reads as 0.
         */
        @SerializedName("pay_type")
        public int payType;

        /**
         * 商品名称
         */
        @SerializedName("product_name")
        public String productName;
        @SerializedName("tickets")
        public String tickets;


        /**
         * No SerializedName and starts as false; it is serialized along with the rest of the Item
         * when Java serialization is used.
         */
        public boolean isShow = false;

        /**
         * True only when isAlipay is 1; the default 0 and any other value give false.
         */
        public boolean alipayVocher(){
            return isAlipay == 1;
        }
    }
}

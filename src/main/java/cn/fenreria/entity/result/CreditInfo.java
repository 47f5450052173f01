/*
 * Models a credit response: total and remaining amounts kept as strings, check flags, credit
 * items, a banner, rows, and order, asset and identity lists. The amount getters parse into
 * BigDecimal with 0 as the fallback. The three lookup methods return the first list entry whose
 * type matches, or null. CreditTypeEnum holds the fourteen codes 1 to 14.
 */
package cn.fenreria.entity.result;

import cn.fenreria.util.CollectionUtil;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class CreditInfo {

    @SerializedName("total")
    public String total;

    @SerializedName("remain")
    public String remain;

    @SerializedName("auto_check")
    public int autoCheck;

    @SerializedName("check_time")
    public String checkTime;

    @SerializedName("credit_desc")
    public String creditDesc;

    @SerializedName("credit_btn")
    public int creditBtn;

    @SerializedName("credit_list")
    public List<CreditItem> creditList;

    @SerializedName("banner")
    public BannerResult banner;

    @SerializedName("rows")
    public List<Rows> rows;

    /**
     * These three lists carry no SerializedName, so Gson maps them from the keys orders, assets
     * and identities by field name.
     */
    public List<Order> orders;
    public List<Asset> assets;
    public List<Identity> identities;

    /**
     * Any parse failure yields 0, so the result is never null. A null total throws
     * NullPointerException and text such as "12a" throws NumberFormatException, and both fall to
     * the catch. For example "150.50" gives 150.50.
     */
    public BigDecimal getTotalBigDecimal() {
        try {
            return new BigDecimal(total);
        } catch (Exception e) {
            return new BigDecimal("0");
        }
    }

    /**
     * Same fallback as the total: null or malformed remain text gives 0.
     */
    public BigDecimal getRemainBigDecimal() {
        try {
            return new BigDecimal(remain);
        } catch (Exception e) {
            return new BigDecimal("0");
        }
    }

    public static class CreditItem {
        @SerializedName("status")
        public int status;

        @SerializedName("title")
        public String title;

        @SerializedName("bottom_title")
        public String bottomTitle;

        @SerializedName("btn_toast")
        public String btnToast;

        @SerializedName("seller_order_id")
        public int sellerOrderId;

        @SerializedName("amount")
        public String amount;
    }

    public static class Rows {
        @SerializedName("type")
        public int type;

        @SerializedName("name")
        public String name;

        @SerializedName("desc")
        public String desc;

        @SerializedName("btn_name")
        public String btnName;

        @SerializedName("btn_toast")
        public String btnToast;

        @SerializedName("btn_status")
        public int btnStatus;

        @SerializedName("up_desc")
        public String upDesc;

        @SerializedName("title_new")
        public int titleNew;

        @SerializedName("subs")
        public List<Subs> subs;

        public int icon;

        public String buy_price;
        public String buy_note;
    }

    public static class Order {
        public int type;
        public String name;
        public int count;
    }

    public static class Asset {
        public int type;
        public String name;
        public String balance;
    }

    public static class Identity {
        public int type;
        public String name;
        @SerializedName("top_title")
        public String topTitle;
        @SerializedName("up_desc")
        public String upDesc;
        @SerializedName("bottom_title")
        public String bottomTitle;
        @SerializedName("btn_name")
        public String btnName;
        @SerializedName("btn_status")
        public int btnStatus;
        @SerializedName("btn_toast")
        public String btnToast;
    }

    /**
     * Each constant's code equals its position plus one, so TYPE_1 is 1 through TYPE_14 as 14.
     * getType returns that number for comparison with the int type fields.
     */
    public enum CreditTypeEnum {
        TYPE_1(1),
        TYPE_2(2),
        TYPE_3(3),
        TYPE_4(4),
        TYPE_5(5),
        TYPE_6(6),
        TYPE_7(7),
        TYPE_8(8),
        TYPE_9(9),
        TYPE_10(10),
        TYPE_11(11),
        TYPE_12(12),
        TYPE_13(13),
        TYPE_14(14),
        ;

        private int type;

        CreditTypeEnum(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * Linear scan returning the first order whose type equals the argument; later duplicates are
     * ignored. Returns null when nothing matches or CollectionUtil.unEmpty rejects orders, so
     * callers must null-check.
     */
    public Order getOrderType(int type) {
        if (CollectionUtil.unEmpty(orders)) {
            for (Order order : orders) {
                if (order.type == type) {
                    return order;
                }
            }
        }
        return null;
    }

    /**
     * Same first-match scan over identities, returning null when none matches.
     */
    public Identity getIdentityType(int type) {
        if (CollectionUtil.unEmpty(identities)) {
            for (Identity identity : identities) {
                if (identity.type == type) {
                    return identity;
                }
            }
        }
        return null;
    }

    /**
     * Same first-match scan over assets, returning null when none matches.
     */
    public Asset getAssetType(int type) {
        if (CollectionUtil.unEmpty(assets)) {
            for (Asset asset : assets) {
                if (asset.type == type) {
                    return asset;
                }
            }
        }
        return null;
    }

}

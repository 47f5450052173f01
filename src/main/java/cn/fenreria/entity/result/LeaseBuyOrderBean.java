/*
 * Holds one page of lease orders: rows of RowsBean, a page descriptor and four per-status order
 * counts. rows and page are private behind getters and setters, while the counts and every
 * RowsBean field are public. Gson fills private fields by reflection, and since neither carries an
 * annotation their keys are rows and page as written.
 */
package cn.fenreria.entity.result;

import cn.fenreria.entity.StickerBean;
import cn.fenreria.entity.TagBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class LeaseBuyOrderBean implements Serializable {

    /**
     * 租赁订单信息列表
     */
    private List<RowsBean> rows;

    private cn.fenreria.entity.PageBean page;
    /**
     * Being ints, each of these counts reads 0 when its key is absent.
     */
    public int trade_order_count;
    public int settle_order_count;
    public int delivery_order_count;
    public int revert_order_count;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public cn.fenreria.entity.PageBean getPage() {
        return page;
    }

    public void setPage(cn.fenreria.entity.PageBean page) {
        this.page = page;
    }

    public static class RowsBean implements Serializable {

        @SerializedName("attention")
        public String attention;
        @SerializedName("partner_dialog")
        public OrderInfoSteamToken partnerDialog;

        /**
         * 1.小类名称 2.皮肤描述
         */
        @SerializedName("desc")
        public List<StickerBean> desc;

        /**
         * 1. 皮肤磨损 2. 皮肤描述
         */
        @SerializedName("wear")
        public String wear;//"wear":"崭新出厂",

        /**
         * A double kept beside the String wear label; the two come from separate keys and nothing
         * here keeps them consistent.
         */
        @SerializedName("wear_percent")
        public double wearPercent;

        /**
         * 1. 订单金额
         */
        @SerializedName("order_amount")
        public String orderAmount;

        @SerializedName("app_id")
        public int appId;

        /**
         * This and the other unannotated snake_case fields below depend on the field name matching
         * the JSON key exactly.
         */
        public String created;

        /**
         * 订单id
         */
        public int order_id;

        /**
         * 订单租赁状态描述
         */
        public String status_desc;
        public String status_color;

        /**
         * 1. 皮肤款式 和款式排行使用同一个
         */
        @SerializedName("paint_color")
        public String paintColor;

        /**
         * 1. 皮肤简短中文
         */
        @SerializedName("paint_short_title")
        public String paintShortTitle;

        /**
         * 1. 皮肤款式
         */
        public String mark_color;

        /**
         * 1.在租时长（租后时间）
         */
        public long surplus_seconds;

        /**
         * 租金
         */
        public BigDecimal unit_price;



        /**
         * 皮肤图片地址
         */
        public String icon_url;

        /**
         * 租赁天数
         */
        public int lease_days;

        /**
         * 使用天数
         */
        public int use_days;

        /**
         * 押金
         */
        public BigDecimal cash_pledge;

        /**
         * unit_price and cash_pledge above are BigDecimal: Gson reads them from numbers or numeric
         * strings and fails the parse on other text, while orderAmount stays a String.
         */
        public String market_name;

        /**
         * Declared as ArrayList rather than List, so Gson creates an ArrayList for it.
         */
        public ArrayList<TagBean> tag_list;
    }
}

/*
 * Holds one page of lease-resale listings read from JSON: page metadata, the listing rows, and the
 * sort, style and wear option lists that come with them. getRowsTotal and hasMore read through to
 * the page object. When the response has no page they fall back to 0 and false, so callers need no
 * null check. Each LeaseResaleItem carries the display fields for one listing. Both isSelf and the
 * action label are derived from priceReviseBtn.
 */
package cn.fenreria.entity.result;

import cn.fenreria.entity.StickerBean;
import cn.fenreria.entity.TagBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LeaseResaleListResult {

    @SerializedName("page")
    public cn.fenreria.entity.PageBean page;
    @SerializedName("rows")
    public List<LeaseResaleItem> rows;
    /**
     * The sort, style and wear lists are stored as parsed; each stays null when its key is absent
     * from the response.
     */
    @SerializedName("list_sort")
    public List<SortBean> sortList;
    @SerializedName("style_list")
    public List<PaintBean> styleList;
    @SerializedName("wear_list")
    public List<WearListBean> wearList;

    public cn.fenreria.entity.PageBean getPage() {
        return page;
    }

    /**
     * Returns the server-side total from page, not rows.size(). With 20 rows loaded and a page
     * total of 57, it gives 57.
     */
    public int getRowsTotal(){
        if (page != null){
            return page.getTotal();
        }
        return 0;
    }
    /**
     * Whether another page exists is decided entirely by PageBean; this only guards against a
     * missing page.
     */
    public boolean hasMore(){
        if (page != null){
            return page.hasMore();
        }
        return false;
    }
    public static class LeaseResaleItem{//底单
        @SerializedName("cash_pledge")
        public String cashPledge;
        @SerializedName("color_font")
        public int colorFont;
        /**
         * desc is filled from the "desc" key. The stickers list further down is a separate
         * StickerBean list with no annotation.
         */
        @SerializedName("desc")
        public List<StickerBean> desc;
        @SerializedName("descriptions")
        public String descriptions;
        @SerializedName("exterior_wear")
        public String exteriorWear;
        @SerializedName("icon_url")
        public String iconUrl;
        @SerializedName("id")
        public long id;
        @SerializedName("inspect_img_large")
        public String inspectImgLarge;
        public String inspect_img_small;
        @SerializedName("last_updated")
        public String lastUpdated;
        @SerializedName("lease_surplus_days")
        public String leaseSurplusDays;
        public int lease_mode;
        @SerializedName("app_id")
        public int appId;
        @SerializedName("mark_color")
        public String markColor;
        @SerializedName("market_hash_name")
        public String marketHashName;
        @SerializedName("name")
        public String name;
        @SerializedName("paint_color")
        public String paintColor;
        @SerializedName("paint_short_title")
        public String paintShortTitle;
        @SerializedName("price_revise_btn")
        public int priceReviseBtn;
        @SerializedName("product_detail_url")
        public String productDetailUrl;
        @SerializedName("product_id")
        public int productId;
        @SerializedName("rent")
        public String rent;
        @SerializedName("redress_desc")
        public String redressDesc;
        @SerializedName("redress_type")
        public String redressType;
        @SerializedName("service_name")
        public String serviceName;
        @SerializedName("tag_list")
        public List<TagBean> tagList;
        @SerializedName("trade_id")
        public long tradeId;
        @SerializedName("wear_percent")
        public double wearPercent;
        public String template_color;
        public String template_title;

        @SerializedName("redress_icon")
        public String redressIcon;
        @SerializedName("unit_price")
        public String unitPrice;

        public List<StickerBean> stickers;

        /**
         * True only when priceReviseBtn is 1. A value of 0 or 2, or a missing key (which leaves
         * the int at 0), gives false.
         */
        public boolean isSelf(){
            return priceReviseBtn==1;
        }

        /**
         * Uses the same test as isSelf, so the label always agrees with it. A value of 1 yields
         * "改价" (change price), and any other value yields "一秒过户" (one-second transfer).
         */
        public String priceReviseBtnStr(){
            if (priceReviseBtn == 1){
                return "改价";
            }
            return "一秒过户";
        }

    }

    /**
     * A standalone model for stickers, long-term ratio, minimum price, Steam description and
     * action link. LeaseResaleItem.desc is a StickerBean list, not this type.
     */
    public static class Description{

        @SerializedName("sticker")
        public List<StickerBean> sticker;
        @SerializedName("lease_long_term_ratio")
        public String leaseLongTermRatio;
        @SerializedName("min_price")
        public String minPrice;
        @SerializedName("steam_desc")
        public String steamDesc;
        @SerializedName("steam_type_name")
        public String steamTypeName;
        @SerializedName("actions_link")
        public String actionsLink;
    }
}

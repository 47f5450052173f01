/*
 * Gson model of a paged list of market items. Each row carries names, colours, a minimum price, a
 * sale count and an icon. hasMore reads the private page object, so callers need not touch
 * PageBean themselves. RowsBean adds isValid and isUnlimited checks, both based on market_name,
 * and a copy method that duplicates a row's named fields into a new instance.
 */
package cn.fenreria.entity.result;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StickerListResult {

    private int total;
    private cn.fenreria.entity.PageBean page;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public cn.fenreria.entity.PageBean getPage() {
        return page;
    }

    public void setPage(cn.fenreria.entity.PageBean page) {
        this.page = page;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Returns true only when page is non-null and its getIsMore() is exactly 1; a missing page
     * object or any other value means no further page, e.g. isMore 0 or 2 both give false.
     */
    public boolean hasMore() {
        if (page != null && page.getIsMore() == 1) {
            return true;
        } else {
            return false;
        }
    }

    public static class RowsBean {

        private String product_tags_name;
        private int product_id;
        private String tags_type_name;
        private String color;
        private String number;
        private String market_name;
        private String now_quality_color;
        private String quality_name;
        private double app_id;
        private String tags_quality_color;
        private String max_quality_name;
        private double min_price;
        private String icon_url;
        private String max_quality_color;
        private double sale_count;
        private String tags_type_color;
        //标记 0正常  1武器箱  2新款贴纸
        public int type;

        /**
         * isUnlimited does not read this field; it checks market_name instead.
         */
        @SerializedName(value = "unlimited")
        private int unlimited;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public boolean isUnlimited() {
            // True only when market_name equals the literal "不限" exactly; null, other text or
            // extra spaces give false, and the unlimited field plays no part.
            if ("不限".equals(market_name)) {
                return true;
            }
            return false;
        }

        public boolean isValid() {
            // A row counts as valid when market_name is neither null nor empty, since
            // TextUtils.isEmpty covers both; a name made only of spaces still counts as valid.
            return !TextUtils.isEmpty(getMarket_name());
        }


        public String getProduct_tags_name() {
            return product_tags_name;
        }

        public void setProduct_tags_name(String product_tags_name) {
            this.product_tags_name = product_tags_name;
        }

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public String getTags_type_name() {
            return tags_type_name;
        }

        public void setTags_type_name(String tags_type_name) {
            this.tags_type_name = tags_type_name;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getMarket_name() {
            return market_name;
        }

        public void setMarket_name(String market_name) {
            this.market_name = market_name;
        }

        public String getQuality_name() {
            return quality_name;
        }

        public void setQuality_name(String quality_name) {
            this.quality_name = quality_name;
        }

        public double getApp_id() {
            return app_id;
        }

        public void setApp_id(double app_id) {
            this.app_id = app_id;
        }

        public String getNow_quality_color() {
            return now_quality_color;
        }

        public void setNow_quality_color(String now_quality_color) {
            this.now_quality_color = now_quality_color;
        }

        public String getTags_quality_color() {
            return tags_quality_color;
        }

        public void setTags_quality_color(String tags_quality_color) {
            this.tags_quality_color = tags_quality_color;
        }

        public String getMax_quality_name() {
            return max_quality_name;
        }

        public void setMax_quality_name(String max_quality_name) {
            this.max_quality_name = max_quality_name;
        }

        public double getMin_price() {
            return min_price;
        }

        public void setMin_price(double min_price) {
            this.min_price = min_price;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public String getMax_quality_color() {
            return max_quality_color;
        }

        public void setMax_quality_color(String max_quality_color) {
            this.max_quality_color = max_quality_color;
        }

        public double getSale_count() {
            return sale_count;
        }

        public void setSale_count(double sale_count) {
            this.sale_count = sale_count;
        }

        public String getTags_type_color() {
            return tags_type_color;
        }

        public void setTags_type_color(String tags_type_color) {
            this.tags_type_color = tags_type_color;
        }

        public RowsBean copy() {
            // Builds a new row copying every named field, including number; type and unlimited are
            // not copied and stay 0 in the copy. All copied values are Strings or primitives, so
            // calling setters on the copy leaves the original unchanged.
            RowsBean rowsBean = new RowsBean();
            rowsBean.product_tags_name = this.product_tags_name;
            rowsBean.product_id = this.product_id;
            rowsBean.tags_type_name = this.tags_type_name;
            rowsBean.color = this.color;
            rowsBean.market_name = this.market_name;
            rowsBean.quality_name = this.quality_name;
            rowsBean.app_id = this.app_id;
            rowsBean.now_quality_color = this.now_quality_color;
            rowsBean.tags_quality_color = this.tags_quality_color;
            rowsBean.max_quality_name = this.max_quality_name;
            rowsBean.min_price = this.min_price;
            rowsBean.icon_url = this.icon_url;
            rowsBean.max_quality_color = this.max_quality_color;
            rowsBean.sale_count = this.sale_count;
            rowsBean.tags_type_color = this.tags_type_color;
            rowsBean.number = this.number;
            return rowsBean;
        }
    }
}

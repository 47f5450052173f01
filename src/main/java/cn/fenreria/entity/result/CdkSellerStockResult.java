/*
 * A paged list of seller stock rows. PageBean gives the page number and an is_more flag, and each
 * RowsBean holds one sale's prices, fee, status and contact details. Fields are private with
 * getters and setters and carry no annotations, so any JSON binding relies on the snake_case field
 * names. In RowsBean, updated, updatePrice and selected are extra state kept beside the received
 * values, and setting them leaves unit_price unchanged.
 */
package cn.fenreria.entity.result;

import java.util.List;

public class CdkSellerStockResult {

    private PageBean page;
    private List<RowsBean> rows;


    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * Returns the stored list itself, so a caller's changes alter this result's rows. It is null
     * if rows was never set.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Paging info. is_more is an int rather than a boolean, so callers compare it with a number.
     */
    public static class PageBean {

        private int page_no;
        private int is_more;

        public int getPage_no() {
            return page_no;
        }

        public void setPage_no(int page_no) {
            this.page_no = page_no;
        }

        public int getIs_more() {
            return is_more;
        }

        public void setIs_more(int is_more) {
            this.is_more = is_more;
        }
    }

    /**
     * One stock row. Because the fields are primitives, numbers default to 0 and booleans to false
     * when the payload omits them, while strings stay null.
     */
    public static class RowsBean {
        private int sale_id;
        /**
         * Prices are doubles, so values such as 0.1 are not exact and comparisons or sums should
         * allow for rounding.
         */
        private double unit_price;
        private String delivery_name;
        private double min_price;
        private String package_name;
        private String icon_url;
        private double max_price;
        private double fee_money;
        /**
         * An int, not a boolean, so callers must compare it with a number rather than test it as a
         * flag.
         */
        private int shortage;
        private boolean updated; //是否已修改sale
        /**
         * Defaults to 0.0 until set, so a real edit to zero can only be told apart from no edit by
         * checking updated.
         */
        private double updatePrice; //修改后的价格
        /**
         * Nothing in this class resets it, so a row object reused across screens keeps its last
         * selection.
         */
        private boolean selected;//勾选状态
        private int status;
        private String name;
        private String status_desc;
        /**
         * Kept apart from contact_info, so the type code and the contact text can be read
         * separately.
         */
        private int contact_type;
        private String contact_info;
        private int goods_id;
        private int remain_num;

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public int getShortage() {
            return shortage;
        }

        public void setShortage(int shortage) {
            this.shortage = shortage;
        }

        public boolean isUpdated() {
            return updated;
        }

        public void setUpdated(boolean updated) {
            this.updated = updated;
        }

        public double getUpdatePrice() {
            return updatePrice;
        }

        public void setUpdatePrice(double updatePrice) {
            this.updatePrice = updatePrice;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public double getFee_money() {
            return fee_money;
        }

        public void setFee_money(double fee_money) {
            this.fee_money = fee_money;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPackage_name() {
            return package_name;
        }

        public void setPackage_name(String package_name) {
            this.package_name = package_name;
        }

        public int getRemain_num() {
            return remain_num;
        }

        public void setRemain_num(int remain_num) {
            this.remain_num = remain_num;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public int getSale_id() {
            return sale_id;
        }

        public void setSale_id(int sale_id) {
            this.sale_id = sale_id;
        }

        public String getStatus_desc() {
            return status_desc;
        }

        public void setStatus_desc(String status_desc) {
            this.status_desc = status_desc;
        }

        public double getUnit_price() {
            return unit_price;
        }

        public void setUnit_price(double unit_price) {
            this.unit_price = unit_price;
        }

        public String getDelivery_name() {
            return delivery_name;
        }

        public void setDelivery_name(String delivery_name) {
            this.delivery_name = delivery_name;
        }

        public double getMin_price() {
            return min_price;
        }

        public void setMin_price(double min_price) {
            this.min_price = min_price;
        }

        public double getMax_price() {
            return max_price;
        }

        public void setMax_price(double max_price) {
            this.max_price = max_price;
        }

        public int getContact_type() {
            return contact_type;
        }

        public void setContact_type(int contact_type) {
            this.contact_type = contact_type;
        }

        public String getContact_info() {
            return contact_info;
        }

        public void setContact_info(String contact_info) {
            this.contact_info = contact_info;
        }


    }
}

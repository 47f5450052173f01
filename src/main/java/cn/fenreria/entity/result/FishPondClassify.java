package cn.fenreria.entity.result;

import java.util.List;

/**
 * One page of products found for the fish pond.
 */
public class FishPondClassify {
    private PageBean page;
    private List<RowsBean> rows;

    public PageBean getPage() {
        return page;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * A product.
     */
    public static class RowsBean {
        private int product_id;
        private String market_name;
        private String icon_url;

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public String getMarket_name() {
            return market_name;
        }

        public void setMarket_name(String market_name) {
            this.market_name = market_name;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }
    }
}

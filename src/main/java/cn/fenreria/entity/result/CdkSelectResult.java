package cn.fenreria.entity.result;

import java.math.BigDecimal;
import java.util.List;

/**
 * The sellers' offers of a CDK goods for the package and delivery picked.
 */
public class CdkSelectResult {
    private List<RowsBean> rows;
    private int seller_num;

    public List<RowsBean> getRows() {
        return rows;
    }

    public int getSeller_num() {
        return seller_num;
    }

    /**
     * A seller's offer. platformList, categoryList, goodsId and productCountNum are set by the app before paying.
     */
    public static class RowsBean {
        private int sale_id;
        private int package_id;
        private String package_name;
        private String name;
        private String icon_url;
        private BigDecimal unit_price;
        private int stock;
        private int send_type;
        private String send_type_name;
        private int fav_id;
        private int steam_business;
        private boolean select;
        public List<CdkDetailResult.PlatformBeam> platformList;
        public List<CdkDetailResult.CategoryBean> categoryList;
        public int goodsId;
        public int productCountNum;

        public int getSale_id() {
            return sale_id;
        }

        public void setSale_id(int sale_id) {
            this.sale_id = sale_id;
        }

        public int getPackage_id() {
            return package_id;
        }

        public String getPackage_name() {
            return package_name;
        }

        public void setPackage_name(String package_name) {
            this.package_name = package_name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public BigDecimal getUnit_price() {
            return unit_price;
        }

        public void setUnit_price(BigDecimal unit_price) {
            this.unit_price = unit_price;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public int getSend_type() {
            return send_type;
        }

        public String getSend_type_name() {
            return send_type_name;
        }

        public void setSend_type_name(String send_type_name) {
            this.send_type_name = send_type_name;
        }

        public int getFav_id() {
            return fav_id;
        }

        public void setFav_id(int fav_id) {
            this.fav_id = fav_id;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public boolean isSteamBusiness() {
            return steam_business == 1;
        }
    }
}

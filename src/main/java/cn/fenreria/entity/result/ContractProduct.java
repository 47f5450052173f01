/*
 * Models a paged list of contract products: a total count, a Page with a numeric more-flag, and
 * Product rows with quality, classification, wear range, price and tags. Product can copy itself
 * with its tag list rebuilt element by element. tansToProduct fills a Product from a
 * GoodsSaleItem, starting from a copy of an existing Product when one is given, so that product's
 * other fields carry over.
 */
package cn.fenreria.entity.result;

import android.text.TextUtils;

import cn.fenreria.entity.TagBean;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ContractProduct {

    @SerializedName("total")
    public int total;
    public Page page;
    public List<Product> rows;

    public static class Page {
        public int page_no;
        public int is_more;

        public boolean isMore() {
            // Only the exact value 1 means more pages exist; 0 or any other value reads as no
            // more.
            return is_more == 1;
        }
    }

    public static class Product implements Cloneable {
        public int product_id;
        public String market_name;
        public String icon_url;
        public int quality_id;
        public String quality_name;
        public String quality_color;
        public int classification_id;
        public String classification_name;
        public String classification_color;
        public int skin_parent_id;
        public int skin_child_id;
        public String exterior_wear;
        public double exterior_wear_percent;
        public String category_name;
        public String type_name;
        public int sale_count;
        public BigDecimal min_price;
        public BigDecimal wear_lower_limit;// 磨损下限
        public BigDecimal wear_upper_limit; // 磨损上限
        public SkinBox skin_box;
        public int app_id;
        public List<TagBean> tag_list;
        public String mark_color;

        public long trade_id;

        public String getMarketName() {
            // Never returns null: a null or empty market_name becomes an empty string.
            if (!TextUtils.isEmpty(market_name)) {
                return market_name;
            }
            return "";
        }

        // equal id
        public boolean equalsId(Object o) {
            // Matches on quality_id and classification_id, not product_id. A zero in either id of
            // this product makes the match fail, so unset products never match each other, though
            // the very same reference still matches through the first check.
            if (this == o) return true;
            if (!(o instanceof Product)) return false;
            Product product = (Product) o;
            return quality_id != 0
                    && classification_id != 0
                    && quality_id == product.quality_id
                    && classification_id == product.classification_id;
        }

        @Override
        protected Product clone() {
            Product clone = null;
            try {
                // super.clone copies fields shallowly, so skin_box and min_price refer to the same
                // objects as the original; only tag_list is replaced below.
                clone = (Product) super.clone();
                List<TagBean> tagBeanList = null;
                // Each TagBean is cloned into a fresh list; a null tag_list stays null in the
                // copy.
                if (tag_list != null) {
                    tagBeanList = new ArrayList<>();
                    for (int i = 0; i < tag_list.size(); i++) {
                        tagBeanList.add(tag_list.get(i).clone());
                    }
                }

                clone.tag_list = tagBeanList;
            } catch (CloneNotSupportedException e) {
                // Product implements Cloneable, so super.clone does not throw here; if it ever
                // did, null would be returned.
                e.printStackTrace();
            }
            return clone;
        }

        /**
         * A null product starts a blank Product, otherwise a clone, so the passed product is left
         * unchanged. The eight sale fields below overwrite the copy, while ids, quality and wear
         * limits keep the template's values. tag_list takes the list returned by getTagList,
         * replacing the cloned tags.
         */
        public static Product tansToProduct(GoodsSaleItem goodsSaleItem, Product product) {
            Product clone;
            if (product == null) {
                clone = new Product();
            } else {
                clone = product.clone();
            }

            clone.icon_url = goodsSaleItem.getIconUrl();
            clone.mark_color = goodsSaleItem.getMarkColor();
            clone.tag_list = goodsSaleItem.getTagList();
            clone.exterior_wear = goodsSaleItem.getWear();
            clone.exterior_wear_percent = goodsSaleItem.getWearPercent();
            clone.min_price = goodsSaleItem.getUnitPrice();
            clone.market_name = goodsSaleItem.getMarketName();
            clone.trade_id = goodsSaleItem.getTradeId();
            return clone;
        }

        public static class SkinBox {
            public int id;
            public int product_id;
            public String name;
            public String description;
            public String cover_image;
            public int type_id;
            public String en_name;
            public String online_time;
        }
    }
}

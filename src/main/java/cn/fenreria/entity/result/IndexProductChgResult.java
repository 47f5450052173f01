/*
 * Gson-mapped paged table. column_order describes each column through field, label, cell type and
 * visibility and sort flags, and rows carry the values for each product. Prices, rates and rank
 * changes are Strings, so they are displayed as sent.
 */
package cn.fenreria.entity.result;

import cn.fenreria.entity.PageBean1;

import java.util.List;

public class IndexProductChgResult {

    public PageBean1 page;
    public List<ColumnOrderHeader> column_order;
    public List<IndexProductChg> rows;

    /**
     * A non-static inner class, unlike IndexProductChg, so each instance is tied to an enclosing
     * IndexProductChgResult.
     */
    public class ColumnOrderHeader {
        public String field;
        public String label;
        public int cell_type;
        public int show;
        public int sortable;
        public String text_color;
    }

    public static class IndexProductChg {
        public int app_id;
        public String icon_url;
        public String mark_color;
        public String rank_num_change;
        public int product_id;
        public String product;
        public String rank_num_change_color;
        public String market_name;
        public String sell_price;
        public int favorite_id;
        public String sell_price_rate;
    }
}

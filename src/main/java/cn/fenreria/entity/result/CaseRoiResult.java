package cn.fenreria.entity.result;

import java.util.List;

/**
 * The case return table: its rows, the columns to show and the type tabs.
 */
public class CaseRoiResult {
    private List<CaseRoiItem> rows;
    private List<CaseRoiColumn> column_order;
    private List<CaseRoiType> types;

    public List<CaseRoiItem> getRows() {
        return rows;
    }

    public List<CaseRoiColumn> getColumn_order() {
        return column_order;
    }

    public List<CaseRoiType> getTypes() {
        return types;
    }

    /**
     * A column of the table.
     */
    public static class CaseRoiColumn {
        private String field;
        private String label;
        private int show;
        private int sortable;
        private String text_color;

        public String getField() {
            return field;
        }

        public String getLabel() {
            return label;
        }

        public int getShow() {
            return show;
        }

        public int getSortable() {
            return sortable;
        }

        public String getText_color() {
            return text_color;
        }
    }

    /**
     * A row of the table; all cells are text.
     */
    public static class CaseRoiItem {
        private int product_id;
        private int app_id;
        private String market_name;
        private String icon_url;
        private String type;
        private String type_color;
        private String products;
        private String products_color;
        private String ground_at;
        private String income;
        private String weekly;
        private String monthly;
        private String daily;
        private String update_date;
        private String num;
        private String roi;
        private String price;
        private String total;
        private String comment;
        private String created_at;

        public int getProduct_id() {
            return product_id;
        }

        public int getApp_id() {
            return app_id;
        }

        public String getMarket_name() {
            return market_name;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public String getType() {
            return type;
        }

        public String getType_color() {
            return type_color;
        }

        public String getProducts() {
            return products;
        }

        public String getProducts_color() {
            return products_color;
        }

        public String getGround_at() {
            return ground_at;
        }

        public String getIncome() {
            return income;
        }

        public String getWeekly() {
            return weekly;
        }

        public String getMonthly() {
            return monthly;
        }

        public String getDaily() {
            return daily;
        }

        public String getUpdate_date() {
            return update_date;
        }

        public String getNum() {
            return num;
        }

        public String getRoi() {
            return roi;
        }

        public String getPrice() {
            return price;
        }

        public String getTotal() {
            return total;
        }

        public String getComment() {
            return comment;
        }

        public String getCreated_at() {
            return created_at;
        }
    }

    /**
     * A type tab and the product type ids it stands for.
     */
    public static class CaseRoiType {
        private String name;
        private List<Integer> ids;

        public String getName() {
            return name;
        }

        public List<Integer> getIds() {
            return ids;
        }
    }
}

package cn.fenreria.entity.result;

import java.util.List;

/**
 * One page of CDK stock items.
 */
public class StockItemsResult {
    private PageBean page;
    private List<RowsBean> rows;

    public PageBean getPage() {
        return page;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * A stock item (its code).
     */
    public static class RowsBean {
        private int id;
        private String code;
        private boolean selected;

        public int getId() {
            return id;
        }

        public String getCode() {
            return code;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}

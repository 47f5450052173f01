package cn.fenreria.entity.result;

import cn.fenreria.entity.PageBean;

import java.util.List;

/**
 * One page of the CDK list.
 */
public class CdkListResultBean {
    private PageBean page;
    private List<RowsBean> rows;

    public PageBean getPage() {
        return page;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public boolean hasMore() {
        return page != null && page.hasMore();
    }

    /**
     * A CDK goods.
     */
    public static class RowsBean {
        private int id;
        private String name;
        private String icon_url;
        private double min_price;
        private double max_price;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public double getMin_price() {
            return min_price;
        }

        public double getMax_price() {
            return max_price;
        }
    }
}

package cn.fenreria.entity.result;

import cn.fenreria.entity.PageBean;

import java.util.List;

/**
 * One page of a shop's sale history.
 */
public class ShopHistoryResult {
    private List<RowsBean> rows;
    private PageBean pager;

    public List<RowsBean> getRows() {
        return rows;
    }

    public PageBean getPager() {
        return pager;
    }

    /**
     * A sale of the shop.
     */
    public static class RowsBean {
        public String icon_url;
        public String market_name;
        public String unit_price;
        public String sale_type_name;
    }
}

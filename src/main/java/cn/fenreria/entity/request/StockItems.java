package cn.fenreria.entity.request;

/**
 * Paged request for the items of one sale, defaulting to page 1 of 30.
 */
public class StockItems {

    public int sale_id;

    /**
     * 页码
     */
    public int page_no = 1;
    /**
     * 每页条数
     */
    public int page_size = 30;
}

/*
 * Pages through an order's records, ten per page; page_no starts at 0 unless set.
 */
package cn.fenreria.entity.request;

/**
 * 陪玩订单详情中的订单记录列表
 */
public class OrderItemsRequestBean {
    public int order_id;
    public int show_type;
    public int page_size = 10;
    public int page_no;
}

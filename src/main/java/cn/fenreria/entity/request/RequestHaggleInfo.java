/*
 * Carries a market name and status with paging that defaults to page 0 of size 100.
 */
package cn.fenreria.entity.request;

/**
 * 获取议价数据
 */
public class RequestHaggleInfo {
    public String market_name;
    public String status;
    public int page_size = 100;
    public int page_no = 0;
}

/*
 * Seller stock listing filters; page_size starts at 60, and the other fields at 0 or null.
 */
package cn.fenreria.entity.request;

public class CdkSellerStock {
    public int sort;//排序（默认1：上架时间倒序；2：上架时间升序）
    public int shortage;//剩余库存不足n个的商品（默认5个）
    public int status;//在售商品（默认1：在售；2：下架；3：售罄）
    public String name;
    public int page_size = 60;
    public int page_no;
}

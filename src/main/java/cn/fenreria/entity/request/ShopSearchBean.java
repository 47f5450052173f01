package cn.fenreria.entity.request;

/**
 * Query of the shop search.
 */
public class ShopSearchBean {
    private int page_no;
    private String shop_name;

    public int getPage_no() {
        return page_no;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }
}

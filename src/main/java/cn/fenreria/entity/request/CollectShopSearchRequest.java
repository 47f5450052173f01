/*
 * Holds an app id, page and name for a shop search; the no-argument constructor leaves all three
 * null.
 */
package cn.fenreria.entity.request;

/**
 * 筛选申请
 */
public class CollectShopSearchRequest {
    public Integer app_id; //app id
    public Integer page_no; //页码


    public String name;//商品名称


    public CollectShopSearchRequest() {
    }

    public CollectShopSearchRequest(int app_id, int page_no, String name) {
        this.app_id = app_id;
        this.page_no = page_no;
        this.name = name;
    }

    public void setApp_id(int app_id) {
        this.app_id = app_id;
    }

    public void setPage_no(Integer page_no) {
        this.page_no = page_no;
    }

    /**
     * Despite the market_name naming, this setter and its getter read and write the name field.
     */
    public void setMarket_name(String name) {
        this.name = name;
    }

    public String getMarket_name() {
        return name;
    }

}

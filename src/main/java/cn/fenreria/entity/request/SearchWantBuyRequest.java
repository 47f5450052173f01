/*
 * Carries a keyword, a price range, paging, a tag map and an app id for a search request. The tag
 * map is exposed through getListMap and setListMap rather than under its field name.
 */
package cn.fenreria.entity.request;

import java.util.List;
import java.util.Map;

public class SearchWantBuyRequest {
    private String  key_word;//市场名称
    /**
     * Both prices are float and default to 0, so an untouched range is 0 to 0.
     */
    private float max_price;//最高价
    private float min_price;// 最低价
    /**
     * Paging starts at page 1 with 20 per page.
     */
    private int page_size=20;//每页大小
    private int page_no=1;//当前页
    private Map<String,List<Integer>> tags;// 游戏标签
    private int app_id;

    /**
     * Sets only app_id. The no-argument constructor below leaves app_id at 0.
     */
    public SearchWantBuyRequest(int app_id) {
        this.app_id = app_id;
    }

    public SearchWantBuyRequest() {

    }

    public int getApp_id() {
        return app_id;
    }

    /**
     * 市场名称
     */
    public String getKey_word() {
        return key_word;
    }

    public Map<String, List<Integer>> getListMap() {
        return tags;
    }

    /**
     * 最高价
     */
    public float getMax_price() {
        return max_price;
    }

    /**
     * 最低价
     */
    public float getMin_price() {
        return min_price;
    }

    public int getPage_no() {
        return page_no;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setApp_id(int app_id) {
        this.app_id = app_id;
    }

    public void setKey_word(String key_word) {
        this.key_word = key_word;
    }

    public void setListMap(Map<String, List<Integer>> tags) {
        this.tags = tags;
    }

    public void setMax_price(float max_price) {
        this.max_price = max_price;
    }

    /**
     * 最低价
     */
    public void setMin_price(float min_price) {
        this.min_price = min_price;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    @Override
    public String toString() {
        // The labels differ from the fields: the header reads SearchGameRequest, key_word prints
        // as market_name, and tags as listMap. Search log output under those names.
        return "SearchGameRequest{" +
                "app_id=" + app_id +
                ", market_name='" + key_word + '\'' +
                ", page_size=" + page_size +
                ", page_no=" + page_no +
                ", min_price=" + min_price +
                ", max_price=" + max_price +
                ", listMap=" + tags +
                '}';
    }
}

/*
 * Search filters and paging for a collection listing, kept in private fields behind accessors;
 * sort starts at 0, sort_key at 2, and page_size and page_no unset.
 */
package cn.fenreria.entity.request;

public class CollectSearchRequest {
    private Integer page_size = null;
    private Integer page_no;
    private Integer sort = 0;
    private Integer sort_key = 2;
    private String market_name;
    private Object tags;
    private Integer app_id;
    private Integer type;
    /**
     * Both price bounds default to 0.0 and can be set from a float or from an Integer.
     */
    private float min_price;
    private float max_price;
    private int custom;

    public int getCustom() {
        return custom;
    }

    public void setCustom(int custom) {
        this.custom = custom;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Unboxes app_id, so calling it before setApp_id throws NullPointerException.
     */
    public int getApp_id() {
        return app_id;
    }

    public String getMarket_name() {
        return market_name;
    }

    public Integer getPage_size() {
        return page_size;
    }

    public Integer getPage_no() {
        return page_no;
    }

    public Integer getSort() {
        return sort;
    }

    public Integer getSort_key() {
        return sort_key;
    }

    public Object getTags() {
        return tags;
    }

    public float getMin_price() {
        return min_price;
    }

    public void setMin_price(float min_price) {
        this.min_price = min_price;
    }

    public float getMax_price() {
        return max_price;
    }

    public void setMax_price(float max_price) {
        this.max_price = max_price;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setApp_id(int app_id) {
        this.app_id = app_id;
    }

    public void setMarket_name(String market_name) {
        this.market_name = market_name;
    }

    /**
     * Accepts null, which leaves page_size unset as it starts.
     */
    public void setPage_size(Integer page_size) {
        this.page_size = page_size;
    }

    public void setPage_no(Integer page_no) {
        this.page_no = page_no;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setSort_key(int sort_key) {
        this.sort_key = sort_key;
    }

    public void setTags(Object tags) {
        this.tags = tags;
    }

    /**
     * This overload serves Integer-typed arguments; an int literal such as setMin_price(5) picks
     * the float overload instead, since widening beats boxing, and a null argument throws
     * NullPointerException.
     */
    public void setMin_price(Integer price) {
        this.min_price = price.intValue();
    }

    /**
     * Same conversion as the min setter: Integer 300 is stored as 300.0f.
     */
    public void setMax_price(Integer price) {
        this.max_price = price.intValue();
    }
}

package cn.fenreria.entity.request;

import java.util.ArrayList;

public class StickerQueryTrade {

    /**
     * product_id : 831020
     * exterior_start :
     * exterior_end :
     * buy_method :
     * sort :
     * page_no :
     * trade_ids : ["U_1469946511908569088"]
     */

    private int product_id;
    /**
     * The wear bounds are floats that default to 0, so an unset range is sent as 0.0 to 0.0.
     */
    private float exterior_start;
    private float exterior_end;
    /**
     * The buy method, sort and page default to 0 when no setter is called. No page-1 default
     * applies here.
     */
    private int buy_method;
    private int sort;
    private int page_no;
    /**
     * An ArrayList of trade id strings, stored and returned by reference, so later edits by the
     * caller change the request.
     */
    private ArrayList<String> trade_ids;


    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public float getExterior_start() {
        return exterior_start;
    }

    public void setExterior_start(float exterior_start) {
        this.exterior_start = exterior_start;
    }

    public float getExterior_end() {
        return exterior_end;
    }

    public void setExterior_end(float exterior_end) {
        this.exterior_end = exterior_end;
    }

    public int getBuy_method() {
        return buy_method;
    }

    public void setBuy_method(int buy_method) {
        this.buy_method = buy_method;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getPage_no() {
        return page_no;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public ArrayList<String> getTrade_ids() {
        return trade_ids;
    }

    /**
     * The caller's list object becomes the request's list. Pass a copy if the original list will
     * change later.
     */
    public void setTrade_ids(ArrayList<String> trade_ids) {
        this.trade_ids = trade_ids;
    }
}

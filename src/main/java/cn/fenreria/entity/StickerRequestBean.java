/*
 * Builds a paged request in which page_no starts at 0 and pageSize at 30, the latter sent under
 * page_size. market_name and tags go out under their own field names. tags maps each string key to
 * a list of integers and stays null until setTags is called.
 */
package cn.fenreria.entity;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class StickerRequestBean {
    private int page_no;

    private String market_name;
    @SerializedName("page_size")
    public int pageSize = 30;
    private HashMap<String, List<Integer>> tags;

    public int getPage_no() {
        return page_no;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public String getMarket_name() {
        return market_name;
    }

    public void setMarket_name(String market_name) {
        this.market_name = market_name;
    }

    public HashMap<String, List<Integer>> getTags() {
        return tags;
    }

    public void setTags(HashMap<String, List<Integer>> tags) {
        this.tags = tags;
    }
}

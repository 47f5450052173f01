/*
 * Page of featured fishpond posts decoded from JSON. hasMore is true only when page is present and
 * getIsMore returns 1. publishBtn is an Integer, so it is null when the key is absent.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FishpondEliteInfo {

    @SerializedName("publish_btn")
    public Integer publishBtn;//发表按钮 0- 不显示发表按钮,1- 显示发表按钮
    @SerializedName("page")
    public cn.fenreria.entity.PageBean page;
    @SerializedName("rows")
    public List<FishpondItemDetail> rows;

    public boolean hasMore() {
        if (page != null) {
            return page.getIsMore() == 1;
        }
        return false;
    }

}

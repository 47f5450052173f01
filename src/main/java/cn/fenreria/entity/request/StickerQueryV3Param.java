package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * Paged sticker query request, defaulting to page 1 of 30. The snake_case accessors read and write
 * the camelCase fields.
 */
public class StickerQueryV3Param {

    /**
     * market_name :
     * type : 1
     * type_id : 0
     * page_no : 1
     * page_size : 30
     * unlimited : 0
     */
    @SerializedName("market_name")
    public String marketName;

    /**
     * The JSON key comes from the field's SerializedName, page_no, not from this accessor's name.
     */
    public int getPage_no() {
        return pageNo;
    }

    public void setPage_no(int pageNo) {
        this.pageNo = pageNo;
    }

    /**
     * The key is market_name through the field annotation. A null name is allowed.
     */
    public String getMarket_name() {
        return marketName;
    }

    public void setMarket_name(String marketName) {
        this.marketName = marketName;
    }

    @SerializedName("type")
    public int type; //1：出售2：求购默认1
    @SerializedName("type_id")
    public int typeId;
    @SerializedName("page_no")
    public int pageNo = 1;
    @SerializedName("page_size")
    public int pageSize = 30;
    /**
     * An int flag that defaults to 0 unless set.
     */
    @SerializedName("unlimited")
    public int unlimited;

}

/*
 * Paged query for the price-movement list, with sort and paint filters plus name, price range,
 * tags, product ids, sticker slots and a search type. The public fields carry annotated keys; the
 * private ones have no annotation, so Gson sends them as market_name, min_price, max_price, tags,
 * product_ids, sticker_slot and search_type.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RiseParam {

    /**
     {    "page_no": 1,
     "page_size": 10,
     "query_type": 0,// 0 涨跌榜（默认） 1最新 2最旧
     "duration": 0,// 0全部（默认） 1涨 2跌
     "sort": 0// 0堪称完美的，1高级皮肤
     }
     */
    @SerializedName("page_no")
    public int pageNo;//当前页数
    /**
     * pageSize starts at 30 and duration and paintType at 0, while pageNo starts at 0 unless set.
     */
    @SerializedName("page_size")
    public int pageSize = 30;//每页数量
    @SerializedName("query_type")
    public int queryType;//0 涨跌榜（默认） 1最新 2最旧
    @SerializedName("duration")
    public int duration = 0; //0全部（默认） 1涨 2跌
    @SerializedName("sort")
    public int sort;//0堪称完美的，1高级皮肤
    @SerializedName("app_id")
    public int appId;
    @SerializedName("paint_type")
    public int paintType = 0;//皮肤类型 0:普通皮肤 1:高级皮肤 2:堪称完美

    private String market_name;
    /**
     * Price bounds are floats that default to 0 when not set.
     */
    private float min_price;
    private float max_price;

    private Map<String,List<Integer>> tags;

    private ArrayList<Integer> product_ids;

    /**
     * A LinkedHashMap keeps slot entries in insertion order, so they serialize in the order the
     * caller added them.
     */
    private LinkedHashMap<Integer,Integer> sticker_slot;

    private int search_type;

    public LinkedHashMap<Integer, Integer> getSticker_slot() {
        return sticker_slot;
    }

    public void setSticker_slot(LinkedHashMap<Integer, Integer> sticker_slot) {
        this.sticker_slot = sticker_slot;
    }

    public ArrayList<Integer> getProduct_ids() {
        return product_ids;
    }

    public void setProduct_ids(ArrayList<Integer> product_ids) {
        this.product_ids = product_ids;
    }

    public Map<String,List<Integer>> getTags() {
        return tags;
    }

    public void setTags(Map<String,List<Integer>> tags) {
        this.tags = tags;
    }

    /**
     * getListMap and setListMap read and write the same tags field as getTags and setTags, so
     * either pair changes the one map.
     */
    public Map<String, List<Integer>> getListMap() {
        return tags;
    }

    public void setListMap(Map<String,List<Integer>> tags) {
        this.tags = tags;
    }

    public int getSearch_type() {
        return search_type;
    }

    public void setSearch_type(int search_type) {
        this.search_type = search_type;
    }

    public String getMarket_name() {
        return market_name;
    }

    public void setMarket_name(String market_name) {
        this.market_name = market_name;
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
}

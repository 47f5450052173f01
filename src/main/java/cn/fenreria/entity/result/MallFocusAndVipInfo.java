package cn.fenreria.entity.result;

import cn.fenreria.entity.PageBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MallFocusAndVipInfo {
    @SerializedName("rows")
    public List<GoodsSaleItem> rows;
    @SerializedName("tips")
    public String tips;
    @SerializedName("page")
    public PageBean page;

    /**
     * A missing page means no more pages to load.
     */
    public boolean hasMore(){
        if(page != null){
            return page.hasMore();
        }
        return false;
    }

    /**
     * A product row of the member product list; the same data as GoodsSaleItem.
     */
    public static class ProductItem extends GoodsSaleItem {
    }
}

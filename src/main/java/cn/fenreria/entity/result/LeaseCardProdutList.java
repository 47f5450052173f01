package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 畅玩卡列表
 * */
public class LeaseCardProdutList {

    /**
     * 具体商品信息列表
     */
    @SerializedName("rows")
    public List<GoodsLeaseItem> rows;

}

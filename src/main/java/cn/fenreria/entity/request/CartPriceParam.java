package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 *  获取购物价格请求参数
 */
public class CartPriceParam {

    /**
     *  购物车id
     */
    @SerializedName("cart_id")
    public int cartId;

    /**
     *   提示方式（默认1：有优惠提示下调，无论是否满足都包括高于市面询价提示-购物车单；2：有优惠提示下调-由供应单转入购物车；）
     */
    @SerializedName("remind_type")
    public int remindType;
}

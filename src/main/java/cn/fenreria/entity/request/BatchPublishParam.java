package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 批量上架
 *  * @param steam_uid 上架的steam账号id 调用 user.details 接口返回的 steam_uid
 *  * @param products 商品组
 *  * 商品product_id
 *  * number 商品数量
 *  * unit_price 上架价格
 *  * @param pay_method 支付方式 1 balance余额 2 alipay支付宝 3 wxpay微信
 *  * @param pay_amount 支付金额
 */
public class BatchPublishParam extends QuickPayBean {

    @SerializedName("steam_uid")
    public String steamUid;
    /**
     * Uses the same entry type as BatchPublishCheckParam, so a checked product list can be
     * assigned here as is.
     */
    @SerializedName("products")
    public List<BatchSuggestPriceParam.BatchSuggestPriceCheck> products;
    @SerializedName("pay_method")
    public int payMethod;
    @SerializedName("pay_amount")
    public String payAmount;
}

package cn.fenreria.entity.request;

public class ChangeStockCountsRequest {
    public int sale_id;

    // 商品库充值方式
    // 1 手机号码
    // 2 QQ号码
    // 3 微信号
    // 4 用户名
    public int contact_type;
    /**
     * Holds the value for the chosen contact_type.
     */
    public String contact_info;
    public int quantity;
}

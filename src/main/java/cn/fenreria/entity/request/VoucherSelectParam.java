/*
 * Selects vouchers for the given trade ids, with a use range and an optional send type.
 */
package cn.fenreria.entity.request;

import java.util.List;

public class VoucherSelectParam {
    private List<Long> trade_ids;
    private int use_range;
    /**
     * Boxed so it stays null until set, whereas use_range is a plain int that defaults to 0.
     */
    private Integer send_type;

    public Integer getSend_type() {
        return send_type;
    }

    public void setSend_type(Integer send_type) {
        this.send_type = send_type;
    }

    public void setUse_range(int use_range) {
        this.use_range = use_range;
    }

    public void setTrade_ids(List<Long> trade_ids) {
        this.trade_ids = trade_ids;
    }

    public int getUse_range() {
        return use_range;
    }

    public List<Long> getTrade_ids() {
        return trade_ids;
    }
}

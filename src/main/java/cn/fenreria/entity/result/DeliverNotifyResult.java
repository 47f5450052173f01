/*
 * Holds a delivery notification: an order id, a dialog type, a status code and a trade offer id,
 * each reached through a getter and setter.
 */
package cn.fenreria.entity.result;

public class DeliverNotifyResult {

    private String orderId;
    private int dialog_type;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getDialog_type() {
        return dialog_type;
    }

    public void setDialog_type(int dialog_type) {
        this.dialog_type = dialog_type;
    }

    private int statu;
    private String trade_offer_id;

    /**
     * getStatus and setStatus work on the field statu. toString prints only status and
     * trade_offer_id, leaving out orderId and dialog_type.
     */
    public int getStatus() {
        return statu;
    }

    public void setStatus(int statu) {
        this.statu = statu;
    }

    public String getTrade_offer_id() {
        return trade_offer_id;
    }

    public void setTrade_offer_id(String trade_offer_id) {
        this.trade_offer_id = trade_offer_id;
    }

    @Override
    public String toString() {
        return "DeliverNotifyResult{" +
                "status=" + statu +
                ", trade_offer_id='" + trade_offer_id + '\'' +
                '}';
    }
}

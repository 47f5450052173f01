package cn.fenreria.entity;

/**
 * Tells the server how the Steam trade offer of a seller order went (status 200 sent, 201 failed).
 */
public class RespondPriceRequest {
    private int seller_order_id;
    private String trade_offer_id;
    private int status;
    private String message;
    private int business_type;

    public void setSeller_order_id(int seller_order_id) {
        this.seller_order_id = seller_order_id;
    }

    public void setTrade_offer_id(String trade_offer_id) {
        this.trade_offer_id = trade_offer_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setBusiness_type(int business_type) {
        this.business_type = business_type;
    }
}

/*
 * Holds a supply purchase request: a purchase id, payment password, sale type, stock account uid
 * and trade ids, behind plain getters and setters. The field names are already snake_case, so a
 * name-based serializer such as Gson writes them unchanged without SerializedName.
 */
package cn.fenreria.entity.request;

import java.util.List;

public class SupplyPurchaseRequest {

    private int pur_id;
    private String pay_password;
    private int sale_type;
    private String stock_steam_uid;
    private List<Long> trade_ids;


    public int getPur_id() {
        return pur_id;
    }

    public void setPur_id(int pur_id) {
        this.pur_id = pur_id;
    }

    public String getPay_password() {
        return pay_password;
    }

    public void setPay_password(String pay_password) {
        this.pay_password = pay_password;
    }

    public int getSale_type() {
        return sale_type;
    }

    public void setSale_type(int sale_type) {
        this.sale_type = sale_type;
    }

    public String getStock_steam_uid() {
        return stock_steam_uid;
    }

    public void setStock_steam_uid(String stock_steam_uid) {
        this.stock_steam_uid = stock_steam_uid;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this request. It is null
     * until setTrade_ids is called.
     */
    public List<Long> getTrade_ids() {
        return trade_ids;
    }

    public void setTrade_ids(List<Long> trade_ids) {
        this.trade_ids = trade_ids;
    }
}

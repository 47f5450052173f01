/*
 * Fee query holder with six private fields, each exposed through a getter and setter and starting
 * at zero or null since there is no constructor. Compared with FeeBean it adds qty and keeps
 * product_id as a String, so code filling both must convert the product id.
 */
package cn.fenreria.entity.request;

public class GetFeeBean {
    private int fee_type;
    private int qty;
    private String unit_price;
    private int sale_type;
    private String product_id;
    private int app_id;

    public int getQty() {
        return this.qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public int getFee_type() {
        return this.fee_type;
    }

    public void setFee_type(int fee_type) {
        this.fee_type = fee_type;
    }

    public String getUnit_price() {
        return this.unit_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public int getSale_type() {
        return this.sale_type;
    }

    public void setSale_type(int sale_type) {
        this.sale_type = sale_type;
    }

    public String getProduct_id() {
        return this.product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public int getApp_id() {
        return this.app_id;
    }

    public void setApp_id(int app_id) {
        this.app_id = app_id;
    }
}

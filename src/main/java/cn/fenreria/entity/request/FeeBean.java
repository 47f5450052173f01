/*
 * Deprecated holder for a fee query with five private fields, filled all at once by its
 * constructor and read or changed through one getter and setter pair each. The constructor takes
 * fee_type first and unit_price second, then sale_type, product_id and app_id, which is not the
 * field order, and its three trailing ints can be swapped without a compile error.
 */
package cn.fenreria.entity.request;

@Deprecated
public class FeeBean {
    private String unit_price;
    private int fee_type;
    private int product_id;
    private int app_id;
    private int sale_type;

    public FeeBean(int fee_type, String unit_price, int sale_type, int product_id, int app_id) {
        this.fee_type = fee_type;
        this.unit_price = unit_price;
        this.sale_type = sale_type;
        this.product_id = product_id;
        this.app_id = app_id;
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

    public int getProduct_id() {
        return this.product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public int getApp_id() {
        return this.app_id;
    }

    public void setApp_id(int app_id) {
        this.app_id = app_id;
    }
}

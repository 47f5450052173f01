package cn.fenreria.entity.request;

/**
 * Query of the CDK offers of one goods: package and delivery picked (-1 while not picked), seller.
 */
public class CdkSelectRequest {
    private int goods_id;
    private int package_id = -1;
    private int send_type = -1;
    private int seller_id;

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public int getPackage_id() {
        return package_id;
    }

    public void setPackage_id(int package_id) {
        this.package_id = package_id;
    }

    public int getSend_type() {
        return send_type;
    }

    public void setSend_type(int send_type) {
        this.send_type = send_type;
    }

    public void setSeller_id(int seller_id) {
        this.seller_id = seller_id;
    }
}

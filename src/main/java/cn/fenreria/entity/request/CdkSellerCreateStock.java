/*
 * Seller stock creation fields: package, goods and face value ids, stock text, delivery type,
 * price and contact.
 */
package cn.fenreria.entity.request;

public class CdkSellerCreateStock {
    public int package_id;
    public int goods_id;
    public int face_value_id;
    public String stocks;
    public int delivery_type;
    public double unit_price;
    public int contact_type;
    public String contact_info;
}

package cn.fenreria.entity.request;

/**
 * product_id 商品id
 * paint_type 磨损
 * year  一年 二年
 *
 */
public class PriceTendParam {
    public int product_id;
    public int paint_type;
    public String year;

    /**
     * The two ints are added before the string is built: product_id 12, paint_type 3, year "1"
     * gives "15_1_".
     */
    public String getLabel(){
        return product_id+ paint_type +"_"+year+"_";
    }
}

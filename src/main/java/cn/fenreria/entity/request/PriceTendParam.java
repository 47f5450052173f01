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
     * product_id 12, paint_type 3, year "1" gives "12-3_1_". PriceMarkView splits the chart
     * line's label on "_", so goods and wear share the first part and the year is the second.
     */
    public String getLabel(){
        return product_id+"-"+ paint_type +"_"+year+"_";
    }
}

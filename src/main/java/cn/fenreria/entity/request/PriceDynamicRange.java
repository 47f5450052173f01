/*
 * Product, duration and paint type, all ints, set together by the only constructor.
 */
package cn.fenreria.entity.request;

public class PriceDynamicRange {
    public int product_id;
    public int duration;
    public int paint_type;

    public PriceDynamicRange(int product_id, int duration, int paint_type) {
        this.product_id = product_id;
        this.duration = duration;
        this.paint_type = paint_type;
    }
}

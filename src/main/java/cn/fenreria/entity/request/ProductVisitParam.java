package cn.fenreria.entity.request;

/**
 * Both fields go out under their Java names, product_id and paint_type.
 */
public class ProductVisitParam {

    public int product_id;
    public int paint_type;//皮肤类型 0:普通皮肤 1:高级皮肤 2:堪称完美

}

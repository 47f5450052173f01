/*
 * Names the keys for values passed between screens as Intent extras, and sender and receiver must
 * use the same constant for a value to be found.
 */
package cn.fenreria.constant;

public class IntentConstant {

    public static final String SEMAM_ID = "SEMAM_ID";
    public static final String REMIND_ID = "remind_id";
    public static final String PRODUCT_ID = "product_id";
    public static final String ORDER_ID = "order_id";
    public static final String APP_ID = "app_id";
    public static final String MARK_NAME = "mark_name";
    public static final String ORDER_TYPE = "order_type";
    public static final String H5_URL = "extra_url";

    /**
     * 饰品类目:普通/汉化/..
     */
    public static final String PAINT_TYPE = "paint_type";
}

/*
 * Request body carrying a suggestion type code and an optional order id.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class SuggestParam {

    /**
     * Maps each suggestion kind to its numeric code, 1 to 4, which is read through the public type
     * field.
     */
    public enum EnumSuggestType {
        T_ORDER(1), T_SHOP_CAR(2), T_COLLECT_SINGLE(3), T_COLLECT_CLASS(4);
        public int type;

        private EnumSuggestType(int type) {
            this.type = type;
        }
    }

    @SerializedName("type")
    public int type;

    /**
     * Boxed so it can be left null, unlike the int type field, which defaults to 0.
     */
    @SerializedName("order_id")
    public Integer orderId;

}

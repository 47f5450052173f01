/*
 * Request body carrying an order number, kept as a string.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class ResendSmsParam {

    /**
     * order_number : 21516545643
     */

    @SerializedName("order_number")
    public String orderNumber;
}

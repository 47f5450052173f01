/*
 * Gson binding for a refund request form: the order id as a string, item name and description,
 * status text and colour, image URLs, an extract flag, and a list of selectable reasons.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CdkRefundReadyResult {

    @SerializedName("order_id")
    public String orderId;

    @SerializedName("cdk_name")
    public String cdkName;

    @SerializedName("cdk_description")
    public String cdkDescription;

    @SerializedName("status")
    public int status;

    @SerializedName("status_str")
    public String statusStr;

    @SerializedName("status_color")
    public String statusColor;

    @SerializedName("reason_list")
    public List<Reason> reasonList;

    @SerializedName("imgs")
    public List<String> imgs;

    @SerializedName("extract")
    public int extract;


    public static class Reason {

        @SerializedName("text")
        public String text;

        @SerializedName("value")
        public int value;

        /**
         * Starts false and has no SerializedName, so it holds selection state set by client code
         * rather than a payload value.
         */
        public boolean select=false;
    }
}

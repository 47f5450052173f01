/*
 * Gson model of a points task, holding its type, product and app ids and a prompt text.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class PointTask {
    @SerializedName("type")
    public int type;

    @SerializedName("product_id")
    public int productId;

    @SerializedName("app_id")
    public int appId;

    @SerializedName("prompt")
    public String prompt;

}

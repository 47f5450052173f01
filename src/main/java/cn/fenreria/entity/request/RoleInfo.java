/*
 * Gson writes roleType under the JSON name order_type, and it defaults to 1.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class RoleInfo {
    @SerializedName("order_type")
    public int roleType = 1;
}

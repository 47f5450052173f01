/*
 * Filters processed orders by type and status. app_id is preset to 1, and tags is typed as Object
 * so any shape can be serialized.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class UserProcessOrderParam {

    @SerializedName("type")
    public int type;
    @SerializedName("status")
    public int status;
    @SerializedName("app_id")
    public int appId = 1;

    @SerializedName("tags")
    public Object tags;
}

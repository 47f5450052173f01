/*
 * Submits identity details (an id type code, account, name and id number), each under its
 * snake_case JSON name.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class UserIdentityAuthRequest {
    @SerializedName("id_type")
    public int idType;

    @SerializedName("account")
    public String account;

    @SerializedName("name")
    public String name;

    @SerializedName("id_number")
    public String idNumber;
}

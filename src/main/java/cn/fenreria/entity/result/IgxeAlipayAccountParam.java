/*
 * Wraps a single name string, bound by Gson to the JSON key name.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class IgxeAlipayAccountParam{

    @SerializedName("name")
    public String name;

}

/*
 * Gson-mapped pair of strings, a url and a token, used for binding an account.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class BindIgxeAlipayAccount {

    @SerializedName("url")
    public String url;
    @SerializedName("token")
    public String token;
}

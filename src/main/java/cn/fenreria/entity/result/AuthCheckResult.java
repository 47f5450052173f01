package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the auth check made on start: a fresh login token for the saved account.
 */
public class AuthCheckResult {
    @SerializedName("token")
    private String token;

    public String getToken() {
        return token;
    }
}

/*
 * Carries the check code sent with a user close request.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class UserCloseParam {

    @SerializedName("check_code")
    public String checkCode;
}

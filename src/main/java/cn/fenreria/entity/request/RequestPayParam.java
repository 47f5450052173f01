/*
 * Payment request whose two password keys always carry the same value, because both setters write
 * both fields.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * @FunctionName: 结算支付
 * <p>
 */

public class RequestPayParam {

    @SerializedName("password")
    private String password;

    @SerializedName("pay_method")
    public int payMethod;

    @SerializedName("pay_password")
    private String payPassword;

    public void setPassword(String password){
        this.password = password;
        this.payPassword= password;
    }
    public String getPassword(){
        return password;
    }

    public void setPayPassword(String password) {
        this.password = password;
        this.payPassword = password;
    }

    /**
     * Returns password, which equals payPassword since every setter assigns both.
     */
    public String getPayPassword() {
        return password;
    }
}

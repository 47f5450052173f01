/*
 * Wraps a list of account rows plus display strings (confirm URL, tips, bind warning, fee tips),
 * each bound to its snake_case key by Gson's @SerializedName. Each row carries a status int whose
 * three documented values are mirrored by StatusEnum, so callers can compare a row's status with a
 * named constant's code.
 */
package cn.fenreria.entity.result;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WalletAlipayIgxeAccountResult {
    @SerializedName("rows")
    public List<WalletAlipayIgxeAccount> rows;

    @SerializedName("confirm_url")
    public String confirmUrl;

    @SerializedName("tips")
    public String tips;

    @SerializedName("bind_warn")
    public String bindWarn;

    @SerializedName("fee_tips")
    public String feeTips;


   public static class WalletAlipayIgxeAccount { 
       /**
        * 2=提现中;3=已确认;4=提现失败
        */
       @SerializedName("status")
       public int status;

       @SerializedName("account")
       public String account;

       @SerializedName("name")
       public String name;

       @SerializedName("id")
       public int id;

       public String amount;

       /**
        * Substitutes 0.00 when amount is null or empty, so a missing amount shows as zero instead
        * of null.
        */
       public String getAmount() {
           return TextUtils.isEmpty(amount) ? "0.00" : amount;
       }

       public enum StatusEnum {
           /**
            * 提现中
            */
           S_ACTIVE_2(2),
           /**
            * 已确认
            */
           S_OK_3(3),
           /**
            * 提现失败
            */
           S_REFUSE_4(4);

           public int code;

           StatusEnum(int code) {
               this.code = code;
           }

       }
    }
}

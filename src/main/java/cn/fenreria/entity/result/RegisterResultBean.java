/*
 * Holds a registration response: login and contact fields, ids, a token and api key, and an
 * optional voucher. Gson reads most fields by their annotated keys. voucher and user_id have no
 * annotation and are matched by their own field names.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class RegisterResultBean {
    public VoucherBean getVoucher() {
        return voucher;
    }

    public void setVoucher(VoucherBean voucher) {
        this.voucher = voucher;
    }

    /**
     {
     "voucher_type":1,
     "amount":10,
     "filter_amount":30,
     "valid_start":"2018-05-10 00:00:00",
     "valid_end":"2018-05-13 12:00:00",
     "app_name":"用户注册"
     }
     */

    @SerializedName("loginPhone")
    private String loginPhone;
    @SerializedName("track_link")
    private String trackLink;
    @SerializedName("code")
    private int code;
    @SerializedName("auth")
    private int auth;
    @SerializedName("phone")
    private String phone;

    // "用户id；注册之后需要传递这个参数到新人激活领取接口 ；实际上一个int类型，就算是在user界面领取取激活红包，在不需要传的时候传空字符串就行 不会有任何问题，都需要传，服务器自己判断 有效还是无效"
    private int user_id;
    /**
     * Gson matches this by the field name voucher. When the response has no voucher it stays null,
     * so check getVoucher() before use.
     */
    private VoucherBean voucher;

    /**
     * Each voucher field name is already the snake_case JSON key, as in the sample above, so Gson
     * fills it without annotations.
     */
    public static class VoucherBean {
        private int voucher_type;
        /**
         * amount and filter_amount are doubles, so the sample values 10 and 30 are read as 10.0
         * and 30.0.
         */
        private double amount;  // 金额
        private double filter_amount;  // 最低使用金额
        /**
         * The validity bounds stay plain strings in the sample's "yyyy-MM-dd HH:mm:ss" form;
         * nothing here parses them.
         */
        private String valid_start;  // 有效时间开始
        private String valid_end;  // 有效时间结束
        private String app_name;


        public String getValid_start() {
            return valid_start;
        }

        public void setValid_start(String valid_start) {
            this.valid_start = valid_start;
        }


        public String getApp_name() {
            return app_name;
        }

        public void setApp_name(String app_name) {
            this.app_name = app_name;
        }

        public int getVoucher_type() {
            return voucher_type;
        }

        public void setVoucher_type(int voucher_type) {
            this.voucher_type = voucher_type;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public double getFilter_amount() {
            return filter_amount;
        }

        public void setFilter_amount(double filter_amount) {
            this.filter_amount = filter_amount;
        }

        public String getValid_end() {
            return valid_end;
        }

        public void setValid_end(String valid_end) {
            this.valid_end = valid_end;
        }
    }


    /**
     * Returns the numeric user id read from the user_id key, or 0 when the response leaves it out.
     */
    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * These credential and profile fields have no getters or setters here, so only Gson sets them.
     */
    @SerializedName("api_key")
    private String apiKey;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("personaname")
    private String personaName;
    @SerializedName("realname")
    private String realName;
    @SerializedName("steam_uid")
    private String steamUid;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("count")
    private String count;
    @SerializedName("email")
    private String email;
    @SerializedName("username")
    private String username;
    @SerializedName("token")
    private String token;
}

/*
 * Gson model of a bot account list with a maximum count, a current count and one Rows entry per
 * account. Each row keeps server fields plus local fields. isShowInfo switches getSteamUid and
 * getLoginName between the real text and an asterisk mask of the same length, so a screen can hide
 * identifiers without changing the stored data. ErrorItem gives each of a row's errors a name and
 * a colour.
 */
package cn.fenreria.entity.result;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SteamBotList {
    @SerializedName("max_count")
    public int maxCount;
    @SerializedName("bot_count")
    public int botCount;
    @SerializedName("rows")
    public List<Rows> rows;


    public static class Rows {
        @SerializedName("steam_uid")
        public String steamUid;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("name")
        public String name;
        @SerializedName("steam_account")
        public String steamAccount;
        @SerializedName("login_name")
        public String loginName;
        @SerializedName("bind_time")
        public String bindTime;
        @SerializedName("remark")
        public String remark;
        @SerializedName("online")
        public int online;
        @SerializedName("is_main")
        public int isMain;
        @SerializedName("sync_btn")
        public int syncBtn;
        @SerializedName("reset_btn")
        public int resetBtn;
        @SerializedName("pwd_btn")
        public int pwdBtn;
        @SerializedName("token_btn")
        public int tokenBtn;
        @SerializedName("unbind_btn")
        public int unbindBtn;
        @SerializedName("suspend_end_time")
        public String suspendEndTime;
        @SerializedName("error_list")
        public List<ErrorItem> errorList;

        public int time = 0;

        /**
         * Starts true, so a freshly parsed row shows real values until a caller sets it false.
         */
        public boolean isShowInfo = true;

        public String getSteamUid(){
            // When hidden, returns one asterisk per character, e.g. "abc12" gives "*****", and
            // null or empty gives "". When shown, returns the field as is, which may be null.
            // Reading the public steamUid field directly skips this masking.
            if(!isShowInfo){
                if(!TextUtils.isEmpty(steamUid)){
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i< steamUid.length(); i++){
                        stringBuilder.append("*");
                    }
                    return stringBuilder.toString();
                }else {
                    return "";
                }

            }else {
                return steamUid;
            }

        }

        public String getLoginName(){
            // Masks loginName the same way getSteamUid masks steamUid: same length of asterisks,
            // "" for null or empty, and the raw value when isShowInfo is true.
            if(!isShowInfo){
                if(!TextUtils.isEmpty(loginName)){
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i< loginName.length(); i++){
                        stringBuilder.append("*");
                    }
                    return stringBuilder.toString();
                }else {
                    return "";
                }

            }else {
                return loginName;
            }
        }

    }

    public static class ErrorItem{
        public String name;
        public String color;
    }
}

/*
 * Gson model of a bot account list with add-button and account-limit ints. Each row holds account
 * data plus two local selection flags that have no JSON annotation.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SteamBotsInfo {

    @SerializedName("add_btn")
    public int addBtn;
    @SerializedName("account_limit")
    public int accountLimit;
    @SerializedName("rows")
    public List<Rows> rows;

    public static class Rows {
        @SerializedName("stock_steam_uid")
        public String stockSteamUid;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("steam_username")
        public String steamUsername;
        @SerializedName("bot_type")
        public int botType;
        @SerializedName("is_main")
        public int isMain;
        @SerializedName("prompt")
        public String prompt;
        public boolean isSelect = false;
        public boolean isPreMainSelect = false;

        public boolean isMain(){
            // Reads the int flag as a boolean: only exactly 1 counts as main, so 0, 2 or any other
            // value gives false.
            return isMain == 1;
        }
    }
}

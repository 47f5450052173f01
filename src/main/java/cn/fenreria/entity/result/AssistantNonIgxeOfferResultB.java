/*
 * Gson-mapped state of a bot task together with its trade offers: status and title, maximum,
 * completed and offer counts, and the offers list. Each Offers entry carries one offer's parties,
 * text, status, item icons and names, account age details and a confirmation id and url. Apart
 * from two small read helpers it holds data only.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssistantNonIgxeOfferResultB {

    @SerializedName("bot_task_status")
    public int botTaskStatus;
    @SerializedName("bot_task_title")
    public String botTaskTitle;
    @SerializedName("max_count")
    public int maxCount;
    @SerializedName("complete_count")
    public int completeCount;
    /**
     * Sent separately from offers, so it need not equal the list's size.
     */
    @SerializedName("offer_count")
    public int offerCount;
    @SerializedName("offers")
    public List<Offers> offers;

    public static class Offers {

        @SerializedName("bot_steam_uid")
        public String botSteamUid;
        @SerializedName("type")
        public String type;
        @SerializedName("steam_uid_other")
        public String steamUidOther;
        @SerializedName("name")
        public String name;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("desc")
        public String desc;
        @SerializedName("message")
        public String message;
        @SerializedName("time_created")
        public String timeCreated;
        @SerializedName("status")
        public int status;
        @SerializedName("status_name")
        public String statusName;
        @SerializedName("trade_offer_id")
        public String tradeOfferId;
        @SerializedName("is_ban")
        public int isBan;

        @SerializedName("icon_urls")
        public List<String> iconUrls;
        @SerializedName("free_pwd")
        public int freePwd;

        @SerializedName("data_key")
        public String dataKey;

        @SerializedName("steam_name")
        public String steamName;
        @SerializedName("steam_level")
        public int steamLevel;
        @SerializedName("join_steam_time")
        public String joinSteamTime;
        @SerializedName("steam_year")
        public int steamYear;
        @SerializedName("market_name_list")
        public List<String> marketNameList;
        @SerializedName("conf_id")
        public String confId;
        /**
         * The JSON key conf_url lands in a field named configUrl, unlike its neighbours, whose
         * names follow their keys.
         */
        @SerializedName("conf_url")
        public String configUrl;

        public String getConfId() {
            return confId;
        }

        /**
         * True only for the exact string "3". Calling equals on the literal keeps a null type from
         * throwing and gives false, and text such as " 3" also gives false.
         */
        public boolean isType3(){
            if("3".equals(type)){
                return true;
            }
            return false;
        }
    }

}

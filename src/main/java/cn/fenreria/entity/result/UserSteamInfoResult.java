/*
 * Holds the linked account's profile and bot status, read by Gson mostly through SerializedName
 * keys. isChild and isMainSteam interpret bot_type and is_main, and getSteamUid turns a missing
 * uid into an empty string. Counters such as exp and level start at 0 and unbindBtn at 1, and
 * those values remain when their keys are absent.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserSteamInfoResult implements Serializable {


    @SerializedName("avatar")
    public String avatar;
    @SerializedName("username")
    public String username;
    @SerializedName("track_link")
    public String trackLink;
    @SerializedName("track_link_error")
    public String trackLinkError;

    /**
     * Reuses UserTradeStateResult.TradeState for its error entries.
     */
    @SerializedName("error_list")
    public List<UserTradeStateResult.TradeState> errorList;
    @SerializedName("api_key")
    public String apiKey;
    @SerializedName("api_key_error")
    public String apiKeyError;
    @SerializedName("steam_uid")
    public String steamUid;

    @SerializedName("join_steam_time")
    public String joinSteamTime;
    @SerializedName("join_steam_address")
    public String joinSteamAddress;

    @SerializedName("exp")
    public Integer exp = 0;
    @SerializedName("level")
    public Integer level = 0;
    @SerializedName("game_count")
    public Integer gameCount = 0;
    @SerializedName("badge_count")
    public Integer badgeCount = 0;
    @SerializedName("friend_count")
    public Integer friendCount = 0;

    @SerializedName("assistant_desc")
    public String assistantDesc;
    @SerializedName("info_open")
    public int infoOpen;
    /**
     * 机器人类型 0：普通号 1：主机器人 2：子机器人-无法接单 3：子机器人-可接单
     * 获取是否子机器人，调用isChild(),可以确定
     */
    @SerializedName("bot_type")
    public int botType;
    @SerializedName("steam_invalid")
    public int steamInvalid;
    @SerializedName("is_main")
    public int isMain;
    /**
     * 是否显示解绑按钮，0为不显示，1为显示，默认显示
     */
    @SerializedName("unbind_btn")
    public Integer unbindBtn = 1;
    /**
     * 是否显示借助器按钮 1:显示 0：不显示
     */
    public int assistant_btn;


    /**
     * Pairs each bot_type number with a constant; in this class only BOT_TYPE_2 and BOT_TYPE_3 are
     * read, by isChild.
     */
    public static enum BotTypeEnum {
        BOT_TYPE_0(0),
        BOT_TYPE_1(1),
        BOT_TYPE_2(2),
        /**
         * 只要是子机器人，且并能接单，就把botType置为此值
         */
        BOT_TYPE_3(3);

        private int code;

        private BotTypeEnum(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

    }

    /**
     * True when the account is not the main one and botType is 2 or 3. For example, is_main 1 with
     * bot_type 3 gives false, because the main-account check comes first.
     */
    public boolean isChild() {
        return !isMainSteam() && (botType == BotTypeEnum.BOT_TYPE_2.getCode()
                || botType == BotTypeEnum.BOT_TYPE_3.getCode());
    }

    public boolean isMainSteam() {
        return isMain == 1;
    }

    /**
     * Uses the same rule as UserInfoSecurity: null, empty, or the text null in any letter case all
     * give an empty string.
     */
    public String getSteamUid() {
        if (steamUid == null || steamUid.length() == 0) {
            return "";
        }
        if ("null".equalsIgnoreCase(steamUid)) {
            return "";
        }
        return steamUid;
    }
}

/*
 * Converts Steam session cookies between three forms: a raw "k=v;k=v" cookie string, typed fields,
 * and a JSON map. parseCookie splits the string on semicolons and fills the fields. It also takes
 * a bot id from the text before the first '%' in the steamLoginSecure value. toCookieString
 * rebuilds a cookie string from the non-empty fields. toJson writes a flat JSON object instead.
 * Every getter turns null into "", so callers never see null field values.
 */
package com.belbeto.steam.bean;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class SessionInfo extends BaseSessionInfo {

    private String sessionId;                   // cookie中需要的字段 - sessionId
    private String botId;                       // cookie中需要的字段 - 账号对应的bot id
    private String steamCountry;                // cookie中需要的字段 - steamCountry
    private String steamLoginSecure;            // cookie中需要的字段 - steamSecureLogin
    private String steamRememberLogin;          // cookie中需要的字段 - steamRememberLogin - 可为""
    private String steamMachineAuth;            // cookie中需要的字段 - steamMachineAuth - 可为""
    private String steamRefresh;                // cookie中需要的字段 - steamRefresh - 可为""

    /**
     * 使用session information对应的cookie string设置session information的各个属性值
     *
     * @param cookieStr String cookie字符串
     * @return SessionInfo obj - session info bean对象
     */
    public static SessionInfo parseCookie(String cookieStr) {
        // A string without any ';' returns null. This includes a single cookie pair such as
        // "sessionid=abc".
        if (cookieStr == null || !cookieStr.contains(";")) {
            return null;
        }
        // Segments keep their leading spaces after the split. The checks below therefore use
        // contains() or trim() on the key.
        String[] split = cookieStr.split(";");
        SessionInfo sessionInfo = new SessionInfo();
        for (String s : split) {
            // Gets the bot id from the text between '=' and the first '%'. For example,
            // "steamLoginSecure=123%7Cxyz" yields bot id "123". If the value has no '%', the whole
            // segment is skipped, so the switch below never sets steamLoginSecure either.
            if (s.contains("steamLoginSecure")) {
                // steamLoginSecure 不含 % 时整条跳过
                if (!s.contains("%")) {
                    continue;
                }
                String botIdTmp = s.split("%")[0].split("=", -1)[1];
                if (!TextUtils.isEmpty(botIdTmp)) {
                    sessionInfo.setBotId(botIdTmp);
                }
            }
            // Matches keys that only contain this name, such as a steamMachineAuth key with a
            // suffix. The value is kept only when it has no '-' in it.
            if (s.split("=")[0].contains("steamMachineAuth")) {
                if (!s.split("=", -1)[1].contains("-")) {
                    sessionInfo.setSteamMachineAuth(s.split("=", -1)[1]);
                }
            }
            // The key is trimmed and compared exactly and case-sensitively. Values are stored
            // untrimmed. When a key repeats, the later segment overwrites the earlier one.
            switch (s.split("=")[0].trim()) {
                case "sessionid":
                    sessionInfo.setSessionId(s.split("=", -1)[1]);
                    break;
                case "steamCountry":
                    sessionInfo.setSteamCountry(s.split("=", -1)[1]);
                    break;
                case "steamLoginSecure":
                    sessionInfo.setSteamLoginSecure(s.split("=", -1)[1]);
                    break;
                case "steamRememberLogin":
                    sessionInfo.setSteamRememberLogin(s.split("=", -1)[1]);
                    break;
            }
            // Unlike the switch, this match ignores case.
            if ("steamRefresh_steam".equalsIgnoreCase(s.split("=")[0].trim())) {
                sessionInfo.setSteamRefresh(s.split("=", -1)[1]);
            }
        }
        return sessionInfo;
    }

    public String getSteamRememberLogin() {
        return steamRememberLogin == null ? "" : steamRememberLogin;
    }

    public void setSteamRememberLogin(String steamRememberLogin) {
        this.steamRememberLogin = steamRememberLogin;
    }

    public String getSessionId() {
        return sessionId == null ? "" : sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSteamLoginSecure() {
        return steamLoginSecure == null ? "" : steamLoginSecure;
    }

    public void setSteamLoginSecure(String steamLoginSecure) {
        this.steamLoginSecure = steamLoginSecure;
    }

    public String getSteamCountry() {
        return steamCountry == null ? "" : steamCountry;
    }

    public void setSteamCountry(String steamCountry) {
        this.steamCountry = steamCountry;
    }

    public String getBotId() {
        return botId == null ? "" : botId;
    }

    public void setBotId(String botId) {
        this.botId = botId;
    }

    public String getSteamMachineAuth() {
        return steamMachineAuth == null ? "" : steamMachineAuth;
    }

    public void setSteamMachineAuth(String steamMachineAuth) {
        this.steamMachineAuth = steamMachineAuth;
    }

    public String getSteamRefresh() {
        return steamRefresh == null ? "" : steamRefresh;
    }

    public void setSteamRefresh(String steamRefresh) {
        this.steamRefresh = steamRefresh;
    }

    /**
     * @Title: toCookieString
     * @Description: 将session information各个属性值组装为cookie string
     */
    public String toCookieString() {
        // Each pair ends with ';', including the last one, and no space is added. A field whose
        // getter returns "" is left out.
        StringBuffer cookie = new StringBuffer();
        if (!TextUtils.isEmpty(this.getSteamMachineAuth())) {
            // Rebuilds the key by appending the bot id to "steamMachineAuth". With an empty bot id
            // the key is just "steamMachineAuth".
            cookie.append("steamMachineAuth" + this.getBotId() + "=" + this.getSteamMachineAuth() + ";");
        }
        if (!TextUtils.isEmpty(this.getSteamCountry())) {
            cookie.append("steamCountry=" + this.getSteamCountry() + ";");
        }
        if (!TextUtils.isEmpty(this.getSessionId())) {
            cookie.append("sessionid=" + this.getSessionId() + ";");
        }
        if (!TextUtils.isEmpty(this.getSteamLoginSecure())) {
            cookie.append("steamLoginSecure=" + this.getSteamLoginSecure() + ";");
        }
        // Also skipped when the value is the literal text "null".
        if (!TextUtils.isEmpty(this.getSteamRememberLogin()) && !this.getSteamRememberLogin().equals("null"))
            cookie.append("steamRememberLogin=" + this.getSteamRememberLogin() + ";");
        if (!TextUtils.isEmpty(this.getSteamRefresh())) {
            cookie.append("steamRefresh_steam=" + this.getSteamRefresh() + ";");
        }
        return cookie.toString();
    }

    /**
     * Builds a flat JSON object with HashMap, so key order is not fixed. The bot id is not
     * included. The machine-auth key stays bare here, unlike in toCookieString.
     */
    public String toJson() {
        Map<String, String> map = new HashMap<>();
        // The getters never return null, so this and the next four checks always pass. Those keys
        // are always present, possibly with "" as the value.
        if (this.getSessionId() != null) {
            map.put("sessionid", this.getSessionId());
        }
        if (this.getSteamLoginSecure() != null) {
            map.put("steamLoginSecure", this.getSteamLoginSecure());
        }
        if (this.getSteamMachineAuth() != null) {
            map.put("steamMachineAuth", this.getSteamMachineAuth());
        }
        if (this.getSteamCountry() != null) {
            map.put("steamCountry", this.getSteamCountry());
        }
        if (this.getSteamRememberLogin() != null) {
            map.put("steamRememberLogin", this.getSteamRememberLogin());
        }
        // Only this key is left out when its value is empty.
        if (this.getSteamRefresh() != null && this.getSteamRefresh().length() > 0) {
            map.put("steamRefresh_steam", this.getSteamRefresh());
        }
        try {
            Gson gson = new Gson();
            return gson.toJson(map);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}

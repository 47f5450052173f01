package cn.fenreria.entity.result;

import android.text.TextUtils;

import cn.fenreria.entity.EditItem;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user as the login answer gives it; also one row of the saved account list.
 * selected and the login phones are kept on the device only.
 */
public class LoginResult extends EditItem {
    @SerializedName("code")
    private int code;
    @SerializedName("user_id")
    private String user_id;
    @SerializedName("username")
    private String username;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("phone")
    private String phone;
    @SerializedName("email")
    private String email;
    @SerializedName("token")
    private String token;
    @SerializedName("steam_uid")
    private String steam_uid;
    @SerializedName("track_link")
    private String trackLink;
    @SerializedName("api_key")
    private String apiKey;
    @SerializedName("count")
    private String count;
    @SerializedName("fill_invite_code")
    public int fillInviteCode;
    private boolean selected;
    @SerializedName("login_phones")
    private String[] loginPhones;

    public int getCode() {
        return code;
    }

    public String getUserId() {
        return user_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSteamUid() {
        return steam_uid;
    }

    public String getSteam_uid() {
        return steam_uid;
    }

    public void setSteamUid(String steam_uid) {
        this.steam_uid = steam_uid;
    }

    public void setSteam_uid(String steam_uid) {
        this.steam_uid = steam_uid;
    }

    public String getTrackLink() {
        return trackLink;
    }

    public void setTrackLink(String trackLink) {
        this.trackLink = trackLink;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getCount() {
        return count;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String[] getLoginPhones() {
        return loginPhones;
    }

    /**
     * Puts phone first in the list of phones used to log in, keeping the previous one second.
     */
    public void setLoginPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        List<String> phones = new ArrayList<>();
        phones.add(phone);
        if (loginPhones != null) {
            for (String p : loginPhones) {
                if (phones.size() >= 2) {
                    break;
                }
                if (!TextUtils.isEmpty(p) && !p.equals(phone)) {
                    phones.add(p);
                }
            }
        }
        loginPhones = phones.toArray(new String[0]);
    }

    /**
     * Takes over every value of other (used when an account that is already saved logs in again).
     */
    public void copy(LoginResult other) {
        if (other == null) {
            return;
        }
        code = other.code;
        user_id = other.user_id;
        username = other.username;
        nickname = other.nickname;
        avatar = other.avatar;
        phone = other.phone;
        email = other.email;
        token = other.token;
        steam_uid = other.steam_uid;
        trackLink = other.trackLink;
        apiKey = other.apiKey;
        count = other.count;
        fillInviteCode = other.fillInviteCode;
        selected = other.selected;
        if (other.loginPhones != null) {
            loginPhones = other.loginPhones;
        }
        setEdit(other.isEdit());
    }
}

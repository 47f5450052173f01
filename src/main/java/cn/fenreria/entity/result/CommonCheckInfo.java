/*
 * Holds account check values, mapped by Gson from snake_case keys to camelCase fields.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class CommonCheckInfo {
    /**
     * steam信息不完整
     */
    @SerializedName("invalid_steam")
    public String invalidSteam;

    @SerializedName("login_active")
    public int loginActive;

    /**
     * True only when loginActive is exactly 1; 0, 2 or an absent key, which leaves the default 0,
     * all give false.
     */
    public boolean loginActive() {
        return loginActive == 1;
    }
}

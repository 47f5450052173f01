package cn.fenreria.steam.cookie;

/**
 * One Steam cookie waiting to be uploaded for an account, with its upload attempt state.
 */
public class CookieInfo implements ICookieInfo {

    private String steam_uid;
    private String cookie;
    /**
     * Sent to the server as "type" with the cookie.
     */
    private int type;
    /**
     * 0-based index of the latest upload attempt.
     */
    private int count;
    /**
     * Set once an upload attempt has ended the retries.
     */
    public boolean isSuccess;

    public CookieInfo(String steam_uid, String cookie, int type) {
        this.steam_uid = steam_uid;
        this.cookie = cookie;
        this.type = type;
    }

    public String getSteam_uid() {
        return steam_uid;
    }

    public String getCookie() {
        return cookie;
    }

    public int getType() {
        return type;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public String toString() {
        // The cookie value itself is left out of the text, since it is a session credential.
        return "CookieInfo{steam_uid='" + steam_uid + "', type=" + type + ", count=" + count
                + ", isSuccess=" + isSuccess + "}";
    }
}

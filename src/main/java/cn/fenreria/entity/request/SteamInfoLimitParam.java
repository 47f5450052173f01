package cn.fenreria.entity.request;

/**
 * Request carrying an account nickname and uid.
 */
public class SteamInfoLimitParam {

    /**
     * 昵称
     */
    public String name;
    /**
     * steamid
     */
    public String steam_uid;
}

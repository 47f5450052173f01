package cn.fenreria.app;

/**
 * App configuration: the server addresses and the analytics switches.
 * <p>
 * Every address is built from one root URL, read on each call from the system property
 * {@value #SERVER_PROPERTY}; without it the root is {@value #DEFAULT_SERVER}, the local server
 * stand-in. The REST API lives under "rest/app/", the H5 pages and share links under the root.
 */
public class Config {

    public static final String SERVER_PROPERTY = "fenreria.server";
    public static final String DEFAULT_SERVER = "http://127.0.0.1:18090/";
    public static final String DEBUG_PROPERTY = "fenreria.debug";

    private static final Config appConfig = new Config();

    private Config() {
    }

    public static Config getAppConfig() {
        return appConfig;
    }

    /**
     * The server root, always ending with "/".
     */
    public String getRootApi() {
        String root = System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER);
        if (root == null || root.trim().isEmpty()) {
            root = DEFAULT_SERVER;
        }
        root = root.trim();
        return root.endsWith("/") ? root : root + "/";
    }

    /**
     * REST API base; relative paths such as "home/protocol/check" are appended to it.
     */
    public String getBaseApi() {
        return getRootApi() + "rest/app/";
    }

    /**
     * H5 trade detail pages: the app id and trade id are appended ("730/123").
     */
    public String getHttpApi() {
        return getRootApi() + "app-h5/";
    }

    /**
     * Prize pages: "/prize_id/app_id/user_prize_id" is appended.
     */
    public String getBasePrice() {
        return getRootApi() + "app-h5/prize";
    }

    public String getBaseShareUri() {
        return getRootApi() + "share/trade/";
    }

    public String getBaseShareProductUri() {
        return getRootApi() + "share/product/";
    }

    public String getBaseShareListUri() {
        return getRootApi() + "share/list/";
    }

    public String getBaseShopUri() {
        return getRootApi() + "share/shop/";
    }

    public String getBaseShopDetailUri() {
        return getRootApi() + "shop/detail/";
    }

    public String getLeaseBaseShareUri() {
        return getRootApi() + "share/lease/";
    }

    public String getProjectBaseShareLeaseUri() {
        return getRootApi() + "share/lease_list/";
    }

    /**
     * Lease trade pages: "app_id/trade_id?..." is appended; resale pages replace "/trade" with
     * "/resale_trade".
     */
    public String getLeaseDetailUrl() {
        return getRootApi() + "lease-h5/trade/";
    }

    public String getBindDibUrl() {
        return getRootApi() + "dib/h5/bind/forward";
    }

    /**
     * Request logging and the analytics debug mode, off unless {@value #DEBUG_PROPERTY} is "true".
     */
    public boolean isLOG_DEBUG() {
        return Boolean.parseBoolean(System.getProperty(DEBUG_PROPERTY, "false"));
    }

    /**
     * Analytics debug mode: 0 off, 1 on.
     */
    public int getDebugMode() {
        return isLOG_DEBUG() ? 1 : 0;
    }

    /**
     * Analytics app keys; empty unless set with the system properties "fenreria.egKey" and
     * "fenreria.eaKey".
     */
    public String getEgKey() {
        return System.getProperty("fenreria.egKey", "");
    }

    public String getEaKey() {
        return System.getProperty("fenreria.eaKey", "");
    }

    /**
     * Root that Steam's hosts (steamcommunity.com, *.steampowered.com) are reached through: the
     * Steam client sends "https://steamcommunity.com/x" to "<root>steamcommunity.com/x". Read from
     * the system property "fenreria.steam"; without it, "steam/" under the server root.
     */
    public String getSteamRoot() {
        String root = System.getProperty("fenreria.steam", getRootApi() + "steam/").trim();
        return root.endsWith("/") ? root : root + "/";
    }
}

/*
 * Enumerates entry kinds, each paired with a fixed string code that getIn returns.
 */
package cn.fenreria.constant;

public enum SteamInType {
    BIND_STEAM_ACCOUNT("mine_setting"),
    TREADE_LINK("link"),
    API_KEY("api_key"),
    TRADE_OFFER("deliver"),
    PREFERENCE("preference"),
    OTHER("other");

    private String in;

    SteamInType(String in) {
        this.in = in;
    }

    public String getIn() {
        return in;
    }

}

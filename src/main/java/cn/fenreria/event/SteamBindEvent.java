package cn.fenreria.event;

/**
 * A Steam account was bound from the page named fromPage.
 */
public class SteamBindEvent {
    private String steamId;
    private String fromPage;

    public String getSteamId() {
        return steamId;
    }

    public String getSteamUid() {
        return steamId;
    }

    public void setSteamId(String steamId) {
        this.steamId = steamId;
    }

    public String getFromPage() {
        return fromPage;
    }

    public void setFromPage(String fromPage) {
        this.fromPage = fromPage;
    }
}

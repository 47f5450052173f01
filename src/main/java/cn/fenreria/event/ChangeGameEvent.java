package cn.fenreria.event;

/**
 * The user picked another game in the game list.
 */
public class ChangeGameEvent {
    private String gameName;
    private int position;
    private int appId;

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }
}

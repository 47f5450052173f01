package cn.fenreria.event;

/**
 * Show the market of the game with this app id.
 */
public class GameSelectEvent {
    private int appId;

    public GameSelectEvent(int appId) {
        this.appId = appId;
    }
}

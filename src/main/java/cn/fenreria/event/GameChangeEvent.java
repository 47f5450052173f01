package cn.fenreria.event;

/**
 * Show the market of this game.
 */
public class GameChangeEvent {
    private String game;

    public GameChangeEvent(String game) {
        this.game = game;
    }

    public String getGame() {
        return game;
    }
}

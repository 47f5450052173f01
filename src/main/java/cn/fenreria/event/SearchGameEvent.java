package cn.fenreria.event;

import cn.fenreria.entity.result.GameTypeResult;

/**
 * A search in the search screen: the words and the game.
 */
public class SearchGameEvent {
    private String text;
    private GameTypeResult game;

    public SearchGameEvent(String text, GameTypeResult game) {
        this.text = text;
        this.game = game;
    }

    public String getText() {
        return text;
    }

    public GameTypeResult getGame() {
        return game;
    }
}

package cn.fenreria.presenter.view;

import cn.fenreria.entity.result.GameTypeResult;

import java.util.List;

/**
 * Shows the game types loaded for a screen.
 */
public interface GameTypeView {
    void showGameTypes(List<GameTypeResult> list);
}

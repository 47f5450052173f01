package cn.fenreria.presenter.contract;

import cn.fenreria.entity.result.GameTypeResult;

import java.util.List;

/**
 * Shows the game types loaded for a screen.
 */
public interface GameTypeView {
    void onGameTypesLoaded(List<GameTypeResult> beans);
}

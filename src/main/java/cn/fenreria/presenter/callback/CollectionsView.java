package cn.fenreria.presenter.callback;

import cn.fenreria.entity.result.ScreenGameResult;

import java.util.List;

/**
 * Callbacks of the favourites screen: the screening games and errors.
 */
public interface CollectionsView {
    void onScreenGamesLoaded(List<ScreenGameResult> gameResultList);

    void onError(String error, int code);
}

package cn.fenreria.presenter.contract;

import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.entity.result.ScreenGameResult;
import cn.fenreria.entity.result.SearchProductResult;

import java.util.List;

/**
 * Callbacks of the product search: results, screening games, game types, messages and the
 * loading, content and empty states.
 */
public interface MallView {
    void onRequestStart();

    void showResult(SearchProductResult result);

    void showScreenGames(List<ScreenGameResult> result);

    void onScreenGamesLoaded(List<ScreenGameResult> list);

    void showGameTypes(List<GameTypeResult> result);

    void showMessage(String message, int status);

    void showLoading();

    void hideLoading();

    void showContent();

    void showEmpty();
}

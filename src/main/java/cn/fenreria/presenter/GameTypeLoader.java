package cn.fenreria.presenter;

import cn.fenreria.presenter.view.GameTypeView;

/**
 * The game list request of cn.fenreria.f.GameTypeLoader for a screen that shows it through
 * presenter.view.GameTypeView.
 */
public class GameTypeLoader extends cn.fenreria.f.GameTypeLoader {

    public GameTypeLoader(GameTypeView view) {
        super(view::showGameTypes);
    }
}

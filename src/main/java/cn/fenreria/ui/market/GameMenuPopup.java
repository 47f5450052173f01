package cn.fenreria.ui.market;

import android.content.Context;

import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.event.GameCheckedEvent;
import cn.fenreria.ui.common.GameDropdownListDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down grid of games under a page's title bar. The page says which one it is by its type; the older market
 * page (type 1, ui.market.MallFragment2) receives the picked game's position in the list as a GameCheckedEvent.
 */
public class GameMenuPopup extends GameDropdownListDialog {

    private final List<GameTypeResult> games;

    public GameMenuPopup(Context context, int type) {
        this(context, type, new ArrayList<>());
    }

    private GameMenuPopup(Context context, int type, List<GameTypeResult> games) {
        super(context, new OnActionListener<GameTypeResult>() {
            @Override
            public void onSelect(GameTypeResult game) {
                if (type == 1) {
                    EventBus.getDefault().post(new GameCheckedEvent(games.indexOf(game)));
                }
            }
        }, games);
        this.games = games;
    }

    public void setGameList(List<GameTypeResult> list) {
        games.clear();
        if (list != null) {
            games.addAll(list);
        }
        notifyDataSetChanged();
    }
}

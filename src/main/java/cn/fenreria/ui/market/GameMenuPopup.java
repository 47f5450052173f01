package cn.fenreria.ui.market;

import android.content.Context;

import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.event.GameCheckedEvent;
import cn.fenreria.event.GameSelectEvent2;
import cn.fenreria.ui.common.GameDropdownListDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down grid of games under a page's title bar. The page says which one it is by its type and receives the picked
 * game's position in the list: the older market page (type 1, ui.market.MallFragment2) as a GameCheckedEvent, the older
 * want-to-buy screen (type 6, ui.personal.deal.WantBuyActivity) as a GameSelectEvent2.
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
                } else if (type == 6) {
                    EventBus.getDefault().post(new GameSelectEvent2(games.indexOf(game)));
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

    public void setGames(List<GameTypeResult> list) {
        setGameList(list);
    }
}

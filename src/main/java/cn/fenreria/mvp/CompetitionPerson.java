/*
 * Pairs a presenter contract with its view contract: the presenter is asked for player info,
 * player stats by stat and date type, or to favorite an item, and the view receives the loaded
 * info, stats, or the item with its position.
 */
package cn.fenreria.mvp;

import cn.fenreria.entity.result.ContestDataInfo;
import cn.fenreria.entity.result.PlayerInfo;
import cn.fenreria.entity.result.PlayerStat;
import cn.fenreria.mvp.base.IPresenter;
import cn.fenreria.mvp.base.IView;

public interface CompetitionPerson {

    public static final String PERSON_ID = "person_id";

    interface ICompetitionPersonPresenter extends IPresenter<ICompetitionPersonView> {
        void getPlayerInfo(int personId);
        void getPlayerStat(int playerId, int statType, int dateType);
        void addFavorite(ContestDataInfo.Item item);
    }

    interface ICompetitionPersonView extends IView {
        void loadPlayerInfo(PlayerInfo playerInfo);
        void refreshPlayerStat(PlayerStat playerStat);
        void refreshFavoriteView(ContestDataInfo.Item item, int position);
    }
}

/*
 * Fetches a player's profile and statistics and adds a contest series to favorites through
 * ContestApi, delivering each response to the attached view. Every request is subscribed on the io
 * scheduler and observed on the Android main thread. Each success callback checks isViewNull
 * first, so a detached view receives nothing. The profile and statistics observers are created on
 * first use and reused for later requests, while the favorite observer is rebuilt on every call.
 */
package cn.fenreria.presenter;

import cn.fenreria.entity.request.AddContestFavoriteParam;
import cn.fenreria.entity.request.PalyStatParam;
import cn.fenreria.entity.request.PlayInfoParam;
import cn.fenreria.entity.result.ContestDataInfo;
import cn.fenreria.entity.result.OnClickFavoriteInfo;
import cn.fenreria.entity.result.PlayerInfo;
import cn.fenreria.entity.result.PlayerStat;
import cn.fenreria.http.api.ContestApi;
import cn.fenreria.mvp.CompetitionPerson;
import cn.fenreria.mvp.base.BasePresenter;
import cn.fenreria.network.AppToastObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CompetitionPersonPresenter extends BasePresenter<CompetitionPerson.ICompetitionPersonView>
        implements CompetitionPerson.ICompetitionPersonPresenter{

    /**
     * Created lazily by getPlayerInfo and kept for every later profile request.
     */
    private AppToastObserver<PlayerInfo> infoObserver;
    private AppToastObserver<PlayerStat> statObserver;
    /**
     * Replaced on every addFavorite call, so it only holds the observer of the most recent
     * favorite request.
     */
    private AppToastObserver<OnClickFavoriteInfo> favoriteObserver;

    @Override
    public void getPlayerInfo(int player_id){
        // Built only once, so a second call with another player id subscribes this same observer
        // instance again.
        if(infoObserver == null){
            infoObserver = new AppToastObserver<PlayerInfo>(getContext()) {
                @Override
                protected void onSuccess(PlayerInfo playerInfo) {
                    if(!isViewNull()){
                        getView().loadPlayerInfo(playerInfo);
                    }
                }
            };
        }
        // The request object is built fresh on each call; only the observer is shared between
        // calls.
        PlayInfoParam param = new PlayInfoParam();
        param.player_id = player_id;
        getApi(ContestApi.class).getPlayerInfo(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(infoObserver);
    }

    @Override
    public void getPlayerStat(int player_id, int stats_type, int stats_count){
        // Same lazy, build-once pattern as the profile observer, so every statistics request after
        // the first reuses it.
        if(statObserver == null){
            statObserver = new AppToastObserver<PlayerStat>(getContext()) {
                @Override
                protected void onSuccess(PlayerStat playerStat) {
                    if(!isViewNull()){
                        getView().refreshPlayerStat(playerStat);
                    }
                }
            };
        }
        // The statistics type and count pass straight through to the request without any checks
        // here.
        PalyStatParam param = new PalyStatParam();
        param.player_id = player_id;
        param.stats_type = stats_type;
        param.stats_count = stats_count;
        getApi(ContestApi.class).getPlayerStat(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(statObserver);
    }


    @Override
    public void addFavorite(ContestDataInfo.Item item){
        // A new observer is needed on each call because onSuccess captures this call's item and
        // hands it back to the view together with the returned favId.
        favoriteObserver = new AppToastObserver<OnClickFavoriteInfo>(getContext()) {
            @Override
            protected void onSuccess(OnClickFavoriteInfo result) {
                if(!isViewNull()){
                    getView().refreshFavoriteView(item,result.favId);
                }
            }
        };
        AddContestFavoriteParam param = new AddContestFavoriteParam();
        param.type = 2;
        // The favorite targets the item's seriesId, and the type is fixed at 2 for every call from
        // this presenter.
        param.com_id = item.seriesId;
        getApi(ContestApi.class).addFavorite(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(favoriteObserver);
    }
}

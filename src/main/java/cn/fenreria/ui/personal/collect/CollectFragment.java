/*
 * Base for the favorites tabs: holds the game list, the selected game and a favorites API client,
 * and exposes empty hooks that subclasses override for tracking and game changes. setSelectGame
 * keeps the selected flags in allGameList in step with gameItem and then calls onSelectGame, and
 * delFavorite sends a cancel request to a caller-supplied observer.
 */
package cn.fenreria.ui.personal.collect;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;

import cn.fenreria.base.SmartFragment;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.FavoriteApi;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;

import com.google.gson.JsonObject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public abstract class CollectFragment extends SmartFragment {
    /**
     * Holds copies made by setAllGameList, so setting the selected flags here leaves the caller's
     * objects unchanged.
     */
    protected List<GameTypeResult> allGameList = new ArrayList<>();
    protected GameTypeResult gameItem;

    protected FavoriteApi favoriteApi;

    public CollectFragment() {

        // Created in the constructor so the API client exists before any lifecycle callback runs.
        favoriteApi = HttpUtil.getInstance().createApi(FavoriteApi.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public List<GameTypeResult> getAllGameList() {
        return allGameList;
    }

    public GameTypeResult getGameItem() {
        return gameItem;
    }

    protected void setDrawableEnd(TextView textView, int resId) {
        // A null view or a resId of 0 or less leaves the view untouched; bounds must be set
        // because setCompoundDrawables does not size the drawable itself.
        if (textView != null && resId > 0) {
            Drawable drawable = AppThemeUtils.getAttrDrawable(getContext(), resId);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * Does nothing when item is null or has the same appId as the current game. For example, if
     * the current game has appId 1 and item has appId 2, the list entry with appId 2 is flagged
     * selected and every other entry is cleared; that list entry replaces item, becomes gameItem
     * and is passed to onSelectGame. If no list entry matches, the passed item itself is used.
     * gameTrack runs before the change.
     */
    public void setSelectGame(GameTypeResult item) {
        if (item == null) {
            return;
        }

        if (gameItem == null || gameItem.getAppId() != item.getAppId()) {

            gameTrack(item);

            GameTypeResult select = null;

            if (CommonUtil.unEmpty(allGameList)) {
                for (GameTypeResult gameTypeResult : allGameList) {
                    if (item.getAppId() == gameTypeResult.getAppId()) {
                        gameTypeResult.setSelected(true);
                        select = gameTypeResult;
                    } else {
                        gameTypeResult.setSelected(false);
                    }
                }
            }

            if (select != null) {
                item = select;
            }
            gameItem = item;

            onSelectGame(item);
        }
    }

    public void setAllGameList(List<GameTypeResult> data) {
        // A null or empty list keeps the previous games instead of clearing them.
        if (CommonUtil.unEmpty(data)) {
            this.allGameList.clear();
            for (GameTypeResult datum : data) {
                this.allGameList.add(datum.copy());
            }
        }
    }

    /**
     * Empty hooks; subclasses override only those they need.
     */
    protected void onSelectGame(GameTypeResult select) {

    }

    protected void gameTrack(GameTypeResult item) {

    }

    protected void priceTrack() {

    }

    protected void filterTrack() {

    }

    protected void searchTrack() {

    }

    /**
     * The id is sent as a JSON object under "favorite_id"; the request runs on the io scheduler
     * and the observer is called on the main thread.
     */
    protected void delFavorite(int favoriteId, Observer<BaseResult> observer) {

        JsonObject params = new JsonObject();
        params.addProperty("favorite_id", favoriteId);

        favoriteApi.cancelFavorite(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}

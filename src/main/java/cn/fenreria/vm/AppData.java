/*
 * Holds app-wide session data: user info, counters, the signed-in ids, the game list and the Steam
 * bot list. The set methods clear and refill the existing list objects rather than replacing them.
 * The clone methods hand out new lists of copied items, so callers can change them without
 * touching the shared state. setGameList always puts a synthetic all-games entry first, and each
 * clone method decides whether that entry is included.
 */
package cn.fenreria.vm;

import cn.fenreria.R;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.entity.result.HomeMessageCount;
import cn.fenreria.entity.result.ShoppingCountResult;
import cn.fenreria.entity.result.SteamRobotName;
import cn.fenreria.entity.result.UserInfoResult;
import cn.fenreria.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * app全局数据
 */
public class AppData {
    //用户信息
    public UserInfoResult userInfo;
    //首页消息数量
    public HomeMessageCount homeNotices;
    //购物车数量
    public ShoppingCountResult shoppingCartCount;
    //游戏列表
    public List<GameTypeResult> gameList = new ArrayList<>();
    //登录后的steamId
    public String steamId;
    //登录后的用户id
    public String userId;

    //steam机器人列表
    public List<SteamRobotName> steamBotList = new ArrayList<>();

    /**
     * Leaves out the synthetic all-games entry.
     */
    public List<GameTypeResult> cloneGameList() {
        return cloneGameList(false);
    }

    /**
     * The result follows gameList order, not appIds order, and the break adds each game at most
     * once. The all entry is included only if its code is listed. For example, appIds {B, A} on
     * gameList [all, A, B] gives [A, B].
     */
    public List<GameTypeResult> cloneGameList(int[] appIds) {
        List<GameTypeResult> gameTypeResults = new ArrayList<>();
        if (CommonUtil.unEmpty(gameList)) {
            for (GameTypeResult result : gameList) {
                for (int appId : appIds) {
                    if (result.getAppId() == appId) {
                        gameTypeResults.add(result.copy());
                        break;
                    }
                }
            }
        }
        return gameTypeResults;
    }

    public List<GameTypeResult> cloneGameList(boolean allInclude) {
        List<GameTypeResult> gameTypeResults = new ArrayList<>();
        if (CommonUtil.unEmpty(gameList)) {
            for (GameTypeResult result : gameList) {
                // The all entry is skipped unless allInclude is true; every other game is copied.
                if (result.getAppId() == GameAppEnum.ALL.getCode()) {
                    if (allInclude) {
                        gameTypeResults.add(result.copy());
                    }
                } else {
                    gameTypeResults.add(result.copy());
                }
            }
        }
        return gameTypeResults;
    }

    public void setGameList(List<GameTypeResult> list) {
        // After this call, index 0 always holds the synthetic entry. A null or empty list leaves
        // gameList with only that entry.
        gameList.clear();
        GameTypeResult all = new GameTypeResult();
        all.setAppId(GameAppEnum.ALL.getCode());
        all.setAppName("全部游戏");
        // The icon fields hold a drawable resource id as a string, not a URL.
        all.setAppIcon(String.valueOf(R.drawable.sy_allgame));
        all.setAppIconSelect(String.valueOf(R.drawable.sy_allgame));
        gameList.add(0, all);
        if (CommonUtil.unEmpty(list)) {
            gameList.addAll(list);
        }
    }

    public List<SteamRobotName> cloneSteamBotList() {
        List<SteamRobotName> steamRobotNames = new ArrayList<>();
        if (CommonUtil.unEmpty(steamBotList)) {
            for (SteamRobotName name : steamBotList) {
                steamRobotNames.add(name.copy());
            }
        }
        return steamRobotNames;
    }

    public void setSteamBotList(List<SteamRobotName> steamBotList) {
        // A null argument is ignored and the old bots stay. Otherwise the same list object is
        // refilled with the given items, which are not copied.
        if (steamBotList != null) {
            this.steamBotList.clear();
            this.steamBotList.addAll(steamBotList);
        }
    }
}

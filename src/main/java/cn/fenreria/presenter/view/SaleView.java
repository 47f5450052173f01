package cn.fenreria.presenter.view;

import cn.fenreria.entity.ScreenRightBean;
import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.entity.result.RobotPermissionBean;
import cn.fenreria.entity.result.SteamRobotName;

import java.util.List;

/**
 * Callbacks of the sell screen: game types, screening items, robot names and permission, and
 * messages.
 */
public interface SaleView {
    void refreshOnResume();

    void onGameTypesLoaded(List<GameTypeResult> results, int type);

    void onScreenItemsLoaded(List<ScreenRightBean> results);

    void onRobotNamesLoaded(List<SteamRobotName> results, int type);

    void showMessage(String message, int duration);

    void onPermissionLoaded(RobotPermissionBean result);
}

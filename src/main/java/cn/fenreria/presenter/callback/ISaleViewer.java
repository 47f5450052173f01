/*
 * View callback that receives the list of games, on top of the shared base callbacks.
 */
package cn.fenreria.presenter.callback;

import cn.fenreria.entity.result.GameTypeResult;

import java.util.List;

/**
 * 出售目展示页面回调
 */
public interface ISaleViewer extends IBaseViewer {

    void allGames(List<GameTypeResult> data);

}

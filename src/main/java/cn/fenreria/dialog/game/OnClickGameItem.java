/*
 * Adds a game-pick callback to the inherited account-pick callback; implementers must handle both.
 */
package cn.fenreria.dialog.game;

import cn.fenreria.entity.result.GameTypeResult;

public interface OnClickGameItem extends OnClickSteamAccountItem {
    void selectGameApp(int parPosition, GameTypeResult item);
}

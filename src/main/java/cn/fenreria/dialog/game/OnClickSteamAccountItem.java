/*
 * Callback that receives an int and a SteamRobotName result when an item is selected.
 */
package cn.fenreria.dialog.game;

import cn.fenreria.entity.result.SteamRobotName;

interface OnClickSteamAccountItem {
    void selectSteamId(int x,SteamRobotName result);
}

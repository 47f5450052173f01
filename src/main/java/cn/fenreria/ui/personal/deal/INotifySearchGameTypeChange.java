/*
 * Adds a keyword and search-type change callback to game-type change notifications.
 */
package cn.fenreria.ui.personal.deal;

import cn.fenreria.dialog.game.INotifyGameTypeChange;

public interface INotifySearchGameTypeChange extends INotifyGameTypeChange {

    /**
     * 关键字搜索改变
     */
    void searchKeyChange(String keyword, int searchType);
}

/*
 * Declares one callback that carries a stock app id and stockSpid.
 */
package cn.fenreria.dialog.game;

public interface INotifyGameTypeChange {
    public void gameTypeChange(int stockAppId, String stockSpid);
}

/*
 * Carries an int isVip, set by its one constructor.
 */
package cn.fenreria.event;

public class ChangeToMineEvent {
    public int isVip;

    public ChangeToMineEvent(int isVip) {
        this.isVip = isVip;
    }
}

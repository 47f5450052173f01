/*
 * Carries a steamUid string, set by its single constructor.
 */
package cn.fenreria.event;

public class ChangeMainSteamEvent {
    public String steamUid;

    public ChangeMainSteamEvent(String steamUid) {
        this.steamUid = steamUid;
    }

}

/*
 * Deprecated; carries a refreshType int and an extraData string that the constructor leaves null.
 */
package cn.fenreria.event;

@Deprecated
public class RefreshEvent {
    public int refreshType;
    public String extraData;

    public RefreshEvent(int refreshType) {
        this.refreshType = refreshType;
    }
}

/*
 * Carries a status set by its constructor and a pageType that is left at 0.
 */
package cn.fenreria.event;

public class RefreshOrderListEvent {
    public int status;
    public int pageType;

    public RefreshOrderListEvent(int status) {
        this.status = status;
    }
}

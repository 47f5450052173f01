/*
 * Carries the int pageType passed to its only constructor.
 */
package cn.fenreria.event;

public class PageEvent {
    public int pageType;

    public PageEvent(int pageType) {
        this.pageType = pageType;
    }
}

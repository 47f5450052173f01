/*
 * Carries a list position, a module name string and an app id, all public fields.
 */
package cn.fenreria.event;

public class QuotationAccessoriesItemEvent {
    public int position;
    public String moudelName;
    public int appId;
}

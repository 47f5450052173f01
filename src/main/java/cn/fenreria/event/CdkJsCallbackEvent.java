/*
 * Carries a jsonParam string, which stays null until assigned because there is no constructor.
 */
package cn.fenreria.event;

public class CdkJsCallbackEvent {
    public String jsonParam;
}

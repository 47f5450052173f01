/*
 * Carries two strings from a response, read by Gson under their field names.
 */
package cn.fenreria.entity.result;

public class OrderApplySettleResult {
    public String dialog_title;
    public String steam_uid;
}

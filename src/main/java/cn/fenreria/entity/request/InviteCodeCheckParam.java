/*
 * Holds the single check_code string for an invite code check.
 */
package cn.fenreria.entity.request;

public class InviteCodeCheckParam {
    public String check_code;
}

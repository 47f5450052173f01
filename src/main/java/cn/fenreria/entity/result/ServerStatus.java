/*
 * Carries a server-down flag and a message, both bound by field name.
 */
package cn.fenreria.entity.result;

public class ServerStatus {
    public boolean is_igxe_down;
    public String message;

}

/*
 * Holds a login outcome as an int check_type and a cookies string.
 */
package cn.fenreria.entity.result;

public class SteamLoginResult {
    public int check_type;
    public String cookies;
}

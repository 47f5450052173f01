/*
 * Holds a single public string field and no behaviour of its own.
 */
package cn.fenreria.entity;

public class CommonData {
    public String bot_steam_uid;
}

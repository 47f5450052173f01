/*
 * Holds a single name, set by the constructor and never changed.
 */
package cn.fenreria.entity;

public class SteamAccountAdd {
    private String name;

    public SteamAccountAdd(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}

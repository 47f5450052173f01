/*
 * Names another app by display name and package name; the two-argument constructor leaves status
 * at 0.
 */
package cn.fenreria.entity.request;

public class OtherAppsParam {
    public String name;
    public String packageName;
    public int status;

    public OtherAppsParam() {
        super();
    }

    public OtherAppsParam(String name, String packageName) {
        super();
        this.name = name;
        this.packageName = packageName;
    }
}

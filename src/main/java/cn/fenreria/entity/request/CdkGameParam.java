/*
 * Holds a name and a URL string, public and unset.
 */
package cn.fenreria.entity.request;

public class CdkGameParam {
    /**
     * 通行证名称
     */
    public String name;

    /**
     * 通行证网址
     */
    public String url;
}

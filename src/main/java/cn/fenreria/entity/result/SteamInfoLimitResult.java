/*
 * Plain holder for a url and a content string, both public and set directly.
 */
package cn.fenreria.entity.result;

public class SteamInfoLimitResult {
    public String url;
    public String content;
}

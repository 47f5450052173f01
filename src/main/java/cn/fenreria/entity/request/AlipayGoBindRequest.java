/*
 * Holds one string, info_str, with no defaults or behavior.
 */
package cn.fenreria.entity.request;

public class AlipayGoBindRequest {
    public String info_str;
}

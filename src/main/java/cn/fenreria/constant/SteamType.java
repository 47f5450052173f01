/*
 * Holds two int codes: 111 for delivering a product and 112 for getting one.
 */
package cn.fenreria.constant;

public class SteamType {

    /*u网披露发货*/
    public final static int PATCH_DELIVER_PRODUCT = 111;

    /*u网披露捡漏*/
    public final static int PATCH_GET_PRODUCT = 112;

}

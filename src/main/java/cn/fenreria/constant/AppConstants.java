package cn.fenreria.constant;

/**
 * Process-wide values of the membership payment screen.
 */
public class AppConstants {
    /**
     * WeChat app id of the last WeChat payment sent, for the payment callback.
     */
    public static String wxAppId;
}

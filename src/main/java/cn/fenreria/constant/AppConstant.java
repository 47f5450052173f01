package cn.fenreria.constant;

/**
 * Process-wide values of the older screens.
 */
public class AppConstant {
    /**
     * WeChat app id of the last WeChat payment sent, for the payment callback.
     */
    public static String wxAppId;
    /**
     * Unread customer-service messages.
     */
    public static int kfUnreadCount;
    /**
     * Unread service messages.
     */
    public static int serviceMessageCount;
}

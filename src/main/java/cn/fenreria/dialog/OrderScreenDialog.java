package cn.fenreria.dialog;

/**
 * The order filter pop-up under the name the older screens use: the one shared MyScreenManager.
 */
public final class OrderScreenDialog {

    private OrderScreenDialog() {
    }

    public static MyScreenManager getInstance() {
        return MyScreenManager.getInstance();
    }
}

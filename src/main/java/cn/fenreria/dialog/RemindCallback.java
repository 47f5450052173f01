package cn.fenreria.dialog;

/**
 * Told when the user confirms, in a reminder dialog, that the delivery may start.
 */
public interface RemindCallback {
    void onStartDeliver();
}

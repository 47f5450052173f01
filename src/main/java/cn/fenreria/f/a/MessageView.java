package cn.fenreria.f.a;

/**
 * Shows a message with its resource or type.
 */
public interface MessageView {
    void onMessage(String message, int resId);
}

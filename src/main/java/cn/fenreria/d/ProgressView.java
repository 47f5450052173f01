package cn.fenreria.d;

/**
 * Tells a list screen when a refresh starts or ends.
 */
public interface ProgressView {
    void onRefreshChanged(boolean refrshing);
}

package cn.fenreria.ui.common;

/**
 * Holds the callback of the older selection pop-ups (see PriceMenuAdapter).
 */
public final class PopupSelector {

    private PopupSelector() {
    }

    /**
     * Told when the pop-up opens and closes, and which item was picked.
     */
    public abstract static class SelectCallback<T> {
        public void onShow() {
        }

        public void onDismiss() {
        }

        public abstract void onSelect(T item);
    }
}

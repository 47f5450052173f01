package cn.fenreria.ui.common;

/**
 * Holds the callback of the older drop-down menus (see SortMenu).
 */
public final class DropDownMenu {

    private DropDownMenu() {
    }

    /**
     * Told when the menu opens and closes and which item was picked. Each event comes under two
     * names (onShow and onOpen, onDismiss and onClose, onSelect and onItemSelected); a listener
     * overrides the name it uses, the other stays empty.
     */
    public abstract static class DropDownListener<T> {
        public void onShow() {
        }

        public void onOpen() {
        }

        public void onDismiss() {
        }

        public void onClose() {
        }

        public void onSelect(T item) {
        }

        public void onItemSelected(T item) {
        }
    }
}

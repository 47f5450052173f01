package cn.fenreria.entity;

/**
 * An empty custom sticker slot, by slot key (0 to 4); shown as slot key + 1.
 */
public class StampCustomEmpty extends StickerPlaceholderItem {
    private int key;

    public int getKey() {
        return key;
    }

    public StampCustomEmpty(int key) {
        super(String.valueOf(key + 1));
        this.key = key;
    }
}

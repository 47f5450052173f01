package cn.fenreria.entity;

/**
 * An empty sticker slot of the sticker filter; number is the slot shown (1 to 5), or none.
 */
public class StickerPlaceholderItem {
    private String number;

    public StickerPlaceholderItem() {
    }

    public StickerPlaceholderItem(String number) {
        this.number = number;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}

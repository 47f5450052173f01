package cn.fenreria.entity.result;

/**
 * A sticker of an item.
 */
public class CommonDescResultBean {
    private String sticker_img;
    private String sticker_title;

    public String getSticker_img() {
        return sticker_img;
    }

    public String getSticker_title() {
        return sticker_title;
    }
}

package cn.fenreria.entity.result;

/**
 * A sticker of an item.
 */
public class CommonDescResultBean {
    private String sticker_img;

    public String getSticker_img() {
        return sticker_img;
    }
}

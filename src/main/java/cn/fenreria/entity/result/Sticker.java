package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

/**
 * A sticker of a haggled item.
 */
public class Sticker {
    @SerializedName("sticker_img")
    public String stickerImg;

    public String getStickerImg() {
        return stickerImg;
    }
}

/*
 * Builds a display title that ends in (1/1) when rowsBean has a non-empty market name, and in
 * (0/1) otherwise.
 */
package cn.fenreria.entity;

import android.text.TextUtils;

import cn.fenreria.entity.result.StickerListResult;

public class OnlySticker {
    private String title;
    public StickerListResult.RowsBean rowsBean;

    public OnlySticker(String title) {
        this.title = title;
    }

    public String getShowTitle() {
        // For example, title "Sticker" with a null rowsBean gives "Sticker(0/1)".
        String tx=(rowsBean==null||TextUtils.isEmpty(rowsBean.getMarket_name()))?"(0/1)":("(1/1)");
        return title+tx;
    }


}

/*
 * Pairs an Android ImageView with a StickerListResult.RowsBean and an int type. All three start
 * unset and are filled through setters, because only the default constructor exists.
 */
package cn.fenreria.event;

import android.widget.ImageView;

import cn.fenreria.entity.result.StickerListResult;

public class StampSelectEvent {
    private ImageView imageView;
    private StickerListResult.RowsBean rowsBean;
    /**
     * This field defaults to 0 until setType is called.
     */
    private int type;

    public ImageView getImageView() {
        return imageView;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public StickerListResult.RowsBean getRowsBean() {
        return rowsBean;
    }

    public void setRowsBean(StickerListResult.RowsBean rowsBean) {
        this.rowsBean = rowsBean;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}

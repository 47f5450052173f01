/*
 * Pairs an Android ImageView with a GoodsCommonItem. Both start null and are filled through
 * setters, because the class has only the default constructor.
 */
package cn.fenreria.event;

import android.widget.ImageView;

import cn.fenreria.entity.result.GoodsCommonItem;

public class PatchSelectEvent {
    private ImageView imageView;
    private GoodsCommonItem rowsBean;

    public ImageView getImageView() {
        return imageView;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public GoodsCommonItem getRowsBean() {
        return rowsBean;
    }

    public void setRowsBean(GoodsCommonItem rowsBean) {
        this.rowsBean = rowsBean;
    }
}

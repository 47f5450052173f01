/*
 * Shows a view hierarchy in grayscale by drawing its root on a hardware layer with a
 * zero-saturation color-matrix paint.
 */
package cn.fenreria.ui.common;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

public interface ColorFilter {
    /**
     * Interface fields are implicitly static final, so every implementer shares this one Paint and
     * its filter.
     */
    Paint paint = new Paint();

    default void grayView(View rootView, boolean gray) {
        if (gray) {
            if (paint.getColorFilter() == null) {
                ColorMatrix colorMatrix = new ColorMatrix();
                colorMatrix.setSaturation(0);
                paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
            }
        } else {
            paint.setColorFilter(null);
        }
        rootView.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    void enableGray(boolean enable);
}

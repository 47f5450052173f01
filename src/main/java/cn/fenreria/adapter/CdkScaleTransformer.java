/*
 * Shrinks and pulls ViewPager side pages toward the centre as their offset from the current
 * position grows.
 */
package cn.fenreria.adapter;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CdkScaleTransformer implements ViewPager.PageTransformer {
    private final float MIN_SCALE = 0.74f;
    private final float MAX_SCALE = 0.86f;

    @Override
    public void transformPage(View page, float position) {
        // The scale falls linearly from 0.86 at position 0 to 0.74 at ±1, so position 0.5 gives
        // 0.80.
        float scale = (1 - Math.abs(position)) * (MAX_SCALE - MIN_SCALE) + MIN_SCALE;
        page.setTranslationX(-position * (page.getMeasuredWidth() * (1 - 0.6f) / 2) * 0.9f);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}

package cn.fenreria.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page transitions for a banner (Banner.setPageTransformer). Each one is made by its
 * newInstance(), which creates it by reflection: DrawableTransformer's reports both reflection
 * failures, ScaleTranslation's only IllegalAccessException.
 */
public class Transformer {

    /**
     * The page leaving to the left stays where it is, shrinking and fading out, while the next
     * page slides in over it.
     */
    public static class DrawableTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.75f;

        public static DrawableTransformer newInstance() throws IllegalAccessException, InstantiationException {
            return DrawableTransformer.class.newInstance();
        }

        @Override
        public void transformPage(View page, float position) {
            if (position <= -1f || position >= 1f) {
                page.setAlpha(0f);
            } else if (position <= 0f) {
                page.setAlpha(1f);
                page.setTranslationX(0f);
                page.setScaleX(1f);
                page.setScaleY(1f);
            } else {
                page.setAlpha(1f - position);
                // Cancels the pager's own scrolling, so the page keeps its place.
                page.setTranslationX(page.getWidth() * -position);
                float scale = MIN_SCALE + (1f - MIN_SCALE) * (1f - position);
                page.setScaleX(scale);
                page.setScaleY(scale);
            }
        }
    }

    /**
     * The centred page is full size; its neighbours are scaled down and moved towards it, so the
     * edges of the previous and next pages show beside it.
     */
    public static class ScaleTranslation implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.85f;

        public static ScaleTranslation newInstance() throws IllegalAccessException {
            try {
                return ScaleTranslation.class.newInstance();
            } catch (InstantiationException e) {
                // The class has a public no-argument constructor, so this does not happen.
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void transformPage(View page, float position) {
            float offset = Math.min(1f, Math.abs(position));
            float scale = 1f - (1f - MIN_SCALE) * offset;
            page.setScaleX(scale);
            page.setScaleY(scale);
            // Moves the page by the room its scaling leaves on the side facing the centred page.
            float gap = page.getWidth() * (1f - scale) / 2f;
            page.setTranslationX(position < 0 ? gap : -gap);
        }
    }
}

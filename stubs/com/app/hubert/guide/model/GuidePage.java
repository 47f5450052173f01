/*
 * Stand-in for the unserved NewbieGuide library (com.app.hubert.guide): one guide screen, a
 * dimmed layer with holes over the highlighted views and their tip layouts.
 */
package com.app.hubert.guide.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class GuidePage {
    private int mBackgroundColor = 0xB2000000;
    private final List<Entry> mEntries = new ArrayList<>();

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage setBackgroundColor(int color) {
        mBackgroundColor = color;
        return this;
    }

    /** round is the corner radius of ROUND_RECTANGLE; padding grows (or, negative, shrinks) the hole. */
    public GuidePage addHighLightWithOptions(View view, HighLight.Shape shape, int round, int padding, HighlightOptions options) {
        mEntries.add(new Entry(view, shape, round, padding, options));
        return this;
    }

    /**
     * Builds this page's layer for the decor view. A tap on it runs onTap. Used by NewbieGuide.
     */
    public View createGuideLayout(Context context, ViewGroup decor, final Runnable onTap) {
        Layer layer = new Layer(context);
        int[] origin = new int[2];
        decor.getLocationInWindow(origin);
        for (Entry entry : mEntries) {
            int[] location = new int[2];
            entry.view.getLocationInWindow(location);
            float left = location[0] - origin[0];
            float top = location[1] - origin[1];
            entry.rect = new RectF(left - entry.padding, top - entry.padding,
                    left + entry.view.getWidth() + entry.padding, top + entry.view.getHeight() + entry.padding);
            if (entry.options != null && entry.options.relativeGuide != null) {
                layer.addView(entry.options.relativeGuide.createView(layer, entry.rect, decor.getWidth(), decor.getHeight()));
            }
        }
        layer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTap.run();
            }
        });
        return layer;
    }

    private static class Entry {
        final View view;
        final HighLight.Shape shape;
        final int round;
        final int padding;
        final HighlightOptions options;
        RectF rect;

        Entry(View view, HighLight.Shape shape, int round, int padding, HighlightOptions options) {
            this.view = view;
            this.shape = shape;
            this.round = round;
            this.padding = padding;
            this.options = options;
        }
    }

    private class Layer extends FrameLayout {
        private final Paint mClearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Layer(Context context) {
            super(context);
            setWillNotDraw(false);
            setClickable(true);
            mClearPaint.setColor(Color.BLACK);
            mClearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.drawColor(mBackgroundColor);
            for (Entry entry : mEntries) {
                if (entry.rect == null) {
                    continue;
                }
                if (entry.shape == HighLight.Shape.CIRCLE) {
                    float radius = Math.max(entry.rect.width(), entry.rect.height()) / 2f;
                    canvas.drawCircle(entry.rect.centerX(), entry.rect.centerY(), radius, mClearPaint);
                } else {
                    canvas.drawRoundRect(entry.rect, entry.round, entry.round, mClearPaint);
                }
            }
            canvas.restoreToCount(save);
            for (Entry entry : mEntries) {
                if (entry.rect != null && entry.options != null && entry.options.onHighlightDrewListener != null) {
                    entry.options.onHighlightDrewListener.onHighlightDrew(canvas, new RectF(entry.rect));
                }
            }
            super.onDraw(canvas);
        }
    }
}

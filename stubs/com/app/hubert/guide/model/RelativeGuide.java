/*
 * Stand-in for the unserved NewbieGuide library (com.app.hubert.guide): a tip layout placed on
 * one side (a Gravity constant) of a highlight, padding pixels away from it.
 */
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class RelativeGuide {
    private final int mLayout;
    private final int mGravity;
    private final int mPadding;

    public RelativeGuide(int layout, int gravity, int padding) {
        mLayout = layout;
        mGravity = gravity;
        mPadding = padding;
    }

    /** Lets a subclass move the tip; the margins are its offsets in the guide layer. */
    protected void offsetMargin(MarginInfo marginInfo, ViewGroup viewGroup, View view) {
    }

    /** Places the tip against highlight in a guide layer of the given size. */
    View createView(ViewGroup guideLayer, RectF highlight, int width, int height) {
        View view = LayoutInflater.from(guideLayer.getContext()).inflate(mLayout, guideLayer, false);
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
        MarginInfo info = new MarginInfo();
        switch (mGravity) {
            case Gravity.LEFT:
                info.leftMargin = (int) (highlight.left - view.getMeasuredWidth() - mPadding);
                info.topMargin = (int) highlight.top;
                break;
            case Gravity.TOP:
                info.leftMargin = (int) highlight.left;
                info.topMargin = (int) (highlight.top - view.getMeasuredHeight() - mPadding);
                break;
            case Gravity.RIGHT:
                info.leftMargin = (int) (highlight.right + mPadding);
                info.topMargin = (int) highlight.top;
                break;
            default:
                info.leftMargin = (int) highlight.left;
                info.topMargin = (int) (highlight.bottom + mPadding);
                break;
        }
        offsetMargin(info, guideLayer, view);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = info.leftMargin;
        lp.topMargin = info.topMargin;
        view.setLayoutParams(lp);
        return view;
    }

    public static class MarginInfo {
        public int leftMargin;
        public int topMargin;
    }
}

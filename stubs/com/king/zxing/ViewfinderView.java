/*
 * Stand-in for the unserved zxing-lite 1.x library (com.king.zxing): dims the camera preview
 * around a centred square scan frame, with corner marks and a moving scan line. The frame is
 * also the part of each camera picture that is decoded.
 */
package com.king.zxing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {
    private static final long FRAME_DELAY_MS = 20;

    private final Paint mMaskPaint = new Paint();
    private final Paint mCornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private final Rect mFrame = new Rect();
    private float mLineOffset;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        mMaskPaint.setColor(0x60000000);
        mCornerPaint.setColor(0xFF1FB3E2);
        mLinePaint.setColor(0xFF1FB3E2);
    }

    /** The scan frame in this view's coordinates; empty before layout. */
    Rect getFrameRect() {
        int size = (int) (Math.min(getWidth(), getHeight()) * 0.65f);
        int left = (getWidth() - size) / 2;
        int top = (getHeight() - size) / 2;
        mFrame.set(left, top, left + size, top + size);
        return mFrame;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect frame = getFrameRect();
        if (frame.isEmpty()) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        canvas.drawRect(0, 0, width, frame.top, mMaskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, mMaskPaint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, mMaskPaint);
        canvas.drawRect(0, frame.bottom, width, height, mMaskPaint);

        float length = 16 * mDensity;
        float thick = 3 * mDensity;
        canvas.drawRect(frame.left, frame.top, frame.left + length, frame.top + thick, mCornerPaint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + length, mCornerPaint);
        canvas.drawRect(frame.right - length, frame.top, frame.right, frame.top + thick, mCornerPaint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + length, mCornerPaint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + length, frame.bottom, mCornerPaint);
        canvas.drawRect(frame.left, frame.bottom - length, frame.left + thick, frame.bottom, mCornerPaint);
        canvas.drawRect(frame.right - length, frame.bottom - thick, frame.right, frame.bottom, mCornerPaint);
        canvas.drawRect(frame.right - thick, frame.bottom - length, frame.right, frame.bottom, mCornerPaint);

        mLineOffset += 2 * mDensity;
        if (mLineOffset > frame.height() - thick) {
            mLineOffset = 0;
        }
        float lineTop = frame.top + mLineOffset;
        canvas.drawRect(frame.left + thick, lineTop, frame.right - thick, lineTop + 2 * mDensity, mLinePaint);
        postInvalidateDelayed(FRAME_DELAY_MS, frame.left, frame.top, frame.right, frame.bottom);
    }
}

/*
 * Stand-in for the unserved NewbieGuide library (com.app.hubert.guide): draws extra decoration
 * around a highlight after its hole is cut.
 */
package com.app.hubert.guide.listener;

import android.graphics.Canvas;
import android.graphics.RectF;

public interface OnHighlightDrewListener {

    /** rectF is the highlight's bounds in the guide layer (a copy; it may be changed). */
    void onHighlightDrew(Canvas canvas, RectF rectF);
}

/*
 * Stand-in for the unserved MPAndroidChart library (com.github.PhilJay:MPAndroidChart, jitpack only):
 * easing curves for chart animations.
 */
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {

    /** An easing curve: maps the elapsed fraction 0..1 to the drawn fraction. */
    public interface EasingFunction extends TimeInterpolator {
    }

    public static final EasingFunction Linear = new EasingFunction() {
        @Override
        public float getInterpolation(float input) {
            return input;
        }
    };

    /** Starts slowly and speeds up: t squared. */
    public static final EasingFunction EaseInQuad = new EasingFunction() {
        @Override
        public float getInterpolation(float input) {
            return input * input;
        }
    };
}

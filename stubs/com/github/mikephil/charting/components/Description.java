/*
 * Stand-in for the unserved MPAndroidChart library (com.github.PhilJay:MPAndroidChart, jitpack only):
 * the chart description. No caller gives it a text, so the stand-in only keeps it switchable
 * and draws nothing for it.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    public Description() {
        mEnabled = true;
    }
}

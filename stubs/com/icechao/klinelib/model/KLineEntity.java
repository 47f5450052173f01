/*
 * Stand-in for the unserved klinelib library (icechao KlineLib, jitpack/jcenter only):
 * one bar of a k-line chart. The caller's subclasses supply the date and the prices; this base
 * class has no fields of its own, so subclasses can be read from JSON freely.
 */
package com.icechao.klinelib.model;

public abstract class KLineEntity {

    public KLineEntity() {
    }

    /** The date text of the bar. */
    public abstract String getDateStr();

    /** The bar's time in milliseconds; may be null. */
    public abstract Long getDate();

    public abstract float getOpenPrice();

    public abstract float getHighPrice();

    public abstract float getLowPrice();

    public abstract float getClosePrice();

    public abstract float getVolume();
}

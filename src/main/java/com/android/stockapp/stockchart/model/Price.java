/*
 * Plain mutable record holding one long field, t, plus five public float fields.
 */
package com.android.stockapp.stockchart.model;

public class Price {
    public long t;
    public float c;
    public float h;
    public float l;
    public float o;
    public float v;
}

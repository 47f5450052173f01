package com.android.stockapp.stockchart.model;

/**
 * One candle of a K line, as the server sends it (product_kline): t is the time in seconds,
 * o/c/h/l the open, close, high and low prices, lsa and lla the short and long lease prices.
 */
public class KLineDataModel {
    private Long t;
    private float o;
    private float c;
    private float h;
    private float l;
    private float lsa;
    private float lla;

    public Long getT() {
        return t;
    }

    public float getO() {
        return o;
    }

    public float getC() {
        return c;
    }

    public float getH() {
        return h;
    }

    public float getL() {
        return l;
    }

    public float getLsa() {
        return lsa;
    }

    public float getLla() {
        return lla;
    }
}

/*
 * Names four time-display variants, which the shown code tells apart only by name.
 */
package com.android.stockapp.stockchart.enums;

public enum TimeType {
    TIME_HOUR,
    TIME_DATE_HHSSMM,
    TIME_DATE_HHSS,
    TIME_DATE_HH
}

/*
 * Adds no members; it carries BaseChartConfig's fields and defaults unchanged.
 */
package com.android.stockapp.stockchart;

public class LineChartConfig extends BaseChartConfig {
}

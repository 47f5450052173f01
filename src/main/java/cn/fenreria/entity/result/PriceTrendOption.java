/*
 * Options for a price trend chart: colors for the min, max and average lines, selectable years
 * with their own colors, and the goods shown.
 */
package cn.fenreria.entity.result;

import cn.fenreria.entity.GoodsBean;

import java.util.List;

public class PriceTrendOption {
    public String min_color;
    public String max_color;
    public String avg_color;
    public List<Year> years;
    public List<GoodsBean> products;
    public String[] colors;

    public static class Year {
        public int value;
        public String text;
        public String color;
    }

}

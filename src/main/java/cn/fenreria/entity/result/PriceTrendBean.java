/*
 * Gson-style model of daily price trend rows, each with average, maximum and minimum price as
 * BigDecimal.
 */
package cn.fenreria.entity.result;

import java.math.BigDecimal;
import java.util.List;

public class PriceTrendBean {
    public List<PriceBean> rows;

    public static class PriceBean {
        public String analysis_day;
        public BigDecimal avg_price;
        public BigDecimal max_price;
        public BigDecimal min_price;
    }
}

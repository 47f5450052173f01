/*
 * Chart data with a total string and two lists of title/value pairs, one per day and one per type.
 */
package cn.fenreria.entity.result;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.List;

public class AnalysisChartBeans {
    public String total;
    public List<Bean> day_rows;
    public List<Bean> type_rows;

    public static class Bean {
        public String title; //":"2023-11-11", -,星期 ,2023-11-11
        public String value;// 支出/收入的值,且为后台直接计算好

        /**
         * Parses the string through BigDecimal and returns 0 for null or empty. For example,
         * "12.50" gives 12.5f, and non-numeric text throws NumberFormatException.
         */
        public float getValue() {
            if (!TextUtils.isEmpty(value)) {
                return new BigDecimal(value).floatValue();
            }
            return 0f;
        }
    }


}

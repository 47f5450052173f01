/*
 * Request for statement chart data by query type and an optional period string.
 */
package cn.fenreria.entity.request;

public class StatementChartReq {
    /**
     * 统计类型
     */
    public int query_type;
    /**
     *  查看时间，格式YYYY[-MM[-DD]] 不传默认为当前，YYYY表示年，YYYY-MM表示月，YYYY-MM-DD表示具体日期
     */
    public String query_date;

}

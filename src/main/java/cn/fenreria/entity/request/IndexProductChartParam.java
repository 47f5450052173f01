package cn.fenreria.entity.request;

public class IndexProductChartParam {
    /**
     * Boxed fields stay null until set, and Gson leaves them out of the JSON.
     */
    public Integer line_type; //1-line 2-candle	 1	; line_type=1
    public Integer period; //1-天 2-周		1	;  line_type=2
    public int product_id;
    public String style_type;
}

/*
 * Fee settings response: a reduce-fee button text, tips, a help link, and rows of fee rates. Every
 * rate field is a string, some suffixed _pct, alongside a steam_pid.
 */
package cn.fenreria.entity.result;

import java.util.List;

public class FeeResult {

    public String reduce_fee_btn;
    public String reduce_fee_tips;
    public String help_url;
    public List<FeeBean> rows;

    public static class FeeBean {
        public String fee_rate_pct;
        public String fee_sublet_rate_pct;
        public String reduce_fee_sublet_rate_pct;
        public String reduce_fee_rate_pct;
        public String reduce_fee_desc;
        public String reduce_fee_sublet_desc;
        public String reduce_fee_sublet_rate;
        public String steam_pid;
        public String fee_rate;
        public String fee_sublet_rate;
        public String reduce_fee_rate;
    }
}

package cn.fenreria.entity.result;

import java.util.List;

public class IgxeRecord {

    /**
     * rows : [{"time":"03月08日 12:58","title":"提现","channel_alias":"招商银行(0000)","amount_label":"-10000.00"}]
     * page : {"page_no":1,"is_more":0}
     */

    public PageBean page;
    /**
     * Either field is null when its key is absent.
     */
    public List<Bean> rows;

    public static class Bean {
        /**
         * time : 03月08日 12:58
         * title : 提现
         * channel_alias : 招商银行(0000)
         * amount_label : -10000.00
         */

        public String time;
        public String title;
        public String channel_alias;
        /**
         * A signed display string such as "-10000.00". Parse it before doing any arithmetic.
         */
        public String amount_label;


    }
}

/*
 * A page of account fund movements parsed from JSON. rows holds the entries, query_type holds the
 * selectable filters, and page holds the paging data.
 */
package cn.fenreria.entity.result;

import cn.fenreria.entity.PageBean;

import java.util.List;

public class AccountFlows {
    /**
     * type_name : 充值,提现,保证金等
     * value : 排序参数
     * amount : 资金变动额度
     * title : 变动标题
     * time : 变动时间
     * flow_in : 0资金流出 1资金流入
     */
    public List<AccountFlow> rows;
    public List<TradeQueryType> query_type;

    /**
     * Unlike the other fields, this one is private, so code reaches it only through getPage and
     * setPage.
     */
    private PageBean page;
    public static class AccountFlow {

        public String type_name;
        public String current_total;
        public int value;
        /**
         * Amounts stay as strings, so no float rounding happens while parsing.
         */
        public String amount;
        public String title;
        public String time;
        public int flow_in;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }
}

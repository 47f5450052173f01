package cn.fenreria.entity.request;

public class ReceiveHaggleInfo {
    public int app_id;
    public int status;//(0,5,20,30)0.全部，5.待谈价，20.已接受， 30. 待付款
    public int page_size = 30;//每页数量
    /**
     * page_no starts at 0 here, while QABetLogsParam starts at 1.
     */
    public int page_no = 0;//当前页

    /**
     * 当谈价栏为全部时分栏 0.全部 1.谈价 2.报价
     */
    public int dialog_type=1;

    /**
     * 搜索字段
     */
    public String name;
}

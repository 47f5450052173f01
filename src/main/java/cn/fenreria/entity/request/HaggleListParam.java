package cn.fenreria.entity.request;

/**
 *  砍价 列表 参数
 */
public class HaggleListParam {
    public int app_id;// 默认为 0   代表全部
    public String market_name;//模糊搜索
    public int status;   //0 待砍  1 已出价  2 已拒绝  3接受出价(  所有砍价按钮 都是灰色的)
    public int page_size = 30;//每页 数量
    /**
     * Paging here starts at page_no 0, with 30 items per page.
     */
    public int page_no = 0;//页数
}

package cn.fenreria.entity.request;

import cn.fenreria.constant.GameAppEnum;

public class EntrustOrderRequest {

    // 状态：0 : 全部，1 : 购买中，2 : 已完成，3 : 已撤销，4 : 部分购买
    public int status;
    public int page_no = 1;
    public int page_size = 20;
    /**
     * app_id defaults to the CSGO code from GameAppEnum. Set it explicitly for any other game.
     */
    public int app_id = GameAppEnum.CSGO.getCode();
    public String search_key;
}

package cn.fenreria.entity.request;

import java.util.List;

/**
 * Body of the take-off-sale call.
 */
public class SoldOutRequest {
    private int app_id;
    private List<Integer> ids;

    public void setApp_id(int app_id) {
        this.app_id = app_id;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }
}

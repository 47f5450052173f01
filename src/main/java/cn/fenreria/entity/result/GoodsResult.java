package cn.fenreria.entity.result;

import cn.fenreria.entity.GoodsBean;

import java.util.List;

/**
 * A block of hot products of one game on the home page.
 */
public class GoodsResult {
    private int app_id;
    private String label;
    private List<GoodsBean> child;

    public int getApp_id() {
        return app_id;
    }

    public String getLabel() {
        return label;
    }

    public List<GoodsBean> getChild() {
        return child;
    }
}

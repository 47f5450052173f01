package cn.fenreria.entity;

import java.util.List;

/**
 * The search history block of the search screen.
 */
public class HistorySearchBean {
    private List<SearchGoodsName> list;

    public List<SearchGoodsName> getList() {
        return list;
    }

    public void setList(List<SearchGoodsName> list) {
        this.list = list;
    }

    public boolean unEmpty() {
        return list != null && !list.isEmpty();
    }
}

/*
 * Wraps a list of KeywordItem entries.
 */
package cn.fenreria.entity;

import cn.fenreria.database.KeywordItem;

import java.util.List;

public class HistorySearchStampBean {

    private List<KeywordItem> list ;

    public List<KeywordItem> getList() {
        return list;
    }

    public void setList(List<KeywordItem> list) {
        this.list = list;
    }

    /**
     * True only when list is non-null and holds at least one item, so callers need just one check.
     */
    public boolean unEmpty(){
        return list != null && !list.isEmpty();
    }

    @Override
    public String toString() {
        return "HistorySearchBean{" +
                "list=" + list +
                '}';
    }
}

/*
 * Pairs a filter scheme id with its SchemePostParam rows. Both are set only in the constructor,
 * since there are no setters, and getRows hands back the same list reference that was passed in.
 */
package cn.fenreria.entity.result;

import java.util.List;

/**
 * Description:FilterSchemeInfo
 */
public class FilterSchemeInfo {

    private int schemeId;

    private List<SchemePostParam> rows;

    public FilterSchemeInfo(int schemeId, List<SchemePostParam> rows) {
        this.schemeId = schemeId;
        this.rows = rows;
    }

    public List<SchemePostParam> getRows() {
        return rows;
    }

    public int getSchemeId() {
        return schemeId;
    }

}

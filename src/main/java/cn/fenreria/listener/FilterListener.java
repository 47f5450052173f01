package cn.fenreria.listener;

import cn.fenreria.entity.CommonFilterBean;

/**
 * A filter entry was tapped in the filter list of this type.
 */
public interface FilterListener {
    void onFilterClick(CommonFilterBean data, int filterType);
}

/*
 * Sort behaviour for a list screen: init binds the sort options, their label view and the starting
 * sort, and the apply methods react to a picked option or to a filter.
 */
package cn.fenreria.ui.common;

import android.widget.TextView;

import cn.fenreria.ui.filter.FilterParam;

import java.util.List;

public interface SortStrategy {

    void init(List<SelectDropdownMenuDialog.SelectItem> selectItems, TextView tvSort, int sort);

    void applySelectItem(SelectDropdownMenuDialog.SelectItem selectedItem);

    void applyFilterParam(FilterParam filterParam);
}

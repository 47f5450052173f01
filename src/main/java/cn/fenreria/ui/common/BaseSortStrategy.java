/*
 * Base for sort strategies that tie a list of dropdown items and a TextView to a subclass-held
 * sort value, and refresh data when the user picks an item or a filter param arrives for this
 * page. The public init(list, view, index) must run first; until then the protected init and
 * syncSortByTags do nothing. Subclasses supply the page type, the tag map that stores the sort,
 * the refresh and the app id.
 */
package cn.fenreria.ui.common;

import android.widget.TextView;

import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.util.SortUtils;

import java.util.List;
import java.util.Map;

public abstract class BaseSortStrategy implements SortStrategy {
    /**
     * Set only by the public init; null until then.
     */
    List<SelectDropdownMenuDialog.SelectItem> selectItems;
    TextView sortView;

    /**
     * 初始化排序条件的数组和视图
     *
     * @param selectItems  排序条件
     * @param modeSelector 排序显示控件
     * @param initSelect   初始化选中位置
     */
    @Override
    public void init(List<SelectDropdownMenuDialog.SelectItem> selectItems, TextView modeSelector, int initSelect) {
        // When either argument is null, the earlier list and view are kept and nothing is
        // selected.
        if (selectItems == null || modeSelector == null) return;

        this.selectItems = selectItems;
        this.sortView    = modeSelector;
        this.init(initSelect);
    }

    /**
     * Hands the view, index and items to SortUtils.initSort with applySelectItem as the click
     * callback. It then pushes the value of the first item flagged as selected into setSort,
     * without refreshing data. If no item is flagged, setSort is not called.
     */
    protected void init(int initSelect) {
        if (selectItems == null) return;

        SortUtils.initSort(sortView, initSelect, selectItems, this::applySelectItem);

        for (int i = 0; i < selectItems.size(); i++) {
            if (selectItems.get(i).isSelected()) {
                setSort(selectItems.get(i).getValue());
                break;
            }
        }
    }

    /**
     * 点击弹窗选项的回调
     */
    @Override
    public void applySelectItem(SelectDropdownMenuDialog.SelectItem item) {
        // The sort is updated in the subclass and in the tag map before strategyUpdateData, so the
        // refresh sees the new value.
        setSort(item.getValue());
        SortUtils.setSort(getTags(), item.getValue());
        strategyUpdateData();
    }

    /**
     * 筛选应用的回调
     */
    @Override
    public void applyFilterParam(FilterParam param) {
        //如果不是当前类的排序页面，返回
        if (param.pageType != getPageType()) return;
        // The refresh is left to this method, because the protected init never calls
        // strategyUpdateData.
        syncSortByTags(param.tags);

        strategyUpdateData();
    }

    /**
     * 修改排序
     */
    protected void syncSortByTags(Map<String, List<Integer>> tags) {
        // A positive sort found among the items selects its index; a sort that is not found, or is
        // zero or less, falls back to index 0. Example: sort 3 found at index 2 gives init(2);
        // sort 0 gives init(0).
        int sort = SortUtils.getFilterParamSort(tags);
        if (sort > 0) {
            int index = SortUtils.findSelectItem(selectItems, sort);
            if (index >= 0) {
                init(index);
            } else {
                init(0);
            }
        } else {
            init(0);
        }
    }

    /**
     * @return 返回pageType
     */
    public abstract int getPageType();

    public abstract void setSort(int sort);

    /**
     * 返回当前排序过滤器参数
     */
    public abstract Map<String, List<Integer>> getTags();

    /**
     * 按当前排序刷新数据
     */
    public abstract void strategyUpdateData();

    /**
     * 返回筛选项所属的AppId
     */
    public abstract int getAppId();
}

/*
 * Abstract sort strategy that keeps the current sort consistent with an optional saved scheme held
 * in schemePostParam. Subclasses supply page type, app id, tag map and sort options, plus hooks to
 * reset the scheme, select a scheme id, set the sort and reload data. applyScheme either clears
 * the scheme and goes back to scheme 0, or builds a FilterParam from the scheme and takes its
 * sort. applySelectItem drops an active scheme only when the user picks a sort different from the
 * one in the tags.
 */
package cn.fenreria.ui.common;

import cn.fenreria.entity.result.SchemePostParam;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.util.SortUtils;

import java.util.List;
import java.util.Map;

public abstract class StockSortStrategy implements SchemeSortStrategy {
    private final boolean hasScheme = true;
    private SchemePostParam schemePostParam;

    public abstract int getPageType();

    public abstract int getAppId();

    public abstract Map<String, List<Integer>> getTags();

    public abstract void resetScheme();

    public abstract void selectSchemeID(int id);

    public abstract List<SelectDropdownMenuDialog.SelectItem> getSelectItems();

    public abstract void setSort(int sort);

    public abstract void strategyUpdateData();

    @Override
    public void applySelectItem(SelectDropdownMenuDialog.SelectItem selectedItem) {
        // With a sort in the tags (not -1) and an active scheme, picking the same sort does
        // nothing. Picking another sort discards the scheme, selects scheme 0 and reloads with the
        // new sort. In every other case the sort is written into the tags and the data is
        // reloaded.
        int paramSort = SortUtils.getFilterParamSort(getTags());
        if (paramSort != -1 && this.schemePostParam != null) {
            if (paramSort != selectedItem.getValue()) {
                schemePostParam = null;
                this.resetScheme();
                this.selectSchemeID(0);
                this.setSort(selectedItem.getValue());
                this.strategyUpdateData();
            }
        } else {
            this.setSort(selectedItem.getValue());
            SortUtils.setSort(getTags(), selectedItem.getValue());
            this.strategyUpdateData();
        }
    }

    public void applyScheme(SchemePostParam param) {
        this.schemePostParam = param;
        if (this.schemePostParam == null) {
            // The sort is read before resetScheme, so the check sees the tags as they were under
            // the old scheme; the sort falls back to 0 only if one was set there.
            int oldParamSort = SortUtils.getFilterParamSort(getTags());
            this.resetScheme();
            this.selectSchemeID(0);

            if (oldParamSort != -1) {
                this.setSort(0);
            }
            this.strategyUpdateData();
        } else {
            FilterParam filterParam = new FilterParam(getPageType(), getAppId(), 0, schemePostParam.getScheme(), 0, 0);
            int paramSort = SortUtils.getFilterParamSort(filterParam.tags);
            if (paramSort != -1) {
                this.setSort(paramSort);
            }
            // Passing false keeps the scheme that was just stored.
            this.applyFilterParam(filterParam, false);
        }
    }

    public void applyFilterParam(FilterParam filterParam, boolean isClear) {
        if (isClear) this.schemePostParam = null;
        this.applyFilterParam(filterParam);
    }

    @Override
    public void applyFilterParam(FilterParam filterParam) {
        int paramSort = SortUtils.getFilterParamSort(filterParam.tags);
        // Only a positive sort is applied. If no option has that value, the sort falls back to 0;
        // for example, a sort of 3 with no option valued 3 gives setSort(0).
        if (paramSort > 0) {
            int filterParamSortIndex = SortUtils.findSelectItem(getSelectItems(), paramSort);
            if (filterParamSortIndex >= 0) {
                this.setSort(paramSort);
            } else {
                this.setSort(0);
            }
        }
    }
}

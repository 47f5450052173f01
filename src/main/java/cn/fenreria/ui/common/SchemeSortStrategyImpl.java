/*
 * Abstract sort strategy that keeps the currently selected scheme in step with a shared
 * AppViewModel. Scheme changes published by the view model are filtered to visible rows and handed
 * to onFilterSchemeInfo, while a clicked or cleared scheme is written back through
 * sendSelectScheme and applied as a filter. Choosing an ordinary sort item while a sorting scheme
 * is active drops that scheme first.
 */
package cn.fenreria.ui.common;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import cn.fenreria.entity.result.FilterSchemeInfo;
import cn.fenreria.entity.result.SchemeInfo;
import cn.fenreria.entity.result.SchemePostParam;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.util.SortUtils;
import cn.fenreria.vm.AppViewModel;
import cn.fenreria.vm.SchemeData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 使用方法：实现相应的方法即onFilterSchemeInfo和resetScheme
 */
public abstract class SchemeSortStrategyImpl extends BaseSortStrategy implements SchemeSortStrategy {
    private AppViewModel appViewModel;
    private SchemePostParam schemePostParam;

    @Override
    public void setAppViewModel(AppViewModel appViewModel, LifecycleOwner lifecycleOwner) {
        this.appViewModel = appViewModel;
        if (appViewModel != null && lifecycleOwner != null) {
            // The observer lives as long as lifecycleOwner; calling this method again adds another
            // observer rather than replacing the first.
            appViewModel.schemeObserver.observe(lifecycleOwner, new Observer<SchemeData>() {
                @Override
                public void onChanged(SchemeData schemeData) {
                    SchemeInfo schemeInfo = schemeData.schemes.get(getPageType());
                    // Cleared first so it stays null unless some row's id matches selectId; a
                    // matching row is kept even when it is hidden, and if several match, the last
                    // one wins.
                    schemePostParam = null;
                    int selectId = schemeData.schemeIds.get(getPageType());

                    List<SchemePostParam> filterList = new ArrayList<>();
                    if (schemeInfo != null && schemeInfo.rows != null) {
                        for (SchemePostParam schemePostParam : schemeInfo.rows) {
                            if (schemePostParam.isShow()) {
                                filterList.add(schemePostParam);
                            }
                            if (schemePostParam.id == selectId) {
                                SchemeSortStrategyImpl.this.schemePostParam = schemePostParam;
                            }
                        }
                    }

                    // Called even when no SchemeInfo exists for the page, in which case the list
                    // is empty.
                    onFilterSchemeInfo(new FilterSchemeInfo(selectId, filterList));
                }
            });
        }
    }

    public abstract void resetScheme();

    public abstract void onFilterSchemeInfo(FilterSchemeInfo filterScheme);

    /**
     * Clearing code passes 0 here for no scheme; nothing is sent until setAppViewModel has
     * supplied a model.
     */
    public void selectSchemeID(int schemeId) {
        if (appViewModel != null) {
            appViewModel.sendSelectScheme(getPageType(), schemeId);
        }
    }

    @Override
    public void applySelectItem(SelectDropdownMenuDialog.SelectItem item) {
        // The && keeps getFilterParam from being reached while no scheme is set, since it reads
        // schemePostParam.getScheme().
        if (schemePostParam != null && SortUtils.getFilterParamSort(getFilterParam().tags) != -1) {
            resetScheme();
            selectSchemeID(0);
        }
        super.applySelectItem(item);
    }

    @Override
    public void applyClickScheme(SchemePostParam schemePostParam) {
        this.schemePostParam = schemePostParam;
        if (schemePostParam == null) {
            Map<String, List<Integer>> tags = getTags();
            // Read before resetScheme, so the check uses the tags as they were when the scheme was
            // cleared.
            int filterParamSort = SortUtils.getFilterParamSort(tags);
            resetScheme();
            selectSchemeID(0);
            if (filterParamSort != -1) {
                init(0);
            }
            strategyUpdateData();
        } else {
            FilterParam filterParam = getFilterParam();
            selectSchemeID(this.schemePostParam.id);
            applyFilterParam(filterParam);
        }
    }

    private FilterParam getFilterParam() {
        // Builds the filter from the current scheme's content; schemePostParam must be non-null
        // when this runs.
        return new FilterParam(getPageType(), getAppId(), 0, schemePostParam.getScheme(), 0, 0);
    }
}

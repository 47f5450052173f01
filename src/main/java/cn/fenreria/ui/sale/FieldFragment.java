/*
 * Abstract base fragment that shows a ranked field list in a FieldHorizontalScrollView fed by a
 * FieldViewModel, both supplied by subclasses. onCreateView builds the row adapter from the view
 * model's current list info and wires pull-to-refresh, load-more and column sort taps to the view
 * model. It also observes layout state, sort changes and list results. Each result is pushed into
 * the scroll view with the current page number, then passed to the subclass through onResult. The
 * fragment is also the OnFieldClickListener for the cells, with empty click defaults that
 * subclasses may override.
 */
package cn.fenreria.ui.sale;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.FieldTitleItem;
import cn.fenreria.entity.result.RankFieldListInfo;
import cn.fenreria.interfaze.OnFieldClickListener;
import cn.fenreria.provider.FieldContentItemViewBinder;
import cn.fenreria.view.FieldHorizontalScrollView;
import cn.fenreria.vm.sale.FieldViewModel;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.rallerel.island.frame.LayoutState;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public abstract class FieldFragment extends SmartFragment implements OnFieldClickListener {
    private FieldHorizontalScrollView fieldHorizontalScrollView;
    private RankFieldListInfo rankFieldListInfo;
    /**
     * Stays null when no list info existed at view creation, in which case setRightAdapter
     * receives null.
     */
    private MultiTypeAdapter multiTypeAdapter1;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View onCreateView = super.onCreateView(inflater, container, savedInstanceState);
        fieldHorizontalScrollView = getScrollView();
        FieldViewModel fieldViewModel = getFieldViewModel();
        // Nothing is wired when a subclass returns no scroll view or no view model.
        if (fieldHorizontalScrollView != null && fieldViewModel != null) {
            rankFieldListInfo = fieldViewModel.getRankFieldListInfo();
            if (rankFieldListInfo != null) {
                multiTypeAdapter1 = new MultiTypeAdapter(rankFieldListInfo.rows);
                multiTypeAdapter1.register(RankFieldListInfo.Item.class, getIteViewBinder());
            }
            fieldHorizontalScrollView.setRightAdapter(multiTypeAdapter1);
            fieldHorizontalScrollView.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // Goes through the overridable onRefresh hook rather than calling the view
                    // model directly.
                    FieldFragment.this.onRefresh(fieldViewModel);
                }
            });
            fieldHorizontalScrollView.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    fieldViewModel.getMoreFieldList();
                }
            });

            fieldHorizontalScrollView.setOnFieldSortClickListener(fieldSort -> fieldViewModel.setFieldSort(fieldSort));

            // These observers use this view as owner, so they go with it and a recreated view
            // adds no duplicates.
            fieldViewModel.bodyLiveData.observe(getViewLifecycleOwner(), new Observer<LayoutState>() {
                @Override
                public void onChanged(LayoutState layoutState) {
                    switch (layoutState) {
                        case LOADING:
                            showLoadingLayout();
                            break;
                        case CONTENT:
                            showContentLayout();
                            break;
                        case SERVER_EXCEPTION:
                            showServerExceptionLayout("暂无数据");
                            break;
                        case BLANK:
                            showBlankLayout();
                            break;
                        default:
                            showBlankLayout("暂无数据");
                            break;
                    }
                }
            });

            fieldViewModel.fieldSortLiveData.observe(getViewLifecycleOwner(), new Observer<FieldTitleItem>() {
                @Override
                public void onChanged(FieldTitleItem tabTitleItems) {
                    RankFieldListInfo fieldListInfo = fieldViewModel.getRankFieldListInfo();
                    // Sort updates that arrive before any list with visible columns exists are
                    // ignored.
                    if (fieldListInfo == null || fieldListInfo.getVisibleFieldList() == null) return;
                    fieldHorizontalScrollView.updateFieldSort(tabTitleItems);
                }
            });

            fieldViewModel.resultLiveData.observe(getViewLifecycleOwner(), new Observer<BaseResult<RankFieldListInfo>>() {
                @Override
                public void onChanged(BaseResult<RankFieldListInfo> rankFieldListInfoBaseResult) {
                    // Both indicators are stopped for every result, including results without
                    // data.
                    fieldHorizontalScrollView.finishRefresh();
                    fieldHorizontalScrollView.finishLoadMore();

                    RankFieldListInfo data = rankFieldListInfoBaseResult.getData();
                    if (data != null) {
                        int pageNo = fieldViewModel.getPageNo();
                        // Result code CODE4001 is read as the end of paging. The scroll view gets
                        // the page number the view model holds now, together with that page's
                        // data.
                        boolean isPageEnd = rankFieldListInfoBaseResult.getCode() == IgxeErrorCode.CODE4001;
                        fieldHorizontalScrollView.setRankFieldListInfo(pageNo, isPageEnd, data);
                    }

                    // onResult runs for every result, even when data is null.
                    FieldFragment.this.onResult(rankFieldListInfoBaseResult);
                }
            });
        }
        return onCreateView;
    }

    /**
     * The default refresh reloads the list through getFieldList; subclasses can override this to
     * change it.
     */
    protected void onRefresh(FieldViewModel fieldViewModel) {
        fieldViewModel.getFieldList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        FieldViewModel fieldViewModel = getFieldViewModel();
        if (fieldViewModel != null) {
            fieldViewModel.fieldSortLiveData.removeObservers(this);
        }
    }

    @Override
    public FieldContentItemViewBinder getIteViewBinder() {
        return new FieldContentItemViewBinder(this);
    }

    @Override
    public List<FieldTitleItem> getVisibleFieldList() {
        // Requires list info to have existed at view creation; otherwise this dereferences null.
        return rankFieldListInfo.getVisibleFieldList();
    }

    @Override
    public boolean onItemLongClick(View view, FieldTitleItem field, RankFieldListInfo.Item item) {
        return false;
    }

    @Override
    public void onItemClick(View view, FieldTitleItem field, RankFieldListInfo.Item data) {

    }

    @Override
    public int getItemWidth() {
        // Cells take the scroll view's right-side item width.
        return fieldHorizontalScrollView.getRightItemWidth();
    }

    @Override
    public int getBgColor(RankFieldListInfo.Item item) {
        // Rows have a transparent background unless a subclass overrides this.
        return R.color.transparent;
    }

    @Override
    public boolean onAllItemLongClick(View view, RankFieldListInfo.Item item) {
        return false;
    }

    @Override
    public void onAllItemClick(View view, RankFieldListInfo.Item item) {

    }

    protected abstract FieldViewModel getFieldViewModel();

    protected abstract FieldHorizontalScrollView getScrollView();

    protected abstract void onResult(BaseResult<RankFieldListInfo> result);


}

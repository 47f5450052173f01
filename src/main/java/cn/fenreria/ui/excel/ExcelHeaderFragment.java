/*
 * Shows a fixed first-column header next to a horizontal list of column titles. loadData keeps
 * only columns whose show value is 1, and reload refreshes the list and chooses which of two
 * first-column texts is visible. Horizontal scrolling of the titles is reported to
 * scrollSyncListener as an absolute offset, and syncHorizontalScroll turns an incoming absolute
 * offset into a relative scroll. Tapping the first-column header sets every sort_rule to 0 and
 * posts an UnboxHeaderItemEvnet on the default EventBus.
 */
package cn.fenreria.ui.excel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.databinding.FragmentExcelHeaderBinding;
import cn.fenreria.entity.result.CaseRoiResult;
import cn.fenreria.event.UnboxHeaderItemEvnet;
import cn.fenreria.ui.excel.entity.ExcelHeaderItem;
import cn.fenreria.ui.excel.provider.ExcelHeaderViewBinder;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class ExcelHeaderFragment extends Fragment {
    private FragmentExcelHeaderBinding binding;
    private MultiTypeAdapter adapter;
    /**
     * Filled only by loadData. The adapter reads this same list, so changes show after a notify.
     */
    private List<ExcelHeaderItem> items;
    private boolean isSyncingScroll = false;
    private ExcelTableActivity.ExcelScrollSyncListener scrollSyncListener;

    /**
     * Returns the live list, not a copy, so callers can read and change the sort state the adapter
     * draws.
     */
    public List<ExcelHeaderItem> getItems() {
        return items;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentExcelHeaderBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView();
        try {
            ASMProbeHelp.getInstance().onFragmentViewCreated(this, view, savedInstanceState, false);
        } catch (Throwable e) {}
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        items = new ArrayList<>();
        adapter = new MultiTypeAdapter(items);
        adapter.register(ExcelHeaderItem.class, new ExcelHeaderViewBinder());
        binding.recyclerView.setAdapter(adapter);

        // 设置水平滚动监听
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!isSyncingScroll && scrollSyncListener != null) {
                    // Sends the total offset, not dx, so the receiver can go straight to the same
                    // position: after scrolls of 100 and 200 it gets 300.
                    scrollSyncListener.onHorizontalScroll(recyclerView.computeHorizontalScrollOffset());
                }
            }
        });

        binding.firstColumnHeader.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Resets every column's sort state, but nothing is redrawn here; the screen shows
                // the change only when reload runs.
                for (ExcelHeaderItem item : items) {
                    item.sort_rule = 0;
                }
                UnboxHeaderItemEvnet event = new UnboxHeaderItemEvnet();
                EventBus.getDefault().post(event);
            }
        });
    }

    public void setScrollSyncListener(ExcelTableActivity.ExcelScrollSyncListener listener) {
        this.scrollSyncListener = listener;
    }

    public void syncHorizontalScroll(int scrollX) {
        isSyncingScroll = true;
        // RecyclerView has no absolute scroll here, so the target is turned into a delta: at
        // offset 120, a target of 300 scrolls by 180 and a target of 50 scrolls by -70.
        binding.recyclerView.scrollBy(scrollX - binding.recyclerView.computeHorizontalScrollOffset(), 0);
        isSyncingScroll = false;
    }

    public void loadData(List<CaseRoiResult.CaseRoiColumn> columns) {
        if (columns == null) return;
        items.clear();
        for (CaseRoiResult.CaseRoiColumn column : columns) {
            // Columns with show other than 1 get no header cell.
            if (column.getShow() == 1) {
                ExcelHeaderItem item = new ExcelHeaderItem(column.getLabel(), column.getField(), column.getSortable(), false);
                items.add(item);
            }
        }

        reload();
    }

    /**
     * Refreshes the titles, then looks at sort state. Example: sort_rule values 0, 2, 0 make Text1
     * visible and Text2 invisible; all zero, or no items, does the reverse.
     */
    public void reload() {
        adapter.notifyDataSetChanged();
        boolean isActive = false;
        for (ExcelHeaderItem item : items) {
            if (item.sort_rule > 0) {
                isActive = true;
            }
        }

        // INVISIBLE rather than GONE keeps both texts' space, so the header does not shift when
        // they swap.
        binding.firstColumnHeaderText1.setVisibility(isActive ? View.VISIBLE : View.INVISIBLE);
        binding.firstColumnHeaderText2.setVisibility(isActive ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        try {
            ASMProbeHelp.getInstance().trackOnHiddenChanged(this, hidden, false);
        } catch (Throwable e) {}
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            ASMProbeHelp.getInstance().trackFragmentPause(this, false);
        } catch (Throwable e) {}
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            ASMProbeHelp.getInstance().trackFragmentResume(this, false);
        } catch (Throwable e) {}
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            // Any Throwable from the probe is swallowed so the visibility change still completes.
            ASMProbeHelp.getInstance().trackFragmentSetUserVisibleHint(this, isVisibleToUser, false);
        } catch (Throwable e) {}
    }
}

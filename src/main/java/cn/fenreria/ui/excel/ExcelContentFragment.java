/*
 * Shows table rows as two vertical lists side by side: the left one holds each row's first column
 * and the right one, inside a horizontal scroll view, holds the other columns. Scrolling either
 * list vertically is copied to the other by scrollBy. Horizontal scrolling is reported to a
 * scrollSyncListener, and syncHorizontalScroll applies an offset coming in from elsewhere. The
 * isSyncingScroll flag keeps a copied scroll from being passed on again. updateExcelData fills
 * both lists in step, so index i in each list is the same data row.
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

import cn.fenreria.databinding.FragmentExcelContentBinding;
import cn.fenreria.entity.result.CaseRoiResult;
import cn.fenreria.ui.excel.entity.ExcelRowItem;
import cn.fenreria.ui.excel.provider.ExcelRowViewBinder;
import cn.fenreria.ui.excel.widget.SyncHorizontalScrollView;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class ExcelContentFragment extends Fragment {
    /**
     * Set in onCreateView, so all view access below needs the view to exist.
     */
    private FragmentExcelContentBinding binding;
    private MultiTypeAdapter leftAdapter;
    private MultiTypeAdapter rightAdapter;
    /**
     * Backing list the left adapter holds; it is changed in place and then notified, never
     * replaced.
     */
    private List<Object> leftItems;
    private List<Object> rightItems;
    /**
     * One flag for both vertical listeners and the horizontal path: while true, scroll callbacks
     * raised by our own scrollBy or scrollTo are not forwarded.
     */
    private boolean isSyncingScroll = false;
    private ExcelTableActivity.ExcelScrollSyncListener scrollSyncListener;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentExcelContentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerViews();
        setupScrollSync();
        try {
            // The probe call is wrapped so that any Throwable it throws is swallowed and the
            // lifecycle goes on.
            ASMProbeHelp.getInstance().onFragmentViewCreated(this, view, savedInstanceState, false);
        } catch (Throwable e) {}
    }

    /**
     * Creates the item lists and adapters that updateExcelData later fills, so it must run before
     * any data update.
     */
    private void initRecyclerViews() {
        // 初始化左边RecyclerView（第一列）
        LinearLayoutManager leftLayoutManager = new LinearLayoutManager(getContext());
        binding.leftRecyclerView.setLayoutManager(leftLayoutManager);
        leftItems = new ArrayList<>();
        leftAdapter = new MultiTypeAdapter(leftItems);
        // The boolean tells the shared binder which half of a row this list draws: true for the
        // first column.
        leftAdapter.register(ExcelRowItem.class, new ExcelRowViewBinder(true));
        binding.leftRecyclerView.setAdapter(leftAdapter);

        // 初始化右边RecyclerView（其他列）
        LinearLayoutManager rightLayoutManager = new LinearLayoutManager(getContext());
        binding.rightRecyclerView.setLayoutManager(rightLayoutManager);
        rightItems = new ArrayList<>();
        rightAdapter = new MultiTypeAdapter(rightItems);
        rightAdapter.register(ExcelRowItem.class, new ExcelRowViewBinder(false));
        binding.rightRecyclerView.setAdapter(rightAdapter);
    }

    private void setupScrollSync() {
        // 左侧垂直滚动同步到右侧
        binding.leftRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!isSyncingScroll) {
                    isSyncingScroll = true;
                    // Example: the left list scrolls by dy=40, so the right list scrolls 40 too;
                    // the right listener then sees the flag set and does not send it back. Only dy
                    // is copied.
                    binding.rightRecyclerView.scrollBy(0, dy);
                    isSyncingScroll = false;
                }
            }
        });

        // 右侧垂直滚动同步到左侧
        binding.rightRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!isSyncingScroll) {
                    isSyncingScroll = true;
                    binding.leftRecyclerView.scrollBy(0, dy);
                    isSyncingScroll = false;
                }
            }
        });

        // 设置水平滚动监听
        binding.horizontalScrollView.setOnScrollChangeListener(new SyncHorizontalScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // scrollX is the absolute horizontal offset, which a listener can pass straight to
                // another view's syncHorizontalScroll.
                if (!isSyncingScroll && scrollSyncListener != null) {
                    scrollSyncListener.onHorizontalScroll(scrollX);
                }
            }
        });
    }

    /**
     * Must be called after onViewCreated, because the lists are created there. If either argument
     * is null nothing changes and the old rows stay; an empty data list clears both sides.
     */
    public void updateExcelData(List<CaseRoiResult.CaseRoiItem> data, List<CaseRoiResult.CaseRoiColumn> columns) {
        if (data == null || columns == null) return;

        leftItems.clear();
        rightItems.clear();

        for (CaseRoiResult.CaseRoiItem item : data) {
            // 创建左侧项目（第一列）
            ExcelRowItem leftRowItem = new ExcelRowItem();
            leftRowItem.isFirstColumn = true;
            leftRowItem.caseRoiItem = item;
            leftItems.add(leftRowItem);

            // 创建右侧项目（其他列）
            ExcelRowItem rightRowItem = new ExcelRowItem();
            rightRowItem.isFirstColumn = false;
            rightRowItem.caseRoiItem = item;
            // Only the right-hand item gets the column list, because it draws every column after
            // the first.
            rightRowItem.columns = columns;
            rightItems.add(rightRowItem);
        }

        // Both adapters are refreshed together so the two halves never show different row counts.
        leftAdapter.notifyDataSetChanged();
        rightAdapter.notifyDataSetChanged();
    }

    public void setScrollSyncListener(ExcelTableActivity.ExcelScrollSyncListener listener) {
        this.scrollSyncListener = listener;
    }

    /**
     * Uses scrollTo, so scrollX is an absolute target such as 300, not a delta. The flag stops the
     * resulting change callback from being reported back.
     */
    public void syncHorizontalScroll(int scrollX) {
        isSyncingScroll = true;
        binding.horizontalScrollView.scrollTo(scrollX, 0);
        isSyncingScroll = false;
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
        // The super call runs first and the probe second, as in the other lifecycle overrides.
        super.setUserVisibleHint(isVisibleToUser);
        try {
            ASMProbeHelp.getInstance().trackFragmentSetUserVisibleHint(this, isVisibleToUser, false);
        } catch (Throwable e) {}
    }
}

/*
 * Shows the children of classifyItem as a vertical list under its title, with a horizontal strip
 * of type chips above it that scrolls the list to the tapped entry. Both adapters are built on the
 * same dataList, so a chip and the list row at the same position come from the same element.
 * setClassifyItem copies the children into that list, and update() refreshes both adapters but
 * skips the work while the fragment is not added.
 */
package cn.fenreria.ui.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.fenreria.R;
import cn.fenreria.databinding.FragmentClassifyImageTextBinding;
import cn.fenreria.entity.result.ClassifyItem;
import cn.fenreria.entity.result.ClassifyType;
import cn.fenreria.provider.ClassifySecondImageTextViewBinder;
import cn.fenreria.provider.ClassifySecondTypeViewBinder;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.view.LinearLayoutManagerScrollTop;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

public class ClassifyImageTextFragment extends ClassifyItemFragment {


    /**
     * View binding for the fragment layout, holding both recycler views and the title.
     */
    private FragmentClassifyImageTextBinding viewBinding;

    private MultiTypeAdapter multiTypeAdapter;

    /**
     * Backing list shared by both adapters. It is only refilled in setClassifyItem, and every
     * change must be followed by update() so both views redraw.
     */
    private final ArrayList<ClassifyItem> dataList = new ArrayList<>();

    private MultiTypeAdapter typeMultiTypeAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = FragmentClassifyImageTextBinding.inflate(inflater, container, false);

        typeMultiTypeAdapter = new MultiTypeAdapter(dataList);
        ClassifySecondTypeViewBinder typeViewBinder = new ClassifySecondTypeViewBinder() {
            @Override
            public void onItem2Click(ClassifyType item2, int position) {
                // The position is the chip's index in dataList, which is also the row index in the
                // main list.
                super.onItem2Click(item2, position);
                viewBinding.recyclerView.smoothScrollToPosition(position);
            }
        };
        typeMultiTypeAdapter.register(ClassifyType.class, typeViewBinder);
        LinearLayoutManager typeLayoutManager = new LinearLayoutManager(getContext());
        typeLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.typeRecyclerView.setLayoutManager(typeLayoutManager);
        viewBinding.typeRecyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(getContext(), R.drawable.divider_transparent_w6)));
        viewBinding.typeRecyclerView.setAdapter(typeMultiTypeAdapter);

        // classifyItem must already be set at this point, because its label is read while the view
        // is created.
        CommonUtil.setText(viewBinding.titleView, classifyItem.label);

        // 控制 RecyclerView 的刷新动画
        viewBinding.recyclerView.getItemAnimator().setAddDuration(0);
        // Zero durations and disabled change animations make each notifyDataSetChanged redraw rows
        // at once instead of animating them.
        viewBinding.recyclerView.getItemAnimator().setChangeDuration(0);
        viewBinding.recyclerView.getItemAnimator().setMoveDuration(0);
        viewBinding.recyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) viewBinding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        multiTypeAdapter = new MultiTypeAdapter(dataList);
        multiTypeAdapter.register(ClassifyItem.class, new ClassifySecondImageTextViewBinder(this, typeMultiTypeAdapter));

        LinearLayoutManager layoutManager = new LinearLayoutManagerScrollTop(getContext());
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        // Draws whatever dataList already holds, which covers the case where setClassifyItem ran
        // before the view existed.
        multiTypeAdapter.notifyDataSetChanged();

        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Refreshes once the view exists; update() itself still returns early if the fragment is
        // not added.
        update();
    }

    public void setClassifyItem(ClassifyItem classifyItem) {
        super.setClassifyItem(classifyItem);
        // A null item, or one with no children, leaves dataList unchanged and triggers no refresh.
        if (classifyItem != null && CommonUtil.unEmpty(classifyItem.child)) {
            dataList.clear();
            dataList.addAll(classifyItem.child);
            update();
        }
    }

    @Override
    public void update() {
        super.update();
        // Without a host there is nothing to draw yet.
        if (!isAdded()) {
            return;
        }
        // The adapters stay null until onCreateView runs, which can happen after the fragment is
        // added, so each one is checked.
        if (typeMultiTypeAdapter != null) {
            typeMultiTypeAdapter.notifyDataSetChanged();
        }
        if (multiTypeAdapter != null) {
            multiTypeAdapter.notifyDataSetChanged();
        }
    }
}

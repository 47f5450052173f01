/*
 * Lists every child of the given classification item as a selectable row in a RecyclerView.
 * setClassifyItem replaces dataList. update refreshes the adapter only when the fragment is
 * attached and the adapter exists, so data can be set before the view is built, and onViewCreated
 * then calls update to show it. reset clears each row's isSelected.
 */
package cn.fenreria.ui.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.databinding.FragmentClassifyTextBinding;
import cn.fenreria.entity.result.ClassifyItem;
import cn.fenreria.provider.ClassifySecondTextViewBinder;
import cn.fenreria.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class ClassifyTextFragment extends ClassifyItemFragment {
    private MultiTypeAdapter multiTypeAdapter;
    private FragmentClassifyTextBinding viewBinding;
    /**
     * The adapter holds this list, so it is only changed in place and never replaced.
     */
    private final List<ClassifyItem> dataList = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = FragmentClassifyTextBinding.inflate(inflater, container, false);
        multiTypeAdapter = new MultiTypeAdapter(dataList);
        ClassifySecondTextViewBinder secondTextViewBinder = new ClassifySecondTextViewBinder(this);
        multiTypeAdapter.register(ClassifyItem.class, secondTextViewBinder);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        update();
    }

    @Override
    public void update() {
        super.update();
        if (isAdded()) {
            if (multiTypeAdapter != null) {
                multiTypeAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setClassifyItem(ClassifyItem classifyItem) {
        super.setClassifyItem(classifyItem);
        // The list is cleared even for null or childless input, and then shows no rows.
        dataList.clear();
        if (classifyItem != null && CommonUtil.unEmpty(classifyItem.child)) {
            dataList.addAll(classifyItem.child);
        }
        update();
    }

    @Override
    public void reset() {
        super.reset();
        // This loop clears only the rows' own isSelected flags, not those of their children.
        for (ClassifyItem item : dataList){
            item.isSelected = false;
        }
        update();
    }
}

/*
 * Shows the patch filter options for one ClassifyItem and hosts a child CustomPathFragment, kept
 * hidden until needed, for picking specific patches. setClassifyItem copies classifyItem.child
 * into dataList, which backs the adapter, and forwards the same item to the child picker. A click
 * on an option goes to switchContent. For the "has_patch" field, value 3 shows the picker, and any
 * other value clears patchList, resets the picker and hides it. updateSelectLabel then stores the
 * label and calls updateTypeAdapter. When the view is created, the picker is shown again if
 * patchList already holds entries.
 */
package cn.fenreria.ui.filter.patch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.databinding.FragmentClassifyPatchBinding;
import cn.fenreria.entity.result.ClassifyItem;
import cn.fenreria.entity.result.ClassifyType;
import cn.fenreria.provider.ClassifySecondTextViewBinder;
import cn.fenreria.ui.filter.ClassifyItemFragment;
import cn.fenreria.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class ClassifyPatchFragment extends ClassifyItemFragment {

    private FragmentClassifyPatchBinding viewBinding;

    /**
     * Set in onCreateView from CommonUtil.findFragment, and null before that, which is why
     * setClassifyItem checks it.
     */
    private CustomPathFragment customPathFragment;

    /**
     * Refilled in place from classifyItem.child, so the adapter keeps pointing at the same list
     * object.
     */
    private final List<ClassifyType> dataList = new ArrayList<>();
    private MultiTypeAdapter multiTypeAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = FragmentClassifyPatchBinding.inflate(inflater, container, false);
        multiTypeAdapter = new MultiTypeAdapter(dataList);
        // The binder's own handling runs first, then switchContent decides whether the custom
        // picker is visible.
        multiTypeAdapter.register(ClassifyItem.class, new ClassifySecondTextViewBinder(this) {
            @Override
            public void onItem3Click(ClassifyItem item) {
                super.onItem3Click(item);
                switchContent(item);
            }
        });
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        // dataList may already be filled here, because setClassifyItem only notifies the adapter
        // once the fragment is added.
        multiTypeAdapter.notifyDataSetChanged();

        // The item must reach the child before its view is built, because
        // CustomPathFragment.onCreateView reads classifyItem.patchList.
        customPathFragment = CommonUtil.findFragment(getChildFragmentManager(), CustomPathFragment.class);
        customPathFragment.setClassifyItem(classifyItem);
        // The child is added once and hidden, and later calls only show or hide it; the isAdded
        // check stops a child that is already attached from being added a second time.
        if (!customPathFragment.isAdded()) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(R.id.contentLayout, customPathFragment);
            transaction.hide(customPathFragment);
            transaction.commitAllowingStateLoss();
        }
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // For example, coming back to the filter with two patches already picked reopens the
        // picker with both of them listed.
        initData();
    }

    private void initData() {
        if (classifyItem != null) {
            if (CommonUtil.unEmpty(classifyItem.patchList)) {
                showCustomFragment();
            }
        }
    }

    @Override
    public void setClassifyItem(ClassifyItem classifyItem) {
        super.setClassifyItem(classifyItem);
        if (customPathFragment != null) {
            customPathFragment.setClassifyItem(classifyItem);
        }
        // Only a non-empty child list replaces the options; a null or empty one leaves the
        // previous options in place.
        if (classifyItem != null && CommonUtil.unEmpty(classifyItem.child)) {
            dataList.clear();
            dataList.addAll(classifyItem.child);
            // Before the fragment is added, the notify call in onCreateView picks up the new data
            // instead.
            if (isAdded()) {
                multiTypeAdapter.notifyDataSetChanged();
            }
        }
    }

    private void showCustomFragment() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.show(customPathFragment);
        transaction.commitAllowingStateLoss();
    }

    private void hideCustomFragment() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.hide(customPathFragment);
        transaction.commitAllowingStateLoss();
    }

    private void switchContent(ClassifyType classifyType) {
        if (classifyType.field.equals("has_patch")) {
            // value 3 shows the custom patch picker
            if (classifyType.value == 3) {
                showCustomFragment();
            } else {
                // Any option other than the custom one drops earlier custom picks, so they stop
                // counting in the filter, and the picker is redrawn without them.
                if (classifyItem.patchList != null) {
                    classifyItem.patchList.clear();
                }
                customPathFragment.reset();
                hideCustomFragment();
            }
            // Redraws the option rows so they reflect the newly chosen option.
            multiTypeAdapter.notifyDataSetChanged();
        }
        // Runs for every field, but only "has_patch" changes selectLabel; updateTypeAdapter is
        // called either way.
        updateSelectLabel(classifyType);
    }

    @Override
    public void update() {
        super.update();
        // The adapter is null until onCreateView has run, so updates that arrive earlier are
        // skipped.
        if (isAdded() && multiTypeAdapter != null) {
            multiTypeAdapter.notifyDataSetChanged();
        }
    }

    private void updateSelectLabel(ClassifyType classifyType) {
        if (classifyType.field.equals("has_patch")) {
            classifyItem.selectLabel = classifyType.label;
        }
        updateTypeAdapter();
    }

    @Override
    public int getConditionNo() {
        return 1;
    }
}

/*
 * Hosts the filter's category list and one of three child panels under contentLayout:
 * blue-percent, fade, or a common text panel. Clicking a category item or refreshing through
 * update passes the selected item to switchContent. switchContent hands that item to the matching
 * child and shows it while hiding the others. The children are created in onCreateView, so
 * switchContent, whether reached from a click or from update, depends on that having run. reset
 * resets each child and then hides all of them.
 */
package cn.fenreria.ui.filter.metaphysics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.databinding.FragmentMetaphysicsBinding;
import cn.fenreria.entity.result.ClassifyItem;
import cn.fenreria.provider.ClassifySecondTextViewBinder;
import cn.fenreria.ui.filter.ClassifyItemFragment;
import cn.fenreria.ui.filter.ClassifyTextFragment;
import cn.fenreria.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 玄学
 */
public class ClassifyMetaphysicsFragment extends ClassifyItemFragment {

    private FragmentMetaphysicsBinding viewBinding;

    private MultiTypeAdapter multiTypeAdapter;
    private final List<ClassifyItem> dataList = new ArrayList<>();

    /**
     * The children are kept across panel switches and are only shown or hidden, so their entered
     * values survive switching between categories.
     */
    private ClassifyTextFragment commonFragment;
    private ClassifyMetaphysicsBluePercentFragment bluePercentFragment;
    private ClassifyMetaphysicsFadeFragment fadeFragment;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = FragmentMetaphysicsBinding.inflate(inflater, container, false);
        multiTypeAdapter = new MultiTypeAdapter(dataList);
        // The base binder's click handling runs first, then the clicked item selects which child
        // panel to show.
        ClassifySecondTextViewBinder secondTextViewBinder = new ClassifySecondTextViewBinder(this) {
            @Override
            public void onItem3Click(ClassifyItem item) {
                super.onItem3Click(item);
                switchContent(item);
            }
        };
        multiTypeAdapter.register(ClassifyItem.class, secondTextViewBinder);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        multiTypeAdapter.notifyDataSetChanged();

        // Each child type is fetched through CommonUtil.findFragment with its own tag when the
        // view is created, before update can call switchContent.
        commonFragment = CommonUtil.findFragment(getChildFragmentManager(), "metaphysics_common", ClassifyTextFragment.class);
        bluePercentFragment = CommonUtil.findFragment(getChildFragmentManager(), "metaphysics_bp", ClassifyMetaphysicsBluePercentFragment.class);
        fadeFragment = CommonUtil.findFragment(getChildFragmentManager(), "metaphysics_fade", ClassifyMetaphysicsFadeFragment.class);
        return viewBinding.getRoot();
    }

    /**
     * A null fragment is ignored. A fragment not yet added is added in the same transaction; added
     * fragments are visible by default. Every fragment already attached is then shown if it is the
     * target and hidden otherwise, so at most one panel stays visible.
     */
    private void showFragment(Fragment fragment) {
        if (fragment != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            if (!fragment.isAdded()) {
                transaction.add(R.id.contentLayout, fragment);
            }

            for (Fragment f : getChildFragmentManager().getFragments()) {
                if (f == fragment) {
                    transaction.show(f);
                } else {
                    transaction.hide(f);
                }
            }
            // commitAllowingStateLoss does not throw after the host state is saved; a change
            // committed then can be lost if the state is restored.
            transaction.commitAllowingStateLoss();
        }

    }

    /**
     * Hides every attached child without removing it, so their state and inputs are kept for the
     * next showFragment.
     */
    private void hideAllChild() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (Fragment f : getChildFragmentManager().getFragments()) {
            transaction.hide(f);
        }
        transaction.commitAllowingStateLoss();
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

            // Only the first list entry's children are scanned. Each selected child is passed to
            // switchContent, so if several are selected, the last one's panel is the one left
            // visible.
            if (classifyItem != null && CommonUtil.unEmpty(dataList)) {
                ClassifyItem item0 = dataList.get(0);
                for (ClassifyItem item : item0.child) {
                    if (item.isSelected) {
                        switchContent(item);
                    }
                }
            }
        }
    }

    @Override
    public void setClassifyItem(@Nullable ClassifyItem classifyItem) {
        super.setClassifyItem(classifyItem);
        // Unlike the blue-percent panel, a null item or an empty child list leaves the previous
        // list and panel untouched.
        if (classifyItem != null && CommonUtil.unEmpty(classifyItem.child)) {
            dataList.clear();
            dataList.addAll(classifyItem.child);
            update();
        }
    }

    /**
     * value 为 3 时显示蓝色百分比页，为 11 时显示渐变页，其余显示通用页
     */
    private void switchContent(ClassifyItem classifyItem) {
        // The chosen child receives the item itself, not a copy, so values typed in that panel are
        // written straight into this category item.
        switch (classifyItem.value) {
            case 3: {
                bluePercentFragment.setClassifyItem(classifyItem);
                showFragment(bluePercentFragment);
            }
            break;

            case 11: {
                fadeFragment.setClassifyItem(classifyItem);
                showFragment(fadeFragment);
            }
            break;

            default: {
                commonFragment.setClassifyItem(classifyItem);
                showFragment(commonFragment);
            }
            break;
        }
    }

    /**
     * Children are reset before being hidden, so no panel stays visible until a category is
     * clicked or update finds a selected item.
     */
    @Override
    public void reset() {
        super.reset();
        if (commonFragment != null) {
            commonFragment.reset();
        }

        if (fadeFragment != null) {
            fadeFragment.reset();
        }

        if (bluePercentFragment != null) {
            bluePercentFragment.reset();
        }

        hideAllChild();
    }

    @Override
    public int getConditionNo() {
        return 1;
    }
}

/*
 * Presents a two-level choice: a flow of tabs with one tab per child of classifyItem, and below it
 * a two-column grid of the selected tab's own children. init runs from onCreateView, builds the
 * tabs and registers the grid binders, so classifyItem must be set before the view is created.
 * Tapping a tab marks only that child selected and calls updateClassify. That method refills
 * dataList from the selected child, restyles every tab and redraws the grid. The ClassifyListener
 * shared by both binders is told the current tab through setItem2.
 */
package cn.fenreria.ui.filter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.fenreria.R;
import cn.fenreria.entity.result.ClassifyItem;
import cn.fenreria.entity.result.ClassifyType;
import cn.fenreria.provider.ClassifyThirdImageTextUnlimitedViewBinder;
import cn.fenreria.provider.ClassifyThirdImageTextViewBinder;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.ScreenUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.android.material.internal.FlowLayout;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

public class ClassifyImageTextFragment1 extends ClassifyItemFragment {

    private FlowLayout flowLayout;
    private RecyclerView recyclerView;

    private MultiTypeAdapter multiTypeAdapter;

    private final ArrayList<ClassifyItem> dataList = new ArrayList<>();
    /**
     * Tabs in child order. updateClassify reads tab i for child i, so this list and
     * classifyItem.child must keep the same length and order.
     */
    private final ArrayList<TextView> typeItemList = new ArrayList<>();

    private ClassifyListener classifyListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_classify_image_text1, container, false);
        flowLayout = view.findViewById(R.id.flowLayout);
        recyclerView = view.findViewById(R.id.recyclerView);

        // 控制 RecyclerView 的刷新动画
        recyclerView.getItemAnimator().setAddDuration(0);
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.getItemAnimator().setMoveDuration(0);
        recyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        multiTypeAdapter = new MultiTypeAdapter(dataList);

        init();

        return view;
    }

    private void init() {
        if (classifyItem != null && CommonUtil.unEmpty(classifyItem.child)) {

            // A new listener is made on each init, bound to this fragment and the grid adapter,
            // and then passed to both binders.
            classifyListener = new ClassifyListener(this, multiTypeAdapter);
            // Old tabs are dropped first so that running init again does not add a second set.
            flowLayout.removeAllViews();
            typeItemList.clear();
            for (int i = 0; i < classifyItem.child.size(); i++) {
                ClassifyType classifyType = classifyItem.child.get(i);
                TextView view = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_classify_second_type, null);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears every sibling first, so at most one tab is selected after a tap.
                        for (int j = 0; j < classifyItem.child.size(); j++) {
                            ClassifyType classifyType = classifyItem.child.get(j);
                            classifyType.isSelected = false;
                        }
                        classifyType.isSelected = true;
                        updateClassify();
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable e) {}
                    }
                });
                view.setText(classifyType.label);
                typeItemList.add(view);
                flowLayout.addView(view);
            }
            // Applies the existing selection to the tabs and grid before any tap.
            updateClassify();
        }

        // classifyItem.field is read each time the method is called, not when the binder is
        // created.
        ClassifyThirdImageTextViewBinder itemViewBinder = new ClassifyThirdImageTextViewBinder(classifyListener) {
            @Override
            public String getClassifyCategoryType() {
                return classifyItem.field;
            }
        };
        ClassifyThirdImageTextUnlimitedViewBinder unlimitedViewBinder = new ClassifyThirdImageTextUnlimitedViewBinder(classifyListener);

        // Example: a child with unlimited 1 maps to index 0, the unlimited binder; any other value
        // maps to index 1, the regular binder.
        multiTypeAdapter.register(ClassifyItem.class)
                .to(unlimitedViewBinder, itemViewBinder)
                .withLinker((position, item) -> {
                    return item.unlimited == 1 ? 0 : 1;
                });

        recyclerView.addItemDecoration(new GridItemDecoration(ScreenUtils.dpToPx(8), false));
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(multiTypeAdapter);
        multiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void update() {
        super.update();
        // Skipped while detached, because the tab styling calls getResources, which needs an
        // attached fragment.
        if (!isAdded()) {
            return;
        }
        updateClassify();
    }

    private void updateClassify() {
        // The grid is rebuilt from scratch; if no child is selected it stays empty.
        dataList.clear();
        for (int i = 0; i < classifyItem.child.size(); i++) {
            ClassifyItem item = classifyItem.child.get(i);
            TextView textView = typeItemList.get(i);
            // The selected tab gets one background with white text. An unselected tab whose child
            // has a non-empty selectLabel gets a second background with accent text. Any other tab
            // takes its look from theme attributes.
            if (item.isSelected) {
                classifyListener.setItem2(item);
                dataList.addAll(item.child);
                textView.setBackgroundResource(R.drawable.rc40_0b84d3_bg);
                textView.setTextColor(getResources().getColor(R.color.white));
            } else {
                if (!TextUtils.isEmpty(item.selectLabel)) {
                    textView.setBackgroundResource(R.drawable.rc40_f2f5f9fl_0b84d3ol_bg);
                    textView.setTextColor(getResources().getColor(R.color.c0B84D3));
                } else {
                    textView.setBackgroundResource(AppThemeUtils.getAttrId(textView.getContext(), R.attr.rc40BgColor0));
                    textView.setTextColor(AppThemeUtils.getColor(textView.getContext(), R.attr.textColor0));
                }
            }
        }
        // Jumps to the top so the new tab's items are not shown at the old scroll offset.
        recyclerView.scrollToPosition(0);
        multiTypeAdapter.notifyDataSetChanged();
    }

}

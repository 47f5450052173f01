/*
 * Shows a header of second-level chips and, below it, a two-column grid of the third-level items
 * that belong to the selected chip or chips. Tapping a chip clears the selection on all of its
 * siblings, marks the tapped one, and calls updateClassify. updateClassify refills dataList from
 * the selected chips' children, restyles each chip and refreshes the adapter. Two grid binders
 * share one controller listener. It answers selectability questions from classifyItem1 and can
 * clear selections anywhere in dataList. The header must be built before updateClassify does
 * anything, because chips and children are paired by index.
 */
package cn.fenreria.ui.filter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.fenreria.R;
import cn.fenreria.entity.result.ClassifyItem2;
import cn.fenreria.entity.result.ClassifyItem3;
import cn.fenreria.provider.ClassifyThirdControllerListener;
import cn.fenreria.provider.ClassifyThirdNormal2UnlimitedViewBinder;
import cn.fenreria.provider.ClassifyThirdNormal2ViewBinder;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.ScreenUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.android.material.internal.FlowLayout;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

/**3级 标签+多选*/
public class ClassifyNormalFragment2 extends ClassifyItemFragment {

    /**
     * Third-level items shown in the grid. This list backs multiTypeAdapter directly, so
     * updateClassify clears and refills it in place rather than replacing it.
     */
    private final ArrayList<ClassifyItem3> dataList = new ArrayList<>();
    /**
     * Header chips in the same order as classifyItem1.child. updateClassify pairs them with the
     * children by index, which is why it returns early when the two sizes differ.
     */
    private final ArrayList<TextView> typeItemList = new ArrayList<>();
    private RecyclerView recyclerView;
    private FlowLayout flowLayout;
    private MultiTypeAdapter multiTypeAdapter;

    /**
     * Shared by both grid binders, so a cell can ask about selectability and change selection
     * across the whole list, not only its own cell.
     */
    private ClassifyThirdControllerListener classifyThirdControllerListener = new ClassifyThirdControllerListener() {
        @Override
        public int getConditionNo() {
            return ClassifyNormalFragment2.this.getConditionNo();
        }

        @Override
        public boolean isCanSelect() {
            // Without a first-level item nothing is selectable. Otherwise the item decides, based
            // on the current condition number.
            if (classifyItem1 != null) {
                return classifyItem1.isCanSelect(getConditionNo());
            } else {
                return false;
            }
        }

        @Override
        public void resetAllSelect() {
            for (ClassifyItem3 classifyItem3 : dataList) {
                classifyItem3.isSelect = false;
            }
            multiTypeAdapter.notifyDataSetChanged();
        }

        @Override
        public void resetPosition(int position) {
            // Positions outside the list are ignored. The adapter is refreshed only when the item
            // actually changes from selected to unselected.
            if(position >= 0 && position < dataList.size())
            {
                if(dataList.get(position).isSelect)
                {
                    dataList.get(position).isSelect = false;
                    multiTypeAdapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public void updateSelectLabel() {
            // Recomputes the item's own label first, so the inherited updateLeftAdapter shows the
            // new text.
            classifyItem1.updateSelectLabel();
            updateLeftAdapter();
        }

        @Override
        public void resetUnlimited() {
            // Clears only the entries flagged unlimited == 1 and keeps ordinary selections as they
            // are.
            for(ClassifyItem3 classifyItem3 :dataList){
                if(classifyItem3.unlimited == 1)
                    classifyItem3.isSelect = false;
            }
            multiTypeAdapter.notifyItemRangeChanged(0,dataList.size());
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_normal_classify2, container, false);

        flowLayout = view.findViewById(R.id.flowLayout);

        recyclerView = view.findViewById(R.id.recyclerView);
        // Zero durations, plus disabled change animations, make the frequent whole-list
        // notifications redraw cells in place instead of cross-fading them.
        recyclerView.getItemAnimator().setAddDuration(0);
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.getItemAnimator().setMoveDuration(0);
        recyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // Created here because updateClassify notifies it during header setup in
        // onActivityCreated, which happens before any binders are registered.
        multiTypeAdapter = new MultiTypeAdapter(dataList);

        return view;
    }

    @Override
    public void update() {
        super.update();

        // updateClassify calls getResources(), which needs the fragment to be attached, so
        // refreshes requested before then are dropped.
        if (!isAdded()) return;
        updateClassify();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // 头部
        if (classifyItem1 != null && CommonUtil.unEmpty(classifyItem1.child)) {
            flowLayout.removeAllViews();
            typeItemList.clear();
            for (int i = 0; i < classifyItem1.child.size(); i++) {
                final ClassifyItem2 classifyItem2 = classifyItem1.child.get(i);
                // The inflated root is cast straight to TextView, so item_classify_second_type
                // must have a TextView as its root.
                final View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_classify_second_type, null);
                TextView typeTextView = (TextView) itemView;

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Chips are single choice: every sibling is cleared before the tapped one
                        // is marked, then the grid is rebuilt from its children.
                        for (int i = 0; i < classifyItem1.child.size(); i++) {
                            classifyItem1.child.get(i).isSelect = false;
                        }
                        classifyItem2.isSelect = true;

                        updateClassify();
                        // Click reporting runs after the UI work, and any Throwable it raises is
                        // swallowed so it cannot break the tap.
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                        } catch (Throwable e) {
                        }
                    }
                });

                typeTextView.setText(classifyItem2.label);
                typeItemList.add(typeTextView);
                flowLayout.addView(typeTextView);
            }

            // Runs once typeItemList matches the child list, so the initial selection shows.
            updateClassify();
        }

        // 主体
        ClassifyThirdNormal2ViewBinder classifyThirdNormal2ViewBinder = new ClassifyThirdNormal2ViewBinder(classifyThirdControllerListener) {
            @Override
            public String getClassifyCategoryType() {
                return classifyItem1.field;
            }
        };

        ClassifyThirdNormal2UnlimitedViewBinder classifyThirdNormal2UnlimitedViewBinder = new ClassifyThirdNormal2UnlimitedViewBinder(classifyThirdControllerListener) {
            @Override
            public String getClassifyCategoryType() {
                return classifyItem1.field;
            }
        };

        // The linker's index picks from the order given to to(...). unlimited == 1 returns 0,
        // which is the unlimited binder; any other value returns 1, which is the normal binder.
        multiTypeAdapter.register(ClassifyItem3.class).to(classifyThirdNormal2UnlimitedViewBinder,classifyThirdNormal2ViewBinder).withLinker(((position, classifyItem3) -> {
            if(classifyItem3.unlimited == 1){
                return 0;
            }else{
                return 1;
            }
        }));

        // Two columns with 8dp of spacing between cells.
        recyclerView.addItemDecoration(new GridItemDecoration(ScreenUtils.dpToPx(8),false));
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(multiTypeAdapter);
        multiTypeAdapter.notifyDataSetChanged();
    }

    private void updateClassify() {
        // Without a header built from the current child list there is nothing to match up yet.
        if (classifyItem1 == null || classifyItem1.child == null
                || typeItemList.size() != classifyItem1.child.size()) return;
        dataList.clear();
        // Every chip flagged as selected adds all of its children in order. For example, if chips
        // A and B were both flagged, the grid would list A's items and then B's.
        for (int i = 0; i < classifyItem1.child.size(); i++) {
            ClassifyItem2 classifyItem2 = classifyItem1.child.get(i);
            TextView textView = typeItemList.get(i);

            if (classifyItem2.isSelect) {
                dataList.addAll(classifyItem2.child);

                // A selected chip gets a filled blue background with white text.
                textView.setBackgroundResource(R.drawable.rc40_0b84d3_bg);
                textView.setTextColor(getResources().getColor(R.color.white));
            } else {
                // 蓝色描边标志
                if (!TextUtils.isEmpty(classifyItem2.selectLabel)) {
                    textView.setBackgroundResource(R.drawable.rc40_f2f5f9fl_0b84d3ol_bg);
                    textView.setTextColor(getResources().getColor(R.color.c0B84D3));
                } else {
                    // A chip that is neither selected nor carrying a label gets the theme's
                    // background and text colour, resolved from attributes.
                    textView.setBackgroundResource(AppThemeUtils.getAttrId(textView.getContext(),R.attr.rc40BgColor0));
                    textView.setTextColor(AppThemeUtils.getColor(textView.getContext(),R.attr.textColor0));
                }
            }
        }
        // Jumps back to the top so a newly chosen chip's list is seen from its first item.
        recyclerView.scrollToPosition(0);
        multiTypeAdapter.notifyDataSetChanged();
    }
}

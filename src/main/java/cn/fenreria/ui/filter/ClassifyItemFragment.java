/*
 * Base class for the condition pages of a filter screen. It holds the ClassifyItem being edited, a
 * conditionNo that defaults to 5, and no-op reset and update hooks for subclasses. The static
 * updateSelectLabel turns a three-level item tree into a comma-separated label and recomputes
 * second-level selection along the way. updateTypeAdapter asks the host activity to refresh when
 * it is a ClassifySelectActivity1. The lifecycle overrides pass events to a tracking helper and
 * drop any error it throws.
 */
package cn.fenreria.ui.filter;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.fenreria.entity.result.ClassifyItem;
import cn.fenreria.entity.result.ClassifyItem1;

public class ClassifyItemFragment extends Fragment {

    protected ClassifyItem classifyItem;
    /**
     * This class only stores the number; it does not read it.
     */
    protected int conditionNo = 5;

    /**
     * Subclasses whose state is not a tree of selected children, such as the range page, override
     * this.
     */
    public void updateSelectLabel(){
        updateSelectLabel(classifyItem);
    }

    public static void updateSelectLabel(ClassifyItem item){
        if(item != null){
            // If the child list is null the label stays null; otherwise it becomes a string, which
            // is empty when nothing is selected.
            item.selectLabel = null;
            if(item.child != null){
                StringBuilder selectBuilder = new StringBuilder();
                for (ClassifyItem child2 : item.child) {
                    // Second-level selection is recomputed here rather than kept, so a child2 ends
                    // up selected only when at least one of its own children is selected.
                    child2.isSelected = false;
                    if(child2.child != null){
                        for (ClassifyItem child3 : child2.child) {
                            String label = child3.label;
                            if(child3.isSelected){
                                child2.isSelected = true;
                                // Example: child2 "A" has a selected child "x", and child2 "B" has
                                // its selected unlimited entry labelled "不限". The label becomes
                                // "x,B", naming the group in place of the unlimited entry.
                                if(child3.unlimited == 1 && child3.label.contains("不限")){
                                    label = child2.label;
                                }
                                if(selectBuilder.length() == 0){
                                    selectBuilder.append(label);
                                }else{
                                    selectBuilder.append(",");
                                    selectBuilder.append(label);
                                }
                            }
                        }
                    }
                }
                item.selectLabel = selectBuilder.toString();
            }
        }
    }

    public void reset() {

    }

    public void update() {

    }

    /**
     * Does nothing when the host is any other activity, or when getActivity returns null because
     * the fragment is detached.
     */
    public void updateTypeAdapter() {

        FragmentActivity activity = getActivity();
        if (activity instanceof ClassifySelectActivity1) {
            ((ClassifySelectActivity1) activity).updateTypeAdapter();
        }
    }

    public void setClassifyItem(ClassifyItem classifyItem) {
        this.classifyItem = classifyItem;
    }

    public ClassifyItem getClassifyItem() {
        return classifyItem;
    }

    /**
     * The older condition fragments edit a ClassifyItem1; it is also the item getClassifyItem
     * returns.
     */
    protected ClassifyItem1 classifyItem1;

    public void setClassifyItem1(ClassifyItem1 classifyItem1) {
        this.classifyItem1 = classifyItem1;
        this.classifyItem = classifyItem1;
    }

    /**
     * The older name of updateTypeAdapter: refreshes the host's list of conditions.
     */
    public void updateLeftAdapter() {
        updateTypeAdapter();
    }

    public void setConditionNo(int conditionNo) {
        this.conditionNo = conditionNo;
    }

    public int getConditionNo() {
        return conditionNo;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each tracking call below catches every Throwable after the super call has already run,
        // so a probe failure cannot interrupt the lifecycle callback.
        try {
            com.obtaren.allgro.plugin.ASMProbeHelp.getInstance().trackOnHiddenChanged(this,hidden,false);
        }catch(Throwable e){}
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            com.obtaren.allgro.plugin.ASMProbeHelp.getInstance().trackFragmentSetUserVisibleHint(this,isVisibleToUser,false);
        }catch(Throwable e){}
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            com.obtaren.allgro.plugin.ASMProbeHelp.getInstance().trackFragmentPause(this,false);
        }catch(Throwable e){}
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            com.obtaren.allgro.plugin.ASMProbeHelp.getInstance().trackFragmentResume(this,false);
        }catch(Throwable e){}
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            com.obtaren.allgro.plugin.ASMProbeHelp.getInstance().onFragmentViewCreated(this,view,savedInstanceState,false);
        }catch(Throwable e){}
    }
}

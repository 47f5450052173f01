/*
 * Handles clicks on third-level filter options. It toggles an option's isSelected within the
 * second-level item given through setItem2, applying the owning fragment's selection limit before
 * selecting. It then asks the fragment, and the adapter if there is one, to refresh.
 */
package cn.fenreria.ui.filter;

import cn.fenreria.entity.result.ClassifyItem;
import cn.fenreria.provider.ClassifyItem3ClickListener;
import cn.fenreria.util.ToastHelper;

import me.drakeet.multitype.MultiTypeAdapter;

public class ClassifyListener implements ClassifyItem3ClickListener {
    /**
     * Must be set through setItem2 before clicks take effect. While it is null, onClick returns
     * without doing anything.
     */
    private ClassifyItem item2;
    private final MultiTypeAdapter multiTypeAdapter;
    private final ClassifyItemFragment classifyItemFragment;

    public ClassifyListener(ClassifyItemFragment classifyItemFragment, MultiTypeAdapter multiTypeAdapter) {
        this.classifyItemFragment = classifyItemFragment;
        this.multiTypeAdapter = multiTypeAdapter;
    }

    public void setItem2(ClassifyItem item2) {
        this.item2 = item2;
    }

    @Override
    public void onClick(ClassifyItem classifyItem1) {
        //所有类型
        ClassifyItem item0 = classifyItemFragment.getClassifyItem();
        if (item0 == null || item2 == null || classifyItem1 == null) {
            return;
        }
        // When selecting, an unlimited option or a single-choice condition (conditionNo 1) clears
        // all of item2's children first. Otherwise only resetChildUnlimited is applied.
        if (!classifyItem1.isSelected) {
            //选择不限或单选
            if(classifyItem1.unlimited == 1 || classifyItemFragment.getConditionNo() == 1) {
                //置空当前二级分类的子内容
                item2.resetAllChild();
            } else {
                item2.resetChildUnlimited();
            }

            int conditionNo = classifyItemFragment.getConditionNo();
            // The limit check runs after the reset. If the check refuses the selection, the option
            // stays unselected but its siblings have already been cleared.
            if (!item0.isCanSelect(conditionNo)) {
                ToastHelper.showToast(classifyItemFragment.getContext(), "最多选择" + conditionNo + "个");
                return;
            }
            classifyItem1.isSelected = true;
        } else {
            classifyItem1.isSelected = false;
        }
        classifyItemFragment.updateTypeAdapter();
        // The adapter may be null; the fragment is refreshed either way.
        if (multiTypeAdapter != null) {
            multiTypeAdapter.notifyDataSetChanged();
        }
    }
}

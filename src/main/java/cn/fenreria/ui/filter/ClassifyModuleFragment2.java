/*
 * Filters by template number in two mutually exclusive ways: toggling up to five preset chips
 * built from the first child of classifyItem1, or typing a single number from 0 to 1000. Each
 * chip's selection lives in its ClassifyItem3.isSelect flag. updateModuleLayout renders the chips,
 * writes the joined value2 codes into classifyItem1.module and, through isCanEdit, decides whether
 * the text field is enabled. The text watcher acts only while no chip is selected. Both paths end
 * in updateSelectLabel, which publishes showLabel or null and then calls updateLeftAdapter.
 */
package cn.fenreria.ui.filter;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.fenreria.R;
import cn.fenreria.databinding.FragmentClassifyModuleBinding;
import cn.fenreria.entity.result.ClassifyItem3;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 模版id处理方式
 */
public class ClassifyModuleFragment2 extends ClassifyItemFragment {
    private FragmentClassifyModuleBinding viewBinding;
    /**
     * Cached from the first child in onActivityCreated; reset uses it to clear every selection.
     */
    private List<ClassifyItem3> classifyItem3List;
    /**
     * Text handed to selectLabel: either the comma-joined labels of the selected chips or the
     * typed number.
     */
    private String showLabel = "";
    /**
     * One chip per entry of classifyItem3List, in the same order; updateModuleLayout indexes both
     * lists with the same i, so their sizes must match.
     */
    private final ArrayList<TextView> moduleLabelList = new ArrayList<>();
    private final int maxNum = 5;
    /**
     * True while no chip is selected; it controls both the text field and its watcher.
     */
    private boolean isCanEdit = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = FragmentClassifyModuleBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    /**
     * Returns true once five or more entries are selected; with four selected it returns false, so
     * a fifth tap is still allowed.
     */
    private boolean canNotSelect(List<ClassifyItem3> classifyItem3List) {
        int selectCount = 0;
        for (ClassifyItem3 classifyItem3 : classifyItem3List){
            if(classifyItem3.isSelect) selectCount++;
        }
        return selectCount >= maxNum;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewBinding.hotModuleView.setVisibility(View.GONE);
        if (classifyItem1 != null && CommonUtil.unEmpty(classifyItem1.child)) {
            // The header text is set from the first child, but the header only becomes visible
            // when that child has entries to show as chips.
            CommonUtil.setText(viewBinding.hotModuleView, classifyItem1.child.get(0).label);
            // The field is assigned while it is being tested.
            if (CommonUtil.unEmpty(classifyItem3List = classifyItem1.child.get(0).child)) {
                viewBinding.hotModuleView.setVisibility(View.VISIBLE);
                viewBinding.flowLayout.removeAllViews();
                moduleLabelList.clear();
                for (ClassifyItem3 classifyItem3 : classifyItem3List) {
                    // A chip whose value2 equals the saved module starts selected and locks the
                    // text field, and value2 must be non-null here. Only a single code can match:
                    // a joined module such as "12;40" equals no single value2.
                    if (classifyItem3.value2.equals(classifyItem1.module)) {
                        isCanEdit = false;
                        classifyItem3.isSelect = true;
                    }
                    TextView textView = (TextView) getLayoutInflater().inflate(R.layout.item_inner_right_layout, null);
                    textView.setPadding((int) textView.getResources().getDimension(R.dimen.dp_10), 0, (int) textView.getResources().getDimension(R.dimen.dp_10), 0);
                    moduleLabelList.add(textView);
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Deselecting is always allowed; selecting is allowed only while fewer
                            // than five chips are selected, otherwise a toast is shown.
                            if (classifyItem3.isSelect || !canNotSelect(classifyItem3List)) {
                                classifyItem3.isSelect = !classifyItem3.isSelect;
                                updateModuleLayout();
                            } else {
                                ToastHelper.showToast(getContext(), "最多只能选择5个");
                            }
                        }
                    });
                    textView.setText(classifyItem3.label);
                    viewBinding.flowLayout.addView(textView);
                }
            }
        }

        // The saved module is copied into the text field only when no chip matched it.
        if (classifyItem1 != null && !classifyItem1.isEmptyModule() && isCanEdit)
            viewBinding.etModule.setText(classifyItem1.module);

        viewBinding.etModule.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Skipped while any chip is selected, so the field clearing in updateModuleLayout
                // cannot overwrite the chip codes.
                if(isCanEdit){
                    String edit = s.toString().trim();
                    try {
                        int module = Integer.parseInt(edit);
                        // The range is inclusive: "250" sets both module and showLabel to "250",
                        // while "1500" only shows a toast and leaves module as it was.
                        if (module >= 0 && module <= 1000){
                            classifyItem1.module = edit;
                            showLabel = edit;
                            updateSelectLabel();
                        }else {
                            ToastHelper.showToast(getContext(), "输入编号不在区间内");
                        }
                    } catch (Exception e) {
                        // Empty or non-numeric text, for example after update clears the field,
                        // lands here and marks module as "-1".
                        Log.e("IGXE", "解析图案模板编号异常----------------->" + e.toString());
                        if (classifyItem1 != null) classifyItem1.module = "-1";
                        updateSelectLabel();
                    }
                }
            }
        });
        updateModuleLayout();
    }

    private void updateModuleLayout() {
        // Recomputed from scratch each time: it stays true only if the loop finds no selected
        // chip.
        isCanEdit = true;
        if (classifyItem1 != null && CommonUtil.unEmpty(classifyItem1.child)) {
            List<ClassifyItem3> classifyItem3List = classifyItem1.child.get(0).child;
            showLabel = "";
            String module = "";
            String modulePre = "";
            String showLabelPre = "";
            for (int i = 0; classifyItem3List != null && i < classifyItem3List.size(); i++) {
                TextView textView = moduleLabelList.get(i);
                ClassifyItem3 classifyItem3 = classifyItem3List.get(i);
                if (classifyItem3.isSelect) {
                    // The separators start empty and are set after the first selected chip, so
                    // codes "12" and "40" with labels A and B give module "12;40" and showLabel
                    // "A,B".
                    module += modulePre + classifyItem3.value2;
                    showLabel += showLabelPre + classifyItem3.label;
                    isCanEdit = false;
                    textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.cWhite));
                    textView.setBackgroundResource(R.drawable.rc20_0b84d3fl_bg);
                    modulePre = ";";
                    showLabelPre = ",";
                } else {
                    textView.setTextColor(AppThemeUtils.getColor(textView.getContext(), R.attr.textColor0));
                    textView.setBackgroundResource(R.drawable.rc20_bgcolor0);
                }
            }
            // This is an empty string when nothing is selected; the editable branch below then
            // replaces it.
            classifyItem1.module = module;
        }

        viewBinding.etModule.setEnabled(isCanEdit);

        // With nothing selected, module is taken from the text field, or falls back to "-1".
        if (isCanEdit){
            classifyItem1.module = "-1";
            // Setting the field to its own text fires the watcher again, which re-parses it; an
            // empty field ends up as "-1" through the exception path.
            viewBinding.etModule.setText(viewBinding.etModule.getText().toString());
        }else {
            // The watcher ignores this change because isCanEdit is already false.
            viewBinding.etModule.setText("");
        }
        updateSelectLabel();
    }

    /**
     * selectLabel becomes showLabel unless isEmptyModule returns true, in which case it stays
     * null.
     */
    public void updateSelectLabel() {
        if (classifyItem1 == null) return;
        classifyItem1.selectLabel = null;
        if (!classifyItem1.isEmptyModule()) {
            classifyItem1.selectLabel = showLabel;
        } else {
            classifyItem1.selectLabel = null;
        }
        updateLeftAdapter();
    }

    @Override
    public void update() {
        super.update();
        // Clearing the field lets the watcher, when editing is enabled, reset module to "-1".
        viewBinding.etModule.setText("");
    }

    @Override
    public void reset() {
        super.reset();
        // Acts only if chips were built; deselecting them all and re-rendering enables the text
        // field again.
        if (CommonUtil.unEmpty(classifyItem3List)) {
            for (ClassifyItem3 classifyItem3 : classifyItem3List)
                classifyItem3.isSelect = false;
            updateModuleLayout();
        }
    }
}

/*
 * Picks a template (module) filter, either by tapping up to five preset labels or by typing a
 * number. onViewCreated builds one TextView per preset from the first child group of classifyItem,
 * wires up the click and text handlers, and then calls update. Both the presets and the typed text
 * write into classifyItem.module, with "-1" used when nothing is chosen. isCanEdit switches the
 * text field off while any preset is selected. update repaints the labels from each preset's
 * isSelected, and updateSelectLabel builds both the summary and the module string from the same
 * presets.
 */
package cn.fenreria.ui.filter;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.fenreria.R;
import cn.fenreria.databinding.FragmentClassifyModuleBinding;
import cn.fenreria.entity.result.ClassifyItem;
import cn.fenreria.entity.result.ClassifyType;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;
import java.util.List;

public class ClassifyModuleFragment extends ClassifyItemFragment {

    private FragmentClassifyModuleBinding viewBinding;
    /**
     * Upper bound on selected presets. canNotSelect and the toast text both use it.
     */
    private final int maxNum = 5;
    /**
     * Largest number the text field accepts. onViewCreated raises it to 99999 for category id 18.
     */
    private int max = 1000;
    /**
     * False while a preset is selected. It gates the text watcher and sets whether the field is
     * enabled.
     */
    private boolean isCanEdit = true;
    /**
     * One label view per preset, in the same order as the preset list; update indexes both lists
     * by position.
     */
    private final ArrayList<TextView> moduleLabelList = new ArrayList<>();
    /**
     * The presets under the first child of classifyItem. reset reads this list to clear the
     * selections.
     */
    private List<ClassifyItem> classifyItem3List;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = FragmentClassifyModuleBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stays hidden unless a non-empty preset list is found below.
        viewBinding.hotModuleView.setVisibility(View.GONE);
        if (classifyItem != null) {
            if (classifyItem.productCategoryId == 18) {
                viewBinding.itemPriceBuyTitle.setText("搜索挂件模版");
                // The 5-character limit fits the new max of 99999, so input can reach the bound
                // but never has more than five digits.
                InputFilter[] filters = {new InputFilter.LengthFilter(5)};
                viewBinding.etModule.setFilters(filters);
                max = 99999;
            }
            // The hint shows max after any change above, for example "0-1000" by default.
            viewBinding.etModule.setHint("请输入0-" + max + "模板编号");

            if (CommonUtil.unEmpty(classifyItem.child)) {
                CommonUtil.setText(viewBinding.hotModuleView, classifyItem.child.get(0).label);
                classifyItem3List = classifyItem.child.get(0).child;
                if (CommonUtil.unEmpty(classifyItem3List)) {
                    viewBinding.hotModuleView.setVisibility(View.VISIBLE);
                    viewBinding.flowLayout.removeAllViews();
                    moduleLabelList.clear();
                    for (ClassifyType item3 : classifyItem3List) {
                        // A preset whose value2 equals the stored module starts out selected and
                        // locks the text field. value2 must be non-null for this comparison.
                        if (item3.value2.equals(classifyItem.module)) {
                            isCanEdit = false;
                            item3.isSelected = true;
                        }
                        TextView labelView = (TextView) getLayoutInflater().inflate(R.layout.item_inner_right_layout, null);
                        // dp_10 padding is set on the left and right in code after inflation.
                        labelView.setPadding((int) labelView.getResources().getDimension(R.dimen.dp_10), 0, (int) labelView.getResources().getDimension(R.dimen.dp_10), 0);
                        moduleLabelList.add(labelView);
                        labelView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only selecting is limited; deselecting always goes through.
                                // Example: with five presets already selected, tapping a sixth
                                // shows the toast and returns, leaving its state unchanged.
                                if (!item3.isSelected && canNotSelect(classifyItem3List)) {
                                    //不能继续选择
                                    ToastHelper.showToast(getContext(), "最多只能选择" + maxNum + "个");
                                    try {
                                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                                    } catch (Throwable e) {}
                                    return;
                                }
                                item3.isSelected = !item3.isSelected;
                                if (item3.isSelected) {
                                    labelView.setTextColor(ContextCompat.getColor(labelView.getContext(), R.color.cWhite));
                                    labelView.setBackgroundResource(R.drawable.rc20_0b84d3fl_bg);
                                } else {
                                    // When the last preset is deselected, module falls back to
                                    // "-1". hasType3Selected already sees this preset as
                                    // unselected because isSelected was flipped above.
                                    if (!hasType3Selected()) {
                                        classifyItem.module = "-1";
                                    }
                                    labelView.setTextColor(AppThemeUtils.getColor(labelView.getContext(), R.attr.textColor0));
                                    labelView.setBackgroundResource(R.drawable.rc20_bgcolor0);
                                }
                                // This fires the text watcher before updateTypeAdapter runs. If
                                // isCanEdit is still true, parsing the empty text fails and module
                                // is set to "-1".
                                viewBinding.etModule.setText("");
                                updateTypeAdapter();
                                try {
                                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                                } catch (Throwable e) {}
                            }
                        });
                        labelView.setText(item3.label);
                        viewBinding.flowLayout.addView(labelView);
                    }

                }
            }
        }
        // A typed module is restored into the field only when no preset matched it above.
        if (classifyItem != null && !classifyItem.isEmptyModule() && isCanEdit) {
            viewBinding.etModule.setText(classifyItem.module);
        }
        viewBinding.etModule.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Input is ignored while a preset is selected.
                if (isCanEdit) {
                    String module = s.toString().trim();
                    try {
                        // Example: with max 1000, "1200" shows the range toast and returns,
                        // keeping the previous module. "abc" or an empty field throws, and module
                        // becomes "-1".
                        int i = Integer.parseInt(module);
                        if (i < 0 || i > max) {
                            ToastHelper.showToast(getContext(), "输入模版超过区间范围");
                            return;
                        }
                        classifyItem.module = module;
                        updateTypeAdapter();
                    } catch (Exception e) {
                        if (classifyItem != null) {
                            classifyItem.module = "-1";
                        }
                        updateTypeAdapter();
                    }
                }
            }
        });
        update();
    }


    /**
     * Counts the selected presets. Returns true at maxNum or more, so with five selected a sixth
     * is refused.
     */
    private boolean canNotSelect(List<ClassifyItem> classifyItems) {
        int sum = 0;
        for (ClassifyType item : classifyItems) {
            if (item.isSelected) {
                sum++;
            }
        }
        return sum >= maxNum;
    }

    @Override
    public void updateSelectLabel() {
        if (classifyItem == null) {
            return;
        }
        classifyItem.selectLabel = null;
        // isCanEdit is recomputed from scratch: it becomes false only if a selected preset is
        // found below.
        isCanEdit = true;
        String ids = "", labels = "";
        if (CommonUtil.unEmpty(classifyItem.child)) {
            List<ClassifyItem> child = classifyItem.child.get(0).child;
            String contact = "";
            String contact2 = "";
            // Example: selected presets with value2 "3" and "7" and labels A and B give ids "3;7"
            // and labels "A,B". The separators stay empty until the first match, so no separator
            // appears at the start.
            for (int i = 0, size = child.size(); i < size; i++) {
                // The cast requires every child to be a ClassifyType.
                ClassifyType item = (ClassifyType) child.get(i);
                if (item.isSelected) {
                    ids = ids + contact + item.value2;
                    labels = labels + contact2 + item.label;
                    isCanEdit = false;
                    contact = ";";
                    contact2 = ",";
                }
            }
        }
        viewBinding.etModule.setEnabled(isCanEdit);

        if (!TextUtils.isEmpty(labels)) {
            classifyItem.selectLabel = labels;
            // Selected presets overwrite module with the joined ids, replacing any typed number.
            classifyItem.module = ids;
        } else {
            // With no preset selected, the typed module becomes the label unless isEmptyModule
            // reports it as empty. In that case selectLabel stays null.
            if (!classifyItem.isEmptyModule()) {
                classifyItem.selectLabel = classifyItem.module;
            }
        }
    }

    @Override
    public void update() {
        super.update();
        if (classifyItem == null) {
            return;
        }
        if (CommonUtil.unEmpty(classifyItem.child)) {
            List<ClassifyItem> child = classifyItem.child.get(0).child;
            for (int i = 0, length = child.size(); i < length; i++) {
                // Relies on moduleLabelList holding one view per child, in the same order, as
                // built in onViewCreated.
                TextView labelView = this.moduleLabelList.get(i);
                ClassifyType item = child.get(i);
                if (item.isSelected) {
                    // Any selected preset disables the text field below. This branch never sets
                    // isCanEdit back to true.
                    this.isCanEdit = false;
                    labelView.setTextColor(ContextCompat.getColor(labelView.getContext(), R.color.cWhite));
                    labelView.setBackgroundResource(R.drawable.rc20_0b84d3fl_bg);
                } else {
                    labelView.setTextColor(AppThemeUtils.getColor(labelView.getContext(), R.attr.textColor0));
                    labelView.setBackgroundResource(R.drawable.rc20_bgcolor0);
                }
            }
        } else {
            // Without presets the field mirrors module and shows nothing for "-1". This setText
            // also fires the text watcher.
            if (!TextUtils.equals(classifyItem.module, "-1")) {
                viewBinding.etModule.setText(classifyItem.module);
            } else {
                viewBinding.etModule.setText("");
            }
            isCanEdit = true;
        }
        viewBinding.etModule.setEnabled(isCanEdit);
        updateTypeAdapter();
    }

    @Override
    public void reset() {
        super.reset();
        if (classifyItem != null) {
            // module resets to "-1" even when there are no presets. The views are repainted
            // through update only when presets exist.
            classifyItem.module = "-1";
        }
        if (CommonUtil.unEmpty(classifyItem3List)) {
            for (ClassifyItem item : classifyItem3List) {
                item.isSelected = false;
            }
            update();
        }
    }

    /**
     * Uses the same first-group lookup as updateSelectLabel, and returns true as soon as one
     * selected preset is found.
     */
    private boolean hasType3Selected() {
        if (classifyItem == null) {
            return false;
        }
        List<ClassifyItem> classifyType2List = classifyItem.child;
        if (CommonUtil.isEmpty(classifyType2List)) {
            return false;
        }
        List<ClassifyItem> classifyType3List = classifyType2List.get(0).child;
        for (int i = 0, length = classifyType3List.size(); i < length; i++) {
            if (classifyType3List.get(i).isSelected) {
                return true;
            }
        }
        return false;
    }
}

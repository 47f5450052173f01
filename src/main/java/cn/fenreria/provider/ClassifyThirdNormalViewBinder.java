/*
 * Binds each ClassifyItem3 into a pill-shaped TextView for a filter list whose selection mode
 * comes from the listener's getConditionNo. An item with unlimited == 1 clears all selections
 * before turning on. For other items, a conditionNo of 1 gives single-select and any other value
 * gives multi-select, capped by isCanSelect with a toast naming the limit. Clicks change isSelect
 * in place, ask the listener to refresh its label, then restyle the pill through update.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.result.ClassifyItem3;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class ClassifyThirdNormalViewBinder extends ItemViewBinder<ClassifyItem3, ClassifyThirdNormalViewBinder.ViewHolder> {
    private ClassifyThirdControllerListener classifyThirdControllerListener;

    public ClassifyThirdNormalViewBinder(ClassifyThirdControllerListener classifyThirdControllerListener) {
        this.classifyThirdControllerListener = classifyThirdControllerListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_inner_right_layout,parent,false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ClassifyItem3 classifyItem) {
        holder.update(classifyItem);
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private TextView textView;
        private ClassifyItem3 bean;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The inflated layout's root must itself be a TextView; the cast fails when the view
            // holder is created if it is not.
            textView = (TextView) itemView;
            itemView.setOnClickListener(view -> {
                // bean is null until the first bind, so an early click only records tracking.
                if (bean != null) {
                    if (bean.unlimited == 1) {
                        // 不限
                        if (!bean.isSelect) {
                            classifyThirdControllerListener.resetAllSelect();
                        }
                        bean.isSelect = !bean.isSelect;
                    } else {
                        classifyThirdControllerListener.resetUnlimited();
                        //单选：清空其他选中后切换当前项
                        if (classifyThirdControllerListener.getConditionNo() == 1) {
                            boolean select = bean.isSelect;
                            classifyThirdControllerListener.resetAllSelect();
                            bean.isSelect = !select;
                        } else if (classifyThirdControllerListener.isCanSelect() && !bean.isSelect) {
                            int conditionNo = classifyThirdControllerListener.getConditionNo();
                            ToastHelper.showToast(textView.getContext(), "最多只能选择" + conditionNo + "个");
                        } else {
                            // Deselecting is never blocked, and selecting proceeds when
                            // isCanSelect is false.
                            bean.isSelect = !bean.isSelect;
                        }
                    }
                    classifyThirdControllerListener.updateSelectLabel();
                    // update re-stores the same bean and restyles the pill from its new isSelect.
                    update(bean);
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {
                }
            });
        }

        /**
         * A selected item gets white text on the filled rc20_0b84d3fl_bg drawable. An unselected
         * one gets the theme attribute textColor0, resolved through AppThemeUtils, on
         * rc20_bgcolor0.
         */
        private void update(ClassifyItem3 bean) {
            this.bean = bean;
            if (bean.isSelect) {
                textView.setTextColor(ContextCompat.getColor(textView.getContext(),R.color.cWhite));
                textView.setBackgroundResource(R.drawable.rc20_0b84d3fl_bg);
            }else {
                textView.setTextColor(AppThemeUtils.getColor(textView.getContext(),R.attr.textColor0));
                textView.setBackgroundResource(R.drawable.rc20_bgcolor0);
            }
            textView.setText(bean.label);
        }

    }
}

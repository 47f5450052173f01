/*
 * Binds each ClassifyItem3 into a text-only toggle cell, and the cell's background shows whether
 * the item is selected. Clicks flip isSelect directly on the bound item object and coordinate with
 * the ClassifyThirdControllerListener given to the constructor. An item with unlimited == 1 calls
 * resetAllSelect before it turns on. Any other item first calls resetPosition(0) and is then
 * subject to the isCanSelect check. After each handled click the holder redraws itself and asks
 * the listener to refresh its selection label through updateSelectLabel.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.result.ClassifyItem3;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.view.SimpleRoundLayout;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class ClassifyThirdNormal2UnlimitedViewBinder extends ItemViewBinder<ClassifyItem3, ClassifyThirdNormal2UnlimitedViewBinder.ViewHolder> {
    private ClassifyThirdControllerListener classifyThirdControllerListener;

    public ClassifyThirdNormal2UnlimitedViewBinder(ClassifyThirdControllerListener classifyThirdControllerListener) {
        this.classifyThirdControllerListener = classifyThirdControllerListener;
    }

    @NonNull
    @Override
    protected ClassifyThirdNormal2UnlimitedViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_classify_normal2_unlimited, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ClassifyThirdNormal2UnlimitedViewBinder.ViewHolder holder, @NonNull ClassifyItem3 classifyItem) {
        holder.update(classifyItem);
    }


    public String getClassifyCategoryType() {
        return "v_hero";
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private SimpleRoundLayout itemLayout;
        private TextView textView;
        private ClassifyItem3 bean;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.itemLayout);
            textView = itemView.findViewById(R.id.item_inner_game_head_tv);
            // The click handler reads the holder's bean field at click time, so it acts on
            // whatever item update last stored; before the first bind bean is null and only the
            // tracking call runs.
            itemView.setOnClickListener(view -> {
                if (bean != null) {
                     if (bean.unlimited == 1) {
                         // 不限
                         if (!bean.isSelect) {
                             classifyThirdControllerListener.resetAllSelect();
                         }
                         bean.isSelect = !bean.isSelect;
                     }else {
                         classifyThirdControllerListener.resetPosition(0);
                         // When isCanSelect reports true for an item that is not yet selected, the
                         // toggle is refused and a toast is shown; deselecting a selected item
                         // always goes through.
                         if(classifyThirdControllerListener.isCanSelect()&&!bean.isSelect){
                             ToastHelper.showToast(textView.getContext(),"最多只能选择5个");
                         }else {
                             bean.isSelect = !bean.isSelect;
                         }
                     }
                    // The cell redraws before the listener refreshes its label, so both see the
                    // new isSelect value.
                    update(bean);
                    classifyThirdControllerListener.updateSelectLabel();
                }

                // Any Throwable from the click probe is swallowed, so tracking cannot undo or
                // interrupt the selection change above.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {
                }
            });
        }

        public void update(ClassifyItem3 bean) {

            this.bean = bean;

            // A selected item gets a colour resource as its background and an unselected one gets
            // the img_bg drawable; setBackgroundResource accepts either kind.
            int bgColor = bean.isSelect ? R.color.c0B84D3 : R.drawable.img_bg;
            textView.setBackgroundResource(bgColor);
            CommonUtil.setText(textView,bean.label);
        }
    }

}

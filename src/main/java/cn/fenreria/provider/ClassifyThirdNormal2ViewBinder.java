/*
 * Binds each ClassifyItem3 into an image cell with a label strip, for a capped multi-select filter
 * grid. update stores the item, paints the label background and the itemLayout selected state,
 * sets the text and reloads the icon. A click flips isSelect on the stored item. An item with
 * unlimited == 1 calls resetAllSelect before turning on. Other items call resetUnlimited and are
 * refused with a toast once isCanSelect reports true. After a handled click only the label
 * background is repainted, and the listener is asked to refresh its selection label.
 */
package cn.fenreria.provider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.result.ClassifyItem3;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.view.SimpleRoundLayout;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class ClassifyThirdNormal2ViewBinder extends ItemViewBinder<ClassifyItem3, ClassifyThirdNormal2ViewBinder.ViewHolder> {
    private ClassifyThirdControllerListener classifyThirdControllerListener;

    public ClassifyThirdNormal2ViewBinder(ClassifyThirdControllerListener classifyThirdControllerListener) {
        this.classifyThirdControllerListener = classifyThirdControllerListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_classify_normal2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ClassifyItem3 classifyItem) {
        holder.update(classifyItem);
    }


    public String getClassifyCategoryType() {
        return "v_hero";
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private SimpleRoundLayout itemLayout;
        private ImageView imageView;
        private TextView textView;
        private ClassifyItem3 bean;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.itemLayout);
            imageView = itemView.findViewById(R.id.item_inner_game_head_iv);
            textView = itemView.findViewById(R.id.item_inner_game_head_tv);
            itemView.setOnClickListener(view -> {
                // bean is the item last passed to update; a click before any bind does nothing but
                // track.
                if (bean != null) {
                     if (bean.unlimited == 1) {
                         // 不限
                         if (!bean.isSelect) {
                             classifyThirdControllerListener.resetAllSelect();
                         }
                         bean.isSelect = !bean.isSelect;
                     }else {
                         // Before toggling a normal item, the listener's resetUnlimited is called,
                         // whether the item is about to turn on or off.
                         classifyThirdControllerListener.resetUnlimited();
                         //最多只能选择5个
                         if(classifyThirdControllerListener.isCanSelect()&&!bean.isSelect){
                             ToastHelper.showToast(textView.getContext(),"最多只能选择5个");
                         }else {
                             // Reached either when the item is already selected, so it turns off,
                             // or when isCanSelect reports false, so it turns on.
                             bean.isSelect = !bean.isSelect;
                         }
                     }
                    // The click path repaints only the label background; itemLayout's selected
                    // state and the icon are set only in update, so they follow the new isSelect
                    // on the next bind.
                    updateNameBg(bean);
                    classifyThirdControllerListener.updateSelectLabel();
                }

                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {
                }
            });
        }

        /**
         * Used both by the click handler and by update, so the selected and unselected backgrounds
         * stay the same in both paths.
         */
        private void updateNameBg(ClassifyItem3 bean) {
            int bgColor = bean.isSelect ? R.color.c0B84D3 : R.color.c7F000000;
            textView.setBackgroundResource(bgColor);
        }

        public void update(ClassifyItem3 bean) {

            this.bean = bean;

            updateNameBg(bean);
            // itemLayout's selected state mirrors isSelect, so any selector on the outer layout
            // matches the label colour at bind time.
            itemLayout.setSelected(bean.isSelect);
            CommonUtil.setText(textView,bean.label);
            // The image view is cleared before the new load, so a recycled holder does not start
            // from the previous item's icon.
            ImageUtil.clear(imageView);

            // Here getClassifyCategoryType returns "v_hero", so the default center-crop branch
            // runs; the fit-center branch for "v_weapon", "v_itemset" and "tags_itemset_id" is
            // reached only when a subclass overrides that method.
            String classifyCategoryType = getClassifyCategoryType();
            if (!TextUtils.isEmpty(classifyCategoryType)) {
                switch (classifyCategoryType){
                    case "v_weapon":
                    case "v_itemset":
                    case "tags_itemset_id":
                        ImageUtil.loadImageWithFitCenter(imageView,bean.iconUrl);
                        break;
                    default:
                        ImageUtil.loadImageWithCenterCrop(imageView,bean.iconUrl);
                        break;
                }
            }
        }
    }

}

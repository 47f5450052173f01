/*
 * Binds a ClassifyItem into a row with an icon and a label, and highlights the background while
 * the item is selected. As in the text-only binders, the click handler is set once per holder and
 * reads the item that update last stored. update clears the image and then reloads it, choosing
 * the scale mode from getClassifyCategoryType. Three category keys load the icon fit-centre, any
 * other non-empty key centre-crops it, and an empty key leaves the image blank. The base method
 * returns "v_hero", which takes the centre-crop branch unless a subclass overrides it.
 */
package cn.fenreria.provider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemClassifyThirdImageTextBinding;
import cn.fenreria.entity.result.ClassifyItem;
import cn.fenreria.entity.result.ClassifyType;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class ClassifyThirdImageTextViewBinder extends ItemViewBinder<ClassifyItem, ClassifyThirdImageTextViewBinder.ViewHolder> {

    private final ClassifyItem3ClickListener classifyItem3ClickListener;

    public ClassifyThirdImageTextViewBinder(ClassifyItem3ClickListener classifyItem3ClickListener) {
        this.classifyItem3ClickListener = classifyItem3ClickListener;
    }

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        ItemClassifyThirdImageTextBinding binding = ItemClassifyThirdImageTextBinding.inflate(layoutInflater, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull ClassifyItem classifyItem) {
        viewHolder.update(classifyItem);
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        private ClassifyItem bean;
        private final ItemClassifyThirdImageTextBinding viewBinding;

        public ViewHolder(ItemClassifyThirdImageTextBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            itemView.setOnClickListener(view -> {
                // The listener may be null; the click is then only reported.
                if (classifyItem3ClickListener != null) {
                    classifyItem3ClickListener.onClick(bean);
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {
                }
            });
        }

        /**
         * update passes a ClassifyItem here, so this compiles only because ClassifyItem is a
         * subtype of ClassifyType.
         */
        private void updateNameBg(ClassifyType bean) {
            int imgBgResId = bean.isSelected ? R.drawable.rc3_0f8bffol_080f8bfffl_bg : R.color.transparent;
            viewBinding.itemLayout.setBackgroundResource(imgBgResId);

        }


        public void update(ClassifyItem bean) {
            this.bean = bean;

            updateNameBg(bean);

            CommonUtil.setText(viewBinding.textView, bean.label);

            // Clearing first stops a recycled holder from showing the previous item's icon while
            // the new one loads, and leaves the view blank when no type is set.
            ImageUtil.clear(viewBinding.imageView);
            String type = getClassifyCategoryType();
            // TextUtils.isEmpty treats null as empty, so both null and "" skip loading.
            if (!TextUtils.isEmpty(type)) {
                switch (type) {
                    // These keys fall through to the same fit-centre load; every other key uses
                    // centre-crop.
                    case "tags_itemset_id":
                    case "v_weapon":
                    case "v_itemset":
                        ImageUtil.loadImageWithFitCenter(viewBinding.imageView, bean.iconUrl);
                        break;
                    default:
                        ImageUtil.loadImageWithCenterCrop(viewBinding.imageView, bean.iconUrl);
                }
            }

        }


    }

    /**
     * Hook that decides the image scale mode; it is called on each bind, so an override can vary
     * per call.
     */
    public String getClassifyCategoryType() {
        return "v_hero";
    }
}

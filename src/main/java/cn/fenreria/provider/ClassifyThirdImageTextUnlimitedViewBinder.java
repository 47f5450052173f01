/*
 * Binds a ClassifyItem into a clickable row that shows only its label, with a highlighted
 * background while the item is selected. onCreateViewHolder inflates the generated binding and
 * onBindViewHolder hands each item to ViewHolder.update. update stores the item so the click
 * handler, which the constructor sets once, can pass the current item to the listener supplied at
 * construction.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemClassifyThirdImageTextUnlimitedBinding;
import cn.fenreria.entity.result.ClassifyItem;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class ClassifyThirdImageTextUnlimitedViewBinder extends ItemViewBinder<ClassifyItem, ClassifyThirdImageTextUnlimitedViewBinder.ViewHolder> {

    /**
     * Every row click goes here; unlike the other binders it is called without a null check, so a
     * null listener makes clicks throw.
     */
    private final ClassifyItem3ClickListener classifyItem3ClickListener;

    public ClassifyThirdImageTextUnlimitedViewBinder(ClassifyItem3ClickListener classifyItem3ClickListener) {
        this.classifyItem3ClickListener = classifyItem3ClickListener;
    }

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        ItemClassifyThirdImageTextUnlimitedBinding binding = ItemClassifyThirdImageTextUnlimitedBinding.inflate(layoutInflater, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull ClassifyItem classifyItem) {
        viewHolder.update(classifyItem);
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        private ClassifyItem bean;
        private ItemClassifyThirdImageTextUnlimitedBinding viewBinding;

        public ViewHolder(ItemClassifyThirdImageTextUnlimitedBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            // Set once per holder rather than on every bind, so it reads the bean field at click
            // time, which holds the item from the latest update.
            itemView.setOnClickListener(view -> {
                classifyItem3ClickListener.onClick(bean);
                try {
                    // Click reporting is wrapped in a catch-all, so a failure there cannot undo or
                    // interrupt the listener call that already ran.
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {
                }
            });
        }

        public void update(ClassifyItem bean) {
            this.bean = bean;

            // Unselected rows get a transparent colour resource, which clears a highlight left by
            // a recycled holder.
            int imgBgResId = bean.isSelected ? R.drawable.rc3_0f8bffol_080f8bfffl_bg : R.color.transparent;
            viewBinding.itemLayout.setBackgroundResource(imgBgResId);

            CommonUtil.setText(viewBinding.textView, bean.label);
        }
    }
}

/*
 * Binds a ClassifyItem into a label-only button that switches text colour and background when
 * selected. The constructor sets the click handler once; it reads the item last stored by update
 * and passes it to the optional listener. onBindViewHolder can call the private update because
 * Java lets an outer class reach the private members of its nested class.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemClassifyThirdTextBinding;
import cn.fenreria.entity.result.ClassifyItem;
import cn.fenreria.util.AppThemeUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class ClassifyThirdTextViewBinder extends ItemViewBinder<ClassifyItem, ClassifyThirdTextViewBinder.ViewHolder> {

    private final ClassifyItem3ClickListener classifyItem3ClickListener;

    public ClassifyThirdTextViewBinder(ClassifyItem3ClickListener classifyItem3ClickListener) {
        this.classifyItem3ClickListener = classifyItem3ClickListener;
    }

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        ItemClassifyThirdTextBinding binding = ItemClassifyThirdTextBinding.inflate(layoutInflater, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull ClassifyItem classifyItem) {
        viewHolder.update(classifyItem);
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        private ClassifyItem bean;
        private ItemClassifyThirdTextBinding viewBinding;

        public ViewHolder(ItemClassifyThirdTextBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            itemView.setOnClickListener(view -> {
                // A null listener is allowed; the click is still reported below.
                if (classifyItem3ClickListener != null) {
                    classifyItem3ClickListener.onClick((bean));
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {
                }
            });
        }

        private void update(ClassifyItem bean) {
            this.bean = bean;
            // Both branches set the colour and the background, so a recycled holder never keeps
            // the previous item's look. The selected colour is a fixed resource, while the
            // unselected colour comes from the textColor0 theme attribute and follows the current
            // theme.
            if (bean.isSelected) {
                viewBinding.textView.setTextColor(ContextCompat.getColor(viewBinding.textView.getContext(), R.color.c0F8BFF));
                viewBinding.textView.setBackgroundResource(R.drawable.rc3_0f8bffol_080f8bfffl_bg);
            } else {
                viewBinding.textView.setTextColor(AppThemeUtils.getColor(viewBinding.textView.getContext(), R.attr.textColor0));
                viewBinding.textView.setBackgroundResource(R.drawable.rc3_bgcolor0);
            }

            // setText is used directly here, unlike the other binders, which call
            // CommonUtil.setText.
            viewBinding.textView.setText(bean.label);
        }
    }
}

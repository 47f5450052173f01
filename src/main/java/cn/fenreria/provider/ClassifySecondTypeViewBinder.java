/*
 * Renders each ClassifyType as a single text chip whose background and text color show whether it
 * is selected, and reports taps through onItem2Click with the tapped position. Selection is read
 * from the model's isSelected flag on every bind, and this binder never changes that flag itself.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemClassifySecondTypeBinding;
import cn.fenreria.entity.result.ClassifyType;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class ClassifySecondTypeViewBinder extends ItemViewBinder<ClassifyType, ClassifySecondTypeViewBinder.ViewHolder> {


    @NonNull
    @Override
    protected ClassifySecondTypeViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemClassifySecondTypeBinding binding = ItemClassifySecondTypeBinding.inflate(inflater, parent, false);
        return new ClassifySecondTypeViewBinder.ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ClassifySecondTypeViewBinder.ViewHolder holder, @NonNull ClassifyType item) {
        holder.update(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemClassifySecondTypeBinding viewBinding;

        public ViewHolder(@NonNull ItemClassifySecondTypeBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(ClassifyType type) {
            Context context = viewBinding.getRoot().getContext();
            CommonUtil.setText(viewBinding.textView, type.label);

            // Selected chips get a filled background with white text. Other chips get the plain
            // background and the theme's textColor0 attribute.
            if (type.isSelected) {
                viewBinding.textView.setBackgroundResource(R.drawable.rc3_0f8bff_bg);
                viewBinding.textView.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else {
                viewBinding.textView.setBackgroundResource(R.drawable.rc3_bgcolor0);
                viewBinding.textView.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor0));
            }

            // A new listener is set on each bind so it captures the type bound at that moment.
            viewBinding.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAbsoluteAdapterPosition is read at click time, so it reflects any moves
                    // since the bind. It is RecyclerView.NO_POSITION if the holder is no longer in
                    // the adapter.
                    onItem2Click(type, getAbsoluteAdapterPosition());
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable e) {
                    }
                }
            });
        }

    }

    /**
     * Receives the tapped type and its adapter position; the body is empty in this class.
     */
    public void onItem2Click(ClassifyType type, int position) {
    }
}

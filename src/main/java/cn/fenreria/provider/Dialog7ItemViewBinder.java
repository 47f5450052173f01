/*
 * Binds key–value rows for TemplateDialog71 items: each row shows key, value and unit through
 * CommonUtil.setTextInvisible and colors the value by the item's isLightColor flag.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemDialog7Binding;
import cn.fenreria.ui.dialog.TemplateDialog71;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;

import me.drakeet.multitype.ItemViewBinder;

public class Dialog7ItemViewBinder extends ItemViewBinder<TemplateDialog71.Item, Dialog7ItemViewBinder.ViewHolder>{

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        ItemDialog7Binding binding = ItemDialog7Binding.inflate(layoutInflater, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TemplateDialog71.Item item) {
        holder.update(item);
    }

    /**
     * Static nested class, since it needs nothing from the binder.
     */
    protected static class ViewHolder extends RecyclerView.ViewHolder{

        private ItemDialog7Binding viewBinding;

        public ViewHolder(ItemDialog7Binding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(final TemplateDialog71.Item item){
            CommonUtil.setTextInvisible(viewBinding.keyView,item.key);
            CommonUtil.setTextInvisible(viewBinding.valueView,item.value);
            // A null unit is replaced with "" on the item itself before display, so binding
            // changes the item object.
            if (item.unit == null) item.unit = "";
            CommonUtil.setTextInvisible(viewBinding.unitView,item.unit);
            // isLightColor selects textColor0 for the value and otherwise textColor1. The unit
            // takes the same color only when isSameColor is set; otherwise it keeps the color it
            // already has.
            if(item.isLightColor){
                viewBinding.valueView.setTextColor(AppThemeUtils.getColor(viewBinding.getRoot().getContext(),R.attr.textColor0));
                if(item.isSameColor){
                    viewBinding.unitView.setTextColor(AppThemeUtils.getColor(viewBinding.getRoot().getContext(),R.attr.textColor0));
                }
            }else {
                viewBinding.valueView.setTextColor(AppThemeUtils.getColor(viewBinding.getRoot().getContext(),R.attr.textColor1));
                if(item.isSameColor){
                    viewBinding.unitView.setTextColor(AppThemeUtils.getColor(viewBinding.getRoot().getContext(),R.attr.textColor1));
                }
            }
        }
    }
}

/*
 * Binds rows of a dropdown filter menu from SelectItem values, using a configurable layout that
 * must contain a TextView with id tv_name. Each bind sets the title and colors it: c10A1FF when
 * selected, the theme's textColor0 otherwise. It also attaches a click that reports the view and
 * the row's current position to onClick, an empty method for subclasses to override.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.util.AppThemeUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class SelectViewBinder extends ItemViewBinder<SelectDropdownMenuDialog.SelectItem, SelectViewBinder.ViewHolder> {
    /**
     * Layout inflated for every row; the no-argument constructor uses item_common_filter.
     */
    private int resId;
    public SelectViewBinder(){
        this(R.layout.item_common_filter);
    }

    public SelectViewBinder(int resId){
        this.resId = resId;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A zero or negative resId is replaced with the default layout, and the field keeps that
        // replacement for later rows.
        if (resId <= 0){
            resId = R.layout.item_common_filter;
        }
        View itemView = inflater.inflate(resId, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull SelectViewBinder.ViewHolder holder, @NonNull SelectDropdownMenuDialog.SelectItem selectItem) {
        Context context = holder.itemView.getContext();
        holder.tvName.setText(selectItem.getTitle());
        if(selectItem.isSelected()){
            holder.tvName.setTextColor(context.getResources().getColor(R.color.c10A1FF));
        }else {
            // The unselected color is resolved from the theme attribute textColor0 through
            // AppThemeUtils, while the selected color is a fixed color resource.
            holder.tvName.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor0));
        }
        holder.itemView.setOnClickListener(v -> {
            // getPosition is evaluated at click time, so the index matches the row's place in the
            // adapter then, not when it was bound.
            SelectViewBinder.this.onClick(v, getPosition(holder));
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        });
    }

    public void onClick(View v, int position){

    }

    static class  ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once per holder. A layout without R.id.tv_name leaves tvName null, and
            // binding then fails on its first use.
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }

}

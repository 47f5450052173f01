/*
 * Binds one wear filter option as a text row whose color marks whether it is selected. Row taps
 * go, with the holder's position, to an empty onClick hook that subclasses override.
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
import cn.fenreria.entity.result.WearItem;
import cn.fenreria.util.AppThemeUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class WearViewBinder extends ItemViewBinder<WearItem, WearViewBinder.ViewHolder> {
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_common_filter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull WearItem item) {
        Context context = holder.itemView.getContext();
        holder.tvName.setText(item.label);
        // Selected rows take the theme color textColor1 and the rest take textColor0, both
        // resolved from the current theme through AppThemeUtils.
        if (item.selected) {
            holder.tvName.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor1));
        } else {
            holder.tvName.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor0));
        }
        // The listener is replaced on every bind; getPosition(holder) is read when the tap
        // happens, so it gives the row's position at that moment.
        holder.itemView.setOnClickListener(v -> {
            onClick(v, getPosition(holder));
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        });
    }

    public void onClick(View view, int position) {

    }
}

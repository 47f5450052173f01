package cn.fenreria.provider;

import androidx.annotation.NonNull;

import cn.fenreria.R;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.util.AppThemeUtils;

/**
 * The "no more data" row in the theme's grey text.
 */
public class NomoreDataGreyViewBinder extends NomoreDataViewBinder {

    @Override
    protected void onBindViewHolder(@NonNull NoMoreDataViewHolder holder, @NonNull NoMoreData noMoreData) {
        super.onBindViewHolder(holder, noMoreData);
        holder.tips.setTextColor(AppThemeUtils.getColor(holder.itemView.getContext(), R.attr.textColor2));
    }
}

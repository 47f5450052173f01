/*
 * Binds CommonFilterBean items to text-only filter rows in a MultiType list. The name turns pink
 * when the bean is selected and uses the primary text colour otherwise. A click hands the bean and
 * the filterType fixed at construction to the FilterListener.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.listener.FilterListener;
import cn.fenreria.entity.CommonFilterBean;

import me.drakeet.multitype.ItemViewBinder;

public class CommonFilterViewBinder extends ItemViewBinder<CommonFilterBean, CommonFilterViewBinder.ViewHolder> {

    private FilterListener filterListener;
    /**
     * Returned unchanged with every click, so a shared listener can tell which filter list was
     * clicked.
     */
    private int filterType;

    public CommonFilterViewBinder(int filterType, FilterListener filterListener) {
        this.filterType = filterType;
        this.filterListener = filterListener;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CommonFilterBean data) {
        Context context = holder.itemView.getContext();
        holder.tvName.setText(data.getDesc());
        if (data.isSelected()) {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.pink));
        } else {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.textColorPrimary));
        }

        // Set again on each bind, so a recycled row reports its current bean rather than an
        // earlier one.
        holder.itemView.setOnClickListener(v -> filterListener.onFilterClick(data, filterType));
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_comomn_filter, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_common_filter_desc)
        TextView tvName;

        ViewHolder(View view) {
            super(view);
            // Binding here fills tvName before any bind call reads it.
            ButterKnife.bind(this, view);
        }
    }

}

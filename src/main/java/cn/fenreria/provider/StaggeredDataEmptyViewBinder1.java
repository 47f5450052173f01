package cn.fenreria.provider;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.fenreria.entity.DataEmpty1;

/**
 * The empty-state row of a staggered grid: spans all columns.
 */
public class StaggeredDataEmptyViewBinder1 extends DataEmptyViewBinder1 {

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull DataEmpty1 item) {
        super.onBindViewHolder(holder, item);
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
        }
    }
}

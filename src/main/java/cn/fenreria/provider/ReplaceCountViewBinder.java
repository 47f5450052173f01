/*
 * Binds a single String count as a header row, placing it in a fixed sentence about how many items
 * qualify for replacement.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;

import me.drakeet.multitype.ItemViewBinder;

public class ReplaceCountViewBinder  extends ItemViewBinder<String, ReplaceCountViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        View view = inflater.inflate(R.layout.item_search_product_header, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull String count) {
        // The count string is inserted as it is, with no formatting, so "12" gives "共12件物品符合汰换资格".
        viewHolder.tvStock.setText("共"+count+"件物品符合汰换资格");
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        View view;
        TextView tvStock;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            tvStock = view.findViewById(R.id.tv_stock);
        }
    }
}

/*
 * Shows a SearchEmpty item as a placeholder row in a multitype RecyclerView list.
 * onCreateViewHolder inflates the row layout, and the ViewHolder looks up its tips text view once.
 * onBindViewHolder then writes the item's tip text into that view for each item that has one.
 */
package cn.fenreria.provider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.SearchEmpty;

import me.drakeet.multitype.ItemViewBinder;

public class SearchBidEmptyViewBinder extends ItemViewBinder<SearchEmpty, SearchBidEmptyViewBinder.ViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull SearchEmpty item) {
        // When the tip is null or empty the text view is not touched, so it keeps the layout's
        // text or the text from an earlier bind of this holder.
        if(!TextUtils.isEmpty(item.getTips())){
            holder.tips.setText(item.getTips());
        }

    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing false leaves attaching the row to the RecyclerView; the parent is used only to
        // build layout params.
        View root = inflater.inflate(R.layout.item_search_bid_empty_layout, parent, false);
        return new ViewHolder(root);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tips;

        ViewHolder(View itemView) {
            super(itemView);
            tips = itemView.findViewById(R.id.tips);
        }
    }
}

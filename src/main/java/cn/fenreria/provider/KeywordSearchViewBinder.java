/*
 * Shows each market keyword search result as a clickable text row, and on a tap passes the row's
 * displayed text to onItemClick.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.entity.result.MarketKeywordSearchList;

import me.drakeet.multitype.ItemViewBinder;

public class KeywordSearchViewBinder extends ItemViewBinder<MarketKeywordSearchList.Rows, KeywordSearchViewBinder.ViewHolder> {
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MarketKeywordSearchList.Rows item) {
        holder.update(item);
    }

    @NonNull
    @Override
    protected KeywordSearchViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(2131427782, parent, false);
        return new KeywordSearchViewBinder.ViewHolder(root);
    }

    /**
     * Empty here. Because the ViewHolder is an inner class, it calls this method on its binder, so
     * a subclass that overrides it receives each tapped name.
     */
    public void onItemClick(String marketName) {
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvContent;

        private ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(2131232484);
            tvContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the text at click time rather than capturing the item, so it reports
                    // whatever update last set, with surrounding whitespace trimmed.
                    onItemClick(tvContent.getText().toString().trim());
                }
            });
        }
        private void update(MarketKeywordSearchList.Rows item) {
            tvContent.setText(item.marketName);
        }
    }
}

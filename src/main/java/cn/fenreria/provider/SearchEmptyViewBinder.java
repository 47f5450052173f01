/*
 * Binds a SearchEmpty entry into the empty-search row by copying its tip text and image resource
 * into the inflated views. Each value is applied only when it is set, so otherwise the view keeps
 * what it already shows.
 */
package cn.fenreria.provider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.SearchEmpty;

import me.drakeet.multitype.ItemViewBinder;

public class SearchEmptyViewBinder extends ItemViewBinder<SearchEmpty, SearchEmptyViewBinder.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_search_empty, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SearchEmpty bean) {
        // A null or empty tip leaves the TextView's current text in place.
        if (!TextUtils.isEmpty(bean.getTips())) {
            holder.tips.setText(bean.getTips());
        }

        // A valid resource id is positive, so zero or negative ids are skipped and the image stays
        // as it was.
        if (bean.getResId()>0){
            holder.iv_anchor.setImageResource(bean.getResId());
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tips;
        ImageView iv_anchor;

        ViewHolder(View itemView) {
            super(itemView);
            tips = itemView.findViewById(R.id.search_empty_tips_tv);
            iv_anchor = itemView.findViewById(R.id.iv_anchor);
        }
    }

}

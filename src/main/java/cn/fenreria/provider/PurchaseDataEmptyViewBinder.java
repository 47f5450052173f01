/*
 * Fills an empty-state row from a DataEmpty1: a tip text, an optional text colour and an optional
 * image.
 */
package cn.fenreria.provider;

import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.DataEmpty1;

import me.drakeet.multitype.ItemViewBinder;

public class PurchaseDataEmptyViewBinder extends ItemViewBinder<DataEmpty1, PurchaseDataEmptyViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_purchase_search_empty, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull DataEmpty1 item) {
        // Plain tips take priority over spannable tips. LinkMovementMethod is set only for the
        // spannable case, so links inside it can be tapped.
        if (!TextUtils.isEmpty(item.getTips())) {
            holder.tips.setText(item.getTips());
        } else if (!TextUtils.isEmpty(item.getSpannableTips())) {
            holder.tips.setMovementMethod(LinkMovementMethod.getInstance());
            holder.tips.setText(item.getSpannableTips());
        }
        // A colour of 0 keeps whatever colour the layout gives the text.
        if (item.getTextColor() != 0) {
            holder.tips.setTextColor(item.getTextColor());
        }
        // Only a positive resource id replaces the image; otherwise the layout's image stays.
        if (item.getResId() > 0) {
            holder.iv_anchor.setImageResource(item.getResId());
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tips;
        ImageView iv_anchor;

        /**
         * Both views are found once, when the holder is created, and reused on each bind.
         */
        ViewHolder(View itemView) {
            super(itemView);
            tips = itemView.findViewById(R.id.search_empty_tips_tv);
            iv_anchor = itemView.findViewById(R.id.iv_anchor);
        }
    }

}

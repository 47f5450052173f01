/*
 * Binds a StickerPlaceholderItem to the item_stamp_bottom_empty layout and shows only its number
 * text. The ViewHolder looks up the number view once at creation, and each bind overwrites that
 * text.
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
import cn.fenreria.entity.StickerPlaceholderItem;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 物品贴纸，ViewBinder
 */
public class StampCustomBottomEmptyViewBinder extends ItemViewBinder<StickerPlaceholderItem, StampCustomBottomEmptyViewBinder.ViewHolder> {

    public StampCustomBottomEmptyViewBinder() {
    }

    @NonNull
    @Override
    protected StampCustomBottomEmptyViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.item_stamp_bottom_empty, viewGroup, false);
        return new StampCustomBottomEmptyViewBinder.ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull StampCustomBottomEmptyViewBinder.ViewHolder
                                            holder, @NonNull StickerPlaceholderItem item) {
        // Both branches set the text, so a recycled row never keeps the previous item's number; an
        // empty or null number clears it.
        if (TextUtils.isEmpty(item.getNumber())) {
            holder.tv_number.setText("");
        } else {
            holder.tv_number.setText(item.getNumber());
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once in the constructor so that binds do not repeat the view search.
         */
        TextView tv_number;    //几号贴纸

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_number = itemView.findViewById(R.id.tv_number);
        }

    }
}

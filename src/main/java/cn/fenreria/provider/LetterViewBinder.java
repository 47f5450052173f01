/*
 * Shows a single String as a list row in a MultiType adapter: onCreateViewHolder inflates
 * item_letter, and onBindViewHolder writes the string into that row through
 * CommonUtil.setTextViewContent.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.util.CommonUtil;

import me.drakeet.multitype.ItemViewBinder;

public class LetterViewBinder extends ItemViewBinder<String, LetterViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_letter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String item) {
        // The cast needs the root view of item_letter to be a TextView; any other root type throws
        // ClassCastException here.
        TextView textView = (TextView) holder.itemView;
        CommonUtil.setTextViewContent(textView, item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}

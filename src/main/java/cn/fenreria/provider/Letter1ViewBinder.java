/*
 * Shows each String item as the text of a row inflated from item_letter1.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.util.CommonUtil;

import me.drakeet.multitype.ItemViewBinder;

public class Letter1ViewBinder extends ItemViewBinder<String, Letter1ViewBinder.ViewHolder> {
    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        View itemView = layoutInflater.inflate(R.layout.item_letter1, parent, false);
        return new ViewHolder(itemView);

    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, String text) {

        // The cast needs the root of item_letter1 to be a TextView; any other root view throws a
        // ClassCastException on bind.
        CommonUtil.setTextViewContent((TextView) holder.itemView, text);
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}

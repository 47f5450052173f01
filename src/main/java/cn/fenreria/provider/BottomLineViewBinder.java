/*
 * Draws a fixed bottom-line row in a MultiType list. Any Integer item inflates one
 * item_bottom_line view, and binding does nothing, so the item's value never changes what is
 * shown.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;

import me.drakeet.multitype.ItemViewBinder;

public class BottomLineViewBinder extends ItemViewBinder<Integer, BottomLineViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected BottomLineViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_bottom_line, parent, false);
        return new BottomLineViewBinder.ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull BottomLineViewBinder.ViewHolder holder, @NonNull Integer integer) {
    }

    /**
     * Holds only the row view itself; no child views are looked up.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}

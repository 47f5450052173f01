/*
 * Shows a fish pond comment count header: each bind puts the given string as-is into the count
 * text view, with no formatting and no click handling.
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

public class FishpondCommentCountViewBinder extends ItemViewBinder<String, FishpondCommentCountViewBinder.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View viewBinding = inflater.inflate(R.layout.item_fish_pond_comment_count, parent,false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, String s) {
        holder.update(s);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Found once when the holder is created and reused on every bind.
            textView=itemView.findViewById(R.id.commentCountView);
        }

        public void update(String string) {
            textView.setText(string);
        }
    }
}

/*
 * Shows a single "more replies" row in a fish pond comment thread. The bound string becomes the
 * row's tip text, and a tap anywhere on the row calls the binder's onItemClick hook, which does
 * nothing here and passes no position or item.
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

public class FishPondMoreCommentReplyViewBinder extends ItemViewBinder<String, FishPondMoreCommentReplyViewBinder.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View viewBinding = inflater.inflate(R.layout.item_fish_pond_comment_reply_more,parent,false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, String s) {
        holder.update(s);
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        private TextView tipView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tipView=itemView.findViewById(R.id.tipView);
            // The listener is attached once per holder, since the action does not depend on which
            // string is bound.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClick();
                }
            });
        }

        public void update(String msg){
            tipView.setText(msg);

        }
    }
    /**
     * Called for any tap on the row, with no arguments.
     */
    public void onItemClick(){
    }
}

/*
 * Renders one FishpondItemDetail.CommentRows.CommentReply as a single colored line in
 * item_fish_pond_comment_reply. The line reads "name: content" when there is no replyUserName, and
 * "name 回复 replyUserName: content" otherwise. update builds the string and applies setColorSpan
 * once per part. A tap on the text calls the onItemClick hook, which is empty here and is
 * overridden by FishpondDetailCommentViewBinder in an anonymous subclass.
 */
package cn.fenreria.provider;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.result.FishpondItemDetail;
import cn.fenreria.util.AppThemeUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class FishpondDetailCommentReplyViewBinder extends ItemViewBinder<FishpondItemDetail.CommentRows.CommentReply,FishpondDetailCommentReplyViewBinder.ViewHolder>{

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View item = inflater.inflate(R.layout.item_fish_pond_comment_reply,parent,false);
        return new ViewHolder(item);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull FishpondItemDetail.CommentRows.CommentReply commentItem) {
        holder.update(commentItem);
    }


    /**
     * Hook called with the bound reply on each tap of the text; the argument is null if the text
     * is tapped before the first bind.
     */
    public void onItemClick(FishpondItemDetail.CommentRows.CommentReply commentItem) {

    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView commentReplyView;

        /**
         * Bound reply, read by the click listener at tap time.
         */
        private FishpondItemDetail.CommentRows.CommentReply item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            commentReplyView = itemView.findViewById(R.id.commentReplyView);

            commentReplyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(item);

                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {}
                }
            });
        }

        // 设置颜色
        private void setColorSpan(SpannableString span,int start,String content,int color) {
            // color is a color resource id resolved with ContextCompat.getColor, and the span
            // covers start to start + content.length(); with INCLUSIVE_EXCLUSIVE, text inserted at
            // the start would join the span but text at the end would not.
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(commentReplyView.getContext(), color)), start,
                    start + content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        public void update(FishpondItemDetail.CommentRows.CommentReply commentItem) {
            this.item = commentItem;

            // A null or empty replyUserName takes the plain form: name "Bo" and content "ok" give
            // "Bo: ok", with the gray span over "Bo: " (0 to 4) and the content span from 4 to 6.
            if (TextUtils.isEmpty(commentItem.replyUserName)) {
                String spanName = commentItem.name + ": ";
                String spanContent = spanName + commentItem.content;

                // The content color comes from AppThemeUtils.getAttrId for textColor0 and then
                // goes through ContextCompat.getColor, so that attribute must resolve to a color
                // resource.
                SpannableString spannableString = new SpannableString(spanContent);
                // 设置名字颜色
                setColorSpan(spannableString,0,spanName,R.color.c8C8C8C);
                // 设置内容颜色
                setColorSpan(spannableString,0 + spanName.length(),commentItem.content,AppThemeUtils.getAttrId(itemView.getContext(), R.attr.textColor0));

                commentReplyView.setText(spannableString);
            } else {

                String rereplyName = commentItem.replyUserName + ": ";
                String spanName = commentItem.name + " 回复 " + rereplyName;
                String spanContent = spanName + commentItem.content;

                // Example: name "Bo", replyUserName "Ann" and content "ok" give "Bo 回复 Ann: ok",
                // with spans 0 to 2 on the name, 2 to 6 on " 回复 ", 6 to 11 on "Ann: " and 11 to 13
                // on the content.
                SpannableString spannableString = new SpannableString(spanContent);
                // 设置名字颜色 名字 : c8C8C8C
                setColorSpan(spannableString,0,commentItem.name,R.color.c8C8C8C);
                // 设置回复统一颜色 回复 : cC2C2C2
                setColorSpan(spannableString,(0 + commentItem.name.length()), " 回复 ",R.color.cC2C2C2);
                // 设置被回复人名字颜色 : c8C8C8C
                setColorSpan(spannableString,(0 + commentItem.name.length() + " 回复 ".length()), rereplyName,R.color.c8C8C8C);
                // 设置内容颜色 内容 : 主题色
                setColorSpan(spannableString,(0 + commentItem.name.length() + " 回复 ".length() + rereplyName.length()), commentItem.content,AppThemeUtils.getAttrId(itemView.getContext(), R.attr.textColor0));

                commentReplyView.setText(spannableString);
            }
        }
    }
}

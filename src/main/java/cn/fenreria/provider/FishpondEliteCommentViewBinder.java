/*
 * Shows one comment as a single line "name: content", with the name in a fixed grey and the
 * content in the theme's primary text color. Taps on the text go to the binder's onItemClick. That
 * hook is empty here and is overridden by FishpondEliteHeadViewBinder to open the post detail.
 */
package cn.fenreria.provider;

import android.text.Spannable;
import android.text.SpannableString;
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

public class FishpondEliteCommentViewBinder extends ItemViewBinder<FishpondItemDetail.CommentRows, FishpondEliteCommentViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_fish_pond_elite_comment, parent, false);
        return new FishpondEliteCommentViewBinder.ViewHolder(rootView);
    }

    @Override
    protected void onBindViewHolder(@NonNull FishpondEliteCommentViewBinder.ViewHolder holder, @NonNull FishpondItemDetail.CommentRows item) {
        holder.update(item);
    }

    /**
     * Hook receiving the tapped comment; empty by default so the embedding list decides the
     * action.
     */
    public void onItemClick(FishpondItemDetail.CommentRows item) {
    }

    /**
     * Non-static so the click listener can reach the enclosing binder's overridable onItemClick.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView commentView;
        private FishpondItemDetail.CommentRows item;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
            commentView = rootView.findViewById(R.id.commentView);
            commentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the last bound comment, which is null if the view is tapped before
                    // any bind.
                    onItemClick(item);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            });
        }


        /**
         * Colors source.length() characters beginning at start; color is a color resource id
         * resolved through ContextCompat. With INCLUSIVE_EXCLUSIVE, text inserted at the span's
         * start takes the color and text at its end does not.
         */
        private void setColorSpan(SpannableString spannableString, int start, String source, int color) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(commentView.getContext(), color));
            spannableString.setSpan(colorSpan, start, start + source.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }


        public void update(FishpondItemDetail.CommentRows item) {
            this.item = item;
            // Example: name "Ann" and content "hi" give "Ann: hi", with the grey span covering 0
            // to 5 ("Ann: ") and the content span covering 5 to 7. A null name or content is
            // concatenated as the text "null".
            String name = item.name + ": ";
            String content = name + item.content;
            SpannableString spannableString = new SpannableString(content);
            setColorSpan(spannableString, 0, name, R.color.c8C8C8C);
            // The textColor0 attribute id from AppThemeUtils is used as a color resource, so the
            // content color follows the active theme.
            setColorSpan(spannableString, name.length(), item.content, AppThemeUtils.getAttrId(commentView.getContext(), R.attr.textColor0));
            commentView.setText(spannableString);
        }
    }

}

/*
 * Renders one reply in a series discussion as a single styled line in one TextView: the replier's
 * name, an optional team icon, the reply word, the replied-to name, its optional team icon, a
 * colon and the content. updateView draws the text at once without icons and then starts up to two
 * image loads. The observers of those loads share two small arrays that record which loads have
 * finished and which drawables they returned. When a load succeeds and the other has already
 * finished, refreshData rebuilds the line with both drawables, but only if the holder still shows
 * the same item.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.result.SeriesDiscussList;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.view.IGXEEditView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import me.drakeet.multitype.ItemViewBinder;

public class SeriesDiscussReplyViewBinder extends ItemViewBinder<SeriesDiscussList.RowsBean.ChildBean, SeriesDiscussReplyViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_discuss_reply, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SeriesDiscussList.RowsBean.ChildBean item) {
        holder.updateView(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.contentView)
        TextView contentView;

        /**
         * The item currently shown; late image callbacks compare against it, so results for an
         * item the holder no longer shows are dropped.
         */
        private SeriesDiscussList.RowsBean.ChildBean boundBean;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void updateView(SeriesDiscussList.RowsBean.ChildBean chileBean) {
            Context context = itemView.getContext();
            boundBean = chileBean;
            // Index 0 tracks reply_team_logo and index 1 tracks team_logo; an empty URL counts as
            // finished at once, so the other load alone can trigger the icon refresh. Example: an
            // empty team_logo sets loadOK[1] true, and a later reply-logo onNext refreshes with
            // drawables[0] and null.
            boolean[] loadOK = new boolean[2];
            Drawable[] drawables = new Drawable[2];
            if (!TextUtils.isEmpty(chileBean.reply_team_logo)) {
                ImageUtil.loadImage(context, chileBean.reply_team_logo, new Observer<Drawable>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Drawable drawable) {
                        loadOK[0] = true;
                        drawables[0] = drawable;
                        if (loadOK[1] && boundBean == chileBean) {
                            refreshData(chileBean, drawables[0], drawables[1]);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure only marks this slot as finished; no refresh is made from
                        // here, and this slot's drawable stays null.
                        loadOK[0] = true;
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            } else {
                loadOK[0] = true;
            }
            if (!TextUtils.isEmpty(chileBean.team_logo)) {
                ImageUtil.loadImage(context, chileBean.team_logo, new Observer<Drawable>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Drawable drawable) {
                        loadOK[1] = true;
                        drawables[1] = drawable;
                        if (loadOK[0] && boundBean == chileBean) {
                            refreshData(chileBean, drawables[0], drawables[1]);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadOK[1] = true;
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            } else {
                loadOK[1] = true;
            }
            // Called right away so the text appears without waiting for either image.
            refreshData(chileBean, null, null);
        }

        private void refreshData(SeriesDiscussList.RowsBean.ChildBean chileBean, Drawable drawableReplyUser, Drawable drawableUser) {
            Context context = itemView.getContext();
            Resources res = context.getResources();
            // Icons are bounded to a square the size of the current line height, so they sit in
            // the line like a glyph.
            final int height = contentView.getLineHeight();
            TextAppearanceSpan nameStyle = new TextAppearanceSpan(null, Typeface.NORMAL, res.getDimensionPixelSize(R.dimen.sp_11), ColorStateList.valueOf(AppThemeUtils.getColor(context, R.attr.textColor0)), null);
            TextAppearanceSpan contentStyle = new TextAppearanceSpan(null, Typeface.NORMAL, res.getDimensionPixelSize(R.dimen.sp_11), ColorStateList.valueOf(AppThemeUtils.getColor(context, R.attr.textColor2)), null);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            if (!TextUtils.isEmpty(chileBean.name)) {
                // Parts are appended in reading order, and each styled append covers only the text
                // just added.
                builder.append(chileBean.name, nameStyle, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            if (drawableUser != null) {
                drawableUser.setBounds(0, 0, height, height);
                // A single space carries the ImageSpan, so the icon takes that character's place
                // in the text.
                builder.append(" ", new ImageSpan(drawableUser), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            // Only the reply word uses the secondary text colour; the names and the colon use the
            // primary one, all at the sp_11 size.
            builder.append("回复", contentStyle, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            if (!TextUtils.isEmpty(chileBean.reply_user_name)) {
                builder.append(chileBean.reply_user_name, nameStyle, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            if (drawableReplyUser != null) {
                drawableReplyUser.setBounds(0, 0, height, height);
                builder.append(" ", new ImageSpan(drawableReplyUser), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            builder.append(": ", nameStyle, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // The content is passed to IGXEEditView.matchImageName while the builder already holds
            // the prefix, and the text view is set from that same builder afterwards.
            IGXEEditView.matchImageName(contentView, builder, chileBean.content, nameStyle);
            contentView.setText(builder);
        }
    }
}

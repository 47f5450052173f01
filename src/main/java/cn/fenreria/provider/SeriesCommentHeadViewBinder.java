/*
 * Renders the head comment of a reply thread from a FishpondCommentReplyDetail. It shows the
 * avatar, name, time, like count, team logo, rank label, flag, author and delete markers, like
 * state, and the comment text passed through IGXEEditView.matchImageName. The holder's click
 * listener is created once in the constructor. It reads whichever item update stored last, and
 * forwards taps on the like icon or like count to the activity's onClickCommentZan. Every optional
 * view gets its visibility set in both branches, because holders are reused for other items.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.result.FishpondCommentReplyDetail;
import cn.fenreria.ui.competition.SeriesCommentReplyListActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.view.IGXEEditView;
import cn.fenreria.view.SimpleRoundImageView;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class SeriesCommentHeadViewBinder extends ItemViewBinder<FishpondCommentReplyDetail, SeriesCommentHeadViewBinder.ViewHolder> {

    /**
     * Receives like clicks from every holder this binder creates.
     */
    private SeriesCommentReplyListActivity activity;

    public SeriesCommentHeadViewBinder(SeriesCommentReplyListActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_series_comment_head, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull FishpondCommentReplyDetail item) {
        holder.update(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Null until the first update. Clicks before then are only tracked and otherwise ignored.
         */
        private FishpondCommentReplyDetail item;

        private SimpleRoundImageView headView;
        private TextView nameView;
        private TextView dateView;
        private ImageView ivTeam;
        private ImageView ivLabel;
        private ImageView ivFlag;
        private TextView authorView;
        private TextView delView;
        private TextView commentView;
        private ImageView zanIconView;
        private TextView zanNoView;

        public ViewHolder(View itemView) {
            super(itemView);

            headView = itemView.findViewById(R.id.headView);
            nameView = itemView.findViewById(R.id.nameView);
            dateView = itemView.findViewById(R.id.dateView);
            authorView = itemView.findViewById(R.id.authorView);
            delView = itemView.findViewById(R.id.delView);
            commentView = itemView.findViewById(R.id.commentView);
            zanNoView = itemView.findViewById(R.id.zanNoView);
            ivTeam = itemView.findViewById(R.id.ivTeam);
            ivLabel = itemView.findViewById(R.id.iv_label);
            ivFlag = itemView.findViewById(R.id.ivFlag);

            zanIconView = itemView.findViewById(R.id.zanIconView);

            // One listener is shared by both like views and tells them apart by view id.
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item == null) {
                        try {
                            // The tracking call is wrapped so that any Throwable it raises is
                            // caught and cannot break the click. The same call also runs after a
                            // handled click.
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable e) {
                        }
                        return;
                    }
                    int vid = v.getId();
                    // Only the like icon and like count are registered, so this test decides
                    // whether a like is forwarded. It does so for both of them.
                    if (vid == R.id.zanIconView || vid == R.id.zanNoView) {
                        activity.onClickCommentZan(item);
                    }
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }

            };

            zanIconView.setOnClickListener(listener);
            zanNoView.setOnClickListener(listener);
        }

        public void update(FishpondCommentReplyDetail data) {
            this.item = data;
            ImageUtil.loadImage(headView, data.avatar, R.drawable.mine_head2);
            CommonUtil.setTextInvisible(nameView, data.name);
            CommonUtil.setTextInvisible(dateView, data.time);
            // The int like count is turned into text by concatenating an empty string, so 12
            // becomes "12".
            CommonUtil.setTextInvisible(zanNoView, data.likeCount + "");
            // TextUtils.isEmpty treats both null and "" as no logo, which hides the team image.
            if (!TextUtils.isEmpty(data.teamLogo)) {
                ivTeam.setVisibility(View.VISIBLE);
                ImageUtil.loadImage(ivTeam, data.teamLogo);
            } else {
                ivTeam.setVisibility(View.GONE);
            }

            // Values 1 and 3 use fixed drawables. Value 2 resolves a theme attribute, so its icon
            // follows the current theme. Any other value, 0 included, hides the label.
            switch (data.rank_type) {
                case 1:
                    ivLabel.setVisibility(View.VISIBLE);
                    ivLabel.setImageResource(R.drawable.ic_mid_dragon);
                    break;
                case 2:
                    ivLabel.setVisibility(View.VISIBLE);
                    Drawable drawable = AppThemeUtils.getAttrDrawable(itemView.getContext(), R.attr.iconLabelBlack);
                    ivLabel.setImageDrawable(drawable);
                    break;
                case 3:
                    ivLabel.setVisibility(View.VISIBLE);
                    ivLabel.setImageResource(R.drawable.ic_mid_success);
                    break;
                default:
                    ivLabel.setVisibility(View.GONE);
                    break;
            }

            // The flag shows only when s_flag is exactly 1. lz and deleteBtn below accept any
            // nonzero value.
            ivFlag.setVisibility(data.s_flag == 1 ? View.VISIBLE : View.GONE);

            if (data.lz != 0) {
                authorView.setVisibility(View.VISIBLE);
            } else {
                authorView.setVisibility(View.GONE);
            }

            if (data.deleteBtn != 0) {
                delView.setVisibility(View.VISIBLE);
            } else {
                delView.setVisibility(View.GONE);
            }

            // isLike 0 uses the theme's text colour and like icon. Any other value uses the fixed
            // colour c10A1FF and the zan_icon_a drawable.
            if (data.isLike == 0) {
                zanNoView.setTextColor(AppThemeUtils.getColor(authorView.getContext(), R.attr.textColor0));
                zanIconView.setImageResource(AppThemeUtils.getAttrId(authorView.getContext(), R.attr.zanIcon));
            } else {
                zanNoView.setTextColor(zanNoView.getContext().getResources().getColor(R.color.c10A1FF));
                zanIconView.setImageResource(R.drawable.zan_icon_a);
            }
            // Empty or null content goes straight to setTextInvisible. Non-empty content is handed
            // to matchImageName together with an 11sp span in the theme's textColor0, and the
            // builder that call was given becomes the view's text.
            if (TextUtils.isEmpty(data.content)) {
                CommonUtil.setTextInvisible(commentView, data.content);
            } else {
                Context context = itemView.getContext();
                SpannableStringBuilder spannableString = new SpannableStringBuilder();
                TextAppearanceSpan weightSpan = new TextAppearanceSpan(null, 0, context.getResources().getDimensionPixelSize(R.dimen.sp_11), ColorStateList.valueOf(AppThemeUtils.getColor(context, R.attr.textColor0)), null);
                IGXEEditView.matchImageName(commentView, spannableString, data.content, weightSpan);
                commentView.setText(spannableString);
            }
        }
    }
}

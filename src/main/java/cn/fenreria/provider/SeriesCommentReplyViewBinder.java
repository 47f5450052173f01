/*
 * Renders one reply in a comment thread from FishpondCommentReplyDetail.Rows using generated view
 * binding. A tap on the whole row calls onClickReplyItem. The like views, the delete view and both
 * report views share one DebouncingOnClickListener, which picks the activity call by comparing
 * view references. Every click handler reads the item stored by the last update, so the listeners
 * are created once per holder. update sets each view from the row, including the replying user's
 * team logo, name and 楼主 badge for replies addressed to someone. setReplyContent builds a single
 * coloured "回复 name (楼主) : content" string from the same fields.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemSeriesCommentReplyBinding;
import cn.fenreria.entity.result.FishpondCommentReplyDetail;
import cn.fenreria.ui.competition.SeriesCommentReplyListActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.view.IGXEEditView;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 竟猜 评论回复
 */
public class SeriesCommentReplyViewBinder extends ItemViewBinder<FishpondCommentReplyDetail.Rows, SeriesCommentReplyViewBinder.ViewHolder> {

    /**
     * Receives row taps, likes, deletes and report requests from every holder.
     */
    private SeriesCommentReplyListActivity activity;

    public SeriesCommentReplyViewBinder(SeriesCommentReplyListActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemSeriesCommentReplyBinding viewBinding = ItemSeriesCommentReplyBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull FishpondCommentReplyDetail.Rows item) {
        holder.update(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemSeriesCommentReplyBinding viewBinding;
        /**
         * Replaced on each update. The listeners read it at click time and do nothing for an
         * unbound holder.
         */
        private FishpondCommentReplyDetail.Rows item;
        /**
         * Prefix and owner marker for setReplyContent. Their lengths fix the span offsets there:
         * "回复 " is 3 chars and " (楼主) " is 6.
         */
        private String text0 = "回复 ";
        private String text1 = " (楼主) ";

        public ViewHolder(ItemSeriesCommentReplyBinding binding) {
            super(binding.getRoot());
            this.viewBinding = binding;
            // Whole-row tap. The tracking call runs even when no item is bound, while the activity
            // call needs one.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item != null) {
                        activity.onClickReplyItem(item);
                    }
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            });

            // ButterKnife's debouncing listener drops repeated taps that arrive before it
            // re-enables itself, so one quick double tap cannot like or delete twice.
            DebouncingOnClickListener listener = new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    if (item == null) {
                        return;
                    }
                    // Targets are matched by view reference, not id. Both the report text and its
                    // surrounding layout open the same report dialog.
                    if (v == binding.zanIconView || v == binding.zanNoView) {
                        activity.onClickReplyZan(item);
                    } else if (v == binding.delView) {
                        activity.delFishpondComment(item);
                    } else if (v == binding.reportCommentView || v == binding.reportCommentLayout) {
                        activity.openReportCommentDialog(item);
                    }
                }
            };

            binding.zanIconView.setOnClickListener(listener);
            binding.zanNoView.setOnClickListener(listener);
            binding.delView.setOnClickListener(listener);
            binding.reportCommentView.setOnClickListener(listener);
            binding.reportCommentLayout.setOnClickListener(listener);
        }

        public void update(FishpondCommentReplyDetail.Rows data) {
            this.item = data;
            ImageUtil.loadImage(viewBinding.headView, data.avatar, R.drawable.mine_head2);
            CommonUtil.setTextInvisible(viewBinding.nameView, data.name);
            CommonUtil.setTextInvisible(viewBinding.dateView, data.time);
            // The like count is made a String by concatenation, so 0 shows as "0".
            CommonUtil.setTextInvisible(viewBinding.zanNoView, data.likeCount + "");

            if (!TextUtils.isEmpty(data.teamLogo)) {
                viewBinding.ivTeam.setVisibility(View.VISIBLE);
                ImageUtil.loadImage(viewBinding.ivTeam, data.teamLogo);
            } else {
                viewBinding.ivTeam.setVisibility(View.GONE);
            }

            // The replied-to user's team logo is handled independently of the author's logo. Null
            // and "" both hide it.
            if (!TextUtils.isEmpty(data.replyTeamLogo)) {
                viewBinding.ivTeamReply.setVisibility(View.VISIBLE);
                ImageUtil.loadImage(viewBinding.ivTeamReply, data.replyTeamLogo);
            } else {
                viewBinding.ivTeamReply.setVisibility(View.GONE);
            }

            // Same rank rules as the head comment. 1 and 3 use fixed drawables, 2 uses a themed
            // icon, and anything else hides the label.
            switch (data.rank_type) {
                case 1:
                    viewBinding.ivLabel.setVisibility(View.VISIBLE);
                    viewBinding.ivLabel.setImageResource(R.drawable.ic_mid_dragon);
                    break;
                case 2:
                    viewBinding.ivLabel.setVisibility(View.VISIBLE);
                    Drawable drawable = AppThemeUtils.getAttrDrawable(itemView.getContext(), R.attr.iconLabelBlack);
                    viewBinding.ivLabel.setImageDrawable(drawable);
                    break;
                case 3:
                    viewBinding.ivLabel.setVisibility(View.VISIBLE);
                    viewBinding.ivLabel.setImageResource(R.drawable.ic_mid_success);
                    break;
                default:
                    viewBinding.ivLabel.setVisibility(View.GONE);
                    break;
            }

            // The flag shows only when s_flag is exactly 1. The author and delete markers below
            // show for any nonzero lz or deleteBtn.
            viewBinding.ivFlag.setVisibility(data.s_flag == 1 ? View.VISIBLE : View.GONE);

            if (data.lz != 0) {
                viewBinding.authorView.setVisibility(View.VISIBLE);
            } else {
                viewBinding.authorView.setVisibility(View.GONE);
            }

            if (data.deleteBtn != 0) {
                viewBinding.delView.setVisibility(View.VISIBLE);
            } else {
                viewBinding.delView.setVisibility(View.GONE);
            }

            // isLike 0 uses the theme's colour and like icon. Any other value uses c10A1FF and
            // zan_icon_a.
            if (data.isLike == 0) {
                viewBinding.zanNoView.setTextColor(AppThemeUtils.getColor(viewBinding.zanIconView.getContext(), R.attr.textColor0));
                viewBinding.zanIconView.setImageResource(AppThemeUtils.getAttrId(viewBinding.zanIconView.getContext(), R.attr.zanIcon));
            } else {
                viewBinding.zanNoView.setTextColor(viewBinding.zanNoView.getContext().getResources().getColor(R.color.c10A1FF));
                viewBinding.zanIconView.setImageResource(R.drawable.zan_icon_a);
            }
            // The comment text set here is replaced below in both branches of the content check.
            CommonUtil.setTextInvisible(viewBinding.commentView, data.content);
            // The "reply to" line is hidden when replyUserName is empty. Its 楼主 badge shows only
            // when replyUserLz is exactly 1.
            viewBinding.linearReply.setVisibility(TextUtils.isEmpty(data.replyUserName)?View.GONE:View.VISIBLE);
            viewBinding.authorViewReply.setVisibility(data.replyUserLz==1?View.VISIBLE:View.GONE);
            CommonUtil.setText(viewBinding.replyUserView,data.replyUserName);
            // Non-empty content is built with matchImageName and an 11sp textColor0 span. Empty
            // content sets "" explicitly, so a recycled holder does not keep the previous reply's
            // text.
            if(!TextUtils.isEmpty(data.content)){
                Context context = itemView.getContext();
                SpannableStringBuilder spannableString = new SpannableStringBuilder();
                TextAppearanceSpan weightSpan = new TextAppearanceSpan(null, 0, context.getResources().getDimensionPixelSize(R.dimen.sp_11), ColorStateList.valueOf(AppThemeUtils.getColor(context, R.attr.textColor0)), null);
                IGXEEditView.matchImageName(viewBinding.commentView, spannableString, data.content, weightSpan);
                viewBinding.commentView.setText(spannableString);
            }else {
                viewBinding.commentView.setText("");
            }

        }
        /**
         * For replyUserName "abc" with replyUserLz 1 and content "hi", the result is "回复 abc (楼主)
         * : hi". Offsets 3 to 6 colour the name with textColor0, and offsets 6 to 12 colour the
         * marker with c10A1FF.
         */
        private void setReplyContent(TextView textView,FishpondCommentReplyDetail.Rows data){
            StringBuffer stringBuffer = new StringBuffer();
            // The prefix is added only for a non-empty name. The spans below test the same
            // condition, so their offsets always fall inside the built string.
            if(!TextUtils.isEmpty(data.replyUserName)){
                stringBuffer.append(text0);
                stringBuffer.append(data.replyUserName);
                if(data.replyUserLz==1){
                    stringBuffer.append(text1);
                }
                stringBuffer.append(": ");
            }
            // Empty content leaves just the prefix, or an empty string when there is no reply name
            // either.
            if(!TextUtils.isEmpty(data.content)){
                stringBuffer.append(data.content);
            }
            SpannableString spannableString = new SpannableString(stringBuffer.toString());
            if(!TextUtils.isEmpty(data.replyUserName)){
                int position0 = text0.length();
                int position1 = text0.length() + data.replyUserName.length();
                spannableString.setSpan(new ForegroundColorSpan(AppThemeUtils.getColor(viewBinding.zanIconView.getContext(), R.attr.textColor0))
                    , position0, position1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                if(data.replyUserLz==1){
                    // The marker span starts where the name span ends and covers exactly text1's
                    // length.
                    int position2 = text0.length() + data.replyUserName.length();
                    int position3 = text0.length() + data.replyUserName.length()+text1.length();
                    spannableString.setSpan(new ForegroundColorSpan(textView.getContext().getResources().getColor(R.color.c10A1FF)),
                        position2,position3,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
            textView.setText(spannableString);
        }
    }
}

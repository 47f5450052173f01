/*
 * Binds a FishpondCommentReplyDetail.Rows reply into the item_fish_pond_comment row and routes its
 * taps to FishpondCommentReplyListActivity. The ViewHolder wires its listeners once in its
 * constructor and reads the bound reply from a field that update overwrites on every bind. A tap
 * on the row calls onClickReplyItem, while the like, delete and report views share one listener
 * that dispatches by view id to onClickReplyZan, delFishpondComment or openReportCommentDialog.
 * update sets the avatar, name, time, like state and badges, then setReplyContent builds the
 * colored reply text.
 */
package cn.fenreria.provider;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.result.FishpondCommentReplyDetail;
import cn.fenreria.ui.fishpond.FishpondCommentReplyListActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.view.SimpleRoundImageView;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class FishpondCommentReplyViewBinder extends ItemViewBinder<FishpondCommentReplyDetail.Rows,FishpondCommentReplyViewBinder.ViewHolder> {
    /**
     * Target of every tap from this binder's holders.
     */
    private FishpondCommentReplyListActivity activity;

    public FishpondCommentReplyViewBinder(FishpondCommentReplyListActivity activity) {
        this.activity = activity;
    }

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_fish_pond_comment,parent,false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull FishpondCommentReplyDetail.Rows item) {
        holder.update(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Bound reply, replaced on each update; it is null before the first bind, and taps then
         * call no activity method.
         */
        private FishpondCommentReplyDetail.Rows item;

        /**
         * text0 is the reply prefix and text1 the author badge; setReplyContent computes span
         * offsets from their lengths, so editing either string keeps the colors aligned.
         */
        private String text0 = "回复 ";
        private String text1 = " (楼主) ";

        private SimpleRoundImageView headView;
        private TextView nameView;
        private TextView dateView;
        private TextView authorView;
        private TextView delView;
        private TextView commentView;
        private ImageView reportCommentView;
        private FrameLayout reportCommentLayout;
        private TextView zanNoView;
        private ImageView zanIconView;

        public ViewHolder(View itemView) {
            super(itemView);
            headView  = (SimpleRoundImageView) itemView.findViewById(R.id.headView);
            nameView  = (TextView) itemView.findViewById(R.id.nameView);
            dateView  = (TextView) itemView.findViewById(R.id.dateView);
            authorView  = (TextView) itemView.findViewById(R.id.authorView);
            delView  = (TextView) itemView.findViewById(R.id.delView);
            commentView  = (TextView) itemView.findViewById(R.id.commentView);
            reportCommentView = itemView.findViewById(R.id.reportCommentView);
            reportCommentLayout = itemView.findViewById(R.id.reportCommentLayout);
            zanNoView  = (TextView) itemView.findViewById(R.id.zanNoView);
            zanIconView  = (ImageView) itemView.findViewById(R.id.zanIconView);

            // Row-level tap; the like, delete and report views have their own listeners, so as
            // clickable children they take taps on themselves instead of passing them to the row.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item != null) {
                        activity.onClickReplyItem(item);
                    }
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {}
                }
            });

            // Shared listener for the action views; the switch picks the activity method by view
            // id, and an unknown id only gets tracking.
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item == null) {
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable e) {}
                        return;
                    }
                    switch (v.getId()) {
                        case R.id.zanIconView:
                        case R.id.zanNoView:
                            activity.onClickReplyZan(item);
                            break;
                        case R.id.delView:
                            activity.delFishpondComment(item);
                            break;
                        // The report icon and its surrounding layout both open the report dialog,
                        // so either area can be tapped.
                        case R.id.reportCommentView:
                        case R.id.reportCommentLayout:
                            activity.openReportCommentDialog(item);
                            break;
                    }
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {}
                }
            };

            zanIconView.setOnClickListener(onClickListener);
            zanNoView.setOnClickListener(onClickListener);
            delView.setOnClickListener(onClickListener);
            reportCommentView.setOnClickListener(onClickListener);
            reportCommentLayout.setOnClickListener(onClickListener);
        }

        public void update(FishpondCommentReplyDetail.Rows item) {
            // Stored before binding so the listeners, which read this field when tapped, act on
            // the reply now shown in this recycled holder.
            this.item = item;
            // 头像
            ImageUtil.loadImage(this.headView,item.avatar, R.drawable.mine_head2);
            CommonUtil.setTextInvisible(this.nameView,item.name);
            CommonUtil.setTextInvisible(this.dateView,item.time);
            CommonUtil.setTextInvisible(this.zanNoView,item.likeCount + "");
            // 是否显示楼主
            if (item.lz != 0) {
                this.authorView.setVisibility(View.VISIBLE);
            }else {
                this.authorView.setVisibility(View.GONE);
            }
            // 可否显示删除
            if (item.deleteBtn != 0) {
                this.delView.setVisibility(View.VISIBLE);
            }else {
                this.delView.setVisibility(View.GONE);
            }
            // 是否已点赞
            if (item.isLike == 0) {
                this.zanNoView.setTextColor(AppThemeUtils.getColor(this.zanNoView.getContext(),R.attr.textColor0));
                this.zanIconView.setImageResource(AppThemeUtils.getAttrId(this.zanIconView.getContext(),R.attr.zanIcon));
            }else {
                this.zanNoView.setTextColor(this.zanNoView.getContext().getResources().getColor(R.color.c10A1FF));
                this.zanIconView.setImageResource(R.drawable.zan_icon_a);
            }
            // 设置评论内容
            setReplyContent(this.commentView,item);
        }

        // 回复评论
        private void setReplyContent(TextView textView , FishpondCommentReplyDetail.Rows rows){
            // The text is an optional prefix plus the content: with replyUserName "Ann",
            // replyUserLz 1 and content "hi" the result is "回复 Ann (楼主) : hi"; with no
            // replyUserName it is just the content, and it is empty if both are empty.
            StringBuffer stringBuffer = new StringBuffer();

            if (!TextUtils.isEmpty(rows.replyUserName)) {
                stringBuffer.append(text0);
                stringBuffer.append(rows.replyUserName);

                // Only the exact value 1 adds the badge, unlike the non-zero lz test in update.
                if (rows.replyUserLz == 1) {
                    stringBuffer.append(text1);
                }

                stringBuffer.append(": ");
            }

            if (!TextUtils.isEmpty(rows.content)) {
                stringBuffer.append(rows.content);
            }

            SpannableString spannableString = new SpannableString(stringBuffer.toString());

            // Spans are set on the finished string and follow the append order above: in the
            // example text0 has length 3, so the name span runs from 3 to 6 over "Ann" and the
            // badge span from 6 to 12 over " (楼主) ".
            if (!TextUtils.isEmpty(rows.replyUserName)) {
                int start0 = text0.length();
                int end0 = text0.length() + rows.replyUserName.length();

                // The replied user's name takes the theme's textColor0; the "回复 " prefix and the
                // ": " separator get no span and keep the TextView's own color.
                spannableString.setSpan(new ForegroundColorSpan(AppThemeUtils.getColor(textView.getContext(),R.attr.textColor0))
                        , start0, end0, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                if (rows.replyUserLz == 1) {
                    int start1 = text0.length() + rows.replyUserName.length();
                    int end1 = text0.length() + rows.replyUserName.length() + text1.length();
                    spannableString.setSpan(new ForegroundColorSpan(textView.getContext().getResources().getColor(R.color.c10A1FF))
                            , start1, end1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }

            textView.setText(spannableString);
        }
    }
}

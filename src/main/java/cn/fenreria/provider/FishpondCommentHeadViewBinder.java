/*
 * Binds a FishpondCommentReplyDetail into the item_fish_pond_comment_head row of a multitype list.
 * onCreateViewHolder inflates the layout, and the ViewHolder looks up its views and attaches one
 * click listener a single time. onBindViewHolder passes each item to ViewHolder.update, which
 * keeps it so that later taps act on whatever item is bound at that moment. Taps on the like count
 * or like icon go to the activity's onClickCommentZan, and every tap path ends with the
 * ASMProbeHelp click tracking call.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class FishpondCommentHeadViewBinder extends ItemViewBinder<FishpondCommentReplyDetail,FishpondCommentHeadViewBinder.ViewHolder> {
    /**
     * Receives the like taps from every holder this binder creates; it is set once in the
     * constructor.
     */
    private FishpondCommentReplyListActivity activity;

    public FishpondCommentHeadViewBinder(FishpondCommentReplyListActivity activity) {
        this.activity = activity;
    }

    @Override
    protected FishpondCommentHeadViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_fish_pond_comment_head,parent,false);
        return new FishpondCommentHeadViewBinder.ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull FishpondCommentHeadViewBinder.ViewHolder holder, @NonNull FishpondCommentReplyDetail item) {
        holder.update(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set by update and null until the first bind; while it is null the click listener only
         * runs tracking and calls no activity method.
         */
        private FishpondCommentReplyDetail item;
        
        private SimpleRoundImageView headView;
        private TextView nameView;
        private TextView dateView;
        private TextView authorView;
        private TextView delView;
        private TextView commentView;
        private TextView zanNoView;
        private ImageView zanIconView;

        public ViewHolder(View itemView) {
            super(itemView);
            headView = itemView.findViewById(R.id.headView);
            nameView = itemView.findViewById(R.id.nameView);
            dateView = itemView.findViewById(R.id.dateView);
            authorView = itemView.findViewById(R.id.authorView);
            delView = itemView.findViewById(R.id.delView);
            commentView = itemView.findViewById(R.id.commentView);
            zanNoView = itemView.findViewById(R.id.zanNoView);
            zanIconView = itemView.findViewById(R.id.zanIconView);

            // One listener serves both like views and picks the action by view id, so a new
            // clickable view needs both a setOnClickListener call and a case in the switch.
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item == null) {
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable e) {}
                        return;
                    }
                    // Ids not listed in the switch fall through to tracking with no action.
                    switch (v.getId()) {
                        case R.id.zanNoView:
                        case R.id.zanIconView:
                            activity.onClickCommentZan(item);
                            break;
                    }
                    // Tracking runs after the action, and any Throwable from it is swallowed so a
                    // tracking failure never breaks the tap.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {}
                }
            };

            zanIconView.setOnClickListener(onClickListener);
            zanNoView.setOnClickListener(onClickListener);
        }

        public void update(FishpondCommentReplyDetail item) {
            // Stored first because holders are recycled: the listener reads this field at tap
            // time, so it must point at the item now shown.
            this.item = item;
            // 头像
            ImageUtil.loadImage(this.headView,item.avatar, R.drawable.mine_head2);
            CommonUtil.setTextInvisible(this.nameView,item.name);
            CommonUtil.setTextInvisible(this.dateView,item.time);
            // The count is turned into text by concatenation, e.g. likeCount 12 becomes "12".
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
            CommonUtil.setTextInvisible(this.commentView,item.content);
        }
    }
}

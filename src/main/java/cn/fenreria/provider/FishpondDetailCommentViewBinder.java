/*
 * Binds a FishpondItemDetail.CommentRows comment into item_fish_pond_detail_comment, including a
 * nested list that previews its replies, and routes taps to FishPondItemDetailFragment. Each
 * ViewHolder owns its own dataList and MultiTypeAdapter, registering
 * FishpondDetailCommentReplyViewBinder for reply objects and FishPondMoreCommentReplyViewBinder
 * for String rows. update fills that list and notifies the adapter. Taps on a reply row, the
 * String row or the nested list open the full reply list through goFishpondCommentList, a tap on
 * the row calls onClickCommentItem, and like, delete and report taps call the matching fragment
 * method.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.result.FishpondItemDetail;
import cn.fenreria.ui.fishpond.FishPondItemDetailFragment;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.view.SimpleRoundImageView;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class FishpondDetailCommentViewBinder extends ItemViewBinder<FishpondItemDetail.CommentRows, FishpondDetailCommentViewBinder.ViewHolder> {
    /**
     * Receives all taps from this binder's holders and from their nested reply rows.
     */
    private FishPondItemDetailFragment fragment;

    public FishpondDetailCommentViewBinder(FishPondItemDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_fish_pond_detail_comment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull FishpondItemDetail.CommentRows item) {
        holder.update(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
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

        private RecyclerView replyRecyclerView;

        /**
         * Bound comment, overwritten on each update and read by every listener at tap time; it is
         * null before the first bind.
         */
        private FishpondItemDetail.CommentRows commentItem;

        /**
         * Backing list of the nested adapter, shared by reference: update changes it in place and
         * then notifies multiTypeAdapter, so it must not be replaced by a new list.
         */
        private ArrayList<Object> dataList = new ArrayList<>();
        private MultiTypeAdapter multiTypeAdapter;


        public ViewHolder(View itemView) {
            super(itemView);
            headView = itemView.findViewById(R.id.headView);
            nameView = itemView.findViewById(R.id.nameView);
            dateView = itemView.findViewById(R.id.dateView);
            authorView = itemView.findViewById(R.id.authorView);
            delView = itemView.findViewById(R.id.delView);
            commentView = itemView.findViewById(R.id.commentView);
            reportCommentView = itemView.findViewById(R.id.reportCommentView);
            reportCommentLayout = itemView.findViewById(R.id.reportCommentLayout);
            zanNoView = itemView.findViewById(R.id.zanNoView);
            zanIconView = itemView.findViewById(R.id.zanIconView);

            replyRecyclerView = itemView.findViewById(R.id.replyRecyclerView);
            // The nested adapter is built once per holder and reused across binds, so only the
            // list contents change when the holder is recycled.
            multiTypeAdapter = new MultiTypeAdapter(dataList);
            multiTypeAdapter.register(FishpondItemDetail.CommentRows.CommentReply.class , new FishpondDetailCommentReplyViewBinder() {
                @Override
                public void onItemClick(FishpondItemDetail.CommentRows.CommentReply commentItem) {
                    super.onItemClick(commentItem);
                    // The qualified this reaches the holder's field because the parameter
                    // commentItem hides it; the tapped reply is ignored and the whole comment is
                    // passed.
                    fragment.goFishpondCommentList(FishpondDetailCommentViewBinder.ViewHolder.this.commentItem);
                }
            });
            // String items are the "查看全部" row added in update, so tapping that row opens the same
            // comment list.
            multiTypeAdapter.register(String.class , new FishPondMoreCommentReplyViewBinder() {
                @Override
                public void onItemClick() {
                    super.onItemClick();
                    fragment.goFishpondCommentList(FishpondDetailCommentViewBinder.ViewHolder.this.commentItem);
                }
            });

            replyRecyclerView.setLayoutManager(new LinearLayoutManager(replyRecyclerView.getContext()));
            replyRecyclerView.setAdapter(multiTypeAdapter);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commentItem != null) {
                        fragment.onClickCommentItem(commentItem);
                    }
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {}
                }
            });

            // Shared listener for the action views that dispatches by view id; unknown ids only
            // get tracking, and a null commentItem skips the action.
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commentItem == null) {
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable e) {}
                        return;
                    }
                    switch (v.getId()) {
                        case R.id.zanIconView:
                        case R.id.zanNoView:
                            fragment.zanFishpondComment(commentItem);
                            break;
                        case R.id.delView:
                            fragment.delFishpondComment(commentItem);
                            break;
                        case R.id.reportCommentView:
                        case R.id.reportCommentLayout:
                            fragment.openReportCommentDialog(commentItem);
                            break;
                        case R.id.replyRecyclerView:
                            fragment.goFishpondCommentList(commentItem);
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
            replyRecyclerView.setOnClickListener(onClickListener);
        }


        public void update(FishpondItemDetail.CommentRows commentItem) {
            // Stored first so the listeners and the nested rows' navigation act on the comment now
            // shown in this recycled holder.
            this.commentItem = commentItem;
            // 头像
            ImageUtil.loadImage(this.headView, commentItem.avatar, R.drawable.mine_head2);
            CommonUtil.setTextInvisible(this.nameView, commentItem.name);
            CommonUtil.setTextInvisible(this.dateView, commentItem.time);
            CommonUtil.setTextInvisible(this.zanNoView, commentItem.likeCount + "");
            // 是否显示楼主
            if (commentItem.lz != 0) {
                this.authorView.setVisibility(View.VISIBLE);
            } else {
                this.authorView.setVisibility(View.GONE);
            }
            // 可否显示删除
            if (commentItem.deleteBtn != 0) {
                this.delView.setVisibility(View.VISIBLE);
            } else {
                this.delView.setVisibility(View.GONE);
            }
            // 是否已点赞
            if (commentItem.isLike == 0) {
                // The unliked color here is the fixed c36373E resource rather than a theme
                // attribute; the liked state uses c10A1FF and zan_icon_a.
                this.zanNoView.setTextColor(this.zanNoView.getContext().getResources().getColor(R.color.c36373E));
                this.zanIconView.setImageResource(AppThemeUtils.getAttrId(this.zanIconView.getContext(), R.attr.zanIcon));
            } else {
                this.zanNoView.setTextColor(this.zanNoView.getContext().getResources().getColor(R.color.c10A1FF));
                this.zanIconView.setImageResource(R.drawable.zan_icon_a);
            }
            // 设置评论内容
            CommonUtil.setTextInvisible(this.commentView, commentItem.content);

            // 最多展示三条回复，超过时追加“查看全部”项
            dataList.clear();
            // Copies at most the first three entries of child: a child list of size 5 gives three
            // rows, and one of size 2 gives two.
            for (int i = 0; i < commentItem.child.size() && i < 3; i++) {
                dataList.add(commentItem.child.get(i));
            }
            // The extra row depends on childCount, not on the size of child: child of size 3 with
            // childCount 12 gives three replies plus "查看全部12条回复", four rows in all, while
            // childCount 3 adds nothing.
            if (commentItem.childCount > 3) {
                dataList.add("查看全部" + commentItem.childCount + "条回复");
            }
            // An empty preview hides the nested list, and notifyDataSetChanged is called only when
            // the list is shown.
            if (dataList.size() > 0) {
                replyRecyclerView.setVisibility(View.VISIBLE);
                multiTypeAdapter.notifyDataSetChanged();
            } else {
                replyRecyclerView.setVisibility(View.GONE);
            }
        }

    }
}

/*
 * Renders one comment row of a discussion list: onCreateViewHolder inflates item_discuss, and
 * onBindViewHolder passes the row data to ViewHolder.updateView. The holder fills in the author,
 * badges, comment text and like state. It routes the like, reply, delete and report taps to the
 * SeriesDiscussInterface given to the constructor, and opens the reply-list screen when the
 * comment area is tapped. Each holder also owns a nested, non-scrolling RecyclerView listing the
 * comment's child replies, followed by a count entry when child_count is four or more.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.result.SeriesDiscussList;
import cn.fenreria.interfaze.SeriesDiscussInterface;
import cn.fenreria.ui.competition.SeriesCommentReplyListActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ListItemDecoration;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.view.IGXEEditView;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class SeriesDiscussViewBinder extends ItemViewBinder<SeriesDiscussList.RowsBean, SeriesDiscussViewBinder.ViewHolder> {
    /**
     * May be null; every action listener checks it and then just skips the callback while still
     * running its tracking call.
     */
    private SeriesDiscussInterface discussInterface;
    public SeriesDiscussViewBinder(SeriesDiscussInterface discussInterface){
        this.discussInterface = discussInterface;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches item views itself; parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.item_discuss, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SeriesDiscussList.RowsBean item) {
        holder.updateView(item);
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.headView)
        CircleImageView headView;
        @BindView(R.id.nameView)
        TextView nameView;
        @BindView(R.id.timeView)
        TextView timeView;
        @BindView(R.id.commentView)
        TextView commentView;
        @BindView(R.id.zanIconView)
        ImageView zanIconView;
        @BindView(R.id.zanNoView)
        TextView zanNoView;
        @BindView(R.id.zanLayout)
        LinearLayout zanLayout;
        @BindView(R.id.reportCommentView)
        ImageView reportCommentView;
        @BindView(R.id.reportCommentLayout)
        FrameLayout reportCommentLayout;
        @BindView(R.id.linearReply)
        LinearLayout linearReply;
        @BindView(R.id.frameClick)
        FrameLayout frameClick;
        @BindView(R.id.iv_team)
        ImageView ivTeam;
        @BindView(R.id.iv_label)
        ImageView ivLabel;
        @BindView(R.id.ivFlag)
        ImageView ivFlag;
        @BindView(R.id.delView)
        TextView delView;

        /**
         * The adapter is built over this same list instance, so updateView refills it in place and
         * notifies rather than creating a new adapter per bind.
         */
        private ArrayList<Object> dataList = new ArrayList<>();
        private MultiTypeAdapter multiTypeAdapter;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must run before recyclerView is used below, since the bound fields are null until
            // then.
            ButterKnife.bind(this, itemView);

            multiTypeAdapter = new MultiTypeAdapter(dataList);
            multiTypeAdapter.register(SeriesDiscussList.RowsBean.ChildBean.class, new SeriesDiscussReplyViewBinder());
            multiTypeAdapter.register(NoMoreData.class, new NomoreDiscussViewBinder());
            // The inner list never scrolls on its own and has nested scrolling off, so scrolling
            // is left to the enclosing list.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.addItemDecoration(new ListItemDecoration(0, ScreenUtils.dpToPx(6)));
            recyclerView.setAdapter(multiTypeAdapter);
        }

        /**
         * Every view, both branches of each choice and every listener are set on each bind,
         * because holders are recycled and anything left unset would keep the previous row's
         * state.
         */
        public void updateView(SeriesDiscussList.RowsBean item){
            ImageUtil.loadImage(headView, item.avatar, R.drawable.mine_head2);
            if(!TextUtils.isEmpty(item.team_logo)){
                ivTeam.setVisibility(View.VISIBLE);
                ImageUtil.loadImage(ivTeam, item.team_logo);
            } else {
                ivTeam.setVisibility(View.GONE);
            }

            // rank_type 1, 2 or 3 selects a label badge; case 2 reads its drawable from the theme
            // attribute iconLabelBlack, so it follows the current theme. Any other value hides the
            // label.
            switch (item.rank_type){
                case 1:
                    ivLabel.setVisibility(View.VISIBLE);
                    ivLabel.setImageResource(R.drawable.ic_mid_dragon);
                    break;
                case 2:
                    ivLabel.setVisibility(View.VISIBLE);
                    ivLabel.setImageDrawable(AppThemeUtils.getAttrDrawable(itemView.getContext(),R.attr.iconLabelBlack));
                    break;
                case 3:
                    ivLabel.setVisibility(View.VISIBLE);
                    ivLabel.setImageResource(R.drawable.ic_mid_success);
                    break;
                default:
                    ivLabel.setVisibility(View.GONE);
                    break;
            }
            // Only s_flag equal to 1 shows the flag; any other value hides it.
            ivFlag.setVisibility(item.s_flag==1?View.VISIBLE:View.GONE);
            nameView.setText(item.name);
            timeView.setText(item.time);
            final Context context = itemView.getContext();

            // per starts empty and is filled by IGXEEditView.matchImageName from item.content,
            // using this span (size from R.dimen.sp_11, colour from theme attribute textColor0),
            // before it is set on commentView.
            SpannableStringBuilder per = new SpannableStringBuilder();
            TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(null,0,
                    context.getResources().getDimensionPixelSize(R.dimen.sp_11),
                    ColorStateList.valueOf(AppThemeUtils.getColor(context,R.attr.textColor0)),
                    null);
            IGXEEditView.matchImageName(commentView,per,item.content,textAppearanceSpan);
            commentView.setText(per);
            zanNoView.setText(item.like_count + "");
            // is_like 1 shows the fixed active icon; any other value uses the theme's zanIcon
            // attribute.
            if (item.is_like == 1) {
                zanIconView.setImageResource(R.drawable.zan_icon_a);
            } else {
                zanIconView.setImageResource(AppThemeUtils.getAttrId(zanIconView.getContext(),R.attr.zanIcon));
            }

            if (item.delete_btn==1){
                delView.setVisibility(View.VISIBLE);
            }else {
                delView.setVisibility(View.GONE);
            }

            // Listeners are replaced on every bind so each closure captures the item currently
            // shown, not one from an earlier bind of this holder.
            frameClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The reply-list screen receives the comment's comment_id under the key
                    // "comment_id".
                    Intent intent = new Intent(recyclerView.getContext(), SeriesCommentReplyListActivity.class);
                    intent.putExtra("comment_id", item.comment_id);
                    recyclerView.getContext().startActivity(intent);
                    // Any Throwable from the tracking call is swallowed, so it cannot break the
                    // click handling above.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            });

            zanLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (discussInterface != null) {
                        // getLayoutPosition is read at click time, not at bind time, so the
                        // position reflects the layout after rows were added or removed.
                        discussInterface.zan(item, getLayoutPosition());
                    }
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            });

            linearReply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (discussInterface != null) {
                        discussInterface.replyComment(item, getLayoutPosition());
                    }
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            });

            delView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (discussInterface != null) {
                        discussInterface.deleteComment(item, getLayoutPosition());
                    }
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            });


            // One listener serves both the report icon and its surrounding layout, so a tap on
            // either one reports the same item.
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (discussInterface != null) {
                        discussInterface.reportComment(item, getLayoutPosition());
                    }
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            };
            reportCommentView.setOnClickListener(clickListener);
            reportCommentLayout.setOnClickListener(clickListener);

            // Clearing first drops the previous row's replies. item.child must be non-null,
            // because ArrayList.addAll throws NullPointerException on null.
            dataList.clear();
            dataList.addAll(item.child);
            // Example: with child_count 7 the list holds the child entries plus one NoMoreData
            // whose label contains 7. With child_count 3 it holds only the children.
            if (item.child_count>=4){
                dataList.add(new NoMoreData("全部" +item.child_count +"条回复"));
            }
            // The nested list is hidden when dataList holds nothing to show, as judged by
            // CommonUtil.unEmpty.
            if (CommonUtil.unEmpty(dataList)){
                recyclerView.setVisibility(View.VISIBLE);
            }else {
                recyclerView.setVisibility(View.GONE);
            }
            // Needed because dataList was changed in place behind the adapter's back.
            multiTypeAdapter.notifyDataSetChanged();
        }
    }
}

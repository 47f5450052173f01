/*
 * Draws one MineContentBean as an icon with a label, and posts a MineClickEvent with the entry's
 * id on the default EventBus when the cell is tapped. When the entry carries a message count,
 * MessageBadgeHelper draws the badge using the Context given to the constructor.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.MineContentBean;
import cn.fenreria.event.MineClickEvent;
import cn.fenreria.ui.badge.MessageBadgeHelper;
import cn.fenreria.util.ImageLoader2;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class MineContentViewBinder extends ItemViewBinder<MineContentBean, MineContentViewBinder.ViewHolder> {
    /**
     * Passed to MessageBadgeHelper on each bind. It is not used for image loading.
     */
    Context context;

    public MineContentViewBinder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.item_mine_content, viewGroup, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MineContentBean bean) {
        // The icon comes from bean.src through ImageLoader2.loadResource.
        ImageLoader2.loadResource(holder.mineContentIv, bean.src);
        holder.mineContentTv.setText(bean.name);
        // The event carries only the entry id, so subscribers choose the action from that id.
        holder.itemView.setOnClickListener(v -> EventBus.getDefault().post(new MineClickEvent(bean.id)));

        String messageCount = bean.messageCount;
        // The badge container is hidden at the start of every bind, so a recycled holder does not
        // keep an earlier entry's badge. MessageBadgeHelper then receives the container, text and
        // image views along with the raw count string.
        holder.messgeRelativeLayout.setVisibility(View.GONE);
        // Null and empty counts are both treated as no messages. For example, "3" goes to the
        // badge helper, while "" only hides the count text.
        if (messageCount != null && !"".equals(messageCount)) {
            MessageBadgeHelper.showMessageCount(context, holder.messgeRelativeLayout, holder.tvMessageCount, holder.ivMessageCount, messageCount);
        } else {
            holder.tvMessageCount.setVisibility(View.GONE);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mine_content_iv)
        ImageView mineContentIv;
        @BindView(R.id.mine_content_tv)
        TextView mineContentTv;
        @BindView(R.id.mine_content_ll)
        FrameLayout mineContentLl;
        @BindView(R.id.messge_Relative_layout)
        RelativeLayout messgeRelativeLayout;
        @BindView(R.id.iv_message_count)
        ImageView ivMessageCount;
        @BindView(R.id.tv_message_count)
        TextView tvMessageCount;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

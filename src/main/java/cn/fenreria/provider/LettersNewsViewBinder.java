/*
 * Renders each LettersNews private message as an item_msg row showing its time and title, and
 * opens NewsDetailsActivity when the row is tapped. SystemNewsViewBinder uses the same layout and
 * the same screen, and differs only in the type extra it sends.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.result.LettersNews;
import cn.fenreria.ui.activity.NewsDetailsActivity;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 私信
 */
public class LettersNewsViewBinder extends ItemViewBinder<LettersNews, LettersNewsViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_msg, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LettersNews item) {
        View root = holder.itemView;
        Context context = root.getContext();
        // Time and title are written straight from the bean, so each bind overwrites whatever a
        // recycled row showed.
        holder.timeTv.setText(item.getCreated());
        holder.titleTv.setText(item.getTitle());
        // The listener is set again on each bind so it carries this item's id and time. The
        // notice_id, time and type extras are what the details screen receives. Type 2 marks a
        // private message here, while system notices send 1.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, NewsDetailsActivity.class);
            intent.putExtra("notice_id", item.getId());
            intent.putExtra("time", item.getCreated());
            intent.putExtra("type", 2);
            context.startActivity(intent);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.msg_rl)
        RelativeLayout msgRl;

        @BindView(R.id.time_tv)
        TextView timeTv;

        @BindView(R.id.title_tv)
        TextView titleTv;


        ViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }
    }
}

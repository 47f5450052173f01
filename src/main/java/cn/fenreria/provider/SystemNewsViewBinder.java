/*
 * Renders each SystemNewsBean notice as an item_msg row showing its time and title, and opens
 * NewsDetailsActivity when tapped. It shares its layout and target screen with
 * LettersNewsViewBinder but sends type 1 instead of 2.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.result.SystemNewsBean;
import cn.fenreria.ui.activity.NewsDetailsActivity;

import me.drakeet.multitype.ItemViewBinder;

public class SystemNewsViewBinder extends ItemViewBinder<SystemNewsBean, SystemNewsViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_msg, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SystemNewsBean item) {
        // holder.view is the same root passed to the RecyclerView.ViewHolder constructor, so it is
        // the row's itemView.
        View root = holder.view;
        Context context = root.getContext();
        holder.timeTv.setText(item.getCreated());
        holder.titleTv.setText(item.getTitle());

        // Set again on each bind to capture this item's id and creation time. The type extra 1 is
        // what separates system notices from private messages (2) in the details screen.
        root.setOnClickListener(v -> {
            Intent intent = new Intent(context, NewsDetailsActivity.class);
            intent.putExtra("notice_id", item.getId());
            intent.putExtra("time", item.getCreated());
            intent.putExtra("type", 1);
            context.startActivity(intent);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.time_tv)
        TextView timeTv;

        @BindView(R.id.title_tv)
        TextView titleTv;

        /**
         * The row root, kept so that bind code can reach it. It is set in the constructor before
         * ButterKnife.bind uses it.
         */
        View view;

        ViewHolder(View root) {
            super(root);
            view = root;
            ButterKnife.bind(this, this.view);
        }
    }
}

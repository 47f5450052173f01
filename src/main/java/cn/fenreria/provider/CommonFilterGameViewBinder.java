/*
 * Binds CommonFilterBean items to filter rows in a MultiType list, each showing a name and a game
 * icon. The name turns pink when the bean is selected and uses the primary text colour otherwise.
 * A click hands the bean and the filterType fixed at construction to the FilterListener.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.listener.FilterListener;
import cn.fenreria.entity.CommonFilterBean;
import cn.fenreria.util.ImageLoader2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import me.drakeet.multitype.ItemViewBinder;

public class CommonFilterGameViewBinder extends ItemViewBinder<CommonFilterBean, CommonFilterGameViewBinder.ViewHolder> {


    private FilterListener filterListener;
    /**
     * Passed back unchanged with every click, so one listener can tell which filter list a click
     * came from.
     */
    private int filterType;

    public CommonFilterGameViewBinder(int filterType, FilterListener filterListener) {
        this.filterType = filterType;
        this.filterListener = filterListener;
    }

    @Override
    protected void onBindViewHolder(@NonNull CommonFilterGameViewBinder.ViewHolder holder, @NonNull CommonFilterBean data) {
        Context context = holder.itemView.getContext();

        holder.tvName.setText(data.getDesc());

        if (data.isSelected()) {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.pink));
        } else {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.textColorPrimary));
        }

        // For the ALL entry, getGame holds a drawable resource id as decimal text; it is parsed
        // and loaded by Glide, centred inside the view, and Integer.parseInt throws if the text is
        // not a number. Every other entry's getGame goes to ImageLoader2 as given.
        if (data.getValue() == GameAppEnum.ALL.getCode()) {
            RequestOptions options = new RequestOptions().centerInside();
            Glide.with(context)
                    .load(Integer.parseInt(data.getGame()))
                    .apply(options)
                    .into(holder.ivIcon);
        } else {
            ImageLoader2.loadImage(context, holder.ivIcon, data.getGame());
        }

        // The listener is set again on each bind, so a recycled row reports the bean it shows now,
        // not the one it first showed.
        holder.itemView.setOnClickListener(v -> filterListener.onFilterClick(data, filterType));
    }

    @NonNull
    @Override
    protected CommonFilterGameViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_common_filter_game, parent, false);
        return new CommonFilterGameViewBinder.ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_common_filter_desc)
        TextView tvName;
        @BindView(R.id.item_common_filter_icon)
        ImageView ivIcon;

        ViewHolder(View view) {
            super(view);
            // Binding in the constructor fills tvName and ivIcon before onBindViewHolder first
            // uses them.
            ButterKnife.bind(this, view);
        }
    }

}

/*
 * Draws one saved search name with an optional delete icon. Tapping the name stamps it with the
 * current time, saves it through SearchHistoryManager and posts it on the default EventBus for any
 * subscriber. Tapping delete removes it from the store and from the list of the adapter this
 * binder is registered with, such as the inner list in HistorySearchBeanViewBinder.
 */
package cn.fenreria.provider;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.entity.SearchGoodsName;
import cn.fenreria.util.CommonUtils;
import cn.fenreria.util.SearchHistoryManager;

import java.util.Date;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class SearchGoodsNameViewBinder extends ItemViewBinder<SearchGoodsName, SearchGoodsNameViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_search_goods_name, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SearchGoodsName item) {
        // The date is set before saving, so the stored entry carries the time of this tap.
        holder.nameTv.setOnClickListener(v -> {
            item.setDate(new Date());
            SearchHistoryManager.getInstance().save(item);
            EventBus.getDefault().post(item);
        });
        CommonUtils.bindText(holder.nameTv, item.getName());
        // Ids below 1 hide the delete icon: an item with id 0 shows no icon, and one with id 1
        // shows it.
        if (item.getId() < 1L) {
            holder.nameDeleteIv.setVisibility(View.GONE);
        } else {
            holder.nameDeleteIv.setVisibility(View.VISIBLE);
            holder.nameDeleteIv.setOnClickListener(v -> {
                SearchHistoryManager.getInstance().delete(item);
                // getAdapter() returns the adapter holding this binder, so the item leaves the
                // visible list at once. The full refresh then redraws the remaining rows.
                getAdapter().getItems().remove(item);
                getAdapter().notifyDataSetChanged();
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_search_goods_name_tv)
        TextView nameTv;

        @BindView(R.id.item_search_goods_name_delete_iv)
        ImageView nameDeleteIv;

        ViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }
    }
}

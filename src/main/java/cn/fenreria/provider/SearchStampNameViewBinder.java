/*
 * Renders one stored search keyword as a row with its text and a delete icon. Tapping the row
 * stamps the KeywordItem with the current time, saves it through KeywordHelper.createOrUpdate and
 * posts the same object on the default EventBus for any subscriber. Tapping delete removes it from
 * storage and from the adapter's item list, then redraws. In this document it is registered as the
 * binder for the nested list of HistorySearchStampBeanViewBinder.
 */
package cn.fenreria.provider;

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
import cn.fenreria.database.KeywordHelper;
import cn.fenreria.database.KeywordItem;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class SearchStampNameViewBinder extends ItemViewBinder<KeywordItem, SearchStampNameViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_search_goods_name, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull KeywordItem stampNameValue) {
        holder.itemSearchGoodsNameTv.setText(stampNameValue.keyword);
        holder.itemView.setOnClickListener(v -> {
            // The time is set before saving, so the stored record carries the moment of its latest
            // use.
            stampNameValue.time = System.currentTimeMillis();
            KeywordHelper.getInstance().createOrUpdate(stampNameValue);
            EventBus.getDefault().post(stampNameValue);
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            }catch (Throwable e){}
        });

        // Both listeners are replaced on every bind so each captures the keyword currently shown.
        holder.itemSearchGoodsNameDeleteIv.setOnClickListener(v -> {
            KeywordHelper.getInstance().del(stampNameValue);
            // The Items list is searched for the captured object and its first match is removed,
            // so the row's position is not needed.
            getAdapter().getItems().remove(stampNameValue);
            // The whole list is redrawn because no position was tracked for a narrower update.
            getAdapter().notifyDataSetChanged();
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            }catch (Throwable e){}
        });
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_search_goods_name_tv)
        TextView itemSearchGoodsNameTv;
        @BindView(R.id.item_search_goods_name_delete_iv)
        ImageView itemSearchGoodsNameDeleteIv;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }
}

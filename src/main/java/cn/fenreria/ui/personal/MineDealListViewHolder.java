/*
 * Binds MineDealItem rows by reusing MineItemListViewHolder.ViewHolder with the
 * MineRecyclerItemBinding layout, handing the optional callback to each new holder. The
 * no-argument constructor leaves the callback null, and that null is passed on unchanged.
 */
package cn.fenreria.ui.personal;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.fenreria.databinding.MineRecyclerItemBinding;
import cn.fenreria.entity.MineContentBean;
import cn.fenreria.interfaze.CommonCallBack;
import cn.fenreria.provider.MineDealItem;

import me.drakeet.multitype.ItemViewBinder;

public class MineDealListViewHolder extends
        ItemViewBinder<MineDealItem, MineItemListViewHolder.ViewHolder> {

    /**
     * Shared by every holder this binder creates.
     */
    private CommonCallBack<MineContentBean> callBack;

    public MineDealListViewHolder() {
    }

    public MineDealListViewHolder(CommonCallBack<MineContentBean> callBack) {

        this.callBack = callBack;
    }

    @NonNull
    @Override
    protected MineItemListViewHolder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        MineRecyclerItemBinding binding = MineRecyclerItemBinding.inflate(inflater, parent, false);
        return new MineItemListViewHolder.ViewHolder(binding, callBack);
    }

    @Override
    protected void onBindViewHolder(@NonNull MineItemListViewHolder.ViewHolder holder, @NonNull MineDealItem item) {
        // All binding work happens in the shared holder's update.
        holder.update(item);

    }


}

/*
 * Binds a service list item by reusing the row layout and ViewHolder of MineItemListViewHolder. It
 * hands each new holder the callback given at construction.
 */
package cn.fenreria.ui.personal;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.fenreria.databinding.MineRecyclerItemBinding;
import cn.fenreria.entity.MineContentBean;
import cn.fenreria.interfaze.CommonCallBack;
import cn.fenreria.provider.MineServiceItem;

import me.drakeet.multitype.ItemViewBinder;

public class MineServiceListViewHolder extends ItemViewBinder<MineServiceItem, MineItemListViewHolder.ViewHolder> {


    /**
     * Stays null when the no-argument constructor is used; whatever it holds is passed unchanged
     * to each holder created below.
     */
    private CommonCallBack<MineContentBean> callBack;

    public MineServiceListViewHolder() {
    }

    public MineServiceListViewHolder(CommonCallBack<MineContentBean> callBack) {
        this.callBack = callBack;
    }

    @NonNull
    @Override
    protected MineItemListViewHolder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        MineRecyclerItemBinding binding = MineRecyclerItemBinding.inflate(layoutInflater, viewGroup, false);
        // A holder is created per inflated row, and each one captures this callBack.
        return new MineItemListViewHolder.ViewHolder(binding, callBack);
    }

    @Override
    protected void onBindViewHolder(@NonNull MineItemListViewHolder.ViewHolder viewHolder, @NonNull MineServiceItem mineServiceItem) {
        // Binding is fully delegated, so the reused holder's update decides how the item is drawn.
        viewHolder.update(mineServiceItem);
    }
}

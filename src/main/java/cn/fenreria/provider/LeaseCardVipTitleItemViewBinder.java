/*
 * Binds a VIP item to a title row in a multi-type RecyclerView list. The holder inflates the row
 * layout once, and each bind writes the item's description into the title view.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemLeaseCardVipTitleBinding;
import cn.fenreria.entity.result.LeaseVipInfo;
import cn.fenreria.util.CommonUtil;

import me.drakeet.multitype.ItemViewBinder;

public class LeaseCardVipTitleItemViewBinder extends
        ItemViewBinder<LeaseVipInfo.Grades.VipItems, LeaseCardVipTitleItemViewBinder.ViewHolder>{

    @NonNull
    @Override
    protected LeaseCardVipTitleItemViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemLeaseCardVipTitleBinding viewBinding = ItemLeaseCardVipTitleBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull LeaseCardVipTitleItemViewBinder.ViewHolder holder, @NonNull LeaseVipInfo.Grades.VipItems item) {
        holder.update(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemLeaseCardVipTitleBinding viewBinding;

        ViewHolder(ItemLeaseCardVipTitleBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(LeaseVipInfo.Grades.VipItems item) {
            // The description is shown with a leading dot, so a desc of "Fast return" displays as
            // ".Fast return".
            CommonUtil.setText(viewBinding.titleView, "."+item.desc);

        }
    }
}

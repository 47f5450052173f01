/*
 * Binds one privilege entry of an IP product into a tile that shows its icon, title and
 * description. Each bind first sets the tile's width from getPrivilegeWidth, which returns 0 here;
 * a subclass can override it to give the tiles a real width.
 */
package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemSendHelperPrivilegeBinding;
import cn.fenreria.entity.result.IpProductInfo;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import me.drakeet.multitype.ItemViewBinder;

public class PrivilegeItemViewBinder extends ItemViewBinder<IpProductInfo.PrivilegeItem, PrivilegeItemViewBinder.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemSendHelperPrivilegeBinding viewBinding = ItemSendHelperPrivilegeBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull IpProductInfo.PrivilegeItem privilegeItem) {
        holder.update(privilegeItem);
    }

    /**
     * This is read on every bind rather than once, so the override's current value applies to each
     * tile as it is bound.
     */
    public int getPrivilegeWidth() {
        return 0;
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        private ItemSendHelperPrivilegeBinding viewBinding;

        public ViewHolder(ItemSendHelperPrivilegeBinding binding) {
            super(binding.getRoot());
            viewBinding = binding;
        }

        public void update(IpProductInfo.PrivilegeItem item) {
            // The width is written into the existing layout params on each bind, so a recycled
            // tile takes the current value rather than keeping an old one.
            viewBinding.itemLayout.getLayoutParams().width = getPrivilegeWidth();
            ImageUtil.loadImage(viewBinding.iconView, item.icon);
            CommonUtil.setText(viewBinding.titleView, item.title);
            CommonUtil.setText(viewBinding.descView, item.desc);
        }
    }
}

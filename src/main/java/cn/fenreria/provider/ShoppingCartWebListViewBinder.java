package cn.fenreria.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemShoppingCartWebLayoutBinding;
import cn.fenreria.entity.ShoppingCartBean;
import cn.fenreria.entity.ShoppingCartList;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import java.math.BigDecimal;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A cart group of the web payment screen shown as one goods row: the first item's image, name,
 * unit price and quantity, with the group's app in the tip line. The check mark is shown unless
 * setShowCheck(false) was called.
 */
public class ShoppingCartWebListViewBinder extends ItemViewBinder<ShoppingCartList, ShoppingCartWebListViewBinder.ViewHolder> {

    private boolean showCheck = true;

    public void setShowCheck(boolean showCheck) {
        this.showCheck = showCheck;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemShoppingCartWebLayoutBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ShoppingCartList item) {
        ItemShoppingCartWebLayoutBinding binding = holder.viewBinding;
        binding.itemShoppingCartGoodsFinishIv.setVisibility(showCheck ? View.VISIBLE : View.GONE);
        CommonUtil.setTextViewContent(binding.itemShoppingCartGoodsTipsTv, item.getApp_id_str());
        if (!CommonUtil.unEmpty(item.getChild())) {
            return;
        }
        ShoppingCartBean goods = item.getChild().get(0);
        binding.itemShoppingCartGoodsFinishIv.setSelected(goods.isSelected());
        ImageUtil.loadImage(binding.itemShoppingCartGoodsImageIv, goods.getIcon_url());
        binding.itemShoppingCartGoodsNameTv.setText(goods.getName());
        BigDecimal unitPrice = goods.getUnit_price();
        binding.itemShoppingCartGoodsPriceTv.setText(unitPrice == null ? "" : "¥" + unitPrice.toPlainString());
        binding.itemShoppingCartGoodsCountTv.setText("x" + goods.getQty());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemShoppingCartWebLayoutBinding viewBinding;

        ViewHolder(ItemShoppingCartWebLayoutBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }
}

/*
 * Shows one shop per row in shop search results. Each row has the shop name, an icon cropped to
 * the center with a default image, a status label, repute icons, an auth mark and a VIP crown.
 * Tapping the shop opens ShopHomePageActivity with the shop id and the user's default game app id.
 * onBindViewHolder hands the item to the holder's update. update resets each view it may hide, so
 * no state from a recycled holder leaks into the new row.
 */
package cn.fenreria.provider;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemSearchShopBinding;
import cn.fenreria.entity.result.SearchShopResult;
import cn.fenreria.ui.ShopHomePageActivity;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class SelectShopViewBinder extends ItemViewBinder<SearchShopResult.RowsBean, SelectShopViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected SelectShopViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemSearchShopBinding viewBinding = ItemSearchShopBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull SelectShopViewBinder.ViewHolder holder, @NonNull SearchShopResult.RowsBean item) {
        holder.update(item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemSearchShopBinding viewBinding;

        ViewHolder(ItemSearchShopBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void update(SearchShopResult.RowsBean bean) {
            // A new click listener is set on each bind so it captures the current bean; errors
            // from click tracking are swallowed.
            viewBinding.tvShop.setOnClickListener(v -> {
                // 跳转店铺主页
                Intent intent = new Intent(viewBinding.getRoot().getContext(), ShopHomePageActivity.class);
                // The shop page receives the shop id under "shopid" and the app id under "appId".
                intent.putExtra("shopid", bean.getShop_id());
                intent.putExtra("appId", UserInfoManager.getInstance().getDefaultGameAppId());
                viewBinding.getRoot().getContext().startActivity(intent);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            });
            viewBinding.tvShopName.setText(bean.getShop_name());
            ImageUtil.loadImageWithCenterCrop(viewBinding.ivIcon, bean.getShop_img(), R.drawable.store_circle);
            // Made visible first because the final else hides it, and a recycled holder may come
            // in hidden.
            viewBinding.tvStatus.setVisibility(View.VISIBLE);
            // Status 1 shows open and status 2 shows closed, each with its own color and
            // background. Status 7 shows hidden and reuses the closed styling. Any other status
            // hides the label.
            if (bean.getStatus() == 1){
                viewBinding.tvStatus.setText("营业中");
                // Colors and drawables are resolved through the icon view's context, which belongs
                // to the same item layout.
                viewBinding.tvStatus.setTextColor(viewBinding.ivIcon.getContext().getResources().getColor(R.color.c46C30F));
                viewBinding.tvStatus.setBackground(viewBinding.ivIcon.getContext().getDrawable(R.drawable.shape_shop_search_yingye));
            }else if (bean.getStatus() == 2){
                viewBinding.tvStatus.setText("已打烊");
                viewBinding.tvStatus.setTextColor(viewBinding.ivIcon.getContext().getResources().getColor(R.color.c868686));
                viewBinding.tvStatus.setBackground(viewBinding.ivIcon.getContext().getDrawable(R.drawable.shape_shop_search_dayang));
            }else if (bean.getStatus() == 7){
                viewBinding.tvStatus.setText("已隐藏");
                viewBinding.tvStatus.setTextColor(viewBinding.ivIcon.getContext().getResources().getColor(R.color.c868686));
                viewBinding.tvStatus.setBackground(viewBinding.ivIcon.getContext().getDrawable(R.drawable.shape_shop_search_dayang));
            }else {
                viewBinding.tvStatus.setVisibility(View.GONE);
            }


            // Cleared first so a recycled row doesn't pile new repute icons on top of the old
            // ones.
            viewBinding.reputeIconLl.removeAllViews();
            // Rebuilds the repute icons from the shop's repute level and its two icon URLs.
            ImageUtil.appendImageView(viewBinding.reputeIconLl, viewBinding.getRoot().getContext(), 5, bean.getRepute_level(), bean.getRepute_icon(),
                    bean.getRepute_icon_normal(), 10, 10, 4);
                // Auth 0 uses INVISIBLE, not GONE, so the mark's space is kept and the layout
                // doesn't shift.
                if (bean.getAuth() == 0) {
                    viewBinding.ivAuth.setVisibility(View.INVISIBLE);
                } else {
                    viewBinding.ivAuth.setVisibility(View.VISIBLE);
                }
                // Only is_vip equal to 1 shows the crown; any other value hides it but keeps its
                // space.
                if(bean.getIs_vip() == 1){
                    viewBinding.vipCrownView.setVisibility(View.VISIBLE);
                }else{
                    viewBinding.vipCrownView.setVisibility(View.INVISIBLE);
                }
        }
    }
}

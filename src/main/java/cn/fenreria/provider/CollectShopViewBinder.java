/*
 * Shows each shop the user has collected as a list row and handles the row's two taps.
 * onCreateViewHolder inflates the row binding, and onBindViewHolder hands the item to
 * ViewHolder.update. update fills the image, badges, name, fan count, repute icons and sale count,
 * then attaches the listeners. The delete button passes the favorite id to the listener supplied
 * at construction. Tapping the row opens the shop's home page unless the shop's status matches
 * STATUS_3. When that listener is a CollectShopFragment, it also supplies the app id sent with the
 * shop page.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemMineMyshopCollectShopBinding;
import cn.fenreria.entity.result.CollectShopResult;
import cn.fenreria.interfaze.CancelCollectionListener;
import cn.fenreria.ui.ShopHomePageActivity;
import cn.fenreria.ui.personal.collect.CollectShopFragment;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class CollectShopViewBinder extends ItemViewBinder<CollectShopResult.ShopInfo, CollectShopViewBinder.ViewHolder> {

    /**
     * May be null; the delete click checks for that. It also serves as the app-id source when it
     * is a CollectShopFragment.
     */
    private CancelCollectionListener listener;

    public CollectShopViewBinder(CancelCollectionListener listener) {
        this.listener = listener;
    }

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemMineMyshopCollectShopBinding viewBinding = ItemMineMyshopCollectShopBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CollectShopResult.ShopInfo item) {
        holder.update(item);
    }

    /**
     * This is a non-static inner class so that the click lambdas can read the binder's listener
     * field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemMineMyshopCollectShopBinding holder;

        ViewHolder(ItemMineMyshopCollectShopBinding itemView) {
            super(itemView.getRoot());
            this.holder = itemView;
        }

        public void update(CollectShopResult.ShopInfo info) {
            Context context = holder.getRoot().getContext();

            ImageUtil.loadImage(holder.ivShop, info.getShop_img());
            // Only a value of exactly 1 shows the icon. Rows are recycled, so the else branch must
            // hide it again for items bound later.
            if(info.getShop_auth() == 1){
                holder.ivLevel.setVisibility(View.VISIBLE);
            }else{
                holder.ivLevel.setVisibility(View.GONE);
            }

            if(info.getIs_vip() == 1){
                holder.vipCrownView.setVisibility(View.VISIBLE);
            }else{
                holder.vipCrownView.setVisibility(View.GONE);
            }

            holder.shopNameTv.setText(info.getShop_name());

            CommonUtil.setTextInvisible(holder.fansView, info.getShop_fans() + "");

            // A recycled row still holds the icons from its previous item, so the layout is
            // emptied before new icons are appended, or they would pile up.
            holder.reputeIconLl.removeAllViews();
            ImageUtil.appendImageView(holder.reputeIconLl, context, 5, info.getRepute_level(),
                    info.getRepute_icon(), info.getRepute_icon_normal(), 12, 12, 4);
            holder.saleCountTv.setText(info.getSale_count()+"件");

            // Listeners are set again on every bind so the lambda captures this item; otherwise a
            // recycled row would act on the shop it showed before.
            holder.tvDelete.setOnClickListener(v -> {
                if (listener != null) {
                    listener.cancelCollection(info.getFavorite_id());
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable t) {
                }
            });

            holder.content.setOnClickListener(v -> {
                // A shop whose status equals the STATUS_3 code is not opened; the user gets a
                // short toast instead.
                if(info.getShop_status() != CollectShopFragment.ShopStatusEnum.STATUS_3.getCode()){
                    Intent intent = new Intent(context, ShopHomePageActivity.class);
                    intent.putExtra("shopid", Integer.valueOf(info.getShop_id()));
                    // The default game app id is the fallback when the listener is not a
                    // CollectShopFragment or is null.
                    int defGameId = UserInfoManager.getInstance().getDefaultGameAppId();
                    int appId = defGameId;
                    if (listener instanceof CollectShopFragment) {
                        appId = ((CollectShopFragment) listener).getSelectedAppIdForShop();
                    }
                    intent.putExtra("appId", appId);
                    context.startActivity(intent);
                }else{
                    Toast.makeText(holder.content.getContext(), "没有找到相应店铺", Toast.LENGTH_SHORT).show();
                }
                // Any Throwable from click tracking is discarded, so the navigation or toast above
                // still stands.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable t) {
                }
            });
        }

    }

}

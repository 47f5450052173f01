/*
 * Binds one cart goods row in a private list detail. It fills in the name, an image loaded by app
 * id, sold-status badges, the sticker, paint and wear area, the unit price, an optional price cut,
 * the quantity, tags and the send/remark visibility. A tap anywhere on the row is forwarded to the
 * OnRecyclerItemClickListener given to the binder. The mall button opens DecorationDetailActivity
 * with the app id, the product id and a Gson-serialized ProvisionalData built from the icon URL
 * and the name.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.ItemPrivateListDetailBinding;
import cn.fenreria.entity.ShoppingCartBean;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.ui.market.DecorationDetailActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;

import com.google.gson.Gson;

import me.drakeet.multitype.ItemViewBinder;

public class PrivateListDetailItemViewBinder extends ItemViewBinder<ShoppingCartBean, PrivateListDetailItemViewBinder.ViewHolder> {
    /**
     * Passed to every holder on each bind and may be null. The row click checks for null before
     * forwarding.
     */
    public OnRecyclerItemClickListener itemClickListener;

    public PrivateListDetailItemViewBinder(OnRecyclerItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemPrivateListDetailBinding binding = ItemPrivateListDetailBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ShoppingCartBean shoppingCartDto) {
        holder.update(shoppingCartDto,itemClickListener);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {


        private ItemPrivateListDetailBinding viewBinding;

        public ViewHolder(@NonNull ItemPrivateListDetailBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        private void update(ShoppingCartBean shoppingCartBean ,OnRecyclerItemClickListener onItemClickListener) {
            Context context = viewBinding.getRoot().getContext();

            CommonUtil.setTextViewContent(viewBinding.itemShoppingCartGoodsNameTv,shoppingCartBean.getName());
            //加载图片
            if (shoppingCartBean.getApp_id() == GameAppEnum.DOTA2.getCode()) {
                ImageUtil.loadImageNoPaddingWithCenterCrop(viewBinding.itemShoppingCartGoodsImageIv, shoppingCartBean.getIcon_url());
            } else if(shoppingCartBean.getApp_id() == GameAppEnum.CSGO.getCode()){
                ImageUtil.loadInspectImgDefaultWithFitCenter(viewBinding.itemShoppingCartGoodsImageIv, null, shoppingCartBean.getIcon_url());
            } else {
                ImageUtil.loadImageWithFitCenter(viewBinding.itemShoppingCartGoodsImageIv, shoppingCartBean.getIcon_url());
            }
            // All three status views are hidden first so a recycled row never keeps badges from
            // earlier goods.
            viewBinding.itemShoppingCartGoodsFinishIv.setVisibility(View.GONE);
            viewBinding.closeStoreIv.setVisibility(View.GONE);
            viewBinding.productStatusLl.setVisibility(View.GONE);
            // A sold_trade of 0 or less shows no status. A value of 1 shows the finish icon, 2
            // shows the close-store icon, and any other positive value shows the status container
            // with neither icon.
            if (shoppingCartBean.getSold_trade() > 0) {
                viewBinding.productStatusLl.setVisibility(View.VISIBLE);
                if (shoppingCartBean.getSold_trade() == 1) {
                    viewBinding.itemShoppingCartGoodsFinishIv.setVisibility(View.VISIBLE);
                } else if (shoppingCartBean.getSold_trade() == 2) {
                    viewBinding.closeStoreIv.setVisibility(View.VISIBLE);
                }
            }
            CommonUtil.setStickerListWithPaint(viewBinding.csgoFeatureLl, viewBinding.linearIcon, viewBinding.linearWear, viewBinding.itemPriceWearTv, viewBinding.tvPaint, shoppingCartBean.getPaint_short_title(), shoppingCartBean.getPaint_color(), viewBinding.itemPriceWearIv, shoppingCartBean.getExterior_wear(), shoppingCartBean.getWear_percent(), shoppingCartBean.getStickers(),shoppingCartBean.getApp_id(),viewBinding.viewSticker);

            CommonUtil.setTextViewContent(viewBinding.itemShoppingCartGoodsPriceTv, MoneyFormatUtils.formatAmount(shoppingCartBean.getUnit_price()));

            if (shoppingCartBean.cutPrice > 0) {
                // The cut amount is concatenated as is, not passed through MoneyFormatUtils like
                // the unit price.
                viewBinding.cutPriceView.setText("↓¥" + shoppingCartBean.cutPrice);
                viewBinding.cutPriceView.setVisibility(View.VISIBLE);
            } else {
                viewBinding.cutPriceView.setVisibility(View.GONE);
            }

            // The tvSend visibility this leaves behind is always overridden by the button block
            // below, which sets it in every branch.
            CommonUtil.setTextGone(viewBinding.tvSend, shoppingCartBean.getTradeStr());
            viewBinding.itemShoppingCartGoodsCountTv.setText("x" + shoppingCartBean.getQty());
            CommonUtil.setTag(context, viewBinding.tvPaint, shoppingCartBean.getPaint_short_title(), shoppingCartBean.getPaint_color());
            viewBinding.tagLayout.setTagData(shoppingCartBean.getMark_color(), shoppingCartBean.getTag_list());

            //按钮显示逻辑
            if (shoppingCartBean.stock_private == 1) {
                viewBinding.tvSend.setVisibility(View.GONE);
                CommonUtil.setText(viewBinding.remarkTv, shoppingCartBean.remark, View.GONE);
            } else {
                if (shoppingCartBean.isSelf()){
                    viewBinding.tvSend.setVisibility(View.GONE);
                    CommonUtil.setText(viewBinding.remarkTv, shoppingCartBean.remark, View.GONE);
                }else {
                    viewBinding.tvSend.setVisibility(shoppingCartBean.autoDeliver()?View.VISIBLE:View.GONE);
                    viewBinding.remarkTv.setVisibility(View.GONE);
                }
            }


            viewBinding.getRoot().setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    if (null != onItemClickListener) {
                        // The row reports its layout position, not an adapter position.
                        onItemClickListener.onItemClicked(getLayoutPosition());
                    }
                }
            });

            viewBinding.tvMall.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {//跳转商品详情页
                    // Also sends provisional icon and name data as JSON, so the detail screen has
                    // something to show before it loads the full record.
                    Intent intent = new Intent(context, DecorationDetailActivity.class);
                    intent.putExtra("app_id", shoppingCartBean.getApp_id());
                    intent.putExtra("product_id", shoppingCartBean.getProduct_id());
                    DecorationDetailActivity.ProvisionalData provisionalData = DecorationDetailActivity.withData(shoppingCartBean.getIcon_url(),shoppingCartBean.getName());
                    intent.putExtra("provisionalData", new Gson().toJson(provisionalData));
                    context.startActivity(intent);
                }
            });

            // The quantity label is made visible unconditionally at the end of every bind.
            viewBinding.itemShoppingCartGoodsCountTv.setVisibility(View.VISIBLE);
        }
    }
}

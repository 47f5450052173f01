/*
 * Binds one favourited product into a card of a collected-items list, showing its name, icon,
 * price, price cut, wear bar, tags and stickers. update branches on is_sale. A value of 0 means on
 * sale: the card body and the cart share one click handler that records a footmark, notifies the
 * item listener or starts a purchase. Any other value hides the cart, clears those handlers and
 * lets the in-market label open the detail screen; values 1, 2 and 3 also show a status overlay.
 * Purchases go through onBuyNow, which is empty here, sometimes after a cooldown dialog; the
 * delete button passes the favourite id to the CancelCollectionListener.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.constant.AppUrl;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.ItemMineCollectItemProductBinding;
import cn.fenreria.entity.StickerBean;
import cn.fenreria.entity.result.CollectClassOneResult;
import cn.fenreria.entity.result.Footmark;
import cn.fenreria.footmark.FootmarkManger;
import cn.fenreria.interfaze.CancelCollectionListener;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.TemplateDialog8;
import cn.fenreria.ui.market.DecorationDetailActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ScreenUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class CollectItemProductViewBinder extends ItemViewBinder<CollectClassOneResult.CollectClassOne, CollectItemProductViewBinder.ViewHolder> {

    /**
     * Receives the favourite id when the delete button is tapped; it may be null.
     */
    CancelCollectionListener listener;
    /**
     * May be null; card clicks then record nothing and only report the click.
     */
    OnRecyclerItemClickListener itemClickListener;
    /**
     * Shared by all holders to start activities, show the dialog and create sticker views.
     */
    Context mContext;

    public CollectItemProductViewBinder(CancelCollectionListener listener, OnRecyclerItemClickListener itemClickListener, Context context) {
        mContext = context;
        this.listener = listener;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        ItemMineCollectItemProductBinding binding = ItemMineCollectItemProductBinding.inflate(layoutInflater, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull CollectClassOneResult.CollectClassOne classOne) {
        viewHolder.update(classOne);
    }

    /**
     * 立即购买
     */
    public void onBuyNow(CollectClassOneResult.CollectClassOne trade) {
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        private ItemMineCollectItemProductBinding holder;

        ViewHolder(ItemMineCollectItemProductBinding holder) {
            super(holder.getRoot());
            this.holder = holder;

        }

        /**
         * update runs on every bind and resets each view it touches, because holders are reused
         * for different products.
         */
        public void update(CollectClassOneResult.CollectClassOne trade) {
            int gameId = trade.getApp_id();
            String tagsColor = trade.getTags_color();
            String rarityName = trade.getRarity_name();
            String exteriorName = trade.getExterior_name();

            // Concatenating with "" shows a null name as the text "null" instead of throwing.
            holder.tvName.setText("" + trade.getName());
            ImageUtil.loadImage(holder.ivGoodsBack, trade.getIcon_url());

            // Only a positive cutPrice is shown, after a down arrow and ¥; any other value hides
            // the view, so a recycled card does not keep an old cut.
            if (trade.cutPrice > 0) {
                holder.cutPriceView.setText("\u2193¥" + trade.cutPrice);
                holder.cutPriceView.setVisibility(View.VISIBLE);
            } else {
                holder.cutPriceView.setVisibility(View.GONE);
            }

            // The discount badge is hidden for every product.
            holder.ivDiscount.setVisibility(View.GONE);


            if (trade.getIs_sale() == 0) {
                holder.tvPrice.setText(MoneyFormatUtils.formatAmount(trade.getUnit_price() + ""));
                holder.itemFloatLowerTv.setVisibility(View.GONE);
                holder.ivCart.setVisibility(View.VISIBLE);
                holder.inMarkTv.setVisibility(View.GONE);

                // One handler serves both the card body and the cart and tells them apart by
                // identity. It is rebuilt on each bind so it captures this trade.
                View.OnClickListener onClickListener = (View v) -> {
                    if (v == holder.content) {
                        if (itemClickListener != null) {
                            FootmarkManger.getInstance().addFootmark(new Footmark(trade.getProduct_id(), 5));
                            // The layout position is read at click time. The footmark for this
                            // product id is added before the listener is notified, and only when a
                            // listener exists.
                            itemClickListener.onItemClicked(getLayoutPosition());
                        }
                    } else if (v == holder.ivCart) {
                        // A non-empty lock_span_str puts a confirmation dialog before the
                        // purchase. Continue calls onBuyNow, the link opens AppUrl.LOCK_STR in
                        // WebBrowserActivity, and cancel only closes the dialog.
                        if (!TextUtils.isEmpty(trade.getLock_span_str())) {
                            ButtonItem itemCancel = new ButtonItem("取消");
                            ButtonItem itemUrl = new ButtonItem("什么是冷却期?", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mContext, WebBrowserActivity.class);
                                    intent.putExtra("extra_url", AppUrl.LOCK_STR);
                                    mContext.startActivity(intent);
                                    try {
                                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                                    } catch (Throwable e) {
                                    }
                                }
                            });
                            ButtonItem itemOk = new ButtonItem("继续", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    onBuyNow(trade);
                                    try {
                                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                                    } catch (Throwable e) {
                                    }
                                }
                            });
                            // The message is parsed as HTML so that the lock span renders in a
                            // coloured font between the fixed sentence parts.
                            TemplateDialog8.with(mContext)
                                    .setTitle("温馨提示")
                                    .setCancelable(true)
                                    .setMessage(Html.fromHtml("购买此饰品需在" + "<font  color=\"#FF2200\">" + trade.getLock_span_str() + "</font>之后才可取回至您的steam库。您确定需继续操作吗？"))
                                    .setRightItem(itemOk)
                                    .setLeftItem(itemCancel)
                                    .setLinkItem(itemUrl)
                                    .show();
                        } else {
                            // With no lock span, the cart buys at once, without confirmation.
                            onBuyNow(trade);
                        }

                    }

                    // Both card and cart clicks are reported here, even when no listener acted on
                    // them.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                };

                holder.content.setOnClickListener(onClickListener);
                holder.ivCart.setOnClickListener(onClickListener);
            } else {
                // Every non-zero is_sale reaches this branch. The overlay starts hidden and the
                // cart and card handlers are nulled, so a recycled holder does not keep an on-sale
                // item's actions.
                holder.itemFloatLowerTv.setVisibility(View.GONE);
                holder.ivCart.setVisibility(View.GONE);
                holder.inMarkTv.setVisibility(View.VISIBLE);
                CommonUtil.setTextViewContent(holder.tvPrice, MoneyFormatUtils.formatAmount(trade.getUnit_price() + ""));

                holder.ivCart.setOnClickListener(null);
                holder.content.setOnClickListener(null);
                // In this branch only the in-market label opens DecorationDetailActivity, with the
                // game id, the product id and wantBuy set to false.
                holder.inMarkTv.setOnClickListener((View v) -> {
                    Intent intent = new Intent(mContext, DecorationDetailActivity.class);
                    intent.putExtra("app_id", gameId);
                    intent.putExtra("product_id", trade.getProduct_id());
                    intent.putExtra("wantBuy", false);
                    mContext.startActivity(intent);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                });


                // Values 1, 2 and 3 each show their own status text; any other non-zero value
                // leaves the overlay hidden.
                if (trade.getIs_sale() == 1) { //已售罄
                    holder.itemFloatLowerTv.setVisibility(View.VISIBLE);
                    holder.itemFloatLowerTv.setText("已售罄");
                } else if (trade.getIs_sale() == 2) { //已下架
                    holder.itemFloatLowerTv.setVisibility(View.VISIBLE);
                    holder.itemFloatLowerTv.setText("已下架");
                } else if (trade.getIs_sale() == 3) { //已打烊
                    holder.itemFloatLowerTv.setVisibility(View.VISIBLE);
                    holder.itemFloatLowerTv.setText("已打烊");
                }
            }

            // Without wear text the whole wear row is hidden and the marker keeps its old margin,
            // which is harmless while the row is hidden.
            if (trade.getExterior_wear() == null || TextUtils.isEmpty(trade.getExterior_wear())) {
                holder.linearWear.setVisibility(View.GONE);
            } else {
                holder.linearWear.setVisibility(View.VISIBLE);
                // Text containing 读取 is shown as it is; any other wear value gets the 磨损： prefix.
                if (trade.getExterior_wear().contains("读取")) {
                    CommonUtil.setTextViewContent(holder.tvWear, trade.getExterior_wear());
                } else {
                    CommonUtil.setTextViewContent(holder.tvWear, "磨损：" + trade.getExterior_wear());
                }
                // 按磨损百分比定位进度条上的指示图标
                float width = holder.linearWear.getResources().getDimension(R.dimen.dp_6);
                float maxWidth = holder.linearWear.getResources().getDimension(R.dimen.dp_180);

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.ivWear.getLayoutParams();
                if (trade.getWear_percent() != 0) {
                    // Centres the marker on the percentage point of a dp_180 track. At a density
                    // of 1 (maxWidth 180, width 6), 50 percent gives 90 − 3 = 87.
                    params.leftMargin = (int) ((maxWidth * trade.getWear_percent()) / 100 - width / 2);
                } else {
                    // Zero percent puts the marker half its width before the track start, for
                    // example −3 for a 6-pixel marker, the same as the formula would give.
                    params.leftMargin = (int) -width / 2;
                }
                holder.ivWear.setLayoutParams(params);
            }

            // The tag layout is given fresh data on every bind, so it must replace rather than add
            // to its earlier tags.
            holder.tagLayout.setTagData(trade.getMark_color(), trade.getTag_list());

            // The cast requires getSticker_minke_list to return an ArrayList or null.
            List<StickerBean> stickers = (ArrayList<StickerBean>) trade.getSticker_minke_list();
            // Stickers are added as new child views on each bind, so the old ones are removed
            // first or a recycled card would pile them up.
            holder.linearIcon.removeAllViews();
            if (CommonUtil.unEmpty(stickers)) {
                holder.linearIcon.setVisibility(View.VISIBLE);
                if (stickers != null) {
                    for (int i = 0; i < stickers.size(); i++) {
                        ImageView imageView = new ImageView(mContext);
                        ImageUtil.loadImage(imageView, stickers.get(i).getSticker_img());
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);

                        lp.rightMargin = ScreenUtils.dpToPx(4);
                        // Only the last sticker drops its right margin. Three 28dp stickers
                        // therefore span 3·28 + 2·4 = 92dp.
                        if (i == stickers.size() - 1)
                            lp.rightMargin = 0;
                        lp.width = ScreenUtils.dpToPx(28);
                        lp.height = ScreenUtils.dpToPx(28);
                        imageView.setLayoutParams(lp);
                        holder.linearIcon.addView(imageView);
                    }
                }
            } else {
                holder.linearIcon.setVisibility(View.GONE);
            }

            // This reloads the icon that was loaded at the top with a scale mode chosen by game:
            // fit-XY for the DOTA2 entry of GameAppEnum and fit-centre for all others.
            if (trade.getApp_id() == GameAppEnum.DOTA2.getCode()) {
                ImageUtil.loadImageWithFitXY(holder.ivGoodsBack, trade.getIcon_url());
            } else {
                ImageUtil.loadImageWithFitCenter(holder.ivGoodsBack, trade.getIcon_url());
            }

            // Delete passes the favourite id, not the product id, and does nothing but report the
            // click when no listener was given.
            holder.tvDelete.setOnClickListener((View v) -> {
                if (listener != null)
                    listener.cancelCollection(trade.getFavorite_id());

                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            });
        }
    }

    /** For a list whose view removes a favourite by its id (the older collected-items list). */
    public CollectItemProductViewBinder(cn.fenreria.listener.CollectActionView view, Context context) {
        // Adapts a CollectActionView. cancelCollection forwards the id to removeFavorite, onEdit
        // does nothing, and the item listener is null, so card clicks on on-sale items add no
        // footmark.
        this(new CancelCollectionListener() {
            @Override
            public void onEdit(CollectClassOneResult.CollectClassOne content) {
            }

            @Override
            public void cancelCollection(int goodId) {
                view.removeFavorite(goodId);
            }
        }, null, context);
    }
}

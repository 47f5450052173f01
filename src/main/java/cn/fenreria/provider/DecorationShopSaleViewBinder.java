/*
 * Binds one on-sale product row in a multitype list. onBindViewHolder hands each ListProductBean
 * to ViewHolder.update, which fills the name, tags, template badge, wear sticker, image, price,
 * delivery mode and remark, then wires up clicks. A tap on the row reports its position to the
 * listener given to the constructor. The cart, recommend and buy views share one listener that
 * branches on which view was tapped. A cart tap posts an AddToCartEvent on the default EventBus,
 * after a confirmation dialog when the product carries a lock text other than the immediate one,
 * while buy and recommend taps go to two hook methods that are empty here.
 */
package cn.fenreria.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.constant.AppUrl;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.ItemDecorationShopSaleBinding;
import cn.fenreria.entity.result.ShopSaleList;
import cn.fenreria.event.AddToCartEvent;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.TemplateDialog8;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.util.WidgetUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

/**
 * 装备商城 : 在售
 */
public class DecorationShopSaleViewBinder
        extends ItemViewBinder<ShopSaleList.ListProductBean, DecorationShopSaleViewBinder.ViewHolder> {
    /**
     * When this is 1, update hides the cart and buy buttons, and any other value shows them. It is
     * read on every bind, so set it before rows are bound or rebind afterwards.
     */
    private int isSelf;
    Activity activity;
    public OnRecyclerItemClickListener itemClickListener;

    public void setIsSelf(int isSelf)
    {
        this.isSelf = isSelf;
    }

    /**
     * The listener may be null; a row tap then only records tracking.
     */
    public DecorationShopSaleViewBinder(Activity activity, OnRecyclerItemClickListener itemClickListener) {
        this.activity = activity;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        ItemDecorationShopSaleBinding binding = ItemDecorationShopSaleBinding.inflate(layoutInflater, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull DecorationShopSaleViewBinder.ViewHolder holder, @NonNull ShopSaleList.ListProductBean bean) {
        holder.update(bean);
    }


    /**
     * Inner rather than static so it can read isSelf and itemClickListener and call the binder's
     * hook methods.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemDecorationShopSaleBinding holder;

        ViewHolder(ItemDecorationShopSaleBinding holder) {
            super(holder.getRoot());
            this.holder = holder;
        }

        /**
         * Rebinds every view on each call, listeners included, because a recycled holder keeps
         * whatever the previous product set; visibility is set on both sides of each check for
         * that reason. Price is shown rounded half up to two places, so 12.345 reads "12.35" and 7
         * reads "7.00".
         */
        public void update(ShopSaleList.ListProductBean trade) {
            final Context mContext = holder.getRoot().getContext();

            holder.tvName.setText(trade.getMarket_name());

            //标签
            holder.tagLayout.setTagData(trade.getMark_color(), trade.getTag_list());

            //挂件模板
            if (TextUtils.isEmpty(trade.template_title)) {
                holder.widgetPendantTemplate.rootLayout.setVisibility(View.GONE);
            } else {
                holder.widgetPendantTemplate.rootLayout.setVisibility(View.VISIBLE);
                holder.widgetPendantTemplate.numberTv.setText(trade.template_title);
                // Replacing the "#" yields two eight-digit strings that differ only in their
                // leading "FF" or "00": "#3366CC" becomes "FF3366CC" for the left end and
                // "003366CC" for the right end.
                GradientDrawable gradientDrawable = CommonUtil.createGradientDrawable(trade.template_color.replace("#", "FF"),
                        trade.template_color.replace("#", "00"), GradientDrawable.Orientation.LEFT_RIGHT);
                holder.widgetPendantTemplate.numberTv.setBackground(gradientDrawable);
            }

            WidgetUtil.updateHorizontalWearSticker(holder.wearStickerLayout,
                    trade.getApp_id(), trade.getWear(), trade.getWear_percent(), trade.getList_desc(),
                    trade.getPaint_short_title(), trade.getPaint_color());

            //item点击事件
            holder.getRoot().setOnClickListener(view -> {
                // getLayoutPosition gives the row's position as currently laid out.
                if (itemClickListener != null) {
                    itemClickListener.onItemClicked(getLayoutPosition());
                }

                // Any Throwable from the tracking call is dropped so it never disturbs the click;
                // every listener below repeats this pattern.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {
                }
            });

            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // One listener instance serves ivCart, recommendView and buyView, and the
                    // branch is chosen by comparing the tapped view with the bound views.
                    if (view == holder.ivCart) {
                        //添加购物车
                        if (TextUtils.isEmpty(trade.getLock_span_str()) || trade.getLock_span_str().equals("立即到库存")) {
                            // An empty lock text or the exact immediate-stock text adds without a
                            // prompt. Type 3 and a one-element id list holding this trade's id
                            // make up the request sent to EventBus subscribers.
                            AddToCartEvent event = new AddToCartEvent();
                            event.setType(3);
                            event.setPosition(getPosition());
                            List<Long> list = new ArrayList<>();
                            list.add(trade.getTrade_id());
                            event.setIds(list);
                            EventBus.getDefault().post(event);
                        } else if (UserInfoManager.getInstance().isUnLogin()) {
                            mContext.startActivity(new Intent(mContext, LoginActivity.class));
                        } else {
                            // The continue button posts the same AddToCartEvent as the unlocked
                            // path, so subscribers cannot tell a confirmed add from a direct one.
                            ButtonItem buttonItem = new ButtonItem("继续", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //商品添加购物车
                                    AddToCartEvent event = new AddToCartEvent();
                                    event.setType(3);
                                    event.setPosition(getPosition());
                                    List<Long> list = new ArrayList<>();
                                    list.add(trade.getTrade_id());
                                    event.setIds(list);
                                    EventBus.getDefault().post(event);

                                    try {
                                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                                    } catch (Throwable e) {
                                    }
                                }
                            });

                            ButtonItem buttonItem1 = new ButtonItem("取消");

                            // The link button opens WebBrowserActivity on AppUrl.LOCK_STR, passed
                            // under the "extra_url" extra.
                            ButtonItem buttonItem3 = new ButtonItem("什么是冷却期?", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // 进入浏览器页面
                                    Intent intent = new Intent(mContext, WebBrowserActivity.class);
                                    intent.putExtra("extra_url", AppUrl.LOCK_STR);
                                    mContext.startActivity(intent);


                                    try {
                                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                                    } catch (Throwable e) {
                                    }
                                }
                            });

                            // The message is the lock text run through CommonUtil.formatLockStyle;
                            // the cancel item has no listener of its own.
                            TemplateDialog8.with(mContext).setTitle("温馨提示").setCancelable(true)
                                    .setMessage(CommonUtil.formatLockStyle(trade.getLock_span_str()))
                                    .setRightItem(buttonItem)
                                    .setLeftItem(buttonItem1)
                                    .setLinkItem(buttonItem3).show();
                        }


                    } else if (view == holder.recommendView) {

                        // The hook receives the trade captured when this row was bound.
                        onRecommendClick(trade);
                    } else if (view == holder.buyView) {

                        onBuyNowClick(trade);
                    }

                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable e) {
                    }
                }
            };

            //设置是否被加入购物车
            if (trade.getIs_add_shopping_cart() == 1) {
                // The cart icon reflects is_add_shopping_cart: 1 shows the "off" drawable and any
                // other value shows the normal one.
                holder.ivCart.setImageResource(R.drawable.sc_splby_gwc_off);
            } else {
                holder.ivCart.setImageResource(R.drawable.sc_splby_gwc);
            }

            //添加购物车
            holder.ivCart.setOnClickListener(clickListener);
            holder.ivCart.setVisibility(isSelf == 1 ? View.GONE : View.VISIBLE);

            //设置商品是否被推荐
            holder.recommendView.setVisibility(trade.isTopVip == 1 && trade.topEnable == 1 ? View.VISIBLE : View.GONE);
            // The recommend button appears only when both isTopVip and topEnable are 1; its icon
            // follows isTop regardless of visibility.
            if (trade.isTop == 1) {
                holder.recommendView.setImageResource(R.drawable.recommend_on);
            } else {
                holder.recommendView.setImageResource(R.drawable.recommend_off);
            }
            //商品设置推荐
            holder.recommendView.setOnClickListener(clickListener);

            //立即购买
            holder.buyView.setVisibility(isSelf == 1 ? View.GONE : View.VISIBLE);
            holder.buyView.setOnClickListener(clickListener);


            // 加载图片
            if (trade.getApp_id() == GameAppEnum.DOTA2.getCode()) {
                // DOTA2 icons are stretched to fill the image view; icons for every other game are
                // fit-centered.
                ImageUtil.loadImageWithFitXY(holder.imageView, trade.getIcon_url());
            } else {
                ImageUtil.loadImageWithFitCenter(holder.imageView, trade.getIcon_url());
            }

            //设置价格
            CommonUtil.setTextViewContentGone(holder.tvPrice, trade.getUnit_price().setScale(2, BigDecimal.ROUND_HALF_UP) + "");

            //是否自动发货
            if (trade.getTrade_type() == 1 || trade.getTrade_type() == 2) {
                // Trade types 1 and 2 count as automatic delivery; any other value, 0 included,
                // shows manual delivery.
                holder.tvSend.setText("自动发货");
            } else {
                holder.tvSend.setText("人工发货");
            }

            //描述信息
            CommonUtil.setTextViewContentGone(holder.tvRemark, trade.getDescriptions());
            // After setTextViewContentGone has received the remark, visibility and rendering are
            // settled here: a non-empty remark is shown, and color_font == 1 picks the
            // color-transfer rendering over the normal one.
            if (trade.getDescriptions() != null && !TextUtils.isEmpty(trade.getDescriptions())) {
                holder.tvRemark.setVisibility(View.VISIBLE);
                if (trade.getColor_font() == 1) {
                    CommonUtil.setTransferColorTextView(trade.getDescriptions(), holder.tvRemark);
                } else {
                    CommonUtil.setTransferColorTextViewNormal(trade.getDescriptions(), holder.tvRemark);
                }
            } else {
                holder.tvRemark.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Empty hook called with the bound product when buyView is tapped; overriding it supplies the
     * purchase action.
     */
    public void onBuyNowClick(ShopSaleList.ListProductBean bean) {
    }

    /**
     * Empty hook called with the bound product when recommendView is tapped.
     */
    public void onRecommendClick(ShopSaleList.ListProductBean bean) {

    }

}

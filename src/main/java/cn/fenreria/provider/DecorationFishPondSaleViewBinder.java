/*
 * Fills one row of an on-sale goods list from a GoodsSaleItem and wires that row's clicks.
 * onCreateViewHolder inflates item_decoration_sale, and the ViewHolder binds its views through
 * ButterKnife. onBindViewHolder then sets each view's visibility and content from the item, with
 * appId choosing between the DIB, DOTA2 and default layouts. Row, buy and re-price clicks go to
 * the OnDecorationItemClickListener, cart additions are posted as an AddToCartEvent on the default
 * EventBus, and the inspection, shop, login and help pages are started from mContext. Every click
 * handler also reports the click to a tracking probe and swallows any failure from it.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fenreria.R;
import cn.fenreria.constant.AppUrl;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.entity.StickerBean;
import cn.fenreria.entity.result.GoodsSaleItem;
import cn.fenreria.event.AddToCartEvent;
import cn.fenreria.interfaze.OnDecorationItemClickListener;
import cn.fenreria.ui.ShopHomePageActivity;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.TemplateDialog8;
import cn.fenreria.ui.market.ImageDetailActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.view.SimpleRoundImageView;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

/**
 * 装扮在售的item
 */
public class DecorationFishPondSaleViewBinder extends ItemViewBinder<GoodsSaleItem, DecorationFishPondSaleViewBinder.ViewHolder> {
    /**
     * Compared against GameAppEnum codes on every bind. It stays 0 until setAppId is called, so it
     * must be set before rows bind for the DIB and DOTA2 layouts to apply.
     */
    int appId;
    /**
     * Used both to build ImageViews for stickers and to start every activity, so it must be able
     * to start activities.
     */
    Context mContext;
    /**
     * May be null; each call through it is guarded, and a null listener makes row, buy and
     * re-price clicks do nothing beyond tracking.
     */
    OnDecorationItemClickListener clickListener;

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public DecorationFishPondSaleViewBinder(Context mContext, OnDecorationItemClickListener clickListener) {
        this.mContext = mContext;
        this.clickListener=clickListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // Inflated with attachToRoot false so the RecyclerView, not the inflater, adds the row to
        // its parent.
        View view = layoutInflater.inflate(R.layout.item_decoration_sale, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Holders are recycled, so every view whose state depends on the item is set in both branches
     * of each check, and all listeners are replaced here. A reused row therefore never shows or
     * acts on a previous item's data.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull GoodsSaleItem item) {
        //DIB显示在售件数，不显示购物车
        if (appId == GameAppEnum.DIB.getCode()) {
            viewHolder.ivCart.setVisibility(View.GONE);
            viewHolder.tvDibNumber.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvDibNumber.setVisibility(View.GONE);
            viewHolder.ivCart.setVisibility(View.VISIBLE);
        }

        //修改价格显示状态
        if (appId != GameAppEnum.DIB.getCode()) {
            if (item.getPrice_revise_btn() == 1) {
                viewHolder.ivCart.setVisibility(View.GONE);
                viewHolder.tvBuy.setText("改价");
            } else {
                viewHolder.ivCart.setVisibility(View.VISIBLE);
                viewHolder.tvBuy.setText("购买");
            }
        }

        //显示dib在售件数
        viewHolder.tvDibNumber.setText("在售" + item.getQty() + "件");

        //标签
        CommonUtil.setLinearTages(viewHolder.tagListLl.getContext(), viewHolder.tagListLl, item.getTag_list());

        // The inspect entry is shown only when a large inspection image URL exists, and its click
        // passes that URL to ImageDetailActivity.
        if (!TextUtils.isEmpty(item.getInspect_img_large())) {
            viewHolder.ivInspect.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivInspect.setVisibility(View.GONE);
        }

        viewHolder.ivInspect.setOnClickListener((View v) -> {
            Intent intent = new Intent(mContext, ImageDetailActivity.class);
            intent.putExtra("inspectImage", item.getInspect_img_large());
            mContext.startActivity(intent);
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
                //埋点异常不影响点击
            }
        });


        //磨损
        if (item.getWear() != null && !TextUtils.isEmpty(item.getWear())) {
            viewHolder.linearWear.setVisibility(View.VISIBLE);

            // The wear bar is sized to one sticker width so the indicator offset below can be
            // computed against the same width.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.getOneStickerWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
            viewHolder.linearWear.setLayoutParams(layoutParams);


            // A wear value containing "读取" is a loading placeholder and is shown without the "磨损："
            // prefix.
            if (item.getWear().contains("读取")) {
                //在读取的过程中不需要前缀
                CommonUtil.setTextViewContent(viewHolder.tvWear, item.getWear());
            } else {
                CommonUtil.setTextViewContent(viewHolder.tvWear, "磨损：" + item.getWear());
            }

            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ScreenUtils.dpToPx(6), ScreenUtils.dpToPx(4));
            //按磨损百分比定位指示器
            if (item.getWear_percent() != 0) {
                // wear_percent is treated as 0–100 of the bar width. For example, a 300 px bar and
                // 25 percent give a 75 px left margin. Zero, and any value that rounds down to 0
                // px, leaves the indicator at the left edge.
                layoutParams1.leftMargin = (int) ((ScreenUtils.getOneStickerWidth()) * (item.getWear_percent() / 100.0));
            } else {
                layoutParams1.leftMargin = 0;
            }
            viewHolder.ivWear.setLayoutParams(layoutParams1);
        } else {
            viewHolder.linearWear.setVisibility(View.GONE);
        }


        //更新装扮的描述
        if (!TextUtils.isEmpty(item.getPaint_short_title())) {
            viewHolder.tvPaint.setVisibility(View.VISIBLE);

            GradientDrawable gradientDrawable = new GradientDrawable();
            if (!TextUtils.isEmpty(item.getPaint_color())) {
                // A color with a '#' anywhere is parsed as given; one without gets '#' prepended,
                // so "ff0000" becomes "#ff0000". Color.parseColor throws IllegalArgumentException
                // on text it cannot parse.
                if (item.getPaint_color().contains("#")) {
                    gradientDrawable.setColor(Color.parseColor(item.getPaint_color()));
                } else {
                    gradientDrawable.setColor(Color.parseColor("#" + item.getPaint_color()));
                }

            } else {
                // Used when the item gives no color.
                gradientDrawable.setColor(Color.parseColor("#10a1ff"));
            }

            gradientDrawable.setCornerRadius(ScreenUtils.dpToPx(6));
            viewHolder.tvPaint.setText(item.getPaint_short_title());
            viewHolder.tvPaint.setBackground(gradientDrawable);
        } else {
            viewHolder.tvPaint.setVisibility(View.GONE);
        }

        //更新贴纸
        ArrayList<StickerBean> list_desc = (ArrayList<StickerBean>) item.getList_desc();
        // Cleared before refilling, so a recycled row does not keep the previous item's sticker
        // icons.
        viewHolder.linearIcon.removeAllViews();


        if (CommonUtil.unEmpty(list_desc)) {
            viewHolder.linearIcon.setVisibility(View.VISIBLE);
            for (int i = 0; i < list_desc.size(); i++) {
                // One fixed 28 dp icon with a 4 dp right gap is added per sticker, in list order.
                ImageView imageView = new ImageView(mContext);

                ImageUtil.loadImage(imageView, list_desc.get(i).getSticker_img());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.rightMargin = ScreenUtils.dpToPx(4);
                layoutParams.width = ScreenUtils.dpToPx(28);
                layoutParams.height = ScreenUtils.dpToPx(28);
                imageView.setLayoutParams(layoutParams);
                viewHolder.linearIcon.addView(imageView);
            }
        } else {
            viewHolder.linearIcon.setVisibility(View.GONE);
        }

        //没有店铺显示信息
        if (item.getIs_shop_show() == null || TextUtils.isEmpty(item.getIs_shop_show())) {
            viewHolder.constraintShop.setVisibility(View.VISIBLE);
            viewHolder.frame.setVisibility(View.GONE);

            //没有店铺只显示库名
            viewHolder.tvShopName.setVisibility(View.GONE);

            viewHolder.tvMarketName.setVisibility(View.VISIBLE);
            viewHolder.tvMarketName.setText(item.getMarket_name());
        } else {
            viewHolder.frame.setVisibility(View.VISIBLE);
            viewHolder.tvShopName.setVisibility(View.VISIBLE);
            viewHolder.tvMarketName.setVisibility(View.GONE);
        }

        // The row reports getLayoutPosition, the holder's position in the current layout, to the
        // listener.
        viewHolder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onItemClicked(viewHolder.getLayoutPosition());
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
                //埋点异常不影响点击
            }
        });

        // is_add_shopping_cart equal to 1 selects the "off" cart drawable; any other value selects
        // the normal one.
        if (item.getIs_add_shopping_cart() == 1) {
            viewHolder.ivCart.setImageResource(R.drawable.sc_splby_gwc_off);
        } else {
            viewHolder.ivCart.setImageResource(R.drawable.sc_splby_gwc);
        }


        // DOTA2 hides the sticker area and stretches the icon to fill; the other apps keep the
        // sticker area and fit the icon centred.
        if (appId == GameAppEnum.DOTA2.getCode()) {
            viewHolder.viewSticker.setVisibility(View.GONE);
            ImageUtil.loadImageWithFitXY(viewHolder.ivGoodsBack, item.getIcon_url());
        } else {
            viewHolder.viewSticker.setVisibility(View.VISIBLE);
            ImageUtil.loadImageWithFitCenter(viewHolder.ivGoodsBack, item.getIcon_url());
        }

        // The price is rounded half-up to two decimals before formatting, e.g. 12.345 becomes
        // "12.35". That string then passes through formatAmount and formatMoneyStyle.
        viewHolder.tvPrice.setText(CommonUtil.formatMoneyStyle(MoneyFormatUtils.formatAmount("" + item.getUnit_price().setScale(2, BigDecimal.ROUND_HALF_UP))));

        // Trade types 1 and 2 are labelled automatic delivery; every other value is labelled
        // manual delivery.
        if (item.getTrade_type() == 1 || item.getTrade_type() == 2) {
            viewHolder.tv_send.setText("自动发货");
        } else {
            viewHolder.tv_send.setText("人工发货");
        }
        // Both helpers take the view and its text, so empty remark or lock text can leave the view
        // hidden instead of blank.
        CommonUtil.setTextViewContentGone(viewHolder.tvRemark, item.getRemark());
        CommonUtil.setTextViewContentGone(viewHolder.tvLock, item.getLock_span());


        //店铺点击
        viewHolder.linearShop.setOnClickListener(v -> {
            // Only acts when is_shop_show is non-null. It then opens the shop page if the shop
            // block is visible, or otherwise falls back to the row click.
            if (item.getIs_shop_show() != null) {
                //跳转到店铺首页
                if (viewHolder.constraintShop.getVisibility() == View.VISIBLE) {
                    Intent intent = new Intent(mContext, ShopHomePageActivity.class);
                    // Without a shop_id the shop page is started with no extras. Integer.parseInt
                    // throws NumberFormatException if shop_id is not a whole number.
                    if (!TextUtils.isEmpty(item.getShop_id())) {
                        intent.putExtra("appId", item.getApp_id());
                        intent.putExtra("shopid", Integer.parseInt(item.getShop_id()));
                    }
                    mContext.startActivity(intent);
                } else {
                    if (clickListener != null) {
                        clickListener.onItemClicked(viewHolder.getLayoutPosition());
                    }
                }
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
                //埋点异常不影响点击
            }
        });
        viewHolder.tvBuy.setOnClickListener(v -> {
            // Mirrors the label chosen in bind: a non-DIB item with price_revise_btn 1 goes to
            // goUpdatePrice with the trade id. This path is taken before the login check.
            if (appId != GameAppEnum.DIB.getCode() && item.getPrice_revise_btn() == 1) {
                if (clickListener != null) {
                    clickListener.goUpdatePrice(item.getTrade_id());
                }
            } else {
                //未登录
                if (UserInfoManager.getInstance().isUnLogin()) {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    //为空为立即到库存
                    if (!TextUtils.isEmpty(item.getLock_span()) && !item.getLock_span().equals("立即到库存")) {
                        // Only "继续" continues the purchase through goBuy. "取消" has no handler
                        // here, and the link opens the cooldown explanation page at
                        // AppUrl.LOCK_STR.
                        ButtonItem leftTop = new ButtonItem("继续", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (clickListener != null) {
                                    clickListener.goBuy(viewHolder.getLayoutPosition());
                                }
                                try {
                                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                                } catch (Throwable e) {
                                    //埋点异常不影响点击
                                }
                            }
                        });

                        ButtonItem right = new ButtonItem("取消");
                        ButtonItem link = new ButtonItem("什么是冷却期?", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, WebBrowserActivity.class);
                                intent.putExtra("extra_url", AppUrl.LOCK_STR);
                                mContext.startActivity(intent);
                                try {
                                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                                } catch (Throwable e) {
                                    //埋点异常不影响点击
                                }
                            }
                        });

                        // The dialog places the continue item on the right and cancel on the left.
                        TemplateDialog8.with(mContext)
                                .setTitle("温馨提示")
                                .setCancelable(true)
                                .setMessage(CommonUtil.formatLockStyle(item.getLock_span()))
                                .setRightItem(leftTop)
                                .setLeftItem(right)
                                .setLinkItem(link)
                                .show();
                    } else {
                        // The no-cooldown path buys directly with the holder's layout position.
                        if (clickListener != null) {
                            clickListener.goBuy(viewHolder.getLayoutPosition());
                        }
                    }
                }
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
                //埋点异常不影响点击
            }
        });


        //添加购物车
        viewHolder.ivCart.setOnClickListener(v -> {
            //为空为立即到库存
            if (!TextUtils.isEmpty(item.getLock_span()) && !item.getLock_span().equals("立即到库存")) {
                //未登录
                if (UserInfoManager.getInstance().isUnLogin()) {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    ButtonItem leftTop = new ButtonItem("继续", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Type 1 with a single-element id list is the same event the
                            // no-cooldown branch posts below, so both paths add to the cart the
                            // same way.
                            AddToCartEvent event = new AddToCartEvent();
                            event.setType(1);
                            // getPosition gives the item's position in the adapter for the event,
                            // whereas the listener calls use getLayoutPosition.
                            event.setPosition(getPosition(viewHolder));
                            List<Long> list = new ArrayList<>();
                            list.add(Long.valueOf(item.getTrade_id()));
                            event.setIds(list);
                            EventBus.getDefault().post(event);
                            try {
                                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                            } catch (Throwable e) {
                                //埋点异常不影响点击
                            }
                        }
                    });

                    ButtonItem right = new ButtonItem("取消");
                    ButtonItem link = new ButtonItem("什么是冷却期?", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, WebBrowserActivity.class);
                            intent.putExtra("extra_url", AppUrl.LOCK_STR);
                            mContext.startActivity(intent);
                            try {
                                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                            } catch (Throwable e) {
                                //埋点异常不影响点击
                            }
                        }
                    });

                    TemplateDialog8.with(mContext)
                            .setTitle("温馨提示")
                            .setCancelable(true)
                            .setMessage(CommonUtil.formatLockStyle(item.getLock_span()))
                            .setRightItem(leftTop)
                            .setLeftItem(right)
                            .setLinkItem(link)
                            .show();
                }
            } else {
                //添加到购物车
                AddToCartEvent event = new AddToCartEvent();
                event.setType(1);
                event.setPosition(getPosition(viewHolder));
                List<Long> list = new ArrayList<>();
                list.add(Long.valueOf(item.getTrade_id()));
                event.setIds(list);
                EventBus.getDefault().post(event);
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
                //埋点异常不影响点击
            }
        });
    }

    /**
     * Holds the row's views so onBindViewHolder can update them without repeated lookups. The
     * fields are filled by the binding class through ButterKnife.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_send)
        TextView tv_send;
        //公共
        @BindView(R.id.tv_lock)
        TextView tvLock;
        @BindView(R.id.iv_goods_back)
        SimpleRoundImageView ivGoodsBack;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        @BindView(R.id.tv_wear)
        TextView tvWear;
        @BindView(R.id.linear_icon)
        LinearLayout linearIcon;
        @BindView(R.id.iv_cart)
        ImageView ivCart;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.tv_paint)
        TextView tvPaint;
        @BindView(R.id.linear_wear)
        LinearLayout linearWear;
        @BindView(R.id.iv_wear)
        ImageView ivWear;

        @BindView(R.id.constraint_shop)
        ConstraintLayout constraintShop;
        @BindView(R.id.linear_shop)
        RelativeLayout linearShop;
        @BindView(R.id.iv_shop)
        CircleImageView ivShop;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.iv_auth)
        ImageView ivAuth;

        @BindView(R.id.tv_buy)
        TextView tvBuy;

        @BindView(R.id.tv_dib_number)
        TextView tvDibNumber;

        //查看验货
        @BindView(R.id.iv_inspect)
        RelativeLayout ivInspect;

        @BindView(R.id.tag_list_ll)
        LinearLayout tagListLl;

        @BindView(R.id.view_sticker)
        View viewSticker;

        @BindView(R.id.tv_market_name)
        TextView tvMarketName;
        @BindView(R.id.frame)
        RelativeLayout frame;

        View view;

        /**
         * Binding in the constructor means every annotated field is set before the holder is
         * returned to the adapter, and so before any bind call can use it.
         */
        ViewHolder(@NonNull View item) {
            super(item);
            view = item;
            ButterKnife.bind(this, view);
        }
    }
}

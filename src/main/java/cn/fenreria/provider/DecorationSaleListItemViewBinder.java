/*
 * Binds GoodsSaleItem rows of a multitype RecyclerView list. onBindViewHolder either shows a
 * loading placeholder or hands the item to ViewHolder.updateData. updateData sets the visibility,
 * text and styling of the buy button, cart icon, shop row, pendant badge, price, remark and
 * presale cooling fields, and installs the click handlers. The holders read the binder settings
 * appId, moduleName and isHideAutoDeliver. Each holder's constructor also reads moduleName once,
 * so it should be set before the list creates holders. Clicks go to the supplied
 * OnDecorationItemClickListener, start activities, or, for the cart, post an AddToCartEvent on the
 * default EventBus.
 */
package cn.fenreria.provider;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.constant.AppUrl;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.ItemDecorationSaleListBinding;
import cn.fenreria.entity.result.GoodsSaleItem;
import cn.fenreria.event.AddToCartEvent;
import cn.fenreria.footmark.YG;
import cn.fenreria.interfaze.OnDecorationItemClickListener;
import cn.fenreria.ui.ShopHomePageActivity;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.HintPopup;
import cn.fenreria.ui.dialog.TemplateDialog8;
import cn.fenreria.ui.fishpond.FishPondItemDetailActivity;
import cn.fenreria.ui.market.ImageDetailActivity;
import cn.fenreria.util.AnimUtil;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.util.WidgetUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

/**
 * The binder is shared by every row: its fields hold list-wide settings, and all per-row state
 * lives in ViewHolder and the bound GoodsSaleItem.
 */
public class DecorationSaleListItemViewBinder extends ItemViewBinder<GoodsSaleItem, DecorationSaleListItemViewBinder.ViewHolder> {
    // 点击事件监听器（外接）
    private final OnDecorationItemClickListener clickListener;
    /**
     * Passed to updateData on each bind; compared with GameAppEnum.DIB to switch the DIB quantity
     * label on, and it keeps the price-change action off the buy button for DIB.
     */
    private int appId;
    // 是否隐藏自动发货信息（外接）
    private boolean isHideAutoDeliver;

    /**
     * Compared as a whole string ("在售", "预售") in some checks and with contains("预售") in others, so
     * a name that merely contains 预售 hides the lightning icon and remark but keeps the cart icon
     * and hides the cooling fields.
     */
    private String moduleName;

    /**
     * The listener may be null; every call site checks for null before using it.
     */
    public DecorationSaleListItemViewBinder(OnDecorationItemClickListener clickListener) {
        this.clickListener = clickListener;
    }


    /**
     * Read at bind time, so rows bound after a change use the new value and rows already on screen
     * keep their old layout until rebound.
     */
    public void setAppId(int appId) {
        this.appId = appId;
    }

    /**
     * Set this before the RecyclerView creates holders: the side padding in the ViewHolder
     * constructor is decided once per holder from the value current at that moment.
     */
    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    /**
     * 设置是否隐藏自动发货信息
     *
     * @param isHideAutoDeliver 是否隐藏
     */
    public void setHideAutoDeliver(boolean isHideAutoDeliver) {
        // Checked on every bind; when true it hides the auto-delivery row regardless of
        // trade_type.
        this.isHideAutoDeliver = isHideAutoDeliver;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToParent is false because RecyclerView attaches the item view itself.
        ItemDecorationSaleListBinding viewBinding = ItemDecorationSaleListBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GoodsSaleItem trade) {
        // A loading row only gets the theme's loadingBgColor and a hidden content area; updateData
        // is skipped, so no text is bound.
        if (trade.isLoading) {//是否处于加载状态
            holder.viewBinding.rootLayout.setBackgroundColor(AppThemeUtils.getColor(holder.viewBinding.getRoot().getContext(), R.attr.loadingBgColor));
            holder.viewBinding.contentLayout.setVisibility(View.GONE);
        } else {
            // Resets the background to transparent, which undoes the loading color on a recycled
            // holder.
            holder.viewBinding.rootLayout.setBackgroundColor(ContextCompat.getColor(holder.viewBinding.getRoot().getContext(), R.color.transparent));
            holder.viewBinding.contentLayout.setVisibility(View.VISIBLE);
            holder.updateData(appId, trade, clickListener);
        }

    }

    /**
     * Inner (non-static) class so it can read moduleName, isHideAutoDeliver and postEvent from the
     * enclosing binder.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        private final ItemDecorationSaleListBinding viewBinding;
        /**
         * Cached from the root view once; used for colors and for starting the fish-pond activity.
         */
        private Context context;
        //价格水印提示框
        private HintPopup hintPopup;

        public ViewHolder(@NonNull ItemDecorationSaleListBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            context = viewBinding.getRoot().getContext();
            // Padding is set only here, never reset in updateData, so a holder keeps whatever
            // padding moduleName gave it at creation time.
            if (Objects.equals(moduleName, "在售") || Objects.equals(moduleName, "预售")) {
                viewBinding.getRoot().setPadding(context.getResources().getDimensionPixelSize(R.dimen.dp_12), 0, context.getResources().getDimensionPixelSize(R.dimen.dp_12), 0);
            }
        }

        /**
         * Rewrites every view it touches on each bind, because recycled holders still carry the
         * previous item's visibility and text.
         */
        @SuppressLint("StringFormatInvalid")
        protected void updateData(int appId, final GoodsSaleItem trade, final OnDecorationItemClickListener clickListener) {
            //root
            itemView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    if (clickListener != null) {
                        // getLayoutPosition is read when the click happens, not at bind time, so
                        // the reported position follows later list changes.
                        clickListener.onItemClicked(getLayoutPosition());
                    }
                }
            });
            // This first block sets tvDibNumber. The block starting at the batchMode check below
            // runs for every appId and sets ivCart, foldNumberTv and tvBuy again, so those later
            // values are what the row shows.
            if (appId == GameAppEnum.DIB.getCode()) {
                viewBinding.ivCart.setVisibility(View.GONE);
                viewBinding.tvDibNumber.setVisibility(View.VISIBLE);
                // Example: qty 5 gives "在售5件".
                viewBinding.tvDibNumber.setText(String.format("在售%d件", trade.getQty()));
            } else {
                viewBinding.tvDibNumber.setVisibility(View.GONE);
                if (trade.getPrice_revise_btn() == 1) {
                    viewBinding.ivCart.setVisibility(View.GONE);
                } else {
                    if (trade.batchMode == 1) {
                        viewBinding.foldNumberTv.setVisibility(View.VISIBLE);
                        viewBinding.foldNumberTv.setText("x" + trade.count);
                        viewBinding.tvBuy.setText("批量购");
                        viewBinding.ivCart.setVisibility(View.GONE);
                    } else {
                        viewBinding.foldNumberTv.setVisibility(View.GONE);
                        //如果是预售，去掉购物车按钮
                        viewBinding.ivCart.setVisibility(Objects.equals(moduleName, "预售") ? View.GONE : View.VISIBLE);
                        viewBinding.tvBuy.setText("购买");
                        viewBinding.tvBuy.setTextColor(ContextCompat.getColor(context, R.color.cFFFFFF));
                        viewBinding.tvBuy.setBackgroundResource(R.drawable.rc40_0b84d3fl_ffffffck_bn);
                    }
                }

            }
            // Final styling pass. With batchMode 1, count 3 and price_revise_btn 0, the row shows
            // "x3", the button reads "批量购" on the filled background, and the cart icon is hidden.
            if (trade.batchMode == 1) {
                viewBinding.ivCart.setVisibility(View.GONE);
                viewBinding.foldNumberTv.setVisibility(View.VISIBLE);
                viewBinding.foldNumberTv.setText("x" + trade.count);
                // The price-change style (outlined background, blue text) takes priority over the
                // batch-buy label when the row belongs to the seller.
                if (trade.getPrice_revise_btn() == 1) {
                    viewBinding.tvBuy.setText("改价");
                    viewBinding.tvBuy.setBackgroundResource(R.drawable.rc3_0f8bffol_bg);
                    viewBinding.tvBuy.setTextColor(ContextCompat.getColor(context, R.color.c0F8BFF));
                } else {
                    viewBinding.tvBuy.setText("批量购");
                    viewBinding.tvBuy.setTextColor(ContextCompat.getColor(context, R.color.cFFFFFF));
                    viewBinding.tvBuy.setBackgroundResource(R.drawable.rc3_0f8bff_bg);
                }
            } else {
                viewBinding.foldNumberTv.setVisibility(View.GONE);
                // Non-batch rows hide the fold count; a price-change row also hides the cart,
                // while a normal row shows the cart except in the presale module.
                if (trade.getPrice_revise_btn() == 1) {
                    viewBinding.ivCart.setVisibility(View.GONE);
                    viewBinding.tvBuy.setText("改价");
                    viewBinding.tvBuy.setBackgroundResource(R.drawable.rc3_0f8bffol_bg);
                    viewBinding.tvBuy.setTextColor(ContextCompat.getColor(context, R.color.c0F8BFF));
                } else {
                    //如果是预售，去掉购物车按钮
                    viewBinding.ivCart.setVisibility(Objects.equals(moduleName, "预售") ? View.GONE : View.VISIBLE);
                    viewBinding.tvBuy.setText("购买");
                    viewBinding.tvBuy.setTextColor(ContextCompat.getColor(context, R.color.cFFFFFF));
                    viewBinding.tvBuy.setBackgroundResource(R.drawable.rc3_0f8bff_bg);
                }
            }
            // The hide flag wins; otherwise the row appears only for trade_type 1 or 2, and any
            // other value hides it.
            if (isHideAutoDeliver){
                viewBinding.autoSendLayout.setVisibility(View.GONE);
            }else {
                if (trade.getTrade_type() == 1 || trade.getTrade_type() == 2) {
                    viewBinding.autoSendLayout.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.autoSendLayout.setVisibility(View.GONE);
                }
            }
            // A fishpondId of 0 means the item has no fish pond, so the entry is hidden; the
            // listener is still set but cannot be reached while the view is gone.
            viewBinding.fishPondLayout.setVisibility(trade.fishpondId != 0 ? View.VISIBLE : View.GONE);
            viewBinding.fishPondLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail screen takes a list of ids under FISHPOND_ID_LIST; here the list
                    // holds exactly one id.
                    ArrayList<Integer> list = new ArrayList<>();
                    list.add(trade.fishpondId);
                    Intent intent = new Intent(ViewHolder.this.context, FishPondItemDetailActivity.class);
                    intent.putIntegerArrayListExtra("FISHPOND_ID_LIST", list);
                    ViewHolder.this.context.startActivity(intent);
                    // Any Throwable from the click-tracking call is swallowed. The activity has
                    // already been started at this point, so a tracking failure cannot undo the
                    // navigation.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable th) {
                    }
                }
            });

            //如果是预售，去掉水印
            if (moduleName != null && moduleName.contains("预售")) {
                viewBinding.ivLight.setVisibility(View.GONE);
            } else {
                // Must be decided before the shop block below, which reads ivLight's visibility to
                // choose whether shopLayout stays visible.
                viewBinding.ivLight.setVisibility(trade.lightning_count > 0 ? View.VISIBLE : View.GONE);
            }

            //水印--闪电点击
            viewBinding.ivLight.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // Both values are pixel sizes from dimension resources, despite the Dp suffix
                    // in the names.
                    int mHintWidthDp = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_56);//弹窗的宽度
                    int xOffsetDp = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_18);//弹框小三角的偏移量
                    // The popup is created lazily, once per holder, and then reused across binds
                    // and clicks.
                    if (hintPopup == null) {
                        hintPopup = new HintPopup(itemView.getContext());
                    }
                    int[] location = new int[2];
                    // Screen coordinates are needed because showAtLocation with NO_GRAVITY places
                    // the popup in window coordinates. The popup goes left by the arrow offset and
                    // up by 76% of the popup width. Example: if dp_56 resolves to 168 px, the
                    // popup rises 127 px (168 × 0.76 = 127.68, truncated).
                    viewBinding.ivLight.getLocationOnScreen(location);
                    // Skipping show while the popup is already showing stops repeated taps from
                    // stacking calls.
                    if (!hintPopup.isShowing()) {
                        hintPopup.showAtLocation(viewBinding.ivLight, Gravity.NO_GRAVITY,
                                location[0] - xOffsetDp, location[1] - (int) (mHintWidthDp * 0.76));
                    }
                }
            });
            //buy
            viewBinding.tvBuy.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // The price-change branch is checked before the login check, so a seller's
                    // price-change tap never goes to the login screen. DIB rows always fall
                    // through to the buy path.
                    if (appId != GameAppEnum.DIB.getCode() && trade.getPrice_revise_btn() == 1) {
                        if (clickListener != null) {
                            clickListener.goUpdatePrice(trade.getTradeId(), getLayoutPosition());
                        }
                    } else if (UserInfoManager.getInstance().isUnLogin()) {
                        // Logged-out users are sent to login instead of buying; the buy callback
                        // is not queued for later.
                        itemView.getContext().startActivity(new Intent(itemView.getContext(), LoginActivity.class));
                    } else {
                        if (clickListener != null) {
                            clickListener.goBuy(getLayoutPosition());
                        }
                    }
                }
            });

            //加入购物车
            viewBinding.ivCart.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // Items already in the cart ignore the tap completely, with no zoom animation
                    // and no event.
                    if (trade.getIs_add_shopping_cart() == 1) {//是否加入购物车
                        return;
                    }
                    AnimUtil.showZoom(v);
                    // An empty lock_span or "立即到库存" means there is no cooling period, so the event
                    // is posted at once. This path does not check login.
                    if (TextUtils.isEmpty(trade.getLock_span()) || trade.getLock_span().equals("立即到库存")) {
                        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the holder is
                        // no longer tied to an adapter item; that value is passed on unchanged.
                        postEvent(trade, getAdapterPosition());
                    } else {
                        // Items with a cooling period require login before the confirmation dialog
                        // is shown.
                        if (UserInfoManager.getInstance().isUnLogin()) {
                            itemView.getContext().startActivity(new Intent(itemView.getContext(), LoginActivity.class));
                            return;
                        }
                        ButtonItem rightItem = new ButtonItem("继续", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The position is read again when 继续 is pressed, so list changes
                                // made while the dialog was open are reflected.
                                postEvent(trade, getAdapterPosition());
                                try {
                                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                                } catch (Throwable th) {
                                }
                            }
                        });
                        // This button has no listener.
                        ButtonItem leftItem = new ButtonItem("取消");
                        ButtonItem linkButton = new ButtonItem("什么是冷却期?", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(itemView.getContext(), WebBrowserActivity.class);
                                // AppUrl.LOCK_STR is passed as the page URL to the in-app browser.
                                intent.putExtra("extra_url", AppUrl.LOCK_STR);
                                itemView.getContext().startActivity(intent);
                                try {
                                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                                } catch (Throwable th) {
                                }
                            }
                        });
                        // The message text comes from CommonUtil.formatLockStyle applied to the
                        // raw lock_span.
                        TemplateDialog8.with(itemView.getContext())
                                .setTitle("温馨提示")
                                .setCancelable(true)
                                .setMessage(CommonUtil.formatLockStyle(trade.getLock_span()))
                                .setRightItem(rightItem)
                                .setLeftItem(leftItem)
                                .setLinkItem(linkButton)
                                .show();
                    }
                }
            });
            //点击事件（查看检视图）
            viewBinding.ivGoodsBack.setTransitionName("image");
            // The inspect badge and the click behaviour below both depend on whether
            // inspect_img_large is empty.
            viewBinding.ivInspect.setVisibility(TextUtils.isEmpty(trade.getInspect_img_large()) ? View.GONE : View.VISIBLE);
            viewBinding.ivGoodsBack.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // With no inspect image, tapping the picture behaves like tapping the row.
                    if (TextUtils.isEmpty(trade.getInspect_img_large())) {
                        if (clickListener != null) {
                            clickListener.onItemClicked(getLayoutPosition());
                        }
                    } else {
                        YG.btnClickTrack(itemView.getContext(), "饰品列表页", "查看图标");
                        Intent intent = new Intent(itemView.getContext(), ImageDetailActivity.class);
                        intent.putExtra("inspectImage", trade.getInspect_img_large());
                        // The cast requires the item view's context to be an Activity; another
                        // context type throws ClassCastException. The shared element name "image"
                        // must match the one set on ivGoodsBack above.
                        itemView.getContext().startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) itemView.getContext(), viewBinding.ivGoodsBack, "image").toBundle());
                    }
                }
            });
            // One listener is shared by the shop name, avatar, crown and auth badge.
            DebouncingOnClickListener shoplistener = new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // Opens the shop page whenever is_shop_show is non-null, whatever its value.
                    if (trade.getIs_shop_show() != null) {
                        Intent intent = new Intent(itemView.getContext(), ShopHomePageActivity.class);
                        // Without a shop_id the page is started with no extras. When shop_id is
                        // present it must be numeric text, or parseInt throws
                        // NumberFormatException.
                        if (!TextUtils.isEmpty(trade.getShop_id())) {
                            intent.putExtra("appId", trade.getAppId());
                            intent.putExtra("shopid", Integer.parseInt(trade.getShop_id()));
                        }
                        itemView.getContext().startActivity(intent);
                    }
                }
            };

            viewBinding.tvShopName.setOnClickListener(shoplistener);
            viewBinding.ivShop.setOnClickListener(shoplistener);
            viewBinding.vipCrownView.setOnClickListener(shoplistener);
            viewBinding.ivAuth.setOnClickListener(shoplistener);


            // Only the string "1" shows the shop row; null or any other value goes to the else
            // branch.
            if ("1".equals(trade.getIs_shop_show())) {
                viewBinding.shopLayout.setVisibility(View.VISIBLE);
                viewBinding.tvShopName.setVisibility(View.VISIBLE);
                viewBinding.ivShop.setVisibility(View.VISIBLE);
                CommonUtil.setTextViewContent(viewBinding.tvShopName, trade.getShop_name());
                ImageUtil.loadImageWithCenterCrop(viewBinding.ivShop, trade.getShop_img(), R.drawable.store_circle);
                if ("1".equals(trade.getShop_auth())) {
                    viewBinding.ivAuth.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.ivAuth.setVisibility(View.GONE);
                }
                if (trade.getIs_vip() == 1) {
                    viewBinding.vipCrownView.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.vipCrownView.setVisibility(View.GONE);
                }
            } else {
                // Without shop info, shopLayout stays visible only while the lightning icon is
                // visible, with all four shop views hidden.
                if (viewBinding.ivLight.getVisibility() == View.VISIBLE) {
                    viewBinding.tvShopName.setVisibility(View.GONE);
                    viewBinding.ivShop.setVisibility(View.GONE);
                    viewBinding.vipCrownView.setVisibility(View.GONE);
                    viewBinding.ivAuth.setVisibility(View.GONE);
                    viewBinding.shopLayout.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.shopLayout.setVisibility(View.GONE);
                }
            }
            //设置购物车图标
            viewBinding.ivCart.setImageResource(trade.getIs_add_shopping_cart() == 1 ? R.drawable.sc_splby_gwc_off : R.drawable.sc_splby_gwc);
            // Passes the item plus two dimension resource ids to WidgetUtil, which fills the
            // picture and wear/sticker areas.
            WidgetUtil.updateHorizontalGoodsSaleItem(viewBinding.widgetImageLayout, viewBinding.wearStickerLayout, trade, R.dimen.dp_82, R.dimen.dp_56);
            // When a template title is present, template_color must be non-null, because replace
            // is called on it directly.
            if (!TextUtils.isEmpty(trade.template_title)) {
                viewBinding.widgetPendantTemplate.rootLayout.setVisibility(View.VISIBLE);
                viewBinding.widgetPendantTemplate.numberTv.setText(trade.template_title);
                // Builds a left-to-right fade from the same color. For example "#3A7BD5" becomes
                // "FF3A7BD5" (opaque) and "003A7BD5" (fully transparent).
                GradientDrawable drawable = CommonUtil.createGradientDrawable(trade.template_color.replace("#", "FF"), trade.template_color.replace("#", "00"), GradientDrawable.Orientation.LEFT_RIGHT);
                viewBinding.widgetPendantTemplate.numberTv.setBackground(drawable);
            } else {
                viewBinding.widgetPendantTemplate.rootLayout.setVisibility(View.GONE);
            }
            // Rounds to two decimals half-up before formatting: 12.345 becomes "12.35" and 12.5
            // becomes "12.50". getUnitPrice must be non-null.
            viewBinding.tvPrice.setText(CommonUtil.formatMoneyStyle(MoneyFormatUtils.formatAmount(trade.getUnitPrice().setScale(2, BigDecimal.ROUND_HALF_UP) + "")));
            //如果是预售，去掉备注
            if (moduleName != null && moduleName.contains("预售")) {
                viewBinding.tvRemark.setVisibility(View.GONE);
            } else {
                CommonUtil.setTextViewContentGone(viewBinding.tvRemark, trade.getRemark());
                // Colour styling is applied only if the preceding call left the remark visible;
                // color_font 1 uses the transfer-color variant.
                if (viewBinding.tvRemark.getVisibility() == View.VISIBLE) {
                    if (trade.getColor_font() == 1) {
                        CommonUtil.setTransferColorTextView(trade.getRemark(), viewBinding.tvRemark);
                    } else {
                        CommonUtil.setTransferColorTextViewNormal(trade.getRemark(), viewBinding.tvRemark);
                    }
                }
            }
            //预售展示冷却相关字段
            if (Objects.equals(moduleName, "预售")) {
                viewBinding.lockSpanTv.setVisibility(View.VISIBLE);
                viewBinding.llCold.setVisibility(View.VISIBLE);
                // compensate_money goes to tvCompensatePrice and compensate_money_buyer to
                // tvPunishmentPrice, each through MoneyFormatUtils.formatAmount.
                viewBinding.tvCompensatePrice.setText(MoneyFormatUtils.formatAmount(trade.compensate_money));
                viewBinding.tvPunishmentPrice.setText(MoneyFormatUtils.formatAmount(trade.compensate_money_buyer));
                CommonUtil.setText(viewBinding.tvColdTime, trade.send_time, "");
                CommonUtil.setText(viewBinding.lockSpanTv, trade.getLock_span());
            } else {
                viewBinding.llCold.setVisibility(View.GONE);
                viewBinding.lockSpanTv.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Posts a type-1 AddToCartEvent carrying one trade id and the row position; a subscriber to
     * the default EventBus performs the add.
     */
    private void postEvent(@NonNull GoodsSaleItem trade, int position) {
        AddToCartEvent event = new AddToCartEvent();
        event.setType(1);
        event.setPosition(position);
        List<Long> list = new ArrayList<>();
        list.add(trade.getTradeId());
        event.setIds(list);
        EventBus.getDefault().post(event);
    }
}

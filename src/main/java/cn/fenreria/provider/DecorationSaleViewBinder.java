/*
 * Renders one goods-for-sale row in a multi-type RecyclerView list and wires up its buttons.
 * onCreateViewHolder inflates the row, and the nested ViewHolder binds its views through Butter
 * Knife. onBindViewHolder then fills in text, images, visibility and click handlers from a
 * GoodsSaleItem. The appId given to setAppId selects per-game branches (the DIB, CSGO and DOTA2
 * codes); it starts at 0, so it must be set before binding for those branches to apply. Clicks go
 * back to the OnDecorationItemClickListener by adapter position, start activities through the
 * stored context, or post an AddToCartEvent on the default EventBus.
 */
package cn.fenreria.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import cn.fenreria.footmark.YG;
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
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.view.SimpleRoundImageView;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class DecorationSaleViewBinder extends ItemViewBinder<GoodsSaleItem, DecorationSaleViewBinder.ViewHolder> {
    /**
     * Used to start activities and, cast to Activity, to inflate sticker rows, so it must be an
     * Activity whenever an item has stickers.
     */
    Context mContext;
    /**
     * May be null; each use below checks it before calling.
     */
    OnDecorationItemClickListener clickListener;
    /**
     * Game code compared against GameAppEnum codes in onBindViewHolder; it stays 0 until setAppId
     * is called.
     */
    int appId;

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public DecorationSaleViewBinder(Context mContext, OnDecorationItemClickListener clickListener) {
        this.mContext = mContext;
        this.clickListener = clickListener;
    }

    /**
     * Inflates with attachToRoot false, so the RecyclerView adds the row to the list itself.
     */
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_decoration_sale, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Runs on every bind of a recycled holder, so each branch sets both the shown and the hidden
     * state, and the listeners are replaced each time. Each lambda captures this item t and this
     * holder.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GoodsSaleItem t) {
        // DIB shows the on-sale count in place of the cart icon; every other game shows the cart
        // icon.
        if (appId == GameAppEnum.DIB.getCode()) {
            holder.ivCart.setVisibility(View.GONE);
            holder.tvDibNumber.setVisibility(View.VISIBLE);
        } else {
            holder.tvDibNumber.setVisibility(View.GONE);
            holder.ivCart.setVisibility(View.VISIBLE);
        }
        //除迪拜
        if (appId != GameAppEnum.DIB.getCode()) {
            // Outside DIB, a price_revise_btn of 1 hides the cart again and sets the buy label to
            // '改价'. The tvBuy click handler below tests the same condition. Otherwise the cart is
            // shown and the label is '购买'.
            if (t.getPrice_revise_btn() == 1) {
                holder.ivCart.setVisibility(View.GONE);
                holder.tvBuy.setText("改价");
            } else {
                holder.ivCart.setVisibility(View.VISIBLE);
                holder.tvBuy.setText("购买");
            }
        }
        // Set for every game, but the view is visible only for DIB.
        holder.tvDibNumber.setText("在售" + t.getQty() + "件");

        CommonUtil.setLinearTages(holder.tagListLl.getContext(), holder.tagListLl, t.getTag_list());
        // The inspect icon appears only when a large inspect image URL exists; its click passes
        // that URL to ImageDetailActivity under the key "inspectImage".
        if (!TextUtils.isEmpty(t.getInspect_img_large())) {
            holder.ivInspect.setVisibility(View.VISIBLE);
        } else {
            holder.ivInspect.setVisibility(View.GONE);
        }
        holder.ivInspect.setOnClickListener(v -> {
            YG.btnClickTrack(holder.ivInspect.getContext(), "饰品列表页", "查看图标");
            Intent intent = new Intent(mContext, ImageDetailActivity.class);
            intent.putExtra("inspectImage", t.getInspect_img_large());
            mContext.startActivity(intent);
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {}
        });

        if (t.getWear() != null && !TextUtils.isEmpty(t.getWear())) {
            holder.linearWear.setVisibility(View.VISIBLE);
            // Wear text that contains '读取' is shown as it is; any other wear text gets the '磨损：'
            // prefix.
            if (t.getWear().contains("读取")) {
                CommonUtil.setTextViewContent(holder.tvWear, t.getWear());
            } else {
                CommonUtil.setTextViewContent(holder.tvWear, "磨损：" + t.getWear());
            }
            // The marker is placed along the wear bar by its left margin: bar width times
            // wear_percent / 100, minus half the marker width so it centres on the point. If the
            // dimensions resolve to 180 and 6 pixels, 50 gives 180*50/100 - 3 = 87, and 0 gives
            // -3. The cast needs ivWear's parent to be a LinearLayout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.ivWear.getLayoutParams();
            float width = holder.ivWear.getResources().getDimension(R.dimen.dp_6);
            if (t.getWear_percent() != 0) {
                params.leftMargin = (int) (holder.linearWear.getResources().getDimension(R.dimen.dp_180) * t.getWear_percent() / 100.0 - width / 2);
            } else {
                params.leftMargin = (int) (-width / 2);
            }
            holder.ivWear.setLayoutParams(params);
        } else {
            holder.linearWear.setVisibility(View.GONE);
        }

        //标贴
        CommonUtil.setTag(holder.itemView.getContext(), holder.tvPaint, t.getPaint_short_title(), t.getPaint_color());

        //贴纸
        List<StickerBean> stickerList = t.getDesc();
        // Removes the sticker rows left from this holder's previous bind before new ones are
        // added.
        holder.linearIcon.removeAllViews();
        if (CommonUtil.unEmpty(stickerList)) {
            holder.linearIcon.setVisibility(View.VISIBLE);
            for (int i = 0; i < stickerList.size(); i++) {
                // Each sticker row is inflated with linearIcon as its parent for layout params,
                // but not attached, and is added just below.
                LinearLayout itemView = (LinearLayout) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_sticker, holder.linearIcon, false);
                TextView tvName = itemView.findViewById(R.id.tv_name);
                ImageUtil.loadImage((ImageView) itemView.findViewById(R.id.iv_icon), stickerList.get(i).getSticker_img());
                // After the row is added, a CSGO sticker with wear strictly between 0 and 100 has
                // its icon drawn at half alpha.
                holder.linearIcon.addView(itemView);
                //CSGO磨损值<100 阴影
                if(appId == GameAppEnum.CSGO.getCode() && 0 < stickerList.get(i).getWear() && stickerList.get(i).getWear() < 100){
                    ((ImageView) itemView.findViewById(R.id.iv_icon)).setAlpha(.5f);
                }
                //没有磨损值 隐藏文字
                if(stickerList.get(i).getWear() <= 0){
                    // When wear is 0 or less the label is INVISIBLE, not GONE, so it keeps its
                    // space in the row.
                    tvName.setVisibility(View.INVISIBLE);
                }else{
                    tvName.setVisibility(View.VISIBLE);
                }
                //磨损值%
                if(appId == GameAppEnum.CSGO.getCode()){
                    // Only CSGO shows the wear, as a formatted percent; other games set empty
                    // text.
                    tvName.setText(MoneyFormatUtils.formatAmountWithInt(stickerList.get(i).getWear()) +"%");
                } else {
                    tvName.setText("");
                }
            }
        } else {
            holder.linearIcon.setVisibility(View.GONE);
        }

        // The shop block is shown only when is_shop_show is exactly "1"; the constant-first equals
        // makes null count as hidden.
        if ("1".equals(t.getIs_shop_show())) {
            holder.ivShop.setVisibility(View.VISIBLE);
            holder.tvShopName.setVisibility(View.VISIBLE);
            holder.constraintShop.setVisibility(View.VISIBLE);
            CommonUtil.setTextViewContent(holder.tvShopName, t.getShop_name());

            ImageUtil.loadImageWithCenterCrop(holder.ivShop, t.getShop_img(), R.drawable.store_circle);

            if (t.getShop_auth().equals("1")) {
                holder.ivAuth.setVisibility(View.VISIBLE);
            } else {
                holder.ivAuth.setVisibility(View.GONE);
            }
            //vip皇冠
            if (t.getIs_vip() == 1) {
                holder.vipCrownView.setVisibility(View.VISIBLE);
            } else {
                holder.vipCrownView.setVisibility(View.GONE);
            }
        } else {
            // When hidden, the block is GONE but the avatar and name are only INVISIBLE. The
            // linearShop click handler reads constraintShop's visibility to decide what to do.
            holder.constraintShop.setVisibility(View.GONE);
            holder.ivShop.setVisibility(View.INVISIBLE);
            holder.tvShopName.setVisibility(View.INVISIBLE);
        }
        // The position is read at click time with getLayoutPosition, not captured at bind time, so
        // it follows later moves of the row.
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onItemClicked(holder.getLayoutPosition());
            }
            // The tracking call is wrapped so that anything it throws is swallowed after the click
            // has been handled.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {}
        });

        //是否加购
        if (t.getIs_add_shopping_cart() == 1) {
            // Items already added to the cart get the '_off' cart drawable.
            holder.ivCart.setImageResource(R.drawable.sc_splby_gwc_off);
        } else {
            holder.ivCart.setImageResource(R.drawable.sc_splby_gwc);
        }

        // DOTA2 hides the sticker view and stretches the icon with fit-XY. Other games show the
        // sticker view and fit-centre the icon.
        if (appId == GameAppEnum.DOTA2.getCode()) {
            holder.viewSticker.setVisibility(View.GONE);
            ImageUtil.loadImageWithFitXY(holder.ivGoodsBack, t.getIcon_url());
        } else {
            holder.viewSticker.setVisibility(View.VISIBLE);
            ImageUtil.loadImageWithFitCenter(holder.ivGoodsBack, t.getIcon_url());
        }

        // The unit price is rounded half-up to two decimals before formatting: 12.345 becomes
        // 12.35 and 7 becomes 7.00.
        holder.tvPrice.setText(CommonUtil.formatMoneyStyle(MoneyFormatUtils.formatAmount("" + t.getUnit_price().setScale(2, BigDecimal.ROUND_HALF_UP))));

        CommonUtil.setTextGone(holder.tv_send, t.getTradeStr());

        CommonUtil.setTextViewContentGone(holder.tvRemark, t.getRemark());
        // The remark is then applied again. When it is non-empty it is shown and coloured by one
        // of two helpers, chosen by color_font == 1; otherwise it is hidden.
        if(t.getRemark() != null && !TextUtils.isEmpty(t.getRemark())){
            holder.tvRemark.setVisibility(View.VISIBLE);
            if (t.getColor_font() == 1){
                CommonUtil.setTransferColorTextView(t.getRemark(), holder.tvRemark);
            }else {
                CommonUtil.setTransferColorTextViewNormal(t.getRemark(), holder.tvRemark);
            }
        } else {
            holder.tvRemark.setVisibility(View.GONE);
        }

        // This click depends on the visibility set above. With the shop block visible it opens the
        // shop page, adding appId and shop_id parsed as an int only when shop_id is non-empty.
        // With the block hidden it acts as an item click. When is_shop_show is null, only tracking
        // runs.
        holder.linearShop.setOnClickListener(view -> {
            if (t.getIs_shop_show() != null) {
                if (holder.constraintShop.getVisibility() == View.VISIBLE) {
                    Intent intent = new Intent(mContext, ShopHomePageActivity.class);
                    if (!TextUtils.isEmpty(t.getShop_id())) {
                        intent.putExtra("appId", t.getApp_id());
                        intent.putExtra("shopid", Integer.parseInt(t.getShop_id()));
                    }
                    mContext.startActivity(intent);
                } else {
                    if (clickListener != null) {
                        clickListener.onItemClicked(holder.getLayoutPosition());
                    }
                }
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {}
        });
        // Outside DIB with price_revise_btn 1, it asks the listener to change the price for
        // trade_id. Otherwise buying needs a login first. It then calls goBuy directly when
        // lock_span is empty or '立即到库存', and in any other case shows a confirmation dialog whose
        // '继续' button calls goBuy.
        holder.tvBuy.setOnClickListener(v -> {
            //除迪拜
            if (appId != GameAppEnum.DIB.getCode() && t.getPrice_revise_btn() == 1) {
                if (clickListener != null) {
                    clickListener.goUpdatePrice(t.getTrade_id());
                }

            } else {
                if (UserInfoManager.getInstance().isUnLogin()) {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                } else if (TextUtils.isEmpty(t.getLock_span()) || t.getLock_span().equals("立即到库存")) {
                    if (clickListener != null) {
                        clickListener.goBuy(holder.getLayoutPosition());
                    }
                } else {
                    ButtonItem rightItem = new ButtonItem("继续", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (clickListener != null) {
                                clickListener.goBuy(holder.getLayoutPosition());
                            }
                            try {
                                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                            } catch (Throwable e) {}
                        }
                    });

                    ButtonItem cancelItem = new ButtonItem("取消");

                    // The link button opens AppUrl.LOCK_STR in the in-app browser activity.
                    ButtonItem linkItem = new ButtonItem("什么是冷却期?", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, WebBrowserActivity.class);
                            intent.putExtra("extra_url", AppUrl.LOCK_STR);
                            mContext.startActivity(intent);
                            try {
                                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                            } catch (Throwable e) {}
                        }
                    });
                    // The dialog can be cancelled, and its message is lock_span passed through
                    // formatLockStyle. The cancel button is built with only a label.
                    TemplateDialog8.with(mContext)
                            .setTitle("温馨提示")
                            .setCancelable(true)
                            .setMessage(CommonUtil.formatLockStyle(t.getLock_span()))
                            .setRightItem(rightItem)
                            .setLeftItem(cancelItem)
                            .setLinkItem(linkItem)
                            .show();
                }
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {}
        });
        // The order differs from the buy handler: the lock test comes first, so an item with empty
        // lock_span or '立即到库存' posts the event without a login check. The event has type 1, the
        // position from getPosition and a one-element list holding trade_id parsed as a long.
        holder.ivCart.setOnClickListener(v -> {
            if (TextUtils.isEmpty(t.getLock_span()) || t.getLock_span().equals("立即到库存")) {
                AddToCartEvent event = new AddToCartEvent();
                event.setType(1);
                event.setPosition(getPosition(holder));
                List<Long> ids = new ArrayList<>();
                ids.add(Long.valueOf(t.getTrade_id()));
                event.setIds(ids);
                EventBus.getDefault().post(event);
            } else if (UserInfoManager.getInstance().isUnLogin()) {
                mContext.startActivity(new Intent(mContext, LoginActivity.class));
            } else {
                ButtonItem rightItem = new ButtonItem("继续", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same event as the direct path above, posted only after the user presses
                        // '继续' in the dialog.
                        AddToCartEvent event = new AddToCartEvent();
                        event.setType(1);
                        event.setPosition(getPosition(holder));
                        List<Long> ids = new ArrayList<>();
                        ids.add(Long.valueOf(t.getTrade_id()));
                        event.setIds(ids);
                        EventBus.getDefault().post(event);
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable e) {}
                    }
                });

                ButtonItem cancelItem = new ButtonItem("取消");

                ButtonItem linkItem = new ButtonItem("什么是冷却期?", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, WebBrowserActivity.class);
                        intent.putExtra("extra_url", AppUrl.LOCK_STR);
                        mContext.startActivity(intent);
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable e) {}
                    }
                });

                TemplateDialog8.with(mContext)
                        .setTitle("温馨提示")
                        .setCancelable(true)
                        .setMessage(CommonUtil.formatLockStyle(t.getLock_span()))
                        .setRightItem(rightItem)
                        .setLeftItem(cancelItem)
                        .setLinkItem(linkItem).show();
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {}
        });

        // Repute icons: trade types 1 and 2 clear the row and append icons with arguments 1 and 2
        // only when lock_span is '立即到库存'. Any other type appends using lightning_count with
        // argument 1. Both branches clear the row first, so icons from a recycled row do not pile
        // up.
        if (t.getTrade_type() == 1 || t.getTrade_type() == 2) {
            holder.reputeIconLl.removeAllViews();
            if ("立即到库存".equals(t.getLock_span())) {
                ImageUtil.appendLightOrRocket(holder.reputeIconLl, holder.reputeIconLl.getContext(), 1, 2);
            }
        } else {
            holder.reputeIconLl.removeAllViews();
            ImageUtil.appendLightOrRocket(holder.reputeIconLl, holder.reputeIconLl.getContext(), t.lightning_count, 1);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_send)
        TextView tv_send;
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
        @BindView(R.id.iv_inspect)
        RelativeLayout ivInspect;
        @BindView(R.id.tag_list_ll)
        LinearLayout tagListLl;
        @BindView(R.id.view_sticker)
        View viewSticker;
        @BindView(R.id.vipCrownView)
        ImageView vipCrownView;
        View view;
        LinearLayout reputeIconLl;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            // Looked up with findViewById rather than @BindView, so a missing id leaves the field
            // null instead of throwing during binding.
            reputeIconLl = itemView.findViewById(R.id.repute_icon_ll);
            // Runs after super(itemView), so the holder's itemView is already set when the
            // bindings are looked up.
            ButterKnife.bind(this, view);
        }
    }
}

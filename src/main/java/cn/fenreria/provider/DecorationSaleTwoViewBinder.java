/*
 * Renders one GoodsSaleItem as a row for a multitype RecyclerView adapter and wires the row's
 * clicks. onCreateViewHolder inflates the row, and ViewHolder binds its views. onBindViewHolder
 * then fills every view from the item, with layout and images varying by appId, which is compared
 * with GameAppEnum codes. Clicks go to the OnDecorationItemClickListener, start activities through
 * mContext, or post an AddToCartEvent on the default EventBus. When the item's lock span is set
 * and not "立即到库存", buying and adding to cart first need a logged-in user and a confirmation
 * dialog. The click listeners also report to ASMProbeHelp and swallow any Throwable from it.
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class DecorationSaleTwoViewBinder extends ItemViewBinder<GoodsSaleItem, DecorationSaleTwoViewBinder.ViewHolder> {

    /**
     * May be null; every use in onBindViewHolder checks for null first.
     */
    OnDecorationItemClickListener clickListener;
    Context mContext;
    /**
     * Field default is 0 until setAppId is called, and onBindViewHolder reads it on every bind.
     */
    int appId;

    /**
     * Only later binds see a new value; rows already on screen keep the old layout until they are
     * rebound.
     */
    public void setAppId(int appId) {
        this.appId = appId;
    }

    public DecorationSaleTwoViewBinder(Context context, OnDecorationItemClickListener listener) {
        this.mContext = context;
        this.clickListener = listener;
    }

    @Override
    protected DecorationSaleTwoViewBinder.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_decoration_sale_two, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holders are recycled, so each visibility, text and listener is set on both branches, or
     * reset, on every bind. The lambdas capture this call's item, so a click acts on the item
     * bound last.
     */
    @Override
    protected void onBindViewHolder(DecorationSaleTwoViewBinder.ViewHolder holder, GoodsSaleItem bean) {
        GoodsSaleItem trade = bean;

        //DIB板块
        if (appId == GameAppEnum.DIB.getCode()) {
            holder.viewDib.setVisibility(View.VISIBLE);
            holder.linearCart.setVisibility(View.GONE);
            holder.tvDibNumber.setVisibility(View.VISIBLE);
        } else {
            holder.viewDib.setVisibility(View.GONE);
            holder.tvDibNumber.setVisibility(View.GONE);
            holder.linearCart.setVisibility(View.VISIBLE);
        }

        // This block runs after the one above and overrides viewDib and linearCart for non-DIB
        // apps. For example, a non-DIB item with price_revise_btn 1 ends with viewDib visible, the
        // cart gone, tvDibNumber gone and the button reading "改价".
        if (appId != GameAppEnum.DIB.getCode()) {
            if (trade.getPrice_revise_btn() == 1) {
                holder.viewDib.setVisibility(View.VISIBLE);
                holder.linearCart.setVisibility(View.GONE);
                holder.tvBuy.setText("改价");
            } else {
                holder.viewDib.setVisibility(View.GONE);
                holder.linearCart.setVisibility(View.VISIBLE);
                holder.tvBuy.setText("购买");
            }
        }

        // Set on every bind, even when tvDibNumber is hidden.
        holder.tvDibNumber.setText("在售" + trade.getQty() + "件");

        //标签
        CommonUtil.setLinearTages(holder.tagListLl.getContext(), holder.tagListLl, trade.getTag_list());
        if (!TextUtils.isEmpty(trade.getInspect_img_large())) {//获取检测信息
            holder.ivInspect.setVisibility(View.VISIBLE);
        } else {
            holder.ivInspect.setVisibility(View.GONE);
        }

        // Opens ImageDetailActivity with the inspect image URL under the extra "inspectImage".
        holder.ivInspect.setOnClickListener(v -> {
            YG.btnClickTrack(holder.ivInspect.getContext(), "饰品列表页", "查看图标");
            Intent intent = new Intent(mContext, ImageDetailActivity.class);
            intent.putExtra("inspectImage", trade.getInspect_img_large());
            mContext.startActivity(intent);
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {}
        });

        //磨损
        CommonUtil.setWearPercent(holder.wearLayout, trade.getWear(), trade.getWear_percent());

        //喷漆 设置简称
        if (!TextUtils.isEmpty(trade.getPaint_short_title())) {
            holder.tvPaint.setVisibility(View.VISIBLE);
            GradientDrawable drawable = new GradientDrawable();
            if (!TextUtils.isEmpty(trade.getPaint_color())) {
                if (trade.getPaint_color().contains("#")) {
                    drawable.setColor(Color.parseColor(trade.getPaint_color()));
                } else {
                    drawable.setColor(Color.parseColor("#" + trade.getPaint_color()));
                }
            } else {
                drawable.setColor(Color.parseColor("#10a1ff"));
            }
            drawable.setCornerRadius(ScreenUtils.dpToPx(6));
            holder.tvPaint.setText(trade.getPaint_short_title());
            holder.tvPaint.setBackground(drawable);
        } else {
            holder.tvPaint.setVisibility(View.GONE);
        }

        //贴纸描述信息
        ArrayList<StickerBean> sticker = (ArrayList<StickerBean>) trade.getDesc();
        // A recycled holder still holds the previous item's sticker views, so they are cleared
        // before new ones are added.
        holder.linearIcon.removeAllViews();
        if (CommonUtil.unEmpty(sticker)) {
            holder.linearIcon.setVisibility(View.VISIBLE);
            for (int i = 0; i < sticker.size(); i++) {
                ImageView ivIcon = new ImageView(mContext);
                ivIcon.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageUtil.loadImage(ivIcon, sticker.get(i).getSticker_img());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // CSGO stickers use the shared sticker width and a truncated height of width/1.3,
                // so a width of 130 gives 100. DOTA2 uses width/1.5, so a width of 150 gives 100.
                // Other apps keep WRAP_CONTENT.
                if (appId == GameAppEnum.CSGO.getCode()) {
                    layoutParams.width = ScreenUtils.getStickerWidth();
                    layoutParams.height = (int) (layoutParams.width / 1.3);
                    layoutParams.bottomMargin = ScreenUtils.dpToPx(4);
                }
                if (appId == GameAppEnum.DOTA2.getCode()) {
                    layoutParams.width = ScreenUtils.getStickerWidth();
                    layoutParams.height = (int) (layoutParams.width / 1.5);
                }
                ivIcon.setLayoutParams(layoutParams);
                holder.linearIcon.addView(ivIcon);
            }
        } else {
            holder.linearIcon.setVisibility(View.GONE);
        }
        // Visibility is set after setWearPercent, so an empty wear always hides the layout.
        if (TextUtils.isEmpty(trade.getWear())) {
            holder.wearLayout.setVisibility(View.GONE);
        } else {
            holder.wearLayout.setVisibility(View.VISIBLE);
        }
        // The position is read when the row is clicked, not when it is bound, so it reflects later
        // inserts and removals.
        holder.itemView.setOnClickListener(view -> {
            //查看详情
            if (clickListener != null) {
                clickListener.onItemClicked(holder.getLayoutPosition());
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {}
        });

        //设置购物车状态
        if (trade.getIs_add_shopping_cart() == 1) {
            holder.ivCart.setImageResource(R.drawable.sc_splby_gwc_off);
        } else {
            holder.ivCart.setImageResource(R.drawable.sc_splby_gwc);
        }

        //设置基本信息
        if (appId == GameAppEnum.DOTA2.getCode()) {
            ImageUtil.loadImageNoPaddingWithFitXY(holder.ivGoodsBack, trade.getIcon_url());
        } else if (appId == GameAppEnum.CSGO.getCode()) {
            ImageUtil.loadInspectImgDefaultWithFitCenter(holder.ivGoodsBack, null, trade.getIcon_url());
        } else {
            ImageUtil.loadImageWithFitCenter(holder.ivGoodsBack, trade.getIcon_url());
        }

        // getUnit_price must be non-null. The price is rounded half-up to two places and then
        // formatted as text, so 12.345 becomes "12.35".
        holder.tvPrice.setText(CommonUtil.formatMoneyStyle(MoneyFormatUtils.formatAmount("" + trade.getUnit_price().setScale(2, BigDecimal.ROUND_HALF_UP))));

        if (trade.getTrade_type() == 1 || trade.getTrade_type() == 2)
            holder.tv_send.setText("自动发货");
        else {
            holder.tv_send.setText("人工发货");
        }
        // Overrides the text set just above for auto-delivery items that have a real lock span.
        // For example, a lock span "3天" gives "自动发货 | 3天".
        if ((trade.getTrade_type() == 1 || trade.getTrade_type() == 2)
                && !TextUtils.isEmpty(trade.getLock_span())
                && !trade.getLock_span().equals("立即到库存")) {
            holder.tv_send.setText("自动发货 | " + trade.getLock_span());
        }

        // The branches are checked in order. A non-DIB item with price_revise_btn 1 always goes to
        // price revision. An item with no lock span buys directly, even without login. Only a
        // locked item checks login and then asks for confirmation.
        holder.tvBuy.setOnClickListener(v -> {
            //购买
            if (appId != GameAppEnum.DIB.getCode() && trade.getPrice_revise_btn() == 1) {
                if (clickListener != null) {
                    clickListener.goUpdatePrice(trade.getTrade_id());
                }
            } else if (TextUtils.isEmpty(trade.getLock_span()) || trade.getLock_span().equals("立即到库存")) {
                if (clickListener != null) {
                    clickListener.goBuy(holder.getLayoutPosition());
                }
            } else if (UserInfoManager.getInstance().isUnLogin()) {
                mContext.startActivity(new Intent(mContext, LoginActivity.class));
            } else {
                // "继续" buys with the position as it is when the dialog button is pressed.
                ButtonItem right = new ButtonItem("继续", new View.OnClickListener() {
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
                ButtonItem left = new ButtonItem("取消");
                // Opens the lock-period explanation page, AppUrl.LOCK_STR, in WebBrowserActivity
                // under "extra_url".
                ButtonItem link = new ButtonItem("什么是冷却期?", new View.OnClickListener() {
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

                TemplateDialog8.with(mContext).setTitle("温馨提示")
                        .setCancelable(true)
                        .setMessage(CommonUtil.formatLockStyle(trade.getLock_span()))
                        .setRightItem(right).setLeftItem(left).setLinkItem(link)
                        .show();
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {}
        });


        // 加入购物车
        holder.linearCart.setOnClickListener(v -> {
            if ((TextUtils.isEmpty(trade.getLock_span()) || trade.getLock_span().equals("立即到库存"))) {
                AddToCartEvent event = new AddToCartEvent();
                event.setType(1);
                // The position comes from the binder's getPosition at click time, not the position
                // at bind time.
                int position = getPosition(holder);
                event.setPosition(position);
                List<Long> ids = new ArrayList<>();
                ids.add(Long.valueOf(trade.getTrade_id()));
                event.setIds(ids);

                EventBus.getDefault().post(event);
            } else {
                if (UserInfoManager.getInstance().isUnLogin()) {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    // Builds the same event as the unlocked branch; the position is read again
                    // when "继续" is pressed.
                    ButtonItem right = new ButtonItem("继续", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AddToCartEvent event = new AddToCartEvent();
                            event.setType(1);
                            int position = getPosition(holder);
                            event.setPosition(position);
                            List<Long> ids = new ArrayList<>();
                            ids.add(Long.valueOf(trade.getTrade_id()));
                            event.setIds(ids);

                            EventBus.getDefault().post(event);
                            try {
                                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                            } catch (Throwable e) {}
                        }
                    });
                    ButtonItem left = new ButtonItem("取消");
                    ButtonItem link = new ButtonItem("什么是冷却期?", new View.OnClickListener() {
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

                    TemplateDialog8.with(mContext).setTitle("温馨提示")
                            .setCancelable(true)
                            .setMessage(CommonUtil.formatLockStyle(trade.getLock_span()))
                            .setRightItem(right).setLeftItem(left).setLinkItem(link)
                            .show();
                }
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {}
        });

        // For trade types 1 and 2, icons are added only when the lock span is exactly "立即到库存",
        // with arguments 1 and 2. Other types always add icons from lightning_count with argument
        // 1. Both paths clear first because the holder is recycled.
        if (trade.getTrade_type() == 1 || trade.getTrade_type() == 2) {
            holder.reputeIconLl.removeAllViews();
            if ("立即到库存".equals(trade.getLock_span())) {
                ImageUtil.appendLightOrRocket(holder.reputeIconLl, holder.reputeIconLl.getContext(), 1, 2);
            }
        } else {
            holder.reputeIconLl.removeAllViews();
            ImageUtil.appendLightOrRocket(holder.reputeIconLl, holder.reputeIconLl.getContext(), trade.lightning_count, 1);
        }


    }

    static class ViewHolder extends RecyclerView.ViewHolder {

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
        @BindView(R.id.tv_dib_number)
        TextView tvDibNumber;
        @BindView(R.id.tv_paint)
        TextView tvPaint;
        @BindView(R.id.linear_cart)
        RelativeLayout linearCart;
        @BindView(R.id.tv_buy)
        TextView tvBuy;
        @BindView(R.id.tv_send)
        TextView tv_send;
        @BindView(R.id.iv_inspect)
        RelativeLayout ivInspect;
        @BindView(R.id.wearLayout)
        LinearLayout wearLayout;
        @BindView(R.id.view_dib)
        View viewDib;
        @BindView(R.id.tag_list_ll)
        LinearLayout tagListLl;

        View view;

        LinearLayout reputeIconLl;

        ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            // This lookup does not depend on ButterKnife, so its order relative to bind does not
            // matter.
            reputeIconLl = view.findViewById(R.id.repute_icon_ll);
            ButterKnife.bind(this, view);
        }
    }


}

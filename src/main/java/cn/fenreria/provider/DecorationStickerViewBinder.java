/*
 * Binds each GoodsSaleItem to a sale row: wear text and marker, paint badge, sticker icons,
 * optional shop block, cart icon, price, delivery label and remark. The Context passed to the
 * constructor creates sticker ImageViews and starts activities. appId, set through setAppId, picks
 * how the main image is fitted and is sent along to the detail screen. Each onBindViewHolder sets
 * every optional view's visibility and replaces every click listener, so a recycled holder never
 * keeps the previous item's state. Item and shop taps open a screen directly, while cart taps post
 * an AddToCartEvent on the default EventBus.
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
import cn.fenreria.entity.DetailImageBean;
import cn.fenreria.entity.StickerBean;
import cn.fenreria.entity.result.GoodsSaleItem;
import cn.fenreria.event.AddToCartEvent;
import cn.fenreria.ui.ShopHomePageActivity;
import cn.fenreria.ui.activity.stamp.CsgoStampListActivity;
import cn.fenreria.ui.scroll.DetailImageActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ScreenUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class DecorationStickerViewBinder extends ItemViewBinder<GoodsSaleItem, DecorationStickerViewBinder.ViewHolder> {

    /**
     * Creates the sticker icons and starts activities. The item click casts it to
     * CsgoStampListActivity, so the binder must be built with that activity.
     */
    Context mContext;

    /**
     * Stays 0 until setAppId is called. It is read at bind time to choose the image fit and at
     * click time for the detail request, so a later setAppId also changes clicks on rows that are
     * already bound.
     */
    int appId;
    public void setAppId(int appId) {
        this.appId = appId;
    }


    public DecorationStickerViewBinder(Context context) {
        mContext = context;
    }


    @NonNull
    @Override
    protected DecorationStickerViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View itemView = layoutInflater.inflate(R.layout.item_decoration_sticker_sale, viewGroup, false);
        return new DecorationStickerViewBinder.ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull DecorationStickerViewBinder.ViewHolder viewHolder, @NonNull GoodsSaleItem item) {

        if (item.getWear() != null && !TextUtils.isEmpty(item.getWear())) {
            viewHolder.linearWear.setVisibility(View.VISIBLE);
            // A wear string containing 读取 is shown as it stands; any other wear string gets the
            // 磨损： label in front.
            if (item.getWear().contains("读取")) {
                CommonUtil.setTextViewContent(viewHolder.tvWear, item.getWear());
            } else {
                CommonUtil.setTextViewContent(viewHolder.tvWear, "磨损：" + item.getWear());
            }
            // The marker is 6dp by 4dp and is shifted along a 180dp span in proportion to the wear
            // percent. For example, at a density of 2, a percent of 25 gives 360 × 0.25 = 90px,
            // truncated to an int. A percent of 0 gives no margin.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.dpToPx(6), ScreenUtils.dpToPx(4));
            if (item.getWear_percent() != 0.0) {
                params.leftMargin = (int) (ScreenUtils.dpToPx(180) * (item.getWear_percent() / 100.0));
            } else {
                params.leftMargin = 0;
            }
            viewHolder.ivWear.setLayoutParams(params);
        } else {
            viewHolder.linearWear.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getPaint_short_title())) {
            viewHolder.tvPaint.setVisibility(View.VISIBLE);
            GradientDrawable gradientDrawable = new GradientDrawable();  //没有颜色返回的话，默认蓝色
            // A colour string containing # is parsed as it stands; otherwise # is added in front,
            // so ff0000 and #ff0000 both work. A string that Color.parseColor cannot read throws
            // IllegalArgumentException.
            if (!TextUtils.isEmpty(item.getPaint_color())) {
                if (item.getPaint_color().contains("#")) {
                    gradientDrawable.setColor(Color.parseColor(item.getPaint_color()));

                } else {
                    gradientDrawable.setColor(Color.parseColor("#" + item.getPaint_color()));

                }
            } else {
                gradientDrawable.setColor(Color.parseColor("#10a1ff"));
            }
            // The badge background gets 6dp rounded corners, and a fresh drawable is made on each
            // bind.
            gradientDrawable.setCornerRadius(ScreenUtils.dpToPx(6));
            viewHolder.tvPaint.setText(item.getPaint_short_title());
            viewHolder.tvPaint.setBackground(gradientDrawable);
        } else {
            viewHolder.tvPaint.setVisibility(View.GONE);
        }

        //改造布局
        ArrayList<StickerBean> stickerList = ( ArrayList<StickerBean>)item.getDesc();
        // Old icons are removed first because the holder is recycled; without this step, icons
        // from earlier items would pile up in the row.
        viewHolder.linearIcon.removeAllViews();
        if (CommonUtil.unEmpty(stickerList)) {
            viewHolder.linearIcon.setVisibility(View.VISIBLE);
            for (int i = 0; i < stickerList.size(); i++) {
                ImageView imageView = new ImageView(mContext);
                ImageUtil.loadImage(imageView, stickerList.get(i).getSticker_img());
                // The WRAP_CONTENT sizes are replaced just below by a 28dp square with a 4dp gap
                // on the right.
                LinearLayout.LayoutParams looutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                looutParams.rightMargin = ScreenUtils.dpToPx(4);
                looutParams.width = ScreenUtils.dpToPx(28);
                looutParams.height = ScreenUtils.dpToPx(28);
                imageView.setLayoutParams(looutParams);
                viewHolder.linearIcon.addView(imageView);
            }
        } else {
            viewHolder.linearIcon.setVisibility(View.GONE);
        }

        // Only "1" shows the shop block. INVISIBLE keeps the block's space, so the row's layout
        // does not shift between items.
        if ("1".equals(item.getIs_shop_show())) {
            viewHolder.ivShop.setVisibility(View.VISIBLE);
            viewHolder.tvShopName.setVisibility(View.VISIBLE);
            viewHolder.constraintShop.setVisibility(View.VISIBLE);
            CommonUtil.setTextViewContent(viewHolder.tvShopName, item.getShop_name());
            ImageUtil.loadImageWithCenterCrop(viewHolder.ivShop, item.getShop_img(), R.drawable.store_circle);
        } else {
            viewHolder.constraintShop.setVisibility(View.INVISIBLE);
            viewHolder.ivShop.setVisibility(View.INVISIBLE);
            viewHolder.tvShopName.setVisibility(View.INVISIBLE);

        }

        // The detail screen gets a one-element list, serialized to JSON under detailImages with
        // position 0, built from appId and the item's trade and product ids.
        viewHolder.itemView.setOnClickListener(v -> {
            List<DetailImageBean> detailImageBeans = new ArrayList<>();
            DetailImageBean detailImageBean = new DetailImageBean();
            detailImageBean.setApp_id(appId);
            detailImageBean.setTrade_id(item.getTrade_id());
            detailImageBean.setProduct_id(item.getProduct_id());

            detailImageBeans.add(detailImageBean);

            Intent intent = new Intent(mContext, DetailImageActivity.class);
            intent.putExtra("position", 0);
            intent.putExtra("detailImages", new Gson().toJson(detailImageBeans));
            ((CsgoStampListActivity) mContext).startActivity(intent);
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        });
        // Only the value 1 picks the off icon; any other value, including 0, picks the normal one.
        if (item.getIs_add_shopping_cart() == 1) {
            viewHolder.ivCart.setImageResource(R.drawable.sc_splby_gwc_off);
        } else {
            viewHolder.ivCart.setImageResource(R.drawable.sc_splby_gwc);
        }
        viewHolder.linearCart.setOnClickListener(v -> {
            AddToCartEvent event = new AddToCartEvent();
            event.setType(1);
            // The position is read when the cart is tapped, not at bind time, so it reflects where
            // the holder sits at that moment.
            event.setPosition(getPosition(viewHolder));
            List<Long> list = new ArrayList<>();
            list.add(Long.valueOf(item.getTrade_id()));
            event.setIds(list);
            EventBus.getDefault().post(event);
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        });

        // Dota 2 的图片按 fitXY 加载
        if (appId == 570) {
            ImageUtil.loadImageWithFitXY(viewHolder.ivGoodsBack, item.getIcon_url());
        } else {
            ImageUtil.loadImage(viewHolder.ivGoodsBack, item.getIcon_url());
        }
        // The price is rounded half-up to two places before display, so 12.345 shows as 12.35 and
        // 3 shows as 3.00. getUnit_price must not return null here.
        CommonUtil.setTextViewContentGone(viewHolder.tvPrice, item.getUnit_price().setScale(2, BigDecimal.ROUND_HALF_UP) + "");

        // Trade types 1 and 2 show 自动发货; every other value shows 人工发货.
        if (item.getTrade_type() == 1 || item.getTrade_type() == 2){
            viewHolder.tv_send.setText("自动发货");
        }else {
            viewHolder.tv_send.setText("人工发货");
        }
        CommonUtil.setTextViewContentGone(viewHolder.tvRemark, item.getRemark());
        // A non-empty remark becomes visible and is handed to setTransferColorTextView after the
        // plain text is set. A null or empty remark hides the view.
        if (item.getRemark() != null && !TextUtils.isEmpty(item.getRemark())) {
            viewHolder.tvRemark.setVisibility(View.VISIBLE);
            CommonUtil.setTransferColorTextView(item.getRemark(), viewHolder.tvRemark);

        } else {
            viewHolder.tvRemark.setVisibility(View.GONE);
        }
        viewHolder.constraintShop.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ShopHomePageActivity.class);
            // shop_id must be a decimal integer string, or Integer.parseInt throws
            // NumberFormatException when the shop block is tapped.
            intent.putExtra("shopid", Integer.parseInt(item.getShop_id()));
            mContext.startActivity(intent);
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the row's root view, the same object as itemView.
         */
        View view;

        @BindView(R.id.iv_goods_back)
        ImageView ivGoodsBack;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_wear)
        TextView tvWear;
        @BindView(R.id.linear_icon)
        LinearLayout linearIcon;
        @BindView(R.id.iv_cart)
        ImageView ivCart;
        @BindView(R.id.tv_send)
        TextView tv_send;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.tv_paint)
        TextView tvPaint;
        @BindView(R.id.relative_image)
        RelativeLayout relativeImage;
        @BindView(R.id.linear_cart)
        RelativeLayout linearCart;
        @BindView(R.id.linear_wear)
        LinearLayout linearWear;
        @BindView(R.id.iv_wear)
        ImageView ivWear;
        @BindView(R.id.constraint_shop)
        ConstraintLayout constraintShop;
        @BindView(R.id.iv_shop)
        CircleImageView ivShop;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            ButterKnife.bind(this, itemView);
        }
    }


}

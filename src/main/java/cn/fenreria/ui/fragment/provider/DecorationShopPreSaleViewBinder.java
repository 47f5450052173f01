/*
 * Shows one pre-sale decoration-shop product in each RecyclerView row for the multitype adapter.
 * onCreateViewHolder inflates the row binding, and onBindViewHolder passes each ListProductBean to
 * ViewHolder.update, which fills in the text, tags, wear sticker, template badge, image and price.
 * Each bind sets new listeners for the row, image and buy clicks. A row click goes to the
 * OnRecyclerItemClickListener given to the constructor, and an image click opens
 * ImageDetailActivity. The isSelf flag from setIsSelf is read on every bind.
 */
package cn.fenreria.ui.fragment.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;

import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.ItemDecorationShopPresaleBinding;
import cn.fenreria.entity.result.ShopSaleList.ListProductBean;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.ui.market.ImageDetailActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.WidgetUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class DecorationShopPreSaleViewBinder extends ItemViewBinder<ListProductBean, DecorationShopPreSaleViewBinder.ViewHolder> {

    /**
     * Read at bind time: 1 hides the buy view and any other value shows it, so a change only
     * reaches rows bound after it.
     */
    private int isSelf;

    public void setIsSelf(int isSelf) {
        this.isSelf = isSelf;
    }

    Activity activity;
    /**
     * May be null; the row click checks it before calling.
     */
    public OnRecyclerItemClickListener itemClickListener;


    public DecorationShopPreSaleViewBinder(Activity activity, OnRecyclerItemClickListener itemClickListener) {
        this.activity = activity;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        ItemDecorationShopPresaleBinding holder = ItemDecorationShopPresaleBinding.inflate(layoutInflater, viewGroup, false);
        return new ViewHolder(holder);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull ListProductBean itemList) {
        viewHolder.update(itemList);
    }


    public void goBuy(ListProductBean bean) {

    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemDecorationShopPresaleBinding holder;

        ViewHolder(ItemDecorationShopPresaleBinding holder) {
            super(holder.getRoot());
            this.holder = holder;
        }

        /**
         * Each optional view below is set in both branches, because a recycled holder otherwise
         * keeps the visibility and listeners of the row it last showed.
         */
        public void update(ListProductBean trade) {
            Context context = holder.getRoot().getContext();

            holder.tvName.setText(trade.getMarket_name());
            holder.lockTimeStrTv.setText(trade.getSend_time());
            holder.compensateMoneyTv.setText("￥" +trade.getCompensate_money());

            CommonUtil.setTextViewContentGone(holder.lockSpanTv, trade.getLock_span_str());

            holder.tagLayout.setTagData(trade.getMark_color(), trade.getTag_list());
            WidgetUtil.updateHorizontalWearSticker(holder.wearStickerLayout, trade.getApp_id(), trade.getWear(), trade.getWear_percent(),
                    trade.getList_desc(), trade.getPaint_short_title(), trade.getPaint_color());

            if (!TextUtils.isEmpty(trade.template_title)) {
                holder.widgetPendantTemplate.rootLayout.setVisibility(View.VISIBLE);
                holder.widgetPendantTemplate.numberTv.setText(trade.template_title);
                // Replacing '#' with an alpha prefix turns e.g. "#3366CC" into "FF3366CC" and
                // "003366CC", the two end colours of a left-to-right fade.
                GradientDrawable drawable = CommonUtil.createGradientDrawable(trade.template_color.replace("#", "FF"),
                        trade.template_color.replace("#", "00"), GradientDrawable.Orientation.LEFT_RIGHT);
                holder.widgetPendantTemplate.numberTv.setBackground(drawable);
            } else {
                holder.widgetPendantTemplate.rootLayout.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(trade.inspectImgLarge)) {
                View.OnClickListener inspectClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(itemView.getContext(), ImageDetailActivity.class);
                        intent.putExtra("inspectImage", trade.inspectImgLarge);

                        Context context = itemView.getContext();
                        // The shared-element transition on holder.imageView under the name "image"
                        // needs an Activity; with any other context the detail screen opens
                        // without it.
                        if (context instanceof Activity) {
                            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(((Activity) context), holder.imageView, "image");
                            itemView.getContext().startActivity(intent, options.toBundle());
                        } else {
                            context.startActivity(intent);
                        }
                        // Any Throwable from the tracking call is swallowed, so it can never break
                        // the click.
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable e) {}
                    }
                };
                holder.ivInspect.setVisibility(View.VISIBLE);
                holder.imageView.setOnClickListener(inspectClickListener);
            } else {
                holder.ivInspect.setVisibility(View.GONE);
                holder.imageView.setOnClickListener(null);
                // Clearing the listener does not undo the clickability that setting one turned on,
                // so a recycled row that earlier had an inspect image must be made unclickable
                // here.
                holder.imageView.setClickable(false);
            }

            // 点击item
            holder.getRoot().setOnClickListener(v -> {
                if (itemClickListener != null) {
                    // getLayoutPosition is read when the click happens, so the index follows the
                    // row's current place after list changes.
                    itemClickListener.onItemClicked(getLayoutPosition());
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            });


            View.OnClickListener buyClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 购买
                    if (v == holder.buyView) {
                        // The listener is attached only to buyView, so the click is passed to
                        // goBuy together with the product bound at that moment.
                        goBuy(trade);
                    }
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {}
                }
            };

            holder.buyView.setVisibility(isSelf == 1 ? View.GONE : View.VISIBLE);
            holder.buyView.setOnClickListener(buyClickListener);
            // Dota 2 icons are stretched to fill the view, while icons for other apps are scaled
            // to fit inside it, centred.
            if (trade.getApp_id() == GameAppEnum.DOTA2.getCode())
                ImageUtil.loadImageWithFitXY(holder.imageView, trade.getIcon_url());
            else ImageUtil.loadImageWithFitCenter(holder.imageView, trade.getIcon_url());

            // Rounded half-up to two places, e.g. 12.345 gives "12.35" and 5 gives "5.00".
            CommonUtil.setTextViewContentGone(holder.tvPrice, trade.getUnit_price().setScale(2, BigDecimal.ROUND_HALF_UP) + "");

            // Trade types 1 and 2 show the auto-send layout; every other type hides it.
            if (trade.getTrade_type() == 1 || trade.getTrade_type() == 2)
                holder.autoSendLayout.setVisibility(View.VISIBLE);
            else holder.autoSendLayout.setVisibility(View.GONE);
        }
    }
}

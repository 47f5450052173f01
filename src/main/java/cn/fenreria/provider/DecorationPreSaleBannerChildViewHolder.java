/*
 * Renders one presale item as a page inside a presale banner. createView inflates the page and
 * keeps its binding; onBind then fills the price, compensation, shipping and fish-pond fields and
 * wires the clicks. Detail and buy clicks are posted as RefreshPreSaleColdEvent on the default
 * EventBus, so whichever subscriber handles them decides what happens. Fish-pond and inspect-image
 * clicks start activities directly. onBind uses the binding stored by createView, so createView
 * must run first on the same instance.
 */
package cn.fenreria.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.banner.holder.BannerViewHolder;
import cn.fenreria.databinding.ItemDecorationPresaleBannerChildBinding;
import cn.fenreria.entity.result.GoodsSaleItem;
import cn.fenreria.event.RefreshPreSaleColdEvent;
import cn.fenreria.footmark.YG;
import cn.fenreria.ui.fishpond.FishPondItemDetailActivity;
import cn.fenreria.ui.market.ImageDetailActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.WidgetUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class DecorationPreSaleBannerChildViewHolder implements BannerViewHolder<GoodsSaleItem> {

    /**
     * Set in createView. A second createView on the same instance replaces it, so each page view
     * needs its own holder.
     */
    ItemDecorationPresaleBannerChildBinding viewBinding;

    @Override
    public View createView(Context context) {
        // The view is inflated with no parent, so the root's layout_ attributes are not turned
        // into layout params here.
        View view = LayoutInflater.from(context).inflate(R.layout.item_decoration_presale_banner_child, null);
        viewBinding = ItemDecorationPresaleBannerChildBinding.bind(view);
        return view;
    }

    @Override
    public void onBind(Context context, int position, GoodsSaleItem trade) {
        // A detail event carries the item, its page position and the BANNER_PRESALE_COLD entry
        // type. The image click below posts the same event when the item has no inspect image.
        viewBinding.getRoot().setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                RefreshPreSaleColdEvent event = new RefreshPreSaleColdEvent();
                event.intoDetailItem = trade;
                event.position = position;
                event.intoType = RefreshPreSaleColdEvent.IntoType.BANNER_PRESALE_COLD;
                EventBus.getDefault().post(event);
            }
        });

        // Text, background and text color are set together in both branches, so a page rebound
        // with a different item never mixes the edit-price and buy styles. A price_revise_btn of 1
        // selects the edit-price label.
        if (trade.getPrice_revise_btn() == 1) {
            viewBinding.tvBuy.setText("改价");
            viewBinding.tvBuy.setBackgroundResource(R.drawable.rc3_0f8bffol_bg);
            viewBinding.tvBuy.setTextColor(ContextCompat.getColor(viewBinding.getRoot().getContext(), R.color.c0F8BFF));
        } else {
            viewBinding.tvBuy.setText("购买");
            viewBinding.tvBuy.setTextColor(ContextCompat.getColor(viewBinding.getRoot().getContext(), R.color.cFFFFFF));
            viewBinding.tvBuy.setBackgroundResource(R.drawable.rc3_0f8bff_bg);
        }

        // Trade types 1 and 2 show the auto-send layout and label the time as the start of
        // shipping. Every other type hides that layout and labels the time as an estimate.
        if (trade.getTrade_type() == 1 || trade.getTrade_type() == 2) {
            viewBinding.autoSendLayout.setVisibility(View.VISIBLE);
            viewBinding.tvSendTimeDesc.setText("开始发货时间");
        } else {
            viewBinding.autoSendLayout.setVisibility(View.GONE);
            viewBinding.tvSendTimeDesc.setText("预计发货时间");
        }

        // A fishpondId of 0 hides the entry. The click sends a one-element id list under
        // FISHPOND_ID_LIST.
        viewBinding.fishPondLayout.setVisibility(trade.fishpondId != 0 ? View.VISIBLE : View.GONE);
        viewBinding.fishPondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<Integer> ids = new ArrayList<>();
                ids.add(trade.fishpondId);
                // The activity is started from the context given to onBind, not from the root
                // view's context used elsewhere in this method.
                Intent intent = new Intent(context, FishPondItemDetailActivity.class);
                intent.putIntegerArrayListExtra("FISHPOND_ID_LIST", ids);
                context.startActivity(intent);
                // Tracking errors are swallowed so they cannot stop the navigation.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            }
        });

        // 购买
        viewBinding.tvBuy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Unlike the detail event, the buy event sets only intoSaleItem and leaves
                // position and entry type unset.
                RefreshPreSaleColdEvent event = new RefreshPreSaleColdEvent();
                event.intoSaleItem = trade;
                EventBus.getDefault().post(event);
            }
        });

        // This transition name matches the shared-element name "image" passed to
        // makeSceneTransitionAnimation below.
        viewBinding.ivGoodsBack.setTransitionName("image");
        viewBinding.ivInspect.setVisibility(TextUtils.isEmpty(trade.getInspect_img_large()) ? View.GONE : View.VISIBLE);
        viewBinding.ivGoodsBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Without an inspect image, the picture behaves like the page click and posts the
                // detail event. With one, it opens ImageDetailActivity showing that image.
                if (TextUtils.isEmpty(trade.getInspect_img_large())){
                    RefreshPreSaleColdEvent event = new RefreshPreSaleColdEvent();
                    event.intoDetailItem = trade;
                    event.position = position;
                    event.intoType = RefreshPreSaleColdEvent.IntoType.BANNER_PRESALE_COLD;
                    EventBus.getDefault().post(event);
                }else{
                    YG.btnClickTrack(viewBinding.getRoot().getContext(), "饰品列表页", "查看图标");
                    Intent intent = new Intent(viewBinding.getRoot().getContext(), ImageDetailActivity.class);
                    intent.putExtra("inspectImage", trade.getInspect_img_large());
                    // The cast requires the root view's context to be an Activity; otherwise it
                    // throws ClassCastException.
                    viewBinding.getRoot().getContext().startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) viewBinding.getRoot().getContext(), viewBinding.ivGoodsBack, "image").toBundle());
                }
            }
        });

        WidgetUtil.updateHorizontalGoodsSaleItem(
                viewBinding.widgetImageLayout,
                viewBinding.wearStickerLayout,
                trade,
                R.dimen.dp_82,
                R.dimen.dp_56);

        // The unit price is rounded half-up to two places before formatting, so 12.345 becomes
        // "12.35". Unlike the compensation amounts it is not null-checked, so it must be present.
        viewBinding.tvPrice.setText(CommonUtil.formatMoneyStyle(MoneyFormatUtils.formatAmount("" + trade.getUnitPrice().setScale(2, BigDecimal.ROUND_HALF_UP))));

        // A null amount writes an empty string rather than skipping the view, which clears a value
        // left by a previously bound item.
        if (trade.compensate_money != null) {
            viewBinding.tvCompensate.setText(MoneyFormatUtils.formatAmount("" + trade.compensate_money.setScale(2, BigDecimal.ROUND_HALF_UP)));
        } else {
            viewBinding.tvCompensate.setText("");
        }
        if (trade.compensate_money_buyer != null) {
            viewBinding.tvPunishment.setText(MoneyFormatUtils.formatAmount("" + trade.compensate_money_buyer.setScale(2, BigDecimal.ROUND_HALF_UP)));
        } else {
            viewBinding.tvPunishment.setText("");
        }

        CommonUtil.setText(viewBinding.tvTime, trade.send_time, "");
        // The remark line is hidden for every item, whatever its data.
        viewBinding.tvRemark.setVisibility(View.GONE);
    }
}

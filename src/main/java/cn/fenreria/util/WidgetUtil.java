/*
 * Fills the shared market item widget (image plus tag layout) for several goods types and adds
 * optional overlays into its RelativeLayout root: a wear and sticker strip, a pendant image, a
 * music or video icon, a stock bar and business badges. Each public update method maps one bean's
 * fields onto updateImageAndTag and then onto zero or more overlay helpers. An overlay is looked
 * up by id and reused when present, inflated and added when missing, and some are removed when the
 * bean has nothing to show, so a recycled root follows the current bean. Order matters because the
 * pendant, icon and stock bar anchor above the wear strip only if it is already in the root when
 * they are laid out; that is why the wear strip is updated before the stock bar. The horizontal
 * variants write into a separate WidgetHorizontalWearStickerBinding and only toggle its
 * visibility.
 */
package cn.fenreria.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.PageType;
import cn.fenreria.databinding.WidgetHorizontalWearStickerBinding;
import cn.fenreria.databinding.WidgetMarketImageBinding;
import cn.fenreria.databinding.WidgetStockBarBinding;
import cn.fenreria.databinding.WidgetStockBusinessBinding;
import cn.fenreria.databinding.WidgetStockPendantBinding;
import cn.fenreria.databinding.WidgetWearStickerBinding;
import cn.fenreria.entity.GoodsBean;
import cn.fenreria.entity.ShoppingCartBean;
import cn.fenreria.entity.StickerBean;
import cn.fenreria.entity.TagBean;
import cn.fenreria.entity.result.GoodsLeaseItem;
import cn.fenreria.entity.result.GoodsSaleItem;
import cn.fenreria.entity.result.OnSellBean;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.entity.result.WantBuyPurchaseResultBean;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.order.LeaseOrderSellerDetailsActivity;
import cn.fenreria.view.TagLayout;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WidgetUtil {

    /**
     * Wear and stickers are not touched here, so the music or video icon sits above a wear strip
     * left in the root by an earlier bind, or otherwise at the image bottom.
     */
    public static void updateGoodsItem(WidgetMarketImageBinding llImage, GoodsBean goodsBean) {
        updateImageAndTag(llImage, goodsBean.getApp_id(), goodsBean.getIcon_url(), null, goodsBean.getMark_color(), goodsBean.getTag_list(), TagLayout.Size.Large);
        updateMusicAndVideoIcon(llImage, goodsBean.isMusicKit, goodsBean.videoUrl);
    }
    public static void updateGoodsSaleItem(WidgetMarketImageBinding llImage, GoodsSaleItem item) {
        updateImageAndTag(llImage, item.getAppId(), item.getIconUrl(), item.getInspectImgSmall(), item.getMarkColor(), item.getTagList(), TagLayout.Size.Large);
        List<StickerBean> sticker = item.getSticker();
        // When getSticker gives no stickers, the list_desc entries are shown in the sticker row
        // instead.
        if (CommonUtil.isEmpty(sticker)) sticker = item.getList_desc();
        updateWearAndSticker(llImage, item.appId, item.getWear(), item.getWearPercent(), sticker, true);
    }
    public static void updateGoodsLeaseItem(WidgetMarketImageBinding llImage, GoodsLeaseItem goodsBean) {
        updateImageAndTag(llImage, goodsBean.appId, goodsBean.iconUrl, goodsBean.inspect_img_small, goodsBean.markColor, goodsBean.tagList, TagLayout.Size.Large);
        updateWearAndSticker(llImage, goodsBean.appId, goodsBean.wear, goodsBean.wearPercent, goodsBean.desc, true);
    }
    public static void updateStockBean(WidgetMarketImageBinding llImage, SteamGoodsResult.RowsBean goodsBean) {
        updateStockBean(llImage, goodsBean, false);
    }
    public static void updateStockBean(WidgetMarketImageBinding llImage, SteamGoodsResult.RowsBean goodsBean, boolean canShowReturn) {
        // A RowsBeanS, or a row that merges other rows, shows the special tag list and loses its
        // wear strip and pendant; a single item shows its own tags, wear and stickers. The stock
        // bar is updated last in both cases so it can anchor above the wear strip.
        if (goodsBean instanceof SteamGoodsResult.RowsBeanS || goodsBean.getMergeRowsBeanSize() > 0) {
            updateImageAndTag(llImage, goodsBean.getApp_id(), goodsBean.getIcon_url(), goodsBean.inspect_img_small, goodsBean.getMark_color(), goodsBean.getSpecialTagList(), TagLayout.Size.Large);
            removeWearAndSticker(llImage);
        } else {
            updateImageAndTag(llImage, goodsBean.getApp_id(), goodsBean.getIcon_url(), goodsBean.inspect_img_small, goodsBean.getMark_color(), goodsBean.getTag_list(), TagLayout.Size.Large);
            updateWearAndSticker(llImage, goodsBean.getApp_id(), goodsBean.getWear(), goodsBean.getWear_percent(), goodsBean.getDesc(), true);
        }
        //库存
        updateStockBar(llImage, goodsBean, canShowReturn);
    }
    /**
     * Uses normal-size tags and never shows the will-return text of status 3; any wear strip
     * already in this root is left as it is.
     */
    public static void updateStockBeanThree(WidgetMarketImageBinding llImage, SteamGoodsResult.RowsBean goodsBean) {
        updateImageAndTag(llImage, goodsBean.getApp_id(), goodsBean.getIcon_url(), goodsBean.inspect_img_small, goodsBean.getMark_color(), goodsBean.getSpecialTagList(),TagLayout.Size.Normal);
        updateStockBar(llImage, goodsBean, false);
    }
    public static void updateWantBuyPurchase(WidgetMarketImageBinding llImage, WantBuyPurchaseResultBean.InventoryBean.TradesBean tradesBean) {
        updateImageAndTag(llImage, tradesBean.getApp_id(), tradesBean.getIcon_url(), null, tradesBean.getMark_color(), tradesBean.getTag_list(),TagLayout.Size.Normal);
        updateWearAndSticker(llImage, tradesBean.getApp_id(), tradesBean.getWear(), tradesBean.getWear_percent(), tradesBean.getDesc(), true);
    }
    /**
     * Only the image and special tags are set; no overlay is added or removed.
     */
    public static void updateStockSellBeanThree(WidgetMarketImageBinding llImage, OnSellBean.RowsBean goodsBean) {
        updateImageAndTag(llImage, goodsBean.getApp_id(), goodsBean.getIcon_url(), goodsBean.inspect_img_small, goodsBean.getMark_color(), goodsBean.getSpecialTagList(),TagLayout.Size.Normal);
    }
    public static void updateStockSellBean(WidgetMarketImageBinding llImage, OnSellBean.RowsBean goodsBean) {
        if (goodsBean.getMergeRowsBeanSize() > 0) {
            updateImageAndTag(llImage,goodsBean.getApp_id(), goodsBean.getIcon_url(), goodsBean.inspect_img_small, goodsBean.getMark_color(), goodsBean.getSpecialTagList(),TagLayout.Size.Large);
            removeWearAndSticker(llImage);
        } else {
            updateImageAndTag(llImage,goodsBean.getApp_id(), goodsBean.getIcon_url(), goodsBean.inspect_img_small, goodsBean.getMark_color(), goodsBean.getTag_list(),TagLayout.Size.Large);
            updateWearAndSticker(llImage,goodsBean.getApp_id(), goodsBean.getExterior_wear(), goodsBean.getWear_percent(), goodsBean.getDesc(), true);
        }
    }
    /**
     * DOTA2 items load the main url center-cropped without padding; other games go through
     * loadInspectImgDefaultWithFitCenter with the inspect url, which callers such as
     * updateGoodsItem pass as null. The size is set before the tag data so the tags are built at
     * that size.
     */
    public static void updateImageAndTag(WidgetMarketImageBinding binding, int app_id, String main_url, String inspectImgUrls, String mark_color, List<TagBean> tag_list,TagLayout.Size size) {
        Context context = binding.getRoot().getContext();
        if (app_id == GameAppEnum.DOTA2.getCode()) {
            ImageUtil.loadImageNoPaddingWithCenterCrop(binding.imageView, main_url);
        } else {
            ImageUtil.loadInspectImgDefaultWithFitCenter(binding.imageView, inspectImgUrls, main_url);
        }
        binding.tagLayout.setSize(size);
        binding.tagLayout.setTagData(mark_color, tag_list);
    }

    /**
     * The pendant is removed with the strip, since the pendant is only ever added from
     * updateWearAndSticker.
     */
    private static void removeWearAndSticker(WidgetMarketImageBinding binding) {
        View find = binding.rootLayout.findViewById(R.id.wearStickerLayout);
        if (find != null) binding.rootLayout.removeView(find);
        removePendant(binding);
    }
    private static void removePendant(WidgetMarketImageBinding binding) {
        View find = binding.rootLayout.findViewById(R.id.ivPendant);
        if (find != null) binding.rootLayout.removeView(find);
    }

    /**
     * The strip is removed only when the wear percent is zero or less and there are no stickers.
     * For example, 0.0 with two stickers keeps it, as does 0.15 with none; NaN also keeps it,
     * since Double.compare ranks NaN above 0.
     */
    private static void updateWearAndSticker(WidgetMarketImageBinding binding, int app_id, String wear, double wearPercent, List<StickerBean> sticker, boolean showPendant) {
        if (Double.compare(wearPercent, 0d) <= 0 && !CommonUtil.unEmpty(sticker)) {
            removeWearAndSticker(binding);
        } else {
            View view = binding.rootLayout.findViewById(R.id.wearStickerLayout);
            // The strip is inflated once per root, aligned to the bottom of the image, and found
            // by id on later binds.
            if (view == null) {
                LayoutInflater layoutInflater = LayoutInflater.from(binding.getRoot().getContext());
                view = layoutInflater.inflate(R.layout.widget_wear_sticker, binding.rootLayout, false);
                binding.rootLayout.addView(view);
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                if (layoutParams instanceof RelativeLayout.LayoutParams) {
                    RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) layoutParams;
                    relativeLayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, binding.imageView.getId());
                }
            }
            WidgetWearStickerBinding wearStickerBinding = WidgetWearStickerBinding.bind(view);
            if (showPendant){
                if (CommonUtil.unEmpty(sticker)){
                    // Copies the stickers so updateStockPendant can take the last one out without
                    // changing the bean's own list; Collections.copy needs a destination at least
                    // as long as the source, hence the list of nulls. For example, [s1, s2,
                    // pendant] shows the pendant on its own view and leaves [s1, s2] for the
                    // sticker row.
                    List<StickerBean> newArrayList = new ArrayList<>(Collections.nCopies(sticker.size(), null));
                    Collections.copy(newArrayList, sticker);
                    updateStockPendant(binding, newArrayList);
                    sticker = newArrayList;
                } else {
                    removePendant(binding);
                }
            }
            // When there are no stickers, the list passed on is the bean's original one,
            // unchanged.
            CommonUtil.setStickerList(wearStickerBinding.stickerLayout, sticker, app_id);
            CommonUtil.setWearPercent(wearStickerBinding.wearStickerLayout, wearStickerBinding.wearView, wearStickerBinding.wearPointView, wearStickerBinding.wearScaleView, wear, wearPercent);
        }
    }

    /**
     * The icon code is 0 for none, 1 for a music kit and 2 for a video. A video url wins, so
     * musicKit 1 with a non-empty video url shows the play icon.
     */
    private static void updateMusicAndVideoIcon(WidgetMarketImageBinding binding, int musicKit, String videoUrl) {
        int hasMusic = musicKit == 1 ? 1 : 0;
        if (!TextUtils.isEmpty(videoUrl)) {
            hasMusic = 2;
        }
        if (hasMusic > 0) {
            ImageView iconView = binding.rootLayout.findViewById(R.id.iconView);
            if (iconView == null) {
                LayoutInflater layoutInflater = LayoutInflater.from(binding.getRoot().getContext());
                iconView = (ImageView) layoutInflater.inflate(R.layout.widget_icon, binding.rootLayout, false);
                binding.rootLayout.addView(iconView);
            }
            // The anchor is set again on every bind because the wear strip may have been added or
            // removed since the icon was created. ABOVE and ALIGN_BOTTOM are cleared first so only
            // one vertical rule is left.
            ViewGroup.LayoutParams layoutParams = iconView.getLayoutParams();
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) layoutParams;
                relativeLayoutParams.addRule(RelativeLayout.ALIGN_END, binding.imageView.getId());
                View find = binding.rootLayout.findViewById(R.id.wearStickerLayout);
                relativeLayoutParams.removeRule(RelativeLayout.ABOVE);
                relativeLayoutParams.removeRule(RelativeLayout.ALIGN_BOTTOM);
                if (find != null) {
                    relativeLayoutParams.addRule(RelativeLayout.ABOVE, find.getId());
                } else {
                    relativeLayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, binding.imageView.getId());
                }
            }

            if (hasMusic == 1) {
                iconView.setImageResource(R.drawable.ic_music);
            } else if (hasMusic == 2) {
                iconView.setImageResource(R.drawable.ic_play);
            }
        } else {
            ImageView iconView = binding.rootLayout.findViewById(R.id.iconView);
            if (iconView != null) {
                binding.rootLayout.removeView(iconView);
            }
        }
    }

    /**
     * The stock bar is always present once this runs. It is pinned to the image's end edge and
     * sits above the wear strip, or at the bottom of the parent when there is none; the three
     * vertical rules are cleared first so an old anchor cannot linger.
     */
    private static void updateStockBar(WidgetMarketImageBinding binding, SteamGoodsResult.RowsBean rowsBean,boolean canShowReturn) {
        View view = binding.rootLayout.findViewById(R.id.stockBarLayout);
        if (view == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(binding.getRoot().getContext());
            view = layoutInflater.inflate(R.layout.widget_stock_bar, binding.rootLayout, false);
            binding.rootLayout.addView(view);
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) layoutParams;
            relativeLayoutParams.addRule(RelativeLayout.ALIGN_END, binding.imageView.getId());
            relativeLayoutParams.removeRule(RelativeLayout.ABOVE);
            relativeLayoutParams.removeRule(RelativeLayout.ALIGN_BOTTOM);
            relativeLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            View find = binding.rootLayout.findViewById(R.id.wearStickerLayout);
            if (find != null) {
                relativeLayoutParams.addRule(RelativeLayout.ABOVE, find.getId());
            } else {
                relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            }
        }
        WidgetStockBarBinding stockBarBinding = WidgetStockBarBinding.bind(view);

        TextView waitSendView = stockBarBinding.waitSendVieww;
        String str = rowsBean.getWillSendStr();
        CommonUtil.setText(waitSendView, str, View.GONE);

        TextView waitReturnView = stockBarBinding.waitReturnView;
        String willReturnStr = rowsBean.getWillReturnStr();
        // A will_return of 3 blanks the will-return text unless the caller asks for it; the
        // two-argument updateStockBean passes false.
        if (!canShowReturn && rowsBean.will_return == 3)  willReturnStr = "";
        CommonUtil.setText(waitReturnView, willReturnStr, View.GONE);
        // The listener is replaced on every bind, so it captures the row shown now. It opens the
        // lease seller detail for lease_order_id only when isWillReturn holds, and the tracking
        // call is wrapped so any Throwable it throws is swallowed.
        waitReturnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rowsBean.isWillReturn()){
                    Intent intent = new Intent(v.getContext(), LeaseOrderSellerDetailsActivity.class);
                    intent.putExtra("order_id", rowsBean.lease_order_id);
                    v.getContext().startActivity(intent);
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            }
        });

        //已下架显示逻辑
        if (rowsBean.getSale_status() == 2){
            // sale_status 2 shows the not-trade mark; any other status hides it, which resets a
            // recycled view.
            stockBarBinding.ivNotTrade.setVisibility(View.VISIBLE);
        }else stockBarBinding.ivNotTrade.setVisibility(View.GONE);
        stockBarBinding.ivMarkupFlag.setVisibility(rowsBean.hasMarkupRate() ? View.VISIBLE : View.GONE);
        stockBarBinding.ivActivityFlag.setVisibility(rowsBean.activity_product == 1 ? View.VISIBLE : View.GONE);
        // On the SELL_STOCK page the pre-lease tag is always hidden; on other pages it follows
        // isPreLeaseingRent.
        if(rowsBean.pageType == PageType.SELL_STOCK){
            stockBarBinding.tvPreLease.setVisibility(View.GONE);
        }else stockBarBinding.tvPreLease.setVisibility(rowsBean.isPreLeaseingRent() ? View.VISIBLE : View.GONE);
    }

    /**
     * Width and height are pixel sizes written straight into the image's layout params, which are
     * cast to RelativeLayout.LayoutParams. Unlike updateImageAndTag, the tag size is not set here,
     * so the tag layout keeps its current size.
     */
    public static void updateHorizontalImageAndTag(WidgetMarketImageBinding binding, int app_id, String main_url, String inspectImgUrl, String mark_color, List<TagBean> tag_list, int width, int height) {
        Context context = binding.getRoot().getContext();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.imageView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        if (app_id == GameAppEnum.DOTA2.getCode()) {
            ImageUtil.loadImageNoPaddingWithCenterCrop(binding.imageView, main_url);
        } else {
            ImageUtil.loadInspectImgDefaultWithFitCenter(binding.imageView, inspectImgUrl, main_url);
        }
        binding.tagLayout.setTagData(mark_color, tag_list);
    }

    /**
     * Shows the stickers through the alpha variant of the sticker list.
     */
    public static void updateHorizontalWearSticker(WidgetHorizontalWearStickerBinding binding, int app_id,
                                                   String wear, double wearPercent, List<StickerBean> sticker,
                                                   String paintShortTitle, String paintColor) {
        updateHorizontalWearSticker(binding, app_id, wear, wearPercent, sticker, paintShortTitle, paintColor,true);
    }

    public static void updateHorizontalWearSticker(WidgetHorizontalWearStickerBinding binding, int app_id,
                                                   String wear, double wearPercent, List<StickerBean> sticker,
                                                   String paintShortTitle, String paintColor,boolean showAlpha) {
        // The strip is hidden only when there is neither wear text nor stickers; unlike
        // updateWearAndSticker, the wear percent plays no part. When shown, the minimum height
        // goes back to dp_30 after a hidden state set it to 0.
        if (TextUtils.isEmpty(wear) && CommonUtil.isEmpty(sticker)) {
            binding.wearStickerLayout.setVisibility(View.GONE);
            binding.wearStickerLayout.setMinHeight(0);
        } else {
            binding.wearStickerLayout.setMinHeight(binding.getRoot().getResources().getDimensionPixelSize(R.dimen.dp_30));
            binding.wearStickerLayout.setVisibility(View.VISIBLE);
            // showAlpha chooses between CommonUtil.setStickerAndAlphaList and
            // CommonUtil.setStickerList for the same sticker row.
            if (showAlpha){
                CommonUtil.setStickerAndAlphaList(binding.stickerLayout, sticker, app_id);
            }else{
                CommonUtil.setStickerList(binding.stickerLayout, sticker, app_id);
            }

            CommonUtil.setHorizontalWearPercent(binding.wearView, binding.wearPointView, binding.wearScaleView,
                    wear, wearPercent);
            CommonUtil.setTag(binding.paintView.getContext(), binding.paintView, paintShortTitle, paintColor);

            //挂件对齐方式特殊处理下
            if (app_id == GameAppEnum.DOTA2.getCode()) {
                // DOTA2 stickers line up from the start edge; stickers for other games line up
                // from the end edge, and both sit on the bottom.
                binding.stickerLayout.setGravity(Gravity.START | Gravity.BOTTOM);
            } else {
                binding.stickerLayout.setGravity(Gravity.END | Gravity.BOTTOM);
            }
        }
    }

    public static void updateHorizontalWearSticker(WidgetHorizontalWearStickerBinding binding, ShoppingCartBean bean) {
        updateHorizontalWearSticker(binding, bean.getApp_id(), bean.getExterior_wear(), bean.getWear_percent(), bean.getStickers(), bean.getPaint_short_title(),bean.getPaint_color());
    }
    public static void updateHorizontalWearSticker(WidgetHorizontalWearStickerBinding binding, GoodsLeaseItem item) {
        updateHorizontalWearSticker(binding, item.appId, item.wear, item.wearPercent, item.desc, item.paintShortTitle,item.paintColor,true);
    }

    /**
     * width and height here are dimension resource ids, turned into pixels before they reach
     * updateHorizontalImageAndTag.
     */
    public static void updateHorizontalGoodsSaleItem(WidgetMarketImageBinding binding,WidgetHorizontalWearStickerBinding wearStickerBinding, GoodsSaleItem item, int width, int height) {
        updateHorizontalImageAndTag(binding, item.getAppId(), item.getIconUrl(), item.getInspectImgSmall(), item.getMarkColor(), item.getTagList(), binding.imageView.getResources().getDimensionPixelSize(width), binding.imageView.getResources().getDimensionPixelSize(height));
        updateHorizontalWearSticker(wearStickerBinding, item.appId, item.getWear(), item.getWearPercent(), item.getSticker(), item.getPaint_short_title(), item.getPaint_color());
    }

    public static void updateHorizontalSteamGoodsItem(WidgetHorizontalWearStickerBinding binding, SteamGoodsResult.RowsBean bean) {
        updateHorizontalWearSticker(binding, bean.getApp_id(), bean.getWear(), bean.getWear_percent(), bean.getDesc(), bean.getPaint_short_title(), bean.getPaint_color());
    }
    public static void updateHorizontalOnSellGoodsItem(WidgetHorizontalWearStickerBinding binding, OnSellBean.RowsBean rowsBean) {
        updateHorizontalWearSticker(binding, rowsBean.getApp_id(), rowsBean.getExterior_wear(), rowsBean.getWear_percent(), rowsBean.getDesc(), rowsBean.getPaint_short_title(),rowsBean.getPaint_color());
    }

    /**
     * The badge row is inflated once, placed below the tag layout, and bound again on later calls.
     * Each badge is shown only when its text is non-empty, or, for the resale badge, when
     * resale_status is 1.
     */
    public static void updateStockBusiness(WidgetMarketImageBinding binding, SteamGoodsResult.RowsBean rowsBean) {
        View view = binding.rootLayout.findViewById(R.id.llBusiness);
        WidgetStockBusinessBinding businessBinding;
        if (view == null) {
            businessBinding = WidgetStockBusinessBinding.inflate(LayoutInflater.from(binding.getRoot().getContext()), binding.rootLayout, false);
            binding.rootLayout.addView(businessBinding.getRoot());
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) businessBinding.getRoot()
                    .getLayoutParams();
            layoutParams.addRule(RelativeLayout.BELOW, binding.tagLayout.getId());

        } else {
            businessBinding = WidgetStockBusinessBinding.bind(view);
        }

        if (TextUtils.isEmpty(rowsBean.lease_fee_bonus)){
            businessBinding.ivBusinessSubsidy.setVisibility(View.GONE);
        }else {
            businessBinding.ivBusinessSubsidy.setVisibility(View.VISIBLE);

            // The click opens a dialog with the current row's lease_fee_bonus; the listener is
            // replaced on each bind that shows the badge.
            businessBinding.ivBusinessSubsidy.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    SimpleDialog.with(v.getContext())
                            .setTitle("活动补贴")
                            .setMessage(rowsBean.lease_fee_bonus)
                            .setRightButtonItemText("知道了")
                            .show();
                }
            });
        }

        if (TextUtils.isEmpty(rowsBean.trade_insurance)){
            businessBinding.ivBusinessProtect.setVisibility(View.GONE);
        }else {
            businessBinding.ivBusinessProtect.setVisibility(View.VISIBLE);

            // The click opens a dialog with the current row's trade_insurance text, set up the
            // same way as the subsidy badge.
            businessBinding.ivBusinessProtect.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    SimpleDialog.with(v.getContext())
                            .setTitle("放心租")
                            .setMessage(rowsBean.trade_insurance)
                            .setRightButtonItemText("知道了")
                            .show();
                }
            });
        }

        if(rowsBean.resale_status == 1){
            businessBinding.ivBusinessSale.setVisibility(View.VISIBLE);
        }else {
            businessBinding.ivBusinessSale.setVisibility(View.GONE);
        }
    }

    /**
     * Layout rules are applied only when the pendant view is first inflated. Its only caller runs
     * after the wear strip is in the root, so a new pendant is placed above that strip.
     */
    private static void updateStockPendant(WidgetMarketImageBinding binding, List<StickerBean> newArrayList){
        View view = binding.rootLayout.findViewById(R.id.ivPendant);
        WidgetStockPendantBinding stockPendantBinding;
        if (view == null) {
            stockPendantBinding = WidgetStockPendantBinding.inflate(LayoutInflater.from(binding.getRoot().getContext()), binding.rootLayout, false);
            view = stockPendantBinding.getRoot();
            binding.rootLayout.addView(view);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) layoutParams;
                relativeLayoutParams.removeRule(RelativeLayout.ABOVE);
                relativeLayoutParams.removeRule(RelativeLayout.ALIGN_BOTTOM);
                View find = binding.rootLayout.findViewById(R.id.wearStickerLayout);
                if (find != null) {
                    relativeLayoutParams.addRule(RelativeLayout.ABOVE, find.getId());
                } else {
                    relativeLayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, binding.imageView.getId());
                }
            }
        } else {
            stockPendantBinding = WidgetStockPendantBinding.bind(view);
        }

        // Only the last sticker is checked: if its show type is TYPE_PENDANT, it is removed from
        // the given list and loaded into the pendant view. A pendant at any other position stays
        // in the sticker row. A null or empty list hides the pendant view but keeps it in the
        // root.
        if (newArrayList == null || newArrayList.size() == 0 || newArrayList.get(newArrayList.size() - 1).getShowType() != (StickerBean.TYPE_PENDANT)) {
            stockPendantBinding.ivPendant.setVisibility(View.GONE);
        } else {
            StickerBean sticker = newArrayList.remove(newArrayList.size() - 1);
            stockPendantBinding.ivPendant.setVisibility(View.VISIBLE);
            ImageUtil.loadImage(stockPendantBinding.ivPendant, sticker.getSticker_img());
        }
    }
}

/*
 * Renders each rental item in a confirmation list as a RecyclerView row through the multitype
 * ItemViewBinder. The binder keeps two flags, set from outside, and passes them to
 * ViewHolder.update on every bind. update first fills the shared parts: icon, wear, sticker strip,
 * paint tag, name click-through, combine count, tags and mark color. It then picks either the
 * super-long-rent layout or the normal price layout (setNormalData), and fills the deposit and fee
 * rows. Because holders are recycled, each optional row is explicitly shown or hidden on every
 * bind.
 */
package cn.fenreria.provider;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemRentConfirmBinding;
import cn.fenreria.entity.StickerBean;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.ui.sale.InventoryDecorationScrollActivity;
import cn.fenreria.ui.scroll.WebBrowserBean;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.RichTextUtil;
import cn.fenreria.util.ScreenUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Both flags are read only inside onBindViewHolder, so changing them affects a row only when that
 * row is next bound.
 */
public class DecorationRentConfirmViewBinder extends ItemViewBinder<SteamGoodsResult.RowsBean, DecorationRentConfirmViewBinder.ViewHolder> {
    /**
     * This flag is OR'd with the item's own entrust flag in setNormalData. When true, every row
     * that is not super-long shows the entrust price in place of the short and long prices.
     */
    private boolean isEntrust = false;
    /**
     * When true, update reads exterior_wear instead of getWear() for the wear text.
     */
    private boolean isChange = false;

    public void setEntrust(boolean entrust) {
        this.isEntrust = entrust;
    }

    public void setChange(boolean change) {
        this.isChange = change;
    }

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // attachToParent is false because the RecyclerView attaches the returned item view itself.
        ItemRentConfirmBinding binding = ItemRentConfirmBinding.inflate(inflater, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull SteamGoodsResult.RowsBean rowsBean) {
        // The holder receives the binder's current flags rather than keeping its own copy, so each
        // bind uses the latest setter values.
        viewHolder.update(rowsBean, isEntrust, isChange);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemRentConfirmBinding viewBinding;

        public ViewHolder(@NonNull ItemRentConfirmBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        /**
         * Every optional row is set to visible or gone on each call, so a recycled holder never
         * keeps state from the previous item.
         */
        private void update(final SteamGoodsResult.RowsBean item, boolean isEntrust, boolean isContinueChange) {
            // The continue-discount row is hidden here first. Only setNormalData's sublet branch
            // turns it back on.
            viewBinding.mergeBgView.setVisibility(View.GONE);
            viewBinding.llContinueDiscount.setVisibility(View.GONE);
            ImageUtil.loadImage(viewBinding.ivIcon, item.getIcon_url());
            String wear;
            if (isContinueChange) {
                wear = item.exterior_wear;
            } else {
                wear = item.getWear();
            }
            // An empty or null wear value hides the label. Otherwise the text is the wear prefix
            // followed by the value.
            if (!TextUtils.isEmpty(wear)) {
                CommonUtil.setTextGone(viewBinding.itemPriceWearTv, "磨损：" + wear);
            } else {
                viewBinding.itemPriceWearTv.setVisibility(View.GONE);
            }
            // The container is cleared before adding sticker views; otherwise a recycled row would
            // pile up the previous item's stickers.
            viewBinding.linearWear.removeAllViews();
            List<StickerBean> stickerList = item.getDesc();
            if (CommonUtil.unEmpty(stickerList)) {
                for (int i = 0; i < stickerList.size(); i++) {
                    ImageView imageView = new ImageView(viewBinding.linearWear.getContext());

                    String imgUrl = stickerList.get(i).getSticker_img();
                    ImageUtil.loadImage(imageView, imgUrl);

                    // The WRAP_CONTENT size is overwritten just below, so each sticker is a 28dp
                    // square with a 2dp gap on its right.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.rightMargin = ScreenUtils.dpToPx(2);
                    params.width = ScreenUtils.dpToPx(28);
                    params.height = ScreenUtils.dpToPx(28);
                    imageView.setLayoutParams(params);
                    viewBinding.linearWear.addView(imageView);
                }
            }
            CommonUtil.setTag(viewBinding.linearWear.getContext(), viewBinding.tvPaint, item.getPaint_short_title(), item.getPaint_color());
            CommonUtil.setTextViewContent(viewBinding.nameTv, item.getMarket_name());
            // The click opens the scroll detail screen with a one-element list at position 0. The
            // list is serialized with Gson into the detailUrls extra.
            viewBinding.nameTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ArrayList<WebBrowserBean> list = new ArrayList<>();
                    WebBrowserBean webBrowserBean = new WebBrowserBean();
                    webBrowserBean.app_id = item.getApp_id();
                    webBrowserBean.product_id = item.getProduct_id();
                    webBrowserBean.url = item.getProduct_detail_url();
                    list.add(webBrowserBean);

                    Intent intent = new Intent(view.getContext(), InventoryDecorationScrollActivity.class);
                    intent.putExtra("position", 0);
                    intent.putExtra("detailUrls", new Gson().toJson(list));
                    view.getContext().startActivity(intent);
                    // The tracking call is wrapped so that any failure inside it cannot break the
                    // click that has already started the activity.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable e) {
                    }
                }
            });
            // Combined rows show how many rows they hold; for example, a list of 3 gives "X3".
            // Other rows clear the text so recycled views don't show a stale count.
            if (item instanceof SteamGoodsResult.RowsBeanS) {
                SteamGoodsResult.RowsBeanS rowsBeanS = (SteamGoodsResult.RowsBeanS) item;
                viewBinding.combineNumberTv.setText(String.format("X%d", rowsBeanS.getRowsBeanList().size()));
            } else {
                viewBinding.combineNumberTv.setText("");
            }
            CommonUtil.setLinearTages(viewBinding.linearTag.getContext(), viewBinding.linearTag, item.getTag_list());
            // Color.parseColor throws on a malformed string, so it runs only when a mark color is
            // present; an empty value hides the marker.
            if (!TextUtils.isEmpty(item.getMark_color())) {
                viewBinding.graphTv.setVisibility(View.VISIBLE);
                viewBinding.graphTv.setColor(Color.parseColor(item.getMark_color()));
            } else {
                viewBinding.graphTv.setVisibility(View.GONE);
            }
            // Holds the deposit text. If it stays empty, the deposit row is hidden further down.
            String data = "";
//当前超长租为固定时,用选中的期限进项超长租押金选择
            if (item.isSelectSuperLong()) {
                // The selected option's deposit is used only when that option's name contains the
                // fixed marker; otherwise the deposit comes from superLongData.
                if (item.insuranceBeanSuperLong != null && item.insuranceBeanSuperLong.getSelect() != null && item.insuranceBeanSuperLong.getSelect().name.contains("固定")) {
                    data = item.insuranceBeanSuperLong.getSelect().cash_pledge;
                } else {
                    data = item.superLongData.cash_pledge;
                }
                //超长租展示修改租金、皮肤价格、修改最大出租日、支付比率
                viewBinding.llRentWay.setVisibility(View.VISIBLE);
                viewBinding.llSuperLongPrice.setVisibility(View.VISIBLE);
                // The super-long daily price is formatted as a currency amount per day, and the
                // maximum days field shows the constant MAX_SUPER_LEASE_DAY rather than the item's
                // own max_lease_days.
                viewBinding.tvSuperLongPrice.setText(String.format("¥%s/天", MoneyFormatUtils.formatAmount(item.user_super_long_price.toString())));
                viewBinding.llUpdateDay.setVisibility(View.VISIBLE);
                viewBinding.updateDayEt.setText(SteamGoodsResult.RowsBean.MAX_SUPER_LEASE_DAY + "天");
                //不展示其他租价
                viewBinding.llLongUpdate.setVisibility(View.GONE);
                viewBinding.tvLongMarkup.setVisibility(View.GONE);
                viewBinding.llUpdate.setVisibility(View.GONE);
                viewBinding.tvShortMarkup.setVisibility(View.GONE);
                viewBinding.llEntrust.setVisibility(View.GONE);
            } else {
                // The normal layout's price rows, discount and max-days row are filled by
                // setNormalData before the deposit is chosen below.
                setNormalData(isEntrust, item);
                //隐藏明显租价
                viewBinding.llRentWay.setVisibility(View.GONE);
                viewBinding.llSuperLongPrice.setVisibility(View.GONE);
                // A floor deposit shows a literal formula text instead of an amount. The
                // isFloorDeposit check on the setText line is repeated so that this text is not
                // passed through currency formatting.
                if (item.isFloorDeposit()) {
                    data = "市场售价*1.5";
                } else if (item.cash_pledge != null) {
                    data = item.cash_pledge.toString();
                }
            }

            if (!TextUtils.isEmpty(data)) {
                viewBinding.llUpdateDeposit.setVisibility(View.VISIBLE);
                viewBinding.updateDepositEt.setText(item.isFloorDeposit() ? data : String.format("¥%s", MoneyFormatUtils.formatAmount(data)));
            } else {
                viewBinding.llUpdateDeposit.setVisibility(View.GONE);
            }

            // The reduced-fee badge starts hidden and is shown only in the two branches that build
            // a reduced rate.
            viewBinding.reduceFeeTv.setVisibility(View.GONE);
            // The fee row hides only when all three rate strings are empty. Otherwise one of the
            // three rates is chosen below.
            if (TextUtils.isEmpty(item.fee_rate_pct) && TextUtils.isEmpty(item.fee_sublet_rate_pct) && TextUtils.isEmpty(item.fee_superlong_rate_pct)) {
                viewBinding.llPayFee.setVisibility(View.GONE);
            } else {
                viewBinding.llPayFee.setVisibility(View.VISIBLE);
                // The sublet rate applies only when all three sublet flags equal 1 and super-long
                // is not selected. Super-long takes the next branch, and every other case uses the
                // plain fee rate.
                if (item.lease_sublet == 1 && item.lease_user_sublet == 1 && item.sublet == 1 && !item.isSelectSuperLong()) {
                    if (item.isOpenReduceFee) {
                        viewBinding.reduceFeeTv.setVisibility(View.VISIBLE);
                        // The reduced sublet rate is appended before the regular sublet rate, and
                        // the size, color and strikethrough calls come after the second append.
                        // Null parts become empty strings, so nothing here throws on a missing
                        // rate.
                        SpannableStringBuilder builder = RichTextUtil.createBuilder()
                                .append(item.reduce_fee_sublet_rate_pct == null ? "" : item.reduce_fee_sublet_rate_pct)
                                .append(item.fee_sublet_rate_pct != null ? item.fee_sublet_rate_pct : "")
                                .setSize(viewBinding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.sp_8))
                                .setColor(AppThemeUtils.getColor(viewBinding.getRoot().getContext(), R.attr.textColor2))
                                .setStrikethrough().build();
                        viewBinding.tvPayFee.setText(builder);
                    } else
                        viewBinding.tvPayFee.setText(item.fee_sublet_rate_pct != null ? item.fee_sublet_rate_pct : "");
                } else if (item.isSelectSuperLong()) {
                    viewBinding.tvPayFee.setText(item.fee_superlong_rate_pct != null ? item.fee_superlong_rate_pct : "");
                } else {
                    if (item.isOpenReduceFee) {
                        viewBinding.reduceFeeTv.setVisibility(View.VISIBLE);
                        // This mirrors the sublet branch but uses the plain reduced and regular
                        // fee rates.
                        SpannableStringBuilder builder = RichTextUtil.createBuilder()
                                .append(item.reduce_fee_rate_pct == null ? "" : item.reduce_fee_rate_pct)
                                .append(item.fee_rate_pct != null ? item.fee_rate_pct : "")
                                .setSize(viewBinding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.sp_8))
                                .setColor(AppThemeUtils.getColor(viewBinding.getRoot().getContext(), R.attr.textColor2))
                                .setStrikethrough().build();
                        viewBinding.tvPayFee.setText(builder);
                    } else
                        viewBinding.tvPayFee.setText(item.fee_rate_pct != null ? item.fee_rate_pct : "");

                }
            }
        }


        /**
         * A row counts as entrust when either the binder-wide flag or the item's own flag is set.
         */
        private boolean isEntrust(boolean isEntrust, SteamGoodsResult.RowsBean item) {

            return isEntrust || item.isEntrust();
        }

        /**
         * Chooses between the entrust price row and the short and long price rows, applies sublet
         * overrides, and then sets the max-days row. update calls it only in the non-super-long
         * path.
         */
        private void setNormalData(boolean isEntrust, SteamGoodsResult.RowsBean item) {
            if (isEntrust(isEntrust, item)) {
                viewBinding.llLongUpdate.setVisibility(View.GONE);
                viewBinding.tvLongMarkup.setVisibility(View.GONE);
                viewBinding.llUpdate.setVisibility(View.GONE);
                viewBinding.tvShortMarkup.setVisibility(View.GONE);
                viewBinding.llEntrust.setVisibility(View.VISIBLE);
                // entrust_price is inserted as-is, without the currency formatting the other
                // prices get.
                viewBinding.entrustPrice.setText(String.format("¥%s/天", item.entrust_price));
            } else {
                viewBinding.llEntrust.setVisibility(View.GONE);
                String shortPrice;
                String longPrice;
                // With a floor price, both rows show the market-lowest literal. The later
                // isFloorPrice checks skip formatting so this text is not treated as an amount.
                if (item.isFloorPrice()) {
                    shortPrice = "市场最低";
                    longPrice = "市场最低";
                } else {
                    shortPrice = item.unitPrice;
                    longPrice = item.longTermPrice;
                }
                if (!TextUtils.isEmpty(shortPrice)) {
                    viewBinding.llUpdate.setVisibility(View.VISIBLE);
                    viewBinding.updatePriceEt.setText(item.isFloorPrice() ? shortPrice : String.format("¥%s/天", MoneyFormatUtils.formatAmount(shortPrice)));
                } else {
                    viewBinding.llUpdate.setVisibility(View.GONE);
                }
                // The long-term row needs both the item's long-term flag and a non-empty long
                // price. Otherwise it is hidden even if a price exists.
                if (item.isLongTerm() && !TextUtils.isEmpty(longPrice)) {
                    viewBinding.llLongUpdate.setVisibility(View.VISIBLE);
                    viewBinding.updateLongPriceEt.setText(item.isFloorPrice() ? longPrice : String.format("¥%s/天", MoneyFormatUtils.formatAmount(longPrice)));
                    viewBinding.updateLongPriceEt.setHint("");
                } else {
                    viewBinding.llLongUpdate.setVisibility(View.GONE);
                }
                // When all three sublet flags are 1, the discount row is shown, for example "9.5"
                // becomes "9.5折". For continue-change items, the price rows set above are
                // replaced.
                if (item.lease_sublet == 1 && item.lease_user_sublet == 1 && item.sublet == 1) {
                    if (item.isContinueChange()) {
                        // With sublet_rent_set 2, the rows show the sublet unit and long-term
                        // prices. The long row is visible only for long-term items, but its text
                        // is still set.
                        if (item.sublet_rent_set == 2) {
                            viewBinding.llUpdate.setVisibility(View.VISIBLE);
                            viewBinding.llLongUpdate.setVisibility(item.isLongTerm() ? View.VISIBLE : View.GONE);
                            viewBinding.updatePriceEt.setText(String.format("¥%s/天", MoneyFormatUtils.formatAmount(item.sublet_unit_price)));
                            viewBinding.updateLongPriceEt.setText(String.format("¥%s/天", MoneyFormatUtils.formatAmount(item.sublet_long_term_price)));
                        } else {
                            // Any other sublet_rent_set value forces both rows visible with the
                            // market-lowest literal, regardless of isLongTerm.
                            viewBinding.llUpdate.setVisibility(View.VISIBLE);
                            viewBinding.llLongUpdate.setVisibility(View.VISIBLE);
                            viewBinding.updatePriceEt.setText("市场最低");
                            viewBinding.updateLongPriceEt.setText("市场最低");
                        }
                    }
                    viewBinding.llContinueDiscount.setVisibility(View.VISIBLE);
                    viewBinding.continueDiscountEt.setText(String.format("%s折", item.rent_discount));
                }
            }

            //修改最大出租日期
            if (item.max_lease_days != 0) {
                viewBinding.llUpdateDay.setVisibility(View.VISIBLE);
                viewBinding.updateDayEt.setText(item.max_lease_days + "天");
            } else {
                viewBinding.llUpdateDay.setVisibility(View.GONE);
            }

        }

    }

}

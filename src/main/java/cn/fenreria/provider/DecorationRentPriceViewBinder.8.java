package cn.fenreria.provider;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemRentDecorationBinding;
import cn.fenreria.databinding.ItemRentSelectBinding;
import cn.fenreria.entity.result.GoodsLeaseItem;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.footmark.YG;
import cn.fenreria.interfaze.StockMallDialogCallBack;
import cn.fenreria.ui.dialog.StockMallDialogFragment;
import cn.fenreria.ui.market.DecorationDetailActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;

import java.math.BigDecimal;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Binds one rent-listing row. The four mode flags belong to the binder, so they apply to every row
 * it binds, while isEntrust(item) and isPre(item) add per-row checks on top of them.
 */
public class DecorationRentPriceViewBinder extends ItemViewBinder<SteamGoodsResult.RowsBean, DecorationRentPriceViewBinder.ViewHolder> {
    private StockMallDialogFragment dialogFragment;
    private boolean isChange = false;
    private boolean isEntrust = false;
    private boolean isPre = false;
    private boolean isContinueChange = false;

    class ViewHolder extends RecyclerView.ViewHolder {
        private Context context;
        private ItemRentDecorationBinding viewBinding;
        ItemRentSelectBinding priceSelectBinding;


        /**
         * Shows the market-price entry and wires it. Already-entrusted rows open the detail
         * screen. Other rows open the price dialog, whose two callbacks write a new price back
         * into the item and its views.
         */
        private void setMall(SteamGoodsResult.RowsBean item) {
            viewBinding.partUpdate.tvMall.setVisibility(View.VISIBLE);
            viewBinding.partUpdate.tvMall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag is checked first so entrust mode needs no per-row lookup. Either
                    // condition sends the row to the detail screen instead of the dialog.
                    if (isEntrust || isEntrust(item)) {
                        Intent intent = new Intent(context, DecorationDetailActivity.class);
                        intent.putExtra("app_id", item.getApp_id());
                        intent.putExtra("product_id", item.getProduct_id());
                        intent.putExtra("isHideAutoDeliver", true);
                        intent.putExtra("tab_key", "在租");
                        DecorationDetailActivity.ProvisionalData provisionalData = DecorationDetailActivity.withData(item.getIcon_url(), item.getMarket_name());
                        // Intent extras take no arbitrary objects, so the provisional data travels
                        // as a JSON string.
                        intent.putExtra("provisionalData", new Gson().toJson(provisionalData));
                        context.startActivity(intent);
                        // Click tracking is wrapped so any Throwable from it cannot break
                        // navigation. It must run before the return, or this path would go
                        // untracked.
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                        } catch (Throwable e) {}
                        return;
                    }
                    // The branch order in both callbacks matters. The super-long selection wins,
                    // then pre mode, then the normal and sublet path. A row that is both
                    // super-long and pre only gets its super-long price set.
                    showDialog(item.getApp_id(), item.getProduct_id(), item.super_long, new StockMallDialogCallBack<GoodsLeaseItem>() {

                        @Override
                        public void onConf(GoodsLeaseItem data) {
                            // onConf takes the dialog price as is. An empty or non-positive price
                            // leaves the current value untouched.
                            if (item.isSelectSuperLong()) {
                                if (!TextUtils.isEmpty(data.unitPrice) && new BigDecimal(data.unitPrice).compareTo(new BigDecimal(0)) > 0) {
                                    // The stored value is rebuilt from the formatted string, so
                                    // the item holds exactly what the field shows.
                                    item.user_super_long_price = new BigDecimal(MoneyFormatUtils.formatAmount(data.unitPrice));
                                    viewBinding.llSuperLongPrice.setText(MoneyFormatUtils.formatAmount(data.unitPrice));
                                }
                            } else if (isPre || isPre(item)) {
                                if (priceSelectBinding != null) {
                                    // For floor-price rows, rb2 is clicked so its listener
                                    // switches the selection before the prices below are written.
                                    if (item.isFloorPrice()) {
                                        priceSelectBinding.rb2.performClick();
                                    }
                                }
                                // A long-term price is written only when both the row and the
                                // dialog data are long-term. Otherwise the old long price stays.
                                if (item.isLongTerm() && data.isLongTerm() && !TextUtils.isEmpty(data.longTermPrice)
                                        && new BigDecimal(data.longTermPrice).compareTo(new BigDecimal(0)) > 0) {
                                    item.user_long_rent_price = new BigDecimal(MoneyFormatUtils.formatAmount(data.longTermPrice));
                                    // The scale-2 string mirrors the BigDecimal so both item
                                    // fields agree. For example, 3.456 becomes "3.46".
                                    item.longTermPrice = item.user_long_rent_price.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                                    viewBinding.llLongUpdate.setText(item.user_long_rent_price.toString());
                                    updateMarkup(item, item.user_long_rent_price, viewBinding.llLongUpdate.viewBinding.tvMarkup, "%s");
                                    // The second argument picks the price: 1 with the short price,
                                    // 2 with the long one.
                                    updateContinueMarkup(item, 2);
                                }
                                if (!TextUtils.isEmpty(data.unitPrice) && new BigDecimal(data.unitPrice).compareTo(new BigDecimal(0)) > 0) {
                                    item.user_rent_price = new BigDecimal(MoneyFormatUtils.formatAmount(data.unitPrice));
                                    item.unitPrice = item.user_rent_price.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                                    viewBinding.llUpdate.setText(item.user_rent_price.toString());
                                    updateMarkup(item, item.user_rent_price, viewBinding.llUpdate.viewBinding.tvMarkup, "%s");
                                    updateContinueMarkup(item, 1);
                                }
                            } else {
                                String discountShort = "";
                                String discountLong = "";

                                // The discount rate is applied only when all four sublet flags
                                // equal 1. The short rate falls back to the long rate only when it
                                // is null. An empty short rate is not replaced and is then
                                // skipped.
                                if (data.sublet == 1 && item.lease_sublet == 1 && item.lease_user_sublet == 1 && item.sublet == 1) {
                                    String shortDiscountRate;
                                    if (data.getShortDiscountRate() != null) {
                                        shortDiscountRate = data.getShortDiscountRate();
                                    } else {
                                        shortDiscountRate = data.getLongDiscountRate();
                                    }
                                    if (!TextUtils.isEmpty(shortDiscountRate)) {
                                        viewBinding.tvDiscountSelect.setHint("");
                                        viewBinding.tvDiscountSelect.setText(shortDiscountRate + "折");
                                        CommonUtil.setTextViewRightDrawable(viewBinding.tvDiscountSelect, AppThemeUtils.getAttrId(context, R.attr.arrowRight30));
                                        item.rent_discount = shortDiscountRate;
                                        // The rate feeds both continue markups, so both are
                                        // refreshed.
                                        updateContinueMarkup(item, 1);
                                        updateContinueMarkup(item, 2);
                                    }
                                }
                                // When the dialog offers sublet but the row is not sublet, the
                                // discounted prices replace the plain unit and long-term prices
                                // for everything below.
                                if (data.sublet == 1 && item.sublet != 1) {//转租选择折扣价
                                    discountShort = data.discountShort;
                                    discountLong = data.discountLong;
                                } else {
                                    discountShort = data.unitPrice;
                                    discountLong = data.longTermPrice;
                                }
                                if (item.isLongTerm() && data.isLongTerm() && !TextUtils.isEmpty(discountLong)
                                        && new BigDecimal(discountLong).compareTo(new BigDecimal(0)) > 0) {
                                    item.user_long_rent_price = new BigDecimal(MoneyFormatUtils.formatAmount(discountLong));
                                    item.longTermPrice = item.user_long_rent_price.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                                    viewBinding.llLongUpdate.setText(item.user_long_rent_price.toString());
                                    updateMarkup(item, item.user_long_rent_price, viewBinding.llLongUpdate.viewBinding.tvMarkup, "%s");
                                    updateContinueMarkup(item, 2);
                                }
                                if (!TextUtils.isEmpty(discountShort) && new BigDecimal(discountShort).compareTo(new BigDecimal(0)) > 0) {
                                    item.user_rent_price = new BigDecimal(MoneyFormatUtils.formatAmount(discountShort));
                                    item.unitPrice = item.user_rent_price.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                                    viewBinding.llUpdate.setText(item.user_rent_price.toString());
                                    updateMarkup(item, item.user_rent_price, viewBinding.llUpdate.viewBinding.tvMarkup, "%s");
                                    updateContinueMarkup(item, 1);
                                }

                                // The low-price selector is cleared and the manual one clicked
                                // before the continue prices are written, so the row is in manual
                                // mode when they land.
                                if (isContinueChange) {
                                    viewBinding.continueLowPriceSel.setSelected(false);
                                    viewBinding.continueManualPriceSel.performClick();
                                    if (!TextUtils.isEmpty(discountShort) && new BigDecimal(discountShort).compareTo(new BigDecimal(0)) > 0) {
                                        // The raw dialog string is stored, and only the displayed
                                        // text is formatted.
                                        item.sublet_unit_price = discountShort.toString();
                                        viewBinding.llContinueShortPrice.setText(MoneyFormatUtils.formatAmount(item.sublet_unit_price));
                                        updateContinueMarkup(item, 1);
                                    }
                                    if (!TextUtils.isEmpty(discountLong) && new BigDecimal(discountLong).compareTo(new BigDecimal(0)) > 0) {
                                        item.sublet_long_term_price = discountLong.toString();
                                        viewBinding.llContinueLongPrice.setText(MoneyFormatUtils.formatAmount(item.sublet_long_term_price));
                                        updateContinueMarkup(item, 2);
                                    }
                                }
                            }
                            // This runs on every branch, including super-long, after the prices
                            // have changed.
                            updateReduceFee(item);
                            dialogFragment.dismiss();
                            // Plain pricing and either change mode report to different tracking
                            // events.
                            if (!isChange && !isContinueChange) {
                                YG.rentMarketTrack(itemView.getContext(), data, item, "按此价格定价");
                            } else {
                                YG.rentChangeMarketTrack(itemView.getContext(), data, item, "按此价格定价");
                            }
                        }

                        @Override
                        public void onSub(GoodsLeaseItem data) {
                            if (item.isSelectSuperLong()) {
                                if (!TextUtils.isEmpty(data.unitPrice) && new BigDecimal(data.unitPrice).compareTo(new BigDecimal(0)) > 0) {
                                    BigDecimal unitPrice = new BigDecimal(data.unitPrice).subtract(new BigDecimal("0.01"));
                                    if (unitPrice.compareTo(new BigDecimal(0)) <= 0) {
                                        unitPrice = new BigDecimal("0.01");
                                    }
                                    item.user_super_long_price = new BigDecimal(MoneyFormatUtils.formatAmount(unitPrice.toString()));
                                    viewBinding.llSuperLongPrice.setText(MoneyFormatUtils.formatAmount(unitPrice.toString()));
                                }
                            } else if (isPre || isPre(item)) {
                                if (priceSelectBinding != null) {
                                    if (item.isFloorPrice()) {
                                        priceSelectBinding.rb2.performClick();
                                    }
                                }
                                if (item.isLongTerm() && data.isLongTerm() && !TextUtils.isEmpty(data.longTermPrice)
                                        && new BigDecimal(data.longTermPrice).compareTo(new BigDecimal(0)) > 0) {
                                    BigDecimal longTermMarketPrice = new BigDecimal(data.longTermPrice).subtract(new BigDecimal("0.01"));
                                    if (longTermMarketPrice.compareTo(new BigDecimal(0)) <= 0) {
                                        longTermMarketPrice = new BigDecimal("0.01");
                                    }
                                    item.user_long_rent_price = longTermMarketPrice;
                                    // The undercut value is not passed through formatAmount, so
                                    // scale 2 with HALF_UP sets what is stored and shown. For
                                    // example, 3.456 - 0.01 = 3.446 gives "3.45".
                                    item.longTermPrice = item.user_long_rent_price.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                                    viewBinding.llLongUpdate.setText(item.longTermPrice);
                                    updateMarkup(item, item.user_long_rent_price, viewBinding.llLongUpdate.viewBinding.tvMarkup, "%s");
                                    updateContinueMarkup(item, 2);
                                }
                                if (!TextUtils.isEmpty(data.unitPrice) && new BigDecimal(data.unitPrice).compareTo(new BigDecimal(0)) > 0) {
                                    BigDecimal marketPrice = new BigDecimal(data.unitPrice).subtract(new BigDecimal("0.01"));
                                    if (marketPrice.compareTo(new BigDecimal(0)) <= 0) {
                                        marketPrice = new BigDecimal("0.01");
                                    }
                                    item.user_rent_price = marketPrice;
                                    item.unitPrice = marketPrice.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                                    viewBinding.llUpdate.setText(item.unitPrice);
                                    updateMarkup(item, item.user_rent_price, viewBinding.llUpdate.viewBinding.tvMarkup, "%s");
                                    updateContinueMarkup(item, 1);
                                }
                            } else {
                                String discountShort = "";
                                String discountLong = "";

                                // This uses the same four-flag rule and null fallback for the
                                // discount rate as onConf.
                                if (data.sublet == 1 && item.lease_sublet == 1 && item.lease_user_sublet == 1 && item.sublet == 1) {
                                    String shortDiscountRate;
                                    if (data.getShortDiscountRate() != null) {
                                        shortDiscountRate = data.getShortDiscountRate();
                                    } else {
                                        shortDiscountRate = data.getLongDiscountRate();
                                    }
                                    if (!TextUtils.isEmpty(shortDiscountRate)) {
                                        viewBinding.tvDiscountSelect.setHint("");
                                        viewBinding.tvDiscountSelect.setText(shortDiscountRate + "折");
                                        CommonUtil.setTextViewRightDrawable(viewBinding.tvDiscountSelect, AppThemeUtils.getAttrId(context, R.attr.arrowRight30));
                                        item.rent_discount = shortDiscountRate;
                                        updateContinueMarkup(item, 1);
                                        updateContinueMarkup(item, 2);
                                    }
                                }
                                // This picks the same discounted or plain source prices as onConf,
                                // before the 0.01 undercut.
                                if (data.sublet == 1 && item.sublet != 1) {//转租选择折扣价
                                    discountShort = data.discountShort;
                                    discountLong = data.discountLong;
                                } else {
                                    discountShort = data.unitPrice;
                                    discountLong = data.longTermPrice;
                                }

                                if (item.isLongTerm() && data.isLongTerm() && !TextUtils.isEmpty(discountLong) && new BigDecimal(discountLong).compareTo(new BigDecimal(0)) > 0) {
                                    BigDecimal longPrice = new BigDecimal(discountLong).subtract(new BigDecimal("0.01"));
                                    if (longPrice.compareTo(new BigDecimal(0)) <= 0) {
                                        longPrice = new BigDecimal("0.01");
                                    }
                                    item.user_long_rent_price = longPrice;
                                    item.longTermPrice = item.user_long_rent_price.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                                    viewBinding.llLongUpdate.setText(item.longTermPrice);
                                    updateMarkup(item, item.user_long_rent_price, viewBinding.llLongUpdate.viewBinding.tvMarkup, "%s");
                                    updateContinueMarkup(item, 2);
                                }

                                if (!TextUtils.isEmpty(discountShort) && new BigDecimal(discountShort).compareTo(new BigDecimal(0)) > 0) {
                                    BigDecimal shortPrice = new BigDecimal(discountShort).subtract(new BigDecimal("0.01"));
                                    if (shortPrice.compareTo(new BigDecimal(0)) <= 0) {
                                        shortPrice = new BigDecimal("0.01");
                                    }
                                    item.user_rent_price = shortPrice;
                                    item.unitPrice = item.user_rent_price.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                                    viewBinding.llUpdate.setText(item.unitPrice);
                                    updateMarkup(item, item.user_rent_price, viewBinding.llUpdate.viewBinding.tvMarkup, "%s");
                                    updateContinueMarkup(item, 1);
                                }

                                // The continue prices get the same one-cent undercut and 0.01
                                // floor. The sublet fields keep the unrounded BigDecimal string,
                                // and only the view is formatted.
                                if (isContinueChange) {
                                    viewBinding.continueLowPriceSel.setSelected(false);
                                    viewBinding.continueManualPriceSel.performClick();
                                    if (!TextUtils.isEmpty(discountShort) && new BigDecimal(discountShort).compareTo(new BigDecimal(0)) > 0) {
                                        BigDecimal lowPrice = new BigDecimal(discountShort).subtract(new BigDecimal("0.01"));
                                        if (lowPrice.compareTo(new BigDecimal(0)) <= 0) {
                                            lowPrice = new BigDecimal("0.01");
                                        }
                                        item.sublet_unit_price = lowPrice.toString();
                                        viewBinding.llContinueShortPrice.setText(MoneyFormatUtils.formatAmount(lowPrice));
                                        updateContinueMarkup(item, 1);
                                    }
                                    if (!TextUtils.isEmpty(discountLong) && new BigDecimal(discountLong).compareTo(new BigDecimal(0)) > 0) {
                                        BigDecimal longPrice = new BigDecimal(discountLong).subtract(new BigDecimal("0.01"));
                                        if (longPrice.compareTo(new BigDecimal(0)) <= 0) {
                                            longPrice = new BigDecimal("0.01");
                                        }
                                        item.sublet_long_term_price = longPrice.toString();
                                        viewBinding.llContinueLongPrice.setText(MoneyFormatUtils.formatAmount(longPrice));
                                        updateContinueMarkup(item, 2);
                                    }
                                }
                            }

                            // Fee refresh and dismissal happen after all writes, so the fee
                            // reflects the final prices.
                            updateReduceFee(item);
                            dialogFragment.dismiss();
                            if (!isChange && !isContinueChange) {

                                YG.rentMarketTrack(itemView.getContext(), data, item, "比此价格稍低");
                            } else {

                                YG.rentChangeMarketTrack(itemView.getContext(), data, item, "比此价格稍低");
                            }
                        }
                    });
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable e) {}
                }

            });
        }

        /**
         * 是否已委托
         */
        private boolean isEntrust(SteamGoodsResult.RowsBean rowsBean) {
            // The binder-wide entrust flag overrides the row's own state.
            if (isEntrust) {
                return true;
            }
            return rowsBean.isEntrust();
        }

        /**
         * 改价模式下状态为 1 的商品
         */
        private boolean isPre(SteamGoodsResult.RowsBean rowsBean) {
            // This is true only in change mode, and only for rows whose status is 1. Outside
            // change mode it is always false.
            return isChange && rowsBean.status == 1;
        }
    }

}

package cn.fenreria.provider;
import android.text.TextUtils;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.app.MyApplication;
import cn.fenreria.databinding.ItemRentDecorationBinding;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.util.ArithUtil;
import cn.fenreria.util.ToastHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.drakeet.multitype.ItemViewBinder;

public class DecorationRentPriceViewBinder extends ItemViewBinder<SteamGoodsResult.RowsBean, DecorationRentPriceViewBinder.ViewHolder> {

    /**
     * These flags belong to the binder, so every row it binds reads the same values.
     */
    private boolean isChange = false;
    private boolean isPre = false;
    private boolean isContinueChange = false;

    class ViewHolder extends RecyclerView.ViewHolder {

        private ItemRentDecorationBinding viewBinding;

        public void setFeeRate(SteamGoodsResult.RowsBean item) {
            // With all three fee texts empty, the row is hidden and submit_fee_rate keeps its
            // previous value.
            if (TextUtils.isEmpty(item.fee_rate_pct) && TextUtils.isEmpty(item.fee_sublet_rate_pct) && TextUtils.isEmpty(item.fee_superlong_rate_pct)) {
                viewBinding.llPayFee.setVisibility(View.GONE);
            } else {
                viewBinding.llPayFee.setVisibility(View.VISIBLE);
                // Pick the fee text by sublet state, super-long selection and promotion
                String payFee;
                // The sublet rates apply only when all three sublet flags are 1 and super-long is
                // not selected.
                if (item.lease_sublet == 1 && item.lease_user_sublet == 1 && item.sublet == 1 && !item.isSelectSuperLong()) {
                    // In pre, change-with-lock-span and continue modes, the reduced rate depends
                    // on the flags, not on the entered price.
                    if (isPre || ((isChange && !TextUtils.isEmpty(item.getLock_span_str())) || isContinueChange)) {
                        if (item.isOpenPromotionFee && (isContinueChange && item.sublet_rent_set == 1 || item.price_protect == 1)) {
                            payFee = item.reduce_fee_sublet_rate_pct == null ? "" : item.reduce_fee_sublet_rate_pct;
                            item.isOpenReduceFee = true;
                        } else {
                            payFee = item.fee_sublet_rate_pct == null ? "" : item.fee_sublet_rate_pct;
                            item.isOpenReduceFee = false;
                        }
                        // Manual-only items override the choice above, comparing the sublet unit
                        // price with the reference price.
                        if (item.only_manual == 1) {
                            if (item.isOpenPromotionFee && !TextUtils.isEmpty(item.sublet_unit_price) && ArithUtil.lte(item.sublet_unit_price, item.temp_lease_ref_price)) {
                                payFee = item.reduce_fee_sublet_rate_pct == null ? "" : item.reduce_fee_sublet_rate_pct;
                                item.isOpenReduceFee = true;
                            } else {
                                payFee = item.fee_sublet_rate_pct == null ? "" : item.fee_sublet_rate_pct;
                                item.isOpenReduceFee = false;
                            }
                        }
                    } else {
                        // A reduced rate applies only when a price is entered and does not exceed
                        // the reference price.
                        if (item.isOpenPromotionFee && !TextUtils.isEmpty(item.unitPrice) && ArithUtil.lte(item.unitPrice, item.temp_lease_ref_price)) {
                            payFee = item.reduce_fee_sublet_rate_pct == null ? "" : item.reduce_fee_sublet_rate_pct;
                            item.isOpenReduceFee = true;
                        } else {
                            payFee = item.fee_sublet_rate_pct == null ? "" : item.fee_sublet_rate_pct;
                            item.isOpenReduceFee = false;
                        }
                    }
                } else if (item.isSelectSuperLong()) {
                    // isOpenReduceFee is not touched here and keeps its last value.
                    payFee = item.fee_superlong_rate_pct == null ? "" : item.fee_superlong_rate_pct;
                } else {
                    if (isPre || ((isChange && !TextUtils.isEmpty(item.getLock_span_str())) || isContinueChange)) {
                        if (item.isOpenPromotionFee && (isContinueChange && item.sublet_rent_set == 1 || item.price_protect == 1)) {
                            payFee = item.reduce_fee_rate_pct == null ? "" : item.reduce_fee_rate_pct;
                            item.isOpenReduceFee = true;
                        } else {
                            payFee = item.fee_rate_pct == null ? "" : item.fee_rate_pct;
                            item.isOpenReduceFee = false;
                        }
                    } else {
                        if (item.isOpenPromotionFee && !TextUtils.isEmpty(item.unitPrice) && ArithUtil.lte(item.unitPrice, item.temp_lease_ref_price)) {
                            payFee = item.reduce_fee_rate_pct == null ? "" : item.reduce_fee_rate_pct;
                            item.isOpenReduceFee = true;
                        } else {
                            payFee = item.fee_rate_pct == null ? "" : item.fee_rate_pct;
                            item.isOpenReduceFee = false;
                        }
                    }
                }
                viewBinding.tvPayFee.setText(payFee == null ? "" : payFee);
                // Takes the first number in the fee text and stores it as a fraction with two
                // decimals, truncated: "5%" gives 0.05, "1.5%" gives 0.01 (0.015 cut down), and
                // text with no digits gives "0".
                Pattern pattern = Pattern.compile("\\d+(?:\\.\\d+)?");
                String fee = payFee == null ? "" : payFee;
                Matcher matcher = pattern.matcher(fee);
                if (matcher.find()) {
                    BigDecimal bi = new BigDecimal(matcher.group());
                    bi = bi.divide(new BigDecimal("100"), 2, RoundingMode.DOWN);
                    item.submit_fee_rate = bi.toPlainString();
                } else {
                    item.submit_fee_rate = "0";
                }

                viewBinding.ivHelp.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        showWebDialog(v.getContext());
                    }
                });
            }

            // Runs after the fee row may have been made visible, so for a continued lease without
            // sublet it hides the fee and pay-way rows anyway.
            if (isContinueChange && (item.lease_user_sublet == 0 || item.sublet == 0)) {
                viewBinding.llPayWay.setVisibility(View.GONE);
                viewBinding.llPayWayFloor.setVisibility(View.GONE);
                viewBinding.llPayFee.setVisibility(View.GONE);
            }
        }

        public void setContinueLeaseDayText(SteamGoodsResult.RowsBean item, int leaseDays) {
            // Days are capped only for will_return 3 with a positive maximum, e.g. 120 with max 90
            // becomes 90.
            if (item.will_return == 3 && item.super_long_max_days > 0) {
                if (leaseDays > item.super_long_max_days) {
                    leaseDays = item.super_long_max_days;
                    ToastHelper.showToast(MyApplication.getContext(), "输入天数大于最大可出租天数，已自动修正，请查验");
                }
            }
            item.max_lease_days = leaseDays;

            // Zero is not written, so the field keeps its current text.
            if (item.max_lease_days != 0) viewBinding.llContinueLeaseMaxDay.setText(item.max_lease_days + "");
            if (item.isLongTerm()) {
                viewBinding.llContinueLongPrice.setVisibility(View.VISIBLE);
            } else {
                viewBinding.llContinueLongPrice.setVisibility(View.GONE);
                // Dropping the long-term price keeps a stale value from being submitted.
                item.sublet_long_term_price = null;
            }
            updateContinueMarkup(item, 1);
            updateContinueMarkup(item, 2);
            // A preset is checked only when it equals the positive day count.
            viewBinding.continueLeaseDaySelsect1.setChecked(item.max_lease_days > 0 && item.max_lease_days == item.lease_days1);
            viewBinding.continueLeaseDaySelsect2.setChecked(item.max_lease_days > 0 && item.max_lease_days == item.lease_days2);
        }
    }
}

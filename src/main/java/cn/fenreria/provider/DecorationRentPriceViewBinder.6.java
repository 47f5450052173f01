package cn.fenreria.provider;
import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.app.MyApplication;
import cn.fenreria.databinding.ItemRentDecorationBinding;
import cn.fenreria.entity.LeaseSettingInfo;
import cn.fenreria.entity.result.InsuranceResult;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.ui.common.CommonTextWatcher;
import cn.fenreria.ui.dialog.ValueSelectDialog;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.MoneyValueFilter;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.view.PriceItemView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Binds a rent listing row: lease days, short-term and long-term prices, and the discount. Edits
 * are written straight back into the RowsBean.
 */
public class DecorationRentPriceViewBinder extends ItemViewBinder<SteamGoodsResult.RowsBean, DecorationRentPriceViewBinder.ViewHolder> {
    private boolean isEntrust = false;

    private DecorationPriceViewBinder.DescCallBack callBack;
    /**
     * Starts as a fresh instance, so its fields can be read before any settings are supplied.
     */
    private LeaseSettingInfo leaseSettingInfo = new LeaseSettingInfo();

    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemRentDecorationBinding viewBinding;
        private Context context;

        /**
         * Applies a chosen day count to the item and refreshes every price field and markup that
         * depends on it.
         */
        public void setLeaseDayText(SteamGoodsResult.RowsBean item, int day) {
            // Only mode 3 with a positive super_long_max_days is capped here, and a toast reports
            // the correction. Other modes are range-checked by the focus listener in setLeaseDay
            // before they reach this method.
            if (item.will_return == 3 && item.super_long_max_days > 0 && day > item.super_long_max_days) {
                day = item.super_long_max_days;
                ToastHelper.showToast(MyApplication.getContext(), "输入天数大于最大可出租天数，已自动修正，请查验");
            }

            // Zero is stored, but the day field keeps its old text, so an empty field and a stored
            // 0 can both show.
            item.max_lease_days = day;
            if (item.max_lease_days != 0) {
                this.viewBinding.llUpdateDay.setText(item.max_lease_days + "");
            }

            // Changing the day count can move the item out of long-term. This clears the long-term
            // price so a stale value is not kept.
            if (!item.isLongTerm()) {
                item.user_long_rent_price = new BigDecimal(0);
                item.longTermPrice = "";
                this.viewBinding.llLongUpdate.setText("");
                this.viewBinding.llLongUpdate.viewBinding.tvMarkup.setVisibility(View.GONE);
            }

            // Derive the long-term price from the short-term price when automatic long-term pricing is on
            if (item.isLongTerm() && DecorationRentPriceViewBinder.this.leaseSettingInfo.long_price_auto == 1 && !TextUtils.isEmpty(DecorationRentPriceViewBinder.this.leaseSettingInfo.long_price_rate)) {
                if (!TextUtils.isEmpty(item.unitPrice)) {
                    // The scale of 2 applies to the rate, not to the product. For example, price
                    // 10.5 times rate "0.855" uses 0.86 and gives 9.030, which is stored and shown
                    // as "9.030". Any result below 0.01 is raised to 0.01.
                    item.user_long_rent_price = item.user_rent_price.multiply(new BigDecimal(DecorationRentPriceViewBinder.this.leaseSettingInfo.long_price_rate).setScale(2, RoundingMode.HALF_UP));
                    if (item.user_long_rent_price.compareTo(new BigDecimal("0.01")) < 0) {
                        item.user_long_rent_price = new BigDecimal("0.01");
                    }
                    item.longTermPrice = item.user_long_rent_price.toString();

                    if (item.isLongTerm()) {
                        this.updateMarkup(item, item.user_long_rent_price, this.viewBinding.llLongUpdate.viewBinding.tvMarkup, "%s");
                        this.updateContinueMarkup(item, 2);
                    }

                    this.viewBinding.llLongUpdate.setText(item.longTermPrice);
                } else {
                    item.user_long_rent_price = new BigDecimal(0);
                    item.longTermPrice = "";
                    this.viewBinding.llLongUpdate.setText("");
                    this.viewBinding.llLongUpdate.viewBinding.tvMarkup.setVisibility(View.GONE);
                }
            }
            // Unlike setLeaseDay, this also hides the long-term field for floor-price items.
            this.viewBinding.llLongUpdate.setVisibility(isEntrust(item) || !item.isLongTerm() || item.isFloorPrice() ? View.GONE : View.VISIBLE);
            this.viewBinding.llContinueLongPrice.setVisibility(item.isLongTerm() ? View.VISIBLE : View.GONE);
            if(item.isLongTerm()) {
                // The continue price is taken from the field's current text. For non-long-term
                // items it is null rather than an empty string.
                item.sublet_long_term_price = this.viewBinding.llContinueLongPrice.getText().toString();
            } else {
                item.sublet_long_term_price = null;
            }
            if (this.viewBinding.llLongUpdate.getVisibility() == View.GONE) {
                this.viewBinding.llLongUpdate.viewBinding.tvMarkup.setVisibility(View.GONE);
            } else {
                this.updateMarkup(item, item.user_long_rent_price, this.viewBinding.llLongUpdate.viewBinding.tvMarkup, "%s");
            }
            // Both continue markups are refreshed, because the day count can change which prices
            // apply.
            this.updateContinueMarkup(item, 1);
            this.updateContinueMarkup(item, 2);

            // A preset is checked only on an exact match with a positive day count, so 0 unchecks
            // both.
            this.viewBinding.updateDaySelect1.setChecked(item.max_lease_days > 0 && item.max_lease_days == item.lease_days1);
            this.viewBinding.updateDaySelect2.setChecked(item.max_lease_days > 0 && item.max_lease_days == item.lease_days2);
        }

        /**
         * Sets up the day field, the two preset day buttons and the discount picker for one row.
         */
        private void setLeaseDay(SteamGoodsResult.RowsBean item) {
            CommonTextWatcher priceWatcher = new CommonTextWatcher(s -> {

            });
            PriceItemView.OnFocusListener priceFocusListener = new PriceItemView.OnFocusListener() {
                @Override
                public void onFocusChange(boolean fouse) {
                    // Input is only clamped when the field loses focus, not on every keystroke.
                    if (fouse) return;

                    // Clamp the entered days once the field loses focus
                    int days = Integer.parseInt(TextUtils.isEmpty(ViewHolder.this.viewBinding.llUpdateDay.getText()) ? "0" : ViewHolder.this.viewBinding.llUpdateDay.getText());
                    // Mode 3 has no 60-day cap here; setLeaseDayText applies super_long_max_days
                    // instead. In other modes the below-minimum branch wins, so the 60-day cap is
                    // not checked after raising.
                    if (item.will_return == 3) {
                        if (days < DecorationRentPriceViewBinder.this.leaseSettingInfo.min_lease_days) {
                            days = DecorationRentPriceViewBinder.this.leaseSettingInfo.min_lease_days;
                        }
                    } else if (days < DecorationRentPriceViewBinder.this.leaseSettingInfo.min_lease_days) {
                        days = DecorationRentPriceViewBinder.this.leaseSettingInfo.min_lease_days;
                    } else if (days > 60) {
                        ToastHelper.showToast(MyApplication.getContext(), "最长出租天数为60天");
                        days = 60;
                    }

                    ViewHolder.this.setLeaseDayText(item, days);
                }
            };
            this.viewBinding.llUpdateDay.setTitle("出租天数");
            this.viewBinding.llUpdateDay.setHint("输入最大出租天数");
            this.viewBinding.llUpdateDay.setFilters();
            this.viewBinding.llUpdateDay.setTextWatcher(priceWatcher);
            this.viewBinding.llUpdateDay.setOnFocusListener(priceFocusListener);
            if (item.max_lease_days != 0) {
                this.viewBinding.llUpdateDay.setText(item.max_lease_days + "");
                this.viewBinding.llLongUpdate.setVisibility(isEntrust(item) || !item.isLongTerm() ? View.GONE : View.VISIBLE);
                if (this.viewBinding.llLongUpdate.getVisibility() == View.GONE) {
                    this.viewBinding.llLongUpdate.viewBinding.tvMarkup.setVisibility(View.GONE);
                }
            } else {
                this.viewBinding.llUpdateDay.setText("");
                this.viewBinding.llLongUpdate.setVisibility(isEntrust(item) || !item.isLongTerm() ? View.GONE : View.VISIBLE);
            }

            this.viewBinding.updateDaySelect1.setText(item.lease_days1 + "天");
            this.viewBinding.updateDaySelect2.setText(item.lease_days2 + "天");
            this.viewBinding.updateDaySelect1.setChecked(item.max_lease_days > 0 && item.max_lease_days == item.lease_days1);
            this.viewBinding.updateDaySelect2.setChecked(item.max_lease_days > 0 && item.max_lease_days == item.lease_days2);
            this.viewBinding.updateDaySelect1.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    ViewHolder.this.setLeaseDayText(item, item.lease_days1);
                }
            });
            this.viewBinding.updateDaySelect2.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    ViewHolder.this.setLeaseDayText(item, item.lease_days2);
                }
            });

            DebouncingOnClickListener listener = new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {

                    // If the tips are missing, they are reloaded and no dialog opens. With a null
                    // callBack the dialog opens anyway.
                    if (TextUtils.isEmpty(item.lease_user_sublet_tips) && callBack != null) {
                        callBack.repeatLoadInstructionsData();
                        return;
                    }
                    // This builds the same "<discount>折" text the dialog lists, so the current
                    // discount can be preselected. A null discount gives "", which finds no match.
                    String description = item.rent_discount == null ? "" : item.rent_discount + "折";
                    ArrayList<String> selectList = new ArrayList<>();
                    for (InsuranceResult.DiscountBean discountBean : item.discountBeans) {
                        selectList.add(discountBean.text);
                    }

                    ValueSelectDialog<String> dialog = new ValueSelectDialog<>(selectList, (value) -> {
                        ViewHolder.this.viewBinding.tvDiscountSelect.setHint("");
                        ViewHolder.this.viewBinding.tvDiscountSelect.setText(value.toString());
                        CommonUtil.setTextViewRightDrawable(ViewHolder.this.viewBinding.tvDiscountSelect, AppThemeUtils.getAttrId(ViewHolder.this.context, cn.fenreria.R.attr.arrowRight30));
                        // Drop the trailing unit character to keep only the discount value
                        item.rent_discount = value.substring(0, value.length() - 1);
                        updateContinueMarkup(item, 1);
                        updateContinueMarkup(item, 2);
                        // A new discount changes both continue markups and the reduced fee, so all
                        // three are recomputed.
                        updateReduceFee(item);
                    });

                    int index = selectList.indexOf(description);
                    // With no match, the dialog keeps its own default selection.
                    if (index >= 0) dialog.setInitIndex(index);
                    dialog.showTvHint0 = true;
                    // The dialog only opens from a FragmentActivity context. Otherwise the click
                    // does nothing.
                    if (v.getContext() instanceof FragmentActivity) {
                        FragmentActivity ac = (FragmentActivity) v.getContext();
                        CommonUtil.hideKeyboard(ac);
                        dialog.show(ac.getSupportFragmentManager());
                    }
                }
            };

            this.viewBinding.tvDiscountTitle.setOnClickListener(listener);
            this.viewBinding.tvDiscountSelect.setOnClickListener(listener);
        }

        /**
         * Sets up both price fields for one row, or the fixed entrust display for entrusted items.
         */
        private void setLeasePrice(SteamGoodsResult.RowsBean item, boolean fouse) {
            CommonTextWatcher priceWatcher = new CommonTextWatcher(s -> {
                // An empty long-term price is held as 0, not null, so the markup code always gets
                // a number.
                item.longTermPrice = s.toString().trim();
                if (TextUtils.isEmpty(item.longTermPrice)) {
                    item.user_long_rent_price = new BigDecimal(0);
                } else {
                    item.user_long_rent_price = new BigDecimal(s.toString().trim());
                }
                this.viewBinding.llLongUpdate.checkPriceHint();
                this.updateMarkup(item, item.user_long_rent_price, this.viewBinding.llLongUpdate.viewBinding.tvMarkup, "%s");
                this.updateContinueMarkup(item, 2);
                this.viewBinding.llLongUpdate.setPriceEtLiveText(s.toString());
            });

            CommonTextWatcher priceWatcher2 = new CommonTextWatcher(s -> {
                item.unitPrice = s.toString().trim();
                if (TextUtils.isEmpty(item.unitPrice)) {
                    item.user_rent_price = new BigDecimal(0);
                } else {
                    item.user_rent_price = new BigDecimal(s.toString().trim());
                }
                this.viewBinding.llUpdate.checkPriceHint();
                this.updateMarkup(item, item.user_rent_price, this.viewBinding.llUpdate.viewBinding.tvMarkup, "%s");
                this.updateContinueMarkup(item, 1);

                // Derive the long-term price from the short-term price when automatic long-term pricing is on
                if (DecorationRentPriceViewBinder.this.leaseSettingInfo.long_price_auto == 1 && !TextUtils.isEmpty(DecorationRentPriceViewBinder.this.leaseSettingInfo.long_price_rate)) {
                    if (!TextUtils.isEmpty(item.unitPrice)) {
                        item.user_long_rent_price = item.user_rent_price.multiply(new BigDecimal(DecorationRentPriceViewBinder.this.leaseSettingInfo.long_price_rate).setScale(2, RoundingMode.HALF_UP));
                        if (item.user_long_rent_price.compareTo(new BigDecimal("0.01")) < 0) {
                            item.user_long_rent_price = new BigDecimal("0.01");
                        }
                        item.longTermPrice = item.user_long_rent_price.toString();

                        if (item.isLongTerm()) {
                            this.updateMarkup(item, item.user_long_rent_price, this.viewBinding.llLongUpdate.viewBinding.tvMarkup, "%s");
                            this.updateContinueMarkup(item, 2);
                        }

                        this.viewBinding.llLongUpdate.setText(item.longTermPrice);
                    } else {
                        // Clearing the short-term price also clears the derived long-term price
                        // and hides its markup.
                        item.user_long_rent_price = new BigDecimal(0);
                        item.longTermPrice = "";
                        this.viewBinding.llLongUpdate.setText("");
                        this.viewBinding.llLongUpdate.viewBinding.tvMarkup.setVisibility(View.GONE);
                    }

                }

                this.viewBinding.llUpdate.setPriceEtLiveText(s.toString());
                // The fee rate is recomputed on every short-term edit, after any long-term
                // derivation.
                setFeeRate(item);
            });

            InputFilter leaseFeeFilter = new MoneyValueFilter().setDigits(2);
            InputFilter digitalFilter = new InputFilter.LengthFilter(8);

            // Entrusted items hide both editable prices and their markups and show only the fixed
            // entrust price.
            if (this.isEntrust(item)) {
                this.viewBinding.llLongUpdate.setVisibility(View.GONE);
                this.viewBinding.llLongUpdate.viewBinding.tvMarkup.setVisibility(View.GONE);
                this.viewBinding.llUpdate.setVisibility(View.GONE);
                this.viewBinding.llUpdate.viewBinding.tvMarkup.setVisibility(View.GONE);
                this.viewBinding.llEntrust.setVisibility(View.VISIBLE);
                this.viewBinding.entrustPrice.setText(String.format("委托租金\u00a5%s/天", item.entrust_price));
            } else {
                this.viewBinding.llEntrust.setVisibility(View.GONE);
                this.viewBinding.llLongUpdate.setTitle("长租租金");
                this.viewBinding.llLongUpdate.setHint("出租≥15天按此价格计算");
                if (item.superLongData != null && !TextUtils.isEmpty(item.superLongData.lease_ref_price)) {
                    this.viewBinding.llLongUpdate.setRightDesc("低于\uffe5" + item.superLongData.lease_ref_price + "更快出租");
                }
                this.viewBinding.llLongUpdate.setFilters();
                this.viewBinding.llLongUpdate.setTextWatcher(priceWatcher);
                if (!TextUtils.isEmpty(item.longTermPrice)) {
                    // The stored string is parsed again so the numeric price matches the shown
                    // text when a row is rebound.
                    item.user_long_rent_price = new BigDecimal(item.longTermPrice);
                    this.viewBinding.llLongUpdate.setText(MoneyFormatUtils.formatAmount(item.longTermPrice));
                    this.updateMarkup(item, item.user_long_rent_price, this.viewBinding.llLongUpdate.viewBinding.tvMarkup, "%s");
                    this.updateContinueMarkup(item, 2);
                } else {
                    this.viewBinding.llLongUpdate.setText("");
                    this.viewBinding.llLongUpdate.viewBinding.tvMarkup.setVisibility(View.GONE);
                }

                this.viewBinding.llUpdate.setTitle("短租租金");
                this.updateReduceFee(item);
                this.viewBinding.llUpdate.setFilters();
                this.viewBinding.llUpdate.setTextWatcher(priceWatcher2);

                if (!TextUtils.isEmpty(item.unitPrice)) {
                    item.user_rent_price = new BigDecimal(item.unitPrice);
                    this.viewBinding.llUpdate.setText(MoneyFormatUtils.formatAmount(item.unitPrice));
                    this.updateMarkup(item, item.user_rent_price, this.viewBinding.llUpdate.viewBinding.tvMarkup, "%s");
                    this.updateContinueMarkup(item, 1);
                } else {
                    this.viewBinding.llUpdate.setText("");
                    this.viewBinding.llUpdate.viewBinding.tvMarkup.setVisibility(View.GONE);
                }
                // With fouse set, the previous prices are shown as hints; otherwise the hints are
                // cleared.
                if (fouse) {
                    this.viewBinding.llLongUpdate.setPriceHint(item.last_longTermPrice);
                    this.viewBinding.llUpdate.setPriceHint(item.last_unitPrice);
                } else {
                    this.viewBinding.llLongUpdate.setPriceHint("");
                    this.viewBinding.llUpdate.setPriceHint("");
                }
            }
        }
    }
}

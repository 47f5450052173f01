package cn.fenreria.provider;
import android.text.TextUtils;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.app.MyApplication;
import cn.fenreria.databinding.ItemRentDecorationBinding;
import cn.fenreria.databinding.ItemRentSelectBinding;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.ui.common.CommonTextWatcher;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ToastHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Binds the rent-price form for one goods row. The isPre, isChange and isContinueChange flags
 * choose which hint and fee texts are shown.
 */
public class DecorationRentPriceViewBinder extends ItemViewBinder<SteamGoodsResult.RowsBean, DecorationRentPriceViewBinder.ViewHolder> {
    private boolean isChange = false;
    private boolean isPre = false;
    private boolean isContinueChange = false;

    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemRentDecorationBinding viewBinding;
        ItemRentSelectBinding priceSelectBinding;

        private void updateReduceFee(SteamGoodsResult.RowsBean bean){
            if(bean.isOpenPromotionFee){
                viewBinding.continueLowPriceSel.setText("折后市场最低");
                viewBinding.continueManualPriceSel.setText("自定义（不享受服务费减免）");
                if(priceSelectBinding!=null){
                    priceSelectBinding.rb2.setText("自定义（不享受服务费减免）");
                }
            }else {
                viewBinding.continueLowPriceSel.setText("市场最低");
                viewBinding.continueManualPriceSel.setText("自定义");
                if(priceSelectBinding!=null){
                    priceSelectBinding.rb2.setText("自定义");
                }
            }

            // pay_lease_price starts as the fallback discount. It is later replaced by the
            // ref_rent price and then by the "≤¥" text.
            String pay_lease_price = "9";
            String create_lease_price = "";
            {
                if (bean.superLongData!=null && !TextUtils.isEmpty(bean.superLongData.lease_ref_price)) {
                    String create_lease_des = "";
                    // The discounted "≤¥" hint is used only when the promotion fee is on and there
                    // is either no lock span or a manual-only continue change. Every other case
                    // gets the plain "低于" hint.
                    if(bean.isOpenPromotionFee && (TextUtils.isEmpty(bean.getLock_span_str())|| (isContinueChange&&bean.only_manual==1))){
                        BigDecimal bigDecimal;
                        // Every sublet-specific price and text below requires all three sublet
                        // flags to equal 1.
                        if(bean.lease_sublet==1&&bean.lease_user_sublet==1&&bean.sublet==1){
                            // the rent discount is given in tenths (9 means 90%)
                            bigDecimal = new BigDecimal(bean.rent_discount==null?"9":bean.rent_discount).divide(new BigDecimal(10));
                            // Divides by the discount and rounds down to 2 places. For example, a
                            // lease_ref_price of "45" with discount "9" gives 45 / 0.9 = 50.00.
                            // With discount "8.5", "10" gives 11.76. A rent_discount of "0" makes
                            // this divide throw ArithmeticException.
                            bean.temp_lease_ref_price = new BigDecimal(bean.superLongData.lease_ref_price).divide(bigDecimal, 2, RoundingMode.DOWN).toString();
                            create_lease_des = "≤¥" + bean.temp_lease_ref_price + (bean.reduce_fee_sublet_desc==null?"":bean.reduce_fee_sublet_desc);
                        }else {
                            bean.temp_lease_ref_price = bean.superLongData.lease_ref_price;
                            create_lease_des = "≤¥" + bean.temp_lease_ref_price + (bean.reduce_fee_desc==null?"":bean.reduce_fee_desc);
                        }
                    }else {
                        create_lease_des = "低于￥" + bean.superLongData.lease_ref_price + "更快出租";
                    }
                    viewBinding.llUpdate.setHint(create_lease_des);
                    viewBinding.llUpdate.setRightDesc(create_lease_des);
                    // The continue-rent field copies the discounted hint only in manual-only
                    // continue-change mode.
                    if(isContinueChange&&bean.only_manual==1){
                        viewBinding.llContinueShortPrice.setHint(create_lease_des);
                        viewBinding.llContinueShortPrice.setRightDesc(create_lease_des);
                    }else {
                        viewBinding.llContinueShortPrice.setHint("低于￥" + bean.superLongData.lease_ref_price + "更快出租");
                        viewBinding.llContinueShortPrice.setRightDesc("低于￥" + bean.superLongData.lease_ref_price + "更快出租");
                    }
                }else {
                    viewBinding.llUpdate.setHint("请输入短租租金");
                    viewBinding.llContinueShortPrice.setHint("请输入短租租金");
                }

            }
            // This block runs after the lease_ref_price block. When promotion is on, it overwrites
            // those hints and temp_lease_ref_price with values based on ref_rent.
            if(bean.isOpenPromotionFee){
                if(bean.superLongData!=null && !TextUtils.isEmpty(bean.superLongData.ref_rent)){
                    if(bean.isOpenPromotionFee && (TextUtils.isEmpty(bean.getLock_span_str())||(isContinueChange&&bean.only_manual==1))){
                        BigDecimal bigDecimal;
                        if(bean.lease_sublet==1&&bean.lease_user_sublet==1&&bean.sublet==1){
                            // pay_lease_price still holds its initial "9" here, so it serves as
                            // the default discount when rent_discount is null. It must not be
                            // reassigned before this line.
                            bigDecimal = new BigDecimal(bean.rent_discount==null?pay_lease_price:bean.rent_discount).divide(new BigDecimal(10));
                            pay_lease_price = new BigDecimal(bean.superLongData.ref_rent).divide(bigDecimal, 2, RoundingMode.DOWN).toString();
                            bean.temp_lease_ref_price = pay_lease_price;
                            create_lease_price = pay_lease_price;
                            pay_lease_price = "≤¥" + pay_lease_price + (bean.reduce_fee_sublet_desc==null?"":bean.reduce_fee_sublet_desc);
                        }else {
                            pay_lease_price = bean.superLongData.ref_rent;
                            bean.temp_lease_ref_price = pay_lease_price;
                            create_lease_price = pay_lease_price;
                            pay_lease_price = "≤¥" + pay_lease_price + (bean.reduce_fee_desc==null?"":bean.reduce_fee_desc);
                        }
                        viewBinding.llUpdate.setHint(pay_lease_price);
                        viewBinding.llUpdate.setRightDesc(pay_lease_price);
                        if(isContinueChange&&bean.only_manual==1){
                            viewBinding.llContinueShortPrice.setHint(pay_lease_price);
                            viewBinding.llContinueShortPrice.setRightDesc(pay_lease_price);
                        }else {
                            viewBinding.llContinueShortPrice.setHint("低于￥" + bean.superLongData.ref_rent + "更快出租");
                            viewBinding.llContinueShortPrice.setRightDesc("低于￥" + bean.superLongData.ref_rent + "更快出租");
                        }
                    }
                }else {
                    // With promotion on but no ref_rent, this resets both hints to the input
                    // prompt, even if the block above had set them.
                    viewBinding.llUpdate.setHint("请输入短租租金");
                    viewBinding.llContinueShortPrice.setHint("请输入短租租金");
                }
            }

            setFeeRate(bean);

            // The fee-reduction line shows only with promotion on and super-long not selected.
            if(bean.isOpenPromotionFee && !bean.isSelectSuperLong()){
                viewBinding.tvPayFeeDesc.setVisibility(View.VISIBLE);
                String pay_lease_txt = "使用一键定价享"+bean.reduce_fee_rate_pct;
                if(bean.lease_sublet==1&&bean.lease_user_sublet==1&&bean.sublet==1){
                    pay_lease_txt = "使用一键定价享"+bean.reduce_fee_sublet_rate_pct;
                }
                // Pre-listing, or a change with a lock span, points the user to "市场最低". Otherwise
                // the one-click pricing text is used.
                String txt = (isPre||(isChange&&!TextUtils.isEmpty(bean.getLock_span_str()))) ? (bean.lease_sublet==1&&bean.lease_user_sublet==1&&bean.sublet==1?"租金设置选择“市场最低”享"+bean.reduce_fee_sublet_rate_pct:"租金设置选择“市场最低”享"+bean.reduce_fee_rate_pct) : pay_lease_txt;
                // Continue-change mode replaces the text chosen above. It always quotes the sublet
                // rate.
                if(isContinueChange){
                    if(bean.only_manual==1||bean.will_return==3){
                        txt = "短租≤¥"+create_lease_price+"享"+bean.reduce_fee_sublet_rate_pct;
                    }else {
                        txt = "选择“折后市场最低”享"+bean.reduce_fee_sublet_rate_pct;
                    }
                }
                viewBinding.tvPayFeeDesc.setText(txt);
            }else {
                viewBinding.tvPayFeeDesc.setVisibility(View.GONE);
            }
        }

        /**
         * Fills the normal and super-long deposit fields from the row. The watchers write each
         * edit straight back to the bean.
         */
        private void setCashPledge(SteamGoodsResult.RowsBean bean, boolean isLong){
            viewBinding.llUpdateDeposit.setTitle("饰品押金");
            viewBinding.tvUpdateSuperLongOrderDeposit.setVisibility(View.GONE);
            // isPre takes precedence over will_return == 3 when choosing the hint.
            if (isPre) {
                viewBinding.llUpdateDeposit.setHint("饰品未归还或买断最高赔付价");
            } else if(bean.will_return == 3) {
                String warnPrice = "";
                if(bean.insuranceBean!=null&&bean.insuranceBean.getSelect()!=null){
                    if(!TextUtils.isEmpty(bean.insuranceBean.getSelect().warn_price)){
                        warnPrice = bean.insuranceBean.getSelect().warn_price;
                    }
                }
                // A missing insurance selection or warn_price leaves the amount empty in this
                // hint.
                viewBinding.llUpdateDeposit.setHint("高于￥" + warnPrice + "未归还可保本");
                viewBinding.tvUpdateSuperLongOrderDeposit.setVisibility(View.VISIBLE);
                String orderCashPledge = "";
                if(bean.insuranceBean!=null&&bean.insuranceBean.getSelect()!=null){
                    if(!TextUtils.isEmpty(bean.insuranceBean.getSelect().getOrderCashPledge())){
                        orderCashPledge = bean.insuranceBean.getSelect().getOrderCashPledge();
                    }
                }
                viewBinding.tvUpdateSuperLongOrderDeposit.setText("超长租订单押金￥"+orderCashPledge);
            }else {
                viewBinding.llUpdateDeposit.setHint("饰品未归还赔付参考价");
            }
            viewBinding.llUpdateDeposit.setFilters();
            // Clearing the field stores null rather than zero. Non-empty text is parsed with new
            // BigDecimal, which throws NumberFormatException on non-numeric input.
            CommonTextWatcher textWatcher = new CommonTextWatcher(s -> {
                if(TextUtils.isEmpty(s.toString().trim())){
                    bean.cash_pledge = null;
                }else {
                    bean.cash_pledge = new BigDecimal(s.toString().trim());
                }
                viewBinding.llUpdateDeposit.checkPriceHint();
            });
            // The stored value is written back before setTextWatcher below, so this restore
            // happens before this watcher is installed.
            if(bean.cash_pledge != null) {
                viewBinding.llUpdateDeposit.setText(MoneyFormatUtils.formatAmount(bean.cash_pledge.toString()));
            }else {
                viewBinding.llUpdateDeposit.setText("");
            }

            if (isLong) {
                viewBinding.llUpdateDeposit.setPriceHint(bean.last_cash_pledge);
            } else {
                viewBinding.llUpdateDeposit.setPriceHint("");
            }
            viewBinding.llUpdateDeposit.setTextWatcher(textWatcher);
            // textColor5 marks a pledge that was filled in automatically. The first focus clears
            // autoChangePledge and switches back to the normal color.
            viewBinding.llUpdateDeposit.setOnFocusListener(hasFocus -> {
                if (hasFocus){
                    if(bean.autoChangePledge){
                        bean.autoChangePledge = false;
                        viewBinding.llUpdateDeposit.setEditPriceColor(AppThemeUtils.getColor(viewBinding.llUpdateDeposit.getContext(),cn.fenreria.R.attr.textColor1));
                    }
                }
            });
            if(bean.autoChangePledge){
                viewBinding.llUpdateDeposit.setEditPriceColor(AppThemeUtils.getColor(viewBinding.llUpdateDeposit.getContext(),cn.fenreria.R.attr.textColor5));
            }else {
                viewBinding.llUpdateDeposit.setEditPriceColor(AppThemeUtils.getColor(viewBinding.llUpdateDeposit.getContext(),cn.fenreria.R.attr.textColor1));
            }

            // Clicking only shows a toast. The deposit is not edited here.
            viewBinding.tvSecureDeposit.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    ToastHelper.showToast(MyApplication.getContext(), "该赔付类型不支持修改押金，可切换赔付方式后再修改");
                }
            });

            viewBinding.llDepositSuperLong.setTitle("饰品押金");
            viewBinding.llDepositSuperLong.setHint("饰品未归还赔付参考价");
            viewBinding.llDepositSuperLong.setFilters();
            // The field is cleared first, so it stays empty when superLongData is null.
            viewBinding.llDepositSuperLong.setText("");
            if(bean.superLongData!=null){
                CommonTextWatcher superLongWatcher = new CommonTextWatcher(s -> {
                    if(TextUtils.isEmpty(s.toString().trim())){
                        bean.superLongData.cash_pledge = null;
                    }else {
                        // The super-long pledge is kept as the trimmed string, unlike the
                        // BigDecimal stored for the normal pledge.
                        bean.superLongData.cash_pledge = s.toString().trim();
                    }
                    viewBinding.llDepositSuperLong.checkPriceHint();
                });
                // The stored super-long pledge is shown only when a super-long insurance option is
                // selected.
                if(bean.superLongData.cash_pledge != null&&bean.insuranceBeanSuperLong.hasSelect()) {
                    viewBinding.llDepositSuperLong.setText(MoneyFormatUtils.formatAmount(bean.superLongData.cash_pledge.toString()));
                }else {
                    viewBinding.llDepositSuperLong.setText("");
                }

                viewBinding.llDepositSuperLong.setTextWatcher(superLongWatcher);
                viewBinding.llDepositSuperLong.setOnFocusListener(hasFocus -> {
                    if (hasFocus){
                        if(bean.autoChangePledgeSuperLong){
                            bean.autoChangePledgeSuperLong = false;
                            viewBinding.llDepositSuperLong.setEditPriceColor(AppThemeUtils.getColor(viewBinding.llDepositSuperLong.getContext(),cn.fenreria.R.attr.textColor1));
                        }
                    }
                });
                if(bean.autoChangePledgeSuperLong){
                    viewBinding.llDepositSuperLong.setEditPriceColor(AppThemeUtils.getColor(viewBinding.llDepositSuperLong.getContext(),cn.fenreria.R.attr.textColor5));
                }else {
                    viewBinding.llDepositSuperLong.setEditPriceColor(AppThemeUtils.getColor(viewBinding.llDepositSuperLong.getContext(),cn.fenreria.R.attr.textColor1));
                }
            }
        }
    }

}

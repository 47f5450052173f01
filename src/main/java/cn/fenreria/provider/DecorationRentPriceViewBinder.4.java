package cn.fenreria.provider;
import android.app.Dialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.databinding.ItemRentDecorationBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.LeaseServerRenewalParam;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.Compensation;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.pay.PayResultListener;
import cn.fenreria.ui.common.CommonTextWatcher;
import cn.fenreria.ui.dialog.LeaseInsurancePaymentDialog;
import cn.fenreria.ui.dialog.LeasePaymentDialog;
import cn.fenreria.ui.dialog.RecyclerBottomDialog;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.RichTextUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 出租价格
 */
public class DecorationRentPriceViewBinder extends ItemViewBinder<SteamGoodsResult.RowsBean, DecorationRentPriceViewBinder.ViewHolder> {

    private DecorationPriceViewBinder.DescCallBack callBack;
    private OnDecorationRentPriceViewListener onDecorationRentPriceViewListener;
    private FragmentManager fragmentManager;
    private boolean isContinueChange = false;

    class ViewHolder extends RecyclerView.ViewHolder {

        private ItemRentDecorationBinding viewBinding;
        private Context context;
        private RecyclerBottomDialog<Compensation> bottomDialog;
        private LeasePaymentDialog leasePaymentDialog;

        private void setSuperLong(SteamGoodsResult.RowsBean item) {

            // will_return 为 3 时显示 llReRentWay，并隐藏出租方式切换
            boolean showReRentWay = (item.will_return == 3) ? true : false;
            viewBinding.llReRentWay.setVisibility(showReRentWay ? View.VISIBLE : View.GONE);
            // The normal-lease panel is used alone only when super-long is neither offered nor
            // already selected. Otherwise the mode tabs and super-long panel are set up.
            if (!item.isShowSuperLong() && !item.isSelectSuperLong()) {
                viewBinding.llNormal.setVisibility(View.VISIBLE);
                viewBinding.llRentWay.setVisibility(View.GONE);
                viewBinding.llSuperLong.setVisibility(View.GONE);
            } else {
                viewBinding.llSuperLongPrice.setFilters();
                viewBinding.llSuperLongPrice.setTextWatcher(new CommonTextWatcher(charSequence -> {
                    // An empty field counts as a price of 0, so clearing the input hides the
                    // income hint instead of keeping the old value.
                    item.user_super_long_price = new BigDecimal(TextUtils.isEmpty(charSequence) ? "0" : charSequence.toString());
                    updateSuperPriceHint(item);
                    viewBinding.llSuperLongPrice.checkPriceHint();
                    viewBinding.llSuperLongPrice.setPriceEtLiveText(charSequence.toString());
                }));


                updateSuperLongData(item);

                viewBinding.llRentWay.setVisibility(View.VISIBLE);
                // 多件合并时不显示上次的长租价格
                viewBinding.llSuperLongPrice.setPriceHint(item.getMergeRowsBeanSize() > 1 ? "" : item.last_super_long_price);

                changeRentWay(item);
                if (item.isSelectSuperLong())
                    updateSuperLongData(item);
                // Runs after changeRentWay and the VISIBLE above, so will_return 3 always ends
                // with the tabs hidden.
                if (showReRentWay){
                    viewBinding.llRentWay.setVisibility(View.GONE);
                }
                viewBinding.normalRentMethodRL.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        // Tapping the tab that is already selected does nothing, so prices are not
                        // recalculated and the listener is not called.
                        if (viewBinding.rentNormalWay.isSelected()) {
                            return;
                        }
                        // The mode is updated on the item before the tab views are redrawn from
                        // it.
                        item.super_long = 0;
                        changeRentWay(item, true);
                        //切换为普通出租，重新刷新补偿金额
                        applySuperLongCompensation(item, false);
                        updateReduceFee(item);
                        // 是否转租 为1时显示出继续出租
                        int v1 = item.lease_sublet==1 ? View.VISIBLE : View.GONE;
                        viewBinding.llContinueLease.setVisibility(v1);
                        if (onDecorationRentPriceViewListener != null) {
                            onDecorationRentPriceViewListener.onRentWayChanged();
                        }
                    }
                });

                viewBinding.superLongRentMethodRL.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        // Same guard as the normal tab: reselecting super-long is ignored.
                        if (viewBinding.rentLongWay.isSelected()) {
                            return;
                        }
                        item.super_long = 1;
                        changeRentWay(item, true);
                        updateSuperLongData(item);
                        updateReduceFee(item);
                        // 超长租统一不显示出继续出租
                        viewBinding.llContinueLease.setVisibility(View.GONE);
                        if (onDecorationRentPriceViewListener != null) {
                            onDecorationRentPriceViewListener.onRentWayChanged();
                        }
                    }
                });

                viewBinding.tvSuperDays.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        // Super-long days are fixed, so tapping only explains why they cannot
                        // change.
                        ToastHelper.showToast(MyApplication.getContext(), "出租天数不可修改");
                    }
                });

                viewBinding.tvSuperDeposit.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        // The super-long deposit is fixed, so tapping only explains it.
                        ToastHelper.showToast(MyApplication.getContext(), "超长租为固定赔付方式");
                    }
                });
            }
        }

        /**
         * Fills the super-long price input: title, deposit, the "rent faster below" hint, the
         * income hint and compensation. It only fills the field with a positive user price.
         */
        private void updateSuperLongData(SteamGoodsResult.RowsBean item) {
            viewBinding.llSuperLongPrice.setTitle("长租租金");
            if (!TextUtils.isEmpty(item.last_super_cash_pledge)) {
                viewBinding.tvSuperDeposit.setText(String.format("固定押金¥%s", item.last_super_cash_pledge));
            }
            if (item.superLongData != null) {
                // Hint priority: minimum super-long price, then reference price, then a cap from
                // the selected insurance option or the default rent.
                if (!TextUtils.isEmpty(item.superLongData.super_long_min_price)) {
                    viewBinding.llSuperLongPrice.setHint("低于￥" + item.superLongData.super_long_min_price + "更快出租");
                    viewBinding.llSuperLongPrice.setRightDesc("低于￥" + item.superLongData.super_long_min_price + "更快出租");
                } else if (!TextUtils.isEmpty(item.superLongData.lease_ref_price)) {
                    viewBinding.llSuperLongPrice.setHint("低于￥" + item.superLongData.lease_ref_price + "更快出租");
                    viewBinding.llSuperLongPrice.setRightDesc("低于￥" + item.superLongData.lease_ref_price + "更快出租");
                } else if ((item.insuranceBeanSuperLong != null) && (item.insuranceBeanSuperLong.getSelect() != null)) {
                    if (item.insuranceBeanSuperLong.getSelect().name.contains("押金") && !TextUtils.isEmpty(item.superLongData.lease_ref_price)) {
                        viewBinding.llSuperLongPrice.setHint("￥租金，需≤￥" + item.superLongData.lease_ref_price);
                        viewBinding.llSuperLongPrice.setRightDesc("￥租金，需≤￥" + item.superLongData.lease_ref_price);
                    } else if (!TextUtils.isEmpty(item.insuranceBeanSuperLong.getSelect().rent)) {
                        viewBinding.llSuperLongPrice.setHint("￥租金，需≤￥" + item.insuranceBeanSuperLong.getSelect().rent);
                        viewBinding.llSuperLongPrice.setRightDesc("￥租金，需≤￥" + item.insuranceBeanSuperLong.getSelect().rent);
                    } else {
                        viewBinding.llSuperLongPrice.setHint("￥租金，需≤￥" + item.superLongData.rent);
                        viewBinding.llSuperLongPrice.setRightDesc("￥租金，需≤￥" + item.superLongData.rent);
                    }
                }

                updateSuperPriceHint(item);
                // When super-long data is present, its deposit replaces the one filled from
                // last_super_cash_pledge.
                viewBinding.tvSuperDeposit.setText(String.format("固定押金¥%s", item.superLongData.cash_pledge));
                applySuperLongCompensation(item, item.isSelectSuperLong());
            }

            // Zero or null leaves the field empty so the hint text shows instead of "0".
            if (item.user_super_long_price != null && item.user_super_long_price.compareTo(new BigDecimal(0)) > 0) {
                viewBinding.llSuperLongPrice.setText(MoneyFormatUtils.formatAmount(item.user_super_long_price.toString()));
            } else {
                viewBinding.llSuperLongPrice.setText("");
            }
        }

        private void updateSuperPriceHint(SteamGoodsResult.RowsBean item) {
            if (item.superLongData != null && !TextUtils.isEmpty(item.superLongData.rent)) {
                viewBinding.tvSuperPriceHint.setVisibility(View.VISIBLE);
                String avg_daily_rent_1_year;
                String annual_rate_1_year;
                // Rent source priority: the selected insurance option's rent, then the user's
                // non-zero price, then the default super-long rent.
                if (item.insuranceBeanSuperLong != null && item.insuranceBeanSuperLong.getSelect() != null && !TextUtils.isEmpty(item.insuranceBeanSuperLong.getSelect().rent)) {
                    //租金
                    avg_daily_rent_1_year = item.insuranceBeanSuperLong.getSelect().rent;
                    annual_rate_1_year = item.insuranceBeanSuperLong.getSelect().rent;
                } else if (item.user_super_long_price != null && item.user_super_long_price.compareTo(new BigDecimal(0)) != 0) {
                    avg_daily_rent_1_year = item.user_super_long_price.toString();
                    annual_rate_1_year = item.user_super_long_price.toString();
                } else {
                    avg_daily_rent_1_year = item.superLongData.rent;
                    annual_rate_1_year = item.superLongData.rent;
                }
                // Upper bound shown to the user is the daily rent times 300 days, rounded half-up
                // to 2 places; a rent of "1.5" gives "450.00".
                String max_rent = new BigDecimal(avg_daily_rent_1_year).multiply(new BigDecimal(300)).setScale(2, RoundingMode.HALF_UP).toString();

                if ((item.insuranceBeanSuperLong != null) && (item.insuranceBeanSuperLong.getSelect() != null) && !TextUtils.isEmpty(item.insuranceBeanSuperLong.getSelect().sale_price)) {
                    if (new BigDecimal(item.insuranceBeanSuperLong.getSelect().sale_price).compareTo(new BigDecimal(0)) > 0) {
                        // Annual rate in percent is rent × 365 × 100 / sale price, 2 places
                        // half-up; rent 1.5 and sale price 500 give "109.50". It is only divided
                        // when the sale price is positive, so a zero price never reaches divide.
                        annual_rate_1_year = new BigDecimal(annual_rate_1_year).multiply(new BigDecimal(365)).multiply(new BigDecimal(100)).divide(new BigDecimal(item.insuranceBeanSuperLong.getSelect().sale_price), 2, RoundingMode.HALF_UP).toString();
                    }
                } else if (new BigDecimal(item.superLongData.sale_price).compareTo(new BigDecimal(0)) > 0) {
                    // Same formula with the item's own sale price when no insurance option
                    // supplies one. Otherwise the value stays equal to the rent string chosen
                    // above.
                    annual_rate_1_year = new BigDecimal(annual_rate_1_year).multiply(new BigDecimal(365)).multiply(new BigDecimal(100)).divide(new BigDecimal(item.superLongData.sale_price), 2, RoundingMode.HALF_UP).toString();
                }

                SpannableStringBuilder hint = RichTextUtil.createBuilder().append("租金最高可得").append("￥" + max_rent).append("(年化率").setSize(context.getResources().getDimensionPixelSize(R.dimen.sp_7)).append("" + annual_rate_1_year).setSize(context.getResources().getDimensionPixelSize(R.dimen.sp_7)).append("%)").setSize(context.getResources().getDimensionPixelSize(R.dimen.sp_7)).build();
                viewBinding.tvSuperPriceHint.setText(hint);

                // The hint is only kept visible once the user has typed a positive price. This
                // overrides the VISIBLE set at the top of this branch.
                if (item.user_super_long_price != null && item.user_super_long_price.compareTo(new BigDecimal(0)) > 0) {
                    viewBinding.tvSuperPriceHint.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.tvSuperPriceHint.setVisibility(View.GONE);
                }

            } else {
                viewBinding.tvSuperPriceHint.setVisibility(View.GONE);
            }

        }

        /**
         * Redraws the tabs only. It never runs the merged-data check that can clear prices.
         */
        private void changeRentWay(SteamGoodsResult.RowsBean item) {
            changeRentWay(item, false);
        }

        /**
         * Syncs tab backgrounds for the dark or light theme, the selected tab and the panel for
         * the current mode. With isSetData it may also reset merged-row prices.
         */
        private void changeRentWay(SteamGoodsResult.RowsBean item, boolean isSetData) {
            boolean isSuperLong = item.isSelectSuperLong();
            if (UserInfoManager.getInstance().isDarkTheme()) {
                viewBinding.normalRentMethodRL.setBackgroundResource(isSuperLong ? R.drawable.icon_super_long_lease_title_bg_black : R.drawable.icon_normal_lease_title_bg_blue);
                viewBinding.superLongRentMethodRL.setBackgroundResource(isSuperLong ? R.drawable.icon_super_long_lease_title_bg_blue : R.drawable.icon_super_long_lease_title_bg_black_1);
            } else {
                viewBinding.normalRentMethodRL.setBackgroundResource(isSuperLong ? R.drawable.icon_normal_lease_title_bg_white : R.drawable.icon_normal_lease_title_bg_blue);
                viewBinding.superLongRentMethodRL.setBackgroundResource(isSuperLong ? R.drawable.icon_super_long_lease_title_bg_blue : R.drawable.icon_super_long_lease_title_bg_white);
            }
            viewBinding.rentNormalWay.setSelected(!isSuperLong);
            viewBinding.rentLongWay.setSelected(isSuperLong);
            viewBinding.llNormal.setVisibility(isSuperLong ? View.GONE : View.VISIBLE);
            viewBinding.llSuperLong.setVisibility(isSuperLong ? View.VISIBLE : View.GONE);
            viewBinding.tvRentLong.setVisibility(isSuperLong ? View.VISIBLE : View.GONE);
            // The consistency check runs only for a merged row on an explicit tab switch, and only
            // once per merged row because checkData is set first. A size above 1 is taken to mean
            // the item is a RowsBeanS, so the cast depends on that.
            if (isSetData && (item.getMergeRowsBeanSize() > 1)) {
                SteamGoodsResult.RowsBeanS rowsBeanS = (SteamGoodsResult.RowsBeanS) item;
                if (!rowsBeanS.checkData) {
                    rowsBeanS.checkData = true;

                    if (onDecorationRentPriceViewListener != null) {
                        onDecorationRentPriceViewListener.onInsuranceSelect(1);
                    }
                    // 合并的各件数据不一致时，清空已填写的价格
                    boolean onCheckData = false;
                    // Each merged piece takes the current mode, and each is compared with the
                    // first piece. Any mismatch stops the loop and clears the prices typed for the
                    // merged row.
                    for (int i = 0; i < rowsBeanS.getRowsBeanList().size(); i++) {
                        SteamGoodsResult.RowsBean inside = rowsBeanS.getRowsBeanList().get(i);
                        inside.super_long = item.isSelectSuperLong() ? 1 : 0;
                        if (i >= 1) {
                            if (!SteamGoodsResult.RowsBeanS.isDataMatch(inside, rowsBeanS.getRowsBeanList().get(0))) {
                                onCheckData = true;
                                break;
                            }
                        }
                    }
                    // When all pieces match, entered prices are kept and no refresh is posted.
                    if (!onCheckData)
                        return;
                    // Only the fields of the mode being switched to are cleared: the super-long
                    // price, or every normal-lease price, floor, protection and deposit field.
                    if (isSuperLong) {
                        item.user_super_long_price = new BigDecimal(0);
                    } else {
                        item.max_lease_days = 0;
                        item.unitPrice = "";
                        item.user_rent_price = new BigDecimal(0);
                        item.longTermPrice = "";
                        item.user_long_rent_price = new BigDecimal(0);
                        item.floor_price = "";
                        item.long_floor_price = "";
                        item.user_floor_price = new BigDecimal(0);
                        item.user_long_floor_price = new BigDecimal(0);
                        item.price_protect = 0;
                        item.cash_pledge_protect = 0;
                        item.floor_cash_pledge = "";
                        item.cash_pledge = null;
                    }

                    // Posted rather than called directly, so the adapter is not notified while
                    // this row is still being bound or handling the click.
                    itemView.post(() -> getAdapter().notifyItemChanged(getLayoutPosition()));
                }
            }
        }

        /**
         * On a successful payment the dialog is cancelled, the item's insurance products are
         * replaced by the bottom dialog's items and locked, compensation is applied, and
         * instructions reload. A failed payment leaves everything unchanged.
         */
        private void openPaymentDialog(SteamGoodsResult.RowsBean item, Dialog dialog, Compensation compensation, List<String> compensationTypeList, int insuranceId, String price, String deposit, List<String> payInsuranceIdList) {
            PayResultListener payResultListener = new PayResultListener() {
                @Override
                public void onSuccess() {
                    dialog.cancel();

                    item.insuranceBean.products.clear();
                    item.insuranceBean.products.addAll(bottomDialog.getItems());
                    item.insuranceBean.disable();

                    applyCompensation(item, item.insuranceBean, compensation);
                    instructionsRenewalSuccess(item);
                }

                @Override
                public void onFail() {

                }
            };
            // The payment dialog is looked up through the fragment manager rather than created
            // inline.
            LeaseInsurancePaymentDialog leaseInsurancePaymentDialog = CommonUtil.findFragment(fragmentManager, LeaseInsurancePaymentDialog.class);

            // isContinueChange sends 3 as the extra argument, otherwise null.
            leaseInsurancePaymentDialog.setData(compensationTypeList, insuranceId, price, deposit, payInsuranceIdList, isContinueChange ? 3 : null, payResultListener);
            leaseInsurancePaymentDialog.show(fragmentManager);
        }

        private void startRenewalPayment(SteamGoodsResult.RowsBean item) {
            // Falls back to the application context when no view binding is set.
            Context context = this.viewBinding == null ? MyApplication.getContext() : this.context;
            RenewalPayData renewalPayData = buildRenewalPayData(item);
            // Without valid renewal data no dialog opens, only a toast.
            if (renewalPayData == null) {
                ToastHelper.showToast(context, "续费数据异常");
                return;
            }
            openRenewalPaymentDialog(item, renewalPayData.products, renewalPayData.totalAmount);
        }

        /**
         * The dialog is kept in a field so the result callbacks can dismiss it on failure.
         */
        private void openRenewalPaymentDialog(SteamGoodsResult.RowsBean item, List<LeaseServerRenewalParam.Item> products, String totalAmount) {
            OnPayResultListener payResultListener = new OnPayResultListener() {
                @Override
                public void onThirdPayResult(BaseResult<PayResultV2> baseResult) {
                    if (baseResult.isSuccess()) {
                        PayResultV2 payResultV2 = baseResult.getData();
                        // Only status 1 counts as a completed third-party payment; anything else
                        // has no effect here.
                        if (payResultV2 != null && payResultV2.status == 1) {
                            String msg = TextUtils.isEmpty(baseResult.getMessage()) ? "购买成功" : baseResult.getMessage();
                            instructionsRenewalSuccess(item);
                            itemView.post(() -> {
                                // The adapter can be gone by the time the payment returns, so the
                                // refresh checks for it.
                                if (getAdapter() != null) {
                                    getAdapter().notifyItemChanged(getLayoutPosition());
                                }
                            });
                        }
                    } else {
                        ToastHelper.showToast(context, baseResult.getMessage());
                        leasePaymentDialog.dismiss();
                    }
                }

                @Override
                public void onNetworkError(Throwable throwable, String reason) {
                    ToastHelper.showToast(context, reason);
                    leasePaymentDialog.dismiss();
                }

                @Override
                public void onPayResult(BaseResult<CommonPayParam> baseResult) {
                    if (baseResult == null) {
                        return;
                    }
                    // Any code other than 1 is treated as a failure: message shown, dialog closed.
                    if (baseResult.getCode() != 1) {
                        ToastHelper.showToast(context, baseResult.getMessage());
                        leasePaymentDialog.dismiss();
                        return;
                    }
                    String msg = TextUtils.isEmpty(baseResult.getMessage()) ? "购买成功" : baseResult.getMessage();
                    ToastHelper.showToast(context, msg);
                    instructionsRenewalSuccess(item);
                    itemView.post(() -> {
                        if (getAdapter() != null) {
                            getAdapter().notifyItemChanged(getLayoutPosition());
                        }
                    });
                }
            };
            leasePaymentDialog = CommonUtil.findFragment(fragmentManager, LeasePaymentDialog.class);
            leasePaymentDialog.setTradeInsuranceRenewal(totalAmount, products, payResultListener);
            leasePaymentDialog.show(fragmentManager);
        }

        private void instructionsRenewalSuccess(SteamGoodsResult.RowsBean item) {
            if (callBack != null) {
                callBack.repeatLoadInstructionsData();
            }
        }

        /**
         * Adds price strings exactly. A null or empty list gives "0", and blank or unparseable
         * entries are skipped. Trailing zeros are dropped and plain notation kept, so "1.50" +
         * "2.50" gives "4" and a total of 100 stays "100", not "1E+2".
         */
        private String sumAmount(List<String> prices) {
            if (prices == null || prices.isEmpty()) {
                return "0";
            }
            BigDecimal amount = BigDecimal.ZERO;
            for (String price : prices) {
                if (TextUtils.isEmpty(price)) {
                    continue;
                }
                try {
                    amount = amount.add(new BigDecimal(price));
                } catch (Exception ignored) {
                }
            }
            return amount.stripTrailingZeros().toPlainString();
        }

        /**
         * Holds the renewal product list together with its total amount for the payment dialog.
         */
        private class RenewalPayData {
            final List<LeaseServerRenewalParam.Item> products;
            final String totalAmount;

            private RenewalPayData(List<LeaseServerRenewalParam.Item> products, String totalAmount) {
                this.products = products;
                this.totalAmount = totalAmount;
            }
        }

    }
}

package cn.fenreria.provider;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.databinding.ItemRentDecorationBinding;
import cn.fenreria.databinding.ItemRentSelectBinding;
import cn.fenreria.entity.result.Compensation;
import cn.fenreria.entity.result.InsuranceResult;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.RichTextUtil;
import cn.fenreria.util.ToastHelper;

import java.math.BigDecimal;
import java.util.Objects;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Binder-wide flags: isPre forces the preset layout on every row, and isContinueChange turns on
 * the continue-rent fields.
 */
public class DecorationRentPriceViewBinder extends ItemViewBinder<SteamGoodsResult.RowsBean, DecorationRentPriceViewBinder.ViewHolder> {
    private boolean isPre = false;
    private boolean isContinueChange = false;

    class ViewHolder extends RecyclerView.ViewHolder {
        private Context context;
        // 申明视图对象
        private ItemRentDecorationBinding viewBinding;
        /**
         * Null until the matching ViewStub is inflated in showPreRadio. It is kept per holder so
         * inflation and setup happen only once.
         */
        ItemRentSelectBinding priceSelectBinding;
        ItemRentSelectBinding depositSelectBinding;

        /**
         * 赔付选择的处理
         */
        private void applyCompensation(SteamGoodsResult.RowsBean bean, InsuranceResult.InsuranceBean insuranceBean, Compensation compensation) {
            // Deposit fields are cleared only when an earlier choice exists and its name differs.
            // The first choice, or picking the same one again, keeps what was entered.
            if (bean.lastSelectedCompensationName != null && !Objects.equals(bean.lastSelectedCompensationName, compensation.name)) {
                /*
                 * 赔付发生变化后
                 * 重新清空押金
                 */
                bean.user_floor_cash_pledge = new BigDecimal("0");
                bean.floor_cash_pledge = "";
                viewBinding.llDepositFloor.setText("");
                bean.cash_pledge = null;
                viewBinding.llUpdateDeposit.setText("");
                // The continue-rent deposit field is only cleared when that mode is on.
                if(isContinueChange) {
                    viewBinding.llContinueDepositPrice.setText("");
                }
            }
            bean.insuranceBean = insuranceBean;
            // Recorded before the early return below, so the next call compares against this
            // choice even when no dialog applies.
            bean.lastSelectedCompensationName = compensation.name;
            // Without a dialog only the default pay-way text shows, and the method returns before
            // any deposit or renewal handling.
            if (!insuranceBean.canDialog()) {
                viewBinding.tvPayWay.setVisibility(View.GONE);
                viewBinding.tvPayWayFloor.setVisibility(View.GONE);

                viewBinding.tvPayWayRenewal.setVisibility(View.GONE);
                viewBinding.tvPayWayRenewalFloor.setVisibility(View.GONE);

                viewBinding.tvPayWayDefault.setVisibility(View.VISIBLE);
                viewBinding.tvPayWayDefaultFloor.setVisibility(View.VISIBLE);

                viewBinding.tvPayWayDesc1.setVisibility(View.GONE);
                viewBinding.tvPayWayDesc1Floor.setVisibility(View.GONE);

                viewBinding.tvPayWayDesc2.setVisibility(View.GONE);
                viewBinding.tvPayWayDesc2Floor.setVisibility(View.GONE);
                viewBinding.tvPayWayDescHint.setVisibility(View.GONE);
                viewBinding.tvPayWayDescHintFloor.setVisibility(View.GONE);
                return;
            }
            viewBinding.tvPayWayDefault.setVisibility(View.GONE);
            viewBinding.tvPayWayDefaultFloor.setVisibility(View.GONE);

            //设置文案
            CommonUtil.setText(viewBinding.tvPayWay, compensation.name, View.GONE);
            CommonUtil.setText(viewBinding.tvPayWayFloor, compensation.name, View.GONE);
            viewBinding.tvPayWay.setHint("");
            viewBinding.tvPayWayFloor.setHint("");
            ImageUtil.loadTextViewImage(viewBinding.tvPayWay.getContext(), viewBinding.ivPayWay, viewBinding.tvPayWay, 0, compensation.redress_icon);
            ImageUtil.loadTextViewImage(viewBinding.tvPayWayFloor.getContext(), viewBinding.ivPayWayFloor, viewBinding.tvPayWayFloor, 0, compensation.redress_icon);
            if (isContinueChange) {
                // The leading space separates the name from the left drawable set below.
                viewBinding.tvContinuePayWay.setText(" " + compensation.name);
                viewBinding.tvContinueSecurePayWay.setText(" " + compensation.name);
                CommonUtil.setTextViewLeftDrawable(viewBinding.tvContinuePayWay, Compensation.getPayWayIcon(viewBinding.tvContinuePayWay.getContext(), compensation.name));
                CommonUtil.setTextViewLeftDrawable(viewBinding.tvContinueSecurePayWay, Compensation.getPayWayIcon(viewBinding.tvContinueSecurePayWay.getContext(), compensation.name));
            }

            // A null result means no renewal data. hasRenewal also drives the arrow removal
            // further down.
            RenewalPayData renewalPayData = buildRenewalPayData(bean);
            boolean hasRenewal = renewalPayData != null;
            viewBinding.tvPayWayRenewal.setVisibility(hasRenewal ? View.VISIBLE : View.GONE);
            viewBinding.tvPayWayRenewalFloor.setVisibility(hasRenewal ? View.VISIBLE : View.GONE);

            //选中普通赔付时，展示最高赔付金额
            if (insuranceBean.getFeel() != null && insuranceBean.getSelect().name.equals("普通赔付")) {
                if (isContinueChange) {
                    viewBinding.llContinueDepositPrice.setVisibility(View.GONE);
                    viewBinding.llContinueSecureDeposit.setVisibility(View.VISIBLE);
                }
                viewBinding.llUpdateDeposit.setVisibility(View.GONE);
                viewBinding.llSecureDeposit.setVisibility(View.VISIBLE);
                // Replaces the icon loaded above with the selected product's icon.
                ImageUtil.loadTextViewImage(viewBinding.tvPayWay.getContext(), viewBinding.ivPayWay, viewBinding.tvPayWay, 0, insuranceBean.getSelect().redress_icon);
                ImageUtil.loadTextViewImage(viewBinding.tvPayWayFloor.getContext(), viewBinding.ivPayWayFloor, viewBinding.tvPayWayFloor, 0, insuranceBean.getSelect().redress_icon);
                SpannableStringBuilder span = RichTextUtil.createBuilder()
                        .append("最高赔付").append("￥" + insuranceBean.getSelect().cash_pledge + "+租金").setColor(Color.parseColor("#10A1FF")).build();
                viewBinding.tvSecureDeposit.setText(span);
                //押金赔付的取值需要设置
                for (Compensation product : bean.insuranceBean.products) {
                    if (product.name.equals("押金赔付") && bean.cash_pledge != null && product.cash_pledge == null) {
                        product.cash_pledge = bean.cash_pledge.toString();
                    }
                }
                // A null or empty cash_pledge becomes 0, so 普通赔付 always leaves a non-null deposit;
                // for example "" gives 0 and floor_cash_pledge "0".
                bean.cash_pledge = new BigDecimal(!TextUtils.isEmpty(insuranceBean.getSelect().cash_pledge) ? insuranceBean.getSelect().cash_pledge : "0");
                bean.floor_cash_pledge = bean.cash_pledge.toString();
                setCashPledge(bean, true);
                // The flag is reset so the toast shows once per confirm, not on every rebind.
                if (insuranceBean.isClickConfirm) {
                    insuranceBean.isClickConfirm = false;
                    ToastHelper.showToast(MyApplication.getContext(), "普通赔付将自动设置押金，请查验");
                }
                //预设价模式下的押金展示处理
                if (isPre || isPre(bean)) {
                    depositSelectBinding.rb1.setChecked(false);
                    depositSelectBinding.rb2.setChecked(true);
                    viewBinding.llDepositFloor.setVisibility(View.GONE);
                    viewBinding.llUpdateDeposit.setVisibility(View.GONE);
                    viewBinding.llSecureDeposit.setVisibility(View.VISIBLE);
                    ImageUtil.loadTextViewImage(viewBinding.tvPayWay.getContext(), viewBinding.ivPayWay, viewBinding.tvPayWay, 0, insuranceBean.getSelect().redress_icon);
                    ImageUtil.loadTextViewImage(viewBinding.tvPayWayFloor.getContext(), viewBinding.ivPayWayFloor, viewBinding.tvPayWayFloor, 0, insuranceBean.getSelect().redress_icon);
                }
            } else {
                if (isContinueChange) {
                    viewBinding.llContinueDepositPrice.setVisibility(View.VISIBLE);
                    viewBinding.llContinueSecureDeposit.setVisibility(View.GONE);
                }
                //选了押金赔付，取用其金额后清空
                if (insuranceBean.getSelect().name.equals("押金赔付") && insuranceBean.getSelect().cash_pledge != null) {
                    bean.cash_pledge = new BigDecimal(insuranceBean.getSelect().cash_pledge);
                    insuranceBean.getSelect().cash_pledge = null;
                    setCashPledge(bean, true);
                }
                //确认押金赔付时清空金额
                if (insuranceBean.isClickConfirm && insuranceBean.getFeel() != null && insuranceBean.getSelect().name.equals("押金赔付")) {
                    insuranceBean.isClickConfirm = false;
                    bean.cash_pledge = null;
                    insuranceBean.getSelect().cash_pledge = null;
                    setCashPledge(bean, true);
                }
                viewBinding.llUpdateDeposit.setVisibility(View.VISIBLE);
                viewBinding.llSecureDeposit.setVisibility(View.GONE);
                //预设价模式下的押金展示处理
                if (isPre || isPre(bean)) {
                    if (depositSelectBinding.rb1.isChecked()) {
                        viewBinding.llDepositFloor.setVisibility(View.VISIBLE);
                        viewBinding.llUpdateDeposit.setVisibility(View.GONE);
                    } else {
                        viewBinding.llDepositFloor.setVisibility(View.GONE);
                        viewBinding.llUpdateDeposit.setVisibility(View.VISIBLE);
                    }
                    viewBinding.llSecureDeposit.setVisibility(View.GONE);
                }
            }
            viewBinding.tvPayWayDesc1.setVisibility(View.VISIBLE);
            viewBinding.tvPayWayDesc1Floor.setVisibility(View.VISIBLE);
            viewBinding.tvPayWayDesc2.setVisibility(View.GONE);
            viewBinding.tvPayWayDesc2Floor.setVisibility(View.GONE);
            CommonUtil.setText(viewBinding.tvPayWayDesc1, compensation.desc, View.GONE);
            CommonUtil.setText(viewBinding.tvPayWayDesc1Floor, compensation.desc, View.GONE);

            //设置协议以及费用支持点击
            if (compensation.premium.compareTo(new BigDecimal(0)) > 0) {
                viewBinding.tvPayWay.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor1));
                viewBinding.tvPayWayFloor.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor1));
                viewBinding.tvPayWayDescHint.setVisibility(View.VISIBLE);
                viewBinding.tvPayWayDescHintFloor.setVisibility(View.VISIBLE);
                viewBinding.llPayWayDesc.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        Intent intent = new Intent(v.getContext(), WebBrowserActivity.class);
                        intent.putExtra("extra_url", compensation.service_protocol_url);
                        intent.putExtra("isAdvertise", false);
                        v.getContext().startActivity(intent);
                    }
                });
                viewBinding.llPayWayDescFloor.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        Intent intent = new Intent(v.getContext(), WebBrowserActivity.class);
                        intent.putExtra("extra_url", compensation.service_protocol_url);
                        intent.putExtra("isAdvertise", false);
                        v.getContext().startActivity(intent);
                    }
                });
            } else {
                if (Objects.equals(compensation.name, Compensation.INIT_TITLE)) {
                    viewBinding.tvPayWay.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor2));
                    viewBinding.tvPayWayFloor.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor2));
                } else {
                    viewBinding.tvPayWay.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor0));
                    viewBinding.tvPayWayFloor.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor0));
                }
                viewBinding.tvPayWayDescHint.setVisibility(View.GONE);
                viewBinding.tvPayWayDescHintFloor.setVisibility(View.GONE);
                viewBinding.llPayWayDesc.setOnClickListener(null);
                viewBinding.llPayWayDescFloor.setOnClickListener(null);
            }
            // This runs after the premium branch, so the text colours set here are the ones that
            // remain.
            if (Objects.equals(compensation.name, Compensation.INIT_TITLE)) {
                viewBinding.tvPayWay.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor1));
                viewBinding.tvPayWayFloor.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor1));
                CommonUtil.setTextViewRightDrawable(viewBinding.tvPayWay, R.drawable.arrow_right_blue_30);
                CommonUtil.setTextViewRightDrawable(viewBinding.tvPayWayFloor, R.drawable.arrow_right_blue_30);
            } else {
                viewBinding.tvPayWay.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor0));
                viewBinding.tvPayWayFloor.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor0));
                CommonUtil.setTextViewRightDrawable(viewBinding.tvPayWay, AppThemeUtils.getAttrId(context, R.attr.arrowRight30));
                CommonUtil.setTextViewRightDrawable(viewBinding.tvPayWayFloor, AppThemeUtils.getAttrId(context, R.attr.arrowRight30));
            }
            // Placed after the arrow setup above, so when renewal data exists the -1 call replaces
            // the arrow just set.
            if (hasRenewal) {
                CommonUtil.setTextViewRightDrawable(viewBinding.tvPayWay, -1);
                CommonUtil.setTextViewRightDrawable(viewBinding.tvPayWayFloor, -1);
            }

            // Runs last, so for will_return 3 the non-floor row hides its icon and takes the
            // INIT_TITLE colour and blue arrow whatever option was chosen.
            if (bean.will_return == 3) {
                viewBinding.ivPayWay.setVisibility(View.GONE);
                viewBinding.tvPayWay.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor1));
                CommonUtil.setTextViewRightDrawable(viewBinding.tvPayWay, R.drawable.arrow_right_blue_30);
            }
        }

        /**
         * The preset layout applies when either the binder-wide isPre flag or the row's own isPre
         * check holds.
         */
        private void showPreRadio(SteamGoodsResult.RowsBean rowsBean) {
            if (isPre(rowsBean) || isPre) {
                if (priceSelectBinding == null) {
                    // The listener is set before the stub is made visible below. That first
                    // setVisibility inflates the stub, so setup and updatePrePriceSelect run
                    // inside the listener once, and later binds call updatePrePriceSelect
                    // directly.
                    viewBinding.vsPrePriceStub.setOnInflateListener((stub, inflated) -> {
                        priceSelectBinding = ItemRentSelectBinding.bind(inflated);
                        priceSelectBinding.tvLabel.setText("租金设置");
                        priceSelectBinding.rb1.setText("市场最低");
                        priceSelectBinding.rb2.setText("自定义");
                        priceSelectBinding.ivHelp.setOnClickListener(new DebouncingOnClickListener() {
                            @Override
                            public void doClick(View v) {
                                // When isOpenPromotionFee is set, the longer text that also states
                                // the fees is shown.
                                if (rowsBean.isOpenPromotionFee) {
                                    SimpleDialog.with(inflated.getContext())
                                            .setTitle("市场最低定价说明")
                                            .setMessage("系统将按冷却期结束时同名称、同玄学（仅包括多普勒和伽玛多普勒）的市场短租、长租租金为你定价（开启连续出租的饰品则按市场最低为你制定折后租金）。若您选择此模式，则租金服务费为5%，IG内购饰品转租手续费为0%")
                                            .setRightButtonItemText("知道了")
                                            .show();
                                } else {
                                    SimpleDialog.with(inflated.getContext())
                                            .setTitle("市场最低定价说明")
                                            .setMessage("系统将按冷却期结束时同名称、同玄学（仅包括多普勒和伽玛多普勒）的市场短租、长租租金为你定价（开启连续出租的饰品则按市场最低为你制定折后租金）。")
                                            .setRightButtonItemText("知道了")
                                            .show();
                                }
                            }
                        });
                        // The floor inputs are relabelled as minimum prices only here, at first
                        // inflation.
                        viewBinding.llFloor.setTitle("短租租金");
                        viewBinding.llFloor.setHint("市场低价低于此价时，按此价出租");
                        viewBinding.llFloor.setRightDesc("最低按此价出租");
                        viewBinding.llFloor.setFilters();

                        viewBinding.llLongFloor.setTitle("长租租金");
                        viewBinding.llLongFloor.setHint("市场低价低于此价时，按此价出租");
                        viewBinding.llLongFloor.setRightDesc("最低按此价出租");
                        viewBinding.llLongFloor.setFilters();
                        updatePrePriceSelect(rowsBean);
                    });
                } else {
                    updatePrePriceSelect(rowsBean);
                }
                viewBinding.vsPrePriceStub.setVisibility(View.VISIBLE);

                if (depositSelectBinding == null) {
                    viewBinding.vsPreDepositStub.setOnInflateListener((stub, inflated) -> {
                        depositSelectBinding = ItemRentSelectBinding.bind(inflated);
                        depositSelectBinding.tvLabel.setText("押金设置");
                        depositSelectBinding.rb1.setText("市场售价*1.5");
                        depositSelectBinding.rb2.setText("自定义");
                        depositSelectBinding.ivHelp.setOnClickListener(new DebouncingOnClickListener() {
                            @Override
                            public void doClick(View v) {
                                SimpleDialog.with(inflated.getContext())
                                        .setTitle("市场售价说明")
                                        .setMessage("系统将按冷却期结束时同款式市场在售最低价*1.5定价，若计算结果低于您设置底价，将按底价定价。定价时不包含印花及布章溢价，请谨慎使用。")
                                        .setRightButtonItemText("知道了")
                                        .show();
                            }
                        });
                        viewBinding.llDepositFloor.setTitle("饰品押金");
                        viewBinding.llDepositFloor.setHint("市场价低于此价时按此价格定价");
                        viewBinding.llDepositFloor.setFilters();

                        updateDepositSelect(rowsBean);
                    });
                } else {
                    updateDepositSelect(rowsBean);
                }
                viewBinding.vsPreDepositStub.setVisibility(View.VISIBLE);
            } else {
                // Once inflated, ViewStub.setVisibility acts on the inflated view, so this hides
                // the radio rows again when a reused holder binds a non-preset row.
                viewBinding.vsPrePriceStub.setVisibility(View.GONE);
                viewBinding.vsPreDepositStub.setVisibility(View.GONE);
                viewBinding.llFloor.setVisibility(View.GONE);
                viewBinding.llLongFloor.setVisibility(View.GONE);
                viewBinding.llDepositFloor.setVisibility(View.GONE);

                viewBinding.llFloor.viewBinding.tvContinueMarkup.setVisibility(View.GONE);
                viewBinding.llLongFloor.viewBinding.tvContinueMarkup.setVisibility(View.GONE);

                viewBinding.llUpdate.setVisibility(View.VISIBLE);
                if (rowsBean.isLongTerm()) {
                    viewBinding.llLongUpdate.setVisibility(View.VISIBLE);
                }
                viewBinding.llUpdateDeposit.setVisibility(View.VISIBLE);
            }
        }
    }
}

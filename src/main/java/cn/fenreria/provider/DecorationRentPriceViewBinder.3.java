package cn.fenreria.provider;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.constant.AppUrl;
import cn.fenreria.databinding.ItemRentDecorationBinding;
import cn.fenreria.entity.LeaseSettingInfo;
import cn.fenreria.entity.result.Compensation;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.ui.common.CommonTextWatcher;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.personal.svip.SvipMemberActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.RichTextUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.view.PriceItemView;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Objects;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Binds a rent-price row for a SteamGoodsResult.RowsBean. isChange and isContinueChange pick the
 * change layouts, and showLastPrice controls the previous-price hints. leaseSettingInfo supplies
 * the day limits and the long-price rate.
 */
public class DecorationRentPriceViewBinder extends ItemViewBinder<SteamGoodsResult.RowsBean, DecorationRentPriceViewBinder.ViewHolder> {
    private DecorationPriceViewBinder.DescCallBack callBack;
    private boolean isChange = false;
    private boolean isContinueChange = false;
    private boolean showLastPrice=false;
    private LeaseSettingInfo  leaseSettingInfo=new LeaseSettingInfo();
    class ViewHolder extends RecyclerView.ViewHolder {

        private Context context;
        private ItemRentDecorationBinding viewBinding;

        /**
         * Binds the sublet section. All state lives on the item, so every handler writes back to
         * it and a rebind restores the views from it.
         */
        public void setContinueLease(SteamGoodsResult.RowsBean item) {
            // Items without long-term support never keep a long sublet price. The null also leaves
            // the long field empty below.
            if (!item.isLongTerm()) {//不支持长租则不能设置长租价格
                item.sublet_long_term_price = null;
            }
            // The sublet block shows only when the item allows subletting and super-long lease is
            // not selected.
            viewBinding.llContinueLease.setVisibility((item.lease_sublet == 1 && !item.isSelectSuperLong()) ? View.VISIBLE : View.GONE);

            //选中转租
            viewBinding.continueLeaseCheckbox.setOnCheckedChangeListener(null);
            // The previous listener was detached just above, so restoring the checked state of a
            // recycled row does not run the toggle logic. The new listener is attached further
            // down, after every field is bound.
            if(item.lease_sublet == 1 && item.lease_user_sublet ==1 && item.sublet == 1){
                viewBinding.continueLeaseCheckbox.setChecked(true);
                viewBinding.llContinueLeaseContent.setVisibility(View.VISIBLE);
                viewBinding.tvDiscountTitle.setVisibility(View.VISIBLE);
                viewBinding.tvDiscountSelect.setVisibility(View.VISIBLE);
            }else{
                viewBinding.continueLeaseCheckbox.setChecked(false);
                viewBinding.llContinueLeaseContent.setVisibility(View.GONE);
                viewBinding.tvDiscountTitle.setVisibility(View.GONE);
                viewBinding.tvDiscountSelect.setVisibility(View.GONE);
            }

            //转租定价方式
            if (item.sublet_rent_set==2){
                viewBinding.continueLowPriceSel.setSelected(false);
                viewBinding.continueManualPriceSel.setSelected(true);
                viewBinding.llContinueManualPriceContent.setVisibility(View.VISIBLE);
            }else{
                viewBinding.continueLowPriceSel.setSelected(true);
                viewBinding.continueManualPriceSel.setSelected(false);
                viewBinding.llContinueManualPriceContent.setVisibility(View.GONE);
            }
            //折扣
            if (item.rent_discount!=null&& !Objects.equals(item.rent_discount, "0.0")){
                viewBinding.tvDiscountSelect.setHint("");
                viewBinding.tvDiscountSelect.setText(item.rent_discount + "折");
                CommonUtil.setTextViewRightDrawable(viewBinding.tvDiscountSelect, AppThemeUtils.getAttrId(context, R.attr.arrowRight30));
            }else{
                viewBinding.tvDiscountSelect.setText("");
                viewBinding.tvDiscountSelect.setHint("请选择");
                CommonUtil.setTextViewRightDrawable(viewBinding.tvDiscountSelect, R.drawable.arrow_right_blue_30);
            }

            // Type 1 refreshes the short-rent markup and type 2 the long-rent one.
            updateContinueMarkup(item,1);
            updateContinueMarkup(item,2);
            //转租短期價格
            viewBinding.llContinueShortPrice.setTitle("短租租金");
            updateReduceFee(item);//服务费
            viewBinding.llContinueShortPrice.setFilters();
            viewBinding.llContinueShortPrice.setTextWatcher(new CommonTextWatcher(editable -> {
                item.sublet_unit_price = TextUtils.isEmpty(editable)?"":editable.toString();
                updateContinueMarkup(item,1);
                viewBinding.llContinueShortPrice.setPriceEtLiveText(editable.toString());
                viewBinding.llContinueShortPrice.checkPriceHint();

                updateReduceFee(item);//服务费

                if (leaseSettingInfo.sublet_open == 1 && !TextUtils.isEmpty(leaseSettingInfo.sublet_long_price_rate) && !TextUtils.isEmpty(item.sublet_unit_price)) {//短租*推荐比例
                    // Long price is the short price times the recommended rate. The rate is
                    // rounded to two places first and the product is left unrounded. Example: 1.50
                    // × 0.855 becomes 1.50 × 0.86 = 1.2900.
                    item.sublet_long_term_price = new BigDecimal(item.sublet_unit_price).multiply(new BigDecimal(leaseSettingInfo.sublet_long_price_rate).setScale(2, RoundingMode.HALF_UP)).toString();
                    // A tiny short price never yields a long price below 0.01. Example: 0.01 ×
                    // 0.50 = 0.0050 is raised to 0.01.
                    if (new BigDecimal(item.sublet_long_term_price).compareTo(new BigDecimal("0.01")) < 0) {
                        item.sublet_long_term_price = "0.01";
                    }
                    viewBinding.llContinueLongPrice.setText(item.sublet_long_term_price);
                    updateContinueMarkup(item, 2);
                    viewBinding.llContinueLongPrice.setPriceEtLiveText(editable.toString());
                }
            }));
            // The short-price watcher is already attached here. If restoring the text notifies it,
            // the long price may be recomputed from the rate before the long field is bound below.
            viewBinding.llContinueShortPrice.setText(item.sublet_unit_price==null?"": item.sublet_unit_price);
            //转租长租价格
            viewBinding.llContinueLongPrice.setVisibility(item.isLongTerm() ? View.VISIBLE : View.GONE);
            viewBinding.llContinueLongPrice.setTitle("长租租金");
            viewBinding.llContinueLongPrice.setHint("出租≥15天按此价格计算");
            if (item.superLongData != null && !TextUtils.isEmpty(item.superLongData.lease_ref_price)) {
                viewBinding.llContinueLongPrice.setRightDesc("低于￥" + item.superLongData.lease_ref_price + "更快出租");
            }
            viewBinding.llContinueLongPrice.setFilters();
            viewBinding.llContinueLongPrice.setTextWatcher(new CommonTextWatcher(editable -> {
                item.sublet_long_term_price = TextUtils.isEmpty(editable)?"":editable.toString();
                updateContinueMarkup(item,2);
                viewBinding.llContinueLongPrice.setPriceEtLiveText(editable.toString());
                viewBinding.llContinueLongPrice.checkPriceHint();
            }));
            viewBinding.llContinueLongPrice.setText(item.sublet_long_term_price==null?"": item.sublet_long_term_price);
            //相较上一次（包括转&改）
            if (isContinueChange || isChange) {
                if (showLastPrice) {
                    viewBinding.llContinueShortPrice.setPriceHint(item.last_sublet_unit_price);
                    viewBinding.llContinueLongPrice.setPriceHint(item.last_sublet_long_term_price);
                    viewBinding.llContinueDepositPrice.setPriceHint(item.last_sublet_cash_pledge);
                } else {
                    viewBinding.llContinueShortPrice.setPriceHint("");
                    viewBinding.llContinueLongPrice.setPriceHint("");
                    viewBinding.llContinueDepositPrice.setPriceHint("");
                }
            }
            //转租模块布局
            if(isContinueChange){
                viewBinding.llContinueLeaseMaxDayContent.setVisibility(View.VISIBLE);
                viewBinding.llContinueDepositContent.setVisibility(View.VISIBLE);
                viewBinding.llContinueDesc2.setVisibility(View.VISIBLE);
                viewBinding.llNormal.setVisibility(View.GONE);
                viewBinding.llContinueDesc1.setVisibility(View.GONE);
                CommonTextWatcher textWatcher = new CommonTextWatcher(editable -> {

            });
                PriceItemView.OnFocusListener onFocusListener = new PriceItemView.OnFocusListener() {
                    @Override
                    public void onFocusChange(boolean hasFocus) {
                        // Validation runs only when the field loses focus, so partial input is not
                        // clamped while typing.
                        if (hasFocus) return;
                        // An empty field counts as 0 and is raised to min_lease_days. When
                        // will_return is 3 only that lower bound applies. Otherwise values above
                        // 60 are cut to 60 with a toast, e.g. 90 becomes 60.
                        int day = Integer.parseInt(TextUtils.isEmpty(viewBinding.llContinueLeaseMaxDay.getText()) ? "0" : viewBinding.llContinueLeaseMaxDay.getText());
                        if (item.will_return == 3) {
                            if(day < leaseSettingInfo.min_lease_days) {
                                day = leaseSettingInfo.min_lease_days;
                            }
                        }else{
                            if (day < leaseSettingInfo.min_lease_days) {
                                day = leaseSettingInfo.min_lease_days;
                            } else if (day > 60) {
                                ToastHelper.showToast(MyApplication.getContext(), "最长出租天数为60天");
                                day = 60;
                            }
                        }
                        setContinueLeaseDayText(item, day);
                    }
                };

                //出租天数
                viewBinding.llContinueLeaseMaxDay.setTitle("出租天数");
                viewBinding.llContinueLeaseMaxDay.setHint("输入最大出租天数");
                viewBinding.llContinueLeaseMaxDay.setFilters();
                viewBinding.llContinueLeaseMaxDay.setTextWatcher(textWatcher);
                viewBinding.llContinueLeaseMaxDay.setOnFocusListener(onFocusListener);
                if (!TextUtils.isEmpty(item.sublet_max_lease_days)) {
                    viewBinding.llContinueLeaseMaxDay.setText(""+item.sublet_max_lease_days);
                } else {
                    viewBinding.llContinueLeaseMaxDay.setText("");
                }

                viewBinding.continueLeaseDaySelsect1.setText(item.lease_days1 + "天");
                viewBinding.continueLeaseDaySelsect2.setText(item.lease_days2 + "天");
                // A preset is checked only when max_lease_days is positive and equal to it, so an
                // unset value of 0 never selects a preset.
                viewBinding.continueLeaseDaySelsect1.setChecked(item.max_lease_days > 0 && item.max_lease_days == item.lease_days1);
                viewBinding.continueLeaseDaySelsect2.setChecked(item.max_lease_days > 0 && item.max_lease_days == item.lease_days2);

                viewBinding.continueLeaseDaySelsect1.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        setContinueLeaseDayText(item, item.lease_days1);
                    }
                });
                viewBinding.continueLeaseDaySelsect2.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        setContinueLeaseDayText(item, item.lease_days2);
                    }
                });
                //转租押金
                viewBinding.tvContinueSecureDeposit.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        ToastHelper.showToast(MyApplication.getContext(), "该赔付类型不支持修改押金");
                    }
                });
                viewBinding.llContinueDepositPrice.setTitle("饰品押金");
                viewBinding.llContinueDepositPrice.setHint("饰品未归还赔付参考价");
                viewBinding.llContinueDepositPrice.setFilters();
                viewBinding.llContinueDepositPrice.setTextWatcher(new CommonTextWatcher(editable -> {
                    // An empty deposit is stored as zero, not null. The field below shows zero or
                    // less as empty.
                    item.cash_pledge = new BigDecimal(TextUtils.isEmpty(editable) ? "0" : editable.toString());
                    viewBinding.llContinueDepositPrice.checkPriceHint();

                }));
                viewBinding.llContinueDepositPrice.setText((item.cash_pledge != null && item.cash_pledge.compareTo(BigDecimal.ZERO) > 0) ? item.cash_pledge.toString() : "");

                // The summary falls back to 0 for a missing deposit, giving "最高赔付￥0+租金".
                String price = item.cash_pledge == null ? "0" : item.cash_pledge.toString();
                SpannableStringBuilder spannableStringBuilder = RichTextUtil.createBuilder()
                        .append("最高赔付")
                        .append("￥" + price + "+租金")
                        .setColor(Color.parseColor("#10A1FF"))
                        .build();
                viewBinding.tvContinueSecureDeposit.setText(spannableStringBuilder);

                //普通赔付
                if (null != item.insuranceBean && null != item.insuranceBean.getFeel()
                        && item.insuranceBean.getSelect().name.equals("普通赔付")) {
                    // Ordinary compensation uses a fixed deposit. The editable field is hidden and
                    // the summary is shown; tapping it only explains that the deposit cannot be
                    // changed.
                    viewBinding.llContinueDepositPrice.setVisibility(View.GONE);
                    viewBinding.llContinueSecureDeposit.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.llContinueDepositPrice.setVisibility(View.VISIBLE);
                    viewBinding.llContinueSecureDeposit.setVisibility(View.GONE);
                }

                String payWay = (null != item.insuranceBean && null != item.insuranceBean.getSelect()) ? item.insuranceBean.getSelect().name : null;
                if (payWay != null) {
                    viewBinding.tvContinuePayWay.setText(" " + payWay);
                    viewBinding.tvContinueSecurePayWay.setText(" " + payWay);
                    CommonUtil.setTextViewLeftDrawable(viewBinding.tvContinuePayWay, Compensation.getPayWayIcon(viewBinding.tvContinuePayWay.getContext(), payWay));
                    CommonUtil.setTextViewLeftDrawable(viewBinding.tvContinueSecurePayWay, Compensation.getPayWayIcon(viewBinding.tvContinueSecurePayWay.getContext(), payWay));
                }
                // Items that allow only manual pricing hide the pricing-mode choice.
                viewBinding.LLContinuePriceSel.setVisibility(item.only_manual == 1 ? View.GONE : View.VISIBLE);
                // When renewal pay data exists, both pay-way labels lose their right-hand arrows.
                boolean showRenewal = buildRenewalPayData(item) != null;
                viewBinding.tvContinueDepositRenewal.setVisibility(showRenewal ? View.VISIBLE : View.GONE);
                if (showRenewal) {
                    CommonUtil.setTextViewRightDrawable(viewBinding.tvContinuePayWay, -1);
                    CommonUtil.setTextViewRightDrawable(viewBinding.tvContinueSecurePayWay, -1);
                }
                viewBinding.tvContinueSuperLongOrderDeposit.setVisibility(View.GONE);
                // This runs after the renewal check, so for will_return 3 the pay-way arrow comes
                // back even when the renewal branch above removed it.
                if (item.will_return == 3) {
                    viewBinding.tvContinuePayWay.setTextColor(AppThemeUtils.getColor(context,R.attr.textColor1));
                    CommonUtil.setTextViewRightDrawable(viewBinding.tvContinuePayWay, R.drawable.arrow_right_blue_30);
                    String warnPrice = null!=item.insuranceBean&&null != item.insuranceBean.getSelect() && !TextUtils.isEmpty(item.insuranceBean.getSelect().warn_price) ? item.insuranceBean.getSelect().warn_price : "";
                    viewBinding.llContinueDepositPrice.setHint("高于￥" + warnPrice + "未归还可保本");
                    viewBinding.tvContinueSuperLongOrderDeposit.setVisibility(View.VISIBLE);
                    String deposit = null != item.insuranceBean&&null != item.insuranceBean.getSelect() && !TextUtils.isEmpty(item.insuranceBean.getSelect().getOrderCashPledge()) ? item.insuranceBean.getSelect().getOrderCashPledge() : "";
                    viewBinding.tvContinueSuperLongOrderDeposit.setText("超长租订单押金￥" + deposit);
                }

            }
            viewBinding.continueLeaseTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, WebBrowserActivity.class);
                    intent.putExtra("extra_url", AppUrl.HELP_353);
                    context.startActivity(intent);
                    // Tracking failures are swallowed so analytics can never break the click.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view,false);
                    } catch (Throwable e) {
                    }
                }
            });


            viewBinding.continueLeaseCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Until the membership tips are loaded, a toggle only asks for a reload and
                    // returns; item.sublet is left as it was.
                    if (TextUtils.isEmpty(item.lease_user_sublet_tips) && callBack != null) {
                        callBack.repeatLoadInstructionsData();
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(compoundButton,false);
                        } catch (Throwable e) {
                        }
                        return;
                    }
                    if(viewBinding.continueLeaseCheckbox.isChecked()){
                        viewBinding.continueLeaseCloseTips.setVisibility(View.GONE);
                        // Only users with sublet permission can turn it on. Others get the
                        // membership dialog and the box is reverted.
                        if(item.lease_user_sublet == 1){//有转租权限
                            item.sublet = 1;
                            updateReduceFee(item);//服务费
                            if (isContinueChange) {
                                viewBinding.llPayWay.setVisibility(View.VISIBLE);
                                viewBinding.llPayWayFloor.setVisibility(View.VISIBLE);
                                viewBinding.llPayFee.setVisibility(View.VISIBLE);
                                viewBinding.continueLeaseCloseTips.setVisibility(View.VISIBLE);
                                viewBinding.continueLeaseCloseTips.setText("请点击下方“确认”按钮，保存操作");
                            }
                            // The box is already checked here, so this does not fire the listener
                            // again.
                            viewBinding.continueLeaseCheckbox.setChecked(true);
                            viewBinding.llContinueLeaseContent.setVisibility(View.VISIBLE);
                            viewBinding.tvDiscountTitle.setVisibility(View.VISIBLE);
                            viewBinding.tvDiscountSelect.setVisibility(View.VISIBLE);
                            // While subletting is on, the plain markup on the update rows is
                            // hidden and the sublet markup is shown instead. Turning it off below
                            // restores the plain markup and hides the sublet one.
                            viewBinding.llUpdate.viewBinding.tvMarkup.setVisibility(View.GONE);
                            viewBinding.llLongUpdate.viewBinding.tvMarkup.setVisibility(View.GONE);
                            updateContinueMarkup(item,1);
                            updateContinueMarkup(item,2);
                        }else{
                            ButtonItem confirmItem = new ButtonItem("知道了") {
                                @Override
                                public void onClick(Dialog dialog, View v) {
                                    super.onClick(dialog, v);
                                }
                            };

                            ButtonItem cancelItem = new ButtonItem("去开通") {
                                @Override
                                public void onClick(Dialog dialog, View v) {
                                    super.onClick(dialog, v);
                                    Intent intent = new Intent(context, SvipMemberActivity.class);
                                    intent.putExtra("SVIP_CATEGORY_ID",item.svip_category_id);
                                    context.startActivity(intent);
                                }
                            };


                            SimpleDialog.with(context)
                                    .setTitle("开通会员提示")
                                    .setMessage(item.lease_user_sublet_tips)
                                    .setLeftItem(confirmItem)
                                    .setRightItem(cancelItem)
                                    .show();
                            // item.sublet is reset first. Unchecking from inside this listener
                            // fires it again with the box unchecked, so the else branch runs: it
                            // recomputes the fee, hides the sublet content and, in the change
                            // modes, shows the save tip.
                            item.sublet = 0;
                            viewBinding.continueLeaseCheckbox.setChecked(false);
                        }
                    }else{
                        item.sublet = 0;
                        updateReduceFee(item);//服务费
                        if (isChange) {
                            viewBinding.continueLeaseCloseTips.setVisibility(View.VISIBLE);
                            viewBinding.continueLeaseCloseTips.setText("请点击下方“改价”按钮，保存操作");
                        }
                        if (isContinueChange){
                            viewBinding.llPayWay.setVisibility(View.GONE);
                            viewBinding.llPayWayFloor.setVisibility(View.GONE);
                            viewBinding.llPayFee.setVisibility(View.GONE);
                            viewBinding.continueLeaseCloseTips.setVisibility(View.VISIBLE);
                            viewBinding.continueLeaseCloseTips.setText("请点击下方“确认”按钮，保存操作");
                        }
                        viewBinding.continueLeaseCheckbox.setChecked(false);
                        viewBinding.llContinueLeaseContent.setVisibility(View.GONE);
                        viewBinding.tvDiscountTitle.setVisibility(View.GONE);
                        viewBinding.tvDiscountSelect.setVisibility(View.GONE);

                        updateContinueMarkup(item,1);
                        updateContinueMarkup(item,2);
                        updateMarkup(item, item.user_rent_price, viewBinding.llUpdate.viewBinding.tvMarkup, "%s");
                        updateMarkup(item, item.user_long_rent_price, viewBinding.llLongUpdate.viewBinding.tvMarkup, "%s");
                        viewBinding.llUpdate.viewBinding.tvContinueMarkup.setVisibility(View.GONE);
                        viewBinding.llLongUpdate.viewBinding.tvContinueMarkup.setVisibility(View.GONE);
                    }

                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(compoundButton,false);
                    } catch (Throwable e) {
                    }
                }
            });

            //转租转租模式选择低价
            viewBinding.continueLowPriceSel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    item.sublet_rent_set=1;
                    viewBinding.continueLowPriceSel.setSelected(true);
                    viewBinding.continueManualPriceSel.setSelected(false);
                    viewBinding.llContinueManualPriceContent.setVisibility(View.GONE);
                    updateReduceFee(item);//服务费
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view,false);
                    } catch (Throwable e) {
                    }
                }
            });
            //点击右侧图标弹出定价说明
            viewBinding.continueLowPriceSel.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    boolean b=false;
                    // Only ACTION_UP is examined. DOWN and MOVE return false so normal press
                    // handling continues.
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_UP:
                            Drawable drawable = viewBinding.continueLowPriceSel.getCompoundDrawables()[2];
                            if (drawable != null) {
                                int realWidth = drawable.getBounds().width();
                                // getCompoundDrawables()[2] is the right-hand drawable. A tap
                                // counts as on the icon when x lies within the icon width plus the
                                // end padding from the right edge. Example: width 300, icon 30,
                                // padding 12 gives x ≥ 258.
                                if ((int) event.getX() >= viewBinding.continueLowPriceSel.getWidth() - realWidth - viewBinding.continueLowPriceSel.getPaddingEnd()) {
                                    ButtonItem confirmItem = new ButtonItem("知道了") {
                                        @Override
                                        public void onClick(Dialog dialog, View v) {
                                            super.onClick(dialog, v);
                                        }
                                    };
                                    if (item.isOpenPromotionFee){
                                        SimpleDialog.with(context)
                                                .setTitle("市场最低定价说明")
                                                .setMessage("系统将按出租到期时同名称、同玄学（仅包括多普勒和伽玛多普勒）的市场短租、长租租金折后最低价为你制定折后价，若上架时同名称、同玄学没有市场价，则按上次出租价格为您定价。若您选择此模式，则下次转租服务费为5%，IG内购饰品转租手续费为0%")
                                                .setRightItem(confirmItem)
                                                .show();
                                    }else{
                                        SimpleDialog.with(context)
                                                .setTitle("市场最低定价说明")
                                                .setMessage("系统将按出租到期时间磨损区间、同玄学的市场长短租租金最低价为你定价，若上架时间同落损区间、同玄学没有市场价，则按上次出租价格为您定价。")
                                                .setRightItem(confirmItem)
                                                .show();
                                    }
                                    // Consuming the UP event keeps the click handler from firing,
                                    // so tapping the icon only shows the explanation and does not
                                    // switch the pricing mode. Any other tap returns false and
                                    // selects low-price mode.
                                    b=true;
                                }else{
                                    b=false;
                                }
                            }else b=false;

                            break;
                    }
                    return b;
                }
            });
            //转租转租模式手动价格设置
            viewBinding.continueManualPriceSel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    item.sublet_rent_set=2;
                    viewBinding.continueLowPriceSel.setSelected(false);
                    viewBinding.continueManualPriceSel.setSelected(true);
                    viewBinding.llContinueManualPriceContent.setVisibility(View.VISIBLE);
                    // Switching to manual seeds the sublet prices from the user's current rent
                    // prices when those are positive. Otherwise the short field is cleared without
                    // touching item.sublet_unit_price, and the long field keeps any positive
                    // existing sublet long price.
                    if (item.user_rent_price!=null&&item.user_rent_price.compareTo(BigDecimal.ZERO) > 0  ){
                        item.sublet_unit_price=item.user_rent_price.toString();
                        viewBinding.llContinueShortPrice.setText(MoneyFormatUtils.formatAmount(item.user_rent_price));
                    }else{
                        viewBinding.llContinueShortPrice.setText("");
                    }
                    if (item.user_long_rent_price!=null&&item.user_long_rent_price.compareTo(BigDecimal.ZERO) > 0  ){
                        item.sublet_long_term_price=item.user_long_rent_price.toString();
                        viewBinding.llContinueLongPrice.setText(MoneyFormatUtils.formatAmount(item.user_long_rent_price));
                    }else {
                        if (TextUtils.isEmpty(item.sublet_long_term_price)||new BigDecimal(item.sublet_long_term_price).compareTo(BigDecimal.ZERO) <= 0) {
                            viewBinding.llContinueLongPrice.setText("");
                        } else  viewBinding.llContinueLongPrice.setText(MoneyFormatUtils.formatAmount(item.sublet_long_term_price));
                    }
                    updateContinueMarkup(item,1);
                    updateContinueMarkup(item,2);
                    updateReduceFee(item);//服务费

                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view,false);
                    } catch (Throwable e) {
                    }
                }
            });
        }
    }
}

package cn.fenreria.provider;
import android.app.Dialog;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.databinding.ItemRentDecorationBinding;
import cn.fenreria.entity.request.LeaseServerRenewalParam;
import cn.fenreria.entity.result.Compensation;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.RecyclerBottomDialog;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.RichTextUtil;
import cn.fenreria.util.SpannableUtil;
import cn.fenreria.util.ToastHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Binds one rent decoration row and its compensation pickers, for both normal and super-long
 * rental.
 */
public class DecorationRentPriceViewBinder extends ItemViewBinder<SteamGoodsResult.RowsBean, DecorationRentPriceViewBinder.ViewHolder> {

    private DecorationPriceViewBinder.DescCallBack callBack;
    /**
     * These flags choose which id fields are sent to the payment dialog.
     */
    private boolean isContinueChange = false;
    private boolean isChange = false;

    class ViewHolder extends RecyclerView.ViewHolder {

        private ItemRentDecorationBinding viewBinding;
        private RecyclerBottomDialog<Compensation> bottomDialog;
        private CompensationViewBinder compensationViewBinder;

        /**
         * Order items and their summed amount, used for one renewal payment.
         */
        private class RenewalPayData {
            final List<LeaseServerRenewalParam.Item> products;
            final String totalAmount;

            private RenewalPayData(List<LeaseServerRenewalParam.Item> products, String totalAmount) {
                this.products = products;
                this.totalAmount = totalAmount;
            }
        }

        // 任一饰品不可续费时返回 null
        private RenewalPayData buildRenewalPayData(SteamGoodsResult.RowsBean bean) {
            // A merged row is expanded into its sub-rows so that each one becomes a separate
            // renewal item.
            List<SteamGoodsResult.RowsBean> rowsBeans = new ArrayList<>();
            if (bean instanceof SteamGoodsResult.RowsBeanS) {
                rowsBeans.addAll(((SteamGoodsResult.RowsBeanS) bean).getRowsBeanList());
            } else {
                rowsBeans.add(bean);
            }
            List<String> amountList = new ArrayList<>();
            List<LeaseServerRenewalParam.Item> products = new ArrayList<>();
            for (SteamGoodsResult.RowsBean rowsBean : rowsBeans) {
                // One missing or non-renewable row (renewalBtn other than 1, or an empty order id
                // or price) rejects the whole group, not just that row.
                if (rowsBean == null || rowsBean.insuranceBean == null) {
                    return null;
                }
                Compensation feel = rowsBean.insuranceBean.getFeel();
                if (feel == null || feel.renewalBtn != 1) {
                    return null;
                }
                String orderId = feel.orderId;
                String renewalPrice = feel.renewalPrice;
                if (TextUtils.isEmpty(orderId) || TextUtils.isEmpty(renewalPrice)) {
                    return null;
                }
                amountList.add(renewalPrice);
                products.add(new LeaseServerRenewalParam.Item(orderId, renewalPrice, rowsBean.getMarket_name()));
            }
            // The total is built from the same renewal price strings that go into the items, so
            // the two always match.
            String totalAmount = sumAmount(amountList);
            return new RenewalPayData(products, totalAmount);
        }

        /**
         * Shows the pay-way rows and wires the click handlers that open the compensation picker
         * for this item.
         */
        private void setInsurance(SteamGoodsResult.RowsBean item) {
            DebouncingOnClickListener priceClickListener = new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // With empty sublet tips and a callback present, the instructions are reloaded
                    // and no dialog opens. With no callback, the click goes on to the checks
                    // below.
                    if (TextUtils.isEmpty(item.lease_user_sublet_tips) && callBack != null) {
                        callBack.repeatLoadInstructionsData();
                        return;
                    }
                    // For will_return 3 only the fixed explanation dialog is shown, never the
                    // compensation picker.
                    if (item.will_return == 3) {
                        ButtonItem buttonItem = new ButtonItem("知道了") {
                            @Override
                            public void onClick(Dialog dialog, View v) {
                                super.onClick(dialog, v);
                            }
                        };
                        SimpleDialog.with(v.getContext())
                                .setTitle("押金保底赔付说明")
                                .setMessage(SpannableUtil.getSpanAppend(item.insuranceBean.getSelect().desc, item.insuranceBean.getSelect().desc_subs, R.color.c10A1FF))
                                .setRightItem(buttonItem)
                                .show();
                        return;
                    }

                    // One bottom dialog is created per holder and shared by the normal and
                    // super-long listeners. Its title and registered binder come from whichever
                    // listener opens it first.
                    if (bottomDialog == null) {
                        bottomDialog = new RecyclerBottomDialog<>(v.getContext());
                        compensationViewBinder = new CompensationViewBinder() {
                            @Override
                            public void selectItem(Compensation compensation) {
                                // When the item already has a paid choice, a selection leaves the
                                // ok button in its inactive style.
                                if(item.insuranceBean.getSelect().premium.compareTo(new BigDecimal(0))> 0) return;
                                bottomDialog.viewBinding.okView.setBackgroundResource(R.drawable.rc3_0f8bfffl_ffffffck_bn);
                            }
                            @Override
                            public void clickRenewal(Compensation compensation) {
                                // The picker is dismissed before renewal payment starts.
                                bottomDialog.dismiss();
                                startRenewalPayment(item);
                            }
                        };

                        bottomDialog.register(Compensation.class, compensationViewBinder);
                        bottomDialog.setTitleText("赔付方式");
                        bottomDialog.setTitleBold(true);

                    }

                    // The ok button is rebuilt on every open, because its action depends on the
                    // current item's premium and row count.
                    BigDecimal premium = item.insuranceBean.getSelect().premium;
                    // With a paid choice already selected, the ok button does nothing and keeps
                    // the grey style.
                    if(premium.compareTo(new BigDecimal(0))>0){
                            compensationViewBinder.setMerge(true);
                            bottomDialog.setOkButton(new ButtonItem("确定", R.drawable.rc3_737e9afl_ffffffck_bn) {
                                @Override
                                public void onClick(Dialog dialog, View v) {
                                    // 已选付费赔付方式时确定按钮不做处理
                                }
                            });
                    }else {
                        if(item instanceof SteamGoodsResult.RowsBeanS){
                           List<SteamGoodsResult.RowsBean> rowsBeans = ((SteamGoodsResult.RowsBeanS) item).getRowsBeanList();
                           // A group with more than one row pays for every row in one order, so
                           // the total is the premium times the row count, e.g. premium 2.50 over
                           // 3 rows gives "7.50".
                           if(rowsBeans.size()>1){
                               compensationViewBinder.setMerge(true);
                               bottomDialog.setOkButton(new ButtonItem("确定", R.drawable.rc3_0f8bfffl_ffffffck_bn) {
                                       @Override
                                       public void onClick(Dialog dialog, View v) {
                                           Compensation compensation = Compensation.getSelect(bottomDialog.getItems());
                                            if(compensation.premium.compareTo(new BigDecimal(0))>0){
                                                boolean selectItem = false;
                                                List<String> steamPidList = new ArrayList<>();
                                                List<String> bots_steam_uid = new ArrayList<>();

                                                for (int i = 0; i < rowsBeans.size(); i++) {
                                                    // isContinueChange sends order_id in place of the
                                                    // steam pid, and isChange sends bots_steam_uid in
                                                    // place of the stock uid. Both flags start false.
                                                    steamPidList.add(isContinueChange?String.valueOf(rowsBeans.get(i).order_id):rowsBeans.get(i).getSteam_pid());
                                                    bots_steam_uid.add(isChange?rowsBeans.get(i).bots_steam_uid:rowsBeans.get(i).getStock_steam_uid());
                                                    // Every row is compared with the first row's bot
                                                    // uid, and the loop stops at the first mismatch. A
                                                    // group may only be paid together when all rows
                                                    // share one bot account.
                                                    if(i>0&&!bots_steam_uid.get(0).equals(bots_steam_uid.get(i))){
                                                        selectItem = true;
                                                        break;
                                                    }
                                                }
                                                // On a bot mismatch the paid choice is still written
                                                // back to the item, but no payment dialog opens.
                                                if(selectItem){
                                                    ToastHelper.showToast(v.getContext(),"暂不支持多机器人账号批量购买放心租");
                                                    dialog.cancel();
                                                    item.insuranceBean.products.clear();
                                                    item.insuranceBean.products.addAll(bottomDialog.getItems());
                                                    applyCompensation(item, item.insuranceBean, compensation);
                                                    return;
                                                }
                                                openPaymentDialog(item, dialog, compensation,
                                                        steamPidList, compensation.service_id, compensation.premium.toString(),
                                                        compensation.premium.multiply(new BigDecimal(rowsBeans.size())).toString(),
                                                        bots_steam_uid);
                                            }else {
                                                dialog.cancel();
                                                if (item.insuranceBean.getFeel() != null && !Objects.equals(item.insuranceBean.getSelect().name, Compensation.getSelect(bottomDialog.getItems()).name)) {
                                                    item.insuranceBean.isClickConfirm = true;
                                                }
                                                item.insuranceBean.products.clear();
                                                item.insuranceBean.products.addAll(bottomDialog.getItems());
                                                applyCompensation(item, item.insuranceBean, compensation);
                                            }
                                       }
                                    });

                           }else {
                               // A group holding a single row is handled like a plain row: the
                               // total equals one premium.
                               compensationViewBinder.setMerge(false);
                               bottomDialog.setOkButton(new ButtonItem("确定", R.drawable.rc3_0f8bfffl_ffffffck_bn) {
                                   @Override
                                   public void onClick(Dialog dialog, View v) {
                                       Compensation compensation = Compensation.getSelect(bottomDialog.getItems());
                                       if(compensation.premium.compareTo(new BigDecimal(0))>0){
                                           List<String> steamPidList = new ArrayList<>();
                                           steamPidList.add(isContinueChange?String.valueOf(item.order_id):item.getSteam_pid());
                                           List<String> bots_steam_uid = new ArrayList<>();
                                           bots_steam_uid.add(isChange?item.bots_steam_uid:item.getStock_steam_uid());
                                           openPaymentDialog(item, dialog, compensation,
                                                   steamPidList, compensation.service_id, compensation.premium.toString(),
                                                   compensation.premium.toString(),
                                                   bots_steam_uid);
                                       }else {
                                           // 先关闭弹窗
                                           dialog.cancel();
                                           // 标记为用户点击了确认按钮
                                           if (item.insuranceBean.getFeel() != null && !Objects.equals(item.insuranceBean.getSelect().name, Compensation.getSelect(bottomDialog.getItems()).name)) {
                                               item.insuranceBean.isClickConfirm = true;
                                           }
                                           item.insuranceBean.products.clear();
                                           item.insuranceBean.products.addAll(bottomDialog.getItems());
                                           applyCompensation(item, item.insuranceBean, compensation);
                                       }
                                   }
                               });
                           }
                        }else {
                            compensationViewBinder.setMerge(false);
                            bottomDialog.setOkButton(new ButtonItem("确定", R.drawable.rc3_0f8bfffl_ffffffck_bn) {
                                @Override
                                public void onClick(Dialog dialog, View v) {
                                    Compensation compensation = Compensation.getSelect(bottomDialog.getItems());
                                    if(compensation.premium.compareTo(new BigDecimal(0))>0){
                                        List<String> steamPidList = new ArrayList<>();
                                        steamPidList.add(isContinueChange?String.valueOf(item.order_id):item.getSteam_pid());
                                        List<String> bots_steam_uid = new ArrayList<>();
                                        bots_steam_uid.add(isChange?item.bots_steam_uid:item.getStock_steam_uid());

                                        openPaymentDialog(item, dialog, compensation,
                                                steamPidList, compensation.service_id, compensation.premium.toString(),
                                                compensation.premium.toString(),
                                                bots_steam_uid);
                                    }else {
                                        // 先关闭弹窗
                                        dialog.cancel();
                                        // 标记为用户点击了确认按钮
                                        if (item.insuranceBean.getFeel() != null && !Objects.equals(item.insuranceBean.getSelect().name, Compensation.getSelect(bottomDialog.getItems()).name)) {
                                            item.insuranceBean.isClickConfirm = true;
                                        }
                                        item.insuranceBean.products.clear();
                                        item.insuranceBean.products.addAll(bottomDialog.getItems());
                                        applyCompensation(item, item.insuranceBean, compensation);
                                    }
                                }
                            });
                        }
                    }


                    // The dialog gets clone() results rather than the item's own entries. The
                    // item's list is only replaced when a confirm branch copies the dialog's items
                    // back.
                    List<Compensation> products2 = new ArrayList<>();
                    for (int i = 0; i < item.insuranceBean.products.size(); i++) {
                        products2.add((Compensation) item.insuranceBean.products.get(i).clone());
                    }
                    bottomDialog.setItems(products2);
                    bottomDialog.show();
                    // Only while the item's selection is still the INIT_TITLE placeholder is the
                    // ok button greyed, after show().
                    if (!item.insuranceBean.getSelect().name.equals(Compensation.INIT_TITLE)) return;
                    bottomDialog.viewBinding.okView.setBackgroundResource(R.drawable.rc3_737e9afl_ffffffck_bn);
                }
            };
            DebouncingOnClickListener superLongPriceClickListener = new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    if (bottomDialog == null) {
                        bottomDialog = new RecyclerBottomDialog<>(v.getContext());
                        compensationViewBinder = new CompensationViewBinder() {
                            @Override
                            public void selectItem(Compensation compensation) {
                            }
                        };
                        bottomDialog.register(Compensation.class, compensationViewBinder);
                        bottomDialog.setTitleText("赔付方式");
                        bottomDialog.setTitleBold(true);

                    }
                    bottomDialog.setOkButton(new ButtonItem("确定", R.drawable.rc3_0f8bfffl_ffffffck_bn) {
                        @Override
                        public void onClick(Dialog dialog, View v) {
                            dialog.cancel();
                            Compensation.getSelect(bottomDialog.getItems());
                            item.insuranceBeanSuperLong.products.clear();
                            item.insuranceBeanSuperLong.products.addAll(bottomDialog.getItems());
                            applySuperLongCompensation(item, true);

                            // The products are replaced and applied before this check, so
                            // getSelect() reads the choice just confirmed. A "押金" choice caps the
                            // rent at lease_ref_price when one is given. For example, with "30"
                            // and a user price of 45, the field is reset to 30 with a toast.
                            if (item.insuranceBeanSuperLong != null && item.insuranceBeanSuperLong.getSelect()!=null && item.insuranceBeanSuperLong.getSelect().name.contains("押金")){
                                if (!TextUtils.isEmpty(item.superLongData.lease_ref_price)) {
                                    viewBinding.llSuperLongPrice.setHint("￥租金，需≤￥"+item.superLongData.lease_ref_price);
                                    viewBinding.llSuperLongPrice.setRightDesc("￥租金，需≤￥"+item.superLongData.lease_ref_price);
                                }
                                if(!TextUtils.isEmpty(item.superLongData.lease_ref_price) && item.user_super_long_price.compareTo(new BigDecimal(item.superLongData.lease_ref_price))>0){
                                    ToastHelper.showToast(MyApplication.getContext(), String.format("租金需≤¥%s元，已为您自动修正，请查验",  item.superLongData.lease_ref_price));
                                    viewBinding.llSuperLongPrice.setText(item.superLongData.lease_ref_price);
                                    item.user_super_long_price=new BigDecimal(item.superLongData.lease_ref_price);
                                    viewBinding.llSuperLongPrice.setEditPriceColor(AppThemeUtils.getColor(viewBinding.llSuperLongPrice.getContext(), R.attr.textColor5));

                                }else {
                                    // Without a rent value the cap stays at zero, so any positive
                                    // user price is reset to 0.
                                    BigDecimal superLongPrice = BigDecimal.ZERO;
                                    if (!TextUtils.isEmpty(item.insuranceBeanSuperLong.getSelect().rent)) {
                                        superLongPrice = new BigDecimal(item.insuranceBeanSuperLong.getSelect().rent);
                                        viewBinding.llSuperLongPrice.setHint("￥租金，需≤￥"+superLongPrice);
                                        viewBinding.llSuperLongPrice.setRightDesc("￥租金，需≤￥"+superLongPrice);
                                    }
                                    if (item.user_super_long_price.compareTo(superLongPrice) > 0) {
                                        ToastHelper.showToast(MyApplication.getContext(), String.format("租金需≤¥%s元，已为您自动修正，请查验",  superLongPrice));
                                        viewBinding.llSuperLongPrice.setText(String.valueOf(superLongPrice));
                                        item.user_super_long_price = superLongPrice;
                                        viewBinding.llSuperLongPrice.setEditPriceColor(AppThemeUtils.getColor(viewBinding.llSuperLongPrice.getContext(), R.attr.textColor5));

                                    }
                                }
                            }else if(item.insuranceBeanSuperLong != null && item.insuranceBeanSuperLong.getSelect() != null && item.insuranceBeanSuperLong.getSelect().name.contains("固定")){
                                BigDecimal superLongPrice = BigDecimal.ZERO;
                                if (!TextUtils.isEmpty(item.insuranceBeanSuperLong.getSelect().rent)) {
                                    superLongPrice = new BigDecimal(item.insuranceBeanSuperLong.getSelect().rent);
                                    viewBinding.llSuperLongPrice.setHint("￥租金，需≤￥"+superLongPrice);
                                    viewBinding.llSuperLongPrice.setRightDesc("￥租金，需≤￥"+superLongPrice);
                                }
                                if (item.user_super_long_price.compareTo(superLongPrice) > 0) {
                                    ToastHelper.showToast(MyApplication.getContext(), String.format("租金需≤¥%s元，已为您自动修正，请查验", superLongPrice));
                                    viewBinding.llSuperLongPrice.setText(String.valueOf(superLongPrice));
                                    item.user_super_long_price = superLongPrice;
                                    viewBinding.llSuperLongPrice.setEditPriceColor(AppThemeUtils.getColor(viewBinding.llSuperLongPrice.getContext(), R.attr.textColor5));

                                }
                                // The deposit text takes sale_price as given, with "+租金" appended.
                                SpannableStringBuilder spannableStringBuilder = RichTextUtil.createBuilder().append("买断或不归还，").append("固定赔付").setColor(Color.parseColor("#10A1FF")).setBold().append("￥"+item.insuranceBeanSuperLong.getSelect().sale_price+"+租金").build();
                                viewBinding.tvSuperDeposit.setText(spannableStringBuilder);
                            }


                            updateSuperPriceHint(item);
                            viewBinding.llSuperLongPrice.checkPriceHint();
                            viewBinding.llSuperLongPrice.setPriceEtLiveText(viewBinding.llSuperLongPrice.toString());
                        }
                    });

                    List<Compensation> products2 = new ArrayList<>();
                    for (int i = 0; i < item.insuranceBeanSuperLong.products.size(); i++) {
                        products2.add((Compensation) item.insuranceBeanSuperLong.products.get(i).clone());
                    }

                    bottomDialog.setItems(products2);
                    bottomDialog.show();
                }

            };

                // Both pay-way rows follow hasInsuranceBean(), so they are hidden as well as shown
                // on each bind.
                viewBinding.llPayWay.setVisibility(item.hasInsuranceBean() ? View.VISIBLE : View.GONE);
                viewBinding.llPayWayFloor.setVisibility(item.hasInsuranceBean() ? View.VISIBLE : View.GONE);
                if (item.hasInsuranceBean()) {

                    Compensation select = item.insuranceBean.getSelect();
                    applyCompensation(item, item.insuranceBean, select);

                    // Listeners are set or cleared on every bind because the holder is reused.
                    // Without clearing, a row that cannot open the dialog would keep an earlier
                    // item's listener.
                    if (item.insuranceBean.canDialog()) {
                        viewBinding.tvPayWay.setOnClickListener(priceClickListener);
                        viewBinding.tvPayWayFloor.setOnClickListener(priceClickListener);
                        viewBinding.tvSecureDepositSelect.setOnClickListener(priceClickListener);
                        viewBinding.tvPayWayRenewal.setOnClickListener(priceClickListener);
                        viewBinding.tvPayWayRenewalFloor.setOnClickListener(priceClickListener);
                        viewBinding.tvContinuePayWay.setOnClickListener(priceClickListener);
                        viewBinding.tvContinueSecurePayWay.setOnClickListener(priceClickListener);
                        viewBinding.tvContinueDepositRenewal.setOnClickListener(priceClickListener);

                    } else {
                        viewBinding.tvPayWay.setOnClickListener(null);
                        viewBinding.tvPayWayFloor.setOnClickListener(null);
                        viewBinding.tvSecureDepositSelect.setOnClickListener(null);
                        viewBinding.tvPayWayRenewal.setOnClickListener(null);
                        viewBinding.tvPayWayRenewalFloor.setOnClickListener(null);
                        viewBinding.tvContinuePayWay.setOnClickListener(null);
                        viewBinding.tvContinueSecurePayWay.setOnClickListener(null);
                        viewBinding.tvContinueDepositRenewal.setOnClickListener(null);
                    }
                }
            // Super-long listeners are attached only when the item has super-long compensation
            // data.
            if (item.hasInsuranceBeanSuperLong()) {
                viewBinding.tvPayWaySuperLong.setOnClickListener(superLongPriceClickListener);
                viewBinding.tvPayWaySuperLongSecure.setOnClickListener(superLongPriceClickListener);
            }
        }


    }
}

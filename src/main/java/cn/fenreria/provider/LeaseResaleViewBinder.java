/*
 * Binds each lease-resale goods row in a multitype RecyclerView list and lets the user set a
 * resale price for it. onBindViewHolder hands the item to ViewHolder.update, which fills in the
 * image, name, tags, rent, pledge and reference price, then wires the sale-price field, the market
 * button and the delete button. The row's RowsBean is shared mutable state: the price watcher, the
 * description layout and the market dialog all write into it, so edits survive rebinding. The
 * market dialog uses the FragmentManager from setFragmentManager. Delete and template-description
 * taps go to onItemDelClick and updateUserDesc, which are empty here.
 */
package cn.fenreria.provider;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemLeaseResaleBinding;
import cn.fenreria.entity.result.GoodsSaleItem;
import cn.fenreria.entity.result.LeaseResaleListResult;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.footmark.YG;
import cn.fenreria.interfaze.StockMallDialogCallBack;
import cn.fenreria.ui.dialog.StockMallDialogFragment;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.StringUtils;
import cn.fenreria.util.WidgetUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.math.BigDecimal;

import me.drakeet.multitype.ItemViewBinder;

public class LeaseResaleViewBinder extends ItemViewBinder<SteamGoodsResult.RowsBean, LeaseResaleViewBinder.ViewHolder> {
    /**
     * Used by showDialog both to look up and to show the StockMallDialogFragment, so
     * setFragmentManager has to be called before a row's market button is tapped.
     */
    private FragmentManager fragmentManager;

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * The class is inner, not static, so each holder can reach the binder's fragmentManager,
     * onItemDelClick and updateUserDesc.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemLeaseResaleBinding viewBinding;
        /**
         * Keeps the watcher from the last bind so it can be detached before this holder is rebound
         * to another item; otherwise the old watcher would write the new item's text into the old
         * item.
         */
        private TextWatcher salePriceWatcher;

        public ViewHolder(ItemLeaseResaleBinding binding) {
            super(binding.getRoot());
            this.viewBinding = binding;
        }

        /**
         * Colours the unit-price label and the price field together, so the two always show the
         * same state.
         */
        private void updateEditLayoutColor(int color) {
            viewBinding.resaleUnitPriceView.setTextColor(color);
            viewBinding.salePriceViewEt.setTextColor(color);
        }

        /**
         * Called on every bind, including rebinds of recycled holders, so each listener is
         * replaced here and captures the current item.
         */
        public void update(SteamGoodsResult.RowsBean item) {
            // Falls back to descriptions when the user has no description yet, and to an empty
            // string when both are empty, so the description layout never gets an empty user_desc
            // it has to fill.
            if(StringUtils.isEmpty(item.getUser_desc())) {
                item.setUser_desc(StringUtils.isEmpty(item.descriptions) ? "" : item.descriptions);
            }


            viewBinding.priceEditLayout.setOnClickListener(v -> {
                CommonUtil.openEditText(viewBinding.salePriceViewEt);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable ignored) {}
            });

            ImageUtil.loadImage(viewBinding.ivIcon,item.getIcon_url());
            CommonUtil.setText(viewBinding.nameTv,item.getMarket_name());
            WidgetUtil.updateHorizontalSteamGoodsItem(viewBinding.wearStickerLayout,item);
            viewBinding.tagLayout.setTagData(item.getMark_color(),item.getTag_list());

            // A reference price of exactly 0.0 is treated as missing: the tip is hidden and a
            // placeholder text is shown instead of a formatted amount.
            if(item.getReference_price() == 0.0){
                viewBinding.tvConsultTip.setVisibility(View.GONE);
                viewBinding.tvConsult.setText("暂无");
            }else {
                CommonUtil.setTextViewContentGone(viewBinding.tvConsult,  MoneyFormatUtils.formatAmount(item.getReference_price()));
                viewBinding.tvConsultTip.setVisibility(View.VISIBLE);
            }


            viewBinding.descLayout.setRowsBean(item);
            // Text edited in the description layout is stored straight back into the item.
            viewBinding.descLayout.setOnDescCallback(item::setUser_desc);
            viewBinding.descLayout.setDescTemplateOnClick(v -> {
                updateUserDesc(getLayoutPosition());
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable ignored) {}
            });

            // The rent is shown twice, once in the lease field with a per-day suffix (for example
            // "12.50/天" if formatAmount gives "12.50") and once as the plain unit price.
            CommonUtil.setText(viewBinding.leasePriceEt,MoneyFormatUtils.formatAmount(item.rent) + "/天");
            CommonUtil.setText(viewBinding.cashPledgeEt,MoneyFormatUtils.formatAmount(item.cash_pledge));

            CommonUtil.setText(viewBinding.unitPriceView, MoneyFormatUtils.formatAmount(item.rent));
            ImageUtil.loadImage(viewBinding.serviceIconView,item.redressIcon);
            CommonUtil.setText(viewBinding.serviceNameView, item.service_name);

            CommonUtil.setText(viewBinding.leaseDaysView1, "/" + item.leaseDays);
            CommonUtil.setText(viewBinding.realLeaseDaysView1, item.realLeaseDays);

            // autoChangePledge picks the muted textColor5 colour for the price area. The focus
            // listener below switches it to textColor1 once the user starts editing.
            if (item.autoChangePledge){
                updateEditLayoutColor(AppThemeUtils.getColor(viewBinding.salePriceViewEt.getContext(), R.attr.textColor5));
            }else {
                updateEditLayoutColor(AppThemeUtils.getColor(viewBinding.salePriceViewEt.getContext(), R.attr.textColor1));
            }

            // The old watcher is detached before setText, so filling in this item's price does not
            // fire a previous item's watcher.
            if (salePriceWatcher != null) viewBinding.salePriceViewEt.removeTextChangedListener(salePriceWatcher);
            if (!TextUtils.isEmpty(item.salePrice)) {
                String revisedPrice = MoneyFormatUtils.formatAmount(item.salePrice);
                viewBinding.salePriceViewEt.setText(revisedPrice);
                // The cursor goes after the last character, so typing continues at the end of the
                // amount.
                viewBinding.salePriceViewEt.setSelection(viewBinding.salePriceViewEt.getText().length());//将光标移至文字末尾
            } else {
                viewBinding.salePriceViewEt.setText("");
            }
            // Sets the hint and the visibility of the extra price views from the stored price,
            // matching what the watcher does while the user types.
            updateEditView(item.salePrice);



            // Captures this bind's item, so typing writes item.salePrice and refreshes the hint
            // and visibility on each change.
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) { }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) { }

                @Override
                public void afterTextChanged(Editable editable) {
                    item.salePrice = editable.toString();
                    updateEditView(item.salePrice);
                }
            };

            salePriceWatcher = watcher;
            // A holder rebound while its field keeps focus gets no new focus event, so the watcher
            // is attached at once in that case.
            if (viewBinding.salePriceViewEt.hasFocus()) viewBinding.salePriceViewEt.addTextChangedListener(watcher);
            // The watcher is active only while the field has focus, so setText calls made from
            // code while it is unfocused do not overwrite item.salePrice. Focusing also clears
            // autoChangePledge and restores the normal text colour.
            viewBinding.salePriceViewEt.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    if (item.autoChangePledge){
                        item.autoChangePledge = false;
                        updateEditLayoutColor(AppThemeUtils.getColor(viewBinding.salePriceViewEt.getContext(), R.attr.textColor1));
                    }
                    viewBinding.salePriceViewEt.addTextChangedListener(watcher);

                } else {
                    viewBinding.salePriceViewEt.removeTextChangedListener(watcher);
                }
            });

            //副皮数量
            if (item.getCombainNumber() > 0){
                // The count badge appears only for a positive count, for example 3 gives "x3";
                // zero or negative hides it.
                viewBinding.tvCount.setText("x" + item.getCombainNumber());
                viewBinding.tvCount.setVisibility(View.VISIBLE);
            }else {
                viewBinding.tvCount.setVisibility(View.GONE);
            }


            // The callback passed to the dialog puts the chosen price into the item and the field,
            // then moves the cursor to the end.
            viewBinding.tvMall.setOnClickListener(view -> {
                OnPriceSelectCallback callback = (String price) -> {
                    // An empty or null price leaves item.salePrice as it was, and the field is
                    // reset to that stored value.
                    if (!TextUtils.isEmpty(price))  item.salePrice = MoneyFormatUtils.formatAmount(price);
                    viewBinding.salePriceViewEt.setText(item.salePrice);

                    try{
                        String name = viewBinding.salePriceViewEt.getText().toString();
                        viewBinding.salePriceViewEt.setSelection(name.length()); //将光标移至文字末尾
                    }catch (Exception ignored){ }

                    // The visibility is based on the price from the dialog, not on item.salePrice.
                    updateEditView(price);
                };
                showDialog(item, viewBinding.salePriceViewEt, callback);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable ignored) {}
            });


            // Row deletion is handed to onItemDelClick with the bound item.
            viewBinding.right.setOnClickListener(view -> {
                onItemDelClick(item);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable ignored) {}
            });

        }

        /**
         * Builds two dialog callbacks, one for market sale listings and one for lease-resale
         * listings. Each offers "use this price" (onConf) and "slightly lower" (onSub), passes the
         * result to onPriceSelectCallback and then dismisses the dialog.
         */
        private void showDialog(SteamGoodsResult.RowsBean item, EditText editText, OnPriceSelectCallback onPriceSelectCallback) {

            // The same fragment instance is configured, shown and later dismissed by both
            // callbacks.
            StockMallDialogFragment dialogFragment = CommonUtil.findFragment(fragmentManager, StockMallDialogFragment.class);
            StockMallDialogCallBack mallcallBack = new StockMallDialogCallBack<GoodsSaleItem>() {
                @Override
                public void onConf(GoodsSaleItem dataBean) {
                    // A missing unit price is passed as null, which the row callback treats as
                    // empty and so keeps the current sale price.
                    String args = dataBean.getUnitPrice() != null ? dataBean.getUnitPrice().toString() : null;
                    onPriceSelectCallback.onPrice(args);

                    YG.sellMarketTrack(editText.getContext(), dataBean, item,"按此价格定价");
                    dialogFragment.dismiss();
                }

                @Override
                public void onSub(GoodsSaleItem dataBean) {
                    // The undercut step grows with the price: below 100 it is 0.01, below 1000 it
                    // is 0.1, below 10000 it is 1, and otherwise 10. For example 50 gives 49.99,
                    // 150 gives 149.9, 5000 gives 4999 and 20000 gives 19990. Prices under 0.02
                    // keep the starting value of 0.02.
                    BigDecimal result = new BigDecimal("0.02");

                    if(dataBean.getUnitPrice().compareTo(result) >= 0) {
                        if (dataBean.getUnitPrice().compareTo(new BigDecimal("100")) < 0) {
                            result = dataBean.getUnitPrice().subtract(new BigDecimal("0.01"));
                            // Stops the result from going below 0.02. For example 0.025 minus 0.01
                            // is 0.015, so 0.02 is used.
                            if (result.compareTo(new BigDecimal("0.02")) <= 0) result = new BigDecimal("0.02");
                        } else if (dataBean.getUnitPrice().compareTo(new BigDecimal("1000")) < 0) {
                            result = dataBean.getUnitPrice().subtract(new BigDecimal("0.1"));
                        } else if (dataBean.getUnitPrice().compareTo(new BigDecimal("10000")) < 0) {
                            result = dataBean.getUnitPrice().subtract(new BigDecimal("1"));
                        } else {
                            result = dataBean.getUnitPrice().subtract(new BigDecimal("10"));
                        }
                    }

                    onPriceSelectCallback.onPrice(result.toString());

                    YG.sellMarketTrack(editText.getContext(), dataBean, item,"比此价格稍低");
                    dialogFragment.dismiss();
                }
            };

            // Lease-resale listings carry their unit price as a String, so this callback parses it
            // before using the same undercut tiers as the market callback.
            StockMallDialogCallBack leaseResaleCallback = new StockMallDialogCallBack<LeaseResaleListResult.LeaseResaleItem>() {
                @Override
                public void onConf(LeaseResaleListResult.LeaseResaleItem dataBean) {
                    String args = dataBean.unitPrice;
                    onPriceSelectCallback.onPrice(args);

                    YG.sellMarketTrack(editText.getContext(), dataBean.unitPrice,
                            item,"按此价格定价");
                    dialogFragment.dismiss();
                }

                @Override
                public void onSub(LeaseResaleListResult.LeaseResaleItem dataBean) {
                    BigDecimal result = new BigDecimal("0.02");

                    BigDecimal unitPrice;
                    // A price that cannot be parsed counts as 0, which is below 0.02, so onSub
                    // then offers 0.02.
                    try{
                        unitPrice = new BigDecimal(dataBean.unitPrice);
                    }catch (Exception e){
                        unitPrice = new BigDecimal("0");
                    }

                    if(unitPrice.compareTo(result) >= 0) {
                        if (unitPrice.compareTo(new BigDecimal("100")) < 0) {
                            result = unitPrice.subtract(new BigDecimal("0.01"));
                            if (result.compareTo(new BigDecimal("0.02")) <= 0) result = new BigDecimal("0.02");
                        } else if (unitPrice.compareTo(new BigDecimal("1000")) < 0) {
                            result = unitPrice.subtract(new BigDecimal("0.1"));
                        } else if (unitPrice.compareTo(new BigDecimal("10000")) < 0) {
                            result = unitPrice.subtract(new BigDecimal("1"));
                        } else {
                            result = unitPrice.subtract(new BigDecimal("10"));
                        }
                    }

                    onPriceSelectCallback.onPrice(result.toString());

                    YG.sellMarketTrack(editText.getContext(), dataBean.unitPrice,
                            item,"比此价格稍低");
                    dialogFragment.dismiss();
                }
            };

            // The lease-resale tab is always turned on from this binder.
            boolean showLeaseTabs = true;
            dialogFragment.setShowLeaseResale(showLeaseTabs);
            // The app id, product id and super_long flag of the bound item tell the dialog which
            // listings to load.
            dialogFragment.setBaseParam(item.getApp_id(),item.getProduct_id(),item.super_long);
            dialogFragment.setCallBack(mallcallBack);
            dialogFragment.setLeaseResaleCallBack(leaseResaleCallback);
            dialogFragment.show(fragmentManager);
        }


        /**
         * An empty price shows the input hint and hides the unit-price label and tip. Any other
         * value sets a blank hint of two spaces, so no hint text shows behind the amount, and
         * shows both views.
         */
        private void updateEditView(String price){
            if (TextUtils.isEmpty(price)){
                viewBinding.salePriceViewEt.setHint("输入饰品售价");
                viewBinding.resaleUnitPriceView.setVisibility(View.GONE);
                viewBinding.tipLayout.setVisibility(View.GONE);
            }else{
                viewBinding.salePriceViewEt.setHint("  ");
                viewBinding.resaleUnitPriceView.setVisibility(View.VISIBLE);
                viewBinding.tipLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ItemLeaseResaleBinding binding = ItemLeaseResaleBinding.inflate(inflater,parent,false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, SteamGoodsResult.RowsBean item) {
        holder.update(item);
    }
    /**
     * Receives the price chosen in the market dialog, or null or empty when there is no price.
     */
    interface OnPriceSelectCallback{
        void onPrice(String price);
    }

    /**
     * 留空，在子类里面重写
     */
    public void onItemDelClick(SteamGoodsResult.RowsBean item){

    }


    /**
     * 留空，在子类里面重写, 获取模板描述
     */
    public void updateUserDesc(int position){

    }

}

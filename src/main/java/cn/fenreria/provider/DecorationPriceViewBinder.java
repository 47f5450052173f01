/*
 * Binds each sale-listing row (a RowsBean) into a list item where the seller enters either a sale
 * price or a received amount, and the other is derived through ServiceChargeInfo using the row's
 * priceRefData. The binder owns state shared by every holder: one StockMallDialogFragment, one
 * SaleUpdatePriceHelper, the listeners, feeDiscount and fromPage. onBindViewHolder wires the
 * estimate and reference-price popups, then hands the row to ViewHolder.updateData, which fills
 * the views and attaches the text, focus and click listeners. Typed text passes through
 * textChangedListener for range checks, then updatePriceEtAct or updatePriceEt1Act writes both
 * fields and the row and reports the position through updatePriceCallBack. On focus loss the code
 * enforces per-field minimums and records in trade.fixUserPrice which field the seller set last,
 * which editTextColor uses to highlight it.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.ItemDecorationPriceBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.ServiceChargeInfo;
import cn.fenreria.entity.result.ObtarenProductInfo;
import cn.fenreria.entity.result.GoodsSaleItem;
import cn.fenreria.entity.result.PriceRefDataResult;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.footmark.YG;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.interfaze.OnValueListener;
import cn.fenreria.interfaze.StockMallDialogCallBack;
import cn.fenreria.network.AppObserver;
import cn.fenreria.ui.common.CopyWebBrowserActivity;
import cn.fenreria.ui.dialog.StockMallDialogFragment;
import cn.fenreria.ui.market.DecorationDetailActivity;
import cn.fenreria.ui.sale.SaleUpdatePriceHelper;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CollectionUtil;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.MoneyValueFilter;
import cn.fenreria.util.StringUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.WidgetUtil;
import cn.fenreria.view.SpecialEditText;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.Arrays;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Every row shares the single dialog fragment and price helper created in the constructor, so the
 * popups act on whichever row invoked them last.
 */
public class DecorationPriceViewBinder extends ItemViewBinder<SteamGoodsResult.RowsBean, DecorationPriceViewBinder.ViewHolder> {

    /**
     * A single instance for all rows; showDialog's isShow check stops a second row from opening it
     * while it is already up.
     */
    private StockMallDialogFragment dialogFragment;
    /**
     * Built once from the activity and reused by the estimate and reference-price click handlers
     * of every bound row.
     */
    SaleUpdatePriceHelper stockSalePricePopupDialog;
    private FragmentManager fragmentManager;
    private FragmentActivity activity;
    private UpdatePriceViewBinder.UpdatePriceListener updateAllListener;
    private OnRecyclerItemClickListener onViewItemClickListener;
    /**
     * Read on every bind; when non-empty it must be numeric, because updateData parses it with
     * Double.parseDouble to choose the price hint.
     */
    private String feeDiscount;
    private DescCallBack callBack;
    /**
     * Read by updateData at bind time: the value 1 shows the remark even for combined rows, any
     * other value hides it when the row is combined.
     */
    int fromPage;
    int appId;

    /**
     * Takes effect only on rows bound afterwards, since each bind reads fromPage once.
     */
    public void fromPage(int fromPage){
        this.fromPage=fromPage;
    }
    public void setAppId(int appId){
        this.appId=appId;
    }

    /**
     * The fragment and helper are created here rather than per bind, so their state carries across
     * rows and rebinds.
     */
    public DecorationPriceViewBinder(FragmentActivity activity, UpdatePriceViewBinder.UpdatePriceListener updateAllListener, OnRecyclerItemClickListener onViewItemClickListener) {
        dialogFragment = new StockMallDialogFragment();
        this.activity = activity;
        this.updateAllListener = updateAllListener;
        this.onViewItemClickListener = onViewItemClickListener;
        stockSalePricePopupDialog = new SaleUpdatePriceHelper(activity);
    }

    /**
     * Changing the discount affects only the hints of rows bound after the call.
     */
    public void setFeeDiscount(String feeDiscount){
        this.feeDiscount = feeDiscount;
    }
    public void setCallBack(DescCallBack callBack) {
        this.callBack = callBack;
    }
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToParent is false because RecyclerView attaches the item view itself.
        ItemDecorationPriceBinding binding = ItemDecorationPriceBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Listeners are replaced on every bind and capture the row passed here, so a recycled holder
     * never acts on the row it showed before.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SteamGoodsResult.RowsBean trade) {

        //实收款估价
        holder.viewBinding.estimateFeeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (trade.priceRefData != null) {
                    // Feeds the row's current sale price (the double turned into a string) and
                    // received amount into priceRefData before the popup reads it; when
                    // priceRefData is null this step is skipped and null is still passed on.
                    trade.priceRefData.adjustSalePrice(trade.getUser_price() + "", trade.getRealPrice());
                }
                stockSalePricePopupDialog.onEstimatePrice(trade.priceRefData, holder.viewBinding);
                // Any Throwable from the click-probe call is swallowed, so it can never break the
                // click itself.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable throwable) {
                }
            }
        });

        //参考价
        holder.viewBinding.partPrice.referencePriceLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup opens only when the reference price is positive, the same condition
                // under which updateData shows the reference-price tip.
                if (trade.getReference_price() > 0)
                    stockSalePricePopupDialog.onPrice(trade.priceRefData, holder.viewBinding);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable throwable) {
                }
            }
        });

        // fragmentManager is passed by value here, so a later setFragmentManager call reaches a
        // row only when it is bound again.
        holder.updateData(trade,updateAllListener,onViewItemClickListener,callBack,dialogFragment,fragmentManager);

    }

    public void focusItem(int position) {
    }

    public void setFragmentManager(FragmentManager manager) {
        this.fragmentManager = manager;
    }
    /**
     * Inner rather than static so it can read the binder's fromPage and feeDiscount while binding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ItemDecorationPriceBinding viewBinding;
        private Context context;
        public ViewHolder(@NonNull ItemDecorationPriceBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            this.context = viewBinding.getRoot().getContext();
            // Arrays.copyOf keeps the field's existing filters and adds one slot, so the money
            // filter with two decimals is appended instead of replacing them.
            InputFilter[] filters = viewBinding.updatePriceEt.getFilters();
            filters = Arrays.copyOf(filters, filters.length + 1);
            filters[filters.length - 1] = new MoneyValueFilter().setDigits(2);
            viewBinding.updatePriceEt.setFilters(filters);
            // The same array, built from updatePriceEt's filters, is set on the received-amount
            // field, so both fields end up with identical filters.
            viewBinding.updatePriceEt1.setFilters(filters);

            viewBinding.updatePriceEt.setAutoHintWidth(true);
        }

        /**
         * 设置价格
         **/
        private void setInputPrice(SpecialEditText editText, String inputText) {
            // An empty input is written as whatever formatAmount returns for it; a non-empty value
            // is written only when it parses above zero, otherwise the field is cleared. A stored
            // price of 0 therefore leaves the field empty so the hint shows. The empty check
            // short-circuits, so parseDouble never sees an empty input.
            String formatted = MoneyFormatUtils.formatAmount(inputText);
            if (TextUtils.isEmpty(inputText) || Double.parseDouble(formatted) > 0) {
                CommonUtil.setTextViewContent(editText, formatted);
                return;
            }
            editText.setText("");
        }

        /**
         * 显示单位
         **/
        private void updateUnitTextView(TextView textView, SpecialEditText editText) {
            // The unit label follows the field: hidden and in hint color when the field is empty,
            // visible and in text color otherwise.
            String s = editText.getText() != null ?
                    editText.getText().toString() : null;
            if (TextUtils.isEmpty(s)) {
                textView.setTextColor(editText.getCurrentHintTextColor());
                textView.setVisibility(View.GONE);
            } else {
                textView.setTextColor(editText.getCurrentTextColor());
                textView.setVisibility(View.VISIBLE);
            }
        }

        /**
         * @param editType    1=售价 2=实收款
         * @param text        输入框中的文字
         * @param minPrice    输入框的最小值
         * @param unitTextVew 显示单位的控件
         * @param editText    输入框
         * @param listener    输入框改变后的监听
         */
        private void textChangedListener(int editType, SteamGoodsResult.RowsBean trade, String
                text, double minPrice, TextView unitTextVew, SpecialEditText editText, OnValueListener<String> listener) {

            // When the sale-price field (type 1) is emptied, the received-amount unit is hidden as
            // well; tvMoneyUnit is hidden for either type.
            if (TextUtils.isEmpty(text)) {
                unitTextVew.setTextColor(editText.getCurrentHintTextColor());
                unitTextVew.setVisibility(View.GONE);
                if (editType == 1) {
                    viewBinding.tvMoneyUnit1.setVisibility(View.GONE);
                }
                viewBinding.tvMoneyUnit.setVisibility(View.GONE);

            } else {
                unitTextVew.setTextColor(editText.getCurrentTextColor());
                unitTextVew.setVisibility(View.VISIBLE);
            }


            // Text set by code into an unfocused field, such as the mirrored value from the other
            // field or the value written at bind time, stops here, so the two fields never update
            // each other in a loop.
            if (!editText.hasFocus()) return;

            // The tag holds the layout position from bind time; if the item has moved without
            // being rebound, the input is ignored rather than applied to the wrong position.
            if (getLayoutPosition() == (int) editText.getTag()) {

                if (!TextUtils.isEmpty(text)) {

                    // Unparsable text leaves price at 0, so it is handled like a zero entry.
                    double price = 0;
                    try {
                        price = Double.parseDouble(text);
                    } catch (Exception e) {
                        Log.e("IGXE", "------------------->" + e.toString());
                    }

                    // A zero entry reports an empty value; neither branch below applies to 0, so
                    // nothing else happens.
                    if (price == 0) {
                        listener.onValue("");
                    }
                    // Above 5,000,000 the field is cleared and the estimate button hidden, with a
                    // toast naming the sale-price or received-amount limit by editType.
                    if (price > 5000000) {
                        if (editType == 1) {
                            ToastHelper.showToast(MyApplication.getContext(), "售价不可超过500W");
                        } else {
                            ToastHelper.showToast(MyApplication.getContext(), "实收款最大不可超过500W");
                        }
                        editText.setText("");
                        realPriceFee("", null);

                    } else if (price > 0) {
                        // A value under the field minimum is replaced with the minimum and the
                        // cursor moved to its end; with minPrice 0.02, typing 0.01 becomes "0.02"
                        // with the cursor at index 4. The listener is not called in this branch.
                        if (price < minPrice) {
                            editText.setText(String.valueOf(minPrice));
                            try{
                                editText.setSelection(String.valueOf(minPrice).length());
                            }catch (Exception exception){
                                exception.printStackTrace();
                            }
                        } else {
                            listener.onValue(text);
                        }
                    }
                } else {
                    listener.onValue("");
                }
            }
        }

        /**
         * The estimate button shows only when priceRefData is present with a non-empty fee_list
         * and realPrice parses above zero; calling with ("", null) always hides it.
         */
        public void realPriceFee(String realPrice, PriceRefDataResult.PriceRefData priceRefData) {
            //实收款估价
            if (priceRefData == null || !CollectionUtil.unEmpty(priceRefData.fee_list)) {
                viewBinding.estimateFeeLayout.setVisibility(View.GONE);
            } else if (TextUtils.isEmpty(realPrice) || Double.parseDouble(realPrice) <= 0) {
                viewBinding.estimateFeeLayout.setVisibility(View.GONE);
            } else {
                viewBinding.estimateFeeLayout.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Sale price to received amount: format the text, derive the received amount, mirror it
         * into the unfocused second field, store both in the row, then notify. The row is updated
         * before updatePriceCallBack so the listener sees the new values.
         */
        void updatePriceEtAct(String etString, SteamGoodsResult.RowsBean trade,
                              UpdatePriceViewBinder.UpdatePriceListener updateAllListener) {
            String userPrice = MoneyFormatUtils.formatAmount(etString);
            String realPrice = ServiceChargeInfo.getRealPrice(userPrice, trade.priceRefData);
            viewBinding.updatePriceEt1.setText(realPrice);
            updateUnitTextView(viewBinding.tvMoneyUnit1, viewBinding.updatePriceEt1);
            //更新数据到rowData
            trade.setUser_price(Double.parseDouble(userPrice));
            trade.setRealPrice(realPrice);
            //显示实收款估价按钮
            realPriceFee(realPrice, trade.priceRefData);
            //更新其他位置的售价
            updateAllListener.updatePriceCallBack(getLayoutPosition());
        }

        /**
         * Received amount to sale price, the reverse of updatePriceEtAct. The caller has already
         * zeroed the row, so when the derived sale price is empty or over the limit the early
         * return leaves user_price 0 and realPrice empty.
         */
        void updatePriceEt1Act(String etString, SteamGoodsResult.RowsBean trade, UpdatePriceViewBinder.UpdatePriceListener updateAllListener) {
            String realPrice = MoneyFormatUtils.formatAmount(etString);
            String userPrice = ServiceChargeInfo.getSalePrice(realPrice, trade.priceRefData);

            if (TextUtils.isEmpty(userPrice)) {
                ToastHelper.showToast(MyApplication.getContext(), "计算售价异常");
                return;
            }

            // The limit is checked on the derived sale price, not on the typed amount, so a
            // received amount within range can still be rejected here.
            if (Double.parseDouble(userPrice) > 5000000) {
                ToastHelper.showToast(MyApplication.getContext(), "售价不可超过500W");
                viewBinding.updatePriceEt1.setText("");
                realPriceFee("", null);
                return;
            }

            Log.e("IGXE", "更新售价---------------->" + userPrice);

            // The sale-price field is unfocused at this point, so its own text listener returns at
            // the focus check and does not recompute.
            viewBinding.updatePriceEt.setText(userPrice);
            updateUnitTextView(viewBinding.tvMoneyUnit, viewBinding.updatePriceEt);
            //实收款估价按钮
            realPriceFee(realPrice, trade.priceRefData);
            //更新数据到rowData
            trade.setUser_price(Double.parseDouble(userPrice));
            trade.setRealPrice(realPrice);
            //更新其他位置的售价
            updateAllListener.updatePriceCallBack(getLayoutPosition());
        }

        /**
         * 修改EditView文字的颜色
         *
         * @param fixUserPrice -1 初始化 0=售价 1=实收款
         */
        void editTextColor(Context context, int fixUserPrice) {
            // -1 sets both fields to textColor2; 0 highlights the sale price and 1 the received
            // amount with textColor0. Any other value leaves the colors alone but still refreshes
            // the units. The units are refreshed last so their colors follow the new text colors.
            if(fixUserPrice == -1) {
                viewBinding.updatePriceEt.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor2));
                viewBinding.updatePriceEt1.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor2));
            }

            if (fixUserPrice == 0) {
                viewBinding.updatePriceEt.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor0));
                viewBinding.updatePriceEt1.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor2));
            }
            if (fixUserPrice == 1) {
                viewBinding.updatePriceEt.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor2));
                viewBinding.updatePriceEt1.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor0));
            }
            updateUnitTextView(viewBinding.tvMoneyUnit, viewBinding.updatePriceEt);
            updateUnitTextView(viewBinding.tvMoneyUnit1, viewBinding.updatePriceEt1);
        }

        /**
         * Fills the whole item from the row, then replaces every listener; the order matters
         * because prices are written into the fields before the new text listeners are attached.
         */
        public void updateData(SteamGoodsResult.RowsBean trade,
                                UpdatePriceViewBinder.UpdatePriceListener updateAllListener,
                                OnRecyclerItemClickListener onViewItemClickListener,
                                DescCallBack callBack,
                                StockMallDialogFragment dialogFragment, FragmentManager fragmentManager) {
            // Loading is chosen by app id: the one game code compared here uses fit-XY loading,
            // and all others use the default loader.
            Context context = itemView.getContext();

            //填充商品图片
            if (trade.getApp_id() == GameAppEnum.DOTA2.getCode())
                ImageUtil.loadImageWithFitXY(viewBinding.partPrice.ivIcon, trade.getIcon_url());
            else
                ImageUtil.loadImage(viewBinding.partPrice.ivIcon, trade.getIcon_url());
            CommonUtil.setTextViewContent(viewBinding.partPrice.nameTv, trade.getMarket_name());

            // On page 1 a non-empty remark is always shown, trimmed by getTrimText with 12;
            // elsewhere it is also hidden when more than one item is combined or the row is a
            // combined sticker item.
            if(fromPage==1){
                if (TextUtils.isEmpty(trade.remark)) {
                    viewBinding.partPrice.remarkTv.setVisibility(View.GONE);
                } else {
                    viewBinding.partPrice.remarkTv.setVisibility(View.VISIBLE);
                    viewBinding.partPrice.remarkTv.setText(CommonUtil.getTrimText(trade.remark, 12));
                }
            }else {
                if (TextUtils.isEmpty(trade.remark) || trade.getCombainNumber() > 1 || trade.isCombainSticker()) {
                    viewBinding.partPrice.remarkTv.setVisibility(View.GONE);
                } else {
                    viewBinding.partPrice.remarkTv.setVisibility(View.VISIBLE);
                    viewBinding.partPrice.remarkTv.setText(CommonUtil.getTrimText(trade.remark, 12));
                }
            }


            //desc
            viewBinding.descLayout.setRowsBean(trade);
            // Description edits go straight into the row's user_desc, so the row stays the single
            // holder of the text.
            viewBinding.descLayout.setOnDescCallback(trade::setUser_desc);
            viewBinding.descLayout.setDescTemplateOnClick((view) -> {
                // The callback is optional; the click reports the current layout position only
                // when one is set.
                if (callBack != null) callBack.updateUserDesc(getLayoutPosition());
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable throwable) {
                }
            });


            // Any positive combined count shows as "x" plus the count, so a count of 1 shows "x1",
            // while the remark check above hides the remark only from 2 up.
            if (trade.getCombainNumber() > 0) {
                CommonUtil.setTextViewRightDrawable(viewBinding.partPrice.nameTv, -1);
                viewBinding.partPrice.tvCount.setText("x" + trade.getCombainNumber());
                viewBinding.partPrice.tvCount.setVisibility(View.VISIBLE);
            } else {
                viewBinding.partPrice.tvCount.setVisibility(View.GONE);
            }


            WidgetUtil.updateHorizontalSteamGoodsItem(viewBinding.partPrice.wearStickerLayout, trade);

            viewBinding.partPrice.tagLayout.setTagData(true, 0, trade.getMark_color(), trade.getTag_list());
            // The reference label carries referPaintTitle in parentheses when present, otherwise
            // the plain label.
            if (!TextUtils.isEmpty(trade.referPaintTitle)){
                viewBinding.partPrice.referencePriceView.setText(String.format("参考价(%s) ", trade.referPaintTitle));
            }else{
                viewBinding.partPrice.referencePriceView.setText("参考价 ");
            }


            // With no positive reference price the value reads "暂无" (none) and the tip and
            // comparison views hide. Otherwise the comparison view stays visible only if
            // priceRefData has a non-empty comparison_list.
            if (trade.getReference_price() <= 0) {
                viewBinding.partPrice.tvConsultTip.setVisibility(View.GONE);
                viewBinding.partPrice.estimateLayout.setVisibility(View.GONE);
                viewBinding.partPrice.tvConsult.setText("暂无");
            } else {
                CommonUtil.setTextViewContentGone(viewBinding.partPrice.tvConsult, MoneyFormatUtils.formatAmount(trade.getReference_price()));
                viewBinding.partPrice.tvConsultTip.setVisibility(View.VISIBLE);
                viewBinding.partPrice.estimateLayout.setVisibility(View.VISIBLE);
                if (trade.priceRefData == null || CollectionUtil.isEmpty(trade.priceRefData.comparison_list)) {
                    viewBinding.partPrice.estimateLayout.setVisibility(View.GONE);
                }
            }

            //售价颜色
            editTextColor(context, trade.fixUserPrice);

            //售价&实收款
            String sellPrice = MoneyFormatUtils.formatAmount(trade.getUser_price());
            // Stored values are formatted here; setInputPrice then leaves a field empty for a
            // price of zero or less.
            String price = MoneyFormatUtils.formatAmount(trade.getRealPrice());
            // The fields are filled while the previous bind's text listeners are still attached;
            // those fire only on a focused field, and focus is settled further down.
            setInputPrice(viewBinding.updatePriceEt, sellPrice);
            setInputPrice(viewBinding.updatePriceEt1, price);

            // 显示实收款预估价
            realPriceFee(price, trade.priceRefData);

            Log.e("IGXE", "-------------->" + sellPrice + " " + trade.getRealPrice());
            // 记录输入框所在位置
            viewBinding.updatePriceEt.setTag(getLayoutPosition());
            // Both fields store the bind-time position for the check in textChangedListener.
            viewBinding.updatePriceEt1.setTag(getLayoutPosition());

            // 切换文字监听
            viewBinding.updatePriceEt.setOnTextChangeListener((editText, text) -> {

                // The sale-price field uses type 1 and a 0.02 minimum. The row is zeroed before
                // any recompute, so a path that returns early, such as missing priceRefData,
                // leaves the row at price 0 while the typed text stays in the field.
                textChangedListener(1, trade,text, 0.02,
                        viewBinding.tvMoneyUnit, viewBinding.updatePriceEt, (x) -> {

                            trade.setUser_price(0);
                            trade.setRealPrice("");

                            if (TextUtils.isEmpty(x)) {
                                viewBinding.updatePriceEt1.setText("");
                                realPriceFee("", null);
                            } else {
                                // Without priceRefData no received amount can be derived, so the
                                // second field keeps its old text.
                                if (trade.priceRefData == null) {
                                    return;
                                }
                                updatePriceEtAct(x, trade, updateAllListener);
                            }
                        });


            });
            // 焦点变化
            viewBinding.updatePriceEt.setOnFocusChangeListener((v, hasFocus) -> {
                // On focus loss a value under 0.02 is raised to 0.02 and recomputed through
                // updatePriceEtAct, then the field is reformatted and marked as the seller-set
                // field (fixUserPrice 0). An empty field changes nothing, colors included.
                if (!hasFocus) {
                    String text1 = viewBinding.updatePriceEt.getText().toString();
                    if (StringUtils.isNotEmpty(text1)) {
                        // The text has passed the money filter, so it is parsed directly.
                        if (Double.parseDouble(text1) < 0.02) {
                            text1 = "0.02";
                            updatePriceEtAct("0.02", trade, updateAllListener);
                        }
                        viewBinding.updatePriceEt.setText(MoneyFormatUtils.formatAmount(text1));
                        Context innerContext = v.getContext();
                        trade.fixUserPrice = 0;
                        editTextColor(innerContext, 0);
                    }
                } else {
                    // On focus gain the other field is dimmed to textColor2 and both unit labels
                    // are refreshed to match.
                    focusItem(getLayoutPosition());
                    updateUnitTextView(viewBinding.tvMoneyUnit, viewBinding.updatePriceEt);
                    viewBinding.updatePriceEt1.setTextColor(AppThemeUtils.getColor(v.getContext(), R.attr.textColor2));
                    updateUnitTextView(viewBinding.tvMoneyUnit1, viewBinding.updatePriceEt1);
                }
            });


            viewBinding.updatePriceEt1.setOnTextChangeListener((editText, text) -> {

                // The received-amount field uses type 2 and a 0.01 minimum; otherwise the same
                // flow as the sale-price field, but it derives the sale price.
                textChangedListener(2,trade, text, 0.01,
                        viewBinding.tvMoneyUnit1, viewBinding.updatePriceEt1, (x) -> {

                            trade.setUser_price(0);
                            trade.setRealPrice("");

                            if (TextUtils.isEmpty(x)) {
                                viewBinding.updatePriceEt.setText("");
                                realPriceFee("", null);
                            } else {
                                // Without priceRefData no sale price can be derived, so the row
                                // stays zeroed.
                                if (trade.priceRefData == null) {
                                    return;
                                }
                                updatePriceEt1Act(x, trade, updateAllListener);
                            }
                        });


            });
            // Mirror of the sale-price focus handler, with a 0.01 floor and fixUserPrice 1.
            viewBinding.updatePriceEt1.setOnFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus) {
                    String text1 = viewBinding.updatePriceEt1.getText().toString();
                    if (StringUtils.isNotEmpty(text1)) {
                        if (Double.parseDouble(text1) < 0.01) {
                            text1 = "0.01";
                            updatePriceEt1Act("0.01", trade, updateAllListener);
                        }
                        viewBinding.updatePriceEt1.setText(MoneyFormatUtils.formatAmount(text1));
                        Context innerContext = v.getContext();
                        trade.fixUserPrice = 1;
                        editTextColor(innerContext, 1);
                    }
                } else {
                    focusItem(getLayoutPosition());
                    updateUnitTextView(viewBinding.tvMoneyUnit1, viewBinding.updatePriceEt1);
                    viewBinding.updatePriceEt.setTextColor(AppThemeUtils.getColor(v.getContext(), R.attr.textColor2));
                    updateUnitTextView(viewBinding.tvMoneyUnit, viewBinding.updatePriceEt);
                }
            });

            // isFocus is a one-shot flag: it is cleared before the sale-price editor is opened, so
            // a later rebind does not reopen it. Otherwise any focus left on the recycled holder
            // is cleared so it does not carry over to the new row.
            if (trade.isFocus()) {
                trade.setFocus(false);
                CommonUtil.openEditText(viewBinding.updatePriceEt);
            } else {
                if (viewBinding.updatePriceEt.hasFocus())
                    viewBinding.updatePriceEt.clearFocus();
                if (viewBinding.updatePriceEt1.hasFocus())
                    viewBinding.updatePriceEt1.clearFocus();
            }


            // Opens the web detail page only for a non-zero product_id, passing the URL, type 3,
            // product id and app id, then requests product data through viewProductDetailsTrack.
            viewBinding.partPrice.detailLl.setOnClickListener(view -> {
                if (trade.getProduct_id() != 0) {
                    Intent intent = new Intent(itemView.getContext(), CopyWebBrowserActivity.class);
                    intent.putExtra("extra_url", trade.getProduct_detail_url());
                    intent.putExtra("type", 3);
                    intent.putExtra("product_id", trade.getProduct_id());
                    intent.putExtra("app_id", trade.getApp_id());
                    itemView.getContext().startActivity(intent);
                    viewProductDetailsTrack(trade.getProduct_id());
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable throwable) {
                }
            });
            // Reports the current layout position, not the bind-time one, to the item click
            // listener when one was given.
            viewBinding.right.setOnClickListener(view -> {
                if (onViewItemClickListener != null) {
                    onViewItemClickListener.onItemClicked(getLayoutPosition());
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable throwable) {
                }
            });


            // 合印花有提示
            if (trade.isCombainSticker()) {
                // The warning text depends on the app id, and for the first game code compared
                // here also on product_category_id 15.
                viewBinding.partPrice.tvCombainStickerLayout.setVisibility(View.VISIBLE);
                String text;
                if (trade.getApp_id() == GameAppEnum.CSGO.getCode()) {
                    text = "合并饰品不显示印花/挂件，请慎重定价";
                    if (trade.product_category_id == 15)
                        text = "合并饰品不显示布章，请谨慎定价";
                } else if (trade.getApp_id() == GameAppEnum.DOTA2.getCode())
                    text = "合并后不显示宝石，请慎重定价";
                else
                    text = "合并饰品不显示印花，请慎重定价";
                viewBinding.partPrice.tvCombainSticker.setText(text);
            } else {
                viewBinding.partPrice.tvCombainStickerLayout.setVisibility(View.GONE);
            }
            // This tag row is hidden for every row.
            viewBinding.linearMCTag.setVisibility(View.GONE);


            // A non-empty feeDiscount selects the discount wording: a value of zero or less gives
            // the all-fees-waived hint, otherwise the discount is shown beside the formatted
            // reference price. This runs even when the reference price is 0. With no discount the
            // hint depends on whether a reference price exists.
            if (StringUtils.isNotEmpty(feeDiscount)) {
                boolean free = Double.parseDouble(feeDiscount) <= 0;
                String hint;
                if (free) {
                    hint = String.format("低于%s服务费全免", MoneyFormatUtils.formatAmount(trade.getReference_price()));
                } else {
                    hint = String.format("低于%s服务费%s折", MoneyFormatUtils.formatAmount(trade.getReference_price()), feeDiscount);
                }

                viewBinding.updatePriceEt.setHint(hint);
            } else {
                if (trade.getReference_price() > 0) {
                    viewBinding.updatePriceEt.setHint("低于" + MoneyFormatUtils.formatAmount(trade.getReference_price()) + "更快出售");
                } else {
                    viewBinding.updatePriceEt.setHint("请输入售价");
                }

            }

            // For any app id other than the one compared here, the tap opens the detail activity
            // with the icon and name as JSON provisional data; only that one id reaches the stock
            // mall dialog.
            viewBinding.partPrice.tvMall.setVisibility(View.VISIBLE);
            viewBinding.partPrice.tvMall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (trade.getApp_id() != GameAppEnum.CSGO.getCode()) {
                        Intent intent = new Intent(viewBinding.partPrice.tvMall.getContext(), DecorationDetailActivity.class);
                        intent.putExtra("app_id", trade.getApp_id());
                        intent.putExtra("product_id", trade.getProduct_id());
                        intent.putExtra("isHideAutoDeliver",true);
                        DecorationDetailActivity.ProvisionalData withData = DecorationDetailActivity.withData(trade.getIcon_url(), trade.getMarket_name());
                        intent.putExtra("provisionalData", new Gson().toJson(withData));
                        viewBinding.partPrice.tvMall.getContext().startActivity(intent);
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable throwable) {
                        }
                        return;
                    }
                    // Both dialog callbacks write the sale price, derive the received amount, mark
                    // the sale price as seller-set, notify, dismiss the shared dialog and then
                    // record the choice.
                    showDialog(trade.getApp_id(), trade.getProduct_id(), trade.super_long, dialogFragment, fragmentManager, new StockMallDialogCallBack<GoodsSaleItem>() {
                        @Override
                        public void onConf(GoodsSaleItem data) {
                            //填入到单价中数据
                            CommonUtil.setTextViewContent(viewBinding.updatePriceEt, MoneyFormatUtils.formatAmount(data.getUnitPrice().toString()));

                            // The value is read back from the field after formatting, so an empty
                            // result stops before the row is changed and the dialog stays open.
                            if (TextUtils.isEmpty(viewBinding.updatePriceEt.getText().toString())) {
                                ToastHelper.showToast(MyApplication.getContext(), "设置价格为空");
                                return;
                            }

                            //售价变化
                            trade.setUser_price(Double.parseDouble(viewBinding.updatePriceEt.getText().toString()));
                            // The received amount is derived from the double turned into a string,
                            // so a price of 12.5 is passed as "12.5".
                            trade.setRealPrice(ServiceChargeInfo.getRealPrice(trade.getUser_price() + "", trade.priceRefData));
                            //实收款变化
                            CommonUtil.setTextViewContent(viewBinding.updatePriceEt1, MoneyFormatUtils.formatAmount(trade.getRealPrice()));
                            //显示实收款估价按钮
                            realPriceFee(trade.getRealPrice(), trade.priceRefData);
                            //显示售价文本颜色
                            trade.fixUserPrice = 0;
                            // The captured bind-time context is used for the colors, while the
                            // click view's context is used for the record call.
                            editTextColor(context, 0);
                            updateAllListener.updatePriceCallBack(getLayoutPosition());
                            dialogFragment.dismiss();
                            YG.sellMarketTrack(v.getContext(), data, trade, "按此价格定价");
                        }

                        @Override
                        public void onSub(GoodsSaleItem data) {
                            // Sets the sale price a step below the chosen listing. Under 0.02 it
                            // stays 0.02. Under 100 it subtracts 0.01 with a floor of 0.02 (50.00
                            // gives 49.99, 0.03 gives 0.02). Under 1000 it subtracts 0.1 (250
                            // gives 249.9), under 10000 it subtracts 1, and from 10000 up it
                            // subtracts 10 (12000 gives 11990).
                            BigDecimal userPrice = new BigDecimal("0.02");
                            if (data.getUnitPrice().compareTo(userPrice) >= 0) {
                                if (data.getUnitPrice().compareTo(new BigDecimal("100")) < 0) {
                                    userPrice = data.getUnitPrice().subtract(new BigDecimal("0.01"));
                                    if (userPrice.compareTo(new BigDecimal("0.02")) <= 0)
                                        userPrice = new BigDecimal("0.02");
                                } else if (data.getUnitPrice().compareTo(new BigDecimal("1000")) < 0) {
                                    userPrice = data.getUnitPrice().subtract(new BigDecimal("0.1"));
                                } else if (data.getUnitPrice().compareTo(new BigDecimal("10000")) < 0) {
                                    userPrice = data.getUnitPrice().subtract(new BigDecimal("1"));
                                } else {
                                    userPrice = data.getUnitPrice().subtract(new BigDecimal("10"));
                                }
                            }

                            //填入到单价中数据
                            CommonUtil.setTextViewContent(viewBinding.updatePriceEt, MoneyFormatUtils.formatAmount(userPrice.toString()));

                            // When the formatted text is empty the row is left as it was, yet the
                            // color change, notify and dismiss below still run.
                            String price = viewBinding.updatePriceEt.getText().toString().trim();
                            if (!TextUtils.isEmpty(price)) {
                                //售价变化
                                trade.setUser_price(Double.parseDouble(price));
                                trade.setRealPrice(ServiceChargeInfo.getRealPrice(trade.getUser_price() + "", trade.priceRefData));
                                //实收款变化
                                CommonUtil.setTextViewContent(viewBinding.updatePriceEt1, MoneyFormatUtils.formatAmount(trade.getRealPrice()));
                                //显示实收款估价按钮
                                realPriceFee(trade.getRealPrice(), trade.priceRefData);
                            }

                            //显示售价文本颜色
                            trade.fixUserPrice = 0;
                            editTextColor(context, 0);
                            updateAllListener.updatePriceCallBack(getLayoutPosition());
                            dialogFragment.dismiss();
                            YG.sellMarketTrack(v.getContext(), data, trade, "比此价格稍低");
                        }
                    });
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable throwable) {
                    }
                }
            });

            // Forces the root visible on every bind so a recycled view is always shown.
            viewBinding.getRoot().setVisibility(View.VISIBLE);
        }

        /**
         * Queries product data for the id (sent as a string) through an AppObserver on the item's
         * context. Only a successful result's rows are passed on, and getData() is read without a
         * null check.
         */
        private void viewProductDetailsTrack(int prodcutId) {
            Context mContext = itemView.getContext();
            AppObserver<BaseResult<ObtarenProductInfo>> obtarenProductInfoObserver = new AppObserver<BaseResult<ObtarenProductInfo>>(mContext) {

                @Override
                public void onResponse(BaseResult<ObtarenProductInfo> baseResult) {
                    if (baseResult.isSuccess()) {
                        YG.viewProductDetailsByProdcutTrack(mContext, baseResult.getData().rows, "饰品详情页", "饰品上架");
                    }
                }
            };
            YG.getProductList(obtarenProductInfoObserver, prodcutId + "");
        }

        /**
         * Returns early when there is no fragment or its isShow flag is set, which blocks repeated
         * taps. The flag is raised before showing, and the dialog is configured and shown only
         * when the fragment is neither added nor visible.
         */
        private void showDialog(int appId, int productId, int super_long, StockMallDialogFragment dialogFragment, FragmentManager fragmentManager, StockMallDialogCallBack<GoodsSaleItem> callBack) {
            if (dialogFragment == null) return;
            if (dialogFragment.isShow()) return;

            dialogFragment.setShow(true);

            if (!dialogFragment.isAdded() && !dialogFragment.isVisible()) {
                dialogFragment.setShowSaleHistory(true); //是否显示出售历史
                dialogFragment.setBaseParam(appId, productId, super_long);
                dialogFragment.setCallBack(callBack);
                dialogFragment.show(fragmentManager);
            }
        }
    }

    /**
     * updateUserDesc is invoked from the description template click with the row position; its
     * default does nothing, so implementers may leave it out.
     */
    public interface DescCallBack {
        void clickView(EditText editText);
        void repeatLoadInstructionsData();
        default void updateUserDesc( int position){}
    }

}

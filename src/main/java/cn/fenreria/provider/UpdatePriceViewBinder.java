/*
 * Binds each on-sale item row of a price-change list. The seller can type either a sale price or
 * the amount received after fees, and the other field is kept in step. onBindViewHolder wires the
 * fee and reference-price popups from SaleUpdatePriceHelper, then hands the row to
 * ViewHolder.updateData. That method fills the row and installs text, focus and click listeners
 * that write prices back into the row's RowsBean and report through UpdatePriceListener. The host
 * should supply the FragmentManager, fee discount and description callback before rows are bound,
 * and one StockMallDialogFragment is shared by all rows to price from a market listing.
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
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.ItemDecorationPriceBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.ServiceChargeInfo;
import cn.fenreria.entity.result.ObtarenTradeInfo;
import cn.fenreria.entity.result.GoodsSaleItem;
import cn.fenreria.entity.result.OnSellBean;
import cn.fenreria.entity.result.PriceRefDataResult;
import cn.fenreria.footmark.YG;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.interfaze.OnValueListener;
import cn.fenreria.interfaze.StockMallDialogCallBack;
import cn.fenreria.network.AppObserver;
import cn.fenreria.ui.common.WebBrowserActivity;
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

public class UpdatePriceViewBinder extends ItemViewBinder<OnSellBean.RowsBean, UpdatePriceViewBinder.ViewHolder> {
    private FragmentManager fragmentManager;
    /**
     * One dialog instance is reused by every row; showDialog checks the dialog's own show flag, so
     * a second tap while it is showing does nothing.
     */
    private final StockMallDialogFragment dialogFragment = new StockMallDialogFragment();

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    private UpdatePriceListener listener;
    private OnRecyclerItemClickListener onViewItemClickListener;
    private Context mContext;
    int appId;
    /**
     * Discount text used in the sale-price hint. It is read during each bind, so a row bound
     * before setFeeDiscount keeps the plain hint until it is bound again; a value parsing to zero
     * or less gives the fully-waived wording.
     */
    private String feeDiscount;

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setFeeDiscount(String feeDiscount) {
        this.feeDiscount = feeDiscount;
    }

    /**
     * The price helper is built once here with the given context and then reused by every row's
     * fee-estimate and reference-price clicks.
     */
    public UpdatePriceViewBinder(Context context, UpdatePriceListener listener, OnRecyclerItemClickListener onViewItemClickListener) {
        mContext = context;
        this.listener = listener;
        this.onViewItemClickListener = onViewItemClickListener;
        stockSalePricePopupDialog = new SaleUpdatePriceHelper(mContext);
    }

    /**
     * Optional: updateData calls it only when it is non-null, passing the row's layout position
     * when the description template is tapped.
     */
    private DecorationPriceViewBinder.DescCallBack callBack;

    public void setCallBack(DecorationPriceViewBinder.DescCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return new ViewHolder(ItemDecorationPriceBinding.inflate(layoutInflater, viewGroup, false));
    }

    SaleUpdatePriceHelper stockSalePricePopupDialog;

    /**
     * The listeners set here capture this bind's item, so each rebind replaces them and a recycled
     * holder acts on its current row.
     */
    @Override
    protected void onBindViewHolder(ViewHolder holder, OnSellBean.RowsBean item) {


        holder.viewBinding.estimateFeeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the fee breakdown opens, the reference data is refreshed with the row's
                // current sale price and received amount, so the popup reflects what is typed now;
                // without reference data the helper receives null.
                if (item.priceRefData != null) {
                    item.priceRefData.adjustSalePrice("" + item.getUser_price(), item.getRealPrice());
                }
                stockSalePricePopupDialog.onEstimatePrice(item.priceRefData, holder.viewBinding);

                // The tracking call sits in a try that swallows every Throwable, so a tracking
                // failure never interrupts the click.
                try{ASMProbeHelp.getInstance().trackViewOnClick(v,false);}catch(Throwable e){}
            }
        });

        holder.viewBinding.partPrice.referencePriceLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reference-price popup opens only when a positive reference price exists;
                // otherwise the tap is just tracked.
                if (item.getReference_price() > 0) {
                    stockSalePricePopupDialog.onPrice(item.priceRefData, holder.viewBinding);
                }
                try{ASMProbeHelp.getInstance().trackViewOnClick(v,false);}catch(Throwable e){}
            }
        });

        holder.updateData(item, listener, onViewItemClickListener,callBack,dialogFragment,fragmentManager);
    }

    static double MIN = 0.02;

    public void focusItem(int position) {

    }

    /**
     * Host hooks for price changes; updatePriceCallBack receives the row position after each price
     * this binder derives or sets from the dialog.
     */
    public interface UpdatePriceListener {
        void updatePriceCallBack(int position);

        void updateFeeCallBack(int position);

        /**
         * The older sell screen also hears of a changed description and of the focused row.
         */
        default void updateDescCallBack(String desc, int position) {
        }

        default void updateFocus(int position) {
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ItemDecorationPriceBinding viewBinding;
        private Context context;

        /**
         * A two-decimal money filter is appended to the sale field's existing filters, and that
         * same array replaces the received field's filters, so both fields end up with the sale
         * field's filters plus the money filter.
         */
        ViewHolder(ItemDecorationPriceBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            context = viewBinding.getRoot().getContext();
            InputFilter[] inputFilters = viewBinding.updatePriceEt.getFilters();
            inputFilters = Arrays.copyOf(inputFilters, inputFilters.length + 1);
            inputFilters[inputFilters.length - 1] = new MoneyValueFilter().setDigits(2);
            viewBinding.updatePriceEt.setFilters(inputFilters);
            viewBinding.updatePriceEt1.setFilters(inputFilters);
            viewBinding.updatePriceEt.setAutoHintWidth(true);
        }

        /**
         * Blanks the field when the argument equals "0.00" so the hint shows instead of a zero;
         * any other value is written formatted. The check is on the argument itself, so callers
         * pass an already formatted amount.
         */
        private void setInputPrice(SpecialEditText et, String price) {
            String formatPrice = MoneyFormatUtils.formatAmount(price);
            if (TextUtils.equals(price, "0.00")) {
                et.setText("");
            } else {
                CommonUtil.setTextViewContent(et, formatPrice);
            }
        }

        /**
         * The unit label follows the field: hidden and in the hint colour when the field is empty,
         * shown in the text colour once it holds text.
         */
        private void updateUnitTextView(TextView tvUnit, SpecialEditText et) {
            CharSequence sequence = et.getText();
            String content = sequence != null ? sequence.toString() : null;
            boolean editEmpty = TextUtils.isEmpty(content);
            if (editEmpty) {
                tvUnit.setTextColor(et.getCurrentHintTextColor());
                tvUnit.setVisibility(View.GONE);
            } else {
                tvUnit.setTextColor(et.getCurrentTextColor());
                tvUnit.setVisibility(View.VISIBLE);
            }
        }

        /**
         * current is the row's fixUserPrice: -1 dims both fields, 0 highlights the sale price, 1
         * highlights the received amount. Any other value leaves the colours unchanged and only
         * refreshes the unit labels.
         */
        void editTextColor(Context context, int current) { // 0: 售价； 1：实收价
            if (current == -1) {
                viewBinding.updatePriceEt.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor2));
                viewBinding.updatePriceEt1.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor2));
            }

            if (current == 0) {
                viewBinding.updatePriceEt.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor0));
                viewBinding.updatePriceEt1.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor2));
            }

            if (current == 1) {
                viewBinding.updatePriceEt.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor2));
                viewBinding.updatePriceEt1.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor0));
            }

            updateUnitTextView(viewBinding.tvMoneyUnit, viewBinding.updatePriceEt);
            updateUnitTextView(viewBinding.tvMoneyUnit1, viewBinding.updatePriceEt1);
        }

        /**
         * Shared text-change handler for both fields; type 1 is the sale price and any other type
         * the received amount. It first updates the unit label, then acts only if this field has
         * focus and its tag still matches the holder's position, and finally passes an accepted
         * price to onListener, which recomputes the other field.
         */
        private void textChangedListener(int type, OnSellBean.RowsBean item, String s, double minValue, TextView tvMoneyUnit, SpecialEditText editText, OnValueListener<String> onListener) {
            String priceStr = s;

            if (TextUtils.isEmpty(priceStr)) {
                tvMoneyUnit.setTextColor(editText.getCurrentHintTextColor());
                tvMoneyUnit.setVisibility(View.GONE);

                // An empty sale price also hides the received field's unit, because clearing the
                // sale field clears the other field too.
                if (type == 1) {
                    viewBinding.tvMoneyUnit1.setVisibility(View.GONE);
                }

                viewBinding.tvMoneyUnit.setVisibility(View.GONE);
            } else {
                tvMoneyUnit.setTextColor(editText.getCurrentTextColor());
                tvMoneyUnit.setVisibility(View.VISIBLE);
            }

            // Text written into a field without focus, such as the value derived by
            // updatePriceEtAct, stops here, so the two fields do not keep rewriting each other.
            if (!editText.hasFocus()) {
                return;
            }

            // The tag is the layout position stored by updateData; a mismatch means the holder has
            // moved since binding, and the change is ignored.
            int position = (int) editText.getTag();
            if (getLayoutPosition() != position) {
                return;
            }

            if (TextUtils.isEmpty(priceStr)) {
                onListener.onValue("");
                return;
            }

            double price;
            // Unparseable text is logged and treated as 0, which takes the zero branch below.
            try {
                price = Double.parseDouble(priceStr);
            } catch (Exception e) {
                Log.e("IGXE", "------------------->" + e.toString());
                price = 0;
            }

            // Zero clears the other field through onListener; because zero is not above zero, the
            // branch below then does nothing.
            if (price == 0) {
                onListener.onValue("");
            }

            // Caps input at 5,000,000: the field and the fee row are cleared and onListener is not
            // called, so the item keeps its previously stored prices. The toast wording depends on
            // which field was typed in.
            if (price > 5000000) {
                if (type == 1) {
                    ToastHelper.showToast(MyApplication.getContext(), "售价不可超过500W");
                    editText.setText("");
                    realPriceFee("", null);
                } else {
                    ToastHelper.showToast(MyApplication.getContext(), "实收款最大不可超过500W");
                    editText.setText("");
                    realPriceFee("", null);
                }
                return;
            }

            if (price > 0) {
                // A positive value under the field's minimum is replaced by the minimum, and the
                // cursor is moved to its end; typing 0.01 in the sale field, minimum 0.02,
                // rewrites it to 0.02. The rejected value never reaches onListener.
                if (price < minValue) {
                    editText.setText(String.valueOf(minValue));
                    try {
                        editText.setSelection(String.valueOf(minValue).length());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    onListener.onValue(priceStr);
                }
            }
        }

        /**
         * Shows the estimated-fee row only when the reference data has a non-empty fee list and s
         * parses to more than zero; the clearing paths pass null data, which hides it.
         */
        public void realPriceFee(String s, PriceRefDataResult.PriceRefData priceRefData) {
            if (priceRefData == null || !CollectionUtil.unEmpty(priceRefData.fee_list)) {
                viewBinding.estimateFeeLayout.setVisibility(View.GONE);
            } else {
                if (TextUtils.isEmpty(s) || Double.parseDouble(s) <= 0) {
                    viewBinding.estimateFeeLayout.setVisibility(View.GONE);
                } else {
                    viewBinding.estimateFeeLayout.setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * Sale-price side of the sync. The typed price is formatted and the received amount is
         * derived from it through ServiceChargeInfo with the row's reference data. Both values are
         * stored on the item, the fee row is toggled, and the host is notified with the adapter
         * position.
         */
        void updatePriceEtAct(String userPrice, OnSellBean.RowsBean item, UpdatePriceListener listener) {
            String f_userPrice = MoneyFormatUtils.formatAmount(userPrice);
            String realPrice = ServiceChargeInfo.getRealPrice(f_userPrice, item.priceRefData);
            Log.e("IGXE", "更新实际收入---------------->" + realPrice);
            viewBinding.updatePriceEt1.setText(realPrice);
            updateUnitTextView(viewBinding.tvMoneyUnit1, viewBinding.updatePriceEt1);
            item.setUser_price(Double.parseDouble(f_userPrice));
            item.setRealPrice(realPrice);
            realPriceFee(realPrice, item.priceRefData);
            listener.updatePriceCallBack(getAdapterPosition());
        }

        /**
         * Reverse of updatePriceEtAct: derives the sale price from a received amount. A derived
         * sale price over 5,000,000 clears the received field, and an empty result shows an error
         * toast; in both cases nothing is stored and the host is not notified.
         */
        void updatePriceEt1Act(String realPrice, OnSellBean.RowsBean item, UpdatePriceListener listener) {
            String f_realPrice = MoneyFormatUtils.formatAmount(realPrice);
            String salePrice = ServiceChargeInfo.getSalePrice(f_realPrice, item.priceRefData);
            if (!TextUtils.isEmpty(salePrice)) {
                if (Double.parseDouble(salePrice) > 5000000) {
                    ToastHelper.showToast(MyApplication.getContext(), "售价不可超过500W");
                    viewBinding.updatePriceEt1.setText("");
                    realPriceFee("", null);
                    return;
                }
            } else {
                ToastHelper.showToast(MyApplication.getContext(), "计算售价异常");
                return;
            }

            Log.e("IGXE", "更新售价---------------->" + salePrice);
            viewBinding.updatePriceEt.setText(salePrice);
            updateUnitTextView(viewBinding.tvMoneyUnit, viewBinding.updatePriceEt);
            realPriceFee(f_realPrice, item.priceRefData);
            item.setUser_price(Double.parseDouble(salePrice));
            item.setRealPrice(f_realPrice);
            listener.updatePriceCallBack(getAdapterPosition());
        }

        /**
         * Fills one row from rowsBean and wires its listeners. Those listeners capture the
         * rowsBean, listener, dialogFragment and fragmentManager passed in at this bind.
         */
        public void updateData(OnSellBean.RowsBean rowsBean,
                               UpdatePriceListener listener,
                               OnRecyclerItemClickListener onViewItemClickListener,
                               DecorationPriceViewBinder.DescCallBack callBack,
                               StockMallDialogFragment dialogFragment,
                               FragmentManager fragmentManager) {

            itemView.getContext();

            WidgetUtil.updateHorizontalOnSellGoodsItem(viewBinding.partPrice.wearStickerLayout, rowsBean);

            CommonUtil.setTextViewContent(viewBinding.partPrice.nameTv, rowsBean.getName());
            // The remark shows only when it is non-empty and the row is a single, uncombined item;
            // combined rows hide it.
            if (!TextUtils.isEmpty(rowsBean.remark) && rowsBean.getCombainNumber() <= 1 && !rowsBean.isCombainSticker()) {
                viewBinding.partPrice.remarkTv.setVisibility(View.VISIBLE);
                viewBinding.partPrice.remarkTv.setText(rowsBean.remark);
            } else {
                viewBinding.partPrice.remarkTv.setVisibility(View.GONE);
            }
            viewBinding.descLayout.setRowsBean(rowsBean);
            // Description edits are written straight into the item, so they survive view
            // recycling.
            viewBinding.descLayout.setOnDescCallback(s -> rowsBean.setDescriptions(s));
            viewBinding.descLayout.setDescTemplateOnClick(v -> {
                if (callBack != null) {
                    callBack.updateUserDesc(getLayoutPosition());
                }
                try{ASMProbeHelp.getInstance().trackViewOnClick(v,false);}catch(Throwable e){}
            });
            // Combined items get a count badge, for example "x3" for a combination number of 3,
            // and the name drops its right-hand drawable.
            if (rowsBean.getCombainNumber() > 0) {
                CommonUtil.setTextViewRightDrawable(viewBinding.partPrice.nameTv, -1);
                CommonUtil.setTextViewContentGone(viewBinding.partPrice.tvCount, "x" + rowsBean.getCombainNumber());
            } else {
                viewBinding.partPrice.tvCount.setVisibility(View.GONE);
            }

            viewBinding.partPrice.tagLayout.setTagData(true, 0, rowsBean.getMark_color(), rowsBean.getTag_list());

            if (!TextUtils.isEmpty(rowsBean.referPaintTitle)) {
                viewBinding.partPrice.referencePriceView.setText(String.format("参考价(%s) ", rowsBean.referPaintTitle));
            } else {
                viewBinding.partPrice.referencePriceView.setText("参考价 ");
            }

            ImageUtil.loadImage(viewBinding.partPrice.ivIcon, rowsBean.getIcon_url());

            // Without a positive reference price, the reference value reads as unavailable and the
            // estimate block is hidden. With one, the estimate block also needs reference data
            // with a non-empty comparison list.
            if (rowsBean.getReference_price() <= 0) {
                viewBinding.partPrice.tvConsultTip.setVisibility(View.GONE);
                viewBinding.partPrice.tvConsult.setText("暂无");
                viewBinding.partPrice.estimateLayout.setVisibility(View.GONE);
            } else {
                CommonUtil.setTextViewContentGone(viewBinding.partPrice.tvConsult, MoneyFormatUtils.formatAmount(rowsBean.getReference_price()));
                viewBinding.partPrice.tvConsultTip.setVisibility(View.VISIBLE);
                viewBinding.partPrice.estimateLayout.setVisibility(View.VISIBLE);
                if (rowsBean.priceRefData == null || CollectionUtil.isEmpty(rowsBean.priceRefData.comparison_list)) {
                    viewBinding.partPrice.estimateLayout.setVisibility(View.GONE);
                }
            }

            // Stored prices are formatted and restored into both fields. Then the fee row is
            // updated, and the colours follow whichever field the user last fixed.
            String price = MoneyFormatUtils.formatAmount(rowsBean.getUser_price());
            String realPrice = MoneyFormatUtils.formatAmount(rowsBean.getRealPrice());
            setInputPrice(viewBinding.updatePriceEt, price);
            setInputPrice(viewBinding.updatePriceEt1, realPrice);
            realPriceFee(realPrice, rowsBean.priceRefData);
            editTextColor(context, rowsBean.fixUserPrice);

            updateUnitTextView(viewBinding.tvMoneyUnit, viewBinding.updatePriceEt);
            updateUnitTextView(viewBinding.tvMoneyUnit1, viewBinding.updatePriceEt1);

            // These tags hold the position at this bind for textChangedListener's position check.
            viewBinding.updatePriceEt.setTag(getLayoutPosition());
            viewBinding.updatePriceEt1.setTag(getLayoutPosition());

            viewBinding.updatePriceEt.setOnTextChangeListener((view, s) -> {
                // 输入售价监听
                textChangedListener(1, rowsBean, s, 0.02, viewBinding.tvMoneyUnit, viewBinding.updatePriceEt, new OnValueListener<String>() {
                    @Override
                    public void onValue(String value) {
                        // Stored prices are reset before any recompute. An empty value, or missing
                        // reference data, leaves the item with a zero sale price and an empty
                        // received amount.
                        rowsBean.setUser_price(0);
                        rowsBean.setRealPrice("");
                        if (TextUtils.isEmpty(value)) {
                            viewBinding.updatePriceEt1.setText("");
                            realPriceFee("", null);
                            rowsBean.setUser_price(0);
                            rowsBean.setRealPrice("");
                            return;
                        }

                        // Without reference data no received amount can be derived, so the other
                        // field keeps whatever it shows.
                        if (rowsBean.priceRefData == null) {
                            return;
                        }

                        updatePriceEtAct(value, rowsBean, listener);
                    }
                });
            });

            // On leaving the sale field, a non-empty value under 0.02 is raised to 0.02 and
            // recomputed. The value is then written back formatted, and the sale field is marked
            // as fixed so later binds highlight it.
            viewBinding.updatePriceEt.setOnFocusChangeListener((view, hasFocus) -> {
                if (!hasFocus) {
                    // 失去焦点
                    String s_price = viewBinding.updatePriceEt.getText().toString();
                    if (StringUtils.isNotEmpty(s_price)) {
                        if (Double.parseDouble(s_price) < 0.02) {
                            s_price = "0.02";
                            updatePriceEtAct(s_price, rowsBean, listener);
                        }
                        s_price = MoneyFormatUtils.formatAmount(s_price);
                        viewBinding.updatePriceEt.setText(s_price);
                        Context context = view.getContext();
                        rowsBean.fixUserPrice = 0;
                        editTextColor(context, 0);
                    }
                } else {
                    // 获取焦点
                    focusItem(getLayoutPosition());

                    updateUnitTextView(viewBinding.tvMoneyUnit, viewBinding.updatePriceEt);

                    // Gaining focus dims the received field, so only the field being edited looks
                    // primary.
                    viewBinding.updatePriceEt1.setTextColor(AppThemeUtils.getColor(view.getContext(), R.attr.textColor2));
                    updateUnitTextView(viewBinding.tvMoneyUnit1, viewBinding.updatePriceEt1);
                }
            });

            // Same flow for the received amount, with a minimum of 0.01, recomputing the sale
            // price through updatePriceEt1Act.
            viewBinding.updatePriceEt1.setOnTextChangeListener((view, s) -> {
                textChangedListener(2, rowsBean, s, 0.01, viewBinding.tvMoneyUnit1, viewBinding.updatePriceEt1, new OnValueListener<String>() {
                    @Override
                    public void onValue(String value) {
                        rowsBean.setUser_price(0);
                        rowsBean.setRealPrice("");
                        // Clearing the received amount also clears the sale field and hides the
                        // fee row.
                        if (TextUtils.isEmpty(value)) {
                            viewBinding.updatePriceEt.setText("");
                            realPriceFee("", null);
                            return;
                        }

                        if (rowsBean.priceRefData == null) {
                            return;
                        }

                        updatePriceEt1Act(value, rowsBean, listener);
                    }
                });
            });

            // Mirror of the sale field's focus handling: a floor of 0.01, and fixUserPrice 1 marks
            // the received amount as the field the user fixed.
            viewBinding.updatePriceEt1.setOnFocusChangeListener((view, hasFocus) -> {
                if (!hasFocus) {
                    // 失去焦点
                    String s_price = viewBinding.updatePriceEt1.getText().toString();
                    if (StringUtils.isNotEmpty(s_price)) {
                        if (Double.parseDouble(s_price) < 0.01) {
                            s_price = "0.01";
                            updatePriceEt1Act(s_price, rowsBean, listener);
                        }
                        s_price = MoneyFormatUtils.formatAmount(s_price);
                        viewBinding.updatePriceEt1.setText(s_price);
                        Context context = view.getContext();
                        rowsBean.fixUserPrice = 1;
                        editTextColor(context, 1);
                    }
                } else {
                    // 获取焦点
                    focusItem(getLayoutPosition());

                    updateUnitTextView(viewBinding.tvMoneyUnit1, viewBinding.updatePriceEt1);

                    viewBinding.updatePriceEt.setTextColor(AppThemeUtils.getColor(view.getContext(), R.attr.textColor2));
                    updateUnitTextView(viewBinding.tvMoneyUnit, viewBinding.updatePriceEt);
                }
            });

            // isFocus is a one-shot request: it is cleared before the sale field is opened, so
            // only the next bind after it is set opens the field.
            if (rowsBean.isFocus()) {
                rowsBean.setFocus(false);
                CommonUtil.openEditText(viewBinding.updatePriceEt);
            } else {
                // A recycled field that still holds focus loses it when focusable is turned off;
                // setFocusableInTouchMode(true) then makes it focusable again, so a tap can still
                // enter it.
                if (viewBinding.updatePriceEt.hasFocus()) {
                    viewBinding.updatePriceEt.setFocusable(false);
                    viewBinding.updatePriceEt.setFocusableInTouchMode(true);
                }

                if (viewBinding.updatePriceEt1.hasFocus()) {
                    viewBinding.updatePriceEt1.setFocusable(false);
                    viewBinding.updatePriceEt1.setFocusableInTouchMode(true);
                }
            }

            // The product detail opens in the web browser screen only for a nonzero product id;
            // otherwise a toast says no detail exists. Opening it also starts the trade lookup
            // used for tracking.
            viewBinding.partPrice.detailLl.setOnClickListener(view -> {
                if (rowsBean.getProduct_id() != 0) {
                    Intent intent = new Intent(itemView.getContext(), WebBrowserActivity.class);
                    intent.putExtra("extra_url", rowsBean.getProduct_detail_url());
                    intent.putExtra("type", 3);
                    intent.putExtra("product_id", rowsBean.getProduct_id());
                    intent.putExtra("app_id", rowsBean.getApp_id());
                    itemView.getContext().startActivity(intent);
                    viewProductDetailsTrack(rowsBean.getId());
                } else {
                    ToastHelper.showToast(itemView.getContext(), "暂无该商品对应详情");
                }

                try{ASMProbeHelp.getInstance().trackViewOnClick(view,false);}catch(Throwable e){}
            });

            // The right-hand area reports the row's layout position to the item-click listener
            // when one is set.
            viewBinding.right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onViewItemClickListener != null) {
                        onViewItemClickListener.onItemClicked(getLayoutPosition());
                    }

                    try{ASMProbeHelp.getInstance().trackViewOnClick(view,false);}catch(Throwable e){}
                }
            });

            // 合并印花
            if (rowsBean.isCombainSticker()) {
                viewBinding.partPrice.tvCombainStickerLayout.setVisibility(View.VISIBLE);

                String msg;
                // The warning for combined items depends on the app id. The first checked app has
                // separate text for product category 15, the second warns that gems are not shown,
                // and every other app gets the sticker wording.
                if (rowsBean.getApp_id() == GameAppEnum.CSGO.getCode()) {
                    msg = rowsBean.product_category_id == 15 ? "合并饰品不显示布章，请谨慎定价" : "合并饰品不显示印花/挂件，请慎重定价";
                } else if (rowsBean.getApp_id() == GameAppEnum.DOTA2.getCode()) {
                    msg = "合并后不显示宝石，请慎重定价";
                } else {
                    msg = "合并饰品不显示印花，请慎重定价";
                }
                viewBinding.partPrice.tvCombainSticker.setText(msg);
            } else {
                viewBinding.partPrice.tvCombainStickerLayout.setVisibility(View.GONE);
            }

            viewBinding.linearMCTag.setVisibility(View.GONE);
            // When a fee discount is set, the sale-price hint states it: zero or less gives the
            // fully-waived wording, and otherwise the discount text is inserted as given. Without
            // a discount, a positive reference price gives a sell-faster hint, and anything else
            // gives a plain prompt.
            if (StringUtils.isNotEmpty(feeDiscount)) {
                String textHint;
                if (Double.parseDouble(feeDiscount) <= 0) {
                    // 全免
                    textHint = String.format("低于%s服务费全免", MoneyFormatUtils.formatAmount(rowsBean.getReference_price()));
                } else {
                    textHint = String.format("低于%s服务费%s折", MoneyFormatUtils.formatAmount(rowsBean.getReference_price()), feeDiscount);
                }


                viewBinding.updatePriceEt.setHint(textHint);
            } else {
                if (rowsBean.getReference_price() > 0) {
                    viewBinding.updatePriceEt.setHint("低于" + MoneyFormatUtils.formatAmount(rowsBean.getReference_price()) + "更快出售");
                } else {
                    viewBinding.updatePriceEt.setHint("请输入售价");
                }
            }


            viewBinding.partPrice.tvMall.setVisibility(View.VISIBLE);
            //库存商城
            viewBinding.partPrice.tvMall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转到饰品详情
                    if (rowsBean.getApp_id() != GameAppEnum.CSGO.getCode()) {
                        Intent intent = new Intent(viewBinding.partPrice.tvMall.getContext(), DecorationDetailActivity.class);
                        intent.putExtra("app_id", rowsBean.getApp_id());
                        intent.putExtra("product_id", rowsBean.getProduct_id());
                        intent.putExtra("isHideAutoDeliver", true);
                        DecorationDetailActivity.ProvisionalData data = DecorationDetailActivity.withData(
                                rowsBean.getIcon_url(), rowsBean.getMarket_name());
                        intent.putExtra("provisionalData", new Gson().toJson(data));
                        viewBinding.partPrice.tvMall.getContext().startActivity(intent);
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable e) {
                        }
                        return;
                    }
                    // The stock dialog offers two actions: onConf takes the listing price as the
                    // new sale price, and onSub prices slightly below it.
                    showDialog(rowsBean.getApp_id(), rowsBean.getProduct_id(), 0, dialogFragment, fragmentManager, new StockMallDialogCallBack<GoodsSaleItem>() {
                        @Override
                        public void onConf(GoodsSaleItem value) {
                            YG.sellChangeMarketTrack(v.getContext(), value,
                                    rowsBean, "按此价格定价");
                            // The listing price goes into the sale field, and if the field is left
                            // empty nothing else changes. Otherwise the received amount is derived
                            // and both are stored, the sale field is marked fixed, the host is
                            // notified and the dialog is dismissed.
                            CommonUtil.setTextViewContent(viewBinding.updatePriceEt, MoneyFormatUtils.formatAmount(value.getUnitPrice().toString()));
                            if (TextUtils.isEmpty(viewBinding.updatePriceEt.getText().toString())) {
                                return;
                            }

                            // The stored sale price is read back from the field, so it matches the
                            // formatted text shown.
                            rowsBean.setUser_price(Double.parseDouble(viewBinding.updatePriceEt.getText().toString()));

                            String realPrice = ServiceChargeInfo.getRealPrice(rowsBean.getUser_price() + "", rowsBean.priceRefData);
                            rowsBean.setRealPrice(realPrice);
                            CommonUtil.setTextViewContent(viewBinding.updatePriceEt1, MoneyFormatUtils.formatAmount(rowsBean.getRealPrice()));

                            realPriceFee(rowsBean.getRealPrice(), rowsBean.priceRefData);

                            rowsBean.fixUserPrice = 0;
                            editTextColor(context, 0);
                            listener.updatePriceCallBack(getLayoutPosition());
                            dialogFragment.dismiss();

                        }

                        @Override
                        public void onSub(GoodsSaleItem value) {
                            YG.sellChangeMarketTrack(v.getContext(), value,
                                    rowsBean, "比此价格稍低");

                            // The undercut depends on the listing price. Under 100 it is 0.01 with
                            // a floor of 0.02, under 1000 it is 0.1, under 10000 it is 1, and
                            // otherwise 10. So 50 gives 49.99, 500 gives 499.9, 5000 gives 4999
                            // and 20000 gives 19990, while 0.025 gives 0.015, which is raised to
                            // 0.02. A listing under 0.02 skips every tier and stays at 0.02.
                            BigDecimal unitPrice = new BigDecimal("0.02");
                            if (value.getUnitPrice().compareTo(unitPrice) >= 0) {
                                if (value.getUnitPrice().compareTo(new BigDecimal("100")) < 0) {
                                    unitPrice = value.getUnitPrice().subtract(new BigDecimal("0.01"));

                                    if (unitPrice.compareTo(new BigDecimal("0.02")) <= 0) {
                                        unitPrice = new BigDecimal("0.02");
                                    }
                                } else if (value.getUnitPrice().compareTo(new BigDecimal("1000")) < 0) {
                                    unitPrice = value.getUnitPrice().subtract(new BigDecimal("0.1"));
                                } else if (value.getUnitPrice().compareTo(new BigDecimal("10000")) < 0) {
                                    unitPrice = value.getUnitPrice().subtract(new BigDecimal("1"));
                                } else {
                                    unitPrice = value.getUnitPrice().subtract(new BigDecimal("10"));
                                }
                            }

                            CommonUtil.setTextViewContent(viewBinding.updatePriceEt, MoneyFormatUtils.formatAmount(unitPrice.toString()));
                            if (TextUtils.isEmpty(viewBinding.updatePriceEt.getText().toString())) {
                                return;
                            }

                            rowsBean.setUser_price(Double.parseDouble(viewBinding.updatePriceEt.getText().toString()));

                            String realPrice = ServiceChargeInfo.getRealPrice(rowsBean.getUser_price() + "", rowsBean.priceRefData);
                            rowsBean.setRealPrice(realPrice);
                            CommonUtil.setTextViewContent(viewBinding.updatePriceEt1, MoneyFormatUtils.formatAmount(rowsBean.getRealPrice()));

                            realPriceFee(rowsBean.getRealPrice(), rowsBean.priceRefData);

                            rowsBean.fixUserPrice = 0;
                            editTextColor(context, 0);
                            listener.updatePriceCallBack(getLayoutPosition());
                            dialogFragment.dismiss();
                        }
                    });
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            });


            // The row root is made visible at the end of each bind.
            viewBinding.getRoot().setVisibility(View.VISIBLE);
        }

        /**
         * Returns without acting for a null dialog or one whose own show flag is already set. The
         * flag is set before showing, and parameters, callback and show are applied only when the
         * fragment is neither added nor visible.
         */
        private void showDialog(int mAppId, int productId, int type, StockMallDialogFragment dialog,FragmentManager fragmentManager, StockMallDialogCallBack<GoodsSaleItem> callBack) {
            if (dialog == null) {
                return;
            }
            if (dialog.isShow()) {
                return;
            }

            dialog.setShow(true);
            if (dialog.isAdded() || dialog.isVisible()) {
            } else {
                dialog.setBaseParam(mAppId, productId, type);
                dialog.setCallBack(callBack);
                dialog.show(fragmentManager);
                dialog.setShowSaleHistory(true);
            }
        }

        /**
         * Fetches trade info for the row id; on a successful result it sends a product-detail view
         * event with the returned rows, labelled with the detail-page and price-change sources.
         */
        private void viewProductDetailsTrack(int id) {
            Context mContext = itemView.getContext();

            YG.getTradList(new AppObserver<BaseResult<ObtarenTradeInfo>>(mContext) {
                @Override
                public void onResponse(BaseResult<ObtarenTradeInfo> result) {
                    if (result.isSuccess()) {
                        YG.viewProductDetailsTrack(mContext, result.getData().rows,
                                "饰品详情页", "饰品改价");
                    }
                }
            }, id + "");
        }


    }


}

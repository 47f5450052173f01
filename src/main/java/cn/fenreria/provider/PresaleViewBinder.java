/*
 * Binds each pre-sale listing row of a multi-type RecyclerView list. Each row shows the item icon
 * and name, tags, the reference price, and the description and deposit sub-layouts, plus an
 * editable sale price that is written back onto the row object. Typing a price clamps and stores
 * it and reports the row position through the update listener. Losing focus with a price set
 * starts a fee lookup that waits 300 ms, goes over HTTP, and caches its reply on the row; the
 * reply then becomes a fee tip, or is reported back for combined rows. The market button opens a
 * detail screen, or for GameAppEnum.CSGO a shared stock dialog whose choices fill in the price.
 * setFragmentManager must run before holders are created, because each holder passes the manager
 * to its sub-layouts in its constructor.
 */
package cn.fenreria.provider;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.ItemPresaleBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.GetFeeBean;
import cn.fenreria.entity.result.ObtarenProductInfo;
import cn.fenreria.entity.result.GetFeeResultBean;
import cn.fenreria.entity.result.GoodsSaleItem;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.interfaze.StockMallDialogCallBack;
import cn.fenreria.network.AppObserver;
import cn.fenreria.ui.common.CopyWebBrowserActivity;
import cn.fenreria.ui.dialog.StockMallDialogFragment;
import cn.fenreria.ui.market.DecorationDetailActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.PriceInputFilter;
import cn.fenreria.util.SpannableUtil;
import cn.fenreria.util.WidgetUtil;
import cn.fenreria.view.SpecialEditText;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.ItemViewBinder;

//预售list
public class PresaleViewBinder extends ItemViewBinder<SteamGoodsResult.RowsBean, PresaleViewBinder.ViewHolder> {

    private FragmentActivity activity;
    /**
     * Receives updatePriceCallBack and updateFeeCallBack with the holder's layout position; the
     * text listener and dialog callbacks call it without a null check, so it must be non-null.
     */
    private UpdatePriceViewBinder.UpdatePriceListener updateAllListener;
    /**
     * Notified with the layout position when the row's right-hand view is tapped.
     */
    private OnRecyclerItemClickListener onViewItemClickListener;
    /**
     * Outer listener told about price-field focus changes, 100 ms after each change; it is called
     * without a null check.
     */
    private OnFocusChangeListener onFocusChangeListener;

    /**
     * Stores the collaborators that every holder uses through the outer instance; the fragment
     * manager and the description callback are supplied later through setters.
     */
    public PresaleViewBinder(FragmentActivity activity, UpdatePriceViewBinder.UpdatePriceListener updateAllListener,OnRecyclerItemClickListener onViewItemClickListener,OnFocusChangeListener onFocusChangeListener) {
        this.activity = activity;
        this.updateAllListener = updateAllListener;
        this.onViewItemClickListener = onViewItemClickListener;
        this.onFocusChangeListener=onFocusChangeListener;
    }

    /**
     * Set through setCallBack; asked to update the user description for a position when the row's
     * description template is tapped, and skipped while null.
     */
    private DecorationPriceViewBinder.DescCallBack callBack;

    public void setCallBack(DecorationPriceViewBinder.DescCallBack callBack) {
        this.callBack = callBack;
    }

    @NonNull
    @Override
    protected PresaleViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflates without attaching to the parent, since the RecyclerView attaches the item view
        // itself.
        ItemPresaleBinding binding = ItemPresaleBinding.inflate(inflater, parent, false);
        return new PresaleViewBinder.ViewHolder(binding);
    }

    /**
     * A single dialog instance shared by every row of this binder, so each showDialog call
     * replaces the parameters and callback left by the previous row.
     */
    private StockMallDialogFragment dialogFragment = new StockMallDialogFragment();

    @Override
    protected void onBindViewHolder(@NonNull PresaleViewBinder.ViewHolder holder, @NonNull SteamGoodsResult.RowsBean steamGoodsResult) {
        // Passes the binder-wide listeners, dialog and fragment manager on each bind, so a
        // recycled holder always uses the current values.
        holder.updateData(steamGoodsResult, updateAllListener, onViewItemClickListener,callBack,dialogFragment,fragmentManager);
    }

    /**
     * Read by each ViewHolder constructor and on every bind; a holder created before
     * setFragmentManager passes null to its deposit and lqq layouts.
     */
    private FragmentManager fragmentManager;

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;

    }

    /**
     * Inner (non-static) holder, so it reads fragmentManager and onFocusChangeListener from the
     * enclosing binder. Per-bind listeners capture the row passed to updateData, and edits write
     * straight into that row object.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ItemPresaleBinding viewBinding;
        /**
         * The pending 300 ms timer from delay(); disposing it stops a fee request that has not yet
         * been sent.
         */
        private Disposable disposable = null;
        /**
         * Replaced on every bind; the timer in delay() reads this field only when it fires, so the
         * reply goes to the observer of the latest bind.
         */
        AppObserver<BaseResult<GetFeeResultBean>> appObserver;
        /**
         * The row of the previous bind, compared by identity to decide whether a pending fee timer
         * still belongs to what the holder shows.
         */
        private SteamGoodsResult.RowsBean boundRow;

        ViewHolder(@NonNull ItemPresaleBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            // Runs once per holder, so the manager held at creation time is the one these
            // sub-layouts keep.
            viewBinding.preSaleCashDepositLayout.setFragmentManager(fragmentManager);
            viewBinding.preSaleLqqLayout.setFragmentManager(fragmentManager);
        }

        /**
         * Rebuilds the fee-reply observer for the newly bound row, disposing the previous observer
         * first. The new observer captures this row and listener, so a reply updates only the row
         * it was made for.
         */
        private void initAppObserver(SteamGoodsResult.RowsBean rowsBean, UpdatePriceViewBinder.UpdatePriceListener updateAllListener) {
            if (appObserver != null) {
                appObserver.dispose();
            }
            // A fee still waiting on its timer is dropped only when the holder now shows another
            // row; a rebind of the same row (the confirm tap refreshes the list) still asks it.
            if (disposable != null && boundRow != rowsBean) {
                disposable.dispose();
            }
            boundRow = rowsBean;
            appObserver = new AppObserver<BaseResult<GetFeeResultBean>>(itemView.getContext()) {
                @Override
                public void onResponse(BaseResult<GetFeeResultBean> result) {
                    // Failed replies are ignored, leaving the cached fee fields and the tip as
                    // they were.
                    if (result.isSuccess()) {
                        GetFeeResultBean data = result.getData();
                        if (viewBinding == null) {
                            return;
                        }
                        // Cached on the row so that a later bind can rebuild the fee tip through
                        // tipMoney without asking the server again.
                        rowsBean.tmpFeeUp = data.getFee_up();
                        rowsBean.tmpFreeMoney = data.fee_money;
                        rowsBean.tmpFeeMoneyMax = data.fee_money_max;
                        rowsBean.surety = data.surety;
                        // Refreshes the deposit layout with the row that now carries the new
                        // surety value.
                        viewBinding.preSaleCashDepositLayout.setRowsBean(rowsBean);

                        // Single items (count 0 or 1) show the tip here; combined rows hide the
                        // tip elsewhere and leave the follow-up to the listener, which gets the
                        // position.
                        if (rowsBean.getCombainNumber() <= 1) {
                            tipMoney(data.getFee_up(), data.fee_money, data.fee_money_max);
                        } else {
                            if (updateAllListener != null) {
                                updateAllListener.updateFeeCallBack(getLayoutPosition());
                            }
                        }
                    }
                }
            };
        }


        /**
         * Shows the fee tip only when fee_money is non-empty and above zero, fee_up and
         * fee_money_max are non-empty, and the cap exceeds fee_up. Non-empty values must parse as
         * BigDecimal. Example: fee_up "10", fee_money "3", fee_money_max "12": 12 > 10, so the
         * capped-fee text with ￥3 and ￥12 appears and the last-price hint is hidden. With
         * fee_money_max "8" the tip is hidden and the placeholder copies the field text.
         */
        private void tipMoney(String fee_up, String fee_money, String fee_money_max) {
            if (!TextUtils.isEmpty(fee_money) && new BigDecimal(fee_money).compareTo(new BigDecimal(0)) > 0 && !TextUtils.isEmpty(fee_up) && !TextUtils.isEmpty(fee_money_max)) {
                BigDecimal priceB = new BigDecimal(fee_money_max);
                if (priceB.compareTo(new BigDecimal(fee_up)) > 0) {
                    viewBinding.tvFee.setText(SpannableUtil.feeString(String.format("享服务费%s元封顶优惠，预计服务费", fee_up), "￥" + fee_money, "￥" + fee_money_max));
                    viewBinding.tvFee.setVisibility(View.VISIBLE);
                    viewBinding.tvPriceHint.setVisibility(View.GONE);
                } else {
                    viewBinding.tvFee.setVisibility(View.GONE);
                    viewBinding.updatePricePlaceholderView.setText(viewBinding.updatePriceEt.getText().toString());
                }
            } else {
                viewBinding.tvFee.setVisibility(View.GONE);
            }
        }

        /**
         * Starts a fee lookup for the typed unit price, or clears the cached fee data when no
         * lookup is possible.
         */
        private void getFee(SteamGoodsResult.RowsBean trade, String unit_price, UpdatePriceViewBinder.UpdatePriceListener updateAllListener) {
            // With app id 0 or an empty price, the pending request is cancelled, the cached fee
            // fields and surety are reset to empty strings, and the listener is still told, so
            // totals can drop the old fee.
            if (trade.getApp_id() == 0 || TextUtils.isEmpty(unit_price)) {
                viewBinding.tvFee.setVisibility(View.GONE);
                if (disposable != null) {
                    disposable.dispose();
                }
                trade.tmpFeeUp = "";
                trade.tmpFreeMoney = "";
                trade.tmpFeeMoneyMax = "";
                trade.surety = "";
                viewBinding.preSaleCashDepositLayout.setRowsBean(trade);

                if (updateAllListener != null) {
                    updateAllListener.updateFeeCallBack(getLayoutPosition());
                }

                return;
            }
            GetFeeBean feeBean = new GetFeeBean();
            feeBean.setApp_id(trade.getApp_id());
            feeBean.setFee_type(1);
            feeBean.setSale_type(5);
            feeBean.setUnit_price(unit_price);
            // Combined rows send their count as the quantity; a count of 0 or less is sent as 1.
            feeBean.setQty(trade.getCombainNumber() > 0 ? trade.getCombainNumber() : 1);
            feeBean.setProduct_id(String.valueOf(trade.getProduct_id()));
            delay(feeBean);
        }

        /**
         * Restarts a 300 ms timer on each call, so repeated calls within that window send only the
         * last request. Example: calls at 0 ms and 200 ms send one request at about 500 ms.
         */
        private void delay(GetFeeBean feeBean) {
            if (disposable != null) {
                disposable.dispose();
            }
            disposable = Observable.just(feeBean).delay(300, TimeUnit.MILLISECONDS).subscribe(respBody -> {
                // The HTTP call runs on the io scheduler and delivers on the main thread, so the
                // observer may touch views.
                HttpUtil.getInstance().createApi(ProductApi.class).getFee(respBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(appObserver);
            });
        }

        /**
         * Fills every view from the row and attaches per-row listeners. It must run
         * initAppObserver first so that fee replies during this bind reach the observer tied to
         * this row.
         */
        @SuppressLint({"DefaultLocale", "SetTextI18n"})
        public void updateData(SteamGoodsResult.RowsBean trade, UpdatePriceViewBinder.UpdatePriceListener updateAllListener, OnRecyclerItemClickListener onViewItemClickListener,DecorationPriceViewBinder.DescCallBack callBack,StockMallDialogFragment dialogFragment,FragmentManager fragmentManager) {
            initAppObserver(trade, updateAllListener);
            Context context = itemView.getContext();

            if (trade.getApp_id() == GameAppEnum.DOTA2.getCode()) {
                // Rows with the GameAppEnum.DOTA2 code load the icon scaled to fill the view; all
                // others use the default load.
                ImageUtil.loadImageWithFitXY(viewBinding.partPrice.ivIcon, trade.getIcon_url());
            } else {
                ImageUtil.loadImage(viewBinding.partPrice.ivIcon, trade.getIcon_url());
            }
            CommonUtil.setTextViewContent(viewBinding.partPrice.nameTv, trade.getMarket_name());


            // The remark shows only for a single, non-sticker-combined row with a non-empty
            // remark.
            if (!TextUtils.isEmpty(trade.remark) && trade.getCombainNumber() <= 1 && !trade.isCombainSticker()) {
                viewBinding.partPrice.remarkTv.setVisibility(View.VISIBLE);
                viewBinding.partPrice.remarkTv.setText(trade.remark);
            } else {
                viewBinding.partPrice.remarkTv.setVisibility(View.GONE);
            }
            viewBinding.preSaleCashDepositLayout.setRowsBean(trade);
            viewBinding.preSaleLqqLayout.setRowsBean(trade);
            viewBinding.descLayout.setRowsBean(trade);
            viewBinding.descLayout.setHint("违规描述将导致账号封禁");
            // Text typed in the description layout is written straight into the row's user_desc.
            viewBinding.descLayout.setOnDescCallback(trade::setUser_desc);
            viewBinding.descLayout.setDescTemplateOnClick(v -> {
                if (callBack != null) {
                    callBack.updateUserDesc(getLayoutPosition());
                }
                try {
                    // Click tracking runs inside a catch-all, so any Throwable from it never
                    // breaks the click itself.
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            });

            // Any positive count is shown, including "x1"; count 0 hides the label.
            if (trade.getCombainNumber() > 0) {
                CommonUtil.setTextViewRightDrawable(viewBinding.partPrice.nameTv, -1);
                viewBinding.partPrice.tvCount.setText("x" + trade.getCombainNumber());
                viewBinding.partPrice.tvCount.setVisibility(View.VISIBLE);
            } else {
                viewBinding.partPrice.tvCount.setVisibility(View.GONE);
            }

            CommonUtil.setTextGone(viewBinding.partPrice.lockSpanTv, trade.getLock_span_str());

            //贴纸
            WidgetUtil.updateHorizontalSteamGoodsItem(viewBinding.partPrice.wearStickerLayout, trade);
            viewBinding.partPrice.tagLayout.setTagData(true, 0, trade.getMark_color(), trade.getTag_list());

            if (!TextUtils.isEmpty(trade.referPaintTitle)) {
                viewBinding.partPrice.referencePriceView.setText(String.format("参考价(%s)：", trade.referPaintTitle));
            } else {
                viewBinding.partPrice.referencePriceView.setText("参考价：");
            }
            // A reference price of exactly 0 shows the no-data text and hides the tip label.
            if (trade.getReference_price() == 0) {
                viewBinding.partPrice.tvConsultTip.setVisibility(View.GONE);
                viewBinding.partPrice.tvConsult.setText("暂无");
            } else {
                String refprice = MoneyFormatUtils.formatAmount(trade.getReference_price());
                CommonUtil.setTextViewContentGone(viewBinding.partPrice.tvConsult, refprice);
                viewBinding.partPrice.tvConsultTip.setVisibility(View.VISIBLE);
            }


            String salePrice = MoneyFormatUtils.formatAmount(trade.salePrice);
            // A zero sale price leaves the field empty, so the hint shows instead of "0" or
            // "0.00".
            if (TextUtils.equals(salePrice, "0") || TextUtils.equals(salePrice, "0.00")) {
                CommonUtil.setTextViewContent(viewBinding.updatePriceEt, "");
            } else {
                CommonUtil.setTextViewContent(viewBinding.updatePriceEt, salePrice);
            }

            checkPriceHint(trade);


            // Restores the unit colour and fee tip from the field and the cached fee fields, since
            // a recycled holder may still show another row's state.
            if (TextUtils.isEmpty(viewBinding.updatePriceEt.getText().toString())) {
                viewBinding.tvMoneyUnit.setTextColor(viewBinding.updatePriceEt.getCurrentHintTextColor());
                viewBinding.tvFee.setVisibility(View.GONE);
            } else {
                viewBinding.tvMoneyUnit.setTextColor(viewBinding.updatePriceEt.getCurrentTextColor());
                if (trade.getCombainNumber() <= 1) {
                    tipMoney(trade.tmpFeeUp, trade.tmpFreeMoney, trade.tmpFeeMoneyMax);
                } else {
                    viewBinding.tvFee.setVisibility(View.GONE);
                }
            }

            // The tag records the position at bind time; the text listener acts only while the
            // current layout position still matches it, ignoring text changes fired for a stale
            // row.
            viewBinding.updatePriceEt.setTag(getLayoutPosition());
            InputFilter[] filters = viewBinding.updatePriceEt.getFilters();
            // Copies the existing filters and appends a PriceInputFilter to the end of the array.
            filters = Arrays.copyOf(filters, filters.length + 1);
            filters[filters.length - 1] = new PriceInputFilter();
            viewBinding.updatePriceEt.setFilters(filters);
            viewBinding.llUpdate.setOnClickListener(v -> {

                CommonUtil.openEditText(viewBinding.updatePriceEt);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            });

            // Runs on every field change. It keeps the unit label in step with the text and, for
            // the matching row, parses, stores and reports the price, then mirrors the final text
            // into salePrice.
            viewBinding.updatePriceEt.setOnTextChangeListener(new SpecialEditText.OnTextChangeListener() {
                @Override
                public void onTextChange(SpecialEditText editText, String s) {
                    if (TextUtils.isEmpty(s)) {
                        viewBinding.tvMoneyUnit.setTextColor(viewBinding.updatePriceEt.getCurrentHintTextColor());
                        viewBinding.tvMoneyUnit.setVisibility(View.GONE);
                        viewBinding.tvPriceHint.setVisibility(View.GONE);
                        viewBinding.tvFee.setVisibility(View.GONE);
                    } else {
                        viewBinding.tvMoneyUnit.setTextColor(viewBinding.updatePriceEt.getCurrentTextColor());
                        viewBinding.tvMoneyUnit.setVisibility(View.VISIBLE);
                    }
                    if (getLayoutPosition() == (Integer) viewBinding.updatePriceEt.getTag()) {
                        // A price starting with "." is not accepted; the field is cleared instead,
                        // and the listener is not notified on that pass.
                        if (!s.startsWith(".")) {
                            if (!TextUtils.isEmpty(s)) {
                                int flag = CommonUtil.isTwo(s);
                                // A CommonUtil.isTwo result above 2 only shows the two-decimal
                                // toast; the listener below is still notified, and user_price
                                // keeps its previous value.
                                if (flag <= 2) {
                                    double price = 0;
                                    try {
                                        // Unparseable text is logged and leaves price at 0, so
                                        // user_price is not changed.
                                        price = Double.parseDouble(s);
                                    } catch (Exception e) {
                                        Log.e("IGXE", "------------------->" + e.toString());
                                    }
                                    if (price>0){
                                        trade.setUser_price(price);
                                        // Prices below MIN are raised to it and written back into
                                        // the field. Example: "0.01" becomes 0.02, the field shows
                                        // "0.02", and user_price is 0.02.
                                        if (price < MIN) {
                                            price = MIN;
                                            trade.setUser_price(price);
                                            viewBinding.updatePriceEt.setText(String.valueOf(price));
                                        }
                                    }
                                } else {
                                    Toast.makeText(context, "请确保输入的价格不超过2位小数", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // An empty field resets the stored user price to 0 before the
                                // listener is told.
                                trade.setUser_price(0);
                            }
                            updateAllListener.updatePriceCallBack(getLayoutPosition());
                        } else {
                            viewBinding.updatePriceEt.setText("");
                        }
                        checkPriceHint(trade);
                        // Combined rows never show the fee tip, even after checkPriceHint.
                        if (trade.getCombainNumber() > 1) {
                            viewBinding.tvFee.setVisibility(View.GONE);
                        }
                    }
                    // Checked again after any setText above, so salePrice holds the text finally
                    // left in the field; a later bind restores it from there.
                    if (getLayoutPosition() == (Integer) viewBinding.updatePriceEt.getTag()) {
                        trade.salePrice = viewBinding.updatePriceEt.getText().toString();
                    }
                }
            });

            // Focus changes reach the outer listener 100 ms later through the field's message
            // queue.
            viewBinding.updatePriceEt.setOnFocusChangeListener((v, hasFocus) -> {
                viewBinding.updatePriceEt.postDelayed(()->{
                    onFocusChangeListener.onFocusChange(hasFocus);
                },100);
                String price = viewBinding.updatePriceEt.getText().toString();
                if (TextUtils.isEmpty(price)) {
                    viewBinding.tvMoneyUnit.setTextColor(viewBinding.updatePriceEt.getCurrentHintTextColor());
                } else {
                    viewBinding.tvMoneyUnit.setTextColor(viewBinding.updatePriceEt.getCurrentTextColor());
                }

                // The fee is requested only on losing focus with a non-empty price, not on each
                // keystroke.
                if (!hasFocus && !TextUtils.isEmpty(price)) {
                    getFee(trade, viewBinding.updatePriceEt.getText().toString(), updateAllListener);
                }
            });

            viewBinding.partPrice.detailLl.setOnClickListener(v -> {
                // Rows with product id 0 open nothing, but the click is still tracked.
                if (trade.getProduct_id() != 0) {
                    Intent intent = new Intent(itemView.getContext(), CopyWebBrowserActivity.class);
                    intent.putExtra("extra_url", trade.getProduct_detail_url());
                    // Opens the browser screen with the detail URL, the fixed type value 3, and
                    // the product and app ids, then runs the detail-view call for the product.
                    intent.putExtra("type", 3);
                    intent.putExtra("product_id", trade.getProduct_id());
                    intent.putExtra("app_id", trade.getApp_id());
                    itemView.getContext().startActivity(intent);
                    viewProductDetailsTrack(trade.getProduct_id());
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            });

            viewBinding.right.setOnClickListener(v -> {
                if (onViewItemClickListener != null) {
                    onViewItemClickListener.onItemClicked(getLayoutPosition());
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            });

            // The warning text depends on the app code; for GameAppEnum.CSGO, product category 15
            // gets a different message from other categories.
            if (trade.isCombainSticker()) {
                viewBinding.partPrice.tvCombainStickerLayout.setVisibility(View.VISIBLE);
                String combainTip = "";
                if (trade.getApp_id() == GameAppEnum.CSGO.getCode()) {
                    if (trade.product_category_id == 15) {
                        combainTip = "合并饰品不显示布章，请谨慎定价";
                    } else {
                        combainTip = "合并饰品不显示印花/挂件，请慎重定价";
                    }
                } else if (trade.getApp_id() == GameAppEnum.DOTA2.getCode()) {
                    combainTip = "合并后不显示宝石，请慎重定价";
                } else {
                    combainTip = "合并饰品不显示印花，请慎重定价";
                }
                viewBinding.partPrice.tvCombainSticker.setText(combainTip);
            } else {
                viewBinding.partPrice.tvCombainStickerLayout.setVisibility(View.GONE);
            }
            // The MC tag row is hidden for every pre-sale row.
            viewBinding.linearMCTag.setVisibility(View.GONE);


            //当前价格低于参考价，价格输入框提示

            if (trade.getReference_price() > 0) {
                viewBinding.updatePriceEt.setHint("低于\u00a5" + MoneyFormatUtils.formatAmount(trade.getReference_price()) + "更快出售");
            } else {
                viewBinding.updatePriceEt.setHint("请输入售价");
            }

            viewBinding.partPrice.tvMall.setVisibility(View.VISIBLE);
            viewBinding.partPrice.tvMall.setOnClickListener(v -> {
                // Apps other than GameAppEnum.CSGO open the detail screen with the icon and name
                // sent as JSON, and return after tracking the click, so the dialog path below is
                // never reached.
                if (trade.getApp_id() != GameAppEnum.CSGO.getCode()) {
                    Intent intent = new Intent(viewBinding.partPrice.tvMall.getContext(), DecorationDetailActivity.class);
                    intent.putExtra("app_id", trade.getApp_id());
                    intent.putExtra("product_id", trade.getProduct_id());
                    intent.putExtra("isHideAutoDeliver", true);
                    DecorationDetailActivity.ProvisionalData provisionalData = DecorationDetailActivity.withData(trade.getIcon_url(), trade.getMarket_name());
                    intent.putExtra("provisionalData", new Gson().toJson(provisionalData));
                    viewBinding.partPrice.tvMall.getContext().startActivity(intent);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                    return;
                }
                showDialog(trade.getApp_id(), trade.getProduct_id(), trade.super_long, dialogFragment,fragmentManager, new StockMallDialogCallBack<GoodsSaleItem>() {
                    @Override
                    public void onConf(GoodsSaleItem goodsSaleItem) {
                        // Puts the chosen listing price into the field with the cursor at the end,
                        // stores it as the user price and reports the position.
                        CommonUtil.setTextViewContent(viewBinding.updatePriceEt, MoneyFormatUtils.formatAmount(goodsSaleItem.getUnitPrice().toString()));
                        String unitPrice = viewBinding.updatePriceEt.getText().toString();
                        viewBinding.updatePriceEt.setSelection(unitPrice.length());
                        // Parses the formatted field text, so it relies on formatAmount producing
                        // a number.
                        trade.setUser_price(Double.parseDouble(unitPrice));

                        if (TextUtils.isEmpty(unitPrice)) {
                            viewBinding.tvMoneyUnit.setTextColor(viewBinding.updatePriceEt.getCurrentHintTextColor());
                        } else {
                            viewBinding.tvMoneyUnit.setTextColor(viewBinding.updatePriceEt.getCurrentTextColor());
                        }
                        updateAllListener.updatePriceCallBack(getLayoutPosition());
                        dialogFragment.dismiss();
                        YG.sellMarketTrack(v.getContext(),goodsSaleItem, trade,"按此价格定价");
                        // When the field is focused, the fee request is left to the later loss of
                        // focus, which triggers getFee.
                        if (!viewBinding.updatePriceEt.hasFocus()) {
                            getFee(trade, unitPrice, updateAllListener);
                        }
                    }

                    @Override
                    public void onSub(GoodsSaleItem goodsSaleItem) {

                        // Picks a price just under the chosen listing. Under 100 it subtracts 0.01
                        // with a floor of 0.02; under 1000 it subtracts 0.1; under 10000 it
                        // subtracts 1; otherwise it subtracts 10. Prices below 0.02 keep 0.02.
                        // Examples: 50 gives 49.99, 0.02 gives 0.02, 250 gives 249.9, 5000 gives
                        // 4999, and 20000 gives 19990.
                        BigDecimal subStep = new BigDecimal("0.02");
                        if (goodsSaleItem.getUnitPrice().compareTo(subStep) >= 0) {
                            if (goodsSaleItem.getUnitPrice().compareTo(new BigDecimal("100")) < 0) {
                                subStep = goodsSaleItem.getUnitPrice().subtract(new BigDecimal("0.01"));
                                if (subStep.compareTo(new BigDecimal("0.02")) <= 0) {
                                    subStep = new BigDecimal("0.02");
                                }
                            } else if (goodsSaleItem.getUnitPrice().compareTo(new BigDecimal("1000")) < 0) {
                                subStep = goodsSaleItem.getUnitPrice().subtract(new BigDecimal("0.1"));
                            } else if (goodsSaleItem.getUnitPrice().compareTo(new BigDecimal("10000")) < 0) {
                                subStep = goodsSaleItem.getUnitPrice().subtract(new BigDecimal("1"));
                            } else {
                                subStep = goodsSaleItem.getUnitPrice().subtract(new BigDecimal("10"));
                            }
                        }

                        CommonUtil.setTextViewContent(viewBinding.updatePriceEt, MoneyFormatUtils.formatAmount(subStep.toString()));
                        String price = viewBinding.updatePriceEt.getText().toString().trim();
                        viewBinding.updatePriceEt.setSelection(price.length());
                        // An empty field leaves user_price unchanged, but the listener is still
                        // notified below.
                        if (!TextUtils.isEmpty(price)) {
                            trade.setUser_price(Double.parseDouble(price));
                        }

                        if (TextUtils.isEmpty(price)) {
                            viewBinding.tvMoneyUnit.setTextColor(viewBinding.updatePriceEt.getCurrentHintTextColor());
                        } else {
                            viewBinding.tvMoneyUnit.setTextColor(viewBinding.updatePriceEt.getCurrentTextColor());
                        }
                        updateAllListener.updatePriceCallBack(getLayoutPosition());
                        dialogFragment.dismiss();
                        YG.sellMarketTrack(v.getContext(),goodsSaleItem, trade,"比此价格稍低");
                        if (!viewBinding.updatePriceEt.hasFocus()) {
                            getFee(trade, price, updateAllListener);
                        }
                    }
                });
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            });
        }

        /**
         * Requests product info for the id through YG.getProductList. On a successful reply, it
         * hands the reply's rows and two fixed labels to YG.viewProductDetailsByProdcutTrack.
         */
        private void viewProductDetailsTrack(int productid) {
            Context context = itemView.getContext();
            YG.getProductList(new AppObserver<BaseResult<ObtarenProductInfo>>(context) {
                @Override
                public void onResponse(BaseResult<ObtarenProductInfo> getResultBeanBaseResult) {
                    if (getResultBeanBaseResult.isSuccess()) {
                        ObtarenProductInfo obtarenProductInfo = getResultBeanBaseResult.getData();
                        YG.viewProductDetailsByProdcutTrack(context, obtarenProductInfo.rows, "饰品详情页", "饰品上架");
                    }
                }
            }, productid + "");
        }


        /**
         * Reconfigures the shared dialog for this row, turning on the lease-resale and presale
         * options and setting the app, product and superLong values. It then replaces the callback
         * and shows the dialog on the given manager.
         */
        private void showDialog(int app_id, int product_id, int superLong, StockMallDialogFragment dialogFragment, FragmentManager fragmentManager, StockMallDialogCallBack<GoodsSaleItem> callBack) {
            dialogFragment.setShowLeaseResale(true);
            dialogFragment.setShowPresale(true);
            dialogFragment.setBaseParam(app_id, product_id, superLong);
            dialogFragment.setCallBack(callBack);
            dialogFragment.show(fragmentManager);
        }

        /**
         * Shows the last-price hint for single rows whose lastUserPrice is set. The hint shows
         * only while the field is non-empty and its text differs exactly from lastUserPrice; for
         * example, "12.50" against "12.50" hides it and "13" shows it. It also copies the field
         * text into the placeholder view.
         */
        private void checkPriceHint(SteamGoodsResult.RowsBean trade) {
            if (TextUtils.isEmpty(trade.lastUserPrice) || trade.getCombainNumber() > 1) {
                viewBinding.tvPriceHint.setVisibility(View.GONE);
                return;
            }
            viewBinding.tvPriceHint.setText("上次金额\u00a5" + trade.lastUserPrice);

            String newPrice = viewBinding.updatePriceEt.getText().toString();
            viewBinding.updatePricePlaceholderView.setText(newPrice);
            viewBinding.tvPriceHint.setVisibility(!TextUtils.isEmpty(newPrice) && !trade.lastUserPrice.equals(newPrice) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Lowest price the text listener accepts; typed prices between 0 and this value are raised to
     * it.
     */
    static double MIN = 0.02;

    /**
     * Implemented by the host to learn whether the price field gained or lost focus, reported 100
     * ms after the change.
     */
    public interface OnFocusChangeListener {
        void onFocusChange(boolean isFocuse);
    }
}

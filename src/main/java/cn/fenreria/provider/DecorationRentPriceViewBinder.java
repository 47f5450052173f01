package cn.fenreria.provider;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import cn.fenreria.R;
import cn.fenreria.constant.AppUrl;
import cn.fenreria.databinding.ItemRentDecorationBinding;
import cn.fenreria.databinding.ItemRentSelectBinding;
import cn.fenreria.dialog.StockSalePricePopupDialog;
import cn.fenreria.entity.LeaseSettingInfo;
import cn.fenreria.entity.result.Compensation;
import cn.fenreria.entity.result.GoodsLeaseItem;
import cn.fenreria.entity.result.PriceRefDataResult;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.interfaze.StockMallDialogCallBack;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.LeasePaymentDialog;
import cn.fenreria.ui.dialog.RecyclerBottomDialog;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.dialog.StockMallDialogFragment;
import cn.fenreria.ui.dialog.ValueSelectDialog;
import cn.fenreria.ui.order.dialog.RentFeeMoneyDialog;
import cn.fenreria.ui.sale.InventoryDecorationScrollActivity;
import cn.fenreria.ui.scroll.WebBrowserBean;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.WidgetUtil;

import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Binds one rent-pricing row per goods item. The mode flags, callbacks and settings set through
 * the setters are shared by every row the binder draws.
 */
public class DecorationRentPriceViewBinder extends ItemViewBinder<SteamGoodsResult.RowsBean, DecorationRentPriceViewBinder.ViewHolder> {

    private StockMallDialogFragment dialogFragment;
    private FragmentManager fragmentManager;

    public void setLong_dec(String long_dec) {
        this.long_dec = long_dec;
    }

    private String long_dec;

    public void setLong_help_url(String long_help_url) {
        this.long_help_url = long_help_url;
    }

    private String long_help_url;

    private boolean isEntrust;
    private boolean isPre;

    public void setChange(boolean change) {
        isChange = change;
    }

    private boolean isChange;

    public void setContinueChange(boolean continueChange) {
        isContinueChange = continueChange;
    }

    private boolean isContinueChange;

    private boolean showLastPrice;

    public void setLeaseSettingInfo(LeaseSettingInfo leaseSettingInfo) {
        this.leaseSettingInfo = leaseSettingInfo;
    }

    /**
     * This starts as a non-null instance, so it can be read before setLeaseSettingInfo is called.
     */
    private LeaseSettingInfo leaseSettingInfo = new LeaseSettingInfo();

    public void setEntrust(boolean entrust) {
        isEntrust = entrust;
    }

    public void setPre(boolean pre) {
        isPre = pre;
    }

    /**
     * The value is -1 until setCurrentPos is called.
     */
    private int currentPos = -1;

    /**
     * Stores the row position together with the price field it refers to.
     */
    public void setCurrentPos(int currentPos, RentPriceType priceType) {
        this.currentPos = currentPos;
        this.priceType = priceType;
    }

    private RentPriceType priceType;

    private DecorationPriceViewBinder.DescCallBack callBack;
    private OnDecorationRentPriceViewListener onDecorationRentPriceViewListener;

    public void setCallBack(DecorationPriceViewBinder.DescCallBack callBack) {
        this.callBack = callBack;
    }

    public void setOnDecorationRentPriceViewListener(OnDecorationRentPriceViewListener onItemClickListener) {
        this.onDecorationRentPriceViewListener = onItemClickListener;
    }

    /**
     * Identifies which price, deposit, day or continuation value a selection refers to. It is
     * paired with currentPos.
     */
    public enum RentPriceType {
        PRICE, LONG_PRICE, DAY, DEPOSIT, FLOOR_PRICE, FLOOR_LONG_PRICE, FLOOR_DEPOSIT, COMPENSATION, SUPER_LONG_PRICE, SUPER_LONG_DEPOSIT,
        CONTINUE_DAYS, CONTINUE_SHORT_PRICE, CONTINUE_LONG_PRICE, CONTINUE_DEPOSIT, CONTINUE_DISCOUNT
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        return new ViewHolder(ItemRentDecorationBinding.inflate(inflater, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, SteamGoodsResult.RowsBean item) {
        viewHolder.update(item);
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    private void showDialog(int filtration, int priceType, int selectType, StockMallDialogCallBack<GoodsLeaseItem> back) {
        // The dialog fragment is created once, marked as lease, and reused. Its parameters and
        // callback are reset on every call, so the result goes to the latest caller.
        if (dialogFragment == null) {
            dialogFragment = new StockMallDialogFragment();
            dialogFragment.setLease(true);
        }
        dialogFragment.setBaseParam(filtration, priceType, selectType);
        dialogFragment.setLeaseCallBack(back);
        dialogFragment.show(fragmentManager);
    }

    private RentFeeMoneyDialog bottomWebDialog;
    private String help_url;

    public void setHelp_url(String help_url) {
        this.help_url = help_url;
    }

    private void showWebDialog(Context context) {
        // help_url only decides whether a page opens at all. The page opened is always
        // AppUrl.HELP_352.
        if (context == null || TextUtils.isEmpty(help_url)) {
            return;
        }
        Intent intent = new Intent(context, WebBrowserActivity.class);
        intent.putExtra("extra_url", AppUrl.HELP_352);
        context.startActivity(intent);

    }

    /**
     * This is an inner class, so each holder reads the binder's current flags and callbacks at
     * bind and click time.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private Context context;
        private ItemRentDecorationBinding viewBinding;
        ItemRentSelectBinding priceSelectBinding;
        ItemRentSelectBinding depositSelectBinding;
        private RecyclerBottomDialog<Compensation> bottomDialog;

        // 模板按钮交给回调处理，其余点击切换为可编辑的描述输入框并弹出键盘
        private final DebouncingOnClickListener onClickListener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (v == viewBinding.tvTemplate) {
                    if (callBack != null) {
                        callBack.clickView(viewBinding.priceDescEt);
                    }
                } else {
                    viewBinding.frameEt.setVisibility(VISIBLE);
                    viewBinding.itemPriceDescLl.setVisibility(GONE);
                    viewBinding.priceDescTv.setVisibility(GONE);
                    // The input box must be made focusable before requestFocus, or the focus
                    // request does nothing and the soft keyboard has no target.
                    viewBinding.priceDescEt.setFocusable(true);
                    viewBinding.priceDescEt.setFocusableInTouchMode(true);
                    viewBinding.priceDescEt.requestFocus();
                    InputMethodManager imm = (InputMethodManager) viewBinding.priceDescEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(viewBinding.priceDescEt, 0);
                }
            }
        };

        public ViewHolder(ItemRentDecorationBinding itemView) {
            super(itemView.getRoot());
            this.context = itemView.getRoot().getContext();
            this.viewBinding = itemView;
        }

        /**
         * Builds one line per comparison entry. An empty or null list yields an empty builder.
         */
        SpannableStringBuilder getSpanAppend(List<PriceRefDataResult.ComparisonData> lists) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            if (CommonUtil.unEmpty(lists)) {
                for (int i = 0; i < lists.size(); i++) {
                    PriceRefDataResult.ComparisonData data = lists.get(i);
                    String text = data.text;
                    // A newline is added after every entry except the last, so the popup has no
                    // trailing blank line.
                    if (i < lists.size() - 1) {
                        text = text + "\n";
                    }
                    SpannableString spannableString = new SpannableString(text);
                    if (data.is_max == 1) {
                        // Only the text strictly between the first and last "/" is colored. For
                        // "a/1.20/b" that is "1.20". The newline added above comes after the last
                        // slash, so it never falls inside the span.
                        int start = text.indexOf("/");
                        int end = text.lastIndexOf("/");
                        spannableString.setSpan(new ForegroundColorSpan(CommonUtil.parseColor("#0F8BFF", R.color.c868686)), start + 1, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                    spannableStringBuilder.append(spannableString);
                }
            }
            return spannableStringBuilder;
        }

        private CompensationViewBinder compensationViewBinder;
        private LeasePaymentDialog leasePaymentDialog;

        private ValueSelectDialog<Integer> valueSelectDialog;

        /*
         *
         *  初始化view和数据
         * */
        private void update(SteamGoodsResult.RowsBean item) {
            viewBinding.partUpdate.mergeBgView.setVisibility(GONE);

            ImageUtil.loadImage(viewBinding.partUpdate.ivIcon, item.getIcon_url());
            WidgetUtil.updateHorizontalSteamGoodsItem(viewBinding.partUpdate.wearStickerLayout, item);
            // 商品名称
            CommonUtil.setTextViewContent(viewBinding.partUpdate.nameTv, item.getMarket_name());

            // The notice text and its click listener are prepared only for rows with sublet == 0
            // that have a markup rate.
            if (item.sublet == 0 && item.hasMarkupRate()) {
                //租金加成
                viewBinding.partUpdate.llMarkup.setVisibility(GONE);
                viewBinding.partUpdate.tvMarkup.setText(String.format("租金加成%s%%", item.getMarkupRate()));
                viewBinding.partUpdate.llMarkup.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        String message = "1、租金加成为平台给予出租方租金加成的福利活动。\n2、单笔租赁订单加成金额不超过" + MoneyFormatUtils.formatAmount(item.markupMax) + "元。\n3、租金加成最低结算金额为0.01元。\n4、以远高于市价出租进行套利、逾期等违约和违规行为，平台将取消租金加成并给予账户封禁处罚。";
                        // s must be the same formatted string that was inserted into message,
                        // because its length sets both span boundaries.
                        String s = MoneyFormatUtils.formatAmount(item.markupMax);
                        SpannableString spannableString = new SpannableString(message);
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#10A1FF")), 25 + 15, 25 + 15 + s.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#10A1FF")), 25 + 15 + s.length() + 15 + 1, 25 + 15 + s.length() + 15 + 1 + 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        SimpleDialog.with(v.getContext())
                                .setTitle("租金加成活动须知")
                                .setMessage(spannableString)
                                .setRightButtonItemText("知道了")
                                .show();
                    }
                });
            } else {
                viewBinding.partUpdate.llMarkup.setVisibility(GONE);
            }

            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // While continuing a lease, tapping the icon or name does nothing instead of
                    // opening the detail page.
                    if (isContinueChange) return;
                    List<WebBrowserBean> datas = new ArrayList<>();
                    WebBrowserBean browserBean = new WebBrowserBean();
                    browserBean.app_id = item.getApp_id();
                    browserBean.product_id = item.getProduct_id();
                    browserBean.url = item.getProduct_detail_url();
                    datas.add(browserBean);

                    Intent intent = new Intent(v.getContext(), InventoryDecorationScrollActivity.class);
                    // The detail list holds exactly one entry, so the start position is always 0.
                    intent.putExtra("position", 0);
                    intent.putExtra("detailUrls", new Gson().toJson(datas));
                    v.getContext().startActivity(intent);

                }
            };
            viewBinding.partUpdate.ivIcon.setOnClickListener(listener);
            viewBinding.partUpdate.nameTv.setOnClickListener(listener);

            // This is a binder-wide field, so it is recomputed on every bind and always reflects
            // the row bound last. It has to be set before setLeasePrice and setCashPledge below
            // read it.
            showLastPrice = (isChange || isContinueChange);
            if (item instanceof SteamGoodsResult.RowsBeanS) {
                // Grouped items show their row count as "X<n>". An empty group hides the count.
                SteamGoodsResult.RowsBeanS rowsBeanS = (SteamGoodsResult.RowsBeanS) item;
                if (rowsBeanS.getRowsBeanList().size() > 0) {
                    viewBinding.partUpdate.tvCount.setText(String.format("X%d", rowsBeanS.getRowsBeanList().size()));
                    viewBinding.partUpdate.tvCount.setVisibility(VISIBLE);
                } else {
                    viewBinding.partUpdate.tvCount.setVisibility(GONE);
                }

                // In a group, the previous price is shown only when the group holds fewer than two
                // rows, since several rows have no single previous price.
                showLastPrice = (isChange || isContinueChange) && rowsBeanS.getRowsBeanList().size() < 2;
                // The previous prices are captured only while last_unitPrice is still empty.
                // Rebinding the same row after the user edits prices therefore keeps the original
                // values instead of overwriting them with the edited ones.
                if (showLastPrice && TextUtils.isEmpty(rowsBeanS.last_unitPrice)) {
                    // The values come from the first row of the group. An empty long-term price or
                    // a null deposit is stored as "" rather than a formatted amount.
                    rowsBeanS.last_unitPrice = MoneyFormatUtils.formatAmount(rowsBeanS.getRowsBeanList().get(0).unitPrice);
                    rowsBeanS.last_longTermPrice = TextUtils.isEmpty(rowsBeanS.getRowsBeanList().get(0).longTermPrice) ? "" : MoneyFormatUtils.formatAmount(rowsBeanS.getRowsBeanList().get(0).longTermPrice);
                    rowsBeanS.last_cash_pledge = rowsBeanS.getRowsBeanList().get(0).cash_pledge != null ?
                            MoneyFormatUtils.formatAmount(rowsBeanS.getRowsBeanList().get(0).cash_pledge.toString()) : "";
                }

                // A non-empty paint title takes precedence. The category check below applies only
                // when there is none.
                if (!TextUtils.isEmpty(rowsBeanS.getPaint_short_title())) {//单独处理组合展示的问题
                    viewBinding.tvCombineSticker.setText("部分饰品玄学款式不同，请谨慎定价");
                } else {
                    if (rowsBeanS.product_category_id == 15) {
                        viewBinding.tvCombineSticker.setText("部分饰品含有布章，请谨慎定价。");
                    } else {
                        viewBinding.tvCombineSticker.setText("部分饰品含有印花，请慎重定价。");
                    }
                }

                // The warning text is set for every group, but the row is visible only when
                // hasSticker is true.
                viewBinding.llCombineSticker.setVisibility(rowsBeanS.hasSticker ? VISIBLE : GONE);
            } else {
                viewBinding.partUpdate.tvCount.setVisibility(GONE);
                viewBinding.llCombineSticker.setVisibility(GONE);
            }

            viewBinding.partUpdate.linearLease.setVisibility(VISIBLE);
            // The short-lease reference price is shown only when superLongData exists and the
            // price is non-empty. Otherwise it shows "暂无".
            if (item.superLongData != null && !TextUtils.isEmpty(item.superLongData.lease_ref_price)) {
                DebouncingOnClickListener listener1 = new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        StockSalePricePopupDialog dialog = new StockSalePricePopupDialog(viewBinding.partUpdate.ivShortLeaseArrow.getContext());
                        dialog.setTitleWithContent("各平台最低租金", getSpanAppend(item.comparison_list));
                        dialog.withView(viewBinding.partUpdate.ivShortLeaseArrow);
                        dialog.showPopupWindow1(viewBinding.partUpdate.linearLease, ScreenUtils.dpToPx(3));


                    }
                };
                String depositPrice = MoneyFormatUtils.formatAmount(item.superLongData.lease_ref_price);
                SpannableStringBuilder spanAppendB = CommonUtil.formatMoneyStyleExtend("", 11, depositPrice, 11, 11, "/天");
                viewBinding.partUpdate.tvDeposit.setText(spanAppendB);
                viewBinding.partUpdate.tvDepositTip.setVisibility(VISIBLE);

                //有比价数据时显示箭头
                if (CommonUtil.unEmpty(item.comparison_list)) {
                    viewBinding.partUpdate.ivShortLeaseArrow.setVisibility(VISIBLE);
                    viewBinding.partUpdate.ivShortLeaseArrow.setOnClickListener(listener1);
                    viewBinding.partUpdate.tvDeposit.setOnClickListener(listener1);
                }else {
                    viewBinding.partUpdate.ivShortLeaseArrow.setVisibility(View.GONE);
                    // Holder views are recycled. Clearing both listeners stops a row without
                    // comparison data from opening the popup of a row bound earlier.
                    viewBinding.partUpdate.ivShortLeaseArrow.setOnClickListener(null);
                    viewBinding.partUpdate.tvDeposit.setOnClickListener(null);
                }

            } else {
                viewBinding.partUpdate.tvDeposit.setText("暂无");
                viewBinding.partUpdate.tvDepositTip.setVisibility(GONE);
                viewBinding.partUpdate.ivShortLeaseArrow.setVisibility(GONE);
            }

            if (item.superLongData != null && !TextUtils.isEmpty(item.superLongData.lease_ref_long_price)) {
                String depositPrice = MoneyFormatUtils.formatAmount(item.superLongData.lease_ref_long_price);
                SpannableStringBuilder spanAppendB = CommonUtil.formatMoneyStyleExtend("", 11, depositPrice, 11, 11, "/天");
                viewBinding.partUpdate.tvLongDeposit.setText(spanAppendB);
                viewBinding.partUpdate.tvLongDepositTip.setVisibility(VISIBLE);
            } else {
                viewBinding.partUpdate.tvLongDeposit.setText("暂无");
                viewBinding.partUpdate.tvLongDepositTip.setVisibility(GONE);
            }

            viewBinding.partUpdate.referencePriceView.setText("市场售价 ");
            // A reference price of exactly 0.0 is treated as having no data.
            if (item.getReference_price() == 0.0) {
                viewBinding.partUpdate.tvConsult.setText("暂无");
                viewBinding.partUpdate.tvConsult.setTextColor(AppThemeUtils.getColor(viewBinding.partUpdate.tvConsult.getContext(), R.attr.textColor1));
                viewBinding.partUpdate.tvConsultTip.setVisibility(GONE);
            } else {
                viewBinding.partUpdate.tvConsult.setText(MoneyFormatUtils.formatAmount(item.getReference_price()));
                viewBinding.partUpdate.tvConsult.setTextColor(AppThemeUtils.getColor(viewBinding.partUpdate.tvConsult.getContext(), R.attr.textColor2));
                viewBinding.partUpdate.tvConsultTip.setVisibility(VISIBLE);
                viewBinding.partUpdate.tvConsultTip.setTextColor(AppThemeUtils.getColor(viewBinding.partUpdate.tvConsultTip.getContext(), R.attr.textColor2));
            }


            viewBinding.partUpdate.tagLayout.setTagData(true, 0, item.getMark_color(), item.getTag_list());

            // 放心购
            viewBinding.partUpdate.ivFangxin.setVisibility(TextUtils.isEmpty(item.trade_insurance) ? View.GONE : View.VISIBLE);
            // Rows are bound in this order. The price and deposit sections receive the
            // showLastPrice value computed above.
            setDesc(item);
            setLeaseDay(item);
            setLeasePrice(item, showLastPrice);
            setCashPledge(item, showLastPrice);

            viewBinding.right.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // The row is removed by its position at click time. When the list becomes
                    // empty the host activity is closed, since nothing is left to set a price for.
                    getAdapter().getItems().remove(getAdapterPosition());
                    if (getAdapter().getItems().size() > 0) {
                        getAdapter().notifyDataSetChanged();
                    } else {
                        if (v.getContext() instanceof Activity) {
                            ((Activity) v.getContext()).finish();
                        }
                    }

                }
            });

            requestFocus();
            showPreRadio(item);

            setMall(item);

            // Remarks are shown only for single items, never for grouped rows.
            if (!TextUtils.isEmpty(item.remark) && !(item instanceof SteamGoodsResult.RowsBeanS)) {
                viewBinding.partUpdate.remarkTv.setVisibility(VISIBLE);
                viewBinding.partUpdate.remarkTv.setText(item.remark);
            } else {
                viewBinding.partUpdate.remarkTv.setVisibility(GONE);
            }
            setInsurance(item);

            setFeeRate(item);

            // The lock countdown appears only for pre items that have a lock span text.
            if (isPre(item) && !TextUtils.isEmpty(item.getLock_span_str())) {
                viewBinding.srLock.setVisibility(VISIBLE);
                viewBinding.tvLock.setText(String.format("%s后上架", item.getLock_span_str()));
            } else {
                viewBinding.srLock.setVisibility(GONE);
            }

            setSuperLong(item);
            setContinueLease(item);
        }

    }

    /**
     * Callbacks to the host when an insurance option is chosen for a row or the rent method
     * changes.
     */
    public interface OnDecorationRentPriceViewListener {
        void onInsuranceSelect(int pos);

        void onRentWayChanged();
    }
}

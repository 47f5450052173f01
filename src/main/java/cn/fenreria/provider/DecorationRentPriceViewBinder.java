/*
 * Binds one rent-pricing card in a multitype RecyclerView to a SteamGoodsResult.RowsBean, which
 * may be a single item or a merged RowsBeanS group. The card covers short and long rent, lease
 * days, deposit, compensation method, super-long rent and the sublet (continue lease) section. The
 * outer binder holds screen-wide mode flags, lease settings and callbacks that the host sets
 * before binding. On every bind, ViewHolder.update fans out into setter methods; their text
 * watchers and click handlers write user input straight back into the item. After each change,
 * shared helpers such as updateContinueMarkup, updateReduceFee and setFeeRate recompute the fee,
 * markup and got-it texts from the item's current fields.
 */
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
import cn.fenreria.constant.PayResultStatus;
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

import android.app.Dialog;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.view.MotionEvent;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.fenreria.app.MyApplication;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.LeaseServerRenewalParam;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.InsuranceResult;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.footmark.YG;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.pay.PayResultListener;
import cn.fenreria.ui.common.CommonTextWatcher;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.LeaseInsurancePaymentDialog;
import cn.fenreria.ui.market.DecorationDetailActivity;
import cn.fenreria.ui.personal.svip.SvipMemberActivity;
import cn.fenreria.util.ArithUtil;
import cn.fenreria.util.MoneyValueFilter;
import cn.fenreria.util.RichTextUtil;
import cn.fenreria.util.SpannableUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.view.PriceItemView;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.drakeet.multitype.ItemViewBinder;

/**
 * All rows bound by this binder read the same flags, settings and callbacks below, so they
 * describe the whole screen rather than one item. The host must set them before the adapter binds,
 * because update reads them while binding and does not look at them again until the next bind.
 */
public class DecorationRentPriceViewBinder extends ItemViewBinder<SteamGoodsResult.RowsBean, DecorationRentPriceViewBinder.ViewHolder> {

    /**
     * Created on the first mall-price request and reused for every row afterwards; onConf and
     * onSub dismiss it after applying a price, and showDialog replaces its parameters and callback
     * each time it opens.
     */
    private StockMallDialogFragment dialogFragment;
    /**
     * Supplied through setFragmentManager and used by showDialog and both payment dialogs; it must
     * be set before any mall price or payment dialog can open.
     */
    private FragmentManager fragmentManager;

    public void setLong_dec(String long_dec) {
        this.long_dec = long_dec;
    }

    /**
     * Text for the super-long compensation tip dialog opened from llPayWayDesc; when it is empty,
     * tapping the description does nothing.
     */
    private String long_dec;

    public void setLong_help_url(String long_help_url) {
        this.long_help_url = long_help_url;
    }

    /**
     * Opened in WebBrowserActivity by the "了解更多" button of the super-long tip dialog.
     */
    private String long_help_url;

    /**
     * Screen-wide entrust flag; while it is true, ViewHolder.isEntrust reports every item as
     * entrusted, whatever the item's own state.
     */
    private boolean isEntrust;
    /**
     * Screen-wide preset-price flag; it is ORed with the per-item isPre check to pick floor-price
     * fields, fee texts and the preset radio groups.
     */
    private boolean isPre;

    public void setChange(boolean change) {
        isChange = change;
    }

    /**
     * Change-price mode: enables last-price hints, makes status-1 items count as preset in
     * isPre(item), and changes which bot uid is sent for compensation payment.
     */
    private boolean isChange;

    public void setContinueChange(boolean continueChange) {
        isContinueChange = continueChange;
    }

    /**
     * Sublet-edit mode: shows the continue-lease day and deposit sections, hides llNormal, sends
     * markup types 1 and 2 to the continue price fields, and disables the detail-page click on the
     * icon and name.
     */
    private boolean isContinueChange;

    /**
     * Recomputed at the start of each update and then read by setLeasePrice, setCashPledge and
     * setContinueLease in the same bind, so it holds the value for the row currently being bound.
     */
    private boolean showLastPrice;

    public void setLeaseSettingInfo(LeaseSettingInfo leaseSettingInfo) {
        this.leaseSettingInfo = leaseSettingInfo;
    }

    /**
     * Starts as an empty settings object, so min_lease_days, long_price_auto and the rate fields
     * can be read before the host supplies real settings.
     */
    private LeaseSettingInfo leaseSettingInfo = new LeaseSettingInfo();

    public void setEntrust(boolean entrust) {
        isEntrust = entrust;
    }

    public void setPre(boolean pre) {
        isPre = pre;
    }

    /**
     * -1 means no row has asked for an input to be refocused after rebinding.
     */
    private int currentPos = -1;

    /**
     * Both values are read by ViewHolder.requestFocus during the next bind: the row whose absolute
     * adapter position equals currentPos reopens the input that priceType names.
     */
    public void setCurrentPos(int currentPos, RentPriceType priceType) {
        this.currentPos = currentPos;
        this.priceType = priceType;
    }

    /**
     * Selects which input requestFocus reopens; a null value makes requestFocus do nothing.
     */
    private RentPriceType priceType;

    /**
     * Receives template-button taps and repeatLoadInstructionsData requests; each use checks it
     * for null first.
     */
    private DecorationPriceViewBinder.DescCallBack callBack;
    /**
     * Told when a merged row first switches rent way (onInsuranceSelect) and after every rent-way
     * switch (onRentWayChanged).
     */
    private OnDecorationRentPriceViewListener onDecorationRentPriceViewListener;

    public void setCallBack(DecorationPriceViewBinder.DescCallBack callBack) {
        this.callBack = callBack;
    }

    public void setOnDecorationRentPriceViewListener(OnDecorationRentPriceViewListener onItemClickListener) {
        this.onDecorationRentPriceViewListener = onItemClickListener;
    }

    /**
     * Names the input that requestFocus reopens for the row at currentPos after the list rebinds.
     */
    public enum RentPriceType {
        PRICE, LONG_PRICE, DAY, DEPOSIT, FLOOR_PRICE, FLOOR_LONG_PRICE, FLOOR_DEPOSIT, COMPENSATION, SUPER_LONG_PRICE, SUPER_LONG_DEPOSIT,
        CONTINUE_DAYS, CONTINUE_SHORT_PRICE, CONTINUE_LONG_PRICE, CONTINUE_DEPOSIT, CONTINUE_DISCOUNT
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return new ViewHolder(ItemRentDecorationBinding.inflate(inflater, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, SteamGoodsResult.RowsBean item) {
        // Each bind replaces the listeners and watchers that the holder registered for the item it
        // showed before.
        viewHolder.update(item);
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * The fragment is created once with setLease(true); base parameters and the callback are
     * replaced on each call, so the result goes to the row that opened it last. setMall passes the
     * app id, product id and super_long flag as the three int arguments.
     */
    private void showDialog(int filtration, int priceType, int selectType, StockMallDialogCallBack<GoodsLeaseItem> back) {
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

    /**
     * Does nothing without a context or when help_url is empty; otherwise it opens
     * WebBrowserActivity on the AppUrl.HELP_352 page.
     */
    private void showWebDialog(Context context) {
        if (context == null || TextUtils.isEmpty(help_url)) {
            return;
        }
        Intent intent = new Intent(context, WebBrowserActivity.class);
        intent.putExtra("extra_url", AppUrl.HELP_352);
        context.startActivity(intent);

    }

    /**
     * Holds the card binding plus per-holder state that lasts across binds: the compensation
     * picker, the lease payment dialog, and the two preset radio bindings inflated from ViewStubs.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Taken from the root view in the constructor and used for dialogs, theme colours and
         * starting activities.
         */
        private Context context;
        // 申明视图对象
        private ItemRentDecorationBinding viewBinding;
        /**
         * Stays null until vsPrePriceStub is inflated in showPreRadio; the code that uses it
         * checks for null or runs only after the stub inflated.
         */
        ItemRentSelectBinding priceSelectBinding;
        /**
         * Set when vsPreDepositStub inflates in showPreRadio. applyCompensation dereferences it in
         * preset mode without a check, which works because update calls showPreRadio before
         * setInsurance.
         */
        ItemRentSelectBinding depositSelectBinding;
        /**
         * Created on the first compensation click and reused. The normal and super-long pickers
         * share it, so the picker that creates it first registers its CompensationViewBinder.
         */
        private RecyclerBottomDialog<Compensation> bottomDialog;

        // 模板按钮交给回调处理，其余点击切换为可编辑的描述输入框并弹出键盘
        private final DebouncingOnClickListener onClickListener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The template button hands the description EditText to the host callback; any
                // other registered view switches the card from the static description to the edit
                // frame.
                if (v == viewBinding.tvTemplate) {
                    if (callBack != null) {
                        callBack.clickView(viewBinding.priceDescEt);
                    }
                } else {
                    viewBinding.frameEt.setVisibility(VISIBLE);
                    viewBinding.itemPriceDescLl.setVisibility(GONE);
                    viewBinding.priceDescTv.setVisibility(GONE);
                    viewBinding.priceDescEt.setFocusable(true);
                    viewBinding.priceDescEt.setFocusableInTouchMode(true);
                    viewBinding.priceDescEt.requestFocus();
                    // Focus is requested before showing the soft keyboard because showSoftInput
                    // acts on the view that currently has focus.
                    InputMethodManager imm = (InputMethodManager) viewBinding.priceDescEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(viewBinding.priceDescEt, 0);
                }
            }
        };

        public ViewHolder(ItemRentDecorationBinding itemView) {
            super(itemView.getRoot());
            // The context is cached once here, so dialogs and theme lookups later do not have to
            // reach through the binding.
            this.context = itemView.getRoot().getContext();
            this.viewBinding = itemView;
        }

        /**
         * Joins the platform comparison lines into one rich text. For lines flagged is_max == 1,
         * it colours the characters between the first and last "/": "x/12.00/天" gives start 1 and
         * end 7, so "12.00" is coloured. A highlighted line therefore needs two slashes.
         */
        SpannableStringBuilder getSpanAppend(List<PriceRefDataResult.ComparisonData> lists) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            if (CommonUtil.unEmpty(lists)) {
                for (int i = 0; i < lists.size(); i++) {
                    PriceRefDataResult.ComparisonData data = lists.get(i);
                    String text = data.text;
                    // A newline goes after every line except the last, so the popup text ends
                    // without an empty line.
                    if (i < lists.size() - 1) {
                        text = text + "\n";
                    }
                    SpannableString spannableString = new SpannableString(text);
                    if (data.is_max == 1) {
                        int start = text.indexOf("/");
                        int end = text.lastIndexOf("/");
                        // parseColor takes a fallback colour resource, and the span runs from just
                        // after the first slash up to, but not including, the last slash.
                        spannableString.setSpan(new ForegroundColorSpan(CommonUtil.parseColor("#0F8BFF", R.color.c868686)), start + 1, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                    spannableStringBuilder.append(spannableString);
                }
            }
            return spannableStringBuilder;
        }

        /**
         * Created together with bottomDialog; setMerge is switched on every normal picker click to
         * match the row's premium and group size.
         */
        private CompensationViewBinder compensationViewBinder;
        /**
         * Assigned in openRenewalPaymentDialog; the failure paths of its result listener dismiss
         * it.
         */
        private LeasePaymentDialog leasePaymentDialog;

        private ValueSelectDialog<Integer> valueSelectDialog;

        /*
         *
         *  初始化view和数据
         * */
        private void update(SteamGoodsResult.RowsBean item) {
            // Bind steps run in a fixed order. showLastPrice is computed before the price and
            // deposit setters read it. showPreRadio inflates the preset stubs before setInsurance
            // reaches applyCompensation, which needs depositSelectBinding. setSuperLong and
            // setContinueLease run last and may override visibility chosen earlier.
            viewBinding.partUpdate.mergeBgView.setVisibility(GONE);

            ImageUtil.loadImage(viewBinding.partUpdate.ivIcon, item.getIcon_url());
            WidgetUtil.updateHorizontalSteamGoodsItem(viewBinding.partUpdate.wearStickerLayout, item);
            // 商品名称
            CommonUtil.setTextViewContent(viewBinding.partUpdate.nameTv, item.getMarket_name());

            // The markup row applies only to non-sublet items that carry a markup rate; the click
            // handler builds the rules dialog with the capped amount.
            if (item.sublet == 0 && item.hasMarkupRate()) {
                //租金加成
                viewBinding.partUpdate.llMarkup.setVisibility(GONE);
                viewBinding.partUpdate.tvMarkup.setText(String.format("租金加成%s%%", item.getMarkupRate()));
                viewBinding.partUpdate.llMarkup.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        // The per-order cap is formatted twice, once inside the message and once
                        // on its own, so the span below can measure its length.
                        String message = "1、租金加成为平台给予出租方租金加成的福利活动。\n2、单笔租赁订单加成金额不超过" + MoneyFormatUtils.formatAmount(item.markupMax) + "元。\n3、租金加成最低结算金额为0.01元。\n4、以远高于市价出租进行套利、逾期等违约和违规行为，平台将取消租金加成并给予账户封禁处罚。";
                        String s = MoneyFormatUtils.formatAmount(item.markupMax);
                        SpannableString spannableString = new SpannableString(message);
                        // The spans are fixed character offsets into message: the first covers
                        // s.length() characters starting at index 40, and the second starts 16
                        // characters after that and covers 4. Any change to the fixed prefix text
                        // moves both ranges.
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

            // Opens the decoration pager with a single entry at position 0 built from this item's
            // ids and detail URL; continue-change mode leaves the tap inert.
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isContinueChange) return;
                    List<WebBrowserBean> datas = new ArrayList<>();
                    WebBrowserBean browserBean = new WebBrowserBean();
                    browserBean.app_id = item.getApp_id();
                    browserBean.product_id = item.getProduct_id();
                    browserBean.url = item.getProduct_detail_url();
                    datas.add(browserBean);

                    Intent intent = new Intent(v.getContext(), InventoryDecorationScrollActivity.class);
                    intent.putExtra("position", 0);
                    intent.putExtra("detailUrls", new Gson().toJson(datas));
                    v.getContext().startActivity(intent);

                }
            };
            viewBinding.partUpdate.ivIcon.setOnClickListener(listener);
            viewBinding.partUpdate.nameTv.setOnClickListener(listener);

            // Baseline for single items: last prices show in change and continue-change modes.
            // Merged rows recompute it below.
            showLastPrice = (isChange || isContinueChange);
            if (item instanceof SteamGoodsResult.RowsBeanS) {
                SteamGoodsResult.RowsBeanS rowsBeanS = (SteamGoodsResult.RowsBeanS) item;
                if (rowsBeanS.getRowsBeanList().size() > 0) {
                    // The count badge reads "X" plus the group size, e.g. three merged items show
                    // "X3".
                    viewBinding.partUpdate.tvCount.setText(String.format("X%d", rowsBeanS.getRowsBeanList().size()));
                    viewBinding.partUpdate.tvCount.setVisibility(VISIBLE);
                } else {
                    viewBinding.partUpdate.tvCount.setVisibility(GONE);
                }

                // A merged group shows last prices only when it has fewer than two members,
                // because a single last value cannot describe several items.
                showLastPrice = (isChange || isContinueChange) && rowsBeanS.getRowsBeanList().size() < 2;
                // The last_* snapshot is copied from the first member only while last_unitPrice is
                // still empty, so later binds keep the first snapshot instead of overwriting it
                // with edited values.
                if (showLastPrice && TextUtils.isEmpty(rowsBeanS.last_unitPrice)) {
                    rowsBeanS.last_unitPrice = MoneyFormatUtils.formatAmount(rowsBeanS.getRowsBeanList().get(0).unitPrice);
                    rowsBeanS.last_longTermPrice = TextUtils.isEmpty(rowsBeanS.getRowsBeanList().get(0).longTermPrice) ? "" : MoneyFormatUtils.formatAmount(rowsBeanS.getRowsBeanList().get(0).longTermPrice);
                    rowsBeanS.last_cash_pledge = rowsBeanS.getRowsBeanList().get(0).cash_pledge != null ?
                            MoneyFormatUtils.formatAmount(rowsBeanS.getRowsBeanList().get(0).cash_pledge.toString()) : "";
                }

                // The warning text is chosen by priority: a paint title first, then category 15,
                // then the default sticker wording; llCombineSticker shows it only when hasSticker
                // is set.
                if (!TextUtils.isEmpty(rowsBeanS.getPaint_short_title())) {//单独处理组合展示的问题
                    viewBinding.tvCombineSticker.setText("部分饰品玄学款式不同，请谨慎定价");
                } else {
                    if (rowsBeanS.product_category_id == 15) {
                        viewBinding.tvCombineSticker.setText("部分饰品含有布章，请谨慎定价。");
                    } else {
                        viewBinding.tvCombineSticker.setText("部分饰品含有印花，请慎重定价。");
                    }
                }

                viewBinding.llCombineSticker.setVisibility(rowsBeanS.hasSticker ? VISIBLE : GONE);
            } else {
                viewBinding.partUpdate.tvCount.setVisibility(GONE);
                viewBinding.llCombineSticker.setVisibility(GONE);
            }

            viewBinding.partUpdate.linearLease.setVisibility(VISIBLE);
            // Shows the market reference short rent per day. The comparison popup is wired only
            // when comparison data exists.
            if (item.superLongData != null && !TextUtils.isEmpty(item.superLongData.lease_ref_price)) {
                DebouncingOnClickListener listener1 = new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        StockSalePricePopupDialog dialog = new StockSalePricePopupDialog(viewBinding.partUpdate.ivShortLeaseArrow.getContext());
                        dialog.setTitleWithContent("各平台最低租金", getSpanAppend(item.comparison_list));
                        dialog.withView(viewBinding.partUpdate.ivShortLeaseArrow);
                        // The popup anchors to linearLease with a 3dp offset and uses the arrow
                        // view for its pointer.
                        dialog.showPopupWindow1(viewBinding.partUpdate.linearLease, ScreenUtils.dpToPx(3));


                    }
                };
                String depositPrice = MoneyFormatUtils.formatAmount(item.superLongData.lease_ref_price);
                SpannableString spanAppendB = CommonUtil.formatMoneyStyleExtend("", 11, depositPrice, 11, 11, "/天");
                viewBinding.partUpdate.tvDeposit.setText(spanAppendB);
                viewBinding.partUpdate.tvDepositTip.setVisibility(VISIBLE);

                //有比价数据时显示箭头
                if (CommonUtil.unEmpty(item.comparison_list)) {
                    viewBinding.partUpdate.ivShortLeaseArrow.setVisibility(VISIBLE);
                    viewBinding.partUpdate.ivShortLeaseArrow.setOnClickListener(listener1);
                    viewBinding.partUpdate.tvDeposit.setOnClickListener(listener1);
                }else {
                    viewBinding.partUpdate.ivShortLeaseArrow.setVisibility(View.GONE);
                    viewBinding.partUpdate.ivShortLeaseArrow.setOnClickListener(null);
                    viewBinding.partUpdate.tvDeposit.setOnClickListener(null);
                }

            } else {
                viewBinding.partUpdate.tvDeposit.setText("暂无");
                viewBinding.partUpdate.tvDepositTip.setVisibility(GONE);
                viewBinding.partUpdate.ivShortLeaseArrow.setVisibility(GONE);
            }

            // The long-rent reference uses the same "/天" formatting as the short one and shows
            // "暂无" when no value is present.
            if (item.superLongData != null && !TextUtils.isEmpty(item.superLongData.lease_ref_long_price)) {
                String depositPrice = MoneyFormatUtils.formatAmount(item.superLongData.lease_ref_long_price);
                SpannableString spanAppendB = CommonUtil.formatMoneyStyleExtend("", 11, depositPrice, 11, 11, "/天");
                viewBinding.partUpdate.tvLongDeposit.setText(spanAppendB);
                viewBinding.partUpdate.tvLongDepositTip.setVisibility(VISIBLE);
            } else {
                viewBinding.partUpdate.tvLongDeposit.setText("暂无");
                viewBinding.partUpdate.tvLongDepositTip.setVisibility(GONE);
            }

            viewBinding.partUpdate.referencePriceView.setText("市场售价 ");
            // An exact zero reference price is treated as no price: "暂无" is shown in the muted
            // colour and the tip is hidden.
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
            // These setters read and write the same item fields. setLeasePrice and setCashPledge
            // take showLastPrice to decide whether the last-price hints appear.
            setDesc(item);
            setLeaseDay(item);
            setLeasePrice(item, showLastPrice);
            setCashPledge(item, showLastPrice);

            // Removes this row from the adapter's list. If rows remain, the whole list is rebound;
            // if none remain, the hosting Activity is closed.
            viewBinding.right.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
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

            // Runs after the fields are bound, so the posted requestEdit calls act on the values
            // this bind just set.
            requestFocus();
            showPreRadio(item);

            setMall(item);

            // Remarks appear only for single items; merged rows never show one.
            if (!TextUtils.isEmpty(item.remark) && !(item instanceof SteamGoodsResult.RowsBeanS)) {
                viewBinding.partUpdate.remarkTv.setVisibility(VISIBLE);
                viewBinding.partUpdate.remarkTv.setText(item.remark);
            } else {
                viewBinding.partUpdate.remarkTv.setVisibility(GONE);
            }
            // Compensation is bound after showPreRadio, because applyCompensation touches
            // depositSelectBinding in preset mode.
            setInsurance(item);

            setFeeRate(item);

            // The lock countdown applies only to preset items; for example, a lock span of "2天"
            // reads "2天后上架".
            if (isPre(item) && !TextUtils.isEmpty(item.getLock_span_str())) {
                viewBinding.srLock.setVisibility(VISIBLE);
                viewBinding.tvLock.setText(String.format("%s后上架", item.getLock_span_str()));
            } else {
                viewBinding.srLock.setVisibility(GONE);
            }

            // setSuperLong and setContinueLease come last because they can hide llNormal and
            // llContinueLease after earlier steps made them visible.
            setSuperLong(item);
            setContinueLease(item);
        }

        /**
         * Picks the service-fee text for the item and stores the numeric rate in submit_fee_rate.
         * The section is hidden when all three fee strings are empty. The first number in the
         * chosen text is divided by 100 and truncated to two decimals: "8%" gives 0.08, "2.5%"
         * gives 0.02, and text without digits gives "0".
         */
        public void setFeeRate(SteamGoodsResult.RowsBean item) {
            if (TextUtils.isEmpty(item.fee_rate_pct) && TextUtils.isEmpty(item.fee_sublet_rate_pct) && TextUtils.isEmpty(item.fee_superlong_rate_pct)) {
                viewBinding.llPayFee.setVisibility(View.GONE);
            } else {
                viewBinding.llPayFee.setVisibility(View.VISIBLE);
                // Pick the fee text by sublet state, super-long selection and promotion
                String payFee;
                // Sublet pricing applies only when platform, user and item sublet flags are all 1
                // and super-long is not selected.
                if (item.lease_sublet == 1 && item.lease_user_sublet == 1 && item.sublet == 1 && !item.isSelectSuperLong()) {
                    // Preset, locked change, and continue-change paths. Because && binds tighter
                    // than ||, the promotion applies when (continue-change and sublet_rent_set is
                    // 1) or price_protect is 1; isOpenReduceFee records which rate was chosen.
                    if (isPre || ((isChange && !TextUtils.isEmpty(item.getLock_span_str())) || isContinueChange)) {
                        if (item.isOpenPromotionFee && (isContinueChange && item.sublet_rent_set == 1 || item.price_protect == 1)) {
                            payFee = item.reduce_fee_sublet_rate_pct == null ? "" : item.reduce_fee_sublet_rate_pct;
                            item.isOpenReduceFee = true;
                        } else {
                            payFee = item.fee_sublet_rate_pct == null ? "" : item.fee_sublet_rate_pct;
                            item.isOpenReduceFee = false;
                        }
                        // For manual-only items the decision is replaced by a price test: a sublet
                        // price of 3.00 against temp_lease_ref_price 3.20 takes the reduced rate,
                        // while 3.50 takes the normal one.
                        if (item.only_manual == 1) {
                            if (item.isOpenPromotionFee && !TextUtils.isEmpty(item.sublet_unit_price) && ArithUtil.lte(item.sublet_unit_price, item.temp_lease_ref_price)) {
                                payFee = item.reduce_fee_sublet_rate_pct == null ? "" : item.reduce_fee_sublet_rate_pct;
                                item.isOpenReduceFee = true;
                            } else {
                                payFee = item.fee_sublet_rate_pct == null ? "" : item.fee_sublet_rate_pct;
                                item.isOpenReduceFee = false;
                            }
                        }
                    } else {
                        // On the plain listing path the reduced rate needs an entered short rent
                        // at or below temp_lease_ref_price, which updateReduceFee computes.
                        if (item.isOpenPromotionFee && !TextUtils.isEmpty(item.unitPrice) && ArithUtil.lte(item.unitPrice, item.temp_lease_ref_price)) {
                            payFee = item.reduce_fee_sublet_rate_pct == null ? "" : item.reduce_fee_sublet_rate_pct;
                            item.isOpenReduceFee = true;
                        } else {
                            payFee = item.fee_sublet_rate_pct == null ? "" : item.fee_sublet_rate_pct;
                            item.isOpenReduceFee = false;
                        }
                    }
                } else if (item.isSelectSuperLong()) {
                    // Super-long uses its own rate and leaves isOpenReduceFee unchanged.
                    payFee = item.fee_superlong_rate_pct == null ? "" : item.fee_superlong_rate_pct;
                } else {
                    if (isPre || ((isChange && !TextUtils.isEmpty(item.getLock_span_str())) || isContinueChange)) {
                        if (item.isOpenPromotionFee && (isContinueChange && item.sublet_rent_set == 1 || item.price_protect == 1)) {
                            payFee = item.reduce_fee_rate_pct == null ? "" : item.reduce_fee_rate_pct;
                            item.isOpenReduceFee = true;
                        } else {
                            payFee = item.fee_rate_pct == null ? "" : item.fee_rate_pct;
                            item.isOpenReduceFee = false;
                        }
                    } else {
                        if (item.isOpenPromotionFee && !TextUtils.isEmpty(item.unitPrice) && ArithUtil.lte(item.unitPrice, item.temp_lease_ref_price)) {
                            payFee = item.reduce_fee_rate_pct == null ? "" : item.reduce_fee_rate_pct;
                            item.isOpenReduceFee = true;
                        } else {
                            payFee = item.fee_rate_pct == null ? "" : item.fee_rate_pct;
                            item.isOpenReduceFee = false;
                        }
                    }
                }
                viewBinding.tvPayFee.setText(payFee == null ? "" : payFee);
                // The regex accepts an integer or decimal, so the percent sign and any surrounding
                // text are ignored.
                Pattern pattern = Pattern.compile("\\d+(?:\\.\\d+)?");
                String fee = payFee == null ? "" : payFee;
                Matcher matcher = pattern.matcher(fee);
                if (matcher.find()) {
                    BigDecimal bi = new BigDecimal(matcher.group());
                    // RoundingMode.DOWN truncates instead of rounding: 2.5 / 100 = 0.025 is stored
                    // as 0.02.
                    bi = bi.divide(new BigDecimal("100"), 2, RoundingMode.DOWN);
                    item.submit_fee_rate = bi.toPlainString();
                } else {
                    item.submit_fee_rate = "0";
                }

                // The help icon opens the fee help page through showWebDialog, which returns early
                // when help_url is unset.
                viewBinding.ivHelp.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        showWebDialog(v.getContext());
                    }
                });
            }

            // In continue-change mode, a row without sublet permission or with sublet off hides
            // the payment and fee sections, even if the code above just showed the fee row.
            if (isContinueChange && (item.lease_user_sublet == 0 || item.sublet == 0)) {
                viewBinding.llPayWay.setVisibility(View.GONE);
                viewBinding.llPayWayFloor.setVisibility(View.GONE);
                viewBinding.llPayFee.setVisibility(View.GONE);
            }
        }
        /**
         * Clamps and stores the sublet lease days, then refreshes dependent fields. With
         * will_return 3 and super_long_max_days 30, an input of 45 becomes 30 with a toast. The
         * field text is rewritten only for non-zero values, and the preset-day radios are checked
         * only on an exact match.
         */
        public void setContinueLeaseDayText(SteamGoodsResult.RowsBean item, int leaseDays) {
            if (item.will_return == 3 && item.super_long_max_days > 0) {
                if (leaseDays > item.super_long_max_days) {
                    leaseDays = item.super_long_max_days;
                    ToastHelper.showToast(MyApplication.getContext(), "输入天数大于最大可出租天数，已自动修正，请查验");
                }
            }
            item.max_lease_days = leaseDays;

            if (item.max_lease_days != 0) viewBinding.llContinueLeaseMaxDay.setText(item.max_lease_days + "");
            if (item.isLongTerm()) {
                viewBinding.llContinueLongPrice.setVisibility(View.VISIBLE);
            } else {
                viewBinding.llContinueLongPrice.setVisibility(View.GONE);
                // Items that are not long-term cannot keep a sublet long price, so it is cleared
                // together with hiding the field.
                item.sublet_long_term_price = null;
            }
            updateContinueMarkup(item, 1);
            updateContinueMarkup(item, 2);
            // A radio is checked only for a positive day count equal to its preset, e.g.
            // lease_days1 = 7 and max_lease_days = 7 checks the first radio.
            viewBinding.continueLeaseDaySelsect1.setChecked(item.max_lease_days > 0 && item.max_lease_days == item.lease_days1);
            viewBinding.continueLeaseDaySelsect2.setChecked(item.max_lease_days > 0 && item.max_lease_days == item.lease_days2);
        }
        /**
         * Binds the sublet section. Checkbox state, pricing mode, discount and both sublet prices
         * are restored from the item. Text watchers write edits back into sublet_unit_price and
         * sublet_long_term_price. In continue-change mode the day, deposit and payment-way rows
         * are also bound. The checkbox listener is attached last, after its state has been set.
         */
        public void setContinueLease(SteamGoodsResult.RowsBean item) {
            if (!item.isLongTerm()) {//不支持长租则不能设置长租价格
                item.sublet_long_term_price = null;
            }
            // The section exists only for items with platform sublet enabled and is hidden
            // whenever super-long is selected.
            viewBinding.llContinueLease.setVisibility((item.lease_sublet == 1 && !item.isSelectSuperLong()) ? View.VISIBLE : View.GONE);

            //选中转租
            viewBinding.continueLeaseCheckbox.setOnCheckedChangeListener(null);
            // The change listener was detached just above, so setting the checkbox here does not
            // run the handler; the handler is reattached further down.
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

            updateContinueMarkup(item,1);
            updateContinueMarkup(item,2);
            //转租短期價格
            viewBinding.llContinueShortPrice.setTitle("短租租金");
            updateReduceFee(item);//服务费
            viewBinding.llContinueShortPrice.setFilters();
            // Writes the sublet short rent and refreshes markup and fee hints. When sublet_open is
            // set and a rate exists, the long price is short × rate, with the rate rounded to two
            // places HALF_UP first and a floor of 0.01: 10 × 0.85 = 8.50, while 0.01 × 0.5 = 0.005
            // becomes 0.01.
            viewBinding.llContinueShortPrice.setTextWatcher(new CommonTextWatcher(editable -> {
                item.sublet_unit_price = TextUtils.isEmpty(editable)?"":editable.toString();
                updateContinueMarkup(item,1);
                viewBinding.llContinueShortPrice.setPriceEtLiveText(editable.toString());
                viewBinding.llContinueShortPrice.checkPriceHint();

                updateReduceFee(item);//服务费

                if (leaseSettingInfo.sublet_open == 1 && !TextUtils.isEmpty(leaseSettingInfo.sublet_long_price_rate) && !TextUtils.isEmpty(item.sublet_unit_price)) {//短租*推荐比例
                    item.sublet_long_term_price = new BigDecimal(item.sublet_unit_price).multiply(new BigDecimal(leaseSettingInfo.sublet_long_price_rate).setScale(2, RoundingMode.HALF_UP)).toString();
                    if (new BigDecimal(item.sublet_long_term_price).compareTo(new BigDecimal("0.01")) < 0) {
                        item.sublet_long_term_price = "0.01";
                    }
                    viewBinding.llContinueLongPrice.setText(item.sublet_long_term_price);
                    updateContinueMarkup(item, 2);
                    viewBinding.llContinueLongPrice.setPriceEtLiveText(editable.toString());
                }
            }));
            viewBinding.llContinueShortPrice.setText(item.sublet_unit_price==null?"": item.sublet_unit_price);
            //转租长租价格
            viewBinding.llContinueLongPrice.setVisibility(item.isLongTerm() ? View.VISIBLE : View.GONE);
            viewBinding.llContinueLongPrice.setTitle("长租租金");
            // Long rent applies to rentals of 15 days or more, as the hint tells the user.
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
                // The day field needs no per-keystroke handling; its value is read only when focus
                // leaves, in the listener below.
                CommonTextWatcher textWatcher = new CommonTextWatcher(editable -> {

            });
                // On focus loss, clamps the typed days. For will_return 3 only the lower bound
                // min_lease_days applies here, and setContinueLeaseDayText enforces the super-long
                // maximum. Otherwise the range is min to 60: 75 becomes 60 with a toast, and an
                // empty field becomes min_lease_days.
                PriceItemView.OnFocusListener onFocusListener = new PriceItemView.OnFocusListener() {
                    @Override
                    public void onFocusChange(boolean hasFocus) {
                        if (hasFocus) return;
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

                // The two preset-day radios are labelled from the item and checked only when
                // max_lease_days equals their preset.
                viewBinding.continueLeaseDaySelsect1.setText(item.lease_days1 + "天");
                viewBinding.continueLeaseDaySelsect2.setText(item.lease_days2 + "天");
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
                // An emptied deposit field stores zero rather than null, unlike the normal deposit
                // watcher in setCashPledge.
                viewBinding.llContinueDepositPrice.setTextWatcher(new CommonTextWatcher(editable -> {
                    item.cash_pledge = new BigDecimal(TextUtils.isEmpty(editable) ? "0" : editable.toString());
                    viewBinding.llContinueDepositPrice.checkPriceHint();

                }));
                // Only a positive deposit is shown, so a zero or missing value leaves the field
                // empty for the hint.
                viewBinding.llContinueDepositPrice.setText((item.cash_pledge != null && item.cash_pledge.compareTo(BigDecimal.ZERO) > 0) ? item.cash_pledge.toString() : "");

                // The secure-deposit line shows the deposit plus rent in the highlight colour,
                // e.g. "￥200+租金" for a pledge of 200.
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
                    // When 普通赔付 is selected and an existing paid selection (feel) is present, the
                    // fixed secure deposit replaces the editable deposit.
                    viewBinding.llContinueDepositPrice.setVisibility(View.GONE);
                    viewBinding.llContinueSecureDeposit.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.llContinueDepositPrice.setVisibility(View.VISIBLE);
                    viewBinding.llContinueSecureDeposit.setVisibility(View.GONE);
                }

                // Both payment-way labels show the selected compensation name with its icon; with
                // no selection they keep their previous text.
                String payWay = (null != item.insuranceBean && null != item.insuranceBean.getSelect()) ? item.insuranceBean.getSelect().name : null;
                if (payWay != null) {
                    viewBinding.tvContinuePayWay.setText(" " + payWay);
                    viewBinding.tvContinueSecurePayWay.setText(" " + payWay);
                    CommonUtil.setTextViewLeftDrawable(viewBinding.tvContinuePayWay, Compensation.getPayWayIcon(viewBinding.tvContinuePayWay.getContext(), payWay));
                    CommonUtil.setTextViewLeftDrawable(viewBinding.tvContinueSecurePayWay, Compensation.getPayWayIcon(viewBinding.tvContinueSecurePayWay.getContext(), payWay));
                }
                // Manual-only items cannot choose the market-lowest mode, so the mode selector is
                // hidden.
                viewBinding.LLContinuePriceSel.setVisibility(item.only_manual == 1 ? View.GONE : View.VISIBLE);
                // buildRenewalPayData returns non-null only when every member can renew, so
                // renewal is all-or-nothing for a merged row; the right arrows are removed while
                // the renewal entry shows.
                boolean showRenewal = buildRenewalPayData(item) != null;
                viewBinding.tvContinueDepositRenewal.setVisibility(showRenewal ? View.VISIBLE : View.GONE);
                if (showRenewal) {
                    CommonUtil.setTextViewRightDrawable(viewBinding.tvContinuePayWay, -1);
                    CommonUtil.setTextViewRightDrawable(viewBinding.tvContinueSecurePayWay, -1);
                }
                viewBinding.tvContinueSuperLongOrderDeposit.setVisibility(View.GONE);
                // For will_return 3, the deposit hint shows the warn price and the super-long
                // order deposit is shown; missing values print as empty strings after the currency
                // sign.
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
            // The tracking call is wrapped so that a probe failure cannot break the click.
            viewBinding.continueLeaseTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, WebBrowserActivity.class);
                    intent.putExtra("extra_url", AppUrl.HELP_353);
                    context.startActivity(intent);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view,false);
                    } catch (Throwable e) {
                    }
                }
            });


            // If the sublet tips have not loaded yet, the handler asks the host to reload and
            // returns without changing item.sublet. Otherwise checking turns sublet on, or shows
            // the membership dialog when the user lacks permission; unchecking turns it off and
            // restores the normal markup texts.
            viewBinding.continueLeaseCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (TextUtils.isEmpty(item.lease_user_sublet_tips) && callBack != null) {
                        callBack.repeatLoadInstructionsData();
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(compoundButton,false);
                        } catch (Throwable e) {
                        }
                        return;
                    }
                    // Calling setChecked(true) on an already checked box does not notify the
                    // listener again, so this branch does not recurse.
                    if(viewBinding.continueLeaseCheckbox.isChecked()){
                        viewBinding.continueLeaseCloseTips.setVisibility(View.GONE);
                        // lease_user_sublet 1 means the user may sublet. Turning sublet on
                        // recomputes fees and hides the plain markup labels, because the
                        // continue-markup labels take their place.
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
                            viewBinding.continueLeaseCheckbox.setChecked(true);
                            viewBinding.llContinueLeaseContent.setVisibility(View.VISIBLE);
                            viewBinding.tvDiscountTitle.setVisibility(View.VISIBLE);
                            viewBinding.tvDiscountSelect.setVisibility(View.VISIBLE);
                            viewBinding.llUpdate.viewBinding.tvMarkup.setVisibility(View.GONE);
                            viewBinding.llLongUpdate.viewBinding.tvMarkup.setVisibility(View.GONE);
                            updateContinueMarkup(item,1);
                            updateContinueMarkup(item,2);
                        }else{
                            // Without permission, the membership dialog offers a route to
                            // SvipMemberActivity with the item's category id. Unchecking
                            // afterwards changes the state, so the listener runs again and takes
                            // the unchecked branch below.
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
                            item.sublet = 0;
                            viewBinding.continueLeaseCheckbox.setChecked(false);
                        }
                    }else{
                        // Turning sublet off recomputes fees and shows the normal markup labels
                        // again, using the stored user short and long rents.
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
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_UP:
                            Drawable drawable = viewBinding.continueLowPriceSel.getCompoundDrawables()[2];
                            if (drawable != null) {
                                int realWidth = drawable.getBounds().width();
                                if ((int) event.getX() >= viewBinding.continueLowPriceSel.getWidth() - realWidth - viewBinding.continueLowPriceSel.getPaddingEnd()) {
                                    ButtonItem confirmItem = new ButtonItem("知道了") {
                                        @Override
                                        public void onClick(Dialog dialog, View v) {
                                            super.onClick(dialog, v);
                                        }
                                    };
                                    // The explanation text depends on whether the promotional fee
                                    // is open for this item.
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
                        // Without a user long rent, an existing positive sublet long price is
                        // kept; otherwise the field is left empty.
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
        /**
         * Binds the rent-way switcher and the super-long block. If super-long is neither offered
         * nor selected, only the normal block is shown. Otherwise the super-long price watcher,
         * hints and compensation are bound, and the two tabs switch item.super_long, refresh fees
         * and sublet visibility, and notify the host.
         */
        private void setSuperLong(SteamGoodsResult.RowsBean item) {

            // will_return 为 3 时显示 llReRentWay，并隐藏出租方式切换
            boolean showReRentWay = (item.will_return == 3) ? true : false;
            viewBinding.llReRentWay.setVisibility(showReRentWay ? View.VISIBLE : View.GONE);
            if (!item.isShowSuperLong() && !item.isSelectSuperLong()) {
                viewBinding.llNormal.setVisibility(View.VISIBLE);
                viewBinding.llRentWay.setVisibility(View.GONE);
                viewBinding.llSuperLong.setVisibility(View.GONE);
            } else {
                viewBinding.llSuperLongPrice.setFilters();
                // Each edit stores the super-long price; an empty field stores zero, which hides
                // the income hint in updateSuperPriceHint.
                viewBinding.llSuperLongPrice.setTextWatcher(new CommonTextWatcher(charSequence -> {
                    item.user_super_long_price = new BigDecimal(TextUtils.isEmpty(charSequence) ? "0" : charSequence.toString());
                    updateSuperPriceHint(item);
                    viewBinding.llSuperLongPrice.checkPriceHint();
                    viewBinding.llSuperLongPrice.setPriceEtLiveText(charSequence.toString());
                }));


                updateSuperLongData(item);

                viewBinding.llRentWay.setVisibility(View.VISIBLE);
                // 多件合并时不显示上次的长租价格
                viewBinding.llSuperLongPrice.setPriceHint(item.getMergeRowsBeanSize() > 1 ? "" : item.last_super_long_price);

                // Called without isSetData, so binding never runs the merged-row consistency
                // reset; only tab taps do.
                changeRentWay(item);
                if (item.isSelectSuperLong())
                    updateSuperLongData(item);
                if (showReRentWay){
                    viewBinding.llRentWay.setVisibility(View.GONE);
                }
                viewBinding.normalRentMethodRL.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        // A tap on the tab that is already selected does nothing, so the
                        // merged-data check and host callbacks do not run twice.
                        if (viewBinding.rentNormalWay.isSelected()) {
                            return;
                        }
                        item.super_long = 0;
                        changeRentWay(item, true);
                        //切换为普通出租，重新刷新补偿金额
                        applySuperLongCompensation(item, false);
                        updateReduceFee(item);
                        // 是否转租 为1时显示出继续出租
                        int continueLeaseVisibility = item.lease_sublet==1 ? View.VISIBLE : View.GONE;
                        viewBinding.llContinueLease.setVisibility(continueLeaseVisibility);
                        if (onDecorationRentPriceViewListener != null) {
                            onDecorationRentPriceViewListener.onRentWayChanged();
                        }
                    }
                });

                // Switching to super-long reloads its hints and compensation and hides the sublet
                // section, which super-long does not offer.
                viewBinding.superLongRentMethodRL.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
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
                        ToastHelper.showToast(MyApplication.getContext(), "出租天数不可修改");
                    }
                });

                viewBinding.tvSuperDeposit.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        ToastHelper.showToast(MyApplication.getContext(), "超长租为固定赔付方式");
                    }
                });
            }
        }
        /**
         * Sets the super-long hint by priority: super_long_min_price, then lease_ref_price, then a
         * cap taken from the selected super-long compensation. It then refreshes the income hint,
         * fixed deposit and compensation rows. Finally it shows the user price only if it is
         * positive.
         */
        private void updateSuperLongData(SteamGoodsResult.RowsBean item) {
            viewBinding.llSuperLongPrice.setTitle("长租租金");
            if (!TextUtils.isEmpty(item.last_super_cash_pledge)) {
                viewBinding.tvSuperDeposit.setText(String.format("固定押金¥%s", item.last_super_cash_pledge));
            }
            if (item.superLongData != null) {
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

                // The income hint and fixed deposit depend on superLongData, so they are refreshed
                // only when it is present.
                updateSuperPriceHint(item);
                viewBinding.tvSuperDeposit.setText(String.format("固定押金¥%s", item.superLongData.cash_pledge));
                applySuperLongCompensation(item, item.isSelectSuperLong());
            }

            if (item.user_super_long_price != null && item.user_super_long_price.compareTo(new BigDecimal(0)) > 0) {
                viewBinding.llSuperLongPrice.setText(MoneyFormatUtils.formatAmount(item.user_super_long_price.toString()));
            } else {
                viewBinding.llSuperLongPrice.setText("");
            }
        }
        /**
         * Builds the income hint from a daily rent, chosen in order: the selected compensation's
         * rent, a non-zero user price, then superLongData.rent. Maximum income is daily × 300
         * rounded HALF_UP; the annual rate is daily × 365 × 100 ÷ sale price to two places. A rent
         * of 1.20 and sale price 400 give 360.00 and 109.50.
         */
        private void updateSuperPriceHint(SteamGoodsResult.RowsBean item) {
            if (item.superLongData != null && !TextUtils.isEmpty(item.superLongData.rent)) {
                viewBinding.tvSuperPriceHint.setVisibility(View.VISIBLE);
                String avg_daily_rent_1_year;
                String annual_rate_1_year;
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
                String max_rent = new BigDecimal(avg_daily_rent_1_year).multiply(new BigDecimal(300)).setScale(2, RoundingMode.HALF_UP).toString();

                // The sale price comes from the selected super-long compensation when it has one;
                // otherwise from superLongData, whose value is parsed directly.
                if ((item.insuranceBeanSuperLong != null) && (item.insuranceBeanSuperLong.getSelect() != null) && !TextUtils.isEmpty(item.insuranceBeanSuperLong.getSelect().sale_price)) {
                    if (new BigDecimal(item.insuranceBeanSuperLong.getSelect().sale_price).compareTo(new BigDecimal(0)) > 0) {
                        annual_rate_1_year = new BigDecimal(annual_rate_1_year).multiply(new BigDecimal(365)).multiply(new BigDecimal(100)).divide(new BigDecimal(item.insuranceBeanSuperLong.getSelect().sale_price), 2, RoundingMode.HALF_UP).toString();
                    }
                } else if (new BigDecimal(item.superLongData.sale_price).compareTo(new BigDecimal(0)) > 0) {
                    annual_rate_1_year = new BigDecimal(annual_rate_1_year).multiply(new BigDecimal(365)).multiply(new BigDecimal(100)).divide(new BigDecimal(item.superLongData.sale_price), 2, RoundingMode.HALF_UP).toString();
                }

                SpannableStringBuilder hint = RichTextUtil.createBuilder().append("租金最高可得").append("￥" + max_rent).append("(年化率").setSize(context.getResources().getDimensionPixelSize(R.dimen.sp_7)).append("" + annual_rate_1_year).setSize(context.getResources().getDimensionPixelSize(R.dimen.sp_7)).append("%)").setSize(context.getResources().getDimensionPixelSize(R.dimen.sp_7)).build();
                viewBinding.tvSuperPriceHint.setText(hint);

                // The hint appears only once the user has entered a positive super-long price.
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
         * Bind-time variant: it refreshes the tab look but never resets merged data.
         */
        private void changeRentWay(SteamGoodsResult.RowsBean item) {
            changeRentWay(item, false);
        }
        /**
         * Styles both tabs for the dark or light theme and shows the block for the selected way.
         * When called from a tab tap on a merged row, it runs a one-time consistency check. The
         * first switch notifies onInsuranceSelect(1) and copies super_long to members. If any
         * member fails isDataMatch against the first, the entered prices for the chosen way are
         * cleared and the row is rebound.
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
            // The cast needs getMergeRowsBeanSize() above 1 to mean the item is a RowsBeanS.
            if (isSetData && (item.getMergeRowsBeanSize() > 1)) {
                SteamGoodsResult.RowsBeanS rowsBeanS = (SteamGoodsResult.RowsBeanS) item;
                // checkData is set before the check, so the reset can happen at most once for each
                // merged row.
                if (!rowsBeanS.checkData) {
                    rowsBeanS.checkData = true;

                    if (onDecorationRentPriceViewListener != null) {
                        onDecorationRentPriceViewListener.onInsuranceSelect(1);
                    }
                    // 合并的各件数据不一致时，清空已填写的价格
                    boolean onCheckData = false;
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
                    if (!onCheckData)
                        return;
                    // Only the fields of the selected way are reset; the other way's prices stay
                    // as entered.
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

                    // The rebind is posted, so it runs after the current click handling rather
                    // than rebinding the holder in the middle of it.
                    itemView.post(() -> getAdapter().notifyItemChanged(getLayoutPosition()));
                }
            }
        }
        /**
         * Opens the insurance payment for a paid compensation. On success, it closes the picker,
         * copies the picker's items into insuranceBean.products, marks the bean disabled, applies
         * the selection, and asks the host to reload instructions. Continue-change mode passes 3
         * as the extra argument; other modes pass null.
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
            LeaseInsurancePaymentDialog leaseInsurancePaymentDialog = CommonUtil.findFragment(fragmentManager, LeaseInsurancePaymentDialog.class);

            leaseInsurancePaymentDialog.setData(compensationTypeList, insuranceId, price, deposit, payInsuranceIdList, isContinueChange ? 3 : null, payResultListener);
            leaseInsurancePaymentDialog.show(fragmentManager);
        }
        /**
         * Renewal needs complete data for every member; otherwise it shows a toast and stops
         * before any dialog opens.
         */
        private void startRenewalPayment(SteamGoodsResult.RowsBean item) {
            Context context = this.viewBinding == null ? MyApplication.getContext() : this.context;
            RenewalPayData renewalPayData = buildRenewalPayData(item);
            if (renewalPayData == null) {
                ToastHelper.showToast(context, "续费数据异常");
                return;
            }
            openRenewalPaymentDialog(item, renewalPayData.products, renewalPayData.totalAmount);
        }
        /**
         * Opens the lease payment dialog for renewal. A third-party result counts as success only
         * when the response succeeds and its status equals PayResultStatus.SUCCESS. A direct
         * result counts as success when its code is 1. On success the host reloads instructions
         * and the row is rebound on a posted runnable; on failure a toast shows and the dialog is
         * dismissed.
         */
        private void openRenewalPaymentDialog(SteamGoodsResult.RowsBean item, List<LeaseServerRenewalParam.Item> products, String totalAmount) {
            OnPayResultListener payResultListener = new OnPayResultListener() {
                @Override
                public void onThirdPayResult(BaseResult<PayResultV2> baseResult) {
                    if (baseResult.isSuccess()) {
                        PayResultV2 payResultV2 = baseResult.getData();
                        if (payResultV2 != null && payResultV2.status == PayResultStatus.SUCCESS) {
                            String msg = TextUtils.isEmpty(baseResult.getMessage()) ? "购买成功" : baseResult.getMessage();
                            instructionsRenewalSuccess(item);
                            itemView.post(() -> {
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
         * Adds up renewal amounts, skipping empty or unparseable entries, and drops trailing
         * zeros: ["5.00", "2.50", ""] gives "7.5". A null or empty list gives "0".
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
         * Carries the per-order renewal items and their summed total from buildRenewalPayData to
         * the payment dialog.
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
            // A merged row contributes all of its members; a single item contributes only itself.
            List<SteamGoodsResult.RowsBean> rowsBeans = new ArrayList<>();
            if (bean instanceof SteamGoodsResult.RowsBeanS) {
                rowsBeans.addAll(((SteamGoodsResult.RowsBeanS) bean).getRowsBeanList());
            } else {
                rowsBeans.add(bean);
            }
            List<String> amountList = new ArrayList<>();
            List<LeaseServerRenewalParam.Item> products = new ArrayList<>();
            for (SteamGoodsResult.RowsBean rowsBean : rowsBeans) {
                if (rowsBean == null || rowsBean.insuranceBean == null) {
                    return null;
                }
                Compensation feel = rowsBean.insuranceBean.getFeel();
                // Renewal is offered only when the current paid selection (feel) has renewalBtn
                // set to 1 and carries an order id and a price.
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
            String totalAmount = sumAmount(amountList);
            return new RenewalPayData(products, totalAmount);
        }
        /**
         * Wires the compensation rows. priceClickListener opens the normal picker, whose OK button
         * pays for a premium choice or applies a free one; superLongPriceClickListener opens the
         * super-long picker and clamps the super-long price to the chosen cap. The current normal
         * selection is applied on every bind, and the click targets are enabled only when the bean
         * allows the dialog.
         */
        private void setInsurance(SteamGoodsResult.RowsBean item) {
            DebouncingOnClickListener priceClickListener = new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // When the sublet tips have not loaded, the tap asks the host to reload
                    // instructions instead of opening the picker.
                    if (TextUtils.isEmpty(item.lease_user_sublet_tips) && callBack != null) {
                        callBack.repeatLoadInstructionsData();
                        return;
                    }
                    // For will_return 3 the compensation is fixed, so the tap shows only the
                    // deposit-guarantee explanation.
                    if (item.will_return == 3) {
                        ButtonItem buttonItem = new ButtonItem("知道了") {
                            @Override
                            public void onClick(Dialog dialog, View v) {
                                super.onClick(dialog, v);
                            }
                        };
                        SimpleDialog.with(v.getContext())
                                .setTitle("押金保底赔付说明")
                                .setMessage(SpannableUtil.getSpanAppend(item.insuranceBean.getSelect().desc, item.insuranceBean.getSelect().desc_subs, v.getContext().getResources().getColor(R.color.c10A1FF)))
                                .setRightItem(buttonItem)
                                .show();
                        return;
                    }

                    // The picker is created once per holder. selectItem enables the OK button only
                    // while the current selection has no premium; clickRenewal closes the picker
                    // and starts renewal for this item.
                    if (bottomDialog == null) {
                        bottomDialog = new RecyclerBottomDialog<>(v.getContext());
                        compensationViewBinder = new CompensationViewBinder() {
                            @Override
                            public void selectItem(Compensation compensation) {
                                if(item.insuranceBean.getSelect().premium.compareTo(new BigDecimal(0))> 0) return;
                                bottomDialog.viewBinding.okView.setBackgroundResource(R.drawable.rc3_0f8bfffl_ffffffck_bn);
                            }
                            @Override
                            public void clickRenewal(Compensation compensation) {
                                bottomDialog.dismiss();
                                startRenewalPayment(item);
                            }
                        };

                        bottomDialog.register(Compensation.class, compensationViewBinder);
                        bottomDialog.setTitleText("赔付方式");
                        bottomDialog.setTitleBold(true);

                    }

                    // If the current selection already has a premium, the OK button is grey and
                    // does nothing, so a paid method cannot be changed here.
                    BigDecimal premium = item.insuranceBean.getSelect().premium;
                    if(premium.compareTo(new BigDecimal(0))>0){
                            compensationViewBinder.setMerge(true);
                            bottomDialog.setOkButton(new ButtonItem("确定", R.drawable.rc3_737e9afl_ffffffck_bn) {
                                @Override
                                public void onClick(Dialog dialog, View v) {
                                    // 已选付费赔付方式时确定按钮不做处理
                                }
                            });
                    }else {
                        // Merged rows with several members can buy a paid method for all members
                        // at once, but only when every member uses the same bot. The total passed
                        // to payment is premium × group size: a premium of 2.00 for 3 items gives
                        // 6.00.
                        if(item instanceof SteamGoodsResult.RowsBeanS){
                           List<SteamGoodsResult.RowsBean> rowsBeans = ((SteamGoodsResult.RowsBeanS) item).getRowsBeanList();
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
                                                    // Continue-change mode sends order ids; other modes
                                                    // send steam pids. Change mode uses bots_steam_uid;
                                                    // other modes use the stock steam uid.
                                                    steamPidList.add(isContinueChange?String.valueOf(rowsBeans.get(i).order_id):rowsBeans.get(i).getSteam_pid());
                                                    bots_steam_uid.add(isChange?rowsBeans.get(i).bots_steam_uid:rowsBeans.get(i).getStock_steam_uid());
                                                    if(i>0&&!bots_steam_uid.get(0).equals(bots_steam_uid.get(i))){
                                                        selectItem = true;
                                                        break;
                                                    }
                                                }
                                                // With bot uids A, A, B the loop stops at the third
                                                // member; the user sees a toast and the picker
                                                // closes, applying the selection without payment.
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
                                                // isClickConfirm marks a confirmed switch away from
                                                // the existing paid selection; applyCompensation
                                                // reads it to show its toast or clear the deposit.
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
                               // A merged row with a single member behaves like a plain item: one
                               // id, one bot uid, and the premium as the total.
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


                    // The picker works on clones, so choices made there change
                    // insuranceBean.products only when OK copies the picker's items back.
                    List<Compensation> products2 = new ArrayList<>();
                    for (int i = 0; i < item.insuranceBean.products.size(); i++) {
                        products2.add((Compensation) item.insuranceBean.products.get(i).clone());
                    }
                    bottomDialog.setItems(products2);
                    bottomDialog.show();
                    // While the selection is still the initial placeholder title, the OK button
                    // gets the grey background.
                    if (!item.insuranceBean.getSelect().name.equals(Compensation.INIT_TITLE)) return;
                    bottomDialog.viewBinding.okView.setBackgroundResource(R.drawable.rc3_737e9afl_ffffffck_bn);
                }
            };
            // Super-long picker. OK copies the choice into insuranceBeanSuperLong and rebinds
            // super-long compensation, then caps the price. For a deposit-type choice the cap is
            // lease_ref_price or the choice's rent; for a fixed-type choice it is the rent. A cap
            // of 2.00 turns 2.50 into 2.00, with a toast and the warning colour.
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
                    // A new OK item is installed on every open, replacing the normal picker's
                    // handler while this dialog is shown.
                    bottomDialog.setOkButton(new ButtonItem("确定", R.drawable.rc3_0f8bfffl_ffffffck_bn) {
                        @Override
                        public void onClick(Dialog dialog, View v) {
                            dialog.cancel();
                            Compensation.getSelect(bottomDialog.getItems());
                            item.insuranceBeanSuperLong.products.clear();
                            item.insuranceBeanSuperLong.products.addAll(bottomDialog.getItems());
                            applySuperLongCompensation(item, true);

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
                                // For fixed compensation, the deposit line reads
                                // "买断或不归还，固定赔付￥<sale price>+租金", with the middle part bold and
                                // highlighted.
                                SpannableStringBuilder spannableStringBuilder = RichTextUtil.createBuilder().append("买断或不归还，").append("固定赔付").setColor(Color.parseColor("#10A1FF")).setBold().append("￥"+item.insuranceBeanSuperLong.getSelect().sale_price+"+租金").build();
                                viewBinding.tvSuperDeposit.setText(spannableStringBuilder);
                            }


                            updateSuperPriceHint(item);
                            viewBinding.llSuperLongPrice.checkPriceHint();
                            viewBinding.llSuperLongPrice.setPriceEtLiveText(viewBinding.llSuperLongPrice.toString());
                        }
                    });

                    // Clones again so an abandoned choice leaves insuranceBeanSuperLong unchanged.
                    List<Compensation> products2 = new ArrayList<>();
                    for (int i = 0; i < item.insuranceBeanSuperLong.products.size(); i++) {
                        products2.add((Compensation) item.insuranceBeanSuperLong.products.get(i).clone());
                    }

                    bottomDialog.setItems(products2);
                    bottomDialog.show();
                }

            };

                // Both payment-way rows appear only when the item has an insurance bean.
                viewBinding.llPayWay.setVisibility(item.hasInsuranceBean() ? View.VISIBLE : View.GONE);
                viewBinding.llPayWayFloor.setVisibility(item.hasInsuranceBean() ? View.VISIBLE : View.GONE);
                if (item.hasInsuranceBean()) {

                    Compensation select = item.insuranceBean.getSelect();
                    // The current selection is re-applied on each bind, which restores labels and
                    // deposit visibility for a recycled holder.
                    applyCompensation(item, item.insuranceBean, select);

                    // canDialog decides whether any payment-way view opens the picker; otherwise
                    // every target's listener is cleared.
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
            // Super-long targets are wired only when super-long insurance data exists; otherwise
            // they keep their previous listeners.
            if (item.hasInsuranceBeanSuperLong()) {
                viewBinding.tvPayWaySuperLong.setOnClickListener(superLongPriceClickListener);
                viewBinding.tvPayWaySuperLongSecure.setOnClickListener(superLongPriceClickListener);
            }
        }
        /**
         * Stores the lease days and refreshes everything that depends on them. For will_return 3,
         * the days are clamped to super_long_max_days with a toast. Items that are not long-term
         * lose their long price. With automatic long pricing, the long rent is short × rate: short
         * "5" and rate "0.9" give 4.50, with a floor of 0.01.
         */
        public void setLeaseDayText(SteamGoodsResult.RowsBean item, int day) {
            if (item.will_return == 3 && item.super_long_max_days > 0 && day > item.super_long_max_days) {
                day = item.super_long_max_days;
                ToastHelper.showToast(MyApplication.getContext(), "输入天数大于最大可出租天数，已自动修正，请查验");
            }

            item.max_lease_days = day;
            if (item.max_lease_days != 0) {
                this.viewBinding.llUpdateDay.setText(item.max_lease_days + "");
            }

            if (!item.isLongTerm()) {
                item.user_long_rent_price = new BigDecimal(0);
                item.longTermPrice = "";
                this.viewBinding.llLongUpdate.setText("");
                this.viewBinding.llLongUpdate.viewBinding.tvMarkup.setVisibility(View.GONE);
            }

            // Derive the long-term price from the short-term price when automatic long-term pricing is on
            if (item.isLongTerm() && DecorationRentPriceViewBinder.this.leaseSettingInfo.long_price_auto == 1 && !TextUtils.isEmpty(DecorationRentPriceViewBinder.this.leaseSettingInfo.long_price_rate)) {
                // Automatic derivation needs an entered short rent; without one the long price is
                // cleared and its markup hidden.
                if (!TextUtils.isEmpty(item.unitPrice)) {
                    item.user_long_rent_price = item.user_rent_price.multiply(new BigDecimal(DecorationRentPriceViewBinder.this.leaseSettingInfo.long_price_rate).setScale(2, RoundingMode.HALF_UP));
                    if (item.user_long_rent_price.compareTo(new BigDecimal("0.01")) < 0) {
                        item.user_long_rent_price = new BigDecimal("0.01");
                    }
                    item.longTermPrice = item.user_long_rent_price.toString();

                    if (item.isLongTerm()) {
                        this.updateMarkup(item, item.user_long_rent_price, this.viewBinding.llLongUpdate.viewBinding.tvMarkup, "%s");
                        this.updateContinueMarkup(item, 2);
                    }

                    this.viewBinding.llLongUpdate.setText(item.longTermPrice);
                } else {
                    item.user_long_rent_price = new BigDecimal(0);
                    item.longTermPrice = "";
                    this.viewBinding.llLongUpdate.setText("");
                    this.viewBinding.llLongUpdate.viewBinding.tvMarkup.setVisibility(View.GONE);
                }
            }
            // The long field is hidden for entrusted items, items that are not long-term, and
            // floor-price items.
            this.viewBinding.llLongUpdate.setVisibility(isEntrust(item) || !item.isLongTerm() || item.isFloorPrice() ? View.GONE : View.VISIBLE);
            this.viewBinding.llContinueLongPrice.setVisibility(item.isLongTerm() ? View.VISIBLE : View.GONE);
            // The sublet long price is synced from its field, or set to null when long-term does
            // not apply.
            if(item.isLongTerm()) {
                item.sublet_long_term_price = this.viewBinding.llContinueLongPrice.getText().toString();
            } else {
                item.sublet_long_term_price = null;
            }
            if (this.viewBinding.llLongUpdate.getVisibility() == View.GONE) {
                this.viewBinding.llLongUpdate.viewBinding.tvMarkup.setVisibility(View.GONE);
            } else {
                this.updateMarkup(item, item.user_long_rent_price, this.viewBinding.llLongUpdate.viewBinding.tvMarkup, "%s");
            }
            this.updateContinueMarkup(item, 1);
            this.updateContinueMarkup(item, 2);

            // The preset-day radios are checked only for an exact positive match, as in the sublet
            // section.
            this.viewBinding.updateDaySelect1.setChecked(item.max_lease_days > 0 && item.max_lease_days == item.lease_days1);
            this.viewBinding.updateDaySelect2.setChecked(item.max_lease_days > 0 && item.max_lease_days == item.lease_days2);
        }
        /**
         * Binds the main lease-day field, its preset radios and the discount picker. Days are
         * clamped only when the field loses focus: for will_return 3 only the minimum applies,
         * otherwise the range is min to 60. A blank field counts as 0 and is raised to
         * min_lease_days.
         */
        private void setLeaseDay(SteamGoodsResult.RowsBean item) {
            CommonTextWatcher priceWatcher = new CommonTextWatcher(s -> {

            });
            PriceItemView.OnFocusListener priceFocusListener = new PriceItemView.OnFocusListener() {
                @Override
                public void onFocusChange(boolean fouse) {
                    if (fouse) return;

                    // Clamp the entered days once the field loses focus
                    int days = Integer.parseInt(TextUtils.isEmpty(ViewHolder.this.viewBinding.llUpdateDay.getText()) ? "0" : ViewHolder.this.viewBinding.llUpdateDay.getText());
                    if (item.will_return == 3) {
                        if (days < DecorationRentPriceViewBinder.this.leaseSettingInfo.min_lease_days) {
                            days = DecorationRentPriceViewBinder.this.leaseSettingInfo.min_lease_days;
                        }
                    } else if (days < DecorationRentPriceViewBinder.this.leaseSettingInfo.min_lease_days) {
                        days = DecorationRentPriceViewBinder.this.leaseSettingInfo.min_lease_days;
                    } else if (days > 60) {
                        ToastHelper.showToast(MyApplication.getContext(), "最长出租天数为60天");
                        days = 60;
                    }

                    ViewHolder.this.setLeaseDayText(item, days);
                }
            };
            this.viewBinding.llUpdateDay.setTitle("出租天数");
            this.viewBinding.llUpdateDay.setHint("输入最大出租天数");
            this.viewBinding.llUpdateDay.setFilters();
            this.viewBinding.llUpdateDay.setTextWatcher(priceWatcher);
            this.viewBinding.llUpdateDay.setOnFocusListener(priceFocusListener);
            // With saved days the field is filled; in both cases the long field is shown unless
            // the item is entrusted or not long-term.
            if (item.max_lease_days != 0) {
                this.viewBinding.llUpdateDay.setText(item.max_lease_days + "");
                this.viewBinding.llLongUpdate.setVisibility(isEntrust(item) || !item.isLongTerm() ? View.GONE : View.VISIBLE);
                if (this.viewBinding.llLongUpdate.getVisibility() == View.GONE) {
                    this.viewBinding.llLongUpdate.viewBinding.tvMarkup.setVisibility(View.GONE);
                }
            } else {
                this.viewBinding.llUpdateDay.setText("");
                this.viewBinding.llLongUpdate.setVisibility(isEntrust(item) || !item.isLongTerm() ? View.GONE : View.VISIBLE);
            }

            this.viewBinding.updateDaySelect1.setText(item.lease_days1 + "天");
            this.viewBinding.updateDaySelect2.setText(item.lease_days2 + "天");
            this.viewBinding.updateDaySelect1.setChecked(item.max_lease_days > 0 && item.max_lease_days == item.lease_days1);
            this.viewBinding.updateDaySelect2.setChecked(item.max_lease_days > 0 && item.max_lease_days == item.lease_days2);
            this.viewBinding.updateDaySelect1.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    ViewHolder.this.setLeaseDayText(item, item.lease_days1);
                }
            });
            this.viewBinding.updateDaySelect2.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    ViewHolder.this.setLeaseDayText(item, item.lease_days2);
                }
            });

            // Opens the discount picker built from the item's discount texts, preselecting the
            // current discount, e.g. "9折" when rent_discount is "9".
            DebouncingOnClickListener listener = new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {

                    // If the sublet tips have not loaded, the tap triggers a reload instead of the
                    // picker.
                    if (TextUtils.isEmpty(item.lease_user_sublet_tips) && callBack != null) {
                        callBack.repeatLoadInstructionsData();
                        return;
                    }
                    String description = item.rent_discount == null ? "" : item.rent_discount + "折";
                    ArrayList<String> selectList = new ArrayList<>();
                    for (InsuranceResult.DiscountBean discountBean : item.discountBeans) {
                        selectList.add(discountBean.text);
                    }

                    ValueSelectDialog<String> dialog = new ValueSelectDialog<>(selectList, (value) -> {
                        ViewHolder.this.viewBinding.tvDiscountSelect.setHint("");
                        ViewHolder.this.viewBinding.tvDiscountSelect.setText(value.toString());
                        CommonUtil.setTextViewRightDrawable(ViewHolder.this.viewBinding.tvDiscountSelect, AppThemeUtils.getAttrId(ViewHolder.this.context, cn.fenreria.R.attr.arrowRight30));
                        // Drop the trailing unit character to keep only the discount value
                        item.rent_discount = value.substring(0, value.length() - 1);
                        updateContinueMarkup(item, 1);
                        updateContinueMarkup(item, 2);
                        updateReduceFee(item);
                    });

                    int index = selectList.indexOf(description);
                    if (index >= 0) dialog.setInitIndex(index);
                    dialog.showTvHint0 = true;
                    // The picker needs a FragmentActivity for its manager; the keyboard is hidden
                    // first so it does not cover the dialog.
                    if (v.getContext() instanceof FragmentActivity) {
                        FragmentActivity ac = (FragmentActivity) v.getContext();
                        CommonUtil.hideKeyboard(ac);
                        dialog.show(ac.getSupportFragmentManager());
                    }
                }
            };

            this.viewBinding.tvDiscountTitle.setOnClickListener(listener);
            this.viewBinding.tvDiscountSelect.setOnClickListener(listener);
        }
        /**
         * Binds the short and long rent inputs, or for entrusted items only the fixed entrust
         * price. fouse carries showLastPrice and decides whether last prices appear as hints.
         */
        private void setLeasePrice(SteamGoodsResult.RowsBean item, boolean fouse) {
            // Each long-rent edit stores both the trimmed string and its BigDecimal, with zero for
            // empty, then refreshes markup and the sublet long markup.
            CommonTextWatcher priceWatcher = new CommonTextWatcher(s -> {
                item.longTermPrice = s.toString().trim();
                if (TextUtils.isEmpty(item.longTermPrice)) {
                    item.user_long_rent_price = new BigDecimal(0);
                } else {
                    item.user_long_rent_price = new BigDecimal(s.toString().trim());
                }
                this.viewBinding.llLongUpdate.checkPriceHint();
                this.updateMarkup(item, item.user_long_rent_price, this.viewBinding.llLongUpdate.viewBinding.tvMarkup, "%s");
                this.updateContinueMarkup(item, 2);
                this.viewBinding.llLongUpdate.setPriceEtLiveText(s.toString());
            });

            // Each short-rent edit stores the price, refreshes markup, and may derive the long
            // rent. setFeeRate runs at the end because the reduced fee depends on unitPrice
            // against temp_lease_ref_price.
            CommonTextWatcher priceWatcher2 = new CommonTextWatcher(s -> {
                item.unitPrice = s.toString().trim();
                if (TextUtils.isEmpty(item.unitPrice)) {
                    item.user_rent_price = new BigDecimal(0);
                } else {
                    item.user_rent_price = new BigDecimal(s.toString().trim());
                }
                this.viewBinding.llUpdate.checkPriceHint();
                this.updateMarkup(item, item.user_rent_price, this.viewBinding.llUpdate.viewBinding.tvMarkup, "%s");
                this.updateContinueMarkup(item, 1);

                // Derive the long-term price from the short-term price when automatic long-term pricing is on
                if (DecorationRentPriceViewBinder.this.leaseSettingInfo.long_price_auto == 1 && !TextUtils.isEmpty(DecorationRentPriceViewBinder.this.leaseSettingInfo.long_price_rate)) {
                    if (!TextUtils.isEmpty(item.unitPrice)) {
                        // The rate is rounded to two places before multiplying: "0.855" becomes
                        // 0.86, so 10 gives 8.60.
                        item.user_long_rent_price = item.user_rent_price.multiply(new BigDecimal(DecorationRentPriceViewBinder.this.leaseSettingInfo.long_price_rate).setScale(2, RoundingMode.HALF_UP));
                        if (item.user_long_rent_price.compareTo(new BigDecimal("0.01")) < 0) {
                            item.user_long_rent_price = new BigDecimal("0.01");
                        }
                        item.longTermPrice = item.user_long_rent_price.toString();

                        if (item.isLongTerm()) {
                            this.updateMarkup(item, item.user_long_rent_price, this.viewBinding.llLongUpdate.viewBinding.tvMarkup, "%s");
                            this.updateContinueMarkup(item, 2);
                        }

                        this.viewBinding.llLongUpdate.setText(item.longTermPrice);
                    } else {
                        item.user_long_rent_price = new BigDecimal(0);
                        item.longTermPrice = "";
                        this.viewBinding.llLongUpdate.setText("");
                        this.viewBinding.llLongUpdate.viewBinding.tvMarkup.setVisibility(View.GONE);
                    }

                }

                this.viewBinding.llUpdate.setPriceEtLiveText(s.toString());
                setFeeRate(item);
            });

            InputFilter leaseFeeFilter = new MoneyValueFilter().setDigits(2);
            InputFilter digitalFilter = new InputFilter.LengthFilter(8);

            // Entrusted items show only the fixed daily entrust price; both editable rent fields
            // and their markups are hidden.
            if (this.isEntrust(item)) {
                this.viewBinding.llLongUpdate.setVisibility(View.GONE);
                this.viewBinding.llLongUpdate.viewBinding.tvMarkup.setVisibility(View.GONE);
                this.viewBinding.llUpdate.setVisibility(View.GONE);
                this.viewBinding.llUpdate.viewBinding.tvMarkup.setVisibility(View.GONE);
                this.viewBinding.llEntrust.setVisibility(View.VISIBLE);
                this.viewBinding.entrustPrice.setText(String.format("委托租金\u00a5%s/天", item.entrust_price));
            } else {
                this.viewBinding.llEntrust.setVisibility(View.GONE);
                this.viewBinding.llLongUpdate.setTitle("长租租金");
                this.viewBinding.llLongUpdate.setHint("出租≥15天按此价格计算");
                if (item.superLongData != null && !TextUtils.isEmpty(item.superLongData.lease_ref_price)) {
                    this.viewBinding.llLongUpdate.setRightDesc("低于\uffe5" + item.superLongData.lease_ref_price + "更快出租");
                }
                this.viewBinding.llLongUpdate.setFilters();
                this.viewBinding.llLongUpdate.setTextWatcher(priceWatcher);
                // Saved strings are turned back into BigDecimals so the markup helpers, which read
                // the BigDecimal fields, see the restored values.
                if (!TextUtils.isEmpty(item.longTermPrice)) {
                    item.user_long_rent_price = new BigDecimal(item.longTermPrice);
                    this.viewBinding.llLongUpdate.setText(MoneyFormatUtils.formatAmount(item.longTermPrice));
                    this.updateMarkup(item, item.user_long_rent_price, this.viewBinding.llLongUpdate.viewBinding.tvMarkup, "%s");
                    this.updateContinueMarkup(item, 2);
                } else {
                    this.viewBinding.llLongUpdate.setText("");
                    this.viewBinding.llLongUpdate.viewBinding.tvMarkup.setVisibility(View.GONE);
                }

                this.viewBinding.llUpdate.setTitle("短租租金");
                // Fee hints are built before the watcher is attached and before the saved price is
                // restored.
                this.updateReduceFee(item);
                this.viewBinding.llUpdate.setFilters();
                this.viewBinding.llUpdate.setTextWatcher(priceWatcher2);

                if (!TextUtils.isEmpty(item.unitPrice)) {
                    item.user_rent_price = new BigDecimal(item.unitPrice);
                    this.viewBinding.llUpdate.setText(MoneyFormatUtils.formatAmount(item.unitPrice));
                    this.updateMarkup(item, item.user_rent_price, this.viewBinding.llUpdate.viewBinding.tvMarkup, "%s");
                    this.updateContinueMarkup(item, 1);
                } else {
                    this.viewBinding.llUpdate.setText("");
                    this.viewBinding.llUpdate.viewBinding.tvMarkup.setVisibility(View.GONE);
                }
                if (fouse) {
                    this.viewBinding.llLongUpdate.setPriceHint(item.last_longTermPrice);
                    this.viewBinding.llUpdate.setPriceHint(item.last_unitPrice);
                } else {
                    this.viewBinding.llLongUpdate.setPriceHint("");
                    this.viewBinding.llUpdate.setPriceHint("");
                }
            }
        }
        /**
         * Sets the pricing-mode labels and the short-rent hints, computing temp_lease_ref_price,
         * then refreshes the fee rate and the one-click fee description. With sublet on, the
         * reference is divided by discount ÷ 10, truncated to two places: ref 4.50 and discount
         * "9" give 5.00; discount "8.5" gives 5.29.
         */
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

            // pay_lease_price starts as "9", which also serves as the default discount when
            // rent_discount is null in the ref_rent block below.
            String pay_lease_price = "9";
            String create_lease_price = "";
            {
                if (bean.superLongData!=null && !TextUtils.isEmpty(bean.superLongData.lease_ref_price)) {
                    String create_lease_des = "";
                    // The discounted hint applies only with the promotion open and either no lock
                    // span or a manual-only continue change; other cases show the plain
                    // faster-rental hint.
                    if(bean.isOpenPromotionFee && (TextUtils.isEmpty(bean.getLock_span_str())|| (isContinueChange&&bean.only_manual==1))){
                        BigDecimal bigDecimal;
                        if(bean.lease_sublet==1&&bean.lease_user_sublet==1&&bean.sublet==1){
                            // the rent discount is given in tenths (9 means 90%)
                            bigDecimal = new BigDecimal(bean.rent_discount==null?"9":bean.rent_discount).divide(new BigDecimal(10));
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
            // When the promotion is open and ref_rent exists, ref_rent replaces lease_ref_price in
            // the hints and in temp_lease_ref_price, because this block runs after the one above.
            if(bean.isOpenPromotionFee){
                if(bean.superLongData!=null && !TextUtils.isEmpty(bean.superLongData.ref_rent)){
                    if(bean.isOpenPromotionFee && (TextUtils.isEmpty(bean.getLock_span_str())||(isContinueChange&&bean.only_manual==1))){
                        BigDecimal bigDecimal;
                        if(bean.lease_sublet==1&&bean.lease_user_sublet==1&&bean.sublet==1){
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
                    viewBinding.llUpdate.setHint("请输入短租租金");
                    viewBinding.llContinueShortPrice.setHint("请输入短租租金");
                }
            }

            // The fee rate is recomputed here because temp_lease_ref_price may have just changed.
            setFeeRate(bean);

            // The fee description is shown for promotional items not on super-long. Preset or
            // locked change wording names "市场最低". Continue-change wording names either the ≤ price
            // from create_lease_price (manual-only or will_return 3) or "折后市场最低".
            if(bean.isOpenPromotionFee && !bean.isSelectSuperLong()){
                viewBinding.tvPayFeeDesc.setVisibility(View.VISIBLE);
                String pay_lease_txt = "使用一键定价享"+bean.reduce_fee_rate_pct;
                if(bean.lease_sublet==1&&bean.lease_user_sublet==1&&bean.sublet==1){
                    pay_lease_txt = "使用一键定价享"+bean.reduce_fee_sublet_rate_pct;
                }
                String txt = (isPre||(isChange&&!TextUtils.isEmpty(bean.getLock_span_str()))) ? (bean.lease_sublet==1&&bean.lease_user_sublet==1&&bean.sublet==1?"租金设置选择“市场最低”享"+bean.reduce_fee_sublet_rate_pct:"租金设置选择“市场最低”享"+bean.reduce_fee_rate_pct) : pay_lease_txt;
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
         * Binds the normal and super-long deposit inputs. The hint depends on mode: preset,
         * will_return 3 (warn price plus order deposit), or the default. An empty edit stores a
         * null deposit. isLong decides whether last_cash_pledge shows as a hint. An automatically
         * set deposit is drawn in textColor5 until the field gains focus.
         */
        private void setCashPledge(SteamGoodsResult.RowsBean bean, boolean isLong){
            viewBinding.llUpdateDeposit.setTitle("饰品押金");
            viewBinding.tvUpdateSuperLongOrderDeposit.setVisibility(View.GONE);
            if (isPre) {
                viewBinding.llUpdateDeposit.setHint("饰品未归还或买断最高赔付价");
            } else if(bean.will_return == 3) {
                String warnPrice = "";
                if(bean.insuranceBean!=null&&bean.insuranceBean.getSelect()!=null){
                    if(!TextUtils.isEmpty(bean.insuranceBean.getSelect().warn_price)){
                        warnPrice = bean.insuranceBean.getSelect().warn_price;
                    }
                }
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
            CommonTextWatcher textWatcher = new CommonTextWatcher(s -> {
                if(TextUtils.isEmpty(s.toString().trim())){
                    bean.cash_pledge = null;
                }else {
                    bean.cash_pledge = new BigDecimal(s.toString().trim());
                }
                viewBinding.llUpdateDeposit.checkPriceHint();
            });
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
            // Focusing the field accepts an automatically set deposit: the flag is cleared and the
            // normal text colour returns.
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

            viewBinding.tvSecureDeposit.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    ToastHelper.showToast(MyApplication.getContext(), "该赔付类型不支持修改押金，可切换赔付方式后再修改");
                }
            });

            // The super-long deposit field is reset to empty first, so a row without superLongData
            // does not show another row's value.
            viewBinding.llDepositSuperLong.setTitle("饰品押金");
            viewBinding.llDepositSuperLong.setHint("饰品未归还赔付参考价");
            viewBinding.llDepositSuperLong.setFilters();
            viewBinding.llDepositSuperLong.setText("");
            if(bean.superLongData!=null){
                CommonTextWatcher superLongWatcher = new CommonTextWatcher(s -> {
                    if(TextUtils.isEmpty(s.toString().trim())){
                        bean.superLongData.cash_pledge = null;
                    }else {
                        bean.superLongData.cash_pledge = s.toString().trim();
                    }
                    viewBinding.llDepositSuperLong.checkPriceHint();
                });
                // The saved super-long deposit is shown only when a super-long compensation is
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
        /**
         * Opens the market-price dialog for non-entrusted items; entrusted items go to the
         * decoration detail page on its rental tab instead. onConf copies the market price, and
         * onSub copies it 0.01 lower. Both refresh fees, dismiss the dialog and record a tracking
         * event.
         */
        private void setMall(SteamGoodsResult.RowsBean item) {
            viewBinding.partUpdate.tvMall.setVisibility(View.VISIBLE);
            viewBinding.partUpdate.tvMall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isEntrust || isEntrust(item)) {
                        Intent intent = new Intent(context, DecorationDetailActivity.class);
                        intent.putExtra("app_id", item.getApp_id());
                        intent.putExtra("product_id", item.getProduct_id());
                        intent.putExtra("isHideAutoDeliver", true);
                        intent.putExtra("tab_key", "在租");
                        DecorationDetailActivity.ProvisionalData provisionalData = DecorationDetailActivity.withData(item.getIcon_url(), item.getMarket_name());
                        intent.putExtra("provisionalData", new Gson().toJson(provisionalData));
                        context.startActivity(intent);
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                        } catch (Throwable e) {}
                        return;
                    }
                    showDialog(item.getApp_id(), item.getProduct_id(), item.super_long, new StockMallDialogCallBack<GoodsLeaseItem>() {

                        @Override
                        public void onConf(GoodsLeaseItem data) {
                            // For super-long, only a positive market unit price is copied.
                            if (item.isSelectSuperLong()) {
                                if (!TextUtils.isEmpty(data.unitPrice) && new BigDecimal(data.unitPrice).compareTo(new BigDecimal(0)) > 0) {
                                    item.user_super_long_price = new BigDecimal(MoneyFormatUtils.formatAmount(data.unitPrice));
                                    viewBinding.llSuperLongPrice.setText(MoneyFormatUtils.formatAmount(data.unitPrice));
                                }
                            } else if (isPre || isPre(item)) {
                                if (priceSelectBinding != null) {
                                    if (item.isFloorPrice()) {
                                        priceSelectBinding.rb2.performClick();
                                    }
                                }
                                if (item.isLongTerm() && data.isLongTerm() && !TextUtils.isEmpty(data.longTermPrice)
                                        && new BigDecimal(data.longTermPrice).compareTo(new BigDecimal(0)) > 0) {
                                    item.user_long_rent_price = new BigDecimal(MoneyFormatUtils.formatAmount(data.longTermPrice));
                                    // The formatted value is kept as the BigDecimal, and the
                                    // stored string is that value scaled to two places HALF_UP.
                                    item.longTermPrice = item.user_long_rent_price.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                                    viewBinding.llLongUpdate.setText(item.user_long_rent_price.toString());
                                    updateMarkup(item, item.user_long_rent_price, viewBinding.llLongUpdate.viewBinding.tvMarkup, "%s");
                                    updateContinueMarkup(item, 2);
                                }
                                if (!TextUtils.isEmpty(data.unitPrice) && new BigDecimal(data.unitPrice).compareTo(new BigDecimal(0)) > 0) {
                                    item.user_rent_price = new BigDecimal(MoneyFormatUtils.formatAmount(data.unitPrice));
                                    item.unitPrice = item.user_rent_price.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                                    viewBinding.llUpdate.setText(item.user_rent_price.toString());
                                    updateMarkup(item, item.user_rent_price, viewBinding.llUpdate.viewBinding.tvMarkup, "%s");
                                    updateContinueMarkup(item, 1);
                                }
                            } else {
                                String discountShort = "";
                                String discountLong = "";

                                // When both the market entry and this row are sublet, the entry's
                                // short discount (or its long discount when the short one is null)
                                // becomes the row's discount.
                                if (data.sublet == 1 && item.lease_sublet == 1 && item.lease_user_sublet == 1 && item.sublet == 1) {
                                    String shortDiscountRate;
                                    if (data.getShortDiscountRate() != null) {
                                        shortDiscountRate = data.getShortDiscountRate();
                                    } else {
                                        shortDiscountRate = data.getLongDiscountRate();
                                    }
                                    if (!TextUtils.isEmpty(shortDiscountRate)) {
                                        viewBinding.tvDiscountSelect.setHint("");
                                        viewBinding.tvDiscountSelect.setText(shortDiscountRate + "折");
                                        CommonUtil.setTextViewRightDrawable(viewBinding.tvDiscountSelect, AppThemeUtils.getAttrId(context, R.attr.arrowRight30));
                                        item.rent_discount = shortDiscountRate;
                                        updateContinueMarkup(item, 1);
                                        updateContinueMarkup(item, 2);
                                    }
                                }
                                // A sublet market entry applied to a row without sublet uses the
                                // entry's discounted prices; otherwise its plain prices are used.
                                if (data.sublet == 1 && item.sublet != 1) {//转租选择折扣价
                                    discountShort = data.discountShort;
                                    discountLong = data.discountLong;
                                } else {
                                    discountShort = data.unitPrice;
                                    discountLong = data.longTermPrice;
                                }
                                if (item.isLongTerm() && data.isLongTerm() && !TextUtils.isEmpty(discountLong)
                                        && new BigDecimal(discountLong).compareTo(new BigDecimal(0)) > 0) {
                                    item.user_long_rent_price = new BigDecimal(MoneyFormatUtils.formatAmount(discountLong));
                                    item.longTermPrice = item.user_long_rent_price.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                                    viewBinding.llLongUpdate.setText(item.user_long_rent_price.toString());
                                    updateMarkup(item, item.user_long_rent_price, viewBinding.llLongUpdate.viewBinding.tvMarkup, "%s");
                                    updateContinueMarkup(item, 2);
                                }
                                if (!TextUtils.isEmpty(discountShort) && new BigDecimal(discountShort).compareTo(new BigDecimal(0)) > 0) {
                                    item.user_rent_price = new BigDecimal(MoneyFormatUtils.formatAmount(discountShort));
                                    item.unitPrice = item.user_rent_price.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                                    viewBinding.llUpdate.setText(item.user_rent_price.toString());
                                    updateMarkup(item, item.user_rent_price, viewBinding.llUpdate.viewBinding.tvMarkup, "%s");
                                    updateContinueMarkup(item, 1);
                                }

                                // In continue-change mode the manual mode is clicked first; that
                                // prefills from the user rents, and the market prices then
                                // overwrite the sublet fields.
                                if (isContinueChange) {
                                    viewBinding.continueLowPriceSel.setSelected(false);
                                    viewBinding.continueManualPriceSel.performClick();
                                    if (!TextUtils.isEmpty(discountShort) && new BigDecimal(discountShort).compareTo(new BigDecimal(0)) > 0) {
                                        item.sublet_unit_price = discountShort.toString();
                                        viewBinding.llContinueShortPrice.setText(MoneyFormatUtils.formatAmount(item.sublet_unit_price));
                                        updateContinueMarkup(item, 1);
                                    }
                                    if (!TextUtils.isEmpty(discountLong) && new BigDecimal(discountLong).compareTo(new BigDecimal(0)) > 0) {
                                        item.sublet_long_term_price = discountLong.toString();
                                        viewBinding.llContinueLongPrice.setText(MoneyFormatUtils.formatAmount(item.sublet_long_term_price));
                                        updateContinueMarkup(item, 2);
                                    }
                                }
                            }
                            updateReduceFee(item);
                            dialogFragment.dismiss();
                            // Listing flows and change flows report to separate tracking events.
                            if (!isChange && !isContinueChange) {
                                YG.rentMarketTrack(itemView.getContext(), data, item, "按此价格定价");
                            } else {
                                YG.rentChangeMarketTrack(itemView.getContext(), data, item, "按此价格定价");
                            }
                        }

                        // Undercuts the market by 0.01 with a floor of 0.01: 3.00 becomes 2.99,
                        // and 0.01 becomes 0.00, which is raised back to 0.01.
                        @Override
                        public void onSub(GoodsLeaseItem data) {
                            if (item.isSelectSuperLong()) {
                                if (!TextUtils.isEmpty(data.unitPrice) && new BigDecimal(data.unitPrice).compareTo(new BigDecimal(0)) > 0) {
                                    BigDecimal unitPrice = new BigDecimal(data.unitPrice).subtract(new BigDecimal("0.01"));
                                    if (unitPrice.compareTo(new BigDecimal(0)) <= 0) {
                                        unitPrice = new BigDecimal("0.01");
                                    }
                                    item.user_super_long_price = new BigDecimal(MoneyFormatUtils.formatAmount(unitPrice.toString()));
                                    viewBinding.llSuperLongPrice.setText(MoneyFormatUtils.formatAmount(unitPrice.toString()));
                                }
                            } else if (isPre || isPre(item)) {
                                if (priceSelectBinding != null) {
                                    if (item.isFloorPrice()) {
                                        priceSelectBinding.rb2.performClick();
                                    }
                                }
                                if (item.isLongTerm() && data.isLongTerm() && !TextUtils.isEmpty(data.longTermPrice)
                                        && new BigDecimal(data.longTermPrice).compareTo(new BigDecimal(0)) > 0) {
                                    BigDecimal longTermMarketPrice = new BigDecimal(data.longTermPrice).subtract(new BigDecimal("0.01"));
                                    if (longTermMarketPrice.compareTo(new BigDecimal(0)) <= 0) {
                                        longTermMarketPrice = new BigDecimal("0.01");
                                    }
                                    item.user_long_rent_price = longTermMarketPrice;
                                    item.longTermPrice = item.user_long_rent_price.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                                    viewBinding.llLongUpdate.setText(item.longTermPrice);
                                    updateMarkup(item, item.user_long_rent_price, viewBinding.llLongUpdate.viewBinding.tvMarkup, "%s");
                                    updateContinueMarkup(item, 2);
                                }
                                if (!TextUtils.isEmpty(data.unitPrice) && new BigDecimal(data.unitPrice).compareTo(new BigDecimal(0)) > 0) {
                                    BigDecimal marketPrice = new BigDecimal(data.unitPrice).subtract(new BigDecimal("0.01"));
                                    if (marketPrice.compareTo(new BigDecimal(0)) <= 0) {
                                        marketPrice = new BigDecimal("0.01");
                                    }
                                    item.user_rent_price = marketPrice;
                                    item.unitPrice = marketPrice.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                                    viewBinding.llUpdate.setText(item.unitPrice);
                                    updateMarkup(item, item.user_rent_price, viewBinding.llUpdate.viewBinding.tvMarkup, "%s");
                                    updateContinueMarkup(item, 1);
                                }
                            } else {
                                String discountShort = "";
                                String discountLong = "";

                                if (data.sublet == 1 && item.lease_sublet == 1 && item.lease_user_sublet == 1 && item.sublet == 1) {
                                    String shortDiscountRate;
                                    if (data.getShortDiscountRate() != null) {
                                        shortDiscountRate = data.getShortDiscountRate();
                                    } else {
                                        shortDiscountRate = data.getLongDiscountRate();
                                    }
                                    if (!TextUtils.isEmpty(shortDiscountRate)) {
                                        viewBinding.tvDiscountSelect.setHint("");
                                        viewBinding.tvDiscountSelect.setText(shortDiscountRate + "折");
                                        CommonUtil.setTextViewRightDrawable(viewBinding.tvDiscountSelect, AppThemeUtils.getAttrId(context, R.attr.arrowRight30));
                                        item.rent_discount = shortDiscountRate;
                                        updateContinueMarkup(item, 1);
                                        updateContinueMarkup(item, 2);
                                    }
                                }
                                if (data.sublet == 1 && item.sublet != 1) {//转租选择折扣价
                                    discountShort = data.discountShort;
                                    discountLong = data.discountLong;
                                } else {
                                    discountShort = data.unitPrice;
                                    discountLong = data.longTermPrice;
                                }

                                if (item.isLongTerm() && data.isLongTerm() && !TextUtils.isEmpty(discountLong) && new BigDecimal(discountLong).compareTo(new BigDecimal(0)) > 0) {
                                    BigDecimal longPrice = new BigDecimal(discountLong).subtract(new BigDecimal("0.01"));
                                    if (longPrice.compareTo(new BigDecimal(0)) <= 0) {
                                        longPrice = new BigDecimal("0.01");
                                    }
                                    item.user_long_rent_price = longPrice;
                                    item.longTermPrice = item.user_long_rent_price.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                                    viewBinding.llLongUpdate.setText(item.longTermPrice);
                                    updateMarkup(item, item.user_long_rent_price, viewBinding.llLongUpdate.viewBinding.tvMarkup, "%s");
                                    updateContinueMarkup(item, 2);
                                }

                                if (!TextUtils.isEmpty(discountShort) && new BigDecimal(discountShort).compareTo(new BigDecimal(0)) > 0) {
                                    BigDecimal shortPrice = new BigDecimal(discountShort).subtract(new BigDecimal("0.01"));
                                    if (shortPrice.compareTo(new BigDecimal(0)) <= 0) {
                                        shortPrice = new BigDecimal("0.01");
                                    }
                                    item.user_rent_price = shortPrice;
                                    item.unitPrice = item.user_rent_price.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                                    viewBinding.llUpdate.setText(item.unitPrice);
                                    updateMarkup(item, item.user_rent_price, viewBinding.llUpdate.viewBinding.tvMarkup, "%s");
                                    updateContinueMarkup(item, 1);
                                }

                                if (isContinueChange) {
                                    viewBinding.continueLowPriceSel.setSelected(false);
                                    viewBinding.continueManualPriceSel.performClick();
                                    if (!TextUtils.isEmpty(discountShort) && new BigDecimal(discountShort).compareTo(new BigDecimal(0)) > 0) {
                                        BigDecimal lowPrice = new BigDecimal(discountShort).subtract(new BigDecimal("0.01"));
                                        if (lowPrice.compareTo(new BigDecimal(0)) <= 0) {
                                            lowPrice = new BigDecimal("0.01");
                                        }
                                        item.sublet_unit_price = lowPrice.toString();
                                        viewBinding.llContinueShortPrice.setText(MoneyFormatUtils.formatAmount(lowPrice));
                                        updateContinueMarkup(item, 1);
                                    }
                                    if (!TextUtils.isEmpty(discountLong) && new BigDecimal(discountLong).compareTo(new BigDecimal(0)) > 0) {
                                        BigDecimal longPrice = new BigDecimal(discountLong).subtract(new BigDecimal("0.01"));
                                        if (longPrice.compareTo(new BigDecimal(0)) <= 0) {
                                            longPrice = new BigDecimal("0.01");
                                        }
                                        item.sublet_long_term_price = longPrice.toString();
                                        viewBinding.llContinueLongPrice.setText(MoneyFormatUtils.formatAmount(longPrice));
                                        updateContinueMarkup(item, 2);
                                    }
                                }
                            }

                            updateReduceFee(item);
                            dialogFragment.dismiss();
                            if (!isChange && !isContinueChange) {

                                YG.rentMarketTrack(itemView.getContext(), data, item, "比此价格稍低");
                            } else {

                                YG.rentChangeMarketTrack(itemView.getContext(), data, item, "比此价格稍低");
                            }
                        }
                    });
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable e) {}
                }

            });
        }
        /**
         * 是否已委托
         */
        private boolean isEntrust(SteamGoodsResult.RowsBean rowsBean) {
            // The screen-wide flag takes precedence over the item's own state.
            if (isEntrust) {
                return true;
            }
            return rowsBean.isEntrust();
        }
        /**
         * 改价模式下状态为 1 的商品
         */
        private boolean isPre(SteamGoodsResult.RowsBean rowsBean) {
            // Only change mode can make an item preset, and only when its status is 1.
            return isChange && rowsBean.status == 1;
        }
        /**
         * Binds the description. In change mode, the server descriptions are copied into the user
         * description when it is empty. The watcher is attached only while the EditText has focus
         * and removed on focus loss, so text set during binding does not write into the bean.
         * Non-empty text is shown statically; when color_font is 1 it gets an orange gradient.
         */
        private void setDesc(SteamGoodsResult.RowsBean bean) {
            if (!TextUtils.isEmpty(bean.getUser_desc())) {
                viewBinding.tvNumber.setText("" + bean.getUser_desc().length());
            } else if (!TextUtils.isEmpty(bean.descriptions) && DecorationRentPriceViewBinder.this.isChange) {
                bean.setUser_desc(bean.descriptions);
                viewBinding.tvNumber.setText("" + bean.getUser_desc().length());
            } else {
                viewBinding.tvNumber.setText("0");
            }
            CommonUtil.setTextViewContent(viewBinding.priceDescEt, bean.getUser_desc());
            CommonUtil.setTextViewContent(viewBinding.priceDescTv, bean.getUser_desc());


            if (TextUtils.isEmpty(bean.getUser_desc())) {
                viewBinding.frameEt.setVisibility(View.GONE);
                viewBinding.itemPriceDescLl.setVisibility(View.VISIBLE);
                viewBinding.priceDescTv.setVisibility(View.GONE);
            } else {
                viewBinding.frameEt.setVisibility(View.GONE);
                viewBinding.itemPriceDescLl.setVisibility(View.GONE);
                viewBinding.priceDescTv.setVisibility(View.VISIBLE);
                viewBinding.tvTemplate.setVisibility(View.GONE);
            }
            if (bean.getColor_font() == 1) {
                // The gradient width is estimated as text size × character count: 14px × 10
                // characters gives a 140px gradient.
                float width = viewBinding.priceDescTv.getPaint().getTextSize() * viewBinding.priceDescTv.getText().length();
                LinearGradient mLinearGradient = new LinearGradient(0, 0, width, 0, Color.parseColor("#ff4500"), Color.parseColor("#ff8a00"), Shader.TileMode.CLAMP);
                viewBinding.priceDescTv.getPaint().setShader(mLinearGradient);
                viewBinding.priceDescTv.invalidate();
            } else {
                CommonUtil.setTextViewContent(viewBinding.priceDescTv, bean.getUser_desc());
            }
            viewBinding.itemPriceDescLl.setOnClickListener(onClickListener);
            viewBinding.priceDescTv.setOnClickListener(onClickListener);
            CommonTextWatcher watcher = new CommonTextWatcher(editable -> {
                // The counter shows the live character count; the count row turns invisible for
                // empty text, and the template button disappears once text exists.
                viewBinding.tvNumber.setText("" + editable.toString().length());
                if (TextUtils.isEmpty(editable.toString())) {
                    viewBinding.linearNumber.setVisibility(View.INVISIBLE);
                } else {
                    viewBinding.linearNumber.setVisibility(View.VISIBLE);
                    viewBinding.tvTemplate.setVisibility(View.GONE);
                }
                bean.setUser_desc(editable.toString());
                bean.descriptions = editable.toString();

            });
            viewBinding.priceDescEt.setOnFocusChangeListener((view, b) -> {
                // The cursor moves to the end when editing starts.
                if (b) {
                    viewBinding.priceDescEt.setSelection(viewBinding.priceDescEt.getText().length());
                    viewBinding.priceDescEt.addTextChangedListener(watcher);
                }
                if (!b) {
                    viewBinding.priceDescEt.removeTextChangedListener(watcher);
                    if (TextUtils.isEmpty(bean.getUser_desc())) {
                        viewBinding.frameEt.setVisibility(View.GONE);
                        viewBinding.itemPriceDescLl.setVisibility(View.VISIBLE);
                        viewBinding.priceDescTv.setVisibility(View.GONE);
                    } else {
                        viewBinding.frameEt.setVisibility(View.GONE);
                        viewBinding.itemPriceDescLl.setVisibility(View.GONE);
                        viewBinding.priceDescTv.setVisibility(View.VISIBLE);
                        CommonUtil.setTextViewContent(viewBinding.priceDescTv, bean.getUser_desc());

                        if (bean.getColor_font() == 1) {
                            float width = viewBinding.priceDescTv.getPaint().getTextSize() * viewBinding.priceDescTv.getText().length();
                            LinearGradient mLinearGradient = new LinearGradient(0, 0, width, 0, Color.parseColor("#ff4500"), Color.parseColor("#ff8a00"), Shader.TileMode.CLAMP);
                            viewBinding.priceDescTv.getPaint().setShader(mLinearGradient);
                            viewBinding.priceDescTv.invalidate();
                        } else {
                            CommonUtil.setTextViewContent(viewBinding.priceDescTv, bean.getUser_desc());

                        }
                    }
                }
            });

        }
        /**
         * 更新状态为点击状态的 Edit 获取焦点事件
         */
        private void requestFocus() {
            // Only the row at currentPos acts. The edit request is posted so it runs after this
            // bind's layout pass; COMPENSATION focuses both payment-way rows.
            if (currentPos != -1 && priceType != null) {
                if (getAbsoluteAdapterPosition() == currentPos) {
                    switch (priceType) {
                        case PRICE:
                            itemView.post(() -> viewBinding.llUpdate.requestEdit());
                            break;
                        case LONG_PRICE:
                            itemView.post(() -> viewBinding.llLongUpdate.requestEdit());
                            break;
                        case DEPOSIT:
                            itemView.post(() -> viewBinding.llUpdateDeposit.requestEdit());
                            break;
                        case FLOOR_PRICE:
                            itemView.post(() -> viewBinding.llFloor.requestEdit());
                            break;
                        case FLOOR_LONG_PRICE:
                            itemView.post(() -> viewBinding.llLongFloor.requestEdit());
                            break;
                        case FLOOR_DEPOSIT:
                            itemView.post(() -> viewBinding.llDepositFloor.requestEdit());
                            break;
                        case COMPENSATION:
                            itemView.post(() -> {
                                viewBinding.llPayWay.requestFocus();
                                viewBinding.llPayWayFloor.requestFocus();
                            });
                            break;
                        case SUPER_LONG_PRICE:
                            itemView.post(() -> viewBinding.llSuperLongPrice.requestEdit());
                            break;
                        case SUPER_LONG_DEPOSIT:
                            itemView.post(() -> viewBinding.llDepositSuperLong.requestEdit());
                            break;
                        case CONTINUE_DEPOSIT:
                            // 更新状态
                            itemView.post(() -> viewBinding.llContinueDepositPrice.requestEdit());
                            break;
                        case CONTINUE_LONG_PRICE:
                            // 更新状态
                            itemView.post(() -> viewBinding.llContinueLongPrice.requestEdit());
                            break;
                        case CONTINUE_SHORT_PRICE:
                            // 更新状态
                            itemView.post(() -> viewBinding.llContinueShortPrice.requestEdit());
                            break;
                        case CONTINUE_DISCOUNT:
                            // 更新状态
                            itemView.post(() -> viewBinding.tvDiscountSelect.requestFocus());
                            break;
                    }
                }
            }
        }
        /**
         * Shows the markup text only for a positive value, formatting calculateMarkup with the
         * given pattern; zero or negative hides it.
         */
        private void updateMarkup(SteamGoodsResult.RowsBean bean, BigDecimal value, TextView textView, String format) {
            if (value.compareTo(BigDecimal.valueOf(0)) > 0) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(String.format(format, bean.calculateMarkup(value)));
            } else {
                textView.setVisibility(View.GONE);
            }
        }
        /**
         * Refreshes the discounted-rent and got-it labels for type 1 (short) or 2 (long). The
         * target field follows the mode: preset uses the floor or user fields by price_protect,
         * continue-change uses the sublet fields, and the rest use the user fields. Long targets
         * that are hidden hide their labels and return. Afterwards the sublet fields' own markups
         * are refreshed from the sublet prices.
         */
        private void updateContinueMarkup(SteamGoodsResult.RowsBean bean, int type) {
            TextView tvMarkup = null;
            TextView tvGotItPrice = null;
            BigDecimal bigDecimal = new BigDecimal(0);
            if (type == 1) {
                if (isPre || isPre(bean)) {
                    if (bean.price_protect == 1) {
                        tvMarkup = viewBinding.llFloor.viewBinding.tvContinueMarkup;
                        tvGotItPrice = viewBinding.llFloor.viewBinding.tvGotItPrice;
                        bigDecimal = bean.user_floor_price;
                    } else {
                        tvMarkup = viewBinding.llUpdate.viewBinding.tvContinueMarkup;
                        tvGotItPrice = viewBinding.llUpdate.viewBinding.tvGotItPrice;
                        bigDecimal = bean.user_rent_price;
                    }
                } else if (isContinueChange) {
                    tvMarkup = viewBinding.llContinueShortPrice.viewBinding.tvContinueMarkup;
                    tvGotItPrice = viewBinding.llContinueShortPrice.viewBinding.tvGotItPrice;
                    bigDecimal = new BigDecimal(TextUtils.isEmpty(bean.sublet_unit_price) ? "0" : bean.sublet_unit_price);
                } else {
                    tvMarkup = viewBinding.llUpdate.viewBinding.tvContinueMarkup;
                    tvGotItPrice = viewBinding.llUpdate.viewBinding.tvGotItPrice;
                    bigDecimal = bean.user_rent_price;
                }
            } else if (type == 2) {
                if (isPre || isPre(bean)) {
                    if (bean.price_protect == 1) {
                        tvMarkup = viewBinding.llLongFloor.viewBinding.tvContinueMarkup;
                        tvGotItPrice = viewBinding.llLongFloor.viewBinding.tvGotItPrice;
                        bigDecimal = bean.user_long_floor_price;
                        if (viewBinding.llLongFloor.getVisibility() == View.GONE) {
                            tvMarkup.setVisibility(View.GONE);
                            tvGotItPrice.setVisibility(View.GONE);
                            return;
                        }
                    } else {
                        tvMarkup = viewBinding.llLongUpdate.viewBinding.tvContinueMarkup;
                        tvGotItPrice = viewBinding.llLongUpdate.viewBinding.tvGotItPrice;
                        bigDecimal = bean.user_long_rent_price;
                        if (viewBinding.llLongUpdate.getVisibility() == View.GONE) {
                            tvMarkup.setVisibility(View.GONE);
                            tvGotItPrice.setVisibility(View.GONE);
                            return;
                        }
                    }
                } else if (isContinueChange) {
                    tvMarkup = viewBinding.llContinueLongPrice.viewBinding.tvContinueMarkup;
                    tvGotItPrice = viewBinding.llContinueLongPrice.viewBinding.tvGotItPrice;
                    bigDecimal = new BigDecimal(TextUtils.isEmpty(bean.sublet_long_term_price) ? "0" : bean.sublet_long_term_price);
                    if (viewBinding.llContinueLongPrice.getVisibility() == View.GONE) {
                        tvMarkup.setVisibility(View.GONE);
                        tvGotItPrice.setVisibility(View.GONE);
                        return;
                    }
                } else {
                    tvMarkup = viewBinding.llLongUpdate.viewBinding.tvContinueMarkup;
                    tvGotItPrice = viewBinding.llLongUpdate.viewBinding.tvGotItPrice;
                    bigDecimal = bean.user_long_rent_price;
                    if (viewBinding.llLongUpdate.getVisibility() == View.GONE) {
                        tvMarkup.setVisibility(View.GONE);
                        tvGotItPrice.setVisibility(View.GONE);
                        return;
                    }
                }
            }
            // The discounted rent appears only for a positive price with platform, user and item
            // sublet flags all 1.
            if (bigDecimal.compareTo(BigDecimal.valueOf(0)) > 0 && bean.lease_sublet == 1 && bean.lease_user_sublet == 1 && bean.sublet == 1) {
                tvMarkup.setVisibility(View.VISIBLE);
                tvMarkup.setText(bean.calculateDiscountedRent(bigDecimal, bean.rent_discount));
            } else {
                tvMarkup.setVisibility(View.GONE);
            }
            if (bigDecimal.compareTo(BigDecimal.valueOf(0)) > 0) {
                tvGotItPrice.setVisibility(View.VISIBLE);
                // The fee rate is recomputed before calculateGotItPrice reads the item, so the
                // got-it amount uses the current rate.
                setFeeRate(bean);
                tvGotItPrice.setText(bean.calculateGotItPrice(bigDecimal, bean));
            } else {
                tvGotItPrice.setVisibility(View.GONE);
            }
            // 续租
            if (type == 1) {
                bigDecimal = new BigDecimal(TextUtils.isEmpty(bean.sublet_unit_price) ? "0" : bean.sublet_unit_price);

            } else if (type == 2) {
                bigDecimal = new BigDecimal(TextUtils.isEmpty(bean.sublet_long_term_price) ? "0" : bean.sublet_long_term_price);

            }
            if (bigDecimal.compareTo(BigDecimal.valueOf(0)) > 0 && bean.lease_sublet == 1 && bean.lease_user_sublet == 1 && bean.sublet == 1) {
                if (type == 1) {
                    viewBinding.llContinueShortPrice.viewBinding.tvContinueMarkup.setVisibility(View.VISIBLE);
                    viewBinding.llContinueShortPrice.viewBinding.tvContinueMarkup.setText(bean.calculateDiscountedRentSublet(bigDecimal, bean.rent_discount));
                } else if (type == 2) {
                    // The long sublet markup copies the long field's visibility, so it stays
                    // hidden while that field is hidden.
                    viewBinding.llContinueLongPrice.viewBinding.tvContinueMarkup.setVisibility(viewBinding.llContinueLongPrice.getVisibility());
                    viewBinding.llContinueLongPrice.viewBinding.tvContinueMarkup.setText(bean.calculateDiscountedRentSublet(bigDecimal, bean.rent_discount));
                }
            } else {
                if (type == 1) {
                    viewBinding.llContinueShortPrice.viewBinding.tvContinueMarkup.setVisibility(View.GONE);
                } else if (type == 2) {
                    viewBinding.llContinueLongPrice.viewBinding.tvContinueMarkup.setVisibility(View.GONE);
                }
            }

        }
        private void bindUnitColor(EditText editText, TextView unitTv, String unitHint, String unitText) {
            if (!editText.hasFocus() && TextUtils.isEmpty(editText.getText().toString())) {
                unitTv.setTextColor(editText.getCurrentHintTextColor());
                unitTv.setText(unitHint);
            } else {
                unitTv.setTextColor(editText.getCurrentTextColor());
                unitTv.setText(unitText);
            }
        }
        /**
         * 设置超长租的赔付方式，否则按普通赔付设置
         */
        private void applySuperLongCompensation(SteamGoodsResult.RowsBean bean, boolean canRead) {
            // When super-long applies, the normal payment rows show a fixed "固定赔付" with no icon,
            // arrow or click; the description opens the long_dec tip. The super-long rows show the
            // selected name and icon, and deposit inputs switch by whether the name contains "固定"
            // or "押金". Otherwise the normal compensation is rebound through setInsurance.
            if (canRead) {
                if (bean.superLongData == null) return;
                viewBinding.tvPayWay.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor1));
                viewBinding.tvPayWayFloor.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor1));
                CommonUtil.setText(viewBinding.tvPayWay, "固定赔付", View.GONE);
                CommonUtil.setText(viewBinding.tvPayWayFloor, "固定赔付", View.GONE);
                viewBinding.tvPayWay.setHint("");
                viewBinding.tvPayWayFloor.setHint("");
                ImageUtil.loadTextViewImage(viewBinding.tvPayWay.getContext(), viewBinding.ivPayWay, viewBinding.tvPayWay, 0, null);
                ImageUtil.loadTextViewImage(viewBinding.tvPayWayFloor.getContext(), viewBinding.ivPayWayFloor, viewBinding.tvPayWayFloor, 0, null);
                CommonUtil.setTextViewRightDrawable(viewBinding.tvPayWay, -1);
                CommonUtil.setTextViewRightDrawable(viewBinding.tvPayWayFloor, -1);
                viewBinding.tvPayWay.setOnClickListener(null);
                viewBinding.tvPayWayFloor.setOnClickListener(null);
                viewBinding.tvPayWayDesc1.setVisibility(View.GONE);
                viewBinding.tvPayWayDesc1Floor.setVisibility(View.GONE);
                viewBinding.tvPayWayDesc2.setVisibility(View.VISIBLE);
                viewBinding.tvPayWayDesc2Floor.setVisibility(View.VISIBLE);
                viewBinding.tvPayWayDefault.setVisibility(View.GONE);
                viewBinding.tvPayWayDefaultFloor.setVisibility(View.GONE);
                viewBinding.tvPayWayDescHint.setVisibility(View.VISIBLE);
                viewBinding.tvPayWayDescHintFloor.setVisibility(View.VISIBLE);
                // For a fixed-type choice the deposit line shows the fixed payout, i.e. the sale
                // price plus rent.
                if (bean.insuranceBeanSuperLong != null && bean.insuranceBeanSuperLong.getSelect() != null && bean.insuranceBeanSuperLong.getSelect().name.contains("固定")) {
                    SpannableStringBuilder spannableString = RichTextUtil.createBuilder()
                            .append("买断或不归还，")
                            .append("固定赔付").setColor(Color.parseColor("#10A1FF")).setBold()
                            .append("￥" + bean.insuranceBeanSuperLong.getSelect().sale_price + "+租金")
                            .build();
                    viewBinding.tvSuperDeposit.setText(spannableString);

                }
                viewBinding.llPayWayDesc.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        if (TextUtils.isEmpty(long_dec)) return;

                        SimpleDialog.with(v.getContext())
                                .setTitle("温馨提示")
                                .setMessage(long_dec)
                                .setRightButtonItemText("知道了")
                                .setLeftItem(new ButtonItem("了解更多", new ButtonItem.ButtonItemClick() {
                                    @Override
                                    public void onClick(Dialog dialog, View view) {
                                        dialog.cancel();
                                        Intent intent = new Intent(v.getContext(), WebBrowserActivity.class);
                                        intent.putExtra("extra_url", long_help_url);
                                        intent.putExtra("isAdvertise", false);
                                        v.getContext().startActivity(intent);
                                    }
                                })).show();
                    }
                });
                viewBinding.llPayWayDescFloor.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        if (TextUtils.isEmpty(long_dec)) return;
                        SimpleDialog.with(v.getContext())
                                .setTitle("温馨提示")
                                .setMessage(long_dec)
                                .setRightButtonItemText("知道了")
                                .setLeftItem(new ButtonItem("了解更多", new ButtonItem.ButtonItemClick() {
                                    @Override
                                    public void onClick(Dialog dialog, View view) {
                                        dialog.cancel();
                                        Intent intent = new Intent(v.getContext(), WebBrowserActivity.class);
                                        intent.putExtra("extra_url", long_help_url);
                                        intent.putExtra("isAdvertise", false);
                                        v.getContext().startActivity(intent);
                                    }
                                })).show();
                    }
                });
                // The placeholder title gets the accent arrow and muted text; a real choice gets
                // the themed arrow and normal text.
                if (bean.hasInsuranceBeanSuperLong()) {
                    Compensation insuranceBean = bean.insuranceBeanSuperLong.getSelect();
                    CommonUtil.setText(viewBinding.tvPayWaySuperLong, insuranceBean.name, View.GONE);
                    viewBinding.tvPayWaySuperLong.setHint("");
                    ImageUtil.loadTextViewImage(viewBinding.tvPayWaySuperLong.getContext(), viewBinding.ivPayWaySuperLong, viewBinding.tvPayWaySuperLong, 0, insuranceBean.redress_icon);
                    CommonUtil.setText(viewBinding.tvPayWaySuperLongSecure, insuranceBean.name, View.GONE);
                    viewBinding.tvPayWaySuperLongSecure.setHint("");
                    ImageUtil.loadTextViewImage(viewBinding.tvPayWaySuperLongSecure.getContext(), viewBinding.ivPayWaySuperLongSecure, viewBinding.tvPayWaySuperLongSecure, 0, insuranceBean.redress_icon);
                    if (Objects.equals(insuranceBean.name, Compensation.INIT_TITLE)) {
                        viewBinding.tvPayWaySuperLong.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor1));
                        CommonUtil.setTextViewRightDrawable(viewBinding.tvPayWaySuperLong, R.drawable.arrow_right_blue_30);
                        viewBinding.tvPayWaySuperLongSecure.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor1));
                        CommonUtil.setTextViewRightDrawable(viewBinding.tvPayWaySuperLongSecure, R.drawable.arrow_right_blue_30);
                    } else {
                        viewBinding.tvPayWaySuperLong.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor0));
                        CommonUtil.setTextViewRightDrawable(viewBinding.tvPayWaySuperLong, AppThemeUtils.getAttrId(context, R.attr.arrowRight30));
                        viewBinding.tvPayWaySuperLongSecure.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor0));
                        CommonUtil.setTextViewRightDrawable(viewBinding.tvPayWaySuperLongSecure, AppThemeUtils.getAttrId(context, R.attr.arrowRight30));
                    }
                    // A fixed-type choice shows the read-only secure deposit; a deposit-type
                    // choice shows the editable deposit. Other names leave both as they were.
                    if (insuranceBean.name.contains("固定")) {
                        viewBinding.llDepositSuperLongSecure.setVisibility(View.VISIBLE);
                        viewBinding.llDepositSuperLong.setVisibility(View.GONE);
                    } else if (insuranceBean.name.contains("押金")) {
                        viewBinding.llDepositSuperLongSecure.setVisibility(View.GONE);
                        viewBinding.llDepositSuperLong.setVisibility(View.VISIBLE);
                    }
                    if (bean.superLongData.cash_pledge != null) {
                        viewBinding.llDepositSuperLong.setText(MoneyFormatUtils.formatAmount(bean.superLongData.cash_pledge.toString()));
                    } else {
                        viewBinding.llDepositSuperLong.setText("");
                    }
                }
            } else {
                setInsurance(bean);
            }

        }
        /**
         * 赔付选择的处理
         */
        private void applyCompensation(SteamGoodsResult.RowsBean bean, InsuranceResult.InsuranceBean insuranceBean, Compensation compensation) {
            // Clearing happens only when the selection name differs from the last applied one; the
            // first application (null last name) keeps entered deposits. Switching from 押金赔付 to
            // 普通赔付 empties the floor and normal deposits, plus the sublet deposit in
            // continue-change mode.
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
                if(isContinueChange) {
                    viewBinding.llContinueDepositPrice.setText("");
                }
            }
            bean.insuranceBean = insuranceBean;
            bean.lastSelectedCompensationName = compensation.name;
            // When the bean does not allow the dialog, only the default label is shown and the
            // method, renewal and description views are hidden.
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
                viewBinding.tvContinuePayWay.setText(" " + compensation.name);
                viewBinding.tvContinueSecurePayWay.setText(" " + compensation.name);
                CommonUtil.setTextViewLeftDrawable(viewBinding.tvContinuePayWay, Compensation.getPayWayIcon(viewBinding.tvContinuePayWay.getContext(), compensation.name));
                CommonUtil.setTextViewLeftDrawable(viewBinding.tvContinueSecurePayWay, Compensation.getPayWayIcon(viewBinding.tvContinueSecurePayWay.getContext(), compensation.name));
            }

            // Renewal views appear only when every member can renew; arrows are removed further
            // down in that case.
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
                // The fixed deposit comes from the selection, with "0" when it is empty, and also
                // becomes the floor deposit string.
                bean.cash_pledge = new BigDecimal(!TextUtils.isEmpty(insuranceBean.getSelect().cash_pledge) ? insuranceBean.getSelect().cash_pledge : "0");
                bean.floor_cash_pledge = bean.cash_pledge.toString();
                setCashPledge(bean, true);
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
                    // In preset mode the deposit field follows the radio: market-based (rb1) shows
                    // the floor deposit, custom shows the normal one.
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
            // The colour set here overrides the premium-based colour above, so the final colour
            // depends only on whether the placeholder title is shown.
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
            if (hasRenewal) {
                CommonUtil.setTextViewRightDrawable(viewBinding.tvPayWay, -1);
                CommonUtil.setTextViewRightDrawable(viewBinding.tvPayWayFloor, -1);
            }

            // will_return 3 hides the method icon and always shows the accent arrow.
            if (bean.will_return == 3) {
                viewBinding.ivPayWay.setVisibility(View.GONE);
                viewBinding.tvPayWay.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor1));
                CommonUtil.setTextViewRightDrawable(viewBinding.tvPayWay, R.drawable.arrow_right_blue_30);
            }
        }
        /**
         * Shows the preset price and deposit radio groups for preset items, or hides them and
         * restores the normal inputs. Each ViewStub's inflate listener is set only before its
         * first inflation. Making the stub visible inflates it at once and runs the listener,
         * which stores the binding and calls the update method; later binds call the update method
         * directly.
         */
        private void showPreRadio(SteamGoodsResult.RowsBean rowsBean) {
            if (isPre(rowsBean) || isPre) {
                if (priceSelectBinding == null) {
                    viewBinding.vsPrePriceStub.setOnInflateListener((stub, inflated) -> {
                        priceSelectBinding = ItemRentSelectBinding.bind(inflated);
                        priceSelectBinding.tvLabel.setText("租金设置");
                        priceSelectBinding.rb1.setText("市场最低");
                        priceSelectBinding.rb2.setText("自定义");
                        priceSelectBinding.ivHelp.setOnClickListener(new DebouncingOnClickListener() {
                            @Override
                            public void doClick(View v) {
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
                // Non-preset rows hide the floor inputs and their markups and show the user
                // inputs; the long input is shown only for long-term items.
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
        /**
         * Checks the radio that matches isFloorPrice and shows the matching inputs. The floor
         * watchers store both the BigDecimal (zero for empty) and the string. rb1 sets
         * price_protect 1 and rb2 sets 0, each followed by a fee refresh.
         */
        private void updatePrePriceSelect(SteamGoodsResult.RowsBean rowsBean) {
            if (rowsBean.isFloorPrice()) {
                priceSelectBinding.rb1.setChecked(true);
                showPreFloorPrice(rowsBean);
            } else {
                priceSelectBinding.rb2.setChecked(true);
                showPreUserDefPrice(rowsBean);
            }

            viewBinding.llFloor.setPriceHint(rowsBean.last_user_floor_price);
            viewBinding.llLongFloor.setPriceHint(rowsBean.last_user_long_floor_price);

            // Floor edits reuse the user short field's markup label; updateContinueMarkup picks
            // the floor fields while price_protect is 1.
            viewBinding.llFloor.setTextWatcher(new CommonTextWatcher(text -> {
                rowsBean.user_floor_price = new BigDecimal(TextUtils.isEmpty(text) ? "0" : text.toString());
                rowsBean.floor_price = TextUtils.isEmpty(text) ? "" : text.toString();
                viewBinding.llFloor.checkPriceHint();
                updateMarkup(rowsBean, rowsBean.user_floor_price, viewBinding.llUpdate.viewBinding.tvMarkup, "%s");
                updateContinueMarkup(rowsBean, 1);
                viewBinding.llFloor.setPriceEtLiveText(text.toString());
            }));

            viewBinding.llLongFloor.setTextWatcher(new CommonTextWatcher(text -> {
                rowsBean.user_long_floor_price = new BigDecimal(TextUtils.isEmpty(text) ? "0" : text.toString());
                rowsBean.long_floor_price = TextUtils.isEmpty(text) ? "" : text.toString();
                viewBinding.llLongFloor.checkPriceHint();
                updateMarkup(rowsBean, rowsBean.user_long_floor_price, viewBinding.llLongUpdate.viewBinding.tvMarkup, "%s");
                updateContinueMarkup(rowsBean, 2);
                viewBinding.llLongFloor.setPriceEtLiveText(text.toString());
            }));

            priceSelectBinding.rb1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rowsBean.price_protect = 1;
                    showPreFloorPrice(rowsBean);
                    updateReduceFee(rowsBean);  //更新降价赔付保费
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {}
                }
            });

            priceSelectBinding.rb2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rowsBean.price_protect = 0;
                    showPreUserDefPrice(rowsBean);
                    updateReduceFee(rowsBean); //更新降价赔付保费
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {}
                }
            });
        }
        /**
         * Floor mode hides the user inputs and their continue markups and restores the floor
         * prices from the stored strings, with zero and empty text when none are stored.
         */
        private void showPreFloorPrice(SteamGoodsResult.RowsBean rowsBean) {
            viewBinding.llUpdate.setVisibility(View.GONE);
            viewBinding.llLongUpdate.setVisibility(View.GONE);

            viewBinding.llUpdate.viewBinding.tvContinueMarkup.setVisibility(View.GONE);
            viewBinding.llLongUpdate.viewBinding.tvContinueMarkup.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(rowsBean.floor_price)) {
                viewBinding.llFloor.setText(rowsBean.floor_price);
                rowsBean.user_floor_price = new BigDecimal(rowsBean.floor_price);
            } else {
                rowsBean.user_floor_price = new BigDecimal(0);
                viewBinding.llFloor.setText("");
            }
            viewBinding.llFloor.setPriceHint(TextUtils.isEmpty(rowsBean.last_user_floor_price) ? "" : rowsBean.last_user_floor_price);

            if (!TextUtils.isEmpty(rowsBean.long_floor_price)) {
                viewBinding.llLongFloor.setText(rowsBean.long_floor_price);
                rowsBean.user_long_floor_price = new BigDecimal(rowsBean.long_floor_price);
            } else {
                rowsBean.user_long_floor_price = new BigDecimal(0);
                viewBinding.llLongFloor.setText("");
            }
            viewBinding.llLongFloor.setPriceHint(TextUtils.isEmpty(rowsBean.last_user_long_floor_price) ? "" : rowsBean.last_user_long_floor_price);

            updateMarkup(rowsBean, rowsBean.user_floor_price, viewBinding.llUpdate.viewBinding.tvMarkup, "%s");
            updateMarkup(rowsBean, rowsBean.user_long_floor_price, viewBinding.llLongUpdate.viewBinding.tvMarkup, "%s");

            updateContinueMarkup(rowsBean, 1);
            updateContinueMarkup(rowsBean, 2);

            if(rowsBean.isFloorPrice()) {
                viewBinding.llFloor.viewBinding.tvRightDesc1.setVisibility(View.VISIBLE);
                viewBinding.llLongFloor.viewBinding.tvRightDesc1.setVisibility(View.VISIBLE);
            } else {
                viewBinding.llFloor.viewBinding.tvRightDesc1.setVisibility(View.GONE);
                viewBinding.llLongFloor.viewBinding.tvRightDesc1.setVisibility(View.GONE);
            }

        }
        /**
         * Custom mode hides the floor inputs and shows the user inputs; the long input shows only
         * for long-term items that are not entrusted.
         */
        private void showPreUserDefPrice(SteamGoodsResult.RowsBean rowsBean) {
            viewBinding.llFloor.setVisibility(View.GONE);
            viewBinding.llLongFloor.setVisibility(View.GONE);

            viewBinding.llFloor.viewBinding.tvContinueMarkup.setVisibility(View.GONE);
            viewBinding.llLongFloor.viewBinding.tvContinueMarkup.setVisibility(View.GONE);

            viewBinding.llUpdate.setVisibility(View.VISIBLE);
            updateMarkup(rowsBean, rowsBean.user_rent_price, viewBinding.llUpdate.viewBinding.tvMarkup, "%s");

            if (!isEntrust(rowsBean) && rowsBean.isLongTerm()) {
                viewBinding.llLongUpdate.setVisibility(View.VISIBLE);
                updateMarkup(rowsBean, rowsBean.user_long_rent_price, viewBinding.llLongUpdate.viewBinding.tvMarkup, "%s");
            } else {
                viewBinding.llLongUpdate.setVisibility(View.GONE);
            }

            updateContinueMarkup(rowsBean, 1);
            updateContinueMarkup(rowsBean, 2);

            if(rowsBean.isFloorPrice()) {
                viewBinding.llFloor.viewBinding.tvRightDesc1.setVisibility(View.VISIBLE);
                viewBinding.llLongFloor.viewBinding.tvRightDesc1.setVisibility(View.VISIBLE);
            } else {
                viewBinding.llFloor.viewBinding.tvRightDesc1.setVisibility(View.GONE);
                viewBinding.llLongFloor.viewBinding.tvRightDesc1.setVisibility(View.GONE);
            }
        }
        /**
         * Checks the deposit radio from isFloorDeposit. A 普通赔付 selection with a paid selection
         * present shows only the secure deposit. Otherwise rb1 shows the floor deposit and rb2 the
         * normal deposit.
         */
        private void updateDepositSelect(SteamGoodsResult.RowsBean rowsBean) {
            if (rowsBean.isFloorDeposit()) {
                depositSelectBinding.rb1.setChecked(true);
                if (rowsBean.insuranceBean != null && rowsBean.insuranceBean.getFeel()!= null &&  rowsBean.insuranceBean.getSelect().name.equals("普通赔付")) {
                    viewBinding.llDepositFloor.setVisibility(View.GONE);
                    viewBinding.llUpdateDeposit.setVisibility(View.GONE);
                    viewBinding.llSecureDeposit.setVisibility(View.VISIBLE);
                    //加载赔付方式图标
                    ImageUtil.loadTextViewImage(viewBinding.tvPayWay.getContext(), viewBinding.ivPayWay, viewBinding.tvPayWay, 0, rowsBean.insuranceBean.getSelect().redress_icon);
                    ImageUtil.loadTextViewImage(viewBinding.tvPayWayFloor.getContext(), viewBinding.ivPayWayFloor, viewBinding.tvPayWayFloor, 0, rowsBean.insuranceBean.getSelect().redress_icon);
                } else {
                    viewBinding.llSecureDeposit.setVisibility(View.GONE);
                    viewBinding.llDepositFloor.setVisibility(View.VISIBLE);
                    viewBinding.llUpdateDeposit.setVisibility(View.GONE);
                }
            } else {
                depositSelectBinding.rb2.setChecked(true);
                if (rowsBean.insuranceBean != null && rowsBean.insuranceBean.getFeel()!= null &&  rowsBean.insuranceBean.getSelect().name.equals("普通赔付")) {
                    viewBinding.llDepositFloor.setVisibility(View.GONE);
                    viewBinding.llUpdateDeposit.setVisibility(View.GONE);
                    viewBinding.llSecureDeposit.setVisibility(View.VISIBLE);
                    //加载赔付方式图标
                    ImageUtil.loadTextViewImage(viewBinding.tvPayWay.getContext(), viewBinding.ivPayWay, viewBinding.tvPayWay, 0, rowsBean.insuranceBean.getSelect().redress_icon);
                    ImageUtil.loadTextViewImage(viewBinding.tvPayWayFloor.getContext(), viewBinding.ivPayWayFloor, viewBinding.tvPayWayFloor, 0, rowsBean.insuranceBean.getSelect().redress_icon);
                } else {
                    viewBinding.llSecureDeposit.setVisibility(View.GONE);
                    viewBinding.llDepositFloor.setVisibility(View.GONE);
                    viewBinding.llUpdateDeposit.setVisibility(View.VISIBLE);
                }
            }

            viewBinding.llDepositFloor.setPriceHint(rowsBean.last_floor_cash_pledge);
            // Floor-deposit edits store zero and an empty string when cleared.
            viewBinding.llDepositFloor.setTextWatcher(new CommonTextWatcher(text -> {
                rowsBean.user_floor_cash_pledge = new BigDecimal(TextUtils.isEmpty(text) ? "0" : text.toString());
                rowsBean.floor_cash_pledge = TextUtils.isEmpty(text) ? "" : text.toString();
                viewBinding.llDepositFloor.checkPriceHint();
            }));


            if (!TextUtils.isEmpty(rowsBean.floor_cash_pledge)) {
                viewBinding.llDepositFloor.setText(rowsBean.floor_cash_pledge);
                rowsBean.user_floor_cash_pledge = new BigDecimal(rowsBean.floor_cash_pledge);
            } else {
                rowsBean.user_floor_cash_pledge = new BigDecimal(0);
                viewBinding.llDepositFloor.setText("");
            }

            // Focusing the floor deposit accepts an automatic value and restores the normal
            // colour, as with the other deposit inputs.
            viewBinding.llDepositFloor.setOnFocusListener(hasFocus -> {
                if (hasFocus && rowsBean.autoFloorChangePledge) {
                    rowsBean.autoFloorChangePledge = false;
                    viewBinding.llDepositFloor.setEditPriceColor(AppThemeUtils.getColor(viewBinding.llDepositFloor.getContext(), R.attr.textColor1));
                }
            });
            if (rowsBean.autoFloorChangePledge) {
                viewBinding.llDepositFloor.setEditPriceColor(AppThemeUtils.getColor(viewBinding.llDepositFloor.getContext(), R.attr.textColor5));
            } else {
                viewBinding.llDepositFloor.setEditPriceColor(AppThemeUtils.getColor(viewBinding.llDepositFloor.getContext(), R.attr.textColor1));
            }
            viewBinding.llDepositFloor.setPriceHint(!TextUtils.isEmpty(rowsBean.last_floor_cash_pledge) ? rowsBean.last_floor_cash_pledge : "");

            depositSelectBinding.rb1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rowsBean.insuranceBean != null && rowsBean.insuranceBean.getFeel()!= null && rowsBean.insuranceBean.getSelect().name.equals("普通赔付")) {
                        depositSelectBinding.rb1.setChecked(false);
                        depositSelectBinding.rb2.setChecked(true);
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable e) {}
                    } else {
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable e) {}
                    }
                }
            });
            // Market-based deposit sets cash_pledge_protect 1; a 普通赔付 paid selection still shows
            // only the secure deposit.
            depositSelectBinding.rb1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rowsBean.cash_pledge_protect = 1;
                    if (rowsBean.insuranceBean != null && rowsBean.insuranceBean.getFeel()!= null && rowsBean.insuranceBean.getSelect().name.equals("普通赔付")) {
                        viewBinding.llDepositFloor.setVisibility(View.GONE);
                        viewBinding.llUpdateDeposit.setVisibility(View.GONE);
                        viewBinding.llSecureDeposit.setVisibility(View.VISIBLE);
                        //加载赔付方式图标
                        ImageUtil.loadTextViewImage(viewBinding.tvPayWay.getContext(), viewBinding.ivPayWay, viewBinding.tvPayWay, 0, rowsBean.insuranceBean.getSelect().redress_icon);
                        ImageUtil.loadTextViewImage(viewBinding.tvPayWayFloor.getContext(), viewBinding.ivPayWayFloor, viewBinding.tvPayWayFloor, 0, rowsBean.insuranceBean.getSelect().redress_icon);
                    } else {
                        viewBinding.llSecureDeposit.setVisibility(View.GONE);
                        viewBinding.llUpdateDeposit.setVisibility(View.GONE);
                        viewBinding.llDepositFloor.setVisibility(View.VISIBLE);
                    }
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {}
                }
            });

            // Custom deposit sets cash_pledge_protect 0 and shows the normal deposit unless a 普通赔付
            // paid selection is present.
            depositSelectBinding.rb2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rowsBean.cash_pledge_protect = 0;
                    if (rowsBean.insuranceBean != null && rowsBean.insuranceBean.getFeel()!= null && rowsBean.insuranceBean.getSelect().name.equals("普通赔付")) {
                        viewBinding.llDepositFloor.setVisibility(View.GONE);
                        viewBinding.llUpdateDeposit.setVisibility(View.GONE);
                        viewBinding.llSecureDeposit.setVisibility(View.VISIBLE);
                        //加载赔付方式图标
                        ImageUtil.loadTextViewImage(viewBinding.tvPayWay.getContext(), viewBinding.ivPayWay, viewBinding.tvPayWay, 0, rowsBean.insuranceBean.getSelect().redress_icon);
                        ImageUtil.loadTextViewImage(viewBinding.tvPayWayFloor.getContext(), viewBinding.ivPayWayFloor, viewBinding.tvPayWayFloor, 0, rowsBean.insuranceBean.getSelect().redress_icon);
                    } else {
                        viewBinding.llSecureDeposit.setVisibility(View.GONE);
                        viewBinding.llDepositFloor.setVisibility(View.GONE);
                        viewBinding.llUpdateDeposit.setVisibility(View.VISIBLE);
                    }
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {}
                }
            });
        }
    }

    /**
     * Implemented by the host screen, which is told when a merged row first switches rent way and
     * after every switch.
     */
    public interface OnDecorationRentPriceViewListener {
        void onInsuranceSelect(int pos);

        void onRentWayChanged();
    }
}

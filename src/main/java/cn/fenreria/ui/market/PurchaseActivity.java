/*
 * Runs the screen where a user places a want-to-buy order for one product, identified by the
 * product_id and app_id intent extras. Edits to the unit-price and quantity fields keep
 * purchaseUnitPrice and purchaseNum current, and each edit recomputes the payment amount shown.
 * updatePurchaseInfo must receive a ByPurchaseBean first. It fills the product header and the
 * style and wear choices, restores an earlier order from purData, and requests the price range.
 * The style, wear and Steam account choices are held in fields and read by the price-rule,
 * suggested-price and purchase-list requests, which run on the io scheduler and report on the main
 * thread. Confirmation passes an agreement check, local validation and a server price-rule check
 * before reaching the overridable onPaymentConfirm.
 */
package cn.fenreria.ui.market;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.databinding.ActivityPurchasePaymentBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.QuickPayLocalInfo;
import cn.fenreria.entity.request.GoodsWantBuyParam;
import cn.fenreria.entity.request.PriceRuleRequest;
import cn.fenreria.entity.request.PurchaseInfoParam;
import cn.fenreria.entity.request.PurchaseProductInfo;
import cn.fenreria.entity.result.ObtarenProductInfo;
import cn.fenreria.entity.result.ByPurchaseBean;
import cn.fenreria.entity.result.PurchasePriceRange;
import cn.fenreria.entity.result.PurchasePriceRuleResult;
import cn.fenreria.entity.result.PurchaseSuggestPriceResult;
import cn.fenreria.entity.result.SteamRobotName;
import cn.fenreria.entity.result.WantBuyResultBean;
import cn.fenreria.entity.result.WearItem;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.PurchaseApi;
import cn.fenreria.interfaze.OnSelectClickListener;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.GemColorDropDownDialog;
import cn.fenreria.ui.common.SelectDropdownWearDialog;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.LeaseAgreementDialog;
import cn.fenreria.ui.dialog.PurchaseListDialog;
import cn.fenreria.ui.dialog.ShoppingCartSteamBotDialog;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.order.OrderLink;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.StringUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.TradeAgreementHelper;
import cn.fenreria.vm.AppViewModel;
import cn.fenreria.vm.ApplicationProvider;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses build on the protected fields and the hooks getTextWatcher, updatePurchaseInfo and
 * onPaymentConfirm; the private listeners below share the selection fields with the request
 * builders.
 */
public class PurchaseActivity extends SmartActivity {

    protected PurchaseApi purchaseApi;
    protected ActivityPurchasePaymentBinding viewBinding;
    /**
     * Lowest unit price confirmPurchase accepts. It is first set from the bean, then replaced by a
     * price-range response or by the bean's value again when a style with an empty paint type is
     * chosen.
     */
    protected double minPurchasePrice;
    /**
     * Set from the bean's min price string and again from each successful price-range response.
     */
    protected double minPrice;
    /**
     * Kept current by a lifecycle-bound observer registered in onCreateScaffold.
     */
    protected QuickPayLocalInfo quickPayLocalInfo;
    protected int productId;
    protected int appId;
    /**
     * Starts at 1. The quantity watcher keeps it between 0 and 999, and an empty field gives 0.
     */
    protected int purchaseNum = 1;
    /**
     * Raw unit-price text as typed, or "0" when the field is empty or the decimal check fails;
     * getUnitPriceBigDecimal parses it.
     */
    protected String purchaseUnitPrice = "0";
    private CommonTitleLayoutBinding titleViewBinding;
    private SelectDropdownWearDialog selectDropdownWearDialog;
    /**
     * Selected wear range. Its start and end feed the list, price-rule and suggested-price
     * requests.
     */
    protected WearItem wear;
    private AppViewModel appViewModel;
    /**
     * Account the order is placed for; onCreateScaffold defaults it to the first account in the
     * list.
     */
    protected SteamRobotName selectSteamBotItem;
    /**
     * Local copy of the app's account list. The same item objects are marked selected and have
     * their limits refreshed before the picker shows them.
     */
    protected final ArrayList<SteamRobotName> steamBotList = new ArrayList<>();
    private List<WearItem> wearList;
    private List<ByPurchaseBean.Style> styleList;
    /**
     * Selected style, or null when the bean has no style list; confirmPurchase requires it
     * whenever a style list exists.
     */
    protected ByPurchaseBean.Style style = null;
    /**
     * Null until updatePurchaseInfo runs. updatePaymentAmount reads its frozen balance, and
     * confirmPurchase does nothing while it is null.
     */
    protected ByPurchaseBean bean;
    public ByPurchaseBean byPurchaseBean;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        // One API instance per activity, shared by every request this screen makes.
        purchaseApi = HttpUtil.getInstance().createApi(PurchaseApi.class);
        titleViewBinding = CommonTitleLayoutBinding.inflate(getLayoutInflater());//标题引入
        viewBinding = ActivityPurchasePaymentBinding.inflate(getLayoutInflater());//布局引入

        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);

        titleViewBinding.toolbarTitle.setText("饰品求购");
        setSupportToolBar(titleViewBinding.toolbar);

        // The YG call runs only when the launching intent carries a non-empty referrer extra.
        String referrer = getIntent().getStringExtra("referrer");
        if (!TextUtils.isEmpty(referrer)) {
            YG.trackPageview(this, referrer, getPageTitle());
        }

        // Missing extras default to 0; both ids are sent unchanged in later requests.
        productId = getIntent().getIntExtra("product_id", 0);
        appId = getIntent().getIntExtra("app_id", 0);

        // The manual-acceptance toggle starts selected but is hidden, so the user never sees or
        // changes it here.
        viewBinding.acceptManualView.setSelected(true);
        viewBinding.acceptManualView.setVisibility(View.GONE);

        // The unit-price watcher comes from an overridable method so that a subclass can change
        // how price input is parsed.
        viewBinding.unitPriceView.addTextChangedListener(getTextWatcher());

        viewBinding.purchaseNumView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clamps typed quantities. For example, "1200" sets purchaseNum to 999, writes
                // "999" back and shows a toast; the write fires this watcher again with 999, which
                // is in range.
                String trim = s.toString().trim();
                if (!TextUtils.isEmpty(trim)) {
                    if (trim.length() > 0) {
                        purchaseNum = Integer.parseInt(trim);
                        if (purchaseNum > 999) {
                            purchaseNum = 999;
                            // Writing the clamped value back fires this watcher once more, and
                            // that pass sees an in-range number and stops.
                            viewBinding.purchaseNumView.setText(String.valueOf(purchaseNum));
                            ToastHelper.showToast(PurchaseActivity.this, "求购数量不能大于999件");
                        } else if (purchaseNum < 0) {
                            purchaseNum = 0;
                            viewBinding.purchaseNumView.setText(String.valueOf(purchaseNum));
                        }
                        updatePaymentAmount();
                    }
                    // The clear button is shown only while the field has text.
                    viewBinding.clearNoView.setVisibility(View.VISIBLE);
                } else {
                    // An emptied field counts as zero items, so the amount is recomputed and the
                    // clear button hidden.
                    purchaseNum = 0;
                    updatePaymentAmount();
                    viewBinding.clearNoView.setVisibility(View.GONE);
                }
            }
        });

        initOnClick();

        // The wear dropdown is built once and reports picks through onActionListener; its menu is
        // filled later by updatePurchaseInfo.
        selectDropdownWearDialog = new SelectDropdownWearDialog(this, onActionListener);
        appViewModel = ApplicationProvider.INSTANCE.getApplicationViewModel(AppViewModel.class);
        appViewModel.quickPayInfoLiveData.observe(this, quickPayInfo -> quickPayLocalInfo = quickPayInfo);

        // The first account is preselected only when nothing is selected yet. The account row
        // appears only with two or more accounts: a single account such as one bot leaves nothing
        // to choose, so the row and its divider are hidden.
        List<SteamRobotName> list = appViewModel.appData.cloneSteamBotList();
        if (CommonUtil.unEmpty(list)) {
            steamBotList.clear();
            steamBotList.addAll(list);

            if (selectSteamBotItem == null) {
                selectSteamBotItem = steamBotList.get(0);
                selectSteamBotItem.setSelected(true);
            }

            if (list.size() < 2) {
                viewBinding.steamLayout.setVisibility(View.GONE);
                viewBinding.lineView1.setVisibility(View.GONE);
            } else {
                viewBinding.steamLayout.setVisibility(View.VISIBLE);
                viewBinding.lineView1.setVisibility(View.VISIBLE);
            }
        } else {
            // With no accounts at all, the row is hidden and selectSteamBotItem stays null, so
            // steamInfo shows nothing.
            viewBinding.steamLayout.setVisibility(View.GONE);
        }

        // Shows the name and limit of whichever account ended up selected.
        steamInfo();
    }

    /**
     * Builds the unit-price watcher. It stores the text, strips a character the validity check
     * rejects, and recomputes the amount, treating empty text or a failed decimal check as a price
     * of 0.
     */
    protected TextWatcher getTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    // The cursor range is read before any edit so that the rejected character can
                    // be located.
                    int selectionStart = viewBinding.unitPriceView.getSelectionStart();
                    int selectionEnd = viewBinding.unitPriceView.getSelectionEnd();
                    purchaseUnitPrice = viewBinding.unitPriceView.getText().toString();
                    // When the text fails the number check, the character just before the cursor
                    // is deleted, provided it is not at the very start. The field is then
                    // rewritten and the cursor moved to the end, which fires this watcher again on
                    // the shortened text.
                    if (!StringUtils.isOnlyPointNumber(purchaseUnitPrice)) {
                        selectionStart = selectionStart - 1;
                        selectionStart = Math.max(selectionStart, 0);
                        if (selectionStart > 0) {
                            s.delete(selectionStart, selectionEnd);
                            viewBinding.unitPriceView.setText(s + "");
                            viewBinding.unitPriceView.setSelection(viewBinding.unitPriceView.getText().length());
                        }
                    }

                    // Only when CommonUtil.isTwo returns 2 or less is the text checked by
                    // checkPurchasePrice and used for the amount; any higher result makes the
                    // price count as "0".
                    int two = CommonUtil.isTwo(purchaseUnitPrice);
                    if (two <= 2) {
                        CommonUtil.checkPurchasePrice(PurchaseActivity.this, viewBinding.unitPriceView, purchaseUnitPrice);
                        updatePaymentAmount();
                    } else {
                        purchaseUnitPrice = "0";
                        updatePaymentAmount();
                    }
                } else {
                    // An empty field counts as a price of 0 rather than leaving the last value in
                    // place.
                    purchaseUnitPrice = "0";
                    updatePaymentAmount();
                }
            }
        };
    }

    /**
     * Marks the account whose uid matches and clears all the others. A null uid leaves everything
     * unchanged. When no uid matches, every item ends up deselected while selectSteamBotItem keeps
     * its old value.
     */
    private void updateSteamBot(String stockSteamUid) {
        if (stockSteamUid == null)
            return;

        for (SteamRobotName steamBotListItem : steamBotList) {
            steamBotListItem.setSelected(false);
            if (TextUtils.equals(steamBotListItem.getStockSteamUid(), stockSteamUid)) {
                selectSteamBotItem = steamBotListItem;
                steamBotListItem.setSelected(true);
            }
        }
        steamInfo();
    }

    /**
     * Shows the selected account's name and its limit text; nothing changes when no account is
     * selected.
     */
    private void steamInfo() {
        if (selectSteamBotItem != null) {
            viewBinding.steamNameTv.setText(selectSteamBotItem.getSteamUserName());
            CommonUtil.setTextGone(viewBinding.limitView, selectSteamBotItem.getSteamLimit());
        }
    }

    /**
     * Handles a pick from the account dialog. An account whose limit text marks a trade
     * restriction is refused with a toast and the current choice is kept. Otherwise the matching
     * item becomes the only selected one.
     */
    private final OnSelectClickListener<SteamRobotName> onSteamBotClickListener = new OnSelectClickListener<SteamRobotName>() {
        @Override
        public void onSelect(int position, SteamRobotName steamBotListItem) {
            if (steamBotListItem != null) {
                if (checkSteamLimit(steamBotListItem)) {
                    ToastHelper.showToast(PurchaseActivity.this, "交易限制无法收货，请选择其他账号");
                    return;
                }
                for (SteamRobotName steamBotItem : steamBotList) {
                    if (TextUtils.equals(steamBotItem.getStockSteamUid(), steamBotListItem.getStockSteamUid())) {
                        steamBotItem.setSelected(true);
                        selectSteamBotItem = steamBotItem;
                        steamInfo();
                    } else {
                        steamBotItem.setSelected(false);
                    }
                }
            }
        }
    };

    /**
     * Reuses the dialog fragment found by CommonUtil.findFragment. It copies fresh limit values by
     * uid from a new clone of the app list into the local items, then hands the updated list to
     * the dialog after showing it.
     */
    private void showSteamBotDialog() {
        ShoppingCartSteamBotDialog dialog = CommonUtil.findFragment(getSupportFragmentManager(), ShoppingCartSteamBotDialog.class);
        dialog.setOnSteamBotClickListener(onSteamBotClickListener);
        dialog.show(getSupportFragmentManager());

        List<SteamRobotName> list = appViewModel.appData.cloneSteamBotList();
        for (SteamRobotName bot : steamBotList) {
            for (SteamRobotName listBean : list) {
                if (TextUtils.equals(bot.getStockSteamUid(), listBean.getStockSteamUid())) {
                    bot.setSteamLimit(listBean.getSteamLimit());
                }
            }
        }
        dialog.syncSteamBotList(steamBotList);
    }

    /**
     * A substring check on the limit text; the same test decides whether the picker refuses an
     * account.
     */
    private boolean checkSteamLimit(SteamRobotName bot) {
        if (bot.getSteamLimit().contains("交易限制")) {
            return true;
        }
        return false;
    }

    /**
     * Recomputes the shown payment amount from the unit price and the bean's frozen balance. A
     * non-positive result shows "0", and a positive one is shown through MoneyFormatUtils. Any
     * exception, including bean still being null, is logged and leaves the shown text as it was.
     */
    protected void updatePaymentAmount() {
        try {
            BigDecimal unitPriceBigDecimal = getUnitPriceBigDecimal();
            unitPriceBigDecimal = unitPriceBigDecimal.subtract(bean.purBalance);

            if (unitPriceBigDecimal.floatValue() <= 0) {
                viewBinding.paymentAmountView.setText("0");
            } else {
                String s = unitPriceBigDecimal.toString();
                String amount = MoneyFormatUtils.formatAmount(s);
                viewBinding.paymentAmountView.setText(amount);
            }
        } catch (Exception e) {
            Log.e("TradeApp", "-------------------->" + e);
        }
    }

    /**
     * Passes the chosen list entry's id and the dialog itself on, so that the dialog can be
     * dismissed once a higher price arrives.
     */
    private final PurchaseListDialog.OnMoreHighClickListener onMoreHighClickListener = new PurchaseListDialog.OnMoreHighClickListener() {
        @Override
        public void onMoreHighClick(DialogFragment dialogFragment, WantBuyResultBean item) {
            purchaseHigherPrice(dialogFragment, item.getId());
        }
    };

    /**
     * Opens the purchase-list dialog for the first five entries with sort 0, filtered by the
     * current style and wear. A style with an empty paint type is sent as "0".
     */
    private void getPurchaseDataList() {
        GoodsWantBuyParam params = new GoodsWantBuyParam();
        params.setProductId(productId);
        params.setSort(0);
        params.setPageSize(5);
        if (style != null) {
            if (TextUtils.isEmpty(style.paintType)) {
                params.styleType = "0";
            } else {
                params.styleType = style.paintType;
            }
        }

        if (wear != null) {
            // Empty wear bounds are changed to null on the shared wear item itself, so later
            // price-rule requests also send null instead of "".
            if (TextUtils.equals(wear.start, "")) {
                wear.start = null;
            }
            if (TextUtils.equals(wear.end, "")) {
                wear.end = null;
            }
            params.setExteriorStart(wear.start);
            params.setExteriorEnd(wear.end);
        }
        // The dialog is shown before the listener is set and loading starts.
        PurchaseListDialog listDialog = CommonUtil.findFragment(getSupportFragmentManager(), PurchaseListDialog.class);
        listDialog.show(getSupportFragmentManager());
        listDialog.setOnMoreHighClickListener(onMoreHighClickListener);
        listDialog.getDataList(this, params);
    }

    /**
     * Stores the wear picked from the dropdown and shows its label. The price range is not fetched
     * again for a wear change.
     */
    private final DropdownListDialog.OnActionListener<WearItem> onActionListener = new DropdownListDialog.OnActionListener<WearItem>() {
        @Override
        public void onSelect(WearItem item) {
            wear = item;
            viewBinding.wearView.setText(item.label);
        }
    };

    /**
     * 选择装磨弹框
     */
    protected void showWearDialog() {
        CommonUtil.closeSoft(this);
        selectDropdownWearDialog.show(viewBinding.wearLayout);
    }

    /**
     * Sends the price to the server rule check. On a confirm that succeeds, onPaymentConfirm
     * receives the shown amount. A CODE4001 response writes the server's unit price into the
     * field, which fires the watcher so purchaseUnitPrice follows. A failed confirm shows a dialog
     * for the two codes isShowDialog handles and a toast for anything else. Without confirm, any
     * code other than 1 shows a toast.
     */
    private void checkPriceRule(String unitPrice, final boolean isConfirm) {
        AppObserver2<BaseResult<PurchasePriceRuleResult>> observer = new AppObserver2<BaseResult<PurchasePriceRuleResult>>(this) {
            @Override
            public void onResponse(BaseResult<PurchasePriceRuleResult> response) {
                if (isConfirm) {
                    if (response.isSuccess()) {
                        onPaymentConfirm(getPaymentAmountBigDecimal().floatValue());
                    } else {
                        if (response.getCode() == IgxeErrorCode.CODE4001) {
                            BigDecimal newUnitPrice = response.getData().getUnitPrice();
                            CommonUtil.setText(viewBinding.unitPriceView, MoneyFormatUtils.formatAmount(newUnitPrice));
                            viewBinding.unitPriceView.setSelection(viewBinding.unitPriceView.getText().length());
                        }

                        if (!isShowDialog(response)) {
                            ToastHelper.showToast(PurchaseActivity.this, response.getMessage());
                        }
                    }
                } else {
                    if (response.getCode() == IgxeErrorCode.CODE4001) {
                        BigDecimal newUnitPrice = response.getData().getUnitPrice();
                        CommonUtil.setText(viewBinding.unitPriceView, MoneyFormatUtils.formatAmount(newUnitPrice));
                    }
                    if (response.getCode() != 1) {
                        ToastHelper.showToast(PurchaseActivity.this, response.getMessage());
                    }
                }
            }
        };

        PriceRuleRequest params = getPriceRule(unitPrice);
        // doFinally recomputes the amount after success or error alike, so the amount follows a
        // price the server rewrote.
        purchaseApi.postPriceRule(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        updatePaymentAmount();
                    }
                }).subscribe(observer);
    }

    /**
     * Builds the rule request from the current product, style and wear. A null unit price, as
     * getPrice passes, leaves the price unset. Wear bounds are copied as they are, which may be
     * "".
     */
    private PriceRuleRequest getPriceRule(String unitPrice) {
        PriceRuleRequest params = new PriceRuleRequest();
        params.unitPrice = unitPrice;
        params.productId = productId;
        if (style != null) {
            if (TextUtils.isEmpty(style.paintType)) {
                params.styleType = "0";
            } else {
                params.styleType = style.paintType;
            }
        }
        if (wear != null) {
            params.exteriorStart = wear.start;
            params.exteriorEnd = wear.end;
        }
        return params;
    }

    /**
     * Loads a fresh ByPurchaseBean into the screen. The field is assigned first because the
     * setText calls below fire watchers that call updatePaymentAmount, which reads
     * bean.purBalance. The price strings go through Double.parseDouble, so they must be numeric.
     */
    protected void updatePurchaseInfo(ByPurchaseBean bean) {
        this.bean = bean;
        ImageUtil.loadImage(viewBinding.productImageView, this.bean.getIconUrl());
        CommonUtil.setTextViewContent(viewBinding.productNameView, this.bean.getMarketName());
        minPrice = Double.parseDouble(this.bean.getMinPrice());
        CommonUtil.setTextViewContent(viewBinding.minPriceView, MoneyFormatUtils.formatAmount(String.valueOf(this.bean.getMinPrice())));
        CommonUtil.setTextViewContent(viewBinding.maxPriceView, MoneyFormatUtils.formatAmount(String.valueOf(this.bean.getMaxPurchasePrice())));
        minPurchasePrice = Double.parseDouble(this.bean.getMinPurchasePrice());
        viewBinding.unitPriceView.setHint("求购单价不得低于¥" + MoneyFormatUtils.formatAmount(minPurchasePrice));

        styleList = this.bean.styleList;
        wearList = this.bean.wearList;

        CommonUtil.setTextInvisible(viewBinding.styleTitleView, this.bean.styleTitle);

        // An "unlimited" style with paint type "0" is inserted at the head of the bean's own list
        // and preselected. Each call on the same bean inserts another such entry.
        if (CommonUtil.unEmpty(styleList)) {
            viewBinding.styleLayout.setVisibility(View.VISIBLE);
            ByPurchaseBean.Style style = new ByPurchaseBean.Style();
            style.paintShortTitle = "不限";
            style.paintTitle = "不限";
            style.paintColor = "#10A1FF";
            style.paintType = "0";
            style.isSelect = true;
            styleList.add(0, style);
            this.style = style;
        } else {
            viewBinding.styleLayout.setVisibility(View.GONE);
        }

        // The first wear range is preselected and the dropdown menu is filled from the list.
        if (CommonUtil.unEmpty(wearList)) {
            viewBinding.wearLayout.setVisibility(View.VISIBLE);
            wear = wearList.get(0);
            wear.selected = true;
            viewBinding.wearView.setText(wear.label);
            selectDropdownWearDialog.setMenuList(wearList);
        } else {
            viewBinding.wearLayout.setVisibility(View.GONE);
        }

        viewBinding.purchaseBalanceView.setText("冻结金额: ¥" + MoneyFormatUtils.formatAmount(this.bean.purBalance));

        // purData restores an earlier order: the account, the price and the quantity. Setting
        // these texts fires the watchers, so purchaseUnitPrice and purchaseNum are parsed again
        // from the formatted text.
        ByPurchaseBean.PurData purData = this.bean.purData;
        if (purData != null) {
            updateSteamBot(purData.steamUid);

            purchaseUnitPrice = purData.unitPrice;
            viewBinding.unitPriceView.setText(MoneyFormatUtils.formatAmount(purchaseUnitPrice));

            purchaseNum = purData.number;
            viewBinding.purchaseNumView.setText(purchaseNum + "");

            // A wear range is picked only when both its start and end equal the saved ones; the
            // old choice is deselected first.
            if (wearList != null) {
                for (WearItem entity : wearList) {
                    if (entity.start.equals(purData.exteriorStart) && entity.end.equals(purData.exteriorEnd)) {
                        if (wear != null) {
                            wear.selected = false;
                        }
                        entity.selected = true;
                        wear = entity;
                        viewBinding.wearView.setText(entity.label);
                        break;
                    }
                }
            }

            // The saved style is matched by paint type. For example, a saved type "0" picks the
            // "unlimited" entry inserted above.
            if (styleList != null) {
                for (ByPurchaseBean.Style styleListBean : styleList) {
                    if (styleListBean.paintType.equals(purData.styleType)) {
                        if (style != null) {
                            style.isSelect = false;
                        }
                        styleListBean.isSelect = true;
                        style = styleListBean;
                        break;
                    }
                }
            }
        }

        // A style type of "0" is sent when there is no style, so the range request always gets a
        // value.
        String styleType = "0";
        if (style != null) {
            viewBinding.styleView.setText(style.paintShortTitle);
            viewBinding.styleView.setTextColor(AppThemeUtils.getColor(this, R.attr.textColor0));
            styleType = style.paintType;
        }

        getPurchasePriceRange(productId, styleType);

        // Tips are shown, with their links handled by OrderLink, only when the bean has any.
        if (TextUtils.isEmpty(bean.tips)) {
            viewBinding.hintLayout.setVisibility(View.GONE);
        } else {
            viewBinding.hintLayout.setVisibility(View.VISIBLE);
            OrderLink.linkUrlTrans(viewBinding.hintTv, this, bean.tips);
        }
    }

    /**
     * Fetches the price range for a product and style. A successful response with data replaces
     * the min price, the max price and the minimum purchase price along with the hint; any other
     * response leaves the bean's values.
     */
    private void getPurchasePriceRange(int productId, String styleType) {
        AppObserver2<BaseResult<PurchasePriceRange>> observer = new AppObserver2<BaseResult<PurchasePriceRange>>(this) {
            @Override
            public void onResponse(BaseResult<PurchasePriceRange> response) {
                if (response.isSuccess() && response.getData() != null) {
                    PurchasePriceRange purchasePriceRange = response.getData();
                    minPrice = purchasePriceRange.minPrice;
                    CommonUtil.setTextViewContent(viewBinding.minPriceView, MoneyFormatUtils.formatAmount(String.valueOf(purchasePriceRange.minPrice)));
                    CommonUtil.setTextViewContent(viewBinding.maxPriceView, MoneyFormatUtils.formatAmount(String.valueOf(purchasePriceRange.maxPrice)));
                    minPurchasePrice = purchasePriceRange.minPurchasePrice;
                    viewBinding.unitPriceView.setHint("求购单价不得低于¥" + MoneyFormatUtils.formatAmount(minPurchasePrice));
                }
            }
        };

        PurchaseProductInfo purchaseProductInfo = new PurchaseProductInfo(productId, styleType);
        purchaseApi.getPurchasePriceRange(purchaseProductInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Every clickable view shares one listener, which dispatches by view identity.
     */
    private void initOnClick() {
        viewBinding.paymentConfirmView.setOnClickListener(onClickListener);
        viewBinding.getPriceView.setOnClickListener(onClickListener);
        viewBinding.purchaseMaxPriceLayout.setOnClickListener(onClickListener);
        viewBinding.steamLayout.setOnClickListener(onClickListener);
        viewBinding.purchaseListIconView.setOnClickListener(onClickListener);
        viewBinding.acceptCoolingView.setOnClickListener(onClickListener);
        viewBinding.acceptManualView.setOnClickListener(onClickListener);
        viewBinding.clearNoView.setOnClickListener(onClickListener);
        viewBinding.styleView.setOnClickListener(onClickListener);
        viewBinding.styleLayout.setOnClickListener(onClickListener);
        viewBinding.arrowView.setOnClickListener(onClickListener);
        viewBinding.wearLayout.setOnClickListener(onClickListener);
    }

    /**
     * Reacts to a style pick. It ignores its argument and takes the last entry in styleList marked
     * isSelect. A style with an empty paint type restores the bean's own price figures; any other
     * fetches a new range. For example, "unlimited" has paint type "0", so it fetches the range
     * for "0".
     */
    private final GemColorDropDownDialog.OnGemColorSelectListener onGemColorSelectListener = new GemColorDropDownDialog.OnGemColorSelectListener() {
        @Override
        public void onSelect(ByPurchaseBean.Style style) {
            for (int i = 0; i < styleList.size(); i++) {
                ByPurchaseBean.Style s = styleList.get(i);
                if (s.isSelect) {
                    PurchaseActivity.this.style = s;
                    PurchaseActivity.this.viewBinding.styleView.setText(PurchaseActivity.this.style.paintShortTitle);
                    PurchaseActivity.this.viewBinding.styleView.setTextColor(AppThemeUtils.getColor(PurchaseActivity.this, R.attr.textColor0));
                }
            }

            if (PurchaseActivity.this.style != null) {
                if (TextUtils.isEmpty(PurchaseActivity.this.style.paintType)) {
                    if (bean != null) {
                        CommonUtil.setTextViewContent(viewBinding.minPriceView, MoneyFormatUtils.formatAmount(String.valueOf(bean.getMinPrice())));
                        CommonUtil.setTextViewContent(viewBinding.maxPriceView, MoneyFormatUtils.formatAmount(String.valueOf(bean.getMaxPurchasePrice())));
                        minPurchasePrice = Double.parseDouble(bean.getMinPurchasePrice());
                        viewBinding.unitPriceView.setHint("求购单价不得低于¥" + MoneyFormatUtils.formatAmount(minPurchasePrice));
                    }
                } else {
                    getPurchasePriceRange(productId, PurchaseActivity.this.style.paintType);
                }
            }
        }
    };

    /**
     * Dispatches clicks by comparing the clicked view with each bound view; views that match no
     * branch only reach the probe call at the end.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == viewBinding.styleView || v == viewBinding.styleLayout || v == viewBinding.arrowView) {
                CommonUtil.closeSoft(PurchaseActivity.this);
                // The style dropdown opens only when the bean supplied styles.
                if (CommonUtil.unEmpty(styleList)) {
                    GemColorDropDownDialog gemColorDropDownDialog = new GemColorDropDownDialog(PurchaseActivity.this, styleList, onGemColorSelectListener);
                    gemColorDropDownDialog.show(viewBinding.styleLayout);
                }
            } else if (v == viewBinding.wearLayout) {
                showWearDialog();
            } else if (v == viewBinding.clearNoView) {
                // Clearing the text fires the quantity watcher, which sets purchaseNum to 0.
                viewBinding.purchaseNumView.setText("");
                updatePaymentAmount();
            } else if (v == viewBinding.paymentConfirmView) {
                onConfirm();
            } else if (v == viewBinding.getPriceView) {
                YG.btnClickTrack(PurchaseActivity.this, getPageTitle(), "一键定价（单品求购）");
                getPrice();
            } else if (v == viewBinding.purchaseListIconView
                    || v == viewBinding.purchaseMaxPriceLayout) {
                getPurchaseDataList();
                YG.btnClickTrack(PurchaseActivity.this, getPageTitle(), "求购列表");
            } else if (v == viewBinding.steamLayout) {
                showSteamBotDialog();
            } else if (v == viewBinding.acceptCoolingView) {
                // The two acceptance toggles only flip their selected state; acceptCoolingView's
                // state is read later when the confirmation is recorded.
                viewBinding.acceptCoolingView.setSelected(!viewBinding.acceptCoolingView.isSelected());
            } else if (v == viewBinding.acceptManualView) {
                viewBinding.acceptManualView.setSelected(!viewBinding.acceptManualView.isSelected());
            }
            // The probe call is wrapped so that any Throwable it raises cannot break click
            // handling.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable ignored) {
            }
        }
    };

    /**
     * Requires user authorization, then lets TradeAgreementHelper run the callback for this app
     * id. The callback starts a product-info request whose result goes only to a YG call,
     * registers its disposable with the activity, and goes straight on to confirmPurchase without
     * waiting for that response.
     */
    private void onConfirm() {
        if (!CommonUtil.checkUserAuth(this)) {
            return;
        }
        LeaseAgreementDialog.OnAgreementSelect confirm = () -> {
            List<Long> productIds = new ArrayList<>();
            productIds.add((long) productId);
            AppObserver2<BaseResult<ObtarenProductInfo>> observer = new AppObserver2<BaseResult<ObtarenProductInfo>>(this) {
                @Override
                public void onResponse(BaseResult<ObtarenProductInfo> obtarenProductInfo) {
                    boolean selected = viewBinding.acceptCoolingView.isSelected();
                    String styleTitle;
                    if (style != null && !TextUtils.isEmpty(style.paintShortTitle)) {
                        styleTitle = style.paintShortTitle;
                    } else {
                        styleTitle = "";
                    }
                    float unitPrice = getUnitPriceBigDecimal().floatValue();
                    YG.sureAskBuyTrack(PurchaseActivity.this, unitPrice, purchaseNum, selected, styleTitle, obtarenProductInfo);
                }
            };
            YG.getProductList(observer, productIds);
            addDisposable(observer.getDisposable());
            confirmPurchase();
        };
        new TradeAgreementHelper(this, 7, getSupportFragmentManager(), confirm).checkAgreement(appId);
    }

    /**
     * Validates locally before the server rule check. The quantity must be between 1 and 500, even
     * though the field accepts up to 999. A style is required when styles exist. The price must be
     * positive, at least minPurchasePrice and at most 100000, and the shown total at most 100000.
     * For example, 0.5 against a minimum of 1 is refused with a toast.
     */
    private void confirmPurchase() {
        if (bean == null)
            return;
        if (purchaseNum <= 0) {
            ToastHelper.showToast(this, "请输入求购数量");
            return;
        } else if (purchaseNum > 500) {
            ToastHelper.showToast(this, "求购数量不能大于500");
            return;
        }

        if (CommonUtil.unEmpty(styleList) && style == null) {
            ToastHelper.showToast(this, "请选择饰品款式");
            return;
        }

        float unitPriceBigDecimal = getUnitPriceBigDecimal().floatValue();
        if (unitPriceBigDecimal > 0) {
            if (unitPriceBigDecimal < minPurchasePrice) {
                ToastHelper.showToast(this, "求购单价不能低于" + minPurchasePrice + "元");
                return;
            }

            if (unitPriceBigDecimal > 100000) {
                ToastHelper.showToast(this, "求购单价不能大于100000元");
                return;
            }

            if (getPaymentAmountBigDecimal().floatValue() > 100000) {
                ToastHelper.showToast(this, "求购总价不能大于100000元");
                return;
            }

            // The raw text is sent, not the parsed value, so the server sees exactly what the
            // field held.
            checkPriceRule(purchaseUnitPrice, true);
        } else {
            ToastHelper.showToast(this, "请输入正确的求购单价");
        }
    }

    /**
     * Parses purchaseUnitPrice, returning zero when the text does not parse; the exception is only
     * logged.
     */
    protected BigDecimal getUnitPriceBigDecimal() {
        BigDecimal result = new BigDecimal("0");
        try {
            BigDecimal purchaseUnitPriceValue = new BigDecimal(purchaseUnitPrice);
            result = purchaseUnitPriceValue;
        } catch (Exception e) {
            Log.e("TradeApp", "----------------------->" + e);
        }
        return result;
    }

    /**
     * Reads the amount back from the shown text rather than computing it, so it reflects the last
     * updatePaymentAmount; empty or unparsable text gives zero.
     */
    protected BigDecimal getPaymentAmountBigDecimal() {
        BigDecimal result = new BigDecimal("0");
        try {
            String paymentAmount = viewBinding.paymentAmountView.getText().toString();
            if (!TextUtils.isEmpty(paymentAmount)) {
                result = new BigDecimal(paymentAmount);
            }
        } catch (Exception e) {
            Log.e("TradeApp", "----------------------->" + e);
        }
        return result;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the keyboard tied to the unit-price field once the screen is destroyed.
        CommonUtil.hideKeyboard(this, viewBinding.unitPriceView);
    }

    /**
     * Hook for the actual payment, empty here. Both callers pass the shown payment amount as a
     * float, not the unit price.
     */
    protected void onPaymentConfirm(float unitPriceFloat) {


    }

    /**
     * Title passed to the YG calls on this screen.
     */
    @Override
    public String getPageTitle() {
        return "饰品求购";
    }

    @Override
    public void upLoadPage() {
    }

    /**
     * Shows a dialog for two server codes and returns true so that checkPriceRule skips its toast.
     * CODE800002 offers a reprice button that only closes, and a button that opens the product
     * detail screen with wantBuy set to false. CODE800003 asks for confirmation and, on the right
     * button, continues to onPaymentConfirm with the shown amount.
     */
    private boolean isShowDialog(BaseResult<PurchasePriceRuleResult> response) {
        boolean isShow = false;
        if (response.getCode() == IgxeErrorCode.CODE800002) {
            ButtonItem recommendButtonItem = new ButtonItem("前往购买") {
                @Override
                public void onClick(Dialog dialog, View view) {
                    super.onClick(dialog, view);
                    Intent intent = new Intent(PurchaseActivity.this, DecorationDetailActivity.class);
                    intent.putExtra("app_id", appId);
                    intent.putExtra("product_id", productId);
                    intent.putExtra("wantBuy", false);
                    startActivity(intent);
                }
            };

            SimpleDialog.with(PurchaseActivity.this)
                    .setTitle("温馨提示")
                    .setMessage(response.getMessage())
                    .setCancelable(true)
                    .setLeftItemText("重新定价")
                    .setRightItem(recommendButtonItem).show();
            isShow = true;
        } else if (response.getCode() == IgxeErrorCode.CODE800003) {
            ButtonItem negativeButtonItem = new ButtonItem("确定") {
                @Override
                public void onClick(Dialog dialog, View view) {
                    super.onClick(dialog, view);
                    onPaymentConfirm(getPaymentAmountBigDecimal().floatValue());
                }
            };

            SimpleDialog.with(PurchaseActivity.this)
                    .setTitle("温馨提示")
                    .setMessage(response.getMessage())
                    .setCancelable(true)
                    .setLeftItemText("取消")
                    .setRightItem(negativeButtonItem).show();
            isShow = true;
        }
        return isShow;
    }

    /**
     * Writes a suggested price into the field and puts the cursor at its end; the watcher then
     * updates purchaseUnitPrice and the amount. A failure only shows the server message.
     */
    private void updatePrice(BaseResult<PurchaseSuggestPriceResult> result) {
        if (result.isSuccess()) {
            {
                String price = MoneyFormatUtils.formatAmount(result.getData().getPrice());
                CommonUtil.setText(viewBinding.unitPriceView, price);
                viewBinding.unitPriceView.setSelection(price.length());
            }
        } else {
            ToastHelper.showToast(this, result.getMessage());

        }
    }

    /**
     * Asks for a suggested price using the current product, style and wear, with no unit price
     * set.
     */
    private void getPrice() {
        AppObserver2<BaseResult<PurchaseSuggestPriceResult>> observer = new AppObserver2<BaseResult<PurchaseSuggestPriceResult>>(this) {
            @Override
            public void onResponse(BaseResult<PurchaseSuggestPriceResult> response) {
                updatePrice(response);
            }
        };

        PriceRuleRequest params = getPriceRule(null);
        purchaseApi.publishSuggestPrice(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Fetches a price above an existing order in the list. A null price becomes "0" before
     * formatting. The list dialog is dismissed only on success, so after a failure it stays open
     * beside the toast.
     */
    private void purchaseHigherPrice(DialogFragment dialogFragment, int wantBuyId) {
        AppObserver2<BaseResult<PurchaseSuggestPriceResult>> observer = new AppObserver2<BaseResult<PurchaseSuggestPriceResult>>(this) {
            @Override
            public void onResponse(BaseResult<PurchaseSuggestPriceResult> result) {
                if (result.isSuccess()) {
                    {
                        String price = "0";
                        if (result.getData().getPrice() != null) {
                            price = result.getData().getPrice().toString();
                        }
                        price = MoneyFormatUtils.formatAmount(price);
                        CommonUtil.setText(viewBinding.unitPriceView, price);
                        viewBinding.unitPriceView.setSelection(price.length());
                        dialogFragment.dismiss();
                    }
                } else {
                    ToastHelper.showToast(PurchaseActivity.this, result.getMessage());
                }
            }
        };

        PurchaseInfoParam purchaseInfoParam = new PurchaseInfoParam(wantBuyId);
        purchaseApi.purchaseHigherPrice(purchaseInfoParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}

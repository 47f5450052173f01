/*
 * Shows a buy request and lets the user pick items from one of their stock inventories to supply
 * against it, then submits the chosen trades. A caller must set the static result before starting
 * the activity, and onCreateScaffold reads it once. After that, changeStockData fills the shared
 * items list from the chosen inventory, and the adapter renders it. Selection handlers flip each
 * trade's selected flag and call updateSelectList, which rebuilds selectList and recomputes the
 * bottom totals through updateBottom. The confirm button builds a SupplyPurchaseRequest and sends
 * it either directly or after a pay-password check, depending on auto delivery and the order
 * total.
 */
package cn.fenreria.ui.fragment.wantbuy;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.constant.MyConstant;
import cn.fenreria.databinding.ActivityWantbuySupplyBinding;
import cn.fenreria.databinding.ToolbarLayoutBinding;
import cn.fenreria.dialog.PaymentChooseSettingDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.request.SupplyPurchaseRequest;
import cn.fenreria.entity.result.SupplyPurchaseResult;
import cn.fenreria.entity.result.WantBuyPurchaseResultBean;
import cn.fenreria.event.WantBuyListRefreshEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.PurchaseApi;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.interfaze.IpaymentListenter;
import cn.fenreria.interfaze.RemindDialogListener;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.SupplySubItemViewBinder;
import cn.fenreria.ui.common.SteamUserDropDownDialog;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.dialog.TemplateDialog6Password;
import cn.fenreria.ui.personal.info.password.PayPasswordActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CollectionUtil;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen for supplying stock to a buy request, and the IpaymentListenter that receives the typed
 * pay password through inputPassword.
 */
public class WantBuySupplyActivity extends SmartActivity implements IpaymentListenter {
    /**
     * Static handoff of the buy-request data from the launching screen. It is read in
     * onCreateScaffold and by the account drop-down, and cleared in onDestroy, so it must be set
     * again before each launch.
     */
    public static BaseResult<WantBuyPurchaseResultBean> result;
    public static final String EXTRA_STOCK_STEAM_UID = "extra_stock_steam_uid";

    /**
     * Steam uid of the inventory to open first. It comes from the intent extra, then the logged-in
     * user's uid, then the first inventory entry's bot uid.
     */
    private String initialSteamUid;

    private UserApi userApi;
    private PurchaseApi purchaseApi;

    private ActivityWantbuySupplyBinding viewBinding;
    private ToolbarLayoutBinding titleViewBinding;
    private MultiTypeAdapter multiTypeAdapter;
    private  Items items = new Items();
    /**
     * Buy-request id from the "pur_id" extra; 0 means the extra was missing and the screen closes.
     * It is also sent again on every inventory reload.
     */
    private long purId;
    public WantBuyPurchaseResultBean purchaseResultBean;
    private WantBuyPurchaseResultBean.PurchaseBean purchaseBean;
    /**
     * Count of selected trades, recomputed by updateBottom and checked against the request's
     * remaining number on confirm.
     */
    private int checkProduct = 0;
    /**
     * Listed total for the selection: selected count times the request's unit price. On confirm it
     * is compared with the request's limit amount.
     */
    private BigDecimal checkSumMoney = new BigDecimal("0");            // 总金额 标价
    private BigDecimal checkFeeMoney = new BigDecimal("0");            // 手续费


    /**
     * Inventory whose trades currently fill items. It supplies the bot uid and the auto-delivery
     * flag used when submitting.
     */
    private WantBuyPurchaseResultBean.InventoryBean inventoryBean;
    /**
     * Copied from the shown inventory's is_igxe flag. It picks sale_type 1, or sale_type 2
     * together with a stock steam uid, in the request.
     */
    private boolean isIgxeSelect;

    private SupplyPurchaseRequest supplyPurchaseRequest;
    private TemplateDialog6Password templateDialog6Password;
    /**
     * Inventory most recently chosen. The drop-down sets it before the reload finishes, and it is
     * compared by identity so that choosing the same entry again does nothing.
     */
    private WantBuyPurchaseResultBean.InventoryBean selectedInventoryBean;
    /**
     * Selected trades, rebuilt from the items' selected flags by updateSelectList. Its trade ids
     * form the request's trade_ids.
     */
    private final  ArrayList<WantBuyPurchaseResultBean.InventoryBean.TradesBean> selectList = new ArrayList<>();
    /**
     * Wear sort state, cycling 0, 1, 2. Both 0 and 1 sort ascending by wear percent and only 2
     * sorts descending; each state has its own icon.
     */
    private int wearSort = 0;
    /**
     * Confirmation dialog from the last confirm tap, kept so a successful submit can dismiss it on
     * the password path, where the click handler does not.
     */
    private SimpleDialog simpleDialog;


    /**
     * Inflates the toolbar and content bindings, creates the APIs and the password dialog, and
     * then validates the inputs. The screen finishes with a toast if the static result is null, or
     * if pur_id is 0 or the result has no data. It then resolves which inventory to show first
     * before calling initView.
     */
    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);

        titleViewBinding = ToolbarLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityWantbuySupplyBinding.inflate(getLayoutInflater());

        this.setTitleBar(titleViewBinding);
        this.setContentLayout(viewBinding);

        titleViewBinding.toolbarTitle.setText("库存供应");
        this.setSupportToolBar(titleViewBinding.toolbar);

        viewBinding.tvMoney.setText("¥0");
        viewBinding.tvNumberConfirm.setText("0");

        this.supplyPurchaseRequest = new SupplyPurchaseRequest();
        this.templateDialog6Password = new TemplateDialog6Password(this, this);


        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        purchaseApi = HttpUtil.getInstance().createApi(PurchaseApi.class);

        if (result == null) {
            ToastHelper.showToast(this, "错误的数据");
            finish();
            return;
        }

        purchaseResultBean = result.getData();
        purchaseBean = purchaseResultBean.getPurchase();
        // A missing extra yields 0, which the check below treats as invalid data.
        purId = getIntent().getLongExtra("pur_id", 0);

        if (purId == 0 || purchaseResultBean == null) {
            ToastHelper.showToast(this, "错误的数据");
            finish();
            return;
        }
        // Fallback chain example: with no extra and a user uid that matches no inventory entry,
        // the first inventory entry is chosen and its bot uid replaces initialSteamUid.
        initialSteamUid = getIntent().getStringExtra(EXTRA_STOCK_STEAM_UID);
        if(TextUtils.isEmpty(initialSteamUid)){
            initialSteamUid = UserInfoManager.getInstance().getSteamUid();
        }
        selectedInventoryBean = purchaseResultBean.geSteamInfo(initialSteamUid);
        if(selectedInventoryBean==null && CollectionUtil.isNotEmpty(purchaseResultBean.getInventory())){
            selectedInventoryBean = purchaseResultBean.getInventory().get(0);
            initialSteamUid = selectedInventoryBean.getBot_steam_uid();
        }

        initView();
    }

    /**
     * Rebuilds the grid for one inventory. It hides the wear-sort control, clears the selection,
     * and then, when the inventory list is non-empty, finds the entry for steamUid, falling back
     * to the first entry. It fills items with that entry's trades, or with one DataEmpty1 carrying
     * dapString when there are none. With an empty inventory list, only the control is hidden and
     * selectList is cleared; items stay as they were.
     */
    void changeStockData(String dapString, String steamUid){
        viewBinding.wearSortLayout.setVisibility(View.GONE);
        selectList.clear();
        if (CommonUtil.unEmpty(purchaseResultBean.getInventory())){
            inventoryBean = purchaseResultBean.geSteamInfo(steamUid);
            if (inventoryBean == null && CollectionUtil.isNotEmpty(purchaseResultBean.getInventory())) {
                inventoryBean = purchaseResultBean.getInventory().get(0);
                if (inventoryBean != null) {
                    initialSteamUid = inventoryBean.getBot_steam_uid();
                }
            }

            if (inventoryBean == null){
                ToastHelper.showToast(MyApplication.getContext(), "库存饰品获取失败");
                return;
            }
            selectedInventoryBean = inventoryBean;
            isIgxeSelect = inventoryBean.isIs_igxe();
            // Marks the chosen entry's isSelect flag on the shared inventory object.
            inventoryBean.isSelect = true;

            items.clear();
            if(CollectionUtil.isNotEmpty(inventoryBean.getTrades())){
                items.addAll(inventoryBean.getTrades());
            }else {
                items.add(new DataEmpty1(dapString));
            }

            // Wear sorting is offered only when the request's app id equals the CSGO code and
            // isWeapon is 1.
            if (purchaseBean.getApp_id() == GameAppEnum.CSGO.getCode() && purchaseBean.isWeapon == 1) {
                viewBinding.wearSortLayout.setVisibility(View.VISIBLE);
            }

            CommonUtil.setText(viewBinding.steamNameView, inventoryBean.getBotName());
            // Each reload starts again at wear state 0, ascending. updateWearSort also refreshes
            // the adapter; the placeholder branch has to call notifyDataSetChanged itself.
            wearSort = 0;
            if (CollectionUtil.isNotEmpty(inventoryBean.getTrades())) {
                updateWearSort();
            }else {
                multiTypeAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Wires the adapter, the grid and the click listeners. It runs once from onCreateScaffold
     * after the data checks have passed.
     */
    void initView() {
        //初始化Adapter
        multiTypeAdapter = new MultiTypeAdapter(items);
        // The adapter must exist before changeStockData, because that call ends with
        // notifyDataSetChanged on it. Binders are registered right after, before the RecyclerView
        // receives the adapter.
        changeStockData(result.getMessage(), initialSteamUid);
        multiTypeAdapter.register(WantBuyPurchaseResultBean.InventoryBean.TradesBean.class, new SupplySubItemViewBinder(){
            @Override
            public void onSelectClick(WantBuyPurchaseResultBean.InventoryBean.TradesBean trade) {
                super.onSelectClick(trade);
                onItemSelect(trade);
            }
        });
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        // Two columns: each trade card takes one span, while the DataEmpty1 placeholder and the
        // empty-list case take both spans, so the placeholder fills the row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (items.size() == 0
                        || !(position >= 0 && position <= items.size())) {
                    return 2;
                }
                if (items.get(position) instanceof DataEmpty1) {
                    return 2;
                }
                return 1;
            }
        });

        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.addItemDecoration(new GridItemDecoration((int) getResources().getDimension(R.dimen.dp_10), false));
        layoutManager.setSmoothScrollbarEnabled(true);
        viewBinding.recyclerView.setHasFixedSize(true);
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);

        updateHead(purchaseBean);
        updateBottom();

        viewBinding.linearRoot.setFocusable(true);
        viewBinding.linearRoot.setFocusableInTouchMode(true);

        viewBinding.steamLayout.setOnClickListener(onClickListener);
        viewBinding.wearSortLayout.setOnClickListener(onClickListener);
        viewBinding.selectAllView.setOnClickListener(onClickListener);
        viewBinding.confirmButton.setOnClickListener(onClickListener);
    }
    /**
     * Collects every selected TradesBean in items into selectList, skipping placeholders, and then
     * refreshes the totals. It runs after every selection change and after a reload.
     */
    private void updateSelectList() {
        selectList.clear();
        Iterator iterator = items.iterator();
        while (iterator.hasNext() ){
            Object item = iterator.next();
            if(!(item instanceof WantBuyPurchaseResultBean.InventoryBean.TradesBean)){
                continue;
            }
            WantBuyPurchaseResultBean.InventoryBean.TradesBean tradesBean = (WantBuyPurchaseResultBean.InventoryBean.TradesBean) item;
            if(tradesBean.isSelected()){
                selectList.add(tradesBean);
            }
        }

        updateBottom();
    }

    /**
     * Sorts items by wear percent in the direction given by wearSort and swaps the icon to match.
     * Every element is cast to TradesBean, so callers invoke it only when the inventory has
     * trades.
     */
    private void updateWearSort() {
        Collections.sort(items, new Comparator<Object>() {
            @Override
            public int compare(Object o1, Object o2) {
                WantBuyPurchaseResultBean.InventoryBean.TradesBean object1 = (WantBuyPurchaseResultBean.InventoryBean.TradesBean) o1;
                WantBuyPurchaseResultBean.InventoryBean.TradesBean object2 = (WantBuyPurchaseResultBean.InventoryBean.TradesBean) o2;
                double wearPercent1 = object1.getWear_percent();
                double wearPercent2 = object2.getWear_percent();
                // Example: wear values 0.3, 0.1, 0.2 become 0.1, 0.2, 0.3 in states 0 and 1, and
                // 0.3, 0.2, 0.1 in state 2.
                if (wearSort == 0 || wearSort == 1) {
                    return ((Double) wearPercent1).compareTo(wearPercent2);
                } else {
                    return ((Double) wearPercent2).compareTo(wearPercent1);
                }
            }
        });

        if (wearSort == 0) {
            viewBinding.wearIconView.setImageResource(AppThemeUtils.getAttrId(this, R.attr.wearSort0));
        } else if (wearSort == 1) {
            viewBinding.wearIconView.setImageResource(AppThemeUtils.getAttrId(this, R.attr.wearSort1));
        } else {
            viewBinding.wearIconView.setImageResource(AppThemeUtils.getAttrId(this, R.attr.wearSort2));
        }

        multiTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Fills the header from the buy request: bot name, style tag, wear range, remaining count,
     * icon, name and unit price. A null model leaves the header unchanged.
     */
    private void updateHead(WantBuyPurchaseResultBean.PurchaseBean model) {
        if (model == null) {
            return;
        }
        if(inventoryBean!=null){
            CommonUtil.setText(viewBinding.steamNameView, inventoryBean.getBotName());
        }

        // With no exterior range and no style there are no text rows above the price, so the price
        // is centred vertically. Otherwise it is pinned to the bottom under the style and wear
        // rows.
        if (TextUtils.isEmpty(model.exteriorStart) && TextUtils.isEmpty(model.styleName)) {
            viewBinding.paintStyleView.setVisibility(View.GONE);
            viewBinding.wearView.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewBinding.priceLayout.getLayoutParams();
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        } else {
            viewBinding.paintStyleView.setVisibility(View.VISIBLE);
            viewBinding.wearView.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewBinding.priceLayout.getLayoutParams();
            layoutParams.removeRule(RelativeLayout.CENTER_VERTICAL);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }

        CommonUtil.setTag(viewBinding.paintStyleView.getContext(), viewBinding.paintStyleView, model.styleName, model.styleColor);

        // Builds "磨损区间: start-end" from the request's exterior bounds.
        String wearString = null;
        if (!TextUtils.isEmpty(model.exteriorStart)) {
            wearString = "磨损区间: " + model.exteriorStart + "-";
        }
        if (!TextUtils.isEmpty(model.exteriorEnd)) {
            wearString += model.exteriorEnd;
        }
        CommonUtil.setText(viewBinding.wearView, wearString);
        CommonUtil.setTextViewContent(viewBinding.tvNumber, "x" + model.getRemain_num());
        ImageUtil.loadImage(viewBinding.ivGoodsBack, model.getIcon_url());
        CommonUtil.setTextViewContent(viewBinding.tvName, model.getName());
        CommonUtil.setTextViewContent(viewBinding.tvPrice, "¥" + MoneyFormatUtils.formatAmount(model.getUnit_price()));
    }

    /**
     * Reloads the buy request for another stock account. It shows a loading dialog, posts pur_id
     * and stock_steam_uid, and on the main thread rebuilds the grid, the header and the totals.
     * doFinally dismisses the dialog on success, error or disposal.
     */
    private void getPurchaseTrades(long purId, String stockSteamUid) {
        ProgressDialogHelper.show(this, "数据加载中...");
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("pur_id", purId);
        requestBody.addProperty("stock_steam_uid", stockSteamUid);

        AppObserver2<BaseResult<WantBuyPurchaseResultBean>> observer = new AppObserver2<BaseResult<WantBuyPurchaseResultBean>>(this) {
            @Override
            public void onResponse(BaseResult<WantBuyPurchaseResultBean> response) {
                if (response.isSuccess()) {
                    purchaseResultBean = response.getData();
                    purchaseBean = purchaseResultBean.getPurchase();
                    // Copies the freshly fetched count into the selected inventory object, which
                    // came from the earlier data.
                    if (CommonUtil.unEmpty(purchaseResultBean.getInventory())){
                        WantBuyPurchaseResultBean.InventoryBean  temp=purchaseResultBean.geSteamInfo(stockSteamUid);
                        if(selectedInventoryBean!=null){
                            selectedInventoryBean.setCount(temp.getCount());
                        }
                    }
                    // The reload replaces items with new trade objects, so the old selection is
                    // discarded and updateSelectList recounts only trades the server already
                    // marked as selected.
                    changeStockData(response.getMessage(), stockSteamUid);
                    updateHead(purchaseBean);
                    updateSelectList();
                } else {
                    // On failure the grid shows a single placeholder message, while
                    // purchaseResultBean keeps its earlier data.
                    ToastHelper.showToast(MyApplication.getContext(), response.getMessage());
                    items.clear();
                    items.add(new DataEmpty1("查询错误，暂无库存数据"));
                    multiTypeAdapter.notifyDataSetChanged();
                }
            }
        };
        purchaseApi.getPurchaseTrades(requestBody)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .doFinally(ProgressDialogHelper::dismiss)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Dispatches clicks by comparing the view with each binding, then reports the click to a
     * tracking helper.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == viewBinding.confirmButton) {
                // Confirm needs at least one selected trade and no more than the request's
                // remaining number, using the count updateBottom stored.
                if(selectList.size()<1){
                    ToastHelper.showToast(WantBuySupplyActivity.this, "请选择供应的商品");
                } else if (checkProduct > purchaseBean.getRemain_num()) {
                    ToastHelper.showToast(WantBuySupplyActivity.this, "供应数量不可超过求购数量");
                } else {
                    // Runs when the user accepts the confirmation dialog. It fills the shared
                    // request with an empty password, the request id, the selected trade ids and
                    // the sale type.
                    ButtonItem.ButtonItemClick clickNext = (dialog, which) -> {
                        supplyPurchaseRequest.setPay_password("");
                        supplyPurchaseRequest.setPur_id(purchaseBean.getId());
                        ArrayList<Long> sel_trades = new ArrayList<>();
                        for (int i = 0; i < selectList.size(); i++) {
                            sel_trades.add(selectList.get(i).getTrade_id());
                        }
                        supplyPurchaseRequest.setTrade_ids(sel_trades);
                        if (isIgxeSelect) {
                            supplyPurchaseRequest.setSale_type(1);
                        } else {
                            supplyPurchaseRequest.setSale_type(2);
                            supplyPurchaseRequest.setStock_steam_uid(inventoryBean.getBot_steam_uid());
                        }
                        // Password path: when the inventory auto-delivers and the limit amount is
                        // at most the listed total, for example limit 100 against total 120, the
                        // pay password is checked first and inputPassword submits. With total 80,
                        // the dialog closes and the request is sent at once.
                        if (inventoryBean.isAutoDelivery() && purchaseBean.getLimit_amount().compareTo(checkSumMoney) <=0) {
                            checkPayPwd();
                        } else {
                            dialog.dismiss();
                            submitTrades(supplyPurchaseRequest);
                        }
                    };
                    ButtonItem sureItem = new ButtonItem("确定", clickNext);
                    ButtonItem cancelItem = new ButtonItem("取消");
                    String msg  ;
                    // purType 2 gets a fixed ten-minute delivery notice; other types use the
                    // shared purchase note.
                    if(purchaseBean.purType==2){
                        msg = "确认供应后，请及时发货，若超过10分钟未发货，系统会取消订单";
                    }else {
                        msg = MyConstant.getPurchaseNote();
                    }
                    simpleDialog = SimpleDialog.with(WantBuySupplyActivity.this)
                            .setMessage(msg)
                            .setLeftItem(cancelItem)
                            .setRightItem(sureItem);
                    simpleDialog.show();
                }
            } else if (v == viewBinding.wearSortLayout) {
                //在三种磨损排序状态间循环切换
                wearSort = wearSort + 1;
                // Advances the state 0 to 1, 1 to 2, and 2 back to 0, then re-sorts.
                wearSort = wearSort % 3;
                updateWearSort();

            } else if (v == viewBinding.steamLayout) {
                // The drop-down lists the inventories from the static result, not from
                // purchaseResultBean as later reloaded.
                SteamUserDropDownDialog dropDownDialog = new SteamUserDropDownDialog(WantBuySupplyActivity.this, result.getData().getInventory(), onSelectListener);
                dropDownDialog.withView(viewBinding.laodingIv);
                dropDownDialog.show(viewBinding.steamLayout);
            } else if (v == viewBinding.selectAllView) {
                onSelectAll();
            }
            // Tracking runs after every click branch, and any Throwable from it is swallowed so
            // the click itself still completes.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        }
    };


    /**
     * Switches stock accounts: the name updates at once, and the trades reload from the server for
     * the chosen bot uid.
     */
    private final SteamUserDropDownDialog.OnSelectListener onSelectListener = new SteamUserDropDownDialog.OnSelectListener() {
        @Override
        public void onSelect(WantBuyPurchaseResultBean.InventoryBean item) {
            if (selectedInventoryBean == item) return;
            selectedInventoryBean = item;
            if (selectedInventoryBean != null) {
                CommonUtil.setText(viewBinding.steamNameView, item.getBotName());
            }
            getPurchaseTrades(purId, selectedInventoryBean.getBot_steam_uid());
        }
    };

    /**
     * Toggles one trade card. Deselecting always succeeds. Selecting first counts the selected
     * entries in items and refuses with a toast once that count reaches remain_num, so the
     * selection never exceeds the request.
     */
    private void onItemSelect(WantBuyPurchaseResultBean.InventoryBean.TradesBean item) {
        if (item.isSelected()) {
            item.setSelected(false);
        } else {
            int tempCheckCount = 0;
            int remain_num = purchaseBean.getRemain_num();
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                Object object = iterator.next();
                if (item instanceof WantBuyPurchaseResultBean.InventoryBean.TradesBean
                        && ((WantBuyPurchaseResultBean.InventoryBean.TradesBean) object).isSelected()) {
                    tempCheckCount++;
                }
            }
            // Example: with remain_num 2 and two trades already selected, a third tap shows the
            // toast and changes nothing.
            if (tempCheckCount >= remain_num) {
                ToastHelper.showToast(WantBuySupplyActivity.this, "供应数量不可超过求购数量");
                return;
            }
            item.setSelected(true);
        }
        multiTypeAdapter.notifyDataSetChanged();
        updateSelectList();
    }

    /**
     * Selects unselected trades in list order until the selected total reaches remain_num. If the
     * limit is already reached, it returns without a refresh.
     */
    private void onSelectAll() {
        int tempCheckCount = 0;
        int remain_num = purchaseBean.getRemain_num();

        Iterator iterator = items.iterator();
        while (iterator.hasNext() ){
            Object item = iterator.next();
            if (item instanceof WantBuyPurchaseResultBean.InventoryBean.TradesBean
                    && ((WantBuyPurchaseResultBean.InventoryBean.TradesBean) item).isSelected()) {
                tempCheckCount++;
            }
        }
        if (tempCheckCount >= remain_num) {
            return;
        }
        // Example: remain_num 5, two selected, ten trades shown; the first three unselected trades
        // in current sort order are selected, and the loop stops at five.
        iterator = items.iterator();

        while (iterator.hasNext() ){
            Object object = iterator.next();
            if(!(object instanceof WantBuyPurchaseResultBean.InventoryBean.TradesBean)){
                continue;
            }
            WantBuyPurchaseResultBean.InventoryBean.TradesBean tradesBean = (WantBuyPurchaseResultBean.InventoryBean.TradesBean) object;
            if(tradesBean.isSelected()){
                continue;
            }
            tradesBean.setSelected(true);
            tempCheckCount++;

            if (tempCheckCount >= remain_num) {
                break;
            }
        }

        multiTypeAdapter.notifyDataSetChanged();
        updateSelectList();
    }

    /**
     * Recomputes the bottom bar from selectList: count, listed total, fees, fee reductions, and
     * the estimated payout of total minus fees.
     */
    private void updateBottom() {
        checkProduct = 0;
        checkSumMoney = new BigDecimal("0");
        checkFeeMoney = new BigDecimal("0");
        BigDecimal reduceFee = new BigDecimal("0");
        if (CommonUtil.unEmpty(selectList)) {
            for (int i = 0; i < selectList.size(); i++) {
                WantBuyPurchaseResultBean.InventoryBean.TradesBean trades = selectList.get(i);
                checkProduct++;
                checkFeeMoney = checkFeeMoney.add(trades.getFeeMoney());
                reduceFee = reduceFee.add(trades.getFeeReduced());
            }
            // Example: three trades at unit price 10.00 with fee 0.25 each give a total of 30.00,
            // fee 0.75, and a shown amount of ¥29.25. String construction keeps BigDecimal from
            // inheriting binary rounding.
            checkSumMoney = new BigDecimal("" + checkProduct).multiply(new BigDecimal("" + purchaseBean.getUnit_price()));
        }

        viewBinding.tvNumberConfirm.setText(String.valueOf(checkProduct));
        BigDecimal sumMoney = checkSumMoney.subtract(checkFeeMoney);    //总金额 预估金额等于 sumMoney
        viewBinding.tvMoney.setText("¥" + MoneyFormatUtils.formatAmount(sumMoney));
        viewBinding.tvFee.setText("(手续费" + MoneyFormatUtils.formatAmount(checkFeeMoney) + ")");

        viewBinding.rebateView.setText("已减免" + MoneyFormatUtils.formatAmount(reduceFee));
        // INVISIBLE rather than GONE keeps the rebate label's space, so the layout does not shift
        // when a reduction appears.
        viewBinding.rebateView.setVisibility(reduceFee.floatValue() > 0 ? View.VISIBLE : View.INVISIBLE);

        viewBinding.tvNumberChoose.setText("" + selectList.size());
    }

    /**
     * 验证用户是否支付密码
     */
    public void checkPayPwd() {
        // Asks the server whether a pay password is set. If so, the six-digit dialog opens and its
        // input arrives in inputPassword. Any other failure except an invalid token offers a
        // dialog that leads to PayPasswordActivity. An invalid token opens no dialog here.
        AppObserver2<BaseResult<Object>> observer = new AppObserver2<BaseResult<Object>>(this) {
            @Override
            public void onResponse(BaseResult<Object> response) {
                if (response.isSuccess()) {
                    templateDialog6Password.show();
                } else if (response.getCode() != IgxeErrorCode.TOKEN_INVALID) {
                    PaymentChooseSettingDialog chooseSettingDialog = new PaymentChooseSettingDialog(WantBuySupplyActivity.this);
                    chooseSettingDialog.show();
                    chooseSettingDialog.setConfirmListener(new RemindDialogListener() {
                        @Override
                        public void onClickConfirm() {
                            chooseSettingDialog.dismiss();
                            goActivity(PayPasswordActivity.class);
                        }

                        @Override
                        public void onClickCancel() {
                        }
                    });
                }
            }
        };
        userApi.checkPayPassword()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Called by the password dialog with the typed password. It rebuilds the request exactly as
     * the confirm handler does, but with the real password, then submits.
     */
    @Override
    public void inputPassword(String password) {
        templateDialog6Password.dismiss();
        supplyPurchaseRequest.setPay_password(password);
        supplyPurchaseRequest.setPur_id(purchaseBean.getId());
        ArrayList<Long> sel_trades = new ArrayList<>();
        for (int i = 0; i < selectList.size(); i++) {
            sel_trades.add(selectList.get(i).getTrade_id());
        }
        supplyPurchaseRequest.setTrade_ids(sel_trades);
        if (isIgxeSelect) {
            supplyPurchaseRequest.setSale_type(1);
        } else {
            supplyPurchaseRequest.setSale_type(2);
            supplyPurchaseRequest.setStock_steam_uid(inventoryBean.getBot_steam_uid());
        }
        submitTrades(supplyPurchaseRequest);
    }

    /**
     * Posts the supply request behind a progress dialog that doFinally dismisses.
     */
    public void submitTrades(SupplyPurchaseRequest supplyPurchaseRequest) {
        AppObserver2<BaseResult<SupplyPurchaseResult>> observer = new AppObserver2<BaseResult<SupplyPurchaseResult>>(this) {
            @Override
            public void onResponse(BaseResult<SupplyPurchaseResult> response) {
                if (response.isSuccess()) {
                    if(simpleDialog !=null) {
                        simpleDialog.dismiss();
                    }
                    ToastHelper.showToast(WantBuySupplyActivity.this, response.getMessage());
                    EventBus.getDefault().post(new WantBuyListRefreshEvent());
                    // On success with order data, the screen opens the order detail as type 2 and
                    // closes. Without data it stays open after the toast and the list-refresh
                    // event.
                    if (response.getData()!=null) {
                        CommonUtil.goBuyerOrSellerOrderDetail(WantBuySupplyActivity.this, 2, response.getData().getOrder_id());
                        finish();
                    }
                } else {
                    // Responses flagged isFilter show no toast here.
                    if(!response.isFilter) {
                        ToastHelper.showToast(WantBuySupplyActivity.this, response.getMessage());
                    }
                }
            }
        };

        ProgressDialogHelper.show(this, "正在提交数据");
        purchaseApi.postPurchaseTrades(supplyPurchaseRequest)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .doFinally(ProgressDialogHelper::dismiss)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Clears the static handoff so the buy-request data does not outlive the screen and a later
     * launch without fresh data fails the null check.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        result = null;
    }

    @Override
    public String getPageTitle() {
        return "库存供应";
    }
}

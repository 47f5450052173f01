/*
 * Shows the seller's CDK stock as a paged, pull-to-refresh list with a search box, a sort
 * dropdown, a stock-state filter and a bottom bar for acting on selected rows. Every query edit
 * (search text, sort, filter, refresh, load-more, event) mutates the one shared CdkSellerStock
 * request and then calls requestData, which replaces or extends the shared Items list that the
 * MultiTypeAdapter renders. Row selection lives on each RowsBean, and the bottom bar is recomputed
 * from it by updateBottom. Take-down, edit and manage actions read the selected rows; edit and
 * manage first pass a payout-account check.
 */
package cn.fenreria.ui.cdk;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseFragment;
import cn.fenreria.constant.PageType;
import cn.fenreria.database.KeywordItem;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.CdkSellerStock;
import cn.fenreria.entity.request.CdkStockUp;
import cn.fenreria.entity.result.CdkSellerStockResult;
import cn.fenreria.entity.result.WalletAlipayIgxeAccountResult;
import cn.fenreria.event.CdkUpdateSellEvent;
import cn.fenreria.event.CdkUpdateStockEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.CdkApi;
import cn.fenreria.http.api.WalletApi;
import cn.fenreria.interfaze.CommonCallBack;
import cn.fenreria.interfaze.OnBottomUpdateListener;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.network.AppObserver;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.CdkStockSellViewBinder;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.KeywordSearchActivity;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.PermissionHelper;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.market.HomeCaptureExtActivity;
import cn.fenreria.ui.personal.other.trade.SceneAlipayActivity;
import cn.fenreria.ui.scroll.CdkDetailBean;
import cn.fenreria.ui.scroll.CdkDetailScrollActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.google.gson.Gson;
import com.hss01248.pagestate.PageListener;
import com.hss01248.pagestate.PageManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Passed to its own row binder as both the bottom-bar listener and the item-click listener, so row
 * taps and selection changes call back into this fragment.
 */
public class CdkStockSellFragment extends BaseFragment implements OnBottomUpdateListener, OnRecyclerItemClickListener {
    /**
     * Page currently loaded or being requested; requestData's response handler reads this field
     * (not the request's page_no) to decide between replacing and appending rows.
     */
    public int pageNo = 1;
    @BindView(R.id.sale_recyclerView)
    RecyclerView saleRecyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Shows the loading state before the first request; requestData switches it to content when
     * any request finishes.
     */
    PageManager pageStateManager;
    private MultiTypeAdapter adapter;
    /**
     * Set by a sort change so the next successful response scrolls the list back to the first row,
     * then cleared.
     */
    boolean scrollTop = false;
    @BindView(R.id.tv_manager)
    TextView tvManager;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.tv_down)
    TextView tvDown;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_all_check)
    TextView tvAllCheck;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.linear_bottom)
    LinearLayout linearBottom;
    @BindView(R.id.linear_header)
    LinearLayout linearHeader;
    @BindView(R.id.mall_screen_iv)
    ImageView mallScreenIv;
    @BindView(R.id.mall_search_edt)
    TextView mallSearchEdt;
    @BindView(R.id.clearSearchView)
    ImageView clearSearchView;
    @BindView(R.id.scanView)
    ImageView scanView;
    @BindView(R.id.steam_price_tv)
    TextView steamPriceTv;


    /**
     * Backing list for the adapter: stock rows first, then at most a NoMoreData footer or a
     * DataEmpty1 placeholder.
     */
    Items items;
    CdkStockSellViewBinder onViewBinder;
    /**
     * Single request object reused by every query; it is created in initData, so the listeners set
     * up in initView dereference it and rely on initData having run before they fire.
     */
    CdkSellerStock sellerStock;
    private SelectDropdownMenuDialog selectDropdownMenuDialog;
    /**
     * Last applied sort item; compared by value so choosing the same sort again does not reload.
     */
    private SelectDropdownMenuDialog.SelectItem currentSelectItem;
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList;
    private SelectDropdownMenuDialog selectDropdownMenuDialogState;
    private SelectDropdownMenuDialog.SelectItem currentSelectItemState;
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuListState;
    private String searchKey;
    private CdkApi cdkApi;
    /**
     * Sort dropdown callbacks: a choice goes through resetMenuSelect, and showing or hiding the
     * dropdown switches the header label between the highlighted and normal colour and arrow.
     */
    private DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem item) {
            resetMenuSelect(item, true);
        }

        @Override
        public void onHide() {
            super.onHide();
            steamPriceTv.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));

            Drawable drawable = AppThemeUtils.getAttrDrawable(getContext(), R.attr.dropdownMenuArrow);
            // setCompoundDrawables draws nothing useful without bounds, so the drawable is sized
            // to its minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            steamPriceTv.setCompoundDrawables(null,null,drawable,null);
        }

        // While the dropdown is open the label takes the highlight colour and the alternate arrow
        // drawable; onHide restores both.
        @Override
        public void onShow() {
            super.onShow();

            steamPriceTv.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor1));

            Drawable drawable = getActivity().getResources().getDrawable(R.drawable.wdsp_xsl);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            steamPriceTv.setCompoundDrawables(null,null,drawable,null);
        }
    };
    /**
     * Filter dropdown callbacks; only selection has an effect, via resetMenuSelectState.
     */
    private DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListenerState = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem item) {
            resetMenuSelectState(item, true);
        }

        @Override
        public void onHide() {
            super.onHide();
        }

        @Override
        public void onShow() {
            super.onShow();
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_cdk_stock_sell;
    }

    /**
     * Wires the adapter with one binder per item type (stock row, empty placeholder, no-more
     * footer), the refresh/load-more listeners, the search watcher and both dropdowns.
     */
    @Override
    public void initView() {
        super.initView();
        items = new Items();

        adapter = new MultiTypeAdapter(items);
        onViewBinder = new CdkStockSellViewBinder(this,this);
        adapter.register(CdkSellerStockResult.RowsBean.class, onViewBinder);
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        adapter.register(NoMoreData.class, new NomoreDataViewBinder());

        saleRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        // Pull-to-refresh restarts at page 1 and re-enables load-more, since a previous last page
        // may have disabled it.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                sellerStock.page_no = pageNo;
                smartRefreshLayout.setEnableLoadMore(true);
                smartRefreshLayout.setEnableRefresh(true);
                requestData(sellerStock);

            }
        });
        // Load-more bumps the page before requesting; if the request fails, requestData's error
        // step steps pageNo back so the same page is retried next time.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNo++;
                sellerStock.page_no = pageNo;
                requestData(sellerStock);
            }
        });
        saleRecyclerView.setAdapter(adapter);


        pageStateManager = PageManager.generate(smartRefreshLayout, true, new PageListener() {
            @Override
            public void onRetry(View view) {

            }
        });
        // Every finished edit of the search text, including clearing it or setting it from a
        // keyword event, resets to page 1 and reloads.
        mallSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                searchKey = s.toString().trim();
                if (TextUtils.isEmpty(searchKey))
                    clearSearchView.setVisibility(View.INVISIBLE);
                else clearSearchView.setVisibility(View.VISIBLE);
                // An empty search key is sent as an empty name, which the clear button relies on
                // to show the unfiltered list again.
                sellerStock.name = searchKey;
                pageNo = 1;
                sellerStock.page_no = pageNo;
                requestData(sellerStock);
            }
        });

        // Builds the sort menu and the filter menu; each dialog gets its own item list and
        // listener so their selections stay independent.
        menuList = SelectDropdownMenuDialog.createMenuList(15);
        selectDropdownMenuDialog = new SelectDropdownMenuDialog(getContext(), onActionListener, menuList);

        menuListState = SelectDropdownMenuDialog.createMenuList(18);
        selectDropdownMenuDialogState = new SelectDropdownMenuDialog(getContext(), onActionListenerState, menuListState);
    }

    /**
     * Registers for EventBus events (released in onDestroy) and builds the initial request: page
     * 1, 60 rows per page, sort 0, status 1.
     */
    @Override
    public void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        sellerStock = new CdkSellerStock();
        sellerStock.page_no = pageNo;
        sellerStock.page_size = 60;
        sellerStock.sort = 0;
        sellerStock.status = 1;

        cdkApi = HttpUtil.getInstance().createApi(CdkApi.class);
        if (pageStateManager != null) {
            pageStateManager.showLoading();
        }
        requestData(sellerStock);
    }

    /**
     * Marks exactly the chosen item as selected by identity, refreshes the dialog, and only when
     * the sort value actually changes updates the label and sort and reloads from page 1.
     */
    private void resetMenuSelect(SelectDropdownMenuDialog.SelectItem selectItem, boolean refresh) {
        if (menuList != null) {
            for (SelectDropdownMenuDialog.SelectItem it : menuList) {
                if (it != selectItem) {
                    it.setSelected(false);
                } else {
                    it.setSelected(true);
                }
            }
        }
        selectDropdownMenuDialog.notifyDataSetChanged();

        // A repeat choice with the same value returns here, after the checkmarks are updated but
        // before any request is sent.
        if (currentSelectItem == null || currentSelectItem.getValue() != selectItem.getValue()) {
            currentSelectItem = selectItem;
        } else return;

        steamPriceTv.setText(selectItem.getTitle());

        sellerStock.sort = selectItem.getValue();
        if (refresh) {
            // Flags the coming response to scroll to the top, because a new sort order makes the
            // old scroll position meaningless.
            scrollTop = true;
            pageNo = 1;
            sellerStock.page_no = pageNo;
            //切换筛选后刷新
            requestData(sellerStock);
        }
    }

    /**
     * Same selection logic as the sort menu, but maps the chosen filter onto the request's
     * shortage field and swaps the filter icon.
     */
    private void resetMenuSelectState(SelectDropdownMenuDialog.SelectItem selectItem, boolean refresh) {
        if (menuListState != null) {
            for (SelectDropdownMenuDialog.SelectItem it : menuListState) {
                if (it != selectItem) {
                    it.setSelected(false);
                } else {
                    it.setSelected(true);
                }
            }
        }
        selectDropdownMenuDialogState.notifyDataSetChanged();

        // A repeat choice with the same value stops here without touching the request or
        // reloading.
        if (currentSelectItemState == null || currentSelectItemState.getValue() != selectItem.getValue()) {
            currentSelectItemState = selectItem;
        } else return;


        sellerStock.status = selectItem.getValue();

        // The title picks the shortage code: 1 for the "缺货" item, 2 for the "有货" item, 0 for any
        // other; every branch leaves status at 1.
        if ("缺货".equals(selectItem.getTitle())) {
            sellerStock.shortage = 1;
            sellerStock.status = 1;
        } else if ("有货".equals(selectItem.getTitle())) {
            sellerStock.shortage = 2;
            sellerStock.status = 1;
        } else {
            sellerStock.shortage = 0;
            sellerStock.status = 1;
        }
        // The highlighted filter icon is shown unless the selected item's title is the "全部"
        // string; otherwise the themed unselected icon is used, with the bundled drawable as
        // fallback.
        if (selectItem.getTitle() != "全部")
            mallScreenIv.setImageResource(R.drawable.saixuan_selected);
        else
            mallScreenIv.setImageDrawable(AppThemeUtils.getAttrDrawable(getContext(),R.attr.shaiXuanUnSelect, getContext().getResources().getDrawable(R.drawable.saixuan_unselect)));

        // Unlike a sort change, a filter change reloads without requesting a scroll to the top.
        if (refresh) {
            pageNo = 1;
            sellerStock.page_no = pageNo;
            //切换筛选后刷新
            requestData(sellerStock);
        }
    }

    /**
     * Reloads with the current request as-is (same page number), and only while the fragment is
     * attached.
     */
    public void switchRefreshData() {
        if (isAdded()) requestData(sellerStock);
    }

    @Override
    public void onFragmentShow() {

    }

    /**
     * Single click handler for the header, search and bottom-bar controls, dispatched on view id.
     */
    @OnClick({R.id.mall_search_edt, R.id.steam_price_tv, R.id.mall_screen_iv, R.id.scanView, R.id.tv_manager, R.id.tv_down, R.id.tv_cancle, R.id.tv_all_check, R.id.tv_update, R.id.clearSearchView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both dropdowns are anchored under the header row.
            case R.id.steam_price_tv:
                if (selectDropdownMenuDialog != null) {
                    selectDropdownMenuDialog.show(linearHeader);
                }
                break;
            case R.id.mall_search_edt:
                // Tapping the search field opens a separate search screen; the chosen keyword
                // returns through onKeywordSearch, tagged with this page type.
                Intent intent = new Intent(getContext(), KeywordSearchActivity.class);
                intent.putExtra("PAGE_TYPE", PageType.CDK_STOCK_SELL);
                startActivity(intent);
                break;
            case R.id.clearSearchView:
                // Clearing the text goes through the text watcher, which hides this button and
                // reloads the unfiltered list.
                mallSearchEdt.setText("");
                break;
            case R.id.mall_screen_iv:
                if (selectDropdownMenuDialogState != null) {
                    selectDropdownMenuDialogState.show(linearHeader);
                }
                break;
            case R.id.scanView:
                // Scanning needs a logged-in user; otherwise the login screen opens and no
                // permission is requested.
                if (UserInfoManager.getInstance().isUnLogin()) {
                    goActivity(LoginActivity.class);
                    return;
                }
                Consumer<Permission> permissionConsumer = new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            goActivity(HomeCaptureExtActivity.class);
                        } else {
                            ToastHelper.showToast(getActivity(), "需要摄像头权限才能扫一扫");
                        }
                    }
                };
                // The capture screen opens only if the camera permission is granted; a denial
                // shows a toast.
                new PermissionHelper(getActivity()).requestCameraPermission(permissionConsumer);
                break;
            case R.id.tv_cancle:
                // Cancel clears every row's selection, and updateBottom then hides the bar because
                // zero rows are selected.
                resectSelect();
                updateBottom();
                break;
            case R.id.tv_all_check:
                // Toggles select-all: when every row is already selected it clears them, otherwise
                // it selects all; e.g. 3 of 5 selected selects all 5, and with no rows 0 equals 0
                // so it clears.
                if (getSelectNumber() == getAllNumber()) {
                    resectSelect();
                    updateBottom();
                } else {
                    setAllSelect();
                    updateBottom();
                }
                break;
            case R.id.tv_down:
                // Take-down runs only after the confirm button of this dialog; the left button
                // just closes it.
                ButtonItem rightItem = new ButtonItem("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        downStock();
                    }
                });
                ButtonItem leftItem = new ButtonItem("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                SimpleDialog.with(getContext())
                        .setMessage("是否确认下架该商品？")
                        .setRightItem(rightItem)
                        .setLeftItem(leftItem)
                        .show();
                break;
            case R.id.tv_update:
                // Edit opens only after the payout-account check passes, and sends all selected
                // rows as a JSON array under "data".
                queyAlipayIgxeAccount(new CommonCallBack<WalletAlipayIgxeAccountResult>() {
                    @Override
                    public void callBack(WalletAlipayIgxeAccountResult result) {
                        Bundle bundle = new Bundle();
                        bundle.putString("data", new Gson().toJson(getSelectDatas()));
                        goActivity(CdkUpdateStockActivity.class, bundle);
                    }
                });
                break;
            case R.id.tv_manager:
                // Manage sends just the first selected row as JSON; with nothing selected the
                // bundle carries no "data" entry.
                queyAlipayIgxeAccount(new CommonCallBack<WalletAlipayIgxeAccountResult>() {
                    @Override
                    public void callBack(WalletAlipayIgxeAccountResult result) {
                        Bundle bundle = new Bundle();
                        if (getSelectDatas().size() > 0) {
                            bundle.putString("data", new Gson().toJson(getSelectDatas().get(0)));
                        }
                        goActivity(CDKStockManagerActivity.class, bundle);
                    }
                });
                break;

        }
    }

    /**
     * Queries the payout account; if the server returns a binding warning, shows it with a
     * shortcut to the account screen and never calls back, otherwise the callback runs with null.
     */
    private void queyAlipayIgxeAccount(CommonCallBack<WalletAlipayIgxeAccountResult> callBack) {
        AppObserver2<BaseResult<WalletAlipayIgxeAccountResult>> observer = new AppObserver2<BaseResult<WalletAlipayIgxeAccountResult>>(this) {
            @Override
            public void onResponse(BaseResult<WalletAlipayIgxeAccountResult> result) {
                // Only a non-empty bindWarn blocks the action; a missing data object counts as no
                // warning.
                if (result.getData() != null && !TextUtils.isEmpty(result.getData().bindWarn)) {
                    SimpleDialog.with(getContext())
                            .setMessage(result.getData().bindWarn)
                            .setLeftItemText("取消")
                            .setRightItem(new ButtonItem("指定收款账户") {
                                @Override
                                public void onClick(Dialog dialog, View view) {
                                    super.onClick(dialog, view);
                                    goActivity(SceneAlipayActivity.class);
                                }
                            })
                            .show();
                    return;
                }

                // The callback always receives null, so callers must not read the result argument.
                if (callBack != null) {
                    callBack.callBack(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callBack != null) {
                    callBack.callBack(null);
                }
            }
        };
        // Network call on the IO scheduler, result delivered on the main thread where the dialogs
        // and navigation run.
        HttpUtil.getInstance().createApi(WalletApi.class)
                .queyAlipayIgxeAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Takes down every selected row in one request built from their sale ids, then reloads page 1
     * on success.
     */
    private void downStock() {
        AppObserver<BaseResult> observer = new AppObserver<BaseResult>(getActivity()) {
            @Override
            public void onResponse(BaseResult result) {
                // On success the bottom bar is hidden directly, since the reload of page 1
                // replaces the selected rows.
                if (result.isSuccess()) {
                    linearBottom.setVisibility(View.GONE);
                    pageNo = 1;
                    sellerStock.page_no = pageNo;
                    requestData(sellerStock);
                    // Tells other screens subscribed to CdkUpdateStockEvent that stock changed.
                    EventBus.getDefault().post(new CdkUpdateStockEvent());
                }
                // Any non-empty server message is toasted, whether or not the request succeeded.
                if (!TextUtils.isEmpty(result.getMessage())) {
                    ToastHelper.showToast(getActivity(), result.getMessage());
                }
            }
        };
       // Order of ids follows the list order of the selected rows.
       ArrayList<CdkSellerStockResult.RowsBean> list = getSelectDatas();
       ArrayList<Integer> ids = new ArrayList<>();
       for (int i = 0;i<list.size();i++){
           ids.add(Integer.valueOf(list.get(i).getSale_id()));
       }

       CdkStockUp cdkStockUp = new CdkStockUp();
       cdkStockUp.sale_ids = ids;
       cdkApi.cdkStockDrop(cdkStockUp)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        // Tracked with the fragment's disposables like requestData, unlike the account query.
        addDisposable(observer.getDisposable());
    }

    /**
     * Returns the selected stock rows in list order, skipping footer and placeholder items; empty
     * when nothing is selected.
     */
    public ArrayList<CdkSellerStockResult.RowsBean> getSelectDatas(){
        ArrayList<CdkSellerStockResult.RowsBean> list = new ArrayList<>();
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof CdkSellerStockResult.RowsBean)
                    if (((CdkSellerStockResult.RowsBean) items.get(i)).isSelected()) {
                        list.add(((CdkSellerStockResult.RowsBean) items.get(i)));
                    }
            }
        }
        return list;
    }


    /**
     * Counts only stock rows, so the footer and placeholder never inflate the total shown in the
     * bottom bar.
     */
    public int getAllNumber() {
        int index = 0;
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof CdkSellerStockResult.RowsBean) {
                    index++;
                }
            }
        }
        return index;
    }

    /**
     * Sets every stock row selected and redraws; the caller must call updateBottom to refresh the
     * bar.
     */
    public void setAllSelect() {
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof CdkSellerStockResult.RowsBean) {
                    ((CdkSellerStockResult.RowsBean) items.get(i)).setSelected(true);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Clears every row's selection; the adapter null check allows a call before initView has built
     * it.
     */
    public void resectSelect() {
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof CdkSellerStockResult.RowsBean)
                    ((CdkSellerStockResult.RowsBean) items.get(i)).setSelected(false);
            }
        }
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    /**
     * Counts selected rows the same way as getSelectNumber; updateBottom uses this one for bar
     * visibility and button layout.
     */
    public int getSelectRow() {
        int index = 0;
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof CdkSellerStockResult.RowsBean)
                    if (((CdkSellerStockResult.RowsBean) items.get(i)).isSelected()) {
                        index++;
                    }
            }
        }
        return index;
    }

    /**
     * Selected-row count used for the select-all state and the "(selected/total)" label.
     */
    public int getSelectNumber() {
        int index = 0;
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof CdkSellerStockResult.RowsBean)
                    if (((CdkSellerStockResult.RowsBean) items.get(i)).isSelected()) {
                        index++;
                    }
            }
        }
        return index;
    }

    /**
     * Recomputes the bottom bar from row selection: hidden with none selected, the manage button
     * only with exactly one, the cancel button only with two or more; skipped when the fragment is
     * detached.
     */
    @Subscribe
    @Override
    public void updateBottom() {
        if (!isAdded()) return;
        if (getSelectRow() > 0) {
            linearBottom.setVisibility(View.VISIBLE);
        } else {
            linearBottom.setVisibility(View.GONE);
        }
        if (getSelectRow() == 1) {
            tvManager.setVisibility(View.VISIBLE);

            tvDown.setVisibility(View.VISIBLE);
            tvUpdate.setVisibility(View.VISIBLE);
            tvAllCheck.setVisibility(View.VISIBLE);
            tvNumber.setVisibility(View.VISIBLE);
            tvCancle.setVisibility(View.GONE);
        } else {

            tvAllCheck.setVisibility(View.VISIBLE);
            tvNumber.setVisibility(View.VISIBLE);
            tvUpdate.setVisibility(View.VISIBLE);

            tvDown.setVisibility(View.VISIBLE);
            tvCancle.setVisibility(View.VISIBLE);
            tvManager.setVisibility(View.GONE);
        }
        // Select-all shows as active when every row is selected, which also holds when the list
        // has no rows.
        if (getSelectNumber() == getAllNumber()) {
            tvAllCheck.setSelected(true);
        } else {
            tvAllCheck.setSelected(false);
        }
        // Label reads selected over total, e.g. 2 of 7 rows gives "(2/7)".
        String str = "(" + getSelectNumber() + "/" + getAllNumber() + ")";
        tvNumber.setText(str);
    }

    /**
     * Fetches one page with the shared request; page 1 replaces the list and refreshes the bar,
     * later pages append, then footer or placeholder is added and the adapter redrawn.
     */
    private void requestData(CdkSellerStock sellerStock) {
        AppObserver<BaseResult<CdkSellerStockResult>> observer = new AppObserver<BaseResult<CdkSellerStockResult>>(getActivity()) {
            @Override
            public void onResponse(BaseResult<CdkSellerStockResult> result) {
                if (result.isSuccess()) {
                    // Replacing the list drops old selections, so updateBottom runs here to hide a
                    // stale bar.
                    if (pageNo == 1) {
                        items.clear();
                        items.addAll(result.getData().getRows());
                        updateBottom();
                    } else {
                        items.addAll(result.getData().getRows());
                    }

                    // On the last page load-more is disabled and a NoMoreData footer is added only
                    // when the list has rows.
                    if (result.getData().getPage().getIs_more() == 0) {
                        smartRefreshLayout.setEnableLoadMore(false);
                        if (items.size() > 0) {
                            items.add(new NoMoreData());
                        }
                    } else {
                        smartRefreshLayout.setEnableLoadMore(true);
                    }
                    // An empty first page gets the "暂无数据" placeholder; combined with the rule
                    // above, an empty result shows only the placeholder.
                    if (result.getData().getPage().getPage_no() == 1 && result.getData().getRows().size() == 0) {
                        items.add(new DataEmpty1("暂无数据"));
                    }
                    adapter.notifyDataSetChanged();

                    // Scrolls after the redraw so position 0 is the new first row.
                    if (scrollTop) {
                        if (saleRecyclerView != null) {
                            saleRecyclerView.scrollToPosition(0);
                        }
                        scrollTop = false;
                    }
                } else {
                    ToastHelper.showToast(getActivity(), result.getMessage());
                }
            }
        };
        cdkApi.cdkSellerStock(sellerStock)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs on success and failure alike, ending the loading state and both refresh
                    // indicators.
                    if (this.pageStateManager != null) {
                        this.pageStateManager.showContent();
                    }
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.finishLoadMore();
                        smartRefreshLayout.finishRefresh();
                    }
                })
                .doOnError(e -> {
                    // Undo the page bump of a failed load-more so the page is fetched again; page
                    // 1 is never decremented.
                    if (pageNo > 1) pageNo--;
                })
                .subscribe(observer);
        // Tracked so the request can be disposed with the fragment.
        addDisposable(observer.getDisposable());
    }

    /**
     * Applies a keyword picked on the search screen only if it was tagged for this page; setting
     * the text triggers the watcher's reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeywordSearch(KeywordItem keywordItem) {
        if (keywordItem.type == PageType.CDK_STOCK_SELL) {
            mallSearchEdt.setText(keywordItem.keyword);
        }
    }

    /**
     * Another screen's sell update reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdate(CdkUpdateSellEvent cdkUpdateSellEvent) {
        pageNo = 1;
        sellerStock.page_no = pageNo;
        requestData(sellerStock);

    }

    /**
     * Balances the register call in initData so the bus stops delivering to a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Opens the detail pager with the goods id of every stock row in list order, starting at the
     * tapped position.
     */
    @Override
    public void onItemClicked(int position) {
        ArrayList<CdkDetailBean> datas = new ArrayList<>();
        for (int i = 0; i < items.size();i++){
           if (items.get(i) instanceof CdkSellerStockResult.RowsBean){
                CdkDetailBean cdkDetailBean = new CdkDetailBean();
                cdkDetailBean.goods_id = ((CdkSellerStockResult.RowsBean) items.get(i)).getGoods_id();
                datas.add(cdkDetailBean);
            }
        }
        Intent intent = new Intent(getActivity(), CdkDetailScrollActivity.class);
        // The position is passed unchanged, so it matches the goods list only while stock rows
        // come before any footer or placeholder in items.
        intent.putExtra("position", position);
        intent.putExtra("goods",new Gson().toJson(datas));
        intent.putExtra("ref", "Cdk库存在售");
        startActivity(intent);
    }
}

/*
 * Drives the batch counter-offer settings screen: it reads the account's counter-offer switch, and
 * while the switch is on it pages through the user's listings from getOnSell, filtered by game,
 * search text and sort order. One OnSaleRequestBean holds the query. The search box, sort menu,
 * game picker and paging each change it, then either reload from page 1 or append the next page
 * into items, which backs the MultiTypeAdapter. Each row can toggle counter-offers or set a floor
 * price; the result goes to HaggleApi, is written back to the row and is broadcast through
 * EventBus. Dialogs and the request bean are built before user info is fetched, and the list loads
 * only once haggleOpen is known.
 */
package cn.fenreria.ui.sale;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.databinding.ActivityHaggleSetBinding;
import cn.fenreria.databinding.TitleHaggleSetBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.HaggleBottomPriceParam;
import cn.fenreria.entity.request.OnSaleRequestBean;
import cn.fenreria.entity.request.RejectTargetParam;
import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.entity.result.OnSellBean;
import cn.fenreria.entity.result.ReceiveHaggleItem;
import cn.fenreria.entity.result.UpdatePriceSet;
import cn.fenreria.entity.result.UserInfoSecurity;
import cn.fenreria.event.UpdatePriceEvent;
import cn.fenreria.event.UpdatePriceSetEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.HaggleApi;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.HaggleSetViewBinder;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.GameDropdownListDialog;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.vm.AppViewModel;
import cn.fenreria.vm.ApplicationProvider;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class UpdatePriceSetActivity extends SmartActivity{
    private UserApi userApi;
    private HaggleApi haggleApi;
    private ProductApi productApi;
    private TitleHaggleSetBinding titleViewBing;
    private ActivityHaggleSetBinding viewBinding;
    private AppViewModel appViewModel;
    /**
     * Backing list shared with multiTypeAdapter; it holds listing rows plus at most the DataEmpty1
     * or NoMoreData markers added while pages are filled in.
     */
    private final Items items=new Items();
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * One-based page counter. reLoadData resets it to 1, and load-more increments it before the
     * request is sent.
     */
    private int pageIndex = 1;
    /**
     * Shared query for getOnSell. It is created in initData, so every listener that touches it
     * depends on initData having run first.
     */
    OnSaleRequestBean onSaleRequestBean;
    /**
     * Last account record from accountSecurity; haggleSwitch compares against its haggleOpen value
     * and updates it after a successful toggle.
     */
    UserInfoSecurity uinfo;
    /**
     * Local mirror of the account switch. While false, the list is hidden and no page requests are
     * made.
     */
    boolean haggleOpen=false;

    private GameDropdownListDialog selectGameDialog;
    //刷选状态类型
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList0 = new ArrayList<>();
    SelectDropdownMenuDialog filterStatusDialog;
    /**
     * Current sort choice; its value (0, 1 or 2) is copied into sort_rule on every list request.
     */
    private SelectDropdownMenuDialog.SelectItem statusSelectItem;
    /**
     * Points at the instance inside the displayed game list that is marked selected, not
     * necessarily the object passed to setSelectGame.
     */
    private GameTypeResult selectGameItem;
    //游戏名称
    private final ArrayList<GameTypeResult> gameNameLists = new ArrayList<>();

    /**
     * Tracks whether the search field has focus, so cancelling the search only closes the keyboard
     * when it could be open.
     */
    boolean isFocusedSearch;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        haggleApi = HttpUtil.getInstance().createApi(HaggleApi.class);
        productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        appViewModel= ApplicationProvider.INSTANCE.getApplicationViewModel(AppViewModel.class);

        titleViewBing= TitleHaggleSetBinding.inflate(getLayoutInflater());
        titleViewBing.toolbarTitle.setText("批量设置");
        setTitleBar(titleViewBing);
        setSupportToolBar(titleViewBing.toolbar);
        viewBinding= ActivityHaggleSetBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);
        // Built before initData because initGameList, which initData can reach synchronously,
        // notifies this dialog and fills gameNameLists.
        selectGameDialog = new GameDropdownListDialog(this, onGameSelectListener, gameNameLists);
        // Runs before the adapter exists. This is harmless because haggleOpen is still false here,
        // so setSelectGame cannot start a list load yet.
        initData();

        multiTypeAdapter=new MultiTypeAdapter(items);
        multiTypeAdapter.register(DataEmpty1.class,new DataEmptyViewBinder1());
        multiTypeAdapter.register(NoMoreData.class,new NomoreDataViewBinder());
        // Rows are OnSellBean.RowsBean items. The binder reports floor-price edits and switch
        // flips, which are forwarded to the network calls below.
        multiTypeAdapter.register(OnSellBean.RowsBean.class, new HaggleSetViewBinder(){
            @Override
            public void onBottomPrice(String bottomPrice, OnSellBean.RowsBean dataBean) {
                super.onBottomPrice(bottomPrice, dataBean);
                UpdatePriceSetActivity.this.bottomPrice(bottomPrice,dataBean);
            }

            @Override
            public void onSwitchCheckedChanged(View buttonView, boolean isChecked, OnSellBean.RowsBean dataBean) {
                super.onSwitchCheckedChanged(buttonView, isChecked, dataBean);
                RejectTargetParam rejectTargetParam=new RejectTargetParam();
                rejectTargetParam.type=2;
                rejectTargetParam.tradeId=dataBean.getId();
                if (isChecked){
                    delHaggle(rejectTargetParam,dataBean);}
                else{
                    posHaggle(rejectTargetParam,dataBean);
                }
            }
        });
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(this, R.drawable.divider_transparent)));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        viewBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reLoadData();
            }
        });
        // Moves to the next page and appends. Items are cleared only when pageIndex is 1.
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                onSaleRequestBean.setPage_no(pageIndex);
                getDataList();
            }
        });

        // Starts the chain: loading layout, then user info, then the list if counter-offers are
        // on.
        requestData();
    }
    void initData(){
       titleViewBing.searchEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                isFocusedSearch=hasFocus;
            }
        });
        titleViewBing.searchView.setOnClickListener(onClickListener);
        titleViewBing.sortTv.setOnClickListener(onClickListener);
        titleViewBing.cancelSearchView.setOnClickListener(onClickListener);
        titleViewBing.gameIconLayout.setOnClickListener(onClickListener);

        viewBinding.counterOfferCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Swallows any Throwable from the tracking call, so analytics can never break the
                // toggle.
                haggleSwitch(isChecked);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick( buttonView ,false);
                } catch (Throwable e) {
                }
            }
        });

        // Only the keyboard's search action runs the query and is consumed; any other action
        // returns false and is left to the default handling.
        titleViewBing.searchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String search = titleViewBing.searchEt.getText().toString();
                onSaleRequestBean.setSearch(search);
                loadData();

                CommonUtil.closeSoft(this);
                return true;
            }

            return false;
        });

        //排序
        menuList0 = new ArrayList<>();
        menuList0.add(new SelectDropdownMenuDialog.SelectItem("默认", "默认", 0, true));
        menuList0.add(new SelectDropdownMenuDialog.SelectItem("售价价格升序", "售价价格升序", 1, false));
        menuList0.add(new SelectDropdownMenuDialog.SelectItem("售价价格降序", "售价价格降序", 2, false));
        statusSelectItem=menuList0.get(0);
        titleViewBing.sortTv.setText(""+statusSelectItem.getSortTitle());
        filterStatusDialog = new SelectDropdownMenuDialog(this, onActionListener0, menuList0);

        //默认请求数据
        onSaleRequestBean=new OnSaleRequestBean();
        onSaleRequestBean.setApp_id(GameAppEnum.ALL.getCode());
        onSaleRequestBean.setTrade_type(3);
        onSaleRequestBean.setClient_type(2);
        onSaleRequestBean.setPage_no(pageIndex);
        onSaleRequestBean.setSort_key(1);
        onSaleRequestBean.setSort_rule(statusSelectItem.getValue());
        onSaleRequestBean.setMin_price(100f);
        onSaleRequestBean.setStatus_type(2);
        onSaleRequestBean.setIs_haggle(1);//刷选接受还价选中的

        // Called last, because the game selection it may trigger writes app_id into
        // onSaleRequestBean.
        requestAllGameList();
    }

    @Override
    public void requestData() {
        super.requestData();
        showLoadingLayout();
        getUserInfo();
    }

    private void getUserInfo() {
        AppObserver2<BaseResult<UserInfoSecurity>> appObserver = new AppObserver2<BaseResult<UserInfoSecurity>>(this) {
            @Override
            public void onResponse(BaseResult<UserInfoSecurity> result) {
                if (result.isSuccess()) {
                    uinfo = result.getData();
                    // haggleOpen is set before setChecked below, so the checkbox listener sees
                    // isChecked equal to haggleOpen and returns without sending a toggle request.
                    if(uinfo.haggleOpen.intValue()==1){
                        haggleOpen=true;
                    }else{
                        haggleOpen=false;
                    }
                    loadData();
                    viewBinding.counterOfferCheckbox.setChecked(haggleOpen);
                } else {
                    ToastHelper.showToast(UpdatePriceSetActivity.this,result.getMessage());
                }
            }
        };

        userApi.accountSecurity().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{})
                .subscribe(appObserver);
    }

    private final DropdownListDialog.OnActionListener<GameTypeResult> onGameSelectListener = new DropdownListDialog.OnActionListener<GameTypeResult>() {
        @Override
        public void onSelect(GameTypeResult item) {
            setSelectGame(item);
        }
    };

    View.OnClickListener onClickListener = new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            // The listener is a debounced click handler, so quick repeated taps on these header
            // views do not fire twice.
            if (Objects.equals(v, titleViewBing.searchView)) {
               titleViewBing.defaultLayout.setVisibility(View.GONE);
               titleViewBing.searchLayout.setVisibility(View.VISIBLE);
               titleViewBing.searchEt.requestFocus();
                InputMethodManager imm = (InputMethodManager) UpdatePriceSetActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(titleViewBing.searchEt,0);
            } else if (Objects.equals(v, titleViewBing.cancelSearchView)) {
                // Closes the keyboard only when the search field was focused, then clears the
                // search text and reloads the unfiltered list.
                if(isFocusedSearch){
                    CommonUtil.closeSoft(UpdatePriceSetActivity.this);
                }
               titleViewBing.defaultLayout.setVisibility(View.VISIBLE);
               titleViewBing.searchLayout.setVisibility(View.GONE);
                onSaleRequestBean.setSearch("");
               loadData();
            }
            else if (Objects.equals(v, titleViewBing.sortTv)) {
                filterStatusDialog.cancel();
                if (filterStatusDialog != null) {
                    filterStatusDialog.show(titleViewBing.sortTv);
                }
            } else if (Objects.equals(v, titleViewBing.gameIconLayout)) {
                // The game picker opens only once a filtered game list has been loaded; before
                // that, a tap does nothing.
                if (selectGameDialog != null) {
                    if(CommonUtil.unEmpty(gameNameLists)){
                        selectGameDialog.show(titleViewBing.toolbar);
                    }
                }
            }
        }
    };
    private DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener0 = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onShow() {
            super.onShow();
        }

        @Override
        public void onHide() {
            super.onHide();
        }

        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem item) {
            if (menuList0 != null) {
                for (SelectDropdownMenuDialog.SelectItem value : menuList0) {
                    value.setSelected(value == item);
                }
            }
            filterStatusDialog.notifyDataSetChanged();
            if (statusSelectItem == null || statusSelectItem.getValue() != item.getValue()) {
                statusSelectItem = item;
                titleViewBing.sortTv.setText(item.getSortTitle());
                // Load-more is re-enabled because an earlier failed response may have disabled it.
                viewBinding.smartRefreshLayout.setEnableLoadMore(true);
                loadData();
            }
        }
    };

    /**
     * 获取游戏列表，包含全部
     */
    @SuppressLint("CheckResult")
    private void requestAllGameList() {
        // Uses the cached game list when it has entries; otherwise it fetches all games, stores
        // them in appData, and clones the stored copy before use.
        List<GameTypeResult> gameTypeResults = appViewModel.appData.cloneGameList(true);
        if(!CommonUtil.unEmpty(gameTypeResults)){
            AppObserver<BaseResult<List<GameTypeResult>>> gameListObserver = new AppObserver<BaseResult<List<GameTypeResult>>>(this) {
                @Override
                public void onResponse(BaseResult<List<GameTypeResult>> result) {
                    if (result.isSuccess() && CommonUtil.unEmpty(result.getData())) {
                        appViewModel.appData.setGameList(result.getData());
                        List<GameTypeResult> gameTypeList = appViewModel.appData.cloneGameList(true);
                        initGameList(gameTypeList);
                    }
                }
            };
            productApi.getAllGames()
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(gameListObserver);
            // Registers the subscription with the activity's disposables.
            addDisposable(gameListObserver.getDisposable());
        }else{
            initGameList(gameTypeResults);
        }
    }

    /**
     * Shows only the filtered games and selects the first one as the default; if filtering leaves
     * nothing, the picker and app_id are left untouched.
     */
    private void initGameList(List<GameTypeResult> gameList) {
        List<GameTypeResult> filterList = filterGameList(gameList);
        if (!CommonUtil.unEmpty(filterList)) return;
        GameTypeResult defaultSelectedItem = filterList.get(0);
        updateGameListSelectedState(filterList, defaultSelectedItem);
        setShowAllGameList(filterList);
        setSelectGame(defaultSelectedItem);
    }

    /**
     * 过滤要显示的游戏，只保留全部、CSGO、Rust
     *
     * @param listData 游戏列表
     * @return 过滤后的游戏列表
     */
    private List<GameTypeResult> filterGameList(List<GameTypeResult> listData) {
        // Keeps the input order and returns an empty list for null or empty input, so callers can
        // test emptiness instead of null.
        if (!CommonUtil.unEmpty(listData)) return new ArrayList<>();

        Set<Integer> gameIdSet = new HashSet<>(Arrays.asList(GameAppEnum.ALL.getCode(),
                GameAppEnum.CSGO.getCode(),
                GameAppEnum.RUST.getCode()));
        List<GameTypeResult> gameList = new ArrayList<>();
        for (GameTypeResult item : listData) {
            if (gameIdSet.contains(item.getAppId())) {
                gameList.add(item);
            }
        }
        return gameList;
    }

    /**
     * 设置要显示所有的游戏列表
     *
     * @param listData 数据
     */
    private void setShowAllGameList(List<GameTypeResult> listData) {
        gameNameLists.clear();
        gameNameLists.addAll(listData);
        if (selectGameDialog != null) {
            selectGameDialog.notifyDataSetChanged();
        }
    }

    /**
     * Matches by appId rather than object identity, so a selection taken from one copy of the list
     * marks the matching entry in another. If nothing matches, selectGameItem keeps its previous
     * value.
     */
    private void updateGameListSelectedState(List<GameTypeResult> gameList, GameTypeResult selectItem) {
        if (CommonUtil.unEmpty(gameList) && selectItem != null) {
            for (GameTypeResult item : gameList) {
                boolean isSelected = item.getAppId() == selectItem.getAppId();
                item.setSelected(isSelected);
                if (isSelected) {
                    selectGameItem = item;
                }
            }
        }
    }

    /**
     * Marks the choice in the displayed list, updates the header icon and app_id, and reloads page
     * 1 only while counter-offers are on; otherwise the new app_id is used by the next load.
     */
    private void setSelectGame(GameTypeResult gameItem) {
        if (gameItem == null) return;
        updateGameListSelectedState(gameNameLists, gameItem);
        if (selectGameItem == null)
            selectGameItem = gameItem;
        showGameItem(selectGameItem);
        onSaleRequestBean.setApp_id(selectGameItem.getAppId());
        if(haggleOpen){
        reLoadData();}
    }
    private void showGameItem(GameTypeResult gameItem) {
        if (gameItem != null) {
            // The "all games" entry uses a bundled drawable, while other games load their circular
            // icon from the result.
            if (gameItem.getAppId() == GameAppEnum.ALL.getCode()) {
                titleViewBing.gameIconView.setImageResource(R.drawable.sy_allgame);
            } else {
                ImageUtil.loadImageWithFitXY(titleViewBing.gameIconView,gameItem.getAppIconCircular());
            }
        }
    }

    /**
     * Single entry point for showing the list: when counter-offers are on, it reveals the refresh
     * layout and reloads page 1; when off, it swaps out the loading view and hides the list.
     */
    void loadData(){
        if(haggleOpen){
            viewBinding.smartRefreshLayout.setVisibility(View.VISIBLE);
            reLoadData();}
        else {
            showContentLayout();
            viewBinding.smartRefreshLayout.setVisibility(View.GONE);
        }
    }

    private void haggleSwitch(boolean isChecked){

        // The first guard compares with the local flag and absorbs programmatic setChecked calls
        // from getUserInfo and from the failure rollback below. The second skips the request when
        // the server value already matches the requested state.
        if (isChecked==haggleOpen){
            return;
        }
        if (uinfo.haggleOpen.intValue()==(isChecked ? 1 : 0)){
            return;
        }
        AppObserver2<BaseResult> appObserver = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult result) {
                if (result.isSuccess()) {
                    // Updates both the local flag and the cached account value so later guards
                    // agree. It then marks the activity result OK with "result" set to "1".
                    haggleOpen=isChecked;
                    uinfo.haggleOpen=(isChecked ? 1 : 0);
                    loadData();
                    Intent intent = new Intent();
                    intent.putExtra("result", "1");
                    setResult(Activity.RESULT_OK, intent);

                } else {
                    ToastHelper.showToast(UpdatePriceSetActivity.this,result.getMessage());
                    // Reverts the checkbox. Because haggleOpen was not changed, the reverted state
                    // equals haggleOpen and the listener returns without another request.
                    viewBinding.counterOfferCheckbox.setChecked(!isChecked);
                }
            }
        };

        userApi.haggleSwitch()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);
    }

    /**
     * Restarts paging from page 1; getDataList clears items when the first page arrives.
     */
    void reLoadData(){
        pageIndex = 1;
        onSaleRequestBean.setPage_no(pageIndex);
        getDataList(); }

    private void getDataList(){
        AppObserver2<BaseResult<OnSellBean>> appObserver = new AppObserver2<BaseResult<OnSellBean>>(this) {
            @Override
            public void onResponse(BaseResult<OnSellBean> result) {
                // Leaves the loading layout on any response. A null data payload then stops
                // without touching the current items.
                showContentLayout();
                if (result.isStockSuccess()) {
                    OnSellBean onSellBean = result.getData();
                    if (onSellBean == null)
                        return;

                    if (pageIndex == 1) {
                        items.clear();
                        viewBinding.recyclerView.scrollToPosition(0);
                    }
                    // Appends this page's rows through dealData, which takes the empty text, the
                    // refresh layout and hasMore, presumably to show placeholders and control
                    // load-more.
                    CommonUtil.dealData(items, onSellBean.getRows(), "暂无数据", viewBinding.smartRefreshLayout,result.getData().hasMore());
                    multiTypeAdapter.notifyDataSetChanged();
                } else {
                    // On a non-success response, the whole list is replaced with a single empty
                    // placeholder and load-more is turned off, whatever page was requested.
                    items.clear();
                    items.add(new DataEmpty1("暂无数据"));
                    viewBinding.smartRefreshLayout.setEnableLoadMore(false);
                    multiTypeAdapter.notifyDataSetChanged();
                }
            }
        };

        // Reapplied on every request so page 2 and later always use the sort that was active when
        // the list was reloaded.
        onSaleRequestBean.setSort_rule(statusSelectItem.getValue());
        userApi.getOnSell(onSaleRequestBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                    viewBinding.smartRefreshLayout.finishRefresh();
                    viewBinding.smartRefreshLayout.finishLoadMore();
                } )
                .subscribe(appObserver);
    }

    /**
     * Shared response handler for adding or removing a listing from the reject target list.
     * positiveButton is the retry action shown when the server reports that the account-level
     * counter-offer switch is off.
     */
    private AppObserver2<BaseResult<UpdatePriceSet>> getAppObserver2(ButtonItem positiveButton, RejectTargetParam rejectTargetParam, OnSellBean.RowsBean dataBean){
        return new AppObserver2<BaseResult<UpdatePriceSet>>(this) {
            @Override
            public void onResponse(BaseResult<UpdatePriceSet> result) {
                if (result.isSuccess()) {
                    if (!TextUtils.isEmpty(result.getMessage())) {
                        ToastHelper.showToast(UpdatePriceSetActivity.this, result.getMessage());
                    }
                    UpdatePriceSetEvent event=new UpdatePriceSetEvent(result.getData());
                    // haggleOpen 1 means the request was retried after the user agreed to turn the
                    // account switch back on, so user info is reloaded to pick up the new state
                    // and refresh the list. Otherwise only this row's haggleStatus is updated.
                    if(rejectTargetParam.haggleOpen==1){
                        UpdatePriceSetActivity.this.getUserInfo();
                    }else{
                        dataBean.haggleStatus=result.getData().haggleStatus;
                        multiTypeAdapter.notifyDataSetChanged();
                        ReceiveHaggleItem receiveHaggleItem=new ReceiveHaggleItem();
                        receiveHaggleItem.setTradeId(result.getData().id);
                        receiveHaggleItem.setHaggleStatus(result.getData().haggleStatus);
                        // The event carries a null floor price in this case; bottomPrice instead
                        // sends the price and a status of -1.
                        receiveHaggleItem.setBottomPrice(null);
                        event.receiveHaggleItem=receiveHaggleItem;
                    }
                    EventBus.getDefault().post(event);
                    // Posted sticky so a subscriber registered later still receives the latest
                    // UpdatePriceEvent.
                    EventBus.getDefault().postSticky(new UpdatePriceEvent(0));
                } else if (result.getCode() == IgxeErrorCode.OPEN_HAGGLE_SET) {
                    ButtonItem negativeButton = new ButtonItem("取消") {
                        @Override
                        public void onClick(Dialog dlg, View view) {
                            super.onClick(dlg, view);
                            dataBean.haggleStatus = 0;
                            multiTypeAdapter.notifyDataSetChanged();
                        }
                    };

                    SimpleDialog.with(UpdatePriceSetActivity.this)
                            .setTitle("温馨提示")
                            .setMessage("你在“偏好设置”中已关闭 “接受还价”功能，是否要重新开启？")
                            .setLeftItem(negativeButton)
                            .setRightItem(positiveButton)
                            .show();
                } else {
                    // Any other failure resets the row's haggleStatus to 0, redraws the list and
                    // shows the server message.
                    dataBean.haggleStatus = 0;
                    multiTypeAdapter.notifyDataSetChanged();
                    ToastHelper.showToast(UpdatePriceSetActivity.this, result.getMessage());
                }
            }
        };
    }

    //删除不还价
    private void delHaggle(RejectTargetParam rejectTargetParam, OnSellBean.RowsBean dataBean){
        // The retry reuses the same param object, now with haggleOpen set to 1, and calls
        // delHaggle again, which builds a fresh handler and button.
        ButtonItem positiveButton = new ButtonItem("开启") {
            @Override
            public void onClick(Dialog dlg, View view) {
                super.onClick(dlg, view);
                rejectTargetParam.haggleOpen = 1;
                delHaggle(rejectTargetParam,dataBean);
            }
        };

        AppObserver2<BaseResult<UpdatePriceSet>> appObserver = getAppObserver2( positiveButton, rejectTargetParam, dataBean);

        haggleApi.delRejectTarget(rejectTargetParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Closes the soft keyboard once the request ends, whether it succeeded or
                    // failed.
                    CommonUtil.closeSoft(this);
                })
                .subscribe(appObserver);
    }

    //添加不还价
    private void posHaggle(RejectTargetParam rejectTargetParam, OnSellBean.RowsBean dataBean){
        // Mirrors delHaggle: the retry sets haggleOpen to 1 on the shared param and posts again.
        ButtonItem positiveButton = new ButtonItem("开启") {
            @Override
            public void onClick(Dialog dlg, View view) {
                super.onClick(dlg, view);
                rejectTargetParam.haggleOpen = 1;
                posHaggle(rejectTargetParam,dataBean);
            }
        };

        AppObserver2<BaseResult<UpdatePriceSet>> appObserver = getAppObserver2( positiveButton, rejectTargetParam, dataBean);

        haggleApi.postRejectTarget(rejectTargetParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    CommonUtil.closeSoft(this);
                })
                .subscribe(appObserver);
    }

    /**
     * Sends a floor price for one listing. An empty string sends the param without a price; a
     * non-numeric string makes the BigDecimal constructor throw NumberFormatException before any
     * request is made.
     */
    void bottomPrice(String bottomPrice, OnSellBean.RowsBean dataBean){
        AppObserver2<BaseResult> appObserver = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult result) {
                // The server message is shown for both success and failure, using the application
                // context.
                ToastHelper.showToast(MyApplication.getContext(),result.getMessage());
                if(result.isSuccess()){
                    // A successful empty input is stored as "" rather than null, so the row and
                    // the event always carry a string.
                    if(TextUtils.isEmpty(bottomPrice)){
                        dataBean.bottomPrice="";}
                    else {
                        dataBean.bottomPrice=bottomPrice;
                    }
                    multiTypeAdapter.notifyDataSetChanged();
                    UpdatePriceSetEvent event=new UpdatePriceSetEvent(null);
                    ReceiveHaggleItem receiveHaggleItem=new ReceiveHaggleItem();
                    event.receiveHaggleItem=receiveHaggleItem;
                    receiveHaggleItem.setTradeId(dataBean.getId());
                    receiveHaggleItem.setBottomPrice(dataBean.bottomPrice);
                    // The event has null data and a haggleStatus of -1 instead of the row's
                    // status, so it carries only the trade id and new floor price.
                    receiveHaggleItem.setHaggleStatus(-1);
                    EventBus.getDefault().post(event);
                }
            }
        };
        HaggleBottomPriceParam haggleBottomPriceParam=new HaggleBottomPriceParam();
        haggleBottomPriceParam.tradeId=dataBean.getId();
        if(!TextUtils.isEmpty(bottomPrice)){
            // Only non-empty input is parsed, for example "12.50" becomes a BigDecimal of 12.50.
            haggleBottomPriceParam.bottomPrice=new BigDecimal(bottomPrice);
        }

        haggleApi.haggleBottomPrice(haggleBottomPriceParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    CommonUtil.closeSoft(this);
                })
                .subscribe(appObserver);
    }



}

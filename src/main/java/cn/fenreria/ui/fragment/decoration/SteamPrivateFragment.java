/*
 * Shows the current user's private sales for the selected app as a selectable list, using the
 * search box text as a sale-id filter, and lets the user share a sale, open its deal list or
 * cancel a selected sale. The app id comes from an activity-scoped view model, and each reload
 * posts the app id and filter to the private-list endpoint. Row selection arrives as bus events,
 * and the selection state decides whether the activity's tab bar or this page's bottom action bar
 * is shown. A search started on the keyword search page returns through the event bus and fills
 * the search box, which triggers a reload.
 */
package cn.fenreria.ui.fragment.decoration;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.database.KeywordItem;
import cn.fenreria.databinding.FragmentSteamPrivateBinding;
import cn.fenreria.dialog.MallShareDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.ShareBean;
import cn.fenreria.entity.request.PrivateCancleRequest;
import cn.fenreria.entity.request.PrivateDealParam;
import cn.fenreria.entity.result.ObtarenTradeInfo;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.PrivateDealInfo;
import cn.fenreria.entity.result.PrivateListResult;
import cn.fenreria.event.RecyclerPositionEvent;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.interfaze.BottomUpdateListener;
import cn.fenreria.interfaze.OnPrivateListItemClickListener;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.network.AppObserver;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.provider.PrivateHintViewBinder;
import cn.fenreria.provider.PrivateListViewBinder;
import cn.fenreria.ui.MainActivity;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.common.KeywordSearchActivity;
import cn.fenreria.ui.dialog.AdPopup;
import cn.fenreria.ui.market.HomeCaptureExtActivity;
import cn.fenreria.ui.sale.PrivateDealListActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDecoration;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.view.CenterAlignImageSpan;
import cn.fenreria.vm.sale.StockSteamModel;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Objects;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jsoup.internal.StringUtil;

public class SteamPrivateFragment extends SmartFragment implements BottomUpdateListener, OnRecyclerItemClickListener, MallShareDialog.MallShareListener, OnPrivateListItemClickListener {

    private FragmentSteamPrivateBinding viewBinding;
    /**
     * Zero means no app has been chosen yet, and loads are skipped until a view-model update or
     * setSearchAppId sets a positive id.
     */
    public int currentAppId = 0;
    /**
     * One request body is reused for every list request, so each call overwrites the same two
     * properties rather than building a new object.
     */
    JsonObject jsonObject = new JsonObject();
    private UserApi userApi;
    /**
     * This same list backs the adapter and is also handed to the row binder, so any change must be
     * followed by an adapter notify to keep them in step.
     */
    Items items = new Items();
    MultiTypeAdapter multiTypeAdapter;
    /**
     * The current search filter, sent as the sale id; it is set from the search box and from
     * keyword search events.
     */
    private String sale_id;
    /**
     * Set by onPrivateClicked and read by getPrivatePay, so it always holds the sale of the last
     * tapped private link.
     */
    private PrivateDealParam privateDealParam;
    PrivateListViewBinder listViewBinder;
    private MallShareDialog shareDialog;
    private PrivateDealInfo privateDealInfo;
    private int searchType = 0;//0:手动输入搜索 1-历史记录搜索


    /**
     * initData must run before initView, because initView attaches the adapter that initData
     * creates and would otherwise attach null.
     */
    @Override
    protected void onCreateScaffoldView(@Nullable View container, @NonNull LayoutInflater inflater, @Nullable ViewGroup savedInstanceState, @Nullable Bundle savedViewState) {
        super.onCreateScaffoldView(container, inflater, savedInstanceState, savedViewState);

        viewBinding = FragmentSteamPrivateBinding.inflate(inflater);
        setContentLayout(viewBinding);
        initData();
        initView();
    }


    @Override
    public String getPageTitle() {
        return "私密";
    }

    /**
     * Logged-out users get no request, and a reload happens only once an app id has been set.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (UserInfoManager.getInstance().isUnLogin()) {
            return;
        }
        if (currentAppId > 0) {
            updateData();
        }
    }


    /**
     * Registers on the event bus for row selection and keyword search events; the matching
     * unregister is in onDestroy. Each item class gets its own binder: rows, plain strings shown
     * as hints, a no-more-data footer and an empty placeholder.
     */
    public void initData() {
        EventBus.getDefault().register(this);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        multiTypeAdapter = new MultiTypeAdapter(items);
        listViewBinder = new PrivateListViewBinder(this, this, this);
        multiTypeAdapter.register(PrivateListResult.RowsBean.class, listViewBinder);
        multiTypeAdapter.register(String.class, new PrivateHintViewBinder());
        multiTypeAdapter.register(NoMoreData.class, new NomoreDataViewBinder());
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        shareDialog = new MallShareDialog(getActivity());
        shareDialog.setOnMallShareListener(this);
    }

    /**
     * All four clickable views share one debounced listener, which tells them apart by identity.
     */
    public void initView() {
        viewBinding.scanView.setOnClickListener(onClickListener);
        viewBinding.mallSearchEdt.setOnClickListener(onClickListener);
        viewBinding.tvCancle.setOnClickListener(onClickListener);
        viewBinding.clearSearchView.setOnClickListener(onClickListener);

        viewBinding.recyclerView.addItemDecoration(new ListItemDecoration(0, ScreenUtils.dpToPx(10), true));

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);

        // Pull-to-refresh reloads the whole list; load-more stays off until a response with rows
        // turns it on.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setEnableRefresh(true);
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                updateData();
            }
        });

        // Every edit to the search box starts a new request, with no delay between keystrokes.
        viewBinding.mallSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                sale_id = editable.toString().trim();
                if (TextUtils.isEmpty(sale_id)) {
                    // INVISIBLE rather than GONE keeps the clear button's space, so the layout
                    // does not shift as text appears.
                    viewBinding.clearSearchView.setVisibility(View.INVISIBLE);
                } else {
                    viewBinding.clearSearchView.setVisibility(View.VISIBLE);
                }
                updateData();
            }
        });

        // The view model is scoped to the activity, so sibling fragments share the same selected
        // app id.
        StockSteamModel stockSteamModel = new ViewModelProvider(getActivity(), new ViewModelProvider.NewInstanceFactory()).get(StockSteamModel.class);
        stockSteamModel.getStockSteamData().observe(this, new Observer<StockSteamModel.StockSteamData>() {
            @Override
            public void onChanged(StockSteamModel.StockSteamData stockSteamData) {
                // A repeated value for the same app is ignored, so no duplicate request is sent.
                if (currentAppId == stockSteamData.getAppId()) return;
                setSearchAppId(stockSteamData.getAppId());
                // When the page is not resumed, only the id is stored, and onResume does the
                // reload later.
                if (isLegal() && isLoad() && isResumed()) updateData();
            }
        });
    }

    private boolean isLegal() {
        return currentAppId != 0;
    }

    private final DebouncingOnClickListener onClickListener = new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            // The debounced click may arrive after the view binding is gone, so the guard returns
            // early then.
            if (viewBinding == null) {
                return;
            }
            if (v == viewBinding.scanView) {
                if (UserInfoManager.getInstance().isUnLogin()) {
                    goActivity(LoginActivity.class);
                } else {
                    // Asks for the camera permission each time and opens the scanner only if it is
                    // granted; a denial shows a toast instead.
                    new RxPermissions((Activity) Objects.requireNonNull(getActivity()))
                            .requestEach(Manifest.permission.CAMERA)
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Permission>() {
                                @Override
                                public void accept(Permission permission) throws Exception {
                                    if (permission.granted) {
                                        goActivity(HomeCaptureExtActivity.class);
                                    } else {
                                        ToastHelper.showToast(getActivity(), "需要摄像头权限才能扫一扫");
                                    }
                                }
                            });

                }
            } else if (v == viewBinding.mallSearchEdt) {
                Intent intent = new Intent(getContext(), KeywordSearchActivity.class);
                // The page type 3008 tags the search so that onKeywordSearch accepts only keyword
                // events with the same type.
                intent.putExtra("PAGE_TYPE", 3008);
                startActivity(intent);
            } else if (v == viewBinding.tvCancle) {
                canclePrivate();
            } else if (v == viewBinding.clearSearchView) {
                viewBinding.mallSearchEdt.setText("");
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeywordSearch(KeywordItem keywordItem) {
        if (keywordItem.type == 3008) {
            searchType = keywordItem.searchType;
            // setText already fires the text watcher, which stores the trimmed text and requests
            // data once. The next line then replaces sale_id with the untrimmed keyword.
            viewBinding.mallSearchEdt.setText(keywordItem.keyword);
            this.sale_id = keywordItem.keyword;
        }
    }

    /**
     * Reports a search for analytics only when the filter is not blank. It uses the type of the
     * last keyword search to label the source, then resets it so that later typing counts as
     * manual input.
     */
    private void searchTrack(boolean hasResult) {
        if (StringUtil.isBlank(sale_id)) {
            return;
        }
        String searchSource = "手动输入";
        if (searchType != 0 && searchType == 1) {
            searchSource = "历史搜索";
        }
        YG.searchTrack(getContext(), sale_id, hasResult, searchSource, "私密");
        searchType = 0;
    }

    // ========================= action =====================

    public void updateData() {
        // Requests are dropped when the fragment is detached or no app is set, so an early text
        // change or view-model event sends nothing.
        if (!isAdded()) {
            return;
        }
        if (currentAppId == 0) {
            return;
        }

        jsonObject.addProperty("app_id", currentAppId);
        jsonObject.addProperty("sale_id", sale_id);

        // The response observer is created on the first call and reused for every later request.
        if (appObserver2 == null) {
            appObserver2 = new AppObserver2<BaseResult<PrivateListResult>>(this) {
                @Override
                public void onResponse(BaseResult<PrivateListResult> result) {
                    if (result.isSuccess()) {
                        // With at least one row, the list is replaced by the rows under a red-icon
                        // hint. Load-more is turned on and at once marked finished, which shows
                        // the end-of-list state without paging.
                        if (result.getData().getRows().size() >= 1) {
                            items.clear();
                            setHint("私密打包后，系统会锁定你的商品，请尽快将链接发送给买家购买。如果买家付款后，在“我的”-“出售订单“页面中将生成对应的订单，请务必核实买家信息后再发货。");
                            items.addAll(result.getData().getRows());
                            viewBinding.refreshLayout.setEnableLoadMore(true);
                            viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            searchTrack(true);
                        } else {
                            // An empty result replaces the list with a single empty placeholder
                            // and a different hint, and reports a search with no results.
                            items.clear();
                            setHint("若要发起私密交易，请在库存页面上架时选择“私密”，设置为私密交易的商品，仅获得你私密链接的买家可以购买。");
                            items.add(new DataEmpty1());
                            viewBinding.refreshLayout.setEnableLoadMore(false);
                            searchTrack(false);
                        }
                        // The notify, the bottom bar update and passing the items to the binder
                        // all follow either branch, so the selection UI matches the new rows.
                        multiTypeAdapter.notifyDataSetChanged();
                        updateBottom();
                        listViewBinder.setItems(items);
                    } else {
                        // On failure in filter mode only code 40001 changes the UI, to the empty
                        // state; other codes are silent there, while outside filter mode the
                        // server message is shown.
                        if (isFilter()) {
                            if (result.getCode() == 40001) {
                                setEmpty();
                            }
                        } else {
                            ToastHelper.showToast(getActivity(), result.getMessage());
                        }
                    }
                }
            };
        }
        userApi.getPrivateList(jsonObject).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs on success and on error, so the refresh spinner always stops; the null
                    // check covers a view destroyed before the reply.
                    if (viewBinding != null) {
                        viewBinding.refreshLayout.finishRefresh();
                    }
                })
                .subscribe(appObserver2);
    }

    AppObserver2<BaseResult<PrivateListResult>> appObserver2;

    private void setHint(String context) {
        // Two leading spaces are added so that the first one can be replaced by the icon span
        // while the second keeps a gap before the text.
        SpannableString spannableString = new SpannableString("  "+context);
        Drawable drawable = getContext().getDrawable(R.drawable.hint_red);
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        spannableString.setSpan(new CenterAlignImageSpan(drawable),0,1,1);

        viewBinding.tvName.setVisibility(View.VISIBLE);
        viewBinding.tvName.setText(spannableString);
    }


    /**
     * Unlike the empty branch of updateData, this puts the hint into the list itself as a String
     * item, drawn by the hint binder, above the empty placeholder.
     */
    private void setEmpty() {
        items.clear();
        items.add("若要发起私密交易，请在库存页面上架时选择“私密”，设置为私密交易的商品，仅获得你私密链接的买家可以购买。");
        items.add(new DataEmpty1());
        multiTypeAdapter.notifyDataSetChanged();
        viewBinding.refreshLayout.setEnableLoadMore(false);
        updateBottom();
        listViewBinder.setItems(items);
    }


    // 取消私密
    public void canclePrivate() {
        // Collects the ids of the selected rows; non-row items such as hints and placeholders are
        // skipped by the type check.
        ArrayList<Integer> ids = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof PrivateListResult.RowsBean) {
                if (((PrivateListResult.RowsBean) items.get(i)).isSelected()) {
                    ids.add(((PrivateListResult.RowsBean) items.get(i)).getId());
                }
            }
        }

        // A new observer is made per cancel. On success it shows the server message and reloads
        // the list, which drops the cancelled rows and resets the bottom bar.
        AppObserver2<BaseResult<CommonPayParam>> appObserver = new AppObserver2<BaseResult<CommonPayParam>>(this) {
            @Override
            public void onResponse(BaseResult<CommonPayParam> result) {
                if (result.isSuccess()) {
                    ToastHelper.showToast(getActivity(), result.getMessage());
                    updateData();
                } else {
                    if (!isFilter()) {
                        ToastHelper.showToast(getActivity(), result.getMessage());
                    } else {
                        if (result.getCode() == 40001) {
                            setEmpty();
                        }
                    }
                }
            }
        };
        PrivateCancleRequest param = new PrivateCancleRequest();
        param.ids = ids;
        userApi.userPrivateCancle(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (viewBinding != null) {
                        viewBinding.refreshLayout.finishRefresh();
                    }
                })
                .subscribe(appObserver);
    }


    /**
     * Clears every row's selection and then updates the bottom bar, which brings back the tab bar
     * and ad popup.
     */
    public void resetData() {
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof PrivateListResult.RowsBean) {
                    PrivateListResult.RowsBean product = (PrivateListResult.RowsBean) items.get(i);
                    product.setSelected(false);
                }
            }
            multiTypeAdapter.notifyDataSetChanged();
        }
        updateBottom();
    }


    public void setSearchAppId(int appId) {
        currentAppId = appId;
    }

    /**
     * Stops at the first selected row. With any selection, the tab bar and ad popup are hidden and
     * the bottom action bar is shown; with none, the reverse. Nothing changes when the host is not
     * MainActivity.
     */
    @Override
    public void updateBottom() {
        boolean hasSelect = false;
        for (int i = 0; this.items != null && i < this.items.size(); i++) {
            if (this.items.get(i) instanceof PrivateListResult.RowsBean) {
                if (((PrivateListResult.RowsBean) this.items.get(i)).isSelected()) {
                    hasSelect = true;
                    break;
                }
            }
        }
        if (hasSelect) {
            // 隐藏导航栏 和Ad
            FragmentActivity activity = getActivity();
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).showOrHideTabBar(false);
                viewBinding.linearBottom.setVisibility(View.VISIBLE);
                AdPopup.dismissPopup(getContext());
            }
        } else {
            FragmentActivity activity = getActivity();
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).showOrHideTabBar(true);
                viewBinding.linearBottom.setVisibility(View.GONE);
                AdPopup.showPopup(getContext());
            }
        }
    }

    /**
     * Fetches trade info for the given id and, only on success, reports a product detail view for
     * analytics.
     */
    private void viewProductDetailsTrack(int productId) {
        // 查询交易记录
        AppObserver<BaseResult<ObtarenTradeInfo>> observer = new AppObserver<BaseResult<ObtarenTradeInfo>>(getContext()) {
            @Override
            public void onResponse(BaseResult<ObtarenTradeInfo> result) {
                if (result.isSuccess()) {
                    YG.viewProductDetailsTrack(getContext(), result.getData().rows, "饰品详情页", "私密");
                }
            }
        };
        YG.getTradList(observer, productId + "");
    }

    /**
     * A position of -111 is ignored; any other position must point at a row, since the item is
     * cast without a type check.
     */
    @Override
    public void onItemClicked(int position) {
        if (position != -111) {
            PrivateListResult.RowsBean row = (PrivateListResult.RowsBean) this.items.get(position);
            String defaultTitle = "用户" + UserInfoManager.getInstance().getLoginResult().getUsername() + "向你发起了一笔价值" +
                    MoneyFormatUtils.formatAmount(row.getTotal_price()) + "元的私密交易，快去看看吧！";
            // A share text from the server replaces the default title, which is built from the
            // user name and the formatted total price.
            if (!TextUtils.isEmpty(row.getShare_text())) {
                defaultTitle = row.getShare_text();
            }
            String defaultUrl = "";
            // The share image is the icon of the dearest trade. For unit prices 5, 9 and 9 the
            // second trade wins, because only a strictly higher price replaces the current pick;
            // with no trades the URL stays empty.
            if(row.getTrades().size() == 1){
                defaultUrl = row.getTrades().get(0).getIcon_url();
            } else if(row.getTrades().size() != 0){
                defaultUrl = row.getTrades().get(0).getIcon_url();
                double price = row.getTrades().get(0).getUnit_price();
                for (int j = 0; j < row.getTrades().size(); j++) {
                    if(row.getTrades().get(j).getUnit_price() > price){
                        price = row.getTrades().get(j).getUnit_price();
                        defaultUrl = row.getTrades().get(j).getIcon_url();
                    }
                }
            }

            ShareBean shareBean = new ShareBean(2,
                    defaultUrl, row.getTrade_url(), "私密交易，就上IGXE", defaultTitle);
            shareDialog.initData(shareBean);
            shareDialog.show();

            // After the dialog is shown, the same row's id is passed on for detail-view tracking.
            if (items.get(position) != null) {
                viewProductDetailsTrack(((PrivateListResult.RowsBean) items.get(position)).getId());
            }
        }
    }


    /**
     * Needs privateDealParam to be set first, so it is only called from onPrivateClicked.
     */
    private void getPrivatePay() {
        AppObserver<BaseResult<PrivateDealInfo>> observer = new AppObserver<BaseResult<PrivateDealInfo>>(getActivity()) {
            @Override
            public void onResponse(BaseResult<PrivateDealInfo> value) {
                if (value.isSuccess()) {
                    privateDealInfo = value.getData();
                    Intent intent = new Intent(getActivity(), PrivateDealListActivity.class);

                    // A null payload is replaced by an empty object, so the DATA extra always
                    // holds a JSON object.
                    if (privateDealInfo == null) {
                        privateDealInfo = new PrivateDealInfo();
                    }
                    intent.putExtra("TITLE", "私密清单");
                    intent.putExtra("DATA", new Gson().toJson(privateDealInfo));
                    startActivity(intent);
                }
            }
        };

        userApi.getPrivateProduct(privateDealParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    @Override
    public void shareClick() {

    }

    /**
     * Reads the sale id and sign from the end of the row's trade URL and then requests the deal
     * list.
     */
    @Override
    public void onPrivateClicked(int position) {
        privateDealParam = new PrivateDealParam();

        String trade_url = ((PrivateListResult.RowsBean) items.get(position)).getTrade_url();
        String trade_urlArry[] = trade_url.split("/");
        // The second-to-last path segment must be an integer. For "a/b/42/xyz" the sale id is 42
        // and the sign is "xyz"; a non-numeric segment throws NumberFormatException.
        privateDealParam.saleId = Integer.parseInt(trade_urlArry[trade_urlArry.length - 2]);
        privateDealParam.sign = trade_urlArry[trade_urlArry.length - 1];
        getPrivatePay();
    }

    /**
     * Toggles the tapped row. A row is only selected when none is selected yet, so at most one row
     * is selected at a time and tapping another row does nothing until the first is cleared.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RecyclerPositionEvent recyclerPositionEvent) {
        PrivateListResult.RowsBean product = (PrivateListResult.RowsBean) items.get(recyclerPositionEvent.position);
        if (product.isSelected()) {
            product.setSelected(false);
        } else {
            if (getSelectNumber() == 0)
                product.setSelected(true);
        }
        multiTypeAdapter.notifyDataSetChanged();
        updateBottom();
    }

    /**
     * Counts only rows; it returns zero for an empty list or a list holding just the hint and
     * placeholder.
     */
    public int getSelectNumber() {
        int count = 0;
        if (CommonUtil.unEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof PrivateListResult.RowsBean) {
                    if (((PrivateListResult.RowsBean) items.get(i)).isSelected())
                        count++;
                }
            }
        }
        return count;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initData, so bus events no longer reach a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }
}

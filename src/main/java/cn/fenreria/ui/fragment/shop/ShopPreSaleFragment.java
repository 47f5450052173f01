/*
 * Shows a shop's presale goods as a paged list that can be sorted, filtered by Steam bot, price
 * range and tags, searched by name, and bought from each row. All queries share one goodsRequest
 * and the pageNo counter: each filter, sort, search, refresh or successful payment resets the page
 * to 1 and calls getDataList, while load-more advances the page. getDataList runs the request on
 * an IO thread and handles the reply on the main thread, where page 1 clears the items before the
 * rows are appended, so later pages extend the list. On lazy load, status decides whether the list
 * is fetched or replaced by a single tip row. Filter results arrive through EventBus, so the
 * fragment stays registered from initData until onDestroy.
 */
package cn.fenreria.ui.fragment.shop;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.constant.PageType;
import cn.fenreria.databinding.FragmentShopPresaleBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.DetailImageBean;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.ShopGoodsRequest;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.GoodsSaleItem;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.ShopSaleList;
import cn.fenreria.entity.result.SortBean;
import cn.fenreria.entity.result.SteamRobotName;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.PresaleApi;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.pay.PayHelper;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.ui.ShopHomePageActivity;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.common.SelectDropdownSteamBotDialog;
import cn.fenreria.ui.filter.ClassifySelectActivity1;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.filter.ProductClassifySelectActivity;
import cn.fenreria.ui.fragment.provider.DecorationShopPreSaleViewBinder;
import cn.fenreria.ui.scroll.DetailImageActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.vm.AppViewModel;
import cn.fenreria.vm.ApplicationProvider;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShopPreSaleFragment extends SmartFragment implements OnRecyclerItemClickListener {

    private FragmentShopPresaleBinding viewBinding;
    /**
     * Identifies this page to the filter screen: it is sent as an extra, matched against incoming
     * FilterParam events and used to clear the filter's stored data on destroy.
     */
    private final int pageType = PageType.SHOP_HOMEPAGE_CURRENT_PRESALE;
    /**
     * 1-based page counter kept in step with goodsRequest's page number; it is reset to 1 before
     * any query that replaces the list, and getDataList uses it to decide whether to clear items.
     */
    private int pageNo = 1;
    /**
     * Single mutable query shared by every filter path, so a change made by one path stays in
     * effect for later requests until another path overwrites it.
     */
    private final ShopGoodsRequest goodsRequest = new ShopGoodsRequest();
    private MultiTypeAdapter multiTypeAdapter;
    private DecorationShopPreSaleViewBinder saleViewBinder;
    private Items items;
    private SelectDropdownMenuDialog selectDropdownMenuDialog;
    private SelectDropdownSteamBotDialog selectDropdownSteamBotDialog;

    private SelectDropdownMenuDialog.SelectItem currentSelectItem;
    private int currentAppId = -1;
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList;
    private SteamRobotName currentSteamBot;
    /**
     * Shop state set by the host; bindViewWithData treats 1 as open and loads, and 2, 4 and 7 as
     * tip-only states. Any other value disables refresh and load-more and leaves the list
     * unchanged.
     */
    private int status;
    private LinearLayoutManager layoutManager;
    private PresaleApi presaleApi;

    @Override
    protected void onCreateScaffoldView(@NonNull View scaffoldView, LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // initData must run before initView because it builds the adapter and request that
        // initView attaches to the RecyclerView and listeners.
        super.onCreateScaffoldView(scaffoldView, inflater, container, savedInstanceState);
        viewBinding = FragmentShopPresaleBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);
        initData();
        initView();
        requestData();
    }

    /**
     * Bot choices for the Steam dropdown; the dialog is built on this same list, so setSelected
     * changes on its entries show up in the dialog after notifyDataSetChanged.
     */
    private final ArrayList<SteamRobotName> steamBotList = new ArrayList<>();

    /**
     * Both payment paths toast the server message. Only on success do they reload the list from
     * page 1.
     */
    private final OnPayResultListener onPayResultListener = new OnPayResultListener() {
        @Override
        public void onThirdPayResult(BaseResult<PayResultV2> result) {
            ToastHelper.showToast(getContext(), result.getMessage());
            if (result.isSuccess()) {
                pageNo = 1;
                goodsRequest.setPage_no(pageNo);
                requestData();
            }
        }

        @Override
        public void onNetworkError(Throwable e, String s) {
            // A network failure only shows the message; the list is not reloaded.
            ToastHelper.showToast(getContext(), s);
        }

        @Override
        public void onPayResult(BaseResult<CommonPayParam> result) {
            ToastHelper.showToast(getContext(), result.getMessage());
            if (result.isSuccess()) {
                pageNo = 1;
                goodsRequest.setPage_no(pageNo);
                requestData();
            }
        }
    };

    private void initData() {
        AppViewModel applicationViewModel = ApplicationProvider.INSTANCE.getApplicationViewModel(AppViewModel.class);
        // Created once here; getDataList recreates the API object if it is ever null.
        presaleApi = HttpUtil.getInstance().createApi(PresaleApi.class);
        items = new Items();
        // Unregistering first keeps a repeated initData call from registering twice, which
        // EventBus rejects with an exception.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        multiTypeAdapter = new MultiTypeAdapter(items);

        saleViewBinder = new DecorationShopPreSaleViewBinder(getActivity(), this){
            @Override
            public void goBuy(ShopSaleList.ListProductBean listBean) {
                Gson gson = new Gson();
                // Converts the row to a GoodsSaleItem by a Gson round trip, so only fields whose
                // JSON names match in both classes carry over.
                GoodsSaleItem sold = gson.fromJson(gson.toJson(listBean), GoodsSaleItem.class);
                PayHelper.presale(getActivity(), sold, onPayResultListener);
            }
        };
        multiTypeAdapter.register(ShopSaleList.ListProductBean.class, saleViewBinder);
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        multiTypeAdapter.register(NoMoreData.class, new NomoreDataViewBinder());
        goodsRequest.setPage_no(pageNo);
        // Default sort key for the first request, before any dropdown choice is made.
        goodsRequest.setSort_key(1);

        menuList = SelectDropdownMenuDialog.createMenuList(99);
        selectDropdownMenuDialog = new SelectDropdownMenuDialog(getActivity(), onActionListener, menuList);
        steamBotList.clear();
        if (CommonUtil.unEmpty(applicationViewModel.appData.steamBotList)) {
            steamBotList.addAll(applicationViewModel.appData.cloneSteamBotList());// 克隆一份顺序正常的列表.
        }
        // With two or more bots an extra first entry, selected by default, is inserted at index 0;
        // with zero or one bot the list is used as is and nothing starts selected.
        if (steamBotList.size() >= 2) {
            SteamRobotName steamRobotName = new SteamRobotName("0000", "全部在售");
            steamRobotName.setSelected(true);
            steamBotList.add(0, steamRobotName);
        }
        selectDropdownSteamBotDialog = new SelectDropdownSteamBotDialog(getContext(), onSteamBotSelectListener, steamBotList);
    }

    /**
     * Fills the sort menu from the server's sort options only while menuList is empty. Example:
     * with an empty menu and a non-empty listSort, the menu is rebuilt, its first title is shown,
     * and currentSelectItem is cleared so the next pick always triggers a request. A non-empty
     * menu, or a missing dialog, skips everything; an empty listSort with an empty menu hides the
     * sort button.
     */
    void updateFilterListData(List<SortBean> listSort){
        // 仅在菜单列表为空时填充
        if (CommonUtil.unEmpty(menuList) || selectDropdownMenuDialog == null) {
            return;
        }
        if (CommonUtil.unEmpty(listSort)) {
            menuList.clear();
            menuList.addAll(SelectDropdownMenuDialog.createPriceMenuList(listSort));
            if (CommonUtil.unEmpty(menuList)) {
                viewBinding.priceSortView.setText(menuList.get(0).getTitle());
            }
            // Cleared so the value check in onActionListener cannot match an item from the old
            // list.
            currentSelectItem = null;
            selectDropdownMenuDialog.notifyDataSetChanged();
        } else {
            viewBinding.priceSortView.setVisibility(View.GONE);
        }
    }

    /**
     * Switching games rebuilds the sort menu and resets price range, tags and page, but does not
     * request data; the caller must trigger a load. Passing the current id does nothing, so the
     * filters are not wiped.
     */
    public void setAppId(int appId) {
        if (this.currentAppId == appId) {
            return;
        }
        if (menuList != null && selectDropdownMenuDialog != null) {
            ArrayList<SelectDropdownMenuDialog.SelectItem> gameSelectItems = SelectDropdownMenuDialog.createMenuList(1);
            // For any non-CSGO game the last two entries of the new menu are dropped.
            if (appId != GameAppEnum.CSGO.getCode()) {
                // 目前下面的2个筛选项是仅支持CSGO…
                gameSelectItems.remove(gameSelectItems.size() - 1);
                gameSelectItems.remove(gameSelectItems.size() - 1);
            }
            menuList.clear();
            menuList.addAll(gameSelectItems);
            selectDropdownMenuDialog.notifyDataSetChanged();
        }

        this.currentAppId = appId;
        pageNo = 1;
        goodsRequest.setMin_price(0.0f);
        goodsRequest.setMax_price(0.0f);
        goodsRequest.setPage_no(pageNo);
        goodsRequest.setApp_id(appId);
        goodsRequest.setTags(null);
    }

    public void setShopId(int shopId){
        goodsRequest.setShop_id(shopId);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    protected void requestData() {
        super.requestData();
        showLoadingLayout();
        getDataList();
    }

    private void getDataList(){
        // Guards against a request after the fragment has left its activity, where requireActivity
        // below would throw.
        if (!isAdded()){
            return;
        }
        AppObserver2<BaseResult<ShopSaleList>> observer = new AppObserver2<BaseResult<ShopSaleList>>(this) {
            @Override
            public void onResponse(BaseResult<ShopSaleList> result) {
                showContentLayout();
                if (result.isSuccess()){
                    if (saleViewBinder != null) {
                        // Rows are bound according to the shop's isSelf flag from each response.
                        saleViewBinder.setIsSelf(result.getData().isSelf);
                    }
                    if (pageNo == 1){
                        // Assumes the host is ShopHomePageActivity; on page 1 it gets the total
                        // row count for its tab title.
                        ShopHomePageActivity activity = (ShopHomePageActivity)requireActivity();
                        activity.updateTitleNumber(ShopPreSaleFragment.this ,result.getData().getRowsTotal());
                        items.clear();
                    }

                    updateFilterListData(result.getData().listSort);

                    // Appends this page's rows to items and uses hasMore to set the refresh
                    // layout's load-more state; the text shows when there are no rows. The refresh
                    // layout is passed as null once the binding is gone.
                    CommonUtil.dealData(items, result.getData().getRows(), "暂无数据", viewBinding == null ? null : viewBinding.refreshLayout, result.getData().hasMore());
                    multiTypeAdapter.notifyDataSetChanged();
                }else {
                    // Code 4001 is shown in the list itself as one empty row carrying the server
                    // message, instead of the error layout.
                    if (result.getCode() == IgxeErrorCode.CODE4001) {
                        items.clear();
                        items.add(new DataEmpty1(result.getMessage()));
                        multiTypeAdapter.notifyDataSetChanged();
                    } else {
                        showServerExceptionLayout();
                        ToastHelper.showToast(getActivity(), result.getMessage());
                    }
                }

            }

            @Override
            protected void onException(String msg) {
                super.onException(msg);
                showNetworkExceptionLayout();
            }
        };
        if (presaleApi == null) {
            presaleApi = HttpUtil.getInstance().createApi(PresaleApi.class);
        }
        presaleApi.presaleShopProduct(goodsRequest)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (viewBinding.refreshLayout != null){
                        viewBinding.refreshLayout.finishRefresh();
                        viewBinding.refreshLayout.finishLoadMore();
                    }
                })
                .subscribe(observer);
    }

    @Subscribe
    public void onFilterParam(FilterParam param){
        // Every page posts FilterParam on the same bus; only events for this pageType are handled.
        if (param.pageType != pageType){
            return;
        }

        // The filter icon shows whether any filter is active.
        if (param.isHasSelect){
            viewBinding.tvSelect.setImageResource(R.drawable.saixuan_selected);
        }else {
            viewBinding.tvSelect.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.shaiXuanUnSelect));
        }

        pageNo = 1;
        if (viewBinding.refreshLayout != null){
            viewBinding.refreshLayout.setEnableLoadMore(true);
            viewBinding.refreshLayout.setEnableRefresh(true);
        }
        goodsRequest.setMin_price(param.minPrice);
        goodsRequest.setMax_price(param.maxPrice);
        goodsRequest.setPage_no(pageNo);
        goodsRequest.setTags(param.tags);
        // Calls getDataList directly, so unlike requestData no loading layout is shown and the
        // current list stays until the reply replaces it.
        getDataList();
    }


    /**
     * Re-enables both gestures, then lets bindViewWithData decide from status whether to load or
     * show a tip.
     */
    public void requestDataList() {
        if (isAdded() == false) {
            return;
        }

        if (viewBinding != null) {
            viewBinding.refreshLayout.setEnableLoadMore(true);
            viewBinding.refreshLayout.setEnableRefresh(true);
        }

        bindViewWithData();
    }

    /**
     * The page is shown for the first time: it loads as requestDataList does, now that it is added.
     */
    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        requestDataList();
    }

    /**
     * A new search term restarts paging from page 1; the text is stored on the request and stays
     * in effect for later sorts, filters and pages.
     */
    public void doTextChange(String text) {
        if (isAdded() == false) {
            return;
        }

        if (goodsRequest != null) {
            pageNo = 1;
            if (viewBinding.refreshLayout != null){
                viewBinding.refreshLayout.setEnableLoadMore(true);
                viewBinding.refreshLayout.setEnableRefresh(true);
            }

            goodsRequest.setPage_no(pageNo);
            goodsRequest.setProduct_name(text);
            getDataList();
        }
    }

    /**
     * 回滚至顶部
     */
    public void scrollToTop() {
        // The view may be null here, so the scroll is guarded.
        if (viewBinding.recyclerView != null)
            viewBinding.recyclerView.scrollToPosition(0);
    }

    /**
     * 排序方式更改的时候
     */
    private void doSortChange(int newSort) {
        // Only sort is changed here; the other filters on goodsRequest are kept.
        if (goodsRequest != null) {
            pageNo = 1;
            if (viewBinding.refreshLayout != null){
                viewBinding.refreshLayout.setEnableLoadMore(true);
                viewBinding.refreshLayout.setEnableRefresh(true);
            }

            goodsRequest.setPage_no(pageNo);
            goodsRequest.setSort(newSort);
            getDataList();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the filter selections stored for this page type and the last app id set.
        ClassifySelectActivity1.removeMapData(pageType, currentAppId);
        EventBus.getDefault().unregister(this);
    }


    private void initView() {
        layoutManager = new LinearLayoutManager(getActivity());
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.refreshLayout.setEnableNestedScroll(true);
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);

        viewBinding.refreshLayout.setOnLoadMoreListener((refreshLayout -> {
            // Pre-increment: with pageNo at 1, the request asks for page 2 and pageNo becomes 2.
            goodsRequest.setPage_no(++pageNo);
            getDataList();
        }));

        viewBinding.refreshLayout.setOnRefreshListener((refreshLayout -> {
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(true);
            pageNo = 1;
            goodsRequest.setPage_no(pageNo);
            getDataList();
        }));

        viewBinding.priceSortView.setOnClickListener(onClickListener);
        viewBinding.steamIdView.setOnClickListener(onClickListener);
        viewBinding.tvSelect.setOnClickListener(onClickListener);
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == viewBinding.priceSortView) {
                selectDropdownMenuDialog.show(viewBinding.priceSortView);
            } else if (v == viewBinding.steamIdView) {
                selectDropdownSteamBotDialog.show(viewBinding.steamIdView);
            } else if (v == viewBinding.tvSelect){
                Intent intent = new Intent();
                intent.putExtra("PAGE_TYPE_TAG", pageType);
                intent.putExtra("APP_ID_TAG", currentAppId);
                intent.setClass(getActivity(), ProductClassifySelectActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.animator.right_in, 0);
            }
            // Click tracking is wrapped in a catch-all so a tracking error cannot break the click.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v,false);
            } catch (Throwable throwable) {

            }
        }
    };

    private void bindViewWithData() {
        // Refresh and load-more are allowed only in the open state, so closed shops cannot pull to
        // reload.
        if ( status == 1) {
            viewBinding.refreshLayout.setEnableRefresh(true);
            viewBinding.refreshLayout.setEnableLoadMore(true);
        } else {
            viewBinding.refreshLayout.setEnableRefresh(false);
            viewBinding.refreshLayout.setEnableLoadMore(false);
        }

        if (status == 1) {   //请求数据
            requestData();
        }
        else if (status ==2) {
            DataEmpty1 dataEmpty = new DataEmpty1();
            dataEmpty.setTips("店铺打烊中");
            // Each tip state replaces every item with one empty row carrying its text.
            items.clear();
            items.add(dataEmpty);
            multiTypeAdapter.notifyDataSetChanged();
        }else if (status == 7) {
            DataEmpty1 dataEmpty = new DataEmpty1();
            dataEmpty.setTips("该店铺未公开展示哦~");
            items.clear();
            items.add(dataEmpty);
            multiTypeAdapter.notifyDataSetChanged();
        }else if (status == 4) {
            DataEmpty1 dataEmpty = new DataEmpty1();
            dataEmpty.setTips("没有找到相应的店铺信息");
            items.clear();
            items.add(dataEmpty);
            multiTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reports a search only when a product name is set on the request.
     */
    private void searchTrack(boolean hasResult) {
        if (TextUtils.isEmpty(goodsRequest.getProduct_name())) {
            return;
        }
        YG.searchTrack(getContext(), goodsRequest.getProduct_name(), hasResult, "手动输入", "店铺首页");
    }


    /**
     * 筛选下拉列表结果响应
     */
    private final DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem item) {
            // 刷新UI.
            if (menuList != null) {
                for (SelectDropdownMenuDialog.SelectItem menuItem : menuList) {
                    // Marks only the chosen entry as selected, comparing by reference.
                    menuItem.setSelected(menuItem == item);
                }
            }
            selectDropdownMenuDialog.notifyDataSetChanged();

            // Picking an item with the same value as the current one only updates the checkmarks;
            // the first pick always requests because currentSelectItem starts null.
            if (currentSelectItem != null && currentSelectItem.getValue() == item.getValue()) {
                return;
            }
            currentSelectItem = item;
            // The button shows the chosen title, and its value becomes the request's sort.
            viewBinding.priceSortView.setText(item.getTitle());
            doSortChange(item.getValue());
        }

        @Override
        public void onHide() {
            super.onHide();
            // Restores the closed look: button unselected, with the theme's dropdown arrow.
            viewBinding.priceSortView.setSelected(false);
            Drawable unSelectDrawable = AppThemeUtils.getAttrDrawable(viewBinding.priceSortView.getContext(), R.attr.dropdownMenuArrow);
            CommonUtil.setTextViewRightDrawable(viewBinding.priceSortView, unSelectDrawable);
        }

        @Override
        public void onShow() {
            super.onShow();
            // Shows the open look while the dropdown is visible.
            viewBinding.priceSortView.setSelected(true);
            CommonUtil.setTextViewRightDrawable(viewBinding.priceSortView, R.drawable.wdsp_xsl);
        }
    };
    /**
     * Steam选择下拉列表响应
     */
    private final DropdownListDialog.OnActionListener<SteamRobotName> onSteamBotSelectListener = new DropdownListDialog.OnActionListener<SteamRobotName>() {
        @Override
        public void onSelect(SteamRobotName itemData) {
            // 刷新UI.
            for (SteamRobotName menuItem : steamBotList) {
                menuItem.setSelected(menuItem == itemData);
            }
            selectDropdownSteamBotDialog.notifyDataSetChanged();

            // The uid comparison is null-safe, so re-picking the current bot does not reload the
            // list.
            if (currentSteamBot != null && TextUtils.equals(currentSteamBot.getStockSteamUid(), itemData.getStockSteamUid())) {
                return;
            }
            String newTitle = itemData.getTitle();
            // Long names are cut to four characters plus an ellipsis: a seven-character name
            // "ABCDEFG" shows as "ABCD...".
            if (newTitle != null && newTitle.length() > 4) {
                newTitle = newTitle.substring(0, 4) + "...";
            }
            CommonUtil.setText(viewBinding.steamIdView, newTitle);
            currentSteamBot = itemData;
            // Sets the bot filter on the request and reloads from page 1.
            goodsRequest.setSteamUid(itemData.getStockSteamUid());
            pageNo = 1;
            goodsRequest.setPage_no(pageNo);
            getDataList();
        }

        @Override
        public void onHide() {
            super.onHide();
            viewBinding.steamIdView.setSelected(false);
            Drawable unSelectDrawable = AppThemeUtils.getAttrDrawable(viewBinding.steamIdView.getContext(), R.attr.dropdownMenuArrow);
            CommonUtil.setTextViewRightDrawable(viewBinding.steamIdView, unSelectDrawable);
        }

        @Override
        public void onShow() {
            super.onShow();
            viewBinding.steamIdView.setSelected(true);
            CommonUtil.setTextViewRightDrawable(viewBinding.steamIdView, R.drawable.wdsp_xsl);
        }
    };

    @Override
    public void onItemClicked(int position) {
        Intent intent = new Intent(getActivity(), DetailImageActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("detailImages", new Gson().toJson(makeScrollData(position)));//跳转的时候传递图片所有数据到大图页面
        intent.putExtra("referrer", "店铺页面");
        intent.putExtra("mode", 3);
        // Started from the activity, so the result with request code 1 goes to the activity, not
        // to this fragment.
        getActivity().startActivityForResult(intent, 1);
    }

    /**
     * 详情图片集合（清空不相关的数据）
     */
    public List<DetailImageBean> makeScrollData(int position) {
        List<DetailImageBean> mImages = new ArrayList<>();
        DetailImageBean mImage;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof ShopSaleList.ListProductBean) {
                ShopSaleList.ListProductBean info = (ShopSaleList.ListProductBean) items.get(i);
                mImage = new DetailImageBean();
                // Takes the app id, trade id and product id from each row; the cart flag and
                // position are set only on the clicked one.
                mImage.setApp_id(((ShopSaleList.ListProductBean) items.get(i)).getApp_id());
                mImage.setTrade_id(info.getTrade_id());
                mImage.setProduct_id(info.getProduct_id());
                if (position == i) {
                    mImage.setIs_add_to_cart(info.getIs_add_shopping_cart());
                    mImage.setPosition(position);
                }
                mImages.add(mImage);
            }
        }
        return mImages;
    }

}

/*
 * Shows a paged two-column grid of market goods for the selected game id, with a sort dropdown, a
 * filter screen, search and scan entries, a notice bar, a floating ad and a backlog badge. One
 * mutable searchRequest holds the whole query: sort choice, filter events from EventBus, game id
 * changes and pull-to-refresh reset it to page 1, while load-more and ScrollLoadListener advance
 * pageIndex, and every path ends in requestProducts. That method clears items on page 1, appends
 * rows through CommonUtil.dealData and refreshes the hot-word flipper. A scroll listener measures
 * vertical offset to fade the ad and slide the backlog badge in or out. Bindings are inflated in
 * onCreateScaffoldView before initData and initView wire them, and products are first fetched in
 * onActivityCreated only when a game id is known.
 */
package cn.fenreria.ui.market;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.constant.PageType;
import cn.fenreria.databinding.FragmentMallBodyBinding;
import cn.fenreria.databinding.TitleMallBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.GoodsBean;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.SearchGameRequest;
import cn.fenreria.entity.result.AnnouncementResult;
import cn.fenreria.entity.result.BannerResult;
import cn.fenreria.entity.result.CommonCheckInfo;
import cn.fenreria.entity.result.SearchProductResult;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.HomeApi;
import cn.fenreria.http.api.NewsApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.network.ServerCodeFilterHelper;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.MallGoodsBeanViewBinder;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.ui.RouteHelper;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.NotificationDialog;
import cn.fenreria.ui.dialog.PermissionHelper;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.filter.ClassifySelectActivity1;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.filter.ProductClassifySelectActivity;
import cn.fenreria.ui.personal.service.NoticeMsgDetailsActivity;
import cn.fenreria.ui.personal.service.TicketActivity;
import cn.fenreria.ui.personal.setting.AccountSteamActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ScrollLoadListener;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.vm.AppData;
import cn.fenreria.vm.AppViewModel;
import cn.fenreria.vm.ApplicationProvider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 饰品页面
 */

public class MallFragment extends RocketFragment {

    /**
     * Toolbar binding, set in onCreateScaffoldView; every listener below dereferences it, so none
     * may fire before inflation.
     */
    private TitleMallBinding titleViewBinding;
    private FragmentMallBodyBinding viewBinding;

    private HomeApi homeApi;
    private NewsApi newsApi;
    private MultiTypeAdapter adapter;
    private MallGoodsBeanViewBinder viewBinder;
    /**
     * Backing list shared by the adapter and the span lookup; requestProducts edits it in place
     * and then calls notifyDataSetChanged.
     */
    private Items items;
    /**
     * Zero means no game chosen yet: onActivityCreated skips the product request, and restore code
     * only overwrites it while it is still zero.
     */
    private int currentAppId = 0;
    /**
     * Last sort value chosen; resetSearchCondition writes it back into searchRequest on every
     * refresh, so a refresh keeps the current sort.
     */
    private int isMinToMax = 0;
    /**
     * One-based page counter mirrored into searchRequest's page_no; a value of 1 when a response
     * arrives makes requestProducts clear the list first.
     */
    private int pageIndex = 1;
    /**
     * Single query object reused by every request; sort, filter, game id and page changes all edit
     * its fields in place.
     */
    private SearchGameRequest searchRequest = new SearchGameRequest();
    private SelectDropdownMenuDialog selectDropdownMenuDialog;
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList;
    private SelectDropdownMenuDialog.SelectItem currentSelectItem;
    /**
     * Column count; full-width rows (empty and no-more markers) take all spanCount spans.
     */
    private int spanCount = 2;
    /**
     * Latest homeCommonCheck result; drives the backlog badge and the notification dialog shown in
     * onResume.
     */
    private CommonCheckInfo commonCheckInfo;
    private NotificationDialog notificationDialog;
    /**
     * Null until the ad request returns at least one banner; showAdv, hideAdv and the ad click all
     * do nothing while it is null.
     */
    private BannerResult advBannerResult;

    /**
     * Used both to accept only matching FilterParam events and to key the stored filter data in
     * ClassifySelectActivity1.
     */
    public static final int pageType = PageType.MALL_PRODUCT;
    private FilterParam filterParam;

    /**
     * Keeps the sort label's look in step with the dropdown: highlighted colour and a fixed arrow
     * while open, theme colour and themed arrow when hidden.
     */
    private final DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem selectItem) {
            // The choice goes through resetMenuSelect, which reloads only if the value differs
            // from the current one.
            resetMenuSelect(selectItem);
        }

        @Override
        public void onHide() {
            super.onHide();
            titleViewBinding.mallPriceTv.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
            // setCompoundDrawables draws with the drawable's existing bounds, so bounds are set to
            // its minimum size first or it would not show at full size.
            Drawable dropmenuDrawable = AppThemeUtils.getAttrDrawable(getContext(), R.attr.dropdownMenuArrow);
            dropmenuDrawable.setBounds(0, 0, dropmenuDrawable.getMinimumWidth(), dropmenuDrawable.getMinimumHeight());
            titleViewBinding.mallPriceTv.setCompoundDrawables(null, null, dropmenuDrawable, null);
        }

        @Override
        public void onShow() {
            super.onShow();
            titleViewBinding.mallPriceTv.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor1));
            // The open-state arrow comes from a fixed resource through the application context
            // rather than from a theme attribute.
            Drawable dropmenuDrawable = MyApplication.getContext().getResources().getDrawable(R.drawable.wdsp_xsl);
            dropmenuDrawable.setBounds(0, 0, dropmenuDrawable.getMinimumWidth(), dropmenuDrawable.getMinimumHeight());
            titleViewBinding.mallPriceTv.setCompoundDrawables(null, null, dropmenuDrawable, null);
        }
    };

    /**
     * One listener for several views; it tells them apart by identity against the binding fields.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == titleViewBinding.mallSearchEdt) {
                openSearch();
            } else if (v == titleViewBinding.mallPriceTv) {
                // Guard for the case where initData has not created the dialog yet.
                if (selectDropdownMenuDialog != null) {
                    selectDropdownMenuDialog.show(titleViewBinding.mallScreenLinear);
                }
            } else if (v == titleViewBinding.scanView) {//扫一扫
                // The scan screen opens only when the camera permission is granted; a denial just
                // shows a toast.
                Consumer<Permission> permissionConsumer = new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            Intent intent = new Intent(getContext(), HomeCaptureExtActivity.class);
                            startActivity(intent);
                            YG.btnClickTrack(getContext(), getPageTitle(), "扫一扫");
                        } else {
                            ToastHelper.showToast(getActivity(), "需要摄像头权限才能扫一扫");
                        }
                    }
                };
                new PermissionHelper(getActivity()).requestCameraPermission(permissionConsumer);
            } else if (v == viewBinding.noticeLayout) {
                // 公告
                Intent intent = new Intent(getActivity(), NoticeMsgDetailsActivity.class);
                // notice_id is filled by requestNotice; if no notice has arrived it is still 0.
                intent.putExtra("notice_id", notice_id);
                startActivity(intent);
            } else if (v == viewBinding.closeView) {
                // 关闭
                viewBinding.noticeLayout.setVisibility(View.GONE);
            }
        }
    };

    @Override
    protected void onCreateScaffoldView(View toolbarView, @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateScaffoldView(toolbarView, inflater, container, savedInstanceState);
        // Both bindings are inflated without attaching and handed to the base class through
        // setTitleBar and setContentLayout.
        titleViewBinding = TitleMallBinding.inflate(inflater, container, false);
        viewBinding = FragmentMallBodyBinding.inflate(inflater, container, false);
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);


        // 恢复的时候手动赋值
        if (savedInstanceState != null) {
            int appId = savedInstanceState.getInt("APP_ID", 0);
            if (currentAppId == 0) {
                currentAppId = appId;
            }
        }

        // initData builds the menu dialog, adapter and list wiring that initView's listeners then
        // act on.
        initData();
        initView();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            int appId = savedInstanceState.getInt("APP_ID", 0);
            if (currentAppId == 0) {
                currentAppId = appId;
            }
        }
    }

    private void initData() {
        // The first menu entry's title is shown as the initial label; no entry is marked selected
        // until the user picks one.
        menuList = SelectDropdownMenuDialog.createMenuList(6);
        titleViewBinding.mallPriceTv.setText(menuList.get(0).getTitle());
        selectDropdownMenuDialog = new SelectDropdownMenuDialog(getContext(), onActionListener, menuList);

        homeApi = HttpUtil.getInstance().createApi(HomeApi.class);
        newsApi = HttpUtil.getInstance().createApi(NewsApi.class);
        items = new Items();
        adapter = new MultiTypeAdapter(items);

        viewBinder = new MallGoodsBeanViewBinder(adapter);
        viewBinder.setWantBuy(false);
        adapter.register(GoodsBean.class, viewBinder);
        adapter.register(NoMoreData.class, new NomoreDataViewBinder());
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        // Goods take one column and marker rows take the full width; for items [goods, goods,
        // goods, NoMoreData] the grid is two goods, then one goods alone, then the marker on its
        // own row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions below zero or past the list size get the full width instead of reading
                // items.
                if (position < 0 || position > items.size()) {
                    return spanCount;
                }

                Object o = items.get(position);
                return o instanceof DataEmpty1 || o instanceof NoMoreData ? spanCount : 1;
            }
        });
        viewBinding.bodyLayout.recyclerView.setLayoutManager(gridLayoutManager);
        GridItemDecoration gridItemDecoration = new GridItemDecoration(ScreenUtils.dpToPx(10), true);
        viewBinding.bodyLayout.recyclerView.addItemDecoration(gridItemDecoration);
        viewBinding.bodyLayout.recyclerView.setAdapter(adapter);
        // Two scroll listeners: onScrollListener records scroll state and offsets for the ad and
        // badge, scrollLoadListener triggers early page loads through loadController.
        viewBinding.bodyLayout.recyclerView.addOnScrollListener(onScrollListener);

        scrollLoadListener = new ScrollLoadListener(loadController);
        viewBinding.bodyLayout.recyclerView.addOnScrollListener(scrollLoadListener);

        // 快捷工具栏
        setFastBar(viewBinding.fastBar);
        setRocketRecyclerView(viewBinding.bodyLayout.recyclerView);
    }

    @Override
    public void requestData() {
        super.requestData();
        // 页面状态
        showLoadingLayout();
        requestProducts();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // 保存当前数据
        outState.putInt("APP_ID", currentAppId);
    }

    @SuppressLint({"CheckResult"})
    private void initView() {
        // Registration is guarded because the view can be rebuilt while this fragment instance
        // lives on, and unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        //筛选
        RxView.clicks(titleViewBinding.mallScreenIv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> openFilter());

        //刷新
        viewBinding.bodyLayout.smartRefreshLayout.setOnRefreshListener(refreshLayout -> refreshSearch());
        viewBinding.bodyLayout.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Skipped while ScrollLoadListener has a preload in flight, so the same next page is
            // not requested twice and pageIndex is not advanced twice.
            if (loadController.isPreLoading()) return;
            if (searchRequest != null) {
                pageIndex++;
                searchRequest.setPage_no(pageIndex);
                requestProducts();

            }
        });

        // After a login the ad and the backlog state depend on the account, so both are fetched
        // again.
        AppViewModel applicationViewModel = ApplicationProvider.INSTANCE.getApplicationViewModel(AppViewModel.class);
        applicationViewModel.setOnLoginListener(new AppViewModel.OnLoginListener() {
            @Override
            public void onLogin(AppData appData) {
                // 登录后重新获取悬浮广告和待办信息
                requestAdvData(getContext());
                requestBacklogData();
            }
        });

        // Clicks do nothing until an ad banner has been loaded.
        viewBinding.advImageView.setOnClickListener(v -> {
            if (advBannerResult != null) {
                RouteHelper.routeAppPage(getContext(), RouteHelper.transBannerResult(getContext(), advBannerResult));
                YG.resourceClick(getContext(), null, "首页悬浮广告", "首页", 0, null, null, null, null, advBannerResult.linkUrl, "首页");
            }
        });
        updateFilterImageView(titleViewBinding.mallScreenIv);
        titleViewBinding.mallSearchEdt.setOnClickListener(onClickListener);
        titleViewBinding.mallPriceTv.setOnClickListener(onClickListener);
        titleViewBinding.scanView.setOnClickListener(onClickListener);
        viewBinding.noticeLayout.setOnClickListener(onClickListener);
        viewBinding.closeView.setOnClickListener(onClickListener);


    }

    /**
     * Does nothing for an unchanged id; otherwise drops the old game's filter state, resets to
     * page 1 and clears the filter fields of searchRequest before switching the id. Products are
     * fetched only when the fragment is attached and the list is idle; otherwise the new id waits
     * in searchRequest for the next request.
     */
    public void setAppId(int appId) {
        if (currentAppId != appId) {
            // 清除之前的筛选
            ClassifySelectActivity1.removeMapData(pageType, currentAppId);
            setFilterSelect(false);
            if (titleViewBinding != null) {
                updateFilterImageView(titleViewBinding.mallScreenIv);
            }
            onScrollToTop();
            pageIndex = 1;
            filterParam = null;
            ClassifySelectActivity1.removeMapData(pageType, currentAppId);
            currentAppId = appId;
            setScreenListMapEmpty();
            searchRequest.setApp_id(currentAppId);
            searchRequest.setPage_no(pageIndex);
            // While the list is scrolling no request is sent from here.
            if (isAdded()) {
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    requestProducts();
                }
            }
        }
    }

    /**
     * Clears tags, product ids, search type and both prices (0 means no price limit as sent here);
     * sort and market name are left as they are.
     */
    private void setScreenListMapEmpty() {
        if (searchRequest != null) {
            if (isAdded()) {
                // The icon is reset only while attached, since the binding may not exist
                // otherwise.
                titleViewBinding.mallScreenIv.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.shaiXuanUnSelect));
            }
            searchRequest.setTags(null);
            searchRequest.setProduct_ids(null);
            searchRequest.setSearch_type(0);
            searchRequest.setMax_price(0.0f);
            searchRequest.setMin_price(0.0f);
        }
    }

    /**
     * Marks exactly the chosen item selected by identity, then reloads only when its value differs
     * from the current choice; the first pick always reloads because currentSelectItem starts
     * null.
     */
    private void resetMenuSelect(SelectDropdownMenuDialog.SelectItem selectItem) {
        if (menuList != null) {
            for (SelectDropdownMenuDialog.SelectItem item : menuList) {
                item.setSelected(item == selectItem);
            }
        }
        selectDropdownMenuDialog.notifyDataSetChanged();
        // 查询排序
        if (currentSelectItem == null || currentSelectItem.getValue() != selectItem.getValue()) {
            currentSelectItem = selectItem;
            titleViewBinding.mallPriceTv.setText(selectItem.getTitle());
            // setSort stores the value in isMinToMax, so refreshSearch's resetSearchCondition
            // writes the same sort back.
            setSort(selectItem.getValue());
            pageIndex = 1;
            searchRequest.setPage_no(pageIndex);
            refreshSearch();

            String tName = "综合-" + selectItem.getTitle();
            YG.btnClickTrack(getContext(), getPageTitle(), tName);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        CommonUtil.closeSoft(getActivity());
    }

    private int notice_id;

    /**
     * Asks for an announcement (argument 1) and shows the notice bar only when a non-empty title
     * comes back; the bar stays as it was on failure apart from a toast.
     */
    private void requestNotice() {
        AppObserver2<BaseResult<AnnouncementResult>> observer2 = new AppObserver2<BaseResult<AnnouncementResult>>(this) {
            @Override
            public void onResponse(BaseResult<AnnouncementResult> result) {
                if (result.isSuccess()) {
                    AnnouncementResult data = result.getData();
                    if (!TextUtils.isEmpty(data.getTitle())) {
                        viewBinding.noticeLayout.setVisibility(View.VISIBLE);
                        notice_id = data.getNotice_id();
                        CommonUtil.setTextViewContent(viewBinding.noticeContextView, data.getTitle());
                        // The text view is set selected and given focus, which a TextView needs
                        // for marquee scrolling.
                        viewBinding.noticeContextView.setSelected(true);
                        viewBinding.noticeContextView.requestFocus();
                    } else {
                        viewBinding.noticeLayout.setVisibility(View.GONE);
                    }
                } else {
                    ToastHelper.showToast(getContext(), result.getMessage());
                }
            }
        };
        Observable<BaseResult<AnnouncementResult>> observable = newsApi.getAnnouncement(1);
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer2);
    }

    /**
     * Rebuilds the flipper from scratch each call, one child per word, and flips only with two or
     * more words; an empty or null list hides the flipper and restores the search hint. With ["a"]
     * one child is shown still and the hint is blank.
     */
    private void updateHotWord(List<String> hotWords) {
        if (!CommonUtil.isEmpty(hotWords)) {
            titleViewBinding.viewFlipper.setVisibility(View.VISIBLE);
            titleViewBinding.mallSearchEdt.setHint("");
            if (titleViewBinding.viewFlipper.getChildCount() > 0) {
                titleViewBinding.viewFlipper.removeAllViews();
            }
            for (String item : hotWords) {
                View videView = View.inflate(getContext(), R.layout.item_mall_hot_word, null);
                TextView tv = videView.findViewById(R.id.mall_hot_word);
                tv.setText(item);
                // Each word opens search prefilled with that word.
                tv.setOnClickListener(v -> {
                    openSearchActivity(item);
                });
                titleViewBinding.viewFlipper.addView(videView);
            }
            titleViewBinding.viewFlipper.invalidate();
            if (titleViewBinding.viewFlipper.getChildCount() > 1) {
                titleViewBinding.viewFlipper.startFlipping();
            }
        } else {
            titleViewBinding.viewFlipper.setVisibility(View.GONE);
            titleViewBinding.mallSearchEdt.setHint("请输入饰品关键词");
            if (titleViewBinding.viewFlipper.isFlipping()) {
                titleViewBinding.viewFlipper.stopFlipping();
            }
            if (titleViewBinding.viewFlipper.getChildCount() > 0) {
                titleViewBinding.viewFlipper.removeAllViews();
            }
        }
    }

    /**
     * Passes the game id, the current filter serialised with Gson when one exists, and the hot
     * word only when it is non-empty.
     */
    private void openSearchActivity(String hotWord) {
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        intent.putExtra("IS_SHOW_COLLECTION", 1);
        intent.putExtra("GAME_ID", currentAppId);
        if (filterParam != null) {
            intent.putExtra("FILTER_PARAM", new Gson().toJson(filterParam));
        }
        if (!TextUtils.isEmpty(hotWord)) {
            intent.putExtra("HOT_WORD", hotWord);
        }
        startActivity(intent);
        getActivity().overridePendingTransition(R.animator.search_up_in, R.animator.fake_anim);
    }

    /**
     * The hot word is taken only when the flipper's current child is itself a TextView; otherwise
     * null is passed and no HOT_WORD extra is added.
     */
    protected void openSearch() {
        super.openSearch();
        View currentView = titleViewBinding.viewFlipper.getCurrentView();
        String hotWord = null;

        if (currentView instanceof TextView) {
            hotWord = ((TextView) titleViewBinding.viewFlipper.getCurrentView()).getText().toString();
        }
        openSearchActivity(hotWord);
        YG.btnClickTrack(getContext(), getPageTitle(), "页面快捷搜索");
    }

    //页面快捷筛选
    protected void openFilter() {
        // The filter screen reports back by posting a FilterParam on EventBus, handled in
        // onFilterParam.
        super.openFilter();
        Intent intent = new Intent();
        intent.putExtra("PAGE_TYPE_TAG", pageType);
        intent.putExtra("APP_ID_TAG", currentAppId);
        intent.setClass(getActivity(), ProductClassifySelectActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.animator.right_in, 0);
        YG.btnClickTrack(getContext(), getPageTitle(), "页面快捷筛选");
    }

    @Subscribe
    public void onFilterParam(FilterParam filterParam) {
        // Events for other page types are ignored, so several screens can share the filter screen.
        if (filterParam.pageType == pageType) {
            this.filterParam = filterParam;
            pageIndex = 1;
            searchRequest.setPage_no(pageIndex);
            // 选中筛选
            setFilterSelect(filterParam.isHasSelect);
            updateFilterImageView(titleViewBinding.mallScreenIv);
            // 标签
            searchRequest.setTags(filterParam.tags);
            // 价格
            searchRequest.setMin_price(filterParam.minPrice);
            searchRequest.setMax_price(filterParam.maxPrice);

            // 模板
            searchRequest.paint_seed = filterParam.module;
            // 印花
            CommonUtil.setStickerParam(searchRequest, filterParam);

            // 刷新
            refreshSearch();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded registration in initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fetches the floating ad (type 14) and keeps only the first banner; an empty or failed result
     * leaves the ad layout as it was.
     */
    private void requestAdvData(Context context) {
        AppObserver2<BaseResult<List<BannerResult>>> appObserver2 = new AppObserver2<BaseResult<List<BannerResult>>>(this) {
            @Override
            public void onResponse(BaseResult<List<BannerResult>> result) {
                if (result.isSuccess()) {
                    if (CommonUtil.unEmpty(result.getData())) {
                        viewBinding.advLayout.setVisibility(View.VISIBLE);
                        advBannerResult = result.getData().get(0);
                        ImageUtil.loadImage(viewBinding.advImageView, advBannerResult.imgUrl);
                    }
                }
            }
        };
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("type", 14);
        Observable<BaseResult<List<BannerResult>>> homeBanner = newsApi.getHomeBanner(requestBody);
        // delay holds the response back one second after it arrives before it reaches the main
        // thread.
        homeBanner
                .delay(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver2);
    }


    /**
     * Hides the badge before asking again so a stale one is not left on screen; it becomes visible
     * only when invalidSteam is non-empty, and its click opens the account screen with that value
     * under "SEMAM_ID".
     */
    private void requestBacklogData() {
        // clearAnimation drops a running or fill-after slide so the GONE state takes effect at
        // once.
        viewBinding.backlogView.clearAnimation();
        viewBinding.backlogView.setVisibility(View.GONE);


        AppObserver2<BaseResult<CommonCheckInfo>> appObserver2 = new AppObserver2<BaseResult<CommonCheckInfo>>(this) {

            @Override
            public void onResponse(BaseResult<CommonCheckInfo> result) {
                if (result.isSuccess()) {
                    commonCheckInfo = result.getData();
                    if (commonCheckInfo != null && !TextUtils.isEmpty(commonCheckInfo.invalidSteam)) {
                        viewBinding.backlogView.setVisibility(View.VISIBLE);
                        viewBinding.backlogView.setOnClickListener(v -> {
                            Intent intent = new Intent(getContext(), AccountSteamActivity.class);
                            intent.putExtra("SEMAM_ID", commonCheckInfo.invalidSteam);
                            startActivity(intent);
                        });
                    }
                }
            }
        };

        Observable<BaseResult<CommonCheckInfo>> observable = homeApi.homeCommonCheck();
        observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver2);
    }

    /**
     * On success shows a dialog with the server's message; its button sends a logged-out user to
     * login and a logged-in user to the ticket screen.
     */
    private void requestHomeFirstLogin(Context context) {
        AppObserver2<BaseResult> appObserver2 = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult result) {
                if (result.isSuccess()) {
                    ButtonItem buttonItem = new ButtonItem("立即收下", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (UserInfoManager.getInstance().isUnLogin()) {
                                goActivity(LoginActivity.class);
                            } else {
                                Intent intent = new Intent(getActivity(), TicketActivity.class);
                                startActivity(intent);
                            }
                        }
                    });
                    SimpleDialog.with(getContext())
                            .setMessage(result.getMessage())
                            .setRightItem(buttonItem)
                            .show();
                }
            }
        };
        Observable<BaseResult> observable = homeApi.getHomeFirstLogin();
        observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver2);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both checks run on every resume.
        requestBacklogData();
        requestHomeFirstLogin(getContext());
        // The backlog request above is asynchronous, so this reads the commonCheckInfo from an
        // earlier response, or skips the dialog when there is none yet.
        if (commonCheckInfo != null && commonCheckInfo.loginActive()) {
            if (notificationDialog == null) {
                notificationDialog = new NotificationDialog(getContext());
            }
            notificationDialog.show();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Density is cached for the scroll threshold; it stays 1.0 until this point.
        density = displayMetrics.density;
        if (currentAppId != 0) {
            requestData();
        }

        requestNotice();

        requestAdvData(getContext());

    }

    /**
     * Zeroes both offsets so the next scroll is measured from the top again, and brings the ad
     * back.
     */
    protected void onScrollToTop() {
        super.onScrollToTop();
        if (viewBinding != null) {
            offsetY = 0;
            lastOffsetY = 0;
            showAdv();
        }
    }

    // 悬浮动画
    private boolean isAdvAnim = false;

    /**
     * Fades the ad in over 500 ms only when an ad exists, no fade is running and the layout is not
     * already visible; fillAfter keeps it at full alpha.
     */
    private void showAdv() {
        if (advBannerResult == null) return;
        if (!isAdvAnim) {
            if (viewBinding.advLayout.getVisibility() != View.VISIBLE) {
                AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1.0f);
                alphaAnimation.setDuration(500);
                alphaAnimation.setFillAfter(true);
                alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        viewBinding.advLayout.setVisibility(View.VISIBLE);
                        isAdvAnim = true;
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        isAdvAnim = false;
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                viewBinding.advLayout.startAnimation(alphaAnimation);
            }
        }
    }

    /**
     * Fades the ad out over 500 ms, keeping it visible while fading and setting GONE only when the
     * fade ends.
     */
    private void hideAdv() {
        if (advBannerResult == null) return;
        if (!isAdvAnim) {
            if (viewBinding.advLayout.getVisibility() != View.GONE) {
                AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0);
                alphaAnimation.setDuration(500);
                alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        viewBinding.advLayout.setVisibility(View.VISIBLE);
                        isAdvAnim = true;
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        viewBinding.advLayout.setVisibility(View.GONE);
                        isAdvAnim = false;
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                viewBinding.advLayout.startAnimation(alphaAnimation);
            }
        }
    }


    private boolean isBacklogAnim = false;

    /**
     * Slides the badge in from one own-width to the right over 200 ms, only when there is an
     * invalid account to show, no slide is running and it is not already visible.
     */
    public void showBacklog() {
        if (commonCheckInfo == null || TextUtils.isEmpty(commonCheckInfo.invalidSteam)) return;
        if (!isBacklogAnim && viewBinding.backlogView.getVisibility() != View.VISIBLE) {
            TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
            translateAnimation.setDuration(200);
            translateAnimation.setFillAfter(true);
            translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    viewBinding.backlogView.setVisibility(View.VISIBLE);
                    isBacklogAnim = true;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    isBacklogAnim = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            viewBinding.backlogView.startAnimation(translateAnimation);
        }
    }

    /**
     * Slides the badge out to one own-width to the right over 200 ms and sets GONE when the slide
     * ends.
     */
    public void hideBacklog() {
        if (commonCheckInfo == null || TextUtils.isEmpty(commonCheckInfo.invalidSteam)) return;

        if (!isBacklogAnim && viewBinding.backlogView.getVisibility() != View.GONE) {
            TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1,
                    Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
            translateAnimation.setDuration(200);
            translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    viewBinding.backlogView.setVisibility(View.VISIBLE);
                    isBacklogAnim = true;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    viewBinding.backlogView.setVisibility(View.GONE);
                    isBacklogAnim = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            viewBinding.backlogView.startAnimation(translateAnimation);
        }
    }

    private ScrollLoadListener scrollLoadListener;
    private final RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // The last state is what setAppId checks before requesting.
            scrollState = newState;
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Hides when the list has moved more than 50 dp down since the last recorded point and
            // shows within 5 px of the top; with density 3 the threshold is 150 px, so offset 160
            // from 0 hides and sets the mark to 160, and the next hide needs more than 310.
            // Scrolling up never hides, and shows only happen near the top.
            offsetY = recyclerView.computeVerticalScrollOffset();
            if ((offsetY - lastOffsetY) > density * 50f) {
                lastOffsetY = offsetY;
                // 向下滑
                hideAdv();
                hideBacklog();
            } else if (offsetY <= 5) {
                lastOffsetY = offsetY;
                // 滑顶
                showAdv();
                showBacklog();
            }
        }
    };
    private float density = 1.0f;
    private int lastOffsetY = 0;
    private int offsetY = 0;
    private int scrollState = RecyclerView.SCROLL_STATE_IDLE;

    /**
     * The limit is page size times page number minus a third of a page (integer division): page 2
     * with size 30 gives 60 - 10 = 50.
     */
    private final ScrollLoadListener.LoadController loadController = new ScrollLoadListener.LoadController() {
        @Override
        protected int getLimit() {
            return searchRequest.getPage_no() * searchRequest.getPage_size() - (searchRequest.getPage_size() / 3);
        }

        @Override
        protected void loadMore() {
            pageIndex++;
            searchRequest.setPage_no(pageIndex);
            requestProducts();
        }
    };

    /**
     * Called on each page-1 response so a fresh list starts at the top with the ad shown.
     */
    private void resetListAndAdv() {
        // 重置为顶部
        onScrollToTop();
        // 显示悬浮广告
        showAdv();
    }

    /**
     * Sends the current searchRequest; success shows content, clears on page 1 and appends rows
     * with an empty-result message, failure shows the server error layout and a toast, and a
     * network error shows the network error layout.
     */
    private void requestProducts() {
        AppObserver2<BaseResult<SearchProductResult>> appObserver2 = new AppObserver2<BaseResult<SearchProductResult>>(this) {
            @Override
            public void onResponse(BaseResult<SearchProductResult> result) {
                // Cleared first on every response so the next scroll can trigger another preload.
                loadController.setPreLoading(false);
                if (result.isSuccess()) {
                    showContentLayout();
                    // pageIndex is read when the response arrives, not when the request was sent.
                    if (pageIndex == 1) {
                        resetListAndAdv();
                        items.clear();
                    }
                    SearchProductResult searchGoodsResult = result.getData();
                    if (searchGoodsResult != null) {
                        loadController.setNoMore(searchGoodsResult.hasMore());
                        CommonUtil.dealData(items, searchGoodsResult.getRows(),
                                "搜索结果为空",
                                viewBinding.bodyLayout.smartRefreshLayout,
                                searchGoodsResult.hasMore());
                        updateHotWord(searchGoodsResult.rotateWords);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    showServerExceptionLayout();
                    ToastHelper.showToast(getContext(), result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // An HTTP 429 gets its own message; every other error passes null.
                showNetworkExceptionLayout(ServerCodeFilterHelper.isHttpException429(e) ? getContext().getString(R.string.networkError429) : null);
            }
        };

        Observable<BaseResult<SearchProductResult>> observable = homeApi.getProduct(searchRequest);
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    viewBinding.bodyLayout.smartRefreshLayout.finishRefresh();
                    viewBinding.bodyLayout.smartRefreshLayout.finishLoadMore();
                })
                .subscribe(appObserver2);
    }

    /**
     * Exposes the last scroll state recorded by onScrollListener.
     */
    public int getScrollState() {
        return this.scrollState;
    }

    @Override
    public String getPageTitle() {
        return "饰品市场";
    }

    /**
     * Resets only paging, sort and market name; tags, prices and other filter fields are left as
     * they are.
     */
    private void resetSearchCondition() {
        if (searchRequest != null) {
            pageIndex = 1;
            searchRequest.setPage_no(pageIndex);
            searchRequest.setSort(isMinToMax);
            searchRequest.setMarket_name("");
        }
    }

    /**
     * Does nothing until searchRequest exists; otherwise starts again at page 1 with the current
     * sort.
     */
    private void refreshSearch() {
        if (searchRequest != null) {
            resetSearchCondition();
            requestProducts();
        }
    }

    /**
     * Stores the value so later refreshes keep it, and applies it to searchRequest at once.
     */
    public void setSort(int sort) {
        this.isMinToMax = sort;
        if (searchRequest != null)
            searchRequest.setSort(sort);
    }
}

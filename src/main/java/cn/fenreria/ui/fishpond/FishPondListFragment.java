/*
 * Shows a paged, two-column staggered grid of fish pond posts and keeps one FishpondListParam as
 * the single source of filters and page number for every list request. Pull-to-refresh, the
 * load-more footer, scroll preloading, the sort dropdown, the public setters and a
 * FishPondListRefreshEvent all change that param and then call requestData. requestData replaces
 * dataList on page 1 or appends to it on later pages, then redraws the adapter. Tapping an item
 * asks the server for its detail first and only opens the detail screen if that call succeeds.
 * Tapping like updates the item in place.
 */
package cn.fenreria.ui.fishpond;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.fenreria.R;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.VideoInfo;
import cn.fenreria.entity.request.FishpondItemDetailParam;
import cn.fenreria.entity.request.FishpondListParam;
import cn.fenreria.entity.request.ZanFishpondParam;
import cn.fenreria.entity.result.FishpondItemDetail;
import cn.fenreria.entity.result.FishpondLikeInfo;
import cn.fenreria.entity.result.FishpondList;
import cn.fenreria.event.FishPondListRefreshEvent;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.FishPondApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.network.ServerCodeFilterHelper;
import cn.fenreria.provider.FishPondImageViewHolder;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.activity.decoration.IgxeVideoActivity;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.market.RocketFragment;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ScrollLoadListener;
import cn.fenreria.util.StaggeredItemDecoration;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.view.StaggeredGridAdapter;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 水塘列表
 */
public class FishPondListFragment extends RocketFragment {
    /**
     * Argument key for the isDecoration flag; newInstance writes it and onCreateScaffoldView reads
     * it back.
     */
    private static final String SOURCE_KEY = "source_key";
    /**
     * Read from the IS_FROM_PERSONAL argument in onViewCreated. It is also handed to the adapter
     * and to the detail screen intent.
     */
    public boolean isFromPersonal = false;
    protected SmartRefreshLayout smartRefreshLayout;
    /**
     * Current page, starting at 1. Each place that changes it also copies it into
     * fishpondListParam.pageNo, so the two stay equal.
     */
    protected int pageNo = 1;
    protected FishPondApi fishPondApi;
    /**
     * Shared with the adapter by reference, so every change here must be followed by
     * adapter.notifyDataSetChanged.
     */
    protected ArrayList<Object> dataList = new ArrayList<>();
    protected StaggeredGridAdapter adapter;
    ScrollLoadListener.LoadController loadController;
    private String videUrl;
    private String videoShareUrl;
    private String coverUrl;
    protected LinearLayout titleLayout;
    private TextView selectView;
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList0;
    private SelectDropdownMenuDialog filterPriceDialog;
    private ImageView ivVideo;
    private String title;
    /**
     * Last publishBtn value from the server, kept so getPublishBtn can return it after a response.
     */
    private int publishBtn = 0;
    private boolean isDecoration = false;
    private RecyclerView recyclerView;

    /**
     * Takes the fragment from CommonUtil.findFragment and writes the flag into that fragment's
     * existing arguments bundle, so the flag is read when the view is built.
     */
    public static FishPondListFragment newInstance(FragmentManager manager, boolean isDecoration) {
        FishPondListFragment fragment = CommonUtil.findFragment(manager, FishPondListFragment.class);
        Bundle arguments = fragment.getArguments();
        arguments.putBoolean(SOURCE_KEY, isDecoration);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void onCreateScaffoldView(View convertView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(convertView, inflater, container, savedInstanceState);
        if (getArguments() != null) {
            // Defaults to false when the key is absent. getPageTitle uses this flag to choose its
            // label.
            isDecoration = getArguments().getBoolean(SOURCE_KEY, false);
        }
        setTitleBar(R.layout.title_fish_pond_list);
        setContentLayout(R.layout.common_smart_refresh_layout);
        // EventBus throws if an already registered subscriber registers again, so unregistering
        // first lets this run more than once for the same instance.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        setBackgroundColor(AppThemeUtils.getAttrId(getContext(), R.attr.bgColor2));
        titleLayout = findViewById(R.id.titleLayout);
        selectView = findViewById(R.id.selectView);
        ivVideo = findViewById(R.id.iv_video);
        selectView.setOnClickListener(onClickListener);
        ivVideo.setOnClickListener(onClickListener);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1. requestData then clears dataList when the
                // response arrives.
                pageNo = 1;
                fishpondListParam.pageNo = pageNo;
                requestData();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // If the scroll listener has already started a preload for the next page, the
                // footer does not add a second page step. The flag is cleared in both onResponse
                // and onError.
                if (loadController.isPreLoading()) return;
                pageNo += 1;
                fishpondListParam.pageNo = pageNo;
                requestData();
            }
        });

        recyclerView = findViewById(R.id.recyclerView);
        setRocketRecyclerView(recyclerView);
        loadController = new ScrollLoadListener.LoadController() {
            @Override
            protected int getLimit() {
                // Item count that triggers a preload. It sits one third of a page before the end
                // of the loaded rows. If pageSize were 20 and pageNo 2, this gives 40 - 20/3 = 40
                // - 6 = 34, using integer division.
                return fishpondListParam.pageSize * fishpondListParam.pageNo - fishpondListParam.pageSize / 3;
            }

            @Override
            protected void loadMore() {
                // Same page step as the footer's load more, but started by scrolling.
                pageNo += 1;
                fishpondListParam.pageNo = pageNo;
                requestData();
            }
        };
        recyclerView.addOnScrollListener(new ScrollLoadListener(loadController));

        fishPondApi = HttpUtil.getInstance().createApi(FishPondApi.class);
        int screenWidth = ScreenUtils.getDM(getActivity()).widthPixels;
        // Column width is half of the screen minus a dp_36 margin. For example, on a 1080 px
        // screen where dp_36 is 108 px, (1080 - 108) / 2 = 486 px.
        adapter = new StaggeredGridAdapter(getContext(), dataList, onActionListener, isFromPersonal,
                (screenWidth - (int) getResources().getDimension(R.dimen.dp_36)) / 2);

        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.addItemDecoration(new StaggeredItemDecoration((int) getResources().getDimension(R.dimen.dp_12)));
        recyclerView.setAdapter(adapter);

        // Copies the starting page into the param. pageNo may have been set before the view
        // existed.
        fishpondListParam.pageNo = pageNo;
    }

    protected void addOnScrollListener(RecyclerView.OnScrollListener scrollListener) {
        // Guards against the view not having been created yet.
        if (recyclerView != null)
            recyclerView.addOnScrollListener(scrollListener);
    }

    protected void setTitleVisibility(int visibility) {
        // Expects onCreateScaffoldView to have run first, because titleLayout is assigned there.
        titleLayout.setVisibility(visibility);
    }

    /**
     * Uses the detail request as a gate. Only a successful response opens
     * FishPondItemDetailActivity. Otherwise the server message is shown as a toast.
     */
    private void checkPermission(FishpondList.Item item) {
        AppObserver2<BaseResult<FishpondItemDetail>> observer = new AppObserver2<BaseResult<FishpondItemDetail>>(this) {
            @Override
            public void onResponse(BaseResult<FishpondItemDetail> response) {
                if (response.isSuccess()) {
                    Intent intent = new Intent(getContext(), FishPondItemDetailActivity.class);
                    intent.putExtra("IS_FROM_PERSONAL", isFromPersonal);

                    ArrayList<Integer> idList = new ArrayList<>();
                    int selectedPosition = 0;
                    // Collects the ids of every Item in dataList so the detail screen can page
                    // through them. If ids repeat, the last match wins as the selected position.
                    for (int i = 0; i < dataList.size(); i++) {
                        Object object = dataList.get(i);
                        if (object instanceof FishpondList.Item) {
                            FishpondList.Item thisItem = (FishpondList.Item) object;
                            if (thisItem.fishpondId == item.fishpondId) {
                                // This is the index in dataList, not in idList. The two match as
                                // long as every entry in dataList is an Item.
                                selectedPosition = i;
                            }
                            idList.add(thisItem.fishpondId);
                        }
                    }
                    intent.putIntegerArrayListExtra("FISHPOND_ID_LIST", idList);
                    intent.putExtra("POSITION", selectedPosition);
                    startActivity(intent);
                } else {
                    ToastHelper.showToast(getContext(), response.getMessage());
                }
            }
        };

        FishpondItemDetailParam fishpondItemDetailParam = new FishpondItemDetailParam();
        fishpondItemDetailParam.fishpondId = item.fishpondId;
        // Sends the list's current page along with the id.
        fishpondItemDetailParam.pageNo = pageNo;
        fishPondApi.getFishpondItemDetail(fishpondItemDetailParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    private void setDrawableRight(TextView v, int id) {
        // Ignores a missing view and non-positive resource ids, for example an attribute that did
        // not resolve.
        if (v == null || id <= 0) return;
        Drawable drawable = getResources().getDrawable(id);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so the intrinsic
        // minimum size is set first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        v.setCompoundDrawables(null, null, drawable, null);
    }

    public void scrollToTop() {
        if (recyclerView != null)
            recyclerView.scrollToPosition(0);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Builds the sort menu and its dropdown here, so both exist before selectView can be
        // tapped.
        menuList0 = SelectDropdownMenuDialog.createMenuList(11);
        filterPriceDialog = new SelectDropdownMenuDialog(getContext(), onActionListener0, menuList0);
        Bundle bundle = getArguments();
        if (bundle != null) {
            isFromPersonal = bundle.getBoolean("IS_FROM_PERSONAL", false);
        }
        // Applies a video URL that setVideoMusic may have stored before the view existed.
        updateVideoView();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // The first load for a lazily shown page starts on page 1 and shows the loading layout.
        resetRequestData();
    }

    @Override
    public void requestData() {
        super.requestData();
        AppObserver2<BaseResult<FishpondList>> observer = new AppObserver2<BaseResult<FishpondList>>(this) {
            @Override
            public void onResponse(BaseResult<FishpondList> response) {
                // Both indicators are finished because this request may have been started by
                // either refresh or load more.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                loadController.setPreLoading(false);
                if (response.isSuccess()) {
                    showContentLayout();
                    // Page 1 replaces the list and later pages append to it. Refresh, reset, a
                    // sort change and the setters all set pageNo to 1 before calling.
                    if (pageNo == 1) {
                        dataList.clear();
                    }
                    FishpondList data = response.getData();
                    if (data != null) {
                        publishBtn = data.publishBtn;
                        // Passes the value to the overridable hook even when rows is empty.
                        updatePublishBtn(publishBtn);
                        if (CommonUtil.unEmpty(data.rows)) {
                            dataList.addAll(data.rows);
                        }
                        loadController.setNoMore(data.hasMore());
                        // The check is on the whole accumulated list, not this page. An empty
                        // later page keeps the old rows and leaves load more on. The blank layout
                        // appears only when nothing has loaded at all.
                        if (CommonUtil.unEmpty(dataList)) {
                            smartRefreshLayout.setEnableLoadMore(true);
                            if (!data.hasMore()) {
                                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            smartRefreshLayout.setEnableLoadMore(false);
                            showBlankLayout("暂无鱼塘秀");
                        }
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // A non-success response keeps dataList unchanged and swaps in the error
                    // layout plus the server message.
                    showServerExceptionLayout();
                    ToastHelper.showToast(getContext(), response.getMessage());
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                loadController.setPreLoading(false);
                // Steps the page back so the next load more asks for the same page again. Page 1
                // never drops below 1.
                if (pageNo > 1) {
                    pageNo -= 1;
                    fishpondListParam.pageNo = pageNo;
                }
                String message = null;
                // HTTP 429 gets a dedicated message. Any other error passes null, leaving the
                // layout's own text.
                if (ServerCodeFilterHelper.isHttpException429(e)) {
                    message = getContext().getString(R.string.networkError429);
                }

                showNetworkExceptionLayout(message);
            }
        };

        Observable<BaseResult<FishpondList>> baseResultObservable = getFishpondList(fishpondListParam);
        // Any exception thrown while subscribing is printed and the request is dropped. The
        // refresh indicators are then left as they are.
        try {
            baseResultObservable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the API on demand, so this works even if it is called before onCreateScaffoldView
     * set fishPondApi. A subclass may override it to fetch from another endpoint with the same
     * param.
     */
    protected Observable<BaseResult<FishpondList>> getFishpondList(FishpondListParam fishpondListParam) {
        if (fishPondApi == null) {
            fishPondApi = HttpUtil.getInstance().createApi(FishPondApi.class);
        }
        return fishPondApi.getFishpondList(fishpondListParam);
    }

    public int getPublishBtn() {
        return publishBtn;
    }

    /**
     * 子类需要发布按钮类型时，重写这个方法
     */
    public void updatePublishBtn(int publishBtn) {
    }

    public void onZanClick() {
        // Reports a like tap under the page title chosen by isDecoration.
        YG.btnClickTrack(getContext(), getPageTitle(), "点赞");
    }

    @Override
    public String getPageTitle() {
        return isDecoration ? "商品列表-鱼塘" : "鱼塘";
    }

    //    ======网络请求等数据==========
    private void zanFishpond(FishpondList.Item item) {
        // The tap is tracked before the request, so it is recorded even if the request fails.
        onZanClick();
        AppObserver2<BaseResult<FishpondLikeInfo>> responseObserver = new AppObserver2<BaseResult<FishpondLikeInfo>>(this) {
            @Override
            public void onResponse(BaseResult<FishpondLikeInfo> response) {
                if (response.isSuccess()) {
                    FishpondLikeInfo data = response.getData();
                    // Writes the server's like state onto the same Item object held in dataList,
                    // then redraws. A non-success response changes nothing and shows no message.
                    item.isLike = data.isLike;
                    item.likeCount = data.likeCount;
                    adapter.notifyDataSetChanged();
                }
            }
        };

        ZanFishpondParam fishpondParam = new ZanFishpondParam();
        fishpondParam.fishpondId = item.fishpondId;
        fishPondApi.zanFishpond(fishpondParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }


    private final FishPondImageViewHolder.OnActionListener onActionListener = new FishPondImageViewHolder.OnActionListener() {

        @Override
        public void onItemClick(FishpondList.Item item) {
            // Logged-out users go to LoginActivity instead of the detail request.
            if (!UserInfoManager.getInstance().isUnLogin()) {
                //跳转鱼塘项目详情页面
                checkPermission(item);
            } else {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                startActivity(intent);
            }
        }

        @Override
        public void onClickZan(FishpondList.Item item) {
            zanFishpond(item);
        }

    };

    protected void resetRequestData() {
        // Resets to page 1, shows the loading layout and reloads. Several setters and the refresh
        // event use it.
        if (fishpondListParam == null)
            return;
        pageNo = 1;
        fishpondListParam.pageNo = 1;
        showLoadingLayout();
        requestData();
    }

    public void setVideoMusic(String videUrl, String videoShareUrl, String coverUrl) {
        this.videUrl = videUrl;
        this.videoShareUrl = videoShareUrl;
        this.coverUrl = coverUrl;
        updateVideoView();
    }

    private void updateVideoView() {
        // ivVideo is only looked up when the view is built, so calls made before the fragment is
        // attached just keep the URL. onViewCreated applies it later.
        if (isAdded()) {
            // The video button is shown only when a video URL has been set. An empty or null URL
            // hides it.
            if (!TextUtils.isEmpty(videUrl)) {
                ivVideo.setVisibility(View.VISIBLE);
            } else {
                ivVideo.setVisibility(View.GONE);
            }
        }
    }

    public void setTitle(String title) {
        // Stored only. It is used as the video title when iv_video is tapped.
        this.title = title;
    }

    public void setProductId(int productId) {
        // Reloads from page 1 only while the fragment is added. Otherwise the value waits in the
        // param for the first load.
        this.fishpondListParam.productId = productId;
        if (isAdded()) {
            resetRequestData();
        }
    }

    public void setSort(int sort) {
        this.fishpondListParam.sort = sort;
        if (isAdded()) {
            resetRequestData();
        }
    }

    public void setAppId(int appId) {
        // Changing the app id only resets the page and does not reload. Passing the same id keeps
        // the current page.
        if (this.fishpondListParam.appId != appId) {
            this.fishpondListParam.appId = appId;
            pageNo = 1;
            this.fishpondListParam.pageNo = pageNo;
        }
    }

    public void setShopIdAndAppId(int shopId, int appId) {
        this.fishpondListParam.shopId = shopId;
        this.fishpondListParam.appId = appId;
        if (isAdded()) {
            resetRequestData();
        }
    }

    public void setAppIdAndProductId(int appId, int productId) {
        this.fishpondListParam.appId = appId;
        this.fishpondListParam.productId = productId;
        // Unlike the other setters, this one checks isLoad() and reloads without showing the
        // loading layout.
        if (isLoad() && fishpondListParam != null) {
            pageNo = 1;
            fishpondListParam.pageNo = pageNo;
            requestData();
        }
    }

    private final DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener0 = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem item) {
            if (menuList0 != null) {
                for (SelectDropdownMenuDialog.SelectItem pickItem : menuList0) {
                    // Matches the menu entry by identity, so the item passed in must come from
                    // menuList0. Every other entry is deselected.
                    if (pickItem == item) {
                        pickItem.setSelected(true);
                        selectView.setText(item.getTitle());
                        // Picking the current sort again updates the selection and label but sends
                        // no request and tracks nothing.
                        if (fishpondListParam.sort != item.getValue()) {
                            pageNo = 1;
                            fishpondListParam.pageNo = pageNo;
                            fishpondListParam.sort = item.getValue();
                            requestData();
                            YG.btnClickTrack(getContext(), getPageTitle(), item.getTitle());
                        }
                    } else {
                        pickItem.setSelected(false);
                    }
                }
                // Redraws the dropdown so the new selection marks show.
                filterPriceDialog.notifyDataSetChanged();
            }
        }

        @Override
        public void onHide() {
            super.onHide();
            selectView.setSelected(false);
            // Restores the arrow from the theme attribute when the dropdown closes. onShow swaps
            // in a fixed drawable while it is open.
            setDrawableRight(selectView, AppThemeUtils.getAttrId(selectView.getContext(), R.attr.dropdownMenuArrow));
        }

        @Override
        public void onShow() {
            super.onShow();
            selectView.setSelected(true);
            setDrawableRight(selectView, R.drawable.wdsp_xsl);
        }
    };

    /**
     * Created with the fragment, so the setters can fill it before any view exists.
     */
    private final FishpondListParam fishpondListParam = new FishpondListParam();

    private View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.selectView: {
                    filterPriceDialog.show(selectView);
                    // Every opening of the sort dropdown is tracked with the same fixed label,
                    // whatever the current sort is.
                    YG.btnClickTrack(getContext(), getPageTitle(), "最新");
                    break;
                }
                case R.id.iv_video: {
                    VideoInfo videoInfo = new VideoInfo();
                    videoInfo.videoUrl = videUrl;
                    videoInfo.title = title;
                    videoInfo.webUrl = videoShareUrl;
                    videoInfo.coverUrl = coverUrl;
                    // The product id comes from the list filter, so it reflects the latest
                    // setProductId or setAppIdAndProductId call.
                    videoInfo.productId = fishpondListParam.productId;
                    Intent intent = new Intent(getActivity(), IgxeVideoActivity.class);
                    Gson gson = new Gson();
                    // VideoInfo is passed as a JSON string, with page type 6, to the video screen.
                    intent.putExtra("video_info", gson.toJson(videoInfo));
                    intent.putExtra("page_type", 6);
                    startActivity(intent);
                    break;
                }
            }
            try {
                // Click tracking runs after the handling and any Throwable from it is swallowed,
                // so it cannot break the click.
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable tr) {
            }
        }

    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFishPondRefresh(FishPondListRefreshEvent event) {
        // resetRequestData sets page 1 again and reloads, unless fishpondListParam is null.
        pageNo = 1;
        resetRequestData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreateScaffoldView.
        EventBus.getDefault().unregister(this);
    }

    /** The fish pond of one user in one game. */
    public void setAppIdAndUserId(int appId, int fishpondUserId) {
        // Like the other setters, this writes into the shared param and reloads from page 1 only
        // while the fragment is added.
        this.fishpondListParam.appId = appId;
        this.fishpondListParam.fishpondUserId = fishpondUserId;
        if (isAdded()) {
            resetRequestData();
        }
    }
}

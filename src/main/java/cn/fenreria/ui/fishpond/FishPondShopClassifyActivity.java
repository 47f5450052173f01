/*
 * Lists products from a paged search and lets the user pick one. onCreateScaffold reads the intent
 * extras and fills one shared SearchGameRequest. initRecyclerView then wires the adapter and
 * starts the first load. Refresh, load-more, keyword events and filter events each change that
 * request and pageNo before calling requestProducts, which clears items on page 1 and appends
 * otherwise. A click either returns the chosen product to the caller through setResult or opens an
 * upload screen for the product's game. The EventBus registration made at creation is removed in
 * onDestroy.
 */
package cn.fenreria.ui.fishpond;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.PageType;
import cn.fenreria.database.KeywordItem;
import cn.fenreria.databinding.ActivityFishPondShopClassifyBinding;
import cn.fenreria.databinding.ToolbarLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.GoodsBean;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.SearchGameRequest;
import cn.fenreria.entity.result.FishPondClassify;
import cn.fenreria.entity.result.SearchProductResult;
import cn.fenreria.event.FishPondListRefreshEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.HomeApi;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.FishPondUploadShopClassifyViewBinder;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.ui.common.KeywordSearchActivity;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.filter.ProductClassifySelectActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FishPondShopClassifyActivity extends SmartActivity implements OnRecyclerItemClickListener {
    /**
     * Only a click on the search view opens the keyword screen. It passes pageType so that the
     * KeywordItem event it posts back can be matched in onKeywordSearch. Every click is then
     * reported to the tracking helper, and any Throwable from it is swallowed.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == viewBinding.mallSearchView) {
                Intent intent = new Intent(FishPondShopClassifyActivity.this, KeywordSearchActivity.class);
                intent.putExtra("PAGE_TYPE", pageType);
                startActivity(intent);
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        }
    };
    /**
     * Backing list shared with the adapter. It holds GoodsBean rows, or a single DataEmpty1
     * placeholder when a search finds nothing.
     */
    Items items;
    MultiTypeAdapter multiTypeAdapter;
    /**
     * One-based page counter mirrored into the request's page_no. requestProducts reads it to
     * decide whether to clear the list before adding rows.
     */
    int pageNo = 1;
    @Nullable
    private ToolbarLayoutBinding titleViewBinding;

    @Nullable
    private ActivityFishPondShopClassifyBinding viewBinding;

    /**
     * A single request object is reused for every load and changed in place, so the keyword, tags
     * and filters set earlier carry over to later pages and refreshes.
     */
    private final SearchGameRequest searchRequest = new SearchGameRequest();

    private HomeApi homeApi;
    FishPondUploadShopClassifyViewBinder uploadViewBinder;
    private FilterParam filterParam;
    /**
     * Default category filter under the key "product_category_id". At creation it is applied only
     * for CSGO. onFilterParam reinserts it when a filter lacks that key.
     */
    public Map<String, List<Integer>> prepareTags = new HashMap<>();
    ArrayList<Integer> prepareInts = new ArrayList<>();

    /**
     * Replaced by the "page_type" extra. It is used to match incoming events and to choose what a
     * click does.
     */
    protected int pageType = PageType.FISHPOND_UPLOAD_SHOP_CLASSIFY;
    protected int appid;
    /**
     * Taken from the "position" extra, or -1 when it is absent, and sent back unchanged with the
     * picker result.
     */
    protected int pos;

    @Override
    protected void onCreateScaffold(@Nullable Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);

        titleViewBinding = ToolbarLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityFishPondShopClassifyBinding.inflate(getLayoutInflater());

        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);
        setBackgroundColor(AppThemeUtils.getAttrId(this, R.attr.bgColor1));

        // Registered here so keyword, filter and refresh events reach this screen; unregistered in
        // onDestroy.
        EventBus.getDefault().register(this);
        setSupportToolBar(titleViewBinding.toolbar);
        titleViewBinding.toolbarRightTv.setVisibility(View.VISIBLE);

        String title = getIntent().getStringExtra("TITLE");
        pos = getIntent().getIntExtra("position", -1);
        pageType = getIntent().getIntExtra("page_type", pageType);
        if (!TextUtils.isEmpty(title)) {
            titleViewBinding.toolbarTitle.setText(title);
        } else {
            titleViewBinding.toolbarTitle.setText("选择添加鱼塘饰品");
        }

        // A missing "app_id" extra reads as 0 and falls back to 730.
        appid = getIntent().getIntExtra("app_id", 0);
        if (appid == 0) {
            appid = 730;
        }
        searchRequest.setApp_id(appid);
        searchRequest.setSort(4);

        homeApi = HttpUtil.getInstance().createApi(HomeApi.class);
        prepareInts.add(1);
        prepareInts.add(2);
        prepareInts.add(3);
        prepareInts.add(4);
        prepareInts.add(5);
        prepareInts.add(8);
        prepareInts.add(13);
        prepareTags.put("product_category_id", prepareInts);
        if (appid == GameAppEnum.CSGO.getCode()) {
            searchRequest.setTags(prepareTags);
        }


        // Must run after the request is configured, because initRecyclerView starts the first load
        // right away.
        initRecyclerView();
        viewBinding.mallSearchView.setOnClickListener(this.onClickListener);
    }

    /**
     * 初始化列表视图
     */
    private void initRecyclerView() {

        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);

        uploadViewBinder = new FishPondUploadShopClassifyViewBinder(this);
        multiTypeAdapter.register(GoodsBean.class, uploadViewBinder);
        multiTypeAdapter.register(NoMoreData.class, new NomoreDataViewBinder());
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());

        viewBinding.rvFish.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvFish.setAdapter(multiTypeAdapter);
        multiTypeAdapter.notifyDataSetChanged();

        this.requestData();

        // A pull-to-refresh restarts at page 1. It re-enables load-more, which an earlier last
        // page may have switched off.
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            viewBinding.smartRefreshLayout.setEnableLoadMore(true);
            viewBinding.smartRefreshLayout.setEnableRefresh(true);
            pageNo = 1;
            searchRequest.setPage_no(1);
            requestProducts();
        });
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Pre-increment, so the first load-more after page 1 asks for page 2.
            searchRequest.setPage_no(++pageNo);
            requestProducts();
        });

        //筛选按钮
        RxView.clicks(viewBinding.mallScreenIv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // throttleFirst lets at most one filter screen open per second. pageType and
                    // appid go along so that the FilterParam event sent back can be matched by
                    // pageType.
                    Intent intent = new Intent();
                    intent.putExtra("PAGE_TYPE_TAG", pageType);
                    intent.putExtra("APP_ID_TAG", appid);
                    intent.setClass(this, ProductClassifySelectActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.animator.right_in, 0);
                });
    }

    /**
     * Shows the loading layout before fetching with the current request state.
     */
    @Override
    public void requestData() {
        super.requestData();
        this.showLoadingLayout();
        this.requestProducts();
    }

    /**
     * 请求饰品数据
     */
    private void requestProducts() {
        // Handles both success and failure on the main thread. On a failed result it shows a toast
        // and leaves the items and the current layout untouched.
        AppObserver2<BaseResult<SearchProductResult>> o = new AppObserver2<BaseResult<SearchProductResult>>(this) {
            @Override
            public void onResponse(BaseResult<SearchProductResult> searchGameResult) {
                if (searchGameResult.isSuccess()) {
                    showContentLayout();
                    SearchProductResult data = searchGameResult.getData();
                    // Page 1 replaces the list, as for a refresh or a new keyword or filter; later
                    // pages append.
                    if (pageNo == 1) {
                        items.clear();
                    }
                    if (data != null) {
                        if (CommonUtil.unEmpty(data.getRows())) {
                            items.addAll(data.getRows());
                        }
                        // Emptiness is checked on the whole list, not on the page just received.
                        // If page 2 returns no rows while page-1 rows remain, no placeholder is
                        // added and only load-more is toggled by hasMore.
                        if (CommonUtil.unEmpty(items)) {
                            if (!data.hasMore()) {
                                viewBinding.smartRefreshLayout.setEnableLoadMore(false);
                            } else {
                                viewBinding.smartRefreshLayout.setEnableLoadMore(true);
                            }
                        } else {
                            // Reached only when the list is still empty after this page. In that
                            // case the load-more setting is left as it was.
                            items.add(new DataEmpty1("搜索结果为空"));
                        }

                    }
                    multiTypeAdapter.notifyDataSetChanged();
                } else {
                    ToastHelper.showToast(FishPondShopClassifyActivity.this, searchGameResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A network or parse error swaps in the network-exception layout.
                showNetworkExceptionLayout();
            }
        };
        // The request runs on the io scheduler and is observed on the main thread. doFinally stops
        // both the refresh and load-more indicators after either success or error.
        this.homeApi.getProduct(searchRequest)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    viewBinding.smartRefreshLayout.finishRefresh();
                    viewBinding.smartRefreshLayout.finishLoadMore();
                })
                .subscribe(o);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeywordSearch(KeywordItem keywordItem) {
        // Ignores keywords posted for other page types. A match stores the keyword as market_name
        // and restarts from page 1.
        if (keywordItem.type == pageType) {
            viewBinding.mallSearchView.setText(keywordItem.keyword);
            searchRequest.setMarket_name(keywordItem.keyword);
            pageNo = 1;
            searchRequest.setPage_no(1);
            requestProducts();
        }
    }

    @Subscribe
    public void onFilterParam(FilterParam filterParam) {
        // Stored before the pageType check, so a filter meant for another page is kept too but
        // triggers no reload.
        this.filterParam = filterParam;
        if (filterParam.pageType != pageType) {
            return;
        }
        pageNo = 1;
        searchRequest.setPage_no(1);
        if (filterParam.isHasSelect) {
            viewBinding.mallScreenIv.setImageResource(R.drawable.saixuan_selected);
        } else {
            viewBinding.mallScreenIv.setImageResource(AppThemeUtils.getAttrId(viewBinding.mallScreenIv.getContext(), R.attr.shaiXuanUnSelect));
        }
        // The tags are set, then a null map is replaced and a missing category key is filled with
        // prepareInts. They are set again so the request holds the completed map. Unlike at
        // creation, this default is applied for every app id, and it changes the event's own map.
        searchRequest.setTags(filterParam.tags);
        if (filterParam.tags == null) {
            filterParam.tags = new HashMap<>();
        }
        if (filterParam.tags.get("product_category_id") == null) {
            filterParam.tags.put("product_category_id", prepareInts);
        }
        searchRequest.setTags(filterParam.tags);
        // A filter search resets search_type to 0 and clears any product_ids and sticker_slot left
        // from earlier requests.
        searchRequest.setSearch_type(0);
        searchRequest.setProduct_ids(null);
        searchRequest.setSticker_slot(null);

        requestProducts();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeywordSearch(FishPondListRefreshEvent fishPondListRefreshEvent) {
        // A fish-pond list refresh event closes this screen.
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClicked(int position) {
        // In CLASSIFY2 mode the screen acts as a picker. It returns the product's icon, name and
        // id as Gson JSON under "data", plus the original pos. For a negative position or an empty
        // list it sends an empty RowsBean instead.
        if (pageType == PageType.FISHPOND_UPLOAD_SHOP_CLASSIFY2) {
            Intent intent = new Intent();
            if (position >= 0 && items.size() > 0) {
                FishPondClassify.RowsBean bean = new FishPondClassify.RowsBean();
                GoodsBean temp = (GoodsBean) items.get(position);
                bean.setIcon_url(temp.getIcon_url());
                bean.setMarket_name(temp.getMarket_name());
                bean.setProduct_id(temp.getProduct_id());
                intent.putExtra("data", new Gson().toJson(bean));
            } else {
                intent.putExtra("data", new Gson().toJson(new FishPondClassify.RowsBean()));
            }
            intent.putExtra("position", pos);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // Otherwise it opens the upload screen that matches the product's game, with type 1. A
            // product from any app id other than CSGO or DOTA2 opens nothing.
            GoodsBean bean = (GoodsBean) items.get(position);
            if (bean.getApp_id() == GameAppEnum.CSGO.getCode()) {
                Intent intent = new Intent(FishPondShopClassifyActivity.this, FishPondCsgoUploadActivity.class);
                intent.putExtra("product_id", bean.getProduct_id());
                intent.putExtra("type", 1);
                startActivity(intent);
            } else if (bean.getApp_id() == GameAppEnum.DOTA2.getCode()) {
                Intent intent = new Intent(FishPondShopClassifyActivity.this, FishPondDotaUploadActivity.class);
                intent.putExtra("product_id", bean.getProduct_id());
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        }
    }
}

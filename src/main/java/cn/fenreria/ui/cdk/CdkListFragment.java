/*
 * Shows a paged two-column grid of CDK listings of one type. A single CdkListBean request object
 * holds the query state, and search text, the sort menu, the tag filter, pull-to-refresh and
 * load-more all change it before calling loadCdkList. initData builds the adapter, sort popup, API
 * and request, and setUpData then loads the filter options and the first page. handleCdkList
 * clears the list for page 1 and appends for later pages, while finishLoading stops whichever
 * refresh or load-more indicator matches pageNo. Keyword picks and tag choices arrive as EventBus
 * events, so the fragment registers in initData and unregisters in onDestroy.
 */
package cn.fenreria.ui.cdk;

import android.Manifest;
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseLazyLoadFragment;
import cn.fenreria.constant.PageType;
import cn.fenreria.database.KeywordItem;
import cn.fenreria.listener.ItemClickListener;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.NomoreDataBean;
import cn.fenreria.entity.PageBean;
import cn.fenreria.entity.SearchEmpty;
import cn.fenreria.entity.request.CdkListBean;
import cn.fenreria.entity.result.CdkListResultBean;
import cn.fenreria.entity.result.ScreenGameResult;
import cn.fenreria.event.SearchConditionEvent;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.CdkApi;
import cn.fenreria.provider.CdkListViewBinder;
import cn.fenreria.provider.NomoreDataGreyViewBinder;
import cn.fenreria.provider.SearchEmptyViewBinder;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.common.DropDownMenu;
import cn.fenreria.ui.common.KeywordSearchActivity;
import cn.fenreria.ui.common.SortMenu;
import cn.fenreria.ui.market.ClassifySelectActivity;
import cn.fenreria.ui.market.HomeCaptureActivity;
import cn.fenreria.ui.scroll.CdkDetailScrollActivity;
import cn.fenreria.ui.scroll.CdkItemRef;
import cn.fenreria.util.AccountManager;
import cn.fenreria.util.ListUtils;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.SpaceItemDecoration;
import cn.fenreria.util.ToastUtils;

import com.google.gson.Gson;
import com.hss01248.pagestate.PageManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CdkListFragment extends BaseLazyLoadFragment implements ItemClickListener {
    @BindView(R.id.mall_search_edt)
    TextView mallSearchEdt;
    @BindView(R.id.mall_screen_iv)
    ImageView mallScreenIv;
    @BindView(R.id.mall_price_tv)
    TextView mallPriceTv;
    private MultiTypeAdapter adapter;
    private Items items;
    @BindView(R.id.mall_goods_recycler)
    RecyclerView mallGoodsRecycler;
    @BindView(R.id.mall_screen_linear)
    LinearLayout mallScreenLinear;
    @BindView(R.id.clearSearchView)
    ImageView clearSearchView;
    @BindView(R.id.mall_refresh_smart)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.scanView)
    ImageView scanView;
    /**
     * This request body is reused for every list call. It is null until initData runs, which is
     * why the search, sort and tag setters check it first.
     */
    private CdkListBean cdkListBean;

    CdkApi cdkApi;
    /**
     * Filter options fetched by loadScreenGames and passed as JSON to the classify screen. The
     * filter button does nothing while this list is empty.
     */
    List<ScreenGameResult> screenGameResults;
    PageManager pageState;
    private SortMenu filterPopup;
    private ArrayList<SortMenu.SortItem> filterItems;
    private SortMenu.SortItem selectedFilter;
    private int spanCount = 2;

    private String searchKeyword;
    int cdkType = 1;
    int sort = 0;
    /**
     * Page number of the latest list request. onLoadMore increments it before sending, and
     * resetPaging sets it back to 1.
     */
    int pageNo = 1;

    /**
     * Set to true once any list request ends, whether it succeeded or failed. applyTags reloads
     * only after this is set; before that, tags are just stored in the request.
     */
    private boolean loaded;
    private CdkListViewBinder cdkListBinder;

    /**
     * While the sort popup is open, the price label's arrow switches to the red icon, and it
     * switches back on dismiss.
     */
    private DropDownMenu.DropDownListener<SortMenu.SortItem> filterListener = new DropDownMenu.DropDownListener<SortMenu.SortItem>() {

        @Override
        public void onShow() {
            super.onShow();
            Drawable drawable = getActivity().getResources().getDrawable(R.drawable.ic_arrow_down_red);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mallPriceTv.setCompoundDrawables(null, null, drawable, null);
        }

        @Override
        public void onDismiss() {
            super.onDismiss();
            Drawable drawable = getActivity().getResources().getDrawable(R.drawable.ic_arrow_down_price_dialog);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mallPriceTv.setCompoundDrawables(null, null, drawable, null);
        }

        @Override
        public void onSelect(SortMenu.SortItem sortItem) {
            if (filterItems != null) {
                for (SortMenu.SortItem item : filterItems) {
                    if (item != sortItem) {
                        item.setSelected(false);
                    } else {
                        item.setSelected(true);
                    }
                }
            }

            filterPopup.dismiss();

            // Picking the sort already in effect only closes the popup and sends no request.
            // selectedFilter starts as null, so the first pick always goes through.
            if (selectedFilter != null && selectedFilter.getSort() == sortItem.getSort()) {
                return;
            }

            selectedFilter = sortItem;
            mallPriceTv.setText(sortItem.getName());
            // setSortType moves back to page 1 and stores the new sort in the request before the
            // list is loaded.
            setSortType(sortItem.getSort());//设置查找列表信息
            loadCdkList();
        }


    };

    /**
     * Tag map last applied from the filter screen. It is sent back to that screen as JSON when the
     * screen is reopened, and it is cleared on pull-to-refresh.
     */
    private Map<String, List<Integer>> selectedTags;


    /**
     * The type is passed through fragment arguments, and initData reads it back with 1 as the
     * default.
     */
    public static CdkListFragment newInstance(int cdkType) {
        CdkListFragment fragment = new CdkListFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("cdktype", cdkType);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * A new name restarts at page 1 so that its results replace the list instead of extending it.
     * Calls made before initData are ignored.
     */
    public void searchByName(String name) {
        if (cdkListBean != null) {
            resetPaging();
            cdkListBean.setName(name);
            loadCdkList();
        }
    }

    public void setSortType(int sort) {
        if (cdkListBean != null) {
            resetPaging();
            cdkListBean.setSort(sort);
            loadCdkList();
        }
    }

    public Map<String, List<Integer>> getSelectedTags() {
        return this.selectedTags;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_cdk_list;
    }

    @Override
    public void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        filterItems = SortMenu.createSortItems(3);
        filterPopup = new SortMenu(getContext(), filterListener, filterItems);

        cdkApi = HttpUtil.getInstance().createApi(CdkApi.class);
        screenGameResults = new ArrayList<>();
        cdkListBean = new CdkListBean();

        // Relies on arguments having been set, as newInstance does; if getArguments returns null,
        // this line throws.
        cdkType = getArguments().getInt("cdktype", 1);
        cdkListBean.setType(cdkType);
        cdkListBean.setSort(sort);
        cdkListBean.setPage_no(pageNo);

        items = new Items();
        adapter = new MultiTypeAdapter(items);
        cdkListBinder = new CdkListViewBinder(this);
        adapter.register(CdkListResultBean.RowsBean.class, cdkListBinder);
        adapter.register(SearchEmpty.class, new SearchEmptyViewBinder());
        adapter.register(NomoreDataBean.class, new NomoreDataGreyViewBinder());

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
        // Empty and no-more rows take the full row width
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // With spanCount 2, three listings followed by a NomoreDataBean lay out as [A B],
                // [C], [no more], with the marker taking both spans on its own row.
                if (items.get(i) instanceof SearchEmpty || items.get(i) instanceof NomoreDataBean)
                    return spanCount;
                return 1;
            }
        });

        refreshLayout.setEnableLoadMore(true);
        mallGoodsRecycler.setLayoutManager(layoutManager);
        mallGoodsRecycler.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dp2px(10), true));
        mallGoodsRecycler.setAdapter(adapter);

        // Wraps the refresh layout with loading, error and content states. Retry shows loading and
        // resends the current request as it stands, including whatever page number it holds.
        pageState = PageManager.generate(refreshLayout, true, new com.hss01248.pagestate.PageListener() {
            @Override
            public void onRetry(View view) {
                pageState.showLoading();
                loadCdkList();
            }
        });

        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    @Override
    public void initView() {
        super.initView();
        mallSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including text set by the clear button or by a keyword
                // event. Each change sends a name query from page 1, and an empty keyword hides
                // the clear button.
                searchKeyword = s.toString().trim();

                if (TextUtils.isEmpty(searchKeyword)) {
                    clearSearchView.setVisibility(View.INVISIBLE);
                } else {
                    clearSearchView.setVisibility(View.VISIBLE);
                }
                searchByName(searchKeyword);
            }
        });
    }


    @Override
    public void setUpData() {
        loadScreenGames();
        loadCdkList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClicked(int currentPosition) {
        // Collects ids from listing rows only, skipping the empty and no-more markers. It then
        // sends them as JSON along with the tapped position.
        ArrayList<CdkItemRef> itemRefList = new ArrayList<>();

        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof CdkListResultBean.RowsBean) {
                CdkItemRef itemRef = new CdkItemRef();
                itemRef.id = ((CdkListResultBean.RowsBean) items.get(i)).getId();
                itemRefList.add(itemRef);
            }
        }
        Intent intent = new Intent(getActivity(), CdkDetailScrollActivity.class);
        intent.putExtra("position", currentPosition);
        intent.putExtra("goods", new Gson().toJson(itemRefList));
        startActivity(intent);
    }

    /**
     * Only keyword items of type 2001 are handled. Setting the text fires the TextWatcher, which
     * runs the search.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeywordSearch(KeywordItem keywordItem) {
        switch (keywordItem.type) {
            case 2001:
                mallSearchEdt.setText(keywordItem.keyword);
                break;
        }
    }

    @OnClick({R.id.mall_screen_iv, R.id.mall_search_edt, R.id.clearSearchView, R.id.scanView, R.id.mall_price_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mall_price_tv:
                if (filterPopup != null) {
                    filterPopup.show(mallScreenLinear);
                }
                break;
            case R.id.mall_screen_iv:
                // The filter screen opens only after the filter options have loaded. When no tags
                // were chosen before, an empty string is sent as mapList.
                if (ListUtils.isNotEmpty(screenGameResults)) {
                    Intent intent = new Intent(getActivity(), ClassifySelectActivity.class);
                    intent.putExtra("type", 8);
                    intent.putExtra("screenList", new Gson().toJson(screenGameResults));
                    if (getSelectedTags() == null) {
                        intent.putExtra("mapList", "");
                    } else {
                        intent.putExtra("mapList", new Gson().toJson(getSelectedTags()));
                    }
                    startActivity(intent);//跳转到新界面
                    getActivity().overridePendingTransition(R.anim.dialog_enter, 0);//跳转动画
                }
                break;
            case R.id.mall_search_edt:
                Intent intent = new Intent(getContext(), KeywordSearchActivity.class);
                intent.putExtra("PAGE_TYPE", PageType.CDK_HOT);
                startActivity(intent);
                break;
            case R.id.clearSearchView:
                mallSearchEdt.setText("");
                break;
            case R.id.scanView:
                // Scanning requires login. A logged-out user is sent to the login screen and no
                // permission is requested.
                if (!AccountManager.getInstance().isLoggedIn()) {
                    goActivity(LoginActivity.class);
                    return;
                }
                // requestEach emits one Permission for each requested permission, here only the
                // camera. The result is handled on the main thread.
                new RxPermissions(Objects.requireNonNull(getActivity()))
                        .requestEach(Manifest.permission.CAMERA)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onCameraPermission);
                break;
        }
    }

    private void onCameraPermission(Permission permission) throws Exception {
        if (permission.granted)
            goActivity(HomeCaptureActivity.class);
        else
            ToastUtils.show(getActivity(), "需要摄像头权限才能扫一扫");
    }

    /**
     * Pull-to-refresh goes back to page 1 and drops any tag filter, while the search name and sort
     * stay in the request.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        resetPaging();
        cdkListBean.setPage_no(pageNo);
        selectedTags = null;
        cdkListBean.setTags(null);
        loadCdkList();
    }

    /**
     * Increments before sending, so after page 1 the request asks for page 2. pageNo stays at 2
     * even if that call fails.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        cdkListBean.setPage_no(++pageNo);
        loadCdkList();
    }

    /**
     * Does nothing until both the request and the refresh layout exist. It turns load-more back
     * on, after handleCdkList switched it off at the last page.
     */
    public void resetPaging() {
        if (cdkListBean != null && refreshLayout != null) {
            pageNo = 1;
            cdkListBean.setPage_no(pageNo);
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(true);
        }
    }

    /**
     * selectedTags is stored even when the request is still null. The list reloads only once a
     * first load has finished.
     */
    public void applyTags(Map<String, List<Integer>> tags) {
        selectedTags = tags;
        if (cdkListBean != null) {
            resetPaging();
            cdkListBean.setTags(tags);
            if (loaded) {
                loadCdkList();
            }
        }
    }

    public void loadScreenGames() {
        cdkApi.queryOptions()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateScreenGames, new HttpError());
    }

    /**
     * The stored list is cleared before the new options are added, so a repeated call replaces the
     * options rather than duplicating them. A failed result leaves the old options in place.
     */
    private void updateScreenGames(BaseResult result) throws Exception {
        if (result.isSuccess()) {
            List<ScreenGameResult> games = (List<ScreenGameResult>) result.getData();
            if (screenGameResults != null) {
                screenGameResults.clear();
            }
            if (ListUtils.isNotEmpty(games)) {
                screenGameResults.addAll(games);
            }
        }
    }

    @Subscribe
    public void getSearchCondition(SearchConditionEvent event) {
        // Only type 8 events apply here. The filter icon turns red whenever the map has any
        // entries.
        if (event.getType() == 8) {
            applyTags(event.getListMap());
            if (event.getListMap().size() > 0) {
                mallScreenIv.setImageResource(R.drawable.ic_accurate_red);
            } else {
                mallScreenIv.setImageResource(R.drawable.ic_accurate);
            }
        }
    }

    @Override
    public void onFragmentShow() {

    }

    /**
     * Every list load goes through here using the shared request. doFinally runs after success or
     * error, so the loading indicator is always stopped.
     */
    public void loadCdkList() {
        cdkApi.getCdkList(cdkListBean)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::finishLoading)
                .subscribe(this::handleCdkList, new HttpError(this::onLoadFailed));
    }

    /**
     * pageNo decides which indicator to stop: 1 means a refresh or first load, and any higher
     * number means load-more.
     */
    private void finishLoading() throws Exception {
        loaded = true;
        if (pageNo == 1 && refreshLayout != null) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
    }

    private void onLoadFailed() {
        if (pageState != null) {
            pageState.showError();
        }
    }

    /**
     * Content is shown even when the result is not a success; in that case the list is left
     * unchanged.
     */
    private void handleCdkList(BaseResult result) throws Exception {
        if (pageState != null) {
            pageState.showContent();
        }

        if (result.isSuccess()) {
            CdkListResultBean resultBean = (CdkListResultBean) result.getData();
            PageBean pageBean = resultBean.getPage();
            List<CdkListResultBean.RowsBean> goodsList = resultBean.getRows();

            // The page number in the response, not pageNo, decides whether the list is cleared;
            // page 1 replaces it.
            if (pageBean.pageNo == 1) {
                if (items != null) {
                    items.clear();
                } else {
                    items = new Items();
                }
            }
            // An empty first page shows a single full-width empty marker.
            if (pageBean.pageNo == 1 && goodsList.size() == 0) {
                items.add(new SearchEmpty());
            }
            items.addAll(goodsList);
            // For example, page 3 with isMore 0 appends its rows, then a no-more footer, and
            // load-more stays off until resetPaging. A first page with isMore 0 gets no footer,
            // and load-more stays on.
            if (pageBean.pageNo > 1 && pageBean.isMore == 0) {
                items.add(new NomoreDataBean());
                refreshLayout.setEnableLoadMore(false);
            }
            adapter.notifyDataSetChanged();
        }
    }


}

/*
 * Shows a paged two-column grid of CDK list rows loaded from CdkApi, and drives it from a search
 * field, a sort menu, a tag filter screen and a scan button. All of these write into the one
 * CdkListBean request, and each change calls resetPaging to go back to page 1 before reloading.
 * initData builds the request, adapter, grid and refresh listeners. setUpData then fetches the
 * filter options and the first page. onCdkListLoaded replaces the rows when the server reports
 * page 1 and appends them otherwise. EventBus delivers keyword picks and tag selections from other
 * screens; the registration made in initData is undone in onDestroy.
 */
package cn.fenreria.ui.cdk;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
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

import androidx.fragment.app.FragmentActivity;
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
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CdkNewListFragment extends BaseLazyLoadFragment implements ItemClickListener {

    @BindView(R.id.clear_search_view)
    ImageView clearSearchView;
    @BindView(R.id.mall_goods_recycler)
    RecyclerView mallGoodsRecycler;
    @BindView(R.id.mall_screen_linear)
    LinearLayout mallScreenLinear;
    @BindView(R.id.mall_price_tv)
    TextView mallPriceTv;
    @BindView(R.id.mall_search_edt)
    TextView mallSearchEdt;
    @BindView(R.id.mall_screen_iv)
    ImageView mallScreenIv;
    @BindView(R.id.scan_view)
    ImageView scanView;
    @BindView(R.id.refreshLayout)
    com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * Created in initData, so no request method may run before it.
     */
    private CdkApi api;
    /**
     * Wraps refreshLayout to switch between loading, content and error views; its retry handler
     * reloads the current request.
     */
    private PageManager pageStateLayout;
    private MultiTypeAdapter adapter;
    private CdkListViewBinder listBinder;
    /**
     * Backing list shared with the adapter: CdkListResultBean.RowsBean rows plus SearchEmpty and
     * NomoreDataBean marker rows.
     */
    private Items items;
    /**
     * Used both as the grid's column count and as the span given to marker rows, so a marker fills
     * a whole grid line.
     */
    private int spanCount = 2;  //列数
    /**
     * Overwritten in initData from the "cdktype" argument, which falls back to 1 when absent; sent
     * to the server as the request type.
     */
    int cdkType = 2;  //1为热门，2为最新

    /**
     * Tag selection as received in SearchConditionEvent and sent back to ClassifySelectActivity as
     * JSON; null means no tag filter, and pull-to-refresh sets it back to null.
     */
    private Map<String, List<Integer>> selectedTags;
    /**
     * Filter options from loadQueryOptions; the filter button opens the selector only when this
     * list is non-empty.
     */
    private List<ScreenGameResult> screenGames;
    //请求
    private CdkListBean listRequest;
    /**
     * Set by finishRefreshing once any list request ends, whether it succeeded or failed;
     * setSelectedTags reloads only after that.
     */
    private boolean loaded;
    private String keyword;

    private SortMenu sortMenu;
    private ArrayList<SortMenu.SortItem> sortItems;
    /**
     * Null until the first menu pick; compared by value so that choosing the current sort again
     * does not reload.
     */
    private SortMenu.SortItem selectedSort;
    int sortValue = 0;
    /**
     * Current 1-based page; onLoadMore raises it, resetPaging puts it back to 1, and
     * finishRefreshing reads it to pick which indicator to stop.
     */
    int pageNo = 1;


    /**
     * Fetches filter options on the io scheduler and handles them on the main thread; errors go to
     * HttpError and leave screenGames unchanged.
     */
    public void loadQueryOptions() {
        api.queryOptions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onScreenGamesLoaded(result), new HttpError());
    }

    /**
     * Refills the existing screenGames list in place instead of replacing it. An unsuccessful
     * result leaves the old options, and a successful empty list clears them.
     */
    private void onScreenGamesLoaded(BaseResult result) throws Exception {
        if (result.isSuccess()) {
            List<ScreenGameResult> list = (List<ScreenGameResult>) result.getData();
            if (screenGames != null) {
                screenGames.clear();
            }
            if (ListUtils.isNotEmpty(list)) {
                screenGames.addAll(list);
            }
        }
    }

    /**
     * Acts only on type 9, the same type the filter button passes to ClassifySelectActivity. It
     * stores the tags, which resets paging and may reload, and switches the filter icon to its
     * selected form when the map has any entry.
     */
    @Subscribe
    public void getSearchCondition(SearchConditionEvent event) {
        if (event.getType() == 9) {
            setSelectedTags(event.getListMap());
            if (event.getListMap().size() > 0) {
                mallScreenIv.setImageResource(R.drawable.ic_condition_selected);
            } else {
                mallScreenIv.setImageResource(R.drawable.ic_condition_un_select);
            }
        }
    }

    /**
     * Callbacks from SortMenu: opening and closing flip the arrow on the sort label, and picking
     * an item marks it and applies its sort value.
     */
    private DropDownMenu.DropDownListener<SortMenu.SortItem> sortCallback = new DropDownMenu.DropDownListener<SortMenu.SortItem>() {

        @Override
        public void onOpen() {
            super.onOpen();
            // setCompoundDrawables draws using the drawable's own bounds, so the bounds are set to
            // its minimum size first; without that the arrow would not appear.
            Drawable drawable = getActivity().getResources().getDrawable(R.drawable.arrow_up);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mallPriceTv.setCompoundDrawables(null, null, drawable, null);
        }

        @Override
        public void onClose() {
            super.onClose();
            Drawable drawable = getActivity().getResources().getDrawable(R.drawable.arrow_down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mallPriceTv.setCompoundDrawables(null, null, drawable, null);
        }

        @Override
        public void onItemSelected(SortMenu.SortItem item) {
            if (sortItems != null) {
                // Compares by identity, so only the item just picked stays marked as selected.
                for (SortMenu.SortItem sortItem : sortItems) {
                    if (sortItem == item) {
                        sortItem.setSelected(true);
                    } else {
                        sortItem.setSelected(false);
                    }
                }
            }

            sortMenu.hide();

            // Applies the pick only when its value differs from the current sort, or when nothing
            // has been picked yet.
            if (selectedSort == null || selectedSort.getValue() != item.getValue()) {
                selectedSort = item;
                mallPriceTv.setText(item.getTitle());
                setSortType(item.getValue());
                loadCdkList();
            }
        }
    };

    /**
     * Puts the type under "cdktype", the key initData reads; CdkTabFragment creates this page with
     * 2.
     */
    public static CdkNewListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("cdktype", type);
        CdkNewListFragment fragment = new CdkNewListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 跟进搜索内容搜索饰品
     *
     * @param name 搜索内容
     */
    public void setSearchName(String name) {
        // Does nothing until initData has created the request. Because the TextWatcher calls it
        // after every edit, each change of the search text sends a new page-1 request.
        if (listRequest != null) {
            resetPaging();
            listRequest.setName(name);
            loadCdkList();
        }
    }

    /**
     * 排序
     */
    public void setSortType(int sort) {
        // Stores the new sort in the request and restarts from page 1.
        if (listRequest != null) {
            resetPaging();
            listRequest.setSort(sort);
            loadCdkList();
        }
    }

    public Map<String, List<Integer>> getSelectedTags() {
        return selectedTags;
    }

    @Override
    public void initData() {
        // Everything below depends on the bound views and the "cdktype" argument, so this must run
        // after view binding.
        super.initData();

        // Subscribes getSearchCondition and onKeywordSearch; onDestroy removes the registration.
        EventBus.getDefault().register(this);

        // sortItems is kept in a field so onItemSelected can update the selection flags on the
        // same objects the menu shows.
        sortItems = SortMenu.createSortItems(3);
        sortMenu = new SortMenu(getContext(), sortCallback, sortItems);

        api = HttpUtil.getInstance().createApi(CdkApi.class);

        screenGames = new ArrayList<>();

        listRequest = new CdkListBean();
        // The argument overrides the field's initial 2; if the argument is missing, the type is 1.
        cdkType = getArguments().getInt("cdktype", 1);
        listRequest.setType(cdkType);
        listRequest.setSort(sortValue);
        listRequest.setPage_no(pageNo);

        items = new Items();
        // The adapter and the fragment share one Items list, so onCdkListLoaded changes items
        // directly and then notifies the adapter.
        adapter = new MultiTypeAdapter(items);
        listBinder = new CdkListViewBinder(this);
        adapter.register(CdkListResultBean.RowsBean.class, listBinder);
        adapter.register(SearchEmpty.class, new SearchEmptyViewBinder());
        adapter.register(NomoreDataBean.class, new NomoreDataGreyViewBinder());

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        // Marker rows take every column and list rows take one. With 2 columns, five rows followed
        // by a NomoreDataBean lay out as 2, 2 and 1 cells, then the marker on its own full-width
        // line.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (items.get(position) instanceof SearchEmpty || items.get(position) instanceof NomoreDataBean) {
                    return spanCount;
                }
                return 1;
            }
        });

        // onCdkListLoaded turns this off after the last page, and resetPaging turns it back on.
        refreshLayout.setEnableLoadMore(true);

        mallGoodsRecycler.setLayoutManager(gridLayoutManager);
        mallGoodsRecycler.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dpToPx(10), true));
        mallGoodsRecycler.setAdapter(adapter);

        // Retry from the error view shows the loading view and resends listRequest unchanged, on
        // the same page that failed.
        pageStateLayout = PageManager.generate(refreshLayout, true, new com.hss01248.pagestate.PageListener() {
            @Override
            public void onRetry(View v) {
                pageStateLayout.showLoading();
                loadCdkList();
            }
        });

        refreshLayout.setOnRefreshListener(layout -> onRefresh(layout));
        refreshLayout.setOnLoadMoreListener(layout -> onLoadMore(layout));
    }

    /**
     * Pull-to-refresh restarts from page 1 with the current request criteria, less the tags.
     */
    private void onRefresh(RefreshLayout layout) {
        resetPaging();
        listRequest.setPage_no(pageNo);
        // Clears both the local map and the request's tags, so the next visit to the filter screen
        // starts with no preselected tags.
        selectedTags = null;
        listRequest.setTags(null);
        loadCdkList();
    }

    /**
     * Raises the page before sending. After page 1 the request asks for page 2, and
     * onCdkListLoaded appends the result because the server reports page 2.
     */
    private void onLoadMore(RefreshLayout layout) {
        pageNo++;
        listRequest.setPage_no(pageNo);
        loadCdkList();
    }

    @Override
    public void initView() {
        super.initView();
        // The field's text changes from onKeywordSearch or from the clear button, since tapping
        // the field opens KeywordSearchActivity. Each change trims the text, shows the clear icon
        // only when the text is non-empty, and searches again.
        mallSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                keyword = s.toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    clearSearchView.setVisibility(View.INVISIBLE);
                } else {
                    clearSearchView.setVisibility(View.VISIBLE);
                }
                setSearchName(keyword);
            }
        });
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_cdk_new_layout;
    }

    @Override
    public void onFragmentShow() {

    }

    /**
     * Pairs with the register call in initData, so events stop reaching a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Opens the capture screen when the camera permission is granted; otherwise it shows a toast.
     */
    private void onCameraPermission(Permission permission) throws Exception {
        if (permission.granted) {
            goActivity(HomeCaptureActivity.class);
        } else {
            ToastUtils.show(getActivity(), "需要摄像头权限才能扫一扫");
        }
    }

    /**
     * Passes the detail screen the ids of the list rows only, with marker rows skipped, as a JSON
     * array, together with the tapped adapter position.
     */
    @Override
    public void onItemClicked(int position) {
        List<CdkItemRef> refs = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof CdkListResultBean.RowsBean) {
                CdkItemRef ref = new CdkItemRef();
                ref.id = ((CdkListResultBean.RowsBean) items.get(i)).getId();
                refs.add(ref);
            }
        }
        Intent intent = new Intent(getActivity(), CdkDetailScrollActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("goods", new Gson().toJson(refs));
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeywordSearch(KeywordItem event) {
        // Only keywords picked for this page's PageType apply. Setting the text fires the
        // TextWatcher, which runs the search.
        if (event.type == PageType.CDK_NEWEST) {
            mallSearchEdt.setText(event.keyword);
        }
    }

    @OnClick({R.id.mall_screen_iv, R.id.mall_search_edt, R.id.clear_search_view, R.id.scan_view, R.id.mall_price_tv})
    public void onViewClicked(View view) {
        // Handles the five views bound in CdkNewListFragment_ViewBinding.
        switch (view.getId()) {
            case R.id.mall_price_tv:
                if (sortMenu != null) {
                    sortMenu.show(mallScreenLinear);
                }
                break;
            case R.id.mall_screen_iv:
                // Opens the selector only after the options have loaded. It passes type 9, which
                // getSearchCondition checks for, and an empty string as "mapList" when no tags are
                // selected.
                if (ListUtils.isNotEmpty(screenGames)) {
                    FragmentActivity context = getActivity();
                    Intent intent = new Intent(context, ClassifySelectActivity.class);
                    intent.putExtra("type", 9);
                    intent.putExtra("screenList", new Gson().toJson(screenGames));
                    if (getSelectedTags() == null) {
                        intent.putExtra("mapList", "");
                    } else {
                        intent.putExtra("mapList", new Gson().toJson(getSelectedTags()));
                    }
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.visible, 0);
                }
                break;
            case R.id.mall_search_edt:
                Context context = getContext();
                Intent intent = new Intent(context, KeywordSearchActivity.class);
                intent.putExtra("PAGE_TYPE", PageType.CDK_NEWEST);
                startActivity(intent);
                break;
            case R.id.clear_search_view:
                // Clearing the text runs the TextWatcher, which hides this icon and searches with
                // an empty name.
                mallSearchEdt.setText("");
                break;
            case R.id.scan_view:
                // A logged-out user is sent to login and no permission is requested. requestEach
                // emits one Permission for the camera, which onCameraPermission handles on the
                // main thread.
                boolean login = AccountManager.getInstance().isLogin();
                if (!login) {
                    goActivity(LoginActivity.class);
                    return;
                }
                new RxPermissions((Activity) Objects.requireNonNull(getActivity()))
                        .requestEach(Manifest.permission.CAMERA)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(permission -> onCameraPermission(permission));
        }
    }


    /**
     * Sends the current listRequest. doFinally stops the refresh indicator after success or error,
     * and on error HttpError shows the error view through onErrorRetry.
     */
    public void loadCdkList() {
        api.getCdkList(listRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> finishRefreshing())
                .subscribe(result -> onCdkListLoaded(result), new HttpError(() -> onErrorRetry()));
    }

    /**
     * A request made at page 1 comes from pull-to-refresh, a criteria change or the first load, so
     * that indicator is stopped; any later page came from load-more. refreshLayout is null-checked
     * because the views can be unbound before the response arrives.
     */
    private void finishRefreshing() throws Exception {
        loaded = true;
        if (pageNo == 1) {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
        } else {
            if (refreshLayout != null) {
                refreshLayout.finishLoadMore();
            }
        }
    }

    private void onCdkListLoaded(BaseResult result) throws Exception {
        // The content view is shown even when the result is unsuccessful; in that case the list is
        // left as it was.
        if (pageStateLayout != null) {
            pageStateLayout.showContent();
        }
        if (result.isSuccess()) {
            PageBean page = ((CdkListResultBean) result.getData()).getPage();
            List<CdkListResultBean.RowsBean> rows = ((CdkListResultBean) result.getData()).getRows();

            // The page number reported by the server, not the local pageNo, decides whether to
            // replace or append.
            if (page.pageNo == 1) {
                if (items != null) {
                    items.clear();
                } else {
                    items = new Items();
                }
            }

            // An empty first page shows one full-width SearchEmpty row instead of the grid.
            if (page.pageNo == 1 && rows.size() == 0) {
                items.add(new SearchEmpty());
            }

            items.addAll(rows);

            // The end marker is added only after page 1. A single-page result gets no marker and
            // leaves load-more on. For page 3 with isMore 0, the rows are appended, then the
            // marker, and load-more stays off until resetPaging.
            if (page.pageNo > 1 && page.isMore == 0) {
                items.add(new NomoreDataBean());
                refreshLayout.setEnableLoadMore(false);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Starts the options request and the first list request independently; neither waits for the
     * other.
     */
    @Override
    public void setUpData() {
        loadQueryOptions();
        loadCdkList();
    }

    /**
     * Shows the error view, whose retry handler is set in initData.
     */
    private void onErrorRetry() {
        if (pageStateLayout != null) {
            pageStateLayout.showError();
        }
    }

    /**
     * 重置页码
     */
    public void resetPaging() {
        // Does nothing before the request and views exist. Rows are not cleared here; that happens
        // when the page-1 response arrives.
        if (listRequest == null || refreshLayout == null) return;
        pageNo = 1;
        listRequest.setPage_no(pageNo);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
    }

    /**
     * Until the first list request has finished, the tags are only written into listRequest and go
     * out with the next request. After that, a change reloads page 1 at once.
     */
    public void setSelectedTags(Map<String, List<Integer>> selectedTags) {
        this.selectedTags = selectedTags;
        if (listRequest == null) return;
        resetPaging();
        listRequest.setTags(this.selectedTags);
        if (loaded) {
            loadCdkList();
        }
    }
}

/*
 * Shows a paged, two-column grid of products from ProductApi.getVipProductList, driven by one
 * shared SearchGameRequest that every control edits in place. The keyword (set by
 * KeywordSearchActivity and returned as a KeywordItem event), the sort dropdown, the filter screen
 * (returned as a FilterParam event) and the clear button each change searchRequest and then call
 * refreshSearch. refreshSearch sets the page back to 1 before requesting. Pull-to-load-more moves
 * pageIndex forward, and a failed request moves it back. setAppId switches the game: it clears the
 * filters and swaps the sort menu between the two game-specific lists.
 */
package cn.fenreria.ui.personal;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.PageType;
import cn.fenreria.database.KeywordItem;
import cn.fenreria.databinding.FragmentVipProductBinding;
import cn.fenreria.databinding.TitleMarket2Binding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.request.SearchGameRequest;
import cn.fenreria.entity.result.GoodsSaleItem;
import cn.fenreria.entity.result.MallFocusAndVipInfo;
import cn.fenreria.entity.result.StickerListResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.MallFocusAndVipProductViewBinder;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.KeywordSearchActivity;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.dialog.PermissionHelper;
import cn.fenreria.ui.filter.ClassifySelectActivity1;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.filter.ProductClassifySelectActivity;
import cn.fenreria.ui.market.HomeCaptureExtActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;

import com.jakewharton.rxbinding2.view.RxView;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipProductListFragment extends SmartFragment {
    private TitleMarket2Binding titleBinding;
    private FragmentVipProductBinding viewBinding;
    /**
     * The single request object sent on every load. Each setter below changes it in place, so each
     * later request carries all earlier choices until something resets them.
     */
    private SearchGameRequest searchRequest = new SearchGameRequest();
    /**
     * Backing list shown by selectDropdownMenuDialog. It is changed in place, by clear plus
     * addAll, so the dialog keeps the same list reference and only needs notifyDataSetChanged.
     */
    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList = new ArrayList<>();
    private ArrayList<SelectDropdownMenuDialog.SelectItem> csgoMenuList = new ArrayList<>();
    private ArrayList<SelectDropdownMenuDialog.SelectItem> dota2MenuList = new ArrayList<>();
    private SelectDropdownMenuDialog selectDropdownMenuDialog;
    private ProductApi productApi;
    private SelectDropdownMenuDialog.SelectItem currentSelectItem;
    private int spanCount = 2;
    private MultiTypeAdapter adapter;
    private String keyword = "";
    private int pageIndex = 1;
    /**
     * Holds the last chosen sort value. resetSearchCondition writes it back into searchRequest on
     * every refresh.
     */
    private int isMinToMax = 0;
    private int pageType = PageType.DISCOUNTS_MARKET;
    /**
     * 0 means no game chosen yet. onActivityCreated skips the first load in that case, and
     * setAppId treats any different value as a switch.
     */
    private int currentAppId = 0;
    private Items items;
    /**
     * Updated by onScrollListener. setAppId reads it to skip the reload and menu swap while the
     * list is moving.
     */
    private int scrollState = RecyclerView.SCROLL_STATE_IDLE;

    /**
     * Filled with five empty RowsBean entries under keys 0 to 4, but no other method here reads
     * it.
     */
    private LinkedHashMap<Integer, StickerListResult.RowsBean> hashStickerList;

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            scrollState = newState;
        }
    };

    @Override
    protected void onCreateScaffoldView(View rootView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(rootView, inflater, container, savedInstanceState);
        titleBinding = TitleMarket2Binding.inflate(inflater, container, false);
        viewBinding = FragmentVipProductBinding.inflate(inflater, container, false);
        setTitleBar(titleBinding);
        setContentLayout(viewBinding);
        // initData runs after both bindings are inflated because it writes to
        // titleBinding.mallPriceTv.
        initData();
        initView();

        titleBinding.mallSearchEdt.setOnClickListener(onClickListener);
        titleBinding.clearSearchView.setOnClickListener(onClickListener);
        titleBinding.mallPriceTv.setOnClickListener(onClickListener);
        titleBinding.scanView.setOnClickListener(onClickListener);
    }


    private void initData() {
        // LinkedHashMap keeps the 0 to 4 insertion order.
        hashStickerList = new LinkedHashMap<>();
        hashStickerList.put(0, new StickerListResult.RowsBean());
        hashStickerList.put(1, new StickerListResult.RowsBean());
        hashStickerList.put(2, new StickerListResult.RowsBean());
        hashStickerList.put(3, new StickerListResult.RowsBean());
        hashStickerList.put(4, new StickerListResult.RowsBean());

        // The sort menus are built by SelectDropdownMenuDialog.createMenuList from the codes 13
        // and 14. They are kept apart so setAppId can swap them.
        csgoMenuList = SelectDropdownMenuDialog.createMenuList(13);
        dota2MenuList = SelectDropdownMenuDialog.createMenuList(14);

        // The CSGO list is the starting menu, whatever the app id is, until setAppId swaps it.
        menuList.clear();
        menuList.addAll(csgoMenuList);

        // Throws if createMenuList returned an empty list, since index 0 is read directly.
        currentSelectItem = menuList.get(0);

        // The first menu entry sets the initial sort. isMinToMax stays 0 until setSort runs, so an
        // early refreshSearch sends sort 0.
        searchRequest.setSort(currentSelectItem.getValue());

        titleBinding.mallPriceTv.setText(currentSelectItem.getTitle());
        // The dialog gets menuList itself, so later in-place edits to menuList show up in it.
        selectDropdownMenuDialog = new SelectDropdownMenuDialog(getContext(), onActionListener, menuList);

        this.productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        this.items = new Items();
        adapter = new MultiTypeAdapter(items);
        //商品
        MallFocusAndVipProductViewBinder salesOrRentBinder = new MallFocusAndVipProductViewBinder() {
            @Override
            public Items getDataList() {
                return items;
            }

            @Override
            public boolean isVip() {
                return true;
            }
        };


        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        // Gives full width to the empty placeholder. For example, with items = [DataEmpty1], every
        // position takes 2 spans. With products, each takes 1 span, so two per row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // When unEmpty reports no items, the lookup falls back to the full span width.
                if (!CommonUtil.unEmpty(items)) return spanCount;
                // Only the first element is checked. This works because requestProducts adds the
                // DataEmpty1 only when items has nothing else in it.
                return items.get(0) instanceof DataEmpty1 ? spanCount : 1;
            }
        });


        salesOrRentBinder.setReferrer("优惠专区");
        adapter.register(GoodsSaleItem.class, salesOrRentBinder);
        viewBinding.commonLayout.recyclerView.setLayoutManager(gridLayoutManager);

        GridItemDecoration decoration = new GridItemDecoration(ScreenUtils.dpToPx(10), true);
        viewBinding.commonLayout.recyclerView.addItemDecoration(decoration);
        viewBinding.commonLayout.recyclerView.setAdapter(adapter);
        viewBinding.commonLayout.recyclerView.addOnScrollListener(onScrollListener);
    }

    /**
     * Safe to call before the view exists. When viewBinding is still null it does nothing.
     */
    public void scrollToTop() {
        if (viewBinding != null)
            viewBinding.commonLayout.recyclerView.scrollToPosition(0);
    }

    /**
     * One listener handles four title-bar views, matched by reference.
     */
    private final View.OnClickListener onClickListener = view -> {

        if (view == titleBinding.mallSearchEdt) {
            Intent intent = new Intent(getContext(), KeywordSearchActivity.class);
            // MALL_FOCUS is the same type onKeywordSearch checks, so the chosen keyword comes back
            // to this fragment.
            intent.putExtra("PAGE_TYPE", PageType.MALL_FOCUS);
            startActivity(intent);
        } else if (view == titleBinding.clearSearchView) {
            keyword = "";
            titleBinding.mallSearchEdt.setText(keyword);
            searchRequest.setMarket_name(keyword);
            refreshSearch();
        } else if (view == titleBinding.mallPriceTv) {
            // Anchors the dropdown under mallScreenLinear. The arrow icon changes through onShow
            // and onHide.
            if (selectDropdownMenuDialog != null) selectDropdownMenuDialog.show(titleBinding.mallScreenLinear);
        } else if (view == titleBinding.scanView) {//扫一扫
            // Opens the scanner only when the camera permission is granted. Otherwise it shows a
            // toast.
            Consumer<Permission> permissionConsumer = new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) throws Exception {
                    if (permission.granted) {
                        Intent intent = new Intent(getContext(), HomeCaptureExtActivity.class);
                        startActivity(intent);
                    } else {
                        ToastHelper.showToast(getActivity(), "需要摄像头权限才能扫一扫");
                    }
                }
            };
            PermissionHelper permissionHelper = new PermissionHelper(getActivity());
            permissionHelper.requestCameraPermission(permissionConsumer);
        }
    };

    /**
     * Resets the filter fields of searchRequest to their empty state (null tags and ids, search
     * type 0, prices 0). It resets the filter icon only while the fragment is attached.
     */
    private void setScreenListMapEmpty() {
        if (searchRequest != null) {
            // This guard prevents touching the title binding when the fragment is not attached.
            if (isAdded()) {
                titleBinding.mallScreenIv.setImageResource(R.drawable.saixuan_unselect);
            }
            searchRequest.setTags(null);
            searchRequest.setProduct_ids(null);
            searchRequest.setSearch_type(0);
            searchRequest.setMax_price(0.0f);
            searchRequest.setMin_price(0.0f);
        }
    }

    /**
     * Switching games always resets the page, the stored filter data and the filters. The visible
     * reload only happens when the fragment is attached and the list is idle.
     */
    public void setAppId(int appId) {
        // Calling it again with the same id does nothing, so it does not trigger a duplicate
        // request.
        if (this.currentAppId != appId) {
            scrollToTop();
            pageIndex = 1;
            this.currentAppId = appId;

            // Clears the filter selections stored for this page type and the new app id, so the
            // filter screen opens empty.
            ClassifySelectActivity1.removeMapData(pageType, currentAppId);

            setScreenListMapEmpty();

            searchRequest.setApp_id(currentAppId);
            searchRequest.setPage_no(pageIndex);
            // If this check fails, the request fields are already updated, but no load runs and
            // the keyword and menu stay as they were.
            if (isAdded()) {
                //滑动的时候不初始化页面
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE){
                    keyword = "";
                    titleBinding.mallSearchEdt.setText(keyword);
                    searchRequest.setMarket_name(keyword);

                    // The request is sent before the menu swap. The sort value from the old game's
                    // menu stays in searchRequest for this load.
                    requestProducts();
                    // Only CSGO and DOTA2 have menus. Any other app id keeps whatever menu was
                    // shown before.
                    if (this.currentAppId == GameAppEnum.CSGO.getCode()) {
                        menuList.clear();
                        menuList.addAll(csgoMenuList);
                        selectDropdownMenuDialog.notifyDataSetChanged();
                    } else if (this.currentAppId == GameAppEnum.DOTA2.getCode()){
                        menuList.clear();
                        menuList.addAll(dota2MenuList);
                        selectDropdownMenuDialog.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * Connects the sort dropdown to the fragment: a selection runs a search, and show or hide
     * flips the arrow drawable.
     */
    private DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {

        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem item) {
            // true makes a changed selection reload the list at once.
            resetMenuSelect(item, true);
        }

        @Override
        public void onHide() {
            super.onHide();
            // setCompoundDrawables needs explicit bounds, so each drawable is sized to its minimum
            // width and height first.
            Drawable drawable = getActivity().getResources().getDrawable(R.drawable.zs_xl);
            drawable.setBounds(0, 0,
                    drawable.getMinimumWidth(), drawable.getMinimumHeight());
            titleBinding.mallPriceTv.setCompoundDrawables(null, null, drawable, null);
        }

        @Override
        public void onShow() {
            super.onShow();
            Drawable drawable = getActivity().getResources().getDrawable(R.drawable.wdsp_xsl);
            drawable.setBounds(0, 0,
                    drawable.getMinimumWidth(), drawable.getMinimumHeight());
            titleBinding.mallPriceTv.setCompoundDrawables(null, null, drawable, null);
        }
    };

    /**
     * Sets up the title and list listeners and registers for events. Runs once, from
     * onCreateScaffoldView.
     */
    private void initView() {
        titleBinding.mallSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is shown only when the trimmed text is non-empty. Whitespace
                // alone hides it.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    titleBinding.clearSearchView.setVisibility(View.INVISIBLE);
                } else {
                    titleBinding.clearSearchView.setVisibility(View.VISIBLE);
                }
            }
        });

        // Matched by the unregister in onDestroy. The two @Subscribe methods receive events only
        // between these calls.
        EventBus.getDefault().register(this);
        // throttleFirst lets at most one click per second through, so a quick double tap opens a
        // single filter screen.
        RxView.clicks(titleBinding.mallScreenIv)
                .throttleFirst(1, TimeUnit.SECONDS)//1秒内响应1次点击事件
                .subscribe(o -> {
                    Intent intent = new Intent();
                    intent.putExtra("PAGE_TYPE_TAG", pageType);
                    intent.putExtra("APP_ID_TAG", currentAppId);
                    intent.setClass(getActivity(), ProductClassifySelectActivity.class);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.animator.right_in, 0);
                });


        // Pull-to-refresh is a full reset to page 1 with the current conditions.
        viewBinding.commonLayout.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshSearch();
        });

        viewBinding.commonLayout.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (searchRequest != null) {
                // The page moves forward before the request. onError moves it back, so a retry
                // asks for the same page.
                pageIndex++;
                searchRequest.setPage_no(pageIndex);
                requestProducts();
            }
        });

        // keyword is empty on first creation. This restores it if initView runs after a keyword
        // was set.
        if (!TextUtils.isEmpty(keyword)) {
            titleBinding.mallSearchEdt.setText(keyword);
        }

        if (currentSelectItem != null) {
            titleBinding.mallPriceTv.setText(currentSelectItem.getTitle());
        }
    }

    /**
     * Result of the filter screen. It applies only when pageType matches, because other pages'
     * events arrive here too.
     */
    @Subscribe
    public void onFilterParam(FilterParam param) {
        // Price, tags, paint seed and sticker fields all replace the old values. Then the search
        // restarts at page 1.
        if (param.pageType == pageType) {
            if (param.isHasSelect) {
                titleBinding.mallScreenIv.setImageResource(R.drawable.saixuan_selected);
            } else {
                titleBinding.mallScreenIv.setImageResource(R.drawable.saixuan_unselect);
            }
            searchRequest.setTags(param.tags);
            searchRequest.setMin_price(param.minPrice);
            searchRequest.setMax_price(param.maxPrice);

            // paint_seed is a public field set directly, not through a setter.
            searchRequest.paint_seed = param.module;
            CommonUtil.setStickerParam(searchRequest, param);

            refreshSearch();
        }
    }


    /**
     * Sets page 1 and the stored sort in searchRequest. Filters and keyword are kept.
     */
    private void resetSearchCondition() {
        if (searchRequest != null) {
            pageIndex = 1;
            searchRequest.setPage_no(pageIndex);
            // Writes isMinToMax, not the menu's current item, into the request.
            searchRequest.setSort(isMinToMax);
        }
    }

    /**
     * Marks only selectItem as selected in the menu, by reference. It changes the title and sort
     * only when the sort value really changes.
     */
    private void resetMenuSelect(SelectDropdownMenuDialog.SelectItem selectItem, boolean isSearch) {
        if (menuList != null) {
            for (SelectDropdownMenuDialog.SelectItem item : menuList) {
                if (item != selectItem) {
                    item.setSelected(false);
                } else {
                    item.setSelected(true);
                }
            }
        }
        selectDropdownMenuDialog.notifyDataSetChanged();
        // Comparing by value means picking the same sort again reloads nothing. A null
        // currentSelectItem always takes the new item.
        if (currentSelectItem == null || currentSelectItem.getValue() != selectItem.getValue()) {
            currentSelectItem = selectItem;
            titleBinding.mallPriceTv.setText(selectItem.getTitle());
            setSort(selectItem.getValue());
            // false would update the sort without sending a request.
            if (isSearch) {
                refreshSearch();
            }
        }
    }

    /**
     * Every change to the search conditions ends here: page 1, then a new request.
     */
    private void refreshSearch() {
        if (searchRequest != null) {
            resetSearchCondition();
            requestProducts();
        }
    }

    /**
     * Public, so a caller can set the sort. The value also goes into searchRequest at once.
     */
    public void setSort(int sort) {
        this.isMinToMax = sort;
        if (searchRequest != null) {
            searchRequest.setSort(isMinToMax);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Waits for setAppId to give a real game id, and avoids loading with app id 0.
        if (currentAppId != 0)
            requestData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Needed because initView registered this fragment with EventBus.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shows the loading layout first. requestProducts replaces it with content or the
     * network-error layout.
     */
    @Override
    public void requestData() {
        super.requestData();
        showLoadingLayout();
        requestProducts();
    }

    /**
     * Sends searchRequest as it is now. Paging, filters and sort must already be set by the
     * caller.
     */
    private void requestProducts() {
        AppObserver<BaseResult<MallFocusAndVipInfo>> observer = new AppObserver<BaseResult<MallFocusAndVipInfo>>(getActivity()) {
            @Override
            public void onResponse(BaseResult<MallFocusAndVipInfo> entity) {
                // Both spinners are stopped on every response, because a refresh or a load-more
                // may have started it.
                viewBinding.commonLayout.smartRefreshLayout.finishRefresh();
                viewBinding.commonLayout.smartRefreshLayout.finishLoadMore();
                // A failed result only shows a toast. items and pageIndex stay unchanged.
                if (entity.isSuccess()) {
                    showContentLayout();
                    MallFocusAndVipInfo mallInfo = entity.getData();

                    // The warning bar is visible only while the server sends non-empty tips.
                    // setSelected(true) on warningTv is set along with it.
                    if (mallInfo != null && !TextUtils.isEmpty(mallInfo.tips)) {
                        viewBinding.warningLayout.setVisibility(View.VISIBLE);
                        viewBinding.warningTv.setText(mallInfo.tips);
                        viewBinding.warningTv.setSelected(true);
                    } else {
                        viewBinding.warningLayout.setVisibility(View.GONE);
                    }
                    // Page 1 replaces the list. Later pages append, so rows build up across
                    // load-more calls.
                    if (pageIndex == 1) items.clear();
                    if (mallInfo != null) {
                        if (CommonUtil.unEmpty(mallInfo.rows)) {
                            items.addAll(mallInfo.rows);
                        }
                        // The hasMore check runs only when items is non-empty. For an empty
                        // result, the load-more state stays as it was.
                        if (CommonUtil.unEmpty(items)) {
                            if (!mallInfo.hasMore()) {
                                viewBinding.commonLayout.smartRefreshLayout.setEnableLoadMore(false);
                            } else {
                                viewBinding.commonLayout.smartRefreshLayout.setEnableLoadMore(true);
                            }
                        } else {
                            // Added only when items is empty, so the placeholder is always the
                            // only element and the span lookup's index-0 check holds.
                            items.add(new DataEmpty1("搜索结果为空"));
                        }
                    }
                    // Also runs when mallInfo is null. In that case page 1 shows an empty grid
                    // with no placeholder.
                    adapter.notifyDataSetChanged();
                } else {
                    ToastHelper.showToast(getContext(), entity.getMessage());
                }
            }

            // A network failure rolls back the page number that load-more moved forward. Example:
            // a failed page-3 load sets pageIndex back to 2.
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                viewBinding.commonLayout.smartRefreshLayout.finishRefresh();
                viewBinding.commonLayout.smartRefreshLayout.finishLoadMore();
                // Page 1 is never moved below 1.
                if (pageIndex > 1) {
                    pageIndex--;
                    searchRequest.setPage_no(pageIndex);
                }
                showNetworkExceptionLayout();
            }
        };

        // The call runs on the IO thread and the result comes back on the main thread, so the
        // callbacks can touch views.
        productApi.getVipProductList(searchRequest)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        // Registered with the fragment so SmartFragment can dispose of the request together with
        // its other disposables.
        addDisposable(observer.getDisposable());
    }

    /**
     * Delivered on the main thread because the handler writes to the search field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeywordSearch(KeywordItem keywordItem) {
        // Accepts only keywords from the MALL_FOCUS search opened by this fragment's search box.
        // Other types are ignored.
        if (keywordItem.type == PageType.MALL_FOCUS) {
            keyword = keywordItem.keyword;
            titleBinding.mallSearchEdt.setText(keyword);
            searchRequest.setMarket_name(keyword);
            refreshSearch();
        }

    }


}

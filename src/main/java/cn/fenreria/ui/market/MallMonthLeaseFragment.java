/*
 * Shows a paginated two-column grid of lease goods for one fixed game app. Above the goods it
 * shows at most one header row, and a top strip of selectable category chips acts as a filter.
 * `requestData` (and pull-to-refresh) fires the VIP-info request and the product request in
 * parallel, and both responses write into the shared `items` list that drives `adapter`.
 * `searchRequest` holds the page number, keyword and tag filters; chip clicks, keyword search and
 * `onFilterParam1` mutate it before re-requesting. `init` must run before any request, because it
 * creates `items`, `adapter` and `leaseApi`; `onCreateScaffoldView` calls it.
 */
package cn.fenreria.ui.market;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.fenreria.R;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.PageType;
import cn.fenreria.databinding.FragmentLeaseLimitBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.DetailImageBean;
import cn.fenreria.entity.LimitWear;
import cn.fenreria.entity.MonthLeaseHint;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.GoodsSaleRequest;
import cn.fenreria.entity.result.ClassifyItem;
import cn.fenreria.entity.result.GoodsLeaseItem;
import cn.fenreria.entity.result.LeaseRentalList;
import cn.fenreria.entity.result.LeaseVipInfo;
import cn.fenreria.event.RefreshOpenMonthCardEvent;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.LeaseApi;
import cn.fenreria.interfaze.OnRecyclerItemClickListener;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.network.ServerCodeFilterHelper;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.LimitWearViewBinder;
import cn.fenreria.provider.MonthLeaseHintViewBinder;
import cn.fenreria.provider.MonthLeaseViewBinder;
import cn.fenreria.provider.MonthLeaseVipInfoViewBinder;
import cn.fenreria.provider.ZeroCountViewBinder;
import cn.fenreria.ui.filter.ClassifySelectActivity1;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.filter.ProductClassifySelectActivity;
import cn.fenreria.ui.fragment.common.TitleMarket2Fragment;
import cn.fenreria.ui.scroll.DetailImageActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridSpacingItemDecoration2;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MallMonthLeaseFragment extends TitleMarket2Fragment<FragmentLeaseLimitBinding> {

    /**
     * Mixed list behind the grid: header objects (`LeaseVipInfo` or `MonthLeaseHint`),
     * `GoodsLeaseItem` rows and placeholder objects. Adapter position equals list index, which the
     * span lookup and the click handler both rely on.
     */
    private Items items;
    /**
     * One request object reused for every page. Page number, name and tags are changed in place
     * before each `requestProducts`, so load-more always sends the filters that are current at
     * that moment.
     */
    private final GoodsSaleRequest searchRequest = new GoodsSaleRequest();
    private MultiTypeAdapter adapter;
    MonthLeaseViewBinder binder;
    /**
     * 属于哪个页面
     * - 10091 月卡专享
     */
    public int pageType = PageType.MALL_MONTH_LEASE;

    private final int currentAppId = GameAppEnum.CSGO.getCode();
    private final int spanCount = 2;

    /**
     * Rebuilt from `tips` on every first-page product response; set to null when `tips` is empty.
     */
    private MonthLeaseHint monthLeaseHint;
    /**
     * Last successful VIP-info result, kept so a later first-page reload can reinsert the header
     * without asking again.
     */
    private LeaseVipInfo leaseVipInfo;

    /**
     * Keys into the request's tags map. On the month-lease page `TAG_FILED` carries the selected
     * chip values; on other page types those go under `TAG_FILED1`.
     */
    private static final String TAG_FILED = "product_category_id";
    private static final String SUB_FILED = "product_type_id";
    private static final String TAG_FILED1 = "rare_type";

    private String keyword = "";
    /**
     * 1-based page number. Load-more increments it before requesting, refresh resets it to 1 and
     * `onError` steps it back. Both response handlers treat 1 as "rebuild the list and its
     * header".
     */
    private int pageIndex = 1;
    private int searchType = 0;
    private LeaseApi leaseApi;
    /**
     * Chips for the top strip, filled once from the first successful product response. Each
     * entry's `select` flag is the filter state.
     */
    private final List<LimitWear> wears = new ArrayList<>();
    private final MultiTypeAdapter wearAdapter = new MultiTypeAdapter(wears);

    /**
     * Copied into `searchRequest` in `onCreateScaffoldView`, so it has to be set before the view
     * is created.
     */
    public int custom = 0;
    private FilterParam filterParam;

    private OnFilterClickListener onFilterClickListener;

    // 选中商品详情点击
    private final OnRecyclerItemClickListener onDecorationItemClickListener = new OnRecyclerItemClickListener() {
        @Override
        public void onItemClicked(int position) {
            Intent intent = new Intent(getActivity(), DetailImageActivity.class);
            // Example: with `items` = [LeaseVipInfo, goods, goods, goods], a click at 3 counts one
            // non-goods row before it, giving 2. That is the index in the goods-only list built by
            // `makeScrollData`.
            int tempPos = position;

            /* 由于adapter items不仅仅有用于展示的的商品信息Item, 还有月卡专享相关的标识Item.
             * 在将其传输到详情时，那些标识性的Item不参与到详情展示中，position也需要进行减1动作，否则位置会错乱
             */
            for (int j = 0; j < position && j < items.size(); j++) {
                if (!(items.get(j) instanceof GoodsLeaseItem)) {
                    tempPos--;
                }
            }

            intent.putExtra("position", tempPos);
            intent.putExtra("isLeaseCard", 1);
            // Passes the raw adapter position, because `makeScrollData` compares it against raw
            // list indexes.
            intent.putExtra("detailImages", new Gson().toJson(makeScrollData(position)));
            intent.putExtra("referrer", "月卡专享");

            startActivity(intent);
        }
    };

    public void setOnFilterClickListener(OnFilterClickListener onFilterClickListener) {
        this.onFilterClickListener = onFilterClickListener;
    }

    @Override
    protected void onCreateScaffoldView(View rootView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(rootView, inflater, container, savedInstanceState);
        // The title bar is hidden, but its search field, clear button and filter icon are still
        // wired up and read below.
        titleBinding.mallPriceTv.setVisibility(View.GONE);

        titleBinding.getRoot().setVisibility(View.GONE);

        // Set before `init` so the first request already carries the app id and `custom` value.
        searchRequest.setApp_id(currentAppId);
        searchRequest.setCustom(custom);
        init();
    }

    @Override
    protected Class<FragmentLeaseLimitBinding> getContentClass() {
        return FragmentLeaseLimitBinding.class;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOpenMonthCard(RefreshOpenMonthCardEvent event) {
        // 开通月卡成功必须刷新开通月卡组件
        requestLeaseVipInfo();
        // 开通月卡成功必须刷新商品列表
        refreshSearch();
    }

    /**
     * Order matters: the list and adapter exist before types are registered. `leaseApi` is created
     * here, so `requestLeaseVipInfo` returns early until this has run.
     */
    private void init() {
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        leaseApi = HttpUtil.getInstance().createApi(LeaseApi.class);
        binder = new MonthLeaseViewBinder(onDecorationItemClickListener);
        adapter.register(MonthLeaseHint.class, new MonthLeaseHintViewBinder());
        adapter.register(LeaseVipInfo.class, new MonthLeaseVipInfoViewBinder());
        adapter.register(GoodsLeaseItem.class, binder);
        // Integer items get their own view and, through `isFullSpanItem`, span the whole row.
        adapter.register(Integer.class, new ZeroCountViewBinder());
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());

        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Reads the live list, so `items` must only change together with an adapter
                // notify, or the lookup can see a shorter list than the grid.
                Object item = items.get(position);
                if (isFullSpanItem(item)) {
                    return gridLayoutManager.getSpanCount();
                }
                return 1;
            }
        });

        contentBinding.recyclerView.setLayoutManager(gridLayoutManager);
        GridSpacingItemDecoration2 gridSpacingItemDecoration2 = new GridSpacingItemDecoration2(ScreenUtils.dpToPx(10), true);
        contentBinding.recyclerView.addItemDecoration(gridSpacingItemDecoration2);
        contentBinding.recyclerView.setAdapter(adapter);

        setRecyclerViewAndFastBar(contentBinding.recyclerView, contentBinding.fastBar);

        // Only toggles the clear button; typing alone never triggers a search, which goes through
        // `onKeywordSearch1`.
        titleBinding.mallSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String trim = s.toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    titleBinding.clearSearchView.setVisibility(View.INVISIBLE);
                } else {
                    titleBinding.clearSearchView.setVisibility(View.VISIBLE);
                }
            }
        });

        // 下拉刷新
        contentBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            requestLeaseVipInfo();
            refreshSearch();
        });
        // 载入更多
        contentBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (searchRequest != null) {
                // Page advanced before the request; if it fails, `onError` rolls it back so the
                // next load-more asks for the same page again.
                searchRequest.setPage_no(++pageIndex);
                requestProducts();
            }
        });

        // Restores a keyword into the search field when one is set at this point.
        if (!TextUtils.isEmpty(keyword)) {
            titleBinding.mallSearchEdt.setText(keyword);
        }

        // 筛选图标
        updateFilterImageView(titleBinding.mallScreenIv);

        // Chip click. `getSelect` counts entries in the request's `SUB_FILED` and `TAG_FILED`
        // lists rather than chip flags. At 5 or more, only an already selected chip (deselect)
        // gets through.
        wearAdapter.register(LimitWear.class, new LimitWearViewBinder((view, data) -> {
            int select = getSelect();
            if (select >= 5) {
                if (!view.isSelected()) {
                    ToastHelper.showToast(getContext(), "最多选择5个");
                    return;
                }
            }
            // On other page types the chips are single-choice: all are cleared, then the clicked
            // one is toggled.
            if (pageType != PageType.MALL_MONTH_LEASE) {
                for (LimitWear limitWear : wears) {
                    limitWear.select = false;
                }
                data.select = !view.isSelected();
            } else {
                // Month-lease page: value 0 excludes the others. Selecting 0 clears every other
                // chip, and selecting a non-zero chip clears 0. Example: {3,5} selected, click 0 →
                // {0}; then click 3 → {3}.
                data.select = !view.isSelected();
                for (LimitWear wear : wears) {
                    if (data.select) {
                        if (data.value == 0) {
                            if (wear.value != data.value) {
                                wear.select = false;
                            }
                        } else {
                            if (wear.value == 0) {
                                wear.select = false;
                            }
                        }
                    }
                }
            }
            // 重置请求条件
            addWearTags();

            if (pageType == PageType.MALL_MONTH_LEASE) {
                // 这里同步下把刀枪棒选择框同步下
                ClassifyItem classifyData = ClassifySelectActivity1.getClassifyItem1ByField(
                        ClassifySelectActivity1.getMapData(pageType, searchRequest.getApp_id(), 0), "v_weapon");
                // Only on deselect: unchecks the value in the shared classify data for "v_weapon",
                // so the filter screen does not keep it checked.
                if (classifyData != null && !data.select) {
                    classifyData.selectValue(TAG_FILED, data.value, false);
                }

                updateFilterImageView(titleBinding.mallScreenIv, getSelect() > 0 || ClassifySelectActivity1.hasSelectWithoutField(pageType, searchRequest.getApp_id(), 0, "v_weapon"));

                // Requires a listener from `setOnFilterClickListener` before any chip click on
                // this page type. It reports whether any chip or other classify option is active.
                onFilterClickListener.onSeleect(getSelect()>0 || ClassifySelectActivity1.hasSelectWithoutField(pageType, searchRequest.getApp_id(), 0, "v_weapon"));
            }

            wearAdapter.notifyDataSetChanged();
            // Any chip change reloads from page 1.
            refreshSearch();
        }));

        // Leaves the list empty so the first successful product response fills it (see the size
        // check in `requestProducts`).
        wears.clear();

        contentBinding.topRecyclerView.setAdapter(wearAdapter);
    }

    /**
     * Writes chip state into the request tags, creating the map and lists when absent. On the
     * month-lease page `TAG_FILED` is replaced by the selected chip values. Otherwise `TAG_FILED`
     * is refilled from `filterParam` when one is set, and `TAG_FILED1` from the chips.
     */
    public void addWearTags() {
        Map<String, List<Object>> tags = searchRequest.getTags();
        if (tags == null) {
            tags = new HashMap<>();
            searchRequest.setTags(tags);
        }
        List<Object> manufacturer = tags.get(TAG_FILED);
        if (manufacturer == null) {
            manufacturer = new ArrayList<>();
            tags.put(TAG_FILED, manufacturer);
        }

        if (pageType == PageType.MALL_MONTH_LEASE) {
            // 更新刀枪棒的标签
            manufacturer.clear();
            manufacturer.addAll(getWears());
        } else {
            List<Object> rareTypes = tags.get(TAG_FILED1);
            if (rareTypes == null) {
                rareTypes = new ArrayList<>();
                tags.put(TAG_FILED1, rareTypes);
            }

            if (filterParam != null) {
                // 更新分类的标签
                manufacturer.clear();
                List<Integer> filteredTags = filterParam.tags.get(TAG_FILED);
                if (filteredTags != null) {
                    manufacturer.addAll(filteredTags);
                }
            }

            // 更新刀枪棒的标签
            rareTypes.clear();
            rareTypes.addAll(getWears());
        }

        wearAdapter.notifyDataSetChanged();
    }

    // 已选中的筛选项数量
    private int getSelect() {
        List<Object> subTags = searchRequest.getTags() == null ? null : searchRequest.getTags().get(SUB_FILED);
        List<Object> categoryTags = searchRequest.getTags() == null ? null : searchRequest.getTags().get(TAG_FILED);
        return (subTags == null ? 0 : subTags.size())
                + (categoryTags == null ? 0 : categoryTags.size());
    }


    /**
     * Returns a new list of the selected chips' values in strip order; empty when none is
     * selected.
     */
    public ArrayList<Integer> getWears() {
        ArrayList<Integer> wears = new ArrayList<>();
        for (int i = 0; i < this.wears.size(); i++) {
            if (this.wears.get(i).select) {
                wears.add(this.wears.get(i).value);
            }
        }
        return wears;
    }

    /**
     * Always false on other page types. On the month-lease page it uses the same test as the chip
     * handler.
     */
    public boolean hasSelectedFilter() {
        if (pageType != PageType.MALL_MONTH_LEASE) {
            return false;
        }

        return getSelect() > 0 || ClassifySelectActivity1.hasSelectWithoutField(pageType, searchRequest.getApp_id(), 0, "v_weapon");
    }

    /**
     * Reverse of `addWearTags`: a chip is selected only if its value appears in `TAG_FILED`. The
     * `(int)` cast unboxes each entry, so the list must hold Integer objects or this throws
     * `ClassCastException`.
     */
    private void syncWearTags() {
        List<Object> tags = searchRequest.getTags() == null ? null : searchRequest.getTags().get(TAG_FILED);
        for (int i = 0; i < wears.size(); i++) {
            wears.get(i).select = false;
            for (int j = 0; tags != null && j < tags.size(); j++) {
                if (wears.get(i).value == (int) tags.get(j)) {
                    wears.get(i).select = true;
                    break;
                }
            }
        }
        wearAdapter.notifyDataSetChanged();
    }

    /**
     * Builds one bean per goods row. Its position is `i - count`, where `count` is the number of
     * non-goods rows seen so far, matching the click handler's arithmetic. Only the clicked row
     * gets `is_add_to_cart` set to 0.
     */
    public List<DetailImageBean> makeScrollData(int position) {
        List<DetailImageBean> detailImageBeans = new ArrayList<>();
        int count = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof GoodsLeaseItem) {
                GoodsLeaseItem goodsLeaseItem = (GoodsLeaseItem) items.get(i);

                DetailImageBean detailImageBean = new DetailImageBean();
                detailImageBean.setApp_id(currentAppId);
                detailImageBean.setTrade_id(goodsLeaseItem.id);
                detailImageBean.setProduct_id(goodsLeaseItem.productId);
                detailImageBean.setShareByImg(goodsLeaseItem.shareByImg);
                detailImageBean.setDetailUrl(goodsLeaseItem.detailUrl);
                detailImageBean.setPriceReviseBtn(goodsLeaseItem.priceReviseBtn);

                if (position == i) {//当前点击的item未加入购物车
                    detailImageBean.setIs_add_to_cart(0);
                }
                detailImageBean.setPosition(i - count);

                detailImageBeans.add(detailImageBean);
            } else {
                count++;
            }
        }
        return detailImageBeans;
    }

    /**
     * Headers and placeholders take both columns; goods rows take one.
     */
    private boolean isFullSpanItem(Object item) {
        return item instanceof DataEmpty1
                || item instanceof MonthLeaseHint
                || item instanceof LeaseVipInfo
                || item instanceof NoMoreData
                || item instanceof Integer;
    }

    /**
     * Index where content starts, i.e. just after any header rows. Returns `items.size()` when
     * there is no content yet, so a header then goes at the end. Example: [LeaseVipInfo, goods]
     * with the header removed gives 0.
     */
    private int getFirstGoodsPosition() {
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (item instanceof GoodsLeaseItem
                    || item instanceof DataEmpty1
                    || item instanceof NoMoreData
                    || item instanceof Integer) {
                return i;
            }
        }
        return items.size();
    }

    private boolean hasLeaseVipRows() {
        return leaseVipInfo != null && CommonUtil.unEmpty(leaseVipInfo.rows);
    }

    /**
     * Walks backwards so removing an element does not shift indexes still to be visited.
     */
    private void removeLeaseHeaderItems() {
        if (items == null) {
            return;
        }
        for (int i = items.size() - 1; i >= 0; i--) {
            Object item = items.get(i);
            if (item instanceof LeaseVipInfo || item instanceof MonthLeaseHint) {
                items.remove(i);
            }
        }
    }

    /**
     * Keeps at most one header, inserted just before the first content row. VIP info wins when it
     * has rows; otherwise the hint is shown, but only once VIP info has arrived. It does not
     * notify the adapter; callers do.
     */
    private void updateLeaseHeaderItems() {
        if (items == null) {
            return;
        }
        removeLeaseHeaderItems();
        int insertPosition = getFirstGoodsPosition();
        if (hasLeaseVipRows()) {
            items.add(insertPosition, leaseVipInfo);
        } else if (leaseVipInfo != null && monthLeaseHint != null) {
            items.add(insertPosition, monthLeaseHint);
        }
    }

    /**
     * Failed or empty responses are ignored and the old value is kept. When the list is past page
     * 1, only the stored value is updated, and the header is applied on the next first-page
     * product response.
     */
    private void requestLeaseVipInfo() {
        if (leaseApi == null) {
            return;
        }
        AppObserver2<BaseResult<LeaseVipInfo>> observer = new AppObserver2<BaseResult<LeaseVipInfo>>(this) {
            @Override
            public void onResponse(BaseResult<LeaseVipInfo> baseResult) {
                if (!baseResult.isSuccess() || baseResult.getData() == null) {
                    return;
                }
                leaseVipInfo = baseResult.getData();
                // The two requests fired by `requestData` can arrive in either order. If products
                // arrive first, no header is inserted because `leaseVipInfo` is still null, and
                // this branch adds it. If VIP info arrives first, the page-1 product response
                // clears `items` and reinserts the header.
                if (pageIndex == 1) {
                    updateLeaseHeaderItems();
                    adapter.notifyDataSetChanged();
                }
            }
        };
        leaseApi.leaseVipIndex()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        addDisposable(observer.getDisposable());
    }

    /**
     * Reloads products only; the VIP header is refreshed separately by callers that also call
     * `requestLeaseVipInfo`.
     */
    private void refreshSearch() {
        if (searchRequest == null) {
            return;
        }
        pageIndex = 1;
        searchRequest.setPage_no(pageIndex);
        requestProducts();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        requestData();
    }

    @Override
    public void requestData() {
        super.requestData();
        // Shows the loading state, then starts both requests in parallel.
        showLoadingLayout();
        requestLeaseVipInfo();
        requestProducts();
    }

    /**
     * Opens the classify screen for field "v_weapon" under `TAG_FILED`, passing the currently
     * selected chip values so it opens with them checked.
     */
    @Override
    protected void onMallScreenIvClick(View view) {
        Intent intent = new Intent();

        intent.putExtra("PAGE_TYPE_TAG", pageType);
        intent.putExtra("APP_ID_TAG", GameAppEnum.CSGO.getCode());
        intent.putExtra("CLASSIFY_FIELD", "v_weapon");
        intent.putExtra("CLASSIFY_FIELD_NAME", TAG_FILED);

        intent.putIntegerArrayListExtra("CLASSIFY_FIELD_VALUES", getWears());

        intent.setClass(getActivity(), ProductClassifySelectActivity.class);
        startActivity(intent);
        this.getActivity().overridePendingTransition(R.animator.right_in, 0);
    }

    @Override
    protected void onClearSearchViewClick(View view) {
        // Clears the field, the request name and the keyword, then reloads page 1.
        keyword = "";
        titleBinding.mallSearchEdt.setText(keyword);
        searchRequest.setName(keyword);
        refreshSearch();
    }

    /**
     * The new name is also what `searchTrack` reports once the response arrives.
     */
    public void onKeywordSearch1(String keyword) {
        this.keyword = keyword;
        searchRequest.setName(keyword);
        refreshSearch();
    }

    @Override
    protected int getPageType() {
        return pageType;
    }

    @Override
    public String getPageTitle() {
        return "0元租";
    }


    private void requestProducts() {
        AppObserver2<BaseResult<LeaseRentalList>> observer = new AppObserver2<BaseResult<LeaseRentalList>>(this) {
            @Override
            public void onResponse(BaseResult<LeaseRentalList> baseResult) {
                // Both indicators are finished on every response, because this observer serves
                // refresh, load-more and the first load alike.
                contentBinding.smartRefreshLayout.finishRefresh();
                contentBinding.smartRefreshLayout.finishLoadMore();
                if (baseResult.isSuccess()) {
                    showContentLayout();
                    LeaseRentalList leaseSaleListPageInfo = baseResult.getData();

                    // 自定义筛选项
                    if (wears.size() == 0) {
                        wears.addAll(leaseSaleListPageInfo.category_list);
                        // One column per chip keeps all chips in a single row; `max` guards an
                        // empty category list, since `GridLayoutManager` rejects a span count
                        // below 1.
                        contentBinding.topRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, wears.size())));
                        wearAdapter.notifyDataSetChanged();
                    }

                    // Page 1 rebuilds the list from scratch, so the header is recomputed here from
                    // the new `tips` and the stored VIP info.
                    if (pageIndex == 1) {
                        items.clear();
                        if (!TextUtils.isEmpty(leaseSaleListPageInfo.tips)) {
                            monthLeaseHint = new MonthLeaseHint(leaseSaleListPageInfo.tips, leaseSaleListPageInfo.tipsBtn);
                        } else {
                            monthLeaseHint = null;
                        }
                        updateLeaseHeaderItems();
                    }

                    // Receives the index of the first content row, which lies after the header on
                    // page 1, plus the empty-state message and whether more pages exist.
                    CommonUtil.dealData(items,
                            leaseSaleListPageInfo.rows,
                            getFirstGoodsPosition(),
                            "该饰品正补货中，请稍后再试",
                            contentBinding.smartRefreshLayout,
                            leaseSaleListPageInfo.hasMore());

                    searchTrack(CommonUtil.unEmpty(leaseSaleListPageInfo.rows));
                    adapter.notifyDataSetChanged();
                } else {
                    ToastHelper.showToast(getContext(), baseResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Example: loading page 3 fails → `pageIndex` 2, so the next load-more asks for
                // page 3 again. Page 1 is never decremented.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                contentBinding.smartRefreshLayout.finishRefresh();
                contentBinding.smartRefreshLayout.finishLoadMore();
                super.onError(e);
                // Uses the dedicated message for HTTP 429; otherwise passes null.
                showNetworkExceptionLayout(ServerCodeFilterHelper.isHttpException429(e) ? getContext().getString(R.string.networkError429) : null);
            }
        };

        leaseApi.leaseSaleList(searchRequest)
                .subscribeOn(Schedulers.io())//订阅IO线程
                .unsubscribeOn(Schedulers.io())//取消订阅IO线程
                .observeOn(AndroidSchedulers.mainThread())//观察Android主线程
                .subscribe(observer);
        addDisposable(observer.getDisposable());
    }

    /**
     * Reports only keyword searches; `hasData` is true when the page returned rows. A `searchType`
     * of 0 or any value other than 1 maps to the first label.
     */
    private void searchTrack(boolean hasData) {
        if (TextUtils.isEmpty(searchRequest.getName())) {
            return;
        }

        String trackingSource = searchType == 0 ? "手动输入" : (searchType == 1 ? "历史搜索" : "手动输入");

        YG.searchTrack(getContext(),
                searchRequest.getName(),
                hasData,
                trackingSource,
                getPageTitle());
    }

    /**
     * Applies filters coming from the classify screen and reloads page 1 directly rather than
     * through `refreshSearch`.
     */
    public void onFilterParam1(FilterParam filterParam) {
        this.filterParam = filterParam;

        pageIndex = 1;
        searchRequest.setPage_no(pageIndex);

        if (pageType == PageType.MALL_MONTH_LEASE) {
            // On the month-lease page the incoming tags drive the chips, through `syncWearTags`.
            searchRequest.setIntegerTags(filterParam.tags);
            syncWearTags();
        } else {
            searchRequest.setIntegerTags(filterParam.tags);
            // 只更新TAG1
            Map<String, List<Object>> searchRequestTags = searchRequest.getTags();
            if (searchRequestTags == null) {
                searchRequestTags = new HashMap<>();
                searchRequest.setTags(searchRequestTags);
            }

            // 更新刀枪棒的标签
            List<Object> rareTypes = searchRequestTags.get(TAG_FILED1);
            if (rareTypes == null) {
                rareTypes = new ArrayList<>();
                searchRequestTags.put(TAG_FILED1, rareTypes);
            }

            // On other page types the chip values are written under `TAG_FILED1` after the
            // filter's tags are applied.
            rareTypes.clear();
            rareTypes.addAll(getWears());
        }
        requestProducts();
    }

    // 通用筛选事件在此不处理，筛选参数经 onFilterParam1 传入
    @Subscribe
    public void onFilterParam(FilterParam filterParam) {
    }

    @Override
    public void onKeywordSearch(String keyword) {
    }

    /**
     * Callback for the month-lease page, telling the host whether any filter is currently active.
     */
    public interface OnFilterClickListener {
        void onSeleect(boolean select);
    }
}

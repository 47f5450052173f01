/*
 * Shows rare-print lease listings in a paged two-column grid. All query state lives in one shared
 * request object. The sort, search and filter callbacks change that object, reset it to page 1 and
 * call requestData, while pull-to-refresh and load-more only change the page number. Each response
 * either goes to the parent fragment's sort list or is handed with the shared items list to a
 * paging helper. Tapping a listing builds a detail list from every loaded listing and opens the
 * image detail screen.
 */
package cn.fenreria.ui.market;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.fenreria.R;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.PageType;
import cn.fenreria.databinding.ContentRefreshRecyclerFastBarBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.DetailImageBean;
import cn.fenreria.entity.request.GoodsSaleRequest;
import cn.fenreria.entity.result.GoodsLeaseItem;
import cn.fenreria.entity.result.LeaseRentalList;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.LeaseApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.network.ServerCodeFilterHelper;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.LeaseRareViewBinder;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.scroll.DetailImageActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Receives sort, search and filter callbacks as a LeaseRareProductFragment.ClickListener and
 * passes requests to open search or filter on to that fragment.
 */
public class LeaseRarePrintFragment extends RocketFragment implements LeaseRareProductFragment.ClickListener {

    /**
     * Single request reused by every load, so sort, name, price, sticker and tag fields persist
     * across requests until a callback overwrites them.
     */
    private final GoodsSaleRequest mSaleRequest = new GoodsSaleRequest();


    /**
     * 懒加载
     */
    @Override
    public void onLazyLoad() {
        // Sends whatever mSaleRequest holds at that moment; the app id and custom flag are set in
        // onCreateScaffoldView.
        requestData();
    }

    /// --------------------------------------------搜索条件--------------------------------------
    private LeaseRareProductFragment leaseRareProductFragment;

    /**
     * When this is never set or is null, openSearch and openFilter run only the superclass
     * behaviour.
     */
    public void setLeaseRareProductFragment(LeaseRareProductFragment leaseRareProductFragment) {
        this.leaseRareProductFragment = leaseRareProductFragment;
    }

    @Override
    protected void openSearch() {
        super.openSearch();
        if (leaseRareProductFragment != null) leaseRareProductFragment.openSearch();
    }

    @Override
    protected void openFilter() {
        super.openFilter();
        if (leaseRareProductFragment != null) leaseRareProductFragment.openFilter();
    }

    /// --------------------------------------------------UI-----------------------------------

    private ContentRefreshRecyclerFastBarBinding contentBinding;
    /**
     * The adapter reads this list directly, so any change to it needs an adapter notification
     * before the grid shows it.
     */
    private final List<Object> items = new ArrayList<>();
    private final MultiTypeAdapter adapter = new MultiTypeAdapter(items);

    @Override
    protected void onCreateScaffoldView(View view, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(view, inflater, container, savedInstanceState);

        // pos is the adapter position. It is sent as the "position" extra and also marks the
        // tapped entry in makeScrollData.
        adapter.register(GoodsLeaseItem.class, new LeaseRareViewBinder(pos -> {
            Intent intent = new Intent(getActivity(), DetailImageActivity.class);
            intent.putExtra("position", pos);
            // The detail list goes through the Intent as a JSON string built with Gson.
            intent.putExtra("detailImages", new Gson().toJson(makeScrollData(pos)));
            intent.putExtra("referrer", "稀有印花");
            startActivity(intent);
        }));
        // Binder for the DataEmpty1 placeholder that can appear in the items list.
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());

        contentBinding = ContentRefreshRecyclerFastBarBinding.inflate(inflater, container, false);
        setContentLayout(contentBinding);
        contentBinding.recyclerView.setAdapter(adapter);


        setRecyclerViewAndFastBar(contentBinding.recyclerView, contentBinding.fastBar);

        // Adds 10dp of spacing between the grid cells.
        contentBinding.recyclerView.addItemDecoration(new GridItemDecoration(ScreenUtils.dpToPx(10), true));
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        // With 2 columns, a DataEmpty1 placeholder takes both spans and so fills a full row; each
        // listing takes one span.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                Object tag = items.get(position);
                if (tag instanceof DataEmpty1) return 2;
                return 1;
            }
        });
        contentBinding.recyclerView.setLayoutManager(layoutManager);


        // Refresh restarts from page 1 with the current filters kept.
        contentBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mSaleRequest.setPage_no(1);
            requestData();
        });
        contentBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more raises the page before requesting, e.g. page 3 asks for page 4.
            mSaleRequest.setPage_no(mSaleRequest.getPage_no() + 1);
            requestData();
        });

        // Every request targets the CSGO app code with custom set to 2; these are set once and no
        // callback changes them.
        mSaleRequest.setApp_id(GameAppEnum.CSGO.getCode());
        mSaleRequest.setCustom(2);
        showLoadingLayout();
    }

    /**
     * Created on first use. The same observer instance is reused for every later request.
     */
    private LeaseApi leaseApi;
    private AppObserver2<BaseResult<LeaseRentalList>> observer;

    @Override
    protected void requestData() {
        if (leaseApi == null) leaseApi = HttpUtil.getInstance().createApi(LeaseApi.class);
        if (observer == null)
            observer = new AppObserver2<BaseResult<LeaseRentalList>>(this) {
                @Override
                public void onResponse(BaseResult<LeaseRentalList> result) {
                    showContentLayout();
                    // On a failed result the exception layout is shown. The toast is skipped while
                    // isFilter() is true.
                    if (!result.isSuccess()) {
                        showNetworkExceptionLayout();
                        if (!isFilter()) ToastHelper.showToast(getContext(), result.getMessage());
                        return;
                    }
                    // When the parent is LeaseRareProductFragment and initSelectItems returns true
                    // for the sort list, this response's rows are not shown.
                    if (getParentFragment() instanceof LeaseRareProductFragment
                            && ((LeaseRareProductFragment) getParentFragment()).initSelectItems(result.getData().sortList))
                        return;

                    showContentLayout();
                    // The helper gets the current page number, the shared items list, the new
                    // rows, an empty-state message and the refresh layout with the hasMore flag.
                    // The whole adapter is then refreshed because the list object is changed in
                    // place.
                    CommonUtil.dealDataWitPage(mSaleRequest.getPage_no(), items, result.getData().rows, "该饰品暂未入选，请在租赁市场内查看",
                            contentBinding.smartRefreshLayout, result.getData().hasMore());
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // An HTTP 429 error gets its own message; any other error passes null.
                    showNetworkExceptionLayout(
                            ServerCodeFilterHelper.isHttpException429(e) ? getContext().getString(R.string.networkError429) : null
                    );
                }
            };

        leaseApi.leaseSaleList(mSaleRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs on success and failure alike, so the refresh and load-more indicators
                    // always stop. The null check covers a binding that was never created.
                    if (contentBinding != null) {
                        contentBinding.smartRefreshLayout.finishRefresh();
                        contentBinding.smartRefreshLayout.finishLoadMore();
                    }
                })
                .subscribe(observer);
    }

    /**
     * 排序
     */
    @Override
    public void onMenuSelectItem(SelectDropdownMenuDialog.SelectItem selectItem) {
        // Stores the chosen sort value and restarts from page 1 so the new order is not mixed with
        // pages loaded earlier.
        mSaleRequest.setSort(selectItem.getValue());
        mSaleRequest.setPage_no(1);
        requestData();

    }

    /**
     * 搜索
     */
    @Override
    public void onSearch(String keywords) {
        // The keyword replaces any earlier name and paging restarts.
        mSaleRequest.setName(keywords);
        mSaleRequest.setPage_no(1);
        requestData();
    }

    /**
     * 筛选
     */
    @Override
    public void onFilter(FilterParam filterParam) {
        // Ignores filter results meant for other page types, so one FilterParam can be broadcast
        // to several pages.
        if (filterParam.pageType != PageType.LEASE_RARE_METAPHYSICS) return;
        setFilterSelect(filterParam.isHasSelect);

        // Removes meta_category from the caller's own map, so the key is not copied into the
        // request tags below.
        if (filterParam.tags != null)
            filterParam.tags.remove("meta_category");
        mSaleRequest.setPage_no(1);
        mSaleRequest.setMinPrice(filterParam.minPrice);
        mSaleRequest.setMaxPrice(filterParam.maxPrice);
        // The lease price bounds are turned into strings by concatenation.
        mSaleRequest.setMinLongPrice(filterParam.leaseLongMinPrice + "");
        mSaleRequest.setMaxLongPrice(filterParam.leaseLongMaxPrice + "");
        mSaleRequest.setPaint_seed(filterParam.module);
        applySticker(filterParam);

        Map<String, List<Object>> tags = new HashMap<>();
        // An exterior value of 0 means unset. Writing 0f explicitly clears any bound left from an
        // earlier filter.
        if (filterParam.exteriorStart != 0) {
            mSaleRequest.setExterior_start(filterParam.exteriorStart);
        } else {
            mSaleRequest.setExterior_start(0f);
        }
        if (filterParam.exteriorEnd != 0) {
            mSaleRequest.setExterior_end(filterParam.exteriorEnd);
        } else {
            mSaleRequest.setExterior_end(0f);
        }
        // The tag map is rebuilt from scratch on each call, so tags from an earlier filter are not
        // carried over.
        addTags(tags, "paint_seed", filterParam.module);
        addTags(tags, "min_price", filterParam.minPrice);
        addTags(tags, "max_price", filterParam.maxPrice);
        addTags(tags, "max_long_price", filterParam.leaseLongMaxPrice);
        addTags(tags, "min_long_price", filterParam.leaseLongMinPrice);
        if (filterParam.exteriorStart != 0)
            addTags(tags, "exterior_start", filterParam.exteriorStart);
        if (filterParam.exteriorEnd != 0)
            addTags(tags, "exterior_end", filterParam.exteriorEnd);
        // Fade bounds are sent only when they are not negative, so a negative value means the
        // bound is absent.
        if (filterParam.fadeStart >= 0) addTags(tags, "fade_start", filterParam.fadeStart);
        if (filterParam.fadeEnd >= 0) addTags(tags, "fade_end", filterParam.fadeEnd);

        // In the default blue-percent mode one combined range is sent; otherwise separate front
        // and back ranges are sent.
        if (filterParam.isBluePercentDefault) {
            addTags(tags, "bp_fb_start", filterParam.bpFbStart);
            addTags(tags, "bp_fb_end", filterParam.bpFbEnd);
        } else {
            addTags(tags, "bp_front_start", filterParam.bpFrontStart);
            addTags(tags, "bp_front_end", filterParam.bpFrontEnd);
            addTags(tags, "bp_back_start", filterParam.bpBackStart);
            addTags(tags, "bp_back_end", filterParam.bpBackEnd);
        }

        if (filterParam.tags != null) {
            // Each list is copied into a new List<Object>. A key that matches one added above
            // replaces that earlier value.
            for (Map.Entry<String, List<Integer>> entry : filterParam.tags.entrySet()) {
                tags.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
        }
        mSaleRequest.setTags(tags);
        mSaleRequest.setPatchProductIds(filterParam.patchProductIds);

        requestData();
    }

    /**
     * Clears all three sticker fields first so that a sticker choice from an earlier filter cannot
     * stay in the request.
     */
    private void applySticker(FilterParam filterParam) {
        mSaleRequest.stickerUnlimited = null;
        mSaleRequest.setSticker_product_ids(null);
        mSaleRequest.setSticker_slot(null);
        // Sticker filters apply only when searchStickerType is 0.
        if (filterParam.searchStickerType != 0) return;

        // At index 0, stickerUnlimited takes priority over the product ids. At index 1, the slots
        // are used only when the list is not empty.
        if (filterParam.stickerIndex == 0) {
            if (filterParam.stickerUnlimited != null) {
                mSaleRequest.stickerUnlimited = filterParam.stickerUnlimited;
            } else if (CommonUtil.unEmpty(filterParam.productIds)) {
                mSaleRequest.setSticker_product_ids(filterParam.productIds);
            }
        } else if (filterParam.stickerIndex == 1) {
            if (filterParam.stickerSlot != null && filterParam.stickerSlot.size() > 0) {
                mSaleRequest.setSticker_slot(filterParam.stickerSlot);
            }
        }
    }

    /**
     * Wraps one value in a new list and replaces any list already stored under that key.
     */
    private void addTags(Map<String, List<Object>> tags, String key, Object value) {
        List<Object> list = new ArrayList<>();
        list.add(value);
        tags.put(key, list);
    }

    /**
     * Builds one entry per GoodsLeaseItem, in items order, and skips other types. Only the entry
     * whose index in items equals pos gets is_add_to_cart 0 and its position. The index counts all
     * items, so the tapped listing is matched by its adapter position.
     */
    public List<DetailImageBean> makeScrollData(int pos) {
        List<DetailImageBean> detailImage = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (!(items.get(i) instanceof GoodsLeaseItem)) continue;
            GoodsLeaseItem goodsLeaseItem = (GoodsLeaseItem) items.get(i);
            DetailImageBean detailImageBean = new DetailImageBean();
            detailImageBean.setApp_id(mSaleRequest.getApp_id());
            detailImageBean.setTrade_id(goodsLeaseItem.id);
            detailImageBean.setProduct_id(goodsLeaseItem.productId);
            detailImageBean.setShareByImg(goodsLeaseItem.shareByImg);
            detailImageBean.setDetailUrl(goodsLeaseItem.detailUrl);
            detailImageBean.setPriceReviseBtn(goodsLeaseItem.priceReviseBtn);

            if (pos == i) {
                detailImageBean.setIs_add_to_cart(0);
                detailImageBean.setPosition(pos);
            }
            detailImage.add(detailImageBean);
        }
        return detailImage;
    }
}

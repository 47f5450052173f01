/*
 * Shows a paginated two-column grid of CSGO lease listings, fetched through LeaseApi and refreshed
 * by pull-to-refresh, load-more, sort, search and filter callbacks. Each callback edits the shared
 * GoodsSaleRequest, usually resetting page_no to 1, and then calls requestData. requestData reuses
 * one lazily built observer that hands the returned rows to CommonUtil.dealDataWitPage, which
 * fills the items list behind the adapter. Search and filter button presses are forwarded to a
 * LeaseRareProductFragment supplied through setLeaseRareProductFragment. Tapping a card opens
 * DetailImageActivity with a JSON list built from all lease items currently loaded.
 */
package cn.fenreria.ui.market;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.MultiTypeAdapter;

//租赁玄学
public class LeaseMetaphysicsFragment extends RocketFragment implements LeaseRareProductFragment.ClickListener {

    /**
     * Target for forwarded openSearch and openFilter calls; it stays null until
     * setLeaseRareProductFragment runs, and forwarding is skipped while it is null.
     */
    private LeaseRareProductFragment leaseRareProductFragment;
    private ContentRefreshRecyclerFastBarBinding contentBinding;

    /**
     * One request object is mutated by every callback and sent on every call, so sort, name,
     * filter and page values persist between requests until something overwrites them.
     */
    private final GoodsSaleRequest mSaleRequest = new GoodsSaleRequest();
    private LeaseApi leaseApi;

    /**
     * Holds both GoodsLeaseItem cards and DataEmpty1 placeholders; the adapter wraps this same
     * list, so changes show only after notifyDataSetChanged.
     */
    private final List<Object> items = new ArrayList<>();
    private final MultiTypeAdapter adapter = new MultiTypeAdapter(items);

    @Override
    public void onLazyLoad() {
        // The first fetch happens here, after onCreateScaffoldView has set app id and custom on
        // the request.
        requestData();
    }

    @Override
    protected void onCreateScaffoldView(final View scaffoldView, LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        super.onCreateScaffoldView(scaffoldView, inflater, parent, savedInstanceState);
        contentBinding = ContentRefreshRecyclerFastBarBinding.inflate(inflater, parent, false);
        setContentLayout(contentBinding);

        // The click position is an index into items, and makeScrollData compares it against that
        // same index to mark the tapped entry.
        adapter.register(GoodsLeaseItem.class, new LeaseRareViewBinder(position -> {
            Intent intent = new Intent(getActivity(), DetailImageActivity.class);
            intent.putExtra("position", position);
            String detailImages = new Gson().toJson(makeScrollData(position));
            intent.putExtra("detailImages", detailImages);
            intent.putExtra("referrer", "玄学饰品");
            startActivity(intent);
        }));
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        contentBinding.recyclerView.setAdapter(adapter);
        setRecyclerViewAndFastBar(contentBinding.recyclerView, contentBinding.fastBar);
        contentBinding.recyclerView.addItemDecoration(new GridItemDecoration(ScreenUtils.dpToPx(10), true));
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A DataEmpty1 placeholder spans both of the two columns so it fills the row; each
                // lease card takes one column.
                if (items.get(position) instanceof DataEmpty1) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        contentBinding.recyclerView.setLayoutManager(layoutManager);

        contentBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh always goes back to the first page.
                mSaleRequest.setPage_no(1);
                requestData();
            }
        });

        contentBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page, for example page_no 3 becomes 4 before the
                // request is sent.
                mSaleRequest.setPage_no(mSaleRequest.getPage_no() + 1);
                requestData();
            }
        });

        // These request values are set before the lazy load, so the first request already carries
        // them; the loading layout stays up until a response or error arrives.
        mSaleRequest.setApp_id(GameAppEnum.CSGO.getCode());
        mSaleRequest.setCustom(4);
        showLoadingLayout();
    }

    public void setLeaseRareProductFragment(LeaseRareProductFragment leaseRareProductFragment) {
        this.leaseRareProductFragment = leaseRareProductFragment;
    }

    @Override
    protected void openSearch() {
        super.openSearch();
        if (leaseRareProductFragment != null) {
            leaseRareProductFragment.openSearch();
        }
    }

    @Override
    protected void openFilter() {
        super.openFilter();
        if (leaseRareProductFragment != null) {
            leaseRareProductFragment.openFilter();
        }
    }

    /**
     * Built once on the first requestData call and reused for every later request.
     */
    private AppObserver2<BaseResult<LeaseRentalList>> observer;

    @Override
    protected void requestData() {
        // The API is created on first use and then kept.
        if (leaseApi == null) leaseApi = HttpUtil.getInstance().createApi(LeaseApi.class);

        if (observer == null) {
            observer = new AppObserver2<BaseResult<LeaseRentalList>>(this) {
                @Override
                public void onResponse(BaseResult<LeaseRentalList> response) {
                    showContentLayout();
                    if (response.isSuccess()) {
                        // When the parent fragment is a LeaseRareProductFragment and its
                        // initSelectItems returns true for the sort list, the method returns
                        // before items are touched, leaving the current list as it is.
                        if (getParentFragment() instanceof LeaseRareProductFragment && ((LeaseRareProductFragment) getParentFragment()).initSelectItems(response.getData().sortList)) {
                            return;
                        }
                        showContentLayout();
                        // The helper gets the current page number, the rows, the empty-state text,
                        // the refresh layout and hasMore; it updates items and the refresh layout
                        // for the page that was requested.
                        CommonUtil.dealDataWitPage(mSaleRequest.getPage_no(), items, response.getData().rows, "该饰品暂未入选，请在租赁市场内查看", contentBinding.smartRefreshLayout, response.getData().hasMore());
                        adapter.notifyDataSetChanged();
                    } else {
                        showNetworkExceptionLayout();
                        // The server message is toasted only when isFilter returns false; the
                        // exception layout is shown either way.
                        if (!isFilter()) ToastHelper.showToast(getContext(), response.getMessage());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    String content = null;
                    // An HTTP 429 error gets its own string; any other error passes null content
                    // to the exception layout.
                    if (ServerCodeFilterHelper.isHttpException429(e))
                        content = getContext().getString(R.string.networkError429);
                    showNetworkExceptionLayout(content);
                }
            };
        }

        leaseApi.leaseSaleList(mSaleRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after success or error, so both refresh and load-more
                    // indicators stop; the null check covers a binding that is not set.
                    if (contentBinding != null) {
                        contentBinding.smartRefreshLayout.finishRefresh();
                        contentBinding.smartRefreshLayout.finishLoadMore();
                    }
                })
                .subscribe(observer);
    }

    @Override
    public void onMenuSelectItem(SelectDropdownMenuDialog.SelectItem menuItem) {
        // A new sort order restarts from page 1 so the pages already in items are not mixed with
        // differently sorted ones.
        mSaleRequest.setSort(menuItem.getValue());
        mSaleRequest.setPage_no(1);
        requestData();
    }

    @Override
    public void onSearch(String key) {
        // The search key replaces the previous name and paging restarts at page 1.
        mSaleRequest.setName(key);
        mSaleRequest.setPage_no(1);
        requestData();
    }

    @Override
    public void onFilter(FilterParam filterParam) {
        // Filter results are passed to every listener, so results for any other page type are
        // ignored here.
        if (filterParam.pageType != PageType.LEASE_RARE_METAPHYSICS) {
            return;
        }
        setFilterSelect(filterParam.isHasSelect);
        mSaleRequest.setPage_no(1);
        mSaleRequest.setMinPrice(filterParam.minPrice);
        mSaleRequest.setMaxPrice(filterParam.maxPrice);
        // String concatenation turns the long-lease bounds into text, for example 50 becomes "50".
        mSaleRequest.setMinLongPrice("" + filterParam.leaseLongMinPrice);
        mSaleRequest.setMaxLongPrice("" + filterParam.leaseLongMaxPrice);
        mSaleRequest.setPaint_seed(filterParam.module);
        applySticker(filterParam);

        //set filter params
        Map<String, List<Object>> filterParams = new HashMap<>();
        //set exterior
        if (filterParam.exteriorStart != 0) {
            // An exterior bound of 0 means no bound and is stored as 0f.
            mSaleRequest.setExterior_start(filterParam.exteriorStart);
        } else {
            mSaleRequest.setExterior_start(0f);
        }
        if (filterParam.exteriorEnd != 0) {
            mSaleRequest.setExterior_end(filterParam.exteriorEnd);
        } else {
            mSaleRequest.setExterior_end(0f);
        }

        // Each scalar value goes into the tags map as a one-element list under its key, and these
        // keys are added even when the value is null.
        addTags(filterParams, "paint_seed", filterParam.module);
        addTags(filterParams, "min_price", filterParam.minPrice);
        addTags(filterParams, "max_price", filterParam.maxPrice);
        addTags(filterParams, "max_long_price", filterParam.leaseLongMaxPrice);
        addTags(filterParams, "min_long_price", filterParam.leaseLongMinPrice);
        // Exterior bounds are tagged only when nonzero, while fade bounds are tagged when they are
        // zero or more, so a negative fade value means unset.
        if (filterParam.exteriorStart != 0f)
            addTags(filterParams, "exterior_start", filterParam.exteriorStart);
        if (filterParam.exteriorEnd != 0f)
            addTags(filterParams, "exterior_end", filterParam.exteriorEnd);
        if (filterParam.fadeStart >= 0)
            addTags(filterParams, "fade_start", filterParam.fadeStart);
        if (filterParam.fadeEnd >= 0) addTags(filterParams, "fade_end", filterParam.fadeEnd);
        // In the default blue-percent mode only the combined front-and-back range is sent;
        // otherwise four separate front and back bounds are sent instead.
        if (filterParam.isBluePercentDefault) {
            //front and back blue percent
            addTags(filterParams, "bp_fb_start", filterParam.bpFbStart);
            addTags(filterParams, "bp_fb_end", filterParam.bpFbEnd);
        } else {
            //set front and back blue percent
            addTags(filterParams, "bp_front_start", filterParam.bpFrontStart);
            addTags(filterParams, "bp_front_end", filterParam.bpFrontEnd);
            addTags(filterParams, "bp_back_start", filterParam.bpBackStart);
            addTags(filterParams, "bp_back_end", filterParam.bpBackEnd);
        }

        // put tags
        Map<String, List<Integer>> tags = filterParam.tags;
        // Each tag list is copied into a new list; a key here that matches one added above
        // replaces that earlier entry.
        for (Map.Entry<String, List<Integer>> entity : tags.entrySet()) {
            filterParams.put(entity.getKey(), new ArrayList<>(entity.getValue()));
        }
        // The new map replaces all previous tags, so filters cleared in filterParam drop out of
        // the request.
        mSaleRequest.setTags(filterParams);
        mSaleRequest.setPatchProductIds(filterParam.patchProductIds);
        requestData();
    }

    /**
     * All three sticker fields are cleared first, so a previous sticker choice does not linger.
     * Nothing is set unless searchStickerType is 0. With stickerIndex 0, stickerUnlimited takes
     * precedence over productIds; with stickerIndex 1, only a non-empty slot list is sent.
     */
    private void applySticker(FilterParam filterParam) {
        mSaleRequest.stickerUnlimited = null;
        mSaleRequest.setSticker_product_ids(null);
        mSaleRequest.setSticker_slot(null);
        if (filterParam.searchStickerType != 0) return;
        if (filterParam.stickerIndex == 0) {
            if (filterParam.stickerUnlimited != null) {
                // 不限
                mSaleRequest.stickerUnlimited = filterParam.stickerUnlimited;
            } else if (CommonUtil.unEmpty(filterParam.productIds)) {
                // 细分道具
                mSaleRequest.setSticker_product_ids(filterParam.productIds);
            }
        } else if (filterParam.stickerIndex == 1) {
            // 贴纸部位
            if (filterParam.stickerSlot != null && filterParam.stickerSlot.size() > 0) {
                mSaleRequest.setSticker_slot(filterParam.stickerSlot);
            }
        }
    }

    private void addTags(Map<String, List<Object>> tags, String key, Object value) {
        // A raw list lets a value of any type be stored in the List<Object> map.
        List list = new ArrayList();
        list.add(value);
        tags.put(key, list);
    }

    /**
     * Walks items in order and skips entries that are not GoodsLeaseItem. position is matched
     * against the index in items, so with items [A, B, C] and position 1, B is the entry that gets
     * is_add_to_cart 0 and position 1. An entry's index in the returned list matches its index in
     * items only when no placeholder comes before it.
     */
    public List<DetailImageBean> makeScrollData(int position) {
        List<DetailImageBean> detailImageBeanList = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof GoodsLeaseItem) {
                GoodsLeaseItem datum = (GoodsLeaseItem) items.get(i);
                DetailImageBean detailImageBean = new DetailImageBean();
                detailImageBean.setApp_id(mSaleRequest.getApp_id());
                detailImageBean.setTrade_id(datum.id);
                detailImageBean.setProduct_id(datum.productId);
                detailImageBean.setShareByImg(datum.shareByImg);
                detailImageBean.setDetailUrl(datum.detailUrl);
                detailImageBean.setPriceReviseBtn(datum.priceReviseBtn);
                if (position == i) {
                    detailImageBean.setIs_add_to_cart(0);
                    detailImageBean.setPosition(position);
                }
                detailImageBeanList.add(detailImageBean);
            }
        }
        return detailImageBeanList;
    }

}

/*
 * Shows a paged two-column grid of lease listings for one fixed game app id, fetched through
 * LeaseApi. A single GoodsSaleRequest holds all query state. Search, clear, the sort menu,
 * EventBus filter results, the wear chips in the top strip, pull-to-refresh and load-more each
 * change that request and then call requestData. The first successful response also fills the wear
 * chips and the sort menu, and each of those is filled only once. Tapping a listing opens a detail
 * pager built from every lease item currently loaded.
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
import cn.fenreria.databinding.FragmentLeaseLimitBinding;
import cn.fenreria.databinding.TitleMarket2Binding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.DetailImageBean;
import cn.fenreria.entity.LimitWear;
import cn.fenreria.entity.request.GoodsSaleRequest;
import cn.fenreria.entity.result.GoodsLeaseItem;
import cn.fenreria.entity.result.LeaseRentalList;
import cn.fenreria.entity.result.SortBean;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.LeaseApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.network.ServerCodeFilterHelper;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.LeaseRareViewBinder;
import cn.fenreria.provider.LimitWearViewBinder;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.filter.ProductClassifySelectActivity;
import cn.fenreria.ui.fragment.common.TitleMarket2Fragment;
import cn.fenreria.ui.scroll.DetailImageActivity;
import cn.fenreria.util.AppThemeUtils;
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

import org.greenrobot.eventbus.Subscribe;

public class LeaseLimitWearFragment extends TitleMarket2Fragment<FragmentLeaseLimitBinding> {
    /**
     * Shared query state that every requestData call sends as it stands, so page, name, sort,
     * price and tag setters must run before the call.
     */
    private final GoodsSaleRequest mSaleRequest = new GoodsSaleRequest();
    /**
     * Backs adapter with GoodsLeaseItem rows or a DataEmpty1 placeholder; the span lookup and
     * makeScrollData both index into it by adapter position.
     */
    private final List<Object> items = new ArrayList<>();
    private final MultiTypeAdapter adapter = new MultiTypeAdapter(items);
    private LeaseApi leaseApi;
    /**
     * Created once on the first requestData and reused for every later subscription.
     */
    private AppObserver2<BaseResult<LeaseRentalList>> observer;
    /**
     * Exterior options taken from the first successful response; value 0 is treated as the "all"
     * option, and the select flags feed the meta_exterior tag.
     */
    private final List<LimitWear> wears = new ArrayList<>();
    private final MultiTypeAdapter wearAdapter = new MultiTypeAdapter(wears);

    @Override
    public String getPageTitle() {
        return "低磨专区";
    }

    @Override
    protected Class<FragmentLeaseLimitBinding> getContentClass() {
        return FragmentLeaseLimitBinding.class;
    }

    @Override
    public void onLazyLoad() {
        requestData();
    }

    @Override
    protected void onCreateScaffoldView(View rootView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(rootView, inflater, container, savedInstanceState);

        // The position passed here is the adapter position, so it is an index into items, which is
        // what makeScrollData compares against.
        adapter.register(GoodsLeaseItem.class, new LeaseRareViewBinder(position -> {
            Intent intent = new Intent(getActivity(), DetailImageActivity.class);
            intent.putExtra("position", position);
            intent.putExtra("detailImages", new Gson().toJson(makeScrollData(position)));
            intent.putExtra("referrer", "低磨专区");
            startActivity(intent);
        }));
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());

        contentBinding.recyclerView.setAdapter(adapter);
        setRecyclerViewAndFastBar(contentBinding.recyclerView, contentBinding.fastBar);
        contentBinding.recyclerView.addItemDecoration(new GridItemDecoration(ScreenUtils.dpToPx(10), true));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        // The empty placeholder spans both columns so it fills the row; every listing takes one
        // column.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (items.get(position) instanceof DataEmpty1) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        contentBinding.recyclerView.setLayoutManager(gridLayoutManager);

        contentBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // A refresh goes back to the first page.
            mSaleRequest.setPage_no(1);
            requestData();
        });
        contentBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more advances the page before requesting; the page number is then handed to
            // CommonUtil.dealDataWitPage along with the new rows.
            mSaleRequest.setPage_no(mSaleRequest.getPage_no() + 1);
            requestData();
        });

        // The sort label stays hidden until initSelectItems receives sort options.
        titleBinding.mallPriceTv.setVisibility(View.GONE);
        mSaleRequest.setApp_id(GameAppEnum.CSGO.getCode());
        mSaleRequest.setCustom(3);

        wearAdapter.register(LimitWear.class, new LimitWearViewBinder((itemView, item) -> {
            // The new state is the inverse of the view's current selection, so a tap toggles. With
            // values [0,1,2] and 0 selected, tapping 1 selects 1 and clears 0, and tapping 0
            // afterwards clears 1 and 2. Deselecting clears no other chip, so none may be selected
            // and meta_exterior ends up empty.
            item.select = !itemView.isSelected();
            for (LimitWear t : wears) {
                if(item.select) {
                    // 选中 ALL 时取消其他
                    if(item.value == 0) {
                        if(t.value != item.value) {
                            t.select = false;
                        }
                    } else {
                        // 非 ALL的取消 ALL
                        if(t.value == 0) {
                            t.select = false;
                        }
                    }
                }
            }
            // The tag is rebuilt before the reload, so the new request carries the new wear choice
            // from page 1.
            addWearTags();
            wearAdapter.notifyDataSetChanged();
            mSaleRequest.setPage_no(1);
            requestData();
        }));
        contentBinding.topRecyclerView.setAdapter(wearAdapter);

        showLoadingLayout();
    }

    /**
     * Makes sure the tags map and its meta_exterior list exist, then refills that list with the
     * values of the selected wears in list order. The existing list is reused, so other tag keys
     * stay untouched.
     */
    private void addWearTags() {
        Map<String, List<Object>> tags = mSaleRequest.getTags();
        if(tags == null) {
            tags = new HashMap<>();
            mSaleRequest.setTags(tags);
        }
        List<Object> temp = tags.get("meta_exterior");
        if(temp==null){
            temp = new ArrayList<>();
            tags.put("meta_exterior",temp);
        }
        temp.clear();
        for (LimitWear t : wears) {
            if(t.select) {
                temp.add(t.value);
            }
        }
    }

    @Override
    protected void requestData() {
        // The API proxy and the observer are built lazily and shared by every later request.
        if (leaseApi == null) {
            leaseApi = HttpUtil.getInstance().createApi(LeaseApi.class);
        }

        if (observer == null) {
            observer = new AppObserver2<BaseResult<LeaseRentalList>>(this) {
                @Override
                public void onResponse(BaseResult<LeaseRentalList> result) {
                    showContentLayout();
                    if (result.isSuccess()) {
                        // Chips are seeded only while the list is empty, so only the first
                        // successful response fills them, and the first entry starts selected.
                        if(wears.size() == 0) {
                            wears.addAll(result.getData().exterior_list);
                            if(!wears.isEmpty() && wears.get(0) != null){
                                wears.get(0).select = true;
                            }
                            // One column per chip keeps every chip in a single row. The max(1)
                            // keeps the span count from being zero, which GridLayoutManager
                            // rejects.
                            contentBinding.topRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, wears.size())));
                            wearAdapter.notifyDataSetChanged();
                        }

                        showContentLayout();
                        // The text argument is the message for an empty result.
                        CommonUtil.dealDataWitPage(mSaleRequest.getPage_no(), items, result.getData().rows, "该饰品暂未入选，请在租赁市场内查看", contentBinding.smartRefreshLayout, result.getData().hasMore());
                        initSelectItems(result.getData().sortList);
                        adapter.notifyDataSetChanged();
                    } else {
                        showNetworkExceptionLayout();
                        if (!isFilter()) {
                            ToastHelper.showToast(getContext(), result.getMessage());
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // An HTTP 429 gets its own message; any other error passes null.
                    String errorMsg = ServerCodeFilterHelper.isHttpException429(e) ? getContext().getString(R.string.networkError429) : null;
                    showNetworkExceptionLayout(errorMsg);
                }
            };
        }

        // The call runs on the io scheduler and the result is delivered on the main thread.
        // doFinally stops both the refresh and the load-more indicators after success or error.
        // The binding check covers a response that arrives after the view binding is cleared.
        leaseApi.leaseSaleList(mSaleRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            if (contentBinding != null) {
                contentBinding.smartRefreshLayout.finishRefresh();
                contentBinding.smartRefreshLayout.finishLoadMore();
            }
        }).subscribe(observer);
    }

    @Override
    public void onKeywordSearch(String keyword) {
        // A new keyword restarts paging at the first page.
        mSaleRequest.setName(keyword);
        mSaleRequest.setPage_no(1);
        requestData();
    }

    @Override
    protected void onClearSearchViewClick(View v) {
        // Clearing sets an empty name rather than null.
        mSaleRequest.setName("");
        mSaleRequest.setPage_no(1);
        requestData();
    }

    /**
     * Uses the fixed selected icon when a filter is active; otherwise uses the icon from the
     * current theme attribute.
     */
    protected void updateFilterImageView(boolean hasSelect) {
        if (titleBinding == null) {
            return;
        }

        if (hasSelect) {
            titleBinding.mallScreenIv.setImageResource(R.drawable.saixuan_selected);
        } else {
            titleBinding.mallScreenIv.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.shaiXuanUnSelect));
        }
    }

    @Override
    protected void onMallScreenIvClick(View view) {
        Intent intent = new Intent();
        // The page type goes to the filter screen so the FilterParam it posts back can be matched
        // in onFilterParam.
        intent.putExtra("PAGE_TYPE_TAG", getPageType());
        intent.putExtra("APP_ID_TAG", GameAppEnum.CSGO.getCode());
        intent.setClass(getActivity(), ProductClassifySelectActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.animator.right_in, 0);
    }

    @Override
    protected int getPageType() {
        return PageType.MALL_LEASE_WEAR;
    }

    @Override
    protected void onMenuSelectItem(SelectDropdownMenuDialog.SelectItem item) {
        // The sort value comes from the chosen menu item, and the results restart at page 1.
        mSaleRequest.setSort(item.getValue());
        mSaleRequest.setPage_no(1);
        requestData();
    }

    @Subscribe
    public void onFilterParam(FilterParam filterParam) {
        // EventBus delivers every FilterParam to each subscriber, so events for other page types
        // are ignored.
        if (filterParam.pageType != getPageType()) {
            return;
        }

        mSaleRequest.setPage_no(1);
        setFilterSelect(filterParam.isHasSelect);
        updateFilterImageView(filterParam.isHasSelect);
        mSaleRequest.setMinPrice(filterParam.minPrice);
        mSaleRequest.setMaxPrice(filterParam.maxPrice);
        // String concatenation turns the long-lease bounds into strings.
        mSaleRequest.setMinLongPrice(""+ filterParam.leaseLongMinPrice);
        mSaleRequest.setMaxLongPrice(""+ filterParam.leaseLongMaxPrice);
        mSaleRequest.setPaint_seed(filterParam.module);

        applySticker(filterParam);

        // A fresh map replaces the previous tags as a whole, so keys from an earlier filter do not
        // linger; meta_exterior is added back by addWearTags below.
        Map<String, List<Object>> tags = new HashMap<>();
        // Exterior bounds of 0 are sent as 0 and left out of the tags added below.
        if (filterParam.exteriorStart != 0f) {
            mSaleRequest.setExterior_start(filterParam.exteriorStart);
        } else {
            mSaleRequest.setExterior_start(0f);
        }

        if (filterParam.exteriorEnd != 0f) {
            mSaleRequest.setExterior_end(filterParam.exteriorEnd);
        } else {
            mSaleRequest.setExterior_end(0f);
        }

        addTags(tags, "paint_seed", filterParam.module);

        addTags(tags, "min_price", filterParam.minPrice);
        addTags(tags, "max_price", filterParam.maxPrice);
        addTags(tags, "max_long_price", filterParam.leaseLongMaxPrice);
        addTags(tags, "min_long_price", filterParam.leaseLongMinPrice);
        if (filterParam.exteriorStart != 0f) {
            addTags(tags, "exterior_start", filterParam.exteriorStart);

        }
        if (filterParam.exteriorEnd != 0f) {
            addTags(tags, "exterior_end", filterParam.exteriorEnd);
        }

        // Fade bounds are tagged only when non-negative.
        if (filterParam.fadeStart >= 0) {
            addTags(tags, "fade_start", filterParam.fadeStart);
        }
        if (filterParam.fadeEnd >= 0) {
            addTags(tags, "fade_end", filterParam.fadeEnd);
        }

        // Blue percentage is sent either as one combined range or as separate front and back
        // ranges, never both.
        if (filterParam.isBluePercentDefault) {
            addTags(tags, "bp_fb_start", filterParam.bpFbStart);
            addTags(tags, "bp_fb_end", filterParam.bpFbEnd);
        } else {
            addTags(tags, "bp_front_start", filterParam.bpFrontStart);
            addTags(tags, "bp_front_end", filterParam.bpFrontEnd);
            addTags(tags, "bp_back_start", filterParam.bpBackStart);
            addTags(tags, "bp_back_end", filterParam.bpBackEnd);
        }

        // Category tags are copied into new Object lists so they fit the request's map type.
        for (Map.Entry<String, List<Integer>> map : filterParam.tags.entrySet()) {
            tags.put(map.getKey(), new ArrayList<Object>(map.getValue()));
        }
        mSaleRequest.setTags(tags);
        // This must come after setTags, or the replaced map would lose the current wear choice.
        addWearTags();

        mSaleRequest.setPatchProductIds(filterParam.patchProductIds);

        requestData();
    }

    /**
     * All three sticker fields are cleared first so an earlier filter cannot carry over. Only
     * search type 0 applies anything. With index 0, the unlimited flag wins over product ids. With
     * index 1, slots are set only when non-empty.
     */
    private void applySticker(FilterParam param) {
        mSaleRequest.stickerUnlimited = null;
        mSaleRequest.setSticker_product_ids(null);
        mSaleRequest.setSticker_slot(null);
        if (param.searchStickerType == 0) {
            if (param.stickerIndex == 0) {
                if (param.stickerUnlimited != null) {
                    mSaleRequest.stickerUnlimited = param.stickerUnlimited;
                } else if (CommonUtil.unEmpty(param.productIds)) {
                    mSaleRequest.setSticker_product_ids(param.productIds);
                }
            } else if (param.stickerIndex == 1) {
                if (param.stickerSlot != null && param.stickerSlot.size() > 0) {
                    mSaleRequest.setSticker_slot(param.stickerSlot);
                }
            }
        }
    }

    /**
     * Wraps a single value in a one-element list and overwrites any earlier entry under the same
     * key.
     */
    private void addTags(Map<String, List<Object>> tags, String key, Object value) {
        List<Object> list = new ArrayList<>();
        list.add(value);
        tags.put(key, list);
    }

    /**
     * Returns at once once the menu has items, so the sort options are taken from the first
     * response that has any. The first option becomes the current item and its title shows on the
     * label. An empty list hides the label.
     */
    public void initSelectItems(List<SortBean> sortBeans) {
        if (CommonUtil.unEmpty(this.selectItems)) {
            return;
        }
        if (CommonUtil.unEmpty(sortBeans)) {
            this.selectItems.clear();
            this.selectItems.addAll(SelectDropdownMenuDialog.createPriceMenuList(sortBeans));
            if (CommonUtil.unEmpty(this.selectItems)) {
                this.titleBinding.mallPriceTv.setVisibility(View.VISIBLE);
                this.titleBinding.mallPriceTv.setText(this.selectItems.get(0).getTitle());
                this.currentItem = this.selectItems.get(0);
            }
            if (dropdownMenuDialog != null) {
                dropdownMenuDialog.notifyDataSetChanged();
            }
        } else {
            titleBinding.mallPriceTv.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one bean per GoodsLeaseItem and skips the placeholder. Only the bean at the tapped
     * index gets is_add_to_cart 0 and a position. For items [A,B,C] and a tap on 1, three beans
     * are returned and the second is marked.
     */
    public List<DetailImageBean> makeScrollData(int position) {
        List<DetailImageBean> list = new ArrayList<>();

        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof GoodsLeaseItem) {
                GoodsLeaseItem selectItem = ((GoodsLeaseItem) items.get(i));
                DetailImageBean item = new DetailImageBean();
                item.setApp_id(mSaleRequest.getApp_id());
                item.setTrade_id(selectItem.id);
                item.setProduct_id(selectItem.productId);
                item.setShareByImg(selectItem.shareByImg);
                item.setDetailUrl(selectItem.detailUrl);
                item.setPriceReviseBtn(selectItem.priceReviseBtn);

                if(position==i) {
                    item.setIs_add_to_cart(0);
                    item.setPosition(position);
                }
                list.add(item);
            }
        }

        return list;
    }
}

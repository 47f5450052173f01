/*
 * Shows a paged two-column grid of contract products fetched through ContractApi, with keyword
 * search, a sort menu, filter tags, pull-to-refresh and load-more. All of these share one
 * ContractProductsRequest: each handler edits it in place, usually resets page_no to 1, and calls
 * requestData. requestData reuses one observer, which reads page_no when the response arrives to
 * decide whether to replace or append the list. A selected product, given through setProduct
 * before the view is built or later through the host's contract-state listener, has its quality
 * and classification ids merged into the tag filter, and the filter icon is switched to its
 * selected image.
 */
package cn.fenreria.ui.contract;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.constant.PageType;
import cn.fenreria.databinding.ContentRefreshRecyclerBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.ContractProductsRequest;
import cn.fenreria.entity.result.ContractProduct;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ContractApi;
import cn.fenreria.mvp.contract.ReplacementContract;
import cn.fenreria.network.AppObserver;
import cn.fenreria.provider.ContractProductItemBinder;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.filter.ClassifySelectActivity1;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.filter.WearClassifySelectActivity;
import cn.fenreria.ui.fragment.common.TitleMarket2Fragment;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.ScreenUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.Subscribe;

public class ContractMallFragment extends TitleMarket2Fragment<ContentRefreshRecyclerBinding> {
    private MultiTypeAdapter adapter;
    /**
     * Product currently picked on the contract page; null means none. It is handed to the item
     * binder and seeds the tag filter in addTagParams.
     */
    private ContractProduct.Product product;
    /**
     * Shared query state; every handler mutates this one object rather than building a new
     * request.
     */
    private ContractProductsRequest request;
    private ContractApi contractApi;

    List<Object> items;
    /**
     * Built lazily on the first requestData call and reused for every later request.
     */
    private AppObserver<BaseResult<ContractProduct>> appToastObserver;

    /**
     * Set whenever a product's ids are merged into the tags, and cleared after the filter screen
     * has been opened once with those tags.
     */
    private boolean hasChange = false; //判断是否改变了合约页面选择的饰品
    private ContractProductItemBinder itemBinder;


    /**
     * Must be called before onCreateScaffoldView to take effect on the first load, because only
     * that method copies the product into the binder and tags.
     */
    public void setProduct(ContractProduct.Product product) {
        this.product = product;
    }

    @Override
    protected void onCreateScaffoldView(@Nullable View contentView, @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateScaffoldView(contentView, inflater, container, savedInstanceState);
        // Replaces only the title bar's top padding with dp_4 and keeps the other three paddings.
        titleBinding.getRoot().setPadding(titleBinding.getRoot().getPaddingLeft(), (int) getContext().getResources().getDimension(R.dimen.dp_4), titleBinding.getRoot().getPaddingRight(), titleBinding.getRoot().getPaddingBottom());
        titleBinding.scanView.setVisibility(View.GONE);
        request = new ContractProductsRequest();
        // Defaults are wear_type 1 and sort 1; the sort is overridden below if a menu item was
        // already chosen.
        request.wear_type = 1;
        request.sort = 1;
        items = new ArrayList<>();
        adapter = new MultiTypeAdapter(items);
        itemBinder = new ContractProductItemBinder(2, false);
        itemBinder.setProduct(product);
        adapter.register(ContractProduct.Product.class, itemBinder);
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        adapter.register(NoMoreData.class, new NomoreDataViewBinder());
        contentBinding.recyclerView.setAdapter(adapter);
        // Layout exceptions are caught and printed instead of crashing the list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // An empty list makes every position span both columns; otherwise a product takes
                // one column and the DataEmpty1 or NoMoreData rows take both.
                if (!CommonUtil.unEmpty(items)) {
                    return 2;
                }
                return (items.get(position) instanceof ContractProduct.Product ? 1 : 2);
            }
        });

        contentBinding.recyclerView.setLayoutManager(gridLayoutManager);
        RecyclerView.ItemDecoration decoration = new GridItemDecoration(ScreenUtils.dpToPx(10), true);
        contentBinding.recyclerView.addItemDecoration(decoration);

        // Refresh restarts at page 1 and re-enables load-more, which a response turns off once the
        // server reports no further pages.
        contentBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            request.page_no = 1;
            requestData();
            contentBinding.smartRefreshLayout.setEnableLoadMore(true);
        });

        // If this page fails, onError decrements page_no again, so the next load asks for the same
        // page. For example, a failed page 3 sets it back to 2, and the next load requests 3
        // again.
        contentBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            request.page_no += 1;
            requestData();
        });
        // currentItem is a sort choice that was made before this point; its value replaces the
        // default sort.
        if (currentItem != null) {
            request.sort = currentItem.getValue();
        }
        if (product != null) {
            hasChange = true;
            addTagParams();
            titleBinding.mallScreenIv.setImageResource(R.drawable.saixuan_selected);
        }
        addContractStatListener();
        // The request is started before the loading layout is shown; the response handler switches
        // back to the content layout.
        requestData();
        showLoadingLayout();
    }

    @Override
    protected Class<ContentRefreshRecyclerBinding> getContentClass() {
        return ContentRefreshRecyclerBinding.class;
    }

    @Subscribe
    public void onFilterParam(FilterParam filterParam) {
        // FilterParam events are broadcast; only those tagged with this page's type are handled.
        if (filterParam.pageType != getPageType()) {
            return;
        }
        if (filterParam.isHasSelect) {
            titleBinding.mallScreenIv.setImageResource(R.drawable.saixuan_selected);
        } else {
            titleBinding.mallScreenIv.setImageDrawable(AppThemeUtils.getAttrDrawable(getContext(), R.attr.shaiXuanUnSelect));
        }

        // Replaces the whole tags map with the filter's tags and restarts paging.
        request.tags = filterParam.tags;
        request.page_no = 1;
        requestData();
    }

    @Override
    public void onKeywordSearch(String keyword) {
        request.market_name = keyword;
        request.page_no = 1;
        requestData();
    }

    @Override
    protected void onClearSearchViewClick(View view) {
        super.onClearSearchViewClick(view);
        // A null market_name drops the keyword from the query.
        request.market_name = null;
        request.page_no = 1;
        requestData();
    }

    @Override
    protected void onMenuSelectItem(SelectDropdownMenuDialog.SelectItem item) {
        request.sort = item.getValue();
        request.page_no = 1;
        requestData();
    }

    //监听物品合约状态改变
    private void addContractStatListener() {
        // Registers only when the hosting context implements the replacement-contract view;
        // otherwise later product changes never reach this fragment.
        if (getContext() instanceof ReplacementContract.ReplacementContractView) {
            ((ReplacementContract.ReplacementContractView) getContext()).addContractStatListener(new ReplacementContract.ContractStatListener() {
                @Override
                public void onMaterialIdChange(ContractProduct.Product product) {
                    // Paging restarts and load-more is re-enabled whether the product is set or
                    // cleared.
                    ContractMallFragment.this.product = product;
                    itemBinder.setProduct(product);
                    request.page_no = 1;
                    contentBinding.smartRefreshLayout.setEnableLoadMore(true);
                    if (product != null) {
                        hasChange = true;
                        addTagParams();
                        titleBinding.mallScreenIv.setImageResource(R.drawable.saixuan_selected);
                    } else {
                        hasChange = false;
                        titleBinding.mallScreenIv.setImageDrawable(AppThemeUtils.getAttrDrawable(getContext(), R.attr.shaiXuanUnSelect));
                        // Clearing the selection also removes this page's stored filter data and
                        // the tags, so the next query is unfiltered.
                        ClassifySelectActivity1.removeMapData(getPageType(), 0);
                        request.tags = null;
                    }
                    requestData();
                }
            });
        }
    }

    @Override
    protected void requestData() {
        // Created on first use and kept for the fragment's lifetime.
        if (contractApi == null) {
            contractApi = HttpUtil.getInstance().createApi(ContractApi.class);
        }
        if (appToastObserver == null) {
            appToastObserver = new AppObserver<BaseResult<ContractProduct>>(getContext(), this) {
                @Override
                public void onResponse(BaseResult<ContractProduct> baseResult) {
                    showContentLayout();
                    // Page 1 replaces the list and ends the refresh animation; any later page
                    // appends and ends the load-more animation.
                    if (request.page_no == 1) {
                        items.clear();
                        contentBinding.smartRefreshLayout.finishRefresh();
                    } else {
                        contentBinding.smartRefreshLayout.finishLoadMore();
                    }
                    if (baseResult.isSuccess()) {
                        ContractProduct data = baseResult.getData();
                        if (CommonUtil.unEmpty(data.rows)) {
                            items.addAll(data.rows);
                        }
                        // The empty placeholder is added only when the first page is empty; an
                        // empty later page simply adds nothing.
                        if (items.size() == 0 && request.page_no == 1) {
                            items.add(new DataEmpty1());
                        }
                        // Load-more is disabled here and turned back on only by a refresh or a
                        // product change.
                        if (!data.page.isMore()) {
                            contentBinding.smartRefreshLayout.setEnableLoadMore(false);
                        }
                    } else {
                        // On an unsuccessful result a DataEmpty1 row is added after the existing
                        // items and paging stops. On page 1 the list was cleared first, so only
                        // the placeholder shows.
                        items.add(new DataEmpty1());
                        contentBinding.smartRefreshLayout.setEnableLoadMore(false);
                    }
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // On a page-1 error the list is emptied; on a later page the increment from
                    // load-more is undone.
                    if (request.page_no == 1) {
                        items.clear();
                        contentBinding.smartRefreshLayout.finishRefresh();
                    } else {
                        request.page_no -= 1;
                        contentBinding.smartRefreshLayout.finishLoadMore();
                    }
                    adapter.notifyDataSetChanged();
                }
            };
        }

        // The query runs on the io scheduler and results are delivered on the main thread, where
        // the observer updates views.
        contractApi.getProducts(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(appToastObserver);
    }

    @Override
    protected void onMallScreenIvClick(View v) {
        // Opens the filter screen for this page type with wear_type 1.
        Intent intent = new Intent(getContext(), WearClassifySelectActivity.class);
        intent.putExtra("PAGE_TYPE_TAG", getPageType());
        intent.putExtra("wear_type", 1);
        // Sends the product-derived tag lists only on the first open after a change. The flag is
        // then cleared, so later opens do not send them again.
        if (hasChange) {
            intent.putIntegerArrayListExtra("quality_type", (ArrayList<Integer>) request.tags.get("quality_id"));
            intent.putIntegerArrayListExtra("classification_type", (ArrayList<Integer>) request.tags.get("classification_id"));
            hasChange = false;
        }

        getContext().startActivity(intent);
    }

    /**
     * Merges the product's ids into the tag lists, creating the map and lists if they are missing
     * and skipping ids already present. For example, tags {quality_id:[3]} with a product of
     * quality 3 and classification 7 give quality_id [3] and classification_id [7].
     */
    private void addTagParams() {
        if (request.tags == null) {
            request.tags = new HashMap<>();
        }

        List<Integer> qualityIds = request.tags.get("quality_id");
        if (qualityIds == null) {
            qualityIds = new ArrayList<>();
            request.tags.put("quality_id", qualityIds);
        }
        if (product != null) {
            if (!qualityIds.contains(product.quality_id)) {
                qualityIds.add(product.quality_id);
            }
        }

        List<Integer> classification_ids = request.tags.get("classification_id");
        if (classification_ids == null) {
            classification_ids = new ArrayList<>();
            request.tags.put("classification_id", classification_ids);
        }
        if (product != null) {
            if (!classification_ids.contains(product.classification_id)) {
                classification_ids.add(product.classification_id);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Removes this page's stored filter data when the fragment is destroyed.
        ClassifySelectActivity1.removeMapData(getPageType(), 0);
        super.onDestroy();
    }

    @Override
    protected int getMenuListType() {
        return 26;
    }

    @Override
    protected int getPageType() {
        // This value is matched against FilterParam events and keys the stored filter data.
        return PageType.CONTRACT_MALL;
    }
}

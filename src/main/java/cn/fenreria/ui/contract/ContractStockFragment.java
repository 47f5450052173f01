/*
 * Shows the signed-in user's stock items for a contract as a paged grid, fetched through
 * ContractApi.getSteamProducts with one shared ContractProductsRequest. Refresh, sort, keyword
 * search, clearing the search, and filter events each change that request, reset it to page 1 and
 * call onLazyLoad. Load-more advances the page instead. A single observer, created once and
 * reused, reads request.page_no when a response arrives to decide whether to replace or append
 * items. Login-required and Steam error responses show a full-width placeholder in a linear
 * layout, and later data switches back to the grid. setAbrasion and setProduct must run before
 * onCreateScaffoldView, because it reads both values.
 */
package cn.fenreria.ui.contract;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.constant.PageType;
import cn.fenreria.constant.RefreshType;
import cn.fenreria.databinding.ContentRefreshRecyclerBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.request.ContractProductsRequest;
import cn.fenreria.entity.result.ContractProduct;
import cn.fenreria.event.RefreshEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ContractApi;
import cn.fenreria.mvp.contract.ReplacementContract;
import cn.fenreria.network.AppObserver;
import cn.fenreria.provider.ContractProductItemBinder;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.ReplaceCountViewBinder;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.filter.ClassifySelectActivity1;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.filter.WearClassifySelectActivity;
import cn.fenreria.ui.fragment.common.TitleMarket2Fragment;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.SpannableUtil;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description：合同实现库存列表
 */
public class ContractStockFragment extends TitleMarket2Fragment<ContentRefreshRecyclerBinding> {

    /**
     * Kept as a field so onResponse can put the grid back after a placeholder branch has swapped
     * in a LinearLayoutManager.
     */
    GridLayoutManager gridLayoutManager;

    /**
     * Read only in onCreateScaffoldView and onMallScreenIvClick, so changes made after the view is
     * created reach the filter screen but not the request or binder.
     */
    private boolean isAbrasion = false;
    /**
     * Mixed list backing the adapter: a String total-count header, ContractProduct rows, or a
     * single DataEmpty1 placeholder.
     */
    List<Object> items;
    private MultiTypeAdapter adapter;
    private ContractProductsRequest request;
    private AppObserver<BaseResult<ContractProduct>> appToastObserver;

    private ContractProductItemBinder itemBinder;

    private ContractProduct.Product product;
    private ContractApi contractApi;
    private SimpleDialog simpleDialog;

    public void setAbrasion(boolean isAbrasion) {
        this.isAbrasion = isAbrasion;
    }

    public void setProduct(ContractProduct.Product product) {
        this.product = product;
    }

    @Override
    protected void onCreateScaffoldView(View scaffold, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(scaffold, inflater, container, savedInstanceState);
        // Replaces only the top padding of the title bar, with dp_4, and keeps its left, right and
        // bottom padding.
        titleBinding.getRoot().setPadding(titleBinding.getRoot().getPaddingLeft(), (int) getContext().getResources().getDimension(R.dimen.dp_4), titleBinding.getRoot().getPaddingRight(), titleBinding.getRoot().getPaddingBottom());
        this.titleBinding.scanView.setVisibility(View.GONE);
        request = new ContractProductsRequest();
        // Maps the abrasion flag to wear_type 1, or 0 otherwise, the same mapping passed to the
        // filter screen.
        request.wear_type = isAbrasion ? 1 : 0;
        items = new ArrayList<>();

        adapter = new MultiTypeAdapter(items);
        itemBinder = new ContractProductItemBinder(4, isAbrasion);
        itemBinder.setProduct(product);
        // The Object.class registration is the catch-all for product rows, while the String header
        // and DataEmpty1 placeholder get their own binders.
        adapter.register(Object.class, itemBinder);
        adapter.register(String.class, new ReplaceCountViewBinder());
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1(true));

        gridLayoutManager = new GridLayoutManager(getContext(), 2) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                // Exceptions thrown during child layout are printed and swallowed, so a layout
                // failure does not crash the fragment.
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
                // The grid has 2 spans: each product takes 1 column, and the header or placeholder
                // takes both; with items [\"12\", p1, p2], position 0 gets 2 and positions 1 and 2
                // get 1.
                if (CommonUtil.unEmpty(items)) {
                    return items.get(position) instanceof ContractProduct.Product ? 1 : 2;
                }
                return 2;
            }
        });


        contentBinding.recyclerView.setAdapter(adapter);
        contentBinding.recyclerView.setLayoutManager(gridLayoutManager);
        GridItemDecoration gridSpaceItemDecoration = new GridItemDecoration(ScreenUtils.dpToPx(10), true);
        contentBinding.recyclerView.addItemDecoration(gridSpaceItemDecoration);


        // A pull-to-refresh restarts at page 1 and turns load-more back on, because the
        // placeholder branches switch it off.
        contentBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            request.page_no = 1;
            onLazyLoad();
            contentBinding.smartRefreshLayout.setEnableLoadMore(true);
        });

        contentBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Advances the shared page number; onError steps it back if this page fails.
            request.page_no++;
            onLazyLoad();
        });

        addContractStatListener();
        showLoadingLayout();
    }

    @Override
    protected void onMenuSelectItem(SelectDropdownMenuDialog.SelectItem item) {
        // A new sort order restarts paging so earlier pages in the old order are replaced.
        request.sort = item.getValue();
        request.page_no = 1;
        onLazyLoad();
    }

    @Override
    protected Class getContentClass() {
        return ContentRefreshRecyclerBinding.class;
    }

    @Override
    protected void onMallScreenIvClick(View view) {
        Intent intent = new Intent(getContext(), WearClassifySelectActivity.class);

        intent.putExtra("PAGE_TYPE_TAG", getPageType());
        intent.putExtra("wear_type", isAbrasion ? 1 : 0);
        getContext().startActivity(intent);
    }

    private void addContractStatListener() {
        // The listener is added only when the hosting activity implements the contract view. When
        // the selected material changes, it updates the binder's product and redraws every row.
        if (getContext() instanceof ReplacementContract.ReplacementContractView) {
            ReplacementContract.ReplacementContractView contractView = (ReplacementContract.ReplacementContractView) getContext();
            contractView.addContractStatListener(new ReplacementContract.ContractStatListener() {
                @Override
                public void onMaterialIdChange(ContractProduct.Product product) {
                    itemBinder.setProduct(product);
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void onKeywordSearch(String market_hash_name) {
        super.onKeywordSearch(market_hash_name);
        request.market_name = market_hash_name;
        request.page_no = 1;
        onLazyLoad();
    }

    @Override
    public void onLazyLoad() {
        // Both the API and the observer are built on first use and reused on later loads, so each
        // response is interpreted against the current request state.
        if (contractApi == null) {
            contractApi = HttpUtil.getInstance().createApi(ContractApi.class);
        }
        if (appToastObserver == null) {
            appToastObserver = new AppObserver<BaseResult<ContractProduct>>(getContext(), this) {
                @Override
                public void onNext(BaseResult<ContractProduct> baseResult) {
                    // On page 1 the old rows are cleared before any branch adds to the list; later
                    // pages keep them and append.
                    if (request.page_no == 1) {
                        items.clear();
                    }
                    contentBinding.smartRefreshLayout.finishRefresh();
                    contentBinding.smartRefreshLayout.finishLoadMore();
                    showContentLayout();
                    int code = baseResult.getCode();
                    switch (code) {
                        // The Steam error shows the server message as a placeholder, stops
                        // load-more and switches to a linear layout, then hands the result to the
                        // base observer.
                        case IgxeErrorCode.ERROR_STEAM_41014:
                            contentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                            contentBinding.smartRefreshLayout.setEnableLoadMore(false);
                            items.add(new DataEmpty1(baseResult.getMessage()));
                            adapter.notifyDataSetChanged();
                            super.onNext(baseResult);
                            break;
                        // This branch does not call super.onNext, so the base observer's handling
                        // is skipped for an invalid token.
                        case IgxeErrorCode.TOKEN_INVALID: {
                            // Not logged in: show a prompt whose highlighted part opens the login page
                            contentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                            contentBinding.smartRefreshLayout.setEnableLoadMore(false);
                            DataEmpty1 dataEmpty1 = new DataEmpty1(SpannableUtil.addColorAndClick("点此登录后，才能读取您的库存信息~", 2, 4,
                                    0xFF10A1FF, new ClickableSpan() {
                                        @Override
                                        public void onClick(View widget) {
                                            // Starts the login flow and clears stored user
                                            // preferences before the click is tracked; any
                                            // tracking failure is swallowed.
                                            UserInfoManager.getInstance().goLogin();
                                            UserInfoManager.getInstance().clearUserPreferences();
                                            try {
                                                ASMProbeHelp.getInstance().trackViewOnClick(widget, false);
                                            } catch (Throwable throwable) {
                                            }
                                        }

                                        @Override
                                        public void updateDrawState(TextPaint ds) {
                                            // Keeps the link colour but removes the default
                                            // underline from the clickable part.
                                            ds.setColor(ds.linkColor);
                                            ds.setUnderlineText(false);
                                        }
                                    }));
                            dataEmpty1.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor2));
                            items.add(dataEmpty1);
                            adapter.notifyDataSetChanged();
                        }
                        break;
                        default:
                            super.onNext(baseResult);
                    }
                }

                @Override
                public void onResponse(BaseResult<ContractProduct> result) {
                    if (result.isSuccess()) {
                        ContractProduct data = result.getData();
                        // The count header is added only on the first page and only when total is
                        // nonzero; a total of 37 becomes the String \"37\", which
                        // ReplaceCountViewBinder draws across both columns.
                        if (data.total != 0) {
                            if (request.page_no == 1)
                                items.add(data.total + "");
                        }
                        if (CommonUtil.unEmpty(result.getData().rows))
                            items.addAll(result.getData().rows);
                        // An empty list at this point means no header and no rows, so the
                        // placeholder is shown in a linear layout. Otherwise the grid is restored
                        // if an earlier placeholder had replaced it.
                        if (items.size() == 0) {
                            contentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                            DataEmpty1 dataEmpty1 = new DataEmpty1("空空如也，快去市场购置些饰品吧");
                            dataEmpty1.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor2));
                            items.add(dataEmpty1);
                        } else if (!(contentBinding.recyclerView.getLayoutManager() instanceof GridLayoutManager)) {
                            contentBinding.recyclerView.setLayoutManager(gridLayoutManager);
                        }
                        // Load-more stays enabled only while the server reports more pages.
                        contentBinding.smartRefreshLayout.setEnableLoadMore(result.getData().page.isMore());
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // A failed first page empties the list. A failed later page rolls page_no
                    // back, so the next load-more retries it: a failure on page 3 leaves page_no
                    // at 2, and the next scroll asks for 3 again.
                    if (request.page_no == 1) {
                        items.clear();
                        contentBinding.smartRefreshLayout.finishRefresh();
                    } else {
                        request.page_no--;
                        contentBinding.smartRefreshLayout.finishLoadMore();
                    }
                    adapter.notifyDataSetChanged();
                }
            };
        }
        // The request runs on the IO scheduler, and every observer callback runs on the main
        // thread, where the views and items are touched.
        contractApi.getSteamProducts(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(appToastObserver);
    }


    @Override
    protected void onClearSearchViewClick(View view) {
        super.onClearSearchViewClick(view);
        // Clearing the search drops the name filter and reloads from page 1.
        request.market_name = null;
        request.page_no = 1;
        onLazyLoad();
    }


    /**
     * On a LOGIN refresh event the list is emptied right away and then reloaded with the current
     * request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLogin(RefreshEvent refreshEvent) {
        if (refreshEvent != null && refreshEvent.refreshType == RefreshType.LOGIN) {
            items.clear();
            adapter.notifyDataSetChanged();
            onLazyLoad();
        }
    }

    /**
     * Handles only filter results for this page type. It updates the filter icon, applies the
     * selected tags and reloads from page 1.
     */
    @Subscribe
    public void onFilterParam(FilterParam filterParam) {
        if (filterParam.pageType == getPageType()) {
            if (filterParam.isHasSelect) {
                titleBinding.mallScreenIv.setImageResource(R.drawable.saixuan_selected);
            } else {
                titleBinding.mallScreenIv.setImageDrawable(AppThemeUtils.getAttrDrawable(getContext(), R.attr.shaiXuanUnSelect));
            }
            request.tags = filterParam.tags;
            request.page_no = 1;
            onLazyLoad();
        }
    }


    @Override
    public void onDestroy() {
        // Removes the filter selections stored for this page type before the fragment is
        // destroyed.
        ClassifySelectActivity1.removeMapData(getPageType(), 0);
        super.onDestroy();
    }

    @Override
    protected int getMenuListType() {
        return 28;
    }

    @Override
    public int getPageType() {
        return PageType.CONTRACT_STOCK;
    }
}

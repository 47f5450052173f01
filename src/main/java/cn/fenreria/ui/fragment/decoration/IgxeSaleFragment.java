/*
 * Lists the user's on-sale items in a paged two-column grid, with pull-to-refresh and load-more,
 * and lets the user multi-select rows to take them off sale or open a price-change screen.
 * Refresh, load-more and retry each set a page number on requestBean and call loadData. loadData
 * copies that request into the fragment's own bean, cancels any running request, and on page 1
 * replaces the list; later pages append to it. Empty or failed results put a SearchEmpty
 * placeholder or a NomoreDataBean footer into the same items list. Selection lives on each row's
 * select flag inside items. The counting and selecting methods scan that list, and updateBottomBar
 * shows the result, hiding the host's tab bar while anything is selected. The tags map is shared
 * by applyTags, the retry handler and loadData.
 */
package cn.fenreria.ui.fragment.decoration;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseFragment;
import cn.fenreria.callback.DialogCallback;
import cn.fenreria.callback.SelectionBarView;
import cn.fenreria.dialog.RemindDialog;
import cn.fenreria.entity.NomoreDataBean;
import cn.fenreria.entity.SearchEmpty;
import cn.fenreria.entity.request.OnSaleRequestBean;
import cn.fenreria.entity.request.SoldOutRequest;
import cn.fenreria.entity.result.OnSellBean;
import cn.fenreria.event.StockRefreshEvent;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.ISteamGoodsRequest;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.provider.SearchEmptyViewBinder;
import cn.fenreria.provider.SteamHangingGoodsBeanViewBinder;
import cn.fenreria.ui.MainActivity;
import cn.fenreria.ui.personal.other.DibUpdatePriceActivity;
import cn.fenreria.ui.sale.UpdatePriceActivity;
import cn.fenreria.util.DensityUtil;
import cn.fenreria.util.ListUtils;
import cn.fenreria.util.GridSpacingDecoration;

import com.google.gson.Gson;
import com.hss01248.pagestate.PageListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 已在售
public class IgxeSaleFragment extends BaseFragment implements SelectionBarView {
    /**
     * Shown only while at least one row is selected; updateBottomBar switches it between VISIBLE
     * and GONE.
     */
    @BindView(R.id.linear_bottom)
    LinearLayout linearBottom;
    @BindView(R.id.tv_all_check)
    TextView tvAllCheck;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_down)
    TextView tvDown;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_change_price)
    TextView tvChangePrice;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.classicsFooter)
    ClassicsFooter classicsFooter;
    /**
     * Created in initData and created again inside loadData if it is still null when a load
     * starts.
     */
    ISteamGoodsRequest steamGoodsApi;
    /**
     * Backing list shared with the adapter. Besides RowsBean rows it can hold a SearchEmpty
     * placeholder or a NomoreDataBean footer, so every count or select loop filters by instanceof.
     */
    Items items;
    MultiTypeAdapter adapter;
    SteamHangingGoodsBeanViewBinder hangingGoodsBinder;

    com.hss01248.pagestate.PageManager pageState;

    /**
     * Persistent query. loadData copies the bean it is given into this one, and callers here
     * usually pass this same object back in.
     */
    OnSaleRequestBean requestBean = new OnSaleRequestBean();
    Disposable disposable;
    Disposable soldOutDisposable;
    /**
     * Page most recently requested. Load-more increments it, and doFinally reads it to choose
     * between finishRefresh and finishLoadMore.
     */
    private int pageNo;
    /**
     * While true, a page-1 load shows the full-page loading state instead of relying on the
     * pull-to-refresh spinner; it is cleared after the first request finishes.
     */
    public boolean firstLoad = true;
    private int spanCount = 2;

    public IgxeSaleFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_igxe_hanging;
    }

    @Override
    public void initData() {
        super.initData();
        steamGoodsApi = HttpUtil.getInstance().createApi(ISteamGoodsRequest.class);

        items = new Items();
        adapter = new MultiTypeAdapter(items);
        // The binder receives this fragment as its SelectionBarView, which links row-level
        // selection to this fragment's bottom-bar methods.
        hangingGoodsBinder = new SteamHangingGoodsBeanViewBinder(getActivity(), this);
        adapter.register(OnSellBean.RowsBean.class, hangingGoodsBinder);
        adapter.register(SearchEmpty.class, new SearchEmptyViewBinder());
        adapter.register(NomoreDataBean.class, new NomoreDataViewBinder());
    }

    @Override
    public void initView() {
        super.initView();
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
        // Rows normally take 1 of the 2 spans. A NomoreDataBean at, say, position 10 returns 2 and
        // fills the whole row, and when the first item is SearchEmpty every position returns 2.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // empty-state and "no more data" rows take the whole row
                return (items.get(0) instanceof SearchEmpty || (items.get(position) instanceof NomoreDataBean)) ? spanCount : 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        // The decoration is given the literal 2 rather than spanCount, so the two values must
        // agree for the spacing to line up.
        recyclerView.addItemDecoration(new GridSpacingDecoration(2, DensityUtil.toPixelSize(getResources().getDimension(R.dimen.recycle_spacing)), false));
        recyclerView.setAdapter(adapter);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        // A manual pull resets to page 1 and clears firstLoad, so loadData keeps the refresh
        // spinner and does not overlay the full loading page.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            firstLoad = false;
            requestBean.setPage_no(pageNo = 1);
            loadData(requestBean);
        });
        // Pre-increment: with pageNo at 1, the next request asks for page 2.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            requestBean.setPage_no(++pageNo);
            loadData(requestBean);
        });

        // The page-state wrapper sits around refreshLayout. Retry from its error view turns
        // firstLoad back on so loading shows again, drops all tag filters, and reloads page 1.
        pageState = com.hss01248.pagestate.PageManager.generate(refreshLayout, true, new PageListener() {
            @Override
            public void onRetry(View it) {
                firstLoad = true;
                requestBean.setPage_no(pageNo = 1);
                if (tags != null) {
                    tags.clear();
                }
                loadData(requestBean);
            }
        });
    }

    @Override
    public void updateBottomBar() {
        // The cast means the host activity must be a MainActivity. The host's tab bar is hidden
        // while the action bar is shown, and the reverse.
        if (getSelectedCount() > 0) {
            linearBottom.setVisibility(View.VISIBLE);
            ((MainActivity) Objects.requireNonNull(getActivity())).showOrHideTabBar(false, R.id.linear_bottom);
        } else {
            linearBottom.setVisibility(View.GONE);
            ((MainActivity) Objects.requireNonNull(getActivity())).showOrHideTabBar(true, R.id.linear_bottom);
        }
        // With an empty list both counts are 0, so the all-check control still shows as selected.
        if (getSelectedCount() == getRowCount()) {
            tvAllCheck.setSelected(true);
        } else {
            tvAllCheck.setSelected(false);
        }
        // Builds the counter as selected/total with the selected number coloured. For example, 3
        // of 5 selected renders "(3/5)".
        String content = "(<font color='#27AAFF'>" + getSelectedCount() + "</font>/" + getRowCount() + ")";
        tvNumber.setText(Html.fromHtml(content));
    }

    @Override
    public void resetFilter() {
    }

    /**
     * Counts only real rows, so a placeholder or footer does not inflate the total used by the
     * all-check logic.
     */
    public int getRowCount() {
        int count = 0;
        if (ListUtils.isNotEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof OnSellBean.RowsBean) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Returns the live map, not a copy, so changes made by the caller affect the next request.
     */
    public Map<String, List<Integer>> getTags() {
        return tags;
    }


    public ArrayList<OnSellBean.RowsBean> getSelectedItems() {
        ArrayList<OnSellBean.RowsBean> list = new ArrayList<>();
        if (ListUtils.isNotEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof OnSellBean.RowsBean) {
                    if (((OnSellBean.RowsBean) items.get(i)).isSelect()) {
                        list.add((OnSellBean.RowsBean) items.get(i));
                    }
                }
            }
        }
        return list;
    }

    public int getSelectedCount() {
        int count = 0;
        if (ListUtils.isNotEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof OnSellBean.RowsBean) {
                    if (((OnSellBean.RowsBean) items.get(i)).isSelect()) {
                        count++;
                    }
                }
            }
        }
        return count;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both subscriptions are disposed so a late response cannot touch views or show toasts
        // after destruction.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (soldOutDisposable != null && !soldOutDisposable.isDisposed()) {
            soldOutDisposable.dispose();
        }
        hideProgress();
    }

    @OnClick({R.id.tv_all_check, R.id.tv_cancle, R.id.tv_change_price, R.id.tv_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_all_check:
                // Toggle: when every row is already selected it clears all, otherwise it selects
                // all.
                if (getRowCount() == getSelectedCount()) {
                    clearSelection();
                } else {
                    selectAll();
                }
                updateBottomBar();
                break;
            case R.id.tv_cancle:
                clearSelection();
                updateBottomBar();
                break;
            case R.id.tv_down:
                // Collects the ids of the selected rows. With none selected it only shows a toast
                // and no dialog opens.
                List<Integer> ids = new ArrayList<>();
                for (OnSellBean.RowsBean item : getSelectedItems()) {
                    if (item.isSelect()) {
                        ids.add(item.getId());
                    }
                }
                if (ids.size() == 0) {
                    toast("请选择要下架的饰品");
                    return;
                }
                RemindDialog dialog = new RemindDialog(Objects.requireNonNull(getActivity()));
                dialog.show();
                dialog.setContent("是否确认下架", "是否确认下架该饰品？");
                dialog.setCallback(new DialogCallback() {
                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                        showProgress("正在下架");
                        SoldOutRequest soldOutRequest = new SoldOutRequest();
                        soldOutRequest.setIds(ids);
                        soldOutRequest.setApp_id(requestBean.getApp_id());
                        // Kept in its own field so onDestroy can dispose it separately from the
                        // list request. Errors go to HttpError.
                        soldOutDisposable = steamGoodsApi
                                .soldOut(soldOutRequest)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(iResult -> {
                                    hideProgress();
                                    if (iResult != null) {
                                        toast(iResult.getMessage());
                                    }
                                    if (iResult.isSuccess()) {
                                        // On success, selection is cleared and page 1 reloaded, so
                                        // the removed rows disappear and the counter resets.
                                        requestBean.setPage_no(1);
                                        clearSelection();
                                        updateBottomBar();
                                        loadData(requestBean);
                                    }
                                }, new HttpError());
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.tv_change_price:
                // Selected rows are passed as JSON under "data" together with app_id. When app_id
                // equals 6, DibUpdatePriceActivity opens; any other value opens
                // UpdatePriceActivity.
                if (getSelectedCount() == 0) {
                    toast("请选择商品后再改价！");
                    return;
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("data", new Gson().toJson(getSelectedItems()));
                    bundle.putInt("app_id", requestBean.getApp_id());

                    if (requestBean.getApp_id() == 6) {
                        goActivity(DibUpdatePriceActivity.class, bundle);
                    } else {
                        goActivity(UpdatePriceActivity.class, bundle);
                    }
                }
                break;
        }
    }

    /**
     * Resets every row's flag. It tolerates a null adapter, but callers must still run
     * updateBottomBar themselves.
     */
    public void clearSelection() {
        if (ListUtils.isNotEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof OnSellBean.RowsBean) {
                    ((OnSellBean.RowsBean) (items.get(i))).setSelect(false);
                }
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs on the main thread when a stock-refresh event arrives. It only swaps in the empty
     * placeholder and does not fetch again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshStock(StockRefreshEvent event) {
        showEmptyState();
    }

    /**
     * Creates the list if it is missing, then leaves exactly one placeholder row in it.
     */
    public void showEmptyState() {
        if (items != null) {
            items.clear();
        } else {
            items = new Items();
        }
        items.add(new SearchEmpty("暂无在售"));
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void selectAll() {
        if (ListUtils.isNotEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof OnSellBean.RowsBean) {
                    ((OnSellBean.RowsBean) items.get(i)).setSelect(true);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Null check covers calls made before the views are bound or after they are unbound.
     */
    public void hideBottomBar() {
        if (linearBottom != null) {
            linearBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Central fetch used by refresh, load-more, retry, take-down success and applyTags. The passed
     * bean supplies the search, app_id, page and sort rule.
     */
    public void loadData(OnSaleRequestBean requestBean) {
        if (refreshLayout != null) {
            // Both gestures are re-enabled first, because an earlier empty result may have
            // switched load-more off.
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(true);
        }
        if (steamGoodsApi == null) {
            steamGoodsApi = HttpUtil.getInstance().createApi(ISteamGoodsRequest.class);
        }
        if (this.requestBean == null) {
            this.requestBean = new OnSaleRequestBean();
        }
        this.requestBean.setSearch(requestBean.getSearch());
        // Trade type, client type and sort key are forced to fixed values on every call, whatever
        // the passed bean holds.
        this.requestBean.setTrade_type(3);
        this.requestBean.setClient_type(2);
        this.requestBean.setApp_id(requestBean.getApp_id());
        // Tags come from this fragment's field, not from the passed bean.
        this.requestBean.setTags(tags);
        this.requestBean.setPage_no(requestBean.getPage_no());
        this.requestBean.setSort_key(1);
        this.requestBean.setSort_rule(requestBean.getSort_rule());
        // Keeps pageNo in step with the page actually requested, so later increments and doFinally
        // use the right number.
        pageNo = requestBean.getPage_no();
        // The full-page loading state appears only on the first page-1 load, and only when this
        // tab is the one shown.
        if (firstLoad && this.requestBean.getPage_no() == 1) {
            if (getUserVisibleHint()) {   // this tab is the one shown
                pageState.showLoading();
            }
        }
        // Page 1 replaces every row, so selections are dropped and the bar is updated first. The
        // bar update needs an attached activity for its cast.
        if (this.requestBean.getPage_no() == 1) {
            clearSelection();
            if (getActivity() != null) {
                updateBottomBar();
            }
        }
        if (this.requestBean != null) {
            try {
                // Any running page request is disposed first, so a stale response cannot append to
                // a list that has just been reset.
                cancelRequest();
                disposable = steamGoodsApi.getOnSell(this.requestBean)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() -> {
                            if (pageNo == 1) {
                                if (refreshLayout != null) {
                                    refreshLayout.finishRefresh();
                                }
                            } else {
                                if (refreshLayout != null) {
                                    refreshLayout.finishLoadMore();
                                }
                            }
                            if (firstLoad) {
                                firstLoad = false;
                            }

                        })
                        .subscribe(result -> {
                            if (pageState != null) {
                                pageState.showContent();
                            }
                            if (result.isSuccess()) {
                                // Page 1 clears before adding; later pages append after the
                                // existing rows.
                                if (pageNo == 1) {
                                    if (items != null) {
                                        items.clear();
                                    } else {
                                        items = new Items();
                                    }

                                }
                                if (ListUtils.isNotEmpty(result.getData().getRows())) {
                                    items.addAll(result.getData().getRows());
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // An empty page 1 shows a placeholder, with text chosen by
                                    // whether a search term is set, and disables load-more.
                                    if (pageNo == 1) {
                                        if (items != null) {
                                            items.clear();
                                        } else {
                                            items = new Items();
                                        }
                                        if (!TextUtils.isEmpty(this.requestBean.getSearch())) {
                                            items.add(new SearchEmpty("搜索结果为空"));
                                        } else {
                                            items.add(new SearchEmpty("暂无在售"));
                                        }

                                        if (refreshLayout != null) {
                                            refreshLayout.setEnableLoadMore(false);
                                        }
                                    } else {
                                        items.add(new NomoreDataBean());
                                        refreshLayout.setEnableLoadMore(false);
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                            } else {

                                // A non-success result replaces everything with the placeholder,
                                // even when a later page was being requested.
                                if (items != null) {
                                    items.clear();
                                } else {
                                    items = new Items();
                                }

                                items.add(new SearchEmpty("暂无在售"));
                                adapter.notifyDataSetChanged();
                            }
                        }, new HttpError(() -> {
                            if (pageState != null) {
                                pageState.showError();
                            }
                        }));
            } catch (Exception e) {
                // Handles exceptions thrown while building the subscription, ending whichever
                // animation matches the page.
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
        }
    }

    public void cancelRequest() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Only stores the bounds on the bean; they take effect on the next loadData call.
     */
    public void setPriceRange(int min_price, int max_price) {
        requestBean.setMin_price(min_price);
        requestBean.setMax_price(max_price);
    }

    /**
     * Set to a new map at construction. applyTags replaces the reference, and onRetry clears it in
     * place.
     */
    private Map<String, List<Integer>> tags = new HashMap<>();

    /**
     * Replaces the filter map. With isRefresh true it also reloads page 1; otherwise the tags wait
     * for the next load.
     */
    public void applyTags(Map<String, List<Integer>> tags, boolean isRefresh) {
        this.tags = tags;
        if (requestBean != null) {
            this.requestBean.setTags(tags);
            if (isRefresh) {
                requestBean.setPage_no(1);
                loadData(requestBean);
            }
        }
    }

}

/*
 * Shows a paged list of want-to-buy entries for one query type, loaded with
 * PurchaseApi.getWantBuyList. A WantBuyRequestBean holds the whole query: the type comes from the
 * arguments and the app id starts at GameAppEnum.ALL. The page number lives in that bean, where
 * load-more raises it and refresh or resetData set it back to 1. requestDataList sends the bean,
 * rebuilds items on page 1 with a WantBuyTipItem header followed by the purchases, and appends
 * purchases on later pages. requestData is empty, so the list is fetched only by refresh and
 * load-more gestures or by resetData.
 */
package cn.fenreria.ui.personal.deal.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.fenreria.R;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.PageBean;
import cn.fenreria.entity.WantBuyItem;
import cn.fenreria.entity.WantBuyTipItem;
import cn.fenreria.entity.request.WantBuyRequestBean;
import cn.fenreria.entity.result.WantBuyNowAndHistoryResultBean;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.PurchaseApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.provider.WantBuyItemViewBinder;
import cn.fenreria.provider.WantBuyTipItemViewBinder;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDecoration;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class PurchaseingFragment extends SmartFragment {

    public static final String KEY_TYPE = "type";
    /**
     * Filled by ButterKnife.bind in onCreateScaffoldView, so these views are usable only after
     * that call.
     */
    @BindView(R.id.searchLayout)
    LinearLayout searchLayout;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private Unbinder unbinder;
    private WantBuyRequestBean requestBean = new WantBuyRequestBean();
    private int pageNo = 1;
    private Items items = new Items();
    private MultiTypeAdapter multiTypeAdapter;
    private PurchaseApi purchaseApi;

    /**
     * The query type is stored under KEY_TYPE and becomes the request's query_type.
     */
    public static PurchaseingFragment newInstance(int type) {
        PurchaseingFragment fragment = new PurchaseingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Left empty, so a base-class call to requestData fetches nothing.
     */
    @Override
    public void requestData() {
    }

    @Override
    protected void onCreateScaffoldView(View container, LayoutInflater inflater, ViewGroup scaffoldView, Bundle savedInstanceState) {
        super.onCreateScaffoldView(container, inflater, scaffoldView, savedInstanceState);
        setContentLayout(R.layout.fragment_purchase_body);
        // Binding runs after setContentLayout so that the fragment_purchase_body views exist when
        // the ids are looked up.
        this.unbinder = ButterKnife.bind(this, container);

        requestBean.setPage_no(pageNo);
        // This relies on arguments supplied by newInstance; without them getArguments() returns
        // null and this line throws.
        int type = getArguments().getInt(KEY_TYPE);
        requestBean.setQuery_type(type);
        requestBean.setApp_id(GameAppEnum.ALL.getCode());

        this.purchaseApi = HttpUtil.getInstance().createApi(PurchaseApi.class);

        multiTypeAdapter = new MultiTypeAdapter(items);
        multiTypeAdapter.register(WantBuyTipItem.class, new WantBuyTipItemViewBinder());
        // Every purchase row is rendered with the "正在求购" label.
        multiTypeAdapter.register(WantBuyItem.class, new WantBuyItemViewBinder("正在求购"));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new ListItemDecoration(ScreenUtils.dpToPx(10), true));
        recyclerView.setAdapter(multiTypeAdapter);

        // Load-more raises page_no on the shared bean before sending it, and onError steps it back
        // if the request fails.
        this.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (requestBean != null) {
                requestBean.setPage_no(requestBean.getPage_no() + 1);
                requestDataList(requestBean);
            }
        });

        this.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (requestBean != null) {
                requestBean.setPage_no(1);
                requestDataList(requestBean);
            }
        });
    }

    /**
     * Switches the app filter, returns to page 1 and reloads straight away; the page-1 branch then
     * clears items and scrolls to the top.
     */
    public void resetData(int appId) {
        this.requestBean.setApp_id(appId);
        this.pageNo = 1;
        this.requestBean.setPage_no(1);
        requestDataList(requestBean);
    }

    private void requestDataList(WantBuyRequestBean bean) {
        AppObserver observer = new AppObserver<BaseResult<WantBuyNowAndHistoryResultBean>>(getContext()) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Undoes a failed load-more, so the next attempt retries the same page. For
                // example, a failed request for page 3 resets page_no to 2, and the next load-more
                // asks for 3 again. Page 1 is never decremented.
                if (bean.getPage_no() > 1) {
                    bean.setPage_no(bean.getPage_no() - 1);
                }
                showNetworkExceptionLayout();
            }

            @Override
            public void onResponse(BaseResult<WantBuyNowAndHistoryResultBean> result) {
                if (result.isSuccess()) {
                    WantBuyNowAndHistoryResultBean data = result.getData();
                    if (bean.getPage_no() == 1) {
                        items.clear();
                        // The tip header is inserted on every first page, before any purchases,
                        // and stays even when the list is empty.
                        items.add(new WantBuyTipItem());
                        recyclerView.scrollToPosition(0);
                        if (data != null) {
                            if (CommonUtil.unEmpty(data.getPurchases())) {
                                items.addAll(data.getPurchases());
                                showContentLayout();
                            } else {
                                // An empty first page shows the blank layout with "暂无求购".
                                showBlankLayout("暂无求购");
                            }
                            // Load-more is switched on or off from page.hasMore(); with no page
                            // info the previous setting stays.
                            PageBean page = data.getPage();
                            if (page != null) {
                                if (page.hasMore()) {
                                    smartRefreshLayout.setEnableLoadMore(true);
                                } else {
                                    smartRefreshLayout.setEnableLoadMore(false);
                                }
                            }
                            multiTypeAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if (data != null) {
                            if (CommonUtil.unEmpty(data.getPurchases())) {
                                items.addAll(data.getPurchases());
                            }
                            PageBean page = data.getPage();
                            if (page != null) {
                                if (page.hasMore()) {
                                    smartRefreshLayout.setEnableLoadMore(true);
                                } else {
                                    smartRefreshLayout.setEnableLoadMore(false);
                                    // The "no more" toast appears only when a later page reports
                                    // no more data, never on the first page.
                                    ToastHelper.showToast(PurchaseingFragment.this.getContext(), "没有更多了");
                                }
                            }
                            multiTypeAdapter.notifyDataSetChanged();
                            showContentLayout();
                        }
                    }
                } else {
                    // An unsuccessful result shows the network exception layout and toasts the
                    // server's message.
                    showNetworkExceptionLayout();
                    ToastHelper.showToast(PurchaseingFragment.this.getContext(), result.getMessage());
                }

            }
        };
        purchaseApi.getWantBuyList(bean).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // The null check covers the refresh layout no longer being bound when the
                    // request finishes.
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.finishLoadMore();
                        smartRefreshLayout.finishRefresh();
                    }
                })
                .subscribe(observer);
        // The subscription's disposable is handed to the base fragment through addDisposable.
        addDisposable(observer.getDisposable());
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}

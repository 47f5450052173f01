/*
 * Shows the user's sell orders in a pull-to-refresh list, loading pages through a
 * BuyOrderPresenter that calls back into onOrdersLoaded. Each request carries a screen value, a
 * 1-based page and an optional search key. The fields page, isLoadingMore, searchKey, orderScreen
 * and screenValue carry that state between refresh, load-more and the EventBus events for tab,
 * filter, search and screen changes. While resumed, a one-second ticker asks the row binder to
 * refresh the visible rows, whose countDownTime is set from each order's pay time.
 */
package cn.fenreria.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseFragment;
import cn.fenreria.event.SearchKeyEvent;
import cn.fenreria.event.TabSelectEvent;
import cn.fenreria.event.FilterEvent;
import cn.fenreria.event.OrderScreenEvent;
import cn.fenreria.dialog.OrderScreenDialog;
import cn.fenreria.entity.SearchEmpty;
import cn.fenreria.entity.result.BuyOrderBean;
import cn.fenreria.entity.result.OrderScreen;
import cn.fenreria.entity.result.SellOrderBean;
import cn.fenreria.presenter.view.BuyOrderView;
import cn.fenreria.presenter.BuyOrderPresenter;
import cn.fenreria.provider.SearchEmptyViewBinder;
import cn.fenreria.provider.SellOrderViewBinder;
import cn.fenreria.util.CommonUtils;
import cn.fenreria.util.TimeUtils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SellFragment extends BaseFragment implements BuyOrderView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.warning_tv)
    TextView warningTv;

    /**
     * Tab index from the last tab or filter event; the loads in those handlers run only when it is
     * 1.
     */
    private int selectedTab;

    private BuyOrderPresenter presenter;

    /**
     * Page last requested, 1-based; reset to 1 for every fresh load and incremented before each
     * load-more.
     */
    private int page = 1;
    /**
     * Value of the chosen screen option; used only while orderScreen is non-null and selected.
     */
    private int screenValue;
    private int defaultScreen = 0;
    private String searchKey;
    /**
     * True while the latest request is a load-more, so onOrdersLoaded appends its rows instead of
     * replacing the list.
     */
    private boolean isLoadingMore;
    private OrderScreen orderScreen;
    private LinearLayoutManager layoutManager;
    /**
     * Static, so one handle is shared by all instances; it holds the current one-second ticker so
     * onStop and onResume can dispose it.
     */
    private static Disposable disposable;
    private SellOrderViewBinder sellOrderBinder;

    private MultiTypeAdapter adapter;
    private Items items;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sell;
    }

    /**
     * Only type 1 reloads: page 1 with the default screen and no search key, under a progress
     * message. Calls made before initData has created the presenter are ignored.
     */
    public void reloadByType(int type) {
        if (presenter == null) {
            return;
        }
        if (type == 1) {
            isLoadingMore = false;
            page = 1;
            showProgress("正在刷新...");
            presenter.loadOrders(defaultScreen, page, smartRefresh, null);
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // items is the adapter's backing list, so later changes to it need notifyDataSetChanged
        // before they appear.
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        sellOrderBinder = new SellOrderViewBinder();
        adapter.register(SellOrderBean.RowsBean.class, sellOrderBinder);
        adapter.register(SearchEmpty.class, new SearchEmptyViewBinder());
        // The layout manager is kept in a field because notifyVisibleItems reads the visible
        // positions from it.
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        presenter = new BuyOrderPresenter(this);
        // First load uses default screen 0, page 1 and no search key.
        presenter.loadOrders(defaultScreen, page, smartRefresh, null);
        smartRefresh.setOnRefreshListener(layout -> onRefresh(layout));
        smartRefresh.setOnLoadMoreListener(layout -> onLoadMore(layout));
    }

    @Override
    public void initView() {
    }

    /**
     * If a screen is held but not selected, the default screen is loaded.
     */
    private void onRefresh(RefreshLayout layout) {
        isLoadingMore = false;
        page = 1;
        presenter.loadOrders(orderScreen != null && orderScreen.isSelected() ? screenValue : defaultScreen, page, smartRefresh, searchKey);
    }

    private void onLoadMore(RefreshLayout layout) {
        isLoadingMore = true;
        // The page is advanced before the request, and because isLoadingMore is set,
        // onOrdersLoaded appends the result.
        ++page;
        presenter.loadOrders(orderScreen != null && orderScreen.isSelected() ? screenValue : defaultScreen, page, smartRefresh, searchKey);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so the Subscribe handlers receive no events
        // while the fragment is stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping ends the ticker and clears the row binder's holders before events are cut off.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        sellOrderBinder.clearHolders();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any earlier ticker is disposed first, so only one interval drives the rows after each
        // resume.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        startCountDown();
    }

    @Subscribe
    public void getPosition(FilterEvent filterEvent) {
        // Keyword and tab are always stored, but a reload happens only on tab 1, and it uses the
        // default screen even if a screen option is held.
        isLoadingMore = false;
        selectedTab = filterEvent.getPosition();
        searchKey = filterEvent.getKeyword();
        page = 1;
        if (selectedTab == 1) { // 刚好选中这个tab
            presenter.loadOrders(defaultScreen, page, smartRefresh, searchKey);
        }
    }

    @Subscribe
    public void searchKeyChange(SearchKeyEvent searchKeyEvent) {
        // Only type-2 events apply to this list. A non-empty key is stored for later refresh and
        // load-more; an empty one reloads page 1 with no key.
        if (searchKeyEvent.getType() == 2) {
            searchKey = searchKeyEvent.getKey();
            if (TextUtils.isEmpty(searchKey)) {
                isLoadingMore = false;
                page = 1;
                presenter.loadOrders(defaultScreen, page, smartRefresh, null);
            }
        }
    }

    @Override
    public void onOrdersLoaded(SellOrderBean result, String title) {
        // Rows present are appended on load-more and replace the list otherwise. No rows on a
        // load-more only shows a toast, and with an empty title there is no redraw. No rows on a
        // fresh load replaces the list with a single SearchEmpty placeholder.
        if (CommonUtils.isNotEmpty(result.getRows())) {
            // 加载更多
            // 加载刷新或者首次加载
            if (isLoadingMore) {
                items.addAll(result.getRows());
            } else {
                items.clear();
                items.addAll(result.getRows());
            }
        } else {
            // With a non-empty title, the empty case redraws and returns early, skipping the
            // warning visibility and countdown update below.
            if (!TextUtils.isEmpty(title)) {
                if (isLoadingMore) {
                    toast("没有更多数据了");
                } else {
                    items.clear();
                    items.add(new SearchEmpty(getString(R.string.sell_tips)));
                }
                adapter.notifyDataSetChanged();
                return;
            }
            // 没有数据
            if (isLoadingMore) {
                toast("没有更多数据了");
                return;
            }
            items.clear();
            items.add(new SearchEmpty(getString(R.string.sell_tips)));
        }
        // The placeholder counts as an item, so warningTv also shows when a fresh load returns no
        // rows.
        if (items.size() > 0)
            warningTv.setVisibility(View.VISIBLE);
        else
            warningTv.setVisibility(View.GONE);
        updateCountDown();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBuyOrdersLoaded(BuyOrderBean result, String title) {

    }

    /**
     * Sets each order row's countDownTime to the milliseconds elapsed since its pay time: paid at
     * 10:00:00 with the clock at 10:05:00 gives 300000.
     */
    private void updateCountDown() {
        for (Object item : items) {
            if (item instanceof SellOrderBean.RowsBean) {
                SellOrderBean.RowsBean bean = (SellOrderBean.RowsBean) item;
                long time = TimeUtils.toMillis(bean.getPay_time());
                bean.setCountDownTime(new Date(System.currentTimeMillis()).getTime() - time);
            }
        }
    }

    private void startCountDown() {
        // Emits 0, 1, 2 and so on, starting at once and then every second, timed on the io
        // scheduler and delivered on the main thread, where row views can be touched.
        Observable.interval(0L, 1L, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {

            public void onTick(Long number) {
                notifyVisibleItems();
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Keeps the handle in the shared static field so onStop and the next onResume can
                // dispose this ticker.
                disposable = d;
            }

            @Override
            public void onNext(Object o) {
                onTick((Long) o);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
            }
        });

    }

    private void notifyVisibleItems() {
        // Both positions are -1 when nothing is laid out, so the range check below skips the call;
        // otherwise only rows first through last are refreshed.
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        if (sellOrderBinder == null) {
            return;
        }
        if (firstVisibleItemPosition >= 0 && firstVisibleItemPosition <= lastVisibleItemPosition) {
            sellOrderBinder.notifyData(firstVisibleItemPosition, lastVisibleItemPosition);
        }
    }

    @Override
    public void showOrderScreen(List<OrderScreen> result) {
        // Hands the screen options to the shared dialog instance, tagged 2.
        OrderScreenDialog.getInstance().setScreenData(result, 2);
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getOrderScreen(OrderScreenEvent orderScreenEvent) {
        // Runs on the main thread, and only type-1 screen events apply here.
        if (orderScreenEvent.getType() == 1) {
            // Reset requests screen 0, page 1, no key, and clears orderScreen and page, so a
            // later refresh or load-more uses the default screen.
            if (orderScreenEvent.isReset()) { // 恢复默认
                isLoadingMore = false;
                page = 1;
                orderScreen = null;
                presenter.loadOrders(0, 1, smartRefresh, null);
                return;
            }
            // Selecting a screen keeps the event's OrderScreen, so refresh and load-more reuse
            // screenValue while it stays selected.
            orderScreen = orderScreenEvent.getOrderScreen();
            screenValue = orderScreen.getValue();
            isLoadingMore = false;
            page = 1;
            // Asks for page 1, with the page field reset to match.
            presenter.loadOrders(screenValue, page, smartRefresh, searchKey);
        }
    }

    @Subscribe
    public void tabSelected(TabSelectEvent tabSelectEvent) {
        isLoadingMore = false;
        selectedTab = tabSelectEvent.getPosition();
        if (selectedTab == 1) {
            page = 1;
            searchKey = null;
            presenter.setOrderType(2);
            presenter.loadOrders(defaultScreen, 1, smartRefresh, null);
        }
    }

}

/*
 * Shows a paged list of buy orders, each row with a display of the time elapsed since payment.
 * Requests go through BuyOrderPresenter.loadOrders with a type, a page, the refresh layout and an
 * optional keyword. Results come back through showBuyOrders, which reads the loadMore flag set
 * just before each request to decide whether to append rows or replace them. Pull-to-refresh,
 * load-more and the EventBus handlers set page and loadMore before they request. While the
 * fragment is resumed, a one-second timer asks the row binder to redraw only the visible rows, and
 * onStop tears down both the timer and the EventBus registration.
 */
package cn.fenreria.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;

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
import cn.fenreria.provider.BuyOrderViewBinder;
import cn.fenreria.provider.SearchEmptyViewBinder;
import cn.fenreria.util.CommonUtils;
import cn.fenreria.util.TimeUtils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the BuyOrderView callback target for the presenter it creates in initData;
 * onSellOrdersLoaded and onNoData are left empty.
 */
public class BuyFragment extends BaseFragment implements BuyOrderView {
    /**
     * Handle of this instance's countdown timer; onStop disposes it.
     */
    private Disposable timerDisposable;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    private BuyOrderPresenter presenter;
    private MultiTypeAdapter adapter;
    private Items items;
    /**
     * Type passed when no screen is selected; the shown code never changes it from 999, and the
     * all-screens event passes the same literal.
     */
    private int orderType = 999;
    /**
     * Screen last picked from the dialog, null until one is picked and again after the all option;
     * its isSelected flag decides between orderValue and orderType on refresh and load-more.
     */
    private OrderScreen orderScreen;
    private int orderValue;
    private String keyword;
    private BuyOrderViewBinder viewBinder;
    private LinearLayoutManager layoutManager;
    /**
     * Set just before each request so showBuyOrders knows whether the response is a next page to
     * append or a first page that replaces the list.
     */
    private boolean loadMore;
    /**
     * Page counter starting at 1; refresh and the reload handlers reset it to 1, and load-more
     * increments it before requesting.
     */
    private int page = 1;
    private int tabIndex;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_simple;
    }

    @Override
    public void initData() {
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        viewBinder = new BuyOrderViewBinder();
        // Rows and the empty placeholder share one items list, so each type needs its own binder;
        // viewBinder is kept in a field for the countdown redraw and the cleanup in onStop.
        adapter.register(BuyOrderBean.RowsBean.class, viewBinder);
        adapter.register(SearchEmpty.class, new SearchEmptyViewBinder());
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        presenter = new BuyOrderPresenter(this);
        // First load happens here with no keyword, before the refresh listeners are attached.
        presenter.loadOrders(orderType, page,smartRefresh,null);

        smartRefresh.setOnRefreshListener(layout -> refreshData(layout));

        smartRefresh.setOnLoadMoreListener(layout -> loadMoreData(layout));
    }

    private void refreshData(RefreshLayout layout) {
        loadMore = false;
        page = 1;
        // Once a screen has been picked, loads use orderValue instead. If that screen is no longer
        // selected, the default type is loaded.
        presenter.loadOrders(orderScreen != null && orderScreen.isSelected() ? orderValue : orderType, page,smartRefresh, keyword);
    }

    private void loadMoreData(RefreshLayout layout) {
        loadMore = true;
        // Incremented before the request, so the first load-more after page 1 asks for page 2.
        page++;
        presenter.loadOrders(orderScreen != null && orderScreen.isSelected() ? orderValue : orderType, page,smartRefresh, keyword);
    }


    @Override
    public void initView() {
        // The screen options requested here arrive in showScreen, which opens the dialog with
        // them.
        presenter.loadOrderScreens(1);
    }

    @Override
    public void onSellOrdersLoaded(SellOrderBean sellOrderBean, String keyword) {

    }

    @Override
    public void showBuyOrders(BuyOrderBean buyOrderBean, String keyword) {
        // Non-empty rows are appended on load-more and otherwise replace everything, including an
        // earlier empty placeholder.
        if (CommonUtils.isNotEmpty(buyOrderBean.getRows())) {
            if (loadMore) {
                items.addAll(buyOrderBean.getRows());
            } else {
                items.clear();
                items.addAll(buyOrderBean.getRows());
            }
        } else {
            // Empty rows with a keyword: a load-more only shows a toast and a first page shows the
            // placeholder; either way the adapter is redrawn and the countdowns are not
            // recomputed.
            if (!TextUtils.isEmpty(keyword)) {
                if (loadMore) {
                    toast("没有更多数据了");
                } else {
                    items.clear();
                    items.add(new SearchEmpty(getString(R.string.buy_tips)));
                }
                adapter.notifyDataSetChanged();
                return;
            }

            // Empty rows without a keyword: a load-more shows a toast and returns with the list
            // and adapter untouched; a first page is replaced by the placeholder.
            if (loadMore) {
                toast("没有更多数据了");
                return;
            } else {
                items.clear();
                items.add(new SearchEmpty(getString(R.string.buy_tips)));
            }
        }
        // Recomputed for every row, including rows from earlier pages, against the current clock.
        computeCountDown();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onNoData() {

    }

    // Stores for each order how long ago it was paid, used by the countdown display.
    private void computeCountDown() {

        for (Object item : items) {
            // The instanceof check skips the SearchEmpty placeholder; the elapsed value is fixed
            // at the moment of this call.
            if (item instanceof BuyOrderBean.RowsBean) {
                BuyOrderBean.RowsBean rowsBean = (BuyOrderBean.RowsBean) item;
                long time = TimeUtils.parseTime(rowsBean.getPay_time());
                long alreadyPay = System.currentTimeMillis() - time;
                rowsBean.setCountDownTime(alreadyPay);
            }
        }
    }


    // Ticks once per second to refresh the countdowns of the visible rows.
    private void startCountDownTimer() {
        // A running timer is disposed first, so repeated resumes do not leave two timers ticking.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        // A zero initial delay gives one tick at once and then one per second; observeOn the main
        // thread is needed because refreshVisibleItems reads the layout manager and updates views.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Captured here because subscribe with an Observer returns nothing.
                        timerDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        refreshVisibleItems();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    private void refreshVisibleItems() {
        // Both return RecyclerView.NO_POSITION (-1) when nothing is laid out, which the guard
        // below rejects.
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        if (viewBinder != null && first >= 0 && first <= last) {
            // Example: with rows 3 to 7 on screen, the binder is asked to update positions 3
            // through 7 and off-screen rows are left alone.
            viewBinder.notifyData(first, last);
        }
    }

    @Override
    public void showScreen(List<OrderScreen> list) {
        // Shows the shared dialog instance with the loaded options and the value 1, the same
        // argument passed to loadOrderScreens.
        OrderScreenDialog.getInstance().show(list, 1);
    }

    /**
     * Only position 0 reloads page 1, with a progress message; a call made before initData has
     * created the presenter does nothing.
     */
    public void refreshByType(int position) {
        if (presenter != null) {
            if (position == 0) {
                page = 1;
                loadMore = false;
                showProgress("正在刷新...");
                presenter.loadOrders(orderType, page, smartRefresh,null);
            }
        }
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop, so events arrive only between start and
        // stop; registering twice without the matching unregister makes EventBus throw.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new timer starts on every resume, replacing any earlier one, and is disposed in onStop.
        startCountDownTimer();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        // viewBinder is created in initData, which this call assumes has already run.
        viewBinder.clearHolders();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void getPosition(FilterEvent event) {
        // keyword and tabIndex are stored for any position, so a later refresh or load-more uses
        // this keyword even when no load happens here.
        loadMore = false;
        tabIndex = event.getPosition();
        keyword = event.getKeyword();
        page = 1;
        if (tabIndex == 0) {
            presenter.loadOrders(orderType, page, smartRefresh, keyword);
        }
    }

    @Subscribe
    public void searchKeyChange(SearchKeyEvent event) {
        int type = event.getType();
        // Only type 2 events apply to this list. A non-empty keyword is only stored for the next
        // refresh or load-more, and an empty one reloads page 1 without a keyword.
        if (type == 2) {
            this.keyword = event.getKeyword();
            if (TextUtils.isEmpty(keyword)) {
                page = 1;
                loadMore = false;
                presenter.loadOrders(orderType, page,smartRefresh, null);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getOrderScreen(OrderScreenEvent event) {
        int position = event.getPosition();
        // Only position 0 is handled; a picked screen is stored with its value, and later
        // refreshes and load-more use orderValue while that screen reports itself selected.
        if (position == 0) {
            if (event.isAll()) {
                // Drops the picked screen and resets page, so later refreshes and load-more follow
                // the default type.
                loadMore = false;
                page = 1;
                orderScreen = null;
                presenter.loadOrders(999, 1,smartRefresh, null);
            } else {
                this.orderScreen = event.getOrderScreen();
                orderValue = orderScreen.getValue();
                loadMore = false;
                page = 1;
                presenter.loadOrders(orderValue, 1,smartRefresh, null);
            }
        }
    }

    @Subscribe
    public void tabSelected(TabSelectEvent event) {
        // loadMore is cleared for every tab, but only tab 0 reloads the screen options and page 1
        // of the default type, without a keyword.
        this.loadMore = false;
        tabIndex = event.getPosition();
        if (tabIndex == 0) {
            page = 1;
            presenter.loadOrderScreens(1);
            presenter.loadOrders(orderType, 1,smartRefresh, null);
        }
    }


}

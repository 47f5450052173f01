/*
 * Shows the user's sell orders in a paged list and keeps it in step with filter, search, app-id,
 * status and deletion changes. Every reload sets page_no and loadMore, then calls
 * BuySellPresenter.getSell. The presenter replies through getSellOrder, which appends or replaces
 * rows depending on loadMore, and through onFinally, which closes the refresh indicators. EventBus
 * registration starts in onStart and ends in onDestroy. The host context must implement
 * IOrderCount, which receives badge counts for some statuses.
 */
package cn.fenreria.ui.personal.deal;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseFragment;
import cn.fenreria.dialog.MyScreenManager;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.result.BuyOrderBean;
import cn.fenreria.entity.result.OrderDetails;
import cn.fenreria.entity.result.OrderScreen;
import cn.fenreria.entity.result.SellOrderBean;
import cn.fenreria.event.BuySellPositionEvent;
import cn.fenreria.event.DeleteOrderEvent;
import cn.fenreria.event.OrderScreenEvent;
import cn.fenreria.footmark.YG;
import cn.fenreria.presenter.BuySellPresenter;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.SellOrderViewBinder;
import cn.fenreria.ui.order.IOrderCount;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.TimeUtil;

import com.hss01248.pagestate.PageManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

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
import org.jsoup.internal.StringUtil;

public class SellFragment extends BaseFragment implements MyOrderActivity.OrderFilterContact {
    /**
     * Static, so one ticking subscription is shared by every instance of this fragment; countDown
     * stores it and onStop disposes it.
     */
    private static Disposable disposable;
    @BindView(R.id.warning_ll)
    RelativeLayout warningTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    private RelativeLayout redLayout;
    private Items items;
    private MultiTypeAdapter multiTypeAdapter;
    private BuySellPresenter buySellPresenter;
    /**
     * 1-based page index sent to getSell; load-more increments it and every other reload resets it
     * to 1.
     */
    private int page_no = 1;//默认值
    /**
     * Read by getSellOrder: true appends the returned rows, false replaces the whole list.
     */
    private boolean loadMore;
    /**
     * Status code sent with each request; it starts from the arguments and is replaced by filter
     * or status selections.
     */
    private int status = 0;//默认值
    private String search_key;
    private int position;//0为买单，1为卖单。
    private LinearLayoutManager layoutManager;
    private SellOrderViewBinder binder;
    private OrderScreen orderScreen;
    private int orderPosition; // item 选中的位置
    private int appId;
    private String orderTitle = "全部订单";
    int searchType = 0;//0手动点击（手动输入），1点击历史搜索

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_sell;
    }

    /**
     * The status goes into the arguments so onCreateView and initData can read it back; both call
     * getArguments().getInt, so the fragment relies on being created here.
     */
    public static SellFragment newInstance(int status) {
        SellFragment fragment = new SellFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * This view is handed to mListener.setSell when badge counts arrive; if it is never set, null
     * is passed.
     */
    public void setRedCount(RelativeLayout relativeLayout) {
        this.redLayout = relativeLayout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        status = getArguments().getInt("status");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initView() {
    }

    IOrderCount mListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement IOrderCount fails at once, so mListener is
        // non-null from attach to detach.
        if (context instanceof IOrderCount) {
            mListener = (IOrderCount) context;
        } else {
            throw new RuntimeException(context.toString() + " 需实现IOrderCount");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Once cleared, getSellOrder skips the badge update for responses that arrive after
        // detach.
        mListener = null;
    }

    PageManager pageStateManager;

    @Override
    public void onError() {
        // pageStateManager is built only in initData, so errors reported before then change
        // nothing on screen.
        if (pageStateManager != null) pageStateManager.showError();
    }

    @Override
    public void initData() {
        status = getArguments().getInt("status");
        buySellPresenter = new BuySellPresenter(this);
        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        binder = new SellOrderViewBinder();
        // items can hold both order rows and a DataEmpty1 placeholder, so each class gets its own
        // binder.
        multiTypeAdapter.register(SellOrderBean.RowsBean.class, binder);
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(multiTypeAdapter);

        // A pull-to-refresh reloads page 1 and replaces the list, and it clears any filter
        // selection, which the load-more listener below checks.
        smartRefresh.setOnRefreshListener((surrogate) -> {
            loadMore = false;
            page_no = 1;
            if (orderScreen != null) orderScreen.setSelected(false);

            if (buySellPresenter == null) buySellPresenter = new BuySellPresenter(this);
            buySellPresenter.getSell(status, appId, page_no, search_key);
        });
        smartRefresh.setOnLoadMoreListener((surrogate) -> {
            loadMore = true;
            // Incremented before the request, so with page 2 shown the next call asks for page 3.
            page_no++;
            // Once a filter has been chosen, more pages load only while it is still selected. A
            // pull-to-refresh clears the selection, so after one, load-more sends no request; it
            // restores page_no and closes the load-more indicator.
            if (orderScreen != null) {
                if (orderScreen.isSelected()) {
                    buySellPresenter.getSell(status, appId, page_no, search_key);
                } else {
                    page_no--;
                    smartRefresh.finishLoadMore();
                }
            } else {
                buySellPresenter.getSell(status, appId, page_no, search_key);
            }

        });
        // The page-state overlay wraps the refresh layout; retry shows loading and reloads the
        // first page from scratch.
        pageStateManager = PageManager.generate(smartRefresh, true, new com.hss01248.pagestate.PageListener() {
            @Override
            public void onRetry(View v) {
                if (pageStateManager != null) pageStateManager.showLoading();
                loadMore = false;
                page_no = 1;
                buySellPresenter.getSell(status, appId, page_no, search_key);
            }
        });
        // First load; appId is still 0 here unless setAppId ran earlier.
        buySellPresenter.getSell(status, appId, page_no, search_key);
    }

    /**
     * Paging is reset at once, but the request runs 500 ms later on the calling thread's looper
     * with a new presenter. It uses the appId passed in and whatever page_no and search_key hold
     * at that moment.
     */
    @Override
    public void setAppId(int appId) {
        loadMore = false;
        this.appId = appId;
        page_no = 1;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                buySellPresenter = new BuySellPresenter(SellFragment.this);
                buySellPresenter.getSell(status, appId, page_no, search_key);
            }
        }, 500);
    }

    @Override
    public void onFragmentShow() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground while unregistering happens only in
        // onDestroy, so the guard avoids registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the one-second ticker so changeTime does not run while the fragment is stopped.
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
        binder.clearHolders();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void countDown() {
        // Ticks immediately and then every second; each tick refreshes the visible rows on the
        // main thread, and errors are ignored.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        changeTime();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sets each order row's elapsed time since its pay_time; a row paid 90 seconds ago gets 90000
     * ms. Placeholder rows are skipped.
     */
    private void setCountDownTime() {
        for (Object item : items) {
            if (item instanceof SellOrderBean.RowsBean) {
                SellOrderBean.RowsBean bean = ((SellOrderBean.RowsBean) item);
                long time = TimeUtil.getTimeMillis(bean.getPay_time());
                Date date = new Date(System.currentTimeMillis());
                bean.setCountDownTime((date.getTime() - time));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only in onDestroy, which pairs with the guarded register in onStart; the
        // binder's timers are cancelled here too.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (binder != null) {
            binder.cancelAllTimers();
        }
    }

    @Deprecated
    @Subscribe
    public void getPosition(BuySellPositionEvent event) {
        loadMore = false;
        position = event.getPosition();
        search_key = event.getSearch_key();
        page_no = 1;
        if (position == 1) {
            buySellPresenter.getSell(status, appId, page_no, search_key);
        }
    }

    @Override
    public void searchKeyChange(String search_key, int type) {
        page_no = 1;
        loadMore = false;
        this.search_key = search_key;
        this.searchType = type;
        buySellPresenter.getSell(status, appId, page_no, search_key);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteOrder(DeleteOrderEvent event) {
        if (items != null && items.size() > 0) {
            for (Object mItem : items) {
                if (mItem instanceof SellOrderBean.RowsBean) {
                    if (((SellOrderBean.RowsBean) mItem).getId() == event.orderId) {
                        items.remove(mItem);
                        multiTypeAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Reports only for a non-blank key under the ALL status. A searchType of 1 is labelled as
     * history; 0 or any other value is labelled as manual input.
     */
    private void searchTrack(boolean hasResult) {
        if (StringUtil.isBlank(search_key)) return;
        if (status == MyOrderActivity.OrderBuyStatusEnum.ALL.code) {
            String searchWay;
            if (searchType == 0) {
                searchWay = "手动输入";
            } else if (searchType == 1) {
                searchWay = "历史搜索";
            } else searchWay = "手动输入";
            YG.searchTrack(getContext(), search_key, hasResult, searchWay, "出售订单");
        }
    }

    @Override
    public void getSellOrder(SellOrderBean sellOrderBean, String search_key) {
        if (pageStateManager != null) pageStateManager.showContent();

        if (mListener != null){
            // Badge counts go out for two statuses only: the wait-delivery count for the sell
            // STATUS_1 code and the shipped count for the buy STATUS_2 code.
            if (status == MyOrderActivity.OrderSellStatusEnum.STATUS_1.code){
                mListener.setSell(redLayout, status, sellOrderBean.getWait_delivery_order_count());
            }else if (status == MyOrderActivity.OrderBuyStatusEnum.STATUS_2.code){
                mListener.setSell(redLayout, status, sellOrderBean.getShipped_order_count());
            }
        }

        // A non-empty page counts as a search hit, then it either extends the list (load-more) or
        // replaces it.
        if (CommonUtil.unEmpty(sellOrderBean.getRows())) {
            searchTrack(true);
            if (loadMore) {
                items.addAll(sellOrderBean.getRows());
            } else {
                items.clear();
                items.addAll(sellOrderBean.getRows());
            }
        } else {
            // An empty load-more page only shows a toast and returns, leaving the list, warning
            // and adapter untouched.
            if (loadMore) {
                toast("没有更多数据了");
                return;
            }
            items.clear();
            // Decides between the placeholders using the search_key passed in with the response,
            // not the field.
            if (!TextUtils.isEmpty(search_key)) {
                items.add(new DataEmpty1("搜索结果为空"));
                searchTrack(false);
            } else {
                items.add(new DataEmpty1("暂无相关的订单"));
            }
        }
        // The placeholder counts toward size, so any response that gets this far leaves warningTv
        // visible.
        if (items.size() > 0) warningTv.setVisibility(View.VISIBLE);
        else warningTv.setVisibility(View.GONE);
        multiTypeAdapter.notifyDataSetChanged();
    }

    private void changeTime() {
        // Both positions are -1 when nothing is laid out; the range check below then skips the
        // refresh.
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        int endVisiblePosition = layoutManager.findLastVisibleItemPosition();
        if (binder != null) {
            if (firstVisiblePosition >= 0 && firstVisiblePosition <= endVisiblePosition) {
                binder.notifyData(firstVisiblePosition, endVisiblePosition);
            }
        }
    }

    @Override
    public void getBuyOrder(BuyOrderBean buyOrderBean, String search_key) {

    }

    @Override
    public void getPatchOrders(List<OrderDetails> orderDetails) {

    }

    @Override
    public void getOrderClassify(List<OrderScreen> orderScreens) {
        // Passes the classify data along with the current orderPosition so the filter screen can
        // show the chosen entry again.
        MyScreenManager.getInstance().setScreenData(orderScreens, 2);
        MyScreenManager.getInstance().setOrderPosition(orderPosition);
    }

    public int getOrderPosition() {
        return orderPosition;
    }

    @Override
    public void onInit() {
    }

    @Override
    public void cancelProgress() {
        hideProgress();
    }

    @Override
    public void onFinally() {
        // Both indicators are closed whichever one started the request; the null check covers a
        // response that arrives after the view is gone.
        if (smartRefresh == null) return;
        smartRefresh.finishLoadMore();
        smartRefresh.finishRefresh();
    }

    @Override
    public void activityResume(int tab_select) {
        // Reloads only for tab 1; the presenter is null until initData or setAppId creates it.
        if (buySellPresenter != null && tab_select == 1) {
            loadMore = false;
            page_no = 1;
            buySellPresenter.getSell(status, appId, 1, search_key);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getOrderScreen(OrderScreenEvent orderScreenEvent) {
        // Only tab 1 events apply here.
        int tab_select = orderScreenEvent.getTab_select();
        page_no = 1;
        if (tab_select == 1) {
            loadMore = false;
            boolean reset = orderScreenEvent.isReset();
            // A reset requests status 0 with no search key, but it leaves the stored status,
            // orderScreen and search_key unchanged, so later load-more and refresh requests use
            // the old values.
            if (reset) buySellPresenter.getSell(0, appId, page_no, null);
            else {
                // Stores the chosen filter so load-more can check whether it is still selected;
                // its value becomes the request status and its label the title.
                orderScreen = orderScreenEvent.getOrderScreen();
                status = orderScreen.getValue();
                loadMore = false;
                orderPosition = orderScreenEvent.getOrderPosition();
                orderTitle = orderScreen.getLabel();
                buySellPresenter.getSell(status, appId, page_no, search_key);
            }
        }
    }

    public String getOrderTitle() {
        return orderTitle;
    }

    @Override
    public void selectOrderStatus(int status) {
        page_no = 1;
        loadMore = false;
        this.status = status;
        showProgress("刷新数据中");
        buySellPresenter.getSell(status, appId, page_no, null);
    }
}

/*
 * Shows the on-sale items for one game in a paged list, with per-row selection used to take items
 * off sale. Game types load first, and showGameTypes picks appId from the stored selection or from
 * the first game and then requests page 1. AutoSellPresenter returns results through showSellList.
 * Loaded rows accumulate in sellItems, and items is rebuilt from that list or replaced by an empty
 * placeholder. loadMore, page, keyword and screenParams, set by the pull gestures and the EventBus
 * handlers, decide what the next request asks for, while the selection is shared through
 * SelectedItemsEvent posts and a SoldOutEvent starts a confirm-then-remove flow.
 */
package cn.fenreria.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseFragment;
import cn.fenreria.event.SearchKeyEvent;
import cn.fenreria.event.SoldOutEvent;
import cn.fenreria.event.PriceEvent;
import cn.fenreria.event.SelectedItemsEvent;
import cn.fenreria.event.PositionEvent;
import cn.fenreria.event.CheckGameEvent;
import cn.fenreria.event.ScreenSelectEvent;
import cn.fenreria.event.AllCheckEvent;
import cn.fenreria.dialog.RemindDialog;
import cn.fenreria.callback.AutoSellView;
import cn.fenreria.callback.DialogCallback;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.SearchEmpty;
import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.entity.result.OnSellBean;
import cn.fenreria.presenter.view.GameTypeView;
import cn.fenreria.presenter.view.MessageView;
import cn.fenreria.presenter.AutoSellPresenter;
import cn.fenreria.presenter.GameTypeLoader;
import cn.fenreria.provider.HangSellViewBinder;
import cn.fenreria.provider.SearchEmptyViewBinder;
import cn.fenreria.util.CommonUtils;
import cn.fenreria.util.UserManager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements three callback interfaces; onNoData, onEmpty and onActionResult are left empty.
 */
public class HangSellFragment extends BaseFragment implements AutoSellView, GameTypeView, MessageView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    private MultiTypeAdapter adapter;
    private Items items;
    private AutoSellPresenter presenter;
    /**
     * Every row loaded so far across pages, kept apart from items, which may hold the placeholder
     * instead; the selection check and SelectedItemsEvent posts use this list.
     */
    private List<OnSellBean.RowsBean> sellItems;
    private List<GameTypeResult> gameTypes;
    /**
     * Game id sent with every request; it stays zero until showGameTypes sets it.
     */
    private int appId;
    private String keyword;
    private boolean loadMore;
    private int page = 1;
    private int tabIndex;
    /**
     * Filter from the last ScreenSelectEvent; only load-more reuses it, and every other reload
     * sets it to null.
     */
    private Map<String, Integer> screenParams;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_simple;
    }

    @Override
    public void initData() {
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        adapter.register(OnSellBean.RowsBean.class, new HangSellViewBinder(this));
        adapter.register(SearchEmpty.class, new SearchEmptyViewBinder());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        sellItems = new ArrayList<>();
        GameTypeLoader gameTypeLoader = new GameTypeLoader(this);
        gameTypes = new ArrayList<>();
        // Page 1 is requested only after this returns game types, from showGameTypes.
        gameTypeLoader.loadGameTypes();
    }

    @Override
    public void initView() {
        // Created here rather than in initData; every list load and sold-out request goes through
        // it.
        presenter = new AutoSellPresenter(this);
        smartRefresh.setOnRefreshListener(layout -> refreshData(layout));
        smartRefresh.setOnLoadMoreListener(layout -> loadMoreData(layout));
    }

    private void refreshData(RefreshLayout layout) {
        loadMore = false;
        page = 1;
        screenParams = null;
        // Refresh drops the screen filter but keeps the keyword.
        presenter.loadSellList(null, appId, 1,smartRefresh, keyword);
    }

    private void loadMoreData(RefreshLayout layout) {
        page++;
        loadMore = true;
        presenter.loadSellList(screenParams, appId, page,smartRefresh, keyword);
    }

    @Override
    public void showSellList(OnSellBean onSellBean, String keyword) {
        if (onSellBean != null) {
            if (CommonUtils.isNotEmpty(onSellBean.getRows())) {
                if (loadMore) {
                    // Example: a first page of 10 rows followed by a load-more of 5 leaves 15 rows
                    // in sellItems, and items is rebuilt to those 15.
                    sellItems.addAll(onSellBean.getRows());
                } else {
                    sellItems.clear();
                    sellItems.addAll(onSellBean.getRows());
                }
                // Clearing items first also removes an earlier placeholder.
                items.clear();
                items.addAll(sellItems);
            } else {
                // Empty result with a keyword: a load-more only shows a toast, otherwise both
                // lists are emptied and the placeholder is shown; the adapter is redrawn and no
                // selection event is posted.
                if (!TextUtils.isEmpty(keyword)) {
                    if (loadMore) {
                        toast("没有更多数据了");
                    } else {
                        sellItems.clear();
                        items.clear();
                        items.add(new SearchEmpty(getString(R.string.on_sale_tips)));
                    }
                    adapter.notifyDataSetChanged();
                    return;
                }
                // Empty result without a keyword: a load-more returns after the toast, with
                // nothing redrawn or posted.
                if (loadMore) {
                    toast("没有更多数据了");
                    return;
                } else {
                    sellItems.clear();
                    items.clear();
                    items.add(new SearchEmpty(getString(R.string.on_sale_tips)));
                }
            }
            // tabIndex starts at 0 and changes only in getAllCheck, so posting happens until that
            // handler reports another tab.
            if (tabIndex == 0) {
                EventBus.getDefault().post(new SelectedItemsEvent(sellItems));
            }
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onNoData() {

    }

    @Override
    public void showError(BaseResult baseResult) {
        // Captured before the reset because the flag decides the retry below.
        boolean wasLoadMore = loadMore;
        loadMore = false;
        if (baseResult != null) {
            toast(baseResult.getMessage());
        }
        // After a load-more error, page 1 is reloaded without keyword or params, and the page
        // counter goes back to 1 with it.
        if (wasLoadMore) {
            page = 1;
            screenParams = null;
            presenter.loadSellList(null, appId, 1,smartRefresh, null);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe
    public void getPosition(PositionEvent event) {
        loadMore = false;
        int position = event.getPosition();
        keyword = event.getKeyword();
        // keyword is stored for any position, but only position 0 reloads page 1 without the
        // screen filter.
        if (position == 0) {
            page = 1;
            screenParams = null;
            presenter.loadSellList(null, appId, 1,smartRefresh, keyword);
        }
    }

    @Subscribe
    public void searchKeyChange(SearchKeyEvent event) {
        int type = event.getType();
        // Only type 1 events apply to this list; an empty keyword reloads page 1, and a non-empty
        // one is stored for later loads.
        if (type == 1) {
            this.keyword = event.getKeyword();
            if (TextUtils.isEmpty(keyword)) {
                screenParams = null;
                presenter.loadSellList(null, appId, 1,smartRefresh, null);
            }
        }
    }


    @Override
    public void showGameTypes(List<GameTypeResult> list) {
        if (CommonUtils.isNotEmpty(list)) {
            gameTypes.clear();
            gameTypes.addAll(list);
            // A stored selected app id above zero takes precedence; otherwise the first listed
            // game is used.
            int type = UserManager.getInstance().getSelectedAppId();
            if (type > 0) {
                appId = type;
            } else {
                appId = list.get(0).getApp_id();
            }
            presenter.loadSellList(null, appId, 1,smartRefresh, null);
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCheckGame(CheckGameEvent event) {
        loadMore = false;
        int position = event.getPosition();
        // The event's position indexes gameTypes and must be in range; the event is ignored while
        // no game types are loaded.
        if (gameTypes.size() > 0) {
            GameTypeResult typeResult = gameTypes.get(position);
            if (typeResult != null) {
                appId = typeResult.getApp_id();
                page = 1;
                screenParams = null;
                // Cleared and redrawn empty; the list fills when the response arrives.
                items.clear();
                adapter.notifyDataSetChanged();

                presenter.loadSellList(null, appId, 1,smartRefresh, keyword);
            }
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAllCheck(AllCheckEvent event) {
        // Updates the field that gates SelectedItemsEvent posts in showSellList. A checked event
        // on tab 0 reloads page 1 with no filter or keyword, and an unchecked one only redraws.
        this.tabIndex = event.getPosition();
        boolean allSelected = event.isChecked();
        if (tabIndex == 0) {
            if (allSelected) {
                loadMore = false;
                screenParams = null;
                presenter.loadSellList(null, appId, 1,smartRefresh, null);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * True only when at least one row is loaded and every row is selected. An empty list gives
     * false, and 3 rows with 2 selected also give false.
     */
    public boolean isAllSelected() {
        if (CommonUtils.isNotEmpty(sellItems)) {
            for (OnSellBean.RowsBean item : sellItems) {
                if (!item.isSelect()) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }

    }


    public void refreshAdapter() {
        // adapter is null until initData runs, so earlier calls are ignored.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void notifySelectedItems() {
        // Posts the whole list of loaded rows, selected or not.
        EventBus.getDefault().post(new SelectedItemsEvent(sellItems));

    }


    @Override
    public void onEmpty() {

    }

    @Override
    public void onActionResult(String content, int type) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void soldOut(SoldOutEvent event) {
        List<OnSellBean.RowsBean> select = event.getRowsBeanList();
        int type = event.getPosition();
        List<Integer> ids = new ArrayList<>();
        // Only position 0 is handled; ids come from the selected rows in the event's list, not
        // from sellItems.
        if (type == 0) {
            if (select != null) {
                for (OnSellBean.RowsBean item : select) {
                    if (item.isSelect()) {
                        ids.add(item.getId());
                    }
                }
            }
            // With nothing selected, a prompt toast is shown instead of the dialog.
            if (ids.size() == 0) {
                toast("请选择要下架的饰品");
            } else {
                // requireNonNull throws when the fragment is no longer attached to an activity.
                RemindDialog dialog = new RemindDialog(Objects.requireNonNull(getActivity()));
                dialog.show();
                dialog.setContent("是否确认下架", "是否确认下架该饰品？");
                dialog.setCallback(new DialogCallback() {
                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                        // The request is sent only on confirm, after the dialog closes; cancel
                        // only closes it.
                        presenter.soldOut(ids);

                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
            }

        }
    }


    @Subscribe
    public void getScreenSelect(ScreenSelectEvent event) {
        loadMore = false;
        // This local shadows the field, so the tabIndex that showSellList reads is not changed
        // here.
        int tabIndex = event.getPosition();
        Map<String, Integer> params = event.getParams();
        if (tabIndex == 0) {

            // Screen params are set only here and reused by load-more. Refresh and other reloads
            // pass null, so the filter is not kept there.
            page = 1;
            screenParams = params;
            presenter.loadSellList(params, appId, 1,smartRefresh, null);
        }

    }


    /**
     * Because the subscription is sticky, it also receives the latest sticky PriceEvent at
     * registration in onStart, so a position-0 event still posted can trigger a reload on each
     * start.
     */
    @Subscribe(sticky = true)
    public void updatePriceBack(PriceEvent event) {
        if (event != null && event.getPosition() == 0) {
            loadMore = false;
            screenParams = null;
            presenter.loadSellList(null, appId, 1,smartRefresh, null);
        }
    }
}

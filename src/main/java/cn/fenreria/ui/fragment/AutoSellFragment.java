/*
 * Shows a paged list of the user's items on sale and keeps it in step with filter, search, game
 * and selection events from EventBus. Every reload goes through AutoSellPresenter.loadSellList
 * with the current filter map, game id, page and keyword, and onSellListLoaded merges the reply
 * into sellRows and the adapter's items. The loadingMore flag decides whether a page appends or
 * replaces. Most events act only when their position is 1, and sourceType 1 turns on game-switch
 * reloads and SellListEvent posts. Selected rows can be taken off shelf after a confirmation
 * dialog.
 */
package cn.fenreria.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseFragment;
import cn.fenreria.d.AllCheckEvent;
import cn.fenreria.d.CheckGameEvent;
import cn.fenreria.d.PositionEvent;
import cn.fenreria.d.PriceEvent;
import cn.fenreria.d.ScreenSelectEvent;
import cn.fenreria.d.SearchKeyEvent;
import cn.fenreria.d.SellListEvent;
import cn.fenreria.d.SoldOutEvent;
import cn.fenreria.dialog.RemindDialog;
import cn.fenreria.e.AutoSellView;
import cn.fenreria.e.DialogCallback;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.SearchEmpty;
import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.entity.result.OnSellBean;
import cn.fenreria.f.AutoSellPresenter;
import cn.fenreria.f.GameTypeLoader;
import cn.fenreria.f.a.GameTypeView;
import cn.fenreria.f.a.MessageView;
import cn.fenreria.provider.AutoSellViewBinder;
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

public class AutoSellFragment extends BaseFragment implements AutoSellView, GameTypeView, MessageView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Backs the adapter with either the sell rows or a single SearchEmpty placeholder.
     */
    private MultiTypeAdapter adapter;
    private Items items;
    private AutoSellPresenter presenter;
    /**
     * Next page for load-more; refresh and a failed load-more reset it to 1.
     */
    private int page = 1;
    /**
     * Set only by AllCheckEvent; it is 0 until then, so game-switch reloads and SellListEvent
     * posts from loads stay off.
     */
    private int sourceType;
    /**
     * Game id sent with each load; set from the saved id or the first loaded game type, and
     * changed by CheckGameEvent.
     */
    private int appId;
    /**
     * Rows gathered across pages; items is rebuilt from it after each non-empty load.
     */
    private List<OnSellBean.RowsBean> sellRows;
    private List<GameTypeResult> gameTypes;
    private String keyword;
    private Map<String, Integer> selectMap;
    /**
     * True while a load-more reply is expected; it stays true after a successful load-more until a
     * refresh or an event clears it.
     */
    private boolean loadingMore;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_simple;
    }

    @Override
    public void initData() {
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        // Rows use AutoSellViewBinder, which is given this fragment; SearchEmpty uses the
        // empty-state binder.
        adapter.register(OnSellBean.RowsBean.class, new AutoSellViewBinder(this));
        adapter.register(SearchEmpty.class, new SearchEmptyViewBinder());

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        sellRows = new ArrayList<>();

        GameTypeLoader gameTypeLoader = new GameTypeLoader(this);
        gameTypes = new ArrayList<>();
        // Game types arrive later in onGameTypesLoaded; until then appId is 0 and gameTypes is
        // empty.
        gameTypeLoader.loadGameTypes();
    }

    @Override
    public void initView() {
        // The presenter exists only from here on, so initData must not use it.
        presenter = new AutoSellPresenter(this);
        smartRefresh.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        smartRefresh.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadingMore = false;
        page = 1;
        // A refresh always asks for page 1 and clears loadingMore so the reply replaces sellRows.
        presenter.loadSellList(selectMap, appId, 1, smartRefresh, keyword);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // page is advanced before the request; onSellListError resets it to 1 if the request
        // fails.
        page += 1;
        loadingMore = true;
        presenter.loadSellList(selectMap, appId, page, smartRefresh, keyword);
    }

    @Override
    public void bindListeners() {

    }

    @Override
    public void loadExtraData() {

    }

    @Override
    public void onSellListLoaded(OnSellBean onSellList, String keyword) {
        // The keyword parameter, not the field, decides the empty-search branch below.
        if (onSellList != null) {
            if (CommonUtils.isNotEmpty(onSellList.getRows())) {
                // Example: after page 1 gave 10 rows, a load-more with 10 more leaves 20 in
                // sellRows; a refresh that returns 10 resets it to those 10.
                if (loadingMore) {
                    sellRows.addAll(onSellList.getRows());
                } else {
                    sellRows.clear();
                    sellRows.addAll(onSellList.getRows());
                }
                items.clear();
                items.addAll(sellRows);
            } else {//没有数据了，则显示暂无上架饰品
                // With a search keyword, an empty page 1 shows the placeholder and an empty
                // load-more only toasts; both return before SellListEvent is posted.
                if (!TextUtils.isEmpty(keyword)) {//针对搜索无结果状态
                    if (loadingMore) {
                        toast("没有更多数据了");
                    } else {
                        items.clear();
                        items.add(new SearchEmpty(getString(R.string.on_sale_tips)));
                    }

                    adapter.notifyDataSetChanged();
                    return;
                }

                // Without a keyword, an empty load-more keeps the current list and returns without
                // redrawing.
                if (loadingMore) {
                    toast("没有更多数据了");
                    return;
                }

                // An empty first page also clears sellRows, so the SellListEvent below carries an
                // empty list.
                sellRows.clear();
                items.clear();
                items.add(new SearchEmpty(getString(R.string.on_sale_tips)));
            }

            // Listeners of SellListEvent receive this same sellRows instance.
            if (sourceType == 1) {
                EventBus.getDefault().post(new SellListEvent(sellRows));
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSellListError(BaseResult baseResult) {
        boolean wasLoadingMore = loadingMore;
        loadingMore = false;
        // A null result only skips the toast; a failed load-more is still retried.
        if (baseResult != null)
            toast(baseResult.getMessage());
        // A failed load-more resets to page 1 with the current keyword, and loadingMore is cleared
        // so the result replaces the list.
        if (wasLoadingMore) {
            page = 1;
            presenter.loadSellList(selectMap, appId, 1, smartRefresh, keyword);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts from onStart to onStop, so events posted while stopped are missed,
        // except a sticky PriceEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void getPosition(PositionEvent event) {
        loadingMore = false;
        int position = event.getPosition();
        // keyword is stored for every position, so later refreshes and load-mores send it even
        // when this event did not reload.
        keyword = event.getKeyword();

        if (position == 1) {
            selectMap = null;
            presenter.loadSellList(null, appId, 1, smartRefresh, keyword);
        }
    }

    @Subscribe
    public void searchKeyChange(SearchKeyEvent event) {
        int position = event.getPosition();

        if (position == 1) {
            keyword = event.getKeyword();
            // A non-empty keyword is only stored; the next refresh or load-more sends it.
            if (TextUtils.isEmpty(keyword)) {
                selectMap = null;
                presenter.loadSellList(null, appId, 1, smartRefresh, null);
            }
        }
    }

    @Subscribe
    public void getCheckGame(CheckGameEvent event) {
        loadingMore = false;
        int position = event.getPosition();
        if (gameTypes.size() > 0) {
            // The event position indexes gameTypes directly; the list is cleared and redrawn
            // before any reload, so with sourceType other than 1 it stays empty until a refresh.
            GameTypeResult gameTypeResult = gameTypes.get(position);
            if (gameTypeResult != null) {
                appId = gameTypeResult.getApp_id();
                items.clear();
                adapter.notifyDataSetChanged();

                //游戏切换，重新加载饰品
                if (sourceType == 1) {
                    selectMap = null;
                    presenter.loadSellList(null, appId, 1, smartRefresh, keyword);
                }
            }
        }
    }

    /**
     * Runs on the main thread because it may redraw the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAllCheck(AllCheckEvent event) {
        sourceType = event.getSourceType();
        boolean allCheck = event.isAllCheck();

        if (sourceType == 1) {
            if (allCheck) {
                loadingMore = false;
                //全选时要从请求数据
				selectMap = null;
				// Select-all reloads page 1 without keyword or filter; in every case for
				// sourceType 1 the rows are redrawn to show their selection state.
				presenter.loadSellList(null,appId,1,smartRefresh,null);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void notifySellList() {
		// Unlike onSellListLoaded, this posts whatever sourceType is.
		EventBus.getDefault().post(new SellListEvent(sellRows));
	}

	/**
	 * 下架
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void soldOut(SoldOutEvent event) {
		// ids collects ids of the rows marked selected in the event's list, which shadows the
		// sellRows field here.
		List<Integer> ids = new ArrayList<>();
		int position = event.getPosition();
		List<OnSellBean.RowsBean> sellRows = event.getRows();
		if (position == 1) {
			if (sellRows != null) {
				for (OnSellBean.RowsBean rowsBean : sellRows) {
					if (rowsBean.isSelect()){
						ids.add(rowsBean.getId());
					}
				}
			}
			if (ids.size() == 0) {
				toast("请选择要下架的饰品");
			} else {
				// requireNonNull throws if the fragment is not attached to an activity.
				RemindDialog dialog = new RemindDialog(Objects.requireNonNull(getActivity()));
				dialog.show();
				dialog.setTexts("是否确认下架","是否确认下架该饰品？");
				dialog.setCallback(new DialogCallback() {
					@Override
					public void onConfirm() {
						dialog.dismiss();
						// The dialog closes before offShelf runs; the callback captures ids.
						presenter.offShelf(ids);
					}
					@Override
					public void onCancel() {
						dialog.dismiss();
					}
				});
			}
		}
	}

    @Override
    public void onGameTypesLoaded(List<GameTypeResult> gameTypeResults) {
        // A null or empty reply leaves gameTypes and appId unchanged.
        if (CommonUtils.isNotEmpty(gameTypeResults)) {
            gameTypes.clear();
            gameTypes.addAll(gameTypeResults);
            int sp_app_id = UserManager.getInstance().getSavedAppId();
            // A saved id above 0 wins over the first type's id.
            if (sp_app_id > 0) {
                appId = sp_app_id;
            } else {
                appId = gameTypeResults.get(0).getApp_id();
            }
        }
    }

    @Subscribe
    public void getScreenSelect(ScreenSelectEvent event) {
        loadingMore = false;
        int position = event.getPosition();

        // The filter map is stored for every position; this request drops the keyword, though the
        // keyword field keeps its value for later loads.
        selectMap = event.getSelectMap();
        if (position == 1) {
            presenter.loadSellList(selectMap, appId, 1, smartRefresh, null);
        }
    }

    /**
     * As a sticky subscriber it also gets the last PriceEvent posted with postSticky each time it
     * registers in onStart.
     */
    @Subscribe(sticky = true)
    public void updatePriceBack(PriceEvent event) {
        if (event == null)
            return;

        int position = event.getPosition();
        if (position == 1) {
            loadingMore = false;
            selectMap = null;
            presenter.loadSellList(null, appId, 1, smartRefresh, null);
        }
    }

    public boolean isAllSelected() {
        // An empty or null list counts as not all selected; otherwise a single unselected row
        // returns false.
        if (CommonUtils.isNotEmpty(sellRows)) {
            for (OnSellBean.RowsBean rowsBean : sellRows) {
                if (!rowsBean.isSelect()) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * 刷新adapter 便于刷新数据列表
     */
    public void refreshAdapter() {
        // adapter is null until initData has run.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onMessage(String message, int resId) {
    }


}

/*
 * Runs a goods search screen. Typing asks the presenter for name suggestions, an empty box shows
 * saved history, and an explicit search fetches paged results. An explicit search is a keyboard
 * search action, the search button, or an EventBus event carrying a keyword. Every view state
 * comes from one items list behind a MultiTypeAdapter, which each presenter callback clears and
 * refills. The selected game's app id comes from the loadGameTypes reply and goes into each
 * request. initView uses the presenter built in initData, so initData must run first; the EventBus
 * registration made there is undone in onDestroy.
 */
package cn.fenreria.ui.activity;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.event.WantBuyEvent;
import cn.fenreria.event.SearchGameEvent;
import cn.fenreria.dialog.AnchorListDialog;
import cn.fenreria.entity.HistorySearchBean;
import cn.fenreria.entity.SearchEmpty;
import cn.fenreria.entity.SearchGoodsName;
import cn.fenreria.entity.request.SearchGameRequest;
import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.entity.result.ScreenGameResult;
import cn.fenreria.entity.result.SearchProductResult;
import cn.fenreria.presenter.view.MallView;
import cn.fenreria.presenter.MallPresenter;
import cn.fenreria.provider.HistorySearchBeanViewBinder;
import cn.fenreria.provider.SearchEmptyViewBinder;
import cn.fenreria.provider.SearchGoodsBeanViewBinder;
import cn.fenreria.provider.SearchGoodsNameViewBinder;
import cn.fenreria.util.CommonUtils;
import cn.fenreria.util.SearchHistoryManager;
import cn.fenreria.util.UserManager;
import cn.fenreria.view.MyLinearLayoutManager;
import cn.fenreria.view.RecyclerTouchListener;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SearchActivity extends BaseActivity implements MallView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @BindView(R.id.search_ac_back)
    AppCompatImageView searchAcBack;
    @BindView(R.id.search_title_game_tv)
    TextView sTitleGameTv;
    @BindView(R.id.search_title_edt)
    EditText searchTitleEdt;
    @BindView(R.id.search_game_linear)
    LinearLayout mallSearchLinear;
    @BindView(R.id.search_goods_list_recycler)
    RecyclerView searchGoodsRecycler;
    @BindView(R.id.search_refresh_layout)
    SmartRefreshLayout searchRefreshLayout;
    @BindView(R.id.search_game_tv)
    TextView searchGame;
    @BindView(R.id.clear_edit_view)
    View view;

    /**
     * Created in initData; used by every search path and destroyed in onDestroy.
     */
    private MallPresenter presenter;
    private AnchorListDialog gameDialog;
    private MultiTypeAdapter adapter;
    private Items items;
    /**
     * Starts at 0 until a game is chosen. selectGame compares against it, so a game is only
     * applied when the id actually changes.
     */
    private int appId;
    private SearchGoodsBeanViewBinder goodsBinder;
    /**
     * Current 1-based result page. It is reset to 1 by each new search, refresh or filter change
     * and advanced by load-more; showSearchResult uses it to decide between replacing and
     * appending.
     */
    private int pageNo = 1;
    /**
     * One request object shared by every search path, so refresh and load-more reuse the last
     * keyword, sort, app id and purchase filter.
     */
    private SearchGameRequest request;
    /**
     * Zero, or the value from the last WantBuyEvent. showSearchResult reads it to mark results as
     * want-buy; typing and new keyword searches reset it to 0.
     */
    private int onlyPurchase;

    @Override
    public void initData() {
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        goodsBinder = new SearchGoodsBeanViewBinder();
        adapter.register(SearchProductResult.class, goodsBinder);
        adapter.register(HistorySearchBean.class, new HistorySearchBeanViewBinder());
        adapter.register(SearchEmpty.class, new SearchEmptyViewBinder());
        adapter.register(SearchGoodsName.class, new SearchGoodsNameViewBinder());
        searchGoodsRecycler.setLayoutManager(new MyLinearLayoutManager(this));
        searchGoodsRecycler.setAdapter(adapter);
        searchGoodsRecycler.setOnTouchListener(new RecyclerTouchListener());
        gameDialog = new AnchorListDialog(this);
        gameDialog.setMode(3);
        presenter = new MallPresenter(this);
        EventBus.getDefault().register(this);
        request = new SearchGameRequest();
        showSearchHistory();

    }

    /**
     * Cancels pending requests first so a late reply cannot overwrite the history list. The
     * history is then shown as a single item wrapping the saved entries.
     */
    private void showSearchHistory() {
        HistorySearchBean bean = new HistorySearchBean();
        presenter.cancelRequests();
        bean.setList(SearchHistoryManager.getInstance().getHistory());
        items.clear();
        items.add(bean);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        presenter.loadGameTypes();
        // Pull-to-refresh and load-more stay off until showSearchResult turns them on. While
        // history or suggestions are showing, pulling therefore cannot rerun the shared request.
        searchRefreshLayout.setEnableLoadMore(false);
        searchRefreshLayout.setEnableRefresh(false);
        searchRefreshLayout.setOnRefreshListener(this::reloadSearch);
        searchRefreshLayout.setOnLoadMoreListener(this::loadMoreSearch);
        searchTitleEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This also fires on setText calls made in code. For example, selectGame clearing
                // the box leads here and then to showSearchHistory.
                String s = editable.toString().trim();
                onlyPurchase = 0;
                if (searchRefreshLayout != null) {
                    searchRefreshLayout.setEnableRefresh(false);
                    searchRefreshLayout.setEnableLoadMore(false);
                }
                presenter.cancelRequests();
                // Whitespace-only input counts as empty after trim, so it shows history instead of
                // asking for suggestions.
                if (!TextUtils.isEmpty(s)) {
                    presenter.searchGoodsNames(appId, s);
                } else {
                    showSearchHistory();
                }
            }
        });
        searchTitleEdt.setOnEditorActionListener(this::onEditorAction);
    }

    /**
     * The assignment inside the call resets pageNo and sends 1 in one step, so showSearchResult
     * then replaces the list.
     */
    private void reloadSearch(RefreshLayout refreshLayout) {
        request.setPage_no(pageNo = 1);
        onlyPurchase = 0;
        presenter.searchGoods(request);
    }

    /**
     * pageNo is incremented before it is sent. After page 1 this asks for page 2, and
     * showSearchResult appends the reply.
     */
    private void loadMoreSearch(RefreshLayout refreshLayout) {
        request.setPage_no(++pageNo);
        presenter.searchGoods(request);
    }

    /**
     * Returning true consumes the keyboard's search action; other actions are left to the default
     * handling.
     */
    private boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            performSearch();
            return true;
        }
        return false;
    }

    /**
     * Empty or whitespace-only text only cancels pending requests and hides the keyboard; no
     * search is sent.
     */
    private void performSearch() {
        String s = searchTitleEdt.getText().toString().trim();
        presenter.cancelRequests();
        CommonUtils.hideKeyboard(this);
        if (!TextUtils.isEmpty(s))
            searchKeyword(s);
    }

    /**
     * Clearing the box goes through the text watcher, which cancels pending work and shows
     * history.
     */
    @OnClick({R.id.clear_edit_view, R.id.search_ac_back, R.id.search_game_tv, R.id.search_title_game_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clear_edit_view:
                searchTitleEdt.setText("");
                break;
            case R.id.search_ac_back:
                CommonUtils.hideKeyboard(this);
                finish();
                break;
            case R.id.search_game_tv:
                performSearch();
                break;
            case R.id.search_title_game_tv:
                gameDialog.show(mallSearchLinear);
                break;
        }
    }

    /**
     * Runs the event's text as a new keyword search, the same path as typing a keyword and
     * pressing search.
     */
    @Subscribe
    public void checkSearchGame(SearchGameEvent event) {
        searchKeyword(event.getText());
    }

    /**
     * A SearchGoodsName posted on the bus is handled like a chosen suggestion: its name becomes a
     * fresh keyword search.
     */
    @Subscribe
    public void getGoodsName(SearchGoodsName nameEvent) {
        searchKeyword(nameEvent.getName());
    }

    /**
     * Starts a fresh search. It sets sort 1, page 1, the current app id and no purchase filter,
     * then saves the keyword with the app id and the current time to history.
     */
    private void searchKeyword(String text) {
        presenter.cancelRequests();
        items.clear();
        onlyPurchase = 0;
        request.setSort(1);
        request.setMarket_name(text);
        request.setPage_no(pageNo = 1);
        request.setApp_id(appId);
        request.setOnly_purchase(0);
        // setText re-enters the text watcher, which cancels requests and calls searchGoodsNames
        // for this text.
        searchTitleEdt.setText(text);
        // This second cancel comes after the watcher's suggestion call and before searchGoods, so
        // the suggestion lookup just started is the pending request it targets.
        presenter.cancelRequests();
        // Puts the cursor after the last character of the text just set.
        searchTitleEdt.setSelection(searchTitleEdt.getText().toString().length());
        presenter.searchGoods(request);
        SearchHistoryManager.getInstance().addHistory(new SearchGoodsName(text, appId, new Date()));
    }

    /**
     * Keeps the current keyword, sort and app id and restarts at page 1 with the purchase filter
     * taken from the event.
     */
    @Subscribe
    public void getGoodsWantBuy(WantBuyEvent wantBuyEvent) {
        // 只显示求购
        onlyPurchase = wantBuyEvent.getOnlyPurchase();
        request.setOnly_purchase(wantBuyEvent.getOnlyPurchase());
        request.setPage_no(pageNo = 1);
        presenter.cancelRequests();
        presenter.searchGoods(request);
    }

    /**
     * A stored selected app id above 0 picks the matching game; otherwise the first game in the
     * list is chosen. The dialog then receives the full list.
     */
    @Override
    public void showGameTypes(List<GameTypeResult> result) {
        if (UserManager.getInstance().getSelectedAppId() > 0)
            selectGameById(UserManager.getInstance().getSelectedAppId(), result);
        else
            selectGame(result.get(0));
        gameDialog.setGames(result);
    }

    /**
     * All selected flags are cleared first, then games matching gameId go through selectGame. If
     * two entries share the id, only the first one changes appId; the second then equals it and is
     * skipped. If nothing matches, appId stays as it was.
     */
    public void selectGameById(int gameId, List<GameTypeResult> result) {
        if (gameId > 0 && CommonUtils.isNotEmpty(result)) {
            for (GameTypeResult gameType : result) {
                gameType.setSelected(false);
            }
            for (GameTypeResult gameType : result) {
                if (gameType.getApp_id() == gameId)
                    selectGame(gameType);
            }
        }
    }

    /**
     * Does nothing when the id is already current, so choosing the same game again keeps the typed
     * text.
     */
    private void selectGame(GameTypeResult result) {
        if (appId != result.getApp_id()) {
            appId = result.getApp_id();
            request.setApp_id(appId);
            CommonUtils.setText(sTitleGameTv, result.getApp_name());
            // Clearing the box runs the text watcher, which shows history for the new game.
            searchTitleEdt.setText("");
            result.setSelected(true);
        }
    }

    @Override
    public void showSearchResult(SearchProductResult result) {
        // The flag copies the filter that was active when the reply arrived.
        if (onlyPurchase == 0)
            result.setWantBuy(false);
        else
            result.setWantBuy(true);
        // Page 1 (or lower) replaces the whole list with this result. A later page is added as
        // another result item only if it has rows; an empty later page leaves the list as it was
        // and shows a toast.
        if (pageNo <= 1) {
            items.clear();
            items.add(result);
        } else if (CommonUtils.isNotEmpty(result.getRows())) {
            items.add(result);
        } else {
            toast("没有更多了");
        }
        goodsBinder.setAppId(appId);
        adapter.notifyDataSetChanged();
        // Refresh and load-more are enabled only once real results are on screen; the layout field
        // is checked because unbind nulls it.
        if (searchRefreshLayout != null) {
            searchRefreshLayout.setEnableRefresh(true);
            searchRefreshLayout.setEnableLoadMore(true);
        }
    }

    /**
     * Each suggestion string is wrapped with the current app id and time, so it can be stored in
     * history when picked. A null or empty reply shows a single SearchEmpty placeholder instead.
     */
    @Override
    public void showSuggestions(List<String> result) {
        items.clear();
        List<SearchGoodsName> list = new ArrayList<>(10);
        if (CommonUtils.isNotEmpty(result)) {
            for (String goodsName : result) {
                SearchGoodsName nameEvent = new SearchGoodsName(goodsName, appId, new Date());
                list.add(nameEvent);
            }
            items.addAll(list);
            goodsBinder.setAppId(appId);
        } else {
            items.add(new SearchEmpty());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String msg, int status) {
        toast(msg);
    }

    @Override
    public void showScreenGames(List<ScreenGameResult> result) {

    }

    /**
     * Closes both indicators. finishRefresh waits 1000 ms before the refresh header closes, and
     * the null check covers a layout already unbound.
     */
    @Override
    public void finishRefreshing() {
        if (searchRefreshLayout != null) {
            searchRefreshLayout.finishLoadMore();
            searchRefreshLayout.finishRefresh(1000);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        CommonUtils.hideKeyboard(this);
    }

    /**
     * Unregistering matches the register call in initData, so events after destruction no longer
     * reach this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.destroy();
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Shows the user's collected shops for the selected game as a paged, searchable list inside the
 * collection screen. Pull-to-refresh, load-more, the keyboard search action and game switches all
 * change the shared searchRequest and page_no, then call refreshSearch. refreshSearch sends the
 * request through getShop and merges the returned rows into items on the main thread. isLoadMore
 * records which gesture started the request, so the response knows whether to append or replace.
 * The inherited gameItem supplies the app id for every request, and cancelling a favourite removes
 * the matching row locally once the server confirms it.
 */
package cn.fenreria.ui.personal.collect;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.app.MyApplication;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.ActivityCollectionsTitleBinding;
import cn.fenreria.databinding.FragmentClassProductBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.request.CollectShopSearchRequest;
import cn.fenreria.entity.result.CollectClassOneResult;
import cn.fenreria.entity.result.CollectShopResult;
import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.footmark.YG;
import cn.fenreria.interfaze.CancelCollectionListener;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.CollectShopViewBinder;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class CollectShopFragment extends CollectFragment implements CancelCollectionListener {
    private FragmentClassProductBinding viewBinding;
    private ActivityCollectionsTitleBinding titleViewBinding;
    /**
     * One-based page index shared by every request path; load-more increments it before sending,
     * and an empty page steps it back.
     */
    private int page_no = 1;
    protected MultiTypeAdapter multiTypeAdapter;
    /**
     * Backing list of the adapter. It holds ShopInfo rows, or a single DataEmpty1 placeholder when
     * a non-append response comes back empty.
     */
    protected Items items = new Items();
    /**
     * resetParam replaces this object wholesale, which also drops any search text; load-more and
     * search only update its fields.
     */
    private  CollectShopSearchRequest searchRequest = new CollectShopSearchRequest();
    /**
     * Load-more sets this to true, while refresh, search and game selection set it to false. The
     * response reads it to choose between appending and replacing.
     */
    private boolean isLoadMore;

    @Override
    protected void onCreateScaffoldView(View rootView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(rootView, inflater, container, savedInstanceState);
        titleViewBinding = ActivityCollectionsTitleBinding.inflate(inflater, container, false);
        viewBinding = FragmentClassProductBinding.inflate(inflater, container, false);

        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);

        titleViewBinding.mallPriceTv.setVisibility(View.GONE);
        titleViewBinding.mallScreenIv.setVisibility(View.GONE);
        titleViewBinding.mallSearchEdt.setHint("请输入店铺名称");
        // initData must run before initView, because the listeners registered in initView call
        // refreshSearch, whose response uses the adapter built in initData.
        initData();
        initView();
    }

    public void initData(){
        multiTypeAdapter = new MultiTypeAdapter(items);
        CollectShopViewBinder collectShopViewBinder = new CollectShopViewBinder(CollectShopFragment.this);
        multiTypeAdapter.register(CollectShopResult.ShopInfo.class,collectShopViewBinder );
        multiTypeAdapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        viewBinding.classProductRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.classProductRecyclerView.setAdapter(multiTypeAdapter);

        ViewGroup.LayoutParams layoutParams = viewBinding.classProductSmartRefresh.getLayoutParams();
        layoutParams.width =  ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height =  ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * Restores the default query. It empties the search box, builds a fresh request so market_name
     * is cleared, goes back to page 1 and sets the selected game's app id when one exists.
     */
    private void resetParam(){
        if (Objects.nonNull(titleViewBinding) && titleViewBinding.mallSearchEdt!=null) {
            titleViewBinding.mallSearchEdt.setText("");
        }
        searchRequest = new CollectShopSearchRequest();
        page_no = 1;
        searchRequest.setPage_no(page_no);
        if (gameItem!=null) searchRequest.setApp_id(gameItem.getAppId());
    }

    private void initView(){
        viewBinding.classProductSmartRefresh.setOnRefreshListener(refreshLayout -> {
            resetParam();
            isLoadMore = false;
            refreshSearch();
        });
        // Example: on page 2, a pull-up sets page_no to 3 and requests page 3; if that page has no
        // rows, the response sets page_no back to 2.
        viewBinding.classProductSmartRefresh.setOnLoadMoreListener(refreshLayout -> {
            page_no++;
            isLoadMore = true;
            searchRequest.setPage_no(page_no);
            refreshSearch();
        });

        titleViewBinding.mallSearchEdt.setOnEditorActionListener((v, actionId, event) -> {
            // Only the IME search action runs a query, which restarts at page 1 with the current
            // game. Returning false for other actions leaves them to the edit text's default
            // handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                String search = v.getText().toString().trim();
                searchRequest.setMarket_name(search);
                page_no = 1;
                searchRequest.setPage_no(page_no);
                isLoadMore = false;
                refreshSearch();
                CommonUtil.closeSoft(requireActivity());
                searchTrack();
                return true;
            }
            return false;
        });
    }

    @Override
    protected void gameTrack(GameTypeResult item) {
        YG.btnClickTrack(getContext(), "店铺", String.format("游戏切换(%s)",item.getAppName()));
    }

    public static CollectShopFragment newInstance(){
        return new CollectShopFragment();
    }

    /**
     * Keeps copies of only the ALL, CSGO and DOTA2 entries, so the shop tab's picker offers just
     * those games. When CommonUtil.unEmpty rejects the input, the previous list is kept unchanged.
     */
    @Override
    public void setAllGameList(List<GameTypeResult> allGameList) {
        if (CommonUtil.unEmpty(allGameList)) {
            this.allGameList.clear();
            for (GameTypeResult item : allGameList){
                if (item.getAppId() == GameAppEnum.ALL.getCode() || item.getAppId() == GameAppEnum.CSGO.getCode()|| item.getAppId() == GameAppEnum.DOTA2.getCode()){
                    this.allGameList.add(item.copy());
                }
            }
        }
    }

    @Override
    protected void onSelectGame(GameTypeResult item) {
        super.onSelectGame(item);
        resetParam();
        isLoadMore = false;
        refreshSearch();
    }


    @Override
    public void requestData() {
        super.requestData();
        showLoadingLayout();
        if (gameItem!=null) searchRequest.setApp_id(gameItem.getAppId());
        refreshSearch();
    }

    /**
     * A selected game other than ALL wins; otherwise it returns the user's default game id if
     * positive, else 0. Example: ALL selected with a default id of -1 gives 0.
     */
    public int getSelectedAppIdForShop() {
        if (gameItem != null && gameItem.getAppId() != GameAppEnum.ALL.getCode()) {
            return gameItem.getAppId();
        }
        int defaultGameId = UserInfoManager.getInstance().getDefaultGameAppId();
        return defaultGameId > 0 ? defaultGameId : 0;
    }

    /**
     * When favoriteApi is null, it only shows a toast and the observer is never called. Otherwise
     * the call runs on the io scheduler and delivers to the main thread, so observers can touch
     * views.
     */
    protected void getShop(CollectShopSearchRequest request, Observer<BaseResult<CollectShopResult>> appObserver) {
        if (favoriteApi == null) {
            ToastHelper.showToast(MyApplication.getContext(), "请返回重试");
            return;
        }

        favoriteApi.getCollectShop(request)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);
    }

    /**
     * Reports a search only when a shop name was entered; hasResult tells whether rows came back.
     */
    private void searchTrack(boolean hasResult){
        if (TextUtils.isEmpty(searchRequest.getMarket_name())) return;
        YG.searchTrack(getContext(),searchRequest.getMarket_name(),hasResult,"手动输入", "收藏店铺");
    }

    @Override
    protected void searchTrack(){}

    //刷新数据
    private void refreshSearch() {
        // The app id is re-read from gameItem on each call and captured as requestAppId, with 0
        // standing in when the request has none.
        if (gameItem!=null) searchRequest.setApp_id(gameItem.getAppId());
        int requestAppId = searchRequest.app_id == null ? 0 : searchRequest.app_id;
        AppObserver2<BaseResult<CollectShopResult>> shopResultObserver = new AppObserver2<BaseResult<CollectShopResult>>(this) {
            @Override
            public void onResponse(BaseResult<CollectShopResult> response) {
                // Drops responses for a game that is no longer selected, so a slow page for game A
                // arriving after a switch to game B never replaces B's list. Responses arriving
                // after the view binding is gone are also ignored.
                if (gameItem != null && gameItem.getAppId() != requestAppId) return;
                if (viewBinding==null) return;
                viewBinding.classProductSmartRefresh.finishRefresh();
                viewBinding.classProductSmartRefresh.finishLoadMore();
                if (response.isSuccess()) {
                    showContentLayout();
                    // A first-page response always starts from an empty list, whatever isLoadMore
                    // says.
                    if (page_no == 1) {
                        items.clear();
                    }
                    List<CollectShopResult.ShopInfo> itemList = response.getData().getRows();
                    if (CommonUtil.unEmpty(itemList)) {
                        searchTrack(true);
                        if (isLoadMore) {
                            items.addAll(itemList);
                            viewBinding.classProductSmartRefresh.finishLoadMore();
                        } else {
                            items.clear();
                            items.addAll(itemList);
                        }
                    } else {
                        // With no rows, this undoes the page increment so a later load-more asks
                        // for the same page again. On a refresh or search, the list is instead
                        // replaced by one placeholder whose text depends on whether a shop name
                        // was searched.
                        page_no--;
                        if (isLoadMore) {
                            ToastHelper.showToast(getContext(), "没有更多数据了");
                            viewBinding.classProductSmartRefresh.finishLoadMore();
                        } else {
                            items.clear();
                            if (!TextUtils.isEmpty(searchRequest.getMarket_name())) {
                                searchTrack(false);
                                items.add(new DataEmpty1("搜索结果为空"));
                            } else {
                                items.add(new DataEmpty1("暂无店铺收藏"));
                            }
                        }
                    }
                    multiTypeAdapter.notifyDataSetChanged();
                } else {
                    // A failed response swaps the whole content for the blank layout and shows the
                    // server's message.
                    showBlankLayout("暂无店铺收藏");
                    ToastHelper.showToast(getContext(), response.getMessage());
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                viewBinding.classProductSmartRefresh.finishRefresh();
                viewBinding.classProductSmartRefresh.finishLoadMore();
                showNetworkExceptionLayout();
            }
        };
        getShop(searchRequest, shopResultObserver);
    }

    @Override
    public void onEdit(CollectClassOneResult.CollectClassOne favorite) {

    }

    @Override
    public void cancelCollection(int favorite_id) {
        delFavorite(favorite_id, new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult response) {
                ToastHelper.showToast(getContext(), response.getMessage());
                if (response.isSuccess() && items != null) {
                    for (Object item : items) {
                        if (!(item instanceof CollectItem)) {
                            continue;
                        }
                        if (((CollectItem) item).getFavorite_id() == favorite_id) {
                            items.remove(item);
                            multiTypeAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }
        });
    }

    @Override
    public String getPageTitle() {
        return "店铺";
    }

    /**
     * Maps each constant to its integer code, which getCode exposes.
     */
    public enum ShopStatusEnum {
        STATUS_1(1), STATUS_2(2), STATUS_3(3), STATUS_7(7);
        private int code;

        ShopStatusEnum(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }
    }
}

/*
 * Shows a paged two-column grid of search results for market goods and lets the user follow items
 * one at a time or in a batch. init (fed from the fragment arguments), setKeyword, setSort and
 * onFilterParam all write into the one shared SearchGameRequest and reset paging to page 1. Once
 * the fragment is added, the setters reload through requestData and getDataList. Each response is
 * merged into the shared items list, which backs the adapter and is also scanned by the follow
 * logic. Batch mode is tracked both by the batchFollowTv label and by per-item flags on GoodsBean,
 * and setBatchMode and quitBatchFollow keep the two in step.
 */
package cn.fenreria.ui.market;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.constant.PageType;
import cn.fenreria.databinding.FragmentSearchProductListBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.GoodsBean;
import cn.fenreria.entity.request.AddFavoriteBean;
import cn.fenreria.entity.request.SearchGameRequest;
import cn.fenreria.entity.result.FavoriteResultBean;
import cn.fenreria.entity.result.SearchProductResult;
import cn.fenreria.event.PageEvent;
import cn.fenreria.event.RefreshMarketFocusEvent;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.FavoriteApi;
import cn.fenreria.http.api.HomeApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.MallGoodsBeanViewBinder;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridSpacingItemDecoration3;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.view.RecyclerViewTouchListener;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class SearchProductListFragment extends SmartFragment {
    /**
     * Backing list of the adapter; it holds GoodsBean rows and DataEmpty1 rows. Every follow and
     * batch method walks this list to read or change GoodsBean flags.
     */
    private final Items items = new Items();

    private FragmentSearchProductListBinding viewBinding;

    private MultiTypeAdapter adapter;
    /**
     * Single request object reused for every page. Setters change only the fields they own, so the
     * keyword, sort and filters all carry over between loads.
     */
    private final SearchGameRequest request = new SearchGameRequest();
    private int searchType;
    /**
     * Only the value 1 makes onActivityCreated start a load on its own. Any other value leaves the
     * first load to setKeyword, setSort or onFilterParam.
     */
    private int isQuotionsEnter;
    /**
     * Mirrors the request's page_no. The response handler reads it to tell a fresh first page
     * (clear the list) from an appended page.
     */
    private int pageIndex = 1;
    private HomeApi homeApi;
    private FavoriteApi favoriteApi;
    /**
     * Reuses the fragment that CommonUtil.findFragment returns and stores the app id, the sort and
     * the filter. The filter is stored as Gson JSON because a Bundle cannot hold a FilterParam
     * directly. A null filter becomes the JSON text null, which reads back as null and is skipped
     * by init.
     */
    public static SearchProductListFragment newInstance(FragmentManager fm, int appId, int sort, FilterParam filterParam) {
        SearchProductListFragment fragment = CommonUtil.findFragment(fm, SearchProductListFragment.class);
        Bundle args = fragment.getArguments();
        args.putInt("APP_ID", appId);
        args.putInt("SORT", sort);
        args.putString("PARAM", new Gson().toJson(filterParam));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds both API clients before anything can call getDataList or the favorite methods. It
     * then restores the arguments into the request and wires the list. The arguments must be
     * applied before initView so that the first load uses them.
     */
    @Override
    protected void onCreateScaffoldView(View contentView, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateScaffoldView(contentView, inflater, container, savedInstanceState);
        homeApi = HttpUtil.getInstance().createApi(HomeApi.class);
        favoriteApi = HttpUtil.getInstance().createApi(FavoriteApi.class);
        viewBinding = FragmentSearchProductListBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);
        Bundle args = getArguments();
        if (args != null) {
            int appId = args.getInt("APP_ID", 0);
            int sort = args.getInt("SORT", 0);
            String json = args.getString("PARAM");
            FilterParam filterParam = new Gson().fromJson(json, FilterParam.class);
            init(appId, sort, filterParam);
        }

        initView();
    }

    private void initView() {
        request.actShow = 1;
        // Pull-to-refresh restarts at page 1, so the response handler clears the list. Load-more
        // advances the page counter and the request by one, so a response for page 3 is appended
        // after pages 1 and 2.
        viewBinding.commonSmartRefreshLayout.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            request.setPage_no(1);
            getDataList();
        });
        viewBinding.commonSmartRefreshLayout.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex++;
            request.setPage_no(pageIndex);
            getDataList();
        });

        // Two columns. A GoodsBean takes one cell, and any other row, such as the empty-result
        // placeholder, spans both. With an empty list every position reports 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (CommonUtil.unEmpty(items)) {

                    return items.get(position) instanceof GoodsBean ? 1 : 2;
                }
                return 2;
            }
        });

        adapter = new MultiTypeAdapter(items);
        // Follow taps first require a login. After that, a positive favorite_id means the item is
        // already followed, so the tap unfollows it; otherwise it follows it.
        MallGoodsBeanViewBinder mallMarketGoodsBeanViewBinder = new MallGoodsBeanViewBinder(adapter) {
            @Override
            public void clickIvCollect(GoodsBean data) {
                super.clickIvCollect(data);
                if (UserInfoManager.getInstance().isUnLogin()) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                } else if (data.favorite_id > 0) {
                    cancleFavorite(data);
                } else {
                    addFavorite(data);
                }
            }

            @Override
            public void clickBatchCollect(GoodsBean data) {
                super.clickBatchCollect(data);
                // A selection toggles only in batch mode and only for items not yet followed.
                // Followed items are counted by updateSelectCount regardless of selection.
                if(data.batchFollowMode && data.favorite_id <=0 ){
                    data.batchFollowItemSelect = !data.batchFollowItemSelect;
                    adapter.notifyDataSetChanged();
                    updateSelectCount();
                }
            }
        };
        mallMarketGoodsBeanViewBinder.setIsSearch(true);
        adapter.register(GoodsBean.class, mallMarketGoodsBeanViewBinder);
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());

        viewBinding.commonSmartRefreshLayout.recyclerView.setLayoutManager(gridLayoutManager);
        // Grid spacing of 10 dp, converted to pixels for the current screen.
        viewBinding.commonSmartRefreshLayout.recyclerView.addItemDecoration(new GridSpacingItemDecoration3(ScreenUtils.dpToPx(10), 0, true));
        viewBinding.commonSmartRefreshLayout.recyclerView.setAdapter(adapter);
        viewBinding.commonSmartRefreshLayout.recyclerView.setOnTouchListener(new RecyclerViewTouchListener());

        viewBinding.goCdkLayout.setOnClickListener(onClickListener);
        viewBinding.batchFollowTv.setOnClickListener(onClickListener);
        viewBinding.commitTv.setOnClickListener(onClickListener);
    }

    /**
     * The shown count adds items ticked for the batch to items already followed. For example, 3
     * ticked and 2 followed shows 5 and reveals the bottom bar; 0 and 0 hides it.
     */
    public void updateSelectCount(){
        List<Integer> selectIds = new ArrayList<>();
        List<Integer> followIds = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof GoodsBean) {
                GoodsBean bean = (GoodsBean) item;
                if(bean.batchFollowItemSelect)
                    selectIds.add(bean.getProduct_id());
                if(bean.favorite_id >0){ //已经关注放入
                    followIds.add(bean.getProduct_id());
                }
            }
        }
        int totalCount = selectIds.size() + followIds.size();
        viewBinding.checkedCount.setText(totalCount+"");
        viewBinding.linearBottom.setVisibility(totalCount>0?View.VISIBLE:View.GONE);
    }

    /**
     * Marks every loaded GoodsBean as batch-selectable. Callers must refresh the adapter
     * afterwards for the rows to redraw.
     */
    public void setBatchMode(){
        for (Object item : items) {
            if (item instanceof GoodsBean) {
                GoodsBean bean = (GoodsBean) item;
                bean.batchFollowMode = true;
            }
        }
    }

    /**
     * Sends a type 1 favorite for a single product id. On success it stores the returned
     * favorite_id on the bean, so the next tap on that row takes the unfollow branch. It also
     * posts RefreshMarketFocusEvent so other screens can reload their followed lists.
     */
    public void addFavorite(GoodsBean goodsBean) {
        // Runs in doFinally, so the progress dialog is dismissed after success, failure or a
        // network error alike.
        Action action = () -> {
            ProgressDialogHelper.dismiss();
        };
        AppObserver2<BaseResult<FavoriteResultBean>> observer = new AppObserver2<BaseResult<FavoriteResultBean>>(this) {
            @Override
            public void onResponse(BaseResult<FavoriteResultBean> result) {
                if (result.isSuccess()) {
                    EventBus.getDefault().post(new RefreshMarketFocusEvent());
                    ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                    goodsBean.favorite_id = result.getData().getFavorite_id();
                    adapter.notifyDataSetChanged();
                } else {
                    ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastHelper.showToast(MyApplication.getContext(), R.string.networkError);
            }
        };

        AddFavoriteBean addFavoriteBean = new AddFavoriteBean();
        addFavoriteBean.setType(1);
        addFavoriteBean.setItem_id(goodsBean.getProduct_id());
        favoriteApi.addFavorite(addFavoriteBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(action)
                .subscribe(observer);
        // Hands the subscription to the base fragment so it is tracked along with the fragment's
        // other requests.
        addDisposable(observer.getDisposable());
    }

    /**
     * Unfollows by the bean's stored favorite_id rather than by product id, so it needs a positive
     * id from an earlier follow or from the search data. On success it resets the id to 0, which
     * sends the next tap back to addFavorite.
     */
    public void cancleFavorite(GoodsBean goodsBean) {
        Action action = () -> {
            ProgressDialogHelper.dismiss();
        };
        AppObserver2<BaseResult> observer = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult result) {
                if (result.isSuccess()) {
                    ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                    goodsBean.favorite_id = 0;
                    adapter.notifyDataSetChanged();

                } else {
                    ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastHelper.showToast(MyApplication.getContext(), R.string.networkError);
            }
        };
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("favorite_id", goodsBean.favorite_id);
        favoriteApi.cancelFavorite(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(action)
                .subscribe(observer);
        addDisposable(observer.getDisposable());
    }

    /**
     * The batch button acts as a toggle that is read from its own label. Text containing the quit
     * word set below means batch mode is on, so the tap leaves it; otherwise the tap tries to
     * enter it.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == viewBinding.goCdkLayout) {
                //跳转Cdk查询页面
                getActivity().finish();
                EventBus.getDefault().post(new PageEvent(PageType.CDK));
            }
            else if(v == viewBinding.batchFollowTv){

                if(viewBinding.batchFollowTv.getText().toString().contains("退出")){
                    quitBatchFollow();
                }else {
                    // Entering batch mode needs a login. Returning early here also skips the
                    // adapter refresh at the end of this branch.
                    if(UserInfoManager.getInstance().isUnLogin()){
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        startActivity(intent);
                        return;
                    }
                    setBatchMode();
                    updateSelectCount();
                    viewBinding.batchFollowTv.setText("退出批量关注");
                }

                adapter.notifyDataSetChanged();
            }
            else if(v == viewBinding.commitTv){
                // Collects only ticked products. Items that were already followed are not resent,
                // because clickBatchCollect never ticks them.
                List<Integer> list = new ArrayList<>();

                for (Object item : items) {
                    if (item instanceof GoodsBean) {
                        GoodsBean bean = (GoodsBean) item;
                        if(bean.batchFollowItemSelect)
                            list.add(bean.getProduct_id());
                    }
                }
                addBatchFavorite(list);

            }
        }
    };

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (isQuotionsEnter == 1) {
            requestData();
        }

    }

    @Override
    public void requestData() {
        super.requestData();
        showLoadingLayout();
        getDataList();
    }

    public void quitBatchFollow(){
        viewBinding.batchFollowTv.setText("批量关注");

        viewBinding.checkedCount.setText("0");
        viewBinding.linearBottom.setVisibility(View.GONE);
        for (Object item : items) {
            if (item instanceof GoodsBean) {
                GoodsBean bean = (GoodsBean) item;
                bean.batchFollowMode = false;
                bean.batchFollowItemSelect = false;
            }
        }
    }

    /**
     * An empty selection is handled without a request. If more than one loaded item is already
     * followed, batch mode is simply closed; with 0 or 1 followed items a toast asks the user to
     * choose items first. For example, 2 followed items close batch mode, while 1 followed item
     * shows the toast.
     */
    public void addBatchFavorite(List<Integer> item_ids) {
        if (CommonUtil.isEmpty(item_ids)){
            List<Integer> followIds = new ArrayList<>();
            for (Object item : items) {
                if (item instanceof GoodsBean) {
                    GoodsBean bean = (GoodsBean) item;
                    if(bean.favorite_id >0){ //已经关注放入
                        followIds.add(bean.getProduct_id());
                    }
                }
            }
            if(followIds.size()>1){
                quitBatchFollow();
                adapter.notifyDataSetChanged();
            }else {
                ToastHelper.showToast(MyApplication.getContext(), "请先选择饰品");
            }

            return;
        }
        Action action = () -> {
            ProgressDialogHelper.dismiss();
        };
        AppObserver2<BaseResult<FavoriteResultBean>> observer = new AppObserver2<BaseResult<FavoriteResultBean>>(this) {
            @Override
            public void onResponse(BaseResult<FavoriteResultBean> result) {
                if (result.isSuccess()) {
                    ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                    // Matches each returned item_id to the loaded goods by product id and copies
                    // its favorite_id. A product that appears twice in the list gets the id on
                    // both rows.
                    List<FavoriteResultBean.FavoriteResultItem> favoriteListBeans = result.getData().getFavorite_list();
                    for (FavoriteResultBean.FavoriteResultItem item : favoriteListBeans) {
                        for (Object o : items) {
                            if (o instanceof GoodsBean) {
                                GoodsBean goodsBean = (GoodsBean) o;
                                if (goodsBean.getProduct_id() == item.item_id) {
                                    goodsBean.favorite_id = item.favorite_id;
                                }
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // Clears the per-item flags and the bar after the adapter refresh. The label
                    // and the count change at once, but row flags redraw on the next adapter
                    // update.
                    quitBatchFollow();
                } else {
                    ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastHelper.showToast(MyApplication.getContext(), R.string.networkError);
            }
        };

        AddFavoriteBean request = new AddFavoriteBean();
        request.setType(1);
        request.setItem_ids(item_ids);
        favoriteApi.addFavorite(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(action)
                .subscribe(observer);
        addDisposable(observer.getDisposable());
    }

    /**
     * Loads the page currently set on the request. doFinally ends both the refresh and the
     * load-more animations whichever one started the call, and on any outcome.
     */
    private void getDataList() {
        AppObserver2<BaseResult<SearchProductResult>> observer = new AppObserver2<BaseResult<SearchProductResult>>(this) {
            @Override
            public void onResponse(BaseResult<SearchProductResult> resultBaseResult) {
                if (resultBaseResult.isSuccess()) {
                    showContentLayout();
                    viewBinding.cdkSearchErrorLayout.setVisibility(View.GONE);
                    // On page 1 the list is emptied and batch mode is closed. That resets the
                    // label, so the batch check further down passes only for later pages, where
                    // newly appended items then inherit batch mode.
                    if (pageIndex == 1) {
                        items.clear();
                        quitBatchFollow();
                    }
                    viewBinding.llHeaderContent.setVisibility(resultBaseResult.getData().getTotal() > 0 ? View.VISIBLE : View.GONE);
                    viewBinding.tvStock.setText(resultBaseResult.getData().getTotal() + "个相关结果");
                    // CommonUtil.dealData merges the rows into items, using the empty-result text
                    // when there is nothing to show. It is also given the refresh layout and the
                    // hasMore flag for paging.
                    CommonUtil.dealData(items, resultBaseResult.getData().getRows(), 0,
                            "搜索结果为空", viewBinding.commonSmartRefreshLayout.smartRefreshLayout, resultBaseResult.getData().hasMore());

                    // 需要保证是批量关注状态
                    if(viewBinding.batchFollowTv.getText().toString().contains("退出")){
                        setBatchMode();
                        updateSelectCount();
                    }

                    adapter.notifyDataSetChanged();
                } else if (resultBaseResult.getCode() == IgxeErrorCode.SEARCH_TO_CDK) {
                    getActivity().finish();
                    EventBus.getDefault().post(new PageEvent(PageType.CDK));
                } else if (resultBaseResult.getCode() == IgxeErrorCode.SEARCH_TO_URL) {
                    SearchProductResult data = resultBaseResult.getData();
                    if (!TextUtils.isEmpty(data.actUrl)) {
                        Intent intent = new Intent(getActivity(), WebBrowserActivity.class);
                        intent.putExtra("extra_url", data.actUrl);
                        startActivity(intent);
                    } else {
                        ToastHelper.showToast(getActivity(), "活动地址不能为空");
                    }
                } else {
                    // Any other server code swaps in the server-error layout and shows the server
                    // message. A transport failure in onError shows the network-error layout
                    // instead.
                    showServerExceptionLayout();
                    ToastHelper.showToast(getContext(), resultBaseResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                showNetworkExceptionLayout();
            }
        };
        homeApi.getProduct(request)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    viewBinding.commonSmartRefreshLayout.smartRefreshLayout.finishRefresh();
                    viewBinding.commonSmartRefreshLayout.smartRefreshLayout.finishLoadMore();
                }).subscribe(observer);
    }


    /**
     * Skips tracking when no keyword is set. It maps searchType 0, 1 and 2 to the manual, history
     * and hot-search labels; any other value keeps the manual label.
     */
    private void searchTrack(boolean ifResult) {
        if (TextUtils.isEmpty(request.getMarket_name())) {
            return;
        }
        String way = "手动输入";
        switch (searchType) {
            case 0:
                way = "手动输入";
                break;
            case 1:
                way = "历史搜索";
                break;
            case 2:
                way = "热门搜索";
                break;
        }
        YG.searchTrack(getContext(), request.getMarket_name(), ifResult, way, "首页饰品");
    }

    /**
     * Copies the app id and sort into the request. When a filter is present, it also copies the
     * tags, price range and sticker fields. It only fills the request and does not start a load.
     */
    public void init(int appid, int sort, FilterParam filterParam) {
        if (request != null) {
            request.setApp_id(appid);
            request.setSort(sort);
            if (filterParam != null) {
                request.setTags(filterParam.tags);
                request.setMin_price(filterParam.minPrice);
                request.setMax_price(filterParam.maxPrice);
                CommonUtil.setStickerParam(request, filterParam);
            }
        }
    }

    /**
     * Reloads only when the sort actually changes, restarting at page 1. Before the fragment is
     * added, the new sort is just stored for the first load.
     */
    public void setSort(int sort) {
        if (request != null && request.getSort() != sort) {
            request.setSort(sort);
            pageIndex = 1;
            request.setPage_no(1);
            if (isAdded()) {
                requestData();
            }
        }
    }

    /**
     * The keyword is applied and any reload is started before searchType is stored.
     */
    public void setKeyword(String marketName, int searchType) {
        setKeyword(marketName);
        this.searchType = searchType;
    }

    /**
     * marketName must be non-null because equals is called on it. Passing the current keyword
     * again does nothing, so repeated submits of the same text do not reload.
     */
    public void setKeyword(String marketName) {
        if (request != null && !marketName.equals(request.getMarket_name())) {
            request.setMarket_name(marketName);
            pageIndex = 1;
            request.setPage_no(1);
            if (isAdded()) {
                requestData();
            }
        }
    }

    public void setIsQuotionsEnter(int type) {
        this.isQuotionsEnter = type;
    }

    /**
     * Replaces all filter fields, including null tags, and always restarts at page 1. Unlike
     * setSort and setKeyword, it reloads even when the filter is unchanged.
     */
    public void onFilterParam(FilterParam filterParam) {
        if (request != null) {
            request.setTags(filterParam.tags);
            request.setMin_price(filterParam.minPrice);
            request.setMax_price(filterParam.maxPrice);
            CommonUtil.setStickerParam(request, filterParam);
            pageIndex = 1;
            request.setPage_no(1);
            if (isAdded()) {
                requestData();
            }
        }
    }

}

/*
 * Shows a paged list of fishpond elite posts in a RecyclerView, with pull-to-refresh,
 * scroll-triggered preloading and load-more, all fetched from FishPondApi through one shared
 * FishpondEliteParam. getDataList is the single request path: refresh, preload, load-more,
 * requestData and setAppId each set the page number in both the pageNo field and the param, then
 * call it. Its observer clears dataList on page 1, appends rows otherwise, and steps the page back
 * after a failed request. Item actions from the list (share, like, open a product) reach the
 * fragment through a FishpondController. Tapping a post opens a detail screen with the ids of all
 * posts loaded so far.
 */
package cn.fenreria.ui.market;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.databinding.CommonSmartRefreshLayoutBinding;
import cn.fenreria.dialog.MallShareDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.DetailImageBean;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.ShareBean;
import cn.fenreria.entity.request.FishpondEliteParam;
import cn.fenreria.entity.request.ZanFishpondParam;
import cn.fenreria.entity.result.ObtarenProductInfo;
import cn.fenreria.entity.result.FishpondEliteInfo;
import cn.fenreria.entity.result.FishpondItemDetail;
import cn.fenreria.entity.result.FishpondLikeInfo;
import cn.fenreria.event.FishPondListRefreshEvent;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.FishPondApi;
import cn.fenreria.http.api.SvipApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.network.ServerCodeFilterHelper;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.FishpondEliteHeadViewBinder;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.fishpond.FishPondItemDetailActivity;
import cn.fenreria.ui.fishpond.FishpondController;
import cn.fenreria.ui.scroll.DetailImageActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ScrollLoadListener;
import cn.fenreria.util.UserInfoManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * Hosts the elite tab of the fishpond choiceness page and forwards the publish button flag to its
 * parent fragment.
 */
public class FishPondChoicenessEliteFragment extends RocketFragment {
    private CommonSmartRefreshLayoutBinding content;
    private MultiTypeAdapter adapter;
    /**
     * Request parameters sent on every list call; pageNo and appId are changed in place, so this
     * one object carries both page and filter state between requests.
     */
    private final FishpondEliteParam fishpondEliteParam = new FishpondEliteParam();
    /**
     * Mirrors fishpondEliteParam.pageNo and must be set together with it; the list observer reads
     * this copy to choose between clear and append, and to roll back on error.
     */
    private int pageNo = 1;
    /**
     * Backing list of the adapter; besides FishpondItemDetail rows it can hold the NoMoreData and
     * DataEmpty1 types the adapter also registers.
     */
    private final ArrayList<Object> dataList = new ArrayList<>();
    private SvipApi svipApi;
    private FishPondApi fishPondApi;
    /**
     * Parent fragment set through setFishPondChoicenessFragment; while it is null,
     * updatePublishBtn does nothing.
     */
    private FishPondChoicenessFragment fishPondChoicenessFragment;

    public void setFishPondChoicenessFragment(FishPondChoicenessFragment fishPondChoicenessFragment) {
        this.fishPondChoicenessFragment = fishPondChoicenessFragment;
    }

    /**
     * Passes the publishBtn value from a list response up to the parent, or drops it if no parent
     * was set.
     */
    public void updatePublishBtn(int publishBtn){
        if(fishPondChoicenessFragment != null){
            fishPondChoicenessFragment.updatePublishBtn(publishBtn);
        }
    }

    /**
     * Bridges the callbacks used by the row binder to this fragment's own methods; isFromPersonal
     * is always false for this list.
     */
    private FishpondController fishpondController = new FishpondController() {
        @Override
        public Activity getActivity() {
            return FishPondChoicenessEliteFragment.this.getActivity();
        }

        @Override
        public void shareFishpond(FishpondItemDetail fishpondItemDetail) {
            FishPondChoicenessEliteFragment.this.shareFishpond(fishpondItemDetail);
        }

        @Override
        public void zanFishpond(FishpondItemDetail fishpondItemDetail) {
            FishPondChoicenessEliteFragment.this.zanFishpond(fishpondItemDetail);
        }

        @Override
        public void goDecorationDetail(FishpondItemDetail.ItemRows itemRows) {
            FishPondChoicenessEliteFragment.this.goDecorationDetail(itemRows);
        }

        @Override
        public boolean isFromPersonal() {
            return false;
        }
    };

    /**
     * Assigned in onCreateScaffoldView and read by the list observer, so getDataList must not run
     * before the view has been created.
     */
    ScrollLoadListener.LoadController loadController;

    @Override
    protected void onCreateScaffoldView(View headView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(headView, inflater, container, savedInstanceState);
        svipApi = HttpUtil.getInstance().createApi(SvipApi.class);
        fishPondApi = HttpUtil.getInstance().createApi(FishPondApi.class);
        // The binding is inflated and set as content before the list setup below, which uses
        // content.recyclerView and content.smartRefreshLayout.
        content = CommonSmartRefreshLayoutBinding.inflate(inflater);
        setContentLayout(content);


        DisplayMetrics dm = ScreenUtils.getDM(getActivity());
        adapter = new MultiTypeAdapter(dataList);
        // FishpondItemDetail rows are drawn by the elite head binder, which gets the controller
        // and the screen width in pixels; overriding the tap handler lets the fragment choose the
        // target screen.
        adapter.register(FishpondItemDetail.class, new FishpondEliteHeadViewBinder(fishpondController, dm.widthPixels) {
            @Override
            public void goFishPondItemDetailActivity(int position) {
                super.goFishPondItemDetailActivity(position);
                // A user who is not logged in is sent to LoginActivity, and the detail screen is
                // not opened.
                if (UserInfoManager.getInstance().isUnLogin()) {
                    Intent intent = new Intent(FishPondChoicenessEliteFragment.this.getContext(), LoginActivity.class);
                    FishPondChoicenessEliteFragment.this.getContext().startActivity(intent);
                    return;
                }
                Intent intent = new Intent(FishPondChoicenessEliteFragment.this.getContext(), FishPondItemDetailActivity.class);
                intent.putExtra("IS_FROM_PERSONAL", false);
                // Collects the fishpondId of each FishpondItemDetail in dataList, in list order,
                // skipping any other item types; the detail screen receives this list together
                // with the tapped position.
                ArrayList<Integer> list = new ArrayList<>();
                for(int i = 0; i < FishPondChoicenessEliteFragment.this.dataList.size();i++){
                    Object object = FishPondChoicenessEliteFragment.this.dataList.get(i);
                    if(object instanceof FishpondItemDetail){
                        FishpondItemDetail item = (FishpondItemDetail) object;
                        list.add(item.fishpondId);
                    }
                }
                intent.putIntegerArrayListExtra("FISHPOND_ID_LIST",list);
                intent.putExtra("POSITION", position);
                FishPondChoicenessEliteFragment.this.startActivity(intent);
            }
        });
        adapter.register(NoMoreData.class, new NomoreDataViewBinder());
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        ListItemDivider divider = new ListItemDivider(ContextCompat.getDrawable(getContext(), R.drawable.divider_fish_pond_elite));
        content.recyclerView.addItemDecoration(divider);
        content.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        content.recyclerView.setAdapter(adapter);
        setRocketRecyclerView(content.recyclerView);
        loadController = new ScrollLoadListener.LoadController() {
            @Override
            protected int getLimit() {
                // Scroll threshold for preloading the next page; with pageNo 2 and pageSize 30 it
                // is 2*30 - 30/3 = 60 - 10 = 50, so the limit moves up with each loaded page.
                return fishpondEliteParam.pageNo * fishpondEliteParam.pageSize - fishpondEliteParam.pageSize / 3;
            }

            @Override
            protected void loadMore() {
                // The page is advanced before the request; the error path of getDataList steps it
                // back if the request fails.
                pageNo += 1;
                fishpondEliteParam.pageNo = pageNo;
                getDataList();
            }
        };
        content.recyclerView.addOnScrollListener(new ScrollLoadListener(loadController));
        content.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets to page 1, so the observer clears dataList before adding the new
                // rows.
                pageNo = 1;
                fishpondEliteParam.pageNo = pageNo;
                getDataList();
            }
        });

        content.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // When the controller reports a preload in progress, load-more is skipped, so the
                // page is not advanced a second time for the same request.
                if(loadController.isPreLoading()){
                    return;
                }
                pageNo += 1;
                fishpondEliteParam.pageNo = pageNo;
                getDataList();
            }
        });

    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        requestData();
    }

    @Override
    public String getPageTitle() {
        return "鱼塘精选-精选";
    }

    /**
     * Full reload: shows the loading layout and fetches page 1, which replaces the whole list.
     */
    @Override
    public void requestData() {
        super.requestData();
        showLoadingLayout();
        pageNo = 1;
        fishpondEliteParam.pageNo = 1;
        getDataList();
    }

    /**
     * Changes the app filter; the list reloads at once only while the fragment is added, otherwise
     * the new appId goes out with the next request.
     */
    public void setAppId(int appId){
        fishpondEliteParam.appId = appId;
        if(isAdded()){
            requestData();
        }
    }


    private void getDataList() {
        AppObserver<BaseResult<FishpondEliteInfo>> observer = new AppObserver<BaseResult<FishpondEliteInfo>>(getContext(), this) {
            @Override
            public void onResponse(BaseResult<FishpondEliteInfo> baseResult) {
                // The preload flag is cleared first, whatever the result, so later scrolling can
                // trigger another preload.
                loadController.setPreLoading(false);
                if (baseResult.isSuccess()) {
                    showContentLayout();
                    // Page 1 replaces the list; later pages are appended by dealData.
                    if (pageNo == 1) {
                        dataList.clear();
                    }
                    FishpondEliteInfo data = baseResult.getData();
                    if (data != null) {
                        updatePublishBtn(data.publishBtn);
                        // The same data.hasMore() value goes to the load controller and, with the
                        // refresh layout, to dealData.
                        loadController.setNoMore(data.hasMore());

                        CommonUtil.dealData(dataList, data.rows, "", content.smartRefreshLayout, data.hasMore());

                    }
                    // The adapter is notified even when data is null, so a cleared first page
                    // still redraws as empty.
                    adapter.notifyDataSetChanged();

                } else {
                    // A result that is not successful shows the server error layout and leaves
                    // dataList and pageNo as they are.
                    showServerExceptionLayout();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadController.setPreLoading(false);
                // Rolls back a failed load so the next attempt asks for the same page again; for
                // example, a failed page 3 leaves pageNo at 2, while page 1 is never lowered.
                if (pageNo > 1) {
                    pageNo -= 1;
                    fishpondEliteParam.pageNo = pageNo;
                }
                // An HTTP 429 error shows the dedicated networkError429 text; every other error
                // passes null as the message.
                showNetworkExceptionLayout(ServerCodeFilterHelper.isHttpException429(e)?FishPondChoicenessEliteFragment.this.getContext().getString(R.string.networkError429):null);
            }

        };

        // The request runs on the io scheduler and delivers on the main thread; doFinally stops
        // both the refresh and the load-more indicators, whichever one started the call.
        fishPondApi.getFishpondEliteList(fishpondEliteParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            content.smartRefreshLayout.finishRefresh();
            content.smartRefreshLayout.finishLoadMore();
        }).subscribe(observer);
    }

    /**
     * 分享鱼塘
     */
    public void shareFishpond(FishpondItemDetail fishpondItemDetail) {
        // isStatusOk returns true, so only the null check below can stop a share.
        if (!isStatusOk()) {
            return;
        }
        if (fishpondItemDetail == null) {
            return;
        }

        // After a share attempt, the post's product is looked up by productId, and the share
        // method, its outcome and this page's title are passed to YG.shareProductTrack.
        MallShareDialog.MallShareResultListener shareResultListener = new MallShareDialog.MallShareResultListener() {
            @Override
            public void shareResult(boolean isSuccess, String reasonFailed, String share_method_name) {
                AppObserver<BaseResult<ObtarenProductInfo>> observer = new AppObserver<BaseResult<ObtarenProductInfo>>(getActivity()) {
                    @Override
                    public void onResponse(BaseResult<ObtarenProductInfo> response) {
                        if (response.isSuccess()) {
                            ObtarenProductInfo obtarenProductInfo = response.getData();
                            YG.shareProductTrack(FishPondChoicenessEliteFragment.this.getContext(), obtarenProductInfo.rows, share_method_name, isSuccess, reasonFailed, FishPondChoicenessEliteFragment.this.getPageTitle());
                        }
                    }
                };
                YG.getProductList(observer, "" + fishpondItemDetail.productId);
            }
        };

        // The share content comes from the post's image, share link, title and description; the
        // type 2 and page 11 values are passed through unchanged.
        ShareBean shareBean = new ShareBean(2, fishpondItemDetail.imgUrl, fishpondItemDetail.shareUrl, fishpondItemDetail.shareTitle, fishpondItemDetail.desc);
        MallShareDialog shareDialog = new MallShareDialog(getActivity());
        shareDialog.setAddPage(11);
        shareDialog.initData(shareBean);
        // Pressing share also sends svipShare with task_id 7; the response is ignored, and the
        // subscription's disposable is handed to addDisposable.
        shareDialog.setOnMallShareListener(new MallShareDialog.MallShareListener() {
            @Override
            public void shareClick() {
                AppObserver<BaseResult> observer = new AppObserver<BaseResult>(FishPondChoicenessEliteFragment.this.getContext()) {
                    @Override
                    public void onResponse(BaseResult baseResult) {
                    }
                };
                JsonObject object = new JsonObject();
                object.addProperty("task_id", 7);
                svipApi.svipShare(object).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
                addDisposable(observer.getDisposable());
            }
        });
        shareDialog.setOnShareResultListener(shareResultListener);
        shareDialog.show();
    }

    /**
     * 商品详情
     */
    public void goDecorationDetail(FishpondItemDetail.ItemRows itemRows) {
        // Posts with a positive tradeId open DetailImageActivity with a one-item DetailImageBean
        // list as JSON at position 0; for example, tradeId 0 takes the else branch and opens
        // DecorationDetailActivity with app_id, product_id and wantBuy false.
        if (itemRows.tradeId > 0) {
            List<DetailImageBean> detailImageBeans = new ArrayList<>();
            DetailImageBean imageBean = new DetailImageBean();
            imageBean.setApp_id(itemRows.appId);
            imageBean.setTrade_id(itemRows.tradeId);
            imageBean.setProduct_id(itemRows.productId);
            detailImageBeans.add(imageBean);
            Intent intent = new Intent(getContext(), DetailImageActivity.class);
            intent.putExtra("position", 0);
            intent.putExtra("detailImages", new Gson().toJson(detailImageBeans));
            intent.putExtra("referrer", "鱼塘精选");
            this.startActivity(intent);
        } else {
            Intent intent = new Intent(getContext(), DecorationDetailActivity.class);
            intent.putExtra("referrer", "鱼塘精选页");
            intent.putExtra("app_id", itemRows.appId);
            intent.putExtra("product_id", itemRows.productId);
            intent.putExtra("wantBuy", false);
            this.startActivity(intent);
        }
    }

    /**
     * 点赞
     */
    public void zanFishpond(FishpondItemDetail item) {
        // Sends a like toggle for the post; on success it posts FishPondListRefreshEvent, copies
        // isLike and likeCount from the response onto the same item object, and redraws the list.
        if (!isStatusOk()) {
            return;
        }
        AppObserver<BaseResult<FishpondLikeInfo>> observer = new AppObserver<BaseResult<FishpondLikeInfo>>(getContext()) {
            @Override
            public void onResponse(BaseResult<FishpondLikeInfo> baseResult) {
                if (baseResult.isSuccess()) {

                    EventBus.getDefault().post(new FishPondListRefreshEvent());
                    FishpondLikeInfo fishpondLikeInfo = baseResult.getData();
                    item.isLike = fishpondLikeInfo.isLike;
                    item.likeCount = fishpondLikeInfo.likeCount;
                    adapter.notifyDataSetChanged();
                }
            }
        };

        // Only the post's fishpondId is sent; the server response decides the new like state
        // shown.
        ZanFishpondParam param = new ZanFishpondParam();
        param.fishpondId = item.fishpondId;
        fishPondApi.zanFishpond(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        addDisposable(observer.getDisposable());
    }

    /**
     * Always returns true, so the guards in shareFishpond and zanFishpond never stop a call.
     */
    private boolean isStatusOk() {
        return true;
    }

}

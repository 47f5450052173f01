/*
 * Shows a two-column grid of product search results for one fixed game id. Any click on the root
 * view or on a product card runs check, which compares the stored agreement version with the one
 * the splash screen fetched. Results are paged: pull-to-refresh resets pageIndex and searchRequest
 * to page 1, load-more advances both, and requestProducts replaces or appends items depending on
 * whether pageIndex is 1. A matching version marks agreement, prepares emoji data and starts app
 * data loading. Otherwise check clears the stored agreement and shows a non-cancelable
 * AppAgreementDialog, whose agree callback records the version and opens MainActivity.
 */
package cn.fenreria.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.MyConstant;
import cn.fenreria.constant.PrivacyConfig;
import cn.fenreria.databinding.ActivityBrowseBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.GoodsBean;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.SearchGameRequest;
import cn.fenreria.entity.result.ProtocolCheckResult;
import cn.fenreria.entity.result.SearchProductResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.HomeApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.MallGoodsBeanViewBinder;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.view.IGXEEditView;
import cn.fenreria.vm.AppViewModel;
import cn.fenreria.vm.ApplicationProvider;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class BrowseActivity extends SmartActivity {
    private ActivityBrowseBinding viewBinding;
    private AppAgreementDialog appAgreementDialog;
    /**
     * Shared by the adapter and the span-size lookup, so both always see the same rows.
     */
    private final Items items = new Items();
    private MultiTypeAdapter adapter;
    private final int spanCount = 2;
    /**
     * Kept equal to the request's page_no; requestProducts reads it to decide between replacing
     * and appending rows.
     */
    private int pageIndex = 1;
    private final SearchGameRequest searchRequest = new SearchGameRequest();

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        viewBinding = ActivityBrowseBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);

        viewBinding.getRoot().setOnClickListener(onClickListener);

        searchRequest.setApp_id(GameAppEnum.CSGO.getCode());

        adapter = new MultiTypeAdapter(items);
        MallGoodsBeanViewBinder binder = new MallGoodsBeanViewBinder(adapter);
        // Product card clicks are intercepted and routed to the same listener as the root view, so
        // tapping a card runs the agreement check.
        binder.setInterceptorClickListener(onClickListener);
        binder.setWantBuy(false);
        adapter.register(GoodsBean.class, binder);
        adapter.register(NoMoreData.class, new NomoreDataViewBinder());
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());

        GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Product cards take one of the two columns, while empty-result and no-more-data
                // rows take both, so a placeholder always fills a whole row.
                if (position >= 0 && position <= items.size() && !(items.get(position) instanceof DataEmpty1) && !(items.get(position) instanceof NoMoreData)) {
                    return 1;
                } else {
                    return spanCount;
                }
            }
        });
        viewBinding.commonLayout.recyclerView.setLayoutManager(layoutManager);
        GridItemDecoration itemDecoration = new GridItemDecoration(ScreenUtils.dpToPx(10), true);
        viewBinding.commonLayout.recyclerView.addItemDecoration(itemDecoration);
        viewBinding.commonLayout.recyclerView.setAdapter(adapter);
        viewBinding.commonLayout.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh sets both the local page counter and the request to page 1, so the response
            // handler clears the list first.
            pageIndex = 1;
            searchRequest.setPage_no(1);
            requestProducts();
        });
        viewBinding.commonLayout.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (searchRequest != null) {
                // The pre-increment requests the next page, for example page 2 after the first
                // load, and leaves pageIndex above 1 so results are appended.
                searchRequest.setPage_no(++pageIndex);
                requestProducts();
            }
        });
        searchRequest.setPage_no(pageIndex);
        requestProducts();
    }

    private void requestProducts() {
        HomeApi api = HttpUtil.getInstance().createApi(HomeApi.class);
        AppObserver2<BaseResult<SearchProductResult>> observer = new AppObserver2<BaseResult<SearchProductResult>>(this) {
            @Override
            public void onResponse(BaseResult<SearchProductResult> result) {
                if (result.isSuccess()) {
                    showContentLayout();
                    // Only a first-page response clears the list; later pages append to what is
                    // already shown.
                    if (pageIndex == 1) {
                        items.clear();
                    }
                    SearchProductResult data = result.getData();
                    if (data != null) {
                        // When the response carries no data object nothing is added, but the
                        // adapter is still notified below.
                        CommonUtil.dealData(items, data.getRows(), "搜索结果为空", viewBinding.commonLayout.smartRefreshLayout, data.hasMore());
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // A response that is not a success shows the server error layout and toasts
                    // the server's message.
                    showServerExceptionLayout();
                    ToastHelper.showToast(BrowseActivity.this, result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetworkExceptionLayout();
            }
        };
        // The request runs on the io scheduler and results are delivered on the main thread, where
        // the views and items are touched.
        api.getProduct(searchRequest).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    viewBinding.commonLayout.smartRefreshLayout.finishRefresh();
                    viewBinding.commonLayout.smartRefreshLayout.finishLoadMore();
                })
                .subscribe(observer);
    }

    @Override
    protected void setImmersionBar() {
        super.setImmersionBar();
        ImmersionBar.with(this)
                .statusBarColor(AppThemeUtils.getAttrId(this, R.attr.bgColor1))
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .statusBarView(viewBinding.statusBarView)
                .init();
    }

    private void downLoadEmoji(BaseResult<ProtocolCheckResult> tempProtocolCheckResultBaseResult) {
        // Emoji data is prepared only once the agreement has been accepted and a protocol result
        // exists.
        if (!MyConstant.isAgreement || tempProtocolCheckResultBaseResult == null) {
            return;
        }
        //当前聊天emoji版本
        if (Objects.equals(UserInfoManager.getInstance().getEmoticonsVersion(), tempProtocolCheckResultBaseResult.getData().emoticons_version) && IGXEEditView.hasConfigFile()) {
            IGXEEditView.initData();
        } else {
            IGXEEditView.downloadZip(this, tempProtocolCheckResultBaseResult.getData().emoticons_url, tempProtocolCheckResultBaseResult.getData().emoticons_version);
        }
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            check();
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }

        }
    };

    private void check() {
        BaseResult<ProtocolCheckResult> protocolCheckResult = SplashActivity.tempProtocolCheckResultBaseResult;
        // Reads the result the splash screen cached in a static field; that field must be non-null
        // here, and a null data object ends the check.
        ProtocolCheckResult data = SplashActivity.tempProtocolCheckResultBaseResult.getData();
        if (data == null) {
            return;
        }
        // 已同意当前版本的条款则直接初始化，否则弹出协议对话框
        if (UserInfoManager.getInstance().getUserAgreementVersion().equals(data.version)) {
            MyConstant.isAgreement = true;
            downLoadEmoji(protocolCheckResult);
            ApplicationProvider.INSTANCE.getApplicationViewModel(AppViewModel.class).initAppData();
        } else {
            // Any mismatch, including an empty stored version, clears the recorded consent before
            // the dialog is shown.
            MyConstant.isAgreement = false;
            UserInfoManager.getInstance().setIsAgreement(false);
            UserInfoManager.getInstance().setUserAgreementVersion("");
            appAgreementDialog = new AppAgreementDialog(BrowseActivity.this, data, onAgreementSelect);
            // Back and outside taps cannot dismiss the dialog, so it closes only through one of
            // its two buttons.
            appAgreementDialog.setCancelable(false);
            appAgreementDialog.show();

        }
    }

    private final AppAgreementDialog.OnAgreementSelect onAgreementSelect = new AppAgreementDialog.OnAgreementSelect() {
        @Override
        public void onAgree(String version) {
            MyConstant.isAgreement = true;
            // isAgreement is set first because downLoadEmoji returns early while it is false.
            downLoadEmoji(SplashActivity.tempProtocolCheckResultBaseResult);
            UserInfoManager.getInstance().setUserAgreementVersion(version);
            UserInfoManager.getInstance().setIsAgreement(true);
            //在同意隐私政策之后调用init方法
            PrivacyConfig.init(MyApplication.getContext(), "huawei", UserInfoManager.getInstance().getIsAgreement());
            Intent intent = new Intent(BrowseActivity.this, MainActivity.class);
            startActivity(intent);
            overridePendingTransition(0, R.animator.scale_fade_out);
            // Finishing removes this screen from the back stack, so Back from MainActivity does
            // not return here.
            finish();
        }

        @Override
        public void onRefuse() {
            /*
            不同意
             */
            if (appAgreementDialog != null) {
                // The dialog's own listener has already dismissed it; the user stays on this
                // screen, and the next click runs check and shows the dialog again.
                appAgreementDialog.dismiss();
            }
        }
    };
}

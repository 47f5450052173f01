/*
 * Shows a CDK zone screen: a pull-to-refresh list of zones ending in a no-more-data footer, an
 * auto-playing banner, and toolbar buttons for stock, search, scan and back. requestData and each
 * pull-to-refresh fire three independent requests on an io thread and handle the results on the
 * main thread: an open-check that toggles the stock button, the zone list, and the banner items.
 * Views are bound by ButterKnife in onCreateScaffoldView, so every other method depends on that
 * having run first, and the binding is released in onDestroy. Banner taps are routed by the tapped
 * item's is_page value to a web page, a goods detail pager or a discount page.
 */
package cn.fenreria.ui.cdk;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.fenreria.R;
import cn.fenreria.banner.Banner;
import cn.fenreria.banner.Transformer;
import cn.fenreria.banner.listener.OnBannerListener;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.result.CdkBanner;
import cn.fenreria.entity.result.CdkZoneInfo;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.CdkApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.provider.CdkBannerViewHolder;
import cn.fenreria.provider.CdkZoneViewBinder;
import cn.fenreria.provider.NomoreDataViewBinder;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.common.MyJavaScriptInterface;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.PermissionHelper;
import cn.fenreria.ui.market.HomeCaptureExtActivity;
import cn.fenreria.ui.personal.svip.SvipMoreDiscountActivity;
import cn.fenreria.ui.scroll.CdkDetailBean;
import cn.fenreria.ui.scroll.CdkDetailScrollActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

@Deprecated
public class CdkFragment extends SmartFragment {
    /**
     * Height-to-width ratio that initWebView applies to the web view.
     */
    private static final float DESIGN_IMAGE_SCALE = 0.26180258F;

    @BindView(R.id.backView)
    ImageView backView;
    @BindView(R.id.bannerLayout)
    Banner banner;
    @BindView(R.id.filterLayout)
    LinearLayout filterLayout;
    @BindView(R.id.filterView)
    ImageView filterView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.scanView)
    ImageView scanView;
    @BindView(R.id.searchLayout)
    RelativeLayout searchLayout;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.stockView)
    ImageView stockView;
    @BindView(R.id.webView)
    WebView webView;

    private CdkApi cdkApi;
    private MultiTypeAdapter multiTypeAdapter;
    private Unbinder unbinder;
    /**
     * Backing list of the adapter: zone rows followed by one NoMoreData footer, replaced only when
     * a zone response has rows.
     */
    private Items dataList = new Items();
    /**
     * Banner items currently on screen; the banner click listener indexes into this list by banner
     * position, so it is refilled in place instead of being replaced.
     */
    private List<CdkBanner.CdkBannerItem> bannerItemList = new ArrayList<>();
    /**
     * Read only in onActivityCreated, so setShowBack must be called before that runs for the back
     * button to appear.
     */
    private boolean isShowBack = false;

    public void setShowBack(boolean showBack) {
        isShowBack = showBack;
    }

    @Override
    protected void onCreateScaffoldView(View scaffoldView, LayoutInflater inflater,
            ViewGroup contentParent, Bundle savedInstanceState) {
        super.onCreateScaffoldView(
                scaffoldView, inflater, contentParent, savedInstanceState);
        setTitleBar(R.layout.title_cdk);
        setContentLayout(R.layout.fragment_cdk);

        // Binding has to follow setTitleBar and setContentLayout because the bound views live in
        // those layouts; every field access below depends on it.
        unbinder = ButterKnife.bind(this, scaffoldView);

        // Only pull-to-refresh is enabled; the zone list comes back in a single request with no
        // paging.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(true);
        // A refresh repeats the three requests of requestData but without the loading layout; only
        // the zone-list response ends the refresh animation.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                openCdkCheck();
                getCdkDataList();
                //刷新banner图数据
                getCdkBanner();
            }
        });
        cdkApi = HttpUtil.getInstance().createApi(CdkApi.class);

        // The adapter reads dataList directly, so later changes to dataList only show after
        // notifyDataSetChanged. Zone rows and the footer each get their own binder.
        multiTypeAdapter = new MultiTypeAdapter(dataList);
        multiTypeAdapter.register(CdkZoneInfo.Zone.class, new CdkZoneViewBinder(this));
        multiTypeAdapter.register(NoMoreData.class, new NomoreDataViewBinder());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(multiTypeAdapter);


    }

    @Override
    public void setImmersionBar() {
        //未添加到 Activity 时不设置状态栏
        if (isAdded()) {
            // Colors the status bar with the theme's bgColor1 and dark icons, using the bound
            // statusBarView as its spacer, so the views must already be bound.
            ImmersionBar.with(this)
                    .statusBarColor(AppThemeUtils.getAttrId(getContext(), R.attr.bgColor1))
                    .statusBarDarkFont(true)
                    .autoDarkModeEnable(true)
                    .statusBarView(statusBarView)
                    .init();
        }
    }

    private void initWebView() {
        ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
        // Width is the app width minus 20dp and height follows the fixed ratio; if the width comes
        // to 1000px, the height is (int)(1000 × 0.26180258) = 261px.
        layoutParams.width = ScreenUtils.getAppSize()[0] - ScreenUtils.dpToPx(20);
        layoutParams.height = (int) (layoutParams.width * DESIGN_IMAGE_SCALE);

        // webview 默认设置
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(false); // 不显示缩放按钮
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setLightTouchEnabled(true);
        settings.setSupportZoom(true); // 标志是否支持缩放
        settings.setUseWideViewPort(true); //采用宽视图
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);//设置可以访问文件
        settings.setAllowFileAccessFromFileURLs(true);
        settings.setAllowUniversalAccessFromFileURLs(true);

        webView.setHapticFeedbackEnabled(false);//禁用触感反馈
        // Pages loaded in this view can reach the interface object under the JavaScript name
        // productDetail.
        webView.addJavascriptInterface(new MyJavaScriptInterface(getActivity()), "productDetail");
        webView.setBackgroundColor(getResources().getColor(R.color.transparent));
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Data is requested here, after the view has been built; the back button keeps its layout
        // visibility unless isShowBack was set.
        setImmersionBar();
        requestData();
        if (isShowBack) {
            backView.setVisibility(View.VISIBLE);
        }
        // Creating the transformer by reflection can throw; if it does, the banner keeps its
        // default page transition.
        try {
            banner.setPageTransformer(true, Transformer.ScaleTranslation.newInstance());
        } catch (IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings, which clears the view fields and their click
        // listeners.
        unbinder.unbind();
    }


    @OnClick({R.id.stockView, R.id.scanView, R.id.searchLayout, R.id.filterView, R.id.backView})
    public void onClick(View view) {
        // stockView opens the stock screen, searchLayout and filterView both open search with a
        // slide-up animation, scanView asks for camera permission first, and backView closes the
        // host activity.
        switch (view.getId()) {
            case R.id.stockView:
                Intent intent = new Intent(getContext(), CdkStockActivity.class);
                getActivity().startActivity(intent);
                YG.btnClickTrack(getContext(), "CDK", "库");
                break;
            case R.id.searchLayout:
            case R.id.filterView:
                Intent searchIntent = new Intent(getContext(), CdkSearchActivity.class);
                getActivity().startActivity(searchIntent);
                getActivity().overridePendingTransition(R.animator.search_up_in, R.animator.fake_anim);
                break;
            case R.id.scanView:
                // Runs once the permission request resolves; the scanner opens only when camera
                // access was granted, otherwise a toast explains why it is needed.
                Consumer<Permission> permissionConsumer = new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            Intent intent = new Intent(getContext(), HomeCaptureExtActivity.class);
                            startActivity(intent);
                            YG.btnClickTrack(getContext(), getPageTitle(), "扫一扫");
                        } else {
                            ToastHelper.showToast(getActivity(), "需要摄像头权限才能扫一扫");
                        }

                    }
                };
                PermissionHelper permissionHelper = new PermissionHelper(getActivity());
                permissionHelper.requestCameraPermission(permissionConsumer);
                break;
            case R.id.backView:
                getActivity().finish();
                break;
        }
        // Click tracking runs after every handled click; any throwable is caught so tracking
        // cannot interrupt the click.
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(view, false);
        } catch (Throwable t) {
        }
    }

    @Override
    public void requestData() {
        super.requestData();
        // The loading layout stays until a successful zone-list response calls showContentLayout.
        showLoadingLayout();
        openCdkCheck();
        getCdkDataList();
        getCdkBanner();
    }

    private void openCdkCheck() {

        // Logged-out users skip the check, leaving the stock button at its current visibility.
        if (UserInfoManager.getInstance().isUnLogin()) {
            return;
        }

        AppObserver<BaseResult> observe = new AppObserver<BaseResult>(getContext()) {
            @Override
            public void onResponse(BaseResult baseResult) {
                // Any non-success result hides the stock entry.
                if (baseResult.isSuccess()) {
                    stockView.setVisibility(View.VISIBLE);
                } else {
                    stockView.setVisibility(View.GONE);
                }
            }
        };
        cdkApi.getCdkOpenCheck()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observe);
        // Registered so the subscription can be disposed together with the fragment.
        addDisposable(observe.getDisposable());
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    private void getCdkDataList() {
        AppObserver<BaseResult<CdkZoneInfo>> observer = new AppObserver<BaseResult<CdkZoneInfo>>(getContext()) {
            @Override
            public void onResponse(BaseResult<CdkZoneInfo> baseResult) {
                // The refresh indicator ends on every response, whether it succeeded or not.
                smartRefreshLayout.finishRefresh();
                if (baseResult.isSuccess()) {
                    showContentLayout();
                    List<CdkZoneInfo.Zone> rows = baseResult.getData().rows;
                    // An empty or missing row list keeps the previous items on screen instead of
                    // clearing them. Example: rows [A, B] give dataList [A, B, footer].
                    if (CommonUtil.unEmpty(rows)) {
                        dataList.clear();
                        dataList.addAll(rows);
                        dataList.add(new NoMoreData());

                        multiTypeAdapter.notifyDataSetChanged();
                    }
                }
            }
        };
        cdkApi.getCdkZone()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        addDisposable(observer.getDisposable());
    }

    private void getCdkBanner() {
        // AppObserver2 is built with the fragment itself rather than a context.
        AppObserver2 observer = new AppObserver2<BaseResult<CdkBanner>>(this) {
            @Override
            public void onResponse(BaseResult<CdkBanner> result) {
                // Both success and non-empty rows are required; otherwise the current banner pages
                // stay as they are.
                if (result.isSuccess() && CommonUtil.unEmpty(result.getData().rows)) {
                    bannerItemList.clear();
                    bannerItemList.addAll(result.getData().rows);

                    // Pages come from a new CdkBannerViewHolder for each factory call, and taps go
                    // to onBannerListener.
                    banner.setAutoPlay(true)
                            .setPages(bannerItemList, () -> new CdkBannerViewHolder())
                            .setOnBannerListener(onBannerListener).start();

                    banner.hideIndicator();

                }
            }
        };
        cdkApi.getHotGoods()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Routes a tap by the item's is_page: 1 opens the item's value as a URL, 3 opens the discount
     * page (or login for logged-out users), and any other value opens the goods detail pager.
     */
    private OnBannerListener onBannerListener = new OnBannerListener() {
        @Override
        public void onBannerClick(int position) {
            int isPage = bannerItemList.get(position).is_page;

            switch (isPage) {
                case 1:
                    //is_page==1 时跳转网页
                    Intent web_intent = new Intent(getContext(), WebBrowserActivity.class);
                    web_intent.putExtra("extra_url", bannerItemList.get(position).value);
                    goActivity(web_intent);
                    break;
                default:
                    // Builds the pager list from every non-web banner item, not just the tapped
                    // one, and records where the tapped item lands in it. Example: items [web,
                    // goods 5, web, goods 9] tapped at position 3 give list [5, 9] and index 1. If
                    // the tapped item is itself a web item, index stays 0.
                    List<CdkDetailBean> list = new ArrayList<>();
                    int index = 0;
                    for (int i = 0; i < bannerItemList.size(); i++) {
                        CdkBanner.CdkBannerItem item = bannerItemList.get(i);
                        if (!item.isWeb()) {
                            if (i == position) index = list.size();
                            CdkDetailBean bean = new CdkDetailBean();
                            try {
                                // A value that is not an integer is ignored and goods_id keeps the
                                // bean's default, but the bean is still added so the remaining
                                // items keep their order.
                                bean.goods_id = Integer.parseInt(item.value);
                            } catch (Exception e) {
                            }
                            list.add(bean);
                        }
                    }
                    Intent detail_intent = new Intent(getContext(), CdkDetailScrollActivity.class);
                    // The tapped banner's index in the goods list is passed along with the list,
                    // which is serialized as JSON.
                    detail_intent.putExtra("position", index);
                    detail_intent.putExtra("goods", new Gson().toJson(list));
                    detail_intent.putExtra("ref", "Cdk 广告");
                    startActivity(detail_intent);
                    break;
                case 3:
                    // Logged-out users are sent to login and the discount page is not opened.
                    if (UserInfoManager.getInstance().isUnLogin()) {
                        getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                        return;
                    }
                    //svip专享折扣
                    Intent intent = new Intent(getContext(), SvipMoreDiscountActivity.class);
                    goActivity(intent);
                    break;
            }
        }
    };

    @Override
    public String getPageTitle() {
        return "CDK";
    }
}

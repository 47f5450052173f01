/*
 * Builds the personal-center screen: a header with the user's avatar, name, reputation, wallet and
 * counters, a banner carousel, and two recycler lists of icon-grid groups whose badges and links
 * come from the server. Shared user data arrives from the application-wide AppViewModel through
 * updateCommonData, which fills the header and writes counts into the MineContentBean fields. The
 * adapters display those same bean objects, so every change is an in-place field write followed by
 * notifyAllDataChange. refreshData runs on resume, on becoming visible and on login or logout
 * events, and re-requests the banner, module configuration and trade state. When the user is
 * logged out, it resets the screen to placeholders instead. initData must run first, because it
 * creates the API clients, adapters and click wiring that the later calls use.
 */
package cn.fenreria.ui.personal;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.banner.listener.OnBannerListener;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.constant.PageType;
import cn.fenreria.constant.RefreshType;
import cn.fenreria.databinding.FragmentPersonalLayoutBinding;
import cn.fenreria.dialog.TradeStatusDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.MineContentBean;
import cn.fenreria.entity.request.SystemType;
import cn.fenreria.entity.request.UserTradeStateRequest;
import cn.fenreria.entity.result.BannerResult;
import cn.fenreria.entity.result.PersonalModuleInfo;
import cn.fenreria.entity.result.ShopCheckResult;
import cn.fenreria.entity.result.UpdateBackBean;
import cn.fenreria.entity.result.UserInfoResult;
import cn.fenreria.entity.result.UserTradeStateResult;
import cn.fenreria.event.RefreshEvent;
import cn.fenreria.event.RefreshShoppingCartCountEvent;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.HomeApi;
import cn.fenreria.http.api.NewsApi;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.http.api.UserShopApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.patch.PatchManager;
import cn.fenreria.provider.MineBannerItem;
import cn.fenreria.provider.MineDealItem;
import cn.fenreria.provider.MineItem;
import cn.fenreria.provider.MinePlayItem;
import cn.fenreria.provider.MineServiceItem;
import cn.fenreria.provider.MineVipItem;
import cn.fenreria.provider.MineWeChatItem;
import cn.fenreria.provider.MyBannerHolder;
import cn.fenreria.ui.RouteHelper;
import cn.fenreria.ui.ShopHomePageActivity;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.personal.collect.CollectionsActivity;
import cn.fenreria.ui.personal.integral.IntegralTaskActivity;
import cn.fenreria.ui.personal.other.SellerCenterActivity;
import cn.fenreria.ui.personal.service.MsgV2Activity;
import cn.fenreria.ui.personal.service.TicketActivity;
import cn.fenreria.ui.personal.setting.AccountSecurityActivity;
import cn.fenreria.ui.personal.setting.AccountSteamActivity;
import cn.fenreria.ui.personal.setting.SettingAccountActivity;
import cn.fenreria.ui.personal.svip.SvipMemberActivity;
import cn.fenreria.ui.quick.function.QuickFunctionActivity;
import cn.fenreria.util.CheckUpdateUtil;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.CustomerUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.NoticeUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.vm.AppData;
import cn.fenreria.vm.AppViewModel;
import cn.fenreria.vm.ApplicationProvider;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.listener.OnHighlightDrewListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.app.hubert.guide.model.RelativeGuide;
import com.app.hubert.guide.util.ScreenUtils;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment behind the "我的" page (see getPageTitle). It registers with EventBus for the view's
 * lifetime, from initData until onDestroyView.
 */
public class PersonalFragment extends SmartFragment {
    /**
     * Inflated in onCreateScaffoldView. Every UI method below reads it, so none of them may run
     * before the view has been created.
     */
    FragmentPersonalLayoutBinding viewBinding;
    private CheckUpdateUtil checkUpdateUtil;
    /**
     * Holds only the trade group (MineDealItem) shown in dealcontentRecycler. The list object is
     * handed to adapter0, so reLoadDataList clears and refills it in place rather than replacing
     * it.
     */
    private ArrayList<MineItem> dataList0 = new ArrayList<>();
    /**
     * Holds the play group and the service group shown in contentRecycler through adapter. It is
     * refilled in place for the same reason as dataList0.
     */
    private ArrayList<MineItem> dataList = new ArrayList<>();

    /**
     * Adapter for contentRecycler. Each item class put into dataList must be registered on it in
     * initData.
     */
    private MultiTypeAdapter adapter;
    /**
     * Adapter for dealcontentRecycler. Only MineDealItem is registered on it.
     */
    private MultiTypeAdapter adapter0;
    /**
     * Last trade-state result from requestTradeState, with each entry's status rewritten to 0 for
     * the error list and 1 for the normal list. The dialog callback reads it after a TYPE1
     * request.
     */
    UserTradeStateResult tadeStatusList;
    /**
     * Created lazily on the first tap of the trade-status area and reused on later taps.
     */
    TradeStatusDialog tradeStatusDialog;
    /**
     * Its url is cleared at the start of getModuleShow and set from igbUrl when the response
     * succeeds. Until then, the entry has no link.
     */
    private MineContentBean mineIgbItem=new MineContentBean(304, R.drawable.icon_igb_exchange, "iGB互换");
    /**
     * Like mineIgbItem, but its url comes from unboxUrl.
     */
    private MineContentBean mineOpenItem=new MineContentBean(309, R.drawable.icon_open_csgo, "官箱自开号");
    /**
     * Replaced with a fresh instance when the user has no wx_account, or set to null when one is
     * bound, each time updateUserInfo runs while isCloseBindWeChat is false.
     */
    private MineWeChatItem mineWeChatItem=new MineWeChatItem();

    /**
     * API clients are created once in initData. requestTradeState builds its own UserApi instance
     * instead of using this field.
     */
    private UserApi userApi;
    private UserShopApi userShopApi;
    private HomeApi homeApi;

    /**
     * Read only once, inside initData, so setShowBack must be called before the view is created
     * for the back button to appear.
     */
    private boolean isShowBack = false;
    private NewsApi newsApi;

    /**
     * Takes effect only if called before onCreateScaffoldView runs initData.
     */
    public void setShowBack(boolean showBack) {
        isShowBack = showBack;
    }

    /**
     * Guarded by isAdded because it is also reachable from onActivityCreated. It ties the
     * status-bar spacer view in the layout to ImmersionBar's status-bar handling.
     */
    @Override
    public void setImmersionBar() {
        if (isAdded()) {
            ImmersionBar.with(this).statusBarView(viewBinding.statusBarView).init();
        }
    }

    /**
     * 购买订单
     */
    private final MineContentBean buyMineContentBean = new MineContentBean(100, R.attr.mineBuyOrderIcon, "购买订单");
    /**
     * 租赁订单
     */
    private final MineContentBean leaseMineContentBean = new MineContentBean(101, R.attr.mineLeaseOrderIcon, "租赁订单");
    /**
     * 我的求购
     */
    private final MineContentBean wantBuyContentBean = new MineContentBean(102, R.attr.mineWantbuyIcon, "我的求购");
    /**
     * 我的还价
     */
    private final MineContentBean haggleMineContentBean = new MineContentBean(103, R.attr.mineDickerIcon, "我的还价");
    /**
     * 出售订单
     */
    private final MineContentBean sellMineContentBean = new MineContentBean(104, R.attr.mineSellOrderIcon, "出售订单");
    /**
     * 出租订单
     */
    private final MineContentBean lessorMineContentBean = new MineContentBean(105, R.attr.mineLessorOrderIcon, "出租订单");
    /**
     * 收支明细
     */
    private final MineContentBean incomeAndPayMineContentBean = new MineContentBean(106, R.attr.mineIncomePayIcon, "收支明细");
    /**
     * 发货助手
     */
    private final MineContentBean assistantMineContentBean = new MineContentBean(107, R.attr.mineGoodsAssistIcon, "发货助手");
    /**
     * Its pointsShow is cleared on the logged-out path of refreshData.
     */
    private final MineVipItem mineVipItem = new MineVipItem();
    /**
     * 在线客服
     */
    private final MineContentBean customerServiceMineContentBean = new MineContentBean(201, R.attr.mineCustomerServiceIcon, "在线客服");

    /**
     * 任务中心
     */
    private final MineContentBean integralTaskMineContentBean = new MineContentBean(300, R.drawable.mine_task_center, "任务中心");
    /**
     * 活动中心
     */
    private final MineContentBean activityCenterMineContentBean = new MineContentBean(302, R.drawable.mine_activity_center, "活动中心");

    /**
     * While false, updateUserInfo recomputes mineWeChatItem from the account's wx_account on every
     * user-info update.
     */
    private boolean isCloseBindWeChat=false;

    /**
     * Its url is filled from openCaseUrl by getModuleShow.
     */
    MineContentBean playOpenCase=new MineContentBean(302, R.drawable.icon_play_box, "开箱模拟");
    /**
     * Assigned a new bean on each reLoadDataList call and null before the first one. getModuleShow
     * null-checks it and writes stickerUrl to whichever instance is currently in the play list.
     */
    MineContentBean playSticker;

    /**
     * 轮播图
     */
    private List<BannerResult> bannerList = new ArrayList<>();

    /**
     * position indexes bannerList, which requestBanner fills before calling setPages with the same
     * list, so click positions line up with the pages shown. A non-empty linkUrl is first recorded
     * as a resource click and then parsed as a route. A parsed route opens an in-app page;
     * otherwise the link opens in WebBrowserActivity, flagged as an advertisement. A banner with
     * an empty link is handed whole to RouteHelper.transBannerResult.
     */
    private OnBannerListener onBannerListener = new OnBannerListener() {
        @Override
        public void onBannerClick(int position) {
            BannerResult banner = bannerList.get(position);
            String linkUrl = banner.linkUrl;
            if (!TextUtils.isEmpty(linkUrl)) {
                YG.resourceClick(getContext(), null, "个人中心banner", "个人中心", position, null, null, null, null, linkUrl, "个人中心");
                RouteHelper.RouteBean routeBean = RouteHelper.parseJsonStr(linkUrl);
                if (routeBean != null) RouteHelper.routeAppPage(getContext(), routeBean);
                else {
                    // Fallback when linkUrl is not route JSON: the raw string is treated as a web
                    // address. The "type" value of 100 and the isAdvertise flag are read by the
                    // browser activity.
                    Intent intent = new Intent(getContext(), WebBrowserActivity.class);
                    intent.putExtra("extra_url", linkUrl);
                    intent.putExtra("type", 100);
                    intent.putExtra("isAdvertise", true);
                    startActivity(intent);
                }
            } else {
                RouteHelper.transBannerResult(getContext(), banner);
            }
        }
    };

    /**
     * Order matters here. The binding must exist before initData wires views to it, and the
     * view-model observer is attached after initData so that updateCommonData finds the adapters
     * already built.
     */
    @Override
    protected void onCreateScaffoldView(View view, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(view, inflater, container, savedInstanceState);
        viewBinding = FragmentPersonalLayoutBinding.inflate(inflater);
        setContentLayout(viewBinding);

        // The guide draws around headView and offsets by tradeStatusLayout's width, so it waits
        // for the first global layout, when those sizes are known.
        ViewTreeObserver vto = viewBinding.constraintLayout.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener can fire after the fragment has detached. guideShow dereferences
                // getActivity(), so it bails out here.
                if (getActivity() == null) return;
                guideShow();
                // Removed after the first callback so that guideShow is attempted only once per
                // view creation. The NewbieGuide label and show count decide whether it actually
                // appears.
                viewBinding.constraintLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });

        initData();

        // Application-scoped view model shared with other screens. Cart count, notices and user
        // info all flow through its appData.
        appViewModel = ApplicationProvider.INSTANCE.getApplicationViewModel(AppViewModel.class);
        appViewModel.appDataObserver.observe(this, new Observer<AppData>() {
            @Override
            public void onChanged(AppData appData) {
                updateCommonData(appData);
            }
        });
        // Applies the current snapshot right away, so the header does not stay empty until the
        // next change is published.
        updateCommonData(appViewModel.appData);
    }

    /**
     * A missing notice object is passed as an empty count string to NoticeUtil, which then updates
     * the message badge views. A missing cart count leaves the cart number untouched. User info is
     * applied last through updateUserInfo, which ignores null.
     */
    private void updateCommonData(AppData appData) {
        if (appData.homeNotices != null) {
            NoticeUtil.update(getContext(), appData.homeNotices.count, viewBinding.msgLayout, viewBinding.msgCountView, viewBinding.moreMsgView);
        } else {
            NoticeUtil.update(getContext(), "", viewBinding.msgLayout, viewBinding.msgCountView, viewBinding.moreMsgView);
        }
        if (appData.shoppingCartCount != null) {
            // Counts of 100 or more show as "99+". For example, 99 stays "99", while 100 and 250
            // both show "99+".
            String cartCount = appData.shoppingCartCount.getCount() + "";
            if (appData.shoppingCartCount.getCount() >= 100) {
                cartCount = "99+";
            }
            viewBinding.mineLayout.shoppingCartNumView.setText(cartCount);
        }
        updateUserInfo(appData.userInfo);
    }

    /**
     * Turns on hardware acceleration for the host window, then builds one guide page with two
     * highlights: a dashed circle around the avatar and a dashed rounded rectangle around the
     * trade-status area. Each highlight has its own hint layout positioned relative to it.
     */
    private void guideShow() {
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        HighlightOptions options = new HighlightOptions.Builder()
                .setOnHighlightDrewListener(new OnHighlightDrewListener() {
                    @Override
                    public void onHighlightDrew(Canvas canvas, RectF rectF) {
                        Paint paint = new Paint();
                        paint.setAntiAlias(true);
                        paint.setColor(Color.WHITE);
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setStrokeWidth(3);
                        PathEffect pathEffect = new DashPathEffect(new float[]{12.0f, 12.0f}, 0.0f);
                        paint.setPathEffect(pathEffect);
                        // The stroke is centred on the radius, so subtracting 1.5 (half of the
                        // 3-pixel stroke) puts the ring's outer edge at the avatar's edge. For
                        // example, a 60-pixel-wide headView gives a radius of 28.5 and an outer
                        // edge at 30.
                        float radius = viewBinding.headView.getWidth() * 1.0f / 2.0f - 1.5f;
                        float centerX = rectF.centerX() - 1.0f;
                        float centerY = rectF.centerY() - 1.5f;
                        canvas.drawCircle(centerX, centerY, radius, paint);
                    }
                })
                .setRelativeGuide(new RelativeGuide(R.layout.view_guide_personal, Gravity.RIGHT, 0) {
                    @Override
                    protected void offsetMargin(MarginInfo marginInfo, ViewGroup guideLayout, View guideView) {
                        // Moves the hint layout up by 35dp, converted to pixels for the current
                        // screen density.
                        marginInfo.topMargin -= ScreenUtils.dp2px(getContext(), 35);
                    }
                })
                .build();

        HighlightOptions options1 = new HighlightOptions.Builder()
                .setOnHighlightDrewListener(new OnHighlightDrewListener() {
                    @Override
                    public void onHighlightDrew(Canvas canvas, RectF rectF) {
                        Paint paint = new Paint();
                        paint.setColor(Color.WHITE);
                        paint.setAntiAlias(true);
                        paint.setStrokeWidth(3);
                        paint.setStyle(Paint.Style.STROKE);
                        PathEffect pathEffect = new DashPathEffect(new float[]{10.0f, 10.0f}, 0.0f);
                        paint.setPathEffect(pathEffect);
                        // Widens the highlight by 7 pixels on the left before the rounded
                        // rectangle is drawn with corner radius 30.
                        rectF.left -= 7.f;
                        canvas.drawRoundRect(rectF, 30, 30, paint);
                    }
                })
                .setRelativeGuide(new RelativeGuide(R.layout.view_guide_trade, Gravity.BOTTOM, 0) {
                    @Override
                    protected void offsetMargin(MarginInfo marginInfo, ViewGroup guideLayout, View guideView) {
                        // Shifts the hint right by half the trade-status area's width, so it
                        // starts at that area's horizontal middle.
                        marginInfo.leftMargin += (viewBinding.tradeStatusLayout.getWidth() / 2);
                    }
                })
                .build();
        // With the label "personal_guide1" and setShowCounts(1), NewbieGuide records the display
        // under that label and shows the guide only once. The background is a translucent black
        // overlay.
        NewbieGuide.with(this)
                .setLabel("personal_guide1")
                .setShowCounts(1)
                .addGuidePage(GuidePage.newInstance()
                        .setBackgroundColor(Color.parseColor("#70000000"))
                        .addHighLightWithOptions(viewBinding.headView, HighLight.Shape.CIRCLE, 0, -3, options)
                        .addHighLightWithOptions(viewBinding.tradeStatusLayout, HighLight.Shape.ROUND_RECTANGLE, 30, 3, options1))
                .show();
    }

    /**
     * Rebuilds both lists from scratch. The beans added to a group appear in that order in its
     * grid. Shared bean fields keep their identity across rebuilds, so badges written by
     * updateUserInfo still show. initData is the only caller.
     */
    private void reLoadDataList() {
        dataList.clear();
        dataList0.clear();
        List<MineContentBean> buyMineContentBeans = new ArrayList<>();
        MineDealItem mineDealItem = new MineDealItem();
        mineDealItem.title = "我的交易";
        buyMineContentBeans.add(buyMineContentBean);
        buyMineContentBeans.add(leaseMineContentBean);
        buyMineContentBeans.add(wantBuyContentBean);
        buyMineContentBeans.add(haggleMineContentBean);
        buyMineContentBeans.add(sellMineContentBean);
        buyMineContentBeans.add(lessorMineContentBean);
        buyMineContentBeans.add(incomeAndPayMineContentBean);
        buyMineContentBeans.add(assistantMineContentBean);
        mineDealItem.beans = buyMineContentBeans;
        dataList0.add(mineDealItem);

        MinePlayItem minePlayItem = new MinePlayItem();
        // The play group has an empty title, unlike the trade and service groups.
        minePlayItem.title="";
        List<MineContentBean> playContentBeans = new ArrayList<>();
        playContentBeans.add(integralTaskMineContentBean);
        playContentBeans.add(new MineContentBean(301, R.drawable.mine_task_mall, "积分商城"));
        playContentBeans.add(activityCenterMineContentBean);
        playContentBeans.add(mineIgbItem);
        playContentBeans.add(playSticker=new MineContentBean(302, R.drawable.icon_play_3d, "3D印花"));
        playContentBeans.add(playOpenCase);
        playContentBeans.add(new MineContentBean(303, R.drawable.icon_play_change, "汰换模拟"));
        playContentBeans.add(mineOpenItem);

        minePlayItem.beans = playContentBeans;
        dataList.add(minePlayItem);

        MineServiceItem mineServiceItem = new MineServiceItem();
        mineServiceItem.title = "我的服务";
        List<MineContentBean> qts = new ArrayList<>();
        qts.add(new MineContentBean(200, R.attr.mineSteamBuyIcon, "steam余额"));
        qts.add(customerServiceMineContentBean);
        qts.add(new MineContentBean(202, R.attr.mineFeedBackIcon, "意见反馈"));
        qts.add(new MineContentBean(203, R.attr.mineSteamIcon, "账号管理"));
        qts.add(new MineContentBean(204, R.attr.myPunctualityIcon, "准时达"));
        qts.add(new MineContentBean(205, R.attr.myCreditIcon, "额度提升"));
        mineServiceItem.beans = qts;
        dataList.add(mineServiceItem);
    }

    /**
     * Creates the API clients before any request can be made, then the adapters, then the click
     * wiring. The EventBus registration here is paired with the unregister in onDestroyView.
     */
    private void initData() {
        reLoadDataList();
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        userShopApi = HttpUtil.getInstance().createApi(UserShopApi.class);
        homeApi = HttpUtil.getInstance().createApi(HomeApi.class);
        newsApi = HttpUtil.getInstance().createApi(NewsApi.class);

        adapter = new MultiTypeAdapter(dataList);
        adapter0 = new MultiTypeAdapter(dataList0);
        // The trade list only ever holds MineDealItem, so that is the only type registered on
        // adapter0.
        adapter0.register(MineDealItem.class, new MineDealViewHolderView());

        adapter.register(MineBannerItem.class, new MineBannerViewHolder(getContext()));
        adapter.register(MinePlayItem.class, new MinePlayViewHolderView());
        // Overrides the customer-service tap. It clears that entry's badge locally and redraws,
        // records a page view, and then opens customer service through CustomerUtil.
        adapter.register(MineServiceItem.class, new MineServiceViewHolderView(PersonalFragment.this) {
            @Override
            public void onCustomerClick() {
                super.onCustomerClick();
                customerServiceMineContentBean.messageCount = null;
                adapter.notifyDataSetChanged();
                YG.trackPageview(getActivity(), "我的在线客服", "客服页面");

                CustomerUtil.jump(getActivity());
            }
        });
        viewBinding.contentRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.dealcontentRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The divider drawable is applied to contentRecycler only; the trade list has none.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.mine_divider));
        viewBinding.contentRecycler.addItemDecoration(itemDecoration);
        viewBinding.contentRecycler.setAdapter(adapter);
        viewBinding.dealcontentRecycler.setAdapter(adapter0);
        EventBus.getDefault().register(this);

        // Every clickable header and counter view shares onClickListener, which dispatches on the
        // view id.
        viewBinding.mineLayout.walletLayout.setOnClickListener(onClickListener);
        viewBinding.mineLayout.collectionLayout.setOnClickListener(onClickListener);
        viewBinding.mineLayout.shoppingCartLayout.setOnClickListener(onClickListener);
        viewBinding.mineLayout.ticketLayout.setOnClickListener(onClickListener);

        viewBinding.settingView.setOnClickListener(onClickListener);
        viewBinding.shopView.setOnClickListener(onClickListener);
        viewBinding.shopLayout.setOnClickListener(onClickListener);
        viewBinding.keepDaysTv.setOnClickListener(onClickListener);
        viewBinding.msgView.setOnClickListener(onClickListener);
        viewBinding.fishIconView.setOnClickListener(onClickListener);
        viewBinding.constraintLayout.setOnClickListener(onClickListener);
        viewBinding.vipLayout.setOnClickListener(onClickListener);
        viewBinding.tradeStatusLayout.setOnClickListener(onClickListener);
        viewBinding.headLayout.setOnClickListener(onClickListener);
        viewBinding.userLevelLayout.setOnClickListener(onClickListener);
        viewBinding.nameView.setOnClickListener(onClickListener);

        // The back button stays hidden unless setShowBack(true) was called before view creation.
        if (isShowBack) {
            viewBinding.backView.setVisibility(View.VISIBLE);
            viewBinding.backView.setOnClickListener(onClickListener);
        }
    }

    private AppViewModel appViewModel;

    /**
     * Delivered on the main thread. It asks the view model to refetch the cart count, and the new
     * value comes back through appDataObserver into updateCommonData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshShoppingCartCountEvent(RefreshShoppingCartCountEvent countEvent) {
        appViewModel.getShoppingCartCount();
    }

    /**
     * Does nothing when logged out, and the callback is not invoked in that case. On a response
     * with data, it sets the indicator to the error icon and text when errorList has any entries,
     * or to the OK icon and text otherwise. It then stores the result, stamps each entry's status,
     * and calls the callback. On a response without data, the indicator is left unchanged, but the
     * callback is still called.
     */
    private void requestTradeState(int type, RequestTradeStateCallBack callBack) {
        if (UserInfoManager.getInstance().isUnLogin()) return;
        AppObserver<BaseResult<UserTradeStateResult>> appObserver = new AppObserver<BaseResult<UserTradeStateResult>>(getContext(), this) {
            @Override
            public void onResponse(BaseResult<UserTradeStateResult> baseResult) {
                UserTradeStateResult result = baseResult.getData();
                if (result != null) {
                    viewBinding.tradeStatusTv.setVisibility(View.VISIBLE);
                    if (result.errorList.size() > 0) {
                        Drawable drawable = getResources().getDrawable(R.drawable.trade_error_icon);
                        viewBinding.tradeStatusTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        viewBinding.tradeStatusTv.setText("交易异常");
                    } else {
                        Drawable drawable = getResources().getDrawable(R.drawable.trade_ok_icon);
                        viewBinding.tradeStatusTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        viewBinding.tradeStatusTv.setText("交易正常");
                    }
                    tadeStatusList = baseResult.getData();

                    // The dialog receives both lists, and the status stamp lets each entry carry
                    // which list it came from: 0 for errors, 1 for normal.
                    for (UserTradeStateResult.TradeState tradeState : tadeStatusList.errorList) {
                        tradeState.status = 0;
                    }
                    for (UserTradeStateResult.TradeState tradeState : tadeStatusList.normalList) {
                        tradeState.status = 1;
                    }
                    if (callBack != null) {
                        callBack.done();
                    }

                } else if (callBack != null) {
                    callBack.done();
                }
            }
        };

        UserTradeStateRequest request = new UserTradeStateRequest();
        request.type = type;

        // request.type comes from TradeStateType. The network call runs on the io scheduler, and
        // the result is delivered on the main thread, where the views are updated.
        HttpUtil.getInstance().createApi(UserApi.class)
                .tradeState(request)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(appObserver);
    }

    /**
     * Applies the status-bar setup and starts the version check once the host activity exists.
     * Unlike refreshData, the version check is not repeated on resume.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setImmersionBar();
        checkVersion();
    }

    /**
     * The settings red dot shows when a newer version is known, or when the cached user info has
     * an empty wx_account. Before any user info is cached, only the version flag counts.
     */
    private void updateSetRedPoint(){
        if(isHaveNewVersion||(CommonUtil.userInfo != null && TextUtils.isEmpty(CommonUtil.userInfo.wx_account))){
            viewBinding.settingMsgView.setVisibility(View.VISIBLE);
        }else {
            viewBinding.settingMsgView.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * Set by checkVersion. It is read by updateSetRedPoint, which also runs on every user-info
     * update.
     */
    private boolean isHaveNewVersion=false;
    /**
     * CheckUpdateUtil performs the update request and passes the result to this observer. The dot
     * is only switched on here; when no newer version exists, the flag becomes false but the dot
     * is recomputed only on the next updateSetRedPoint call.
     */
    private void checkVersion() {
        checkUpdateUtil = new CheckUpdateUtil(getContext());
        AppObserver<BaseResult<UpdateBackBean>> appObserver = new AppObserver<BaseResult<UpdateBackBean>>(getContext()) {
            @Override
            public void onResponse(BaseResult<UpdateBackBean> updateBean) {
                if (updateBean.isSuccess() &&updateBean.getData()!=null) {
                    isHaveNewVersion=false;
                    // For example, a server version of 120 against a local version of 118 marks a
                    // new version and shows the dot; an equal value does not.
                    if (updateBean.getData().getVersions() > CommonUtil.getLocalVersion(getContext())) {
                        isHaveNewVersion=true;
                        updateSetRedPoint();
                    }
                }
            }
        };
        checkUpdateUtil.openUpdateDialog(appObserver);
        addDisposable(appObserver.getDisposable());
    }

    /**
     * Almost every branch sends a logged-out user to LoginActivity instead of the target screen.
     * The settings and back buttons are the exceptions. After the switch, click tracking runs
     * inside a catch of Throwable, so a failure in tracking cannot break the click handling.
     */
    private View.OnClickListener onClickListener = v -> {
        switch (v.getId()) {
            case R.id.headLayout:
                if (UserInfoManager.getInstance().isUnLogin()) {
                    startActivity(LoginActivity.class);
                } else {
                    startActivity(AccountSteamActivity.class);
                }
                break;
            // Shown only when isShowBack is true. It closes the whole host activity, not just this
            // fragment.
            case R.id.backView: {
                getActivity().finish();
            }
            break;
            case R.id.walletLayout: {
                if (UserInfoManager.getInstance().isUnLogin()) {
                    startActivity(LoginActivity.class);
                } else {
                    startActivity(SellerCenterActivity.class);
                }
            }
            break;

            case R.id.collectionLayout:
                if (UserInfoManager.getInstance().isUnLogin()) {
                    startActivity(LoginActivity.class);
                } else {
                    startActivity(CollectionsActivity.class);
                }
                break;
            case R.id.shoppingCartLayout:
                if (UserInfoManager.getInstance().isUnLogin()) {
                    startActivity(LoginActivity.class);
                } else {
                    // The cart is a page of QuickFunctionActivity, selected through the PAGE_TYPE
                    // extra.
                    Intent intent = new Intent(getActivity(), QuickFunctionActivity.class);
                    intent.putExtra("PAGE_TYPE", PageType.SHOPPING_CART);
                    startActivity(intent);
                }
                break;

            case R.id.ticketLayout:
                if (UserInfoManager.getInstance().isUnLogin()) {
                    startActivity(LoginActivity.class);
                } else {
                    startActivity(TicketActivity.class);
                }
                break;
            // Hides the red dot as soon as settings is opened, without re-checking the version or
            // the account state.
            case R.id.settingView: {
                viewBinding.settingMsgView.setVisibility(View.INVISIBLE);
                startActivity(SettingAccountActivity.class);
                break;
            }
            // Both shop views ask the server for the user's shop first, and the result decides
            // between opening the shop page and showing a toast.
            case R.id.shopView:
            case R.id.shopLayout:
                if (UserInfoManager.getInstance().isUnLogin()) {
                    startActivity(LoginActivity.class);
                } else {
                    shopCheck();
                    YG.btnClickTrack(getContext(), "我的", "店铺");
                }
                break;
            case R.id.keep_days_tv: {//签到
                if (UserInfoManager.getInstance().isUnLogin()) {
                    startActivity(LoginActivity.class);
                } else {
                    startActivity(IntegralTaskActivity.class);
                }
            }
            break;

            case R.id.msgView: {//消息
                if (UserInfoManager.getInstance().isUnLogin()) {
                    startActivity(LoginActivity.class);
                } else {
                    startActivity(MsgV2Activity.class);
                }
            }
            break;
            case R.id.fishIconView: {
                if (UserInfoManager.getInstance().isUnLogin()) {
                    startActivity(LoginActivity.class);
                } else {
                    startActivity(new Intent(getContext(), MyFishpondActivity.class));
                }
            }
            break;
            case R.id.vip_layout: {
                if (UserInfoManager.getInstance().isUnLogin()) {
                    startActivity(LoginActivity.class);
                } else {
                    startActivity(SvipMemberActivity.class);
                }
            }
            break;
            // Opens the same member screen as the VIP area.
            case R.id.mine_red_envelope_iv: {
                if (UserInfoManager.getInstance().isUnLogin()) {
                    startActivity(LoginActivity.class);
                } else {
                    startActivity(SvipMemberActivity.class);
                }
            }
            break;
            // The dialog is shown immediately, then a TYPE1 trade-state request runs. The dialog's
            // lists are filled only when the callback finds a stored result.
            case R.id.trade_status_layout: {
                if (UserInfoManager.getInstance().isUnLogin()) {
                    startActivity(LoginActivity.class);
                } else {
                    if (tradeStatusDialog == null) {
                        tradeStatusDialog = new TradeStatusDialog(getContext());
                    }
                    tradeStatusDialog.show();
                    requestTradeState(TradeStateType.TYPE1.getCode(), new RequestTradeStateCallBack() {
                        @Override
                        public void done() {
                            // Can still hold an earlier result if this response carried no data.
                            // In that case, the dialog shows the previous lists.
                            if (tadeStatusList != null) {
                                tradeStatusDialog.setData(tadeStatusList.errorList, tadeStatusList.normalList);
                            }
                        }
                    });
                }
                break;
            }
            case R.id.nameView:
            case R.id.userLevelLayout: {
                if (UserInfoManager.getInstance().isUnLogin()) {
                    startActivity(LoginActivity.class);
                } else {
                    startActivity(AccountSecurityActivity.class);
                }
            }
            break;
        }
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(v,false);
        } catch (Throwable e) {
        }
    };

    /**
     * The code is sent as the request type. refreshData uses TYPE0 for the header indicator, and
     * the trade-status tap uses TYPE1 for the dialog's detail lists.
     */
    public enum TradeStateType {
        TYPE0(0), TYPE1(1);
        private int code;

        TradeStateType(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        /**
         * Enum constants are single shared instances, so changing a code here changes it for every
         * later getCode call in the process.
         */
        public void setCode(int code) {
            this.code = code;
        }
    }

    /**
     * Fetches only while bannerList is empty. Once pages have been loaded, later refreshes skip
     * the request and keep the running carousel. On success with a non-empty list, the banner view
     * is shown, the loading placeholder is hidden, and configuration is deferred until the banner
     * has been laid out. Any other response hides the whole banner section.
     */
    private void requestBanner() {
        if (!CommonUtil.unEmpty(bannerList)) {
            AppObserver2<BaseResult<List<BannerResult>>> bannerAppObserver
                    = new AppObserver2<BaseResult<List<BannerResult>>>(this) {
                @Override
                public void onResponse(BaseResult<List<BannerResult>> listBaseResult) {
                    if (listBaseResult.isSuccess() && CommonUtil.unEmpty(listBaseResult.getData())) {
                        viewBinding.itemMineBannerLayout.homeFragBanner.setVisibility(View.VISIBLE);
                        viewBinding.itemMineBannerLayout.homeFragLoadLayout.setVisibility(View.GONE);

                        ViewTreeObserver vto = viewBinding.itemMineBannerLayout.homeFragBanner.getViewTreeObserver();
                        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // Copies the server list into bannerList, the same list
                                // onBannerListener indexes. The off-screen page limit equals the
                                // page count, so every page is kept alive.
                                List<BannerResult> banners = listBaseResult.getData();
                                if (CommonUtil.unEmpty(banners)) {
                                    bannerList.clear();
                                    bannerList.addAll(banners);

                                    if (viewBinding.itemMineBannerLayout.homeFragBanner != null) {
                                        viewBinding.itemMineBannerLayout.homeFragBanner.setAutoPlay(true)
                                                .setOffscreenPageLimit(bannerList.size())
                                                .setPages(bannerList, MyBannerHolder::new)
                                                .setOnBannerListener(onBannerListener)
                                                .start();
                                    }
                                }
                                // Removes itself after the first layout pass, so the carousel is
                                // configured once per successful response.
                                if (viewBinding.itemMineBannerLayout.homeFragBanner != null) {
                                    viewBinding.itemMineBannerLayout.homeFragBanner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                }
                            }
                        });
                    } else {
                        viewBinding.itemMineBannerLayout.bannerLayout.setVisibility(View.GONE);
                    }
                }
            };
            JsonObject object = new JsonObject();
            object.addProperty("type", 15);
            newsApi.getHomeBanner(object)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bannerAppObserver);
            addDisposable(bannerAppObserver.getDisposable());
        }
    }

    /**
     * Clears the two module links before the request, so those entries carry no link until a
     * successful response arrives. On success, it loads or hides the member-sale tag image and
     * copies the four module URLs into their beans. The activity-center label is set when
     * appRollOpen is 1 and cleared otherwise, and then both lists are redrawn.
     */
    private void getModuleShow() {
        mineIgbItem.url=null;
        mineOpenItem.url=null;
        AppObserver<BaseResult<PersonalModuleInfo>> appObserver = new AppObserver<BaseResult<PersonalModuleInfo>>(getContext()) {
            @Override
            public void onResponse(BaseResult<PersonalModuleInfo> baseResult) {
                if (baseResult.isSuccess()) {
                    List<PersonalModuleInfo.Rows> rows = baseResult.getData().rows;
                    PersonalModuleInfo data = baseResult.getData();
                    // An empty vipActivityIcon hides the tag. Otherwise the image is loaded, with
                    // svip_sale_tag as the placeholder resource.
                    if(TextUtils.isEmpty(data.vipActivityIcon)){
                        viewBinding.svipSaleIv.setVisibility(View.GONE);
                    }else {
                        viewBinding.svipSaleIv.setVisibility(View.VISIBLE);
                        ImageUtil.loadImage(viewBinding.svipSaleIv,data.vipActivityIcon,R.drawable.svip_sale_tag);
                    }
                    if(mineIgbItem!=null){
                        mineIgbItem.url=data.igbUrl;
                    }
                    if(mineOpenItem!=null){
                        mineOpenItem.url=data.unboxUrl;
                    }
                    if(playOpenCase!=null){
                        playOpenCase.url=data.openCaseUrl;
                    }
                    if(playSticker!=null){
                        playSticker.url=data.stickerUrl;
                    }
                    if(data.appRollOpen==1){
                        activityCenterMineContentBean.desc="ROLL房";
                    }else { activityCenterMineContentBean.desc=null;}
                    notifyAllDataChange();
                }
            }
        };
        homeApi.getModuleShow(new SystemType())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);
        addDisposable(appObserver.getDisposable());
    }

    /**
     * Every return to the foreground re-runs the refresh.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }

    /**
     * The banner and module configuration are requested in both login states. When logged in, it
     * also requests the trade state for the header, fetches patches, and clears firstPost. When
     * logged out, it resets the header, counters and badges to placeholders and redraws both
     * lists.
     */
    private void refreshData() {
        requestBanner();
        getModuleShow();
        if (!UserInfoManager.getInstance().isUnLogin()) {
            requestTradeState(TradeStateType.TYPE0.getCode(), null);
            PatchManager.getInstance().getPatch();
            firstPost = false;
        } else {
            NoticeUtil.update(getContext(), "", viewBinding.msgLayout, viewBinding.msgCountView, viewBinding.moreMsgView);
            // Posts a LOGOUT event only on the first logged-out refresh since the last logged-in
            // one, so repeated resumes while logged out do not broadcast it again.
            if (!firstPost) {
                EventBus.getDefault().post(new RefreshEvent(RefreshType.LOGOUT));
                firstPost = true;
            }

            viewBinding.mineLayout.walletView.setText("-");
            viewBinding.mineLayout.collectionView.setText("-");
            viewBinding.mineLayout.shoppingCartNumView.setText("-");
            viewBinding.mineLayout.ticketNumView.setText("-");
            viewBinding.nameView.setText("注册/登录");
            viewBinding.keepDaysTv.setText("签到");
            viewBinding.vipDescTv.setText("去查看");
            // A logged-out user always sees the error-style trade indicator, since
            // requestTradeState returns early without a login.
            viewBinding.tradeStatusTv.setVisibility(View.VISIBLE);
            Drawable drawable = getResources().getDrawable(R.drawable.trade_error_icon);
            viewBinding.tradeStatusTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            viewBinding.tradeStatusTv.setText("交易异常");

            viewBinding.unloginTipTv.setVisibility(View.VISIBLE);
            viewBinding.starLayout.setVisibility(View.GONE);
            viewBinding.fishIconView.setVisibility(View.INVISIBLE);
            viewBinding.shopStateView.setVisibility(View.GONE);
            viewBinding.vipCrownView.setVisibility(View.INVISIBLE);
            viewBinding.headView.setImageResource(R.drawable.mine_head22);

            // Clears every badge that updateUserInfo sets, plus the activity-center label, so no
            // counts from the previous account remain.
            buyMineContentBean.messageCount = null;
            sellMineContentBean.messageCount = null;
            haggleMineContentBean.messageCount = null;
            customerServiceMineContentBean.messageCount = null;
            wantBuyContentBean.messageCount = null;
            leaseMineContentBean.messageCount = null;
            lessorMineContentBean.messageCount = null;
            activityCenterMineContentBean.desc=null;

            mineVipItem.pointsShow = null;
            integralTaskMineContentBean.messageCount = null;
            notifyAllDataChange();
        }
    }

    /**
     * Beans are shared by reference between the groups, so after any field change both adapters
     * are redrawn in full.
     */
    private void notifyAllDataChange() {
        adapter.notifyDataSetChanged();
        adapter0.notifyDataSetChanged();
    }

    /**
     * Fragments switched with hide and show do not get onResume, so becoming visible again
     * triggers the same refresh.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshData();
        }
    }

    /**
     * Delivered on the main thread. Only login and logout events trigger a refresh; other refresh
     * types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshEvent event) {
        if (event.refreshType == RefreshType.LOGIN
                || event.refreshType == RefreshType.LOGOUT) {
            refreshData();
        }
    }

    /**
     * Null input returns early, leaving whatever refreshData drew. Otherwise, it caches the user
     * info in CommonUtil for updateSetRedPoint and fills the header, counters, icons and badge
     * counts. It redraws both lists at the end.
     */
    private void updateUserInfo(UserInfoResult userInfo) {
        if (userInfo == null) return;
        CommonUtil.userInfo = userInfo;
        updateSetRedPoint();
        viewBinding.levelLayout.setVisibility(View.VISIBLE);
        viewBinding.starLayout.setVisibility(View.VISIBLE);
        // Builds the reputation row from the user's reputation level and the two icon URLs, shown
        // against the normal icon.
        ImageUtil.appendImageView(viewBinding.starLayout, getContext()
                , 5, userInfo.getRepute_level(), userInfo.getRepute_icon(),
                userInfo.getRepute_icon_normal(), 12, 12, 5);
        viewBinding.unloginTipTv.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(userInfo.getNickname())) {
            viewBinding.nameView.setText(userInfo.getNickname());
        } else {
            viewBinding.nameView.setText("快设置专属昵称吧~");
        }
        BigDecimal withdraw_balance = userInfo.getWithdraw_balance();

        // getWithdraw_balance is dereferenced directly, so this line expects a non-null balance.
        viewBinding.mineLayout.walletView.setText("¥" + MoneyFormatUtils.formatAmount(withdraw_balance.toString()));
        viewBinding.mineLayout.collectionView.setText(userInfo.getCount_my_favorite());
        // A zero or negative count shows the plain sign-in label. For example, signInDays of 7
        // gives "连续签到7天".
        if(userInfo.signInDays<=0){
            viewBinding.keepDaysTv.setText("签到");
        }else {
            viewBinding.keepDaysTv.setText(String.format("连续签到%d天", userInfo.signInDays));
        }

        if (userInfo.isVip == 1) {
            viewBinding.vipDescTv.setText("去查看");
        } else {
            viewBinding.vipDescTv.setText("去查看");
        }
        if(TextUtils.isEmpty(userInfo.vipVoucherImg)){
            viewBinding.mineRedEnvelopeIv.setVisibility(View.GONE);
        }else {
            viewBinding.mineRedEnvelopeIv.setVisibility(View.VISIBLE);
        }

        viewBinding.mineLayout.ticketNumView.setText(userInfo.voucherCount);
        // The fish-pond icon is only made invisible, not gone, so the header layout keeps its
        // space.
        if (userInfo.fishpondShow == 1) {
            viewBinding.fishIconView.setVisibility(View.VISIBLE);
        } else {
            viewBinding.fishIconView.setVisibility(View.INVISIBLE);
        }
        //店铺状态 1上架 2下架
        if (userInfo.shopStatus == 1) {
            viewBinding.shopStateView.setVisibility(View.VISIBLE);
            viewBinding.shopStateView.setImageResource(R.drawable.shop_on_icon);
        } else if (userInfo.shopStatus == 2) {
            viewBinding.shopStateView.setVisibility(View.VISIBLE);
            viewBinding.shopStateView.setImageResource(R.drawable.shop_off_icon);
        } else {
            viewBinding.shopStateView.setVisibility(View.GONE);
        }
        ImageUtil.loadImage(viewBinding.headView, userInfo.getAvatar(), R.drawable.mine_head2);
        if (userInfo.isVip == 1) {
            viewBinding.vipCrownView.setVisibility(View.VISIBLE);
        } else {
            viewBinding.vipCrownView.setVisibility(View.INVISIBLE);
        }
        // These badge counts are read when the grids are drawn, and take effect on the
        // notifyAllDataChange at the end of this method.
        buyMineContentBean.messageCount = userInfo.purchaseOrderCount;
        sellMineContentBean.messageCount = userInfo.saleOrderCount;
        haggleMineContentBean.messageCount = userInfo.haggleCount;
        leaseMineContentBean.messageCount = userInfo.leaseBuyerOrderCount;
        lessorMineContentBean.messageCount = userInfo.leaseSellerOrderCount;
        // The customer-service badge comes from UserInfoManager's count rather than from the user
        // info, converted to a string.
        customerServiceMineContentBean.messageCount = UserInfoManager.getInstance().getCSMsgCount() + "";

        integralTaskMineContentBean.messageCount = userInfo.pointsShow;
        if(!isCloseBindWeChat){
            if(TextUtils.isEmpty(userInfo.wx_account)){
                mineWeChatItem=new MineWeChatItem();
            }else { mineWeChatItem=null;}
        }
        notifyAllDataChange();
    }

    /**
     * On a successful response with data, it opens ShopHomePageActivity with the returned id under
     * the "shopid" key. Otherwise, it shows the server's message as a toast.
     */
    private void shopCheck() {
        AppObserver<BaseResult<ShopCheckResult>> appObserver = new AppObserver<BaseResult<ShopCheckResult>>(getContext()) {
            @Override
            public void onResponse(BaseResult<ShopCheckResult> result) {
                ShopCheckResult shopCheckResult = result.getData();
                if (shopCheckResult != null && result.isSuccess()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("shopid", shopCheckResult.getShop_id());
                    startActivity(ShopHomePageActivity.class, bundle);
                } else {
                    ToastHelper.showToast(getContext(), result.getMessage());
                }
            }
        };

        userShopApi.shopCheck()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver);
        addDisposable(appObserver.getDisposable());
    }

    /**
     * Pairs with the registration in initData. Once the view is gone, no more events reach this
     * fragment.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Starts false, so the first logged-out refresh posts LOGOUT. It is reset to false by any
     * logged-in refresh.
     */
    private boolean firstPost = false;

    /**
     * Overload helper that takes a class and builds an explicit intent from the host activity.
     */
    private void startActivity(Class<?> cls) {
        Intent intent = new Intent(getActivity(), cls);
        startActivity(intent);
    }

    /**
     * A null bundle is allowed and simply adds no extras.
     */
    private void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Title that the base fragment shows for this page.
     */
    @Override
    public String getPageTitle() {
        return "我的";
    }

    /**
     * done is called after a trade-state response has been handled, whether or not it carried
     * data. It is never called when the user is logged out, because the request is skipped.
     */
    public interface RequestTradeStateCallBack {
        void done();
    }


}

/*
 * Builds and drives the personal "我的" (mine) page: a header with the user's profile, balances,
 * badges and trade status, plus two lists of shortcut tiles. onCreateScaffoldView inflates the
 * binding, builds the tile lists and adapters and wires the click listeners through initData, then
 * subscribes to the shared AppViewModel so every AppData change reapplies the notices, cart count
 * and user info. Each resume, un-hide or LOGIN/LOGOUT event goes through refreshData, which
 * fetches the banner and module config and, depending on login state, either requests the trade
 * state or resets the header to placeholders. Tile beans are long-lived fields mutated in place
 * and redrawn through notifyAllDataChange, and the EventBus registration made while building the
 * view is released in onDestroyView.
 */
package cn.fenreria.ui.personal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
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

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.banner.listener.OnBannerListener;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.constant.PageType;
import cn.fenreria.constant.RefreshType;
import cn.fenreria.databinding.FragmentMineBinding;
import cn.fenreria.dialog.TradeStatusDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.MineContentBean;
import cn.fenreria.entity.request.SystemType;
import cn.fenreria.entity.request.UserTradeStateRequest;
import cn.fenreria.entity.result.AssistantNonIgxeOfferResultA;
import cn.fenreria.entity.result.BannerResult;
import cn.fenreria.entity.result.PersonalModuleInfo;
import cn.fenreria.entity.result.ShopCheckResult;
import cn.fenreria.entity.result.UpdateBackBean;
import cn.fenreria.entity.result.UserInfoResult;
import cn.fenreria.entity.result.UserTradeStateResult;
import cn.fenreria.event.PageEvent;
import cn.fenreria.event.RefreshEvent;
import cn.fenreria.event.RefreshShoppingCartCountEvent;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.AssistantApi;
import cn.fenreria.http.api.HomeApi;
import cn.fenreria.http.api.NewsApi;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.http.api.UserShopApi;
import cn.fenreria.interfaze.CommonCallBack;
import cn.fenreria.network.AppObserver;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.patch.PatchManager;
import cn.fenreria.provider.MineBannerItem;
import cn.fenreria.provider.MineDealItem;
import cn.fenreria.provider.MineItem;
import cn.fenreria.provider.MinePlayItem;
import cn.fenreria.provider.MineServiceItem;
import cn.fenreria.provider.MyBannerHolder;
import cn.fenreria.ui.RouteHelper;
import cn.fenreria.ui.ShopHomePageActivity;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.contract.ContractIndexActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.market.UserMarketRemindListProductActivity;
import cn.fenreria.ui.order.punctuality.PunctualityServiceMngActivity;
import cn.fenreria.ui.personal.collect.CollectionsActivity;
import cn.fenreria.ui.personal.deal.MyHaggleActivity;
import cn.fenreria.ui.personal.deal.PurchaseListActivity;
import cn.fenreria.ui.personal.deal.order.BuyOrderListActivity;
import cn.fenreria.ui.personal.deal.order.LeaseOrderListActivity;
import cn.fenreria.ui.personal.deal.order.LessorOrderListActivity;
import cn.fenreria.ui.personal.deal.order.SellOrderListActivity;
import cn.fenreria.ui.personal.integral.IntegralTaskActivity;
import cn.fenreria.ui.personal.other.SellerCenterActivity;
import cn.fenreria.ui.personal.service.FeedbackActivity;
import cn.fenreria.ui.personal.service.MsgV2Activity;
import cn.fenreria.ui.personal.service.TicketActivity;
import cn.fenreria.ui.personal.setting.AccountSecurityActivity;
import cn.fenreria.ui.personal.setting.AccountSteamActivity;
import cn.fenreria.ui.personal.setting.SettingAccountActivity;
import cn.fenreria.ui.personal.steam.balance.SteamBalanceActivity;
import cn.fenreria.ui.personal.svip.SvipMemberActivity;
import cn.fenreria.ui.personal.wallet.TradeDetailActivity;
import cn.fenreria.ui.quick.function.QuickFunctionActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CheckUpdateUtil;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.CustomerUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.NoticeUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.vm.AppData;
import cn.fenreria.vm.AppViewModel;
import cn.fenreria.vm.ApplicationProvider;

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

public class MineFragment extends SmartFragment {

    /**
     * Backs contentRecycler and renders dataList, which holds the play section and the service
     * section.
     */
    private MultiTypeAdapter adapter;
    /**
     * Backs dealcontentRecycler and renders dataList0, which holds only the trade section built in
     * reLoadDataList.
     */
    private MultiTypeAdapter adapter0;

    private ArrayList<MineItem> dataList0 = new ArrayList<>();
    private ArrayList<MineItem> dataList = new ArrayList<>();
    FragmentMineBinding viewBinding;
    private CheckUpdateUtil checkUpdateUtil;
    private UserShopApi userShopApi;
    /**
     * Read only once, inside initData, so setShowBack must be called before the view is created
     * for the back button to appear and get a listener.
     */
    private boolean isShowBack = false;
    /**
     * Set by userGuide the first time the guide is scheduled, so this fragment instance schedules
     * the highlight guide at most once however often user info changes.
     */
    private boolean isGuideShow = false;

    public void setShowBack(boolean isShowBack) {
        this.isShowBack = isShowBack;
    }

    @Override
    public void setImmersionBar() {
        // ImmersionBar is bound to this fragment, so it is applied only while the fragment is
        // attached and the status bar placeholder view exists.
        if (isAdded()) {
            if (viewBinding != null && viewBinding.statusBarView != null) {
                ImmersionBar.with(this)
                        .statusBarColor(AppThemeUtils.getAttrId(getContext(), R.attr.bgColor2))
                        .statusBarDarkFont(true)
                        .autoDarkModeEnable(true)
                        .statusBarView(viewBinding.statusBarView)
                        .init();
            }
        }
    }

    @Override
    protected void onCreateScaffoldView(View contentView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(contentView, inflater, container, savedInstanceState);
        // The binding has to exist before initData runs, because initData sets adapters and
        // listeners on its views.
        viewBinding = FragmentMineBinding.inflate(inflater);
        setContentLayout(viewBinding);

        initData();
        this.appViewModel = ApplicationProvider.INSTANCE.getApplicationViewModel(AppViewModel.class);
        // Observed with this fragment as lifecycle owner, so updates stop once the fragment's
        // lifecycle is destroyed.
        this.appViewModel.appDataObserver.observe(this, new Observer<AppData>() {
            @Override
            public void onChanged(AppData appData) {
                // The guide check runs before updateCommonData so a user arriving in the data can
                // schedule the guide even if later header updates fail.
                updateUserGuide(appData.userInfo);
                updateCommonData(appData);
            }
        });
        // The observer only fires on later changes, so the current AppData is applied once here to
        // fill the header right away.
        updateCommonData(this.appViewModel.appData);
        updateUserGuide(this.appViewModel.appData.userInfo);
    }

    private AppViewModel appViewModel;

    /**
     * Pushes the notice count, cart count and user info from one AppData snapshot into the header;
     * it is called both on the first load and on each view model update.
     */
    private void updateCommonData(AppData appData) {
        if (appData.homeNotices != null) {
            // With no notice data the empty string is passed, which leaves NoticeUtil to show the
            // no-message state.
            NoticeUtil.update(getContext(), appData.homeNotices.count, viewBinding.msgLayout, viewBinding.msgCountView, viewBinding.moreMsgView);
        } else {
            NoticeUtil.update(getContext(), "", viewBinding.msgLayout, viewBinding.msgCountView, viewBinding.moreMsgView);
        }
        if (appData.shoppingCartCount != null) {
            String count = "" + appData.shoppingCartCount.getCount();
            // Counts of 100 or more are capped for display: a count of 150 shows "99+", while 99
            // shows "99".
            String countText = appData.shoppingCartCount.getCount() >= 100 ? "99+" : count;
            viewBinding.shoppingCartNumView.setText(countText);
        }
        updateUserInfo(appData.userInfo);
    }

    /**
     * A single debounced listener handles every header view; each branch compares the clicked view
     * against a binding field, and most branches send logged-out users to LoginActivity instead of
     * the target page.
     */
    private final DebouncingOnClickListener onClickListener = new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
            // Guards late clicks that arrive with no view or before the binding exists.
            if (view == null || viewBinding == null) {
                return;
            }
            if (view == viewBinding.walletLayout) {
                if (!UserInfoManager.getInstance().isUnLogin()) {
                    startActivity(SellerCenterActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
            } else if (view == viewBinding.pointsLayout || view == viewBinding.keepDaysTv) {
                if (!UserInfoManager.getInstance().isUnLogin()) {
                    startActivity(IntegralTaskActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
            } else if (view == viewBinding.shoppingCartLayout) {
                if (!UserInfoManager.getInstance().isUnLogin()) {
                    Intent intent = new Intent(getActivity(), QuickFunctionActivity.class);
                    intent.putExtra("PAGE_TYPE", PageType.SHOPPING_CART);
                    startActivity(intent);
                } else {
                    startActivity(LoginActivity.class);
                }
            } else if (view == viewBinding.ticketLayout) {
                if (!UserInfoManager.getInstance().isUnLogin()) {
                    startActivity(TicketActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
            } else if (view == viewBinding.settingView) {
                // The settings red dot is hidden as soon as settings is opened; updateSetRedPoint
                // may show it again on the next user info update.
                viewBinding.settingMsgView.setVisibility(View.INVISIBLE);
                startActivity(SettingAccountActivity.class);
            } else if (view == viewBinding.shopView || view == viewBinding.shopLayout) {
                if (!UserInfoManager.getInstance().isUnLogin()) {
                    shopCheck();
                    // YG is called here only after shopCheck has been started, so it runs whatever
                    // the shop check result turns out to be.
                    YG.btnClickTrack(getContext(), "我的", "店铺");

                } else {
                    startActivity(LoginActivity.class);
                }
            } else if (view == viewBinding.msgView) {
                if (!UserInfoManager.getInstance().isUnLogin()) {
                    startActivity(MsgV2Activity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
            } else if (view == viewBinding.fishIconView) {
                if (!UserInfoManager.getInstance().isUnLogin()) {
                    Intent intent = new Intent(getContext(), MyFishpondActivity.class);
                    startActivity(intent);
                } else {
                    startActivity(LoginActivity.class);
                }
            } else if (view == viewBinding.constraintLayout) {
                // clicks on the header container do nothing
            } else if (view == viewBinding.vipLayout) {
                if (!UserInfoManager.getInstance().isUnLogin()) {
                    startActivity(SvipMemberActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
            } else if (view == viewBinding.tradeStatusLayout) {
                if (!UserInfoManager.getInstance().isUnLogin()) {
                    // The trade status dialog needs a bound steam uid; without one the user is
                    // sent to the account binding page instead.
                    if (appViewModel.appData.userInfo != null && !TextUtils.isEmpty(appViewModel.appData.userInfo.getSteam_uid())) {
                        // The dialog is created on first use and reused afterwards, so repeated
                        // taps do not stack dialogs.
                        if (tradeStatusDialog == null) {
                            tradeStatusDialog = new TradeStatusDialog(getContext());
                        }
                        // The dialog is shown before the request finishes and is filled when the
                        // callback runs; if the request fails the callback never fires and the
                        // dialog keeps its earlier content.
                        tradeStatusDialog.show();
                        requestTradeState(PersonalFragment.TradeStateType.TYPE1.getCode(), data -> {
                            // The callback ignores its argument and reads the lists stored by
                            // requestTradeState; when a successful response had no data the field
                            // can still be null, so it returns without filling the dialog.
                            if (tadeStatusList == null) return;
                            tradeStatusDialog.setData(tadeStatusList.errorList, tadeStatusList.normalList);
                        });
                    } else {
                        startActivity(AccountSteamActivity.class);
                    }
                } else {
                    startActivity(LoginActivity.class);
                }
            } else if (view == viewBinding.headLayout) {
                if (!UserInfoManager.getInstance().isUnLogin()) {

                    startActivity(AccountSteamActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
            } else if (view == viewBinding.nameView) {
                if (!UserInfoManager.getInstance().isUnLogin()) {
                    startActivity(AccountSecurityActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
            } else if (view == viewBinding.backView) {
                // Only reachable when isShowBack was true at view creation, because that is the
                // only case where backView gets this listener.
                getActivity().finish();
            }
        }
    };

    private View.OnClickListener onClickListener1 = view -> view.getId();

    /**
     * Asks the server for the delivery assistant state and opens one of three pages based on the
     * result code: success, CODE700004 or CODE700009; any other failure shows the server message
     * as a toast.
     */
    private void assistClick(Context context) {
        AppObserver<BaseResult<AssistantNonIgxeOfferResultA>> observer = new AppObserver<BaseResult<AssistantNonIgxeOfferResultA>>(context) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onResponse(BaseResult<AssistantNonIgxeOfferResultA> baseResult) {
                if (baseResult.isSuccess()) {
                    // The result is handed over through a static field on the target activity, so
                    // it must be set before that activity starts and reads it.
                    SendHelperManageActivity.info = baseResult.getData();
                    Intent intent = new Intent(context, SendHelperManageActivity.class);
                    context.startActivity(intent);
                } else if (baseResult.getCode() == IgxeErrorCode.CODE700004) {

                    Intent intent = new Intent(context, OpenSendHelperActivity.class);
                    context.startActivity(intent);
                } else if (baseResult.getCode() == IgxeErrorCode.CODE700009) {
                    Intent intent = new Intent(context, BindSteamTokenActivity.class);
                    context.startActivity(intent);
                } else {
                    ToastHelper.showLongMulToast(context, baseResult.getMessage());
                }
            }
        };
        // The progress dialog is shown before subscribing and closed in doFinally, so it goes away
        // on both success and error.
        ProgressDialogHelper.show(context, "处理中...");
        HttpUtil.getInstance().createApi(AssistantApi.class).botInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(observer);
    }

    /**
     * Shows a one-time overlay that highlights the avatar with a dashed circle and the trade
     * status area with a dashed rounded rectangle, each with a layout placed beside it.
     */
    private void guideShow() {
        // Returns quietly when the fragment is detached, since the guide needs a window to draw
        // on.
        if (getActivity() == null || getActivity().getWindow() == null) return;
        // Hardware acceleration is switched on for the window before the guide is built and shown.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        HighlightOptions highlightOptions = new HighlightOptions.Builder()
                .setOnHighlightDrewListener(new OnHighlightDrewListener() {
                    @Override
                    public void onHighlightDrew(Canvas canvas, RectF rectF) {
                        Paint paint = new Paint();
                        paint.setAntiAlias(true);
                        paint.setColor(Color.WHITE);
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setStrokeWidth(3);
                        paint.setPathEffect(new DashPathEffect(new float[]{12, 12}, 0));
                        // The radius is half the avatar width minus half the 3 px stroke, so the
                        // dashed ring sits inside the avatar's edge; for a 60 px wide avatar it is
                        // 30 − 1.5 = 28.5 px.
                        float radius = viewBinding.headView.getWidth() * 1.0f / 2.0f - 1.5f;
                        // The centre is nudged up and left by small fixed pixel offsets so the
                        // ring lines up with the avatar's circular highlight.
                        canvas.drawCircle(rectF.centerX() - 1, rectF.centerY() - 1.5f, radius, paint);
                    }
                })
                .setRelativeGuide(new RelativeGuide(R.layout.view_guide_personal, Gravity.RIGHT, 0) {
                    @Override
                    protected void offsetMargin(MarginInfo marginInfo, ViewGroup viewGroup, View view) {
                        // Moves the guide layout 35 dp higher than where RelativeGuide would place
                        // it to the right of the avatar.
                        marginInfo.topMargin -= ScreenUtils.dp2px(getContext(), 35);
                    }
                })
                .build();
        HighlightOptions tradeStatusHighlightOptions = new HighlightOptions.Builder()
                .setOnHighlightDrewListener(new OnHighlightDrewListener() {
                    @Override
                    public void onHighlightDrew(Canvas canvas, RectF rectF) {
                        Paint paint = new Paint();
                        paint.setColor(Color.WHITE);
                        paint.setAntiAlias(true);
                        paint.setStrokeWidth(3.0f);
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
                        // The rectangle is widened 7 px to the left before drawing, so the dashed
                        // outline leaves a gap on the left of the trade status view.
                        rectF.left -= 7;
                        canvas.drawRoundRect(rectF, 30, 30, paint);
                    }

                })
                .setRelativeGuide(new RelativeGuide(R.layout.view_guide_trade, Gravity.BOTTOM, 0) {
                    @Override
                    protected void offsetMargin(MarginInfo marginInfo, ViewGroup viewGroup, View view) {
                        // Shifts the guide layout right by half the trade status width; a 200 px
                        // wide view moves it 100 px.
                        marginInfo.leftMargin += viewBinding.tradeStatusLayout.getWidth() / 2;
                    }
                })
                .build();

        // The guide is keyed by a fixed label with a show count of 1, which is how the library
        // limits how many times this guide is shown.
        NewbieGuide.with(this).setLabel("personal_guide_login")
                .setShowCounts(1)//控制显示次数
                .addGuidePage(GuidePage.newInstance()
                        .setBackgroundColor(Color.parseColor("#70000000"))
                        .addHighLightWithOptions(viewBinding.headView, HighLight.Shape.CIRCLE, 0, -3, highlightOptions)
                        .addHighLightWithOptions(viewBinding.tradeStatusLayout, HighLight.Shape.ROUND_RECTANGLE, 30, 3, tradeStatusHighlightOptions)).show();
    }

    /**
     * Filled only once the banner has been laid out after a successful fetch; requestBanner skips
     * the network call while this list is non-empty, and onBannerListener indexes it by page
     * position.
     */
    private List<BannerResult> bannerList = new ArrayList<>();

    private OnBannerListener onBannerListener = new OnBannerListener() {
        @Override
        public void onBannerClick(int position) {
            // The position comes from the banner, which was given this same list, so it indexes
            // bannerList directly.
            BannerResult result = bannerList.get(position);
            String linkUrl = result.linkUrl;
            if (!TextUtils.isEmpty(linkUrl)) {
                YG.resourceClick(getContext(), null, "个人中心banner", "个人中心", position, null, null, null, null, linkUrl, "个人中心");

                // A non-empty link is first tried as a route JSON; when parseJsonStr gives null
                // the link is opened as a web page with the advert extras instead.
                RouteHelper.RouteBean routeBean = RouteHelper.parseJsonStr(linkUrl);
                if (routeBean != null) {
                    RouteHelper.routeAppPage(getContext(), routeBean);
                } else {
                    Intent intent = new Intent(getContext(), WebBrowserActivity.class);
                    intent.putExtra("extra_url", linkUrl);
                    intent.putExtra("type", 100);
                    intent.putExtra("isAdvertise", true);
                    startActivity(intent);
                }
            } else {
                // Without a link the route is built from the banner fields, and nothing happens
                // when that also gives null.
                RouteHelper.RouteBean routeBean = RouteHelper.routeBanner(getContext(), result);
                if (routeBean != null) {
                    RouteHelper.routeAppPage(getContext(), routeBean);
                }
            }
        }
    };

    /*********************************** 数据请求 **********************************************/
    private HomeApi homeApi;
    private NewsApi newsApi;

    /**
     * Delivered on the main thread; it only asks the view model to reload the count, and the
     * header updates through the appDataObserver observer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshShoppingCartCountEvent(RefreshShoppingCartCountEvent event) {
        this.appViewModel.getShoppingCartCount();
    }

    /**
     * The trade and tool tiles below are fields rather than locals because updateUserInfo,
     * refreshData and getModuleShow later change their badge, name, icon, description or url in
     * place and then redraw.
     */
    private final MineContentBean buyMineContentBean = new MineContentBean(100, R.attr.iconMineBuy, "购买订单", (bean) -> {
        startActivity(new Intent(getContext(), BuyOrderListActivity.class));
    });
    private final MineContentBean leaseMineContentBean = new MineContentBean(101, R.attr.iconMineLease, "租赁订单", (bean) -> {
        startActivity(new Intent(getContext(), LeaseOrderListActivity.class));
    });
    private final MineContentBean wantBuyContentBean = new MineContentBean(102, R.attr.iconMinePurchase, "我的求购", (bean) -> {
        Bundle bundle = new Bundle();
        bundle.putInt("tab", 1);
        Intent intent = new Intent(getContext(), PurchaseListActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        YG.btnClickTrack(getContext(), "我的", "求购");
    });
    private final MineContentBean haggleMineContentBean = new MineContentBean(103, R.attr.iconMineHaggle, "我的还价", (bean) -> {
        startActivity(new Intent(getContext(), MyHaggleActivity.class));
        YG.btnClickTrack(getContext(), "我的", "我的还价");

    });
    private final MineContentBean sellMineContentBean = new MineContentBean(104, R.attr.iconMineSell, "出售订单", (bean) -> {
        startActivity(new Intent(getContext(), SellOrderListActivity.class));
    });
    private final MineContentBean lessorMineContentBean = new MineContentBean(105, R.attr.iconMineLessor, "出租订单", (bean) -> {
        startActivity(new Intent(getContext(), LessorOrderListActivity.class));
    });

    private final MineContentBean incomeAndPayMineContentBean = new MineContentBean(106, R.attr.iconMineIncome, "账单明细", (bean) -> {
        Intent intent = new Intent(getContext(), TradeDetailActivity.class);
        intent.putExtra("SHOW_EXPENDITURE", 0);
        startActivity(intent);
    });
    /**
     * Opens the delivery assistant only when a steam uid is stored; otherwise it offers a dialog
     * whose right button leads to account binding.
     */
    private final MineContentBean assistantMineContentBean = new MineContentBean(107, R.drawable.icon_mine_assist, "发货助手", (bean) -> {
        YG.btnClickTrack(getContext(), "我的", "发货助手");

        if (TextUtils.isEmpty(UserInfoManager.getInstance().getSteamUid())) {
            ButtonItem btnLeft = new ButtonItem("取消");
            ButtonItem btnRight = new ButtonItem("立即绑定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), AccountSteamActivity.class);
                    startActivity(intent);
                }
            });
            SimpleDialog.with(getContext())
                    .setMessage("请绑定Steam账号")
                    .setLeftItem(btnLeft)
                    .setRightItem(btnRight)
                    .show();
        } else {
            assistClick(getContext());
        }
    });
    private final MineContentBean customerServiceMineContentBean = new MineContentBean(201, R.attr.iconMineCustom, "在线客服", (bean) -> {
        CustomerUtil.jump(getContext());
        YG.btnClickTrack(getContext(), "我的", "在线客服");
    });
    private final MineContentBean integralTaskMineContentBean = new MineContentBean(300, R.drawable.mine_task_center, "任务中心", (bean) -> {
        // Without a braces block, checkLogin still decides whether the activity starts; when
        // logged out, checkLogin has already opened the login page.
        if (checkLogin())
            startActivity(new Intent(getContext(), IntegralTaskActivity.class));

    });
    private final MineContentBean activityCenterMineContentBean = new MineContentBean(302, R.drawable.mine_activity_center, "活动中心", (bean) -> {
        if (checkLogin()) {
            startActivity(new Intent(getContext(), ActiveListActivity.class));
            YG.btnClickTrack(getContext(), "我的", "活动中心");
            YG.resourceClick(getContext(), null, "活动中心", "个人中心", 0, null, null, null, null, null, "个人中心");
        }
    });
    private final MineContentBean mineIgbItem = new MineContentBean(303, R.drawable.icon_igb_exchange, "iGB互换", (bean) -> {
        // Three cases once logged in: no steam uid gives a cancel-or-bind dialog, no trade link
        // gives a centred bind-only dialog, and otherwise the url set by getModuleShow opens in
        // the web page.
        if (checkLogin()) {
            // 绑定steam
            Context activity = getContext();
            if (TextUtils.isEmpty(UserInfoManager.getInstance().getSteamUid())) {
                ButtonItem btnLeft = new ButtonItem("取消");
                ButtonItem btnRight = new ButtonItem("立即绑定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, AccountSteamActivity.class);
                        activity.startActivity(intent);
                    }
                });
                SimpleDialog.with(activity)
                        .setMessage("请绑定Steam账号")
                        .setLeftItem(btnLeft)
                        .setRightItem(btnRight)
                        .show();
            } else if (TextUtils.isEmpty(UserInfoManager.getInstance().getLoginResult().getTrackLink())) {
                ButtonItem btnRight = new ButtonItem("立即绑定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, AccountSteamActivity.class);
                        activity.startActivity(intent);
                    }
                });
                SimpleDialog.with(activity)
                        .setMessageCenter(true)
                        .setMessage("请绑定Steam交易链接")
                        .setRightItem(btnRight)
                        .show();
            } else {
                Intent intent = new Intent(activity, WebBrowserActivity.class);
                intent.putExtra("extra_url", bean.url);
                activity.startActivity(intent);
            }
            YG.btnClickTrack(activity, "我的", "IGB互换");
        }
    });
    private final MineContentBean mineOpenItem = new MineContentBean(309, R.drawable.icon_open_csgo, "官箱自开号", bean -> {
        // The url is cleared at the start of every getModuleShow and set from the response, so the
        // tile does nothing until the module config has loaded with an unbox url.
        if (TextUtils.isEmpty(bean.url)) return;
        if (checkLogin()) {
            Bundle bundle = new Bundle();
            bundle.putString("extra_url", bean.url);
            Intent intent = new Intent(getContext(), WebBrowserActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    });

    MineContentBean creditBean = new MineContentBean(205, R.attr.iconMineCredit, "额度提升", (bean) -> {
        if (checkLogin()) {
            startActivity(new Intent(getContext(), CreditActivity.class));
            YG.btnClickTrack(getContext(), "我的", "额度提升");
        }
    });

    /**
     * Added to serviceList only by getModuleShow, and only when the server sends an invite url; it
     * is never part of the list that reLoadDataList builds.
     */
    MineContentBean inviteUserBean = new MineContentBean(205, R.attr.iconMineInviteUser, "邀请好友", (bean) -> {
        // An empty url ends the handler before the login check, so a logged-out user tapping it
        // sees no login page.
        if (TextUtils.isEmpty(bean.url)) return;
        if (checkLogin()) {
            // Entry needs loaded user info whose identityAuth equals 1; other values show the
            // real-name toast, and missing user info shows a toast asking to log in again.
            if (appViewModel != null && appViewModel.appData.userInfo != null){
                if (appViewModel.appData.userInfo.identityAuth != 1) {
                    ToastHelper.showToast(getContext(),"请前往设置-账号与安全完成实名认证后进入");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("extra_url", bean.url);
                Intent intent = new Intent(getContext(), WebBrowserActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }else{
                ToastHelper.showToast(getContext(),"实名信息获取失败，请重新登录重试");
            }
        }
    });

    MineContentBean playOpenCase = new MineContentBean(305, R.drawable.icon_play_box, "开箱模拟", (bean) -> {
        // This tile needs no login; it opens the url from the module config with a fixed type
        // extra, or does nothing when no url has been received.
        if (TextUtils.isEmpty(bean.url)) return;
        Bundle bundle = new Bundle();
        bundle.putString("extra_url", bean.url);
        bundle.putInt("type", 20);
        Intent intent = new Intent(getContext(), WebBrowserActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        YG.btnClickTrack(getContext(), "我的", "开箱模拟");
    });

    /**
     * A single play-section item that is reused; getModuleShow replaces its beans with the server
     * extras, with playList placed in front of them.
     */
    MinePlayItem minePlayItem = new MinePlayItem();

    List<MineContentBean> playList = new ArrayList<>();

    /**
     * Rebuilds the three tile lists from scratch; all three are cleared first, so calling it again
     * does not duplicate tiles, and the shared bean fields keep the badges they already had.
     */
    private void reLoadDataList() {
        dataList.clear();
        dataList0.clear();
        playList.clear();
        serviceList.clear();
        // The trade section holds eight tiles in this order and is the only entry of dataList0.
        List<MineContentBean> beans = new ArrayList<>();
        MineDealItem deal = new MineDealItem();
        deal.title = "我的交易";
        beans.add(buyMineContentBean);// 购买
        beans.add(leaseMineContentBean);// 租赁
        beans.add(wantBuyContentBean);// 求购
        beans.add(haggleMineContentBean); // 还价
        beans.add(sellMineContentBean); // 出售
        beans.add(lessorMineContentBean); // 出租
        beans.add(incomeAndPayMineContentBean); // 交易明细
        beans.add(new MineContentBean(0, R.attr.iconMineCollect, "收藏", (bean) -> {
            if (checkLogin())
                startActivity(CollectionsActivity.class);
        })); // 收藏
        deal.beans = beans;

        // dataList0 is shown by adapter0 in dealcontentRecycler, separate from the play and
        // service sections below.
        dataList0.add(deal);

        minePlayItem.title = "";
        playList.add(new MineContentBean(301, R.drawable.mine_task_mall, "积分商城", (bean) -> {
            if (checkLogin()) {
                startActivity(new Intent(getContext(), ScoreMarketActivity.class));
                YG.btnClickTrack(getContext(), "我的", "积分商城");
            }
        })); // 积分商城

        playList.add(activityCenterMineContentBean);

        // This tile opens nothing itself; it posts a PageEvent with PageType.CDK on the EventBus
        // for another subscriber to act on.
        playList.add(new MineContentBean(0, R.drawable.icon_mine_game, "热门游戏", (bean) -> EventBus.getDefault().post(new PageEvent(PageType.CDK))));


        playList.add(mineIgbItem);

        playList.add(playOpenCase);

        playList.add(new MineContentBean(306, R.drawable.icon_play_change, "汰换模拟", (bean) -> {
            if (checkLogin()) {
                startActivity(new Intent(getContext(), ContractIndexActivity.class));
                YG.btnClickTrack(getContext(), "我的", "汰换模拟");
            }
        }));

        // playList ends up with eight tiles; getModuleShow removes mineOpenItem when no unbox url
        // is configured and adds it back when one is.
        playList.add(assistantMineContentBean);
        playList.add(mineOpenItem);

        minePlayItem.beans = playList;
        dataList.add(minePlayItem);

        MineServiceItem service = new MineServiceItem();
        service.title = "我的服务";
        serviceList.add(new MineContentBean(203, R.attr.iconMineSteamAccount, "账号管理", (bean) -> {
            if (checkLogin())
                startActivity(new Intent(getContext(), AccountSteamActivity.class));
        }));
        serviceList.add(new MineContentBean(200, R.attr.iconMineSteamBalance, "steam余额", (bean) -> {
            if (checkLogin())
                startActivity(new Intent(getContext(), SteamBalanceActivity.class));
        }));// steam账号余额

        serviceList.add(creditBean);
        serviceList.add(new MineContentBean(204, R.attr.iconMinePunctuality, "准时达", (bean) -> {
            if (checkLogin()) {
                startActivity(new Intent(getContext(), PunctualityServiceMngActivity.class));
                YG.btnClickTrack(getContext(), "我的", "准时达");
            }
        }));
        serviceList.add(new MineContentBean(202, R.attr.iconMineFeedBack, "意见反馈", (bean) -> {
            if (checkLogin()) {
                startActivity(new Intent(getContext(), FeedbackActivity.class));
                YG.btnClickTrack(getContext(), "我的", "意见反馈");
            }
        }));// 意见反馈
        serviceList.add(customerServiceMineContentBean); // 在线客服

        serviceList.add(new MineContentBean(206, R.attr.iconMarketRemind, "涨跌预警", (bean) -> {
            if (checkLogin()) {
                YG.btnClickTrack(getContext(), "我的", "涨跌预警");
                startActivity(new Intent(getContext(), UserMarketRemindListProductActivity.class));
            }
        }));
        // The item shares the serviceList instance, so the later add and remove of inviteUserBean
        // in getModuleShow change this section directly.
        service.beans = serviceList;

        dataList.add(service);
    }

    /**
     * Returns true when a user is logged in; otherwise it opens LoginActivity and returns false,
     * so callers only need to skip their own action.
     */
    public boolean checkLogin() {
        if (UserInfoManager.getInstance().isUnLogin()) {
            startActivity(new Intent(getContext(), LoginActivity.class));
            return false;
        }
        return true;
    }

    /**
     * Runs once per view creation from onCreateScaffoldView; it must follow the binding inflation
     * and precede the first updateCommonData, which calls notifyAllDataChange on these adapters.
     */
    private void initData() {
        // The lists are filled before the adapters are created, and the adapters are given the
        // list instances themselves, so later changes to these lists only need a notify.
        reLoadDataList();
        userShopApi = HttpUtil.getInstance().createApi(UserShopApi.class);
        homeApi = HttpUtil.getInstance().createApi(HomeApi.class);
        newsApi = HttpUtil.getInstance().createApi(NewsApi.class);
        adapter = new MultiTypeAdapter(dataList);
        adapter0 = new MultiTypeAdapter(dataList0);
        adapter0.register(MineDealItem.class, new MineDealListViewHolder());
        adapter.register(MineBannerItem.class, new MineBannerViewHolder(getContext()));
        // Play item taps with an empty url are ignored; otherwise the tapped item's url opens in
        // the in-app browser.
        adapter.register(MinePlayItem.class, new MineItemListViewHolder((item) -> {
            if (TextUtils.isEmpty(item.url)) return;
            YG.btnClickTrack(getContext(), "我的", item.name);
            Bundle bundle = new Bundle();
            bundle.putString("extra_url", item.url);
            Intent intent = new Intent(getContext(), WebBrowserActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }));
        adapter.register(MineServiceItem.class, new MineServiceListViewHolder());
        viewBinding.contentRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.dealcontentRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.contentRecycler.setAdapter(adapter);
        viewBinding.dealcontentRecycler.setAdapter(adapter0);
        // Registration is paired with the unregister in onDestroyView, so both follow the view
        // lifecycle rather than the fragment lifecycle.
        EventBus.getDefault().register(this);
        viewBinding.walletLayout.setOnClickListener(onClickListener);
        viewBinding.pointsLayout.setOnClickListener(onClickListener);
        viewBinding.shoppingCartLayout.setOnClickListener(onClickListener);
        viewBinding.ticketLayout.setOnClickListener(onClickListener);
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
        viewBinding.nameView.setOnClickListener(onClickListener);

        if (isShowBack) {
            viewBinding.backView.setVisibility(View.VISIBLE);
            viewBinding.backView.setOnClickListener(onClickListener);
        }
    }

    /**
     * Holds the last successful trade state response with every entry tagged; the dialog callback
     * in the header listener reads it.
     */
    UserTradeStateResult tadeStatusList;
    TradeStatusDialog tradeStatusDialog;

    /**
     * Does nothing for logged-out users, and then the callback is never invoked; on a successful
     * response it updates the header label and calls the callback, while a failed response updates
     * nothing and skips the callback.
     */
    private void requestTradeState(int type, CommonCallBack<Object> commonCallBack) {
        if (UserInfoManager.getInstance().isUnLogin()) {
            return;
        }

        AppObserver2<BaseResult<UserTradeStateResult>> observer = new AppObserver2<BaseResult<UserTradeStateResult>>(this) {
            @Override
            public void onResponse(BaseResult<UserTradeStateResult> baseResult) {

                if (baseResult.isSuccess()) {
                    UserTradeStateResult data = baseResult.getData();
                    if (data != null) {
                        // Any non-null data makes the label visible; a non-empty errorList shows
                        // the error icon and "交易异常", and an empty or missing one shows the ok icon
                        // and "交易正常".
                        viewBinding.tradeStatusTv.setVisibility(View.VISIBLE);

                        if (CommonUtil.unEmpty(data.errorList) && data.errorList.size() > 0) {
                            Drawable icon = getResources().getDrawable(R.drawable.trade_error_icon);
                            viewBinding.tradeStatusTv.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
                            viewBinding.tradeStatusTv.setText("交易异常");
                        } else {
                            Drawable icon = getResources().getDrawable(R.drawable.trade_ok_icon);
                            viewBinding.tradeStatusTv.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
                            viewBinding.tradeStatusTv.setText("交易正常");
                        }

                        tadeStatusList = baseResult.getData();
                        if (tadeStatusList.errorList != null) {
                            for (UserTradeStateResult.TradeState errorData : tadeStatusList.errorList) {
                                // Error entries get status 0 and normal entries status 1, so each
                                // entry carries its group once both lists go to the dialog.
                                errorData.status = 0;
                            }
                        }
                        if (tadeStatusList.normalList != null) {
                            for (UserTradeStateResult.TradeState normalData : tadeStatusList.normalList) {
                                normalData.status = 1;
                            }
                        }
                        // The callback also runs when data is null, but then tadeStatusList keeps
                        // its earlier value, which the header click callback checks for null.
                        if (commonCallBack != null)
                            commonCallBack.callBack(null);
                    } else {
                        if (commonCallBack != null)
                            commonCallBack.callBack(null);
                    }

                }
            }
        };
        UserTradeStateRequest userTradeStateRequest = new UserTradeStateRequest();
        userTradeStateRequest.type = type;
        HttpUtil.getInstance().createApi(UserApi.class).tradeState(userTradeStateRequest)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(observer);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both steps need the host activity: the status bar styling and the version check, which
        // starts the update dialog flow through CheckUpdateUtil.
        setImmersionBar();
        checkVersion();
    }


    private boolean isHaveNewVersion = false;

    /**
     * The settings dot shows when a newer version exists or the stored user info has an empty
     * wx_account; when user info has never been stored, only the version flag counts.
     */
    private void updateSetRedPoint() {
        // 检查版本消息
        if (isHaveNewVersion || (CommonUtil.userInfo != null && TextUtils.isEmpty(CommonUtil.userInfo.wx_account))) {
            viewBinding.settingMsgView.setVisibility(View.VISIBLE);
        } else {
            viewBinding.settingMsgView.setVisibility(View.INVISIBLE);
        }
    }

    private void checkVersion() {
        checkUpdateUtil = new CheckUpdateUtil(getContext());
        AppObserver<BaseResult<UpdateBackBean>> observer = new AppObserver<BaseResult<UpdateBackBean>>(getContext()) {
            @Override
            public void onResponse(BaseResult<UpdateBackBean> baseResult) {
                if (baseResult.isSuccess()) {
                    if (baseResult.getData() != null) {
                        isHaveNewVersion = false;
                        UpdateBackBean data = baseResult.getData();
                        // A newer version shows the dot at once; for example server version 120
                        // against local 118 sets the flag and redraws the dot, while an equal or
                        // lower version leaves it hidden.
                        if (data.getVersions() > CommonUtil.getLocalVersion(getContext())) {
                            isHaveNewVersion = true;
                            updateSetRedPoint();
                        }
                    }
                }
            }
        };
        checkUpdateUtil.openUpdateDialog(observer);
        // The subscription is added to the fragment's disposables so it is released with the
        // fragment.
        addDisposable(observer.getDisposable());
    }

    /**
     * Skipped once bannerList holds pages, so the banner is fetched at most until it has been
     * filled once; an empty or failed response hides the banner layout.
     */
    private void requestBanner() {
        if (CommonUtil.unEmpty(bannerList)) {
            return;
        }

        AppObserver2<BaseResult<List<BannerResult>>> observer = new AppObserver2<BaseResult<List<BannerResult>>>(this) {
            @Override
            public void onResponse(BaseResult<List<BannerResult>> listBaseResult) {
                if (listBaseResult.isSuccess() && CommonUtil.unEmpty(listBaseResult.getData())) {
                    viewBinding.itemMineBannerLayout.homeFragBanner.setVisibility(View.VISIBLE);
                    viewBinding.itemMineBannerLayout.homeFragLoadLayout.setVisibility(View.GONE);
                    // Pages are set after the next layout pass, when the banner view has been
                    // measured; the listener then removes itself so it runs only once.
                    viewBinding.itemMineBannerLayout.homeFragBanner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            List<BannerResult> data = listBaseResult.getData();
                            if (CommonUtil.unEmpty(data)) {
                                bannerList.clear();
                                bannerList.addAll(data);
                                if (viewBinding.itemMineBannerLayout.homeFragBanner == null) return;
                                // The offscreen limit equals the page count, so with five banners
                                // all five pages stay loaded.
                                viewBinding.itemMineBannerLayout.homeFragBanner.setAutoPlay(true)
                                        .setOffscreenPageLimit(bannerList.size())
                                        .setPages(bannerList, MyBannerHolder::new)
                                        .setOnBannerListener(onBannerListener).start();
                            }
                            if (viewBinding.itemMineBannerLayout.homeFragBanner == null) return;
                            viewBinding.itemMineBannerLayout.homeFragBanner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });
                } else {
                    viewBinding.itemMineBannerLayout.bannerLayout.setVisibility(View.GONE);
                }
            }
        };
        // The request body carries a fixed "type" property for the banner query.
        JsonObject tpye = new JsonObject();
        tpye.addProperty("type", 15);

        newsApi.getHomeBanner(tpye)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        addDisposable(observer.getDisposable());
    }

    List<MineContentBean> serviceList = new ArrayList<>();

    private void getModuleShow() {
        // Both urls are cleared before the request so their tiles stay inactive if this call fails
        // or leaves them unset.
        mineIgbItem.url = null;
        mineOpenItem.url = null;
        AppObserver<BaseResult<PersonalModuleInfo>> observer = new AppObserver<BaseResult<PersonalModuleInfo>>(getContext()) {
            @Override
            public void onResponse(BaseResult<PersonalModuleInfo> personalModuleInfoBaseResult) {
                if (personalModuleInfoBaseResult.isSuccess()) {
                    List<PersonalModuleInfo.Rows> rows = personalModuleInfoBaseResult.getData().rows;
                    PersonalModuleInfo data = personalModuleInfoBaseResult.getData();

                    if (TextUtils.isEmpty(data.vipActivityIcon)) {
                        viewBinding.svipSaleIv.setVisibility(View.GONE);
                    } else {
                        viewBinding.svipSaleIv.setVisibility(View.VISIBLE);
                    }
                    if (mineIgbItem != null)
                        mineIgbItem.url = data.igbUrl;
                    if (mineOpenItem != null)
                        mineOpenItem.url = data.unboxUrl;

                    // Removing before adding keeps inviteUserBean in serviceList at most once and
                    // always last; when the server sends no invite url it is just removed.
                    if (inviteUserBean != null && !TextUtils.isEmpty(data.inviteUserUrl)) {
                        serviceList.remove(inviteUserBean);
                        inviteUserBean.url = data.inviteUserUrl;
                        serviceList.add(inviteUserBean);
                    } else if (TextUtils.isEmpty(data.inviteUserUrl) && inviteUserBean != null) {
                        serviceList.remove(inviteUserBean);
                    }

                    if (playOpenCase != null)
                        playOpenCase.url = data.openCaseUrl;

                    // A leaseIdentityTitle of 1 gives the credit tile the "最高10W+" badge text; any
                    // other value clears it.
                    if (data.leaseIdentityTitle == 1) {
                        creditBean.newMessageCount = "最高10W+";
                    } else {
                        creditBean.newMessageCount = null;
                    }

                    if (data.appRollOpen == 1) {
                        activityCenterMineContentBean.desc = "ROLL房";
                    } else {
                        activityCenterMineContentBean.desc = null;
                    }

                    if (data.extraModule == null) data.extraModule = new ArrayList<>();
                    // playList is a long-lived list, so the unbox tile is added only when missing,
                    // which keeps repeated calls from duplicating it.
                    if (TextUtils.isEmpty(mineOpenItem.url)) {
                        playList.remove(mineOpenItem);
                    } else if (!playList.contains(mineOpenItem)){
                        playList.add(mineOpenItem);
                    }
                    // The local tiles are put in front of the server extras; with eight local
                    // tiles and two extras the play section shows ten tiles, the extras last.
                    data.extraModule.addAll(0, playList);
                    minePlayItem.beans = data.extraModule;
                    notifyAllDataChange();
                }
            }
        };
        homeApi.getModuleShow(new SystemType())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        addDisposable(observer.getDisposable());
    }

    /**
     * Keeps the LOGOUT broadcast to once per logged-out stretch; it is cleared by a logged-in
     * refresh.
     */
    private boolean firstPost = false;

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so the banner, module config and login-dependent header stay
        // current after returning from other pages.
        refreshData();
        if (this.appViewModel.appData.userInfo != null) {
            updateUserGuide(this.appViewModel.appData.userInfo);
        }
    }

    /**
     * Always reloads the banner and module config; logged-in users then get a trade state request
     * and PatchManager.getPatch, while logged-out users get the header and tile badges reset to
     * placeholders.
     */
    private void refreshData() {
        requestBanner();
        getModuleShow();

        if (!UserInfoManager.getInstance().isUnLogin()) {
            requestTradeState(PersonalFragment.TradeStateType.TYPE0.getCode(), null);
            PatchManager.getInstance().getPatch();
            firstPost = false;
        } else {

            NoticeUtil.update(getContext(), "", viewBinding.msgLayout, viewBinding.msgCountView, viewBinding.moreMsgView);

            // onRefresh answers a LOGOUT event by calling refreshData again; because of this flag
            // that repeated logged-out refresh does not post another LOGOUT.
            if (!firstPost) {
                EventBus.getDefault().post(new RefreshEvent(RefreshType.LOGOUT));
                firstPost = true;
            }
            viewBinding.walletView.setText("-");
            viewBinding.pointsView.setText("-");
            viewBinding.shoppingCartNumView.setText("-");
            viewBinding.ticketNumView.setText("-");
            viewBinding.nameView.setText("注册/登录");
            viewBinding.keepDaysTv.setText("签到领奖");
            viewBinding.tradeStatusLayout.setVisibility(View.GONE);
            viewBinding.fishIconView.setVisibility(View.GONE);
            viewBinding.shopStateView.setVisibility(View.GONE);
            viewBinding.pointsMsgLayout.setVisibility(View.GONE);
            viewBinding.headView.setImageResource(R.drawable.mine_head22);
            viewBinding.headView.setBackground(null);
            // The badges live on shared beans and would otherwise keep the last user's counts
            // after logout.
            buyMineContentBean.messageCount = null;
            sellMineContentBean.messageCount = null;
            haggleMineContentBean.messageCount = null;
            customerServiceMineContentBean.messageCount = null;
            wantBuyContentBean.messageCount = null;
            leaseMineContentBean.messageCount = null;
            lessorMineContentBean.messageCount = null;
            activityCenterMineContentBean.desc = null;
            integralTaskMineContentBean.messageCount = null;
            creditBean.newMessageCount = null;
            notifyAllDataChange();
        }
    }

    /**
     * Both adapters are redrawn because the mutated beans live in both the trade list and the play
     * and service lists.
     */
    private void notifyAllDataChange() {
        adapter.notifyDataSetChanged();
        adapter0.notifyDataSetChanged();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fragments switched with hide and show get no onResume, so becoming visible triggers the
        // same refresh and guide check here.
        if (!hidden) {
            refreshData();
            updateUserGuide(this.appViewModel.appData.userInfo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshEvent refreshEvent) {
        // Only login and logout events cause a refresh; other refresh types are ignored.
        if (refreshEvent.refreshType == RefreshType.LOGIN
                || refreshEvent.refreshType == RefreshType.LOGOUT) {
            refreshData();
        }
    }

    /**
     * Null user info means logged out: the name line gets the "log in to see all functions" prompt
     * and no guide is scheduled.
     */
    private void updateUserGuide(UserInfoResult userInfo) {
        if (userInfo == null) {
            viewBinding.nameView.setText("登录后即可查看全部功能");
            return;
        }
        userGuide();
    }

    void userGuide() {
        // The guide is scheduled only while the fragment is visible, and posting it to the header
        // layout defers it until after layout, since guideShow reads the avatar width for its
        // radius.
        if (!isGuideShow && isVisible()) {
            isGuideShow = true;
            viewBinding.constraintLayout.post(this::guideShow);
        }
    }

    /**
     * Fills the header and tile badges from user info; it first stores the info in
     * CommonUtil.userInfo, because updateSetRedPoint reads it there.
     */
    private void updateUserInfo(UserInfoResult res) {
        if (res == null) {
            viewBinding.nameView.setText("登录后即可查看全部功能");
            return;
        }
        CommonUtil.userInfo = res;
        updateSetRedPoint();
        if (!TextUtils.isEmpty(res.getNickname())) {
            viewBinding.nameView.setText(res.getNickname());
        } else {
            viewBinding.nameView.setText("快设置专属昵称吧~");
        }
        BigDecimal walletAmountVal = res.getWithdraw_balance();
        viewBinding.walletView.setText("¥" + MoneyFormatUtils.formatAmount(walletAmountVal.toString()));
        // A signStatus of 1 shows the sign-in reward prompt; any other value shows the streak, so
        // signInDays 5 reads "已签5天".
        if (res.signStatus == 1) {
            viewBinding.keepDaysTv.setText("签到领奖");
        } else {
            viewBinding.keepDaysTv.setText(String.format("已签%d天", res.signInDays));
        }
        viewBinding.ticketNumView.setText(res.voucherCount);

        if (res.fishpondShow == 1) {
            viewBinding.fishIconView.setVisibility(View.VISIBLE);
        } else {
            viewBinding.fishIconView.setVisibility(View.GONE);
        }

        // Shop status 1 shows a green marker, 2 a theme-coloured one, and any other value hides
        // it.
        if (res.shopStatus == 1) {
            viewBinding.shopStateView.setVisibility(View.VISIBLE);
            viewBinding.shopStateView.setBackgroundColor(Color.parseColor("#41D068"));
        } else if (res.shopStatus == 2) {
            viewBinding.shopStateView.setVisibility(View.VISIBLE);
            viewBinding.shopStateView.setBackgroundColor(AppThemeUtils.getColor(getContext(), R.attr.bnColor2));
        } else {
            viewBinding.shopStateView.setVisibility(View.GONE);
        }

        ImageUtil.loadImage(viewBinding.headView, res.getAvatar(), R.drawable.mine_head2);
        // The customer service tile switches both name and icon between the exclusive and normal
        // versions.
        if (res.isExclusive == 1) {
            customerServiceMineContentBean.name = "专属客服";
            customerServiceMineContentBean.src = R.attr.iconMineCustomVip;
        } else {
            customerServiceMineContentBean.name = "在线客服";
            customerServiceMineContentBean.src = R.attr.iconMineCustom;
        }

        if (res.isVip == 1) {
            viewBinding.headView.setBackgroundResource(R.drawable.icon_mine_vip);
        } else {
            viewBinding.headView.setBackground(null);
        }

        buyMineContentBean.messageCount = res.purchaseOrderCount;
        sellMineContentBean.messageCount = res.saleOrderCount;
        haggleMineContentBean.messageCount = res.haggleCount; // 我的还价添加消息角标
        leaseMineContentBean.messageCount = res.leaseBuyerOrderCount; // 租赁订单
        lessorMineContentBean.messageCount = res.leaseSellerOrderCount; // 出租订单

        // The count is always turned into text, so zero becomes "0" rather than null.
        customerServiceMineContentBean.messageCount = UserInfoManager.getInstance().getCSMsgCount() + "";
        integralTaskMineContentBean.messageCount = res.pointsShow;

        viewBinding.pointsView.setText(res.points);

        if (!TextUtils.isEmpty(res.pointsShow)) {
            viewBinding.pointsMsgLayout.setVisibility(View.VISIBLE);
            NoticeUtil.update(getContext(), res.pointsShow, viewBinding.pointsMsgLayout, viewBinding.pointsMsgCountView, viewBinding.pointsMoreMsgView);
        } else {
            viewBinding.pointsMsgLayout.setVisibility(View.GONE);
        }

        // The trade status row is made visible here; without a steam uid it shows the error icon
        // with an unbound prompt and hides the status arrow.
        viewBinding.tradeStatusLayout.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(res.getSteam_uid())) {
            Drawable icon = getResources().getDrawable(R.drawable.trade_error_icon);
            viewBinding.tradeStatusTv.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
            viewBinding.tradeStatusTv.setText("未绑定Steam账号 >");
            viewBinding.tradeStatusIv.setVisibility(View.GONE);
        } else {
            viewBinding.tradeStatusIv.setVisibility(View.VISIBLE);
        }
        // Redraws the lists because the beans above were changed in place.
        notifyAllDataChange();
    }

    /**
     * Asks the server for the user's shop; when the request succeeds with data it opens the shop
     * page with that shop id, otherwise it shows the server message.
     */
    private void shopCheck() {

        AppObserver<BaseResult<ShopCheckResult>> observer = new AppObserver<BaseResult<ShopCheckResult>>(getContext()) {
            @Override
            public void onResponse(BaseResult<ShopCheckResult> baseResult) {
                ShopCheckResult data = baseResult.getData();

                if (baseResult.isSuccess() && data != null) {

                    Bundle bundle = new Bundle();
                    bundle.putInt("shopid", data.getShop_id());
                    startActivity(ShopHomePageActivity.class, bundle);
                } else {
                    ToastHelper.showToast(getContext(), baseResult.getMessage());
                }
            }
        };
        userShopApi.shopCheck()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        addDisposable(observer.getDisposable());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initData; the view and listeners are rebuilt on the next
        // view creation and register again.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Intents are built with the host activity, so these helpers assume the fragment is attached.
     */
    private void startActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    private void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        // A null bundle just starts the activity without extras.
        if (bundle != null)
            intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public String getPageTitle() {
        // Returns the fixed "我的" (mine) title for this page.
        return "我的";
    }
}

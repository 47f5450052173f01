/*
 * Drives the home screen: a banner carousel, four game shortcuts, a scrolling announcement bar, a
 * goods feed ending in a footer row, a message badge and a register-gift dialog. initData builds
 * the feed adapter, presenter and pull-to-refresh helper. initView starts the banner, fires
 * refreshHomeData and wires the gift dialog. refreshHomeData asks the presenter for banners, game
 * types, goods and the announcement, and the HomeView methods below put results into the views.
 * Clicks go through onViewClicked, which opens screens, posts GameSelectEvent on EventBus or
 * requests camera permission.
 */
package cn.fenreria.ui.homepage;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.banner.Banner;
import cn.fenreria.banner.listener.OnBannerListener;
import cn.fenreria.base.BaseFragment;
import cn.fenreria.dialog.RegisterGiftDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.AnnouncementResult;
import cn.fenreria.entity.result.BannerResult;
import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.entity.result.GoodsResult;
import cn.fenreria.entity.result.HomeMessageCount;
import cn.fenreria.event.GameSelectEvent;
import cn.fenreria.presenter.HomePresenter;
import cn.fenreria.presenter.view.HomeView;
import cn.fenreria.provider.BottomLineViewBinder;
import cn.fenreria.provider.GoodsListBeanViewBinder;
import cn.fenreria.provider.MyBannerHolder;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.account.RegisterActivity;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.message.MessageBadgeHelper;
import cn.fenreria.ui.personal.info.AccountInfoActivity;
import cn.fenreria.ui.personal.service.MsgActivity;
import cn.fenreria.ui.personal.service.SystemMsgDetailsActivity;
import cn.fenreria.ui.refresh.RefreshAction;
import cn.fenreria.ui.refresh.RefreshHelper;
import cn.fenreria.util.DialogHelper;
import cn.fenreria.util.DialogUtil;
import cn.fenreria.util.ImageLoader2;
import cn.fenreria.util.ListUtils;
import cn.fenreria.util.LogUtils;
import cn.fenreria.util.UserManager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment implements OnBannerListener, HomeView {

    @BindView(R.id.mBanner) Banner mBanner;

    /**
     * Backs the carousel pages; onBannerClick reads linkUrl from this list by position.
     */
    List<BannerResult> banners = new ArrayList<>(7);

    @BindView(R.id.mLabelOne)
    TextView mLabelOne;
    @BindView(R.id.mLabelOneIv)
    ImageView mLabelOneIv;
    @BindView(R.id.mLabelOneLl)
    LinearLayout mLabelOneLl;
    @BindView(R.id.mLabelTwo)
    TextView mLabelTwo;
    @BindView(R.id.mLabelTwoIv)
    ImageView mLabelTwoIv;
    @BindView(R.id.mLabelTwoLl)
    LinearLayout mLabelTwoLl;
    @BindView(R.id.mLabelThree)
    TextView mLabelThree;
    @BindView(R.id.mLabelThreeIv)
    ImageView mLabelThreeIv;
    @BindView(R.id.mLabelThreeLl)
    LinearLayout mLabelThreeLl;
    @BindView(R.id.mLabelFour)
    TextView mLabelFour;
    @BindView(R.id.mLabelFourIv)
    ImageView mLabelFourIv;
    @BindView(R.id.mLabelFourLl)
    LinearLayout mLabelFourLl;

    @BindView(R.id.homeRecycler)
    RecyclerView homeRecycler;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.homeSearchLl)
    LinearLayout homeSearchLl;
    @BindView(R.id.closeTips)
    View closeTips;
    @BindView(R.id.announcementTv)
    TextView announcementTv;
    @BindView(R.id.iv_hd)
    ImageView ivHd;
    @BindView(R.id.iv_message_count)
    ImageView ivMessageCount;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.saomaIv)
    ImageView saomaIv;
    @BindView(R.id.messgeRelativeLayout)
    RelativeLayout messgeRelativeLayout;
    @BindView(R.id.searchTv)
    TextView searchTv;

    /**
     * Feed rows: the GoodsResult entries followed by one Integer footer row.
     */
    private Items feedItems;
    MultiTypeAdapter feedAdapter;
    HomePresenter homePresenter;
    RefreshHelper refreshHelper;
    /**
     * Set to false when the user closes the announcement bar, after which showAnnouncement hides
     * the bar on every later refresh.
     */
    boolean announcementVisible = true;
    /**
     * Id of the announcement on display, sent to SystemMsgDetailsActivity when its text is tapped.
     */
    private int noticeId;
    private DialogHelper dialogHelper;
    /**
     * Filled only from a result of exactly four game types, so when non-empty it holds indices 0
     * to 3 for the four shortcuts.
     */
    private List<GameTypeResult> gameTypes;
    RegisterGiftDialog registerGiftDialog;

    @Override
    public void initData() {
        this.feedItems = new Items();
        this.homePresenter = new HomePresenter(this);

        this.feedAdapter = new MultiTypeAdapter(feedItems);
        // Integer items map to the bottom-line footer binder; showGoods appends Integer 1 for it.
        feedAdapter.register(Integer.class, new BottomLineViewBinder());
        feedAdapter.register(GoodsResult.class, new GoodsListBeanViewBinder());

        homeRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        homeRecycler.setAdapter(feedAdapter);
        homeRecycler.setNestedScrollingEnabled(false);

        dialogHelper = new DialogHelper(getActivity());

        this.gameTypes = new ArrayList<>(4);

        // A reload switches the helper to its loading state and reloads every section; the null
        // check covers a reload fired before create() has returned and the field is assigned.
        refreshHelper = RefreshHelper.create(smartRefreshLayout, true, new RefreshAction() {
            @Override
            protected void onReload() {
                if (refreshHelper != null)
                    refreshHelper.showLoading();
                refreshHomeData();
            }
        });

        // The gift check runs only when isNotLogin() returns false.
        if (!UserManager.getInstance().isNotLogin())
            homePresenter.loadRegisterGift();
        // Arms the one-time account-info check that onResume performs.
        UserManager.getInstance().setHomeFirstShow(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }


    @Override
    public void initView() {
        // Autoplay starts here; onFragmentHide switches it off and startBannerPlay switches it
        // back on.
        mBanner.setAutoPlay(true).setOffscreenPageLimit(banners.size()).setPages(banners, MyBannerHolder::new).setOnBannerListener(this).start();

        refreshHomeData();

        // The dialog is built after the first data load is fired, so showRegisterGift and the
        // gift-icon click check it for null.
        registerGiftDialog = new RegisterGiftDialog(getActivity());
        registerGiftDialog.setOnActionListener(new RegisterGiftDialog.OnActionListener() {
            @Override
            public void onRegister() {
                registerGiftDialog.dismiss();
                // Opens registration and shows the gift icon 200 ms after the dialog is dismissed.
                new Handler().postDelayed(() -> {
                    goActivity(RegisterActivity.class);
                    ivHd.setVisibility(View.VISIBLE);
                }, 200L);
            }

            @Override
            public void onLogin() {
                registerGiftDialog.dismiss();
                // Same 200 ms delay as registration, then opens login with the gift icon shown.
                new Handler().postDelayed(() -> {
                    goActivity(LoginActivity.class);
                    ivHd.setVisibility(View.VISIBLE);

                }, 200L);
            }

            @Override
            public void close() {
                registerGiftDialog.dismiss();
                // The dismiss listener below sets the icon visible, so this delayed post is what
                // leaves it hidden after a close; register and login leave it visible.
                new Handler().postDelayed(() -> ivHd.setVisibility(View.GONE), 200L);
            }

        });

        //关闭礼包对话框后,显示礼包图标
        registerGiftDialog.setOnDismissListener(di -> ivHd.setVisibility(View.VISIBLE));

        // Pull-to-refresh reloads all four sections; showGoods ends the refresh animation.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> refreshHomeData());
    }

    /**
     * The four loads are issued back to back with no order between them; only showGoods and
     * finishRefreshing change the refresh state.
     */
    private void refreshHomeData() {
        this.homePresenter.loadBanners();
        this.homePresenter.loadGameTypes();
        this.homePresenter.loadGoods();
        this.homePresenter.loadAnnouncement();
    }

    @Override
    public void showGoods(List<GoodsResult> goods) {
        if (refreshHelper != null)
            refreshHelper.showContent();
        if (smartRefreshLayout != null)
            smartRefreshLayout.finishRefresh();
        // A null or empty result keeps the old feed but still ends the refresh. Three goods give
        // four rows: goods at 0 to 2 and the footer at 3.
        if (ListUtils.isNotEmpty(goods)) {
            feedItems.clear();
            feedItems.addAll(goods);
            feedItems.add(Integer.valueOf(1));
            feedAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void finishRefreshing() {
        // Moves the helper to its error state; unlike showGoods it does not call finishRefresh on
        // the layout.
        if (refreshHelper != null)
            refreshHelper.showError();
    }

    @Override
    public void startBannerPlay() {
        mBanner.setAutoPlay(true);
        mBanner.startAutoPlay();

        // With no banner data yet, every section is reloaded, not just the banners.
        if(!ListUtils.isNotEmpty(banners)){
            refreshHomeData();
        }
    }

    @Override
    public void updateBanners(List<BannerResult> result) {
        // A null or empty result keeps the current pages.
        if (ListUtils.isNotEmpty(result)) {
            mBanner.update(result);
        }
    }

    @Override
    public void showGameTypes(List<GameTypeResult> result) {
        // Any size other than four is ignored, so the shortcuts and gameTypes keep their previous
        // values; entry i fills shortcut i+1 with its name and icon.
        if (ListUtils.isNotEmpty(result) && result.size() == 4) {
            gameTypes.clear();
            gameTypes.addAll(result);

            mLabelOne.setText(result.get(0).getApp_name());
            ImageLoader2.load(mLabelOneIv, result.get(0).getApp_icon());

            mLabelTwo.setText(result.get(1).getApp_name());
            ImageLoader2.load(mLabelTwoIv, result.get(1).getApp_icon());

            mLabelThree.setText(result.get(2).getApp_name());
            ImageLoader2.load(mLabelThreeIv, result.get(2).getApp_icon());

            mLabelFour.setText(result.get(3).getApp_name());
            ImageLoader2.load(mLabelFourIv, result.get(3).getApp_icon());
        }
    }

    @Override
    public void showRegisterGift(BaseResult baseResult) {
        // Only code 1 opens the dialog, and only while the fragment has an activity and the dialog
        // is not already showing.
        if (baseResult.getCode() == 1 && getActivity() != null) {
            if (registerGiftDialog != null && !registerGiftDialog.isShowing())
                registerGiftDialog.show();
        }
    }

    @Override
    public void updateMessageCount(HomeMessageCount homeMessageCount) {
        if (homeMessageCount != null) {
            String count = homeMessageCount.count;
            // A null or empty count hides the whole message entry; otherwise the badge helper
            // renders the count.
            if (count != null && !"".equals(count)) {
                MessageBadgeHelper.showCount(getContext(), messgeRelativeLayout, tvMessageCount, ivMessageCount, count);
            } else {
                messgeRelativeLayout.setVisibility(View.GONE);
            }

        } else {
            messgeRelativeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAnnouncement(AnnouncementResult result) {
        // A null result, or a bar the user has closed, hides the announcement.
        if (result != null && announcementVisible) {
            //判断系统消息是否过期
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // End times use the pattern yyyy-MM-dd HH:mm:ss; an announcement shows only while
                // now is before its end time, and one with no end time always shows.
                if (!TextUtils.isEmpty(result.getEnd_time())) {
                    Date funcStartDt = sdf.parse(result.getEnd_time());
                    Date now = new Date();
                    if (now.compareTo(funcStartDt) < 0) {
                        homeSearchLl.setVisibility(View.VISIBLE);
                        noticeId = result.getNotice_id();
                        ListUtils.setText(announcementTv, result.getTitle());
                        announcementTv.setSelected(true);
                        announcementTv.requestFocus();
                    } else {
                        homeSearchLl.setVisibility(View.GONE);
                    }
                } else {
                    homeSearchLl.setVisibility(View.VISIBLE);
                    noticeId = result.getNotice_id();
                    ListUtils.setText(announcementTv, result.getTitle());
                    announcementTv.setSelected(true);
                    announcementTv.requestFocus();
                }
            } catch (Exception e) {
                // A parse failure is only logged, leaving the bar's visibility and noticeId as
                // they were.
                LogUtils.log((Object) ("------------------------>" + e.toString()));
            }
        } else {
            homeSearchLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(String message, int errorCode) {
        toast(message);
    }

    @Override
    public void showCompleteInfoDialog(BaseResult result) {
        // Only code 410013 raises the prompt; confirming opens AccountInfoActivity, cancelling
        // just dismisses.
        if (result.getCode() == 410013) {
            DialogUtil.showDialog(getActivity(), "", result.getMessage(),
                    "立即完善", "取消",
                    (di, i) -> {
                        di.dismiss();
                        goActivity(AccountInfoActivity.class);
                    },
                    (di, i) -> {
                        di.dismiss();
                    });
        }
    }

    @Override
    public void onBannerClick(int position) {
        // position indexes banners directly, so it must be below that list's size.
        String linkUrl = banners.get(position).linkUrl;
        Intent intent = new Intent(getContext(), WebBrowserActivity.class);
        intent.putExtra("extra_url", linkUrl);
        intent.putExtra("isAdvertise", true);
        getActivity().startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onFragmentHide() {
        // Only autoplay is switched off here; startBannerPlay restarts it.
        mBanner.setAutoPlay(false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs at most once after each initData, since the flag is cleared before the check.
        if (UserManager.getInstance().isNotLogin() && UserManager.getInstance().isHomeFirstShow()) {
            UserManager.getInstance().setHomeFirstShow(false);
            homePresenter.checkAccountInfo();
        }

        // The badge is reloaded on every resume.
        refreshMessageEntry();

        // The dialog helper is updated on each resume while the fragment is attached and the
        // helper exists.
        if (!isDetached() && dialogHelper != null) {
            dialogHelper.update(false);
        }
    }
    private void refreshMessageEntry() {
        // 如果已经登陆，则直接获取数据，否则隐藏消息入口
        if (!UserManager.getInstance().isNotLogin()) {
            homePresenter.loadMessageCount();
        } else {
            messgeRelativeLayout.setVisibility(View.GONE);
        }
    }
    @OnClick({R.id.mLabelOneLl, R.id.mLabelTwoLl, R.id.mLabelThreeLl,
            R.id.mLabelFourLl, R.id.closeTips, R.id.announcementTv, R.id.saomaIv,
            R.id.searchTv, R.id.iv_hd, R.id.iv_message})

    public void onViewClicked(View view) {
        // Game shortcut clicks post a GameSelectEvent with that slot's app id; nothing is posted
        // before a four-entry result has arrived.
        switch (view.getId()) {
            case R.id.mLabelOneLl:
                if (ListUtils.isNotEmpty(gameTypes))
                    EventBus.getDefault().post(new GameSelectEvent(gameTypes.get(0).getApp_id()));
                break;

            case R.id.mLabelTwoLl:
                if (ListUtils.isNotEmpty(gameTypes))
                    EventBus.getDefault().post(new GameSelectEvent(gameTypes.get(1).getApp_id()));
                break;

            case R.id.mLabelThreeLl:
                if (ListUtils.isNotEmpty(gameTypes))
                    EventBus.getDefault().post(new GameSelectEvent(gameTypes.get(2).getApp_id()));
                break;

            case R.id.mLabelFourLl:
                if (ListUtils.isNotEmpty(gameTypes)) {
                    int appId = gameTypes.get(3).getApp_id();
                    // An app id of 0 in the fourth slot opens AllGameActivity with type "home"
                    // instead of selecting a game. A fourth entry with id 0 opens the full list,
                    // while id 5 posts GameSelectEvent(5).
                    if (appId == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "home");
                        goActivity(AllGameActivity.class, bundle);
                    } else {
                        EventBus.getDefault().post(new GameSelectEvent(appId));
                    }
                }
                break;
            case R.id.closeTips:
                homeSearchLl.setVisibility(View.GONE);
                // Keeps the bar hidden for the rest of this fragment instance's life.
                announcementVisible = false;
                break;

            case R.id.announcementTv:
                Intent intent = new Intent(getActivity(), SystemMsgDetailsActivity.class);
                // noticeId is still 0 if no announcement has been shown yet.
                intent.putExtra("notice_id", noticeId);
                startActivity(intent);
                break;

            case R.id.iv_hd:
                if (getActivity() != null && registerGiftDialog != null) {
                    // The icon is hidden while the dialog is open; the dismiss listener restores
                    // it.
                    if (!registerGiftDialog.isShowing()) {
                        ivHd.setVisibility(View.GONE);
                        registerGiftDialog.show();
                    }
                }
                break;

            case R.id.searchTv:
                goActivity(SearchActivity.class);
                break;

            case R.id.saomaIv:
                // 判断是否登录，未登录则跳转登录界面
                if (UserManager.getInstance().isNotLogin()) {
                    goActivity(LoginActivity.class);
                    return;
                }

                // 判断是否有摄像头权限
                new RxPermissions(Objects.requireNonNull(getActivity()))
                        .requestEach(Manifest.permission.CAMERA)
                        .subscribe(granted -> {
                            if (granted.granted) {
                                goActivity(HomeCaptureActivity.class);
                            } else {
                                new Handler(Looper.getMainLooper())
                                        .post(() -> Toast.makeText(getActivity(), "需要摄像头权限才能扫一扫", Toast.LENGTH_SHORT).show());
                            }
                        });
                break;

            case R.id.iv_message:
                if (UserManager.getInstance().isNotLogin()) {
                    goActivity(LoginActivity.class);
                } else {
                    goActivity(MsgActivity.class);
                }
                break;
        }
    }

}

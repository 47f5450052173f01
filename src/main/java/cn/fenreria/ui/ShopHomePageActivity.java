/*
 * Shows a seller's shop page: a header with shop info, a strip of impressions (DanMu), and a
 * tabbed ViewPager of listing fragments whose tab set depends on the chosen game. onCreateScaffold
 * looks up the five list fragments. initData then loads the game list, gives each fragment the
 * shop and game ids, asks ShopHomePagePresenter for the shop info and builds the tabs, while
 * getShopDanMu loads impressions on its own. Presenter callbacks (shopInfoResult, allGames,
 * favourite results) update the header and push the shop status into the fragments before
 * reloading them. The fields currentAppId and status are shared by the tab builder, the game
 * selector and the fragment reloads; picking another game rebuilds the tabs and reloads the
 * fragments in the new tab list.
 */
package cn.fenreria.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;
import cn.fenreria.adapter.CommonTitleNavigatorAdapter;
import cn.fenreria.adapter.CommonViewPagerAdapter;
import cn.fenreria.app.Config;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.ActivityShopHomePageBinding;
import cn.fenreria.dialog.MallShareDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DanMu;
import cn.fenreria.entity.ShareBean;
import cn.fenreria.entity.request.AddFavoriteBean;
import cn.fenreria.entity.result.ObtarenShopInfo;
import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.entity.result.ShopInfoResult;
import cn.fenreria.event.FavoriteShopEvent;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.presenter.ShopHomePagePresenter;
import cn.fenreria.presenter.callback.IShopHomePageViewer;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.GameDropdownListDialog;
import cn.fenreria.ui.dialog.DanMuDialog;
import cn.fenreria.ui.fishpond.FishPondShopClassifyActivity;
import cn.fenreria.ui.fragment.shop.ShopFishPondListFragment;
import cn.fenreria.ui.fragment.shop.ShopLeaseFragment;
import cn.fenreria.ui.fragment.shop.ShopPreSaleFragment;
import cn.fenreria.ui.fragment.shop.ShopSaleFragment;
import cn.fenreria.ui.fragment.shop.ShopSaleHistoryFragment;
import cn.fenreria.ui.personal.deal.ShopActivity;
import cn.fenreria.ui.personal.other.ShopDetailActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CollectionUtil;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.vm.AppViewModel;
import cn.fenreria.vm.ApplicationProvider;

import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShopHomePageActivity extends SmartActivity implements IShopHomePageViewer, ViewPager.OnPageChangeListener {

    /**
     * Intent extra key for the shop id; initData reads it with -1 as the value when the extra is
     * absent.
     */
    public static final String KEY_SHOPID = "shopid";
    private ActivityShopHomePageBinding viewBinding;

    /**
     * Tab titles kept index-aligned with fragments; updateFragment clears and refills both lists
     * together, so updateTitleNumber can use one index into each.
     */
    private final ArrayList<String> titles = new ArrayList<>();
    /**
     * The five fragment fields are resolved once in onCreateScaffold and reused; updateFragment
     * only chooses which of them appear as tabs.
     */
    private ShopSaleFragment shopSaleFragment;
    private ShopLeaseFragment shopLeaseFragment;
    private ShopFishPondListFragment fishPondListFragment;
    private ShopSaleHistoryFragment shopHistoryFragment;//出售记录
    private ShopPreSaleFragment shopNonTradeableFragment;//预售

    private final List<Fragment> fragments = new ArrayList<>();

    private AppViewModel appViewModel;
    private ShopHomePagePresenter homePagePresenter;
    private CommonViewPagerAdapter commonViewPagerAdapter;
    private CommonTitleNavigatorAdapter commonNavigatorAdapter;
    private CommonNavigator commonNavigator;

    private ShopInfoResult infoResult;
    private MallShareDialog shareDialog;
    private GameDropdownListDialog selectGameDialog;
    private UserApi userApi;

    /**
     * Game list shown by selectGameDialog; getGames fills it from the app view model cache, and
     * each item's selected flag marks the game currently shown.
     */
    private final ArrayList<GameTypeResult> gameNameLists = new ArrayList<>();
    private int shopId;
    /**
     * App id of the game being shown: taken from the "appId" intent extra (-1 when absent),
     * resolved by initGameItem, and changed by the game selector; updateFragment compares it with
     * the GameAppEnum codes to pick the tabs.
     */
    private int currentAppId = 0;
    //上传浏览页面只执行一次
    private boolean isUpLoad = false;
    /**
     * Shop status copied from the shop info in shopInfoResult; it stays 0 until that reply arrives
     * and is handed to each fragment before the fragment reloads.
     */
    private int status = 0;

    /**
     * 更新当前的游戏
     */
    private final DropdownListDialog.OnActionListener<GameTypeResult> onGameSelectListener = new DropdownListDialog.OnActionListener<GameTypeResult>() {
        // Selecting the game already shown does nothing. Otherwise the new app id is stored, the
        // tabs are rebuilt for that game and the selector icon is changed before the fragments
        // reload.
        @Override
        public void onSelect(GameTypeResult select) {
            if (currentAppId != select.getAppId()) {
                currentAppId = select.getAppId();

                updateFragment();

                ImageUtil.loadImage(viewBinding.gameIconView, select.getAppIconCircular());

                // The reload runs 500 ms later, after updateFragment has installed a new adapter.
                // The loop walks the new tab list, so for a game other than CSGO or DOTA2 only the
                // sale and sale-history fragments receive the new app id and status and reload.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        for (Fragment fragment : fragments) {
                            if (fragment instanceof ShopSaleFragment) {
                                shopSaleFragment.setAppId(currentAppId);
                                shopSaleFragment.setStatus(status);
                                shopSaleFragment.requestDataList();
                            } else if (fragment instanceof ShopLeaseFragment) {
                                shopLeaseFragment.setAppId(currentAppId);
                                shopLeaseFragment.setStatus(status);
                                shopLeaseFragment.requestDataList();
                            } else if (fragment instanceof ShopFishPondListFragment) {
                                if (fishPondListFragment != null) {
                                    fishPondListFragment.setAppId(currentAppId);
                                    fishPondListFragment.setStatus(status);
                                    fishPondListFragment.requestDataList();
                                }
                            } else if (fragment instanceof ShopPreSaleFragment) {
                                shopNonTradeableFragment.setAppId(currentAppId);
                                shopNonTradeableFragment.setStatus(status);
                                shopNonTradeableFragment.requestDataList();
                            } else if (fragment instanceof ShopSaleHistoryFragment) {
                                if (null != shopHistoryFragment) {
                                    shopHistoryFragment.setAppId(currentAppId);
                                    shopHistoryFragment.setStatus(status);
                                    shopHistoryFragment.requestDataList();
                                }
                            }
                        }
                    }
                }, 500);
            }
        }
    };

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        // One click handler shared by every header control wired in initView; it picks the action
        // by comparing the clicked view with the binding fields.
        @Override
        public void onClick(View v) {
            if (v == viewBinding.backView) {
                finish();
            } else if (v == viewBinding.shareView) {
                // Sharing and opening shop details both need the shop info, so these clicks do
                // nothing until shopInfoResult has stored it.
                if (infoResult == null) return;
                String imgUrl = infoResult.getImg();
                // The share link is the configured shop base URI with the shop id appended, so
                // shop 42 yields the base followed by 42; the ShareBean is built with type 3.
                String targetUrl = Config.getAppConfig().getBaseShopUri() + "" + infoResult.getId();
                String title = infoResult.getName();
                String describe = "赶紧去抢！手慢就没有货啦！";
                ShareBean shareBean = new ShareBean(3, imgUrl, targetUrl, title, describe);
                shareDialog.initData(shareBean);
                shareDialog.show();
            } else if (v == viewBinding.shopInfoLayout) {
                if (infoResult != null) {
                    Intent intent = new Intent(ShopHomePageActivity.this, ShopDetailActivity.class);
                    intent.putExtra("extra_id", infoResult.getId());
                    intent.putExtra("extra_url", Config.getAppConfig().getBaseShopDetailUri() + infoResult.getId());
                    startActivity(intent);
                }
            } else if (v == viewBinding.collectView) {
                if (infoResult != null) {
                    // A favorite_id of 0 means the shop is not collected yet, so the click adds a
                    // favourite (AddFavoriteBean of type 3 with the shop id) behind a progress
                    // dialog that addFavouriteResult or onFinally dismisses; any other id cancels
                    // that favourite instead.
                    if (infoResult.getFavorite_id() == 0) {
                        AddFavoriteBean bean = new AddFavoriteBean();
                        bean.setItem_id(infoResult.getId());
                        bean.setType(3);
                        ProgressDialogHelper.show(ShopHomePageActivity.this, "正在添加收藏");
                        homePagePresenter.addFavourite(bean);
                    } else {
                        JsonObject genericParams = new JsonObject();
                        genericParams.addProperty("favorite_id", infoResult.getFavorite_id());
                        homePagePresenter.cancelFavorite(genericParams);
                    }
                }
            } else if (v == viewBinding.shopManagerView) {
                // Shop management opens ShopActivity with a flag marking this page as the entry
                // point, plus the shop id.
                Intent intent = new Intent(ShopHomePageActivity.this, ShopActivity.class);
                intent.putExtra("IS_FROM_SHOP_HOME", true);
                intent.putExtra("shop_id", shopId);
                startActivity(intent);
            } else if (v == viewBinding.gameIconView) {
                selectGameDialog.show(viewBinding.gameIconView);
            } else if (v == viewBinding.addFishpondView) {
                // The fish-pond add screen receives the game currently selected, so it opens for
                // that game.
                Intent intent = new Intent(ShopHomePageActivity.this, FishPondShopClassifyActivity.class);
                intent.putExtra("app_id", currentAppId);
                goActivity(intent);
            } else if (v == viewBinding.ivUp) {
                scrollToTop();
            } else if (v == viewBinding.danMuCountView) {
                // Writing impressions requires login; a logged-out user is sent to LoginActivity
                // instead of the dialog.
                boolean unLogin = UserInfoManager.getInstance().isUnLogin();
                if (unLogin) {
                    startActivity(new Intent(ShopHomePageActivity.this, LoginActivity.class));
                } else {
                    // The dialog is obtained through CommonUtil.findFragment on the support
                    // fragment manager. It gets the shop id and the shop image, which is null
                    // until shop info has loaded, and onSendOptionListener refreshes the strip
                    // after a send.
                    DanMuDialog danMuDialog = CommonUtil.findFragment(getSupportFragmentManager(), DanMuDialog.class);
                    danMuDialog.setOnSendOptionListener(onSendOptionListener);
                    String img = null;
                    if (infoResult != null) img = infoResult.getImg();
                    danMuDialog.init(ShopHomePageActivity.this, shopId, img);
                    danMuDialog.show(getSupportFragmentManager());
                }
            }
        }
    };
    /**
     * After an impression is sent, the impression list is requested again so the count and the
     * strip include it.
     */
    private final DanMuDialog.OnSendOptionListener onSendOptionListener = new DanMuDialog.OnSendOptionListener() {
        @Override
        public void onSend() {
            getShopDanMu();
        }
    };

    /**
     * Attaches the status bar padding to statusBarView; it reads viewBinding, which
     * onCreateScaffold sets.
     */
    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(viewBinding.statusBarView)
                .init();
    }

    /**
     * 将跳转结果上传
     */
    @Override
    public void upLoadPage() {
        // isUpLoad makes the page-view report happen at most once per activity instance, even if
        // upLoadPage is called again.
        if (!isUpLoad) {
            isUpLoad = true;
            String from = null;
            // The referrer extra is optional; when it is absent, the "$referrer" entry is still
            // put, with a null value.
            if ((getIntent() != null) && getIntent().hasExtra("referrer")) {
                from = getIntent().getStringExtra("referrer");
            }
            String title = this.getPageTitle();
            // With the constant title from getPageTitle the report goes out on the first call; an
            // empty title would skip the report but still leave isUpLoad set.
            if (!TextUtils.isEmpty(title)) {
                HashMap<String, Object> stringMap = new HashMap<>();
                stringMap.put("$referrer", from);
                stringMap.put("$title", title);
                stringMap.put("seller_id", "" + shopId);
                YG.trackPageview(this, stringMap);
            }
        }
    }

    /**
     * Inflates the binding, resolves the five list fragments, creates the UserApi, then runs
     * initData, initView and the impression load in that order. initData calls methods on the
     * fragments, so the lookups have to come first.
     */
    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        viewBinding = ActivityShopHomePageBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);

        shopSaleFragment = CommonUtil.findFragment(getSupportFragmentManager(), ShopSaleFragment.class);
        shopLeaseFragment = CommonUtil.findFragment(getSupportFragmentManager(), ShopLeaseFragment.class);
        fishPondListFragment = CommonUtil.findFragment(getSupportFragmentManager(), ShopFishPondListFragment.class);
        shopHistoryFragment = CommonUtil.findFragment(getSupportFragmentManager(), ShopSaleHistoryFragment.class);
        shopNonTradeableFragment = CommonUtil.findFragment(getSupportFragmentManager(), ShopPreSaleFragment.class);

        userApi = HttpUtil.getInstance().createApi(UserApi.class);

        initData();

        initView();

        getShopDanMu();

    }

    /**
     * Requests the shop's impressions on the io scheduler and handles the reply on the main
     * thread. A successful reply sets the count text from total and replaces the strip's views
     * with the rows. With three or more rows the description view is hidden; with fewer rows (say
     * two, or a null list) it shows the reply message instead. A failed reply only shows a toast.
     */
    private void getShopDanMu() {
        AppObserver2<BaseResult<DanMu>> observer = new AppObserver2<BaseResult<DanMu>>(this) {
            @Override
            public void onResponse(BaseResult<DanMu> response) {
                if (response.isSuccess()) {
                    List<DanMu.Item> rows = response.getData().rows;
                    if (rows != null && rows.size() >= 3) {
                        viewBinding.descView.setVisibility(View.GONE);
                    } else {
                        CommonUtil.setText(viewBinding.descView, response.getMessage());
                        viewBinding.descView.setVisibility(View.VISIBLE);
                    }
                    viewBinding.danMuCountView.setText(String.format("共%s条印象", response.getData().total));
                    // The old views are removed first, so a refresh after a send replaces the
                    // strip instead of appending to it.
                    viewBinding.danMuLayout.removeAllViews();
                    viewBinding.danMuLayout.add(rows);
                } else {
                    ToastHelper.showToast(ShopHomePageActivity.this, response.getMessage());
                }
            }
        };
        userApi.shopAssess(shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Marks exactly one game as selected and shows its icon. With currentAppId -1 it looks for the
     * user's default game id; if that id is in the list it is adopted, otherwise the first game's
     * icon is shown while currentAppId stays -1. With any other id it highlights the matching game
     * and falls back to the first item when none matches. An empty list makes this a no-op.
     */
    private void initGameItem() {
        if (CollectionUtil.isEmpty(gameNameLists)) return;

        GameTypeResult select = gameNameLists.get(0);
        if (currentAppId == -1) {
            int defaultAppId = UserInfoManager.getInstance().getDefaultGameAppId();
            for (GameTypeResult item : gameNameLists) {
                if (item.getAppId() == defaultAppId) {
                    currentAppId = item.getAppId();
                    select = item;
                    break;
                }
            }
        } else {
            for (GameTypeResult item : gameNameLists) {
                if (item.getAppId() == currentAppId) {
                    select = item;
                    break;
                }
            }
        }

        for (GameTypeResult item : gameNameLists) {
            item.setSelected(false);
        }

        ImageUtil.loadImage(viewBinding.gameIconView, select.getAppIconCircular());
        select.setSelected(true);

        if (selectGameDialog != null) {
            selectGameDialog.notifyDataSetChanged();
        }
    }

    /**
     * Reads the shop id and requested game from the intent, creates the presenter and fills the
     * game list. It then creates the dialog over gameNameLists before initGameItem, so that the
     * dialog's refresh call has a target. Each fragment receives the shop id and the resolved
     * currentAppId before updateFragment picks the tabs. The shop info request is issued here, and
     * its reply later pushes the status into all five fragments and reloads them.
     */
    private void initData() {
        this.appViewModel = ApplicationProvider.INSTANCE.getApplicationViewModel(AppViewModel.class);
        shareDialog = new MallShareDialog(this);

        shopId = getIntent().getIntExtra(KEY_SHOPID, -1);

        currentAppId = getIntent().getIntExtra("appId", -1);

        homePagePresenter = new ShopHomePagePresenter(this, this);

        // When the cache is empty, getGames only starts a presenter request, so the list is still
        // empty here and allGames fills it later.
        getGames();
        selectGameDialog = new GameDropdownListDialog(this, onGameSelectListener, gameNameLists);
        initGameItem();

        shopSaleFragment.setShopId(shopId);
        shopSaleFragment.setAppId(currentAppId);

        shopHistoryFragment.setShopId(shopId);
        shopHistoryFragment.setAppId(currentAppId);

        shopLeaseFragment.setShopId(shopId);
        shopLeaseFragment.setAppId(currentAppId);

        shopNonTradeableFragment.setShopId(shopId);
        shopNonTradeableFragment.setAppId(currentAppId);

        fishPondListFragment.setShopIdAndAppId(shopId, currentAppId);

        homePagePresenter.getShopInfo(shopId);

        updateFragment();

        // Registers for FavoriteShopEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Wires every header control to onClickListener and registers the activity itself as a page
     * listener. The activity's own page callbacks are empty; tab-specific behavior lives in the
     * listener that updateFragment adds.
     */
    private void initView() {
        viewBinding.backView.setOnClickListener(onClickListener);
        viewBinding.shareView.setOnClickListener(onClickListener);
        viewBinding.collectView.setOnClickListener(onClickListener);
        viewBinding.shopManagerView.setOnClickListener(onClickListener);
        viewBinding.gameIconView.setOnClickListener(onClickListener);
        viewBinding.shopInfoLayout.setOnClickListener(onClickListener);
        viewBinding.danMuCountView.setOnClickListener(onClickListener);

        viewBinding.viewPager.addOnPageChangeListener(this);
        viewBinding.ivUp.setOnClickListener(onClickListener);
        viewBinding.addFishpondView.setOnClickListener(onClickListener);
    }

    /**
     * 切换当前游戏时重新更新fragment
     */
    private void updateFragment() {
        // Clears and refills fragments and titles in parallel, then installs a new pager adapter
        // and navigator. For CSGO the tabs are sale, pre-sale, lease, fish pond and sale history
        // (five); for DOTA2 they are sale, fish pond and history (three); every other id,
        // including -1, gets sale and history (two).
        fragments.clear();
        titles.clear();
        //根据游戏不同显示不同的fragment
        if (currentAppId == GameAppEnum.CSGO.getCode()) {//csgo显示增加预售、出租、鱼塘页
            fragments.add(shopSaleFragment);
            fragments.add(shopNonTradeableFragment);
            fragments.add(shopLeaseFragment);
            fragments.add(fishPondListFragment);
            fragments.add(shopHistoryFragment);

            titles.add("热售");
            titles.add(ShopHomeTabEnum.TAB_YUSHOU.getTitle());
            titles.add("出租");
            titles.add("鱼塘");
            titles.add("销售历史");

        } else if (currentAppId == GameAppEnum.DOTA2.getCode()) {//dota2 显示鱼塘页
            fragments.add(shopSaleFragment);
            fragments.add(fishPondListFragment);
            fragments.add(shopHistoryFragment);

            titles.add("热售");
            titles.add("鱼塘");
            titles.add("销售历史");
        } else {//其它的游戏只显示热售和销售历史
            fragments.add(shopSaleFragment);
            fragments.add(shopHistoryFragment);

            titles.add("热售");
            titles.add("销售历史");
        }
        // A new adapter over the current fragments list is created on every rebuild.
        commonViewPagerAdapter = new CommonViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewBinding.viewPager.setAdapter(commonViewPagerAdapter);
        // The offscreen limit equals the tab count, so every tab's fragment stays alive instead of
        // being recreated when the user pages away.
        viewBinding.viewPager.setOffscreenPageLimit(fragments.size());
        // A listener is added on each call to updateFragment. It shows the add-fish-pond button
        // only on the fish-pond tab and only when infoResult marks the viewer as the owner
        // (is_self 1).
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                Fragment currentFragment = fragments.get(position);
                if (currentFragment == fishPondListFragment) {
                    // Before shop info arrives, selecting the fish-pond tab leaves the button's
                    // visibility as it was.
                    if (infoResult != null) {
                        if (infoResult.is_self == 1) {
                            viewBinding.addFishpondView.setVisibility(View.VISIBLE);
                        } else {
                            viewBinding.addFishpondView.setVisibility(View.GONE);
                        }
                    }
                } else {
                    viewBinding.addFishpondView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The navigator adapter takes titles as its data, so titles must be filled before it is
        // built; with adjust mode off, the titles keep their own widths instead of sharing the bar
        // equally.
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(false);
        commonNavigatorAdapter = new CommonTitleNavigatorAdapter(titles, viewBinding.viewPager) {
            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A fixed-width underline: EXACTLY mode with a width of 20 dp and a height of 2
                // dp. As it slides, its start edge accelerates and its end edge decelerates with
                // factor 2, and its color comes from R.color.c10A1FF.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2.0));
                indicator.setLineWidth(UIUtil.dip2px(context, 20.0));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(context, R.color.c10A1FF));
                return indicator;
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        viewBinding.magicIndicator.setNavigator(commonNavigator);
        // Binding forwards ViewPager scrolling and selection to the indicator so the underline
        // follows the pages.
        ViewPagerHelper.bind(viewBinding.magicIndicator, viewBinding.viewPager);

        // Both adapters are refreshed after binding so the bar and the pages reflect the lists
        // just rebuilt.
        commonNavigatorAdapter.notifyDataSetChanged();
        commonViewPagerAdapter.notifyDataSetChanged();
    }

    /**
     * 滚动到当前标签的顶部
     */
    private void scrollToTop() {
        // Only the sale, fish-pond and sale-history fragments take part; a visible lease or
        // pre-sale tab is not scrolled.
        if (shopSaleFragment.isVisible()) {
            shopSaleFragment.scrollToTop();
        }
        if (fishPondListFragment.isVisible()) {
            fishPondListFragment.scrollToTop();
        }
        if (shopHistoryFragment.isVisible()) {
            shopHistoryFragment.scrollToTop();
        }
    }

    /**
     * 更新title上显示的数量
     *
     * @param fragment
     * @param num
     */
    public void updateTitleNumber(Fragment fragment, int num) {
        // Appends a count to the given fragment's tab. For example, num 12 for the lease fragment
        // under CSGO turns tab 2 into its title plus "(12)". It returns early when the navigator
        // doesn't exist yet or when num is 0 or negative. A fragment that is not in the current
        // tab list falls back to position 0. The text is rebuilt from titles, so repeated calls
        // replace the count instead of stacking it.
        if (commonNavigator == null || num <= 0) {
            return;
        }
        int titlePosition = 0;
        for (int i = 0; i < fragments.size(); i++) {
            if (Objects.equals(fragment, fragments.get(i))) {
                titlePosition = i;
                break;
            }
        }
        //更新title栏的数量
        SimplePagerTitleView customTitleView = (SimplePagerTitleView) commonNavigator.getPagerTitleView(titlePosition);
        customTitleView.setText(titles.get(titlePosition) + "(" + num + ")");
    }

    /**
     * Copies the cached game list from the app view model into gameNameLists, or asks the
     * presenter for it when no cache exists. It then marks the selection: with currentAppId at 0
     * or less the first game is marked and its icon shown, otherwise the matching game is marked
     * and all others are cleared. It never changes currentAppId; initGameItem does that.
     */
    private void getGames() {
        if (appViewModel.appData.cloneGameList() == null) {
            homePagePresenter.getAllGames();
        } else {
            this.gameNameLists.clear();
            List<GameTypeResult> gameTypeResults = appViewModel.appData.cloneGameList();

            this.gameNameLists.addAll(gameTypeResults);
        }

        if (CommonUtil.unEmpty(gameNameLists)) {
            if (currentAppId <= 0) {
                gameNameLists.get(0).setSelected(true);
                final GameTypeResult gameTypeResult = gameNameLists.get(0);
                ImageUtil.loadImage(viewBinding.gameIconView, gameTypeResult.getAppIconCircular());
            } else {
                for (GameTypeResult item : gameNameLists) {
                    if (currentAppId == item.getAppId()) {
                        item.setSelected(true);
                        final GameTypeResult gameTypeResult = item;
                        ImageUtil.loadImage(viewBinding.gameIconView, gameTypeResult.getAppIconCircular());
                    } else {
                        item.setSelected(false);
                    }
                }
            }
        }
    }

    @Override
    public void allGames(List<GameTypeResult> result) {
        if (CommonUtil.unEmpty(result)) {
            appViewModel.setGameList(result);
            getGames();
        } else {
            ToastHelper.showToast(this, "没有相关游戏的数据");
        }
    }

    /**
     * 更新收藏按钮
     *
     * @param isCollect
     */
    private void updateCollectView(int isCollect) {
        // Any positive favourite id shows the collected style; 0 or less shows the default style.
        if (isCollect > 0) {
            viewBinding.collectView.setBackgroundResource(R.drawable.rc10_c2c2c2fl_bg);
            viewBinding.collectView.setTextColor(ContextCompat.getColor(this, R.color.cWhite));
            viewBinding.collectView.setText("已收藏");
        } else {
            viewBinding.collectView.setBackgroundResource(R.drawable.rc20_10a1ffol_0810a1fffl_bg);
            viewBinding.collectView.setTextColor(AppThemeUtils.getColor(this, R.attr.textColor0));
            viewBinding.collectView.setText("收藏");
        }
    }

    /**
     * Presenter callback with the shop info; a null result closes the activity. Otherwise it fills
     * the header, chooses the tab bar and state icon by status, and switches between the owner
     * view and the visitor view.
     */
    @Override
    public void shopInfoResult(ShopInfoResult result) {
        infoResult = result;
        if (infoResult == null) {
            finish();
            return;
        }
        // For the owner, a second request fetches the access description; shopAccessDesc then
        // overwrites the shopDescView text that is set here from accessDesc.
        if (infoResult.is_self == 1) {
            homePagePresenter.requestAccessDesc(shopId);
        }

        if (infoResult.getIs_vip() == 0) {
            viewBinding.vipCrownView.setVisibility(View.GONE);
        } else {
            viewBinding.vipCrownView.setVisibility(View.VISIBLE);
        }

        CommonUtil.setText(viewBinding.descView, infoResult.getDesc());
        CommonUtil.setText(viewBinding.shopNameView, infoResult.getName());
        CommonUtil.setText(viewBinding.shopDescView, infoResult.accessDesc);
        viewBinding.fansCountView.setText("粉丝数:" + infoResult.getFans());
        ImageUtil.loadImage(viewBinding.shopHeadView, infoResult.getImg(), R.drawable.store_circle);
        updateCollectView(result.getFavorite_id());

        // Status 1 and 2 show the tab bar with the on or the off icon. Status 7 hides the tab bar.
        // Status 4 hides the info block and makes the tab bar INVISIBLE, so it keeps its space.
        // Any other status leaves these views unchanged.
        switch (this.infoResult.getStatus()) {
            case 1:
                viewBinding.magicIndicator.setVisibility(View.VISIBLE);
                viewBinding.stateView.setImageResource(R.drawable.shop_on_icon);
                break;
            case 2:
                viewBinding.magicIndicator.setVisibility(View.VISIBLE);
                viewBinding.stateView.setImageResource(R.drawable.shop_off_icon);
                break;
            case 7:
                viewBinding.magicIndicator.setVisibility(View.GONE);
                break;
            case 4:
                viewBinding.infoLayout.setVisibility(View.GONE);
                viewBinding.magicIndicator.setVisibility(View.INVISIBLE);
                break;
        }

        // The status is saved and then pushed into all five fragments, each of which reloads,
        // including fragments that are not in the current tab list.
        status = this.infoResult.getStatus();

        if (shopSaleFragment != null) {
            shopSaleFragment.setStatus(status);
            shopSaleFragment.requestDataList();
        }

        if (shopLeaseFragment != null) {
            shopLeaseFragment.setStatus(status);
            // Only the lease fragment is also told whether the viewer owns the shop.
            shopLeaseFragment.setIsSelf(infoResult.is_self);
            shopLeaseFragment.requestDataList();
        }

        if (shopNonTradeableFragment != null) {
            shopNonTradeableFragment.setStatus(status);
            shopNonTradeableFragment.requestDataList();
        }

        if (fishPondListFragment != null) {
            fishPondListFragment.setStatus(status);
            fishPondListFragment.requestDataList();
        }

        if (shopHistoryFragment != null) {
            shopHistoryFragment.setStatus(status);

            shopHistoryFragment.requestDataList();
        }

        // Owners get the management entry instead of the collect button; INVISIBLE keeps the
        // collect button's space in the layout.
        if (infoResult.is_self == 1) {  // 是自己
            viewBinding.collectView.setVisibility(View.INVISIBLE);
            viewBinding.shopManagerView.setVisibility(View.VISIBLE);

        } else {
            viewBinding.collectView.setVisibility(View.VISIBLE);
            viewBinding.shopManagerView.setVisibility(View.GONE);

        }
    }

    @Override
    public void shopAccessDesc(String result) {
        if (infoResult != null) {
            infoResult.accessDesc = result;
        }
        CommonUtil.setText(viewBinding.shopDescView, result);
    }

    @Override
    public void addFavouriteResult(String msg, int favourite_id) {
        infoResult.setFans(infoResult.getFans() + 1);
        infoResult.setFavorite_id(favourite_id);
        updateCollectView(infoResult.getFavorite_id());
        ToastHelper.showToast(this, msg);
        ProgressDialogHelper.dismiss();
        collectTrack(infoResult.getId());
    }

    /**
     * 收藏店铺的埋点
     *
     * @param id
     */
    private void collectTrack(int id) {
        // Fetches shop data through YG.getShopList with the id as a string, sets shopId on the
        // reply and passes it to YG.goodsCollectionByShopTrack; failed replies are ignored.
        AppObserver2<BaseResult<ObtarenShopInfo>> observer = new AppObserver2<BaseResult<ObtarenShopInfo>>(this) {
            @Override
            public void onResponse(BaseResult<ObtarenShopInfo> response) {
                if (response.isSuccess()) {
                    response.getData().shopId = id + "";
                    YG.goodsCollectionByShopTrack(ShopHomePageActivity.this, response.getData(), "店铺", "店铺页");

                }

            }
        };
        YG.getShopList(observer, id + "");
    }

    @Override
    public void cancleFavouriteResult(String msg) {
        ToastHelper.showToast(this, msg);
        infoResult.setFans(infoResult.getFans() - 1);
        infoResult.setFavorite_id(0);
        updateCollectView(infoResult.getFavorite_id());
    }

    @Override
    public void showMessage(String message, int status) {
        ToastHelper.showToast(this, message);
    }

    /**
     * 监听是否收藏店铺
     *
     * @param event 0 取消收藏 1收藏
     */
    @Subscribe
    public void favoriteShop(FavoriteShopEvent event) {
        // Event types 0 and 1 adjust the fan count, the button's selected state and the stored
        // favourite id from the event; other types are ignored. The style from updateCollectView
        // is not reapplied here.
        if (event.type == 0) {
            infoResult.setFans(infoResult.getFans() - 1);
            viewBinding.collectView.setSelected(false);
            infoResult.setFavorite_id(event.favorite_id);
        } else if (event.type == 1) {
            infoResult.setFans(infoResult.getFans() + 1);
            viewBinding.collectView.setSelected(true);
            infoResult.setFavorite_id(event.favorite_id);
        }
    }

    @Override
    public void onFinally() {
        ProgressDialogHelper.dismiss();
    }

    @Override
    protected void onPause() {
        super.onPause();
        CommonUtil.closeSoft(this);
    }

    /**
     * 获取当前页面的标题
     *
     * @return
     */
    @Override
    public String getPageTitle() {
        // upLoadPage sends this constant as the page title.
        return "店铺详情";
    }

    /**
     * The activity's own page callbacks, registered in initView, do nothing; tab-specific
     * reactions come from the listener added in updateFragment.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Tab codes 1 to 5 with their titles. updateFragment reads TAB_YUSHOU's title and writes the
     * other tabs' titles as literals with the same text.
     */
    public enum ShopHomeTabEnum {
        TAB_RESHOU(1, "热售"),
        TAB_CHUZU(2, "出租"),
        TAB_YUTANG(3, "鱼塘"),
        TAB_XIAOSHOULISHI(4, "销售历史"),
        TAB_YUSHOU(5, "预售");

        ShopHomeTabEnum(int tabCode, String title) {
            this.tabCode = tabCode;
            this.title = title;
        }

        private int tabCode;
        private String title;

        public String getTitle() {
            return title;
        }

        public int getTabCode() {
            return tabCode;
        }
    }

}

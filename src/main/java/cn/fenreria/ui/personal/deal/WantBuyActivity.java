/*
 * Builds a three-page pager with a tab indicator: the first and third pages are the same fragment
 * class, told apart by page numbers 1 and 2, and the middle page is a publish fragment. The screen
 * takes the purchasable games from the list cached in MyApplication, or fetches that list from the
 * server once if the cache has none, and offers them in a GameMenuPopup. Picking a game, either
 * first by default or later through a GameSelectEvent2 position, pushes its app id into all three
 * fragments. Only the visible page then reloads, and every page reloads again whenever it is
 * selected. A separate server check decides whether the check-purchase text is shown.
 */
package cn.fenreria.ui.personal.deal;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.adapter.FragmentTabAdapter;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.event.GameSelectEvent2;
import cn.fenreria.event.GameDialogDismissEvent;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.IMallRequest;
import cn.fenreria.ui.fragment.wantbuy.PublishWantBuyFragment;
import cn.fenreria.ui.fragment.wantbuy.WantBuyNowHistoryFragment;
import cn.fenreria.ui.market.GameMenuPopup;
import cn.fenreria.ui.personal.other.PurchaseUnpaidActivity;
import cn.fenreria.util.ListUtils;
import cn.fenreria.util.ImageLoader2;
import cn.fenreria.view.TitleNavigatorAdapter3;

import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WantBuyActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.search_ac_back)
    AppCompatImageView searchAcBack;
    @BindView(R.id.mall_title_iv)
    ImageView mallTitleIv;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.linear_title)
    LinearLayout linearTitle;
    @BindView(R.id.check_purchase_tv)
    TextView checkPurchaseTv;
    @BindView(R.id.linear_iv_title)
    LinearLayout linearIvTitle;

    /**
     * Index of the visible tab, 0 to 2; refreshCurrentFragment uses it to choose which fragment
     * reloads.
     */
    private int currentPosition = 0;
    private WantBuyNowHistoryFragment buyingFragment;
    private PublishWantBuyFragment publishFragment;
    private WantBuyNowHistoryFragment historyFragment;
    private int initialPosition;
    /**
     * Holds the filtered list handed to the popup; positions arriving in GameSelectEvent2 index
     * into this list, so the two must stay the same list.
     */
    private List<GameTypeResult> gameTypes;
    // 选择游戏对话框
    private GameMenuPopup gameTabAdapter;
    private String[] tabTitles = new String[]{"正在求购", "发布求购", "求购历史"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_want_buy;
    }

    @Override
    public void initPre() {
        super.initPre();
    }

    @SuppressLint("CheckResult")
    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.color_white).init();

        // throttleFirst lets through only the first tap in each one-second window. The null check
        // covers taps that arrive before initData has created the popup.
        Disposable disposable = com.jakewharton.rxbinding2.view.RxView.clicks(linearIvTitle)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    if (gameTabAdapter != null) {
                        gameTabAdapter.show(this.linearTitle);
                    }
                });

        // Hides the soft keyboard before closing so it does not stay open over the previous
        // screen.
        com.jakewharton.rxbinding2.view.RxView.clicks(searchAcBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    ListUtils.hideKeyboard(this);
                    finish();
                });
        addHttpRequest(disposable);
    }

    @Override
    public void initData() {
        // The start tab comes from the "position" extra and defaults to 0. It drives both the
        // pager and the indicator below.
        initialPosition = getIntent().getIntExtra("position", 0);
        currentPosition = initialPosition;

        ArrayList<Fragment> fragments = new ArrayList<>(3);
        buyingFragment = new WantBuyNowHistoryFragment();
        publishFragment = new PublishWantBuyFragment();
        historyFragment = new WantBuyNowHistoryFragment();
        // The page number is all that tells the first and third tabs apart, since both use the
        // same fragment class.
        buyingFragment.setPageNo(1);
        historyFragment.setPageNo(2);

        fragments.add(buyingFragment);
        fragments.add(publishFragment);
        fragments.add(historyFragment);
        FragmentTabAdapter pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments, tabTitles);

        viewPager.addOnPageChangeListener(this);
        viewPager.setAdapter(pagerAdapter);
        // With three pages, a limit of 2 keeps every other page retained on either side of any
        // selected tab.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(initialPosition);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new TitleNavigatorAdapter3(tabTitles, viewPager));
        magicIndicator.setNavigator(commonNavigator);
        // The indicator is told the start tab directly, because the binding on the next line only
        // forwards page changes that happen after it.
        magicIndicator.onPageSelected(initialPosition);
        ViewPagerHelper.bind(magicIndicator, viewPager);

        // The popup must exist before refreshGameList runs, because that method calls setGames on
        // it.
        gameTabAdapter = new GameMenuPopup(this, 6);

        // This registration is balanced by the unregister in onDestroy.
        EventBus.getDefault().register(this);
        refreshGameList();
        checkPurchase();
    }

    /**
     * Shows the check-purchase text when the server reports success and hides it otherwise.
     * Network errors go to HttpError and leave the visibility as it was.
     */
    private void checkPurchase() {
        addHttpRequest(HttpUtil.getInstance()
                .createApi(IMallRequest.class)
                .checkPurchase()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(payInfoResultBaseResult -> {
                    if (payInfoResultBaseResult.isSuccess()) {
                        checkPurchaseTv.setVisibility(View.VISIBLE);
                    } else {
                        checkPurchaseTv.setVisibility(View.GONE);
                    }
                }, new HttpError()));
    }

    /**
     * On success, stores the full list in MyApplication, clears needLoadGames and runs
     * refreshGameList again. On failure, it shows the server message and leaves the flag set.
     */
    private void loadGames() {
        addHttpRequest(HttpUtil.getInstance()
                .createApi(IMallRequest.class)
                .getAllGames()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResult -> {
                    if (baseResult.isSuccess()) {
                        MyApplication.setGameTypes(baseResult.getData());
                        needLoadGames = false;
                        refreshGameList();
                    } else {
                        toast(baseResult.getMessage());
                    }
                }, new HttpError()));
    }

    // 游戏列表只从服务器重新加载一次
    boolean needLoadGames = true;

    /**
     * Keeps only the games whose can_purchase is true, clears every selected flag, marks the first
     * game, gives the list to the popup and selects it. Example: the cache is empty, so loadGames
     * runs; its success clears the flag and calls this method again. If no purchasable game
     * remains, no further request is made.
     */
    private void refreshGameList() {
        gameTypes = new ArrayList<>();
        if (ListUtils.isNotEmpty(MyApplication.getGameTypes())) {
            for (GameTypeResult game : MyApplication.getGameTypes()) {
                if (game.isCan_purchase()) {
                    gameTypes.add(game);
                }
            }
            if (ListUtils.isNotEmpty(gameTypes)) {
                for (GameTypeResult gameType : gameTypes) {
                    gameType.setSelected(false);
                }
                GameTypeResult firstResult = gameTypes.get(0);
                firstResult.setSelected(true);
                gameTabAdapter.setGames(gameTypes);
                selectGame(firstResult);
            } else {
                if (needLoadGames) {
                    loadGames();
                }
            }
        } else {
            if (needLoadGames) {
                loadGames();
            }
        }
    }

    /**
     * Reloads only the visible page: 0 is the first fragment, 1 the publish fragment, and any
     * other value the third fragment.
     */
    private void refreshCurrentFragment() {
        if (currentPosition == 0) {
            buyingFragment.loadData();
        } else if (currentPosition == 1) {
            publishFragment.loadData();
        } else {
            historyFragment.loadData();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // A page that was hidden when the game changed picks up the new app id here, because it
        // reloads whenever it is selected.
        currentPosition = position;
        refreshCurrentFragment();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Subscribe
    public void getGameSelect(GameSelectEvent2 event) {
        // The event position refers to the filtered gameTypes list, not to the full cached list.
        GameTypeResult result = gameTypes.get(event.getPosition());
        selectGame(result);
    }

    @Subscribe
    public void checkGameDialogDismiss(GameDialogDismissEvent event) {

    }


    /**
     * Shows the game's round icon in the title, then passes the app id to all three fragments
     * before reloading the current one, so the reload already sees the new id. The publish
     * fragment receives it through setGameId.
     */
    public void selectGame(GameTypeResult result) {
        ImageLoader2.loadImage(this, mallTitleIv, result.getApp_icon_circular());
        buyingFragment.setAppId(result.getApp_id());
        publishFragment.setGameId(result.getApp_id());
        historyFragment.setAppId(result.getApp_id());
        refreshCurrentFragment();
    }


    @OnClick(R.id.check_purchase_tv)
    public void onViewClicked() {
        // Opens PurchaseUnpaidActivity.
        goActivity(PurchaseUnpaidActivity.class);
    }
}

/*
 * Runs the sale and stock screen: a ViewPager2 of child pages with a tab indicator, a game picker,
 * an order-count badge and an overlay list of Steam bots. The selected game decides which pages
 * and tab titles exist: updateFragment builds five for CSGO and three for any other game. Every
 * page change goes through updateStockIcon, which keeps the activity-scoped MainViewModel and
 * StockSteamViewModel in step with the shown page. Game and bot lists are read from the
 * AppViewModel cache first and requested over the network only when the cache is empty, after
 * which the same init method runs again. LiveData observers and EventBus subscriptions set up in
 * onCreateScaffoldView drive refreshes, page jumps and deferred game switches.
 */
package cn.fenreria.ui.sale;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.adapter.CommonScaleTitleGradinetLineNavigatorAdapter1;
import cn.fenreria.adapter.CommonViewPagerAdapter2;
import cn.fenreria.adapter.TitleItem;
import cn.fenreria.adapter.ViewPager2Helper;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.MyConstant;
import cn.fenreria.constant.PageType;
import cn.fenreria.databinding.FragmentSale1Binding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.entity.result.OrderCountBean;
import cn.fenreria.entity.result.SteamRobotName;
import cn.fenreria.event.BindSteamEvent;
import cn.fenreria.event.ChangeGameEvent;
import cn.fenreria.event.ClearEvent;
import cn.fenreria.event.RefreshStockEvent;
import cn.fenreria.event.UpdatePriceEvent;
import cn.fenreria.footmark.YG;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.network.EntityObserver;
import cn.fenreria.provider.SteamStockBotViewBinder;
import cn.fenreria.ui.MainActivity;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.GameDropdownListDialog;
import cn.fenreria.ui.common.OrderCountDropDownDialog;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.vm.AppData;
import cn.fenreria.vm.AppViewModel;
import cn.fenreria.vm.ApplicationProvider;
import cn.fenreria.vm.MainViewModel;
import cn.fenreria.vm.sale.StockSteamViewModel;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Its bindings, view models and child page fields are all assigned in onCreateScaffoldView; most
 * other methods read them without a null check and so rely on that call having run.
 */
public class SaleFragment extends SmartFragment {
    /**
     * Max selection for pre-sale change
     */
    public static final int MAX_PRESALE_CHANGE_SELECT = 3;
    public static final int MAX_SELECT = 1000;
    /**
     * Milliseconds, used both as the fade-in length of the bot overlay and as the retry delay in
     * setCurrentPage.
     */
    private final int duration = 250;
    private FragmentSale1Binding fragmentSaleBinding;
    /**
     * Each child page is looked up once in onCreateScaffoldView, and the same instances are
     * compared by identity everywhere, so these fields and the fragments list must hold the same
     * objects.
     */
    private SteamStockFragment steamStockFragment;
    private SteamStockSellingFragment steamStockSellingFragment;
    private StockRentFragment stockRentFragment;
    private StockSecondFragment secondSaleFragment;
    private StockRankContentFragment stockRankFragment;
    /**
     * Renders steamBotList, which is changed in place; every change is followed by
     * notifyDataSetChanged.
     */
    private MultiTypeAdapter steamBotAdapter;
    private StockSteamViewModel stockSteamViewModel;
    private AppViewModel appViewModel;
    private GameDropdownListDialog selectGameDialog;
    private CommonViewPagerAdapter2 tabPagerAdapter;
    private OrderCountDropDownDialog orderCountDropDownDialog;
    /**
     * Compared by reference, not by app id, in onGameSelectListener and applyPendingChangeGame.
     */
    private GameTypeResult selectGameItem;
    /**
     * Last single bot chosen; updateSteamBotList marks it selected again when the all-bots row is
     * removed.
     */
    private SteamRobotName selectSteamBotItem;
    private MainViewModel mainViewModel;
    private CommonScaleTitleGradinetLineNavigatorAdapter1 commonNavigatorAdapter;
    /**
     * Game app id received via ChangeGameEvent, applied when the fragment is shown again
     */
    private int pendingChangeGameAppId = 0;
    /**
     * Filled in place by initGameList, because selectGameDialog is built around this same list
     * object.
     */
    private final ArrayList<GameTypeResult> gameList = new ArrayList<>();
    private final List<TitleItem> titles = new ArrayList<>();
    /**
     * idList, titles and fragments are parallel: index i of each describes the same tab. Ids are
     * fixed per page, e.g. secondSaleFragment is always 103, so a page keeps its id when a game
     * switch drops the rent and rank tabs.
     */
    private final List<Long> idList = new ArrayList<>();
    /**
     * Single extra row standing for every bot at once; it is one fixed instance so it can be
     * found, inserted and removed by identity.
     */
    private final SteamRobotName allRobot = new SteamRobotName("0000", "所有在售");
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<SteamRobotName> steamBotList = new ArrayList<>();
    /**
     * Page last selected in the pager; updateFragment uses it to stay on the same page after the
     * tab set changes.
     */
    private Fragment currentFragment = null;
    /**
     * Shared debounced handler for the game picker, the order-count icon and the bot overlay; it
     * does nothing while the binding is not set.
     */
    private final DebouncingOnClickListener onClickListener = new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            if (fragmentSaleBinding == null)
                return;
            if (v == fragmentSaleBinding.steamLayout) {
                mainViewModel.clickStock();
            } else if (v == fragmentSaleBinding.linearMallGame) {
                // Switch games
                selectGameDialog.show(fragmentSaleBinding.mallTitleFl);
            } else if (v == fragmentSaleBinding.mallOrderCount) {
                YG.btnClickTrack(getContext(), "库存", "收发货快捷图标");
                // receive/delivery
                orderCountDropDownDialog.show(fragmentSaleBinding.magicIndicator);
            }
        }
    };
    /**
     * Runs when a game is picked in the dropdown. Picking the instance already selected does
     * nothing; otherwise the app id goes to StockSteamViewModel and the tab set is rebuilt for the
     * new game.
     */
    private final DropdownListDialog.OnActionListener<GameTypeResult> onGameSelectListener = new DropdownListDialog.OnActionListener<GameTypeResult>() {
        @Override
        public void onSelect(GameTypeResult item) {
            if (selectGameItem != item) {
                YG.btnClickTrack(getContext(), "库存", "游戏切换" + item.getAppName());
                selectGameItem = item;
                // Passes true here, whereas the first selection in initGameList passes false.
                stockSteamViewModel.getStockSteamData().setAppId(selectGameItem.getAppId(), true);
                selectGameItem(selectGameItem);
            }
        }
    };

    /**
     * Update the display of stock view by the fragment.
     *
     * @param fragment fragment
     */
    private void updateStockIcon(Fragment fragment) {
        // The target page's bottom bar is refreshed before the stock icon state is changed.
        updateAllBottom(fragment);
        // Leaving the selling page resets the steam data to all bots and clears the selling page's
        // bot filter, so a later return to it starts unfiltered.
        if (fragment != steamStockSellingFragment) {
            stockSteamViewModel.getStockSteamData().setAll(true);
            steamStockSellingFragment.resetSteamBotIdNull();
        }
        // On the selling page the top icon follows its inner tab: inner tab 0 selects the stock
        // icon with the all option, inner tab 1 unselects it, and any other index leaves it as it
        // is.
        if (fragment == steamStockSellingFragment) {
            if (steamStockSellingFragment.getCurrentItem() == 0) {
                mainViewModel.setSelectStockAndIsShowAll(true);
            } else if (steamStockSellingFragment.getCurrentItem() == 1) {
                mainViewModel.unselectStock();
            }
        } else if (fragment == stockRentFragment) {
            // Update rent
            stockRentFragment.updateStockIcon();
        } else {
            // reset top
            mainViewModel.setSelectStockAndIsShowAll(false);
        }
    }

    /**
     * Update all fragments' bottom view.
     *
     * @param currentFragment current fragment
     */
    public void updateAllBottom(Fragment currentFragment) {
        // Only the page that matches by identity is refreshed; a fragment that is none of the five
        // page fields is ignored.
        if (currentFragment == steamStockFragment) {
            steamStockFragment.updateBottom();
        } else if (currentFragment == steamStockSellingFragment) {
            steamStockSellingFragment.updateBottom();
        } else if (currentFragment == stockRentFragment) {
            stockRentFragment.updateBottom();
        } else if (currentFragment == secondSaleFragment) {
            secondSaleFragment.updateBottom();
        } else if (currentFragment == stockRankFragment) {
            stockRankFragment.updateBottom();
        }
    }

    public void updateStockIcon() {
        try {
            // Applies the same logic to the page the pager shows now, and only once the fragment
            // is attached and the tab set has been built.
            if (isAdded() && CommonUtil.unEmpty(fragments)) {
                updateStockIcon(fragments.get(fragmentSaleBinding.viewPager.getCurrentItem()));
            }
        }catch (Exception e){

        }
    }

    /**
     * Adds or removes allRobot at index 0. With isShowAll and more than one row (e.g. two bots, or
     * one bot plus an all row already present) the all row is inserted if absent, retitled with
     * allName and made the only selection. Otherwise it is removed and the selection goes back to
     * selectSteamBotItem.
     */
    private void updateSteamBotList(boolean isShowAll, String allName) {
        boolean allStatus = false;
        // Identity scan, since allRobot is a single fixed instance.
        for (SteamRobotName steamBotItem : steamBotList) {
            if (steamBotItem == allRobot) {
                allStatus = true;
                break;
            }
        }
        if (isShowAll && steamBotList.size() > 1) {
            allRobot.setTitle(allName);
            // At least two, display all inventory items
            if (!allStatus) {
                steamBotList.add(0, allRobot);
            }
            for (SteamRobotName steamBotItem : steamBotList) {
                steamBotItem.setSelected(steamBotItem == allRobot);
            }
            steamBotAdapter.notifyDataSetChanged();
        } else {
            if (allStatus) {
                steamBotList.remove(allRobot);
            }
            for (SteamRobotName steamBotItem : steamBotList) {
                steamBotItem.setSelected(steamBotItem == selectSteamBotItem);
            }
            steamBotAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setImmersionBar() {
        if (!isAdded())
            return;
        // Default status bar: themed bgColor2 background with dark icons, drawn through the
        // binding's statusBarView; updateSteamListStatusBar switches between this and a
        // transparent look.
        ImmersionBar.with(this)
                .statusBarColor(AppThemeUtils.getAttrId(getContext(), R.attr.bgColor2))
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .statusBarView(fragmentSaleBinding.statusBarView)
                .init();
    }

    /**
     * Shows the bot overlay by fading alpha up to 1, starting from 0 when it was hidden, and hides
     * it at once without animation. A running animation is cancelled first, so a fade still in
     * progress cannot raise alpha after a hide.
     */
    private void steamLayoutVisibility(boolean isVisible) {
        if (fragmentSaleBinding == null) {
            return;
        }
        updateSteamListStatusBar(isVisible);
        View target = fragmentSaleBinding.steamLayout;
        target.animate().cancel();
        if (isVisible) {
            // Fade in, starting from transparent if it was hidden
            if (target.getVisibility() != View.VISIBLE) {
                target.setAlpha(0f);
                target.setVisibility(View.VISIBLE);
            }
            target.animate().alpha(1f).setDuration(duration).start();
        } else {
            // Hide immediately if currently visible
            if (target.getVisibility() != View.VISIBLE)
                return;
            // Alpha goes back to 1 because the cancelled fade may have stopped part way.
            target.setVisibility(View.GONE);
            // Restore the control's initialization status
            target.setAlpha(1f);
        }
    }

    /**
     * @param isTransparent Set the status bar color to transparent
     */
    private void updateSteamListStatusBar(boolean isTransparent) {
        if (!isAdded() || fragmentSaleBinding == null)
            return;
        // Transparent with light icons while the overlay is shown; themed background with dark
        // icons otherwise.
        int colorId = isTransparent ? R.color.transparent : AppThemeUtils.getAttrId(getContext(), R.attr.bgColor2);
        ImmersionBar.with(this)
                .statusBarColor(colorId)
                .statusBarDarkFont(!isTransparent)
                .autoDarkModeEnable(true)
                .statusBarView(fragmentSaleBinding.statusBarView)
                .init();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setImmersionBar();
    }

    @Override
    protected void onCreateScaffoldView(View contentView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(contentView, inflater, container, savedInstanceState);
        fragmentSaleBinding = FragmentSale1Binding.inflate(inflater);
        setContentLayout(fragmentSaleBinding);

        // Scoped to the activity, so every fragment that gets StockSteamViewModel from the same
        // activity shares one instance and its data.
        stockSteamViewModel = new ViewModelProvider(requireActivity(), new ViewModelProvider.NewInstanceFactory()).get(StockSteamViewModel.class);
        // Clears the first-login flag; reLogin reruns init only after something sets it back to
        // true.
        UserInfoManager.getInstance().setFirstLogin(false);

        getChildFragmentManager().getFragments().clear();
        steamStockFragment = CommonUtil.findFragment(getChildFragmentManager(), SteamStockFragment.class);
        steamStockSellingFragment = CommonUtil.findFragment(getChildFragmentManager(), SteamStockSellingFragment.class);
        stockRentFragment = CommonUtil.findFragment(getChildFragmentManager(), StockRentFragment.class);
        secondSaleFragment = CommonUtil.findFragment(getChildFragmentManager(), StockSecondFragment.class);
        stockRankFragment = CommonUtil.findFragment(getChildFragmentManager(), StockRankContentFragment.class);

        steamBotAdapter = new MultiTypeAdapter(steamBotList);
        // Tapping a bot row first switches the bot filter, then makes the same MainViewModel call
        // as a tap on the overlay itself.
        steamBotAdapter.register(SteamRobotName.class, new SteamStockBotViewBinder((position, item) -> {
            onSteamBotSelect(item);
            mainViewModel.clickStock();
        }));
        fragmentSaleBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        fragmentSaleBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(getContext(), R.drawable.divider10_00ffffff)));
        fragmentSaleBinding.recyclerView.setAdapter(steamBotAdapter);

        // Obtained after the row callback above is created; that callback reads the field only
        // when a row is tapped, by which time it is set.
        mainViewModel = new ViewModelProvider(requireActivity(), new ViewModelProvider.NewInstanceFactory()).get(MainViewModel.class);

        // Every stock icon change first copies fresh steam limits into the bot rows, then shows or
        // hides the overlay.
        mainViewModel.stockIconLiveData.observe(this, new Observer<MainViewModel.StockIconData>() {

            @Override
            public void onChanged(MainViewModel.StockIconData stockIconData) {
                updateSteamBotAdapter();
                steamLayoutVisibility(stockIconData.isShowSteamUserList);
            }
        });
        // Adds or removes the all-bots row according to the show-all flag, using the title carried
        // in the same data.
        mainViewModel.isShowAllObserver.observe(this, new Observer<MainViewModel.StockIconData>() {
            @Override
            public void onChanged(MainViewModel.StockIconData isShowAllEvent) {
                updateSteamBotList(isShowAllEvent.isShowStockAllIcon(), isShowAllEvent.title);

            }
        });
        appViewModel = ApplicationProvider.INSTANCE.getApplicationViewModel(AppViewModel.class);
        // A non-null userId means a login; reLogin runs only while this fragment is visible, and
        // onHiddenChanged catches up when it is shown again. A null userId clears the steam data
        // and resets the schemes.
        appViewModel.appDataObserver.observe(this, new Observer<AppData>() {
            @Override
            public void onChanged(AppData appData) {
                if (appData.userId != null) {
                    // Login status switches to load the account and other data again
                    if (isAdded() && isVisible()) {
                        reLogin();
                    }
                } else {
                    // Exit the login
                    stockSteamViewModel.getStockSteamData().onlyClear();
                    appViewModel.resetSchemes();
                }
            }
        });

        fragmentSaleBinding.linearMallGame.setOnClickListener(onClickListener);
        fragmentSaleBinding.mallOrderCount.setOnClickListener(onClickListener);
        fragmentSaleBinding.steamLayout.setOnClickListener(onClickListener);

        // The badge is shown only when the response data is non-null and its prompt count is
        // positive; null data or a count of zero hides it.
        OrderCountDropDownDialog.OrderCountListener orderCountListener = new OrderCountDropDownDialog.OrderCountListener() {
            @Override
            public void onOrderCount(BaseResult<OrderCountBean> orderCountResultBaseResult) {
                OrderCountBean orderCountBean = orderCountResultBaseResult.getData();
                if (orderCountBean != null && orderCountBean.getPrompt() > 0) {
                    fragmentSaleBinding.tvOrderCount.setVisibility(View.VISIBLE);
                } else {
                    fragmentSaleBinding.tvOrderCount.setVisibility(View.GONE);
                }
            }
        };
        orderCountDropDownDialog = new OrderCountDropDownDialog(this, orderCountListener);
        // Request the order count to show or hide the badge
        orderCountDropDownDialog.requestOrderCount();
        // EventBus rejects a second registration of the same subscriber, and unregistering happens
        // only in onDestroy, so a repeated call here must not register again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The dialog holds gameList itself, so initGameList only refills that list and notifies
        // the dialog.
        selectGameDialog = new GameDropdownListDialog(getActivity(), onGameSelectListener, gameList);
        // initFragments must run before init, because init may reach updateFragment, which sets
        // the pager's current item and notifies the adapters created there.
        initFragments();
        init();
    }

    /**
     * Copy the steam limits from the cached bot list into the displayed items.
     */
    private void updateSteamBotAdapter() {
        // Matches rows to the cached bots by stock steam uid and copies the limit.
        // TextUtils.equals treats two null uids as equal, and a row with no cached match keeps its
        // old limit.
        if (steamBotAdapter != null) {
            List<SteamRobotName> targetSteamBotList = appViewModel.appData.cloneSteamBotList();
            for (SteamRobotName item : steamBotList) {
                for (SteamRobotName target : targetSteamBotList) {
                    if (TextUtils.equals(item.getStockSteamUid(), target.getStockSteamUid())) {
                        item.setSteamLimit(target.getSteamLimit());
                    }
                }
            }
            steamBotAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When shown again, it first reruns init if a login happened while hidden, then applies
        // any game change saved by onChangeGame.
        if (!hidden) {
            reLogin();
            applyPendingChangeGame();
        }
    }

    /**
     * Acts once per first-login flag: the flag is cleared before init runs, and init is skipped
     * when no login result is stored.
     */
    private void reLogin() {
        if (UserInfoManager.getInstance().getFirstLogin()) {
            UserInfoManager.getInstance().setFirstLogin(false);
            if (UserInfoManager.getInstance().getLoginResult() != null)
                init();
        }

    }

    private void initFragments() {
        // Pager and indicator are built around the shared fragments, titles and idList lists,
        // which are empty here and are filled later by updateFragment.
        tabPagerAdapter = new CommonViewPagerAdapter2(this, fragments);
        tabPagerAdapter.setIdList(idList);

        // Five offscreen pages on each side covers the largest tab set of five, so no page is
        // destroyed while switching tabs.
        fragmentSaleBinding.viewPager.setOffscreenPageLimit(5);
        fragmentSaleBinding.viewPager.setAdapter(tabPagerAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setLeftPadding(0);
        commonNavigator.setRightPadding(0);
        commonNavigatorAdapter = new CommonScaleTitleGradinetLineNavigatorAdapter1(titles);
        // Tab clicks jump straight to the page without smooth scrolling.
        commonNavigatorAdapter.setOnTabClickListener(position -> {
            fragmentSaleBinding.viewPager.setCurrentItem(position, false);
        });
        commonNavigatorAdapter.setNormalTextSize(R.dimen.sp_14);
        commonNavigatorAdapter.setSelectedTextSize(R.dimen.sp_17);

        commonNavigator.setAdapter(commonNavigatorAdapter);
        fragmentSaleBinding.magicIndicator.setNavigator(commonNavigator);

        ViewPager2Helper.bind(fragmentSaleBinding.magicIndicator, fragmentSaleBinding.viewPager);
        // Every selection, including those made by setCurrentItem in updateFragment, openFragment
        // and onClear, records the page, resets that page's own state and reapplies the stock
        // icon.
        fragmentSaleBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentFragment = fragments.get(position);
                upLoadPageView(fragments.get(position));

                // Per-page reset as a tab becomes visible: the stock page drops its selection and
                // check marks, the selling and instant-sell pages reset their data, rent is shown
                // and rank uses a delayed show.
                if (position < fragments.size()) {
                    if (fragments.get(position) == steamStockFragment) {
                        steamStockFragment.setFragmentVisible(true);
                        steamStockFragment.resectSelect();
                        steamStockFragment.unCheckData();
                    } else if (fragments.get(position) == steamStockSellingFragment) {
                        steamStockSellingFragment.resetData();
                    } else if (fragments.get(position) == secondSaleFragment) {
                        secondSaleFragment.resetData();
                    } else if (fragments.get(position) == stockRentFragment) {
                        stockRentFragment.show();
                    } else if (fragments.get(position) == stockRankFragment) {
                        stockRankFragment.delayedShow();
                    }
                }

                Fragment targetFragment = fragments.get(position);
                updateStockIcon(targetFragment);

                FragmentActivity activity = getActivity();
                // When hosted by MainActivity, its tab bar is reset on every page change.
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).resetTabBar(true);
                }
            }
        });
    }

    /**
     * Rebuilds the three parallel lists for the game. CSGO gets five pages (steamStockFragment,
     * steamStockSellingFragment, stockRentFragment, secondSaleFragment, stockRankFragment); any
     * other game gets three, without rent and rank.
     */
    private void updateFragment(int appId) {
        if (fragmentSaleBinding == null) {
            return;
        }
        // Cleared in place because the pager and navigator adapters hold these same list objects.
        idList.clear();
        titles.clear();
        fragments.clear();

        if (appId == GameAppEnum.CSGO.getCode()) {
            idList.add(100L);
            idList.add(101L);
            idList.add(102L);
            idList.add(103L);
            idList.add(104L);

            titles.add(new TitleItem("库存"));
            titles.add(new TitleItem("出售"));
            titles.add(new TitleItem("租赁"));
            titles.add(new TitleItem("秒售"));

            fragments.add(steamStockFragment);
            fragments.add(steamStockSellingFragment);
            fragments.add(stockRentFragment);
            fragments.add(secondSaleFragment);

            titles.add(new TitleItem("涨跌", MyConstant.getUpDownNew()));
            fragments.add(stockRankFragment);
        } else {
            idList.add(100L);
            idList.add(101L);
            idList.add(103L);

            titles.add(new TitleItem("库存"));
            titles.add(new TitleItem("出售"));
            titles.add(new TitleItem("秒售"));

            fragments.add(steamStockFragment);
            fragments.add(steamStockSellingFragment);
            fragments.add(secondSaleFragment);
        }

        // Keeps the user on the same page after a game switch. From the CSGO rent page (index 2) a
        // switch to another game finds no rent page, so the index falls back to 0 and the stock
        // page becomes current; from instant sell the index moves from 3 to 2.
        if (currentFragment != null) {
            int index = -1;
            for (int i = 0; i < fragments.size(); i++) {
                Fragment fragment = fragments.get(i);
                if (fragment == currentFragment) {
                    index = i;
                    break;
                }
            }
            if (index < 0) {
                index = 0;
                currentFragment = fragments.get(index);
            }
            fragmentSaleBinding.viewPager.setCurrentItem(index, false);
            // updateStockIcon is also called directly, so the icon matches the page even when the
            // pager index does not change.
            updateStockIcon(currentFragment);
        } else {
            // First build: the stock page becomes current and is reported, without an
            // updateStockIcon call.
            currentFragment = fragments.get(0);
            upLoadPageView(currentFragment);
        }

        // Adapters are notified only after the lists and the current page are final;
        // tabPagerAdapter is null only before initFragments.
        if (tabPagerAdapter != null) {
            commonNavigatorAdapter.notifyDataSetChanged();
            tabPagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Picks the game in this order: the activity intent's app_id extra, then the user's default
     * game id, then the first game in the list. An id that matches no game hands null to
     * selectGameItem, so no tabs are built. With an empty cache it requests the list, stores it in
     * AppViewModel and calls itself again.
     */
    private void initGameList() {
        gameList.clear();
        gameList.addAll(appViewModel.appData.cloneGameList());
        if (CommonUtil.unEmpty(gameList)) {
            selectGameDialog.notifyDataSetChanged();
            int appId = 0;
            if (getActivity().getIntent() != null) {
                appId = getActivity().getIntent().getIntExtra("app_id", 0);
            }
            if (appId > 0) {
                stockSteamViewModel.getStockSteamData().setAppId(appId, false);
                selectGameItem(getGameTypeResult(appId));
            } else {
                //Fall back to the default game.
                appId = UserInfoManager.getInstance().getDefaultGameAppId();
                if (appId > 0) {
                    stockSteamViewModel.getStockSteamData().setAppId(appId, false);
                    selectGameItem(getGameTypeResult(appId));
                } else {
                    selectGameItem = gameList.get(0);
                    stockSteamViewModel.getStockSteamData().setAppId(selectGameItem.getAppId(), false);
                    selectGameItem(selectGameItem);
                }
            }
        } else {
            EntityObserver<BaseResult<List<GameTypeResult>>> observer = new EntityObserver<BaseResult<List<GameTypeResult>>>() {
                @Override
                public void onNext(BaseResult<List<GameTypeResult>> listBaseResult) {
                    super.onNext(listBaseResult);
                    // A failed or empty response returns without caching anything, so the method
                    // is not called again.
                    if (!listBaseResult.isSuccess() || !CommonUtil.unEmpty(listBaseResult.getData()))
                        return;
                    appViewModel.setGameList(listBaseResult.getData());
                    // The recursion ends because the cache now holds a non-empty list.
                    initGameList();
                }
            };
            appViewModel.getGameList(observer);
        }
    }

    @Override
    protected void requestData() {
        super.requestData();
        // Reloading data reads the bot list again, from the cache or the network.
        initSteamBotList();
    }

    /**
     * Prioritize the use of cached data, if there is no data or data retrieval fails, use request data.
     */
    private void initSteamBotList() {
        // steamBotList is refilled in place because the adapter holds it. On a cache hit the first
        // bot becomes the selected filter, and MainViewModel gets the bot count and that bot's
        // avatar. On a miss a loading layout is shown and the list is requested: success with data
        // caches it and reruns this method, empty data or a failed result shows the server error
        // layout, and an exception shows the network error layout.
        steamBotList.clear();
        steamBotList.addAll(appViewModel.appData.cloneSteamBotList());

        if (CommonUtil.unEmpty(steamBotList)) {
            showContentLayout();
            // The first bot becomes the default filter, so any earlier choice is reset on every
            // reload.
            selectSteamBotItem = steamBotList.get(0);
            selectSteamBotItem.setSelected(true);
            stockSteamViewModel.getStockSteamData().setSteamBotId(selectSteamBotItem.getStockSteamUid(), true);
            mainViewModel.setSteamBotListCount(steamBotList.size());
            mainViewModel.showSellUrl(selectSteamBotItem.getAvatar());
            steamBotAdapter.notifyDataSetChanged();
        } else {
            showLoadingLayout();
            AppObserver2<BaseResult<List<SteamRobotName>>> observer = new AppObserver2<BaseResult<List<SteamRobotName>>>(SaleFragment.this) {
                @Override
                public void onResponse(BaseResult<List<SteamRobotName>> listBaseResult) {
                    if (listBaseResult.isStockSuccess()) {
                        List<SteamRobotName> dataList = listBaseResult.getData();
                        if (CommonUtil.unEmpty(dataList)) {
                            appViewModel.setSteamBotList(dataList);
                            showContentLayout();
                            initSteamBotList();
                        } else {
                            showServerExceptionLayout();
                        }
                    } else {
                        showServerExceptionLayout();
                    }
                }

                @Override
                protected void onException(String message) {
                    super.onException(message);
                    showNetworkExceptionLayout();
                }
            };
            appViewModel.getSteamBotList(observer);
        }
    }

    private void init() {
        //Load the game list first.
        initGameList();
        // Bots are loaded only when a Steam uid is stored; without one, only the game and the tabs
        // are set up.
        String steamUid = UserInfoManager.getInstance().getSteamUid();
        if (!TextUtils.isEmpty(steamUid)) {
            stockSteamViewModel.getStockSteamData().setStreamId(steamUid, false);
            //Init data from API after login.
            initSteamBotList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshStock(RefreshStockEvent event) {
        // Empties the steam data and the bot rows; they are filled again only by a later
        // initSteamBotList, through requestData or init.
        stockSteamViewModel.getStockSteamData().clear();
        steamBotList.clear();
        steamBotAdapter.notifyDataSetChanged();
    }

    /**
     * Linear scan by app id; returns null when the list is empty or no game matches.
     */
    private GameTypeResult getGameTypeResult(int appId) {
        if (CommonUtil.unEmpty(gameList)) {
            for (GameTypeResult item : gameList) {
                if (item.getAppId() == appId) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Only save the event's game here; the switch is applied when the fragment is shown again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeGame(ChangeGameEvent changeGameEvent) {
        if (changeGameEvent == null)
            return;
        // A later event overwrites an earlier one not yet applied; only the last app id is kept.
        pendingChangeGameAppId = changeGameEvent.getAppId();
    }

    /**
     * The pending id is consumed before the lookup, so an id missing from gameList is dropped
     * rather than kept for later. Unlike the dropdown path, this one sets the selected flag on
     * every game and refreshes the dialog itself before rebuilding the tabs.
     */
    private void applyPendingChangeGame() {
        if (pendingChangeGameAppId <= 0 || fragmentSaleBinding == null) {
            return;
        }
        GameTypeResult item = getGameTypeResult(pendingChangeGameAppId);
        pendingChangeGameAppId = 0;
        if (item == null)
            return;
        if (selectGameItem != item) {
            for (GameTypeResult game : gameList) {
                game.setSelected(game == item);
            }
            if (selectGameDialog != null) {
                selectGameDialog.notifyDataSetChanged();
            }
            selectGameItem = item;
            stockSteamViewModel.getStockSteamData().setAppId(selectGameItem.getAppId(), true);
            selectGameItem(selectGameItem);
        }
    }

    @Subscribe
    public void updateHanging(UpdatePriceEvent updatePriceEvent) {
        if (steamStockSellingFragment != null)
            steamStockSellingFragment.updateSellingFragment();
    }

    @Subscribe
    public void bindSteam(BindSteamEvent bindSteamEvent) {
        // Only a bind coming from mine_setting with code 1 reruns init, which reads the Steam uid
        // and bot list again.
        if (bindSteamEvent.getType().equals("mine_setting") && bindSteamEvent.getCode() == 1) {
            init();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Turns off the stock selection and show-all icon in MainViewModel, which is scoped to the
        // activity and outlives this view.
        mainViewModel.setSelectStockAndIsShowAll(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in onCreateScaffoldView, so the subscription spans the
        // fragment's whole lifetime rather than one view.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Switch to the page given by the event's page type, or else by its type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClear(ClearEvent clearEvent) {
        // A pageType other than -1 takes priority. Otherwise type 1 opens the selling page on its
        // first inner tab and type 2 routes to SELL_PRIVATE_DEAL; any other type does nothing.
        if (clearEvent.pageType != -1) {
            actualOpenPage(clearEvent.pageType);
            return;
        }
        if (clearEvent.getType() == 1) {//On Sell
            try {
                // Selling sits at pager index 1 in both tab sets, so this index holds for every
                // game.
                fragmentSaleBinding.viewPager.setCurrentItem(1, false);
                steamStockSellingFragment.setCurrentItem(0);
            } catch (Exception e) {
            }

        } else if (clearEvent.getType() == 2) {
            try {
                actualOpenPage(PageType.SELL_PRIVATE_DEAL);
            } catch (Exception e) {
            }

        }
    }

    public void setCurrentPage(int pageType) {
        // When the fragment is not yet attached, it tries once more after duration (250 ms) on the
        // main thread and gives up if it is still not attached.
        if (isAdded()) {
            actualOpenPage(pageType);
        } else {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> {
                if (isAdded()) {
                    actualOpenPage(pageType);
                }
            }, duration);
        }
    }

    private void openFragment(Fragment fragment) {
        // Finds the page's pager index by identity. A page absent from the current tab set, e.g.
        // rent or rank for a non-CSGO game, leaves the pager where it is.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment openFragment = fragments.get(i);
            if (openFragment == fragment) {
                fragmentSaleBinding.viewPager.setCurrentItem(i, false);
                break;
            }
        }
    }

    /**
     * Maps a PageType to a pager page and, for pages with inner tabs, to an inner index or inner
     * tab title. Types with no case do nothing.
     */
    private void actualOpenPage(int pageType) {
        if (fragmentSaleBinding == null) {
            return;
        }
        switch (pageType) {
            case PageType.SELL_STOCK: //My Inventory
                openFragment(steamStockFragment);
                break;
            case PageType.SELL_SALE: //On Sell
                openFragment(steamStockSellingFragment);
                steamStockSellingFragment.setCurrentItem(0);
                break;
            case PageType.SELL_PRIVATE_DEAL:
                openFragment(steamStockSellingFragment);
                steamStockSellingFragment.setCurrentItem(1);
                break;
            case PageType.SELL_SEC_SALE: //Instant Sell
                openFragment(secondSaleFragment);
                secondSaleFragment.setCurrentItem(0);
                break;
            case PageType.SELL_SALE_SUPPLYPURCHASE:
                openFragment(secondSaleFragment);
                secondSaleFragment.setCurrentItem(1);
                break;
            case PageType.SELL_RANK: //Rank List
                openFragment(stockRankFragment);
                break;
            case PageType.SELL_LEASE: //Rent
            // The three rent types share one branch: SELL_LEASE leaves the rent page's inner tab
            // unchanged, the other two pick it by title.
            case PageType.LEASE_ZAI_JIA:
            case PageType.LEASE_OUT:
                openFragment(stockRentFragment);

                if (pageType == PageType.LEASE_ZAI_JIA) {
                    stockRentFragment.setCurrentItem("在架");
                } else if (pageType == PageType.LEASE_OUT) {
                    stockRentFragment.setCurrentItem("已出租");
                }
                break;
        }
    }

    private void onSteamBotSelect(SteamRobotName item) {
        // Tapping the row that is already selected does nothing.
        if (item.isSelected())
            return;
        for (SteamRobotName steamBotItem : steamBotList) {
            steamBotItem.setSelected(steamBotItem == item);
        }
        steamBotAdapter.notifyDataSetChanged();
        // The all row is recognised by comparing the row's steam user name with a literal, not by
        // identity with allRobot. It selects every bot and shows a fixed drawable, while any other
        // row becomes selectSteamBotItem and shows that bot's avatar.
        if (TextUtils.equals(item.getSteamUserName(), "所有在售")) {
            //Show all
            mainViewModel.showSellRes(R.drawable.stock_select);
            stockSteamViewModel.getStockSteamData().setSelectAll();
        } else {
            //Show one robot's stock.
            selectSteamBotItem = item;
            mainViewModel.showSellUrl(selectSteamBotItem.getAvatar());
            stockSteamViewModel.getStockSteamData().setSpecialSteamBotId(selectSteamBotItem.getStockSteamUid());
        }
    }

    /**
     * Update the game.
     *
     * @param item Game data.
     */
    private void selectGameItem(GameTypeResult item) {
        // Null items and app ids of zero or less are ignored, leaving the icon and tabs unchanged.
        // It sets the selected flag on the new item only and does not clear it on other games.
        if (null != item && item.getAppId() > 0) {
            item.setSelected(true);
            ImageUtil.loadImageWithFitXY(fragmentSaleBinding.mallTitleIv, item.getAppIconCircular());
            updateFragment(item.getAppId());
        }
    }

    /**
     * Deselect inventory items.
     */
    public boolean resectStockSelect() {
        // Returns true only when the stock page is the one shown and has selected items, which are
        // then cleared; otherwise it returns false and changes nothing. indexOf gives -1 when the
        // stock page is not in the list, and -1 never equals a pager index.
        if (steamStockFragment != null && fragmentSaleBinding.viewPager.getCurrentItem() == fragments.indexOf(steamStockFragment)) {
            if (steamStockFragment.getSelectNumber() > 0) {
                steamStockFragment.resectStockSelect();
                return true;
            }
            return false;
        }
        return false;
    }
}

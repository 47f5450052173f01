/*
 * Hosts three collection tabs (focus, shop and CDK) in a ViewPager with an indicator, plus a
 * toolbar game picker that is visible only on the shop tab. After the first layout pass, it loads
 * the game list from the shared AppViewModel cache, or from ProductApi when the cache is empty. It
 * hands that list to each fragment and picks a default game per fragment. Choosing a game in the
 * dialog updates the icon, the selected flags, the current fragment and the shop fragment.
 * Changing pages swaps the icon and dialog list to the new fragment's own state, and the first
 * visit to the shop tab runs an expired-favourite check once.
 */
package cn.fenreria.ui.personal.collect;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;
import cn.fenreria.adapter.CommonScaleTitleGradinetLineNavigatorAdapter1;
import cn.fenreria.adapter.CommonViewPagerAdapter;
import cn.fenreria.adapter.TitleItem;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.databinding.ActivityCollectionsBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.GameDropdownListDialog;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.vm.AppViewModel;
import cn.fenreria.vm.ApplicationProvider;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class CollectionsActivity extends SmartActivity {
    /**
     * Intent extra key for the initial tab index. Values past the last tab are clamped, so 5 opens
     * the CDK tab at index 2.
     */
    public final static String  POSITION = "POSITION";

    private ActivityCollectionsBinding viewBinding;
    private final List<TitleItem> labelList = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();
    private CollectCdkFragment collectCdkFragment;
    private CollectFocusFragment collectFocusFragment;
    private CollectShopFragment collectShopFragment;
    private CollectFragment currentFragment = null;
    private GameDropdownListDialog selectGameDialog;
    private final ArrayList<GameTypeResult> gameNameLists = new ArrayList<>();
    /**
     * Index of the visible tab, kept in step with currentFragment.
     */
    private int index = 0;
    /**
     * Set on the first shop-tab selection, so the expired-favourite check runs at most once per
     * activity instance.
     */
    private boolean isCheckExpired = false;

    private ProductApi productApi;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);

        viewBinding = ActivityCollectionsBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);

        setSupportToolBar(viewBinding.toolbar);
        productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        labelList.add(new TitleItem("关注"));
        labelList.add(new TitleItem("店铺"));
        labelList.add(new TitleItem("CDK"));

        initData();
        initView();
    }

    public void initData(){
        collectFocusFragment = new CollectFocusFragment();
        collectShopFragment = CollectShopFragment.newInstance();
        collectCdkFragment = CollectCdkFragment.newInstance();

        // Fragment order must match the label order in labelList, because page positions index
        // both lists.
        fragments.add(collectFocusFragment);
        fragments.add(collectShopFragment);
        fragments.add(collectCdkFragment);

        CommonViewPagerAdapter viewPagerAdapter = new CommonViewPagerAdapter(getSupportFragmentManager(), fragments);
        // With the limit equal to the tab count, all three fragments stay alive, so each keeps its
        // own game and list while the user switches tabs.
        viewBinding.noScrollViewPager.setOffscreenPageLimit(labelList.size());
        viewBinding.noScrollViewPager.setAdapter(viewPagerAdapter);
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new CommonScaleTitleGradinetLineNavigatorAdapter1(labelList,viewBinding.noScrollViewPager));
        viewBinding.collectionMagicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(viewBinding.collectionMagicIndicator, viewBinding.noScrollViewPager);
        viewBinding.noScrollViewPager.addOnPageChangeListener(onPageChangeListener);

        // 首次布局完成后请求游戏列表
        viewBinding.noScrollViewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                requestAllGameList();
                // Global layout fires repeatedly, so the listener removes itself after the first
                // call and the game list is requested once.
                viewBinding.noScrollViewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        int position = getIntent().getIntExtra(POSITION, 0);
        if (position>labelList.size()-1){
            position = labelList.size()-1;
        }
        index = position;
        viewBinding.noScrollViewPager.setCurrentItem(index);
        // Relies on every page being a CollectFragment; the cast fails otherwise.
        currentFragment = (CollectFragment) fragments.get(index);
        updateGameIconVisibility();
        upLoadPageView(currentFragment);
        viewBinding.gameIconLayout.setOnClickListener(onClickListener);
    }

    public void initView(){
        // The dialog keeps a reference to gameNameLists, which setShowAllGameList later refills in
        // place before notifying it.
        selectGameDialog = new GameDropdownListDialog(this,onGameSelectListener,gameNameLists);
    }

    private final DropdownListDialog.OnActionListener<GameTypeResult> onGameSelectListener = new DropdownListDialog.OnActionListener<GameTypeResult>() {
        @Override
        public void onSelect(GameTypeResult item) {
            showGameItem(item);
            updateGameListSelectedState(gameNameLists, item);
            if (currentFragment != null) {
                currentFragment.setSelectGame(item);
            }

            //店铺游戏选择
            if (collectShopFragment != null && currentFragment != collectShopFragment) {
                // Keeps the shop tab in step even when the choice came from a different tab.
                collectShopFragment.setSelectGame(item);
            }
        }
    };

    private void setShowAllGameList(List<GameTypeResult> item) {
        gameNameLists.clear();
        gameNameLists.addAll(item);
        if (selectGameDialog != null) {
            selectGameDialog.notifyDataSetChanged();
        }
    }

    /**
     * Marks only entries whose appId equals the selection; an empty list or a null selection
     * leaves all flags unchanged.
     */
    private void updateGameListSelectedState(List<GameTypeResult> list, GameTypeResult selected) {
        if (!CommonUtil.unEmpty(list) || selected == null) {
            return;
        }
        for (GameTypeResult item : list) {
            item.setSelected(item.getAppId() == selected.getAppId());
        }
    }

    private void updateGameIconVisibility() {
        // With the three fragments created here, the icon shows only on the shop tab.
        if (currentFragment instanceof CollectFocusFragment
                || currentFragment instanceof CollectCdkFragment) {
            viewBinding.gameIconLayout.setVisibility(View.GONE);
        } else {
            viewBinding.gameIconLayout.setVisibility(View.VISIBLE);
        }
    }

    private final ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Ignores positions outside the fragment list.
            if (position < 0 || position >= fragments.size()) {
                return;
            }
            YG.btnClickTrack(CollectionsActivity.this, "收藏", labelList.get(position).title);
            index = position;
            currentFragment = (CollectFragment) fragments.get(position);
            GameTypeResult gameItem = currentFragment.getGameItem();

            showGameItem(gameItem);
            setShowAllGameList(currentFragment.getAllGameList());

            // Position 1 is the shop tab, given the order in which fragments are added.
            if (position == 1 && !isCheckExpired) {
                //每次打开页面只检测一次过期收藏
                isCheckExpired = true;
                new ExpiredFavoriteDialog(CollectionsActivity.this).requestExpiredFavorite();
            }
            updateGameIconVisibility();
            upLoadPageView(currentFragment);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    private void requestAllGameList(){
        AppViewModel appViewModel = ApplicationProvider.INSTANCE.getApplicationViewModel(AppViewModel.class);
        List<GameTypeResult> list = appViewModel.appData.cloneGameList(true);
        // An empty cached list triggers a server fetch, whose result is stored back in the view
        // model and re-read before initialising the fragments; a non-empty cache is used directly.
        if (!CommonUtil.unEmpty(list)) {
            AppObserver<BaseResult<List<GameTypeResult>>> observer = new AppObserver<BaseResult<List<GameTypeResult>>>(CollectionsActivity.this) {
                @Override
                public void onResponse(BaseResult<List<GameTypeResult>> response) {
                    if (response.isSuccess() && CommonUtil.unEmpty(response.getData())) {
                        appViewModel.appData.setGameList(response.getData());
                        List<GameTypeResult> hotGameList = appViewModel.appData.cloneGameList(true);
                        initFragment(hotGameList);
                    } else {
                        ToastHelper.showToast(CollectionsActivity.this, response.getMessage());
                    }
                }
            };
            productApi.getAllGames()
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
            // Registers the subscription with the activity so it can be disposed with it.
            addDisposable(observer.getDisposable());
        } else {
            initFragment(list);
        }
    }

    /**
     * Returns null for an empty list. Otherwise it returns the user's default game if its id is
     * positive and present, else the first entry. Example: a default id of 5 with no matching
     * entry returns list.get(0).
     */
    private GameTypeResult resolveDefaultGame(List<GameTypeResult> list) {
        if (!CommonUtil.unEmpty(list)) {
            return null;
        }
        int defaultGameId = UserInfoManager.getInstance().getDefaultGameAppId();
        if (defaultGameId > 0) {
            for (GameTypeResult item : list) {
                if (item.getAppId() == defaultGameId) {
                    return item;
                }
            }
        }
        return list.get(0);
    }

    private void initFragment(List<GameTypeResult> list) {
        // An empty list leaves the fragments and the picker untouched.
        if(list.size() > 0) {
            GameTypeResult itemGame = resolveDefaultGame(list);
            updateGameListSelectedState(list, itemGame);
            for ( Fragment item : fragments) {
                CollectFragment fragment = (CollectFragment) item;
                fragment.setAllGameList(list);
                // 确保每个 Fragment 都设置选中游戏
                GameTypeResult dataGame = resolveDefaultGame(fragment.getAllGameList());
                if (dataGame == null) {
                    dataGame = itemGame;
                }
                fragment.setSelectGame(dataGame);
            }
            updateGameIconVisibility();
            // 刷新游戏图标和列表状态
            if (currentFragment != null && currentFragment.getGameItem() != null) {
                GameTypeResult currentGame = currentFragment.getGameItem();
                showGameItem(currentGame);
                setShowAllGameList(currentFragment.getAllGameList());
            } else {
                showGameItem(itemGame);
                setShowAllGameList(list);
            }
        }
    }

    private void showGameItem(GameTypeResult item) {
        // A null item changes nothing. ALL uses a bundled drawable, while any other game loads its
        // circular icon into the view.
        if (item != null) {
            if(item.getAppId() == GameAppEnum.ALL.getCode()){
                viewBinding.gameIconView.setImageResource(R.drawable.sy_allgame);
            }else {
                ImageUtil.loadImageWithFitXY(viewBinding.gameIconView, item.getAppIconCircular());
            }
            YG.btnClickTrack(CollectionsActivity.this, "收藏", "切换游戏-" + item.getAppNameChinese());
        }
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only the game icon area opens the picker, anchored below the toolbar.
            if (v == viewBinding.gameIconLayout) {
                YG.btnClickTrack(CollectionsActivity.this, "收藏", "切换游戏");
                selectGameDialog.show(viewBinding.toolbar);
            }
            // The probe call is wrapped so any throwable from it cannot break the click handling.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable ignored) {
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

/*
 * Drives a two-page search screen, products first and shops second, switched by a tab strip, with
 * a game picker used on the product page. initData builds the fragments, pager, tab indicator and
 * presenter. initView then loads the game list, from the MyApplication cache or through the
 * presenter, and wires the search box. Typed text is forwarded to whichever fragment currentTab
 * points to, and the keyboard's search key starts a product or shop search. A game chosen by
 * popup, saved id or EventBus event goes through selectGame, which updates the product fragment
 * and clears the box.
 */
package cn.fenreria.ui.homepage;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
import cn.fenreria.entity.result.ScreenGameResult;
import cn.fenreria.entity.result.SearchProductResult;
import cn.fenreria.event.SearchGameEvent;
import cn.fenreria.presenter.GameListPresenter;
import cn.fenreria.presenter.view.MallView;
import cn.fenreria.ui.market.GameMenuPopup;
import cn.fenreria.util.ImageLoader2;
import cn.fenreria.util.ListUtils;
import cn.fenreria.util.ToastUtil;
import cn.fenreria.util.UserManager;
import cn.fenreria.view.TitleNavigatorAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SearchActivity extends BaseActivity implements MallView, ViewPager.OnPageChangeListener {

    @BindView(R.id.search_ac_back)
    AppCompatImageView searchAcBack;
    @BindView(R.id.s_title_game_iv)
    ImageView sTitleGameIv;
    @BindView(R.id.search_title_edt)
    EditText searchTitleEdt;
    @BindView(R.id.clear_view)
    ImageView clearView;
    @BindView(R.id.mall_search_linear)
    RelativeLayout mallSearchLinear;
    @BindView(R.id.linear_game)
    LinearLayout linearGame;
    @BindView(R.id.m_viewPager)
    ViewPager mViewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    private GameMenuPopup gameSelectPopup;
    private GameListPresenter presenter;
    /**
     * App id of the chosen game; 0 until selectGame first runs, and compared by selectGame to skip
     * reselecting the same game.
     */
    private int selectedGameId;
    /**
     * Tab labels, in the same order as the fragments added in initData.
     */
    private String[] tabTitles = {"饰品", "店铺"};
    FragmentTabAdapter pagerAdapter;
    TitleNavigatorAdapter navigatorAdapter;
    List<Fragment> fragments = new ArrayList();
    /**
     * 1 for the product tab and 2 for the shop tab, one more than the pager position;
     * onPageSelected keeps it in sync.
     */
    private int currentTab = 1;

    private SearchProductFragment productFragment;
    private SearchShopFragment shopFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_mall_layout;
    }

    @Override
    public void initData() {
        gameSelectPopup = new GameMenuPopup(this, 3);
        EventBus.getDefault().register(this);
        productFragment = new SearchProductFragment();
        shopFragment = new SearchShopFragment();
        fragments.add(productFragment);
        fragments.add(shopFragment);
        // The order of the adds fixes the page positions: 0 is products and 1 is shops, which
        // onPageSelected and currentTab depend on.
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments, null);
        mViewPager.setAdapter(pagerAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        navigatorAdapter =
                new TitleNavigatorAdapter(tabTitles, mViewPager);
        navigatorAdapter.setIndicatorVisible(false);

        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(magicIndicator, mViewPager);
        // With only two pages, a limit of 2 keeps both fragments alive off screen, so the fragment
        // fields stay usable from either tab.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.addOnPageChangeListener(this);

        // Created last in initData; initView uses presenter, so initData must run before initView.
        presenter = new GameListPresenter(this);
    }

    @Override
    public void initView() {
        // A null cache means the list was never loaded; the request answers through
        // onGameTypesLoaded, which then runs initGameSelection.
        if (MyApplication.getGameTypes() == null) {
            presenter.requestGameList();
        } else {
            initGameSelection();
        }

        searchTitleEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so input of only spaces counts as empty: the clear button
                // hides and the fragment receives an empty string.
                String text = s.toString().trim();
                if (TextUtils.isEmpty(text)) {
                    clearView.setVisibility(View.INVISIBLE);
                } else {
                    clearView.setVisibility(View.VISIBLE);
                }

                if (currentTab == 1) {
                    productFragment.onSearchTextChanged(text);
                }
                if (currentTab == 2) {
                    shopFragment.onSearchTextChanged(text);
                }
            }
        });
        // Only the search action is consumed by returning true; any other action returns false so
        // default handling continues. An empty trimmed keyword shows a toast instead of searching.
        searchTitleEdt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String key = searchTitleEdt.getText().toString().trim();
                if (!TextUtils.isEmpty(key)) {
                    if (currentTab == 1) {
                        searchProduct(key);
                    } else {
                        //店铺
                        shopFragment.getGoodsName(key);
                    }
                } else {
                    ToastUtil.show(SearchActivity.this, "搜索关键字不能为空");
                }
                return true;
            }
            return false;
        });
    }

    /**
     * Guarded against a null field, since the view is absent before binding and after unbind; the
     * cursor is then placed after the last character.
     */
    public void setSearchText(String text) {
        if (searchTitleEdt != null) {
            searchTitleEdt.setText(text);
            searchTitleEdt.setSelection(searchTitleEdt.getText().toString().length());
        }
    }

    /**
     * Releases the presenter and the EventBus registration made in initData; without the
     * unregister the bus would keep holding this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.destroy();
        EventBus.getDefault().unregister(this);

        ListUtils.hideKeyboard(this);
    }

    /**
     * MallView callbacks this screen has no use for are left empty.
     */
    @Override
    public void onNoMoreData() {

    }

    @Override
    public void onRefreshFinished() {

    }

    @Override
    public void onLoadMoreFinished() {

    }

    @Override
    public void onLoadFinished() {

    }

    /**
     * Caches the list in MyApplication so that later visits skip the request in initView.
     */
    @Override
    public void onGameTypesLoaded(List<GameTypeResult> data) {
        MyApplication.setGameTypes(data);
        initGameSelection();
    }

    @Override
    public void onScreenListRefreshed(List<ScreenGameResult> data) {

    }

    @Override
    public void onSearchProductResult(SearchProductResult data) {

    }

    @Override
    public void onRequestError(String message, int errorId) {
        toast(message);
    }

    @Override
    public void onScreenListLoaded(List<ScreenGameResult> data) {

    }

    /**
     * Clears the first entry flagged as selected (the loop stops after one), then picks the game
     * matching the saved app id, or the first entry when no id is saved. For example, with a saved
     * id of 5, selectGameById clears every flag and selects the entry whose app_id is 5. The popup
     * receives the list afterwards, flags included.
     */
    private void initGameSelection() {
        List<GameTypeResult> gameTypeResults = MyApplication.getGameTypes();
        if (ListUtils.isNotEmpty(gameTypeResults)) {
            for (GameTypeResult gameTypeResult : gameTypeResults) {
                if (gameTypeResult.isSelected()) {
                    gameTypeResult.setSelected(false);
                    break;
                }
            }

            if (UserManager.getInstance().getSelectedAppId() > 0) {
                selectGameById(UserManager.getInstance().getSelectedAppId(), gameTypeResults);
            } else {
                selectGame(gameTypeResults.get(0));
            }
            gameSelectPopup.setGameList(gameTypeResults);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        ListUtils.hideKeyboard(this);
    }

    /**
     * Receives each SearchGameEvent posted on the default EventBus while this activity is
     * registered, and applies the game it carries.
     */
    @Subscribe
    public void checkSearchGame(SearchGameEvent event) {
        selectGame(event.getGame());
    }

    @OnClick({R.id.search_ac_back, R.id.linear_game, R.id.clear_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clear_view:
                // Clearing the text goes through the watcher, which hides this button and sends an
                // empty query to the current fragment.
                searchTitleEdt.setText("");
                break;
            case R.id.search_ac_back:
                ListUtils.hideKeyboard(this);
                finish();
                break;
            case R.id.linear_game:
                gameSelectPopup.show(mallSearchLinear);
                break;
        }
    }

    public int getSelectedGameId() {
        return this.selectedGameId;
    }

    /**
     * Does nothing for ids of 0 or below or for an empty list. Every flag is cleared first; if no
     * entry has the id, none ends up selected and selectedGameId keeps its old value. Duplicate
     * ids call selectGame again, but each repeat does nothing because the id already matches.
     */
    public void selectGameById(int gameId, List<GameTypeResult> data) {
        if (gameId > 0 && ListUtils.isNotEmpty(data)) {
            for (GameTypeResult gameTypeResult : data) {
                gameTypeResult.setSelected(false);
            }

            for (GameTypeResult gameTypeResult : data) {
                if (gameTypeResult.getApp_id() == gameId) {
                    selectGame(gameTypeResult);
                }
            }
        }
    }

    /**
     * Skipped entirely when the id equals the current one, including the setting of the selected
     * flag. Otherwise the product fragment gets the new id and the title icon is reloaded. The box
     * is also cleared, which through the watcher sends an empty query to the current tab.
     */
    private void selectGame(GameTypeResult gameTypeResult) {
        if (this.selectedGameId != gameTypeResult.getApp_id()) {
            this.selectedGameId = gameTypeResult.getApp_id();
            productFragment.setAppId(selectedGameId);
            ImageLoader2.loadIcon(SearchActivity.this, sTitleGameIv, gameTypeResult.getApp_icon_circular());
            searchTitleEdt.setText("");
            gameTypeResult.setSelected(true);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * The game picker applies only to the product page, so it is shown and enabled at position 0
     * and hidden and disabled otherwise; currentTab becomes position plus one.
     */
    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            linearGame.setVisibility(View.VISIBLE);
            linearGame.setClickable(true);
            linearGame.setEnabled(true);
            currentTab = 1;
        } else {
            linearGame.setVisibility(View.GONE);
            linearGame.setClickable(false);
            linearGame.setEnabled(false);
            currentTab = 2;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Resets presenter state and hides the keyboard before the product fragment runs the query;
     * the check skips blank keywords and the shop tab.
     */
    private void searchProduct(String keyword) {
        presenter.prepareSearch();
        ListUtils.hideKeyboard(this);
        if (!TextUtils.isEmpty(keyword) && currentTab == 1) {
            productFragment.searchGoods(keyword);
        }
    }
}

/*
 * Drives a sell screen with two child pages, SteamHangSaleFragment and IgxeSaleFragment, which
 * share the search box, price-sort label, filter dialog, game picker and select-all button held
 * here. Setup runs through the presenter as a chain: robot names load first, then game types, and
 * applying a game fills both request objects, reloads both pages and fetches that game's filter
 * items. Each page has its own request object and selected-goods list. Row checks from the
 * children arrive as EventBus events and are copied into those lists, so select-all and the
 * pricing screens see the same selection. The static currentTabType decides which page a click or
 * event acts on.
 */
package cn.fenreria.ui.fragment;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.adapter.TabAdapter;
import cn.fenreria.base.BaseFragment;
import cn.fenreria.event.ClearEvent;
import cn.fenreria.event.ClearNotRefreshEvent;
import cn.fenreria.event.GameCheckedEvent;
import cn.fenreria.event.GameTypeEvent;
import cn.fenreria.event.ItemCheckEvent;
import cn.fenreria.event.SelectRuleEvent;
import cn.fenreria.event.SteamBindEvent;
import cn.fenreria.dialog.AnchorListDialog;
import cn.fenreria.dialog.DialogManager;
import cn.fenreria.dialog.OfferRemindDialog;
import cn.fenreria.dialog.RemindDialog;
import cn.fenreria.dialog.RobotSelectDialog;
import cn.fenreria.dialog.ScreenDialog;
import cn.fenreria.entity.SaleSelectPosition;
import cn.fenreria.entity.ScreenRightBean;
import cn.fenreria.entity.request.IgxeGoodsRequest;
import cn.fenreria.entity.request.SteamGoodsRequest;
import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.entity.result.IgxeGoodsResult;
import cn.fenreria.entity.result.LoginResult;
import cn.fenreria.entity.result.ProxyResult;
import cn.fenreria.entity.result.RobotPermissionBean;
import cn.fenreria.entity.result.SteamGoodsResult;
import cn.fenreria.entity.result.SteamRobotName;
import cn.fenreria.presenter.SalePresenter;
import cn.fenreria.presenter.view.SaleView;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.iApi.ISaleSelectRequest;
import cn.fenreria.ui.activity.decoration.DecorationIgxePriceActivity;
import cn.fenreria.ui.activity.decoration.DecorationPriceActivity;
import cn.fenreria.ui.activity.decoration.DecorationSteamSellActivity;
import cn.fenreria.ui.activity.login.BindSteamWebActivity;
import cn.fenreria.ui.activity.login.LoginActivity;
import cn.fenreria.ui.activity.mine.OnSaleActivity;
import cn.fenreria.ui.activity.mine.setting.AccountSafetyActivity;
import cn.fenreria.ui.fragment.decoration.IgxeSaleFragment;
import cn.fenreria.ui.fragment.decoration.SteamHangSaleFragment;
import cn.fenreria.util.CommonUtils;
import cn.fenreria.util.UserManager;
import cn.fenreria.view.IndicatorTitleAdapter;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DecorationFragment extends BaseFragment implements
        ViewPager.OnPageChangeListener, ScreenDialog.ScreenFilterListener, SaleView {

    /**
     * Order matches the fragments list built in setupTabs: position 0 is the Steam page and
     * position 1 the Igxe page.
     */
    private String[] tabTitles = {"挂售", "自售"};
    List<Fragment> fragments = new ArrayList<Fragment>();
    TabAdapter tabAdapter;
    /**
     * Static, so every instance shares one value; onPageSelected sets it from the page index, and
     * most click and event handlers branch on it.
     */
    public static int currentTabType = 1; // 1:Steam 2:Igxe

    /**
     * Each request carries the game, search text, sort, page number and four filter ids for its
     * page; handlers change it in place and pass the same object to the child fragment's
     * loadGoods.
     */
    IgxeGoodsRequest igxeRequest = new IgxeGoodsRequest();
    SteamGoodsRequest steamRequest = new SteamGoodsRequest();

    @BindView(R.id.linear_content)
    LinearLayout linearContent;
    @BindView(R.id.mall_search_edt)
    EditText mallSearchEdt;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.steam_price_tv)
    TextView steamPriceTv;
    @BindView(R.id.mall_selling)
    TextView mallSelling;
    @BindView(R.id.mall_store)
    TextView mallStore;
    @BindView(R.id.mall_screen_linear)
    LinearLayout screenLinear;
    @BindView(R.id.mall_screen_iv)
    ImageView mall_screen_iv;
    @BindView(R.id.mall_title_tv)
    TextView mallTitleTv;
    @BindView(R.id.tv_all_check)
    TextView tvAllCheck;
    @BindView(R.id.linear_empty)
    LinearLayout linear_empty;
    @BindView(R.id.tv_bind_link)
    TextView tvBindLink;
    @BindView(R.id.mall_title_fl)
    FrameLayout titleLayout;


    /**
     * Filter tree from presenter.loadScreenItems; onSelect resolves the dialog's positions against
     * it, so it must match the list the ScreenDialog was given.
     */
    List<ScreenRightBean> screenItems = new ArrayList<>();
    /**
     * Robots from presenter.loadRobotNames; onGameTypesLoaded hands this list to every game type,
     * and when it is empty the title click on the Steam page opens the plain game list instead of
     * the robot dialog.
     */
    List<SteamRobotName> robotNames = new ArrayList<>();
    AnchorListDialog gameTypeDialog;
    List<GameTypeResult> gameTypes;
    ISaleSelectRequest saleSelectApi;
    RobotSelectDialog robotSelectDialog;

    public String appGameName;
    /**
     * gameTypeIndex is the game highlighted in an open picker and boundGameTypeIndex the one last
     * confirmed; when they differ, the title click moves the highlight back to the confirmed game
     * before showing a picker.
     */
    int gameTypeIndex;
    int boundGameTypeIndex;
    /**
     * -1 means no robot chosen yet; code that needs a robot replaces it with 0 first.
     */
    int robotIndex = -1;
    int appId = 0;
    /**
     * Shared sort value for both requests, toggled between 2 and 1 by the price label; initData
     * writes the starting 2 into both requests.
     */
    private int sortRule = 2;

    IgxeSaleFragment igxeSaleFragment;
    SteamHangSaleFragment steamSaleFragment;
    /**
     * Goods the user has checked on each page; pricing serializes them, and select-all is on only
     * while a list's size equals its page's item count.
     */
    ArrayList<IgxeGoodsResult.RowsBean> selectedIgxeGoods;
    ArrayList<SteamGoodsResult.RowsBean> selectedSteamGoods;

    SalePresenter presenter;
    RemindDialog remindDialog;
    OfferRemindDialog offerRemindDialog;
    /**
     * Holds the exit flag from the last onPermissionLoaded.
     */
    int permissionExit = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_decoration;
    }

    @Override
    public void initData() {
        super.initData();

        // setupTabs and refreshOnResume call this presenter, so it must be created before either
        // reaches a presenter call.
        presenter = new SalePresenter(this);
        remindDialog = new RemindDialog(getActivity());
        offerRemindDialog = new OfferRemindDialog(getContext());

        if (steamRequest == null)
            steamRequest = new SteamGoodsRequest();

        if (igxeRequest == null)
            igxeRequest = new IgxeGoodsRequest();

        //初始化SelectedGoods
        selectedIgxeGoods = new ArrayList<>();
        selectedSteamGoods = new ArrayList<>();

        //初始化排序
        igxeRequest.setSort_rule(sortRule);
        // The sort is written into both requests before any loadGoods call, so the first load
        // already carries it.
        steamRequest.setSort(sortRule);

        // Registration activates the @Subscribe handlers below; onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.price_button, R.id.mall_screen_iv, R.id.tv_all_check, R.id.mall_title_tv,
            R.id.mall_selling, R.id.mall_store, R.id.steam_price_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mall_screen_iv://筛选
                // The dialog is a shared singleton, so a tap while it is already open does
                // nothing.
                if (!ScreenDialog.getInstance().isShowing()) {

                    // screenItems is filled only after a game has been applied and its filter
                    // items have loaded; until then the tap just shows a toast.
                    if (screenItems.size() > 0) {
                        ScreenDialog.getInstance().setAnchorView(screenLinear);
                        ScreenDialog.getInstance().setType(1);
                        ScreenDialog.getInstance().show();
                        // The listener is set on each opening, so this fragment's onSelect
                        // receives the choices.
                        ScreenDialog.getInstance().setOnSelectListener(this);
                    } else toast("暂无筛选数据");
                }
                break;

            case R.id.mall_title_tv:
                // On the Steam page a robot goes with the game, so the robot dialog is used when
                // robots exist; otherwise, and on the Igxe page, the plain game list opens.
                if (currentTabType == 1) {
                    if (robotNames != null && robotNames.size() > 0) {
                        // A mismatch means a game was highlighted earlier but never confirmed, so
                        // highlights are reset to the confirmed game and its current robot before
                        // the dialog shows.
                        if (boundGameTypeIndex != gameTypeIndex) {
                            for (int k = 0; k < gameTypes.size(); k++) {
                                gameTypes.get(k).setSelected(false);
                            }

                            if (boundGameTypeIndex != -1)
                                gameTypes.get(boundGameTypeIndex).setSelected(true);

                            if (robotIndex == -1) {
                                // Falls back to the first robot when none was ever chosen.
                                robotIndex = 0;
                            }

                            gameTypes.get(boundGameTypeIndex).getRobotNames().get(robotIndex).setSelected(true);
                        }
                        robotSelectDialog.setData(gameTypes);
                        robotSelectDialog.showAsDropDown(titleLayout);
                    } else {
                        if (boundGameTypeIndex != gameTypeIndex) {
                            for (int k = 0; k < gameTypes.size(); k++) {
                                gameTypes.get(k).setSelected(false);
                            }

                            if (boundGameTypeIndex != -1)
                                gameTypes.get(boundGameTypeIndex).setSelected(true);
                        }
                        gameTypeDialog.setData(gameTypes);
                        gameTypeDialog.showAsDropDown(titleLayout);
                    }
                } else if (currentTabType == 2) {
                    if (boundGameTypeIndex != gameTypeIndex) {
                        for (int k = 0; k < gameTypes.size(); k++) {
                            gameTypes.get(k).setSelected(false);
                        }
                        gameTypes.get(boundGameTypeIndex).setSelected(true);
                    }
                    gameTypeDialog.setData(gameTypes);
                    gameTypeDialog.showAsDropDown(titleLayout);
                }
                break;

            case R.id.mall_selling:
                goActivity(OnSaleActivity.class);
                break;

            case R.id.mall_store:
                // The store button is visible only on the Igxe page, and this check keeps it inert
                // on the Steam page too.
                if (currentTabType == 2) {
                    goActivity(DecorationSteamSellActivity.class);
                }
                break;

            case R.id.steam_price_tv:
                // The label is selected while sortRule is 1. Example: the first tap from the
                // default 2 selects the label and sets 1, and a second tap sets 2 again.
                if (sortRule == 1) {
                    view.setSelected(false);
                    sortRule = 2;
                } else {
                    view.setSelected(true);
                    sortRule = 1;
                }
                //清除其余筛选条件
                resetIgxeFilters();
                // Filters and selections on both pages are cleared, and both pages reload from
                // page 1 with the new sort, so the two pages always share a sort; the search text
                // is kept.
                resetSteamFilters();

                //Steam挂售
                steamRequest.setPage_no(1);
                steamRequest.setSort(sortRule);
                if (selectedSteamGoods != null)
                    selectedSteamGoods.clear();
                steamSaleFragment.loadGoods(steamRequest);

                //Igxe自售
                if (selectedIgxeGoods != null)
                    selectedIgxeGoods.clear();
                igxeRequest.setPage_no(1);
                igxeRequest.setSort_rule(sortRule);
                igxeSaleFragment.loadGoods(igxeRequest);

                //全选按钮false
                tvAllCheck.setSelected(false);
                break;

            case R.id.price_button://定价
                if (currentTabType == 1) {//Steam
                    // Selected goods go to the pricing screen as a JSON array under "data", with
                    // app_id as a string; the Steam screen also gets the request's robot uid as
                    // stock_steam_uid.
                    if (selectedSteamGoods.size() != 0) {
                        Bundle bundle = new Bundle();
                        Gson gson = new Gson();
                        bundle.putString("data", gson.toJson(selectedSteamGoods));
                        bundle.putString("app_id", appId + "");
                        bundle.putString("stock_steam_uid", steamRequest.getBot_steam_uid());
                        bundle.putString("app_game", appGameName);
                        goActivity(DecorationPriceActivity.class, bundle);
                    } else toast("请选择商品后再定价！");
                } else if (currentTabType == 2) {//Igxe
                    if (selectedIgxeGoods.size() != 0) {
                        Bundle bundle = new Bundle();
                        Gson gson = new Gson();
                        bundle.putString("data", gson.toJson(selectedIgxeGoods));
                        bundle.putString("app_id", appId + "");
                        bundle.putString("app_game", appGameName);
                        goActivity(DecorationIgxePriceActivity.class, bundle);
                    } else toast("请选择商品后再定价！");
                }
                break;
            case R.id.tv_all_check://全选按钮
                // Any exception thrown while reading or changing the child lists is swallowed, so
                // the tap stops at the failing step.
                try{
                    // Equal counts mean everything is selected, so the tap clears it all. With
                    // zero rows and zero selected the counts also match, so the tap clears nothing
                    // and leaves the button off.
                    if (currentTabType == 1) {//Steam
                        //当全选按钮已经被选中时：其实就是代表已经全选完状态 那再点击时就是取消全选状态
                        if (selectedSteamGoods.size() == steamSaleFragment.getItemCount()) {
                            for (int t = 0; t < steamSaleFragment.getItemCount(); t++) {
                                steamSaleFragment.getItem(t).setSelected(false);
                            }
                            selectedSteamGoods.clear();
                            tvAllCheck.setSelected(false);
                            steamSaleFragment.notifyDataChanged();
                        } else {//未全选时：全部选中
                            // contains prevents duplicates when some rows were already checked;
                            // for example, with 2 of 5 checked, the loop adds the other 3 and the
                            // list ends with 5.
                            for (int y = 0; y < steamSaleFragment.getItemCount(); y++) {
                                steamSaleFragment.getItem(y).setSelected(true);
                                if (!selectedSteamGoods.contains(steamSaleFragment.getItem(y)))
                                    selectedSteamGoods.add(steamSaleFragment.getItem(y));
                            }
                            tvAllCheck.setSelected(true);
                            steamSaleFragment.notifyDataChanged();

                        }

                    } else if (currentTabType == 2) {//Igxe
                        if (selectedIgxeGoods.size() == igxeSaleFragment.getItemCount()) {
                            for (int t = 0; t < igxeSaleFragment.getItemCount(); t++) {
                                igxeSaleFragment.getItem(t).setSelected(false);
                            }
                            selectedIgxeGoods.clear();
                            tvAllCheck.setSelected(false);
                            igxeSaleFragment.notifyDataChanged();
                        } else {
                            for (int y = 0; y < igxeSaleFragment.getItemCount(); y++) {
                                igxeSaleFragment.getItem(y).setSelected(true);
                                if (!selectedIgxeGoods.contains(igxeSaleFragment.getItem(y)))
                                    selectedIgxeGoods.add(igxeSaleFragment.getItem(y));
                            }
                            tvAllCheck.setSelected(true);
                            igxeSaleFragment.notifyDataChanged();
                        }
                    }

                }catch (Exception ignored){}
                break;
        }
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initView() {
        super.initView();
        mallSelling.setVisibility(View.VISIBLE);
        tvAllCheck.setSelected(false);
        // Clears the refresh flag so refreshOnResume reloads only after other code sets it again.
        UserManager.getInstance().setRefreshNeeded(false);
        setupTabs();
    }

    @Override
    public void refreshOnResume() {

        // Restores the game last stored in UserManager when the page comes back and that game is
        // not the one applied. This is a no-op until game types have loaded.
        if (UserManager.getInstance().getSelectedAppId() != appId)
            selectGameTypeById(UserManager.getInstance().getSelectedAppId());

        // The robot permission is rechecked on each resume only while the Steam page is current.
        if (presenter != null && currentTabType == 1) {
            presenter.loadRobotPermission();
        }

        // The flag is cleared before the reload, so one setting of the flag causes one reload.
        if (UserManager.getInstance().isRefreshNeeded()) {
            UserManager.getInstance().setRefreshNeeded(false);

            if (steamRequest == null) {
                steamRequest = new SteamGoodsRequest();
                // A recreated Steam request gets the stored uid as both owner and robot uid, as
                // setupTabs does.
                steamRequest.setSteam_uid(UserManager.getInstance().getSteamUid());
                steamRequest.setBot_steam_uid(UserManager.getInstance().getSteamUid());
            }

            if (igxeRequest == null)
                igxeRequest = new IgxeGoodsRequest();

            if (UserManager.getInstance().getLoginResult() != null) {
                if (UserManager.getInstance().getSteamUid() != null && !TextUtils.isEmpty(UserManager.getInstance().getSteamUid())) {
                    linear_empty.setVisibility(View.GONE);
                    linearContent.setVisibility(View.VISIBLE);
                    if (steamRequest == null)
                        steamRequest = new SteamGoodsRequest();

                    if (igxeRequest == null)
                        igxeRequest = new IgxeGoodsRequest();

                    // Type 2 makes onRobotNamesLoaded reset the game and robot indexes to 0, and
                    // onGameTypesLoaded then applies a game again.
                    presenter.loadRobotNames(2);
                } else {
                    // Without a bound Steam uid, the empty view is shown and its link starts
                    // binding instead of loading goods.
                    linear_empty.setVisibility(View.VISIBLE);
                    linearContent.setVisibility(View.GONE);
                    tvBindLink.setOnClickListener(this::onBindLinkClickSell);
                }
            } else goActivity(LoginActivity.class);
        }
    }

    /**
     * Asks DialogManager for a proxy and opens the binding page when its result listener fires.
     */
    private void onBindLinkClickSell(View view) {

        DialogManager.getInstance().setActivity(getActivity());
        DialogManager.getInstance().requestProxy();
        DialogManager.getInstance().setOnProxyResultListener(this::openSteamBindWebSell);
    }

    /**
     * Opens the Steam binding web page with the user's name and the "sell" source tag, which
     * bindSteam checks when the binding comes back.
     */
    private void openSteamBindWebSell(ProxyResult result) {

        Bundle bundle = new Bundle();
        bundle.putString("extra_url", "https://steamcommunity.com/login/home/?goto=");
        bundle.putString("username", UserManager.getInstance().getLoginResult().getUsername());
        bundle.putString("from_page", "sell");
        goActivity(BindSteamWebActivity.class, bundle);
    }

    public void setupTabs() {
        // The singleton filter dialog is set up as type 1, matching setType(1) when it opens and
        // the type 1 check in getSelectRuleEvent.
        ScreenDialog.getInstance().init(getActivity(), 1);

        // gameTypes starts empty and onGameTypesLoaded refills it in place; the dialogs receive it
        // through setData.
        gameTypes = new ArrayList<>();
        gameTypeDialog = new AnchorListDialog(getActivity());
        gameTypeDialog.setPosition(4);

        robotSelectDialog = new RobotSelectDialog(getActivity());//选择robot的dialog
        saleSelectApi = HttpUtil.getInstance().createApi(ISaleSelectRequest.class);

        // The order of the fragments list must match tabTitles and the page-index check in
        // onPageSelected.
        steamSaleFragment = new SteamHangSaleFragment();
        igxeSaleFragment = new IgxeSaleFragment();
        fragments.add(steamSaleFragment);
        fragments.add(igxeSaleFragment);

        // The child fragment manager ties the pages' lifecycle to this fragment.
        tabAdapter = new TabAdapter(getChildFragmentManager(), fragments, null);
        mViewPager.setAdapter(tabAdapter);

        //模块化导航
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);

        IndicatorTitleAdapter titleAdapter = new IndicatorTitleAdapter(tabTitles, mViewPager);
        commonNavigator.setAdapter(titleAdapter);

        magicIndicator.setNavigator(commonNavigator);
        // Binding keeps the indicator and the pager moving together.
        ViewPagerHelper.bind(magicIndicator, mViewPager);

        mViewPager.addOnPageChangeListener(this);
        // Called directly so currentTabType and the store button match the page shown at setup;
        // the listener added just above reports only later page changes.
        onPageSelected(mViewPager.getCurrentItem());

        // Until onRobotNamesLoaded picks a robot, the user's own uid is also used as the robot
        // uid.
        steamRequest.setSteam_uid(UserManager.getInstance().getSteamUid());
        steamRequest.setBot_steam_uid(UserManager.getInstance().getSteamUid());


        mallSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit: both selections and all filters are cleared, both requests
                // get the trimmed text, and both pages reload.
                String searchString = s.toString().trim();

                //清除列表
                if (selectedSteamGoods != null)
                    selectedSteamGoods.clear();

                if (selectedIgxeGoods != null)
                    selectedIgxeGoods.clear();

                //清除其余筛选条件
                resetSteamFilters();
                resetIgxeFilters();

                steamRequest.setMarket_name(searchString);
                igxeRequest.setMarket_name(searchString);

                tvAllCheck.setSelected(false);
                steamSaleFragment.loadGoods(steamRequest);
                igxeSaleFragment.loadGoods(igxeRequest);
            }
        });

        // With a bound uid the load chain starts with loadRobotNames(1), so the presenter must
        // already exist here; without a uid only the binding view appears and nothing loads.
        if (UserManager.getInstance().getSteamUid() != null && !TextUtils.isEmpty(UserManager.getInstance().getSteamUid())) {
            linear_empty.setVisibility(View.GONE);
            linearContent.setVisibility(View.VISIBLE);
            presenter.loadRobotNames(1);
        } else {
            linear_empty.setVisibility(View.VISIBLE);
            linearContent.setVisibility(View.GONE);
            tvBindLink.setOnClickListener(this::onBindLinkClick);
        }
    }

    /**
     * Same proxy-then-bind flow as onBindLinkClickSell, used for the link set during setup.
     */
    private void onBindLinkClick(View view) {

        DialogManager.getInstance().setActivity(getActivity());
        DialogManager.getInstance().requestProxy();
        DialogManager.getInstance().setOnProxyResultListener(this::openSteamBindWeb);
    }

    /**
     * Also tags the binding "sell", so bindSteam handles it the same way.
     */
    private void openSteamBindWeb(ProxyResult result) {

        Bundle bundle = new Bundle();
        bundle.putString("extra_url", "https://steamcommunity.com/login/home/?goto=");
        bundle.putString("username", UserManager.getInstance().getLoginResult().getUsername());
        bundle.putString("from_page", "sell");
        goActivity(BindSteamWebActivity.class, bundle);
    }

    /**
     * type is the value given to loadRobotNames and passed on to loadGameTypes: 1 from setup or a
     * new binding, 2 from a reload on resume.
     */
    @Override
    public void onGameTypesLoaded(List<GameTypeResult> results, int type) {

        if (results != null) {
            // The list is refilled in place, so dialogs that already hold it through setData see
            // the new entries.
            gameTypes.clear();
            gameTypes.addAll(results);

            // Every game type receives the robot list, which the robot dialog and the
            // GameTypeEvent handler read per game.
            for (int k = 0; k < gameTypes.size(); k++) {
                gameTypes.get(k).setRobotNames(robotNames);
            }

            if (type == 1) {
                // A stored app id above 0 takes priority; otherwise the first game is chosen by
                // its name.
                if (UserManager.getInstance().getSelectedAppId() > 0) {
                    selectGameTypeById(UserManager.getInstance().getSelectedAppId());
                } else selectGameTypeByName(gameTypes.get(0).getApp_name());
            } else if (type == 2) {
                // On a reload, the game is applied by its confirmed index when a stored id exists,
                // else by the highlighted index, which onRobotNamesLoaded has just reset to 0.
                if (UserManager.getInstance().getSelectedAppId() > 0) {
                    selectGameTypeByName(gameTypes.get(boundGameTypeIndex).getApp_name());
                } else selectGameTypeByName(gameTypes.get(gameTypeIndex).getApp_name());
            }
        }
    }

    @Override
    public void onScreenItemsLoaded(List<ScreenRightBean> results) {
        if (results != null) {
            // An empty result leaves screenItems empty, so the filter button only shows a toast,
            // and the dialog is not given new data.
            screenItems.clear();
            if (results.size() > 0) {
                screenItems.addAll(results);
                ScreenDialog.getInstance().setData(screenItems);
            }
        }
    }

    @Override
    public void onRobotNamesLoaded(List<SteamRobotName> results, int type) {

        // Cleared even when results are null, so a failed load leaves no robots.
        robotNames.clear();

        if (results != null) {
            robotNames.addAll(results);
        }

        // Both types pick the first robot and write its uid to the Steam request; type 2 also
        // resets both indexes to 0.
        if (type == 1) {
            if (robotNames.size() > 0) {
                robotIndex = 0;
                steamRequest.setBot_steam_uid(robotNames.get(robotIndex).getSteam_uid());
                robotNames.get(robotIndex).setSelected(true);
            }
        } else if (type == 2) {
            gameTypeIndex = 0;
            robotIndex = 0;

            if (robotNames.size() > 0) {
                steamRequest.setBot_steam_uid(robotNames.get(robotIndex).getSteam_uid());
                robotNames.get(robotIndex).setSelected(true);
            }
        }

        // Game types load after robots so onGameTypesLoaded can attach the filled robot list.
        presenter.loadGameTypes(type);
        presenter.loadRobotPermission();
    }

    @Override
    public void showMessage(String message, int duration) {
        toast(message);
    }

    @Override
    public void onPermissionLoaded(RobotPermissionBean result) {

        // An exit value of 1 shows a reminder with no cancel button, only when it isn't already
        // showing and a Steam uid is bound; confirming opens account safety.
        permissionExit = result.getExit();

        if (result.getExit() == 1) {
            if (offerRemindDialog != null && !offerRemindDialog.isShowing() && !TextUtils.isEmpty(UserManager.getInstance().getSteamUid())) {
                offerRemindDialog.show();
                offerRemindDialog.setContent("温馨提示", getResources().getString(R.string.sale_permission_allow));
                offerRemindDialog.setCancelVisibility(View.GONE);
                offerRemindDialog.setOnConfirmListener(this::onPermissionDialogConfirm);
            }
        }
    }

    private void onPermissionDialogConfirm(int index) {

        goActivity(AccountSafetyActivity.class);
        offerRemindDialog.dismiss();
    }

    @Override
    public void onPageSelected(int i) {

        // Switching pages drops both selections, since select-all and pricing act only on the
        // current page.
        if (selectedSteamGoods != null && selectedSteamGoods.size() > 0) {
            //切换页面则清除选中状态
            selectedSteamGoods.clear();
            steamSaleFragment.clearSelection();
        }

        if (selectedIgxeGoods != null && selectedIgxeGoods.size() > 0) {
            //切换页面则清除选中状态
            selectedIgxeGoods.clear();
            igxeSaleFragment.clearSelection();
        }

        tvAllCheck.setSelected(false);

        // Page 0 is Steam (type 1); any other index is Igxe (type 2), which also shows the store
        // button.
        if (i == 0) {
            currentTabType = 1;
            mallStore.setVisibility(View.GONE);
        } else {
            currentTabType = 2;
            mallStore.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    /**
     * Receives the chosen positions keyed by the dialog, turns them into field-to-value pairs from
     * screenItems, and rewrites the filters of both requests.
     */
    @Override//筛选条件onSelect
    public void onSelect(HashMap<String, SaleSelectPosition> hashMap) {

        try {
            if (hashMap.size() > 0) {
                Iterator<Map.Entry<String, SaleSelectPosition>> entries = hashMap.entrySet().iterator();

                HashMap<String, Integer> hashMapNew = new HashMap<>();

                while (entries.hasNext()) {
                    Map.Entry<String, SaleSelectPosition> item = entries.next();
                    // Each choice is a parent/child position pair into screenItems; for example,
                    // parent 1 with child 2 takes the third child of the second group and uses
                    // that child's field and value.
                    int childIndex = item.getValue().getChildPosition();
                    int parentIndex = item.getValue().getParentPosition();

                    if (screenItems.size() > 0) {
                        if (screenItems.get(parentIndex).getChild().size() > 0) {
                            if (parentIndex < screenItems.size() && childIndex < screenItems.get(parentIndex).getChild().size()) {
                                hashMapNew.put(screenItems.get(parentIndex).getChild().get(childIndex).getField(),
                                        screenItems.get(parentIndex).getChild().get(childIndex).getValue());
                            }
                        }
                    }
                }

                // Filters are reset before applying, so any field not chosen this time goes back
                // to 0 on both requests.
                Iterator<Map.Entry<String, Integer>> it = hashMapNew.entrySet().iterator();

                resetSteamFilters();
                resetIgxeFilters();

                while (it.hasNext()) {
                    Map.Entry<String, Integer> entry = it.next();
                    String key = entry.getKey();
                    int value = entry.getValue();

                    // Only these four field names are applied, and other fields are ignored. If
                    // two choices share a field, the map keeps only the value put in last.
                    if (key.equals("tags_exterior_id")) {
                        steamRequest.setTags_exterior_id(value);
                        igxeRequest.setTags_exterior_id(value);
                    }  else if (key.equals("product_category_id")) {
                        steamRequest.setProduct_category_id(value);
                        igxeRequest.setProduct_category_id(value);
                    } else if (key.equals("product_type_id")) {
                        steamRequest.setProduct_type_id(value);
                        igxeRequest.setProduct_type_id(value);
                    } else if (key.equals("tags_rarity_id")) {
                        steamRequest.setTags_rarity_id(value);
                        igxeRequest.setTags_rarity_id(value);
                    }
                }

                // Both pages reload with the same filters; the page number and search text stay as
                // they were.
                steamSaleFragment.loadGoods(steamRequest);//Steam挂售
                igxeSaleFragment.loadGoods(igxeRequest);//Igxe自售
            }
        } catch (Exception e) {

        }
    }

    /**
     * Fired when a game is picked from the plain list: the current page's selection is cleared,
     * the pick becomes both the highlighted and the confirmed game, and a valid position is
     * applied by name.
     */
    @Subscribe
    public void getCheckedGame(GameCheckedEvent event) {

        if (currentTabType == 1) {
            selectedSteamGoods.clear();
            tvAllCheck.setSelected(false);
        } else if (currentTabType == 2) {
            selectedIgxeGoods.clear();
            tvAllCheck.setSelected(false);
        }

        gameTypeIndex = event.getPosition();
        boundGameTypeIndex = event.getPosition();

        if (gameTypeIndex != -1 && gameTypeIndex < gameTypes.size())
            selectGameTypeByName(gameTypes.get(gameTypeIndex).getApp_name());
    }

    /**
     * Handles only bindings tagged "sell": the new uid is stored in UserManager and in the login
     * result, both uid fields of the Steam request are set, and robots and permission reload.
     */
    @Subscribe
    public void bindSteam(SteamBindEvent steamBindEvent) {
        if (steamBindEvent.getFromPage().equals("sell")) {
            UserManager.getInstance().setSteamUid(steamBindEvent.getSteamUid());
            LoginResult user = UserManager.getInstance().getLoginResult();
            user.setSteam_uid(steamBindEvent.getSteamUid());
            UserManager.getInstance().setLoginResult(user);
            linear_empty.setVisibility(View.GONE);
            linearContent.setVisibility(View.VISIBLE);

            steamRequest.setSteam_uid(UserManager.getInstance().getSteamUid());
            steamRequest.setBot_steam_uid(UserManager.getInstance().getSteamUid());
            presenter.loadRobotNames(1);
            presenter.loadRobotPermission();
        }
    }

    /**
     * Detaching and unregistering undo initData, so no presenter result or event reaches this
     * fragment after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
        EventBus.getDefault().unregister(this);
        hideProgress();
    }

    /**
     * Keeps the selection lists in step with single row checks: type 3 is Igxe and type 1 is
     * Steam, state 1 adds and any other state removes. Example: with 5 Igxe rows and 4 selected,
     * checking the fifth makes the count 5 and turns select-all on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCheckContent(ItemCheckEvent event) {
        //Igxe的全选限制
        if (event.getType() == 3) {
            if (event.getState() == 1) {
                if (!selectedIgxeGoods.contains(igxeSaleFragment.getItem(event.getPosition())))
                    selectedIgxeGoods.add(igxeSaleFragment.getItem(event.getPosition()));
            } else {
                if (selectedIgxeGoods.contains(igxeSaleFragment.getItem(event.getPosition())))
                    selectedIgxeGoods.remove(igxeSaleFragment.getItem(event.getPosition()));
            }

            if (selectedIgxeGoods.size() == igxeSaleFragment.getItemCount())
                tvAllCheck.setSelected(true);
            else tvAllCheck.setSelected(false);
        } else if (event.getType() == 1) {//Steam的全选限制
            if (event.getState() == 1) {
                if (!selectedSteamGoods.contains(steamSaleFragment.getItem(event.getPosition())))
                    selectedSteamGoods.add(steamSaleFragment.getItem(event.getPosition()));
            } else {
                if (selectedSteamGoods.contains(steamSaleFragment.getItem(event.getPosition())))
                    selectedSteamGoods.remove(steamSaleFragment.getItem(event.getPosition()));
            }

            if (selectedSteamGoods.size() == steamSaleFragment.getItemCount())
                tvAllCheck.setSelected(true);
            else tvAllCheck.setSelected(false);
        }
    }

    /**
     * Types 1 and 2 clear one page's selection and reload that page with its current request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClear(ClearEvent event) {
        if (event.getType() == 1) {
            selectedSteamGoods.clear();
            tvAllCheck.setSelected(false);
            steamSaleFragment.clearSelection();
            steamSaleFragment.loadGoods(steamRequest);
        } else if (event.getType() == 2) {
            selectedIgxeGoods.clear();
            tvAllCheck.setSelected(false);
            igxeSaleFragment.clearSelection();
            igxeSaleFragment.loadGoods(igxeRequest);
        }
    }

    /**
     * Clears without reloading; types 3 and 4 only turn select-all off and leave the lists as they
     * are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClearNotRefresh(ClearNotRefreshEvent event) {
        if (event.getType() == 1) {
            selectedSteamGoods.clear();
            tvAllCheck.setSelected(false);
        } else if (event.getType() == 2) {
            selectedIgxeGoods.clear();
            tvAllCheck.setSelected(false);
        } else if (event.getType() == 3) {
            tvAllCheck.setSelected(false);
        } else if (event.getType() == 4) {
            tvAllCheck.setSelected(false);
        }
    }

    /**
     * Only type 1 events belong to this screen's filter dialog, which was set up as type 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSelectRuleEvent(SelectRuleEvent event) {
        if (event.getType() == 1) {
            ScreenDialog.getInstance().applySelectRule(event);
        }
    }

    /**
     * Handles robot-dialog steps. Type 1 is a game tap: it highlights the game and re-highlights
     * its robot only if it is the confirmed game. Type 2 is a robot tap: it confirms game and
     * robot, sets the robot uid and applies the game on the Steam page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCheckContent(GameTypeEvent event) {
        if (event.getType() == 1) {
            // Game taps are acted on only when robots exist.
            if (robotNames.size() > 0) {
                for (GameTypeResult item : gameTypes)
                    item.setSelected(false);

                gameTypeIndex = event.getGamePosition();

                if (boundGameTypeIndex == gameTypeIndex) {
                    for (SteamRobotName s : robotNames)
                        s.setSelected(false);

                    if (gameTypeIndex != -1 && gameTypeIndex < gameTypes.size()) {
                        gameTypes.get(gameTypeIndex).setSelected(true);

                        if (robotIndex == -1) {
                            robotIndex = 0;
                        }

                        gameTypes.get(gameTypeIndex).getRobotNames().get(robotIndex).setSelected(true);
                        if (robotNames.size() > 1) {
                            robotSelectDialog.refresh();
                        }
                    }
                } else {
                    for (SteamRobotName s : robotNames)
                        s.setSelected(false);

                    if (gameTypeIndex != -1 && gameTypeIndex < gameTypes.size())
                        gameTypes.get(gameTypeIndex).setSelected(true);
                    robotSelectDialog.refresh();
                }

                // With a single robot there is nothing to choose, so a game tap confirms at once:
                // robot 0 is bound, the dialog hides, and the game is applied on the Steam page.
                if (robotNames.size() == 1) {//如果只有一个robot为其赋值
                    robotIndex = 0;
                    gameTypes.get(gameTypeIndex).setSelected(true);
                    robotSelectDialog.refresh();
                    steamRequest.setBot_steam_uid(gameTypes.get(gameTypeIndex).getRobotNames().get(robotIndex).getSteam_uid());//默认选中robot
                    if (robotIndex != -1 && robotIndex < robotNames.size())
                        robotNames.get(robotIndex).setSelected(true);

                    boundGameTypeIndex = gameTypeIndex;

                    robotSelectDialog.hide();

                    if (currentTabType == 1 && gameTypeIndex != -1 && gameTypeIndex < gameTypes.size())
                        selectGameTypeByName(gameTypes.get(gameTypeIndex).getApp_name());
                }
            }
        } else if (event.getType() == 2) {
            for (GameTypeResult item : gameTypes)
                item.setSelected(false);

            if (gameTypeIndex != -1 && gameTypeIndex < gameTypes.size())
                gameTypes.get(gameTypeIndex).setSelected(true);
            robotSelectDialog.refresh();
            // The robot position comes from the event, and the uid is read from the highlighted
            // game's robot list.
            robotIndex = event.getRobotPosition();

            // The highlighted game now becomes the confirmed game.
            boundGameTypeIndex = gameTypeIndex;

            for (int k = 0; k < robotNames.size(); k++) {
                robotNames.get(k).setSelected(false);
            }

            //确定robot时对bot_steam_uid进行赋值
            steamRequest.setBot_steam_uid(gameTypes.get(gameTypeIndex).getRobotNames().get(robotIndex).getSteam_uid());
            if (robotIndex != -1 && robotIndex < robotNames.size())
                robotNames.get(robotIndex).setSelected(true);

            robotSelectDialog.hide();

            if (currentTabType == 1 && gameTypeIndex != -1 && gameTypeIndex < gameTypes.size())
                selectGameTypeByName(gameTypes.get(gameTypeIndex).getApp_name());
        }
    }

    /**
     * Applies each game whose app id matches and records its index; if none match, all games end
     * up deselected and the indexes stay as they were. An id of 0 or less only resets both indexes
     * to 0.
     */
    public void selectGameTypeById(int typeId) {
        if (typeId > 0) {
            if (CommonUtils.isNotEmpty(gameTypes)) {
                for (GameTypeResult r : gameTypes)
                    r.setSelected(false);

                for (int k = 0; k < gameTypes.size(); k++) {
                    if (gameTypes.get(k).getApp_id() == typeId) {
                        applyGameType(gameTypes.get(k));
                        boundGameTypeIndex = k;
                        gameTypeIndex = k;
                    }
                }
            }
        } else {
            boundGameTypeIndex = 0;
            gameTypeIndex = 0;
        }
    }

    /**
     * Picks the first game whose name contains the given text, so "A" also matches an
     * earlier-listed "A B". appGameName is set before the search, even when nothing matches and
     * false is returned.
     */
    public boolean selectGameTypeByName(String gameTypeName) {
        if (TextUtils.isEmpty(gameTypeName))
            return false;

        appGameName = gameTypeName;

        if (CommonUtils.isNotEmpty(gameTypes)) {
            for (GameTypeResult item : gameTypes) {
                item.setSelected(false);
            }
            for (int i = 0; i < gameTypes.size(); i++) {
                if (gameTypes.get(i).getApp_name().contains(gameTypeName)) {
                    applyGameType(gameTypes.get(i));
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Makes the game current for both pages: clears search text, filters and selections, sets the
     * app id and page 1 in each request, reloads both pages, then requests this game's filter
     * items.
     */
    private void applyGameType(GameTypeResult type) {

        for (GameTypeResult item : gameTypes) {
            item.setSelected(false);
        }
        type.setSelected(true);
        CommonUtils.setText(mallTitleTv, type.getApp_name());

        appGameName = type.getApp_name();
        appId = type.getApp_id();

        //Igxe自售
        if (igxeRequest != null) {
            tvAllCheck.setSelected(false);
            selectedIgxeGoods.clear();
            igxeRequest.setMarket_name("");//清空搜索名

            resetIgxeFilters();//清除全部筛选

            igxeRequest.setApp_id(appId);
            igxeRequest.setPage_no(1);

            // isCurrentTab is set only on the page that is showing and is never cleared here.
            if (currentTabType == 2) {
                igxeSaleFragment.isCurrentTab = true;
            }

            igxeSaleFragment.setGame(appId, type.getApp_name());
            igxeSaleFragment.loadGoods(igxeRequest);
        }

        //Steam挂售
        if (steamSaleFragment != null) {
            tvAllCheck.setSelected(false);
            selectedSteamGoods.clear();
            steamRequest.setMarket_name("");//清空搜索名

            resetSteamFilters();//清除全部筛选

            steamSaleFragment.setGame(appId, type.getApp_name());

            if (currentTabType == 1) {
                steamSaleFragment.isCurrentTab = true;
            }

            steamRequest.setApp_id(appId);
            steamRequest.setPage_no(1);
            steamSaleFragment.loadGoods(steamRequest);
        }

        // Filter items load per game, so onScreenItemsLoaded replaces the previous game's filter
        // tree.
        presenter.loadScreenItems(appId);
    }

    //重置筛选条件
    public void resetSteamFilters() {
        // Sets to 0 each of the four filter ids that onSelect can set; search text, sort and page
        // number are left alone.
        if (steamRequest != null) {
            steamRequest.setTags_exterior_id(0);
            steamRequest.setProduct_category_id(0);
            steamRequest.setProduct_type_id(0);
            steamRequest.setTags_rarity_id(0);
        }
    }

    //重置筛选条件
    public void resetIgxeFilters() {
        // Same four ids as resetSteamFilters, applied to the Igxe request.
        if (igxeRequest != null) {
            igxeRequest.setTags_exterior_id(0);
            igxeRequest.setProduct_category_id(0);
            igxeRequest.setProduct_type_id(0);
            igxeRequest.setTags_rarity_id(0);
        }
    }
}

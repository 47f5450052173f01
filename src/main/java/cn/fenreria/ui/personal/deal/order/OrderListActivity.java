/*
 * Abstract base screen for an order list: a title bar with a game picker and a search button sits
 * above a ViewPager whose pages and tab titles come from subclasses. Game choices and search
 * keywords are passed down through hook methods such as setGameData and searchKeyChange. The game
 * list starts with a local "all games" entry. The presenter's allGames callback then rebuilds it
 * and initGame picks the current game. Keyword results arrive on EventBus, which is registered in
 * onCreateScaffold and unregistered in onDestroy.
 */
package cn.fenreria.ui.personal.deal.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;
import cn.fenreria.adapter.CommonBadgeTitleNavigatorAdapter;
import cn.fenreria.adapter.CommonViewPagerAdapter;
import cn.fenreria.adapter.TitleItem;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.PageType;
import cn.fenreria.database.KeywordItem;
import cn.fenreria.databinding.ActivityNewOrderBinding;
import cn.fenreria.databinding.TitleMyOrderBinding;
import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.footmark.YG;
import cn.fenreria.presenter.SalePresenter;
import cn.fenreria.presenter.callback.ISaleViewer;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.GameDropdownListDialog;
import cn.fenreria.ui.common.KeywordSearchActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class OrderListActivity extends SmartActivity implements ISaleViewer {


    public static final String FROM_PAY = "isFromPay";
    public static final String KEY_ORDER_ID = "order_id";
    /**
     * Intent extra key read in onCreateScaffold; the value POS_1 sends the user to a lease or
     * lessor order list instead.
     */
    public static final String POSITION = "tabPosition";

    @Deprecated
    public static final String KEY_SELECT_POSITION = "selectPosition";

    public static final String TAB_STATUS = "tabStatus";

    public static final int POS_0 = 0;
    public static final int POS_1 = 1;


    //租赁出售状态枚举
    public enum OrderLeaseSellStatusEnum {
        /**
         * code is the numeric status, desc the label shown for it.
         */
        ALL(0, "全部"),
        STATUS_1(1, "待发货"),
        STATUS_2(2, "出租中"),
        STATUS_3(3, "待归还"),
        STATUS_4(4, "待收货"),
        STATUS_5(5, "已完成"),
        STATUS_6(6, "已取消"),
        STATUS_7(7, "取消中"),
        STATUS_8(8, "结算中"),
        STATUS_9(9, "白玩中"),
        STATUS_10(10, "暂停中");


        public int code;
        public String desc;

        OrderLeaseSellStatusEnum(int code, String desc) {
            this.code = code;
            this.desc = desc;
        }
    }

    //租赁购买状态枚举
    public enum OrderLeaseBuyStatusEnum {
        ALL(0, "全部"),
        STATUS_1(1, "待发货"),
        STATUS_2(2, "租赁中"),
        STATUS_3(3, "待归还"),
        STATUS_4(4, "已归还"),
        STATUS_5(5, "已完成"),
        STATUS_6(6, "已取消"),
        STATUS_7(7, "取消中"),
        STATUS_8(8, "结算中"),
        STATUS_9(9, "白玩中"),
        STATUS_10(10, "暂停中");


        public int code;
        public String desc;

        OrderLeaseBuyStatusEnum(int code, String desc) {
            this.code = code;
            this.desc = desc;
        }
    }

    //出售状态枚举
    public enum OrderSellStatusEnum {
        ALL(0, "全部"),
        STATUS_1(1, "待发货"),
        STATUS_2(2, "已发货"),
        STATUS_3(3, "待收货"),
        STATUS_4(4, "待买家发货"),
        STATUS_5(5, "完成"),
        STATUS_6(6, "已取消"),
        /**
         * There is no STATUS_7 here, so code 7 has no constant in this enum.
         */
        STATUS_8(8,"结算中");

        public int code;
        public String desc;

        OrderSellStatusEnum(int code, String desc) {
            this.code = code;
            this.desc = desc;
        }
    }

    //购买状态枚举
    public enum OrderBuyStatusEnum {
        /**
         * ALL uses 999 rather than 0, unlike the other status enums.
         */
        ALL(999, "全部"),
        STATUS_1(1, "待支付"),
        STATUS_2(2, "待发货"),
        STATUS_3(3, "待收货"),
        STATUS_4(4, "已取消"),
        STATUS_5(5, "已完成"),
        STATUS_7(7, "结算中");

        public int code;
        public String desc;

        OrderBuyStatusEnum(int code, String desc) {
            this.code = code;
            this.desc = desc;
        }
    }

    /**
     * Codes compared against getOrderType() to choose redirects, search page types and tracking
     * labels.
     */
    public enum OrderTypeEnum {
        BUY(0, "购买订单"),
        SELL(1, "出售订单"),

        LEASE(2, "租赁订单"),
        LESSOR(3, "出租订单");


        public int code;
        public String name;

        OrderTypeEnum(int code, String name) {
            this.code = code;
            this.name = name;
        }
    }

    public enum OrderListTabEnum {
        TAB0(0, "tab0"),
        TAB1(1, "tab1"),
        TAB2(2, "tab2"),
        TAB3(3, "tab3"),
        TAB4(4, "tab4");

        public int code;
        public String name;

        OrderListTabEnum(int code, String name) {
            this.code = code;
            this.name = name;
        }
    }

    TitleMyOrderBinding titleBinding;
    ActivityNewOrderBinding viewBinding;

    CommonBadgeTitleNavigatorAdapter commonBadgeTitleNavigatorAdapter;

    GameDropdownListDialog selectGameDialog;
    /**
     * Index 0 is always the "all games" entry, because initFirstGame runs before any fetched games
     * are appended.
     */
    ArrayList<GameTypeResult> gameTypes = new ArrayList<>();
    int appId;
    String searchKey;
    /**
     * Current page index: first read from the intent, then updated by the page listener and read
     * by changeTab.
     */
    int position;
    /**
     * Makes changeTab call showBadge(null) only the first time page 1 is handled.
     */
    private boolean isSelect = false;

    /**
     * Hook for subclasses; it does nothing here.
     */
    public void showBadge(String s) {

    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)//使用该属性,必须指定状态栏颜色
                .statusBarDarkFont(true)
                .keyboardEnable(true)//解决软键盘与底部输入框冲突问题
                .autoDarkModeEnable(true)
                .statusBarColor(AppThemeUtils.getAttrId(this, R.attr.bgColor2))
                .init();
    }

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        // Both bindings are inflated before being handed to setTitleBar and setContentLayout, and
        // the click listeners need titleBinding to exist.
        super.onCreateScaffold(savedInstanceState);
        titleBinding = TitleMyOrderBinding.inflate(getLayoutInflater());
        viewBinding = ActivityNewOrderBinding.inflate(getLayoutInflater());
        setTitleBar(titleBinding);
        setContentLayout(viewBinding);
        EventBus.getDefault().register(this);
        setSupportToolBar(titleBinding.toolbar);
        titleBinding.titleIv.setOnClickListener(onClickListener);
        titleBinding.searchIv.setOnClickListener(onClickListener);
        // initData runs before the pager is built from getFragments() and getTabTitle().
        initData();

        // Example: POSITION=1 with getOrderType()==0 (BUY) opens LeaseOrderListActivity; SELL (1)
        // opens LessorOrderListActivity. In both cases this screen finishes.
        position = getIntent().getIntExtra(POSITION, POS_0);
        if (position == POS_1) {
            if (getOrderType() == OrderTypeEnum.BUY.code) {
                Intent intent = new Intent(this, LeaseOrderListActivity.class);
                // getExtras() is non-null here, because POSITION was found in it to make position
                // equal 1.
                intent.putExtras(getIntent().getExtras());
                startActivity(intent);
            }

            if (getOrderType() == OrderTypeEnum.SELL.code) {
                Intent intent = new Intent(this, LessorOrderListActivity.class);
                intent.putExtras(getIntent().getExtras());
                startActivity(intent);
            }

            finish();
        }

        CommonViewPagerAdapter adapter = new CommonViewPagerAdapter(getSupportFragmentManager(), getFragments(), getTabTitle());
        // The offscreen limit equals the page count, so no page is dropped while the user swipes.
        viewBinding.viewPager.setOffscreenPageLimit(getFragments().size());
        viewBinding.viewPager.setAdapter(adapter);
        // The pager and indicator always start on page 0, whatever POSITION held.
        viewBinding.viewPager.setCurrentItem(POS_0, true);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonBadgeTitleNavigatorAdapter = new CommonBadgeTitleNavigatorAdapter(getTabTitle(), viewBinding.viewPager);
        commonBadgeTitleNavigatorAdapter.setSelectTextSize(R.dimen.dp_15);
        commonBadgeTitleNavigatorAdapter.setBold(false);

        commonNavigator.setAdapter(commonBadgeTitleNavigatorAdapter);
        commonNavigator.onPageSelected(POS_0);
        commonNavigator.setAdjustMode(true);
        titleBinding.magicIndicator.setNavigator(commonNavigator);
        // Keeps the tab indicator and the pager in step in both directions.
        ViewPagerHelper.bind(titleBinding.magicIndicator, viewBinding.viewPager);

        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Uses the qualified name, because the callback parameter hides the field.
                OrderListActivity.this.position = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        salePresenter = new SalePresenter(this);

        // The dialog gets the gameTypes list and reports picks to onGameSelectListener.
        selectGameDialog = new GameDropdownListDialog(this, onGameSelectListener, gameTypes);
        initFirstGame();



        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("in_cdk", 1);
        // The reply comes back through allGames, which replaces the game list.
        salePresenter.getAllGames(jsonObject);

    }

    public abstract void initData();

    /**
     * The default -1 matches no OrderTypeEnum code, so the redirect, search-type and tracking
     * branches only fire when a subclass overrides this.
     */
    public int getOrderType() {
        return -1;
    }

    public abstract List<Fragment> getFragments();

    public abstract List<TitleItem> getTabTitle();

    /**
     * Hook called with the chosen appId after a pick in the dialog and at the end of initGame.
     */
    protected void setGameData(int appId) {

    }

    /**
     * Page 0 shows the game icon. Page 1 hides it and, on its first visit, calls showBadge(null).
     * Other pages leave the icon as it was.
     */
    protected void changeTab() {
        switch (position) {
            case 0:
                titleBinding.titleIv.setVisibility(View.VISIBLE);
                break;

            case 1:
                if (!isSelect) {
                    isSelect = true;
                    showBadge(null);
                }
                titleBinding.titleIv.setVisibility(View.GONE);
                break;
        }
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.title_iv:
                    selectGameDialog.show(titleBinding.toolbar);
                    break;

                case R.id.search_iv:
                    //搜索页类型:购买5003,租赁5005,出售5004,出租5006
                    int pageType = 0;
                    if (getOrderType() == OrderTypeEnum.BUY.code) {
                        pageType = PageType.PERSONAL_BUY_ORDER;
                    } else if (getOrderType() == OrderTypeEnum.LEASE.code) {
                        pageType = PageType.PERSONAL_BUY_LEASE_ORDER;
                    } else if (getOrderType() == OrderTypeEnum.SELL.code) {
                        pageType = PageType.PERSONAL_SELL_ORDER;
                    } else if (getOrderType() == OrderTypeEnum.LESSOR.code) {
                        pageType = PageType.PERSONAL_SELL_LEASE_ORDER;
                    }
                    Intent intent = new Intent(OrderListActivity.this, KeywordSearchActivity.class);
                    intent.putExtra("PAGE_TYPE", pageType);
                    // Passes the last keyword returned by onKeywordSearch, which is null until one
                    // arrives.
                    intent.putExtra("KEYWORD", searchKey);
                    goActivity(intent);
                    break;

                default:
                    break;

            }
            // Any Throwable from click tracking is swallowed, so tracking cannot break click
            // handling.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v,false);
            } catch (Throwable e) {
            }
        }
    };


    /**
     * Stores the chosen appId, updates the title icon, then notifies the subclass. Tracking is
     * sent only for BUY and SELL orders.
     */
    private DropdownListDialog.OnActionListener<GameTypeResult> onGameSelectListener = new DropdownListDialog.OnActionListener<GameTypeResult>() {
        @Override
        public void onSelect(GameTypeResult item) {
            appId = item.getAppId();
            OrderListActivity.this.setTitle(item);
            OrderListActivity.this.setGameData(appId);

            if (getOrderType() == OrderTypeEnum.BUY.code) {
                YG.btnClickTrack(OrderListActivity.this, "购买订单",
                        String.format("游戏切换(%s)", item.getAppName()));
            } else if(getOrderType() == OrderTypeEnum.SELL.code){
                YG.btnClickTrack(OrderListActivity.this, "出售订单",
                        String.format("游戏切换(%s)", item.getAppName()));
            }

        }
    };

    /**
     * Marks the item selected without clearing other items. The "all games" entry holds a drawable
     * resource id as a string, so it is parsed back to an int for Glide. Other games load their
     * circular icon through ImageUtil.
     */
    private void setTitle(GameTypeResult item) {
        item.setSelected(true);
        if (item.getAppName().equals("全部游戏")) {
            RequestOptions options = new RequestOptions().centerInside();
            Glide.with(this).load(Integer.parseInt(item.getAppIcon())).apply(options).into(titleBinding.titleIv);
        } else {
            ImageUtil.loadImageWithFitXY(titleBinding.titleIv, item.getAppIconCircular());
        }
    }

    /**
     * Runs on the main thread and acts only on the four personal order page types, so searches
     * from other pages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeywordSearch(KeywordItem item) {


        if (item.type == PageType.PERSONAL_BUY_ORDER || item.type == PageType.PERSONAL_BUY_LEASE_ORDER ||
                item.type == PageType.PERSONAL_SELL_ORDER || item.type == PageType.PERSONAL_SELL_LEASE_ORDER) {
            // Kept so the next search screen opens with this keyword.
            searchKey = item.keyword;
            searchKeyChange(item);
        }
    }

    protected void searchKeyChange(KeywordItem item) {

    }

    public void initFirstGame() {

        // Built locally, so the picker has an entry before any network reply.
        GameTypeResult firstItemGame = new GameTypeResult();
        // appId 999999 is what initGame picks when no specific game is requested.
        firstItemGame.setAppId(999999);
        firstItemGame.setAppName("全部游戏");
        // The icon field holds the resource id as text; setTitle converts it back with
        // Integer.parseInt.
        firstItemGame.setAppIcon(String.valueOf(R.drawable.sy_allgame));
        firstItemGame.setAppIconSelect(String.valueOf(R.drawable.sy_allgame));
        gameTypes.add(firstItemGame);

    }

    /**
     * Reads the "app_id" extra, which defaults to 0. If it is 6, every item with that id gets its
     * title set, and appId stays 6 even if none matches. Otherwise all selections are cleared and
     * index 0 is chosen, e.g. appId becomes 999999. setGameData then receives the result.
     */
    public void initGame() {
        if (CommonUtil.unEmpty(gameTypes)) {
            appId = getIntent().getIntExtra("app_id", 0);
            if (appId == 6) {
                for (GameTypeResult item : gameTypes) {
                    if (item.getAppId() == appId)
                        setTitle(item);
                }
            } else {
                for (GameTypeResult item : gameTypes) {
                    item.setSelected(false);
                }
                appId = gameTypes.get(0).getAppId();
                setTitle(gameTypes.get(0));
            }

            setGameData(appId);
        }
    }

    @Override
    public void allGames(List<GameTypeResult> result) {
        // A null or empty result keeps the current list. Otherwise the list is rebuilt with "all
        // games" first and the fetched games after it.
        if (CommonUtil.unEmpty(result)) {
            gameTypes.clear();
            initFirstGame();
            gameTypes.addAll(result);
            initGame();
        }
    }

    private SalePresenter salePresenter;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter. Unregistering matches the EventBus registration in
        // onCreateScaffold.
        salePresenter.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Presenter callback left empty; messages are not shown by this base class.
     */
    @Override
    public void showMessage(String msg, int code) {

    }

    /**
     * Presenter callback with no work to do here.
     */
    @Override
    public void onFinally() {

    }
}

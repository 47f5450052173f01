/*
 * Shows a buyer or seller order list as five fragment tabs, each filtered by status, in a
 * ViewPager with a MagicIndicator tab strip; the intent's "position" extra picks buy or sell.
 * initData builds the fragments, pager and tab strip. initView builds the game dropdown, seeds it
 * with a default entry and asks SalePresenter for all games. That result arrives in allGames,
 * which pushes the chosen app id to every fragment through OrderFilterContact. Keyword results
 * arrive as KeywordItem events over EventBus and reach every fragment the same way, while setBuy
 * and setSell update the count badges the tab strip gave two of the fragments.
 */
package cn.fenreria.ui.personal.deal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.constant.PageType;
import cn.fenreria.database.KeywordItem;
import cn.fenreria.entity.result.BuyOrderBean;
import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.entity.result.OrderDetails;
import cn.fenreria.entity.result.OrderScreen;
import cn.fenreria.entity.result.ScreenGameResult;
import cn.fenreria.entity.result.SellOrderBean;
import cn.fenreria.event.PopupDismissEvent;
import cn.fenreria.footmark.YG;
import cn.fenreria.presenter.BuySellPresenter;
import cn.fenreria.presenter.SalePresenter;
import cn.fenreria.presenter.callback.IBuySellListener;
import cn.fenreria.presenter.callback.ISaleViewer;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.GameDropdownListDialog;
import cn.fenreria.ui.common.KeywordSearchActivity;
import cn.fenreria.ui.order.IOrderCount;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 卖家 i_buyer=2
 * 买家 i_buyer=1
 */

public class MyOrderActivity extends BaseActivity implements IBuySellListener,ISaleViewer,IOrderCount {

    @BindView(R.id.title_iv)
    ImageView titleIv;
    @BindView(R.id.linear_search)
    LinearLayout linearSearch;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.my_order_magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.option_ll)
    LinearLayout optionLl;
    /**
     * Set only when position is the BUY or SELL code; otherwise it stays null and initData fails
     * at titles.length, so the extra must hold one of those two codes.
     */
    private String[] titles;
    /**
     * Despite its name, this extra carries an OrderTypeEnum code (0 buy, 1 sell), not a pager
     * index.
     */
    public static final String KEY_TYPE = "position";
    /**
     * Extra holding the tab index the pager opens on; it defaults to 0.
     */
    public static final String KEY_SELECT_POSITION = "selectPosition";
    public static final String KEY_SHOW_TYPE = "show_type";
    public static final String KEY_ORDER_ID = "order_id";
    public static final int I_BUYER = 1;
    public static final int I_SELLER = 2;


    /**
     * One fragment per tab, in the same order as titles. The pager adapter, the tab strip,
     * setGameData and onKeywordSearch all read this list, and the last two cast every entry to
     * OrderFilterContact.
     */
    List<Fragment> fragments = new ArrayList<>();

    /**
     * OrderTypeEnum code from the intent; it decides buy or sell wording, fragments, badges and
     * search type throughout.
     */
    private int position;
    private BuySellPresenter buySellPresenter;
    /**
     * Follows the selected page through the page-change listener and is reset to 0 before the
     * initial page is set.
     */
    int curentItemPosition;
    int selectionPosition = 0;

    private SalePresenter salePresenter;
    private GameDropdownListDialog selectGameDialog;
    private ArrayList<GameTypeResult> gameTypes = new ArrayList<>();
    /**
     * App id of the game currently chosen, either from the dropdown or by initGame.
     */
    private int appId;

    /**
     * When a game is picked, stores its id, marks it selected and loads its icon into the title,
     * pushes the id to every fragment, and records a click-tracking event labelled by order type.
     */
    private DropdownListDialog.OnActionListener<GameTypeResult> onGameSelectListener = new DropdownListDialog.OnActionListener<GameTypeResult>() {

        @Override
        public void onSelect(GameTypeResult gameItem) {
            appId = gameItem.getAppId();
            setTitle(gameItem);

            setGameData(appId);
            if (MyOrderActivity.this.position == OrderTypeEnum.BUY.code) {
                YG.btnClickTrack(MyOrderActivity.this, "购买订单", String.format("游戏切换(%s)", gameItem.getAppName()));
            } else if (MyOrderActivity.this.position == OrderTypeEnum.SELL.code) {
                YG.btnClickTrack(MyOrderActivity.this, "出售订单", String.format("游戏切换(%s)", gameItem.getAppName()));
            }
        }
    };
    /**
     * Last keyword received; passed back to the search screen so it reopens with that text. Starts
     * empty.
     */
    private String searchKey = "";

    @Override
    public String getPageTitle() {
        // Any position other than the BUY code falls through to the sell title.
        if (position == OrderTypeEnum.BUY.code) {
            return OrderTypeEnum.BUY.name;
        }
        return OrderTypeEnum.SELL.name;
    }

    @Override
    public void initData() {
        // Must stay paired with the unregister in onDestroy, since EventBus rejects a second
        // registration of the same subscriber.
        EventBus.getDefault().register(this);
        // A missing extra gives 0, which is the BUY code.
        this.position = getIntent().getIntExtra(MyOrderActivity.KEY_TYPE, 0);
        this.selectionPosition = getIntent().getIntExtra(KEY_SELECT_POSITION, 0);
        buySellPresenter = new BuySellPresenter(this);

        salePresenter = new SalePresenter(this);

        // Buy tabs in order: all, then statuses 3, 2, 5 and 4. Tabs 1 and 2 (statuses 3 and 2) are
        // the ones that get count badges in getTitleView.
        if (this.position == MyOrderActivity.OrderTypeEnum.BUY.code) {
            fragments.add(BuyFragment.newInstance(OrderBuyStatusEnum.ALL.code));
            fragments.add(BuyFragment.newInstance(OrderBuyStatusEnum.STATUS_3.code));
            fragments.add(BuyFragment.newInstance(OrderBuyStatusEnum.STATUS_2.code));
            fragments.add(BuyFragment.newInstance(OrderBuyStatusEnum.STATUS_5.code));
            fragments.add(BuyFragment.newInstance(OrderBuyStatusEnum.STATUS_4.code));
            toolbarTitle.setText(OrderTypeEnum.BUY.name);
            titles = new String[]{"全部", "待收货", "待发货", "已完成", "已取消"};

        } else if (position == MyOrderActivity.OrderTypeEnum.SELL.code) {

            // Sell tabs in order: all, then statuses 1, 2, 5 and 6; as with buy, tabs 1 and 2
            // carry the badges.
            fragments.add(SellFragment.newInstance(OrderSellStatusEnum.ALL.code));
            fragments.add(SellFragment.newInstance(OrderSellStatusEnum.STATUS_1.code));
            fragments.add(SellFragment.newInstance(OrderSellStatusEnum.STATUS_2.code));
            fragments.add(SellFragment.newInstance(OrderSellStatusEnum.STATUS_5.code));
            fragments.add(SellFragment.newInstance(OrderSellStatusEnum.STATUS_6.code));

            toolbarTitle.setText(OrderTypeEnum.SELL.name);
            titles = new String[]{"全部", "待发货", "已发货", "已完成", "已取消"};
        }

        // After recreation the pager reattaches fragments kept by the FragmentManager, so use those.
        for (int i = 0; i < fragments.size(); i++) {
            // The tag matches the one FragmentPagerAdapter uses when it adds a page, so fragments
            // restored by the FragmentManager replace the fresh instances. setAppId,
            // searchKeyChange and setRedCount then reach the fragments actually on screen.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + mViewPager.getId() + ":" + i);
            if (restored != null) {
                fragments.set(i, restored);
            }
        }
        // The adapter reads this activity's fragments list directly, so later changes to that list
        // change what it serves.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
        // With five tabs and a limit of five, no page is destroyed when swiped away, so every
        // fragment stays live to receive forwarded filters.
        mViewPager.setOffscreenPageLimit(titles.length);
        magicIndicator.setBackgroundColor(Color.WHITE);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the five titles evenly across the strip's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new NavigatorAdapter(this.titles, this));
        magicIndicator.setNavigator(commonNavigator);
        // Keeps the indicator and title colours in step with swipes as well as taps.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
        curentItemPosition = 0;
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                curentItemPosition = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // ViewPager clamps an out-of-range index, so a bad extra lands on the first or last tab.
        mViewPager.setCurrentItem(selectionPosition);
    }

    @Override
    public void initView() {
        toolbar.setNavigationOnClickListener(view -> finish());

        // The dropdown is built on gameTypes, which holds only the default entry until allGames
        // fills it.
        selectGameDialog = new GameDropdownListDialog(this, onGameSelectListener, gameTypes);
        // 添加默认选项
        initFirstGame();

        JsonObject params = new JsonObject();
        // The game list comes back asynchronously through allGames.
        params.addProperty("in_cdk", 1);
        salePresenter.getAllGames(params);
    }

    /**
     * Appends the default entry. Its icon fields hold a numeric resource id as text, which
     * setTitle parses with Integer.parseInt; setTitle recognises this entry by its name, not its
     * id.
     */
    public void initFirstGame() {
        GameTypeResult allGame = new GameTypeResult();
        allGame.setAppId(999999);
        allGame.setAppName("全部游戏");
        allGame.setAppIcon("2131166529");
        allGame.setAppIconSelect("2131166529");
        gameTypes.add(allGame);
    }

    /**
     * When the intent's app_id is 6, each entry with that id is marked selected and its icon
     * shown, and appId stays 6 even if no entry matches. Any other value, including a missing
     * extra (0), clears every selection flag and falls back to index 0, the default entry. The
     * chosen id is then pushed to all fragments.
     */
    public void initGame() {
        if (CommonUtil.unEmpty(gameTypes)) {
            appId = getIntent().getIntExtra("app_id", 0);
            if (appId == 6) {
                for (GameTypeResult gameItem : gameTypes) {
                    if (gameItem.getAppId() == appId) {
                        setTitle(gameItem);
                    }
                }
            } else {
                for (GameTypeResult gameItem : gameTypes) {
                    gameItem.setSelected(false);
                }
                appId = gameTypes.get(0).getAppId();
                setTitle(gameTypes.get(0));
            }

            setGameData(appId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The title icon opens the game dropdown anchored to the toolbar. The search icon opens the
     * keyword screen with a page type that depends on position (0 if neither code matches) and the
     * current searchKey.
     */
    @OnClick({R.id.title_iv, R.id.search_iv})
    public void onViewClicked(View view) {
        int type;
        switch (view.getId()) {
            case R.id.title_iv:
                selectGameDialog.show(toolbar);
                break;
            case R.id.search_iv:
                type = 0;
                if (this.position == OrderTypeEnum.BUY.code) {
                    type = 5003;
                } else if (this.position == OrderTypeEnum.SELL.code) {
                    type = 5004;
                }
                Intent intent = new Intent(this, KeywordSearchActivity.class);
                intent.putExtra("PAGE_TYPE", type);
                intent.putExtra("KEYWORD", searchKey);
                goActivity(intent);
                break;
        }
    }

    public void setSearchKey(String key) {
        this.searchKey = key;
    }

    /**
     * Code matches the KEY_TYPE extra; name serves as the toolbar title and as the tracking label.
     */
    public enum OrderTypeEnum {
        BUY(0, "购买订单"),
        SELL(1, "出售订单");

        OrderTypeEnum(int code, String name) {
            this.code = code;
            this.name = name;
        }

        public int code;
        public String name;
    }

    /**
     * Status codes for buy tabs; ALL here is 999, while the sell ALL is 0, so the two enums cannot
     * be swapped.
     */
    public enum OrderBuyStatusEnum {
        ALL(999),
        STATUS_1(1),
        STATUS_2(2),
        STATUS_3(3),
        STATUS_4(4),
        STATUS_5(5);

        OrderBuyStatusEnum(int code) {
            this.code = code;
        }

        public int code;
    }

    /**
     * Status codes for sell tabs, passed to SellFragment.newInstance and matched in setSell.
     */
    public enum OrderSellStatusEnum {
        ALL(0),
        STATUS_1(1),
        STATUS_2(2),
        STATUS_3(3),
        STATUS_4(4),
        STATUS_5(5),
        STATUS_6(6);

        OrderSellStatusEnum(int code) {
            this.code = code;
        }

        public int code;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the buy/sell presenter before the EventBus subscription is dropped.
        buySellPresenter.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_order;
    }

    @Override
    public void showMessage(String msg, int type) {

    }

    @Override
    public void onInit() {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onFinally() {

    }

    @Override
    public void cancelProgress() {

        // Delegates to the base activity's progress handling.
        dismissProgress();
    }

    @Override
    public void getBuyOrder(BuyOrderBean buyOrderBean, String search_key) {

    }

    /**
     * Contract every tab fragment must implement; setGameData and onKeywordSearch cast without
     * checking, so a fragment that does not implement it would throw ClassCastException.
     */
    public interface OrderFilterContact extends IBuySellListener {
        void selectOrderStatus(int status);

        void setAppId(int allGameId);

        void activityResume(int currentPosition);

        void searchKeyChange(String keyword, int code);
    }

    /**
     * Ignores its list parameter and serves the enclosing activity's fragments list by index.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            // Reports 0 pages if the list is null.
            return fragments == null ? 0 : fragments.size();
        }

    }

    /**
     * Inner class; besides the titles it holds, it reads the activity's position, fragments and
     * mViewPager.
     */
    public class NavigatorAdapter extends CommonNavigatorAdapter {

        MyOrderActivity activity;
        private String[] titles;

        public NavigatorAdapter(String[] titles, MyOrderActivity activity) {
            this.titles = titles;
            this.activity = activity;
        }

        @Override
        public int getCount() {
            return this.titles == null ? 0 : this.titles.length;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            // Wraps a colour-changing title so a count badge can be attached beside it.
            BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);

            SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
            simplePagerTitleView.setTextSize(15);
            simplePagerTitleView.setText(titles[index]);
            simplePagerTitleView.setNormalColor(ContextCompat.getColor(context,R.color.c36373E));
            simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context,R.color.c2EADFF));
            simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap switches the pager. The tracking call is wrapped in a catch of
                    // Throwable, so a tracking failure never stops the tab change.
                    mViewPager.setCurrentItem(index);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable e) {
                    }
                }
            });
            badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);

            //这里初始化RedCount
            if (index == 1 || index == 2) {
                // The inflated badge layout is given both to the fragment at this index and to the
                // title view, so the fragment holds the same view that setBuy and setSell later
                // show or hide. The cast requires BuyFragment or SellFragment to match position.
                RelativeLayout redCount = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.item_order_count_layout, null);
                if (position == OrderTypeEnum.BUY.code) {
                    ((BuyFragment) fragments.get(index)).setRedCount(redCount);
                } else if (position == OrderTypeEnum.SELL.code) {
                    ((SellFragment) fragments.get(index)).setRedCount(redCount);
                }
                badgePagerTitleView.setBadgeView(redCount);

                // Places the badge at the right edge of the title text, shifted 1dp left, aligned
                // with the text top.
                badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 1)));
                badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, 0));
            }

            // Keeps the badge visible when its tab is selected instead of clearing it.
            badgePagerTitleView.setAutoCancelBadge(false);
            return badgePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            // A 2dp line as wide as the title text; it starts with an accelerating slide and ends
            // with a decelerating one.
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setLineHeight(UIUtil.dip2px(context, 2));

            indicator.setStartInterpolator(new AccelerateInterpolator());
            indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
            indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
            indicator.setColors(getResources().getColor(R.color.c2EADFF));

            return indicator;
        }

    }

    @Override
    public void getPatchOrders(List<OrderDetails> orderDetailsList) {

    }

    @Override
    public void getSellOrder(SellOrderBean buyOrderBean, String search_key) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void popupDismiss(PopupDismissEvent dismissEvent) {

    }

    /**
     * A null or empty result leaves the list as it is. Otherwise the list is rebuilt as the
     * default entry plus the results, so the default stays at index 0 and repeated calls don't
     * duplicate entries; initGame then picks the game.
     */
    @Override
    public void allGames(List<GameTypeResult> resultList) {
        if (CommonUtil.unEmpty(resultList)) {
            gameTypes.clear();
            initFirstGame();
            gameTypes.addAll(resultList);
            initGame();
        }
    }

    public void classifyGames(List<ScreenGameResult> screenGameResultList) {

    }

    /**
     * Sends the same app id to each fragment through OrderFilterContact.
     */
    private void setGameData(int appId) {
        if (fragments != null) {
            int s = fragments.size();
            for (int i = 0; i < s; i++) {
                ((OrderFilterContact) fragments.get(i)).setAppId(appId);
            }
        }
    }

    /**
     * 设置标题Title
     *
     * @param bean
     */
    private void setTitle(GameTypeResult bean) {
        // Marks only this entry selected and leaves other entries' flags untouched. The default
        // entry, found by its name, loads its icon as a parsed resource id through Glide; other
        // games load their round icon through ImageUtil.
        bean.setSelected(true);
        if (bean.getAppName().equals("全部游戏")) {//默认项
            RequestOptions options = new RequestOptions().centerInside();
            Glide.with(this).load(Integer.parseInt(bean.getAppIcon())).apply(options).into(titleIv);
        } else {
            ImageUtil.loadImageWithFitXY(titleIv, bean.getAppIconCircular());
        }
    }

    @Override
    public void getOrderClassify(List<OrderScreen> orderScreen) {

    }

    /**
     * Maps a tab index to that tab's status code; for example, buy index 2 gives 2 and buy index 1
     * gives 3. An unknown index gives the ALL code, and a position matching neither type gives 0.
     */
    private int index2type(int index) {
        if (position == OrderTypeEnum.BUY.code) {
            switch (index) {
                case 0:
                    return OrderBuyStatusEnum.ALL.code;
                case 1:
                    return OrderBuyStatusEnum.STATUS_3.code;
                case 2:
                    return OrderBuyStatusEnum.STATUS_2.code;
                case 3:
                    return OrderBuyStatusEnum.STATUS_5.code;
                case 4:
                    return OrderBuyStatusEnum.STATUS_4.code;
                default:
                    return OrderBuyStatusEnum.ALL.code;
            }
        } else if (position == OrderTypeEnum.SELL.code) {
            switch (index) {
                case 0:
                    return OrderSellStatusEnum.ALL.code;
                case 1:
                    return OrderSellStatusEnum.STATUS_3.code;
                case 2:
                    return OrderSellStatusEnum.STATUS_2.code;
                case 3:
                    return OrderSellStatusEnum.STATUS_5.code;
                case 4:
                    return OrderSellStatusEnum.STATUS_6.code;
                default:
                    return OrderSellStatusEnum.ALL.code;
            }
        }
        return 0;
    }

    /**
     * 点击状态选择项
     *
     * @param index
     */
    public void optionTab(int index) {
        index2type(index);
    }

    /**
     * A null layout is ignored; an empty value or "0" hides the badge. Otherwise the value is
     * parsed, so non-numeric text throws NumberFormatException. For example, "150" shows the
     * overflow image, while "7" shows the text 7.
     */
    private void setBuySellRedCount(RelativeLayout redLayout, String val) {
        if (redLayout == null)
            return;
        if (TextUtils.isEmpty(val) || "0".equals(val)) {
            redLayout.setVisibility(View.GONE);
        } else {
            int number = Integer.parseInt(val);
            redLayout.setVisibility(View.VISIBLE);
            if (number > 99) { // 99+
                redLayout.findViewById(R.id.more_count_iv).setVisibility(View.VISIBLE);
            } else {
                TextView tv = redLayout.findViewById(R.id.msg_count_tv);
                tv.setVisibility(View.VISIBLE);
                tv.setText(val);
            }
        }
    }

    @Override
    public void setBuy(RelativeLayout redCount, int type, String val) {
        // Acts only for buy statuses 2 and 3, the two badge tabs; counts for other statuses are
        // ignored.
        if (type == OrderBuyStatusEnum.STATUS_2.code) {
            setBuySellRedCount(redCount, val);
        } else if (type == OrderBuyStatusEnum.STATUS_3.code) {
            setBuySellRedCount(redCount, val);
        }
    }

    @Override
    public void setSell(RelativeLayout redCount, int type, String val) {
        // Acts for sell statuses 1 and 2. The second check reads OrderBuyStatusEnum.STATUS_2,
        // whose code 2 equals the sell STATUS_2 code.
        if (type == OrderSellStatusEnum.STATUS_1.code) {
            setBuySellRedCount(redCount, val);
        } else if (type == OrderBuyStatusEnum.STATUS_2.code) {
            setBuySellRedCount(redCount, val);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeywordSearch(KeywordItem keywordItem) {
        // Accepts both the buy and sell page types whatever this screen's position is. It stores
        // the keyword for the next search launch and forwards the keyword and searchType to every
        // fragment.
        if (keywordItem.type == PageType.PERSONAL_BUY_ORDER || keywordItem.type == PageType.PERSONAL_SELL_ORDER) {
            setSearchKey(keywordItem.keyword);
            //显示搜索结果
            if (fragments != null) {
                int s = fragments.size();
                for (int i = 0; i < s; i++) {
                    ((OrderFilterContact) fragments.get(i)).searchKeyChange(keywordItem.keyword, keywordItem.searchType);
                }
            }
        }
    }
}

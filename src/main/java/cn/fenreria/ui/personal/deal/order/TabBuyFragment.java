/*
 * Hosts the buyer's order list as a tabbed pager: six BuyFragment pages, one per order-status
 * code, under a MagicIndicator title strip whose TitleItem labels carry badge counts.
 * onCreateScaffoldView builds the pages, labels and navigator and registers with EventBus, and
 * onDestroy unregisters. NoticeBuyOrderEvent updates a badge through lableMap and, once counts for
 * two statuses have arrived, may jump to a tab. Filter, app-id and search changes go to every
 * page, and selectionPosition, kept current by the pager listener, picks which page a
 * RefreshOrderListEvent reloads.
 */
package cn.fenreria.ui.personal.deal.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;
import cn.fenreria.adapter.CommonViewPagerAdapter;
import cn.fenreria.adapter.TitleItem;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.PageType;
import cn.fenreria.databinding.LayoutCommViewpagerBodyBinding;
import cn.fenreria.databinding.TitleTabMagicOrderBinding;
import cn.fenreria.event.NoticeBuyOrderEvent;
import cn.fenreria.event.RefreshOrderListEvent;
import cn.fenreria.ui.filter.ClassifySelectActivity1;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.filter.UserOrderClassifySelectActivity;
import cn.fenreria.ui.personal.deal.order.provider.NavigatorAdapter;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ThreadUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TabBuyFragment extends SmartFragment implements INoticeDataChange {
    private NavigatorAdapter commonTitleNavigatorAdapter;
    /**
     * Position i in labelList is the title of page i in fragmentList, because NavigatorAdapter
     * gets labelList and the same ViewPager, so both lists must be filled in the same order.
     */
    private List<TitleItem> labelList = new ArrayList<>();

    /**
     * Maps a status code to the same TitleItem object held in labelList, so setting a badge
     * through this map changes the label the navigator draws.
     */
    private Map<Integer, TitleItem> lableMap = new HashMap<>();
    private ArrayList<BuyFragment> fragmentList = new ArrayList<>();
    CommonViewPagerAdapter commonViewPagerAdapter;

    /**
     * Bit 31 marks that the count for this status has arrived and the low 31 bits hold the count,
     * so 0 means "not arrived yet" while 0x80000000 means "arrived, zero orders".
     */
    int deliveryOrder = 0;
    int receiveOrder = 0;
    /**
     * Set once the automatic tab choice has been made, so later count events never move the pager
     * again.
     */
    boolean isChangeTab = false;
    boolean isFromPay = false;
    int appId = GameAppEnum.ALL.getCode();
    private int pageType = PageType.PERSONAL_BUY_ORDER;
    LayoutCommViewpagerBodyBinding dataBinding;
    TitleTabMagicOrderBinding titleBinding;


    @Override
    protected void onCreateScaffoldView(View root, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(root, inflater, container, savedInstanceState);
        titleBinding = TitleTabMagicOrderBinding.inflate(inflater, container, false);
        dataBinding = LayoutCommViewpagerBodyBinding.inflate(inflater, container, false);

        this.setTitleBar(titleBinding);
        this.setContentLayout(dataBinding);

        EventBus.getDefault().register(this);

        // Page index order is 0 ALL, 1 STATUS_3, 2 STATUS_2, 3 STATUS_7, 4 STATUS_5, 5 STATUS_4;
        // initChangeTab and backRefresh rely on indexes 1 and 2 and on the first three pages.
        fragmentList.add(BuyFragment.newInstance(OrderListActivity.OrderBuyStatusEnum.ALL.code));
        fragmentList.add(BuyFragment.newInstance(OrderListActivity.OrderBuyStatusEnum.STATUS_3.code));
        fragmentList.add(BuyFragment.newInstance(OrderListActivity.OrderBuyStatusEnum.STATUS_2.code));
        fragmentList.add(BuyFragment.newInstance(OrderListActivity.OrderBuyStatusEnum.STATUS_7.code));
        fragmentList.add(BuyFragment.newInstance(OrderListActivity.OrderBuyStatusEnum.STATUS_5.code));
        fragmentList.add(BuyFragment.newInstance(OrderListActivity.OrderBuyStatusEnum.STATUS_4.code));

        TitleItem titleItem = new TitleItem("全部");
        TitleItem titleItem3 = new TitleItem("待收货");
        TitleItem titleItem2 = new TitleItem("待发货");
        TitleItem titleItem7 = new TitleItem("结算中");
        TitleItem titleItem5 = new TitleItem("已完成");
        TitleItem titleItem4 = new TitleItem("已取消");
        labelList.add(titleItem);

        labelList.add(titleItem3);
        labelList.add(titleItem2);
        labelList.add(titleItem7);

        labelList.add(titleItem5);
        labelList.add(titleItem4);

        lableMap.put(OrderListActivity.OrderBuyStatusEnum.ALL.code, titleItem);
        lableMap.put(OrderListActivity.OrderBuyStatusEnum.STATUS_3.code, titleItem3);
        lableMap.put(OrderListActivity.OrderBuyStatusEnum.STATUS_2.code, titleItem2);
        lableMap.put(OrderListActivity.OrderBuyStatusEnum.STATUS_5.code, titleItem5);
        lableMap.put(OrderListActivity.OrderBuyStatusEnum.STATUS_4.code, titleItem4);
        lableMap.put(OrderListActivity.OrderBuyStatusEnum.STATUS_7.code, titleItem7);

        // A selectPosition extra above 0 both opens on that tab and turns off the automatic tab
        // switch in initChangeTab.
        Intent intent = getActivity().getIntent();
        isFromPay = intent.getBooleanExtra("isFromPay", false);
        selectionPosition = intent.getIntExtra("selectPosition", 0);

        commonViewPagerAdapter = new CommonViewPagerAdapter(getChildFragmentManager(), fragmentList);
        dataBinding.viewPager.setAdapter(commonViewPagerAdapter);
        // Setting the limit to the page count keeps all six page fragments alive off screen, so
        // the filter, app-id and search calls that loop over fragmentList reach live pages.
        dataBinding.viewPager.setOffscreenPageLimit(fragmentList.size());
        int padding = UIUtil.dip2px(getContext(), 5);
        titleBinding.magicIndicator.setPadding(padding, 0, 0, 0);

        CommonNavigator commonTitleNavigator = new CommonNavigator(getContext());
        commonTitleNavigator.setAdjustMode(false);
        commonTitleNavigator.setFollowTouch(false);

        commonTitleNavigatorAdapter = new NavigatorAdapter(labelList, getActivity(), dataBinding.viewPager);

        commonTitleNavigator.setAdapter(commonTitleNavigatorAdapter);
        titleBinding.magicIndicator.setNavigator(commonTitleNavigator);

        // Marks the starting tab in the indicator before binding it to the pager, so the title
        // strip highlights selectionPosition from the start.
        commonTitleNavigator.onPageSelected(selectionPosition);
        ViewPagerHelper.bind(titleBinding.magicIndicator, dataBinding.viewPager);

        titleBinding.mallScreenIv.setOnClickListener(onClickListener);

        // Only onPageSelected matters here: it keeps selectionPosition on the visible page for
        // backRefresh and initChangeTab.
        dataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectionPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        dataBinding.viewPager.setCurrentItem(selectionPosition,true);
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int i = v.getId();
            // Only the filter icon opens the filter screen; it passes pageType and the current
            // appId so that screen works on this list's filter.
            if (i == R.id.mall_screen_iv) {
                Intent intentScreen = new Intent();
                intentScreen.putExtra("PAGE_TYPE_TAG", pageType);
                intentScreen.putExtra("APP_ID_TAG", appId);
                intentScreen.putExtra("type", 1);
                intentScreen.setClass(getActivity(), UserOrderClassifySelectActivity.class);
                startActivity(intentScreen);
                getActivity().overridePendingTransition(R.animator.right_in, 0);

            }
            // Click tracking runs for every click, and any Throwable it raises is swallowed so the
            // click itself still completes.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Example: a STATUS_3 count of 3 sets receiveOrder to 0x80000003, and a STATUS_2 count of 0
     * sets deliveryOrder to 0x80000000. Both flags are then set, so without isFromPay the pager
     * moves to tab 1 because 3 > 0. With isFromPay it moves to tab 2. If both counts are 0 it
     * stays where it is, but isChangeTab still becomes true.
     */
    private synchronized void initChangeTab(int status, int count) {
        if (selectionPosition > 0) {
            return;
        }
        if (isChangeTab) {
            return;
        }
        // The high bit marks that the count for this status has arrived; the low bits hold the count
        if (status == OrderListActivity.OrderBuyStatusEnum.STATUS_3.code) {
            receiveOrder = count | 0x80000000;
        }
        if (status == OrderListActivity.OrderBuyStatusEnum.STATUS_2.code) {
            deliveryOrder = count | 0x80000000;
        }


        // The switch waits for both counts, whatever order their events come in; before that, only
        // the flagged field is stored.
        if ((receiveOrder & 0x80000000) == 0x80000000 && (deliveryOrder & 0x80000000) == 0x80000000) {
            isChangeTab = true;

            if (isFromPay) {
                dataBinding.viewPager.setCurrentItem(2);
            } else if ((receiveOrder & 0x7FFFFFFF) > 0) {
                dataBinding.viewPager.setCurrentItem(1);
            } else if ((deliveryOrder & 0x7FFFFFFF) > 0) {
                dataBinding.viewPager.setCurrentItem(2);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void noticeCount(NoticeBuyOrderEvent event) {
        if (event == null) {
            return;
        }
        // Events whose status is not one of the six tab codes change nothing.
        TitleItem titleItem = lableMap.get(event.status);
        if (titleItem == null) {
            return;
        }
        // The badge keeps the raw count string; the navigator is then refreshed so the new badge
        // is drawn.
        titleItem.badge = event.count;

        commonTitleNavigatorAdapter.notifyDataSetChanged();

        // An empty or null count is treated as 0; any other count is read with Integer.parseInt as
        // a decimal number.
        int badgeCount = TextUtils.isEmpty(event.count) ? 0 : Integer.parseInt(event.count);
        initChangeTab(event.status, badgeCount);
    }

    @Override
    public void changeAppId(int appId) {
        // Drops the stored filter data for the old appId before replacing it. The delayed task
        // then resets the filter icon and gives the new appId to every page through
        // OrderFilterContact, 50 ms later.
        ClassifySelectActivity1.removeMapData(pageType, this.appId);
        this.appId = appId;
        ThreadUtil.runThreadDelay(new Runnable() {
            @Override
            public void run() {
                if (titleBinding != null && titleBinding.mallScreenIv != null) {
                    titleBinding.mallScreenIv.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.shaiXuanUnSelect));
                }

                if (fragmentList != null) {
                    int size = fragmentList.size();
                    for (int i = 0; i < size; i++) {
                        ((OrderFilterContact) fragmentList.get(i)).setAppId(appId);
                    }
                }
            }
        }, 50);
    }

    @Override
    public void searchKeyChange(String key, int searchType) {
        // Each page receives the same key and searchType through its OrderFilterContact cast.
        if (fragmentList != null) {
            int size = fragmentList.size();
            for (int i = 0; i < size; i++) {
                ((OrderFilterContact) fragmentList.get(i)).searchKeyChange(key, searchType);
            }
        }
    }

    /**
     * 筛选项
     */
    @Subscribe
    public void onFilterParam(FilterParam filterParam) {
        // FilterParam events for other page types are ignored. The icon shows the selected image
        // when any filter is set, and every page gets the parameters.
        if (filterParam.pageType != pageType) {
            return;
        }
        if (filterParam.isHasSelect) {
            titleBinding.mallScreenIv.setImageResource(R.drawable.saixuan_selected);
        } else {
            titleBinding.mallScreenIv.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.shaiXuanUnSelect));
        }


        if (fragmentList != null) {
            int size = fragmentList.size();
            for (int i = 0; i < size; i++) {
                fragmentList.get(i).filterType(filterParam);
            }
        }
    }

    /**
     * Starts from the selectPosition extra and then follows the pager's selected page.
     */
    int selectionPosition;

    @Subscribe
    public void backRefresh(RefreshOrderListEvent event) {
        // Only the ALL, STATUS_3 and STATUS_2 pages (indexes 0–2) reload on this event; any
        // exception from reLoadData is printed rather than rethrown.
        if (selectionPosition == 0 || selectionPosition == 1 || selectionPosition == 2) {
            try {
                fragmentList.get(selectionPosition).reLoadData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

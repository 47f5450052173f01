/*
 * Hosts the seller's order list as six SellFragment pages in a ViewPager, each filtered by one
 * OrderSellStatusEnum code, under a tab strip whose labels carry count badges. Counts arrive as
 * NoticeSellOrderEvent posts on EventBus and are matched to labels by status code. The first
 * STATUS_1 count can move the pager once from the first tab to the STATUS_1 tab. Filter, app-id
 * and search changes go to every page, while refresh events reload only the current page, and only
 * when it is one of the first two. The fragment registers with EventBus when its view is built and
 * unregisters in onDestroy.
 */
package cn.fenreria.ui.personal.deal.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;
import cn.fenreria.adapter.CommonViewPagerAdapter;
import cn.fenreria.adapter.TitleItem;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.PageType;
import cn.fenreria.databinding.LayoutCommViewpagerBodyBinding;
import cn.fenreria.databinding.TitleTabMagicOrderBinding;
import cn.fenreria.event.NoticeSellOrderEvent;
import cn.fenreria.event.RefreshOrderListEvent;
import cn.fenreria.ui.filter.ClassifySelectActivity1;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.filter.UserOrderClassifySelectActivity;
import cn.fenreria.ui.personal.deal.order.OrderListActivity.OrderSellStatusEnum;
import cn.fenreria.ui.personal.deal.order.provider.NavigatorAdapter;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ThreadUtil;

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

public class TabSellFragment extends SmartFragment implements INoticeDataChange {

    /**
     * Title bar and body bindings, both inflated in onCreateScaffoldView; later handlers use them
     * without creating them.
     */
    LayoutCommViewpagerBodyBinding dataBinding;
    TitleTabMagicOrderBinding titleBinding;;

    /**
     * Tab labels in the same order as fragmentList, so label i belongs to page i.
     */
    private List<TitleItem> labelList = new ArrayList<>();
    /**
     * Holds the same TitleItem objects keyed by status code, so a badge set on a map entry shows
     * on the matching tab.
     */
    private Map<Integer, TitleItem> lableMap = new HashMap<>();
    private NavigatorAdapter commonTitleNavigatorAdapter;
    private ArrayList<SellFragment> fragmentList = new ArrayList<>();
    CommonViewPagerAdapter commonViewPagerAdapter;

    /**
     * Index of the current page: it starts from the intent extra, then follows page changes,
     * including the automatic switch in initChangeTab.
     */
    int selectionPosition;
    /**
     * Packs two values: bit 31 marks that a STATUS_1 count has arrived, and the lower 31 bits hold
     * that count.
     */
    int deliveryOrder = 0;
    /**
     * Set once the STATUS_1 count has been seen, so the automatic switch is tried at most once.
     */
    boolean isChangeTab = false;
    /**
     * App id sent to the filter screen; its stored filter data in ClassifySelectActivity1 is
     * cleared when it changes.
     */
    int appId = GameAppEnum.ALL.getCode();
    private int pageType = PageType.PERSONAL_SELL_ORDER;

    /**
     * Builds both bindings, the six pages and their labels, then wires the adapter, the indicator
     * and the page listener. The final setCurrentItem applies the starting index only after the
     * indicator is bound to the pager.
     */
    @Override
    protected void onCreateScaffoldView(View scaffoldView, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateScaffoldView(scaffoldView, inflater, container, savedInstanceState);
        titleBinding = TitleTabMagicOrderBinding.inflate(inflater, container, false);
        dataBinding = LayoutCommViewpagerBodyBinding.inflate(inflater, container, false);
        setTitleBar(titleBinding);
        setContentLayout(dataBinding);
        EventBus.getDefault().register(this);

        //1.添加Fragment
        fragmentList.add(SellFragment.newInstance(OrderSellStatusEnum.ALL.code));
        fragmentList.add(SellFragment.newInstance(OrderSellStatusEnum.STATUS_1.code));
        fragmentList.add(SellFragment.newInstance(OrderSellStatusEnum.STATUS_2.code));
        fragmentList.add(SellFragment.newInstance(OrderSellStatusEnum.STATUS_8.code));
        fragmentList.add(SellFragment.newInstance(OrderSellStatusEnum.STATUS_5.code));
        fragmentList.add(SellFragment.newInstance(OrderSellStatusEnum.STATUS_6.code));

        //2.添加Tag
        TitleItem TitleItem1 = new TitleItem("全部");
        TitleItem TitleItem2 = new TitleItem("待发货");
        TitleItem TitleItem3 = new TitleItem("已发货");
        TitleItem TitleItem4 = new TitleItem(OrderSellStatusEnum.STATUS_8.desc);
        TitleItem TitleItem5 = new TitleItem("已完成");
        TitleItem TitleItem6 = new TitleItem("已取消");
        labelList.add(TitleItem1);
        labelList.add(TitleItem2);
        labelList.add(TitleItem3);
        labelList.add(TitleItem4);
        labelList.add(TitleItem5);
        labelList.add(TitleItem6);
        // The map is filled in a different order than the list (STATUS_8 last here, fourth in the
        // list), which does not matter because lookups are by key.
        lableMap.put(OrderSellStatusEnum.ALL.code,TitleItem1);
        lableMap.put(OrderSellStatusEnum.STATUS_1.code,TitleItem2);
        lableMap.put(OrderSellStatusEnum.STATUS_2.code,TitleItem3);//已发货
        lableMap.put(OrderSellStatusEnum.STATUS_5.code,TitleItem5);//已完成
        lableMap.put(OrderSellStatusEnum.STATUS_6.code,TitleItem6);
        lableMap.put(OrderSellStatusEnum.STATUS_8.code,TitleItem4);

        // getActivity() must be non-null here; a missing "selectPosition" extra gives 0, the ALL
        // page.
        selectionPosition = getActivity().getIntent().getIntExtra("selectPosition", 0);
        //3 设置适配器 并设置viewpager的缓存页面数
        commonViewPagerAdapter = new CommonViewPagerAdapter(getChildFragmentManager(), fragmentList);
        dataBinding.viewPager.setAdapter(commonViewPagerAdapter);
        // A limit equal to the page count keeps all six pages alive instead of destroying
        // off-screen ones.
        dataBinding.viewPager.setOffscreenPageLimit(fragmentList.size());
        //4.创建指示器
        int padding = UIUtil.dip2px(getContext(), 5);
        titleBinding.magicIndicator.setPadding(padding,0,0,0);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());// 实例化navigator
        commonNavigator.setAdjustMode(false);// 不使用自适应模式
        commonNavigator.setFollowTouch(false);
        // 实例化navigator 的适配器
        commonTitleNavigatorAdapter =
                new NavigatorAdapter(labelList, getActivity(), dataBinding.viewPager);
        commonNavigator.setAdapter(commonTitleNavigatorAdapter);
        titleBinding.magicIndicator.setNavigator(commonNavigator);
        // Highlights the starting tab in the navigator before the pager is bound to it.
        commonNavigator.onPageSelected(selectionPosition);
        ViewPagerHelper.bind(titleBinding.magicIndicator, dataBinding.viewPager);
         //筛选
         titleBinding.mallScreenIv.setOnClickListener(onClickListener);

        dataBinding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Records every page change, whether from a swipe or from code; initChangeTab and
                // backRefresh read this value.
                selectionPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        dataBinding.viewPager.setCurrentItem(selectionPosition, true);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreateScaffoldView so the destroyed fragment receives
        // no more events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called on each count event; it moves to the STATUS_1 page only while the pager is still on
     * the first tab, no switch has happened yet, and the STATUS_1 count is above zero. Example:
     * STATUS_1 with count 3 gives deliveryOrder 0x80000003; the flag bit is set, so isChangeTab
     * becomes true, and 3 > 0 moves the pager to page 1. With count 0 the flag is still set and
     * isChangeTab still becomes true, so no later event can trigger the switch.
     */
    private void initChangeTab(int status, int count) {
        //如果用户主动切换了tab，停止自动切换
        if(selectionPosition > 0){
            return;
        }

        //已经自动切换过，不再处理
        if(isChangeTab){
            return;
        }

        if(status == OrderSellStatusEnum.STATUS_1.code){
            // Masking with 0x7fffffff keeps the count within the low 31 bits, so OR-ing in the
            // flag bit cannot alter it.
            deliveryOrder = 0x80000000 | (count & 0x7fffffff);
        }

        // True only after a STATUS_1 event; events for other statuses before it leave the switch
        // pending.
        if((deliveryOrder & 0x80000000) == 0x80000000){
            //已获取待发货数量
            isChangeTab = true;

            //待发货有数量，自动跳转待发货
            if((deliveryOrder & 0x7fffffff) > 0){
                selectionPosition = 1;
                dataBinding.viewPager.setCurrentItem(selectionPosition);
            }
        }
    }

    /**
     * Delivered on the main thread because it updates the label and redraws the tab strip.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void noticeCount(NoticeSellOrderEvent event) {
        if(event == null){
            return ;
        }

        // Events for a status with no tab, meaning no map entry, are ignored.
        TitleItem titleItem = lableMap.get(event.status);
        if(titleItem == null){
            return ;
        }
        // The badge takes the count exactly as received; notifyDataSetChanged redraws the tab
        // strip.
        titleItem.badge = event.count;
        commonTitleNavigatorAdapter.notifyDataSetChanged();

        // An empty or null count is treated as 0.
        int count = TextUtils.isEmpty(event.count)?0:Integer.parseInt(event.count);
        initChangeTab(event.status, count);
    }

    /**
     * Opens the filter screen for this page type and the current app id, passing type 2 as a fixed
     * value.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.mall_screen_iv:
                    Intent intent = new Intent();
                    intent.putExtra("PAGE_TYPE_TAG", pageType);
                    intent.putExtra("APP_ID_TAG", appId);
                    intent.putExtra("type", 2);
                    intent.setClass(getActivity(), UserOrderClassifySelectActivity.class);
                    startActivity(intent);
                    // Slides the new screen in from the right, with no exit animation for this
                    // one.
                    getActivity().overridePendingTransition(R.animator.right_in, 0);
                    break;
            }
        }
    };

    /**
     * Clears stored filter data for the old app id before replacing it. After a 50 ms delay it
     * resets the filter icon to unselected and passes the new id to every page. Each page must
     * implement OrderFilterContact, or the cast fails.
     */
    @Override
    public void changeAppId(int appId) {
        ClassifySelectActivity1.removeMapData(pageType, this.appId);
        this.appId = appId;
        ThreadUtil.runThreadDelay(new Runnable() {
            @Override
            public void run() {
                if(titleBinding.mallScreenIv != null)
                titleBinding.mallScreenIv.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.shaiXuanUnSelect));
                if (fragmentList != null) {
                    int count = fragmentList.size();
                    for (int i = 0; i < count; i++) {
                        ((OrderFilterContact) fragmentList.get(i)).setAppId(appId);
                    }
                }
            }
        },50);
    }

    /**
     * Passes the search key and status to every page; each SellFragment must implement
     * OrderFilterContact.
     */
    @Override
    public void searchKeyChange(String searchKey,int searhStatus) {
        if (fragmentList != null) {
            int count = fragmentList.size();
            for (int i = 0; i < count; i++) {
                ((OrderFilterContact) fragmentList.get(i)).searchKeyChange(searchKey,searhStatus);
            }
        }
    }

    /**
     * With no threadMode, EventBus calls this on the posting thread. Only events whose pageType
     * matches this fragment's are handled: the icon shows whether any filter is selected, and
     * every page receives the event.
     */
    @Subscribe
    public void onFilterParam(FilterParam event) {
        //筛选数据
        if (event.pageType == pageType) {
            //更改筛选图标
            if (event.isHasSelect) {
                titleBinding.mallScreenIv.setImageResource(R.drawable.saixuan_selected);
            } else {
                titleBinding.mallScreenIv.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.shaiXuanUnSelect));
            }
            if (fragmentList != null) {
                int count = fragmentList.size();
                for (int i = 0; i < count; i++) {
                    fragmentList.get(i).filterType(event);
                }
            }
        }
    }

    /**
     * Reloads only the current page, and only when it is the first or second tab; other pages are
     * not reloaded by this event.
     */
    @Subscribe
    public void backRefresh(RefreshOrderListEvent event){
        /*
         * 刷新列表页面
         * */

        if (selectionPosition == 0 || selectionPosition== 1){
            fragmentList.get(selectionPosition).reLoadData();
        }
    }
}

/*
 * Shows a seller's lease orders as ten pager pages, one SellLeaseFragment per order status, with a
 * tab strip that carries badges and a filter button in the title bar. onCreateScaffoldView builds
 * the pages, their titles and a status-to-title map, then picks the starting page from the
 * activity's "tabStatus" extra. Swiping updates selectionPosition and status; changeTab then shows
 * or hides the filter button for that status. The filter button opens the classify screen, which
 * answers with a FilterParam event that is handed to the current page only. NoticeLeaseEvent
 * updates tab badges and may move the user to the pending-shipment page, while app-id and
 * search-key changes go to all pages.
 */
package cn.fenreria.ui.personal.deal.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;
import cn.fenreria.adapter.CommonViewPagerAdapter;
import cn.fenreria.adapter.TitleItem;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.PageType;
import cn.fenreria.databinding.LayoutCommViewpagerBodyBinding;
import cn.fenreria.databinding.TitleTabMagicOrderBinding;
import cn.fenreria.event.NoticeLeaseEvent;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.filter.UserLeaseOrderClassifySelectActivity;
import cn.fenreria.ui.personal.deal.order.provider.NavigatorAdapter;
import cn.fenreria.util.AppThemeUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TabLeaseSellFragment extends SmartFragment implements INoticeDataChange {

    private NavigatorAdapter commonTitleNavigatorAdapter;
    CommonViewPagerAdapter commonViewPagerAdapter;

    //自定义XML视图
    TitleTabMagicOrderBinding titleBinding;
    LayoutCommViewpagerBodyBinding viewBinding;

    /**
     * Tab titles in pager order; each item's channel equals its index here and in fragmentList.
     */
    private List<TitleItem> labelList = new ArrayList<>();
    /**
     * Keyed by status code; the item's channel gives the pager index, and the same item receives
     * badge counts.
     */
    private Map<Integer, TitleItem> lableMap = new HashMap<>();

    /**
     * Page order here must match labelList, since a pager index selects both the fragment and its
     * title.
     */
    private ArrayList<SellLeaseFragment> fragmentList = new ArrayList<>();
    int selectionPosition;//选中的tab下标
    /**
     * Per pager index, whether a filter is active on that page; a missing entry counts as no
     * filter.
     */
    Map<Integer, Boolean> hasSelectFilter = new HashMap<>();

    /**
     * Compared against FilterParam.pageType so that filter results meant for other screens are
     * ignored.
     */
    private int pageType = PageType.PERSONAL_SELL_LEASE_ORDER;

    /**
     * Status code of the visible page; it is passed to the filter screen and to filterType.
     */
    int status = OrderListActivity.OrderLeaseSellStatusEnum.ALL.code;

    @Override
    protected void onCreateScaffoldView(View view, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(view, inflater, container, savedInstanceState);

        titleBinding = TitleTabMagicOrderBinding.inflate(inflater, container, false);
        viewBinding = LayoutCommViewpagerBodyBinding.inflate(inflater, container, false);

        setTitleBar(titleBinding);
        setContentLayout(viewBinding);

        // Paired with the unregister in onDestroy; both subscriber methods below depend on this
        // registration.
        EventBus.getDefault().register(this);

        // Visible by default; changeTab hides it again for statuses that have no filter.
        titleBinding.mallScreenIv.setVisibility(View.VISIBLE);
        titleBinding.mallScreenIv.setOnClickListener(onClickListener);

        //初始化Fragment
        fragmentList.add(SellLeaseFragment.newInstance(OrderListActivity.OrderLeaseSellStatusEnum.ALL.code));
        // The order of these calls sets the pager index of each status, for example STATUS_9 at
        // index 3 and STATUS_6 at index 9.
        fragmentList.add(SellLeaseFragment.newInstance(OrderListActivity.OrderLeaseSellStatusEnum.STATUS_1.code));
        fragmentList.add(SellLeaseFragment.newInstance(OrderListActivity.OrderLeaseSellStatusEnum.STATUS_2.code));
        fragmentList.add(SellLeaseFragment.newInstance(OrderListActivity.OrderLeaseSellStatusEnum.STATUS_9.code));
        fragmentList.add(SellLeaseFragment.newInstance(OrderListActivity.OrderLeaseSellStatusEnum.STATUS_10.code));
        fragmentList.add(SellLeaseFragment.newInstance(OrderListActivity.OrderLeaseSellStatusEnum.STATUS_3.code));
        fragmentList.add(SellLeaseFragment.newInstance(OrderListActivity.OrderLeaseSellStatusEnum.STATUS_4.code));
        fragmentList.add(SellLeaseFragment.newInstance(OrderListActivity.OrderLeaseSellStatusEnum.STATUS_8.code));
        fragmentList.add(SellLeaseFragment.newInstance(OrderListActivity.OrderLeaseSellStatusEnum.STATUS_5.code));
        fragmentList.add(SellLeaseFragment.newInstance(OrderListActivity.OrderLeaseSellStatusEnum.STATUS_6.code));

        //初始化导航栏标题
        TitleItem item0 = new TitleItem("全部", 0);
        // The second argument is the pager index; it must agree with where the matching fragment
        // was added above.
        TitleItem item1 = new TitleItem("待发货", 1);
        TitleItem item2 = new TitleItem("出租中", 2);
        TitleItem item9 = new TitleItem(OrderListActivity.OrderLeaseSellStatusEnum.STATUS_9.desc, 3);
        TitleItem item10 = new TitleItem(OrderListActivity.OrderLeaseSellStatusEnum.STATUS_10.desc, 4);
        TitleItem item3 = new TitleItem("待归还", 5);
        TitleItem item4 = new TitleItem("待收货", 6);
        TitleItem item8 = new TitleItem(OrderListActivity.OrderLeaseSellStatusEnum.STATUS_8.desc, 7);
        TitleItem item5 = new TitleItem("已完成", 8);
        TitleItem item6 = new TitleItem("已取消", 9);
        labelList.add(item0);
        labelList.add(item1);
        labelList.add(item2);
        labelList.add(item9);
        labelList.add(item10);
        labelList.add(item3);
        labelList.add(item4);
        labelList.add(item8);
        labelList.add(item5);
        labelList.add(item6);

        // Lets a status code from the intent or from a badge event be turned into its title and
        // its pager index.
        lableMap.put(OrderListActivity.OrderLeaseSellStatusEnum.ALL.code, item0);
        lableMap.put(OrderListActivity.OrderLeaseSellStatusEnum.STATUS_1.code, item1);
        lableMap.put(OrderListActivity.OrderLeaseSellStatusEnum.STATUS_2.code, item2);
        lableMap.put(OrderListActivity.OrderLeaseSellStatusEnum.STATUS_9.code, item9);
        lableMap.put(OrderListActivity.OrderLeaseSellStatusEnum.STATUS_10.code, item10);
        lableMap.put(OrderListActivity.OrderLeaseSellStatusEnum.STATUS_3.code, item3);
        lableMap.put(OrderListActivity.OrderLeaseSellStatusEnum.STATUS_4.code, item4);
        lableMap.put(OrderListActivity.OrderLeaseSellStatusEnum.STATUS_8.code, item8);
        lableMap.put(OrderListActivity.OrderLeaseSellStatusEnum.STATUS_5.code, item5);
        lableMap.put(OrderListActivity.OrderLeaseSellStatusEnum.STATUS_6.code, item6);

        // Without the extra this starts on ALL at index 0; the code must be one of the ten mapped
        // codes, because an unmapped code makes get return null before channel is read.
        status = getActivity().getIntent().getIntExtra("tabStatus", OrderListActivity.OrderLeaseSellStatusEnum.ALL.code);
        selectionPosition = lableMap.get(status).channel;

        // Called before the pager exists, because it only needs fragmentList and the title
        // binding.
        changeTab();

        //初始化Viewpager
        commonViewPagerAdapter = new CommonViewPagerAdapter(getChildFragmentManager(), fragmentList);
        viewBinding.viewPager.setAdapter(commonViewPagerAdapter);
        // With the limit set to the page count, every status page stays alive while the others are
        // shown.
        viewBinding.viewPager.setOffscreenPageLimit(fragmentList.size());
        viewBinding.viewPager.setCurrentItem(selectionPosition, true);

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adds one step to the base title views: centering the text inside the badge wrapper.
        commonTitleNavigatorAdapter = new NavigatorAdapter(labelList, getActivity(), viewBinding.viewPager) {
            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                IPagerTitleView titleView = super.getTitleView(context, index);
                if (titleView instanceof BadgePagerTitleView) {
                    BadgePagerTitleView badgePagerTitleView = (BadgePagerTitleView) titleView;
                    if (badgePagerTitleView.getInnerPagerTitleView() instanceof TextView) {
                        TextView textView = (TextView) badgePagerTitleView.getInnerPagerTitleView();
                        // The cast requires the inner text view to have FrameLayout layout params.
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) textView.getLayoutParams();
                        layoutParams.gravity = Gravity.CENTER;
                    }
                }
                return titleView;
            }
        };

        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                //更改筛选图标
                Boolean swhich = hasSelectFilter.get(i);
                if (swhich != null && swhich) {
                    titleBinding.mallScreenIv.setImageResource(R.drawable.saixuan_selected);
                } else {
                    titleBinding.mallScreenIv.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.shaiXuanUnSelect));
                }

                selectionPosition = i;

                // Taken from the page itself rather than from the map, so that the filter click
                // and onFilterParam see the page's own status.
                status = fragmentList.get(selectionPosition).status;

                changeTab();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        commonNavigator.setAdapter(commonTitleNavigatorAdapter);

        titleBinding.magicIndicator.setNavigator(commonNavigator);
        int padding = UIUtil.dip2px(getContext(), 5);
        titleBinding.magicIndicator.setPadding(padding, 0, 0, 0);
        // Highlights the starting tab directly; ViewPagerHelper.bind then forwards later pager
        // scrolls and selections to the indicator.
        commonNavigator.onPageSelected(selectionPosition);
        ViewPagerHelper.bind(titleBinding.magicIndicator, viewBinding.viewPager);
    }

    @Subscribe
    public void onFilterParam(FilterParam params) {
        // FilterParam events from other page types are dropped.
        if (params.pageType == pageType) {
            //记录当前Fragment是否有选过筛选了
            hasSelectFilter.put(selectionPosition, params.isHasSelect);

            if (params.isHasSelect) {
                titleBinding.mallScreenIv.setImageResource(R.drawable.saixuan_selected);
            } else {
                titleBinding.mallScreenIv.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.shaiXuanUnSelect));
            }

            //给当前Fragment传递数据
            if (fragmentList != null) {
                // Only the visible page receives the filter, together with the status of that
                // page.
                fragmentList.get(selectionPosition).filterType(params, status);
            }
        }
    }

    /**
     * Returns the status the current page reports, falling back to ALL when that list slot holds
     * null; for example, index 9 yields STATUS_6's code.
     */
    int getStatusCode() {
        int status = OrderListActivity.OrderLeaseSellStatusEnum.ALL.code;
        if (fragmentList.get(selectionPosition) != null) {
            status = fragmentList.get(selectionPosition).getStatusCode();
        }
        return status;
    }

    //筛选
    View.OnClickListener onClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {

// Only the filter button starts the filter screen; the tracking call below runs for every click.
if (view.getId() == R.id.mall_screen_iv) {

        Intent intent = new Intent();

        intent.putExtra("PAGE_TYPE_TAG", pageType);
        intent.putExtra("APP_ID_TAG", GameAppEnum.CSGO.getCode());
        // The filter screen receives the pager index and the status, so it can show the filter
        // options for this page.
        intent.putExtra("CUSTOM_TAG", selectionPosition);
        intent.putExtra("type", 2);
        //根据不同的status 显示不同的筛选状态
        intent.putExtra("status", status);
        intent.setClass(getActivity(), UserLeaseOrderClassifySelectActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.animator.right_in, 0);
    }
        // Errors from click tracking are swallowed so that they never reach the click handling.
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(view, false);
        } catch (Throwable e) {
        }

    }
};

/**
 * Hides the filter button on the ALL, STATUS_6, STATUS_9 and STATUS_10 pages; for example,
 * selecting index 3 (STATUS_9) hides it, and index 1 shows it.
 */
void changeTab() {
        int status = getStatusCode();
        //部分状态下隐藏筛选按钮
    if (status == OrderListActivity.OrderLeaseSellStatusEnum.ALL.code ||
            status == OrderListActivity.OrderLeaseSellStatusEnum.STATUS_6.code ||
            status == OrderListActivity.OrderLeaseSellStatusEnum.STATUS_9.code ||
            status == OrderListActivity.OrderLeaseSellStatusEnum.STATUS_10.code) {
        titleBinding.mallScreenIv.setVisibility(View.GONE);
    } else {
        titleBinding.mallScreenIv.setVisibility(View.VISIBLE);
    }
}

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //接收信息红点未读信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void noticeCount(NoticeLeaseEvent event) {
        // A null event does nothing, and neither does an event whose status has no title item.
        if (event == null) {
            return;
        }
        TitleItem titleItem = lableMap.get(event.status);
        if (titleItem == null) return;
        // The count string becomes the tab's badge, and notifyDataSetChanged redraws the titles.
        titleItem.badge = event.count;

        commonTitleNavigatorAdapter.notifyDataSetChanged();

        int count = 0;
        // A null or empty count is treated as 0; any other text must parse as an integer or
        // parseInt throws.
        if (!TextUtils.isEmpty(event.count)) {
            count = Integer.parseInt(event.count);
        }

        initChangeTab(event.status, count);
    }

    private void initChangeTab(int pageTypes, int pendingCount) {
        // Moves the user automatically only while they are still on the first tab; once
        // selectionPosition is above 0 it never jumps. For example, a STATUS_1 event with count 3
        // on page 0 jumps to page 1.
        if (selectionPosition > 0) {
            return;
        }
        if (OrderListActivity.OrderLeaseSellStatusEnum.STATUS_1.code == pageTypes && pendingCount > 0) {
            selectionPosition = 1;
            viewBinding.viewPager.setCurrentItem(selectionPosition);
            changeTab();
        }
    }


    /**
     * Acts only inside SellOrderListActivity, and skips the update when the new count and that
     * activity's second tab badge are both null or both empty.
     */
    private void showBadge(String badgeCount) {
        if (getContext() instanceof SellOrderListActivity) {
            SellOrderListActivity activity = (SellOrderListActivity) getContext();
            if ((badgeCount == null && activity.getTabTitle().get(1).badge == null) || ("".equals(activity.getTabTitle().get(1).badge) && "".equals(badgeCount))) {
                return ;
            }
            activity.showBadge(badgeCount);
        }
    }


    /**
     * Pushes the app id to every page through the OrderFilterContact cast, so each page must
     * implement that interface.
     */
    @Override
    public void changeAppId(int appId) {
        if (fragmentList != null) {
            int fragmentSize = fragmentList.size();
            for (int i = 0; i < fragmentSize; i++) {
                ((OrderFilterContact) fragmentList.get(i)).setAppId(appId);
            }
        }
    }

    /**
     * Each of the ten pages receives the same search key and type, not only the visible one.
     */
    @Override
    public void searchKeyChange(String searchKey, int search_type) {
        if (fragmentList != null) {
            int fragmentSize = fragmentList.size();
            for (int i = 0; i < fragmentSize; i++) {
                ((OrderFilterContact) fragmentList.get(i)).searchKeyChange(searchKey, search_type);
            }
        }
    }
}

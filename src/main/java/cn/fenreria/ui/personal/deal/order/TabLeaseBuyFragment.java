/*
 * Shows buy-side lease orders as ten status tabs. Each tab is a BuyLeaseFragment page in a
 * ViewPager, bound to a MagicIndicator title bar. Setup builds three collections that must agree
 * by position: fragmentList by page index, labelList in the same order, and lableMap from status
 * code to the tab whose channel is that index. The starting tab comes from the host activity's
 * "tabStatus" extra. EventBus events refresh tab badges (NoticeLeaseEvent) and the current page's
 * filter state (FilterParam). The page-change listener keeps selectionPosition and status in step
 * with the visible page, and the filter button and filter handler both read them.
 */
package cn.fenreria.ui.personal.deal.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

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
import cn.fenreria.event.NoticeLeaseEvent;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.filter.UserLeaseOrderClassifySelectActivity;
import cn.fenreria.ui.personal.deal.order.OrderListActivity.OrderLeaseBuyStatusEnum;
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

import static cn.fenreria.ui.personal.deal.order.OrderListActivity.OrderLeaseBuyStatusEnum.STATUS_1;
import static cn.fenreria.ui.personal.deal.order.OrderListActivity.OrderLeaseBuyStatusEnum.STATUS_10;
import static cn.fenreria.ui.personal.deal.order.OrderListActivity.OrderLeaseBuyStatusEnum.STATUS_2;
import static cn.fenreria.ui.personal.deal.order.OrderListActivity.OrderLeaseBuyStatusEnum.STATUS_8;
import static cn.fenreria.ui.personal.deal.order.OrderListActivity.OrderLeaseBuyStatusEnum.STATUS_9;

public class TabLeaseBuyFragment extends SmartFragment implements INoticeDataChange {

    /**
     * selectionPosition is the index of the visible page. Both fields start at the channel of the
     * tab chosen by the intent extra.
     */
    int selectionPosition, prePosition;

    private List<TitleItem> labelList = new ArrayList<>();
    /**
     * Maps an order status code to its tab. The tab's channel is its page index, so for example
     * STATUS_9 gives tab3, channel 3, the fourth page.
     */
    private Map<Integer, TitleItem> lableMap = new HashMap<>();
    private ArrayList<BuyLeaseFragment> fragmentList = new ArrayList<>();
    /**
     * Per page index, whether a filter is active there. A missing entry counts as no filter and
     * shows the unselected icon.
     */
    Map<Integer, Boolean> hasSelectFilter = new HashMap<>();
    /**
     * Status code of the visible page. It is sent to the filter screen and to filterType, so it
     * must change together with selectionPosition.
     */
    int status = OrderListActivity.OrderLeaseBuyStatusEnum.ALL.code;

    private NavigatorAdapter commonTitleNavigatorAdapter;

    TitleTabMagicOrderBinding titleBinding;
    LayoutCommViewpagerBodyBinding dataBinding;
    CommonViewPagerAdapter commonViewPagerAdapter;

    private int pageType = PageType.PERSONAL_BUY_LEASE_ORDER;

    @Override
    protected void onCreateScaffoldView(View scaffoldView, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateScaffoldView(scaffoldView, inflater, container, savedInstanceState);
        titleBinding = TitleTabMagicOrderBinding.inflate(inflater, container, false);
        dataBinding = LayoutCommViewpagerBodyBinding.inflate(inflater, container, false);
        this.setTitleBar(titleBinding);
        this.setContentLayout(dataBinding);

        // Registration is paired with the unregister in onDestroy. It must happen before events
        // can arrive for badges or filters.
        EventBus.getDefault().register(this);
        // Page order here fixes the page indices. It must match labelList order and the channel
        // numbers given to the TitleItems below.
        fragmentList.add(BuyLeaseFragment.newInstance(OrderLeaseBuyStatusEnum.ALL.code));
        fragmentList.add(BuyLeaseFragment.newInstance(STATUS_1.code));
        fragmentList.add(BuyLeaseFragment.newInstance(STATUS_2.code));
        fragmentList.add(BuyLeaseFragment.newInstance(STATUS_9.code));
        fragmentList.add(BuyLeaseFragment.newInstance(STATUS_10.code));
        fragmentList.add(BuyLeaseFragment.newInstance(OrderLeaseBuyStatusEnum.STATUS_3.code));
        fragmentList.add(BuyLeaseFragment.newInstance(OrderLeaseBuyStatusEnum.STATUS_4.code));
        fragmentList.add(BuyLeaseFragment.newInstance(OrderLeaseBuyStatusEnum.STATUS_8.code));
        fragmentList.add(BuyLeaseFragment.newInstance(OrderLeaseBuyStatusEnum.STATUS_5.code));
        fragmentList.add(BuyLeaseFragment.newInstance(OrderLeaseBuyStatusEnum.STATUS_6.code));

        // The second argument is the channel, equal to the page index of the matching fragment.
        TitleItem tab0 = new TitleItem("全部", 0);
        TitleItem tab1 = new TitleItem("待发货", 1);
        TitleItem tab2 = new TitleItem("租赁中", 2);
        TitleItem tab3 = new TitleItem(STATUS_9.desc, 3);
        TitleItem tab4 = new TitleItem(STATUS_10.desc, 4);
        TitleItem tab5 = new TitleItem("待归还", 5);
        TitleItem tab6 = new TitleItem("已归还", 6);
        TitleItem tab7 = new TitleItem(STATUS_8.desc, 7);
        TitleItem tab8 = new TitleItem("已完成", 8);
        TitleItem tab9 = new TitleItem("已取消", 9);

        labelList.add(tab0);
        labelList.add(tab1);
        labelList.add(tab2);
        labelList.add(tab3);
        labelList.add(tab4);
        labelList.add(tab5);
        labelList.add(tab6);
        labelList.add(tab7);
        labelList.add(tab8);
        labelList.add(tab9);

        lableMap.put(OrderLeaseBuyStatusEnum.ALL.code, tab0);
        lableMap.put(STATUS_1.code, tab1);
        lableMap.put(STATUS_2.code, tab2);
        lableMap.put(STATUS_9.code, tab3);
        lableMap.put(STATUS_10.code, tab4);
        lableMap.put(OrderLeaseBuyStatusEnum.STATUS_3.code, tab5);
        lableMap.put(OrderLeaseBuyStatusEnum.STATUS_4.code, tab6);
        lableMap.put(OrderLeaseBuyStatusEnum.STATUS_8.code, tab7);

        // STATUS_5 and STATUS_6 land on pages 8 and 9. Their order differs from the numeric order
        // of the codes, as with STATUS_9, STATUS_10 and STATUS_8.
        lableMap.put(OrderLeaseBuyStatusEnum.STATUS_5.code, tab8);
        lableMap.put(OrderLeaseBuyStatusEnum.STATUS_6.code, tab9);

        Intent intent = getActivity().getIntent();
        // Without the extra, the ALL tab (page 0) opens. A code not among the ten keys returns
        // null from lableMap, and reading channel then throws.
        int tabStatus = intent.getIntExtra("tabStatus", OrderLeaseBuyStatusEnum.ALL.code);
        status = tabStatus;
        selectionPosition = prePosition = lableMap.get(tabStatus).channel;

        commonViewPagerAdapter = new CommonViewPagerAdapter(getChildFragmentManager(), fragmentList);

        // Fires on each page change. It reloads that page's filter icon from hasSelectFilter and
        // reads the page fragment's status field into status.
        dataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int selectedPosition) {
                // Null for pages that never received a FilterParam, so the unselected icon is
                // used.
                Boolean aBoolean = hasSelectFilter.get(selectedPosition);
                if (aBoolean != null && aBoolean) {
                    titleBinding.mallScreenIv.setImageResource(R.drawable.saixuan_selected);
                } else {
                    titleBinding.mallScreenIv.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.shaiXuanUnSelect));
                }

                selectionPosition = selectedPosition;
                status = fragmentList.get(selectionPosition).status;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        dataBinding.viewPager.setAdapter(commonViewPagerAdapter);
        // A limit equal to the page count keeps all ten pages alive on each side, so switching
        // tabs does not recreate them.
        dataBinding.viewPager.setOffscreenPageLimit(fragmentList.size());
        dataBinding.viewPager.setCurrentItem(selectionPosition, true);

        CommonNavigator commonTitleNavigator = new CommonNavigator(getContext());
        // The adapter reference is kept so noticeCount can redraw titles after a badge changes.
        commonTitleNavigator.setAdapter(commonTitleNavigatorAdapter = new NavigatorAdapter(labelList, getActivity(), dataBinding.viewPager) {
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // If the title is wrapped in a badge view, its inner TextView is centred inside
                // the wrapper's FrameLayout. This assumes the inner view carries FrameLayout
                // params.
                IPagerTitleView view = super.getTitleView(context, index);
                if (view instanceof BadgePagerTitleView) {
                    BadgePagerTitleView badge = (BadgePagerTitleView) view;
                    if (badge.getInnerPagerTitleView() instanceof TextView) {
                        TextView textView = (TextView) badge.getInnerPagerTitleView();
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) textView.getLayoutParams();
                        layoutParams.gravity = Gravity.CENTER;
                    }
                }
                return view;
            }
        });
        titleBinding.magicIndicator.setNavigator(commonTitleNavigator);
        int dp = UIUtil.dip2px(getContext(), 5);
        titleBinding.magicIndicator.setPadding(dp,0,0,0);
        // Marks the starting tab in the navigator so the title highlight matches the page set by
        // setCurrentItem. ViewPagerHelper.bind then forwards later scrolls and selections.
        commonTitleNavigator.onPageSelected(selectionPosition);
        ViewPagerHelper.bind(titleBinding.magicIndicator, dataBinding.viewPager);
        titleBinding.mallScreenIv.setOnClickListener(onClickListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void noticeCount(NoticeLeaseEvent noticeEvent) {
        // Runs on the main thread because it redraws the title bar. An event whose status matches
        // no tab is ignored.
        if (noticeEvent == null) return;

        TitleItem titleItem = lableMap.get(noticeEvent.status);
        if (titleItem == null) return;

        titleItem.badge = noticeEvent.count;
        commonTitleNavigatorAdapter.notifyDataSetChanged();

        // After updating one tab, every tab is scanned. Any badge that is non-null and not "0"
        // turns on the host's dot. For example, badges null, "0" and "3" give isShow true.
        boolean isShow = false;
        for (int i = 0; i < labelList.size(); i++) {
            if (labelList.get(i).badge != null && !"0".equals(labelList.get(i).badge)) {
                isShow = true;
                break;
            }
        }

        // An empty string means show a dot with no text, and null means hide it.
        showBadge(isShow ? "" : null);

    }

    /**
     * Acts only when the host is a BuyOrderListActivity. It skips the call when the host's tab at
     * index 1 already has the requested state: null for hide, "" for show. Every other pairing,
     * such as content "" with badge null, is forwarded to the activity.
     */
    private void showBadge(String content) {
        if(getContext() instanceof BuyOrderListActivity){
            BuyOrderListActivity activity = (BuyOrderListActivity) getContext();
            if (content == null && activity.getTabTitle().get(1).badge == null) {

            } else if ("".equals(activity.getTabTitle().get(1).badge) && "".equals(content)) {

            } else {
                activity.showBadge(content);
            }
        }
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Opens the filter screen. It passes the page type, the CSGO app id, the current page
            // index as CUSTOM_TAG, type 1 and the current status, so the result can be tied back
            // to this page.
            if (v.getId() == R.id.mall_screen_iv) {
                Intent intent = new Intent();
                intent.putExtra("PAGE_TYPE_TAG", pageType);
                intent.putExtra("APP_ID_TAG", GameAppEnum.CSGO.getCode());
                intent.putExtra("CUSTOM_TAG", selectionPosition);
                intent.putExtra("type", 1);
                intent.putExtra("status", status);
                intent.setClass(getActivity(), UserLeaseOrderClassifySelectActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.animator.right_in, 0);
            }
            // The click-tracking call is wrapped so any Throwable from it cannot break the click.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        }
    };

    /**
     * Uses the default thread mode, so it runs on the thread that posts the event. Params for
     * other page types are ignored.
     */
    @Subscribe
    public void onFilterParam(FilterParam param) {
        if (param.pageType == pageType) {
            // The flag is stored under the page visible now. The page-change listener restores the
            // icon from it when the user returns to that page.
            hasSelectFilter.put(selectionPosition, param.isHasSelect);
            if (param.isHasSelect) {
                titleBinding.mallScreenIv.setImageResource(R.drawable.saixuan_selected);
            } else {
                titleBinding.mallScreenIv.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.shaiXuanUnSelect));
            }
            if (fragmentList != null) {
                // Only the visible page reapplies the filter, using the status of that page.
                fragmentList.get(selectionPosition).filterType(param, status);
            }
        }
    }

    /**
     * Pushes the app id to every page. Each page is cast to OrderFilterContact.
     */
    @Override
    public void changeAppId(int appId) {
        if (fragmentList != null) {
            int size = fragmentList.size();
            for (int i = 0; i < size; i++) {
                ((OrderFilterContact) fragmentList.get(i)).setAppId(appId);
            }
        }
    }

    /**
     * Forwards the search key and app id to all ten pages, so a page that is not visible is
     * updated too.
     */
    @Override
    public void searchKeyChange(String key, int appId) {
        if (fragmentList != null) {
            int size = fragmentList.size();
            for (int i = 0; i < size; i++) {
                ((OrderFilterContact) fragmentList.get(i)).searchKeyChange(key, appId);
            }
        }
    }
}

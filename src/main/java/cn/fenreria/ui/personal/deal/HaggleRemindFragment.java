/*
 * Hosts a two-tab pager of haggle message lists, one HaggleRemindListFragment per tab, with a
 * MagicIndicator tab strip bound to the ViewPager. View setup builds both child lists, gives them
 * status 1 and 2 and the current game id, and links each child's red-dot callback to the badge of
 * its own tab label. setSelectGame and setKeyWord pass filter changes down to every child, and
 * each child decides for itself whether to reload. labelList is shared with the navigator adapter
 * and fragmentList with the pager adapter, so changes to either show up after the matching adapter
 * is notified.
 */
package cn.fenreria.ui.personal.deal;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;
import cn.fenreria.adapter.CommonViewPagerAdapter;
import cn.fenreria.adapter.TitleItem;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.entity.result.GameTypeResult;
import cn.fenreria.ui.personal.deal.order.provider.NavigatorAdapter2;
import cn.fenreria.ui.sale.UpdatePriceSetActivity;
import cn.fenreria.util.CommonUtil;

import java.util.ArrayList;
import java.util.Arrays;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class HaggleRemindFragment extends SmartFragment {
    private ViewPager viewPager;
    private MagicIndicator magicIndicator;

    private CommonViewPagerAdapter commonViewPagerAdapter;
    private NavigatorAdapter2 navigatorAdapter;
    /**
     * Tab labels in pager order: index 0 belongs to the status-1 list and index 1 to the status-2
     * list, and the red-dot callbacks below depend on that index order.
     */
    private final ArrayList<TitleItem> labelList = new ArrayList<TitleItem>(Arrays.asList(
            new TitleItem("出售留言"),
            new TitleItem("购买留言")
    ));
    /**
     * Filled only in onCreateScaffoldView; until then setKeyWord and setSelectGame have no
     * children to update.
     */
    private final ArrayList<HaggleRemindListFragment> fragmentList = new ArrayList<HaggleRemindListFragment>();

    /**
     * Current game filter, defaulting to the all-games code; it is handed to each child when the
     * children are created, so a game picked before the view exists still applies.
     */
    private int appId = GameAppEnum.ALL.getCode();

    /**
     * Each child compares the keyword with its own stored value and reloads only when it differs
     * and the child is added.
     */
    public void setKeyWord(String keyWord) {
        for (HaggleRemindListFragment fragment : fragmentList) {
            fragment.setKeyWord(keyWord, searchType);
        }
    }

    /**
     * Passed along with every keyword; nothing in this class changes it from 0.
     */
    int searchType = 0;

    /**
     * A null result resets the filter to all games; children ignore an id equal to their current
     * one, so repeating a selection does not refetch.
     */
    public void setSelectGame(GameTypeResult result) {
        appId = result == null ? GameAppEnum.ALL.getCode() : result.getAppId();
        if(CommonUtil.unEmpty(fragmentList)){
            for(HaggleRemindListFragment fragment : fragmentList){
                fragment.setAppId(appId);
            }
        }
    }

    @Override
    protected void onCreateScaffoldView(View rootView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(rootView, inflater, container, savedInstanceState);
        setTitleBar(R.layout.title_my_receive_haggle);
        setContentLayout(R.layout.layout_my_request_haggle_body);

        magicIndicator = findViewById(R.id.magicIndicator);
        viewPager = findViewById(R.id.viewPager);

        // The settings entry is hidden, but its click handler is still attached and would open the
        // price-setting screen if the view is made visible.
        TextView haggleSetView = findViewById(R.id.haggleSetView);
        haggleSetView.setVisibility(View.GONE);
        haggleSetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 谈价设置
                Intent intent = new Intent(getContext(), UpdatePriceSetActivity.class);
                startActivity(intent);
            }
        });

        // Badge callback for the first tab: a child reports whether any row in its latest page is
        // unread, and the matching label's badge is set to a non-null value or cleared before the
        // tab strip is redrawn.
        HaggleRemindListFragment fragment = new HaggleRemindListFragment(new HaggleRemindListFragment.OnRefreshRedDot() {
            @Override
            public void onShowRedDot(boolean showRedDot) {
                TitleItem item = labelList.get(0);
                if(item == null){
                    return;
                }

                if(showRedDot){
                    item.badge = "";
                }else {
                    item.badge = null;
                }
                navigatorAdapter.notifyDataSetChanged();
            }
        });

        HaggleRemindListFragment historyFragment = new HaggleRemindListFragment(new HaggleRemindListFragment.OnRefreshRedDot() {
            @Override
            public void onShowRedDot(boolean showRedDot) {
                TitleItem item = labelList.get(1);
                if(item == null){
                    return;
                }

                if(showRedDot){
                    item.badge = "";
                }else {
                    item.badge = null;
                }
                navigatorAdapter.notifyDataSetChanged();
            }
        });

        // Status is stored in each child's arguments and later sent as the list request's dialog
        // type, which is what makes the two tabs show different messages.
        fragment.setStatus(1);
        historyFragment.setStatus(2);

        fragment.setAppId(appId);
        historyFragment.setAppId(appId);

        // Cleared first because the view can be created again for the same fragment; without this
        // the list would grow to four children.
        fragmentList.clear();
        fragmentList.add(fragment);
        fragmentList.add(historyFragment);

        commonViewPagerAdapter = new CommonViewPagerAdapter(getChildFragmentManager(), fragmentList);
        viewPager.setAdapter(commonViewPagerAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // With adjust mode off, tabs keep their natural width instead of being stretched to share
        // the strip's width.
        commonNavigator.setAdjustMode(false);

        navigatorAdapter = new NavigatorAdapter2(labelList, getActivity(), viewPager);
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // Binding makes pager scrolls and page selection move the indicator; tab clicks are
        // handled by NavigatorAdapter2, which receives the pager.
        ViewPagerHelper.bind(magicIndicator, viewPager);

        navigatorAdapter.notifyDataSetChanged();
    }


    @Override
    public String getPageTitle() {
        return "还价留言";
    }
}

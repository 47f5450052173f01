/*
 * Purchase-order screen: an OrderListActivity with one TabBuyFragment under a single tab title. It
 * reports BUY as its order type, shows the title image in initData, and forwards game changes and
 * search keywords to that fragment.
 */
package cn.fenreria.ui.personal.deal.order;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.fenreria.adapter.TitleItem;
import cn.fenreria.database.KeywordItem;

import java.util.ArrayList;
import java.util.List;

public class BuyOrderListActivity extends OrderListActivity {
    private List<Fragment> fragments = new ArrayList<>(1);
    TabBuyFragment tabBuyFragment = new TabBuyFragment();

    private TitleItem orderTitle = new TitleItem("购买订单");
    private List<TitleItem> titleItemList = new ArrayList<>();

    @Override
    public int getOrderType() {
        return OrderTypeEnum.BUY.code;
    }

    /**
     * Fills the list once, so repeated calls return the same one-element list without duplicates.
     */
    @Override
    public List<Fragment> getFragments() {
        if (fragments.size() == 0) {
            fragments.add(tabBuyFragment);
        }
        return fragments;
    }

    @Override
    public List<TitleItem> getTabTitle() {
        // Same lazy one-time fill as getFragments, keeping titles and fragments one-to-one.
        if (titleItemList.size() == 0) {
            titleItemList.add(orderTitle);
        }
        return titleItemList;
    }

    @Override
    public void initData() {
        titleBinding.titleIv.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
    }

    /**
     * Game selection is passed to the tab fragment, which decides how to reload.
     */
    @Override
    protected void setGameData(int appId) {
        tabBuyFragment.changeAppId(appId);
    }

    @Override
    protected void searchKeyChange(KeywordItem keywordItem) {
        tabBuyFragment.searchKeyChange(keywordItem.keyword,keywordItem.searchType);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

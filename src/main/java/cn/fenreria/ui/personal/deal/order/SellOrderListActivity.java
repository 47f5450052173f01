/*
 * Sets up the sell-order list screen with one tab: a single TabSellFragment under one title. It
 * also passes game-selection changes and search keywords on to that fragment.
 */
package cn.fenreria.ui.personal.deal.order;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.fenreria.adapter.TitleItem;
import cn.fenreria.database.KeywordItem;

import java.util.ArrayList;
import java.util.List;

public class SellOrderListActivity extends OrderListActivity {

    /**
     * Filled on the first call only, so repeated calls return the same one-element list.
     */
    private List<Fragment> fragments = new ArrayList<>(1);
    TabSellFragment tabFragment0 = new TabSellFragment();


    @Override
    public int getOrderType() {
        return OrderTypeEnum.SELL.code;
    }

    @Override
    public List<Fragment> getFragments() {
        if (fragments.size() == 0) {
            fragments.add(tabFragment0);
        }
        return fragments;
    }

    private TitleItem orderTitle = new TitleItem("出售订单");
    private ArrayList<TitleItem> titleItemList = new ArrayList<>();

    @Override
    public List<TitleItem> getTabTitle() {
        // Built the same way as the fragment list, so the title and fragment counts stay equal at
        // one.
        if(titleItemList.size() == 0) {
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

    @Override
    protected void setGameData(int appId) {
        // Game changes and search keywords go only to the single tab fragment.
        tabFragment0.changeAppId(appId);
    }

    @Override
    protected void searchKeyChange(KeywordItem item) {
        tabFragment0.searchKeyChange(item.keyword,item.searchType);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}

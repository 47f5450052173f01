/*
 * Lessor-order screen: an OrderListActivity holding one TabLeaseSellFragment under a single tab
 * title. It reports LESSOR as its order type, hides the title image in initData, and forwards
 * search keywords to that fragment; it does not override setGameData.
 */
package cn.fenreria.ui.personal.deal.order;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.fenreria.adapter.TitleItem;
import cn.fenreria.database.KeywordItem;

import java.util.ArrayList;
import java.util.List;

public class LessorOrderListActivity extends OrderListActivity {
    private List<Fragment> fragments = new ArrayList<>(1);
    TabLeaseSellFragment tabFragment1 = new TabLeaseSellFragment();

    private TitleItem orderLeaseTitle = new TitleItem("出租订单");
    private ArrayList<TitleItem> titleItemList = new ArrayList<>();

    @Override
    public int getOrderType() {
        return OrderTypeEnum.LESSOR.code;
    }

    @Override
    public void initData() {
        titleBinding.titleIv.setVisibility(View.GONE);
    }

    @Override
    public List<Fragment> getFragments() {
        // Fills the list only on the first call, so the same fragment instance is always returned.
        if (fragments.size() == 0) {
            fragments.add(tabFragment1);
        }
        return fragments;
    }

    @Override
    public List<TitleItem> getTabTitle() {
        // The lazy one-time fill keeps exactly one title matching the single fragment.
        if (titleItemList.size() == 0) {
            titleItemList.add(orderLeaseTitle);
        }
        return titleItemList;
    }

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
    }

    @Override
    protected void searchKeyChange(KeywordItem keywordItem) {
        // The keyword and its source type are passed unchanged to the tab fragment.
        tabFragment1.searchKeyChange(keywordItem.keyword,keywordItem.searchType);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

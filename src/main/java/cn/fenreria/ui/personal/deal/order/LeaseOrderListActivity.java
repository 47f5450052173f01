/*
 * Lease-order screen: an OrderListActivity holding one TabLeaseBuyFragment under a single tab
 * title. It reports LEASE as its order type and hides the title image in initData. Search keywords
 * go to the tab fragment; it does not override setGameData.
 */
package cn.fenreria.ui.personal.deal.order;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.fenreria.adapter.TitleItem;
import cn.fenreria.database.KeywordItem;

import java.util.ArrayList;
import java.util.List;

public class LeaseOrderListActivity extends OrderListActivity {

    private List<Fragment> fragments = new ArrayList<>(1);
    TabLeaseBuyFragment tabFragment1 = new TabLeaseBuyFragment();

    private TitleItem orderLeaseTitle = new TitleItem("租赁订单");
    private List<TitleItem> titleItemList = new ArrayList<>();

    @Override
    public int getOrderType() {
        return OrderTypeEnum.LEASE.code;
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
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void searchKeyChange(KeywordItem keywordItem) {
        // The keyword and its source type are passed unchanged to the tab fragment.
        tabFragment1.searchKeyChange(keywordItem.keyword,keywordItem.searchType);
    }

}

/*
 * Hosts two pager pages, a SecondSaleFragment and a StockPurchaseFragment, under a title bar whose
 * indicator is bound to the same ViewPager2. The title-bar buttons for search, sort, merge
 * display, grid columns and filter all go through one debounced listener. That listener forwards
 * each action to one or both pages. The merge and grid-column states are stored through
 * UserInfoManager under "STOCK_SECOND_KEY", and resetUI reads them back to redraw the icons. A
 * page index requested before the view exists is parked in pos and applied at the end of
 * onCreateScaffoldView.
 */
package cn.fenreria.ui.sale;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.adapter.CommonTitleNavigatorAdapter2;
import cn.fenreria.adapter.CommonViewPagerAdapter2;
import cn.fenreria.adapter.TitleItem;
import cn.fenreria.adapter.ViewPager2Helper;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.FragmentStockSecondHeaderBinding;
import cn.fenreria.databinding.LayoutCommViewpagerBody1Binding;
import cn.fenreria.interfaze.OnBottomUpdateListener;
import cn.fenreria.interfaze.StockParentFragmentCallBack;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.SortUtils;
import cn.fenreria.util.UserInfoManager;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class StockSecondFragment extends SmartFragment implements OnBottomUpdateListener, StockParentFragmentCallBack {

    private FragmentStockSecondHeaderBinding titleBinding;
    private LayoutCommViewpagerBody1Binding viewBinding;
    private SecondSaleFragment secondSaleFragment;

    private StockPurchaseFragment purchaseSupplyFragment;
    private final List<TitleItem> titles = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * Mirrors the stored merge flag; it flips only when both pages accept the merge click.
     */
    private boolean isMerge = false;
    /**
     * True means three grid columns; it is stored inverted, as an "is two" flag.
     */
    private boolean showThree = false;

    /**
     * A page index waiting for the view to exist; -1 means no request is pending.
     */
    private int pos = -1;
    /**
     * Sort menu entries, refilled on each view creation and handed out live through
     * getSelectItems.
     */
    private final List<SelectDropdownMenuDialog.SelectItem> menuList = new ArrayList<>();

    @Override
    protected void onCreateScaffoldView(View view, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(view, inflater, container, savedInstanceState);

        titleBinding = FragmentStockSecondHeaderBinding.inflate(inflater, container, false);
        viewBinding = LayoutCommViewpagerBody1Binding.inflate(inflater, container, false);
        setTitleBar(titleBinding);
        setContentLayout(viewBinding);

        // Drop any child fragments left over from a previous state before rebuilding the pages
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        List<Fragment> list = getChildFragmentManager().getFragments();
        for (int i = 0; i < list.size(); i++) {
            ft = ft.remove(list.get(i));
        }
        // commit() only schedules the removal, so the old children go away after this method has
        // queued the new pages.
        ft.commit();

        // Clearing the lists first means a re-created view rebuilds two pages instead of appending
        // duplicates.
        fragments.clear();
        titles.clear();

        if (fragments.size() == 0) {
            // Title order must match the fragment order below: index 0 is the sale page and index
            // 1 is the purchase page.
            titles.add(new TitleItem("秒出货"));
            titles.add(new TitleItem("供求购"));
            // Both pages are kept in fields so that the click listener and the sort callback can
            // reach them directly.
            secondSaleFragment = CommonUtil.findFragment(getChildFragmentManager(), SecondSaleFragment.class);
            purchaseSupplyFragment = CommonUtil.findFragment(getChildFragmentManager(), StockPurchaseFragment.class);
            fragments.add(secondSaleFragment);
            fragments.add(purchaseSupplyFragment);

        }


        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        CommonTitleNavigatorAdapter2 commonTitleNavigatorAdapter = new CommonTitleNavigatorAdapter2(titles, viewBinding.viewPager);
        commonTitleNavigatorAdapter.setTitleSize(R.dimen.sp_13);
        commonNavigator.setAdapter(commonTitleNavigatorAdapter.setNormalTitleColor(R.attr.textColor2));

        CommonViewPagerAdapter2 commonViewPagerAdapter = new CommonViewPagerAdapter2(this, fragments);
        viewBinding.viewPager.setAdapter(commonViewPagerAdapter);
        // The limit equals the page count (2), so both pages stay alive while the user swipes
        // between them.
        viewBinding.viewPager.setOffscreenPageLimit(titles.size());

        titleBinding.magicIndicator.setNavigator(commonNavigator);
        ViewPager2Helper.bind(titleBinding.magicIndicator, viewBinding.viewPager);

        titleBinding.searchIv.setVisibility(View.VISIBLE);
        titleBinding.searchIv.setOnClickListener(onClickListener);
        titleBinding.steamPriceTv.setOnClickListener(onClickListener);
        titleBinding.ivSwitch.setOnClickListener(onClickListener);
        titleBinding.mallSwitch.setOnClickListener(onClickListener);
        titleBinding.mallScreenIv.setOnClickListener(onClickListener);
        menuList.clear();
        // The menu must be filled before initSort(0), which builds the sort control from menuList.
        menuList.addAll(SortUtils.createSelectItem(1, getContext()));
        initSort(0);

        // Apply a page that setCurrentItem requested before the view existed, then reset pos so it
        // is used only once.
        if (pos >= 0) {
            viewBinding.viewPager.setCurrentItem(pos);
            pos = -1;
        }
    }


    protected void resetData() {
        // Only the sale page has a selection to clear, and only while it is attached.
        if (secondSaleFragment != null && secondSaleFragment.isAdded()) {
            secondSaleFragment.resectSelect();
            secondSaleFragment.unCheckData();
        }
    }


    @Override
    public void updateSearch(String search) {
        // An empty query shows the theme's normal icon, and any text switches to the blue icon to
        // show a search is active.
        if (TextUtils.isEmpty(search)) {
            titleBinding.searchIv.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.search90));
        } else {
            titleBinding.searchIv.setImageResource(R.drawable.blue_search_90);
        }
    }

    @Override
    public void updateBottom() {
        // The null check covers calls made before the view exists; the call is forwarded only
        // while the pager shows index 1.
        if (viewBinding != null && viewBinding.viewPager.getCurrentItem() == 1 && secondSaleFragment.isAdded()) {
            secondSaleFragment.updateBottom();
        }

    }

    @Override
    public void updateMallScreen(boolean run) {
        // Called before the view exists this does nothing, so it never touches a null binding.
        if (titleBinding == null) return;
        if (titleBinding != null && run) {
            titleBinding.mallScreenIv.setImageResource(R.drawable.saixuan_selected);
        } else {
            titleBinding.mallScreenIv.setImageDrawable(AppThemeUtils.getAttrDrawable(getContext(), R.attr.shaiXuanUnSelect));
        }
    }

    @Override
    public void resetUI() {
        updateMallScreen(false);
        updateSearch("");
        // Re-reading the stored flags makes the icons match what was saved, not what is held in
        // memory.
        isMerge = UserInfoManager.getInstance().getStockMerge("STOCK_SECOND_KEY");
        titleBinding.ivSwitch.setImageResource(AppThemeUtils.getAttrId(titleBinding.ivSwitch.getContext(), isMerge ? R.attr.displayExpand : R.attr.displayMerge));

        // The stored flag means "two columns", so for example a stored true gives showThree false
        // and the two-column icon.
        showThree = !UserInfoManager.getInstance().getStockIsTwo("STOCK_SECOND_KEY");
        titleBinding.mallSwitch.setImageResource(AppThemeUtils.getAttrId(getContext(), showThree ? R.attr.showGridThreeIcon : R.attr.showGridIcon));

    }

    @Override
    public void initSort(int sort) {
        // A chosen sort item is pushed to both pages, so they always sort the same way.
        SortUtils.initSort(titleBinding.steamPriceTv, sort, menuList, item -> {
            secondSaleFragment.resetMenuSelect(item, true);
            purchaseSupplyFragment.resetMenuSelect(item, true);
        });
    }

    @Override
    public List<SelectDropdownMenuDialog.SelectItem> getSelectItems() {
        return menuList;
    }


    /**
     * Jumps at once if the view exists; otherwise it remembers the index for onCreateScaffoldView.
     */
    protected void setCurrentItem(int pos) {
        if (viewBinding != null) {
            viewBinding.viewPager.setCurrentItem(pos);
        } else {
            this.pos = pos;
        }
    }

    /**
     * Debounced, so quick repeated taps on any title-bar button trigger the action only once.
     */
    private final DebouncingOnClickListener onClickListener = new DebouncingOnClickListener() {

        @Override
        public void doClick(View v) {
            if (v == null) return;
            if (titleBinding == null) return;
            if (v == titleBinding.searchIv) {
                secondSaleFragment.clickSearch();
            } else if (v == titleBinding.ivSwitch) {
                // The && short-circuits: if the sale page returns false, the purchase page is not
                // asked, and the flag and icon stay as they were.
                if (secondSaleFragment.clickMerge() && purchaseSupplyFragment.clickMerge()) {
                    isMerge = !isMerge;
                    UserInfoManager.getInstance().setStockMerge("STOCK_SECOND_KEY", isMerge);
                    titleBinding.ivSwitch.setImageResource(AppThemeUtils.getAttrId(titleBinding.ivSwitch.getContext(), isMerge ? R.attr.displayExpand : R.attr.displayMerge));
                }
            } else if (v == titleBinding.mallSwitch) {
                // Flip first, then store the inverse, because storage keeps the "is two" form.
                showThree = !showThree;
                UserInfoManager.getInstance().setStockIsTwo("STOCK_SECOND_KEY", !showThree);

                titleBinding.mallSwitch.setImageResource(AppThemeUtils.getAttrId(getContext(), showThree ? R.attr.showGridThreeIcon : R.attr.showGridIcon));
                secondSaleFragment.clickMallSwitch();
                purchaseSupplyFragment.changeSpan(showThree);
            } else if (v == titleBinding.mallScreenIv) {
                // The filter goes to the purchase page when it is attached, otherwise to the sale
                // page.
                if (purchaseSupplyFragment.isAdded()) {
                    purchaseSupplyFragment.clickMallScreenIv();
                } else if (secondSaleFragment.isAdded()) {
                    secondSaleFragment.clickMallScreenIv();
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

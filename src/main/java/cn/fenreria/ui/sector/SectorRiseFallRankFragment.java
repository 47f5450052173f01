/*
 * Shows two SectorFluctuationFragment pages, titled "涨幅榜" and "跌幅榜", in a ViewPager whose tabs sit
 * in a MagicIndicator in the title bar, next to a period dropdown and a filter button.
 * onCreateScaffoldView inflates the title and body bindings, registers with EventBus, and then
 * builds the tabs (initTabNav) and the dropdown (initSortData). Picking a period runs
 * resetMenuSelect, which marks the chosen item and pushes its day count to every page. A
 * FilterParam event for this page type swaps the filter icon and pushes its tags to every page.
 * setPosition must be called before the view is created for it to choose the opening tab.
 */
package cn.fenreria.ui.sector;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;
import cn.fenreria.adapter.CommonTitleNavigatorAdapter;
import cn.fenreria.adapter.CommonViewPagerAdapter;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.PageType;
import cn.fenreria.databinding.LayoutCommViewpagerBodyBinding;
import cn.fenreria.databinding.TitleTabMagicComm2Binding;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.filter.ProductClassifySelectActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ScreenUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SectorRiseFallRankFragment extends SmartFragment {
    TitleTabMagicComm2Binding titleBinding;
    LayoutCommViewpagerBodyBinding viewBinding;
    /**
     * Kept for the life of the fragment, not the view: initTabNav fills it only when empty, so
     * later view creations reuse the same page instances and the same titles.
     */
    List<SectorFluctuationFragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * Read only in initTabNav, so a value set after the view is built has no effect until the view
     * is built again; it defaults to 0, the first page.
     */
    private int position;
    /**
     * Last period applied to the pages, or null before any pick, so the first selection always
     * goes through; resetMenuSelect compares values against it to skip repeats.
     */
    SelectDropdownMenuDialog.SelectItem currentSelectItem;
    private SelectDropdownMenuDialog selectDropdownMenuDialog;
    /**
     * Dropdown callbacks: a selection is handed to resetMenuSelect, and hiding the dropdown puts
     * sortTv back to its normal text colour and arrow icon.
     */
    private final DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem item) {
            resetMenuSelect(item);
        }

        @Override
        public void onHide() {
            super.onHide();
            titleBinding.sortTv.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
            Drawable drawable = AppThemeUtils.getAttrDrawable(getContext(), R.attr.dropdownMenuArrow);
            // setCompoundDrawables draws a drawable within its own bounds, which start as an empty
            // rectangle, so without these bounds the arrow would not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            titleBinding.sortTv.setCompoundDrawables(null, null, drawable, null);
        }

        @Override
        public void onShow() {
            super.onShow();
        }
    };
    private List<SelectDropdownMenuDialog.SelectItem> menuList;
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Opens the classify filter screen with this page's PageType, which is the value
                // onFilterParam checks before it accepts a FilterParam.
                case R.id.screenIv:
                    Intent intent = new Intent();
                    intent.putExtra("PAGE_TYPE_TAG", PageType.SECTOR_FLUCTUATION_RANK);
                    intent.putExtra("APP_ID_TAG", GameAppEnum.CSGO.getCode());
                    intent.setClass(getActivity(), ProductClassifySelectActivity.class);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.animator.right_in, 0);
                    break;
                case R.id.sortTv:
                    // The dialog exists only once initSortData has built it from a non-empty menu
                    // list; it is shown anchored on the tab indicator view.
                    if (selectDropdownMenuDialog != null) {
                        selectDropdownMenuDialog.show(titleBinding.magicIndicator);
                    }
                    break;
            }
            // Click tracking is wrapped so that any Throwable it raises cannot break the click
            // handling above.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        }
    };

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    protected void onCreateScaffoldView(@NonNull View view, @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(view, inflater, container, savedInstanceState);
        titleBinding = TitleTabMagicComm2Binding.inflate(inflater, container, false);
        setTitleBar(titleBinding);
        viewBinding = LayoutCommViewpagerBodyBinding.inflate(inflater, container, false);
        setContentLayout(viewBinding);

        // EventBus throws if the same subscriber registers twice, and this method can run again
        // when the view is recreated while registration lasts until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Placeholder label; resetMenuSelect replaces it with the title of the first period the
        // user picks.
        titleBinding.sortTv.setText("时长");
        titleBinding.lineView.setVisibility(View.VISIBLE);
        ((ViewGroup.MarginLayoutParams) titleBinding.lineView.getLayoutParams()).setMargins(ScreenUtils.dpToPx(10), 0, ScreenUtils.dpToPx(10), 0);
        titleBinding.toolbarLayout.setPadding(ScreenUtils.dpToPx(5), 0, 0, 0);
        titleBinding.searchView.setVisibility(View.GONE);
        titleBinding.sortTv.setVisibility(View.VISIBLE);
        titleBinding.screenIv.setVisibility(View.VISIBLE);

        initTabNav();
        initSortData();
        titleBinding.sortTv.setOnClickListener(onClickListener);
        titleBinding.screenIv.setOnClickListener(onClickListener);
    }

    /**
     * Each item's value is the day count later passed to setDays, for example 30 for "近1月"; every
     * item starts unselected, so no period is marked until the user picks one.
     */
    List<SelectDropdownMenuDialog.SelectItem> getMenuList() {
        List<SelectDropdownMenuDialog.SelectItem> menuList = new ArrayList<>();
        menuList.add(new SelectDropdownMenuDialog.SelectItem("近24h", 1, false));
        menuList.add(new SelectDropdownMenuDialog.SelectItem("近7天", 7, false));
        menuList.add(new SelectDropdownMenuDialog.SelectItem("近15天", 15, false));
        menuList.add(new SelectDropdownMenuDialog.SelectItem("近1月", 30, false));
        menuList.add(new SelectDropdownMenuDialog.SelectItem("近3月", 90, false));
        menuList.add(new SelectDropdownMenuDialog.SelectItem("近6月", 180, false));
        return menuList;
    }

    void initSortData() {
        // Builds the list and the dialog only once, so a recreated view keeps the earlier
        // selection marks; the dialog is created only if the list came back non-empty.
        if (menuList == null || menuList.size() == 0) {
            menuList = getMenuList();
            if (CommonUtil.unEmpty(menuList)) {
                selectDropdownMenuDialog = new SelectDropdownMenuDialog(getContext(), onActionListener, menuList);
            }
        }
    }

    void initTabNav() {
        // Titles and pages are added together and only here, so index 0 is SectorType2 under the
        // first title and index 1 is SectorType3 under the second.
        if (fragments.isEmpty()) {
            titles.add("涨幅榜");
            titles.add("跌幅榜");
            SectorFluctuationFragment fragment1 = SectorFluctuationFragment.newInstance(SectorFluctuationFragment.SectorTypeEnum.SectorType2.getType());
            SectorFluctuationFragment fragment2 = SectorFluctuationFragment.newInstance(SectorFluctuationFragment.SectorTypeEnum.SectorType3.getType());
            fragments.add(fragment1);
            fragments.add(fragment2);
        }
        CommonViewPagerAdapter viewPagerAdapter = new CommonViewPagerAdapter(getChildFragmentManager(), fragments);
        viewBinding.viewPager.setAdapter(viewPagerAdapter);
        // With two pages this keeps both alive off screen, so days and filter changes sent to
        // every fragment reach a page that is not showing.
        viewBinding.viewPager.setOffscreenPageLimit(fragments.size());
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(false);
        CommonTitleNavigatorAdapter adapterCommon = new CommonTitleNavigatorAdapter(titles, viewBinding.viewPager) {
            @Override
            public void setSimpleTitleView(Context context, SimplePagerTitleView simplePagerTitleView, int index) {
                super.setSimpleTitleView(context, simplePagerTitleView, index);
            }
        };
        // Setters chain on the adapter; setIndicatorMode(2) and the padding values are passed
        // through to CommonTitleNavigatorAdapter as they are.
        adapterCommon.setNormalTitleColor(R.attr.textColor2)
                .setTitleSize(13)
                .setLineWidth(20)
                .setFakeBoldText(false)
                .setPadding(new Rect(13, 0, 13, 0))
                .setIndicatorMode(2);
        commonNavigator.setAdapter(adapterCommon);
        titleBinding.magicIndicator.setNavigator(commonNavigator);
        // Binds the indicator to the pager so that tab highlighting follows swipes and tapping a
        // tab moves the pager.
        ViewPagerHelper.bind(titleBinding.magicIndicator, viewBinding.viewPager);
        viewBinding.viewPager.setOffscreenPageLimit(fragments.size());
        // Jumps to the tab chosen through setPosition, or stays on page 0 if none was set.
        viewBinding.viewPager.setCurrentItem(position, true);
    }

    /**
     * Marks only the chosen item, compared by reference, and refreshes the dialog, but reapplies
     * only on a change of value. For example, with 7 days current, picking 7 again changes
     * nothing, while picking 30 relabels sortTv and calls setDays(30) on both pages.
     */
    private void resetMenuSelect(SelectDropdownMenuDialog.SelectItem selectItem) {
        if (menuList != null) {
            for (SelectDropdownMenuDialog.SelectItem datum : menuList) {
                datum.setSelected(datum == selectItem);
            }
        }
        selectDropdownMenuDialog.notifyDataSetChanged();
        if (currentSelectItem == null || currentSelectItem.getValue() != selectItem.getValue()) {
            currentSelectItem = selectItem;
            titleBinding.sortTv.setText(selectItem.getTitle());
            for (SectorFluctuationFragment fragment : fragments) {
                fragment.setDays(selectItem.getValue());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in onCreateScaffoldView.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onFilterParam(FilterParam filterParam) {
        if (filterParam.pageType == PageType.SECTOR_FLUCTUATION_RANK) {
            if (filterParam.isHasSelect) {
                titleBinding.screenIv.setImageResource(R.drawable.saixuan_selected);
            } else {
                titleBinding.screenIv.setImageDrawable(AppThemeUtils.getAttrDrawable(getContext(), R.attr.shaiXuanUnSelect));
            }
            for (SectorFluctuationFragment fragment : fragments) {
                fragment.setFilterTag(filterParam.tags);
            }
        }
    }

}

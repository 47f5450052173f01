/*
 * Hosts two child list pages, one for active purchase requests and one for hidden ones, in a pager
 * under a title bar with a tab indicator, a sort dropdown and a filter button. Changes to the app
 * id, the search key, the chosen sort option and filter results from EventBus are passed on to
 * both child pages. The sort menu is built once by initSortData, and sortMap keeps one sort value
 * per tab. The fragment registers with EventBus when its view is created and unregisters in
 * onDestroy.
 */
package cn.fenreria.ui.personal.deal.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;
import cn.fenreria.adapter.CommonTitleNavigatorAdapter;
import cn.fenreria.adapter.CommonViewPagerAdapter;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.LayoutCommViewpagerBodyBinding;
import cn.fenreria.databinding.TitleTabMagicCommBinding;
import cn.fenreria.entity.result.SortBean;
import cn.fenreria.event.PurchaseUpdateListEvent;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.filter.ClassifySelectActivity1;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.filter.ProductClassifySelectActivity;
import cn.fenreria.ui.personal.deal.INotifySearchGameTypeChange;
import cn.fenreria.ui.personal.deal.PurchaseListActivity;
import cn.fenreria.ui.personal.deal.order.INoticeDataChange;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ScreenUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 正在求购&隐藏中
 */
public class PurchaseSelfFragment extends SmartFragment implements INotifySearchGameTypeChange {

    /**
     * Both bindings are created in onCreateScaffoldView, and the listeners and callbacks below use
     * titleBinding, so they depend on that method having run.
     */
    LayoutCommViewpagerBodyBinding viewBinding;
    TitleTabMagicCommBinding titleBinding;
    CommonViewPagerAdapter commonViewPagerAdapter;
    private SelectDropdownMenuDialog selectDropdownMenuDialog;
    /**
     * The sort option that is applied now. It stays null until initSortData gets a non-empty menu,
     * and resetMenuSelect allows for that null.
     */
    SelectDropdownMenuDialog.SelectItem currentSelectItem;
    /**
     * The tab whose sort value restoreSort saves before it switches to another tab. It starts at
     * 0, the first tab.
     */
    int tabChangePos = 0;
    /**
     * Order matches titles: index 0 is the active list and index 1 is the hidden list. Elements
     * are cast to INoticeDataChange and to PurchaseBaseFragment, so each child must implement
     * both.
     */
    List<Fragment> fragments = new ArrayList<>();
    int tabIndex;
    int appId;
    /**
     * This value travels with the filter screen's extras and clears its cache. onFilterParam
     * ignores events that carry any other page type.
     */
    int pageType = 1003; //求购列表
    private CommonTitleNavigatorAdapter commonTitleNavigatorAdapter;
    private ArrayList<String> titles =  //tab title
            new ArrayList<String>(Arrays.asList("求购中", "隐藏中" ));

    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList;
    /**
     * Keys are TabEnum codes (0 or 1) and values are the sort option values from the menu items.
     */
    private Map<Integer,Integer> sortMap = new HashMap<>();//缓存每个tab下的排序方式
    /**
     * A selection goes to resetMenuSelect. onShow and onHide switch the sort label's colour and
     * arrow so the label shows whether the dropdown is open.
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
            // setCompoundDrawables uses the drawable's bounds as they are, so the bounds are set
            // first or the arrow would be drawn with no size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            titleBinding.sortTv.setCompoundDrawables(null, null, drawable, null);
        }

        @Override
        public void onShow() {
            super.onShow();
            titleBinding.sortTv.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor1));
            Drawable drawable = MyApplication.getContext().getResources().getDrawable(R.drawable.wdsp_xsl);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            titleBinding.sortTv.setCompoundDrawables(null, null, drawable, null);
        }
    };

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.sortTv:
                    // The dialog exists only after initSortData has built a non-empty menu, so a
                    // tap before the sort data arrives does nothing.
                    if (selectDropdownMenuDialog != null) {
                        selectDropdownMenuDialog.show(titleBinding.magicIndicator);
                    }
                    break;
                case R.id.screenIv://筛选
                    Intent intent = new Intent();
                    // The extras tell the filter screen which page type and app the selection
                    // belongs to. onFilterParam then takes the FilterParam events that match this
                    // page type.
                    intent.putExtra("PAGE_TYPE_TAG", pageType);
                    intent.putExtra("APP_ID_TAG", appId);
                    intent.setClass(getActivity(), ProductClassifySelectActivity.class);
                    startActivity(intent);

                    getActivity().overridePendingTransition(R.animator.right_in, 0);
                    break;

            }
        }
    };


    /**
     * The values go into the arguments bundle so they are still there when the system recreates
     * the fragment.
     */
    public static PurchaseSelfFragment newInstance(int appId, int defTab) {
        PurchaseSelfFragment sellFragment = new PurchaseSelfFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("app_id", appId);
        bundle.putInt("tab", defTab);
        sellFragment.setArguments(bundle);
        return sellFragment;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the app id is saved. On restore it is preferred over the argument value, because
        // gameTypeChange may have changed it.
        outState.putInt("app_id", appId);
    }

    @Override
    protected void onCreateScaffoldView(View view, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(view, inflater, container, savedInstanceState);
        titleBinding = TitleTabMagicCommBinding.inflate(inflater, container, false);
        viewBinding = LayoutCommViewpagerBodyBinding.inflate(inflater, container, false);

        setTitleBar(titleBinding);
        setContentLayout(viewBinding);
        // The check stops a second registration when the view is created again while the fragment
        // lives on, since EventBus throws if a subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        Bundle arguments = getArguments();
        int argumentAppId = arguments.getInt("app_id");
        appId = savedInstanceState != null ? savedInstanceState.getInt("app_id", argumentAppId) : argumentAppId;
        tabIndex = 0;
        // Clearing first stops a recreated view from adding a second pair of child pages.
        fragments.clear();


        fragments.add( PurchaseFragment.newInstance(argumentAppId,   PurchaseListActivity.PurchaseType.ING));
        fragments.add( PurchaseHideFragment.newInstance(argumentAppId,  PurchaseListActivity.PurchaseType.HIDDEN));

        // The child fragment manager ties the pages' lifecycle to this fragment.
        commonViewPagerAdapter = new CommonViewPagerAdapter(getChildFragmentManager(), fragments);
        viewBinding.viewPager.setAdapter(commonViewPagerAdapter);
        viewBinding.viewPager.setCurrentItem(tabIndex, true);

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonTitleNavigatorAdapter = new CommonTitleNavigatorAdapter(titles, viewBinding.viewPager);
        commonTitleNavigatorAdapter.setTitleSize(13);
        commonTitleNavigatorAdapter.setLineWidth(20);
        commonTitleNavigatorAdapter.setIndicatorMode(2);
        commonTitleNavigatorAdapter.setNormalTitleColor(R.attr.textColor0);
        Rect rect = new Rect(6, 0, 6, 0);
        commonTitleNavigatorAdapter.setPadding(rect);
        commonNavigator.setAdapter(commonTitleNavigatorAdapter);
        titleBinding.magicIndicator.setNavigator(commonNavigator);
        // This tells the navigator the starting tab so the indicator highlights it before any
        // pager event arrives.
        commonNavigator.onPageSelected(tabIndex);
        // After binding, the pager's scroll and selection events drive the indicator.
        ViewPagerHelper.bind(titleBinding.magicIndicator, viewBinding.viewPager);

        /**
         * 筛选和排序的默认展示
         */
        titleBinding.screenIv.setVisibility(View.VISIBLE);
        titleBinding.sortTv.setVisibility(View.VISIBLE);
        titleBinding.screenIv.setOnClickListener(onClickListener);
        titleBinding.sortTv.setOnClickListener(onClickListener);
        viewBinding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
        // After the first layout this sets a 12dp left margin on the indicator, then removes the
        // listener so it does not run on every later layout. The cast is inside try because it
        // works only when the parent gives RelativeLayout params.
        titleBinding.magicIndicator.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                try {
                    //基础设置
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) titleBinding.magicIndicator.getLayoutParams();
                    lp.leftMargin = ScreenUtils.dpToPx(12);
                    titleBinding.magicIndicator.setLayoutParams(lp);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                titleBinding.magicIndicator.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }


    /**
     * The codes are the keys of sortMap and match the pager positions of the two tabs.
     */
    public enum TabEnum {

        Tab0(0),
        Tab1(1);

        public int code;

        TabEnum(int code) {
            this.code = code;
        }

    }

    /**
     * Builds the menu only when none exists yet, so later calls change nothing. The first item is
     * preselected, and its value is stored for both tabs. For example, items valued 1 and 2 give
     * sortMap {0:1, 1:1}.
     */
    public synchronized void initSortData(List<SortBean> sortBeans) {
        if (menuList == null || menuList.size() == 0) {
            this.menuList = SelectDropdownMenuDialog.createPriceMenuList(sortBeans);
            if (CommonUtil.unEmpty(this.menuList)) {
                menuList.get(0).setSelected(true);
                titleBinding.sortTv.setText(menuList.get(0).getTitle());
                currentSelectItem = menuList.get(0);
                selectDropdownMenuDialog = new SelectDropdownMenuDialog(getContext(), onActionListener, menuList);
                sortMap.put(TabEnum.Tab0.code, menuList.get(0).getValue());
                sortMap.put(TabEnum.Tab1.code, menuList.get(0).getValue());
            }
        }
    }


    /**
     * The delay in milliseconds that initFilterScreen uses before resetting the filter icon and
     * clearing the cache.
     */
    int initDelay = 50;   //默认初始化延迟50ms
    private void initFilterScreen() {
        /**
         * 重置筛选图标并清除筛选缓存
         */
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The runnable fires later, possibly after the view is gone, so the context falls
                // back to the activity, titleBinding is null-checked and errors are caught.
                try {
                    Context context = getContext();
                    if (context == null) {
                        context = getActivity();
                    }
                    if (titleBinding != null &&titleBinding.screenIv != null) {
                        titleBinding.screenIv.setImageResource(AppThemeUtils.getAttrId(context, R.attr.shaiXuanUnSelect));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // This clears the cached selection for the appId stored when the runnable runs,
                // which after gameTypeChange is the new one.
                ClassifySelectActivity1.removeMapData(pageType, appId);//清除全部的选中
            }
        }, initDelay);//需要延迟50ms去init

    }
    /**
     * Saves the current sort under the old tab, then selects the item whose value was stored for
     * newPos. For example, on tab 0 with value 2, switching to tab 1 (stored value 1) gives
     * sortMap {0:2, 1:1}, selects the item with value 1 and sets tabChangePos to 1.
     */
    private void restoreSort(int newPos){
        if (menuList==null||menuList.size()==0){
            return;
        }
        sortMap.put(tabChangePos,currentSelectItem.getValue());
        // Tabs 0 and 1 are both filled in initSortData, which must run before this line, so the
        // lookup does not return null for them.
        int sort=sortMap.get(newPos);
        for (SelectDropdownMenuDialog.SelectItem item:menuList) {
            item.setSelected(false);
            if (item.getValue()==sort){
                item.setSelected(true);
                currentSelectItem=item;
                titleBinding.sortTv.setText(currentSelectItem.getTitle());
            }
        }
        // The dialog is told to redraw so its list shows the new selection.
        selectDropdownMenuDialog.notifyDataSetChanged();
        tabChangePos = newPos;
    }

    public void changeNav(int position) {
        if (position > 0 && position < 2){
            tabIndex = position;
            viewBinding.viewPager.setCurrentItem(tabIndex);
        }
    }


    /**
     * Each child gets the new app id before the field is updated, and then the filter state is
     * reset for the new app.
     */
    @Override
    public void gameTypeChange(int appId, String marketHashName) {
        for (Fragment item : fragments) {
            ((INoticeDataChange) item).changeAppId(appId);
        }
        this.appId=appId;
        initFilterScreen();
    }

    @Override
    public void searchKeyChange(String key, int packSize) {
        // The key and pack size are passed unchanged to every child page.
        for (Fragment item : fragments) {
            ((INoticeDataChange) item).searchKeyChange(key,packSize);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in onCreateScaffoldView, so events stop reaching a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 作用：重设选中项目
     *
     * @param selectItem
     */
    private void resetMenuSelect(SelectDropdownMenuDialog.SelectItem selectItem) {
        if (menuList != null) {
            for (SelectDropdownMenuDialog.SelectItem item : menuList) {
                item.setSelected(item == selectItem);
            }
        }
        selectDropdownMenuDialog.notifyDataSetChanged();

        if (currentSelectItem==null||currentSelectItem.getValue() != selectItem.getValue()) {
            currentSelectItem = selectItem;
            titleBinding.sortTv.setText(currentSelectItem.getTitle());
            for (Fragment item : fragments) {
                ((PurchaseBaseFragment) item).changeSort(currentSelectItem.getValue());
            }
        }
    }

    //筛选结果回调
    @Subscribe
    public void  onFilterParam(FilterParam filterParam){
        // Every registered fragment receives each FilterParam, so the page type check keeps only
        // the events meant for this list.
        if(filterParam.pageType==pageType){//多个fragment，只有Page类型相同才登入参数变化

            // The filter icon shows whether any filter is active, using the unselected icon from
            // the theme when none is.
            if(filterParam.isHasSelect){//如果有选中
                titleBinding.screenIv.setImageResource(R.drawable.saixuan_selected);

            }else if(!filterParam.isHasSelect){
                titleBinding.screenIv.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.shaiXuanUnSelect));
            }
            // The same FilterParam object is passed to both child pages.
            for (Fragment item : fragments) {
                ((PurchaseBaseFragment) item).changeFilterParam(filterParam);
            }

        }


    }
    @Subscribe
    public void  PurchaseUpdateListEvent(PurchaseUpdateListEvent event){
    }

    /**
     * The tab title used when this fragment is itself a page in a parent pager.
     */
    @Override
    public String getPageTitle() {
        return "正在求购";
    }
}

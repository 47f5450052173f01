/*
 * Hosts a two-tab market ranking screen: a ViewPager holding two DataRangeFragment children under
 * a title indicator, plus a time dropdown, a sort dropdown, a search button and a filter button.
 * Each time, sort, filter or keyword choice is pushed into both children, so the two tabs always
 * query with the same conditions whichever one is visible. Filter and keyword results come back
 * over EventBus and are accepted only when tagged with this screen's pageType. showTipDialog syncs
 * the time dropdown to a given value and shows a dialog built from a BaseResult's code and
 * message. EventBus registration happens at the end of onCreateScaffoldView and is undone in
 * onDestroyView, so those two calls must stay paired.
 */
package cn.fenreria.ui.market;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;
import cn.fenreria.adapter.CommonTitleNavigatorAdapter;
import cn.fenreria.adapter.CommonViewPagerAdapter;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.constant.PageType;
import cn.fenreria.database.KeywordItem;
import cn.fenreria.databinding.FragmentDataListBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.RiseInfo;
import cn.fenreria.footmark.YG;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.KeywordSearchActivity;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.filter.ProductClassifySelectActivity;
import cn.fenreria.ui.personal.ScoreMarketActivity;
import cn.fenreria.ui.personal.svip.SvipMemberActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;
import java.util.Arrays;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The view is built in the inherited onCreateScaffoldView hook, and the inherited helpers
 * setContentLayout, upLoadPageView, setFilterSelect and updateFilterImageView are used alongside
 * it.
 */
public class DataListFragment extends MarketItemFragment {
    private FragmentDataListBinding viewBing;

    /**
     * Indexed by ViewPager position for the indicator labels and tracking names, so it must keep
     * the same size and order as fragmentList.
     */
    private ArrayList<String> titles = new ArrayList<>(Arrays.asList("涨幅", "跌幅"));
    
    /**
     * Final and reused across view creations, which is why onCreateScaffoldView clears it before
     * adding the two children.
     */
    private final ArrayList<Fragment> fragmentList = new ArrayList<>();
    private DataRangeFragment dataRangeFragment0;
    private DataRangeFragment dataRangeFragment1;
    /**
     * Tags the search and filter intents and is the key incoming FilterParam and KeywordItem
     * events must match.
     */
    private int pageType = PageType.MALL_DATA;
    /**
     * Not reassigned in this class; it is only forwarded to the filter screen.
     */
    private int currentAppId = GameAppEnum.CSGO.getCode();
    CommonNavigator commonNavigator;
    CommonTitleNavigatorAdapter commonNavigatorAdapter;
    CommonViewPagerAdapter tabAdapter;

    SimpleDialog simpleDialog;

    @Override
    protected void onCreateScaffoldView(View container, LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Order matters below: both children must exist before the sort defaults are pushed into
        // them, and EventBus is registered last, once every view and child an event handler
        // touches is set.
        super.onCreateScaffoldView(container, inflater, parent, savedInstanceState);
        viewBing = FragmentDataListBinding.inflate(inflater);
        setContentLayout(viewBing);

        // Both children use the CSGO app code and differ only in the second argument, 1 for the
        // first tab and 2 for the second.
        dataRangeFragment0 = DataRangeFragment.getFragment(GameAppEnum.CSGO.getCode(),1);
        dataRangeFragment1 = DataRangeFragment.getFragment(GameAppEnum.CSGO.getCode(),2);
        // Gives each child a reference back to this host, for example so it can reach
        // showTipDialog.
        dataRangeFragment0.setDataListFragment(this);
        dataRangeFragment1.setDataListFragment(this);
        fragmentList.clear();
        fragmentList.add(dataRangeFragment0);
        fragmentList.add(dataRangeFragment1);

        //添加viewpager的适配器
        tabAdapter = new CommonViewPagerAdapter(getChildFragmentManager(), fragmentList) {
            @Override
            public Parcelable saveState() {
                // Returning null hands the ViewPager no adapter state to save, so nothing from the
                // adapter is restored after recreation.
                return null;
            }
        };
        viewBing.viewPager.setCurrentItem(0);
        viewBing.viewPager.setAdapter(tabAdapter);
        // With only two pages, a limit of 2 keeps both children alive, so setters called on either
        // one reach a live fragment.
        viewBing.viewPager.setOffscreenPageLimit(2);
        viewBing.viewPager.addOnPageChangeListener(onPageChangeListener);

        commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdjustMode(false);
        commonNavigatorAdapter = new CommonTitleNavigatorAdapter(titles, viewBing.viewPager);
        commonNavigator.setAdapter(commonNavigatorAdapter);

        viewBing.magicIndicator.setNavigator(commonNavigator);
        // Keeps the indicator's selection and scroll offset in step with the pager.
        ViewPagerHelper.bind(viewBing.magicIndicator, viewBing.viewPager);

        viewBing.searchView.setOnClickListener(onClickListener);
        viewBing.screenView.setOnClickListener(onClickListener);
        viewBing.dropDownView.setOnClickListener(onClickListener);
        viewBing.sortDropDownView.setOnClickListener(onClickListener);

        // The first time option is shown as the default label, but time stays -1 and the children
        // get no query time until a user pick or showTipDialog sets one.
        menuList = SelectDropdownMenuDialog.createMenuList(21);
        currentSelectItem = menuList.get(0);

        selectDropdownMenuDialog = new SelectDropdownMenuDialog(getContext(), onActionListener, menuList);

        viewBing.dropDownView.setText(currentSelectItem.getTitle());

        sortMenuList = SelectDropdownMenuDialog.createMenuList(25);
        currentSortSelectItem = sortMenuList.get(0);
        selectSortDropdownMenuDialog = new SelectDropdownMenuDialog(getContext(), onSortActionListener, sortMenuList);
        viewBing.sortDropDownView.setText(currentSortSelectItem.getTitle());
        // Both children start with the first sort value, while sortType is still 0, so the sort
        // listener compares later picks against 0.
        dataRangeFragment0.setSort(currentSortSelectItem.getValue());
        dataRangeFragment1.setSort(currentSortSelectItem.getValue());
        viewBing.dropDownView.setText(currentSelectItem.getTitle());

        simpleDialog = SimpleDialog.with(getContext());

        // onPageSelected does not fire for the initially shown page, so page 0 is reported here by
        // hand.
        upLoadPageView(fragmentList.get(0));
        EventBus.getDefault().register(this);
        updateFilterImageView(viewBing.screenView);
    }

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Reports each newly selected child to the inherited page-view hook.
            upLoadPageView(fragmentList.get(position));
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    private ArrayList<SelectDropdownMenuDialog.SelectItem> sortMenuList;
    private SelectDropdownMenuDialog selectSortDropdownMenuDialog;
    private SelectDropdownMenuDialog.SelectItem currentSortSelectItem;
    private int sortType;

    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList;
    private SelectDropdownMenuDialog selectDropdownMenuDialog;
    private SelectDropdownMenuDialog.SelectItem currentSelectItem;
    private int time = -1;
    private final DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {

        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem item) {
            if (menuList != null) {
                for (SelectDropdownMenuDialog.SelectItem selectItem : menuList){
                    if (selectItem != item){
                        selectItem.setSelected(false);
                    }else {
                        selectItem.setSelected(true);
                        viewBing.dropDownView.setText(item.getTitle());
                        if (time != item.getValue()) {
                            time = item.getValue();
                            dataRangeFragment0.setQueryTime(time);
                            dataRangeFragment1.setQueryTime(time);

                            YG.btnClickTrack(getContext(), getPageTitle() + "-" + titles.get(viewBing.viewPager.getCurrentItem()), "时间-" + item.getTitle());
                        }
                    }
                }
                // Refreshes the dialog so the changed selected flags are drawn.
                selectDropdownMenuDialog.notifyDataSetChanged();

            }

        }

        @Override
        public void onHide() {
            super.onHide();
            // Restores the theme arrow and theme text colour once the menu closes; onShow swaps in
            // the highlighted arrow and a fixed colour.
            final Drawable selectDrawable = getActivity().getResources().getDrawable(AppThemeUtils.getAttrId(getContext(), R.attr.dropdownMenuArrow));
            // setCompoundDrawables draws with the drawable's own bounds, so they must be set first
            // or the arrow would not show at its natural size.
            selectDrawable.setBounds(0, 0, selectDrawable.getMinimumWidth(), selectDrawable.getMinimumHeight());
            viewBing.dropDownView.setCompoundDrawables(null, null, selectDrawable, null);
            viewBing.dropDownView.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
        }

        @Override
        public void onShow() {
            super.onShow();
            final Drawable selectDrawable = getActivity().getResources().getDrawable(R.drawable.wdsp_xsl);
            selectDrawable.setBounds(0,0,selectDrawable.getMinimumWidth(),selectDrawable.getMinimumHeight());
            viewBing.dropDownView.setCompoundDrawables(null,null,selectDrawable,null);
            viewBing.dropDownView.setTextColor(ContextCompat.getColor(getContext(),R.color.c10A1FF));
        }
    };

    private DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onSortActionListener = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {

        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem item) {
            if (sortMenuList != null) {
                for (SelectDropdownMenuDialog.SelectItem selectItem : sortMenuList){
                    if (selectItem != item){
                        selectItem.setSelected(false);
                    }else {
                        selectItem.setSelected(true);
                        viewBing.sortDropDownView.setText(item.getTitle());
                        if (sortType != item.getValue()) {
                            sortType = item.getValue();
                            dataRangeFragment0.setSort(sortType);
                            dataRangeFragment1.setSort(sortType);

                        }
                    }
                }
                selectSortDropdownMenuDialog.notifyDataSetChanged();

            }

        }

        @Override
        public void onHide() {
            super.onHide();
            final Drawable selectDrawable = getActivity().getResources().getDrawable(AppThemeUtils.getAttrId(getContext(), R.attr.dropdownMenuArrow));
            selectDrawable.setBounds(0, 0, selectDrawable.getMinimumWidth(), selectDrawable.getMinimumHeight());
            viewBing.sortDropDownView.setCompoundDrawables(null, null, selectDrawable, null);
            viewBing.sortDropDownView.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
        }

        @Override
        public void onShow() {
            super.onShow();
            final Drawable selectDrawable = getActivity().getResources().getDrawable(R.drawable.wdsp_xsl);
            selectDrawable.setBounds(0,0,selectDrawable.getMinimumWidth(),selectDrawable.getMinimumHeight());
            viewBing.sortDropDownView.setCompoundDrawables(null,null,selectDrawable,null);
            viewBing.sortDropDownView.setTextColor(ContextCompat.getColor(getContext(),R.color.c10A1FF));
        }
    };

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == viewBing.screenView) {
                openFilter();

            } else if (v == viewBing.dropDownView) {
                selectDropdownMenuDialog.show(viewBing.dropDownView);
                YG.btnClickTrack(getContext(), getPageTitle() + "-" + titles.get(viewBing.viewPager.getCurrentItem()),"时间");
            }
            else if (v == viewBing.sortDropDownView) {
                selectSortDropdownMenuDialog.show(viewBing.sortDropDownView);
            }else if (v == viewBing.searchView) {
                openSearch();
            }

            // Tracking is wrapped in a catch of Throwable so a probe failure cannot break the
            // click that has already been handled.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            }catch (Throwable e){}
        }
    };

    /**
     * Holds the code from the last showTipDialog call; the dialog button reads it at click time,
     * so a later call changes where an earlier button leads.
     */
    int code;

    /**
     * time is always overwritten, but the menu, the children and the dialog are only updated when
     * no dialog is already showing; otherwise the newly built buttons are discarded.
     */
    public void showTipDialog(BaseResult<RiseInfo> eventInfo, final int time) {

        this.time = time;
        //显示提示
        code = eventInfo.getCode();
        // The PRICE_CHAT1 code selects the member-centre label and route; any other code selects
        // the points-mall label and route.
        String button = code == IgxeErrorCode.PRICE_CHAT1 ? "前往会员中心" : "前往积分商城";

        ButtonItem buttonItem = new ButtonItem("取消");
        ButtonItem buttonItem1 = new ButtonItem(button, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-out users are sent to login whatever the code, and only logged-in users
                // go on to the membership or points screen.
                if (UserInfoManager.getInstance().isUnLogin()) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    if (code == IgxeErrorCode.PRICE_CHAT1) {
                        Intent intent = new Intent(getActivity(), SvipMemberActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), ScoreMarketActivity.class);
                        intent.putExtra("index", 2);
                        startActivity(intent);

                    }
                }

                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                }catch (Throwable e){}
            }
        });

        if (!simpleDialog.isShow()) {
            // Selects the menu entry whose value equals time and pushes it to both children; if no
            // entry matches, every entry is deselected, the label is left unchanged and the
            // children keep their old query time.
            for (SelectDropdownMenuDialog.SelectItem item: menuList){
                if (item.getValue() == time){
                    item.setSelected(true);
                    viewBing.dropDownView.setText(item.getTitle());
                    dataRangeFragment0.setQueryTime(this.time);
                    dataRangeFragment1.setQueryTime(this.time);
                }else {
                    item.setSelected(false);
                }
            }
            simpleDialog.setMessage(eventInfo.getMessage());

            simpleDialog.setLeftItem(buttonItem);
            simpleDialog.setRightItem(buttonItem1);
            simpleDialog.show();
        }

    }

    @Override
    protected void openSearch() {
        super.openSearch();

        Intent intent = new Intent(getContext(), KeywordSearchActivity.class);
        intent.putExtra("PAGE_TYPE", pageType);
        startActivity(intent);
        // Plays the slide-up search animation in place of the default activity transition.
        getActivity().overridePendingTransition(R.animator.search_up_in, R.animator.fake_anim);
    }

    @Override
    protected void openFilter() {
        super.openFilter();
        Intent intent = new Intent();
        intent.putExtra("PAGE_TYPE_TAG", pageType);
        intent.putExtra("APP_ID_TAG", currentAppId);
        intent.setClass(getActivity(), ProductClassifySelectActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.animator.right_in, 0);

        YG.btnClickTrack(getContext(),getPageTitle() + "-" + titles.get(viewBing.viewPager.getCurrentItem()), "筛选");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call at the end of onCreateScaffoldView, so each created view
        // registers exactly once.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onFilterParam(FilterParam filterParam) {
        if (filterParam.pageType == this.pageType) {
            setFilterSelect(filterParam.isHasSelect);
            updateFilterImageView(viewBing.screenView);
            dataRangeFragment0.setFilterParam(filterParam);
            dataRangeFragment1.setFilterParam(filterParam);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeywordSearch(KeywordItem keyword) {
        // TextUtils.isEmpty treats null and "" alike, so either resets the themed search icon, and
        // both children still receive the keyword, clearing the search.
        if (keyword.type == pageType) {
            if (!TextUtils.isEmpty(keyword.keyword)) {
                viewBing.searchView.setImageResource(R.drawable.blue_search_90);
            } else {
                viewBing.searchView.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.search90));
            }
            dataRangeFragment0.setQueryWord(keyword.keyword);
            dataRangeFragment1.setQueryWord(keyword.keyword);
        }
    }

    @Override
    public String getPageTitle() {
        return "涨跌榜";
    }
}

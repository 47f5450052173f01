/*
 * Hosts a two-tab screen for one zone, which arrives as JSON in the "ZONE" extra and is parsed in
 * onCreateScaffold. Its zoneId sets up two CdkZoneListItemFragment pages, type 1 and type 2, shown
 * in a ViewPager with a MagicIndicator tab strip. currentFragment tracks the visible page and is
 * the one target for sort choices from the dropdown dialog, tag filters from FilterParam events
 * and keyword searches from KeywordItem events, each matched on pageType. Changing tabs resets the
 * sort to the first menu item, clears stored classify-filter data and reloads the new page. The
 * activity registers on the default EventBus when created and unregisters in onDestroy.
 */
package cn.fenreria.ui.cdk;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.fenreria.R;
import cn.fenreria.adapter.CommonTabAdapter;
import cn.fenreria.adapter.CommonTitleNavigatorAdapter;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.PageType;
import cn.fenreria.database.KeywordItem;
import cn.fenreria.entity.result.CdkZoneInfo;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.KeywordSearchActivity;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;

import com.google.gson.Gson;
import com.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CdkTabActivity extends SmartActivity {

    /**
     * Tag compared with FilterParam.pageType and KeywordItem.type so that events meant for other
     * pages are ignored; it is also sent to the search and classify-select screens.
     */
    private final int pageType = PageType.CDK_ZONE;

    private Unbinder unbinder;
    @BindView(R.id.backView) ImageView backView;
    @BindView(R.id.titleView) TextView titleView;
    @BindView(R.id.searchView) ImageView searchView;
    @BindView(R.id.filterView) ImageView filterView;
    @BindView(R.id.magicIndicator) MagicIndicator magicIndicator;
    @BindView(R.id.filterLayout) RelativeLayout filterLayout;
    @BindView(R.id.viewPager) ViewPager viewPager;
    @BindView(R.id.dropdownFilterView) TextView dropdownFilterView;
    
    private CdkZoneListItemFragment hotFragment;
    private CdkZoneListItemFragment newFragment;
    /**
     * Points at whichever of the two fragments is visible; starts as hotFragment and is reassigned
     * in onPageSelected.
     */
    private CdkZoneListItemFragment currentFragment;

    /**
     * Copied from zone.zoneId once the zone is parsed; passed as the app id to the classify-select
     * screen and to its stored data.
     */
    private int currentAppId = 0;

    private CdkZoneInfo.Zone zone;

    private final List<Fragment> fragments = new ArrayList<>(2);
    /**
     * Last selected page position, 0 for the first tab; lets onPageSelected skip the reset when
     * the same position is reported again.
     */
    private int fragmentIndex = 0;
    /**
     * Titles in the same order as fragments, so index 0 labels hotFragment and index 1 labels
     * newFragment, both in the pager adapter and in the indicator.
     */
    private final ArrayList<String> titleList = new ArrayList<>(Arrays.asList("热门", "最新"));

    private ArrayList<SelectDropdownMenuDialog.SelectItem> menuList;
    private SelectDropdownMenuDialog.SelectItem currentSelectItem;
    private SelectDropdownMenuDialog selectDropdownMenuDialog;
    /**
     * Shared with the dropdown dialog: a selection marks only the picked entry and re-sorts the
     * visible page, and show and hide swap the arrow drawable.
     */
    private DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> onActionListener = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem item) {
            if (menuList != null) {
                for (SelectDropdownMenuDialog.SelectItem menuListItem : menuList) {
                    // Identity comparison: only the instance handed back by the dialog stays
                    // selected, and every other entry is cleared.
                    if (menuListItem != item) {
                        menuListItem.setSelected(false);
                        continue;
                    }
                    menuListItem.setSelected(true);
                }
            }
            selectDropdownMenuDialog.notifyDataSetChanged();
            dropdownFilterView.setText(item.getTitle());

            // Only the visible page gets the new sort; the other page keeps its own until it is
            // shown and reloaded.
            currentFragment.setSort(item.getValue());
        }

        @Override
        public void onHide() {
            super.onHide();
            Drawable rightDrawable = AppThemeUtils.getAttrDrawable(CdkTabActivity.this, R.attr.dropdownMenuArrow);
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // set to its minimum size first.
            rightDrawable.setBounds(0 , 0 ,
                    rightDrawable.getMinimumWidth() , rightDrawable.getMinimumHeight());
            dropdownFilterView.setCompoundDrawables(null, null, rightDrawable, null);
        }

        @Override
        public void onShow() {
            super.onShow();
            Drawable rightDrawable = getResources().getDrawable(R.drawable.wdsp_xsl);
            rightDrawable.setBounds(0 , 0 , rightDrawable.getMinimumWidth() , rightDrawable.getMinimumHeight());
            dropdownFilterView.setCompoundDrawables(null, null, rightDrawable, null);
        }
    };

    @Override
    public String getPageTitle() {
        // Uses the zone name once it is parsed; before that, or when the extra was missing, it
        // falls back to the base title.
        if(zone != null) return zone.name;
        return super.getPageTitle();
    }

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        // Registration comes before the extra check, so an activity that finishes early is still
        // registered and is unregistered in onDestroy.
        EventBus.getDefault().register(this);
        setTitleBar(R.layout.title_cdk_tab);
        setContentLayout(R.layout.fragment_cdk_tab_body);
        // Binding follows setTitleBar and setContentLayout so the title bar and body views exist
        // when they are looked up.
        unbinder = ButterKnife.bind(this);

        String zoneJson = getIntent().getStringExtra("ZONE");
        // Without zone JSON there is nothing to show, so the activity closes and skips all the
        // setup below.
        if (TextUtils.isEmpty(zoneJson)) {
            finish();
            Logger.e("专区数据有误---->");
            return;
        }

        zone = new Gson().fromJson(zoneJson , CdkZoneInfo.Zone.class);
        currentAppId = zone.zoneId;
        titleView.setText(zone.name);

        // Entry 0 is the default sort: both fragments start with it, and it is restored on every
        // tab change.
        menuList = SelectDropdownMenuDialog.createMenuList(3);
        currentSelectItem = menuList.get(0);
        dropdownFilterView.setText(currentSelectItem.getTitle());
        selectDropdownMenuDialog = new SelectDropdownMenuDialog(this, onActionListener, menuList);

        // Looked up by the tag "hotFragment" through CommonUtil.findFragment; both pages get the
        // same zone id and starting sort and differ only in type, 1 here and 2 for newFragment.
        hotFragment = CommonUtil.findFragment(getSupportFragmentManager() , "hotFragment" , CdkZoneListItemFragment.class);
        hotFragment.setZoneId(zone.zoneId);
        hotFragment.setType(1);
        hotFragment.setSort(currentSelectItem.getValue());
        newFragment = CommonUtil.findFragment(getSupportFragmentManager() , "newFragment" , CdkZoneListItemFragment.class);
        newFragment.setZoneId(zone.zoneId);
        newFragment.setType(2);
        newFragment.setSort(currentSelectItem.getValue());

        currentFragment = hotFragment;

        // Insertion order sets the page positions: 0 is hotFragment and 1 is newFragment, matching
        // titleList.
        fragments.add(hotFragment);
        fragments.add(newFragment);

        CommonTabAdapter commonTabAdapter = new CommonTabAdapter(getSupportFragmentManager(), fragments, titleList);
        viewPager.setAdapter(commonTabAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Updated on every selection, even a repeated position, so the event handlers act
                // on the page being shown.
                currentFragment = (CdkZoneListItemFragment) fragments.get(position);
                if (fragmentIndex != position) {
                    fragmentIndex = position;

                    // Switching tabs resets the sort and filter selection
                    currentSelectItem = menuList.get(0);
                    dropdownFilterView.setText(currentSelectItem.getTitle());
                    filterView.setImageDrawable(AppThemeUtils.getAttrDrawable(CdkTabActivity.this, R.attr.shaiXuanUnSelect));
                    // Clears the classify-select data stored under this page type, app id and zone
                    // id, in step with the filter icon reset above.
                    CdkZoneClassifySelectActivity.removeMapData(pageType, currentAppId , zone.zoneId);

                    // The new page reloads with the default sort. For example, moving from
                    // position 0 to 1 reloads newFragment with the value of menuList.get(0).
                    currentFragment.reload(currentSelectItem.getValue());
                }
                upLoadPageView(currentFragment);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A limit of 2 keeps both pages attached, so switching tabs does not tear down the other
        // fragment.
        viewPager.setOffscreenPageLimit(2);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setLeftPadding(0);
        commonNavigator.setRightPadding(0);
        CommonTitleNavigatorAdapter commonTitleNavigatorAdapter = new CommonTitleNavigatorAdapter(titleList, viewPager);
        commonTitleNavigatorAdapter.setFakeBoldText(true);
        commonNavigator.setAdapter(commonTitleNavigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // Links the indicator and pager so that swipes move the tab highlight; the adapter also
        // holds viewPager for tab taps.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // ViewPager does not call onPageSelected for the initial page, so the first view of
        // hotFragment is reported here.
        upLoadPageView(currentFragment);

    }

    @OnClick({R.id.backView, R.id.searchView, R.id.filterView, R.id.dropdownFilterView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backView:
                finish();
                break;
            case R.id.searchView:
                Intent searchIntent = new Intent(this, KeywordSearchActivity.class);
                searchIntent.putExtra("PAGE_TYPE", pageType);
                startActivity(searchIntent);
                break;
                // Opens the classify-select screen with the page type, app id and zone id;
                // CUSTOM_TAG and ZONE_ID both carry zone.zoneId. It is started with startActivity,
                // so no activity result comes back here.
                case R.id.filterView:
                Intent intent = new Intent();
                intent.putExtra("PAGE_TYPE_TAG", pageType);
                intent.putExtra("APP_ID_TAG", currentAppId);
                intent.putExtra("CUSTOM_TAG", zone.zoneId);
                intent.putExtra("ZONE_ID", zone.zoneId);
                intent.setClass(CdkTabActivity.this, CdkZoneClassifySelectActivity.class);
                startActivity(intent);
                CdkTabActivity.this.overridePendingTransition(R.animator.right_in, 0);
                break;
            case R.id.dropdownFilterView:
                // The dialog drops down anchored to filterLayout.
                if (selectDropdownMenuDialog != null) {
                    selectDropdownMenuDialog.show(filterLayout);
                }
                break;
        }
    }

    @Subscribe
    public void onFilterParam(FilterParam filterParam) {
        if (filterParam.pageType == pageType) {
            if (filterParam.isHasSelect) {
                filterView.setImageResource(R.drawable.saixuan_selected);
            } else {
                filterView.setImageDrawable(AppThemeUtils.getAttrDrawable(CdkTabActivity.this, R.attr.shaiXuanUnSelect));
            }
            // Tags go only to the page that is visible now.
            currentFragment.setTags(filterParam.tags);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeywordSearch(KeywordItem keywordItem) {
        if (keywordItem.type == pageType) {
            // Delivered on the main thread; the zone name is passed along with the keyword and
            // search type.
            currentFragment.setKeyword(keywordItem.keyword, keywordItem.searchType , zone.name);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound views and click listeners; unregistering next stops events reaching the
        // destroyed activity.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Builds one CDK zone's page: a title bar with search, clear, filter and scan controls above a
 * pager of two tabs, both CDKHotSubFragment for the same zone id, with types 1 and 2. The title
 * bar's clicks start the filter, search or scan screens, or clear the keyword. Results come back
 * as EventBus events (KeywordItem, FilterParam). The page keeps only those events that match its
 * own search type or page type and zone id, updates the title bar, then passes the keyword or
 * filter to every tab in fragmentList. The lists must be filled before the events arrive, so
 * registration happens at the end of view creation.
 */
package cn.fenreria.ui.cdk;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.adapter.CommonTitleNavigatorAdapter;
import cn.fenreria.adapter.CommonViewPagerAdapter;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.PageType;
import cn.fenreria.database.KeywordItem;
import cn.fenreria.databinding.IndiacatorPagerBinding;
import cn.fenreria.footmark.YG;
import cn.fenreria.ui.common.KeywordSearchActivity;
import cn.fenreria.ui.dialog.PermissionHelper;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.market.HomeCaptureExtActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ToastHelper;

import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CDKTabsFragment extends SmartFragment {

    /**
     * Set in onCreateScaffoldView; the click listener checks it for null because clicks can only
     * be handled once the view exists.
     */
    private IndiacatorPagerBinding contentBinding;

    /**
     * Zone id; it picks which tabs' data, filter events and search type belong to this page, and
     * stays 0 if neither constructor argument nor "id" argument sets it.
     */
    private int id;

    /**
     * Android needs a public no-argument constructor to recreate a fragment; such an instance gets
     * its id from the saved arguments instead.
     */
    public CDKTabsFragment(){
    }

    /**
     * Writes the id both to the field and to the arguments, so a recreated instance built through
     * the empty constructor reads the same zone back.
     */
    public CDKTabsFragment(int id){
        this.id = id;
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        setArguments(bundle);
    }

    /**
     * Parallel lists: the title at index i labels the tab at index i, and that tab's type is i +
     * 1.
     */
    private final ArrayList<String> labelList = new ArrayList<>();
    private final ArrayList<CDKHotSubFragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreateScaffoldView(View mainView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(mainView, inflater, container, savedInstanceState);
        // A fragment the system recreated has only its arguments to tell its zone.
        if (getArguments() != null) {
            id = getArguments().getInt("id", id);
        }
        contentBinding = IndiacatorPagerBinding.inflate(inflater, container, false);
        setContentLayout(contentBinding);

        contentBinding.titleMarket2Binding.mallSearchEdt.setHint("请输入CDK关键词");

        contentBinding.titleMarket2Binding.mallPriceTv.setVisibility(View.GONE);
        contentBinding.titleMarket2Binding.mallScreenIv.setOnClickListener(onClickListener);
        contentBinding.titleMarket2Binding.mallSearchEdt.setOnClickListener(onClickListener);
        contentBinding.titleMarket2Binding.clearSearchView.setOnClickListener(onClickListener);
        contentBinding.titleMarket2Binding.scanView.setOnClickListener(onClickListener);

        // The view can be built again on the same instance, so the lists are emptied first;
        // otherwise a rebuild would append a second pair of tabs and titles.
        labelList.clear();
        fragmentList.clear();

        labelList.add("热门");
        labelList.add("折扣");


        // Type 1 goes to index 0 and type 2 to index 1; the replacement loop below depends on that
        // type-minus-one mapping.
        fragmentList.add(new CDKHotSubFragment(id, 1));
        fragmentList.add(new CDKHotSubFragment(id,2));
        // A recreated page shows the tabs the pager restores, not new ones, so those take their
        // type's place here and get the keyword and filter events.
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof CDKHotSubFragment) {
                // Example: a restored tab whose "type" argument is 2 replaces the new one at index
                // 1. A restored type must be 1 or 2 to have a slot in this two-item list.
                fragmentList.set(fragment.getArguments().getInt("type") - 1, (CDKHotSubFragment) fragment);
            }
        }


        contentBinding.contentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Reports a page view for the tab that has just been selected, using
                // upLoadPageView from the fragment's superclass chain.
                upLoadPageView(fragmentList.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // With two tabs, a limit of two keeps both tabs alive whichever tab is shown, so neither
        // is dropped while the other is visible.
        contentBinding.contentPager.setOffscreenPageLimit(fragmentList.size());
        contentBinding.contentPager.setAdapter(new CommonViewPagerAdapter(getChildFragmentManager(), fragmentList));

        CommonNavigator commonNavigator = new CommonNavigator(getContext());

        // Titles are taken from labelList in the same order as fragmentList, so the tab labels
        // line up with the pages.
        CommonTitleNavigatorAdapter commonTitleNavigatorAdapter = new CommonTitleNavigatorAdapter(labelList, contentBinding.contentPager);
        commonTitleNavigatorAdapter.setNormalTitleColor(R.attr.textColor2);
        commonNavigator.setAdapter(commonTitleNavigatorAdapter);
        contentBinding.magicIndicator.setNavigator(commonNavigator);
        // Links the MagicIndicator to the pager, so the indicator follows the pager's scroll and
        // its selected page.
        ViewPagerHelper.bind(contentBinding.magicIndicator, contentBinding.contentPager);

        // Registered here once (a rebuilt view finds it registered) and unregistered in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private int getPageType() {
        return PageType.CDK_ZONE;
    }

    // Search type is unique per zone: page type offset by the zone id
    private int getSearchType() {
        return getPageType() + id;
    }

    /**
     * One debounced listener serves all four title bar views and tells them apart by comparing
     * each view to the binding's fields.
     */
    private final DebouncingOnClickListener onClickListener = new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            if (v == null || contentBinding == null) {
                return;
            }

            if (v == contentBinding.titleMarket2Binding.mallScreenIv) {
                // The filter screen is given this page type and the zone id as CUSTOM_TAG;
                // onFilterParam accepts only events that carry those same two values back.
                Intent intent = new Intent();
                intent.putExtra("PAGE_TYPE_TAG", getPageType());
                intent.putExtra("APP_ID_TAG", GameAppEnum.ALL.getCode());
                intent.putExtra("CUSTOM_TAG", id);
                intent.putExtra("ZONE_ID", id);
                intent.setClass(getContext(), CdkZoneClassifySelectActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.animator.right_in,0);
            } else if (v == contentBinding.titleMarket2Binding.mallSearchEdt) {
                Intent intent = new Intent(getContext(), KeywordSearchActivity.class);
                // The search screen gets the per-zone search type; onKeywordSearch ignores any
                // KeywordItem whose type differs.
                intent.putExtra("PAGE_TYPE", getSearchType());
                getContext().startActivity(intent);
                getActivity().overridePendingTransition(R.animator.search_up_in, R.animator.fake_anim);
            } else if (v == contentBinding.titleMarket2Binding.clearSearchView) {
                // Clearing skips the search screen and calls the handler directly with an empty
                // keyword, which hides the clear button and resets every tab's keyword.
                onKeywordSearch(new KeywordItem(getSearchType(), ""));
            } else if (v == contentBinding.titleMarket2Binding.scanView) {
                // Runs once the camera permission result is known: if granted, it opens the
                // scanner and records the click; if denied, it shows a toast instead.
                Consumer<Permission> consumer = new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            Intent intent = new Intent(getContext(), HomeCaptureExtActivity.class);
                            startActivity(intent);
                            YG.btnClickTrack(getContext(), getPageTitle(), "扫一扫");
                        } else {
                            ToastHelper.showToast(getActivity(), "需要摄像头权限才能扫一扫");
                        }
                    }
                };

                PermissionHelper permissionHelper = new PermissionHelper(getActivity());
                permissionHelper.requestCameraPermission(consumer);
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeywordSearch(KeywordItem event) {
        // Drops null events and those for other pages or zones, because every zone page subscribes
        // to the same event type.
        if (event == null || event.type != getSearchType()) {
            return;
        }

        contentBinding.titleMarket2Binding.mallSearchEdt.setText(event.keyword);
        // The clear button is shown only while there is a keyword; an empty or null keyword hides
        // it.
        if (TextUtils.isEmpty(event.keyword)) {
            contentBinding.titleMarket2Binding.clearSearchView.setVisibility(View.GONE);
        } else {
            contentBinding.titleMarket2Binding.clearSearchView.setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < fragmentList.size(); i++) {
            fragmentList.get(i).onKeywordSearch(event.keyword);
        }
    }

    /**
     * No thread mode is given, so EventBus delivers this on the posting thread, while
     * onKeywordSearch is always delivered on the main thread.
     */
    @Subscribe
    public void onFilterParam(FilterParam filterParam) {
        // Both the page type and the custom tag (the zone id) must match; filter events for other
        // zones' pages are ignored.
        if (filterParam.pageType != getPageType() || filterParam.customTag != id) {
            return;
        }

        // The filter icon shows the selected drawable while any filter is set, and otherwise the
        // theme's unselected icon.
        if (filterParam.isHasSelect) {
            contentBinding.titleMarket2Binding.mallScreenIv.setImageResource(R.drawable.saixuan_selected);
        } else {
            contentBinding.titleMarket2Binding.mallScreenIv.setImageResource(AppThemeUtils.getAttrId(getContext(), R.attr.shaiXuanUnSelect));
        }

        for (int i = 0; i < fragmentList.size(); i++) {
            fragmentList.get(i).onFilterParam(filterParam);
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the one-time registration in onCreateScaffoldView; when only the view is
        // rebuilt, the page stays registered until the fragment itself is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}

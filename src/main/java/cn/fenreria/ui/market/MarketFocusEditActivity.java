/*
 * Hosts an editing screen with three tabs, each backed by a fragment in a ViewPager2, with a tab
 * indicator kept in step with the pager. It depends on the static shared MarketFocusViewModel.
 * From that model it takes the selected group's name for the first tab, plus the request and group
 * list that seed its own MarketFocusEditViewModel. The edit model's raw result drives a layout
 * state, which this activity maps to loading, content, error or blank layouts. On destroy it may
 * post a refresh event and release the shared model.
 */
package cn.fenreria.ui.market;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cn.fenreria.R;
import cn.fenreria.adapter.CommonTitleNavigatorAdapter2;
import cn.fenreria.adapter.CommonViewPagerAdapter2;
import cn.fenreria.adapter.TitleItem;
import cn.fenreria.adapter.ViewPager2Helper;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityMarketFocusEditBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.entity.result.MarketFocusGroup;
import cn.fenreria.event.RefreshMarketFocusEvent;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.vm.MarketFocusEditViewModel;
import cn.fenreria.vm.MarketFocusViewModel;

import com.rallerel.island.frame.LayoutState;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;

public class MarketFocusEditActivity extends SmartActivity {
    /**
     * Titles and fragments are index-aligned: entry i of titles labels entry i of fragmentList, so
     * both must be filled in the same order.
     */
    private final ArrayList<TitleItem> titles = new ArrayList<>();
    private final ArrayList<Fragment> fragmentList = new ArrayList<>();
    private CommonTitleNavigatorAdapter2 commonTitleNavigatorAdapter;
    private CommonNavigator commonNavigator;
    private CommonViewPagerAdapter2 commonViewPagerAdapter;
    private CommonTitleLayoutBinding titleViewBinding;
    private ActivityMarketFocusEditBinding viewBinding;
    /**
     * Starting tab index, read from the POSITION extra and defaulting to 0, the first tab.
     */
    private int position = 0;
    private MarketFocusEditViewModel marketFocusEditViewModel;
    /**
     * Callers must set this static before starting the activity: onCreateScaffold and
     * initViewModel both read it, and onDestroy clears it again once the screen finishes.
     */
    public static MarketFocusViewModel marketFocusViewModel;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        titleViewBinding = CommonTitleLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityMarketFocusEditBinding.inflate(getLayoutInflater());
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);
        titleViewBinding.toolbarTitle.setText("编辑");
        setSupportToolBar(titleViewBinding.toolbar);
        position = getIntent().getIntExtra("POSITION", 0);
        // A missing selected group yields an empty name, so the first title is still built, just
        // with empty parentheses.
        MarketFocusGroup.Item item = marketFocusViewModel.getSelectGroupItem();
        String groupName = item != null ? item.name : "";
        titles.add(new TitleItem("自选(" + groupName + ")"));
        titles.add(new TitleItem("分组"));
        titles.add(new TitleItem("表头"));
        fragmentList.add(CommonUtil.findFragment(getSupportFragmentManager(), FocusEditGoodsFragment.class));
        fragmentList.add(CommonUtil.findFragment(getSupportFragmentManager(), FocusEditGroupFragment.class));
        fragmentList.add(CommonUtil.findFragment(getSupportFragmentManager(), FocusEditTitleFragment.class));

        commonViewPagerAdapter = new CommonViewPagerAdapter2(this, fragmentList);
        viewBinding.viewPager.setAdapter(commonViewPagerAdapter);
        // Jumps straight to the requested tab with no scroll animation; the indicator is set to
        // the same index separately below, before the two are bound.
        viewBinding.viewPager.setCurrentItem(position, false);
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonTitleNavigatorAdapter = new CommonTitleNavigatorAdapter2(titles, viewBinding.viewPager);
        commonTitleNavigatorAdapter.setNormalTitleColor(R.attr.textColor2);
        commonNavigator.setAdapter(commonTitleNavigatorAdapter);
        viewBinding.magicIndicator.setNavigator(commonNavigator);
        viewBinding.magicIndicator.onPageSelected(position);
        ViewPager2Helper.bind(viewBinding.magicIndicator, viewBinding.viewPager);
        // Both adapters are refreshed once every title and fragment is in place.
        commonNavigator.notifyDataSetChanged();
        commonViewPagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        marketFocusEditViewModel = getBaseViewModel(MarketFocusEditViewModel.class);
        // Seeds the edit model with the shared model's request and a snapshot of the group list
        // value taken at this moment.
        marketFocusEditViewModel.initData(marketFocusViewModel.mSteamGoodsRequest, marketFocusViewModel.groupListLiveData.getValue());

        // Existing observers are removed first, so a repeated initViewModel call does not stack
        // duplicate callbacks on this activity.
        marketFocusEditViewModel.bodyLiveData.removeObservers(this);
        marketFocusEditViewModel.bodyLiveData.observe(this, layoutState -> {
            switch (layoutState) {
                case LOADING:
                    showLoadingLayout();
                    break;
                case CONTENT:
                    showContentLayout();
                    break;
                case SERVER_EXCEPTION:
                    showServerExceptionLayout("暂无数据");
                    break;
                // Any state not listed above falls back to the blank layout.
                default:
                    showBlankLayout("暂无数据");
                    break;
            }
        });
        marketFocusEditViewModel.rawResultLiveData.removeObservers(this);
        // A null or unsuccessful result becomes SERVER_EXCEPTION and a success becomes CONTENT;
        // writing bodyLiveData sends it through the observer above to switch the layout.
        marketFocusEditViewModel.rawResultLiveData.observe(this, result -> {
            if (result != null && result.isSuccess()) {
                marketFocusEditViewModel.bodyLiveData.setValue(LayoutState.CONTENT);
            } else {
                marketFocusEditViewModel.bodyLiveData.setValue(LayoutState.SERVER_EXCEPTION);
            }
        });
        // The request is issued only after both observers are attached, so the layout reacts to
        // its outcome.
        marketFocusEditViewModel.requestData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The refresh event is posted only when an edit flagged the focus list as changed. The
        // shared view model is dropped once the screen is closed, not when it is recreated.
        if (marketFocusEditViewModel.isNeedRefresh) {
            EventBus.getDefault().post(new RefreshMarketFocusEvent());
        }
        if (isFinishing()) marketFocusViewModel = null;
    }
}

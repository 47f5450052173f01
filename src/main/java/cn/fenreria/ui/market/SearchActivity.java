/*
 * Hosts the product search screen as a single page holding a SearchProductFragment. Launch extras
 * supply the game id, an optional filter as JSON, a hint word and two int flags. initData parses
 * them, configures the fragment and binds it to a ViewPager and a tab indicator; the title bar
 * holding that indicator stays hidden. getAppId and getFilterParam expose the parsed values to
 * other code. Finishing plays a custom exit transition, and the soft keyboard is closed on back
 * and on destroy.
 */
package cn.fenreria.ui.market;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.fenreria.R;
import cn.fenreria.adapter.CommonScaleTitleNavigatorAdapter;
import cn.fenreria.adapter.CommonTabAdapter;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.ActivitySearchBinding;
import cn.fenreria.databinding.TitleMagicIndicator1Binding;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class SearchActivity extends SmartActivity {
    /**
     * Int extra key; only a value of 1 is forwarded to the search fragment through
     * setIsQuotionsEnter.
     */
    public static final String QUOTATIONS_ENTER = "QUOTATIONS_ENTER";
    //游戏id
    private int currentAppId;
    /**
     * Null unless a non-empty FILTER_PARAM extra was parsed.
     */
    private FilterParam filterParam;
    /**
     * Tab titles, matched index for index with the pages in fragments.
     */
    private final ArrayList<String> labelList = new ArrayList<>();
    private CommonScaleTitleNavigatorAdapter commonNavigatorAdapter;
    private CommonTabAdapter tabPagerAdapter;

    private TitleMagicIndicator1Binding titleViewBinding;
    private ActivitySearchBinding viewBinding;
    /**
     * Int extra key; only a value of 1 turns on setIsShowCollection in the search fragment.
     */
    public static final String IS_SHOW_COLLECTION = "IS_SHOW_COLLECTION";

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        titleViewBinding = TitleMagicIndicator1Binding.inflate(getLayoutInflater());
        viewBinding = ActivitySearchBinding.inflate(getLayoutInflater());

        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);

        // The title bar with the indicator and back button is still bound below, but kept hidden.
        titleViewBinding.getRoot().setVisibility(View.GONE);
        initData();
    }

    private void initData() {
        // Both lists are cleared before filling, so labels and fragments stay aligned at one entry
        // each.
        labelList.clear();
        labelList.add("饰品");
        // Missing int extras default to 0.
        currentAppId = getIntent().getIntExtra("GAME_ID", 0);
        String filterStr = getIntent().getStringExtra("FILTER_PARAM");
        String hotWord = getIntent().getStringExtra("HOT_WORD");
        int isQuotationEnter = getIntent().getIntExtra(QUOTATIONS_ENTER, 0);
        int isShowCollection = getIntent().getIntExtra(IS_SHOW_COLLECTION, 0);
        if (!TextUtils.isEmpty(filterStr)) {
            filterParam = new Gson().fromJson(filterStr, FilterParam.class);
        }

        fragments.clear();
        SearchProductFragment fragment = CommonUtil.findFragment(getSupportFragmentManager(), SearchProductFragment.class);
        fragment.setHintText(hotWord);

        if (isQuotationEnter == 1) {
            fragment.setIsQuotionsEnter(1);
        }
        if (isShowCollection == 1) {
            fragment.setIsShowCollection(1);
        }

        fragments.add(fragment);

        tabPagerAdapter = new CommonTabAdapter(getSupportFragmentManager(), fragments);
        viewBinding.viewPager.setAdapter(tabPagerAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setLeftPadding(0);
        commonNavigator.setRightPadding(0);
        commonNavigatorAdapter = new CommonScaleTitleNavigatorAdapter(labelList) {

            @Override
            public void onTabClick(int position) {
                super.onTabClick(position);
                viewBinding.viewPager.setCurrentItem(position);
                // Tapping a tab moves the pager and calls show() on that page's fragment.
                fragments.get(position).show();
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        titleViewBinding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(titleViewBinding.magicIndicator, viewBinding.viewPager);
        // Keeps every page in memory; with one fragment the limit is 1.
        viewBinding.viewPager.setOffscreenPageLimit(fragments.size());

        titleViewBinding.linearBack.setOnClickListener(onClickListener);
    }

    /**
     * Initialised at construction, so it already exists when initData runs from onCreateScaffold.
     */
    private final List<SmartFragment> fragments = new ArrayList<>();

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only the back view finishes the activity, closing the keyboard first. Other views
            // just have their click tracked.
            if (v.getId() == R.id.linear_back) {
                CommonUtil.closeSoft(SearchActivity.this);
                finish();
            }

            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        }
    };

    public int getAppId() {
        return currentAppId;
    }

    public FilterParam getFilterParam() {
        return filterParam;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the keyboard again in case the activity ends some way other than the back button.
        CommonUtil.closeSoft(this);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so these animations replace the default exit transition.
        overridePendingTransition(R.animator.fake_anim, R.animator.search_up_out);
    }

    //点击位置   输入搜索
    public static final int CHOICE_TYPE_INPUT = 0;
    //点击位置   搜索历史
    public static final int CHOICE_TYPE_HISTORY = 1;
    //点击位置   热门搜索
    public static final int CHOICE_TYPE_HOT = 2;
}

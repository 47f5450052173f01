/*
 * Screen with two swipeable pages, each an ExcelContainerFragment created with its own type
 * argument (1 and 2), under a MagicIndicator tab strip synced with the ViewPager. onCreateScaffold
 * inflates and attaches the layout and toolbar, then adds the tab titles. It then calls initData,
 * which builds the fragments, pager adapter and navigator. The titles must exist first, because
 * the navigator adapter is built from that list.
 */
package cn.fenreria.ui.market;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.adapter.CommonScaleTitleGradinetLineNavigatorAdapter1;
import cn.fenreria.adapter.CommonViewPagerAdapter;
import cn.fenreria.adapter.TitleItem;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityUnboxingBinding;
import cn.fenreria.ui.excel.ExcelContainerFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class UnboxingActivity extends SmartActivity {
    /**
     * Tab titles, matched to fragments by position.
     */
    private final List<TitleItem> labelList = new ArrayList<>();
    /**
     * Pages in tab order; this must have the same order and length as labelList.
     */
    private final List<Fragment> fragments = new ArrayList<>(4);


    private ActivityUnboxingBinding viewBinding;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        viewBinding = ActivityUnboxingBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);
        setSupportToolBar(viewBinding.toolbar);


        labelList.add(new TitleItem("开箱回报率"));
        labelList.add(new TitleItem("开箱数统计"));


        // Runs after viewBinding and labelList are set, because initData uses both.
        initData();
        initView();
    }

    private ExcelContainerFragment unboxingReturnRateFragment;
    private ExcelContainerFragment unboxingStatisticsFragment;

    public void initData() {
        // The order in which these are added below pairs argument 1 with the first title and
        // argument 2 with the second.
        unboxingReturnRateFragment = ExcelContainerFragment.newInstance(1);
        unboxingStatisticsFragment = ExcelContainerFragment.newInstance(2);

        fragments.add(unboxingReturnRateFragment);
        fragments.add(unboxingStatisticsFragment);

        CommonViewPagerAdapter pagerAdapter = new CommonViewPagerAdapter(getSupportFragmentManager(), fragments);

        // A limit of 4 is more than the two pages, so neither fragment is torn down when swiping
        // between them.
        viewBinding.viewPager.setOffscreenPageLimit(4);
        viewBinding.viewPager.setAdapter(pagerAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjust mode off, titles keep their natural widths instead of splitting the strip's
        // width equally.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonScaleTitleGradinetLineNavigatorAdapter1(labelList, viewBinding.viewPager));

        viewBinding.collectionMagicIndicator.setNavigator(commonNavigator);

        // Forwards pager scrolling and selection to the indicator so the highlighted tab follows
        // swipes.
        ViewPagerHelper.bind(viewBinding.collectionMagicIndicator, viewBinding.viewPager);
        viewBinding.viewPager.addOnPageChangeListener(onPageChangeListener);
    }

    public void initView() {
    }

    private final ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            if (position >= 0 && position < fragments.size()) {
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

    };

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}

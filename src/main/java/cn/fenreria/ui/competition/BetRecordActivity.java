/*
 * Builds a tabbed record screen whose tabs depend on the TAB_KEY extra: bet-record mode shows two
 * fragments, and forecast-list mode shows a single ranking fragment. Labels and fragments are
 * appended in step, so index i of one list matches index i of the other. Tab clicks move the
 * pager, and ViewPagerHelper keeps the indicator in sync with swipes.
 */
package cn.fenreria.ui.competition;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.fenreria.R;
import cn.fenreria.adapter.CommonScaleTitleNavigatorAdapter;
import cn.fenreria.adapter.CommonViewPagerAdapter;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ContentPagerBinding;
import cn.fenreria.databinding.TitleIndicatorBinding;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class BetRecordActivity extends SmartActivity {
    public static final String TAB_KEY = "tab_key";
    public static final int TAB_BET_RECORD = 0;
    public static final int TAB_FORECAST_LIST = 1;

    private TitleIndicatorBinding titleBinding;
    private ContentPagerBinding pagerBinding;

    private ArrayList<String> labelList = new ArrayList<>();
    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreateScaffold(@Nullable Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        titleBinding = TitleIndicatorBinding.inflate(getLayoutInflater());
        pagerBinding = ContentPagerBinding.inflate(getLayoutInflater());
        this.setTitleBar(titleBinding);
        this.setContentLayout(pagerBinding);

        // A missing extra defaults to TAB_BET_RECORD; any other unknown value leaves both lists
        // empty.
        int tab_key = getIntent().getIntExtra(TAB_KEY, 0);
        if (tab_key == TAB_BET_RECORD) {
            labelList.add("比赛预测");
            fragmentList.add(new BetStoneRecordFragment());
            labelList.add("晋级预测");
            fragmentList.add(QABetRecordFragment.newInstance(getSupportFragmentManager(),2));
        } else if (tab_key == TAB_FORECAST_LIST) {
            labelList.add("排行榜");
            fragmentList.add(new ForecastListFragment());
        }

        CommonScaleTitleNavigatorAdapter navigatorAdapter = new CommonScaleTitleNavigatorAdapter(labelList) {
            @Override
            public void onTabClick(int index) {
                super.onTabClick(index);
                pagerBinding.contentPager.setCurrentItem(index);
            }
        };
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // A single tab uses adjust mode to spread across the width; with several tabs the
        // indicator is shifted right by dp_38 instead.
        if (fragmentList.size() == 1) {
            commonNavigator.setAdjustMode(true);
        } else {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) titleBinding.magicIndicator.getLayoutParams();
            layoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.dp_38);
            titleBinding.magicIndicator.setLayoutParams(layoutParams);
        }
        commonNavigator.setAdapter(navigatorAdapter);
        titleBinding.magicIndicator.setNavigator(commonNavigator);

        // Back is handled first, and any Throwable from the click-tracking call is swallowed so
        // that tracking cannot break navigation.
        titleBinding.ivBack.setOnClickListener(v -> {
            onBackPressed();
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        });

        CommonViewPagerAdapter adapter = new CommonViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        pagerBinding.contentPager.setAdapter(adapter);
        // The offscreen limit equals the tab count, so every page stays alive while the user
        // swipes.
        pagerBinding.contentPager.setOffscreenPageLimit(labelList.size());
        ViewPagerHelper.bind(titleBinding.magicIndicator, pagerBinding.contentPager);
    }

    /**
     * 不保存状态，重建时由Fragment重新创建
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing after super discards everything super wrote, including fragment state, so on
        // recreation onCreateScaffold builds fresh fragments.
        outState.clear();
    }
}

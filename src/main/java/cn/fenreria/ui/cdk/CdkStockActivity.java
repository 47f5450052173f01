/*
 * Hosts three stock pages in a ViewPager, with a MagicIndicator tab strip in the title bar that
 * ViewPagerHelper keeps in step with paging. The starting page comes from the "index" intent
 * extra. In the title bar, back closes the screen and the settings icon opens
 * CdkSellerSettingActivity. Callers can use switchFragment to jump to a page, and switching to the
 * first page also refreshes its list.
 */
package cn.fenreria.ui.cdk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.fenreria.R;
import cn.fenreria.adapter.MyCommonScaleNavigatorAdapter;
import cn.fenreria.adapter.TabAdapter;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityCdkStockBinding;
import cn.fenreria.databinding.TitleMagicIndicatorBinding;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class CdkStockActivity extends SmartActivity {
    /**
     * Starting page taken from the "index" extra, defaulting to 0.
     */
    private int index;
    CdkStockFragment stockFragment;
    CdkStockSellFragment stockSellFragment;
    CdkAddProductFragment addProductFragment;
    private TitleMagicIndicatorBinding titleViewBinding;
    private ActivityCdkStockBinding viewBinding;

    /**
     * Label order must match the order of fragmentList in initData: label 0 goes with
     * stockSellFragment, label 1 with stockFragment, label 2 with addProductFragment.
     */
    private String[] labelList = new String[]{"在售", "下架", "上传商品"};
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private TabAdapter tabPagerAdapter;

    private MyCommonScaleNavigatorAdapter commonNavigatorAdapter;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        titleViewBinding = TitleMagicIndicatorBinding.inflate(getLayoutInflater());
        viewBinding = ActivityCdkStockBinding.inflate(getLayoutInflater());
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);

        index = getIntent().getIntExtra("index", 0);
        titleViewBinding.ivSetting.setVisibility(View.VISIBLE);
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CommonUtil.closeSoft(this);

    }

    public void initData() {
        stockFragment = new CdkStockFragment();
        stockSellFragment = new CdkStockSellFragment();
        addProductFragment = new CdkAddProductFragment();
        // The add order sets the page order, which must stay aligned with labelList.
        fragmentList.add(stockSellFragment);
        fragmentList.add(stockFragment);
        fragmentList.add(addProductFragment);

        tabPagerAdapter = new TabAdapter(getSupportFragmentManager(), fragmentList, null);
        viewBinding.viewPager.setAdapter(tabPagerAdapter);
        // A limit of 3 keeps every page alive, so switching tabs does not rebuild any fragment.
        viewBinding.viewPager.setOffscreenPageLimit(fragmentList.size());

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setLeftPadding(0);
        commonNavigator.setRightPadding(0);

        commonNavigatorAdapter = new MyCommonScaleNavigatorAdapter(labelList, viewBinding.viewPager).setNormalTitleColor(true);
        // These are theme attribute ids, not color values.
        commonNavigatorAdapter.setNormalColor(R.attr.textColor2);
        commonNavigatorAdapter.setSelectColor(R.attr.textColor0);
        commonNavigator.setAdapter(commonNavigatorAdapter);
        titleViewBinding.magicIndicator.setNavigator(commonNavigator);
        // Bound after the navigator is set so the indicator follows page swipes and page
        // selection.
        ViewPagerHelper.bind(titleViewBinding.magicIndicator, viewBinding.viewPager);
        // Set after the adapter and indicator are wired so the tab strip shows the starting page.
        viewBinding.viewPager.setCurrentItem(index);

        titleViewBinding.linearBack.setOnClickListener(onClickListener);
        titleViewBinding.ivSetting.setOnClickListener(onClickListener);
    }

    /**
     * One listener serves both title views and tells them apart by identity.
     */
    private View.OnClickListener onClickListener = v -> {
        if (v == titleViewBinding.linearBack) {
            finish();
        } else if (v == titleViewBinding.ivSetting) {
            Intent intent = new Intent(CdkStockActivity.this, CdkSellerSettingActivity.class);
            startActivity(intent);
        }
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
        } catch (Throwable e) {
        }
    };

    /**
     * Moves the pager, then refreshes only if the page is the on-sale fragment; for example,
     * switchFragment(0) refreshes it and switchFragment(2) only switches. An index outside 0..2
     * makes fragmentList.get throw.
     */
    public void switchFragment(int index) {
        viewBinding.viewPager.setCurrentItem(index);
        Fragment fragment = fragmentList.get(index);
        if (fragment == stockSellFragment) {
            //刷新在售数据
            stockSellFragment.switchRefreshData();
        }
    }
}

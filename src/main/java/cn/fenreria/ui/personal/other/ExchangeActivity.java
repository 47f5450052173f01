/*
 * Shows a two-tab redeem screen, with one tab for coupon codes and one for item codes. Each tab is
 * a FragmentExchangeTicket that differs only in its type number, note text and input hint.
 * labelList and fragmentList are filled in the same order, so tab i always maps to page i. Tab
 * clicks move the ViewPager, and ViewPagerHelper keeps the indicator in step when the user swipes.
 */
package cn.fenreria.ui.personal.other;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.fenreria.R;
import cn.fenreria.adapter.CommonScaleTitleNavigatorAdapter;
import cn.fenreria.adapter.CommonViewPagerAdapter;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityExchangeBinding;
import cn.fenreria.databinding.TitleIndicatorBinding;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class ExchangeActivity extends SmartActivity {

    private ActivityExchangeBinding viewBinding;
    private TitleIndicatorBinding titleViewBinding;

    /**
     * Kept index-aligned with fragmentList; adding to one without the other breaks the mapping
     * between tabs and pages.
     */
    private final ArrayList<String> labelList = new ArrayList<>();

    private final ArrayList<Fragment> fragmentList = new ArrayList<>();


    @Override
    public String getPageTitle() {
        return "兑换卡券";
    }

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        // Both bindings must be inflated before setTitleBar and setContentLayout receive them.
        titleViewBinding = TitleIndicatorBinding.inflate(getLayoutInflater());
        viewBinding = ActivityExchangeBinding.inflate(getLayoutInflater());

        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);

        FragmentManager fragmentManager = getSupportFragmentManager();

        labelList.add("兑换卡券");
        FragmentExchangeTicket fragment_code = FragmentExchangeTicket.create(fragmentManager, 1, "注：用于兑换IGXE在活动、直播中发放的各种优惠券，兑换成功的卡券可在我的-卡券页面查看。", "请输入优惠券兑换码");
        fragmentList.add(fragment_code);

        labelList.add("兑换饰品");
        FragmentExchangeTicket fragment_goods = FragmentExchangeTicket.create(fragmentManager, 2, "注：:用于兑换IGXE在活动、直播中发放的各种饰品，兑换成功的饰品需在”我的-活动中心-IG背包页面“取回。", "请输入饰品兑换码");
        fragmentList.add(fragment_goods);

        CommonScaleTitleNavigatorAdapter navigatorAdapter = new CommonScaleTitleNavigatorAdapter(labelList) {
            @Override
            public void onTabClick(int index) {
                super.onTabClick(index);
                viewBinding.viewPager.setCurrentItem(index);
            }
        };

        CommonNavigator commonNavigator = new CommonNavigator(this);

        // A single tab fills the width through adjust mode; with more tabs the indicator is
        // shifted right by dp_38 instead.
        if (fragmentList.size() == 1) {
            commonNavigator.setAdjustMode(true);
        } else {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) titleViewBinding.magicIndicator.getLayoutParams();
            layoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.dp_38);
            titleViewBinding.magicIndicator.setLayoutParams(layoutParams);
        }
        commonNavigator.setAdapter(navigatorAdapter);
        titleViewBinding.magicIndicator.setNavigator(commonNavigator);
        titleViewBinding.ivBack.setOnClickListener(v -> {
            CommonUtil.closeSoft(ExchangeActivity.this);
            // The keyboard is closed first so it does not stay open after leaving.
            ExchangeActivity.this.onBackPressed();
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable ignored) {
            }
        });

        // 绑定内容
        CommonViewPagerAdapter viewPagerAdapter = new CommonViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewBinding.viewPager.setAdapter(viewPagerAdapter);
        // The limit equals the tab count, so both pages stay alive and keep typed codes when the
        // user switches tabs.
        viewBinding.viewPager.setOffscreenPageLimit(labelList.size());
        ViewPagerHelper.bind(titleViewBinding.magicIndicator, viewBinding.viewPager);
    }


}

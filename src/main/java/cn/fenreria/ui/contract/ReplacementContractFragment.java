/*
 * Builds the contract mode screen: a title bar with back navigation and a wear-mode label, plus a
 * tabbed pager of child fragments set up from isAbrasion and product. setAbrasion and setProduct
 * must be called before the view is created, because onCreateScaffoldView reads both once to build
 * the tabs. In wear mode the tabs are market, custom and stock; otherwise only custom and stock.
 * labelList and fragmentList are filled in the same order, so each label matches its page.
 */
package cn.fenreria.ui.contract;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cn.fenreria.R;
import cn.fenreria.adapter.CommonTitleNavigatorAdapter;
import cn.fenreria.adapter.CommonViewPagerAdapter;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.CommonTitleRightTextBinding;
import cn.fenreria.databinding.FragmentViewpagerIndicatorBinding;
import cn.fenreria.entity.result.ContractProduct;
import cn.fenreria.util.AppThemeUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;
import java.util.Objects;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class ReplacementContractFragment extends SmartFragment {
    private CommonTitleRightTextBinding titleBinding;
    private FragmentViewpagerIndicatorBinding viewBinding;

    /**
     * True selects wear mode, which adds the market tab and the wear label.
     */
    private boolean isAbrasion = false;
    private ContractProduct.Product product = null;

    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private ArrayList<String> labelList = new ArrayList<>();

    public void setAbrasion(boolean isAbrasion) {
        this.isAbrasion = isAbrasion;
    }

    public void setProduct(ContractProduct.Product product) {
        this.product = product;
    }

    @Override
    protected void onCreateScaffoldView(View rootView, LayoutInflater inflater,
                                        ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(rootView, inflater, container, savedInstanceState);
        titleBinding = CommonTitleRightTextBinding.inflate(inflater, container, false);
        viewBinding = FragmentViewpagerIndicatorBinding.inflate(inflater, container, false);

        setTitleBar(titleBinding);
        setContentLayout(viewBinding);

        titleBinding.toolbar.setNavigationOnClickListener(v -> {
            // requireNonNull throws if the fragment is no longer attached to an activity.
            Objects.requireNonNull(getActivity()).onBackPressed();
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable throwable) {
            }
        });
        titleBinding.toolbarTitle.setText("合成模式");

        // Fields outlive the view, so a recreated view would otherwise append duplicate tabs.
        labelList.clear();
        fragmentList.clear();
        String titleRight;
        // In wear mode the market label and fragment are added first, so both lists start at the
        // same index.
        if (isAbrasion) {
            labelList.add("市场");
            ContractMallFragment mallFragment = new ContractMallFragment();
            mallFragment.setProduct(product);
            fragmentList.add(mallFragment);

            titleRight = "磨损";
        } else {
            titleRight = "无磨损";
        }

        titleBinding.toolbarRightIb.setTextColor(getResources().getColor(R.color.cC2C2C2));
        titleBinding.toolbarRightIb.setTextSize(12.67f);
        titleBinding.toolbarRightIb.setText(titleRight);

        // Labels are added in the same order as the custom and stock fragments below, giving index
        // pairs market, custom, stock (or custom, stock).
        labelList.add("自定义");
        labelList.add("库存");

        ContractCustomizeFragment contractCustomizeFragment = new ContractCustomizeFragment();
        contractCustomizeFragment.setAbrasion(isAbrasion);
        contractCustomizeFragment.setProduct(product);
        fragmentList.add(contractCustomizeFragment);


        ContractStockFragment contractStockFragment = new ContractStockFragment();
        contractStockFragment.setAbrasion(isAbrasion);
        contractStockFragment.setProduct(product);
        fragmentList.add(contractStockFragment);

        // The navigator adapter gets the labels and the pager so that tapping a tab switches
        // pages; adjust mode spreads the tabs across the width.
        CommonTitleNavigatorAdapter adapter = new CommonTitleNavigatorAdapter(labelList, viewBinding.viewPager);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(adapter);
        commonNavigator.setAdjustMode(true);
        viewBinding.magicIndicator.setBackgroundColor(AppThemeUtils.getColor(getContext(), R.attr.bgColor1));
        viewBinding.magicIndicator.setNavigator(commonNavigator);

        CommonViewPagerAdapter commonViewPagerAdapter = new CommonViewPagerAdapter(getChildFragmentManager(), fragmentList);

        // The offscreen limit equals the tab count (2 or 3), so every page stays alive while
        // switching.
        viewBinding.viewPager.setOffscreenPageLimit(labelList.size());
        viewBinding.viewPager.setAdapter(commonViewPagerAdapter);
        // Keeps the indicator in step with swipes on the pager.
        ViewPagerHelper.bind(viewBinding.magicIndicator, viewBinding.viewPager);
    }
}

/*
 * Hosts a tabbed pager of history pages for one product: a sale tab always, plus lease and
 * lease-resale tabs when their flags equal 1. Callers set the flags before the view is built.
 * onCreateScaffoldView reads appId and productId from the arguments, restores unset flags from
 * saved state, creates the three child fragments and wires a ViewPager to a MagicIndicator.
 * updateViewPager then fills the shared titles and fragmentList. setProductId pushes a new product
 * id to each child that exists.
 */
package cn.fenreria.ui.market;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.fenreria.R;
import cn.fenreria.adapter.CommonTitleNavigatorAdapter;
import cn.fenreria.adapter.CommonViewPagerAdapter;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.FragmentDecorationHistoryBinding;
import cn.fenreria.util.CommonUtil;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class DecorationHistoryFragment extends SmartFragment {
    private FragmentDecorationHistoryBinding viewBinding;
    private SaleHistoryFragment saleHistoryFragment;
    private LeaseHistoryFragment leaseHistoryFragment = new LeaseHistoryFragment();
    private LeaseResaleHistoryFragment leaseResaleHistoryFragment;
    private int appId;
    private int productId;
    private CommonNavigator commonNavigator;
    private CommonViewPagerAdapter tabAdapter;
    private final ArrayList<String> titles = new ArrayList<>();
    private final ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * -1 means the caller has not set the flag, and only then is a saved value restored.
     */
    private int isShowLease = -1;
    private int isShowLeaseResale = -1;

    /**
     * Reuses the fragment found in the manager and writes the ids into its existing arguments
     * Bundle, so that Bundle must be non-null.
     */
    public static DecorationHistoryFragment newInstance(FragmentManager fragmentManager, int appId, int productId) {
        DecorationHistoryFragment decorationHistoryFragment = CommonUtil.findFragment(fragmentManager, DecorationHistoryFragment.class);
        Bundle bundle = decorationHistoryFragment.getArguments();
        bundle.putInt("productId", productId);
        bundle.putInt("appId", appId);
        decorationHistoryFragment.setArguments(bundle);
        return decorationHistoryFragment;
    }

    /**
     * Keeps the field and every created child in step, so a new product applies without rebuilding
     * the pager.
     */
    public void setProductId(int productId) {
        this.productId = productId;
        if (saleHistoryFragment != null) {
            saleHistoryFragment.setProductId(productId);
        }
        if (leaseHistoryFragment != null) {
            leaseHistoryFragment.setProductId(productId);
        }
        if (leaseResaleHistoryFragment != null) {
            leaseResaleHistoryFragment.setProductId(productId);
        }
    }

    public void setIsShowLease(int isShowLease) {
        this.isShowLease = isShowLease;
    }

    public void setIsShowLeaseResale(int isShowLeaseResale) {
        this.isShowLeaseResale = isShowLeaseResale;
    }

    @Override
    protected void onCreateScaffoldView(View statusViewLayout, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 初始化view
        viewBinding = FragmentDecorationHistoryBinding.inflate(inflater);

        // Cleared before the adapter is built, so a recreated view never keeps pages from an
        // earlier one.
        fragmentList.clear();
        Bundle bundle = getArguments();
        if (bundle != null) {
            appId = bundle.getInt("appId");
            productId = bundle.getInt("productId");
        }
        // 从销毁时恢复现场
        if (savedInstanceState != null) {
            if (isShowLease == -1) {
                // Saved flags fill only unset fields and default to 0, so flags set by the caller
                // win over restored ones.
                isShowLease = savedInstanceState.getInt("isShowLease", 0);
            }
            if (isShowLeaseResale == -1) {
                isShowLeaseResale = savedInstanceState.getInt("isShowLeaseResale", 0);
            }
        }

        viewBinding.magicIndicator.setVisibility(this.isShowLease == 1 || this.isShowLeaseResale == 1 ? View.VISIBLE : View.GONE);
        // The children are recreated on every view creation, replacing the LeaseHistoryFragment
        // made when the field was initialised.
        saleHistoryFragment = SaleHistoryFragment.newInstance(appId, productId);
        leaseHistoryFragment = LeaseHistoryFragment.newInstance(appId, productId);
        leaseResaleHistoryFragment = LeaseResaleHistoryFragment.newInstance(appId, productId);

        tabAdapter = new CommonViewPagerAdapter(this.getChildFragmentManager(), fragmentList) {
            @Override
            public Parcelable saveState() {
                // Returning null means the adapter saves no page state.
                return null;
            }
        };
        viewBinding.viewPager.setAdapter(tabAdapter);
        // 导航栏
        commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdjustMode(false);
        // The navigator adapter shares the titles list, so updateViewPager only has to refill it
        // and notify.
        CommonTitleNavigatorAdapter titleNavigatorAdapter = new CommonTitleNavigatorAdapter(titles, viewBinding.viewPager);
        titleNavigatorAdapter.setNormalTitleColor(R.attr.textColor4);
        titleNavigatorAdapter.setTitleSize(11);
        titleNavigatorAdapter.setIndicatorHeight(1.5f);
        commonNavigator.setAdapter(titleNavigatorAdapter);
        viewBinding.magicIndicator.setNavigator(commonNavigator);
        // Binds the indicator and the pager so that page scrolls and tab selection follow each
        // other.
        ViewPagerHelper.bind(viewBinding.magicIndicator, viewBinding.viewPager);

        updateViewPager();

        setContentLayout(viewBinding);
    }

    private void updateViewPager() {
        viewBinding.magicIndicator.setVisibility(this.isShowLease == 1 || this.isShowLeaseResale == 1 ? View.VISIBLE : View.GONE);
        // titles and fragmentList are filled in the same order, so tab i shows fragment i; e.g.
        // with only isShowLease equal to 1 the tabs are sale, then lease.
        titles.clear();
        fragmentList.clear();

        titles.add("出售");
        fragmentList.add(saleHistoryFragment);

        if (isShowLease == 1) {
            titles.add("租赁");
            fragmentList.add(leaseHistoryFragment);
        }

        if (isShowLeaseResale == 1) {
            titles.add("租赁过户");
            fragmentList.add(leaseResaleHistoryFragment);
        }

        // Keeps every tab's page alive off screen; there are at most three pages.
        viewBinding.viewPager.setOffscreenPageLimit(titles.size());
        viewBinding.viewPager.setCurrentItem(0);

        if (this.commonNavigator != null) {
            this.commonNavigator.notifyDataSetChanged();
        }

        CommonViewPagerAdapter adapter = this.tabAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the flags so a recreated fragment can restore them in onCreateScaffoldView.
        outState.putInt("isShowLease", isShowLease);
        outState.putInt("isShowLeaseResale", isShowLeaseResale);
    }
}

/*
 * Builds a bottom dialog body that pages through stock market lists in a ViewPager, with a row of
 * TextView tabs kept parallel to a list of child fragments. Callers set the show flags, base
 * parameters and callbacks before the body is created, because createBody copies them into each
 * child fragment at that moment. The sale tab is always at position 0; presale, lease resale and
 * sale history follow in that order, each only when its flag is on. Tab clicks and page swipes
 * both go through onClickListener, which restyles the tabs and moves the pager, so index and
 * selectedFragment follow the visible page.
 */
package cn.fenreria.ui.dialog;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;
import cn.fenreria.databinding.DialogStockLeaseMallBinding;
import cn.fenreria.entity.result.GoodsLeaseItem;
import cn.fenreria.entity.result.GoodsSaleItem;
import cn.fenreria.entity.result.LeaseResaleListResult;
import cn.fenreria.interfaze.StockMallDialogCallBack;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;
import java.util.List;

/**
 * 库存详情底部弹出框
 */
public class StockMallDialogFragment extends FrameBottomDialogFragment {
    /**
     * These flags are read only in createBody, so a change made after the body exists shows up
     * only when the body is built again.
     */
    private boolean isShowPresale = false;//是否展示预售
    private boolean isShowLeaseResale = false;//是否展示转售
    private boolean isShowSaleHistory = false;//是否展示出售记录
    private DialogStockLeaseMallBinding stockMallBinding;
    // 出售
    private StockSaleMallFragment saleMallFragment;
    // 预售
    private StockPresaleMallFragment stockPresaleMallFragment;
    // 转售
    private StockLeaseResaleMallFragment stockLeaseResaleMallFragment;
    // 出售记录
    private StockSaleHistoryMallFragment saleHistoryMallFragment;

    /**
     * Passed unchanged to setBaseParam of every child fragment that createBody adds.
     */
    private int appId;
    private int productId;
    private int superLong;
    /**
     * callBack and leaseCallBack go to the sale, presale and sale history pages;
     * leaseResaleCallBack goes only to the lease resale page.
     */
    private StockMallDialogCallBack<GoodsSaleItem> callBack;

    // 是否是租赁板块
    private boolean lease;

    public void setShowLeaseResale(boolean showLeaseResale) {
        isShowLeaseResale = showLeaseResale;
    }

    public void setShowPresale(boolean showPresale) {
        isShowPresale = showPresale;
    }

    public void setShowSaleHistory(boolean showSaleHistory) {
        isShowSaleHistory = showSaleHistory;
    }

    public void setBaseParam(int appId, int productId, int superLong) {
        this.appId = appId;
        this.productId = productId;
        this.superLong = superLong;
    }

    public void setCallBack(StockMallDialogCallBack<GoodsSaleItem> callBack) {
        this.callBack = callBack;
    }

    public void setLease(boolean lease) {
        this.lease = lease;
    }

    public void setLeaseCallBack(StockMallDialogCallBack<GoodsLeaseItem> leaseCallBack) {
        this.leaseCallBack = leaseCallBack;
    }

    public void setLeaseResaleCallBack(StockMallDialogCallBack<LeaseResaleListResult.LeaseResaleItem> leaseResaleCallBack) {
        this.leaseResaleCallBack = leaseResaleCallBack;
    }

    private StockMallDialogCallBack<GoodsLeaseItem> leaseCallBack;
    private StockMallDialogCallBack<LeaseResaleListResult.LeaseResaleItem> leaseResaleCallBack;

    /**
     * Parallel lists: fragments.get(i) is the page for tab views.get(i), and onPageSelected relies
     * on both having the same order and size.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<TextView> views = new ArrayList<>();

    @Override
    public View createBody(LayoutInflater inflater, ViewGroup container) {
        this.setTitleStyle(1);
        this.setTitleText("市场列表");
        // Both lists are fields, so without clearing, a second createBody would append duplicates
        // and shift every tab index.
        fragments.clear();
        views.clear();
        stockMallBinding = DialogStockLeaseMallBinding.inflate(inflater, container, false);
        stockMallBinding.saleView.setOnClickListener(this.onClickListener);
        // The tab menu replaces the title only when at least one tab besides sale is enabled; with
        // sale alone the plain title is shown.
        if (isShowPresale || isShowLeaseResale || isShowSaleHistory) {
            this.frameViewBinding.titleView.setVisibility(View.GONE);
            this.stockMallBinding.menuLayout.setVisibility(View.VISIBLE);
        } else {
            this.frameViewBinding.titleView.setVisibility(View.VISIBLE);
            this.stockMallBinding.menuLayout.setVisibility(View.GONE);
        }

        // 出售
        if (saleMallFragment == null) {
            // Looked up only while the field is empty, so a rebuilt body keeps the same instance
            // and just refreshes its parameters below.
            saleMallFragment = CommonUtil.findFragment(getChildFragmentManager(), StockSaleMallFragment.class);
        }
        saleMallFragment.setBaseParam(appId, productId, superLong);
        saleMallFragment.setLease(lease);
        saleMallFragment.setCallBack(callBack);
        saleMallFragment.setLeaseCallBack(leaseCallBack);
        fragments.add(saleMallFragment);
        views.add(stockMallBinding.saleView);
        // 预售
        if (this.isShowPresale) {
            stockMallBinding.presaleView.setVisibility(View.VISIBLE);
            stockMallBinding.presaleView.setOnClickListener(this.onClickListener);
            if (stockPresaleMallFragment == null) {
                stockPresaleMallFragment = CommonUtil.findFragment(getChildFragmentManager(), StockPresaleMallFragment.class);
            }
            stockPresaleMallFragment.setBaseParam(appId, productId, superLong);
            stockPresaleMallFragment.setCallBack(this.callBack);
            stockPresaleMallFragment.setLeaseCallBack(leaseCallBack);
            fragments.add(stockPresaleMallFragment);
            views.add(stockMallBinding.presaleView);
        } else {
            stockMallBinding.presaleView.setVisibility(View.GONE);
        }

        // 转售
        if (this.isShowLeaseResale) {
            stockMallBinding.leaseResaleView.setVisibility(View.VISIBLE);
            stockMallBinding.leaseResaleView.setOnClickListener(this.onClickListener);
            if (stockLeaseResaleMallFragment == null) {
                stockLeaseResaleMallFragment = CommonUtil.findFragment(getChildFragmentManager(), StockLeaseResaleMallFragment.class);
            }
            stockLeaseResaleMallFragment.setBaseParam(appId, productId, superLong);
            // This page is given only the lease resale callback and base parameters, not the lease
            // flag or the sale callbacks.
            stockLeaseResaleMallFragment.setLeaseCallBack(leaseResaleCallBack);
            fragments.add(stockLeaseResaleMallFragment);
            views.add(stockMallBinding.leaseResaleView);
        } else {
            stockMallBinding.leaseResaleView.setVisibility(View.GONE);
        }

        // 出售记录
        if (this.isShowSaleHistory) {
            stockMallBinding.saleHistoryView.setVisibility(View.VISIBLE);
            stockMallBinding.saleHistoryView.setOnClickListener(this.onClickListener);
            if (saleHistoryMallFragment == null) {
                saleHistoryMallFragment = CommonUtil.findFragment(getChildFragmentManager(), StockSaleHistoryMallFragment.class);
            }
            saleHistoryMallFragment.setBaseParam(appId, productId, superLong);
            saleHistoryMallFragment.setLease(lease);
            saleHistoryMallFragment.setCallBack(callBack);
            saleHistoryMallFragment.setLeaseCallBack(leaseCallBack);
            fragments.add(saleHistoryMallFragment);
            views.add(stockMallBinding.saleHistoryView);
        } else {
            stockMallBinding.saleHistoryView.setVisibility(View.GONE);
        }

        // The adapter holds the same fragments list object, so its count and pages are whatever
        // createBody has just filled in.
        FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager(), fragments);
        stockMallBinding.contentLayout.setAdapter(adapter);
        stockMallBinding.contentLayout.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // A swipe is routed through the tab's click listener, so the tab styling and
                // tracking happen the same way as for a tap.
                views.get(i).performClick();
                index = i;
                selectedFragment = fragments.get(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Opens on the sale tab, which always sits at index 0.
        changeTabStyle(stockMallBinding.saleView);
        showFragment(saleMallFragment);

        return stockMallBinding.getRoot();
    }

    /**
     * Position and fragment of the page last selected, updated both by showFragment and by
     * onPageSelected.
     */
    int index = 0;
    Fragment selectedFragment;

    @Deprecated
    public class FragmentAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragmentList;

        public FragmentAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
            super(fragmentManager);
            fragmentList = fragments;
        }

        /**
         * Called by FragmentPagerAdapter when it needs the fragment for a position; it returns the
         * list entry rather than a new instance.
         */
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        public int getCount() {
            return fragmentList.size();
        }
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            // Tabs are matched by identity against the current binding's views, so only views from
            // the latest createBody are recognised.
            if (view == StockMallDialogFragment.this.stockMallBinding.saleView) {
                changeTabStyle(stockMallBinding.saleView);
                showFragment(saleMallFragment);
            } else if (view == stockMallBinding.presaleView) {
                changeTabStyle(stockMallBinding.presaleView);
                showFragment(stockPresaleMallFragment);
            } else if (view == stockMallBinding.leaseResaleView) {
                changeTabStyle(stockMallBinding.leaseResaleView);
                showFragment(stockLeaseResaleMallFragment);
            } else if (view == stockMallBinding.saleHistoryView) {
                changeTabStyle(stockMallBinding.saleHistoryView);
                showFragment(saleHistoryMallFragment);
            }
            try {
                // Any Throwable from the tracking call is swallowed, so a tracking failure cannot
                // break tab switching.
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {
            }
        }
    };

    /**
     * Resets every tab to textColor2 and normal weight, then marks the given one with textColor0
     * and bold; a null view changes nothing.
     */
    void changeTabStyle(TextView view) {
        if (view == null) return;
        for (TextView tv : this.views) {
            tv.setTextColor(AppThemeUtils.getColor(view.getContext(), R.attr.textColor2));
            tv.setTypeface(null, Typeface.NORMAL);
        }
        view.setTextColor(AppThemeUtils.getColor(view.getContext(), R.attr.textColor0));
        view.setTypeface(null, Typeface.BOLD);
    }

    private void showFragment(Fragment fragment) {
        // Finds the fragment's position by identity; if it is absent, such as a null field for a
        // hidden tab, index keeps its previous value and the pager stays where it is.
        for (int i = 0, len = this.fragments.size(); i < len; i++) {
            if (fragments.get(i) == fragment) {
                index = i;
                selectedFragment = fragment;
                break;
            }
        }
        stockMallBinding.contentLayout.setCurrentItem(index);
    }

    /**
     * Only written by setShow and by the two destroy callbacks; nothing else in this class reads
     * it.
     */
    private boolean isShow = false;

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared here as well as in onDestroy, so isShow reports false as soon as the view is
        // torn down.
        isShow = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isShow = false;
    }
}

/*
 * Hosts two ranking tabs that share one content container. A click on either tab header sets the
 * selected position, and changeTab swaps the matching fragment into the container and switches the
 * header and bottom drawables. The lease rank query is started once when the screen is created.
 */
package cn.fenreria.ui.sale.rank;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.base.SmartFragment;
import cn.fenreria.databinding.ActivityLeaseStatisticsRankBinding;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.vm.sale.LeaseRankViewModel;

import com.gyf.immersionbar.ImmersionBar;

import java.util.Objects;

public class LeaseStatisticsRankActivity extends SmartActivity {
    ActivityLeaseStatisticsRankBinding viewBinding;
    LeaseRankViewModel viewModel;
    LeassorRankFragment leassorRankFragment;
    LeaseRankFragment leaseRankFragment;
    /**
     * Index of the selected tab: tab0 (0) for the lessor list, tab1 (1) for the lease list. It
     * also indexes arrTab and arrWord.
     */
    int position = 0;
    int tab0 = 0;
    int tab1 = 1;
    /**
     * Parallel to arrWord; element order must match tab0 and tab1 because both arrays are indexed
     * by position.
     */
    int[] arrTab = {R.drawable.lessor_rank_tab,  R.drawable.lease_rank_tab};
    int[] arrWord = {R.drawable.lessor_rank_bottom,  R.drawable.lease_rank_bottom};
    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        viewBinding = ActivityLeaseStatisticsRankBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);
        setSupportToolBar(viewBinding.toolbar);
        viewBinding.lessorRankTv.setOnClickListener(onClickListener);
        viewBinding.leaseRankTv.setOnClickListener(onClickListener);
        viewModel = getBaseViewModel(LeaseRankViewModel.class);
        viewModel.queryLeaseRank();
        changeTab();
    }
    /**
     * A click on the tab that is already selected returns early, so the fragment is not replaced
     * again.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
                if (Objects.equals(v, viewBinding.lessorRankTv)) {
                    if (position == tab0) {
                        return;
                    }

                    position = tab0;
                    changeTab();

                    return;
                }

                if (Objects.equals(v, viewBinding.leaseRankTv)) {
                    if (position == tab1) {
                        return;
                    }
                    position = tab1;
                    changeTab();

                    return;
                }


        }
    };
/**
 * Resolves the fragment for the current position, updates the header drawables and replaces the
 * container content. For example, tapping the lease tab while position is 0 sets position to 1,
 * which selects leaseRankFragment and arrTab[1].
 */
synchronized void changeTab() {
    SmartFragment contentFragment = null;
    // Keeps position a valid index into arrTab and arrWord before they are read.
    if (position < tab0 || position > tab1) {
        ToastHelper.showToast(MyApplication.getContext(), "切换Tab异常");
        return;
    }

    FragmentManager fm = getSupportFragmentManager();
    if (position == tab0) {
        // The fragment is looked up once and kept in a field, so later switches reuse the same
        // instance.
        if (leassorRankFragment == null) {
                leassorRankFragment = CommonUtil.findFragment(getSupportFragmentManager(), LeassorRankFragment.class);
        }
        contentFragment = leassorRankFragment;
    }

    if (position == tab1) {
        if (leaseRankFragment == null) {
            leaseRankFragment = CommonUtil.findFragment(getSupportFragmentManager(), LeaseRankFragment.class);
        }
            contentFragment = leaseRankFragment;
    }






    viewBinding.tabLayout.setBackground(getDrawable(arrTab[position]));
    viewBinding.wordLayout.setBackground(getDrawable(arrWord[position]));


    FragmentTransaction fragmentTransaction = fm.beginTransaction();
    // 替换显示的 fragment
    fragmentTransaction.replace(R.id.contentViewLayout, contentFragment);
    fragmentTransaction.commit();
}

    @Override
    public void requestData() {
        // Adds nothing to the base behaviour.
        super.requestData();

    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this)
                .titleBar(viewBinding.toolbar)
                .init();
    }

    @Override
    protected void setTheme() {
        setTheme(R.style.lightTheme);
    }

    @Override
    public String getPageTitle() {
        return "租赁榜单";
    }
}

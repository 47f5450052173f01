/*
 * Hosts a single fragment whose class name comes from the "fragment_name" extra, placed in
 * R.id.fragmentContainer below a title bar built from the "title" extra. Before the fragment is
 * committed, initFragmentData passes further extras to three known fragment types; any other
 * fragment receives none. FRAGMENT_DATA is read differently per type: JSON for a FilterParam, a
 * date string, or an integer area id.
 */
package cn.fenreria.ui.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityContestMainBinding;
import cn.fenreria.databinding.TitleCommonBinding;
import cn.fenreria.ui.cdk.CDKHotSubFragment;
import cn.fenreria.ui.filter.FilterParam;
import cn.fenreria.ui.market.MallLeaseSearchFragment;
import cn.fenreria.ui.personal.wallet.DetailAnalysisFragment;
import cn.fenreria.util.CommonUtil;

import com.google.gson.Gson;

/**
 * 通用Fragment Activity
 * 在跳转这个activity的时候需要放入的约定数据有 title string fragmentName String 可以选择性搜索放入data
 */

public class CommonFragmentActivity  extends SmartActivity {
    //约定字段
    public static final String TITLE_KEY = "title";
    /**
     * Intent extra holding the fully qualified fragment class name.
     */
    public static final String FRAGMENT_NAME = "fragment_name";
    /**
     * Payload whose format depends on the target fragment type; see initFragmentData.
     */
    public static final String FRAGMENT_DATA = "fragment_data";
    /**
     * Boolean extra that toggles the search view; it defaults to false when absent.
     */
    public static final String FRAGMENT_FLAG = "fragment_flag";
    /**
     * Hint text for the search view.
     */
    public static final String FRAGMENT_SEARCH = "fragment_search";

    private ActivityContestMainBinding contentBinding;
    private TitleCommonBinding titleCommonBinding;
    private String title;  // from the extra

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);  // call the super

        titleCommonBinding = TitleCommonBinding.inflate(getLayoutInflater());
        title = getIntent().getStringExtra(TITLE_KEY);  // get title from the extra
        // An empty or missing title hides the title view instead of showing it blank.
        if (!TextUtils.isEmpty(title)) {
            titleCommonBinding.titleView.setText(title);
        } else {
            titleCommonBinding.titleView.setVisibility(View.GONE);
        }
        setTitleBar(titleCommonBinding);
        setSupportToolBar(titleCommonBinding.toolbar);

        contentBinding = ActivityContestMainBinding.inflate(getLayoutInflater());
        setContentLayout(contentBinding);

        // A null or unknown name makes Class.forName throw. The catch leaves fragment null, so
        // only the title bar is shown.
        String fragmentName = getIntent().getStringExtra(FRAGMENT_NAME);
        Fragment fragment = null;
        try {
            Class iClass = Class.forName(fragmentName);
            fragment = CommonUtil.findFragment(getSupportFragmentManager(), iClass);
        } catch (Exception e) {
        }
        if (fragment != null) {
            // Extras are applied before the transaction, so the fragment has its settings before
            // it is attached.
            initFragmentData(fragment);

            FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
            // replace removes any fragment already in the container before adding this one.
            beginTransaction.replace(R.id.fragmentContainer, fragment);
            beginTransaction.commit();
        }
    }

    private void initFragmentData(Fragment fragment) {
        if (fragment instanceof MallLeaseSearchFragment) {
            String json = getIntent().getStringExtra(FRAGMENT_DATA);
            MallLeaseSearchFragment leaseFragment = (MallLeaseSearchFragment) fragment;
            if (!TextUtils.isEmpty(json)) {
                // The JSON is parsed with Gson and set only when the extra is non-empty.
                FilterParam initFilterParam = new Gson().fromJson(json, FilterParam.class);
                leaseFragment.setInitFilterParam(initFilterParam);
            }
            // When the extras are absent, showFlag is false and the hint is null.
            boolean showFlag = getIntent().getBooleanExtra(FRAGMENT_FLAG, false);
            String fragmentSearch = getIntent().getStringExtra(FRAGMENT_SEARCH);
            leaseFragment.setShowSearchView(showFlag);
            leaseFragment.setHintText(fragmentSearch);
        } else if (fragment instanceof DetailAnalysisFragment) {
            String data = getIntent().getStringExtra(FRAGMENT_DATA);
            DetailAnalysisFragment item = (DetailAnalysisFragment) fragment;
            if (!TextUtils.isEmpty(data)) {
                item.setInitDate(data);
            }
        } else if (fragment instanceof CDKHotSubFragment) {
            String data = getIntent().getStringExtra(FRAGMENT_DATA);
            CDKHotSubFragment item = (CDKHotSubFragment) fragment;
            // Area defaults to 0. Non-numeric data such as "abc" is logged, and 0 is still passed
            // to setAreaId; empty data skips setAreaId entirely.
            int area = 0;
            if (!TextUtils.isEmpty(data)) {
                try {
                    area = Integer.parseInt(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                item.setAreaId(area);
            }
        }
    }
}

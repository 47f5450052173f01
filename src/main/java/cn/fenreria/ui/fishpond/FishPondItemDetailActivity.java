/*
 * Pages through fish-pond item details, one fragment for each id in the FISHPOND_ID_LIST extra,
 * opening at the POSITION extra. The activity owns fragmentList, which is given to the pager
 * adapter. A fragment can take itself out through delFragment, which removes it from that list and
 * tells the adapter to refresh.
 */
package cn.fenreria.ui.fishpond;

import android.os.Bundle;

import cn.fenreria.R;
import cn.fenreria.adapter.CommonViewPagerAdapter;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityFishPondViewPagerBinding;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

public class FishPondItemDetailActivity extends SmartActivity {
    private ActivityFishPondViewPagerBinding viewBinding;
    private CommonViewPagerAdapter commonViewPagerAdapter;
    public int fishpondId;
    /**
     * Read from IS_FROM_PERSONAL, false when absent, and passed into every fragment it creates.
     */
    public boolean isFromPersonal=false;

    private int position=0;
    /**
     * Status bar with dark font that fits system windows, adjusts for the keyboard and takes its
     * color from the bgColor1 theme attribute.
     */
    @Override
    protected void setImmersionBar() {
        super.setImmersionBar();
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .statusBarColor(AppThemeUtils.getAttrId(this, R.attr.bgColor1))
                .init();
    }

    private ArrayList<FishPondItemDetailFragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        this.viewBinding = ActivityFishPondViewPagerBinding.inflate(getLayoutInflater());
        this.setContentLayout(viewBinding);

        isFromPersonal = getIntent().getBooleanExtra("IS_FROM_PERSONAL",false);
        ArrayList<Integer> fishpond_id_list= getIntent().getIntegerArrayListExtra("FISHPOND_ID_LIST");
        position=getIntent().getIntExtra("POSITION",0);
        // A null or empty id list leaves the pager with no pages.
        if(CommonUtil.unEmpty(fishpond_id_list)){
            for (int fishpond_id: fishpond_id_list) {
                fragmentList.add(FishPondItemDetailFragment.create(this, fishpond_id,isFromPersonal));
            }
        }
        viewBinding.titleLayout.toolbarTitle.setText("IGXE鱼塘");
        this.setSupportToolBar(viewBinding.titleLayout.toolbar);

        commonViewPagerAdapter = new CommonViewPagerAdapter(getSupportFragmentManager(),fragmentList);
        viewBinding.viewPager.setAdapter(commonViewPagerAdapter);
        // ViewPager limits this index to the pages that exist, so a POSITION beyond the end lands
        // on the last page.
        viewBinding.viewPager.setCurrentItem(position);
    }

    /**
     * Removes the fragment from the shared list and refreshes the adapter; if this runs before the
     * adapter exists, only the list changes.
     */
    public void delFragment(FishPondItemDetailFragment fragment){
        fragmentList.remove(fragment);
        if(commonViewPagerAdapter!=null){
            commonViewPagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public String getPageTitle() {
        return "IXGE鱼塘";
    }
}

/*
 * Hosts a three-page screen whose pages are fragments in a ViewPager, with a MagicIndicator tab
 * strip in the title bar kept in step with the pager. The starting page comes from the launching
 * intent's "index" extra. The back button closes the screen, and the settings icon opens
 * CdkSellerSettingActivity. Other code can call switchFragment to move to a page, which also
 * refreshes the page at position 0.
 */
package cn.fenreria.ui.sale;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.fenreria.R;
import cn.fenreria.adapter.MyCommonScaleNavigatorAdapter;
import cn.fenreria.adapter.TabAdapter;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.ui.cdk.CdkSellerSettingActivity;
import cn.fenreria.util.CommonUtil;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 在售库存
 */
public class CdkStockActivity extends SmartActivity {

    @BindView(R.id.linear_back)
    LinearLayout backView;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    private Unbinder unbinder;

    /**
     * Tab titles are matched to fragmentList by position, so these three entries must stay in the
     * same order as the fragments added in initData.
     */
    private String[] labelList = {"在售", "下架", "上传商品"};
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private TabAdapter tabPagerAdapter;
    private MyCommonScaleNavigatorAdapter commonNavigatorAdapter;
    CdkStockFragment stockFragment;
    CdkStockSellFragment stockSellFragment;
    CdkAddProductFragment addProductFragment;

    /**
     * Starting page position, 0 to 2, read from the intent extra "index" (default 0). For example,
     * 2 opens the upload-product page.
     */
    private int index;


    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        setTitleBar(R.layout.title_magic_indicator);
        setContentLayout(R.layout.activity_cdk_stock);
        // Binding must come after setTitleBar and setContentLayout, because the bound views live
        // in those layouts; until then the @BindView fields are null.
        unbinder = ButterKnife.bind(this);
        index = getIntent().getIntExtra("index", 0);
        ivSetting.setVisibility(View.VISIBLE);
        initData();
    }

    @OnClick({R.id.linear_back, R.id.iv_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_back:
                finish();
                break;
            case R.id.iv_setting:
                startActivity(new Intent(this, CdkSellerSettingActivity.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CommonUtil.closeSoft(this);
        // unbinder is set only in onCreateScaffold, and unbinding releases the bound view
        // references.
        unbinder.unbind();
    }

    public void initData() {
        stockFragment = new CdkStockFragment();
        stockSellFragment = new CdkStockSellFragment();
        addProductFragment = new CdkAddProductFragment();

        // This order fixes the page positions: 0 is stockSellFragment, 1 is stockFragment and 2 is
        // addProductFragment.
        fragmentList.add(stockSellFragment);
        fragmentList.add(stockFragment);
        fragmentList.add(addProductFragment);
        tabPagerAdapter = new TabAdapter(getSupportFragmentManager(), fragmentList, null);
        viewPager.setAdapter(tabPagerAdapter);
        // With three pages and a limit of 3, every fragment stays attached once created, so
        // changing tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(3);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setLeftPadding(0);
        commonNavigator.setRightPadding(0);
        commonNavigatorAdapter = new MyCommonScaleNavigatorAdapter(labelList, viewPager).setNormalTitleColor(true);
        // These colors are passed as theme attribute ids, not as color values.
        commonNavigatorAdapter.setNormalColor(R.attr.textColor3);
        commonNavigatorAdapter.setSelectColor(R.attr.textColor0);

        commonNavigator.setAdapter(commonNavigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // This runs after the adapter and indicator binding so the indicator shows the starting
        // page. ViewPager clamps an out-of-range index to 0..2.
        viewPager.setCurrentItem(index);
    }



    /**
     * index must be 0 to 2: setCurrentItem clamps it, but fragmentList.get throws for any other
     * value.
     */
    public void switchFragment(int index){
        viewPager.setCurrentItem(index);
        Fragment fragment = fragmentList.get(index);
        // Identity comparison picks out the page at position 0, and only that fragment is told to
        // refresh its data.
        if(fragment == stockSellFragment){
            stockSellFragment.switchRefreshData();
        }
    }
}

/*
 * Shows saved items in two tabs. initData builds one fragment per title, puts them in a TabAdapter
 * on the ViewPager, and drives a MagicIndicator tab bar from the same titles and pager, so tapping
 * a tab and swiping pages stay in sync. The back image closes the screen.
 */
package cn.fenreria.ui.activity.mine;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.adapter.TabAdapter;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.ui.fragment.ClassProductFragment;
import cn.fenreria.ui.fragment.ItemProductFragment;
import cn.fenreria.view.IndicatorTitleAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class CollectionsActivity extends BaseActivity {
    @BindView(R.id.collection_back_iv)
    ImageView backIv;
    @BindView(R.id.collection_magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.collection_viewPager)
    ViewPager viewPager;

    /**
     * Title i labels fragment i in initData, so this order must match the order in which fragments
     * are added.
     */
    private String[] titles = {"品类", "单品"};

    @Override
    public void initData() {

        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new ClassProductFragment());
        fragmentList.add(new ItemProductFragment());

        TabAdapter adapter = new TabAdapter(getSupportFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(adapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode is set on both the navigator and the title adapter so the two tabs share the
        // bar's width.
        commonNavigator.setAdjustMode(true);
        IndicatorTitleAdapter iad = new IndicatorTitleAdapter(titles, viewPager);

        commonNavigator.setAdapter(iad.setAdjustMode(true));
        magicIndicator.setNavigator(commonNavigator);

        //将ViewPager和indicator绑定
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * Left empty, and the base initView is not called here.
     */
    @Override
    public void initView() {
    }

    @OnClick(R.id.collection_back_iv)
    public void onViewClicked() {
        // Checking isFinishing avoids calling finish again when back is tapped while the screen is
        // already closing.
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collections;
    }
}

/*
 * An abstract activity that shows one ViewPager filled with fragments that a subclass supplies.
 * onCreateScaffold sets the layout, binds views, and then calls initFragmentAndDatas. The adapter
 * is built from the fragments list only after that call, and the starting page comes from
 * selectPosition. A page selected by the user is passed on to the overridable pageSelected hook,
 * and onDestroy releases the view bindings.
 */
package cn.fenreria.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.fenreria.R;
import cn.fenreria.adapter.CommonViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/***
 * Pager View基类
 *
 */
public abstract class BaseScrollActivity extends SmartActivity {

    @BindView(R.id.scroll_pager)
    protected ViewPager scrollPager;
    private Unbinder unbinder;

    public List<Fragment> fragments = new ArrayList<>();
    public int selectPosition = 0;
    private CommonViewPagerAdapter commonViewPagerAdapter;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        setContentLayout(R.layout.activity_base_scroll);
        unbinder = ButterKnife.bind(this);
        // The subclass must fill fragments and may set selectPosition here. The adapter on the
        // next line takes this list, and selectPosition is read when the first page is chosen.
        initFragmentAndDatas();
        commonViewPagerAdapter = new CommonViewPagerAdapter(getSupportFragmentManager(), fragments);
        scrollPager.setAdapter(commonViewPagerAdapter);

        scrollPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                scrollPager.setCurrentItem(position);
                pageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // This runs after the listener is attached, so a non-zero selectPosition also reaches
        // pageSelected.
        scrollPager.setCurrentItem(selectPosition);
    }

    public abstract void initFragmentAndDatas();

    public void pageSelected(int position) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This depends on onCreateScaffold having run, because unbinder is only assigned there.
        unbinder.unbind();
    }
}

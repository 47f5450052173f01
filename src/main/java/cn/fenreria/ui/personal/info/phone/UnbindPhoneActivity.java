/*
 * Hosts the two ways to prove ownership before unbinding a phone number: a phone-code page and an
 * email-code page in a swipeable ViewPager, with a MagicIndicator tab strip kept in step with the
 * pager. initView reads phone, email and username from the launching Intent, builds both fragments
 * from those values, and then wires the pager adapter, navigator and indicator. initData then sets
 * the toolbar title. The fragments list is shared with the inner adapter, which reads it directly,
 * so it has to be filled before the adapter is attached.
 */
package cn.fenreria.ui.personal.info.phone;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.ui.personal.info.phone.adapter.PhoneScaleNavigatorAdapter;
import cn.fenreria.ui.personal.info.phone.fragment.UnbindByEmailFragment;
import cn.fenreria.ui.personal.info.phone.fragment.UnbindByPhoneFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class UnbindPhoneActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    CommonNavigator commonNavigator;
    PhoneScaleNavigatorAdapter commonNavigatorAdapter;
    /**
     * Tab labels, in the same order as the fragments list: index 0 is the phone-verification page
     * and index 1 the email page. The navigator adapter gets this array, so its length should
     * match the page count.
     */
    private String[] titles = {"通过手机验证", "通过邮箱验证 (海外推荐)"};

    String phone, email, name;

    TabPagerAdapter tabPagerAdapter;
    List<Fragment> fragments = new ArrayList<>();

    UnbindByPhoneFragment unbindByPhoneFragment;
    UnbindByEmailFragment unbindByEmailFragment;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_phone_unbind;
    }

    @Override
    public void initView() {
        super.initView();

        // A missing extra comes back as null and is passed on unchanged to the fragments.
        phone = getIntent().getStringExtra("phone");
        email = getIntent().getStringExtra("email");
        name = getIntent().getStringExtra("username");
        // The assignment inside add keeps a typed reference to each fragment while also placing it
        // in the list at a fixed index.
        fragments.add(unbindByPhoneFragment = UnbindByPhoneFragment.newInstance(phone, name));
        fragments.add(unbindByEmailFragment = UnbindByEmailFragment.newInstance(email, phone, name));

        tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(tabPagerAdapter);
        // With two pages, a limit of 2 keeps both fragments alive, so a code typed on one tab
        // survives switching to the other.
        mViewPager.setOffscreenPageLimit(2);

        commonNavigator = new CommonNavigator((this));
        commonNavigator.setAdjustMode(true);
        commonNavigatorAdapter = new PhoneScaleNavigatorAdapter(titles, mViewPager);
        commonNavigator.setAdapter(commonNavigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // bind forwards the pager's scroll and selection events to the indicator, so the tab
        // highlight follows swipes as well as taps.
        ViewPagerHelper.bind(magicIndicator, mViewPager);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        mViewPager.setCurrentItem(0);
    }

    @Override
    public void initData() {
        super.initData();
        toolbarTitle.setText("解除手机号");
        setToolBar(toolbar, true, false, false);
    }

    @Override
    public String getPageTitle() {
        return "解除手机号";
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * getItem and getCount read the enclosing activity's fragments field, not the list handed to
     * the constructor.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // With a null list this reports zero pages instead of throwing.
            return fragments == null ? 0 : fragments.size();
        }
    }
}

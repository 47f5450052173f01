/*
 * A two-tab user page showing a fish pond list and that user's items on sale. It is driven by the
 * appId, userId and productId extras from the launching intent. The fragments are created first,
 * then the layout is bound, and the pager gets a TabPagerAdapter with a MagicIndicator navigator
 * tied to it. After the pager's first layout, a single GoodsSaleRequest built from the extras is
 * sent to the sale fragment. UserSaleFragment reuses the parent sale-list fragment but loads from
 * the user sale endpoint.
 */
package cn.fenreria.ui;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.GoodsSaleRequest;
import cn.fenreria.entity.result.GoodsSaleListResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.ui.fishpond.FishPondListFragment;
import cn.fenreria.ui.fragment.decoration.DecorationFishPondSaleListFragment;
import cn.fenreria.view.DecorationSaleListNavigatorAdapter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class UserHomePageActivity extends SmartActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    private Unbinder unbinder;
    /**
     * The order of titles must match the order of fragments: index 0 is the pond list and index 1
     * is the sale list.
     */
    private String[] titles = new String[]{"鱼塘", "当前在售"};
    List<Fragment> fragments = new ArrayList<>();

    private UserSaleFragment userSaleFragment;
    private int appId;
    private int fishpondUserId;
    private int productId;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);

        // Any missing extra defaults to 0.
        appId = getIntent().getIntExtra("appId", 0);
        fishpondUserId = getIntent().getIntExtra("userId", 0);
        productId = getIntent().getIntExtra("productId", 0);

        FishPondListFragment fragment = new FishPondListFragment();
        fragment.setAppIdAndUserId(appId,fishpondUserId);
        fragments.add(fragment);
        userSaleFragment = new UserSaleFragment();
        fragments.add(userSaleFragment);

        setTitleBar(R.layout.common_title_layout);
        setContentLayout(R.layout.activity_user_home_page);
        // Binding has to follow setContentLayout and setTitleBar, or the views to bind would not
        // exist yet.
        unbinder = ButterKnife.bind(this);
        toolbarTitle.setText("IGXE鱼塘");
        setSupportToolBar(toolbar);

        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(tabPagerAdapter);
        // With only two pages, a limit of 2 keeps both fragments alive whichever tab is showing.
        mViewPager.setOffscreenPageLimit(2);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(false);
        DecorationSaleListNavigatorAdapter testing = new DecorationSaleListNavigatorAdapter(titles, mViewPager).setTextBigger(false);
        commonNavigator.setAdapter(testing);
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, mViewPager);

        // The request is sent from a layout callback rather than straight away, so it goes out
        // after the pager has laid out its pages. It uses whichever userSaleFragment reference
        // instantiateItem has left in place by then.
        mViewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                GoodsSaleRequest request = new GoodsSaleRequest();
                request.setApp_id(appId);
                request.setKey(fishpondUserId);
                request.setProduct_id(productId);
                userSaleFragment.getHttpData(request);
                // Removing the listener makes the request go out only once. Otherwise every later
                // layout pass would fetch again.
                mViewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public String getPageTitle() {
        return "IXGE鱼塘";
    }

    class TabPagerAdapter extends FragmentPagerAdapter {

        /**
         * The list argument is not stored. getItem and getCount read the activity's fragments
         * field instead.
         */
        public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super.instantiateItem can return a fragment the FragmentManager already holds, for
            // example after the activity is recreated, rather than the one from getItem. Writing
            // that instance back into the list and into userSaleFragment, and giving the pond list
            // its ids again, keeps the activity's references on the live fragments.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            if (fragment instanceof FishPondListFragment) {
                ((FishPondListFragment) fragment).setAppIdAndUserId(appId, fishpondUserId);
            } else if (fragment instanceof UserSaleFragment) {
                userSaleFragment = (UserSaleFragment) fragment;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // A null list gives zero pages.
            return fragments == null ? 0 : fragments.size();
        }
    }

    /**
     * This keeps the parent fragment's list handling and swaps only where the data comes from.
     */
    public static class UserSaleFragment extends DecorationFishPondSaleListFragment {

        @Override
        protected Observable<BaseResult<GoodsSaleListResult>> getHttpObservable(GoodsSaleRequest request) {
            // The inherited userApi is created on first use and reused by later calls.
            if (userApi == null) {
                userApi = HttpUtil.getInstance().createApi(UserApi.class);
            }
            return userApi.getUserSaleList(request);
        }

    }

}

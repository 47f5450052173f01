/*
 * Hosts two CDK list pages in a ViewPager under a tab strip titled "热门" and "最新". initData builds
 * the two pages, the pager adapter and a CommonNavigator, then links the indicator to the pager so
 * that tapping and swiping stay in step. initView shows the back button only when showBackButton
 * is set, and that button finishes the hosting activity.
 */
package cn.fenreria.ui.cdk;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.adapter.TabPagerAdapter;
import cn.fenreria.base.BaseFragment;
import cn.fenreria.view.TabTitleAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class CdkTabFragment extends BaseFragment {


    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.back_view)
    ImageView backView;
    /**
     * Must stay in the same order as fragmentList, because the pager adapter and the title adapter
     * both index by position.
     */
    private String[] titles = {"热门", "最新"};

    /**
     * Read only by initView, and nothing in this class sets it to true.
     */
    private boolean showBackButton = false;

    @Override
    public void initData() {
        super.initData();

        List<Fragment> fragmentList = new ArrayList<>(2);
        // Types 1 and 2 match the cdkType convention noted in CdkNewListFragment: 1 is hot, 2 is
        // newest.
        fragmentList.add(CdkListFragment.newInstance(1));
        fragmentList.add(CdkNewListFragment.newInstance(2));

        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragmentList, this.titles);
        viewPager.setAdapter(tabPagerAdapter);
        // With a limit of 2 both pages stay alive, so switching tabs keeps their loaded lists and
        // scroll state.
        viewPager.setOffscreenPageLimit(2);

        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setLeftPadding(0);
        navigator.setRightPadding(0);

        TabTitleAdapter titleAdapter = new TabTitleAdapter(this.titles, viewPager);
        titleAdapter.setAdjustMode(true);

        navigator.setAdapter(titleAdapter);
        magicIndicator.setNavigator(navigator);
        // Keeps the indicator in step with the pager's scroll and selection changes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public void initView() {
        super.initView();
        if (showBackButton) {
            backView.setVisibility(View.VISIBLE);
            backView.setOnClickListener(this.backClickListener);
        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_new_scroll_layout;
    }

    private View.OnClickListener backClickListener = view -> onBackClicked(view);

    private void onBackClicked(View view) {
        // Closes the whole hosting activity, not just this fragment.
        getActivity().finish();
    }


    @Override
    public void onFragmentShow() {

    }

}

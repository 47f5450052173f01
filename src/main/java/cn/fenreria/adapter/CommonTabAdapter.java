/*
 * Supplies a fixed list of fragments to a ViewPager through FragmentPagerAdapter, with an optional
 * parallel list of tab titles for a paired TabLayout. Both lists are kept by reference, and titles
 * are matched to fragments by position.
 */
package cn.fenreria.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class CommonTabAdapter extends FragmentPagerAdapter {
    /*
    * 当viewPager和tabLayout 配套使用时，使用该适配器
    * */

    private List<? extends Fragment> fragments;
    private ArrayList<String> titleList;

    public CommonTabAdapter(FragmentManager fm, List<? extends Fragment> fragments, ArrayList<String> titleList) {
        super(fm);

        this.fragments = fragments;
        this.titleList = titleList;
    }

    public CommonTabAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        this(fm, fragments, null);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list reports zero pages, so the pager never asks getItem for a position.
        return fragments == null ? 0 : fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (titleList != null) {
            // Titles are looked up by page position, so the title list must be at least as long as
            // the fragment list.
            return titleList.get(position);
        }
        return super.getPageTitle(position);
    }
}

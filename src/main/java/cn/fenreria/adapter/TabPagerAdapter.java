package cn.fenreria.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments for a ViewPager, with a title per page (none when titles is null).
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> fragments;
    private final String[] titles;

    public TabPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, String[] titles) {
        // Its pages (BaseLazyLoadFragment) load when told they are visible through setUserVisibleHint.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (titles != null && position >= 0 && position < titles.length) {
            return titles[position];
        }
        return null;
    }
}

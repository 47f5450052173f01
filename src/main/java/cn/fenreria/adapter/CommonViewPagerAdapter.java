/*
 * Feeds a list of fragments to a ViewPager through FragmentStatePagerAdapter, with page titles
 * taken from TitleItem entries. Only the visible fragment is moved to the resumed state. Every
 * page reports POSITION_NONE, so calling notifyDataSetChanged rebuilds all pages.
 */
package cn.fenreria.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

@Deprecated
public class CommonViewPagerAdapter extends FragmentStatePagerAdapter {
    private final List<TitleItem> titleItemList;
    private final List<? extends Fragment> fragments;

    public CommonViewPagerAdapter(FragmentManager fragmentManager, List<? extends Fragment> fragments, List<TitleItem> titleItemList) {
        super(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titleItemList = titleItemList;
    }

    public CommonViewPagerAdapter(FragmentManager fragmentManager, List<? extends Fragment> fragments) {
        this(fragmentManager, fragments, null);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are used only when both lists have the same length; on a mismatch this falls back
        // to the base adapter's null title instead of indexing past the shorter list.
        if (titleItemList != null && titleItemList.size() == fragments.size()) {
            return titleItemList.get(position).title;
        }
        return super.getPageTitle(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}

/*
 * Serves a list of ready-made fragment instances to ViewPager2 through FragmentStateAdapter, bound
 * to an activity, a parent fragment, or an explicit manager and lifecycle. By default each item is
 * identified by its position. setIdList supplies stable ids so the adapter can still tell items
 * apart after the list is reordered, and getItemId and containsItem both read that same list.
 */
package cn.fenreria.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class CommonViewPagerAdapter2 extends FragmentStateAdapter {
    private final List<? extends Fragment> fragments;
    private List<Long> idList;

    public CommonViewPagerAdapter2(FragmentActivity fa, List<? extends Fragment> fragments) {
        super(fa);
        this.fragments = fragments;
    }

    public CommonViewPagerAdapter2(Fragment fragment, List<? extends Fragment> fragments) {
        super(fragment);
        this.fragments = fragments;
    }

    public CommonViewPagerAdapter2(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<? extends Fragment> fragments) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
    }

    public void setIdList(List<Long> idList) {
        this.idList = idList;
        // Ids are matched to fragments by index, so the two lengths must agree; for example, three
        // fragments with two ids throw IllegalArgumentException.
        if (idList.size() != fragments.size()) {
            throw new IllegalArgumentException("IdList的长度要和fragments的长度一致");
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public long getItemId(int position) {
        // viewPager make fragments make the value of position as the id
        // if we have done something to change the order of fragemnts, we must ensure
        // the id unique for every fragments
        if (idList != null) {
            return idList.get(position);
        }
        return super.getItemId(position);
    }

    @Override
    public boolean containsItem(long itemId) {
        if (idList != null) {
            // This must answer from the same source as getItemId; otherwise fragments whose ids
            // are missing from the list are treated as removed.
            return idList.contains(itemId);
        }
        return super.containsItem(itemId);
    }
}

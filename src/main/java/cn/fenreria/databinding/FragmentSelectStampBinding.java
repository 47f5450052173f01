/*
 * Binds the stamp selection layout, a LinearLayout root with a RecyclerView named recyclerLeft and
 * a NoScrollViewPager for content. bind resolves both by ID, recyclerLeft first, and throws a
 * NullPointerException with the resource name of the first one missing. The inflate overloads
 * create the tree and then call bind.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;
import cn.fenreria.view.NoScrollViewPager;

public final class FragmentSelectStampBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerLeft;

    @NonNull
    public final NoScrollViewPager viewPagerContent;

    private FragmentSelectStampBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerLeft,
            @NonNull NoScrollViewPager viewPagerContent) {
        this.rootView = rootView;
        this.recyclerLeft = recyclerLeft;
        this.viewPagerContent = viewPagerContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectStampBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectStampBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A root inflated this way stays detached until the addView below, so bind works on it
        // either way.
        View root = inflater.inflate(R.layout.fragment_select_stamp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectStampBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recyclerLeft;
            RecyclerView recyclerLeft = rootView.findViewById(R.id.recyclerLeft);
            if (recyclerLeft == null) {
                break missingId;
            }

            id = R.id.view_pager_content;
            // The generic findViewById result is assigned as NoScrollViewPager, so a view with
            // this ID of another type throws a ClassCastException here instead of reaching the
            // null check.
            NoScrollViewPager viewPagerContent = rootView.findViewById(R.id.view_pager_content);
            if (viewPagerContent == null) {
                break missingId;
            }

            // Both references are non-null by this point, and rootView must be a LinearLayout for
            // the cast to succeed.
            return new FragmentSelectStampBinding((LinearLayout) rootView, recyclerLeft,
                    viewPagerContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the content_pager layout, whose root is itself a ViewPager, so no child lookup is needed.
 * The root is exposed both through getRoot and through contentPager, and the two refer to the same
 * object.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;

public final class ContentPagerBinding implements ViewBinding {
    @NonNull
    private final ViewPager rootView;

    @NonNull
    public final ViewPager contentPager;

    private ContentPagerBinding(@NonNull ViewPager rootView, @NonNull ViewPager contentPager) {
        this.rootView = rootView;
        this.contentPager = contentPager;
    }

    @Override
    @NonNull
    public ViewPager getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentPagerBinding bind(@NonNull View rootView) {
        // Null is rejected explicitly because no ID lookup runs here that could report a missing
        // view; the message is just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root doubles as the ViewPager field, so a root of any other type throws
        // ClassCastException here.
        ViewPager contentPager = (ViewPager) rootView;

        return new ContentPagerBinding((ViewPager) rootView, contentPager);
    }
}

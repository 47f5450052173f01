/*
 * Wraps item_no_more_data, whose root is itself a TextView. bind casts the root and uses it both
 * as rootView and as tvName, so no child lookup is done and both fields refer to one view.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

/**
 * 无更多数据item
 */
public final class ItemNoMoreDataBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvName;

    private ItemNoMoreDataBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNoMoreDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNoMoreDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_no_more_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNoMoreDataBinding bind(@NonNull View rootView) {
        // A null root gets a NullPointerException with the message rootView here. A root that is
        // not a TextView fails the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // tvName and rootView are the same object, so text set through either is seen through
        // both.
        TextView tvName = (TextView) rootView;

        return new ItemNoMoreDataBinding((TextView) rootView, tvName);
    }
}

/*
 * A view binding for a title row: a LinearLayout root holding an arrow ImageView and a title
 * TextView. The inflate methods inflate the layout without attaching it, add it to the parent by
 * hand if asked, and pass the root to bind. bind finds both children by id or throws and names the
 * one that is missing.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class LinearTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final TextView mallTitleTv;

    private LinearTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
                               @NonNull TextView mallTitleTv) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.mallTitleTv = mallTitleTv;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LinearTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // The layout is inflated unattached so that bind always receives the layout root. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.linear_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearTitleBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so on a break it names the missing view. If iv_arrow is
        // absent, mall_title_tv is never searched.
        missingId:
        {
            id = R.id.iv_arrow;
            ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.mall_title_tv;
            TextView mallTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mallTitleTv == null) {
                break missingId;
            }

            // The root must really be a LinearLayout, or this cast throws.
            return new LinearTitleBinding((LinearLayout) rootView, ivArrow, mallTitleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

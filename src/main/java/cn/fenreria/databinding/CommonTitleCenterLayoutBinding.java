/*
 * Binds common_title_center_layout, a Toolbar root holding a title text view. bind casts the root
 * to Toolbar and then looks up only toolbar_title under it, so the toolbar field and getRoot share
 * one object. Both inflate overloads create the tree and delegate to bind.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * 轻量级 ViewBinding 类 用于 common_title_center_layout.xml
 */
public final class CommonTitleCenterLayoutBinding implements ViewBinding {

    @NonNull
    private final Toolbar rootView;

    /**
     * Holds the same Toolbar as rootView, because bind passes the one cast value for both.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;

    private CommonTitleCenterLayoutBinding(@NonNull Toolbar rootView,
                                           @NonNull Toolbar toolbar,
                                           @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @NonNull
    @Override
    public Toolbar getRoot() {
        return rootView;
    }

    /**
     * 加载布局
     */
    @NonNull
    public static CommonTitleCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 加载并可选附加到父容器
     */
    @NonNull
    public static CommonTitleCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          android.view.ViewGroup parent,
                                                          boolean attachToParent) {
        // Passing the parent without attaching lets it provide layout params while still returning
        // the Toolbar itself for bind to cast.
        View root = inflater.inflate(R.layout.common_title_center_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonTitleCenterLayoutBinding bind(@NonNull View rootView) {
        // toolbar
        Toolbar toolbar = (Toolbar) rootView;

        // toolbarTitle
        int id = R.id.toolbar_title;
        // The root was cast to Toolbar before this lookup, so a non-Toolbar root fails with
        // ClassCastException before toolbar_title is checked. findChildViewById searches only
        // descendants, so the title must sit inside the toolbar.
        TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
        if (toolbarTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        return new CommonTitleCenterLayoutBinding(toolbar, toolbar, toolbarTitle);
    }
}

/*
 * Binds common_title_right_text, a Toolbar root holding two text views. inflate hands the tree to
 * bind. bind casts the root to Toolbar, resolves toolbar_right_ib and toolbar_title beneath it,
 * and stores the root as both rootView and toolbar.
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
 * 轻量级 ViewBinding 类 用于 common_title_right_text.xml
 */
public final class CommonTitleRightTextBinding implements ViewBinding {

    @NonNull
    private final Toolbar rootView;

    @NonNull
    public final Toolbar toolbar;
    /**
     * Here the view with ID toolbar_right_ib is read as a TextView, while CommonTitleLayoutBinding
     * reads the same ID as an ImageButton. The assignment in bind throws ClassCastException if
     * this layout's view is not a TextView.
     */
    @NonNull
    public final TextView toolbarRightIb;
    @NonNull
    public final TextView toolbarTitle;

    private CommonTitleRightTextBinding(@NonNull Toolbar rootView,
                                        @NonNull Toolbar toolbar,
                                        @NonNull TextView toolbarRightIb,
                                        @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.toolbarRightIb = toolbarRightIb;
        this.toolbarTitle = toolbarTitle;
    }

    @NonNull
    @Override
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonTitleRightTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonTitleRightTextBinding inflate(@NonNull LayoutInflater inflater,
                                                       android.view.ViewGroup parent,
                                                       boolean attachToParent) {
        // The parent supplies layout params only. The explicit addView keeps the returned view the
        // Toolbar root that bind casts.
        View root = inflater.inflate(R.layout.common_title_right_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonTitleRightTextBinding bind(@NonNull View rootView) {
        // toolbar
        Toolbar toolbar = (Toolbar) rootView;

        // toolbarRightIb
        int id = R.id.toolbar_right_ib;
        // The root cast above runs first, then toolbar_right_ib is checked before toolbar_title.
        // The earliest missing ID in that order is the one named in the exception.
        TextView toolbarRightIb = ViewBindings.findChildViewById(rootView, id);
        if (toolbarRightIb == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // toolbarTitle
        id = R.id.toolbar_title;
        TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
        if (toolbarTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The cast toolbar fills both the private root and the public toolbar field, so they can
        // never differ.
        return new CommonTitleRightTextBinding(toolbar, toolbar, toolbarRightIb, toolbarTitle);
    }
}

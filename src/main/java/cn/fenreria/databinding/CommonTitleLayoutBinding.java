/*
 * Binds common_title_layout, a Toolbar root carrying an image button and two text views. bind
 * casts the root to Toolbar first, then looks up the three children by ID in a fixed order and
 * throws on the first one absent. The root also serves as the toolbar field, so getRoot and
 * toolbar return one object. The inflate overloads only create the tree and hand it to bind.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * 轻量级 ViewBinding 类 用于 common_title_layout.xml
 */
public final class CommonTitleLayoutBinding implements ViewBinding {

    @NonNull
    private final Toolbar rootView;

    /**
     * Same object as rootView, because bind passes the cast root for both constructor parameters.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageButton toolbarRightIb;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView tvHelp;

    private CommonTitleLayoutBinding(@NonNull Toolbar rootView,
                                     @NonNull Toolbar toolbar,
                                     @NonNull ImageButton toolbarRightIb,
                                     @NonNull TextView toolbarTitle,
                                     @NonNull TextView tvHelp) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.toolbarRightIb = toolbarRightIb;
        this.toolbarTitle = toolbarTitle;
        this.tvHelp = tvHelp;
    }

    @NonNull
    @Override
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                    android.view.ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflated against the parent only for layout params. addView attaches it when requested,
        // so bind still receives the Toolbar root.
        View root = inflater.inflate(R.layout.common_title_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonTitleLayoutBinding bind(@NonNull View rootView) {
        // toolbar
        Toolbar toolbar = (Toolbar) rootView;

        // toolbarRightIb
        int id = R.id.toolbar_right_ib;
        // Because the root is cast before any lookup, a non-Toolbar root fails with
        // ClassCastException before any missing-ID check. After that, the order is
        // toolbar_right_ib, toolbar_title, then tv_help. For example, a layout lacking both
        // toolbar_title and tv_help reports only toolbar_title.
        ImageButton toolbarRightIb = ViewBindings.findChildViewById(rootView, id);
        if (toolbarRightIb == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // toolbarTitle
        id = R.id.toolbar_title;
        TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
        if (toolbarTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // tvHelp
        id = R.id.tv_help;
        // tv_help is the last check, so reaching the constructor means all three children were
        // found.
        TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
        if (tvHelp == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        return new CommonTitleLayoutBinding(toolbar, toolbar, toolbarRightIb, toolbarTitle, tvHelp);
    }
}

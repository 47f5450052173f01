/*
 * Wraps the layout R.layout.activity_mine_userinfo_shop_detail in a typed object that holds its
 * root LinearLayout and eight required children. These are a frame layout, a progress bar, an
 * AppCompat Toolbar with two image buttons and two text views, and a FixedWebView. inflate
 * inflates without attaching, optionally adds the root to a parent, and hands it to bind. bind
 * looks each id up in a fixed order and builds the binding only when none is missing.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.FixedWebView;

public final class ActivityMineUserinfoShopDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout detailFl;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageButton toolbarRightCollect;

    @NonNull
    public final ImageButton toolbarRightIb;

    @NonNull
    public final TextView toolbarRightTv;

    @NonNull
    public final TextView toolbarTitle;

    /**
     * Typed as the app's own FixedWebView, so the layout's web_view element must be that class; a
     * plain WebView would fail the typed assignment at bind time.
     */
    @NonNull
    public final FixedWebView webView;

    /**
     * Only bind calls this, after every lookup succeeded, so all eight fields are non-null by
     * construction.
     */
    private ActivityMineUserinfoShopDetailBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout detailFl, @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar,
            @NonNull ImageButton toolbarRightCollect, @NonNull ImageButton toolbarRightIb,
            @NonNull TextView toolbarRightTv, @NonNull TextView toolbarTitle,
            @NonNull FixedWebView webView) {
        this.rootView = rootView;
        this.detailFl = detailFl;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.toolbarRightCollect = toolbarRightCollect;
        this.toolbarRightIb = toolbarRightIb;
        this.toolbarRightTv = toolbarRightTv;
        this.toolbarTitle = toolbarTitle;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMineUserinfoShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineUserinfoShopDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root itself; the parent
        // only supplies LayoutParams.
        View root = inflater.inflate(R.layout.activity_mine_userinfo_shop_detail, parent, false);
        // parent must be non-null when attachToParent is true, since addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineUserinfoShopDetailBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one breaks out to the error below.
        int id;
        missingId: {
            // Lookups run in declaration order and id keeps the current one. If detail_fl and
            // web_view are both missing, the error names detail_fl.
            id = R.id.detail_fl;
            FrameLayout detailFl = ViewBindings.findChildViewById(rootView, id);
            if (detailFl == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Lookup is typed as the AppCompat Toolbar, so the layout must use that class, not the
            // platform android.widget.Toolbar.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_right_collect;
            ImageButton toolbarRightCollect = ViewBindings.findChildViewById(rootView, id);
            if (toolbarRightCollect == null) {
                break missingId;
            }

            id = R.id.toolbar_right_ib;
            ImageButton toolbarRightIb = ViewBindings.findChildViewById(rootView, id);
            if (toolbarRightIb == null) {
                break missingId;
            }

            id = R.id.toolbar_right_tv;
            TextView toolbarRightTv = ViewBindings.findChildViewById(rootView, id);
            if (toolbarRightTv == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.web_view;
            FixedWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ActivityMineUserinfoShopDetailBinding((LinearLayout) rootView, detailFl,
                    progressBar, toolbar, toolbarRightCollect, toolbarRightIb, toolbarRightTv, toolbarTitle,
                    webView);
        }
        // Turns the failed id back into its package:type/entry resource name so the exception
        // identifies which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

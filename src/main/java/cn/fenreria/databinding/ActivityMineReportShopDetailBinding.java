/*
 * Binds the shop detail layout: a frame, a progress bar, a web view and an included toolbar, the
 * last held as its own nested binding rather than a bare view. inflate always ends in bind, which
 * checks the four ids in order and throws on the first absent one, so a built instance has no null
 * fields.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.FixedWebView;

public final class ActivityMineReportShopDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout detailFl;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The included toolbar layout as a ToolbarLayoutBinding; its inner views are reached through
   * this field's own fields.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final FixedWebView webView;

  private ActivityMineReportShopDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout detailFl, @NonNull ProgressBar progressBar,
      @NonNull ToolbarLayoutBinding toolbar, @NonNull FixedWebView webView) {
    this.rootView = rootView;
    this.detailFl = detailFl;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineReportShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineReportShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's top view, which bind needs as
    // its root; the parent, if given, only supplies layout params and must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine_report_shop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineReportShopDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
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
      // Looked up as a plain View because only the nested binding needs the included layout's
      // concrete types.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built as soon as the toolbar is found, before web_view is checked,
      // so a missing web view still throws after this bind has run.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.web_view;
      FixedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityMineReportShopDetailBinding((LinearLayout) rootView, detailFl, progressBar,
          binding_toolbar, webView);
    }
    // Names the first missing id so the thrown message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

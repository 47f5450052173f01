/*
 * Gives typed references to the views of the R.layout.activity_web_browser layout, whose root is a
 * FrameLayout. inflate builds the view tree from that layout and hands it to bind. bind looks up
 * each of fourteen required children by id and wraps the included network-error layout in its own
 * binding. It calls the private constructor only when every lookup succeeds, so a caller that
 * already has an inflated tree can call bind directly. All fields are final, so one binding always
 * describes one tree.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

@SuppressWarnings("all")
public final class ActivityWebBrowserBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout helpLayout;

  /**
   * Holds the nested binding for the included network-error content rather than a plain view; that
   * layout's children are reached through its fields.
   */
  public final UiStatusLayoutNetworkErrorBinding networkErrorConentLayout;

  public final LinearLayout networkErrorLayout;

  public final ProgressBar progressBar;

  public final SimpleRoundLayout rollLayout;

  public final Toolbar toolbar;

  public final ImageView toolbarClose;

  public final ImageButton toolbarRightIb;

  public final TextView toolbarRightTv;

  public final TextView toolbarTitle;

  public final TextView tvHelp;

  public final TextView tvHint;

  public final FrameLayout videoLayout;

  public final WebView webView;

  private ActivityWebBrowserBinding(FrameLayout rootView, FrameLayout helpLayout,
      UiStatusLayoutNetworkErrorBinding networkErrorConentLayout, LinearLayout networkErrorLayout,
      ProgressBar progressBar, SimpleRoundLayout rollLayout, Toolbar toolbar, ImageView toolbarClose,
      ImageButton toolbarRightIb, TextView toolbarRightTv, TextView toolbarTitle, TextView tvHelp,
      TextView tvHint, FrameLayout videoLayout, WebView webView) {
    this.rootView = rootView;
    this.helpLayout = helpLayout;
    this.networkErrorConentLayout = networkErrorConentLayout;
    this.networkErrorLayout = networkErrorLayout;
    this.progressBar = progressBar;
    this.rollLayout = rollLayout;
    this.toolbar = toolbar;
    this.toolbarClose = toolbarClose;
    this.toolbarRightIb = toolbarRightIb;
    this.toolbarRightTv = toolbarRightTv;
    this.toolbarTitle = toolbarTitle;
    this.tvHelp = tvHelp;
    this.tvHint = tvHint;
    this.videoLayout = videoLayout;
    this.webView = webView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no container to build layout params from, and the root's
   * XML layout attributes are not turned into params.
   */
  public static ActivityWebBrowserBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWebBrowserBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. This way the call returns the
    // inflated root rather than the parent, and a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_web_browser, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, or the cast in the final constructor call throws
   * ClassCastException. That happens only after all fourteen lookups pass.
   */
  public static ActivityWebBrowserBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step assigns id before searching, so breaking out of this block leaves id holding the
    // id that failed. For example, if helpLayout is found but networkErrorConentLayout is not, id
    // is R.id.networkErrorConentLayout when the message is built.
    missingId: {
      id = R.id.helpLayout;
      FrameLayout helpLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpLayout == null) {
        break missingId;
      }

      id = R.id.networkErrorConentLayout;
      View networkErrorConentLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorConentLayout == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it always receives a real view.
      UiStatusLayoutNetworkErrorBinding binding_networkErrorConentLayout = UiStatusLayoutNetworkErrorBinding.bind(networkErrorConentLayout);

      id = R.id.networkErrorLayout;
      LinearLayout networkErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rollLayout;
      SimpleRoundLayout rollLayout = ViewBindings.findChildViewById(rootView, id);
      if (rollLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_close;
      ImageView toolbarClose = ViewBindings.findChildViewById(rootView, id);
      if (toolbarClose == null) {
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

      id = R.id.tvHelp;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      FrameLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views, so every public field of
      // the result is non-null.
      return new ActivityWebBrowserBinding((FrameLayout) rootView, helpLayout,
          binding_networkErrorConentLayout, networkErrorLayout, progressBar, rollLayout, toolbar,
          toolbarClose, toolbarRightIb, toolbarRightTv, toolbarTitle, tvHelp, tvHint, videoLayout,
          webView);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form, so the
    // message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

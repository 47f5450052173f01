/*
 * Binds the dialog_common_agreement layout: a RelativeLayout root holding a LinearLayout, two OK
 * texts, a title text and a WebView. inflate creates the layout and passes it to bind, which looks
 * up five children in order and throws naming the first missing id. The rootLayout field is not
 * looked up but is the root itself, so it and getRoot return the same view.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogCommonAgreementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final TextView okView;

  @NonNull
  public final TextView okView1;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final WebView webView;

  private DialogCommonAgreementBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout frameLayout, @NonNull TextView okView, @NonNull TextView okView1,
      @NonNull RelativeLayout rootLayout, @NonNull TextView titleView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.okView = okView;
    this.okView1 = okView1;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; addView below attaches when requested, and true with
    // a null parent throws.
    View root = inflater.inflate(R.layout.dialog_common_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonAgreementBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports the exact missing id.
    missingId: {
      id = R.id.frameLayout;
      LinearLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.okView;
      TextView okView = ViewBindings.findChildViewById(rootView, id);
      if (okView == null) {
        break missingId;
      }

      id = R.id.okView1;
      TextView okView1 = ViewBindings.findChildViewById(rootView, id);
      if (okView1 == null) {
        break missingId;
      }

      // rootLayout is the root view cast, not a child search, so it can never be missing and id is
      // left unchanged. A root that is not a RelativeLayout throws ClassCastException here, before
      // titleView and webView are searched.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The first argument and rootLayout are the same object.
      return new DialogCommonAgreementBinding((RelativeLayout) rootView, frameLayout, okView,
          okView1, rootLayout, titleView, webView);
    }
    // Only reached by a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

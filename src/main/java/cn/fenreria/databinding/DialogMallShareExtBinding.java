/*
 * Wraps the dialog_mall_share_ext layout so its views are read through typed final fields. inflate
 * builds the view tree and hands its root to bind, which finds each required child by id and
 * throws on the first one absent; only then does the private constructor store the views. The root
 * RelativeLayout is held twice, as rootView and shareContentLl, and the tempShareLayout child is
 * kept as a nested DialogMallShareBinding.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.FixedWebView;

public final class DialogMallShareExtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FixedWebView contentTv;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup, so a root
   * that is not a RelativeLayout throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout shareContentLl;

  @NonNull
  public final LinearLayout shareLayout;

  /**
   * Holds what DialogMallShareBinding.bind returns for the tempShareLayout child, so that child's
   * inner views are read through it.
   */
  @NonNull
  public final DialogMallShareBinding tempShareLayout;

  @NonNull
  public final LinearLayout webviewLayout;

  private DialogMallShareExtBinding(@NonNull RelativeLayout rootView,
      @NonNull FixedWebView contentTv, @NonNull RelativeLayout shareContentLl,
      @NonNull LinearLayout shareLayout, @NonNull DialogMallShareBinding tempShareLayout,
      @NonNull LinearLayout webviewLayout) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.shareContentLl = shareContentLl;
    this.shareLayout = shareLayout;
    this.tempShareLayout = tempShareLayout;
    this.webviewLayout = webviewLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMallShareExtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMallShareExtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params; the addView below
    // attaches it, and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_mall_share_ext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMallShareExtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found, and later views are not searched.
    missingId: {
      id = R.id.content_tv;
      FixedWebView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      RelativeLayout shareContentLl = (RelativeLayout) rootView;

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.tempShareLayout;
      View tempShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (tempShareLayout == null) {
        break missingId;
      }
      DialogMallShareBinding binding_tempShareLayout = DialogMallShareBinding.bind(tempShareLayout);

      id = R.id.webview_layout;
      LinearLayout webviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (webviewLayout == null) {
        break missingId;
      }

      return new DialogMallShareExtBinding((RelativeLayout) rootView, contentTv, shareContentLl,
          shareLayout, binding_tempShareLayout, webviewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

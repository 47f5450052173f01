/*
 * Wraps the dialog_presale_agreement layout, whose root view is itself a WebView. inflate creates
 * that view, and bind casts the same root into both rootView and webView. The two fields therefore
 * refer to one object, and no lookup by child id takes place.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

public final class DialogPresaleAgreementBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView webView;

  private DialogPresaleAgreementBinding(@NonNull WebView rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPresaleAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPresaleAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_presale_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPresaleAgreementBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the one case this method reports by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException. After this, getRoot and webView return
    // the same WebView.
    WebView webView = (WebView) rootView;

    return new DialogPresaleAgreementBinding((WebView) rootView, webView);
  }
}

/*
 * Binds the ui_status_layout_network_error layout: a LinearLayout root holding an error message
 * text view and a retry text view. inflate builds the tree and hands the root to bind. bind reuses
 * the root as rootLayout and looks up the two text views, throwing with the missing ID's name if
 * either is absent.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class UiStatusLayoutNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout's root, the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvMsgError;

  @NonNull
  public final TextView tvNetworkErrorRetry;

  private UiStatusLayoutNetworkErrorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull TextView tvMsgError,
      @NonNull TextView tvNetworkErrorRetry) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.tvMsgError = tvMsgError;
    this.tvNetworkErrorRetry = tvNetworkErrorRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiStatusLayoutNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiStatusLayoutNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_status_layout_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiStatusLayoutNetworkErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root fills the rootLayout role, so it is cast instead of looked up; this runs before
      // any ID check.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_msg_error;
      TextView tvMsgError = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgError == null) {
        break missingId;
      }

      // Reached only after tv_msg_error was found. If this view is missing, id still holds
      // tv_network_error_retry when the block is left, so the message names it.
      id = R.id.tv_network_error_retry;
      TextView tvNetworkErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkErrorRetry == null) {
        break missingId;
      }

      return new UiStatusLayoutNetworkErrorBinding((LinearLayout) rootView, rootLayout, tvMsgError,
          tvNetworkErrorRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

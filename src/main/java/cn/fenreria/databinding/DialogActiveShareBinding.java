/*
 * Gives typed access to one cancel TextView, four LinearLayout children and a Space, all found by
 * id inside one inflated LinearLayout root. Callers either inflate the layout through one of two
 * inflate methods, which both end in bind, or call bind on a view tree they already have. bind
 * checks every required child before building the object, so a returned binding never holds a null
 * view. The binding keeps no other state, and getRoot hands back the same root that was passed to
 * bind.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * Holds final references fixed at construction, and the constructor is private, so instances come
 * only from bind.
 */
public final class DialogActiveShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final LinearLayout copyLayout;

  @NonNull
  public final LinearLayout qqLayout;

  @NonNull
  public final LinearLayout saveLayout;

  @NonNull
  public final Space spaceView;

  @NonNull
  public final LinearLayout wechatLayout;

  private DialogActiveShareBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelView,
      @NonNull LinearLayout copyLayout, @NonNull LinearLayout qqLayout,
      @NonNull LinearLayout saveLayout, @NonNull Space spaceView,
      @NonNull LinearLayout wechatLayout) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.copyLayout = copyLayout;
    this.qqLayout = qqLayout;
    this.saveLayout = saveLayout;
    this.spaceView = spaceView;
    this.wechatLayout = wechatLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActiveShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActiveShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, so parent can still
    // supply layout params for the root while the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_active_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActiveShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below and skip the
    // remaining lookups; e.g. if copyLayout is absent, id still equals R.id.copyLayout when the
    // jump happens.
    missingId: {
      id = R.id.cancelView;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.copyLayout;
      LinearLayout copyLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyLayout == null) {
        break missingId;
      }

      id = R.id.qqLayout;
      LinearLayout qqLayout = ViewBindings.findChildViewById(rootView, id);
      if (qqLayout == null) {
        break missingId;
      }

      id = R.id.saveLayout;
      LinearLayout saveLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveLayout == null) {
        break missingId;
      }

      id = R.id.spaceView;
      Space spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.wechatLayout;
      LinearLayout wechatLayout = ViewBindings.findChildViewById(rootView, id);
      if (wechatLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, and it is reached
      // only after all six children were found.
      return new DialogActiveShareBinding((LinearLayout) rootView, cancelView, copyLayout,
          qqLayout, saveLayout, spaceView, wechatLayout);
    }
    // getResourceName gives the id in package:type/entry form, so the message names the exact view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

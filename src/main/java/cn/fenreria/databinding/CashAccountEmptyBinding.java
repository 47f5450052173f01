/*
 * Binds the cash_account_empty layout, a LinearLayout root holding a FrameLayout and a TextView,
 * to typed fields. inflate creates the tree, and bind finds the two children in the order
 * frame_zfb then tv_title. If either is not found, bind throws a NullPointerException that names
 * the first missing id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * Binding for {@link LinearLayout} layout resource {@code cash_account_empty}.
 */
public final class CashAccountEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameZfb;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind once both children are found, so neither field is null.
   */
  private CashAccountEmptyBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameZfb,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.frameZfb = frameZfb;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashAccountEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashAccountEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the new root; parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.cash_account_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashAccountEmptyBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.frame_zfb;
      FrameLayout frameZfb = ViewBindings.findChildViewById(rootView, id);
      if (frameZfb == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind is given a view of
      // another type.
      return new CashAccountEmptyBinding((LinearLayout) rootView, frameZfb, tvTitle);
    }
    // With both children missing, the message names frame_zfb, since its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_vip_product layout. The inflate overloads create
 * the tree and pass its root to bind. bind resolves five children in a fixed order and stops with
 * an exception on the first one it cannot find. The finished object only holds those references
 * plus the root LinearLayout.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * {@link ViewBinding} Class for {@code R.layout.activity_vip_product}.
 */
public final class ActivityVipProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView gameTypeView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleView;

  /**
   * Reachable only through bind, so each stored reference is known to be non-null.
   */
  private ActivityVipProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView backView,
      @NonNull FrameLayout contentLayout, @NonNull ImageView gameTypeView,
      @NonNull RelativeLayout titleLayout, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.backView = backView;
    this.contentLayout = contentLayout;
    this.gameTypeView = gameTypeView;
    this.titleLayout = titleLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is inflated without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent is used only to build layout params. A true
    // attachToParent adds the root afterward and so needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vip_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipProductBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each step sets id before searching, so at a break id holds the first missing view's ID. If
    // backView and contentLayout exist but gameTypeView does not, the message names gameTypeView,
    // and titleLayout and titleView are never looked up.
    missingId: {
      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.gameTypeView;
      ImageView gameTypeView = ViewBindings.findChildViewById(rootView, id);
      if (gameTypeView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reaching this line means all five lookups succeeded. The root must be a LinearLayout or
      // the cast throws.
      return new ActivityVipProductBinding((LinearLayout) rootView, backView, contentLayout,
          gameTypeView, titleLayout, titleView);
    }
    // The failing ID is resolved to its package:id/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the item_quick_function layout: an icon, a title, and a message area made
 * of a RelativeLayout, a count text and a more-messages image. The root FrameLayout is also the
 * itemLayout field, so only five children are looked up. bind checks them in the order iconView,
 * moreMsgView, msgCountView, msgLayout, titleView and throws naming the first missing id;
 * otherwise it wraps all of them in one binding.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemQuickFunctionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iconView;

  /**
   * Same object as rootView; both fields are final, so they cannot drift apart.
   */
  @NonNull
  public final FrameLayout itemLayout;

  @NonNull
  public final ImageView moreMsgView;

  @NonNull
  public final TextView msgCountView;

  /**
   * msgLayout is located from the root independently of the other views, so the binding does not
   * check that msgCountView or moreMsgView sit inside it.
   */
  @NonNull
  public final RelativeLayout msgLayout;

  @NonNull
  public final TextView titleView;

  private ItemQuickFunctionBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconView,
      @NonNull FrameLayout itemLayout, @NonNull ImageView moreMsgView,
      @NonNull TextView msgCountView, @NonNull RelativeLayout msgLayout,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.itemLayout = itemLayout;
    this.moreMsgView = moreMsgView;
    this.msgCountView = msgCountView;
    this.msgLayout = msgLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment, when requested, happens below so that
    // bind gets the item root.
    View root = inflater.inflate(R.layout.item_quick_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickFunctionBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.iconView;
      // iconView is looked up before the root is cast, so a missing icon is reported even if the
      // root type is also wrong.
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // Taken from the root by a cast, not by id, after iconView is found; a root that is not a
      // FrameLayout throws ClassCastException here.
      FrameLayout itemLayout = (FrameLayout) rootView;

      id = R.id.moreMsgView;
      ImageView moreMsgView = ViewBindings.findChildViewById(rootView, id);
      if (moreMsgView == null) {
        break missingId;
      }

      id = R.id.msgCountView;
      TextView msgCountView = ViewBindings.findChildViewById(rootView, id);
      if (msgCountView == null) {
        break missingId;
      }

      id = R.id.msgLayout;
      RelativeLayout msgLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new ItemQuickFunctionBinding((FrameLayout) rootView, iconView, itemLayout, moreMsgView,
          msgCountView, msgLayout, titleView);
    }
    // For example, a layout lacking both msgCountView and titleView reports msgCountView, since it
    // is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_send_helper_privilege layout to typed fields so callers reach its title,
 * description and icon without looking up ids themselves. Callers either call inflate, which then
 * calls bind, or pass an already inflated root straight to bind. bind looks up each child by id
 * and casts the root to LinearLayout. It either returns a fully populated instance or throws,
 * naming the first id it could not find.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemSendHelperPrivilegeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final ImageView iconView;

  /**
   * Holds the same LinearLayout object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView titleView;

  private ItemSendHelperPrivilegeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descView, @NonNull ImageView iconView, @NonNull LinearLayout itemLayout,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.descView = descView;
    this.iconView = iconView;
    this.itemLayout = itemLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendHelperPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendHelperPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so parent only
    // supplies layout parameters and the view is added afterward; parent must therefore be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_send_helper_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendHelperPrivilegeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.descView;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // No lookup is done here because the root itself is reused; a root of another type fails
      // with a ClassCastException instead of taking the missing-id path.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ItemSendHelperPrivilegeBinding((LinearLayout) rootView, descView, iconView,
          itemLayout, titleView);
    }
    // Reached only through a break, so id still holds the last id tried; for example, if descView
    // is found but iconView is not, the message names iconView and titleView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

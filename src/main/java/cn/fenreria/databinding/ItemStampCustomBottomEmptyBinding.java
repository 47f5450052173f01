/*
 * Holds the single text child of this item next to its LinearLayout root, obtained either by
 * inflating the layout or by binding a view that already exists; bind refuses to build the holder
 * unless that child is found.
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

public final class ItemStampCustomBottomEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivIcon;

  private ItemStampCustomBottomEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStampCustomBottomEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStampCustomBottomEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by hand below, so bind is given
    // the item root itself.
    View root = inflater.inflate(R.layout.item_stamp_custom_bottom_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStampCustomBottomEmptyBinding bind(@NonNull View rootView) {
    int id;
    // If iv_icon is absent, the break skips the return and the code after the block reports that
    // id by its resource name. A root that is not a LinearLayout fails the cast with a
    // ClassCastException instead.
    missingId: {
      id = R.id.iv_icon;
      TextView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      return new ItemStampCustomBottomEmptyBinding((LinearLayout) rootView, ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

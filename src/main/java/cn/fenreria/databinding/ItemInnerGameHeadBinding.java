/*
 * Binds the item_inner_game_head layout: a LinearLayout root with a RoundImageView and a text
 * view. The root is reachable both through getRoot and through the linearRoot field, and bind
 * throws if either child ID is missing.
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
import cn.fenreria.view.RoundImageView;

public final class ItemInnerGameHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView itemInnerGameHeadIv;

  @NonNull
  public final TextView itemInnerGameHeadTv;

  /**
   * Points at the same LinearLayout as rootView; it is not found by ID.
   */
  @NonNull
  public final LinearLayout linearRoot;

  private ItemInnerGameHeadBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView itemInnerGameHeadIv, @NonNull TextView itemInnerGameHeadTv,
      @NonNull LinearLayout linearRoot) {
    this.rootView = rootView;
    this.itemInnerGameHeadIv = itemInnerGameHeadIv;
    this.itemInnerGameHeadTv = itemInnerGameHeadTv;
    this.linearRoot = linearRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInnerGameHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInnerGameHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_inner_game_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInnerGameHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_inner_game_head_iv;
      // Assigned to the RoundImageView type, so a view of another class under this ID throws
      // ClassCastException at this line.
      RoundImageView itemInnerGameHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (itemInnerGameHeadIv == null) {
        break missingId;
      }

      id = R.id.item_inner_game_head_tv;
      TextView itemInnerGameHeadTv = ViewBindings.findChildViewById(rootView, id);
      if (itemInnerGameHeadTv == null) {
        break missingId;
      }

      // Taken from rootView rather than looked up, since findChildViewById searches only the
      // descendants of the root. This step runs after both child lookups and cannot break the
      // block.
      LinearLayout linearRoot = (LinearLayout) rootView;

      return new ItemInnerGameHeadBinding((LinearLayout) rootView, itemInnerGameHeadIv,
          itemInnerGameHeadTv, linearRoot);
    }
    // Only reached after a break; id names the first of the two child IDs that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

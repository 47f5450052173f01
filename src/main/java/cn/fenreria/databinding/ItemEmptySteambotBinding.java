/*
 * Binds the item_empty_steambot layout. inflate builds a tree with a LinearLayout root and hands
 * it to bind, which finds two text views and an image view beneath it. Only when all three exist
 * does bind build the holder, which callers use through its public final fields and getRoot.
 * Otherwise it throws an error that names the first missing view.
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

public final class ItemEmptySteambotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyTipTv;

  @NonNull
  public final ImageView ivAnchor;

  @NonNull
  public final TextView steamBindTv;

  private ItemEmptySteambotBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyTipTv,
      @NonNull ImageView ivAnchor, @NonNull TextView steamBindTv) {
    this.rootView = rootView;
    this.emptyTipTv = emptyTipTv;
    this.ivAnchor = ivAnchor;
    this.steamBindTv = steamBindTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptySteambotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptySteambotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attach stays false so that adding the view is
    // decided by the flag.
    View root = inflater.inflate(R.layout.item_empty_steambot, parent, false);
    // When the flag is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptySteambotBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      // emptyTipTv is looked up first, then iv_anchor, then steamBindTv, and the earliest absent
      // one is reported.
      id = R.id.emptyTipTv;
      TextView emptyTipTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTipTv == null) {
        break missingId;
      }

      // If this id is on a view that is not an ImageView, the generic assignment throws
      // ClassCastException instead of the named error.
      id = R.id.iv_anchor;
      ImageView ivAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchor == null) {
        break missingId;
      }

      id = R.id.steamBindTv;
      TextView steamBindTv = ViewBindings.findChildViewById(rootView, id);
      if (steamBindTv == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups, and it throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemEmptySteambotBinding((LinearLayout) rootView, emptyTipTv, ivAnchor,
          steamBindTv);
    }
    // If emptyTipTv is found but iv_anchor is not, id holds R.id.iv_anchor and the name reads
    // package:id/iv_anchor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

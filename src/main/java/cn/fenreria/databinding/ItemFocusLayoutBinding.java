/*
 * Binds the item_focus_layout tree, which has a FrameLayout root and five required descendants, to
 * final typed fields. A caller inflates through either inflate overload, or passes an existing
 * root to bind. bind searches the root's descendants in order: dataTipIv, dataTipLayout,
 * dataTipTv, editView, then resetSortView. The first ID not found ends the search with a
 * NullPointerException that names it.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemFocusLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dataTipIv;

  @NonNull
  public final LinearLayout dataTipLayout;

  @NonNull
  public final TextView dataTipTv;

  @NonNull
  public final ImageView editView;

  @NonNull
  public final TextView resetSortView;

  private ItemFocusLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView dataTipIv,
      @NonNull LinearLayout dataTipLayout, @NonNull TextView dataTipTv, @NonNull ImageView editView,
      @NonNull TextView resetSortView) {
    this.rootView = rootView;
    this.dataTipIv = dataTipIv;
    this.dataTipLayout = dataTipLayout;
    this.dataTipTv = dataTipTv;
    this.editView = editView;
    this.resetSortView = resetSortView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFocusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFocusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here. The root joins the parent
    // only through the addView call below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_focus_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFocusLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Because id is assigned right before each search, a break out of this block carries the ID of
    // the lookup that failed to the code after it.
    missingId: {
      id = R.id.dataTipIv;
      ImageView dataTipIv = ViewBindings.findChildViewById(rootView, id);
      if (dataTipIv == null) {
        break missingId;
      }

      // Lookups that already succeeded are discarded when a later one fails. For example, a
      // missing dataTipLayout throws even though dataTipIv was found.
      id = R.id.dataTipLayout;
      LinearLayout dataTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataTipLayout == null) {
        break missingId;
      }

      id = R.id.dataTipTv;
      TextView dataTipTv = ViewBindings.findChildViewById(rootView, id);
      if (dataTipTv == null) {
        break missingId;
      }

      id = R.id.editView;
      ImageView editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.resetSortView;
      TextView resetSortView = ViewBindings.findChildViewById(rootView, id);
      if (resetSortView == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException if the root has another type.
      return new ItemFocusLayoutBinding((FrameLayout) rootView, dataTipIv, dataTipLayout, dataTipTv,
          editView, resetSortView);
    }
    // getResourceName maps the numeric ID to its declared name so the error points at the right
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

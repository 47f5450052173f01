/*
 * Holds typed references to the views of the accessories_container_item layout, so callers can
 * reach them without repeated id lookups. Both inflate overloads create the layout and pass its
 * root to bind. bind looks up five required children in a fixed order and builds the holder only
 * when every one is found. Otherwise it throws, naming the first id that was missing.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class AccessoriesContainerItemBinding implements ViewBinding {
  /**
   * The root stays private and is reached only through getRoot, whose return type is narrowed to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBlueLine;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout titleLL;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private AccessoriesContainerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBlueLine, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout titleLL, @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBlueLine = ivBlueLine;
    this.recyclerView = recyclerView;
    this.titleLL = titleLL;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccessoriesContainerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccessoriesContainerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent, when given, only supplies layout params,
    // and the add happens below. Passing attachToParent true with a null parent therefore throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.accessories_container_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccessoriesContainerItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivBlueLine;
      ImageView ivBlueLine = ViewBindings.findChildViewById(rootView, id);
      if (ivBlueLine == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleLL;
      ConstraintLayout titleLL = ViewBindings.findChildViewById(rootView, id);
      if (titleLL == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other view type raises
      // ClassCastException here instead of the missing-view exception.
      return new AccessoriesContainerItemBinding((ConstraintLayout) rootView, ivBlueLine,
          recyclerView, titleLL, tvMore, tvTitle);
    }
    // This is reached only by a break, so id holds the first lookup that returned null. For
    // example, a layout lacking both tvMore and tvTitle reports only tvMore, in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the receive_haggle_detail_layout layout, rooted in a
 * RelativeLayout. The inflate overloads build the tree and pass its root to bind. bind resolves
 * each required child by id and hands them to the private constructor. A missing id ends in a
 * NullPointerException that names it, so no instance ever holds a null view.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ReceiveHaggleDetailLayoutBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to RelativeLayout and exposed only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view is final, set once by the constructor, and non-null, since bind builds an
   * instance only after all seven lookups succeed.
   */
  @NonNull
  public final TextView acceptView;

  @NonNull
  public final TextView allSelectView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView numView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView refuseView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ReceiveHaggleDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView acceptView, @NonNull TextView allSelectView,
      @NonNull RelativeLayout bottomLayout, @NonNull TextView numView,
      @NonNull RecyclerView recyclerView, @NonNull TextView refuseView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.acceptView = acceptView;
    this.allSelectView = allSelectView;
    this.bottomLayout = bottomLayout;
    this.numView = numView;
    this.recyclerView = recyclerView;
    this.refuseView = refuseView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveHaggleDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with its layout_* attributes not applied against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveHaggleDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root instead of the parent,
    // while the parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.receive_haggle_detail_layout, parent, false);
    // Needs a non-null parent when true, else addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveHaggleDetailLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // The first absent id ends the search; if both numView and refuseView are missing, only
      // numView is reported.
      id = R.id.acceptView;
      TextView acceptView = ViewBindings.findChildViewById(rootView, id);
      if (acceptView == null) {
        break missingId;
      }

      id = R.id.allSelectView;
      TextView allSelectView = ViewBindings.findChildViewById(rootView, id);
      if (allSelectView == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.numView;
      TextView numView = ViewBindings.findChildViewById(rootView, id);
      if (numView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refuseView;
      TextView refuseView = ViewBindings.findChildViewById(rootView, id);
      if (refuseView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a RelativeLayout.
      return new ReceiveHaggleDetailLayoutBinding((RelativeLayout) rootView, acceptView,
          allSelectView, bottomLayout, numView, recyclerView, refuseView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This also escapes from both inflate overloads, so a layout missing any of these views fails
    // as soon as it is inflated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

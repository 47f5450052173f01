/*
 * Holds three children of the feed_back_item_right layout, a CircleImageView, a TextView and a
 * RecyclerView, under a RelativeLayout root. Both inflate overloads end in bind, which is also the
 * entry point for a tree inflated elsewhere. bind resolves the children by id in declaration order
 * and stops at the first one absent, so the lookups after it never run.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FeedBackItemRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView headView;

  @NonNull
  public final TextView reasonView;

  /**
   * Unlike the left item binding, this one also requires a RecyclerView; bind throws if the layout
   * lacks one.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private FeedBackItemRightBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView headView, @NonNull TextView reasonView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.headView = headView;
    this.reasonView = reasonView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBackItemRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives a detached root whose layout params are not derived from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBackItemRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_back_item_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBackItemRightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.headView;
      CircleImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.reasonView;
      TextView reasonView = ViewBindings.findChildViewById(rootView, id);
      if (reasonView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The generic lookup is cast to RecyclerView on assignment, so a view with this id but of
      // another class fails with ClassCastException rather than the missing-view message.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FeedBackItemRightBinding((RelativeLayout) rootView, headView, reasonView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

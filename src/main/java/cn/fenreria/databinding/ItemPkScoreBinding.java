/*
 * Connects the item_pk_score layout's root and its four required child views to typed fields, so
 * callers reach them without repeated lookups. Both inflate overloads build the view tree and hand
 * it to bind. bind checks each child in a fixed order and either builds the binding or throws,
 * naming the first absent id. The constructor is private, so bind is the only way an instance is
 * made.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

public final class ItemPkScoreBinding implements ViewBinding {
  @NonNull
  private final SimpleRoundLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewRight;

  @NonNull
  public final TextView teamNameView;

  private ItemPkScoreBinding(@NonNull SimpleRoundLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewRight,
      @NonNull TextView teamNameView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.recyclerViewRight = recyclerViewRight;
    this.teamNameView = teamNameView;
  }

  @Override
  @NonNull
  public SimpleRoundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes are not turned into params and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the parent still supplies
    // layout params while the view is added by hand below. parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_pk_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkScoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Example: if iv_back and recyclerView exist but recyclerViewRight does not, id is left at
    // R.id.recyclerViewRight when the block breaks. The exception names that id, and teamNameView
    // is never checked.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewRight;
      RecyclerView recyclerViewRight = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRight == null) {
        break missingId;
      }

      id = R.id.teamNameView;
      TextView teamNameView = ViewBindings.findChildViewById(rootView, id);
      if (teamNameView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a SimpleRoundLayout, even
      // when all four children were found.
      return new ItemPkScoreBinding((SimpleRoundLayout) rootView, ivBack, recyclerView,
          recyclerViewRight, teamNameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

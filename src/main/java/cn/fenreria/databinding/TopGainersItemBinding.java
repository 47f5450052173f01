/*
 * Binds the top_gainers_item layout, a ConstraintLayout holding an image, a nested RecyclerView
 * and four text views, into final fields. inflate creates the tree, optionally attaches it, and
 * passes its root to bind. bind looks up the six children one after another and builds the binding
 * only when every one is present. Any absent child ends the search and raises a
 * NullPointerException naming that ID, so later children are not looked up.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundImageView;

public final class TopGainersItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the app's SimpleRoundImageView, so the layout's view with this ID must be of that
   * type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SimpleRoundImageView ivImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private TopGainersItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleRoundImageView ivImg, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPercent, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.recyclerView = recyclerView;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPercent = tvPercent;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopGainersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopGainersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the returned view is the ConstraintLayout root that bind
    // expects. When attachToParent is true, the root is added by hand to parent, which must then
    // be non-null.
    View root = inflater.inflate(R.layout.top_gainers_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopGainersItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in the order the fields are declared, and only the first missing child in this
      // order is reported. For example, a layout lacking both tvPercent and tvTitle reports
      // tvPercent.
      id = R.id.ivImg;
      SimpleRoundImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TopGainersItemBinding((ConstraintLayout) rootView, ivImg, recyclerView,
          tvOriginalPrice, tvPercent, tvPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Provides typed access to the cdk_item layout: a ConstraintLayout root with a
 * SimpleRoundImageView, a nested RecyclerView and four TextViews. inflate produces the tree, and
 * bind collects the six children by id in the order they are declared. The private constructor
 * then stores them in final fields. A missing child stops bind with a NullPointerException, so a
 * returned binding always has all six views.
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

/**
 * Binding for {@link ConstraintLayout} layout resource {@code cdk_item}.
 */
public final class CdkItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleRoundImageView ivImg;

  /**
   * Found like the other children; this binding only holds the reference and sets no adapter or
   * layout manager on it.
   */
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

  private CdkItemBinding(@NonNull ConstraintLayout rootView, @NonNull SimpleRoundImageView ivImg,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPercent, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.recyclerView = recyclerView;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPercent = tvPercent;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the ConstraintLayout passed to bind; when the binding was inflated without attaching,
   * callers add this view to a container themselves.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CdkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CdkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root for bind, with parent
    // used only for layout params and, when attachToParent is true, for addView.
    View root = inflater.inflate(R.layout.cdk_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CdkItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Example: for a tree lacking tvPrice, four lookups succeed, the fifth breaks out with id set
    // to tvPrice, and tvTitle is never searched.
    missingId: {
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

      // Throws ClassCastException if the root is not a ConstraintLayout; all six children are
      // known non-null here.
      return new CdkItemBinding((ConstraintLayout) rootView, ivImg, recyclerView, tvOriginalPrice,
          tvPercent, tvPrice, tvTitle);
    }
    // Names only the first missing view, e.g. "cn.fenreria:id/tvPercent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

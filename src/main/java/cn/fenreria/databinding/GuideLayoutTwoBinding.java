/*
 * Inflates the guide_layout_two layout and keeps typed references to its root ConstraintLayout and
 * three of its children. Both inflate overloads end in bind. bind finds each child by id in a
 * fixed order. It then either returns a binding with every field filled or throws, naming the
 * first id it could not find. The public fields are final, so a binding always points at the views
 * it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class GuideLayoutTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvWay;

  /**
   * Private, so instances only come out of bind once all three children have been found; that is
   * what lets every field be final and non-null.
   */
  private GuideLayoutTwoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTop,
      @NonNull TextView tvDesc, @NonNull TextView tvWay) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.tvDesc = tvDesc;
    this.tvWay = tvWay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideLayoutTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideLayoutTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; parent is given only so the root picks up that
    // parent's layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.guide_layout_two, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call fails before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideLayoutTwoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_way;
      TextView tvWay = ViewBindings.findChildViewById(rootView, id);
      if (tvWay == null) {
        break missingId;
      }

      return new GuideLayoutTwoBinding((ConstraintLayout) rootView, ivTop, tvDesc, tvWay);
    }
    // Reached only by a break. If iv_top and tv_desc are found but tv_way is not, id still holds
    // R.id.tv_way, so the message names tv_way as a full package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

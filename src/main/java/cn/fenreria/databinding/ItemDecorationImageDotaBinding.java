/*
 * Binds the item_decoration_image_dota layout, a LinearLayout root with a decoration ImageView and
 * two description TextViews. inflate builds the tree and hands its root to bind. bind looks up
 * iv_decoration, tv_desc_one and tv_desc_two in that order and throws with the first id that is
 * missing. The public fields and getRoot() are then fixed for the life of the binding.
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

public final class ItemDecorationImageDotaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDecoration;

  @NonNull
  public final TextView tvDescOne;

  @NonNull
  public final TextView tvDescTwo;

  private ItemDecorationImageDotaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDecoration, @NonNull TextView tvDescOne, @NonNull TextView tvDescTwo) {
    this.rootView = rootView;
    this.ivDecoration = ivDecoration;
    this.tvDescOne = tvDescOne;
    this.tvDescTwo = tvDescTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDecorationImageDotaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDecorationImageDotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_decoration_image_dota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDecorationImageDotaBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // The order of the checks decides the report: if iv_decoration is present but both
      // descriptions are missing, the error names tv_desc_one.
      id = R.id.iv_decoration;
      ImageView ivDecoration = ViewBindings.findChildViewById(rootView, id);
      if (ivDecoration == null) {
        break missingId;
      }

      id = R.id.tv_desc_one;
      TextView tvDescOne = ViewBindings.findChildViewById(rootView, id);
      if (tvDescOne == null) {
        break missingId;
      }

      id = R.id.tv_desc_two;
      TextView tvDescTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTwo == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three lookups
      // have succeeded.
      return new ItemDecorationImageDotaBinding((LinearLayout) rootView, ivDecoration, tvDescOne,
          tvDescTwo);
    }
    // id holds the id of the lookup that failed, turned into a name of the form
    // package:id/tv_desc_two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

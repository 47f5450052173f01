/*
 * Holds typed references to the nine views of a forecast_list_item row under a LinearLayout root:
 * a circular head image, three ImageViews, a star container and four text views. Callers inflate
 * the row, optionally attaching it to a parent, and receive the holder from bind. bind resolves
 * every child by ID before the constructor runs. The first ID that cannot be found stops the
 * lookup and is named in the thrown NullPointerException, so a returned holder never has a null
 * field.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ForecastListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView headView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivNumber;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout starLayout;

  @NonNull
  public final TextView tvEqual;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvVal;

  private ForecastListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView headView, @NonNull ImageView ivArrow, @NonNull ImageView ivNumber,
      @NonNull ImageView ivVip, @NonNull LinearLayout starLayout, @NonNull TextView tvEqual,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvVal) {
    this.rootView = rootView;
    this.headView = headView;
    this.ivArrow = ivArrow;
    this.ivNumber = ivNumber;
    this.ivVip = ivVip;
    this.starLayout = starLayout;
    this.tvEqual = tvEqual;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvVal = tvVal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForecastListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's root gets no parent-derived layout params and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForecastListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params that match parent's
    // type. Attaching then happens by hand only when requested, and that requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.forecast_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForecastListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is overwritten before each one. The error path after the
    // block can therefore report exactly which view stopped the binding. For example, a row layout
    // lacking iv_vip yields a message ending in id/iv_vip.
    missingId: {
      id = R.id.headView;
      CircleImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_number;
      ImageView ivNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.starLayout;
      LinearLayout starLayout = ViewBindings.findChildViewById(rootView, id);
      if (starLayout == null) {
        break missingId;
      }

      id = R.id.tv_equal;
      TextView tvEqual = ViewBindings.findChildViewById(rootView, id);
      if (tvEqual == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_val;
      TextView tvVal = ViewBindings.findChildViewById(rootView, id);
      if (tvVal == null) {
        break missingId;
      }

      // Casting fails with ClassCastException when the supplied root is not a LinearLayout, even
      // after all nine children were found.
      return new ForecastListItemBinding((LinearLayout) rootView, headView, ivArrow, ivNumber,
          ivVip, starLayout, tvEqual, tvName, tvNumber, tvVal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

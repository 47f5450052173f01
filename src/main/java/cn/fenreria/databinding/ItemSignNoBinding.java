/*
 * Binds the item_sign_no layout, a LinearLayout root with five required child views, to typed
 * public fields. inflate builds the view tree and hands it to bind, and bind can also be called
 * directly on an already inflated root. bind looks each child up by ID in a fixed order and throws
 * on the first one that is absent, so a returned instance never holds a null field.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

public final class ItemSignNoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgDayLayout;

  @NonNull
  public final SimpleRoundLayout bgPointLayout;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView pointTv;

  private ItemSignNoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bgDayLayout,
      @NonNull SimpleRoundLayout bgPointLayout, @NonNull TextView dateTv, @NonNull View lineView,
      @NonNull TextView pointTv) {
    this.rootView = rootView;
    this.bgDayLayout = bgDayLayout;
    this.bgPointLayout = bgPointLayout;
    this.dateTv = dateTv;
    this.lineView = lineView;
    this.pointTv = pointTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignNoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and does not attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root rather than the parent, while a
    // non-null parent still supplies layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_sign_no, parent, false);
    // attachToParent true requires a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignNoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so breaking out leaves the first missing ID for the
    // exception after the block.
    missingId: {
      id = R.id.bgDayLayout;
      LinearLayout bgDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgDayLayout == null) {
        break missingId;
      }

      id = R.id.bgPointLayout;
      SimpleRoundLayout bgPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgPointLayout == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.point_tv;
      TextView pointTv = ViewBindings.findChildViewById(rootView, id);
      if (pointTv == null) {
        break missingId;
      }

      return new ItemSignNoBinding((LinearLayout) rootView, bgDayLayout, bgPointLayout, dateTv,
          lineView, pointTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

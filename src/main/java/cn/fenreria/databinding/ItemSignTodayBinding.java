/*
 * Binds the item_sign_today layout's LinearLayout root and five required children to typed fields;
 * the set matches item_sign_no except that content_layout replaces bgDayLayout. Instances come
 * from inflate, which inflates and then calls bind, or from bind on a root inflated elsewhere.
 * bind checks the children in field order and throws NullPointerException naming the first missing
 * ID.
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

public final class ItemSignTodayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleRoundLayout bgPointLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView pointTv;

  private ItemSignTodayBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleRoundLayout bgPointLayout, @NonNull LinearLayout contentLayout,
      @NonNull TextView dateTv, @NonNull View lineView, @NonNull TextView pointTv) {
    this.rootView = rootView;
    this.bgPointLayout = bgPointLayout;
    this.contentLayout = contentLayout;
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
  public static ItemSignTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: there is no parent and nothing is attached, so the caller adds the root
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root itself; the parent is used only for
    // its layout params.
    View root = inflater.inflate(R.layout.item_sign_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignTodayBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor; id still
    // names the view that was not found.
    missingId: {
      id = R.id.bgPointLayout;
      SimpleRoundLayout bgPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgPointLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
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

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ItemSignTodayBinding((LinearLayout) rootView, bgPointLayout, contentLayout,
          dateTv, lineView, pointTv);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

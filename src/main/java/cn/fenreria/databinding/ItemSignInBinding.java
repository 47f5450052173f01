/*
 * Binds the item_sign_in layout, a LinearLayout root holding a SimpleRoundLayout for the point
 * background, a date label, a line view and a point label. inflate hands the new root to bind.
 * bind finds the four children by id in order and constructs the binding, or throws with the name
 * of the first id not found.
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

public final class ItemSignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleRoundLayout bgPointLayout;

  @NonNull
  public final TextView dateTv;

  /**
   * Typed as plain View, so any widget carrying the line_view id satisfies the lookup.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView pointTv;

  private ItemSignInBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleRoundLayout bgPointLayout, @NonNull TextView dateTv, @NonNull View lineView,
      @NonNull TextView pointTv) {
    this.rootView = rootView;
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
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, with attaching done by a separate addView, so bind receives the
    // layout's own root in both cases; an attaching inflate would return the parent instead.
    View root = inflater.inflate(R.layout.item_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignInBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception below.
    int id;
    missingId: {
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

      // Constructed only after bgPointLayout, date_tv, line_view and point_tv are all non-null, so
      // none of the public fields can be null.
      return new ItemSignInBinding((LinearLayout) rootView, bgPointLayout, dateTv, lineView,
          pointTv);
    }
    // Example: when line_view is absent, the break leaves id at R.id.line_view, and point_tv is
    // never looked up before this message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

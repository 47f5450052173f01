/*
 * Wraps the activity_abate_price_notice layout, whose root is a LinearLayout, in an object with
 * one final field per required child view: an image, an edit field and three text views. Callers
 * either inflate the layout through one of the inflate overloads or pass an existing root to bind.
 * bind checks each child before construction, so every field of a built instance is non-null.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityAbatePriceNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearView;

  @NonNull
  public final EditText editView;

  @NonNull
  public final TextView isNewestView;

  @NonNull
  public final TextView okView;

  @NonNull
  public final TextView priceView;

  /**
   * Private, so instances come only from bind after all five lookups have succeeded.
   */
  private ActivityAbatePriceNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearView, @NonNull EditText editView, @NonNull TextView isNewestView,
      @NonNull TextView okView, @NonNull TextView priceView) {
    this.rootView = rootView;
    this.clearView = clearView;
    this.editView = editView;
    this.isNewestView = isNewestView;
    this.okView = okView;
    this.priceView = priceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAbatePriceNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbatePriceNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater. The view is added to the
    // parent only afterwards, once inflation is complete, and then bind runs on it.
    View root = inflater.inflate(R.layout.activity_abate_price_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAbatePriceNoticeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, skipping
    // construction.
    missingId: {
      id = R.id.clearView;
      ImageView clearView = ViewBindings.findChildViewById(rootView, id);
      if (clearView == null) {
        break missingId;
      }

      id = R.id.editView;
      EditText editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.isNewestView;
      TextView isNewestView = ViewBindings.findChildViewById(rootView, id);
      if (isNewestView == null) {
        break missingId;
      }

      id = R.id.okView;
      TextView okView = ViewBindings.findChildViewById(rootView, id);
      if (okView == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException even
      // when all five children exist.
      return new ActivityAbatePriceNoticeBinding((LinearLayout) rootView, clearView, editView,
          isNewestView, okView, priceView);
    }
    // The resource name of the failing id, for instance one ending in id/editView, is appended to
    // the message, so the log shows which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the pay_item_lease_more layout so callers reach its views through typed fields. Both
 * inflate overloads build the view tree and pass it to bind. bind finds amountView, descView and
 * infoView by ID and stores them, with the LinearLayout root, in final fields. A layout lacking
 * any of the three IDs ends in an exception, so no instance is ever partly filled.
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

public final class PayItemLeaseMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final ImageView descView;

  @NonNull
  public final TextView infoView;

  /**
   * Private, so bind is the only way to get an instance, and it passes in only views it has
   * already found.
   */
  private PayItemLeaseMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountView, @NonNull ImageView descView, @NonNull TextView infoView) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.descView = descView;
    this.infoView = infoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayItemLeaseMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until someone adds
    // it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayItemLeaseMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params, but attachment is held back and done
    // explicitly below. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.pay_item_lease_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayItemLeaseMoreBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the ID that was not found.
    // For example, if amountView is present but descView is absent, the error names descView and
    // infoView is never searched.
    missingId: {
      id = R.id.amountView;
      TextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.descView;
      ImageView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.infoView;
      TextView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      // The root is cast, not checked, so a layout whose top view is not a LinearLayout fails here
      // with ClassCastException.
      return new PayItemLeaseMoreBinding((LinearLayout) rootView, amountView, descView, infoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException whose message holds the resource name
    // in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

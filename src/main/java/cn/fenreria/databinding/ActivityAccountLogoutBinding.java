/*
 * Groups the views of the activity_account_logout layout, a Button and two text views under a
 * LinearLayout root, into one immutable holder. Callers create it via inflate or bind, and bind
 * constructs it only after all three lookups succeed. If one fails, bind throws a
 * NullPointerException naming the first missing view.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityAccountLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmView;

  @NonNull
  public final TextView leaseAgreement;

  @NonNull
  public final TextView readAgreementView;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private ActivityAccountLogoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmView, @NonNull TextView leaseAgreement,
      @NonNull TextView readAgreementView) {
    this.rootView = rootView;
    this.confirmView = confirmView;
    this.leaseAgreement = leaseAgreement;
    this.readAgreementView = readAgreementView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, which bind needs;
    // the parent, if any, is joined after inflation.
    View root = inflater.inflate(R.layout.activity_account_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountLogoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // Checks run confirmView, leaseAgreement, readAgreementView; a break from any of them skips
    // the constructor call.
    missingId: {
      id = R.id.confirmView;
      Button confirmView = ViewBindings.findChildViewById(rootView, id);
      if (confirmView == null) {
        break missingId;
      }

      id = R.id.leaseAgreement;
      TextView leaseAgreement = ViewBindings.findChildViewById(rootView, id);
      if (leaseAgreement == null) {
        break missingId;
      }

      id = R.id.readAgreementView;
      TextView readAgreementView = ViewBindings.findChildViewById(rootView, id);
      if (readAgreementView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException.
      return new ActivityAccountLogoutBinding((LinearLayout) rootView, confirmView, leaseAgreement,
          readAgreementView);
    }
    // Only the first missing id is reported; a layout without both leaseAgreement and
    // readAgreementView names leaseAgreement alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

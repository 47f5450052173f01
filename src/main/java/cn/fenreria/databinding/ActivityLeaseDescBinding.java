/*
 * Wraps the activity_lease_desc layout, a RelativeLayout root holding one required button; bind
 * finds the button by id and throws with its resource name if it is absent.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityLeaseDescBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button leaseAgreementView;

  private ActivityLeaseDescBinding(@NonNull RelativeLayout rootView,
      @NonNull Button leaseAgreementView) {
    this.rootView = rootView;
    this.leaseAgreementView = leaseAgreementView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaseDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaseDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lease_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaseDescBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.leaseAgreementView;
      // A view with this id that is not a Button throws ClassCastException on assignment, before
      // the null check.
      Button leaseAgreementView = ViewBindings.findChildViewById(rootView, id);
      if (leaseAgreementView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new ActivityLeaseDescBinding((RelativeLayout) rootView, leaseAgreementView);
    }
    // With a single lookup, id here is always R.id.leaseAgreementView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or binds R.layout.activity_integral_lease_task, exposing its root LinearLayout and five
 * children: three TextViews, a RecyclerView and a Toolbar. Both inflate overloads create the root
 * and hand it to bind. bind looks up the five ids in order. It constructs the binding only when
 * all are found, otherwise it throws with the first missing id's resource name.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * Instances are built only by bind, so every public field refers to a view found under rootView
 * and none is null.
 */
public final class ActivityIntegralLeaseTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pointsTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalopointsTv;

  /**
   * Private; it trusts bind to have checked each argument for null.
   */
  private ActivityIntegralLeaseTaskBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pointsTv, @NonNull RecyclerView recyclerView, @NonNull TextView titleTv,
      @NonNull Toolbar toolbar, @NonNull TextView totalopointsTv) {
    this.rootView = rootView;
    this.pointsTv = pointsTv;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.totalopointsTv = totalopointsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralLeaseTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the returned root is detached and lacks parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralLeaseTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the inflated root itself; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_integral_lease_task, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralLeaseTaskBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block means a lookup returned null, and control goes straight
    // to building the exception.
    missingId: {
      id = R.id.pointsTv;
      TextView pointsTv = ViewBindings.findChildViewById(rootView, id);
      if (pointsTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The generic lookup casts to RecyclerView here, so another view class under this id throws
      // ClassCastException.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalopointsTv;
      TextView totalopointsTv = ViewBindings.findChildViewById(rootView, id);
      if (totalopointsTv == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout for this cast to succeed.
      return new ActivityIntegralLeaseTaskBinding((LinearLayout) rootView, pointsTv, recyclerView,
          titleTv, toolbar, totalopointsTv);
    }
    // id names the lookup that failed, for example R.id.toolbar when pointsTv, recyclerView and
    // titleTv were found; totalopointsTv is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the pay_item_lease_model layout, a ConstraintLayout root with four TextViews. The inflate
 * overloads inflate the layout without attaching, add it to a parent only when attachToParent is
 * true, and then call bind. bind looks up keyView, longRentalView, rentalView and
 * superLongRentalView in that order under the root. It constructs the binding only when all four
 * are found; otherwise it throws a NullPointerException whose message carries the resource name of
 * the first missing id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class PayItemLeaseModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView keyView;

  @NonNull
  public final TextView longRentalView;

  @NonNull
  public final TextView rentalView;

  /**
   * superLongRentalView is a separate view from longRentalView; each has its own resource id.
   */
  @NonNull
  public final TextView superLongRentalView;

  private PayItemLeaseModelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView keyView,
      @NonNull TextView longRentalView, @NonNull TextView rentalView,
      @NonNull TextView superLongRentalView) {
    this.rootView = rootView;
    this.keyView = keyView;
    this.longRentalView = longRentalView;
    this.rentalView = rentalView;
    this.superLongRentalView = superLongRentalView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayItemLeaseModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root is created without a container's layout
    // params and is left unattached, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayItemLeaseModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching through addView below happens only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pay_item_lease_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayItemLeaseModelBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.keyView;
      TextView keyView = ViewBindings.findChildViewById(rootView, id);
      if (keyView == null) {
        break missingId;
      }

      id = R.id.longRentalView;
      TextView longRentalView = ViewBindings.findChildViewById(rootView, id);
      if (longRentalView == null) {
        break missingId;
      }

      id = R.id.rentalView;
      TextView rentalView = ViewBindings.findChildViewById(rootView, id);
      if (rentalView == null) {
        break missingId;
      }

      id = R.id.superLongRentalView;
      TextView superLongRentalView = ViewBindings.findChildViewById(rootView, id);
      if (superLongRentalView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout requires the layout's top element to be of that type; all
      // four children are non-null by this point.
      return new PayItemLeaseModelBinding((ConstraintLayout) rootView, keyView, longRentalView,
          rentalView, superLongRentalView);
    }
    // Because the lookups run in order, a layout lacking both rentalView and superLongRentalView
    // reports only rentalView, and the later lookup is never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

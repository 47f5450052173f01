/*
 * Gives typed access to the item_lease_amortize_info layout: a LinearLayout root with four
 * TextViews, an inner LinearLayout and a SimpleRoundLayout from the app's own view package.
 * inflate builds the tree and passes it to bind. bind fetches the six children by id in
 * declaration order and returns a binding only when every one exists; otherwise it throws naming
 * the first missing id. Fields are final and fixed at construction, so a binding stays tied to the
 * tree it was created for.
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

public final class ItemLeaseAmortizeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backAmountTv;

  @NonNull
  public final LinearLayout constraintUser;

  @NonNull
  public final TextView deadlineTv;

  @NonNull
  public final TextView rentTv;

  /**
   * Typed as the custom SimpleRoundLayout, so the layout must declare this id on that class. Any
   * other widget type fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final SimpleRoundLayout statusTitleLayout;

  @NonNull
  public final TextView statusTitleTv;

  private ItemLeaseAmortizeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView backAmountTv, @NonNull LinearLayout constraintUser,
      @NonNull TextView deadlineTv, @NonNull TextView rentTv,
      @NonNull SimpleRoundLayout statusTitleLayout, @NonNull TextView statusTitleTv) {
    this.rootView = rootView;
    this.backAmountTv = backAmountTv;
    this.constraintUser = constraintUser;
    this.deadlineTv = deadlineTv;
    this.rentTv = rentTv;
    this.statusTitleLayout = statusTitleLayout;
    this.statusTitleTv = statusTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaseAmortizeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaseAmortizeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, but the parent still supplies layout params, so the
    // root's layout_ attributes take effect.
    View root = inflater.inflate(R.layout.item_lease_amortize_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaseAmortizeInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Example: in a layout missing only deadlineTv, the first two checks pass. id is then set to
      // R.id.deadlineTv, the lookup finds null and breaks, so the exception names deadlineTv and
      // rentTv is never searched.
      id = R.id.backAmountTv;
      TextView backAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (backAmountTv == null) {
        break missingId;
      }

      id = R.id.constraintUser;
      LinearLayout constraintUser = ViewBindings.findChildViewById(rootView, id);
      if (constraintUser == null) {
        break missingId;
      }

      id = R.id.deadlineTv;
      TextView deadlineTv = ViewBindings.findChildViewById(rootView, id);
      if (deadlineTv == null) {
        break missingId;
      }

      id = R.id.rentTv;
      TextView rentTv = ViewBindings.findChildViewById(rootView, id);
      if (rentTv == null) {
        break missingId;
      }

      id = R.id.statusTitleLayout;
      SimpleRoundLayout statusTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusTitleLayout == null) {
        break missingId;
      }

      id = R.id.statusTitleTv;
      TextView statusTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTitleTv == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a LinearLayout throws
      // ClassCastException here, after all six lookups have succeeded.
      return new ItemLeaseAmortizeInfoBinding((LinearLayout) rootView, backAmountTv,
          constraintUser, deadlineTv, rentTv, statusTitleLayout, statusTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

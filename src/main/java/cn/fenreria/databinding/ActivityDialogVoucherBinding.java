/*
 * Binds the voucher dialog layout, whose root is a RelativeLayout, to eight typed view fields. The
 * inflate overloads inflate the layout and hand the root to bind. bind checks each required id in
 * order and builds the instance only after all of them are found. A missing view ends bind with a
 * NullPointerException that names its id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.MaxHeightRecyclerView;

public final class ActivityDialogVoucherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ableCountTv;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final Button confirmPaymentView;

  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final TextView noUseVoucherTv;

  /**
   * Filled in bind by casting the root rather than by an id lookup, so this is the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleView;

  /**
   * Typed as the app's MaxHeightRecyclerView, so the view under voucher_recycler must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaxHeightRecyclerView voucherRecycler;

  private ActivityDialogVoucherBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ableCountTv, @NonNull ImageView closeView,
      @NonNull Button confirmPaymentView, @NonNull LinearLayout frameLayout,
      @NonNull TextView noUseVoucherTv, @NonNull RelativeLayout rootLayout,
      @NonNull TextView titleView, @NonNull MaxHeightRecyclerView voucherRecycler) {
    this.rootView = rootView;
    this.ableCountTv = ableCountTv;
    this.closeView = closeView;
    this.confirmPaymentView = confirmPaymentView;
    this.frameLayout = frameLayout;
    this.noUseVoucherTv = noUseVoucherTv;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.voucherRecycler = voucherRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only so the inflater can build layout params, since attach is always false
    // here; when attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_dialog_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogVoucherBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing breaks out with the missing id.
    int id;
    missingId: {
      id = R.id.ableCountTv;
      TextView ableCountTv = ViewBindings.findChildViewById(rootView, id);
      if (ableCountTv == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.confirmPaymentView;
      Button confirmPaymentView = ViewBindings.findChildViewById(rootView, id);
      if (confirmPaymentView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      LinearLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The id is snake_case while the field is camelCase, so searching the layout for the field
      // name will not find this view.
      id = R.id.no_use_voucher_tv;
      TextView noUseVoucherTv = ViewBindings.findChildViewById(rootView, id);
      if (noUseVoucherTv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast, before
      // titleView and voucher_recycler are checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.voucher_recycler;
      MaxHeightRecyclerView voucherRecycler = ViewBindings.findChildViewById(rootView, id);
      if (voucherRecycler == null) {
        break missingId;
      }

      return new ActivityDialogVoucherBinding((RelativeLayout) rootView, ableCountTv, closeView,
          confirmPaymentView, frameLayout, noUseVoucherTv, rootLayout, titleView, voucherRecycler);
    }
    // For example, if only voucher_recycler is missing, every earlier lookup succeeds and id is
    // last set to R.id.voucher_recycler, so the message ends with a name of the form
    // package:id/voucher_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

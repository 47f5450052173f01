/*
 * Binds the item_dialog_payment_method layout under a RelativeLayout root. inflate builds the tree
 * and hands it to bind. bind looks up five children in a fixed order, takes a sixth reference
 * straight from the root, and only builds the holder once every lookup succeeds. The first missing
 * child stops the lookups and raises an error that names that child. Callers use the public final
 * fields and getRoot, and no state is kept beyond those references.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemDialogPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final ImageView payIconView;

  /**
   * This is the same object as the private root, exposed under its layout id name. bind fills it
   * from a cast, not from a lookup.
   */
  @NonNull
  public final RelativeLayout payLayout;

  @NonNull
  public final TextView payNameView;

  @NonNull
  public final ImageView selectStatusView;

  @NonNull
  public final TextView titleView;

  private ItemDialogPaymentMethodBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView descView, @NonNull ImageView payIconView,
      @NonNull RelativeLayout payLayout, @NonNull TextView payNameView,
      @NonNull ImageView selectStatusView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.descView = descView;
    this.payIconView = payIconView;
    this.payLayout = payLayout;
    this.payNameView = payNameView;
    this.selectStatusView = selectStatusView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false. Attaching is handled by the
    // check below.
    View root = inflater.inflate(R.layout.item_dialog_payment_method, parent, false);
    // A true flag with a null parent throws NullPointerException at parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogPaymentMethodBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      // Lookups run in this order, so if both descView and titleView are missing, the error names
      // descView.
      id = R.id.descView;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.payIconView;
      ImageView payIconView = ViewBindings.findChildViewById(rootView, id);
      if (payIconView == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so a reference to the root itself must
      // come from this cast. The cast cannot yield null, so id is not updated. It throws
      // ClassCastException before the later lookups if the root is not a RelativeLayout.
      RelativeLayout payLayout = (RelativeLayout) rootView;

      id = R.id.payNameView;
      TextView payNameView = ViewBindings.findChildViewById(rootView, id);
      if (payNameView == null) {
        break missingId;
      }

      id = R.id.selectStatusView;
      ImageView selectStatusView = ViewBindings.findChildViewById(rootView, id);
      if (selectStatusView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The same RelativeLayout goes in as both rootView and payLayout.
      return new ItemDialogPaymentMethodBinding((RelativeLayout) rootView, descView, payIconView,
          payLayout, payNameView, selectStatusView, titleView);
    }
    // If descView and payIconView are found but payNameView is not, id still holds
    // R.id.payNameView here, and the message ends in package:id/payNameView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the pay_item_vocher_amount layout, whose root RelativeLayout also serves as the voucher
 * amount container. inflate builds the tree and passes its root to bind, which casts it and looks
 * up one text child. getRoot and voucherAmountLayout refer to the same object.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class PayItemVocherAmountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind stores the root under both names.
   */
  @NonNull
  public final RelativeLayout voucherAmountLayout;

  @NonNull
  public final TextView voucherAmountView;

  private PayItemVocherAmountBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout voucherAmountLayout, @NonNull TextView voucherAmountView) {
    this.rootView = rootView;
    this.voucherAmountLayout = voucherAmountLayout;
    this.voucherAmountView = voucherAmountView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayItemVocherAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller must attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayItemVocherAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attachToParent true requires a non-null parent since
    // addView is called on it.
    View root = inflater.inflate(R.layout.pay_item_vocher_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayItemVocherAmountBinding bind(@NonNull View rootView) {
    // The root view is itself the voucher amount layout.
    RelativeLayout voucherAmountLayout = (RelativeLayout) rootView;

    int id;
    TextView voucherAmountView;
    // With one lookup there is no labelled block; a missing voucherAmountView throws right here,
    // with its resource name in the message.
    id = R.id.voucherAmountView;
    voucherAmountView = ViewBindings.findChildViewById(rootView, id);
    if (voucherAmountView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PayItemVocherAmountBinding((RelativeLayout) rootView, voucherAmountLayout,
        voucherAmountView);
  }
}

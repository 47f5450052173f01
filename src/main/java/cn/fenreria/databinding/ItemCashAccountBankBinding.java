/*
 * Binds the item_cash_account_bank layout. inflate builds the tree and then calls bind. bind looks
 * up two ImageViews and three TextViews under the LinearLayout root and stores them in one final
 * holder. Any single missing view makes bind throw, so a holder always carries all five.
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

public final class ItemCashAccountBankBinding implements ViewBinding {
  /**
   * Exposed through getRoot. Callers add or remove this view, not the inner ones, when placing the
   * item.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final ImageView ivCaozuo;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNumber;

  @NonNull
  public final TextView tvName;

  private ItemCashAccountBankBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBank,
      @NonNull ImageView ivCaozuo, @NonNull TextView tvBankName, @NonNull TextView tvBankNumber,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBank = ivBank;
    this.ivCaozuo = ivCaozuo;
    this.tvBankName = tvBankName;
    this.tvBankNumber = tvBankNumber;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashAccountBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashAccountBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached during inflation. When attachToParent is true, it is added to the
    // parent afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_cash_account_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashAccountBankBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The order of these five lookups decides which ID is reported when more than one view is
      // missing. If both iv_bank and tv_name are absent, only iv_bank is named, because the search
      // stops at the first gap.
      id = R.id.iv_bank;
      ImageView ivBank = ViewBindings.findChildViewById(rootView, id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.iv_caozuo;
      ImageView ivCaozuo = ViewBindings.findChildViewById(rootView, id);
      if (ivCaozuo == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bank_number;
      TextView tvBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast without a check. A layout whose root is not a LinearLayout fails here
      // with ClassCastException even though every child lookup succeeded.
      return new ItemCashAccountBankBinding((LinearLayout) rootView, ivBank, ivCaozuo, tvBankName,
          tvBankNumber, tvName);
    }
    // id still holds the ID of the first lookup that returned null. It is turned into a resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

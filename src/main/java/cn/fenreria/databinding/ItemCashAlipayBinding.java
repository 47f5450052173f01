/*
 * Binds the item_cash_alipay layout to a holder of nine child views plus the LinearLayout root.
 * inflate builds the tree and hands it to bind. bind walks a fixed list of IDs, stopping at the
 * first one with no matching view under the root. Only when all nine are found does it build the
 * holder; otherwise it throws with that ID's resource name. Each call returns a new holder.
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

public final class ItemCashAlipayBinding implements ViewBinding {
  /**
   * The item's outer view, returned by getRoot. bind gets it as a plain View and casts it, so the
   * layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout linearAccount;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBankNumber;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvUnbinding;

  private ItemCashAlipayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout linearAccount, @NonNull LinearLayout linearContent,
      @NonNull TextView tvAccount, @NonNull TextView tvBankNumber, @NonNull TextView tvChange,
      @NonNull TextView tvName, @NonNull TextView tvSelect, @NonNull TextView tvUnbinding) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.linearAccount = linearAccount;
    this.linearContent = linearContent;
    this.tvAccount = tvAccount;
    this.tvBankNumber = tvBankNumber;
    this.tvChange = tvChange;
    this.tvName = tvName;
    this.tvSelect = tvSelect;
    this.tvUnbinding = tvUnbinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is shorthand for inflating with no parent and no attachment. The caller places
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params of the root. addView below does the
    // attaching, and only if asked.
    View root = inflater.inflate(R.layout.item_cash_alipay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashAlipayBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Nine lookups follow, each of the same form. A failing lookup breaks out at once, so any
      // later IDs are never searched. If iv_icon is missing, id stays R.id.iv_icon and none of the
      // other eight views is looked for.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.linear_account;
      LinearLayout linearAccount = ViewBindings.findChildViewById(rootView, id);
      if (linearAccount == null) {
        break missingId;
      }

      id = R.id.linear_content;
      LinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_bank_number;
      TextView tvBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNumber == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_unbinding;
      TextView tvUnbinding = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbinding == null) {
        break missingId;
      }

      // Constructed only after all nine lookups return a view, so every public field is non-null.
      return new ItemCashAlipayBinding((LinearLayout) rootView, ivIcon, linearAccount, linearContent,
          tvAccount, tvBankNumber, tvChange, tvName, tvSelect, tvUnbinding);
    }
    // id holds the first ID whose lookup returned null. Its resource name forms the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

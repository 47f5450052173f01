/*
 * Binds the item_cash_account_alipay layout. inflate creates the tree and passes its root to bind.
 * bind looks up eight child views by ID in a fixed order and keeps them, with the LinearLayout
 * root, as final fields of one holder. Nothing is cached: each bind call searches the tree again
 * and returns a new holder.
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

public final class ItemCashAccountAlipayBinding implements ViewBinding {
  /**
   * This is the view getRoot hands back. It is the same object passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountDetailTv;

  @NonNull
  public final ImageView errStatusIv;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView ivCaozuo;

  @NonNull
  public final LinearLayout linearAccount;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvName;

  private ItemCashAccountAlipayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountDetailTv, @NonNull ImageView errStatusIv,
      @NonNull LinearLayout itemLayout, @NonNull ImageView ivCaozuo,
      @NonNull LinearLayout linearAccount, @NonNull TextView tvAccount, @NonNull TextView tvDefault,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.accountDetailTv = accountDetailTv;
    this.errStatusIv = errStatusIv;
    this.itemLayout = itemLayout;
    this.ivCaozuo = ivCaozuo;
    this.linearAccount = linearAccount;
    this.tvAccount = tvAccount;
    this.tvDefault = tvDefault;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashAccountAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for. The root's layout_
    // attributes from the XML are therefore not applied until a parent adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashAccountAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, and the view is attached by addView below instead. Because of
    // this, bind sees the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_cash_account_alipay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashAccountAlipayBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in the order listed. The first one that returns null leaves the labeled
      // block, with id still holding that view's ID. For example, if account_detail_tv and
      // errStatusIv are found but itemLayout is not, id is R.id.itemLayout and the error names
      // itemLayout.
      id = R.id.account_detail_tv;
      TextView accountDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailTv == null) {
        break missingId;
      }

      id = R.id.errStatusIv;
      ImageView errStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (errStatusIv == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.iv_caozuo;
      ImageView ivCaozuo = ViewBindings.findChildViewById(rootView, id);
      if (ivCaozuo == null) {
        break missingId;
      }

      id = R.id.linear_account;
      LinearLayout linearAccount = ViewBindings.findChildViewById(rootView, id);
      if (linearAccount == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Built only after all eight lookups succeed, so none of the public fields is ever null.
      return new ItemCashAccountAlipayBinding((LinearLayout) rootView, accountDetailTv, errStatusIv,
          itemLayout, ivCaozuo, linearAccount, tvAccount, tvDefault, tvName);
    }
    // getResourceName turns the numeric ID into a package:type/entry string, so the message names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

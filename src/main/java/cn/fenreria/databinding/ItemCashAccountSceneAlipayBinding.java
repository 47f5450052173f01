/*
 * Binds the item_cash_account_scene_alipay layout. inflate builds the tree from that layout and
 * calls bind. bind then finds eight children by ID and stores them with the LinearLayout root in
 * one final holder. It uses the same eight IDs, in the same order and with the same field types,
 * as ItemCashAccountAlipayBinding, so code written against one holder's fields reads the same for
 * the other. The only difference in the code is the layout resource that inflate reads.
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

public final class ItemCashAccountSceneAlipayBinding implements ViewBinding {
  /**
   * Returned from getRoot. It is the view given to bind, cast to LinearLayout without a type
   * check.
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

  private ItemCashAccountSceneAlipayBinding(@NonNull LinearLayout rootView,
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
  public static ItemCashAccountSceneAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with a null parent and no attachment, so the root's XML layout params
    // are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashAccountSceneAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and addView attaches it only on request. Passing true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_cash_account_scene_alipay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashAccountSceneAlipayBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Each ID is assigned before its lookup so that, on a null result, the break leaves id
      // pointing at the missing view. Example: if only tv_name is absent, all seven earlier
      // lookups succeed and the message names tv_name.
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

      // Every one of the eight lookups has succeeded by this point, so no field is null.
      return new ItemCashAccountSceneAlipayBinding((LinearLayout) rootView, accountDetailTv,
          errStatusIv, itemLayout, ivCaozuo, linearAccount, tvAccount, tvDefault, tvName);
    }
    // The numeric id is resolved to its resource name so the thrown message identifies which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

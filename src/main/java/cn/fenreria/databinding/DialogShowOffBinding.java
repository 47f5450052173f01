/*
 * Binds the show-off dialog layout, whose root is a SimpleRoundLayout exposing fourteen child
 * views: three linear layouts, four image views and seven text views. The one-argument inflate
 * delegates to the three-argument overload with no parent, and that overload hands the inflated
 * tree to bind. bind also works on a tree inflated elsewhere. It resolves each child by ID in a
 * fixed order and either returns a binding with every field set or throws naming the first absent
 * view.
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
import cn.fenreria.view.SimpleRoundLayout;

public final class DialogShowOffBinding implements ViewBinding {
  @NonNull
  private final SimpleRoundLayout rootView;

  @NonNull
  public final LinearLayout descLl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivWuyi;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final LinearLayout linearPocket;

  /**
   * Despite its tv prefix, this field is an ImageView, the same type bind uses when it looks up
   * tv_download.
   */
  @NonNull
  public final ImageView tvDownload;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQrDesc;

  @NonNull
  public final TextView tvQrDownload;

  @NonNull
  public final TextView tvTicket;

  /**
   * Private: the only instances come from bind, and only after every lookup succeeded, so no field
   * is ever null.
   */
  private DialogShowOffBinding(@NonNull SimpleRoundLayout rootView, @NonNull LinearLayout descLl,
      @NonNull ImageView ivBack, @NonNull ImageView ivCode, @NonNull ImageView ivWuyi,
      @NonNull LinearLayout linearContent, @NonNull LinearLayout linearPocket,
      @NonNull ImageView tvDownload, @NonNull TextView tvMine, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyUnit, @NonNull TextView tvName, @NonNull TextView tvQrDesc,
      @NonNull TextView tvQrDownload, @NonNull TextView tvTicket) {
    this.rootView = rootView;
    this.descLl = descLl;
    this.ivBack = ivBack;
    this.ivCode = ivCode;
    this.ivWuyi = ivWuyi;
    this.linearContent = linearContent;
    this.linearPocket = linearPocket;
    this.tvDownload = tvDownload;
    this.tvMine = tvMine;
    this.tvMoney = tvMoney;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvName = tvName;
    this.tvQrDesc = tvQrDesc;
    this.tvQrDownload = tvQrDownload;
    this.tvTicket = tvTicket;
  }

  @Override
  @NonNull
  public SimpleRoundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout parameters. Attaching
    // happens through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_show_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowOffBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The order of lookups decides which missing view gets reported. For example, if desc_ll
    // through tv_money are all found but tv_money_unit is not, the exception names tv_money_unit
    // and the four lookups after it are skipped.
    missingId: {
      id = R.id.desc_ll;
      LinearLayout descLl = ViewBindings.findChildViewById(rootView, id);
      if (descLl == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_wuyi;
      ImageView ivWuyi = ViewBindings.findChildViewById(rootView, id);
      if (ivWuyi == null) {
        break missingId;
      }

      id = R.id.linear_content;
      LinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.linear_pocket;
      LinearLayout linearPocket = ViewBindings.findChildViewById(rootView, id);
      if (linearPocket == null) {
        break missingId;
      }

      id = R.id.tv_download;
      ImageView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_unit;
      TextView tvMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_qr_desc;
      TextView tvQrDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvQrDesc == null) {
        break missingId;
      }

      id = R.id.tv_qr_download;
      TextView tvQrDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvQrDownload == null) {
        break missingId;
      }

      id = R.id.tv_ticket;
      TextView tvTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvTicket == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a SimpleRoundLayout. Otherwise this line throws
      // ClassCastException even though every child was found.
      return new DialogShowOffBinding((SimpleRoundLayout) rootView, descLl, ivBack, ivCode, ivWuyi,
          linearContent, linearPocket, tvDownload, tvMine, tvMoney, tvMoneyUnit, tvName, tvQrDesc,
          tvQrDownload, tvTicket);
    }
    // Reached only by a break, so id is always the ID whose lookup returned null. getResourceName
    // converts it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the views of the dialog_wuyi_decoration layout as final fields on a SimpleRoundLayout
 * root. An instance comes from an inflate overload or from bind on a root that is already
 * inflated. bind looks up nine child views in a fixed order and builds the binding only if all of
 * them are found; the first gap throws an exception naming its id.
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

public final class DialogWuyiDecorationBinding implements ViewBinding {
  /**
   * A project layout type; bind fills it by casting the root view it was given.
   */
  @NonNull
  private final SimpleRoundLayout rootView;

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
   * Named with a tv prefix but typed ImageView, so callers must treat it as an image, not as text.
   */
  @NonNull
  public final ImageView tvDownload;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, once all nine lookups have succeeded.
   */
  private DialogWuyiDecorationBinding(@NonNull SimpleRoundLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCode, @NonNull ImageView ivWuyi, @NonNull LinearLayout linearContent,
      @NonNull LinearLayout linearPocket, @NonNull ImageView tvDownload, @NonNull TextView tvMine,
      @NonNull TextView tvMoney, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCode = ivCode;
    this.ivWuyi = ivWuyi;
    this.linearContent = linearContent;
    this.linearPocket = linearPocket;
    this.tvDownload = tvDownload;
    this.tvMine = tvMine;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public SimpleRoundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWuyiDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWuyiDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.dialog_wuyi_decoration, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWuyiDecorationBinding bind(@NonNull View rootView) {
    // Left holding the failed id after a break, for the error message.
    int id;
    missingId: {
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
      // A view with id tv_download must be an ImageView here, or the assignment throws
      // ClassCastException.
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a SimpleRoundLayout.
      return new DialogWuyiDecorationBinding((SimpleRoundLayout) rootView, ivBack, ivCode, ivWuyi,
          linearContent, linearPocket, tvDownload, tvMine, tvMoney, tvName);
    }
    // Reports the resource name, for example package:id/linear_pocket when linearPocket is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

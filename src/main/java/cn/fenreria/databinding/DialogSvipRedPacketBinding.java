/*
 * Binds the four child views of a red-packet dialog layout (two images, a linear container and a
 * money text view) to final public fields. inflate inflates the layout and passes its root to
 * bind. bind finds each id in turn and either builds the binding or throws naming the first absent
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

public final class DialogSvipRedPacketBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts it to LinearLayout and fails with ClassCastException for any
   * other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearPocket;

  @NonNull
  public final TextView tvMoney;

  private DialogSvipRedPacketBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull ImageView ivBack, @NonNull LinearLayout linearPocket, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.ivBack = ivBack;
    this.linearPocket = linearPocket;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSvipRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSvipRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the layout root; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_svip_red_packet, parent, false);
    // Adding by hand means a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSvipRedPacketBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If close_iv and iv_back are found but linear_pocket is not, id holds linear_pocket at the
      // break and tv_money is never searched.
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linear_pocket;
      LinearLayout linearPocket = ViewBindings.findChildViewById(rootView, id);
      if (linearPocket == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      return new DialogSvipRedPacketBinding((LinearLayout) rootView, closeIv, ivBack, linearPocket,
          tvMoney);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

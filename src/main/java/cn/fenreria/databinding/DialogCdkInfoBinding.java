/*
 * Binds the dialog_cdk_info layout, whose RelativeLayout root doubles as the bgLayout field and
 * contains a close ImageView and two TextViews for goods counts. bind, reached from both inflate
 * overloads, resolves the three children in order and builds the object only when all exist.
 * getRoot returns a RelativeLayout, matching the root type rather than the plain View that
 * ViewBinding declares.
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

public final class DialogCdkInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgLayout;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView goodsCountTipView;

  @NonNull
  public final TextView goodsCountView;

  private DialogCdkInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgLayout, @NonNull ImageView closeView,
      @NonNull TextView goodsCountTipView, @NonNull TextView goodsCountView) {
    this.rootView = rootView;
    // bgLayout is always the same instance as rootView, so changes to its background or padding
    // apply to the whole inflated tree.
    this.bgLayout = bgLayout;
    this.closeView = closeView;
    this.goodsCountTipView = goodsCountTipView;
    this.goodsCountView = goodsCountView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCdkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCdkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cdk_info, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCdkInfoBinding bind(@NonNull View rootView) {
    // The root view itself is the background layout; breaks out with the id of the first missing view.
    RelativeLayout bgLayout = (RelativeLayout) rootView;

    // If the root is not a RelativeLayout, the cast before this line has already thrown
    // ClassCastException, so no missing-id message is produced for it.
    int id;
    missingId: {
      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.goodsCountTipView;
      TextView goodsCountTipView = ViewBindings.findChildViewById(rootView, id);
      if (goodsCountTipView == null) {
        break missingId;
      }

      id = R.id.goodsCountView;
      TextView goodsCountView = ViewBindings.findChildViewById(rootView, id);
      if (goodsCountView == null) {
        break missingId;
      }

      return new DialogCdkInfoBinding((RelativeLayout) rootView, bgLayout, closeView,
          goodsCountTipView, goodsCountView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

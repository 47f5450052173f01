/*
 * Binds the item_dialog_decoration_price layout to six typed children under a LinearLayout root.
 * The inflate overloads build the tree and call bind, which finds each child in a fixed order and
 * builds the object only when all are present. One child is a nested LinearLayout (linear_bottom);
 * the rest are TextViews.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemDialogDecorationPriceBinding implements ViewBinding {
  /**
   * The root given to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView leftView;

  /**
   * Found under the snake_case id linear_bottom, although the field is camelCase.
   */
  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final TextView rightView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNumber;

  private ItemDialogDecorationPriceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView leftView, @NonNull LinearLayout linearBottom,
      @NonNull TextView rightView, @NonNull TextView titleView, @NonNull TextView tvContent,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.leftView = leftView;
    this.linearBottom = linearBottom;
    this.rightView = rightView;
    this.titleView = titleView;
    this.tvContent = tvContent;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogDecorationPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   * Attaching happens before bind, so a lookup failure leaves the view in the parent.
   */
  @NonNull
  public static ItemDialogDecorationPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_decoration_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order, stops at the first missing one and throws a
   * NullPointerException naming its full resource, for example "cn.fenreria:id/tvNumber".
   */
  @NonNull
  public static ItemDialogDecorationPriceBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // A break leaves id naming the failed lookup; for example, if titleView is absent, the message
    // is built from R.id.titleView, and tvContent and tvNumber are never searched.
    missingId: {
      id = R.id.leftView;
      // The generic result is cast to TextView, so a view with this id but a different class
      // throws ClassCastException.
      TextView leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.rightView;
      TextView rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Five of the six children are TextViews, so the argument order must match the constructor's
      // parameters; a swap would compile.
      return new ItemDialogDecorationPriceBinding((LinearLayout) rootView, leftView, linearBottom,
          rightView, titleView, tvContent, tvNumber);
    }
    // The failed int id is mapped back to its full resource name through the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the three views of the item_stock_selling_notice layout under a
 * RelativeLayout root. inflate builds the tree and passes it to bind, which looks up closeView,
 * goLeaseView and noticeContextView in that order. It builds the binding only when all three
 * exist; otherwise it throws NullPointerException with the first missing id's resource name.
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

public final class ItemStockSellingNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView goLeaseView;

  @NonNull
  public final TextView noticeContextView;

  private ItemStockSellingNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeView, @NonNull TextView goLeaseView,
      @NonNull TextView noticeContextView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.goLeaseView = goLeaseView;
    this.noticeContextView = noticeContextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockSellingNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. The inflater gets false so it returns the
   * layout root, with parent only supplying LayoutParams.
   */
  @NonNull
  public static ItemStockSellingNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_stock_selling_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockSellingNoticeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports the first absent view.
    missingId: {
      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.goLeaseView;
      TextView goLeaseView = ViewBindings.findChildViewById(rootView, id);
      if (goLeaseView == null) {
        break missingId;
      }

      id = R.id.noticeContextView;
      TextView noticeContextView = ViewBindings.findChildViewById(rootView, id);
      if (noticeContextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ItemStockSellingNoticeBinding((RelativeLayout) rootView, closeView, goLeaseView,
          noticeContextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

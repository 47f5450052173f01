/*
 * Binds the views of the dialog_stock_confirm layout, rooted in a RelativeLayout. Its children
 * include an auto-purchase row (LinearLayout, TextView and hint ImageView), a close ImageView,
 * price and quantity TextViews, an info LinearLayout, an OK Button and a MaxHeightRecyclerView.
 * The inflate overloads build the tree and pass its root to bind. bind resolves the children in
 * field order and gives them to the private constructor. rootLayout is not a child: bind takes it
 * from the root, so it and getRoot() are the same view.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.MaxHeightRecyclerView;

public final class DialogStockConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView autoPurchaseHintView;

  @NonNull
  public final LinearLayout autoPurchaseLayout;

  @NonNull
  public final TextView autoPurchaseView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView incomePriceView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final Button okView;

  @NonNull
  public final TextView quantityView;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  /**
   * Same object as rootView, filled by casting the root rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView salePriceView;

  /**
   * Only bind calls this, after all lookups have succeeded, so no field is ever null.
   */
  private DialogStockConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView autoPurchaseHintView, @NonNull LinearLayout autoPurchaseLayout,
      @NonNull TextView autoPurchaseView, @NonNull ImageView closeView,
      @NonNull TextView incomePriceView, @NonNull LinearLayout infoLayout, @NonNull Button okView,
      @NonNull TextView quantityView, @NonNull MaxHeightRecyclerView recyclerView,
      @NonNull RelativeLayout rootLayout, @NonNull TextView salePriceView) {
    this.rootView = rootView;
    this.autoPurchaseHintView = autoPurchaseHintView;
    this.autoPurchaseLayout = autoPurchaseLayout;
    this.autoPurchaseView = autoPurchaseView;
    this.closeView = closeView;
    this.incomePriceView = incomePriceView;
    this.infoLayout = infoLayout;
    this.okView = okView;
    this.quantityView = quantityView;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.salePriceView = salePriceView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStockConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the returned root has no parent-derived layout params and must be attached by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStockConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes the root's layout params, and the addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_stock_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStockConfirmBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.autoPurchaseHintView;
      ImageView autoPurchaseHintView = ViewBindings.findChildViewById(rootView, id);
      if (autoPurchaseHintView == null) {
        break missingId;
      }

      id = R.id.autoPurchaseLayout;
      LinearLayout autoPurchaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoPurchaseLayout == null) {
        break missingId;
      }

      id = R.id.autoPurchaseView;
      TextView autoPurchaseView = ViewBindings.findChildViewById(rootView, id);
      if (autoPurchaseView == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.incomePriceView;
      TextView incomePriceView = ViewBindings.findChildViewById(rootView, id);
      if (incomePriceView == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.okView;
      // Cast to Button; a view with this ID but of another class throws ClassCastException rather
      // than returning null.
      Button okView = ViewBindings.findChildViewById(rootView, id);
      if (okView == null) {
        break missingId;
      }

      id = R.id.quantityView;
      TextView quantityView = ViewBindings.findChildViewById(rootView, id);
      if (quantityView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Cast to MaxHeightRecyclerView, so a plain RecyclerView under this ID fails with
      // ClassCastException.
      MaxHeightRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Taken from the root in field order between two lookups; id still holds R.id.recyclerView
      // here, and a root that is not a RelativeLayout throws ClassCastException before
      // salePriceView is searched.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.salePriceView;
      TextView salePriceView = ViewBindings.findChildViewById(rootView, id);
      if (salePriceView == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; both casts act on the same object, so the two
      // fields match.
      return new DialogStockConfirmBinding((RelativeLayout) rootView, autoPurchaseHintView,
          autoPurchaseLayout, autoPurchaseView, closeView, incomePriceView, infoLayout, okView,
          quantityView, recyclerView, rootLayout, salePriceView);
    }
    // For example, if okView is absent, the six lookups before it have passed and id holds
    // R.id.okView, so its full resource name ends the message; later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

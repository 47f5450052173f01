/*
 * Wraps the views of the dialog_trade_agreement layout in final fields, reached either through an
 * inflate overload or by passing an inflated root straight to bind. bind looks up eight child
 * views by id in a fixed order and, if one is absent, throws an exception naming it before any
 * instance exists. The RelativeLayout root is exposed twice: privately as rootView for getRoot and
 * publicly as rootLayout.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.MaxHeightNestedScrollView;

public final class DialogTradeAgreementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView confirmView;

  @NonNull
  public final TextView contentView;

  /**
   * Named frameLayout but typed LinearLayout, so code using it gets LinearLayout methods and
   * layout params.
   */
  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * A project view type; bind checks only that a view with this id exists, and assigning a view of
   * another type throws ClassCastException.
   */
  @NonNull
  public final MaxHeightNestedScrollView scrollView;

  @NonNull
  public final TextView spaceView;

  @NonNull
  public final TextView titleView;

  /**
   * Called only from bind once all lookups succeed; rootView and rootLayout receive the same
   * object.
   */
  private DialogTradeAgreementBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelView, @NonNull TextView confirmView, @NonNull TextView contentView,
      @NonNull LinearLayout frameLayout, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rootLayout, @NonNull MaxHeightNestedScrollView scrollView,
      @NonNull TextView spaceView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.confirmView = confirmView;
    this.contentView = contentView;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.spaceView = spaceView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTradeAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTradeAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root rather than parent, which bind needs;
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_trade_agreement, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTradeAgreementBinding bind(@NonNull View rootView) {
    // Kept outside the block so that after a break it names the id that was not found.
    int id;
    missingId: {
      id = R.id.cancelView;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.confirmView;
      TextView confirmView = ViewBindings.findChildViewById(rootView, id);
      if (confirmView == null) {
        break missingId;
      }

      id = R.id.contentView;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      LinearLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This is the root itself, not a looked-up child, so it cannot be missing; it throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.scrollView;
      MaxHeightNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spaceView;
      TextView spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reaching here means all eight lookups returned non-null views.
      return new DialogTradeAgreementBinding((RelativeLayout) rootView, cancelView, confirmView,
          contentView, frameLayout, recyclerView, rootLayout, scrollView, spaceView, titleView);
    }
    // Builds the message from the resource name of the failed id, such as package:id/scrollView,
    // so the first absent view in lookup order is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

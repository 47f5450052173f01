/*
 * Wraps the pay_item_vouchers layout, whose RelativeLayout root holds an arrow ImageView and three
 * TextViews. inflate builds the tree and passes it to bind. bind finds the four children by ID and
 * reuses the root as voucherLayout, so that field and getRoot() are the same view. A missing child
 * stops bind with an exception naming that ID.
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

public final class PayItemVouchersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final TextView vipTipView;

  /**
   * Points at the root view itself, not at a child.
   */
  @NonNull
  public final RelativeLayout voucherLayout;

  @NonNull
  public final TextView voucherNameView;

  @NonNull
  public final TextView voucherTipsView;

  /**
   * Private; called only from bind with views that were found.
   */
  private PayItemVouchersBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowView,
      @NonNull TextView vipTipView, @NonNull RelativeLayout voucherLayout,
      @NonNull TextView voucherNameView, @NonNull TextView voucherTipsView) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.vipTipView = vipTipView;
    this.voucherLayout = voucherLayout;
    this.voucherNameView = voucherNameView;
    this.voucherTipsView = voucherTipsView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayItemVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayItemVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only gives layout params; attaching happens through the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pay_item_vouchers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayItemVouchersBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run arrowView, vipTipView, voucherNameView, voucherTipsView. If vipTipView is
    // absent, the error names it, and the root cast and later lookups are skipped.
    missingId: {
      id = R.id.arrowView;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.vipTipView;
      TextView vipTipView = ViewBindings.findChildViewById(rootView, id);
      if (vipTipView == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, so it is never the reported ID. A root that is
      // not a RelativeLayout throws ClassCastException here, after the first two lookups have
      // passed.
      RelativeLayout voucherLayout = (RelativeLayout) rootView;

      id = R.id.voucherNameView;
      TextView voucherNameView = ViewBindings.findChildViewById(rootView, id);
      if (voucherNameView == null) {
        break missingId;
      }

      id = R.id.voucherTipsView;
      TextView voucherTipsView = ViewBindings.findChildViewById(rootView, id);
      if (voucherTipsView == null) {
        break missingId;
      }

      // rootView and voucherLayout receive the same object.
      return new PayItemVouchersBinding((RelativeLayout) rootView, arrowView, vipTipView,
          voucherLayout, voucherNameView, voucherTipsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only via break, so the message names the one child whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the pay_item_vip_preferential layout, whose LinearLayout root holds tipView, vipArrowView,
 * a RelativeLayout tip container and the tip price TextView. inflate builds the tree and passes it
 * to bind. bind looks up those four children by ID, in that order. It also exposes the root a
 * second time as rootLayout, so rootLayout and getRoot() refer to the same view.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class PayItemVipPreferentialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root, not a nested layout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tipView;

  @NonNull
  public final ImageView vipArrowView;

  @NonNull
  public final RelativeLayout vipPreferentialTipLayout;

  @NonNull
  public final TextView vipPreferentialTipPriceView;

  /**
   * Private; bind is its only caller and passes views already found.
   */
  private PayItemVipPreferentialBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull TextView tipView, @NonNull ImageView vipArrowView,
      @NonNull RelativeLayout vipPreferentialTipLayout,
      @NonNull TextView vipPreferentialTipPriceView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.tipView = tipView;
    this.vipArrowView = vipArrowView;
    this.vipPreferentialTipLayout = vipPreferentialTipLayout;
    this.vipPreferentialTipPriceView = vipPreferentialTipPriceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayItemVipPreferentialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so layout params are left for whoever adds
    // the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayItemVipPreferentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the explicit addView below does the attaching and
    // throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.pay_item_vip_preferential, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayItemVipPreferentialBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Taken from the root before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing child is reported. rootLayout is never the reported
      // ID.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // Each later lookup overwrites id first, so the value at a break is the first absent ID. For
      // example, if vipArrowView is missing, the two price-tip views are never searched.
      id = R.id.tipView;
      TextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.vipArrowView;
      ImageView vipArrowView = ViewBindings.findChildViewById(rootView, id);
      if (vipArrowView == null) {
        break missingId;
      }

      id = R.id.vipPreferentialTipLayout;
      // The result type is inferred from the variable, so a view with this ID that is not a
      // RelativeLayout fails the cast rather than returning null.
      RelativeLayout vipPreferentialTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipPreferentialTipLayout == null) {
        break missingId;
      }

      id = R.id.vipPreferentialTipPriceView;
      TextView vipPreferentialTipPriceView = ViewBindings.findChildViewById(rootView, id);
      if (vipPreferentialTipPriceView == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView for getRoot and once as rootLayout.
      return new PayItemVipPreferentialBinding((LinearLayout) rootView, rootLayout, tipView,
          vipArrowView, vipPreferentialTipLayout, vipPreferentialTipPriceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message gets the resource name of the missing ID in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * A view binding for {@link cn.fenreria.R.layout#fragment_classify_wear}.
 */
public final class FragmentClassifyWearBinding implements ViewBinding {
  /**
   * Uses the same IDs as the range layout (clearPriceBtn, itemEdtHigh, itemEdtLow,
   * item_price_buy_TO, linear_bottom) but has a LinearLayout root. Binding a root of one layout
   * with the other class fails at the cast or on item_price_buy_title or tv_tip.
   */
  private final LinearLayout rootView;

  public final Button clearPriceBtn;

  public final EditText itemEdtHigh;

  public final EditText itemEdtLow;

  public final TextView itemPriceBuyTO;

  public final TextView itemPriceBuyTitle;

  public final LinearLayout linearBottom;

  public final TextView tvTip;

  private FragmentClassifyWearBinding(LinearLayout rootView, Button clearPriceBtn,
      EditText itemEdtHigh, EditText itemEdtLow, TextView itemPriceBuyTO,
      TextView itemPriceBuyTitle, LinearLayout linearBottom, TextView tvTip) {
    this.rootView = rootView;
    this.clearPriceBtn = clearPriceBtn;
    this.itemEdtHigh = itemEdtHigh;
    this.itemEdtLow = itemEdtLow;
    this.itemPriceBuyTO = itemPriceBuyTO;
    this.itemPriceBuyTitle = itemPriceBuyTitle;
    this.linearBottom = linearBottom;
    this.tvTip = tvTip;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of {@link FragmentClassifyWearBinding} from a {@link LayoutInflater}.
   *
   * @param inflater The layout inflater in the desired context.
   * @return The inflated instance.
   */
  public static FragmentClassifyWearBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved into LayoutParams.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link FragmentClassifyWearBinding}.
   *
   * @param inflater  The layout inflater in the desired context.
   * @param container An optional parent to be used for the inflated hierarchy.
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent.
   * @return The inflated instance.
   */
  public static FragmentClassifyWearBinding inflate(LayoutInflater inflater, ViewGroup container,
      boolean attachToParent) {
    // Passing false makes inflate return the new root, which bind needs. The container is only
    // added to when attachToParent is true, and it must then be non-null.
    View root = inflater.inflate(R.layout.fragment_classify_wear, container, false);
    if (attachToParent) {
      container.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided root view.
   *
   * @param rootView The root view.
   * @return The binding instance.
   * @throws NullPointerException If the root view is {@code null}.
   * @throws ClassCastException If a view with an ID was not of the expected type.
   */
  @NonNull
  public static FragmentClassifyWearBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in a fixed order. The id left set at the break is the first one missing,
    // and later views are never checked.
    missingId: {
      id = R.id.clearPriceBtn;
      Button clearPriceBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearPriceBtn == null) {
        break missingId;
      }

      id = R.id.itemEdtHigh;
      EditText itemEdtHigh = ViewBindings.findChildViewById(rootView, id);
      if (itemEdtHigh == null) {
        break missingId;
      }

      id = R.id.itemEdtLow;
      EditText itemEdtLow = ViewBindings.findChildViewById(rootView, id);
      if (itemEdtLow == null) {
        break missingId;
      }

      id = R.id.item_price_buy_TO;
      TextView itemPriceBuyTO = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceBuyTO == null) {
        break missingId;
      }

      id = R.id.item_price_buy_title;
      TextView itemPriceBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceBuyTitle == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a wrong root type surfaces as
      // ClassCastException rather than a missing-ID error.
      return new FragmentClassifyWearBinding((LinearLayout) rootView, clearPriceBtn, itemEdtHigh,
          itemEdtLow, itemPriceBuyTO, itemPriceBuyTitle, linearBottom, tvTip);
    }
    // Example message: "Missing required view with ID: cn.fenreria:id/item_price_buy_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

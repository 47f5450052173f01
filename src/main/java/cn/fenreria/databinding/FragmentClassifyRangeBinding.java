package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * A view binding for {@link cn.fenreria.R.layout#fragment_classify_range}.
 */
public final class FragmentClassifyRangeBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout. bind casts to it only after every child ID has been found, so
   * a root of another type fails with ClassCastException, not with a missing-ID error.
   */
  private final ConstraintLayout rootView;

  public final Button clearPriceBtn;

  public final EditText itemEdtHigh;

  public final EditText itemEdtLow;

  public final TextView itemPriceBuyTO;

  public final LinearLayout linearBottom;

  public final TextView titleView;

  private FragmentClassifyRangeBinding(ConstraintLayout rootView, Button clearPriceBtn,
      EditText itemEdtHigh, EditText itemEdtLow, TextView itemPriceBuyTO,
      LinearLayout linearBottom, TextView titleView) {
    this.rootView = rootView;
    this.clearPriceBtn = clearPriceBtn;
    this.itemEdtHigh = itemEdtHigh;
    this.itemEdtLow = itemEdtLow;
    this.itemPriceBuyTO = itemPriceBuyTO;
    this.linearBottom = linearBottom;
    this.titleView = titleView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of {@link FragmentClassifyRangeBinding} from a {@link LayoutInflater}.
   *
   * @param inflater The layout inflater in the desired context.
   * @return The inflated instance.
   */
  public static FragmentClassifyRangeBinding inflate(LayoutInflater inflater) {
    // The root is inflated with no container, so its own layout_ attributes produce no
    // LayoutParams until it is added to a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link FragmentClassifyRangeBinding}.
   *
   * @param inflater  The layout inflater in the desired context.
   * @param container An optional parent to be used for the inflated hierarchy.
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent.
   * @return The inflated instance.
   */
  public static FragmentClassifyRangeBinding inflate(LayoutInflater inflater, ViewGroup container,
      boolean attachToParent) {
    // Always passes false so that the container only supplies LayoutParams. inflate with true
    // would return the container, not the new root, and bind needs the root. If attachToParent is
    // true, container must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_classify_range, container, false);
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
  public static FragmentClassifyRangeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first absent view.
    // Views after it are never checked.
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

      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new FragmentClassifyRangeBinding((ConstraintLayout) rootView, clearPriceBtn,
          itemEdtHigh, itemEdtLow, itemPriceBuyTO, linearBottom, titleView);
    }
    // getResourceName returns package:type/entry, so the message reads like "Missing required view
    // with ID: cn.fenreria:id/clearPriceBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

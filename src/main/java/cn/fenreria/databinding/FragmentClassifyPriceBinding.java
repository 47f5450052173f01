/*
 * Gives typed access to the views of the fragment_classify_price layout: three TextViews, an inner
 * LinearLayout and two EditTexts beneath a LinearLayout root. Either inflate overload builds the
 * tree and calls bind, which finds all six children before the private constructor stores them.
 * Two fields take camel-case names from snake-case IDs.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class FragmentClassifyPriceBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clearPriceBtn;

  /**
   * Bound to R.id.item_price_buy_TO; the field keeps the capital TO from the ID.
   */
  @NonNull
  public final TextView itemPriceBuyTO;

  /**
   * Bound to R.id.linear_bottom.
   */
  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final EditText maxPriceView;

  @NonNull
  public final EditText minPriceView;

  @NonNull
  public final TextView titleView;

  /**
   * Only bind calls this, after all six lookups succeed, which is what keeps every NonNull field
   * filled.
   */
  private FragmentClassifyPriceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clearPriceBtn, @NonNull TextView itemPriceBuyTO,
      @NonNull LinearLayout linearBottom, @NonNull EditText maxPriceView,
      @NonNull EditText minPriceView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.clearPriceBtn = clearPriceBtn;
    this.itemPriceBuyTO = itemPriceBuyTO;
    this.linearBottom = linearBottom;
    this.maxPriceView = maxPriceView;
    this.minPriceView = minPriceView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassifyPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifyPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the inflated view rather than the parent, which
    // supplies only layout params. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_classify_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifyPriceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, each storing its ID in id first, and the first null result skips
    // the rest and the constructor.
    missingId: {
      id = R.id.clearPriceBtn;
      TextView clearPriceBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearPriceBtn == null) {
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

      id = R.id.maxPriceView;
      EditText maxPriceView = ViewBindings.findChildViewById(rootView, id);
      if (maxPriceView == null) {
        break missingId;
      }

      id = R.id.minPriceView;
      EditText minPriceView = ViewBindings.findChildViewById(rootView, id);
      if (minPriceView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast only after all six children are found; a root of another type throws
      // ClassCastException.
      return new FragmentClassifyPriceBinding((LinearLayout) rootView, clearPriceBtn, itemPriceBuyTO,
          linearBottom, maxPriceView, minPriceView, titleView);
    }
    // If clearPriceBtn and itemPriceBuyTO exist but linearBottom does not, the message ends with
    // id/linear_bottom, the resource name of the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

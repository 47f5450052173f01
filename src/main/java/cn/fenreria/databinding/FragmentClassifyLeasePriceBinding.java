/*
 * Gives typed access to the views of the fragment_classify_lease_price layout: two Buttons, four
 * EditTexts and a TextView beneath a LinearLayout root. Either inflate overload builds the tree
 * and passes its root to bind, and bind can also wrap a tree that already exists. bind checks all
 * seven children before the private constructor stores them, so a built instance never holds a
 * null view.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class FragmentClassifyLeasePriceBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button clearLongPriceView;

  @NonNull
  public final Button clearShortPriceView;

  @NonNull
  public final EditText leaseLongMaxPriceView;

  @NonNull
  public final EditText leaseLongMinPriceView;

  @NonNull
  public final EditText maxPriceView;

  @NonNull
  public final EditText minPriceView;

  @NonNull
  public final TextView titleView;

  /**
   * Receives views that bind has already checked for null, which is why the NonNull markers hold;
   * the root is stored privately and reached only through getRoot.
   */
  private FragmentClassifyLeasePriceBinding(@NonNull LinearLayout rootView,
      @NonNull Button clearLongPriceView, @NonNull Button clearShortPriceView,
      @NonNull EditText leaseLongMaxPriceView, @NonNull EditText leaseLongMinPriceView,
      @NonNull EditText maxPriceView, @NonNull EditText minPriceView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.clearLongPriceView = clearLongPriceView;
    this.clearShortPriceView = clearShortPriceView;
    this.leaseLongMaxPriceView = leaseLongMaxPriceView;
    this.leaseLongMinPriceView = leaseLongMinPriceView;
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
  public static FragmentClassifyLeasePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so its layout_
    // attributes take effect only once the view is added to some parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifyLeasePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root rather than the parent, while a
    // non-null parent still supplies layout params. A true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_classify_lease_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifyLeasePriceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Seven lookups run in a fixed order; the first null result breaks out of this block and skips
    // all later lookups and the constructor.
    missingId: {
      id = R.id.clearLongPriceView;
      Button clearLongPriceView = ViewBindings.findChildViewById(rootView, id);
      if (clearLongPriceView == null) {
        break missingId;
      }

      id = R.id.clearShortPriceView;
      Button clearShortPriceView = ViewBindings.findChildViewById(rootView, id);
      if (clearShortPriceView == null) {
        break missingId;
      }

      id = R.id.leaseLongMaxPriceView;
      EditText leaseLongMaxPriceView = ViewBindings.findChildViewById(rootView, id);
      if (leaseLongMaxPriceView == null) {
        break missingId;
      }

      id = R.id.leaseLongMinPriceView;
      EditText leaseLongMinPriceView = ViewBindings.findChildViewById(rootView, id);
      if (leaseLongMinPriceView == null) {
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

      // The cast runs only after every child is found, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      return new FragmentClassifyLeasePriceBinding((LinearLayout) rootView, clearLongPriceView,
          clearShortPriceView, leaseLongMaxPriceView, leaseLongMinPriceView, maxPriceView,
          minPriceView, titleView);
    }
    // id still holds the last ID tried: with both Buttons present but leaseLongMaxPriceView
    // absent, the exception names leaseLongMaxPriceView, even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

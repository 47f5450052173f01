/*
 * Binds the item_credit_type layout. Its LinearLayout root holds two ImageViews and four
 * TextViews, all found by id. Both inflate overloads hand the inflated view to bind. bind performs
 * six lookups in declaration order and stops at the first missing view. It then throws an
 * exception naming that id, so a caller never gets a binding with a null field.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemCreditTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView creditYearNewView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView stateView;

  /**
   * textView0 and textView1 are separate TextViews with their own ids. The numeric suffix does not
   * index into any array here.
   */
  @NonNull
  public final TextView textView0;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView titleView;

  private ItemCreditTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView creditYearNewView, @NonNull ImageView iconView,
      @NonNull TextView stateView, @NonNull TextView textView0, @NonNull TextView textView1,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.creditYearNewView = creditYearNewView;
    this.iconView = iconView;
    this.stateView = stateView;
    this.textView0 = textView0;
    this.textView1 = textView1;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false, so the optional addView below is the
    // only place it joins parent.
    View root = inflater.inflate(R.layout.item_credit_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditTypeBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. It is read only after a break, to report the missing
    // view.
    int id;
    missingId: {
      // The order is creditYearNewView, iconView, stateView, textView0, textView1, titleView. For
      // example, if textView0 and titleView are both missing, the break happens at textView0, so
      // id is R.id.textView0 and titleView is never searched.
      id = R.id.creditYearNewView;
      ImageView creditYearNewView = ViewBindings.findChildViewById(rootView, id);
      if (creditYearNewView == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.stateView;
      TextView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.textView0;
      TextView textView0 = ViewBindings.findChildViewById(rootView, id);
      if (textView0 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // All six lookups succeeded at this point. The only remaining failure is a
      // ClassCastException if the root is not a LinearLayout.
      return new ItemCreditTypeBinding((LinearLayout) rootView, creditYearNewView, iconView,
          stateView, textView0, textView1, titleView);
    }
    // The resource name resolves the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

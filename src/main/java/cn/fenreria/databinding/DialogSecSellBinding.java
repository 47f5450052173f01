/*
 * Binds the dialog_sec_sell layout to final fields for its text views and its one RelativeLayout,
 * so callers can set text and listeners without searching the tree. Both inflate overloads end in
 * bind. bind looks up ten children by id in a fixed order, and throws naming the first absent one.
 * Only after all ten are found does it call the private constructor, so a returned instance never
 * holds a null field.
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
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

public final class DialogSecSellBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which narrows the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actualIncomeView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView confirmView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView memberAddView;

  @NonNull
  public final RelativeLayout memberRelative;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView unitView0;

  @NonNull
  public final TextView unitView2;

  @NonNull
  public final TextView unitView3;

  /**
   * Private; bind is the single entry point and supplies views already checked for null.
   */
  private DialogSecSellBinding(@NonNull LinearLayout rootView, @NonNull TextView actualIncomeView,
      @NonNull TextView cancelView, @NonNull TextView confirmView, @NonNull TextView countView,
      @NonNull TextView memberAddView, @NonNull RelativeLayout memberRelative,
      @NonNull TextView titleView, @NonNull TextView unitView0, @NonNull TextView unitView2,
      @NonNull TextView unitView3) {
    this.rootView = rootView;
    this.actualIncomeView = actualIncomeView;
    this.cancelView = cancelView;
    this.confirmView = confirmView;
    this.countView = countView;
    this.memberAddView = memberAddView;
    this.memberRelative = memberRelative;
    this.titleView = titleView;
    this.unitView0 = unitView0;
    this.unitView2 = unitView2;
    this.unitView3 = unitView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecSellBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given parent-based layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout parameters, because attachToRoot is false. The
    // explicit addView below attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sec_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecSellBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first sets id, so a break leaves id on the absent view. If countView is missing
    // after the first three are found, the message names countView, and the six lookups after it
    // are skipped.
    missingId: {
      id = R.id.actualIncomeView;
      TextView actualIncomeView = rootView.findViewById(id);
      if (actualIncomeView == null) {
        break missingId;
      }

      id = R.id.cancelView;
      // The result is cast to TextView, so any view class that is not a TextView under this id
      // throws ClassCastException instead of breaking out.
      TextView cancelView = rootView.findViewById(id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.confirmView;
      TextView confirmView = rootView.findViewById(id);
      if (confirmView == null) {
        break missingId;
      }

      id = R.id.countView;
      TextView countView = rootView.findViewById(id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.memberAddView;
      TextView memberAddView = rootView.findViewById(id);
      if (memberAddView == null) {
        break missingId;
      }

      id = R.id.memberRelative;
      RelativeLayout memberRelative = rootView.findViewById(id);
      if (memberRelative == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.unitView0;
      TextView unitView0 = rootView.findViewById(id);
      if (unitView0 == null) {
        break missingId;
      }

      id = R.id.unitView2;
      TextView unitView2 = rootView.findViewById(id);
      if (unitView2 == null) {
        break missingId;
      }

      id = R.id.unitView3;
      TextView unitView3 = rootView.findViewById(id);
      if (unitView3 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class fails this cast after the children
      // are resolved.
      return new DialogSecSellBinding((LinearLayout) rootView, actualIncomeView, cancelView,
          confirmView, countView, memberAddView, memberRelative, titleView, unitView0, unitView2,
          unitView3);
    }
    // getResourceName expands the failing id to package:type/entry for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

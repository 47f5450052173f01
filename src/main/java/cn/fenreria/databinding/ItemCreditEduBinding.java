/*
 * Binds the item_credit_edu layout, whose root is a RelativeLayout. Four child views are looked up
 * by id: a LinearLayout and three TextViews. Both inflate overloads feed bind. bind checks the
 * views in a fixed order and throws on the first absent one, naming its id, so a partial binding
 * is never returned.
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
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemCreditEduBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This view is found among the root's descendants, so it is separate from the RelativeLayout
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView tipView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  private ItemCreditEduBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout rightLayout, @NonNull TextView tipView, @NonNull TextView titleView,
      @NonNull TextView valueView) {
    this.rootView = rootView;
    this.rightLayout = rightLayout;
    this.tipView = tipView;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditEduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditEduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. Passing parent only gives the root proper layout
    // params.
    View root = inflater.inflate(R.layout.item_credit_edu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditEduBinding bind(@NonNull View rootView) {
    // Holds the id being searched. After a break, it is the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in the order rightLayout, tipView, titleView, valueView. For example, if
      // only titleView and valueView are absent, the exception names titleView.
      id = R.id.rightLayout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.tipView;
      TextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.valueView;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException after all
      // four lookups have succeeded.
      return new ItemCreditEduBinding((RelativeLayout) rootView, rightLayout, tipView, titleView,
          valueView);
    }
    // This line is reached only through a break. It throws NullPointerException with the resource
    // name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

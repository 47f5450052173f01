/*
 * Binds the item_day layout, a LinearLayout root that holds day, month and week text views, a
 * competition count view and an inner date layout. inflate builds the tree and passes its root to
 * bind. bind resolves the children in a fixed order and throws with the first id that is missing.
 * The root appears twice, as getRoot() and as dayLayout, and both are the same object.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView competitionCountView;

  @NonNull
  public final LinearLayout dateLayout;

  /**
   * Same object as rootView, because bind takes it from the root instead of looking up an id.
   */
  @NonNull
  public final LinearLayout dayLayout;

  @NonNull
  public final TextView dayView;

  @NonNull
  public final TextView monthView;

  @NonNull
  public final TextView weekView;

  private ItemDayBinding(@NonNull LinearLayout rootView, @NonNull TextView competitionCountView,
      @NonNull LinearLayout dateLayout, @NonNull LinearLayout dayLayout, @NonNull TextView dayView,
      @NonNull TextView monthView, @NonNull TextView weekView) {
    this.rootView = rootView;
    this.competitionCountView = competitionCountView;
    this.dateLayout = dateLayout;
    this.dayLayout = dayLayout;
    this.dayView = dayView;
    this.monthView = monthView;
    this.weekView = weekView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout params, and the view is attached by hand below, so a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // The checks are ordered, so if competitionCountView is present but dateLayout is missing,
      // the error names dateLayout.
      id = R.id.competitionCountView;
      TextView competitionCountView = ViewBindings.findChildViewById(rootView, id);
      if (competitionCountView == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is cast directly here. A root
      // that is not a LinearLayout throws ClassCastException at this point, before dayView is
      // checked.
      LinearLayout dayLayout = (LinearLayout) rootView;

      id = R.id.dayView;
      TextView dayView = ViewBindings.findChildViewById(rootView, id);
      if (dayView == null) {
        break missingId;
      }

      id = R.id.monthView;
      TextView monthView = ViewBindings.findChildViewById(rootView, id);
      if (monthView == null) {
        break missingId;
      }

      id = R.id.weekView;
      TextView weekView = ViewBindings.findChildViewById(rootView, id);
      if (weekView == null) {
        break missingId;
      }

      // This cast repeats the one into dayLayout above, so it cannot fail here.
      return new ItemDayBinding((LinearLayout) rootView, competitionCountView, dateLayout, dayLayout,
          dayView, monthView, weekView);
    }
    // id holds the failed lookup's id; for example, a missing weekView gives a name of the form
    // package:id/weekView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_time_hour_minute layout, a LinearLayout root holding two WheelViews,
 * wheelHourView and wheelMinuteView. inflate builds the tree and passes the root to bind. bind
 * finds both wheels by id, hour first, and either returns the binding or throws, naming the first
 * wheel it could not find.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.contrarywind.view.WheelView;

public final class DialogTimeHourMinuteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two wheels share the WheelView type and differ only by id, so wiring them from the wrong
   * ids would still compile.
   */
  @NonNull
  public final WheelView wheelHourView;

  @NonNull
  public final WheelView wheelMinuteView;

  private DialogTimeHourMinuteBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView wheelHourView, @NonNull WheelView wheelMinuteView) {
    this.rootView = rootView;
    this.wheelHourView = wheelHourView;
    this.wheelMinuteView = wheelMinuteView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeHourMinuteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeHourMinuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. The view is added once, below, when attachToParent
    // is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_time_hour_minute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeHourMinuteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing hour wheel stops the search before the minute wheel is checked. If both are
    // absent, the message names wheelHourView.
    missingId: {
      id = R.id.wheelHourView;
      WheelView wheelHourView = ViewBindings.findChildViewById(rootView, id);
      if (wheelHourView == null) {
        break missingId;
      }

      id = R.id.wheelMinuteView;
      WheelView wheelMinuteView = ViewBindings.findChildViewById(rootView, id);
      if (wheelMinuteView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws a ClassCastException.
      return new DialogTimeHourMinuteBinding((LinearLayout) rootView, wheelHourView,
          wheelMinuteView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

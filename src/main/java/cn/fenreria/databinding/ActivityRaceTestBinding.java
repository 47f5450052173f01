/*
 * Gives typed access to the race-test layout: a LinearLayout root and the GameIndicatorView inside
 * it. Both inflate overloads build the view tree and pass it to bind. bind looks up the indicator
 * and either returns a binding or throws with the missing id's name.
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
import cn.fenreria.view.GameIndicatorView;

public final class ActivityRaceTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GameIndicatorView indicator;

  private ActivityRaceTestBinding(@NonNull LinearLayout rootView,
      @NonNull GameIndicatorView indicator) {
    this.rootView = rootView;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRaceTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no layout params to take, and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRaceTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. False stops the inflater
    // from attaching, so attaching happens once below and only when asked. A true flag with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_race_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRaceTestBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      GameIndicatorView indicator = ViewBindings.findChildViewById(rootView, R.id.indicator);
      if (indicator == null) {
        // Here id is set only on the failure path, which is all the throw below needs.
        id = R.id.indicator;
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a LinearLayout.
      return new ActivityRaceTestBinding((LinearLayout) rootView, indicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

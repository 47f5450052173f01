/*
 * Holds the two text views tv_one and tv_two of the fragment_competition_focus layout under a
 * LinearLayout root. Inflation hands the root to bind, which finds tv_one and then tv_two. If
 * either is missing, bind throws a NullPointerException naming whichever one is missing first.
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

public final class FragmentCompetitionFocusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  private FragmentCompetitionFocusBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOne,
      @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompetitionFocusBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompetitionFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. Attaching happens in the next step and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_competition_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompetitionFocusBinding bind(@NonNull View rootView) {
    int id;
    // If both views are missing, only tv_one is reported, because the lookup stops at the first
    // failure.
    missingId: {
      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // A ClassCastException results if the root is not a LinearLayout, even when both text views
      // were found.
      return new FragmentCompetitionFocusBinding((LinearLayout) rootView, tvOne, tvTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

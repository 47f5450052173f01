/*
 * Turns a dialog layout's view tree into a typed holder with the root and two children as final
 * fields. Either inflate overload ends in bind. bind looks up each required child by id and throws
 * if one is missing, so a returned binding never holds null views.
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
import cn.fenreria.util.DialogEditText;

public final class DialogCompetitionDiscussBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clickLayout;

  @NonNull
  public final DialogEditText editView;

  @NonNull
  public final View spaceView;

  private DialogCompetitionDiscussBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clickLayout, @NonNull DialogEditText editView,
      @NonNull View spaceView) {
    this.rootView = rootView;
    this.clickLayout = clickLayout;
    this.editView = editView;
    this.spaceView = spaceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompetitionDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompetitionDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while a non-null parent still
    // supplies layout params. Attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_competition_discuss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompetitionDiscussBinding bind(@NonNull View rootView) {
    // clickLayout has no id lookup: it is the root view itself. A root that is not a LinearLayout
    // fails here with a ClassCastException.
    LinearLayout clickLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.editView;
      DialogEditText editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.spaceView;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      return new DialogCompetitionDiscussBinding((LinearLayout) rootView, clickLayout, editView,
          spaceView);
    }
    // id still holds the lookup that returned null, so the message names editView or spaceView,
    // whichever was checked first and missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

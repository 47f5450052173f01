/*
 * Gives typed access to the register layout. Its LinearLayout root holds a FrameLayout, a
 * StepView, a Toolbar, an ImageButton and two TextViews. inflate builds the tree from
 * activity_register and delegates to bind. bind resolves the six children in order and throws for
 * the first one absent. Unlike a nested binding, every toolbar-related view is its own field here
 * and is looked up from the same root.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.StepView;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout registerFl;

  @NonNull
  public final StepView stepView;

  /**
   * The title, right-hand text and button are not looked up inside this Toolbar. They only need to
   * exist somewhere below the root.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton toolbarRightIb;

  @NonNull
  public final TextView toolbarRightTv;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout registerFl,
      @NonNull StepView stepView, @NonNull Toolbar toolbar, @NonNull ImageButton toolbarRightIb,
      @NonNull TextView toolbarRightTv, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.registerFl = registerFl;
    this.stepView = stepView;
    this.toolbar = toolbar;
    this.toolbarRightIb = toolbarRightIb;
    this.toolbarRightTv = toolbarRightTv;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither given layout params from one nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Passing false means attaching happens once, below,
    // when requested.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it naming the view that failed. If
      // step_view is missing, id is R.id.step_view and register_fl was already found.
      id = R.id.register_fl;
      FrameLayout registerFl = ViewBindings.findChildViewById(rootView, id);
      if (registerFl == null) {
        break missingId;
      }

      id = R.id.step_view;
      StepView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_right_ib;
      ImageButton toolbarRightIb = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightIb == null) {
        break missingId;
      }

      id = R.id.toolbar_right_tv;
      TextView toolbarRightTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightTv == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityRegisterBinding((LinearLayout) rootView, registerFl, stepView, toolbar,
          toolbarRightIb, toolbarRightTv, toolbarTitle);
    }
    // The message carries the resource name in package:type/entry form, e.g. ending in
    // id/step_view for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

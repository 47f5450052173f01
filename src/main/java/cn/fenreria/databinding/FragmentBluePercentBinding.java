/*
 * Ties the blue-percent fragment layout to typed fields. The layout has a LinearLayout root, six
 * EditTexts for start/end values, four clickable-looking TextViews, and two LinearLayout groups
 * labelled default and custom. inflate builds the view tree and passes it to bind. bind resolves
 * all twelve children and then constructs the binding. If any child is absent, construction stops
 * at the first missing id and a NullPointerException carrying that id's resource name is thrown.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class FragmentBluePercentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText backEndView;

  @NonNull
  public final EditText backStartView;

  @NonNull
  public final TextView clearCustomView;

  @NonNull
  public final TextView clearDefaultView;

  @NonNull
  public final LinearLayout customLayout;

  @NonNull
  public final TextView customView;

  @NonNull
  public final LinearLayout defaultLayout;

  @NonNull
  public final TextView defaultView;

  @NonNull
  public final EditText endView;

  @NonNull
  public final EditText frontEndView;

  @NonNull
  public final EditText frontStartView;

  @NonNull
  public final EditText startView;

  /**
   * Private constructor; the only way to get an instance is through bind, which guarantees every
   * argument is non-null.
   */
  private FragmentBluePercentBinding(@NonNull LinearLayout rootView, @NonNull EditText backEndView,
      @NonNull EditText backStartView, @NonNull TextView clearCustomView,
      @NonNull TextView clearDefaultView, @NonNull LinearLayout customLayout,
      @NonNull TextView customView, @NonNull LinearLayout defaultLayout,
      @NonNull TextView defaultView, @NonNull EditText endView, @NonNull EditText frontEndView,
      @NonNull EditText frontStartView, @NonNull EditText startView) {
    this.rootView = rootView;
    this.backEndView = backEndView;
    this.backStartView = backStartView;
    this.clearCustomView = clearCustomView;
    this.clearDefaultView = clearDefaultView;
    this.customLayout = customLayout;
    this.customView = customView;
    this.defaultLayout = defaultLayout;
    this.defaultView = defaultView;
    this.endView = endView;
    this.frontEndView = frontEndView;
    this.frontStartView = frontStartView;
    this.startView = startView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBluePercentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so LayoutParams from the layout's root attributes are dropped and must
    // be supplied when the view is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBluePercentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here on purpose. The parent only supplies LayoutParams,
    // and the optional attach is done by hand so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_blue_percent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBluePercentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup fails and breaks out of the labeled
    // block, the statement after it can report that exact id.
    missingId: {
      // Lookups go in alphabetical order of the field names, not layout order. With both
      // backEndView and startView absent, backEndView is the one reported.
      id = R.id.backEndView;
      EditText backEndView = ViewBindings.findChildViewById(rootView, id);
      if (backEndView == null) {
        break missingId;
      }

      id = R.id.backStartView;
      EditText backStartView = ViewBindings.findChildViewById(rootView, id);
      if (backStartView == null) {
        break missingId;
      }

      id = R.id.clearCustomView;
      TextView clearCustomView = ViewBindings.findChildViewById(rootView, id);
      if (clearCustomView == null) {
        break missingId;
      }

      id = R.id.clearDefaultView;
      TextView clearDefaultView = ViewBindings.findChildViewById(rootView, id);
      if (clearDefaultView == null) {
        break missingId;
      }

      id = R.id.customLayout;
      // findChildViewById casts to the declared type, so a view with this id that is not a
      // LinearLayout fails with ClassCastException rather than the missing-view message.
      LinearLayout customLayout = ViewBindings.findChildViewById(rootView, id);
      if (customLayout == null) {
        break missingId;
      }

      id = R.id.customView;
      TextView customView = ViewBindings.findChildViewById(rootView, id);
      if (customView == null) {
        break missingId;
      }

      id = R.id.defaultLayout;
      LinearLayout defaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultLayout == null) {
        break missingId;
      }

      id = R.id.defaultView;
      TextView defaultView = ViewBindings.findChildViewById(rootView, id);
      if (defaultView == null) {
        break missingId;
      }

      id = R.id.endView;
      EditText endView = ViewBindings.findChildViewById(rootView, id);
      if (endView == null) {
        break missingId;
      }

      id = R.id.frontEndView;
      EditText frontEndView = ViewBindings.findChildViewById(rootView, id);
      if (frontEndView == null) {
        break missingId;
      }

      id = R.id.frontStartView;
      EditText frontStartView = ViewBindings.findChildViewById(rootView, id);
      if (frontStartView == null) {
        break missingId;
      }

      id = R.id.startView;
      EditText startView = ViewBindings.findChildViewById(rootView, id);
      if (startView == null) {
        break missingId;
      }

      // All twelve lookups succeeded. The cast needs the layout root to be a LinearLayout, or it
      // throws ClassCastException.
      return new FragmentBluePercentBinding((LinearLayout) rootView, backEndView, backStartView,
          clearCustomView, clearDefaultView, customLayout, customView, defaultLayout, defaultView,
          endView, frontEndView, frontStartView, startView);
    }
    // getResourceName turns the failed numeric id into its package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

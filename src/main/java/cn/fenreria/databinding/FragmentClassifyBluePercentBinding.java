/*
 * Wraps the fragment_classify_blue_percent layout, a LinearLayout root holding six EditTexts, four
 * TextViews and two inner LinearLayouts named customLayout and defaultLayout. Either inflate
 * overload inflates the layout detached and passes the root to bind. bind resolves the twelve
 * children by id in alphabetical field order and stops at the first one that is absent. Only a
 * full set reaches the private constructor. Fields are final and public, so callers read the views
 * directly and cannot swap them after binding.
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

public final class FragmentClassifyBluePercentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout.
   */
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

  private FragmentClassifyBluePercentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText backEndView, @NonNull EditText backStartView,
      @NonNull TextView clearCustomView, @NonNull TextView clearDefaultView,
      @NonNull LinearLayout customLayout, @NonNull TextView customView,
      @NonNull LinearLayout defaultLayout, @NonNull TextView defaultView,
      @NonNull EditText endView, @NonNull EditText frontEndView,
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
  public static FragmentClassifyBluePercentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifyBluePercentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so inflate returns the layout root that bind casts; the
    // optional attach follows through addView, which throws a NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_classify_blue_percent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifyBluePercentBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      // Each step sets id before its lookup, so on a break id names the view that failed; with
      // backEndView and backStartView present but clearCustomView absent, the error names
      // clearCustomView.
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

      // findChildViewById's generic result is cast to the declared LinearLayout type, so a view
      // with this id of another class throws a ClassCastException here instead of breaking out.
      id = R.id.customLayout;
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

      // The root is cast only now, after all twelve lookups; a root that is not a LinearLayout
      // throws a ClassCastException instead of the missing-view error.
      return new FragmentClassifyBluePercentBinding((LinearLayout) rootView, backEndView,
          backStartView, clearCustomView, clearDefaultView, customLayout, customView, defaultLayout,
          defaultView, endView, frontEndView, frontStartView, startView);
    }
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // cn.fenreria:id/endView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

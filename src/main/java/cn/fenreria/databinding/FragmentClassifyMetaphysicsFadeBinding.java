/*
 * Gives typed access to the views of the fragment_classify_metaphysics_fade layout: a TextView, an
 * inner LinearLayout and two EditTexts beneath a LinearLayout root. Either inflate overload builds
 * the tree and calls bind, which checks all four children before the private constructor stores
 * them.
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

public final class FragmentClassifyMetaphysicsFadeBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clearView;

  @NonNull
  public final LinearLayout defaultLayout;

  @NonNull
  public final EditText fadeEndView;

  @NonNull
  public final EditText fadeStartView;

  private FragmentClassifyMetaphysicsFadeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clearView, @NonNull LinearLayout defaultLayout,
      @NonNull EditText fadeEndView, @NonNull EditText fadeStartView) {
    this.rootView = rootView;
    this.clearView = clearView;
    this.defaultLayout = defaultLayout;
    this.fadeEndView = fadeEndView;
    this.fadeStartView = fadeStartView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassifyMetaphysicsFadeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from its layout_ attributes until it is added
    // somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifyMetaphysicsFadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the inflated view and not the parent; the parent
    // only supplies layout params. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_classify_metaphysics_fade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifyMetaphysicsFadeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The four lookups run in field order and stop at the first absent view, so at most one
    // missing ID is ever reported.
    missingId: {
      id = R.id.clearView;
      TextView clearView = ViewBindings.findChildViewById(rootView, id);
      if (clearView == null) {
        break missingId;
      }

      id = R.id.defaultLayout;
      LinearLayout defaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultLayout == null) {
        break missingId;
      }

      id = R.id.fadeEndView;
      EditText fadeEndView = ViewBindings.findChildViewById(rootView, id);
      if (fadeEndView == null) {
        break missingId;
      }

      id = R.id.fadeStartView;
      EditText fadeStartView = ViewBindings.findChildViewById(rootView, id);
      if (fadeStartView == null) {
        break missingId;
      }

      // The root is cast only after all four children are found; a root of another type throws
      // ClassCastException.
      return new FragmentClassifyMetaphysicsFadeBinding((LinearLayout) rootView, clearView,
          defaultLayout, fadeEndView, fadeStartView);
    }
    // If clearView and defaultLayout exist but fadeEndView does not, id is R.id.fadeEndView and
    // the message ends with id/fadeEndView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * A view binding for {@link cn.fenreria.R.layout#fragment_collect_focus}.
 */
public final class FragmentCollectFocusBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The only child view this binding requires. bind fails if focusBtn is absent.
   */
  public final Button focusBtn;

  private FragmentCollectFocusBinding(LinearLayout rootView, Button focusBtn) {
    this.rootView = rootView;
    this.focusBtn = focusBtn;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of {@link FragmentCollectFocusBinding} from a {@link LayoutInflater}.
   *
   * @param inflater The layout inflater in the desired context.
   * @return The inflated instance.
   */
  public static FragmentCollectFocusBinding inflate(LayoutInflater inflater) {
    // Inflated without a parent, so the root's layout_ attributes get no LayoutParams.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link FragmentCollectFocusBinding}.
   *
   * @param inflater  The layout inflater in the desired context.
   * @param container An optional parent to be used for the inflated hierarchy.
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent.
   * @return The inflated instance.
   */
  public static FragmentCollectFocusBinding inflate(LayoutInflater inflater, ViewGroup container,
      boolean attachToParent) {
    // Passing false returns the root itself, and attaching happens below only on request. A null
    // container with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_collect_focus, container, false);
    if (attachToParent) {
      container.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided root view.
   *
   * @param rootView The root view.
   * @return The binding instance.
   * @throws NullPointerException If the root view is {@code null}.
   * @throws ClassCastException If a view with an ID was not of the expected type.
   */
  @NonNull
  public static FragmentCollectFocusBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a failure can only report focusBtn.
    missingId: {
      id = R.id.focusBtn;
      Button focusBtn = ViewBindings.findChildViewById(rootView, id);
      if (focusBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentCollectFocusBinding((LinearLayout) rootView, focusBtn);
    }
    // The message reads "Missing required view with ID: cn.fenreria:id/focusBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

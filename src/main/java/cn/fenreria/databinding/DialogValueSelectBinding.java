/*
 * Binds the dialog_value_select layout, whose FrameLayout root must contain a WheelView with id
 * valueWheel; bind throws, naming that id, when it is absent, and both inflate overloads end in
 * bind.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.contrarywind.view.WheelView;

public final class DialogValueSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WheelView valueWheel;

  private DialogValueSelectBinding(@NonNull FrameLayout rootView, @NonNull WheelView valueWheel) {
    this.rootView = rootView;
    this.valueWheel = valueWheel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogValueSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogValueSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself for bind; a null parent with attachToParent true makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_value_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogValueSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single required child; with only one lookup, any failure always names valueWheel.
      id = R.id.valueWheel;
      WheelView valueWheel = ViewBindings.findChildViewById(rootView, id);
      if (valueWheel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new DialogValueSelectBinding((FrameLayout) rootView, valueWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

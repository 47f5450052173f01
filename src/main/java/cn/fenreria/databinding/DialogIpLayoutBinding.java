/*
 * Binds the dialog_ip_layout layout, a FrameLayout root holding one required WheelView from the
 * contrarywind library. inflate builds the view and passes it to bind, which returns a binding or
 * throws naming the missing view.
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

public final class DialogIpLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WheelView valueWheel;

  private DialogIpLayoutBinding(@NonNull FrameLayout rootView, @NonNull WheelView valueWheel) {
    this.rootView = rootView;
    this.valueWheel = valueWheel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; it is attached below only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIpLayoutBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // A single lookup: if valueWheel is absent, the exception names it.
    missingId: {
      id = R.id.valueWheel;
      WheelView valueWheel = ViewBindings.findChildViewById(rootView, id);
      if (valueWheel == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other root type throws ClassCastException here.
      return new DialogIpLayoutBinding((FrameLayout) rootView, valueWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

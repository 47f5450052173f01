/*
 * Holds typed references to the LinearLayout root of the widget_pendant_template layout and its
 * two text views. Both inflate methods share bind, which checks the children in a fixed order.
 * bind either returns the binding or throws with the resource name of the first absent id.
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

public final class WidgetPendantTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView colorTv;

  @NonNull
  public final TextView numberTv;

  /**
   * Same object as rootView, set from the one cast of the root in bind.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private WidgetPendantTemplateBinding(@NonNull LinearLayout rootView, @NonNull TextView colorTv,
      @NonNull TextView numberTv, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.colorTv = colorTv;
    this.numberTv = numberTv;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPendantTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPendantTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so it returns the layout root. That way bind gets the
    // view it expects even when a parent is given. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.widget_pendant_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPendantTemplateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // colorTv is checked before numberTv. When both are absent, only the colorTv id is reported,
    // because the first break exits the block.
    missingId: {
      id = R.id.colorTv;
      TextView colorTv = ViewBindings.findChildViewById(rootView, id);
      if (colorTv == null) {
        break missingId;
      }

      id = R.id.numberTv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it cannot trigger the missing-id path. A root
      // of another type throws ClassCastException instead.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new WidgetPendantTemplateBinding((LinearLayout) rootView, colorTv, numberTv,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

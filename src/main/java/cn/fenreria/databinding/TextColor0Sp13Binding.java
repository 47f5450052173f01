/*
 * Binds the text_color0_sp13 layout, which consists of a single TextView root. bind does no ID
 * lookups; rootView and tvText end up referring to the same TextView, so either field can be used
 * to change its text.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

public final class TextColor0Sp13Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvText;

  private TextColor0Sp13Binding(@NonNull TextView rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextColor0Sp13Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextColor0Sp13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, provides layout parameters only. Adding the root happens below and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.text_color0_sp13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextColor0Sp13Binding bind(@NonNull View rootView) {
    // A null argument throws NullPointerException with message rootView. A root of any class other
    // than TextView fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvText = (TextView) rootView;

    return new TextColor0Sp13Binding((TextView) rootView, tvText);
  }
}

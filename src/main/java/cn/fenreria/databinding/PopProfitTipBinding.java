/*
 * Wraps a layout whose root is itself a TextView, so the binding holds only that root and looks up
 * no children. The inflate overloads inflate the layout and hand the root to bind.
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

public final class PopProfitTipBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private PopProfitTipBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopProfitTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopProfitTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_profit_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopProfitTipBinding bind(@NonNull View rootView) {
    // There are no child IDs to check; the only failure is a null root, reported as a
    // NullPointerException naming rootView, while a non-TextView root fails the cast with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopProfitTipBinding((TextView) rootView);
  }
}

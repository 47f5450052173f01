/*
 * Inflates or wraps a FrameLayout-rooted view holding one TextView, untopView, and exposes both as
 * typed fields. The inflate overloads inflate its layout and pass the root to bind, which is the
 * only caller of the private constructor.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class PopStockFieldUntopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView untopView;

  private PopStockFieldUntopBinding(@NonNull FrameLayout rootView, @NonNull TextView untopView) {
    this.rootView = rootView;
    this.untopView = untopView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopStockFieldUntopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root lacks parent-derived layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopStockFieldUntopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_stock_field_untop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopStockFieldUntopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only untopView is required; if it is absent, or the root is not a ViewGroup with children,
    // the break skips construction and the exception names untopView's resource.
    missingId: {
      id = R.id.untopView;
      TextView untopView = ViewBindings.findChildViewById(rootView, id);
      if (untopView == null) {
        break missingId;
      }

      return new PopStockFieldUntopBinding((FrameLayout) rootView, untopView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the ticket_window_tip layout, exposing only its LinearLayout root. There are no child
 * fields, so bind does no ID lookups and any LinearLayout root is accepted. inflate builds the
 * tree and passes it to bind.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

/**
 * 弹窗提示
 *
 */
public final class TicketWindowTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TicketWindowTipBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketWindowTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketWindowTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ticket_window_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketWindowTipBinding bind(@NonNull View rootView) {
    // A null root gives a NullPointerException with message rootView. A non-LinearLayout root
    // fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TicketWindowTipBinding((LinearLayout) rootView);
  }
}

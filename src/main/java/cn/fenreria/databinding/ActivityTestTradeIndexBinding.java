/*
 * Binds flowLayout and startView, the two children of activity_test_trade_index, to final fields
 * under a RelativeLayout root. inflate inflates the layout, optionally attaches it, and delegates
 * to bind. bind throws a NullPointerException naming whichever of the two ids it fails to find
 * first.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityTestTradeIndexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout flowLayout;

  @NonNull
  public final TextView startView;

  private ActivityTestTradeIndexBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout flowLayout, @NonNull TextView startView) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.startView = startView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestTradeIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestTradeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root, not parent; the optional
    // addView then attaches it, and bind sees the same root either way.
    View root = inflater.inflate(R.layout.activity_test_trade_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestTradeIndexBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // flowLayout is looked up first, so when both views are absent the message names flowLayout.
    missingId: {
      id = R.id.flowLayout;
      LinearLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.startView;
      TextView startView = ViewBindings.findChildViewById(rootView, id);
      if (startView == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; otherwise this cast throws
      // ClassCastException.
      return new ActivityTestTradeIndexBinding((RelativeLayout) rootView, flowLayout, startView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

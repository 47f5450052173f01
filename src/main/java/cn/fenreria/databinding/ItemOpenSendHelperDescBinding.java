/*
 * Binds item_open_send_helper_desc. bind finds descTv and a Space named spacePostionView under the
 * LinearLayout root and wraps them. A missing ID ends in a NullPointerException naming it.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemOpenSendHelperDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descTv;

  /**
   * Typed as androidx.legacy.widget.Space, so the view with this ID must be that class. Any other
   * view type there throws ClassCastException during the lookup.
   */
  @NonNull
  public final Space spacePostionView;

  private ItemOpenSendHelperDescBinding(@NonNull LinearLayout rootView, @NonNull TextView descTv,
      @NonNull Space spacePostionView) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.spacePostionView = spacePostionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenSendHelperDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenSendHelperDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent only for layout params. With attachToParent true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_open_send_helper_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenSendHelperDescBinding bind(@NonNull View rootView) {
    // id holds the current lookup's ID, so after a break it names the first view not found.
    int id;
    missingId: {
      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.spacePostionView;
      Space spacePostionView = ViewBindings.findChildViewById(rootView, id);
      if (spacePostionView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast requires the layout's root to be a
      // LinearLayout.
      return new ItemOpenSendHelperDescBinding((LinearLayout) rootView, descTv, spacePostionView);
    }
    // Reached only via break. The missing ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the item_select_refuse_haggle_reason layout into a holder of its RelativeLayout root, a
 * TextView and an ImageView. inflate creates the tree and hands it to bind. bind first takes the
 * root as reasonLayout, then finds the two children by id. Any child missing ends in an exception
 * naming it.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemSelectRefuseHaggleReasonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root view, not a separate child.
   */
  @NonNull
  public final RelativeLayout reasonLayout;

  @NonNull
  public final TextView reasonView;

  @NonNull
  public final ImageView selectStatusView;

  private ItemSelectRefuseHaggleReasonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout reasonLayout, @NonNull TextView reasonView,
      @NonNull ImageView selectStatusView) {
    this.rootView = rootView;
    this.reasonLayout = reasonLayout;
    this.reasonView = reasonView;
    this.selectStatusView = selectStatusView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectRefuseHaggleReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectRefuseHaggleReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so passing true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.item_select_refuse_haggle_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectRefuseHaggleReasonBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing when the block is left early.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a RelativeLayout therefore fails with
      // ClassCastException before id is ever assigned.
      RelativeLayout reasonLayout = (RelativeLayout) rootView;

      // If reasonView is missing, the block ends here and selectStatusView is not searched, so
      // only the first missing view is reported.
      id = R.id.reasonView;
      TextView reasonView = ViewBindings.findChildViewById(rootView, id);
      if (reasonView == null) {
        break missingId;
      }

      id = R.id.selectStatusView;
      ImageView selectStatusView = ViewBindings.findChildViewById(rootView, id);
      if (selectStatusView == null) {
        break missingId;
      }

      return new ItemSelectRefuseHaggleReasonBinding((RelativeLayout) rootView, reasonLayout,
          reasonView, selectStatusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_product_hot_serach layout, where the root view doubles as hotLayout. bind looks
 * up hotSearchFlowLayout and then titleLayout below the root. It returns the binding, or throws
 * with the name of the first id not found.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.google.android.material.internal.FlowLayout;

public final class ItemProductHotSerachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout hotLayout;

  @NonNull
  public final FlowLayout hotSearchFlowLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  private ItemProductHotSerachBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout hotLayout, @NonNull FlowLayout hotSearchFlowLayout,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.hotLayout = hotLayout;
    this.hotSearchFlowLayout = hotSearchFlowLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductHotSerachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductHotSerachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; attaching happens below
    // when requested.
    View root = inflater.inflate(R.layout.item_product_hot_serach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductHotSerachBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is cast before any lookup and before id is assigned. A root that is not a
      // LinearLayout therefore fails with ClassCastException rather than the missing-view
      // exception. hotLayout and getRoot() refer to the same object.
      LinearLayout hotLayout = (LinearLayout) rootView;

      id = R.id.hotSearchFlowLayout;
      FlowLayout hotSearchFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotSearchFlowLayout == null) {
        break missingId;
      }

      // Checked after hotSearchFlowLayout, so if both are absent only hotSearchFlowLayout is
      // reported.
      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new ItemProductHotSerachBinding((LinearLayout) rootView, hotLayout, hotSearchFlowLayout,
          titleLayout);
    }
    // Each break follows an assignment to id, so id is always set when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_product_history_serach layout. bind finds clearView, flowLayout and titleLayout
 * below the root and reuses the root itself as hotLayout. It then returns the binding or throws,
 * naming the first id it could not find.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.google.android.material.internal.FlowLayout;

public final class ItemProductHistorySerachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearView;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final LinearLayout hotLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  private ItemProductHistorySerachBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearView, @NonNull FlowLayout flowLayout, @NonNull LinearLayout hotLayout,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.clearView = clearView;
    this.flowLayout = flowLayout;
    this.hotLayout = hotLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductHistorySerachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductHistorySerachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.item_product_history_serach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductHistorySerachBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Only three ids are looked up. The root needs no lookup, so it can never be the view reported
    // as missing.
    missingId: {
      id = R.id.clearView;
      ImageView clearView = ViewBindings.findChildViewById(rootView, id);
      if (clearView == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      // hotLayout is the root view itself, not a child, so it and getRoot() return the same
      // object. No id is recorded because nothing is searched, and a root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout hotLayout = (LinearLayout) rootView;

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new ItemProductHistorySerachBinding((LinearLayout) rootView, clearView, flowLayout,
          hotLayout, titleLayout);
    }
    // Reached only through a break, with id holding the id of clearView, flowLayout or
    // titleLayout, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

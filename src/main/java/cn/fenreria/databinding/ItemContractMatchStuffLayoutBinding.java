/*
 * Binds the item_contract_match_stuff_layout layout, whose LinearLayout root holds an ImageView,
 * arrowIv, and a RecyclerView. inflate produces the tree and passes its root to bind. bind looks
 * up arrowIv and then recyclerView, and builds the binding only when both exist. getRoot returns
 * the same LinearLayout that bind cast.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemContractMatchStuffLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemContractMatchStuffLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowIv, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractMatchStuffLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractMatchStuffLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps the returned root the inflated
    // LinearLayout, which is what bind expects, and not parent.
    View root = inflater.inflate(R.layout.item_contract_match_stuff_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractMatchStuffLayoutBinding bind(@NonNull View rootView) {
    // id keeps the view last looked up, so a missing one is named in the exception.
    int id;
    missingId: {
      // findChildViewById returns null when the id is absent below the root. The null check then
      // breaks to the throw with id still set to the view that failed.
      id = R.id.arrowIv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemContractMatchStuffLayoutBinding((LinearLayout) rootView, arrowIv, recyclerView);
    }
    // Example: a layout that has arrowIv but no recyclerView ends here with id equal to
    // R.id.recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

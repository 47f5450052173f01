/*
 * Binds the item_svip_more_time_sale_group layout: a SimpleRoundLayout root holding one required
 * RecyclerView. The inflate overloads create the tree and bind looks up the RecyclerView by id. If
 * the RecyclerView is missing, bind throws NullPointerException naming its resource.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

public final class ItemSvipMoreTimeSaleGroupBinding implements ViewBinding {
  @NonNull
  private final SimpleRoundLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemSvipMoreTimeSaleGroupBinding(@NonNull SimpleRoundLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SimpleRoundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSvipMoreTimeSaleGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSvipMoreTimeSaleGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not the parent, reaches bind; attaching happens on the
    // next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_svip_more_time_sale_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSvipMoreTimeSaleGroupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // With a single required child, reaching the return means the RecyclerView was found. Only
    // then is the root cast to SimpleRoundLayout, which throws ClassCastException for another root
    // type.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemSvipMoreTimeSaleGroupBinding((SimpleRoundLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

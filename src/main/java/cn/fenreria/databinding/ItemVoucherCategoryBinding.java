/*
 * Wraps the item_voucher_category layout, giving typed access to its LinearLayout root, the nameTv
 * TextView and a nested RecyclerView. Callers either use one of the two inflate overloads, both of
 * which end in bind, or pass a view they already inflated straight to bind. bind resolves each
 * child by id and builds an instance only when every view is present; otherwise it throws, so a
 * live instance always holds non-null references.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemVoucherCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so bind is the only way to create an instance, and that happens only after every
   * child has been found.
   */
  private ItemVoucherCategoryBinding(@NonNull LinearLayout rootView, @NonNull TextView nameTv,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the root gets no layout params from a
    // container and is not added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_voucher_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherCategoryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemVoucherCategoryBinding((LinearLayout) rootView, nameTv, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

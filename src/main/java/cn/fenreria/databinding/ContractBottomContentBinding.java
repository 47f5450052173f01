/*
 * Gives typed access to the RelativeLayout root and four child views of the
 * contract_bottom_content layout. Inflation always ends in bind, which resolves recycler_view,
 * tv_clear, tv_confirm and tv_empty in that order. It builds the binding only when all four exist.
 * A missing child surfaces as a NullPointerException naming its resource, so callers never get a
 * binding with null fields.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ContractBottomContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEmpty;

  private ContractBottomContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvClear, @NonNull TextView tvConfirm,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvClear = tvClear;
    this.tvConfirm = tvConfirm;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractBottomContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params, and the false flag keeps the null
    // parent from ever being used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractBottomContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand gives the root the parent's layout params either
    // way. Attaching needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.contract_bottom_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractBottomContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Valid only when rootView is a RelativeLayout; any other type throws ClassCastException
      // here.
      return new ContractBottomContentBinding((RelativeLayout) rootView, recyclerView, tvClear,
          tvConfirm, tvEmpty);
    }
    // Only reached through a break, so id is the first resource whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_ticket_list layout, a SimpleRoundLayout root with two required children: a
 * MaxHeightRecyclerView under recyclerView and a SmartRefreshLayout under ticket_refresh. inflate
 * builds the tree and passes the root to bind. bind finds both children by id and either returns
 * the binding or throws an exception that names the first missing id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.MaxHeightRecyclerView;
import cn.fenreria.view.SimpleRoundLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogTicketListBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots of the other dialog bindings, this root is a SimpleRoundLayout,
   * and getRoot returns that type.
   */
  @NonNull
  private final SimpleRoundLayout rootView;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout ticketRefresh;

  private DialogTicketListBinding(@NonNull SimpleRoundLayout rootView,
      @NonNull MaxHeightRecyclerView recyclerView, @NonNull SmartRefreshLayout ticketRefresh) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.ticketRefresh = ticketRefresh;
  }

  @Override
  @NonNull
  public SimpleRoundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ticket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTicketListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // The local type fixes the class expected at this id. A view of another class under
      // recyclerView makes this assignment fail with a ClassCastException instead of a null
      // result.
      MaxHeightRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The id is ticket_refresh, while the field is ticketRefresh.
      id = R.id.ticket_refresh;
      SmartRefreshLayout ticketRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ticketRefresh == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeeded. The root must be a
      // SimpleRoundLayout for the cast to succeed.
      return new DialogTicketListBinding((SimpleRoundLayout) rootView, recyclerView, ticketRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

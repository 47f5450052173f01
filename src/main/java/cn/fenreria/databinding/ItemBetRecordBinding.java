/*
 * Binds the item_bet_record layout: a date TextView and a nested RecyclerView inside a
 * LinearLayout root. The inflate overloads create the view tree and pass it to bind. bind looks up
 * dateView first and recyclerView second. A missing id stops bind with an exception naming that id
 * instead of returning a binding.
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

public final class ItemBetRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateView;

  /**
   * A RecyclerView nested inside this layout. Setting its adapter and layout manager is left to
   * the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Called only from bind, once both children have been resolved, so neither field can be null.
   */
  private ItemBetRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView dateView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.dateView = dateView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBetRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBetRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not passed through here; the root is added to parent only by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.item_bet_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBetRecordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out of this block to the shared throw below. Success returns from
    // inside it.
    missingId: {
      id = R.id.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      // R.id.recyclerView is searched for only under this rootView, so the same id name in another
      // layout does not clash with it.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemBetRecordBinding((LinearLayout) rootView, dateView, recyclerView);
    }
    // For example, if dateView is found but recyclerView is not, id holds R.id.recyclerView, and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

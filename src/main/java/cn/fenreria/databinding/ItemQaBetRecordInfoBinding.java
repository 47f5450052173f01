/*
 * Binds the item_qa_bet_record_info layout, a ConstraintLayout root holding a date text view and a
 * RecyclerView. The inflate overloads build the tree and pass it to bind. bind finds both children
 * once by id and throws if either is missing, so callers can use the fields without null checks.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemQaBetRecordInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemQaBetRecordInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.dateView = dateView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQaBetRecordInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQaBetRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only supplies layout parameters, because attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.item_qa_bet_record_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes addView throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQaBetRecordInfoBinding bind(@NonNull View rootView) {
    int id;
    // dateView is checked before recyclerView. If both are missing, id is left naming dateView,
    // because the break happens on the first failure.
    missingId: {
      id = R.id.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemQaBetRecordInfoBinding((ConstraintLayout) rootView, dateView, recyclerView);
    }
    // The resource name of the missing id is looked up only here, so the success path never calls
    // getResources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_contract_match_calc_layout layout: a LinearLayout root holding two TextViews,
 * costPriceTv and costRateTv, and a RecyclerView. inflate creates the views and passes the root to
 * bind. bind resolves the three children in that order and builds the binding only when all of
 * them are found. Callers keep the returned binding and reach the views through its final fields
 * instead of repeated lookups.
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

public final class ItemContractMatchCalcLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView costPriceTv;

  @NonNull
  public final TextView costRateTv;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemContractMatchCalcLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView costPriceTv, @NonNull TextView costRateTv,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.costPriceTv = costPriceTv;
    this.costRateTv = costRateTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractMatchCalcLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractMatchCalcLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_contract_match_calc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractMatchCalcLayoutBinding bind(@NonNull View rootView) {
    // id keeps the view last looked up, so a missing one is named in the exception.
    int id;
    missingId: {
      // Each step first stores the id it is about to look up. When a lookup returns null and
      // breaks out, id still holds that view's id.
      id = R.id.costPriceTv;
      TextView costPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (costPriceTv == null) {
        break missingId;
      }

      id = R.id.costRateTv;
      TextView costRateTv = ViewBindings.findChildViewById(rootView, id);
      if (costRateTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemContractMatchCalcLayoutBinding((LinearLayout) rootView, costPriceTv, costRateTv,
          recyclerView);
    }
    // For example, if costRateTv is absent, the break leaves id at R.id.costRateTv, so the message
    // names costRateTv and never gets to recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_contract_match_result layout: a LinearLayout root with two TextViews, rateTv and
 * titleTv, and a RecyclerView. inflate builds the tree and delegates to bind. bind finds the three
 * children below the root and returns a binding holding them, or throws a NullPointerException
 * naming the first one missing.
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

public final class ItemContractMatchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rateTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTv;

  private ItemContractMatchResultBinding(@NonNull LinearLayout rootView, @NonNull TextView rateTv,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.rateTv = rateTv;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractMatchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractMatchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but left unattached. The optional addView below is
    // the only place the view joins parent, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_contract_match_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractMatchResultBinding bind(@NonNull View rootView) {
    // id keeps the view last looked up, so a missing one is named in the exception.
    int id;
    missingId: {
      // Lookup order is rateTv, recyclerView, titleTv. If both rateTv and titleTv were missing,
      // only rateTv would be reported.
      id = R.id.rateTv;
      TextView rateTv = ViewBindings.findChildViewById(rootView, id);
      if (rateTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemContractMatchResultBinding((LinearLayout) rootView, rateTv, recyclerView,
          titleTv);
    }
    // getResourceName expands the stored id into a package:type/entry string, which concat appends
    // to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

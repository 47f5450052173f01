/*
 * Binds the item_credit_check_result layout, which has a LinearLayout root holding a TextView and
 * an ImageView that are found by id. The inflate overloads inflate the view detached, attach it by
 * hand if asked, and hand it to bind. bind stops at the first missing child and throws, naming it.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemCreditCheckResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameTv;

  /**
   * This field is typed ImageView. A child with this id of any other type makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final ImageView statusTv;

  private ItemCreditCheckResultBinding(@NonNull LinearLayout rootView, @NonNull TextView nameTv,
      @NonNull ImageView statusTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditCheckResultBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the returned root has no parent layout params until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditCheckResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_credit_check_result, parent, false);
    // An attach request with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditCheckResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // nameTv is looked up first. If both views are missing, the message names nameTv.
      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.statusTv;
      ImageView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // Reaching this line means both lookups succeeded. The root cast requires a LinearLayout.
      return new ItemCreditCheckResultBinding((LinearLayout) rootView, nameTv, statusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
